/*
 * Converts between a JSON array string and a list of strings, using Gson.
 */
package com.misalia.inspector.gmsipandroid.app.mapper;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ListStringMapper extends Mapper<String, List<String>> {

    /**
     * Built once and shared by both directions, so the element type is identical when mapping and
     * reverse-mapping.
     */
    private final static Type type = new TypeToken<ArrayList<String>>(){}.getType();
    private final Gson gson;

    @Inject
    public ListStringMapper() {
        this.gson = new Gson();
    }

    @Override
    public List<String> map(String value) {
        if (value != null) {
            try {
                return gson.fromJson(new JsonParser().parse(value), type);
            }catch (JsonSyntaxException e){

            }
        }

        return null;
    }

    @Override
    public String reverseMap(List<String> value) {
        // A null list serializes to "null", which map turns back into null.
        return gson.toJson(value, type);
    }
}
