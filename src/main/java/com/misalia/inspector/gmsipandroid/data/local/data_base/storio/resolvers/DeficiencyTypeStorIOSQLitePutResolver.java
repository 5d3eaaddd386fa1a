/*
 * Supplies StorIO with the insert query, update query and column values for saving a deficiency
 * type in the DeficiencyTypeDBModel table. The update query, keyed on deficiency_type_id, tells
 * the library whether a row exists. If it does, the row is updated; otherwise the insert query
 * adds a row from the same ten content values.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import android.content.ContentValues;

import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeDBModel;
import com.pushtorefresh.storio2.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio2.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio2.sqlite.queries.UpdateQuery;

public class DeficiencyTypeStorIOSQLitePutResolver extends DefaultPutResolver<DeficiencyTypeDBModel> {
    @Override
    protected InsertQuery mapToInsertQuery(DeficiencyTypeDBModel deficiencyTypeDBModel) {
        return InsertQuery.builder()
                .table("DeficiencyTypeDBModel")
                .build();
    }

    @Override
    protected UpdateQuery mapToUpdateQuery(DeficiencyTypeDBModel deficiencyTypeDBModel) {
        return UpdateQuery.builder()
                .table("DeficiencyTypeDBModel")
                .where("deficiency_type_id = ?")
                .whereArgs(deficiencyTypeDBModel.getId())
                .build();
    }

    @Override
    protected ContentValues mapToContentValues(DeficiencyTypeDBModel deficiencyTypeDBModel) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("deficiency_type_id", deficiencyTypeDBModel.getId());
        contentValues.put("deficiency_type_number", deficiencyTypeDBModel.getNumber());
        contentValues.put("deficiency_type_subNumber", deficiencyTypeDBModel.getSubNumber());
        // The name column is filled from getNameLocalized(), and the get resolver hands that
        // stored value back as the constructor's name argument.
        contentValues.put("deficiency_type_name", deficiencyTypeDBModel.getNameLocalized());
        contentValues.put("deficiency_type_description", deficiencyTypeDBModel.getDescription());
        contentValues.put("deficiency_type_regulation", deficiencyTypeDBModel.getRegulation());
        // The deleted flag is kept as a column value and the row is not removed. The get resolver
        // reads it back as true only when the stored integer is above zero.
        contentValues.put("deficiency_type_isDeleted", deficiencyTypeDBModel.getDeleted());
        contentValues.put("deficiency_type_area", deficiencyTypeDBModel.getRiskArea());
        contentValues.put("deficiency_type_sub_area", deficiencyTypeDBModel.getSubArea());
        contentValues.put("deficiency_type_conventions", deficiencyTypeDBModel.getConventionsJson());
        return contentValues;
    }
}
