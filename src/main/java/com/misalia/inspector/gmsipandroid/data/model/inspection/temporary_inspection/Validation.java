/*
 * Holds the validation rules for an inspection field. Gson fills it from JSON keys that match the
 * field names, and Android passes it between components as a Parcelable. Every rule is a boxed
 * Integer, Boolean or String, so a key missing from the JSON stays null instead of becoming 0 or
 * false, and that null survives parceling. The Parcel constructor reads the fields in exactly the
 * order writeToParcel writes them, and CREATOR is how Android rebuilds an instance. Accessors only
 * read or replace single fields; this class never checks or applies any rule.
 */
package com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Validation implements Parcelable{

    @Expose
    @SerializedName("regex")
    private String regex;
    /**
     * The length limits are Integer, not int, so an absent minLength or maxLength reads as null.
     * Callers that unbox them without a null check get a NullPointerException.
     */
    @Expose
    @SerializedName("minLength")
    private Integer minLength;
    @Expose
    @SerializedName("maxLength")
    private Integer maxLength;
    @Expose
    @SerializedName("isRequired")
    private Boolean isRequired;
    @Expose
    @SerializedName("isDateRequired")
    private Boolean isDateRequired;
    /**
     * min, max and all the date bounds are kept as raw strings exactly as received. Nothing here
     * parses or compares them, so their format is whatever the consumer expects.
     */
    @Expose
    @SerializedName("min")
    private String min;
    @Expose
    @SerializedName("max")
    private String max;
    @Expose
    @SerializedName("minDate")
    private String minDate;
    @Expose
    @SerializedName("maxDate")
    private String maxDate;

    @Expose
    @SerializedName("quantityWithDateRequired")
    private Boolean quantityWithDateRequired;
    /**
     * minValue and maxValue are numeric Integer bounds, separate from the string-typed min and max
     * above. Both pairs are stored independently, and nothing here keeps them consistent with each
     * other.
     */
    @Expose
    @SerializedName("minValue")
    private Integer minValue;
    @Expose
    @SerializedName("maxValue")
    private Integer maxValue;


    /**
     * The remaining flags and date bounds follow the same pattern: one Boolean or String per JSON
     * key, null when that key is absent.
     */
    @Expose
    @SerializedName("isSpecificTypeRequired")
    private Boolean isSpecificTypeRequired;
    @Expose
    @SerializedName("isInputRequired")
    private Boolean isInputRequired;
    @Expose
    @SerializedName("isServiceDatesRequired")
    private Boolean isServiceDatesRequired;
    @Expose
    @SerializedName("isQuantityRequired")
    private Boolean isQuantityRequired;
    @Expose
    @SerializedName("isIssuanceDateRequired")
    private Boolean isIssuanceDateRequired;
    @Expose
    @SerializedName("isExpirationDateRequired")
    private Boolean isExpirationDateRequired;
    @Expose
    @SerializedName("isLastEndorsementDateRequired")
    private Boolean isLastEndorsementDateRequired;
    @Expose
    @SerializedName("minIssuanceDate")
    private String minIssuanceDate;
    @Expose
    @SerializedName("maxIssuanceDate")
    private String maxIssuanceDate;
    @Expose
    @SerializedName("minExpirationDate")
    private String minExpirationDate;
    @Expose
    @SerializedName("maxExpirationDate")
    private String maxExpirationDate;
    @Expose
    @SerializedName("minLastEndorsementDate")
    private String minLastEndorsementDate;
    @Expose
    @SerializedName("maxLastEndorsementDate")
    private String maxLastEndorsementDate;



    public String getRegex() {
        return regex;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public Integer getMinLength() {
        return minLength;
    }

    public void setMinLength(Integer minLength) {
        this.minLength = minLength;
    }

    public Integer getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * The Boolean getters return the boxed value, so the result can be null. Assigning it to a
     * primitive boolean, or testing it directly in an if, throws NullPointerException when the key
     * was absent from the JSON.
     */
    public Boolean isRequired() {
        return isRequired;
    }

    public void setRequired(Boolean required) {
        isRequired = required;
    }

    public Boolean isDateRequired() {
        return isDateRequired;
    }

    public void setDateRequired(Boolean dateRequired) {
        isDateRequired = dateRequired;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getMinDate() {
        return minDate;
    }

    public void setMinDate(String minDate) {
        this.minDate = minDate;
    }

    public String getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(String maxDate) {
        this.maxDate = maxDate;
    }

    public Boolean getQuantityWithDateRequired() {
        return quantityWithDateRequired;
    }

    public void setQuantityWithDateRequired(Boolean quantityWithDateRequired) {
        this.quantityWithDateRequired = quantityWithDateRequired;
    }

    public Integer getMinValue() {
        return minValue;
    }

    public void setMinValue(Integer minValue) {
        this.minValue = minValue;
    }

    public Integer getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(Integer maxValue) {
        this.maxValue = maxValue;
    }

    public Boolean isSpecificTypeRequired() {
        return isSpecificTypeRequired;
    }

    public void setSpecificTypeRequired(Boolean specificTypeRequired) {
        isSpecificTypeRequired = specificTypeRequired;
    }

    public Boolean isInputRequired() {
        return isInputRequired;
    }

    public void setInputRequired(Boolean inputRequired) {
        isInputRequired = inputRequired;
    }

    public Boolean isServiceDatesRequired() {
        return isServiceDatesRequired;
    }

    public void setServiceDatesRequired(Boolean serviceDatesRequired) {
        isServiceDatesRequired = serviceDatesRequired;
    }

    public Boolean isQuantityRequired() {
        return isQuantityRequired;
    }

    public void setQuantityRequired(Boolean quantityRequired) {
        isQuantityRequired = quantityRequired;
    }

    public Boolean isIssuanceDateRequired() {
        return isIssuanceDateRequired;
    }

    public void setIssuanceDateRequired(Boolean issuanceDateRequired) {
        isIssuanceDateRequired = issuanceDateRequired;
    }

    public Boolean isExpirationDateRequired() {
        return isExpirationDateRequired;
    }

    public void setExpirationDateRequired(Boolean expirationDateRequired) {
        isExpirationDateRequired = expirationDateRequired;
    }

    public Boolean isLastEndorsementDateRequired() {
        return isLastEndorsementDateRequired;
    }

    public void setLastEndorsementDateRequired(Boolean lastEndorsementDateRequired) {
        isLastEndorsementDateRequired = lastEndorsementDateRequired;
    }

    public String getMinIssuanceDate() {
        return minIssuanceDate;
    }

    public void setMinIssuanceDate(String minIssuanceDate) {
        this.minIssuanceDate = minIssuanceDate;
    }

    public String getMaxIssuanceDate() {
        return maxIssuanceDate;
    }

    public void setMaxIssuanceDate(String maxIssuanceDate) {
        this.maxIssuanceDate = maxIssuanceDate;
    }

    public String getMinExpirationDate() {
        return minExpirationDate;
    }

    public void setMinExpirationDate(String minExpirationDate) {
        this.minExpirationDate = minExpirationDate;
    }

    public String getMaxExpirationDate() {
        return maxExpirationDate;
    }

    public void setMaxExpirationDate(String maxExpirationDate) {
        this.maxExpirationDate = maxExpirationDate;
    }

    public String getMinLastEndorsementDate() {
        return minLastEndorsementDate;
    }

    public void setMinLastEndorsementDate(String minLastEndorsementDate) {
        this.minLastEndorsementDate = minLastEndorsementDate;
    }

    public String getMaxLastEndorsementDate() {
        return maxLastEndorsementDate;
    }

    public void setMaxLastEndorsementDate(String maxLastEndorsementDate) {
        this.maxLastEndorsementDate = maxLastEndorsementDate;
    }

    /**
     * No-argument constructor for building rules in code. Gson also uses it to create the instance
     * before setting fields reflectively, so every rule stays null until it is assigned.
     */
    public Validation() {}


    /**
     * Rebuilds an instance by reading values in the same sequence writeToParcel wrote them. Parcel
     * data carries no field names, so any reordering, addition or removal must be made in both
     * methods, or later fields will be read from the wrong slots.
     */
    protected Validation(Parcel in) {
        regex = in.readString();
        // readValue restores the boxed Integer or Boolean, including null, which a primitive
        // readInt or a single byte could not represent.
        minLength = (Integer) in.readValue(Integer.class.getClassLoader());
        maxLength = (Integer) in.readValue(Integer.class.getClassLoader());
        isRequired = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isDateRequired = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // readString returns null when null was written, so absent string rules stay null after a
        // round trip.
        min = in.readString();
        max = in.readString();
        minDate = in.readString();
        maxDate = in.readString();
        quantityWithDateRequired = (Boolean) in.readValue(Boolean.class.getClassLoader());
        minValue = (Integer) in.readValue(Integer.class.getClassLoader());
        maxValue = (Integer) in.readValue(Integer.class.getClassLoader());
        isSpecificTypeRequired = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isInputRequired = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isServiceDatesRequired = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isQuantityRequired = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isIssuanceDateRequired = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isExpirationDateRequired = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isLastEndorsementDateRequired = (Boolean) in.readValue(Boolean.class.getClassLoader());
        minIssuanceDate = in.readString();
        maxIssuanceDate = in.readString();
        minExpirationDate = in.readString();
        maxExpirationDate = in.readString();
        minLastEndorsementDate = in.readString();
        maxLastEndorsementDate = in.readString();
    }

    /**
     * Writes every field in the fixed order that the Parcel constructor reads them. writeValue
     * tags each value with its type, so a null Integer or Boolean can be told apart from a real
     * value. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(regex);
        dest.writeValue(minLength);
        dest.writeValue(maxLength);
        dest.writeValue(isRequired);
        dest.writeValue(isDateRequired);
        dest.writeString(min);
        dest.writeString(max);
        dest.writeString(minDate);
        dest.writeString(maxDate);
        // For example, with quantityWithDateRequired null and minValue 3, the parcel holds a null
        // marker followed by a tagged Integer 3. Reading it back gives null and 3 in the same two
        // fields.
        dest.writeValue(quantityWithDateRequired);
        dest.writeValue(minValue);
        dest.writeValue(maxValue);
        dest.writeValue(isSpecificTypeRequired);
        dest.writeValue(isInputRequired);
        dest.writeValue(isServiceDatesRequired);
        dest.writeValue(isQuantityRequired);
        dest.writeValue(isIssuanceDateRequired);
        dest.writeValue(isExpirationDateRequired);
        dest.writeValue(isLastEndorsementDateRequired);
        dest.writeString(minIssuanceDate);
        dest.writeString(maxIssuanceDate);
        dest.writeString(minExpirationDate);
        dest.writeString(maxExpirationDate);
        dest.writeString(minLastEndorsementDate);
        dest.writeString(maxLastEndorsementDate);
    }

    /**
     * Returns 0 because the written contents include no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android needs this static CREATOR field to unparcel the type; createFromParcel passes the
     * work to the Parcel constructor.
     */
    public static final Creator<Validation> CREATOR = new Creator<Validation>() {
        @Override
        public Validation createFromParcel(Parcel in) {
            return new Validation(in);
        }

        @Override
        public Validation[] newArray(int size) {
            // Allocates an array of the requested size with every slot null, for when Android
            // unparcels arrays of this type.
            return new Validation[size];
        }
    };

    /**
     * Builds one line of text listing every field with its current value. String concatenation
     * prints a null field as the word null, so the text can be built even when the rules are only
     * partly filled.
     */
    @Override
    public String toString() {
        return "{" +
                "regex : " + regex+ '\'' +
                ", minLength : " + minLength +
                ", maxLength : " + maxLength +
                ", isRequired=" + isRequired +
                ", isDateRequired=" + isDateRequired +
                ", min='" + min + '\'' +
                ", max='" + max + '\'' +
                ", minDate='" + minDate + '\'' +
                ", maxDate='" + maxDate + '\'' +
                ", quantityWithDateRequired=" + quantityWithDateRequired +
                ", minValue=" + minValue +
                ", maxValue=" + maxValue +
                ", isSpecificTypeRequired=" + isSpecificTypeRequired +
                ", isInputRequired=" + isInputRequired +
                ", isServiceDatesRequired=" + isServiceDatesRequired +
                ", isQuantityRequired=" + isQuantityRequired +
                ", isIssuanceDateRequired=" + isIssuanceDateRequired +
                ", isExpirationDateRequired=" + isExpirationDateRequired +
                ", isLastEndorsementDateRequired=" + isLastEndorsementDateRequired +
                ", minIssuanceDate='" + minIssuanceDate + '\'' +
                ", maxIssuanceDate='" + maxIssuanceDate + '\'' +
                ", minExpirationDate='" + minExpirationDate + '\'' +
                ", maxExpirationDate='" + maxExpirationDate + '\'' +
                ", minLastEndorsementDate='" + minLastEndorsementDate + '\'' +
                ", maxLastEndorsementDate='" + maxLastEndorsementDate + '\'' +
                '}';
    }
}
