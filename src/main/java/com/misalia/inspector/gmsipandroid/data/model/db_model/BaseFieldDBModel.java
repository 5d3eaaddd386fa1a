/*
 * Holds one field of a form as a flat record that Gson fills from JSON and that Android can pass
 * between components through a Parcel. Each JSON key is bound by @SerializedName. Writing to and
 * reading from a Parcel is a fixed sequence of values, so writeToParcel and the Parcel constructor
 * must list the same fields in the same order. A few accessors do more than return a field:
 * isReadOnly lets the dispatcher flag override the stored flag, getRegulation strips whitespace,
 * and isFieldValid asks InspectionTemplateRepository instead of reading the stored flag. The
 * mutators clearDeficiencyValue and updateAttachment change the field's value or its attachment
 * list in place.
 */
package com.misalia.inspector.gmsipandroid.data.model.db_model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.data.model.Deficiency;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.Validation;
import com.misalia.inspector.gmsipandroid.data.model.request_params.Attachment;
import com.misalia.inspector.gmsipandroid.data.repository.InspectionTemplateRepository;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BaseFieldDBModel extends BaseDBModel implements Parcelable {

    /**
     * Written first and read first in the Parcel sequence, so any field added before it shifts
     * every later read.
     */
    @Expose
    @SerializedName("fullFieldNumber")
    private String fullFieldNumber;

    /**
     * Primitive int, so a JSON document without this key leaves it at 0 rather than null.
     */
    @Expose
    @SerializedName("fieldNumber")
    private int fieldNumber;

    /**
     * Primitive int like fieldNumber, so it defaults to 0 when absent from JSON; it is parcelled
     * straight after fieldNumber.
     */
    @Expose
    @SerializedName("position")
    private int position;

    /**
     * Boxed so that a missing JSON key stays null. The Parcel code marks it with a presence byte,
     * and clearDeficiencyValue switches on it, which needs it to be non-null.
     */
    @Expose
    @SerializedName("type")
    private Integer type;

    /**
     * Plain key string copied through JSON, Parcel and toString without being resolved inside this
     * class.
     */
    @Expose
    @SerializedName("localizationKey")
    private String localizationKey;

    /**
     * Nested object that JSON fills and that is parcelled through its own Parcelable
     * implementation, using Validation's class loader when read back.
     */
    @Expose
    @SerializedName("validation")
    private Validation validation;

    @Expose
    @SerializedName("dispatcherComment")
    private String dispatcherComment;
    /**
     * Three states: null (no verdict), true or false. When true, isReadOnly() returns false
     * whatever isReadOnly holds, and the Parcel encoding keeps null apart from false.
     */
    @Expose
    @SerializedName("dispatcherFoundMistake")
    private Boolean dispatcherFoundMistake;
    /**
     * Raw stored flag; callers asking through isReadOnly() may get a different answer, while
     * getReadOnly() returns this value unchanged.
     */
    @Expose
    @SerializedName("isReadOnly")
    private boolean isReadOnly;
    @Expose
    @SerializedName("inspectorViewMistake")
    private boolean inspectorViewMistake;
    /**
     * Gson accepts either a "value" or a "notes" key in incoming JSON and fills this field from
     * whichever is present. Serialization always writes the key "value".
     */
    @Expose
    @SerializedName(value = "value", alternate = {"notes"})
    private String value;
    /**
     * Explicitly null by default, so callers must treat a missing list as null and not as an empty
     * list.
     */
    @Expose
    @SerializedName("availableDeficienciesCodes")
    private List<String> availableDeficienciesCodes = null;
    /**
     * Bound to the JSON key "deficiencies", so the Java name does not match the wire name.
     */
    @Expose
    @SerializedName("deficiencies")
    private List<Deficiency> deficiencyDBModelList;

    /**
     * Stored exactly as received; only getRegulation normalizes it, and toString prints this raw
     * form.
     */
    @Expose
    @SerializedName("regulation")
    private String regulation;
    @Expose
    @SerializedName("remark")
    private String remark;

    @Expose
    @SerializedName("remarkCalculated")
    private String remarkCalculated;


    @Expose
    @SerializedName("from")
    private String from;

    @Expose
    @SerializedName("to")
    private String to;

    @Expose
    @SerializedName("quantity")
    private String quantity;

    @Expose
    @SerializedName("quantityLocalizationKey")
    private String quantityLocalizationKey;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("certificateTypeId")
    private String certificateTypeId;

    @Expose
    @SerializedName("issuedBy")
    private String issuedBy;

    /**
     * Parcelled right after issuedBy and read back with OrganizationDBModel's class loader.
     */
    @Expose
    @SerializedName("selectedOrganization")
    private OrganizationDBModel selectedOrganization;
    /**
     * Despite its name this holds a whole OrganizationDBModel, parcelled right after
     * selectedOrganization and independent of it.
     */
    @Expose
    @SerializedName("selectedOrganizationName")
    private OrganizationDBModel selectedOrganizationName;

    @Expose
    @SerializedName("issuanceDate")
    private String issuanceDate;

    @Expose
    @SerializedName("expirationDate")
    private String expirationDate;

    @Expose
    @SerializedName("endorsementDate")
    private String endorsementDate;

    /**
     * Primitive flag, so it is false unless the JSON sets it; parcelled as one byte, 1 for true
     * and 0 for false.
     */
    @Expose
    @SerializedName("isNotApplicable")
    private boolean isNotApplicable;

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("dateLocalizationKey")
    private String dateLocalizationKey;

    /**
     * Boxed like type, with the same presence-byte scheme in the Parcel; null and 0 are kept
     * distinct.
     */
    @Expose
    @SerializedName("specificType")
    private Integer specificType;

    @Expose
    @SerializedName("specificTypeLocalizationKey")
    private String specificTypeLocalizationKey;

    @Expose
    @SerializedName("input")
    private String input;
    @Expose
    @SerializedName("inputLocalizationKey")
    private String inputLocalizationKey;
    @Expose
    @SerializedName("initialDate")
    private String initialDate;

    @Expose
    @SerializedName("initialDateLocalizationKey")
    private String initialDateLocalizationKey;

    @Expose
    @SerializedName("lastDate")
    private String lastDate;

    @Expose
    @SerializedName("lastDateLocalizationKey")
    private String lastDateLocalizationKey;

    @Expose
    @SerializedName("surveyDate")
    private String surveyDate;

    @Expose
    @SerializedName("surveyingAuthority")
    private String surveyingAuthority;

    @Expose
    @SerializedName("port")
    private String port;

    @Expose
    @SerializedName("operativity")
    private String operativity;
    @Expose
    @SerializedName("motorNumber")
    private String motorNumber;
    @Expose
    @SerializedName("motorNumberLocalization")
    private String motorNumberLocalization;
    @Expose
    @SerializedName("power")
    private String power;
    @Expose
    @SerializedName("powerLocalization")
    private String powerLocalization;

    @Expose
    @SerializedName("generatorType")
    private String generatorType;
    @Expose
    @SerializedName("generatorTypeLocalization")
    private String generatorTypeLocalization;
    @Expose
    @SerializedName("generatorKw")
    private String generatorKw;
    @Expose
    @SerializedName("generatorKwLocalization")
    private String generatorKwLocalization;

    @Expose
    @SerializedName("batteriesLocation")
    private String batteriesLocation;
    @Expose
    @SerializedName("batteriesLocationLocalization")
    private String batteriesLocationLocalization;
    @Expose
    @SerializedName("batteriesNumber")
    private String batteriesNumber;
    @Expose
    @SerializedName("batteriesNumberLocalization")
    private String batteriesNumberLocalization;
    @Expose
    @SerializedName("batteriesVoltage")
    private String batteriesVoltage;
    @Expose
    @SerializedName("batteriesVoltageLocalization")
    private String batteriesVoltageLocalization;
    @Expose
    @SerializedName("sectionNumber")
    private String sectionNumber;

    /**
     * May be null until JSON, the setter or updateAttachment supplies a list; updateAttachment
     * creates an ArrayList on first use.
     */
    @Expose
    @SerializedName("attachments")
    private List<Attachment> attachments;

    private boolean isFieldValid;

    /**
     * Gson uses this no-arg constructor when it deserializes, then overwrites only the keys
     * present in the JSON, so absent keys keep the defaults set here and in the field
     * initializers.
     */
    public BaseFieldDBModel() {
        availableDeficienciesCodes = null;
    }

    /**
     * Builds a new, separate instance on each call from a fixed JSON literal, so callers can
     * change the result without affecting later placeholders.
     */
    public static BaseFieldDBModel certificadosPlaceHolder(){

        // The literal sets the field read-only and valid, with no required validation and a fixed
        // text in value; its keys match the @SerializedName names above, so each one lands in the
        // field of the same name.
        String json = "{\"dispatcherFoundMistake\":false,\"fieldNumber\":1,\"fullFieldNumber\":\"00000000-0000-0000-0000-000000000000.0.0\",\"inspectorViewMistake\":false,\"isFieldValid\":true,\"isNotApplicable\":false,\"isReadOnly\":true,\"localizationKey\":\"AMP.INSPECTION.PLACEHOLDER.CERTIFICADOS\",\"specificType\":0,\"type\":43,\"validation\":{\"isRequired\":false,\"maxLength\":0,\"minLength\":0},\"value\":\".19 Certificados Pertinentes / Relevant certificates:\"}";
        // A default Gson also binds fields that lack @Expose, which is how the literal's
        // isFieldValid key reaches the private isFieldValid field.
        BaseFieldDBModel baseFieldDBModel = new Gson().fromJson(json, BaseFieldDBModel.class);
        return baseFieldDBModel;

    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them; Parcel has no field names,
     * so one reordered or skipped read shifts every later value into the wrong field.
     */
    protected BaseFieldDBModel(Parcel in) {
        fullFieldNumber = in.readString();
        fieldNumber = in.readInt();
        position = in.readInt();
        // Presence byte for the nullable Integer: 0 means null and no int follows; any other value
        // means an int follows.
        if (in.readByte() == 0) {
            type = null;
        } else {
            type = in.readInt();
        }
        localizationKey = in.readString();
        // The class loader is needed so the Parcel can build the nested Validation object.
        validation = in.readParcelable(Validation.class.getClassLoader());
        dispatcherComment = in.readString();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value (2 is
        // written for false) gives false.
        byte tmpDispatcherFoundMistake = in.readByte();
        dispatcherFoundMistake = tmpDispatcherFoundMistake == 0 ? null : tmpDispatcherFoundMistake == 1;
        isReadOnly = in.readByte() != 0;
        inspectorViewMistake = in.readByte() != 0;
        value = in.readString();
        // Paired with writeStringList in writeToParcel; the two calls use the same length-prefixed
        // format.
        availableDeficienciesCodes = in.createStringArrayList();
        regulation = in.readString();
        remark = in.readString();
        remarkCalculated = in.readString();
        from = in.readString();
        to = in.readString();
        quantity = in.readString();
        quantityLocalizationKey = in.readString();
        name = in.readString();
        certificateTypeId = in.readString();
        issuedBy = in.readString();
        // Both organization objects are read with OrganizationDBModel's class loader, in the same
        // order they were written.
        selectedOrganization = in.readParcelable(OrganizationDBModel.class.getClassLoader());
        selectedOrganizationName = in.readParcelable(OrganizationDBModel.class.getClassLoader());
        issuanceDate = in.readString();
        expirationDate = in.readString();
        endorsementDate = in.readString();
        isNotApplicable = in.readByte() != 0;
        date = in.readString();
        dateLocalizationKey = in.readString();
        // Same presence-byte scheme as type: 0 restores null, otherwise the following int is read.
        if (in.readByte() == 0) {
            specificType = null;
        } else {
            specificType = in.readInt();
        }
        specificTypeLocalizationKey = in.readString();
        input = in.readString();
        inputLocalizationKey = in.readString();
        initialDate = in.readString();
        initialDateLocalizationKey = in.readString();
        lastDate = in.readString();
        lastDateLocalizationKey = in.readString();
        surveyDate = in.readString();
        surveyingAuthority = in.readString();
        port = in.readString();
        operativity = in.readString();
        motorNumber = in.readString();
        motorNumberLocalization = in.readString();
        power = in.readString();
        powerLocalization = in.readString();
        generatorType = in.readString();
        generatorTypeLocalization = in.readString();
        generatorKw = in.readString();
        generatorKwLocalization = in.readString();
        batteriesLocation = in.readString();
        batteriesLocationLocalization = in.readString();
        batteriesNumber = in.readString();
        batteriesNumberLocalization = in.readString();
        batteriesVoltage = in.readString();
        batteriesVoltageLocalization = in.readString();
        // The last value in the sequence; it restores the stored flag, which isFieldValid() does
        // not read.
        isFieldValid = in.readByte() != 0;
    }

    /**
     * Writes each value in a fixed order that the Parcel constructor reads back one for one;
     * adding a field means adding it at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fullFieldNumber);
        dest.writeInt(fieldNumber);
        dest.writeInt(position);
        // Writes 0 for a null type, or 1 followed by the int, so the reader knows whether an int
        // follows.
        if (type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(type);
        }
        dest.writeString(localizationKey);
        // flags are passed on so the nested Validation sees the same write context as this object.
        dest.writeParcelable(validation, flags);
        dest.writeString(dispatcherComment);
        // Encodes three states in one byte: null becomes 0, true becomes 1, false becomes 2. For
        // example false is written as 2, and the reader's test "== 1" turns it back into false.
        dest.writeByte((byte) (dispatcherFoundMistake == null ? 0 : dispatcherFoundMistake ? 1 : 2));
        dest.writeByte((byte) (isReadOnly ? 1 : 0));
        dest.writeByte((byte) (inspectorViewMistake ? 1 : 0));
        dest.writeString(value);
        // A null list is written in a form that createStringArrayList reads back as null, not as
        // an empty list.
        dest.writeStringList(availableDeficienciesCodes);
        dest.writeString(regulation);
        dest.writeString(remark);
        dest.writeString(remarkCalculated);
        dest.writeString(from);
        dest.writeString(to);
        dest.writeString(quantity);
        dest.writeString(quantityLocalizationKey);
        dest.writeString(name);
        dest.writeString(certificateTypeId);
        dest.writeString(issuedBy);
        dest.writeParcelable(selectedOrganization, flags);
        dest.writeParcelable(selectedOrganizationName, flags);
        dest.writeString(issuanceDate);
        dest.writeString(expirationDate);
        dest.writeString(endorsementDate);
        dest.writeByte((byte) (isNotApplicable ? 1 : 0));
        dest.writeString(date);
        dest.writeString(dateLocalizationKey);
        // Same presence scheme as type: byte 0 for null, or byte 1 followed by the int.
        if (specificType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(specificType);
        }
        dest.writeString(specificTypeLocalizationKey);
        dest.writeString(input);
        dest.writeString(inputLocalizationKey);
        dest.writeString(initialDate);
        dest.writeString(initialDateLocalizationKey);
        dest.writeString(lastDate);
        dest.writeString(lastDateLocalizationKey);
        dest.writeString(surveyDate);
        dest.writeString(surveyingAuthority);
        dest.writeString(port);
        dest.writeString(operativity);
        dest.writeString(motorNumber);
        dest.writeString(motorNumberLocalization);
        dest.writeString(power);
        dest.writeString(powerLocalization);
        dest.writeString(generatorType);
        dest.writeString(generatorTypeLocalization);
        dest.writeString(generatorKw);
        dest.writeString(generatorKwLocalization);
        dest.writeString(batteriesLocation);
        dest.writeString(batteriesLocationLocalization);
        dest.writeString(batteriesNumber);
        dest.writeString(batteriesNumberLocalization);
        dest.writeString(batteriesVoltage);
        dest.writeString(batteriesVoltageLocalization);
        // Written as 1 or 0; this is the stored flag, not the result of isFieldValid().
        dest.writeByte((byte) (isFieldValid ? 1 : 0));
    }

    /**
     * Returns 0 because nothing written by writeToParcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable framework finds this static field by name to rebuild instances, which is why
     * no code in this class refers to it.
     */
    @SuppressWarnings("unused")
    public static final Creator<BaseFieldDBModel> CREATOR = new Creator<BaseFieldDBModel>() {
        @Override
        public BaseFieldDBModel createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which reads the values in
            // writeToParcel order.
            return new BaseFieldDBModel(in);
        }

        @Override
        public BaseFieldDBModel[] newArray(int size) {
            return new BaseFieldDBModel[size];
        }
    };

    /**
     * Returns the held list itself, so callers that change it change this object's list.
     */
    public List<Deficiency> getDeficiencyDBModelList() {
        return deficiencyDBModelList;
    }

    public void setDeficiencyDBModelList(List<Deficiency> deficiencyDBModelList) {
        this.deficiencyDBModelList = deficiencyDBModelList;
    }

    public String getFullFieldNumber() {
        return fullFieldNumber;
    }

    public void setFullFieldNumber(String fullFieldNumber) {
        this.fullFieldNumber = fullFieldNumber;
    }

    public int getFieldNumber() {
        return fieldNumber;
    }

    public void setFieldNumber(int fieldNumber) {
        this.fieldNumber = fieldNumber;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getLocalizationKey() {
        return localizationKey;
    }

    public void setLocalizationKey(String localizationKey) {
        this.localizationKey = localizationKey;
    }

    public Validation getValidation() {
        return validation;
    }

    public void setValidation(Validation validation) {
        this.validation = validation;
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
     * A dispatcher verdict of true always makes the field editable. For example
     * dispatcherFoundMistake=true with isReadOnly=true returns false, while null or false returns
     * the stored isReadOnly unchanged.
     */
    public boolean isReadOnly() {
        if (dispatcherFoundMistake != null) {
            if (dispatcherFoundMistake) return false;
        }
        return this.isReadOnly;
    }

    public void setReadOnly(boolean readOnly) {
        isReadOnly = readOnly;
    }

    public boolean isInspectorViewMistake() {
        return inspectorViewMistake;
    }

    public void setInspectorViewMistake(boolean inspectorViewMistake) {
        this.inspectorViewMistake = inspectorViewMistake;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns the held list, or null when none was set, since the default is null.
     */
    public List<String> getAvailableDeficienciesCodes() {
        return availableDeficienciesCodes;
    }

    public void setAvailableDeficienciesCodes(List<String> availableDeficienciesCodes) {
        this.availableDeficienciesCodes = availableDeficienciesCodes;
    }

    /**
     * Null or empty input is returned as is. Otherwise every line break and every space is
     * removed, then the result is trimmed. For example " 12.3\n a " loses the newline to become "
     * 12.3 a ", loses the spaces to become "12.3a", and trim leaves "12.3a". Tabs are left in
     * place.
     */
    public String getRegulation() {
        return TextUtils.isEmpty(regulation) ? regulation : regulation.replaceAll("(\r\n|\r|\n|\n\r)", "").replace(" ", "").trim();
    }

    public void setRegulation(String regulation) {
        this.regulation = regulation;
    }

    /**
     * Returns the held list, which can be null, and which updateAttachment changes in place.
     */
    public List<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getQuantityLocalizationKey() {
        return quantityLocalizationKey;
    }

    public void setQuantityLocalizationKey(String quantityLocalizationKey) {
        this.quantityLocalizationKey = quantityLocalizationKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCertificateTypeId() {
        return certificateTypeId;
    }

    public void setCertificateTypeId(String certificateTypeId) {
        this.certificateTypeId = certificateTypeId;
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

    public boolean isNotApplicable() {
        return isNotApplicable;
    }

    public void setNotApplicable(boolean notApplicable) {
        isNotApplicable = notApplicable;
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

    public void setGeneratorTypeLocalization(String generatorTypeLocalization) {
        this.generatorTypeLocalization = generatorTypeLocalization;
    }

    public void setGeneratorKwLocalization(String generatorKwLocalization) {
        this.generatorKwLocalization = generatorKwLocalization;
    }

    /**
     * Arguments are matched by position, so the long parameter list must be passed in exactly this
     * order. Fields that are not parameters here (remarkCalculated, operativity, the motor, power,
     * generator and battery fields, sectionNumber and deficiencyDBModelList) keep their defaults,
     * and availableDeficienciesCodes takes the argument even when it is null.
     */
    public BaseFieldDBModel(String fullFieldNumber,
                            int fieldNumber, int position, Integer type, String localizationKey, Validation validation, String dispatcherComment, Boolean dispatcherFoundMistake, boolean isReadOnly, boolean inspectorViewMistake, String value, List<String> availableDeficienciesCodes, String regulation, List<Attachment> attachments, String remark, String from, String to, String quantity, String quantityLocalizationKey, String name, String certificateTypeId, String issuedBy, OrganizationDBModel selectedOrganization, OrganizationDBModel selectedOrganizationName, String issuanceDate, String expirationDate, String endorsementDate, boolean isNotApplicable, String date, String dateLocalizationKey, Integer specificType, String specificTypeLocalizationKey, String input, String inputLocalizationKey, String initialDate, String initialDateLocalizationKey, String lastDate, String lastDateLocalizationKey, String surveyDate, String surveyingAuthority, String port, boolean isFieldValid) {
        this.fullFieldNumber = fullFieldNumber;
        this.fieldNumber = fieldNumber;
        this.position = position;
        this.type = type;
        this.localizationKey = localizationKey;
        this.validation = validation;
        this.dispatcherComment = dispatcherComment;
        this.dispatcherFoundMistake = dispatcherFoundMistake;
        this.isReadOnly = isReadOnly;
        this.inspectorViewMistake = inspectorViewMistake;
        this.value = value;
        this.availableDeficienciesCodes = availableDeficienciesCodes;
        this.regulation = regulation;
        this.attachments = attachments;
        this.remark = remark;
        this.from = from;
        this.to = to;
        this.quantity = quantity;
        this.quantityLocalizationKey = quantityLocalizationKey;
        this.name = name;
        this.certificateTypeId = certificateTypeId;
        this.issuedBy = issuedBy;
        this.selectedOrganization = selectedOrganization;
        this.selectedOrganizationName = selectedOrganizationName;
        this.issuanceDate = issuanceDate;
        this.expirationDate = expirationDate;
        this.endorsementDate = endorsementDate;
        this.isNotApplicable = isNotApplicable;
        this.date = date;
        this.dateLocalizationKey = dateLocalizationKey;
        this.specificType = specificType;
        this.specificTypeLocalizationKey = specificTypeLocalizationKey;
        this.input = input;
        this.inputLocalizationKey = inputLocalizationKey;
        this.initialDate = initialDate;
        this.initialDateLocalizationKey = initialDateLocalizationKey;
        this.lastDate = lastDate;
        this.lastDateLocalizationKey = lastDateLocalizationKey;
        this.surveyDate = surveyDate;
        this.surveyingAuthority = surveyingAuthority;
        this.port = port;
        this.isFieldValid = isFieldValid;
    }

    /**
     * Resets the field's answer according to its type. The first group of type codes gets the
     * string "0" in value, type 7 clears expirationDate, and any other type is left unchanged.
     */
    public void clearDeficiencyValue() {
        // getType() returns an Integer, and switching on it unboxes it, so a null type throws
        // NullPointerException. Callers need a type set by JSON, the Parcel or a setter before
        // calling this.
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
                // Written as the string "0" because value is a String.
                setValue("0");
                break;

            case 7:
                // For this type the answer is held in expirationDate instead of value, so that
                // field is the one cleared.
                setExpirationDate(null);
                break;

        }
    }

    //if the new attachment's id or the old id is already in the list, replace that entry, otherwise add it to the list
    public void updateAttachment(Attachment newAttachment, String oldAttachmentId) {
        // A null newAttachment leaves the list and the field unchanged.
        if (newAttachment != null) {
            // Creates the list on first use, so the later add always has a list to write into.
            if (attachments == null)
                attachments = new ArrayList<>();

            // An empty list needs no search; the new attachment is simply appended in the else
            // branch.
            if (!attachments.isEmpty()) {
                boolean foundIt = false;
                Attachment removeAttachment = null;
                for (Attachment attachment : attachments) {
                    // An entry matches when its id equals the new attachment's id or the old id;
                    // only the first match is taken, so any later duplicates stay in the list.
                    if (attachment.getId().equals(newAttachment.getId()) || attachment.getId().equals(oldAttachmentId)) {
                        removeAttachment = attachment;
                        foundIt = true;
                        break;
                    }
                }


                // Replacement removes the matched entry and appends the new one at the end. For
                // example [A(id 1), B(id 2)] updated with C(id 3) and old id 1 becomes [B, C], so
                // list order is not kept.
                if (removeAttachment != null && foundIt) {
                    attachments.remove(removeAttachment);
                    attachments.add(newAttachment);
                }

                // No entry matched either id, so the attachment is appended as a new item.
                if (!foundIt)
                    attachments.add(newAttachment);

            } else
                attachments.add(newAttachment);
        }
    }

    /**
     * Sets only the stored flag that the Parcel code and toString use; isFieldValid() computes its
     * answer instead of reading it.
     */
    public void setIsFieldValid(boolean bool) {
        this.isFieldValid = bool;
    }

    /**
     * Computes validity on each call by passing this object to
     * InspectionTemplateRepository.validate, so the result follows the field's current values and
     * not the stored isFieldValid flag.
     */
    public boolean isFieldValid() {
        return InspectionTemplateRepository.validate(this);
    }

    /**
     * Prints the raw stored values: regulation before normalization, isReadOnly without the
     * dispatcher override, and the stored isFieldValid flag. Several fields, such as
     * remarkCalculated and the motor and battery fields, are not included.
     */
    @Override
    public String toString() {
        return "BaseFieldDBModel{" +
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
                ", isFieldValid=" + isFieldValid +
                '}';
    }

    /**
     * operativity and the motor, power, generator and battery fields below are filled from JSON,
     * the Parcel or these setters, since the long constructor does not take them.
     */
    public String getOperativity() {
        return operativity;
    }

    public void setOperativity(String operativity) {
        this.operativity = operativity;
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

    /**
     * Each generator value has a matching Localization field; both are plain strings stored and
     * returned unchanged.
     */
    public String getGeneratorType() {
        return generatorType;
    }

    public String getGeneratorKw() {
        return generatorKw;
    }

    public void setGeneratorType(String generatorType) {
        this.generatorType = generatorType;
    }

    public void setGeneratorKw(String generatorKw) {
        this.generatorKw = generatorKw;
    }

    public String getGeneratorTypeLocalization() {
        return generatorTypeLocalization;
    }

    public String getGeneratorKwLocalization() {
        return generatorKwLocalization;
    }

    /**
     * The battery fields come in value and Localization pairs, each parcelled in that order after
     * the generator pairs.
     */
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

    /**
     * Filled only from the JSON key "sectionNumber" or this setter; the long constructor and
     * toString do not use it.
     */
    public void setSectionNumber(String sectionNumber) {
        this.sectionNumber = sectionNumber;
    }

    public String getSectionNumber() {
        return sectionNumber;
    }

    /**
     * Returns the whole OrganizationDBModel held under this name, not a String.
     */
    public OrganizationDBModel getSelectedOrganizationName() {
        return selectedOrganizationName;
    }

    public void setSelectedOrganizationName(OrganizationDBModel selectedOrganizationName) {
        this.selectedOrganizationName = selectedOrganizationName;
    }

    /**
     * Returns the stored flag without the dispatcher override that isReadOnly() applies, so the
     * two can disagree when dispatcherFoundMistake is true.
     */
    public boolean getReadOnly() {
        return isReadOnly;
    }

    /**
     * Returns the stored int, which is 0 when neither JSON nor the Parcel set it.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Stored as received from the JSON key "remarkCalculated"; nothing in this class computes it
     * from remark.
     */
    public String getRemarkCalculated() {
        return remarkCalculated;
    }

    public void setRemarkCalculated(String remarkCalculated) {
        this.remarkCalculated = remarkCalculated;
    }

}
