/*
 * Builds one BaseField from a JSON object by checking each known key in turn and copying only the
 * keys that are present through the matching setter, so absent keys leave whatever BaseField's
 * constructor set. Scalar values are read as JSON primitives and converted to int, String or
 * boolean. The nested validation and selectedOrganization objects go back to Gson's
 * deserialization context, which applies whatever adapter Gson holds for Validation and
 * Organization. Keys are read independently, so their order in the JSON does not matter.
 */
package com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.deserializer;

import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.BaseField;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.Organization;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.Validation;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class FieldDeserializer implements JsonDeserializer<BaseField> {
    @Override
    public BaseField deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        BaseField baseField = new BaseField();
        JsonObject jsonObject = json.getAsJsonObject();
        if (jsonObject.get("fieldNumber") != null) {
            // A fractional value is truncated, so 12.9 becomes 12.
            baseField.setFieldNumber(jsonObject.get("fieldNumber").getAsJsonPrimitive().getAsNumber().intValue());
        }
        if (jsonObject.get("value") != null) {
            baseField.setValue(jsonObject.get("value").getAsJsonPrimitive().getAsString());
        }
        if (jsonObject.get("from") != null) {
            baseField.setFrom(jsonObject.get("from").getAsJsonPrimitive().getAsString());
        }
        if (jsonObject.get("to") != null) {
            baseField.setTo(jsonObject.get("to").getAsJsonPrimitive().getAsString());
        }
        if (jsonObject.get("localizationKey") != null) {
            baseField.setLocalizationKey(jsonObject.get("localizationKey").getAsJsonPrimitive().getAsString());
        }
        if (jsonObject.get("type") != null) {
            // The type value goes through getAsInt rather than the getAsNumber route used for
            // fieldNumber.
            baseField.setType(jsonObject.get("type").getAsJsonPrimitive().getAsInt());
        }
        if (jsonObject.get("validation") != null) {
            // The validation value must itself be a JSON object; its fields are filled by Gson's
            // adapter for Validation, not by this method.
            baseField.setValidation(context.deserialize(jsonObject.getAsJsonObject("validation"), Validation.class));
        }
        if (jsonObject.get("regulation") != null) {
            baseField.setRegulation(jsonObject.get("regulation").getAsJsonPrimitive().getAsString());
        }
        if (jsonObject.get("quantity") != null) {
            baseField.setQuantity(jsonObject.get("quantity").getAsJsonPrimitive().getAsString());
        }
        if (jsonObject.get("issuedBy") != null) {
            baseField.setIssuedBy(jsonObject.get("issuedBy").getAsJsonPrimitive().getAsString());
        }
        if (jsonObject.get("selectedOrganization") != null) {
            baseField.setSelectedOrganization(context.deserialize(jsonObject.getAsJsonObject("selectedOrganization"), Organization.class));
        }
        if (jsonObject.get("name") != null) {
            baseField.setName(jsonObject.get("name").getAsJsonPrimitive().getAsString());
        }
        if (jsonObject.get("issuanceDate") != null) {
            baseField.setIssuanceDate(jsonObject.get("issuanceDate").getAsJsonPrimitive().getAsString());
        }
        if (jsonObject.get("expirationDate") != null) {
            baseField.setExpirationDate(jsonObject.get("expirationDate").getAsJsonPrimitive().getAsString());
        }
        if (jsonObject.get("lastEndorsementDate") != null) {
            // The JSON key lastEndorsementDate feeds setEndorsementDate, so renaming either side
            // must keep this pairing.
            baseField.setEndorsementDate(jsonObject.get("lastEndorsementDate").getAsJsonPrimitive().getAsString());
        }
        if (jsonObject.get("dispatcherComment") != null) {
            baseField.setDispatcherComment(jsonObject.get("dispatcherComment").getAsJsonPrimitive().getAsString());
        }
        if (jsonObject.get("dispatcherFoundMistake") != null) {
            // A boolean primitive is read directly; a string such as "TRUE" is parsed
            // case-insensitively, and any other text gives false.
            baseField.setDispatcherFoundMistake(jsonObject.get("dispatcherFoundMistake").getAsJsonPrimitive().getAsBoolean());
        }
        if (jsonObject.get("isNotApplicable") != null) {
            baseField.setIsNotApplicable(jsonObject.get("isNotApplicable").getAsJsonPrimitive().getAsBoolean());
        }
        if (jsonObject.get("isReadOnly") != null) {
            // The JSON key carries an "is" prefix that the setter name drops.
            baseField.setReadOnly(jsonObject.get("isReadOnly").getAsJsonPrimitive().getAsBoolean());
        }
        // The object is returned even when no known key was present, with every field left at its
        // default.
        return baseField;
    }
}
