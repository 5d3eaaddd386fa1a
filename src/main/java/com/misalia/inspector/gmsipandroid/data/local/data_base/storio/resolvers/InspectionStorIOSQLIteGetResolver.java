/*
 * Rebuilds an InspectionDbModel from one row of the CurrentInspectionUiModel table for StorIO get
 * operations. It reads the 21 columns that the matching put resolver writes, using the same exact
 * names.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import android.database.Cursor;

import com.misalia.inspector.gmsipandroid.data.model.db_model.InspectionDbModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.operations.get.DefaultGetResolver;

public class InspectionStorIOSQLIteGetResolver extends DefaultGetResolver<InspectionDbModel> {
    @Override
    public InspectionDbModel mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {
        // Arguments are positional, so their order must follow the InspectionDbModel constructor.
        // The cursor's own column order does not matter, because each index is looked up by name.
        // inspection_status and inspection_reason are read with getInt, and every other column is
        // read as a string, including is_historical. If the projection lacks any listed column,
        // getColumnIndexOrThrow throws IllegalArgumentException, so a narrowed query cannot use
        // this resolver.
        return new InspectionDbModel(
                cursor.getString(cursor.getColumnIndexOrThrow("inspection_id")),///InspectionID
                cursor.getString(cursor.getColumnIndexOrThrow("request_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("inspector_Id")),///InspectorID
                cursor.getString(cursor.getColumnIndexOrThrow("vessel_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("template_Id")),
                cursor.getString(cursor.getColumnIndexOrThrow("inspection_date")),///InspectionDate
                cursor.getString(cursor.getColumnIndexOrThrow("vessel_arrival_date")),///VesselArrivalDate
                cursor.getString(cursor.getColumnIndexOrThrow("dispatcher_Comments")),
                cursor.getString(cursor.getColumnIndexOrThrow("inspection_Identifier")),///InspectionIdentifier
                cursor.getString(cursor.getColumnIndexOrThrow("correlation_Id")),///CorrelationId
                cursor.getInt(cursor.getColumnIndexOrThrow("inspection_status")),///InspectionStatus
                cursor.getString(cursor.getColumnIndexOrThrow("inspection_port")),///InspectionPort
                cursor.getString(cursor.getColumnIndexOrThrow("inspection_type")),///InspectionType
                cursor.getString(cursor.getColumnIndexOrThrow("start_date")),///StartDate
                cursor.getString(cursor.getColumnIndexOrThrow("draft_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("result_sent_date")),
                cursor.getInt(cursor.getColumnIndexOrThrow("inspection_reason")),///Reason
                cursor.getString(cursor.getColumnIndexOrThrow("result_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("inspection_creation_date")),
                cursor.getString(cursor.getColumnIndexOrThrow("is_historical")),
                cursor.getString(cursor.getColumnIndexOrThrow("last_modification_date"))
        );
    }
}
