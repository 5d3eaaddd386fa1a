/*
 * Prepares VesselTypeDBModel puts into the VesselType table. The insert query names the table, and
 * the update query matches vessel_type_id. The content values hold the six columns that the get
 * resolver reads back, keyed by the same names.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import android.content.ContentValues;

import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselTypeDBModel;
import com.pushtorefresh.storio2.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio2.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio2.sqlite.queries.UpdateQuery;

public class VesselTypeStorIOSQLitePutResolver extends DefaultPutResolver<VesselTypeDBModel> {
    @Override
    protected InsertQuery mapToInsertQuery(VesselTypeDBModel model) {
        return InsertQuery.builder()
                .table("VesselType")
                .build();
    }

    @Override
    protected UpdateQuery mapToUpdateQuery(VesselTypeDBModel model) {
        // The vessel type id is the row key for both updates and the delete resolver, so changing
        // it on a model makes a put target a different row.
        return UpdateQuery.builder()
                .table("VesselType")
                .where("vessel_type_id = ?")
                .whereArgs(model.getVesselTypeId())
                .build();
    }

    @Override
    protected ContentValues mapToContentValues(VesselTypeDBModel model) {
        // The order of the puts is irrelevant because each value is keyed by column name. What
        // matters is that the names match the get resolver's reads exactly.
        ContentValues contentValues = new ContentValues();
        contentValues.put("vessel_type_id", model.getVesselTypeId());
        contentValues.put("full_code", model.getFullCode());
        contentValues.put("type_number", model.getTypeNumber());
        contentValues.put("type_localization_key", model.getTypeLocalizationKey());
        contentValues.put("classification_number", model.getClassificationNumber());
        contentValues.put("classification_localization_key", model.getClassificationLocalizationKey());
        return contentValues;
    }
}
