/*
 * Holds a user's profile: identity, contact, licence, rating, availability and role flags. The
 * extra e-mail addresses are kept inside as a list but cross the public API as one comma-separated
 * string. The full constructor and setExtraEmails split that string, and getExtraEmails joins it
 * back. equals and hashCode use the same fields, which are every field except rolesIds. The seven
 * role flags are boxed Booleans and may be null.
 */
package com.misalia.inspector.gmsipandroid.data.model;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class InspUserInfo {

    /**
     * id and inspectorId are separate values; nothing here links or checks one against the other.
     */
    private String id;
    private String inspectorId;
    private String email;
    private String city;
    private String country;
    private String dateOfBirth;
    private String firstName;
    private String userName;
    private String lastName;
    private String phone;
    private String licenseValidTo;
    private String licenseValidFrom;
    private String signatureId;
    /**
     * One unparsed string; unlike extraEmails it is stored and returned exactly as given.
     */
    private String rolesIds;
    private String licenseNumber;
    private String availabilityStatus;
    private String rating;
    private String homePort;
    /**
     * null means the flag was never set; unboxing a null flag into a boolean throws
     * NullPointerException.
     */
    private Boolean isASIInspector;
    private Boolean isPSCInspector;
    private Boolean isIWSInspector;
    private Boolean isASIDispatcher;
    private Boolean isPSCDispatcher;
    private Boolean isIWSDispatcher;
    private Boolean isOperator;
    private String photoLink;
    /**
     * The extra e-mails in list form; the public accessors hand them out only as a joined string,
     * while equals, hashCode and toString use the list.
     */
    private List<String> extraEmails;


    /**
     * Leaves every field null, so getExtraEmails returns null and getFullName prints "null null"
     * until values are set.
     */
    public InspUserInfo() {}

    /**
     * Each argument is stored as given, except extraEmails, which arrives as one comma-separated
     * string and goes through stringToList.
     */
    public InspUserInfo(String id, String inspectorId, String email, String city, String country,
                        String dateOfBirth, String firstName, String userName, String lastName,
                        String phone, String licenseValidTo, String licenseValidFrom,
                        String signatureId, String rolesIds, String licenseNumber, String availabilityStatus,
                        String rating, String homePort, Boolean isASIInspector, Boolean isPSCInspector,
                        Boolean isIWSInspector, Boolean isASIDispatcher, Boolean isPSCDispatcher,
                        Boolean isIWSDispatcher, Boolean isOperator, String photoLink, String extraEmails) {
        this.id = id;
        this.inspectorId = inspectorId;
        this.email = email;
        this.city = city;
        this.country = country;
        this.dateOfBirth = dateOfBirth;
        this.firstName = firstName;
        this.userName = userName;
        this.lastName = lastName;
        this.phone = phone;
        this.licenseValidTo = licenseValidTo;
        this.licenseValidFrom = licenseValidFrom;
        this.signatureId = signatureId;
        this.rolesIds = rolesIds;
        this.licenseNumber = licenseNumber;
        this.availabilityStatus = availabilityStatus;
        this.rating = rating;
        this.homePort = homePort;
        this.isASIInspector = isASIInspector;
        this.isPSCInspector = isPSCInspector;
        this.isIWSInspector = isIWSInspector;
        this.isASIDispatcher = isASIDispatcher;
        this.isPSCDispatcher = isPSCDispatcher;
        this.isIWSDispatcher = isIWSDispatcher;
        this.isOperator = isOperator;
        this.photoLink = photoLink;

        // With null the list stays null; with "a,b" it becomes ["a", "b"].
        this.extraEmails = stringToList(extraEmails);
    }

    /**
     * Joins the first and last name with a single space using the default locale; a null part
     * prints as "null", so a missing last name gives "X null" for a first name X.
     */
    public String getFullName(){
        return String.format(Locale.getDefault(), "%s %s", firstName, lastName);
    }

    /**
     * Builds the joined form from List.toString. ["a", "b"] prints as "[a, b]", the brackets are
     * cut off, and ", " becomes ",", which gives "a,b". An empty list gives "", and null gives
     * null.
     */
    private String listToString(List<String> extraEmails){
            if (extraEmails == null) return null;
            String s = extraEmails.toString();
            // The replace also changes any ", " inside an element, so an entry holding ", " comes
            // back with "," instead.
            s = s.substring(1, s.length() - 1).replace(", ", ",");
            return s;
    }

    /**
     * Splits at every comma. String.split keeps spaces and drops trailing empty pieces: "a, b"
     * gives ["a", " b"], "a,b," gives ["a", "b"], and "" gives [""]. Arrays.asList returns a
     * fixed-size list, so adding to or removing from it throws UnsupportedOperationException.
     */
    private List<String> stringToList(String string){
        if (string != null) return Arrays.asList(string.split(","));
        return null;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getInspectorId() {
        return inspectorId;
    }

    public void setInspectorId(String inspectorId) {
        this.inspectorId = inspectorId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getSignatureId() {
        return signatureId;
    }

    public void setSignatureId(String signatureId) {
        this.signatureId = signatureId;
    }

    /**
     * Reads licenseValidTo; the accessor name differs from the field name, but both refer to one
     * value.
     */
    public String getLicenseExpirationDate() {
        return licenseValidTo;
    }

    public void setLicenseExpirationDate(String licenseValidTo) {
        this.licenseValidTo = licenseValidTo;
    }

    /**
     * Reads licenseValidFrom under a different name, in the same way as the expiration accessor.
     */
    public String getLicenseIssuanceDate() {
        return licenseValidFrom;
    }

    public void setLicenseIssuanceDate(String licenseValidFrom) {
        this.licenseValidFrom = licenseValidFrom;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getAvailabilityStatus() {
        return availabilityStatus;
    }

    public void setAvailabilityStatus(String availabilityStatus) {
        this.availabilityStatus = availabilityStatus;
    }

    /**
     * Rating is a string, so no numeric range is checked or kept here.
     */
    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getHomePort() {
        return homePort;
    }

    public void setHomePort(String homePort) {
        this.homePort = homePort;
    }

    /**
     * Returns the boxed value as stored, including null.
     */
    public Boolean isASIInspector() {
        return isASIInspector;
    }

    public void setASIInspector(Boolean ASIInspector) {
        isASIInspector = ASIInspector;
    }

    public Boolean isPSCInspector() {
        return isPSCInspector;
    }

    public void setPSCInspector(Boolean PSCInspector) {
        isPSCInspector = PSCInspector;
    }

    public Boolean isIWSInspector() {
        return isIWSInspector;
    }

    public void setIWSInspector(Boolean IWSInspector) {
        isIWSInspector = IWSInspector;
    }

    public Boolean isASIDispatcher() {
        return isASIDispatcher;
    }

    public void setASIDispatcher(Boolean ASIDispatcher) {
        isASIDispatcher = ASIDispatcher;
    }

    public Boolean isPSCDispatcher() {
        return isPSCDispatcher;
    }

    public void setPSCDispatcher(Boolean PSCDispatcher) {
        isPSCDispatcher = PSCDispatcher;
    }

    public Boolean isIWSDispatcher() {
        return isIWSDispatcher;
    }

    public void setIWSDispatcher(Boolean IWSDispatcher) {
        isIWSDispatcher = IWSDispatcher;
    }

    public Boolean isOperator() {
        return isOperator;
    }

    public void setOperator(Boolean operator) {
        isOperator = operator;
    }

    public String getPhotoLink() {
        return photoLink;
    }

    public void setPhotoLink(String photoLink) {
        this.photoLink = photoLink;
    }

    /**
     * Joins the list again on every call; for example, a list ["a", "b"] returns "a,b", and the
     * list itself is never exposed.
     */
    public String getExtraEmails() {
        return listToString(extraEmails);
    }

    /**
     * Replaces the whole list; null sets it to null, and "" sets it to one empty entry.
     */
    public void setExtraEmails(String extraEmails) {
        this.extraEmails = stringToList(extraEmails);
    }

    public String getRolesIds() {
        return rolesIds;
    }

    public void setRolesIds(String rolesIds) {
        this.rolesIds = rolesIds;
    }

    /**
     * Requires the exact same class, so a subclass instance is never equal to this one.
     * Objects.equals makes null match null. extraEmails is compared as an ordered list, so "a,b"
     * and "b,a" differ. rolesIds is not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InspUserInfo that = (InspUserInfo) o;
        return Objects.equals(id, that.id) &&
                Objects.equals(userName, that.userName) &&
                Objects.equals(inspectorId, that.inspectorId) &&
                Objects.equals(firstName, that.firstName) &&
                Objects.equals(lastName, that.lastName) &&
                Objects.equals(email, that.email) &&
                Objects.equals(dateOfBirth, that.dateOfBirth) &&
                Objects.equals(phone, that.phone) &&
                Objects.equals(city, that.city) &&
                Objects.equals(country, that.country) &&
                Objects.equals(signatureId, that.signatureId) &&
                Objects.equals(licenseValidTo, that.licenseValidTo) &&
                Objects.equals(licenseValidFrom, that.licenseValidFrom) &&
                Objects.equals(licenseNumber, that.licenseNumber) &&
                Objects.equals(availabilityStatus, that.availabilityStatus) &&
                Objects.equals(rating, that.rating) &&
                Objects.equals(homePort, that.homePort) &&
                Objects.equals(isASIInspector, that.isASIInspector) &&
                Objects.equals(isPSCInspector, that.isPSCInspector) &&
                Objects.equals(isIWSInspector, that.isIWSInspector) &&
                Objects.equals(isASIDispatcher, that.isASIDispatcher) &&
                Objects.equals(isPSCDispatcher, that.isPSCDispatcher) &&
                Objects.equals(isIWSDispatcher, that.isIWSDispatcher) &&
                Objects.equals(isOperator, that.isOperator) &&
                Objects.equals(photoLink, that.photoLink) &&
                Objects.equals(extraEmails, that.extraEmails);
    }

    /**
     * Hashes exactly the fields that equals compares, so equal objects always have equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, userName, inspectorId, firstName, lastName, email, dateOfBirth, phone, city, country, signatureId, licenseValidTo, licenseValidFrom, licenseNumber, availabilityStatus, rating, homePort, isASIInspector, isPSCInspector, isIWSInspector, isASIDispatcher, isPSCDispatcher, isIWSDispatcher, isOperator, photoLink, extraEmails);
    }

    /**
     * Unlike equals, includes rolesIds, and prints extraEmails in list form such as [a, b] rather
     * than as the joined string.
     */
    @Override
    public String toString() {
        return "InspUserInfo{" +
                "id='" + id + '\'' +
                ", userName='" + userName + '\'' +
                ", inspectorId='" + inspectorId + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", email='" + email + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", phone='" + phone + '\'' +
                ", city='" + city + '\'' +
                ", country='" + country + '\'' +
                ", signatureId='" + signatureId + '\'' +
                ", licenseValidTo='" + licenseValidTo + '\'' +
                ", licenseValidFrom='" + licenseValidFrom + '\'' +
                ", licenseNumber='" + licenseNumber + '\'' +
                ", availabilityStatus='" + availabilityStatus + '\'' +
                ", rating='" + rating + '\'' +
                ", homePort='" + homePort + '\'' +
                ", isASIInspector=" + isASIInspector +
                ", isPSCInspector=" + isPSCInspector +
                ", isIWSInspector=" + isIWSInspector +
                ", isASIDispatcher=" + isASIDispatcher +
                ", isPSCDispatcher=" + isPSCDispatcher +
                ", isIWSDispatcher=" + isIWSDispatcher +
                ", isOperator=" + isOperator +
                ", photoLink='" + photoLink + '\'' +
                ", extraEmails=" + extraEmails +
                ", rolesIds='" + rolesIds + '\'' +
                '}';
    }


}
