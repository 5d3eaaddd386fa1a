/*
 * Turns a JSON string into a Validation object with Gson and writes it back to JSON with the same
 * Gson instance. map treats null or malformed input as absent and returns null instead of
 * throwing.
 */
package com.misalia.inspector.gmsipandroid.app.mapper;

import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.Validation;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import javax.inject.Inject;

public class ValidationMapper extends Mapper<String, Validation> {

    private final Gson gson = new Gson();

    @Inject
    public ValidationMapper() {
    }

    @Override
    public Validation map(String validationJson) {
        if (validationJson != null) {
            try {
                JsonParser parser = new JsonParser();
                JsonElement rootElement = parser.parse(validationJson);

                return gson.fromJson(rootElement, Validation.class);
            } catch (JsonSyntaxException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public String reverseMap(Validation validation) {
        return gson.toJson(validation, Validation.class);
    }
}
