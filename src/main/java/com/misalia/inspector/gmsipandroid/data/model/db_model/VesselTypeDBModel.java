/*
 * Carries one vessel-type entry: an id, a full code, and a type and a classification, each given
 * as a number plus a localization key. The no-argument constructor leaves every field null for
 * setters or a deserializer to fill, while the six-argument constructor sets them all at once.
 * toString prints every field with its name.
 */
package com.misalia.inspector.gmsipandroid.data.model.db_model;

public class VesselTypeDBModel extends BaseDBModel {

    private String vesselTypeId;
    private String fullCode;
    private String typeLocalizationKey;
    private String typeNumber;
    private String classificationNumber;
    private String classificationLocalizationKey;

    public VesselTypeDBModel() {
    }

    /**
     * Arguments are positional and all Strings, so swapping typeNumber and classificationNumber,
     * or the two localization keys, still compiles but stores the values in the wrong fields.
     */
    public VesselTypeDBModel(String vesselTypeId, String fullCode,
                             String typeLocalizationKey, String typeNumber,
                             String classificationNumber, String classificationLocalizationKey) {
        this.vesselTypeId = vesselTypeId;
        this.fullCode = fullCode;
        this.typeLocalizationKey = typeLocalizationKey;
        this.typeNumber = typeNumber;
        this.classificationNumber = classificationNumber;
        this.classificationLocalizationKey = classificationLocalizationKey;
    }

    public String getVesselTypeId() {
        return vesselTypeId;
    }

    public String getFullCode() {
        return fullCode;
    }

    public String getTypeLocalizationKey() {
        return typeLocalizationKey;
    }

    public String getTypeNumber() {
        return typeNumber;
    }

    public String getClassificationNumber() {
        return classificationNumber;
    }

    public String getClassificationLocalizationKey() {
        return classificationLocalizationKey;
    }

    public void setVesselTypeId(String vesselTypeId) {
        this.vesselTypeId = vesselTypeId;
    }

    public void setFullCode(String fullCode) {
        this.fullCode = fullCode;
    }

    public void setTypeLocalizationKey(String typeLocalizationKey) {
        this.typeLocalizationKey = typeLocalizationKey;
    }

    public void setTypeNumber(String typeNumber) {
        this.typeNumber = typeNumber;
    }

    public void setClassificationNumber(String classificationNumber) {
        this.classificationNumber = classificationNumber;
    }

    public void setClassificationLocalizationKey(String classificationLocalizationKey) {
        this.classificationLocalizationKey = classificationLocalizationKey;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes; a null field prints as 'null', which looks the same
        // as the text "null".
        return "VesselTypeDBModel{" +
                "vesselTypeId='" + vesselTypeId + '\'' +
                ", fullCode='" + fullCode + '\'' +
                ", typeLocalizationKey='" + typeLocalizationKey + '\'' +
                ", typeNumber='" + typeNumber + '\'' +
                ", classificationNumber='" + classificationNumber + '\'' +
                ", classificationLocalizationKey='" + classificationLocalizationKey + '\'' +
                '}';
    }

}
