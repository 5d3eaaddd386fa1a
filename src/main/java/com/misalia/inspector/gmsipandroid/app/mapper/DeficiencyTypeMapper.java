/*
 * Converts deficiency types between the server response and the database model. map uses the code
 * when the number is missing and merges the local and English names into one stored name.
 * reverseMap copies the stored number into both number and code, and it returns the merged name as
 * stored without splitting it.
 */
package com.misalia.inspector.gmsipandroid.app.mapper;

import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.response.DeficiencyTypeResponse;

public class DeficiencyTypeMapper extends Mapper<DeficiencyTypeResponse, DeficiencyTypeDBModel> {

    @Override
    public DeficiencyTypeDBModel map(DeficiencyTypeResponse deficiencyType) {
        DeficiencyTypeDBModel modelDB = new DeficiencyTypeDBModel();
        modelDB.setId(deficiencyType.getId());
        // The number is used when it is non-null, otherwise the code. For example, a null number
        // with code "12" stores "12".
        modelDB.setNumber(deficiencyType.getNumber() != null ? deficiencyType.getNumber() : deficiencyType.getCode());
        modelDB.setSubNumber(deficiencyType.getSubNumber());
        // The name starts empty, so when the local name is missing the English name ends up at the
        // front.
        String name = "";
        if (!TextUtils.isEmpty(deficiencyType.getName())) {
            name += deficiencyType.getName();
        }

        // Local and English names are joined with "&&"
        if (!TextUtils.isEmpty(deficiencyType.getNameEng()) && !deficiencyType.getNameEng().equals("NULL")) {
            // English names that are empty or exactly "NULL" are skipped, and in that case the
            // local name is kept untrimmed. The separator is added only after a non-blank trimmed
            // local name. For example, "Incendie " and "Fire" give "Incendie&&Fire", while a blank
            // local name gives just "Fire".
            if (!TextUtils.isEmpty(name.trim())) {
                name = name.trim() + "&&";
            }
            name += deficiencyType.getNameEng();
        }
        modelDB.setName(name);
        modelDB.setDescription(deficiencyType.getDescription());
        modelDB.setRegulation(deficiencyType.getRegulation());
        modelDB.setDeleted(deficiencyType.getIsDeleted());
        modelDB.setRiskArea(deficiencyType.getRiskArea());
        modelDB.setSubArea(deficiencyType.getSubArea());
        modelDB.setConventions(deficiencyType.getConventions());

        return modelDB;
    }

    @Override
    public DeficiencyTypeResponse reverseMap(DeficiencyTypeDBModel defType) {
        DeficiencyTypeResponse parsedType = new DeficiencyTypeResponse();
        parsedType.setId(defType.getId());
        parsedType.setNumber(defType.getNumber());
        // Only one number is stored, so a type first mapped from its code alone comes back with
        // that value in both number and code.
        parsedType.setCode(defType.getNumber());
        parsedType.setSubNumber(defType.getSubNumber());
        parsedType.setName(defType.getName());
        parsedType.setDescription(defType.getDescription());
        parsedType.setRegulation(defType.getRegulation());
        parsedType.setIsDeleted(defType.getDeleted());
        parsedType.setRiskArea(defType.getRiskArea());
        parsedType.setSubArea(defType.getSubArea());
        parsedType.setConventions(defType.getConventions());
        return parsedType;
    }
}
