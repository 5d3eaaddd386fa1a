/*
 * Holds one field of a temporary inspection as a mutable bean. Gson fills it from JSON and writes
 * it back through the @SerializedName keys, and Android passes it between components as a
 * Parcelable. Most members are plain get/set pairs over those JSON-backed fields. The real work is
 * in writeToParcel and the Parcel constructor, which must keep the same field order, and in
 * clearDeficiencyValue, which resets the recorded value according to the numeric field type. Only
 * some fields travel through the Parcel, so the rest come back as Java defaults after unparceling.
 */
package com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection;

import android.os.Parcel;
import android.os.Parcelable;

import com.misalia.inspector.gmsipandroid.data.model.Deficiency;
import com.misalia.inspector.gmsipandroid.data.model.db_model.OrganizationDBModel;
import com.misalia.inspector.gmsipandroid.data.model.request_params.Attachment;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * writeToParcel flattens the fields and CREATOR rebuilds them through the protected Parcel
 * constructor, so the two sequences form one wire format with no version marker. Reading a Parcel
 * written in a different field order misaligns every later value.
 */
public class BaseField implements Parcelable {

    /**
     * Gson reads this from either the "value" or the "notes" key but always writes it back under
     * "value". If both keys appear in one object, the one read last wins. clearDeficiencyValue
     * overwrites it with "0" for many field types.
     */
    @Expose
    @SerializedName(value = "value", alternate = {"notes"})
    @SuppressWarnings("unused")
    private String value = null;

    @Expose
    @SerializedName("input")
    @SuppressWarnings("unused")
    private String input;

    @Expose
    @SerializedName("inputLocalizationKey")
    @SuppressWarnings("unused")
    private String inputLocalizationKey;

    @Expose
    @SerializedName("initialDate")
    @SuppressWarnings("unused")
    private String initialDate;

    @Expose
    @SerializedName("initialDateLocalizationKey")
    @SuppressWarnings("unused")
    private String initialDateLocalizationKey;


    @Expose
    @SerializedName("lastDate")
    @SuppressWarnings("unused")
    private String lastDate;

    @Expose
    @SerializedName("lastDateLocalizationKey")
    @SuppressWarnings("unused")
    private String lastDateLocalizationKey;

    /**
     * Primitive, so a JSON object without "fieldNumber" leaves it at 0 rather than null;
     * fullFieldNumber is the separate string form.
     */
    @Expose
    @SerializedName("fieldNumber")
    @SuppressWarnings("unused")
    private int fieldNumber;

    @Expose
    @SerializedName("fullFieldNumber")
    @SuppressWarnings("unused")
    private String fullFieldNumber;

    /**
     * Primitive like fieldNumber, so it reads as 0 when the key is absent; it occupies the second
     * slot of the Parcel format.
     */
    @Expose
    @SerializedName("position")
    @SuppressWarnings("unused")
    private int position;

    /**
     * Serialized by Gson but neither parceled nor printed by toString, so it is null on an
     * unparceled copy.
     */
    @Expose
    @SerializedName("remarkCalculated")
    @SuppressWarnings("unused")
    private String remarkCalculated;

    @Expose
    @SerializedName("remark")
    @SuppressWarnings("unused")
    private String remark;

    @Expose
    @SerializedName("from")
    @SuppressWarnings("unused")
    private String from;

    @Expose
    @SerializedName("to")
    @SuppressWarnings("unused")
    private String to;

    @Expose
    @SerializedName("quantity")
    @SuppressWarnings("unused")
    private String quantity;

    @Expose
    @SerializedName("quantityLocalizationKey")
    @SuppressWarnings("unused")
    private String quantityLocalizationKey;

    /**
     * Nullable Integer that Gson leaves null when the key is missing. Unlike type it is not
     * written to the Parcel, while its localization key is.
     */
    @Expose
    @SerializedName("specificType")
    @SuppressWarnings("unused")
    private Integer specificType;

    @Expose
    @SerializedName("specificTypeLocalizationKey")
    @SuppressWarnings("unused")
    private String specificTypeLocalizationKey;

    @Expose
    @SerializedName("localizationKey")
    @SuppressWarnings("unused")
    private String localizationKey;

