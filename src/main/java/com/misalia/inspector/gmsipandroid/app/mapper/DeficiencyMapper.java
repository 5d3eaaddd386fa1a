/*
 * Converts deficiency data between a JSON string, Deficiency lists, UI models, database models and
 * deficiency types. map and reverseMap turn a JSON array of Deficiency objects into a list and
 * back through one Gson instance and a shared list type token. The other methods copy fields one
 * at a time, and the UI mapping creates a new FileDBModelAttachmentMapper and TypeMapper on each
 * call. The list methods apply the single-item mappers and keep the input order.
 */
package com.misalia.inspector.gmsipandroid.app.mapper;

import com.misalia.inspector.gmsipandroid.data.model.DefType;
import com.misalia.inspector.gmsipandroid.data.model.Deficiency;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DeficiencyUiModel;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeficiencyMapper extends Mapper<String, List<Deficiency>> {

    //region Constants
    private static final Type deficiencyType = new TypeToken<ArrayList<Deficiency>>() {}.getType();
    //endregion

    private final Gson gson;

    //region Constructor
    @Inject
    public DeficiencyMapper() {
        gson = new Gson();
    }
    //endregion

    //region ---- Methods ---- //
    @Override
    public List<Deficiency> map(String object) {
        // A null string returns null, and so does any JsonSyntaxException thrown while parsing or
        // converting. Other exceptions are not caught here.
        if (object != null) {
            try {
                return gson.fromJson(new JsonParser().parse(object), deficiencyType);
            } catch (JsonSyntaxException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public String reverseMap(List<Deficiency> object) {
        // Serializes with the same list type, so the output is a JSON array that map can read
        // back.
        return gson.toJson(object, deficiencyType);
    }

    /**
     * The related field id becomes the full field number, the UI files become attachments, and the
     * deficiency type is converted by TypeMapper.
     */
    public Deficiency map(DeficiencyUiModel deficiency) {
        Deficiency defMapped = new Deficiency();
        defMapped.setAttachments(new FileDBModelAttachmentMapper().mapList(deficiency.getDeficiencyFiles()));
        defMapped.setFullFieldNumber(deficiency.getRelatedFieldId());
        defMapped.setId(deficiency.getId());
        defMapped.setNotes(deficiency.getNotes());
        defMapped.setType(new TypeMapper().map(deficiency.getDeficiencyType()));
        return defMapped;
    }

    public DeficiencyDBModel mapDeficiencyUiToDeficiencyDB(DeficiencyUiModel deficiency) {
        DeficiencyDBModel dbModel = new DeficiencyDBModel();
        dbModel.setId(deficiency.getId());
        dbModel.setRelatedFieldId(deficiency.getRelatedFieldId());
        dbModel.setServerId(deficiency.getServerId());
        // The type id is null when the UI model has no deficiency type.
        dbModel.setDeficiencyTypeId(deficiency.getDeficiencyType() != null ? deficiency.getDeficiencyType().getId() : null);
        dbModel.setInspectionId(deficiency.getInspectionId());
        dbModel.setNote(deficiency.getNotes());
        return dbModel;
    }

    /**
     * The local id and the server id are both set from the deficiency's id, and the inspection id
     * comes from the caller, not from the deficiency.
     */
    public DeficiencyDBModel mapDeficiencyToDeficiencyDB(Deficiency defInspection, String inspectionId) {
        DeficiencyDBModel dbModel = new DeficiencyDBModel();
        dbModel.setId(defInspection.getId());
        dbModel.setRelatedFieldId(defInspection.getFullFieldNumber());
        dbModel.setServerId(defInspection.getId());
        dbModel.setDeficiencyTypeId(defInspection.getType() != null ? defInspection.getType().getId() : null);
        dbModel.setInspectionId(inspectionId);
        dbModel.setNote(defInspection.getNotes());
        return dbModel;
    }

    /**
     * The result list is sized to the input and every item gets the same inspection id. A null
     * list throws NullPointerException at size().
     */
    public List<DeficiencyDBModel> mapDeficiencyList(List<Deficiency> deficiencies, String inspectionId) {
        List<DeficiencyDBModel> mappedDeficiencies = new ArrayList<>(deficiencies.size());
        for (Deficiency deficiency : deficiencies) {
            mappedDeficiencies.add(mapDeficiencyToDeficiencyDB(deficiency, inspectionId));
        }
        return mappedDeficiencies;
    }

    public List<Deficiency> mapDeficiencyUIList(List<DeficiencyUiModel> deficiencies) {
        List<Deficiency> mappedDeficiencies = new ArrayList<>(deficiencies.size());
        for (DeficiencyUiModel deficiency : deficiencies) {
            mappedDeficiencies.add(map(deficiency));
        }
        return mappedDeficiencies;
    }

    /**
     * Copies only the id, the reinspection comments and the related field id, which becomes the
     * full field number. Type, attachments and notes are left unset.
     */
    public Deficiency mapDeficiencyToBaseModelNoTypeNoAtts(DeficiencyDBModel defDB) {
        Deficiency deficiencyBaseModel = new Deficiency();
        deficiencyBaseModel.setId(defDB.getId());
        deficiencyBaseModel.setReinspectionComments(defDB.getReinspectionComments());
        deficiencyBaseModel.setFullFieldNumber(defDB.getRelatedFieldId());
        return deficiencyBaseModel;
    }

    /**
     * Copies five fields one to one from the stored deficiency type.
     */
    public DefType mapDefType(DeficiencyTypeDBModel curDefType) {
        DefType defType = new DefType();
        defType.setId(curDefType.getId());
        defType.setDescription(curDefType.getDescription());
        defType.setName(curDefType.getName());
        defType.setNumber(curDefType.getNumber());
        defType.setRegulation(curDefType.getRegulation());
        return defType;
    }
    //endregion
}
