/*
 * Converts deficiency types between the database model and the DefType model in both directions by
 * copying six matching fields, with a new object built on each call. map and reverseMap mirror
 * each other, so a field added to either model must be copied in both methods to survive a round
 * trip.
 */
package com.misalia.inspector.gmsipandroid.app.mapper;

import com.misalia.inspector.gmsipandroid.data.model.DefType;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeDBModel;

class TypeMapper extends Mapper<DeficiencyTypeDBModel, DefType> {

    @Override
    public DefType map(DeficiencyTypeDBModel deficiencyTypeDBModel) {
        DefType type = new DefType();
        type.setDescription(deficiencyTypeDBModel.getDescription());
        type.setId(deficiencyTypeDBModel.getId());
        type.setName(deficiencyTypeDBModel.getName());
        type.setNumber(deficiencyTypeDBModel.getNumber());
        type.setRegulation(deficiencyTypeDBModel.getRegulation());
        type.setSubNumber(deficiencyTypeDBModel.getSubNumber());
        return type;
    }

    @Override
    public DeficiencyTypeDBModel reverseMap(DefType defType) {
        DeficiencyTypeDBModel model = new DeficiencyTypeDBModel();
        model.setDescription(defType.getDescription());
        model.setId(defType.getId());
        model.setName(defType.getName());
        model.setNumber(defType.getNumber());
        model.setRegulation(defType.getRegulation());
        model.setSubNumber(defType.getSubNumber());
        return model;
    }
}