    @Expose
    @SerializedName("name")
    @SuppressWarnings("unused")
    private String name;

    @Expose
    @SerializedName("certificateTypeId")
    @SuppressWarnings("unused")
    private String certificateTypeId;

    /**
     * Nullable field type code. clearDeficiencyValue switches on it and unboxes it, so it must be
     * set before that call. It is parceled with writeValue, which keeps a null distinct from any
     * number.
     */
    @Expose
    @SerializedName("type")
    @SuppressWarnings("unused")
    private Integer type;

    @Expose
    @SerializedName("issuedBy")
    @SuppressWarnings("unused")
    private String issuedBy;

    /**
     * Carried through the Parcel with writeParcelable and readParcelable, so OrganizationDBModel
     * must itself implement Parcelable for this class to compile.
     */
    @Expose
    @SerializedName("selectedOrganization")
    @SuppressWarnings("unused")
    private OrganizationDBModel selectedOrganization;

    /**
     * Holds a second OrganizationDBModel under the "selectedOrganizationName" key. It is parceled
     * immediately after selectedOrganization as an independent object.
     */
    @Expose
    @SerializedName("selectedOrganizationName")
    @SuppressWarnings("unused")
    private OrganizationDBModel selectedOrganizationName;

    @Expose
    @SerializedName("issuanceDate")
    @SuppressWarnings("unused")
    private String issuanceDate;

    @Expose
    @SerializedName("expirationDate")
    @SuppressWarnings("unused")
    private String expirationDate;

    /**
     * Java name and JSON key differ: Gson maps this field to "lastEndorsementDate", so payloads
     * carry it under that key.
     */
    @Expose
    @SerializedName("lastEndorsementDate")
    @SuppressWarnings("unused")
    private String endorsementDate;

    /**
     * Primitive flag, false when the key is missing. setIsNotApplicable and setNotApplicable both
     * write this same field.
     */
    @Expose
    @SerializedName("isNotApplicable")
    @SuppressWarnings("unused")
    private boolean isNotApplicable;

    @Expose
    @SerializedName("date")
    @SuppressWarnings("unused")
    private String date;

    @Expose
    @SerializedName("dateLocalizationKey")
    @SuppressWarnings("unused")
    private String dateLocalizationKey;

    @Expose
    @SerializedName("regulation")
    @SuppressWarnings("unused")
    private String regulation;

    @Expose
    @SerializedName("dispatcherComment")
    @SuppressWarnings("unused")
    private String dispatcherComment;

    /**
     * Boxed Boolean with three states: true, false, or null when the key is absent. The Parcel
     * keeps the null through writeValue and readValue.
     */
    @Expose
    @SerializedName("dispatcherFoundMistake")
    @SuppressWarnings("unused")
    private Boolean dispatcherFoundMistake;

    /**
     * Primitive counterpart to dispatcherFoundMistake, so an absent key reads as false.
     * getInspectorViewMistake and isInspectorViewMistake both return it.
     */
    @Expose
    @SerializedName("inspectorViewMistake")
    @SuppressWarnings("unused")
    private boolean inspectorViewMistake;

    @Expose
    @SerializedName("validation")
    @SuppressWarnings("unused")
    private Validation validation;

    /**
     * Null until Gson or a setter fills it. writeStringList encodes null separately from an empty
     * list, so both states survive a Parcel round trip.
     */
    @Expose
    @SerializedName("availableDeficienciesCodes")
    @SuppressWarnings("unused")
    private List<String> availableDeficienciesCodes = null;

    /**
     * Serialized to JSON and printed by toString but not written to the Parcel, so an unparceled
     * copy holds null here.
     */
    @Expose
    @SerializedName("attachments")
    @SuppressWarnings("unused")
    private List<Attachment> attachments;

    @Expose
    @SerializedName("isReadOnly")
    @SuppressWarnings("unused")
    private boolean isReadOnly;

    /**
     * Gson fills this from the "deficiencies" key. Like attachments it stays out of the Parcel,
     * and its getter hands out the stored list itself.
     */
    @Expose
    @SerializedName("deficiencies")
    @SuppressWarnings("unused")
    private List<Deficiency> deficiencyDBModelList;

