/*
 * Converts action codes between the response model and the database model by copying id, code,
 * description and the additional flag in each direction. It also converts a list of database
 * models to and from JSON text with Gson. Both list methods use one shared list type, so text
 * written by reverseMap(List) parses back into ActionCodeDBModel elements through map(String).
 */
package com.misalia.inspector.gmsipandroid.app.mapper;

import com.misalia.inspector.gmsipandroid.data.model.db_model.ActionCodeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.response.ActionCode;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ActionCodeMapper extends Mapper<ActionCode, ActionCodeDBModel> {

    /**
     * Keeps the generic element type that erasure would lose, so Gson builds ActionCodeDBModel
     * objects rather than plain maps.
     */
    private static final Type type = new TypeToken<ArrayList<ActionCodeDBModel>>(){}.getType();
    private final Gson gson = new Gson();

    @Inject
    public ActionCodeMapper() {
        super();
    }

    @Override
    public ActionCodeDBModel map(ActionCode input) {
        ActionCodeDBModel actionCodeDBModel = new ActionCodeDBModel();
        actionCodeDBModel.setId(input.getId());
        actionCodeDBModel.setCode(input.getCode());
        actionCodeDBModel.setDescription(input.getDescription());
        actionCodeDBModel.setAdditional(input.isAdditional());
        return actionCodeDBModel;
    }

    @Override
    public ActionCode reverseMap(ActionCodeDBModel inputDb) {
        ActionCode actionCode = new ActionCode();
        actionCode.setId(inputDb.getId());
        actionCode.setCode(inputDb.getCode());
        actionCode.setDescription(inputDb.getDescription());
        actionCode.setAdditional(inputDb.isAdditional());
        return actionCode;
    }

    /**
     * Returns null both for a null string and for text Gson rejects as malformed, so callers must
     * treat null as "no list".
     */
    public List<ActionCodeDBModel> map(String input) {
        if(input != null) {
            try {
                JsonElement el = new JsonParser().parse(input);
                return gson.fromJson(el, type);
            } catch (JsonSyntaxException ex) {
                return null;
            }
        }
        return null;
    }

    public String reverseMap(List<ActionCodeDBModel> input) {
        return  gson.toJson(input, type);
    }
}
