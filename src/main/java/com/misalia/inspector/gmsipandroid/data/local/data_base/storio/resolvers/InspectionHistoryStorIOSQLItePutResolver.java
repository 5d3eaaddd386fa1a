/*
 * Stores an inspection history model in the InspectionHistoryDBModel table through StorIO's
 * DefaultPutResolver flow. That flow checks whether a row matches the update query's where clause,
 * updates that row when one exists, and otherwise runs the insert query. Both paths use the
 * content values built here.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import android.content.ContentValues;

import com.misalia.inspector.gmsipandroid.data.model.db_model.InspectionHistoryDBModel;
import com.pushtorefresh.storio2.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio2.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio2.sqlite.queries.UpdateQuery;

public class InspectionHistoryStorIOSQLItePutResolver extends DefaultPutResolver<InspectionHistoryDBModel> {

    @Override
    protected InsertQuery mapToInsertQuery(InspectionHistoryDBModel object) {
        // The insert needs only the target table, because the column values come from
        // mapToContentValues.
        return InsertQuery.builder()
                .table("InspectionHistoryDBModel")
                .build();
    }

    @Override
    protected UpdateQuery mapToUpdateQuery(InspectionHistoryDBModel object) {
        // Keyed on inspection_history_id, the same column the delete resolver matches, so put and
        // delete agree on which row belongs to a model.
        return UpdateQuery.builder()
                .table("InspectionHistoryDBModel")
                .where("inspection_history_id = ?")
                .whereArgs(object.getId())
                .build();
    }

    @Override
    protected ContentValues mapToContentValues(InspectionHistoryDBModel object) {
        // The keys must stay identical to the column names the history get resolver reads, or that
        // field is lost on a round trip. The id is written as well, so an inserted row carries the
        // key that later updates and deletes match on.
        final ContentValues baseFieldContentValues = new ContentValues();
        baseFieldContentValues.put("inspection_history_id", object.getId());
        baseFieldContentValues.put("vessel_flag", object.getVesselFlag());
        baseFieldContentValues.put("inspection_type", object.getInspectionType());
        baseFieldContentValues.put("vessel_state", object.getVesselState());
        baseFieldContentValues.put("inspection_date", object.getInspectionDate());
        baseFieldContentValues.put("vessel_name", object.getVesselName());
        baseFieldContentValues.put("vessel_id", object.getVesselId());
        baseFieldContentValues.put("port_of_inspection", object.getPortOfInspection());
        baseFieldContentValues.put("inspector_name", object.getInspectorName());
        baseFieldContentValues.put("vessel_imo", object.getVesselImo());
        baseFieldContentValues.put("inspection_status", object.getInspectionStatus());
        return baseFieldContentValues;
    }
}