    /**
     * surveyDate, surveyingAuthority and port are the last three values of the Parcel format. Any
     * newly parceled field must be placed at the same position in both writeToParcel and the
     * Parcel constructor.
     */
    @Expose
    @SerializedName("surveyDate")
    @SuppressWarnings("unused")
    private String surveyDate;

    @Expose
    @SerializedName("surveyingAuthority")
    @SuppressWarnings("unused")
    private String surveyingAuthority;

    @Expose
    @SerializedName("port")
    @SuppressWarnings("unused")
    private String port;


    /**
     * The battery, generator, motor, operativity, power and section values from here down are
     * JSON-only: they are neither parceled nor printed by toString.
     */
    @Expose
    @SerializedName("batteriesLocation")
    @SuppressWarnings("unused")
    private String batteriesLocation;

    @Expose
    @SerializedName("batteriesLocationLocalization")
    @SuppressWarnings("unused")
    private String batteriesLocationLocalization;

    @Expose
    @SerializedName("batteriesNumber")
    @SuppressWarnings("unused")
    private String batteriesNumber;

    @Expose
    @SerializedName("batteriesNumberLocalization")
    @SuppressWarnings("unused")
    private String batteriesNumberLocalization;

    @Expose
    @SerializedName("batteriesVoltage")
    @SuppressWarnings("unused")
    private String batteriesVoltage;

    @Expose
    @SerializedName("batteriesVoltageLocalization")
    @SuppressWarnings("unused")
    private String batteriesVoltageLocalization;

    @Expose
    @SerializedName("generatorKw")
    @SuppressWarnings("unused")
    private String generatorKw;

    @Expose
    @SerializedName("generatorKwLocalization")
    @SuppressWarnings("unused")
    private String generatorKwLocalization;

    @Expose
    @SerializedName("generatorType")
    @SuppressWarnings("unused")
    private String generatorType;

    @Expose
    @SerializedName("generatorTypeLocalization")
    @SuppressWarnings("unused")
    private String generatorTypeLocalization;

    @Expose
    @SerializedName("motorNumber")
    @SuppressWarnings("unused")
    private String motorNumber;

    @Expose
    @SerializedName("motorNumberLocalization")
    @SuppressWarnings("unused")
    private String motorNumberLocalization;

    @Expose
    @SerializedName("operativity")
    @SuppressWarnings("unused")
    private String operativity;

    @Expose
    @SerializedName("power")
    @SuppressWarnings("unused")
    private String power;

    @Expose
    @SerializedName("powerLocalization")
    @SuppressWarnings("unused")
    private String powerLocalization;

    @Expose
    @SerializedName("sectionNumber")
    @SuppressWarnings("unused")
    private String sectionNumber;

    /**
     * Gson instantiates through this no-argument constructor, so the field initializers run and
     * absent keys keep their null, 0 or false defaults.
     */
    public BaseField() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each read consumes the next
     * slot, so inserting, removing or reordering one line here without the matching change there
     * shifts every later field. Fields not read here stay at their initializer values.
     */
    protected BaseField(Parcel in) {
        fieldNumber = in.readInt();
        position = in.readInt();
        value = in.readString();
        from = in.readString();
        to = in.readString();
        localizationKey = in.readString();
        // readValue returns null when a null was written, so the cast keeps type nullable.
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        validation = in.readParcelable(Validation.class.getClassLoader());
        // Returns null when a null list was written, otherwise a new list holding the written
        // strings.
        availableDeficienciesCodes = in.createStringArrayList();
        quantity = in.readString();
        issuedBy = in.readString();
        // The OrganizationDBModel class loader lets the framework locate that class's CREATOR. A
        // null written by writeParcelable reads back as null.
        selectedOrganization = in.readParcelable(OrganizationDBModel.class.getClassLoader());
        selectedOrganizationName = in.readParcelable(OrganizationDBModel.class.getClassLoader());
        name = in.readString();
        regulation = in.readString();
        issuanceDate = in.readString();
        expirationDate = in.readString();
        endorsementDate = in.readString();
        remark = in.readString();
        dispatcherComment = in.readString();
        // Kept boxed, so a null dispatcherFoundMistake on the sending side stays null here.
        dispatcherFoundMistake = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // This cast and the next, plus the one for inspectorViewMistake, unbox into primitive
        // fields. writeToParcel boxes primitives into these slots, so they never hold null.
        isNotApplicable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isReadOnly = (Boolean) in.readValue(Boolean.class.getClassLoader());
        date = in.readString();
        dateLocalizationKey = in.readString();
        fullFieldNumber = in.readString();
        inspectorViewMistake = (Boolean) in.readValue(Boolean.class.getClassLoader());
        quantityLocalizationKey = in.readString();
        specificTypeLocalizationKey = in.readString();
        input = in.readString();
        inputLocalizationKey = in.readString();
        initialDateLocalizationKey = in.readString();
        lastDateLocalizationKey = in.readString();
        certificateTypeId = in.readString();
        surveyDate = in.readString();
        surveyingAuthority = in.readString();
        port = in.readString();
    }

    /**
     * Used by the framework to rebuild instances from a Parcel; newArray only allocates an array
     * of null slots for typed array reads.
     */
    public static final Creator<BaseField> CREATOR = new Creator<BaseField>() {
        @Override
        public BaseField createFromParcel(Parcel in) {
            return new BaseField(in);
        }

        @Override
        public BaseField[] newArray(int size) {
            return new BaseField[size];
        }
    };

    public int getFieldNumber() {
        return fieldNumber;
    }

    public void setFieldNumber(int fieldNumber) {
        this.fieldNumber = fieldNumber;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getLocalizationKey() {
        return localizationKey;
    }

    public void setLocalizationKey(String localizationKey) {
        this.localizationKey = localizationKey;
    }

    /**
     * May return null; callers that unbox it, such as clearDeficiencyValue, depend on it having
     * been set.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Validation getValidation() {
        return validation;
    }

    public void setValidation(Validation validation) {
        this.validation = validation;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getIssuedBy() {
        return issuedBy;
    }

    public void setIssuedBy(String issuedBy) {
        this.issuedBy = issuedBy;
    }

    public OrganizationDBModel getSelectedOrganization() {
        return selectedOrganization;
    }

    public void setSelectedOrganization(OrganizationDBModel selectedOrganization) {
        this.selectedOrganization = selectedOrganization;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegulation() {
        return regulation;
    }

    public void setRegulation(String regulation) {
        this.regulation = regulation;
    }

    public String getIssuanceDate() {
        return issuanceDate;
    }

    public void setIssuanceDate(String issuanceDate) {
        this.issuanceDate = issuanceDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getEndorsementDate() {
        return endorsementDate;
    }

    public void setEndorsementDate(String endorsementDate) {
        this.endorsementDate = endorsementDate;
    }


    public String getDispatcherComment() {
        return dispatcherComment;
    }

    public void setDispatcherComment(String dispatcherComment) {
        this.dispatcherComment = dispatcherComment;
    }

    public Boolean getDispatcherFoundMistake() {
        return dispatcherFoundMistake;
    }

    public void setDispatcherFoundMistake(Boolean dispatcherFoundMistake) {
        this.dispatcherFoundMistake = dispatcherFoundMistake;
    }

    /**
     * Reads the same field that both setIsNotApplicable and setNotApplicable write.
     */
    public boolean isNotApplicable() {
        return isNotApplicable;
    }

    public void setIsNotApplicable(boolean notApplicable) {
        isNotApplicable = notApplicable;
    }

    public boolean isReadOnly() {
        return isReadOnly;
    }

    public void setReadOnly(boolean readOnly) {
        isReadOnly = readOnly;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateLocalizationKey() {
        return dateLocalizationKey;
    }

    public void setDateLocalizationKey(String dateLocalizationKey) {
        this.dateLocalizationKey = dateLocalizationKey;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it change this object.
     */
    public List<String> getAvailableDeficienciesCodes() {
        return availableDeficienciesCodes;
    }

    public void setAvailableDeficienciesCodes(List<String> availableDeficienciesCodes) {
        this.availableDeficienciesCodes = availableDeficienciesCodes;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public String getFullFieldNumber() {
        return fullFieldNumber;
    }

    public void setFullFieldNumber(String fullFieldNumber) {
        this.fullFieldNumber = fullFieldNumber;
    }

    public boolean getInspectorViewMistake() {
        return inspectorViewMistake;
    }

    public void setInspectorViewMistake(boolean inspectorViewMistake) {
        this.inspectorViewMistake = inspectorViewMistake;
    }

    public String getQuantityLocalizationKey() {
        return quantityLocalizationKey;
    }

    public void setQuantityLocalizationKey(String quantityLocalizationKey) {
        this.quantityLocalizationKey = quantityLocalizationKey;
    }

    /**
     * May be null; no Parcel slot carries this value.
     */
    public Integer getSpecificType() {
        return specificType;
    }

    public void setSpecificType(Integer specificType) {
        this.specificType = specificType;
    }

    public String getSpecificTypeLocalizationKey() {
        return specificTypeLocalizationKey;
    }

    public void setSpecificTypeLocalizationKey(String specificTypeLocalizationKey) {
        this.specificTypeLocalizationKey = specificTypeLocalizationKey;
    }

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public String getInputLocalizationKey() {
        return inputLocalizationKey;
    }

    public void setInputLocalizationKey(String inputLocalizationKey) {
        this.inputLocalizationKey = inputLocalizationKey;
    }

    /**
     * initialDate is not parceled while initialDateLocalizationKey is, so on an unparceled copy
     * this returns null.
     */
    public String getInitialDate() {
        return initialDate;
    }

    public void setInitialDate(String initialDate) {
        this.initialDate = initialDate;
    }

    public String getInitialDateLocalizationKey() {
        return initialDateLocalizationKey;
    }

    public void setInitialDateLocalizationKey(String initialDateLocalizationKey) {
        this.initialDateLocalizationKey = initialDateLocalizationKey;
    }

    /**
     * As with initialDate, only the localization key survives the Parcel, so this returns null
     * after a round trip.
     */
    public String getLastDate() {
        return lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public String getLastDateLocalizationKey() {
        return lastDateLocalizationKey;
    }

    public void setLastDateLocalizationKey(String lastDateLocalizationKey) {
        this.lastDateLocalizationKey = lastDateLocalizationKey;
    }

    public String getCertificateTypeId() {
        return certificateTypeId;
    }

    public void setCertificateTypeId(String certificateTypeId) {
        this.certificateTypeId = certificateTypeId;
    }


    /**
     * Returns the stored list itself; a null means the JSON had no "deficiencies" key or the
     * object came through a Parcel.
     */
    public List<Deficiency> getDeficiencyDBModelList() {
        return deficiencyDBModelList;
    }

    public void setDeficiencyDBModelList(List<Deficiency> deficiencyDBModelList) {
        this.deficiencyDBModelList = deficiencyDBModelList;
    }

    public String getSurveyDate() {
        return surveyDate;
    }

    public void setSurveyDate(String surveyDate) {
        this.surveyDate = surveyDate;
    }

    public String getSurveyingAuthority() {
        return surveyingAuthority;
    }

    public void setSurveyingAuthority(String surveyingAuthority) {
        this.surveyingAuthority = surveyingAuthority;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getBatteriesLocation() {
        return batteriesLocation;
    }

    public void setBatteriesLocation(String batteriesLocation) {
        this.batteriesLocation = batteriesLocation;
    }

    public String getBatteriesLocationLocalization() {
        return batteriesLocationLocalization;
    }

    public void setBatteriesLocationLocalization(String batteriesLocationLocalization) {
        this.batteriesLocationLocalization = batteriesLocationLocalization;
    }

    public String getBatteriesNumber() {
        return batteriesNumber;
    }

    public void setBatteriesNumber(String batteriesNumber) {
        this.batteriesNumber = batteriesNumber;
    }

    public String getBatteriesNumberLocalization() {
        return batteriesNumberLocalization;
    }

    public void setBatteriesNumberLocalization(String batteriesNumberLocalization) {
        this.batteriesNumberLocalization = batteriesNumberLocalization;
    }

    public String getBatteriesVoltage() {
        return batteriesVoltage;
    }

    public void setBatteriesVoltage(String batteriesVoltage) {
        this.batteriesVoltage = batteriesVoltage;
    }

    public String getBatteriesVoltageLocalization() {
        return batteriesVoltageLocalization;
    }

    public void setBatteriesVoltageLocalization(String batteriesVoltageLocalization) {
        this.batteriesVoltageLocalization = batteriesVoltageLocalization;
    }

    public String getGeneratorKw() {
        return generatorKw;
    }

    public void setGeneratorKw(String generatorKw) {
        this.generatorKw = generatorKw;
    }

    public String getGeneratorKwLocalization() {
        return generatorKwLocalization;
    }

    public void setGeneratorKwLocalization(String generatorKwLocalization) {
        this.generatorKwLocalization = generatorKwLocalization;
    }

    public String getGeneratorType() {
        return generatorType;
    }

    public void setGeneratorType(String generatorType) {
        this.generatorType = generatorType;
    }

    public String getGeneratorTypeLocalization() {
        return generatorTypeLocalization;
    }

    public void setGeneratorTypeLocalization(String generatorTypeLocalization) {
        this.generatorTypeLocalization = generatorTypeLocalization;
    }

    /**
     * Returns the same field as getInspectorViewMistake.
     */
    public boolean isInspectorViewMistake() {
        return inspectorViewMistake;
    }

    /**
     * Writes the same field as setIsNotApplicable.
     */
    public void setNotApplicable(boolean notApplicable) {
        isNotApplicable = notApplicable;
    }

    public String getMotorNumber() {
        return motorNumber;
    }

    public void setMotorNumber(String motorNumber) {
        this.motorNumber = motorNumber;
    }

    public String getMotorNumberLocalization() {
        return motorNumberLocalization;
    }

    public void setMotorNumberLocalization(String motorNumberLocalization) {
        this.motorNumberLocalization = motorNumberLocalization;
    }

    public String getOperativity() {
        return operativity;
    }

    public void setOperativity(String operativity) {
        this.operativity = operativity;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getPowerLocalization() {
        return powerLocalization;
    }

    public void setPowerLocalization(String powerLocalization) {
        this.powerLocalization = powerLocalization;
    }

    public String getSectionNumber() {
        return sectionNumber;
    }

    public void setSectionNumber(String sectionNumber) {
        this.sectionNumber = sectionNumber;
    }

    /**
     * Resets the recorded answer based on the field type. For the listed codes, value becomes "0".
     * For code 7, expirationDate becomes null. Any other code leaves the object unchanged. For
     * example, a type 12 field with value "3" ends with "0", while a type 7 field keeps its value
     * and loses its expiration date. Deficiency lists and remarks are not touched. Switching on an
     * Integer unboxes it, so a null type throws NullPointerException before any case runs.
     */
    public void clearDeficiencyValue() {
        // field types whose value is reset to "0"; type 7 clears the expiration date instead
        switch (getType()) {
            case 5:
            case 6:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                // Writes the string "0" rather than null, so these types still hold a value after
                // clearing.
                setValue("0");
                break;
            case 7:
                // Only the expiration date is cleared; value and issuanceDate stay as they were.
                setExpirationDate(null);
                break;
            default:
                break;
        }
    }

    /**
     * Returns 0, declaring no file descriptors of its own among the parceled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the format that the Parcel constructor reads, in the same order. flags is passed on
     * only to the nested writeParcelable calls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(fieldNumber);
        dest.writeInt(position);
        dest.writeString(value);
        dest.writeString(from);
        dest.writeString(to);
        dest.writeString(localizationKey);
        // writeValue tags the slot with its kind, which lets a null type round-trip; the matching
        // read must therefore use readValue.
        dest.writeValue(type);
        // A null validation is written as a null marker and reads back as null.
        dest.writeParcelable(validation, flags);
        dest.writeStringList(availableDeficienciesCodes);
        dest.writeString(quantity);
        dest.writeString(issuedBy);
        dest.writeParcelable(selectedOrganization, flags);
        dest.writeParcelable(selectedOrganizationName, flags);
        dest.writeString(name);
        dest.writeString(regulation);
        dest.writeString(issuanceDate);
        dest.writeString(expirationDate);
        dest.writeString(endorsementDate);
        dest.writeString(remark);
        dest.writeString(dispatcherComment);
        dest.writeValue(dispatcherFoundMistake);
        // Primitive booleans are boxed by writeValue here, which is why the constructor reads them
        // with readValue and a Boolean cast.
        dest.writeValue(isNotApplicable);
        dest.writeValue(isReadOnly);
        dest.writeString(date);
        dest.writeString(dateLocalizationKey);
        dest.writeString(fullFieldNumber);
        dest.writeValue(inspectorViewMistake);
        dest.writeString(quantityLocalizationKey);
        dest.writeString(specificTypeLocalizationKey);
        dest.writeString(input);
        dest.writeString(inputLocalizationKey);
        dest.writeString(initialDateLocalizationKey);
        dest.writeString(lastDateLocalizationKey);
        dest.writeString(certificateTypeId);
        dest.writeString(surveyDate);
        dest.writeString(surveyingAuthority);
        // Last slot of the format; the constructor's final read must match it.
        dest.writeString(port);
    }

    /**
     * Builds a one-line debug string. It includes attachments, deficiencyDBModelList and both
     * organization objects through their own toString. It omits remarkCalculated and the battery,
     * generator, motor, operativity, power and section values.
     */
    @Override
    public String toString() {
        return "BaseField{" +
                "fullFieldNumber='" + fullFieldNumber + '\'' +
                ", fieldNumber=" + fieldNumber +
                ", position=" + position +
                ", type=" + type +
                ", localizationKey='" + localizationKey + '\'' +
                ", validation=" + validation +
                ", dispatcherComment='" + dispatcherComment + '\'' +
                ", dispatcherFoundMistake=" + dispatcherFoundMistake +
                ", isReadOnly=" + isReadOnly +
                ", inspectorViewMistake=" + inspectorViewMistake +
                ", value='" + value + '\'' +
                ", availableDeficienciesCodes=" + availableDeficienciesCodes +
                ", regulation='" + regulation + '\'' +
                ", attachments=" + attachments +
                ", remark='" + remark + '\'' +
                ", from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", quantity='" + quantity + '\'' +
                ", quantityLocalizationKey='" + quantityLocalizationKey + '\'' +
                ", name='" + name + '\'' +
                ", certificateTypeId='" + certificateTypeId + '\'' +
                ", issuedBy='" + issuedBy + '\'' +
                ", selectedOrganization=" + selectedOrganization +
                ", selectedOrganizationName=" + selectedOrganizationName +
                ", issuanceDate='" + issuanceDate + '\'' +
                ", expirationDate='" + expirationDate + '\'' +
                ", endorsementDate='" + endorsementDate + '\'' +
                ", isNotApplicable=" + isNotApplicable +
                ", date='" + date + '\'' +
                ", dateLocalizationKey='" + dateLocalizationKey + '\'' +
                ", specificType=" + specificType +
                ", specificTypeLocalizationKey='" + specificTypeLocalizationKey + '\'' +
                ", input='" + input + '\'' +
                ", inputLocalizationKey='" + inputLocalizationKey + '\'' +
                ", initialDate='" + initialDate + '\'' +
                ", initialDateLocalizationKey='" + initialDateLocalizationKey + '\'' +
                ", lastDate='" + lastDate + '\'' +
                ", lastDateLocalizationKey='" + lastDateLocalizationKey + '\'' +
                ", deficiencyDBModelList=" + deficiencyDBModelList +
                ", surveyDate='" + surveyDate + '\'' +
                ", surveyingAuthority='" + surveyingAuthority + '\'' +
                ", port='" + port + '\'' +
                '}';
    }

    /**
     * Returns the OrganizationDBModel stored under the "selectedOrganizationName" key, not a
     * string.
     */
    public OrganizationDBModel getSelectedOrganizationName() {
        return selectedOrganizationName;
    }

    public void setSelectedOrganizationName(OrganizationDBModel selectedOrganizationName) {
        this.selectedOrganizationName = selectedOrganizationName;
    }

    /**
     * Parceled right after fieldNumber, so unlike remarkCalculated it survives a Parcel round
     * trip.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Set from JSON or by this class's setter only; on an unparceled copy it returns null.
     */
    public String getRemarkCalculated() {
        return remarkCalculated;
    }

    public void setRemarkCalculated(String remarkCalculated) {
        this.remarkCalculated = remarkCalculated;
    }
}
