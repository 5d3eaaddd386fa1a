/*
 * Persists an InspectionDbModel into the CurrentInspectionUiModel table through StorIO's inherited
 * put flow. That flow looks for a row matching the update query, updates it when present, and
 * inserts otherwise, with both paths taking the same content values. Rows are matched by
 * correlation_Id rather than inspection_id, so for upserts the correlation id acts as the row's
 * identity.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import android.content.ContentValues;

import com.misalia.inspector.gmsipandroid.data.model.db_model.InspectionDbModel;
import com.pushtorefresh.storio2.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio2.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio2.sqlite.queries.UpdateQuery;

public class InspectionStorIOSQLItePutResolver extends DefaultPutResolver<InspectionDbModel> {
    @Override
    protected InsertQuery mapToInsertQuery(InspectionDbModel object) {
        // The insert needs only the table name, because every column, including both identifiers,
        // comes from mapToContentValues.
        return InsertQuery.builder()
                .table("CurrentInspectionUiModel")
                .build();
    }

    @Override
    protected UpdateQuery mapToUpdateQuery(InspectionDbModel object) {
        // Keyed on correlation_Id, whereas the delete resolver keys on inspection_id, so a row is
        // found for update and for delete through different columns.
        return UpdateQuery.builder()
                .table("CurrentInspectionUiModel")
                .where("correlation_Id = ?")
                .whereArgs(object.getCorrelationId())
                .build();
    }

    @Override
    protected ContentValues mapToContentValues(InspectionDbModel object) {
        // Writes all 21 columns that the inspection get resolver reads, under the same exact names
        // with their mixed casing. A renamed or dropped key here leaves that field unreadable,
        // because the get resolver uses getColumnIndexOrThrow.
        final ContentValues currentInspectionContentValues = new ContentValues();
        currentInspectionContentValues.put("request_id", object.getRequestIwsId());
        currentInspectionContentValues.put("inspection_id", object.getId());
        currentInspectionContentValues.put("correlation_Id", object.getCorrelationId());
        // inspection_status and inspection_reason are the two columns the get resolver reads back
        // with getInt.
        currentInspectionContentValues.put("inspection_status", object.getInspectionStatus());
        currentInspectionContentValues.put("inspection_date", object.getInspectionDate());
        currentInspectionContentValues.put("inspection_Identifier", object.getInspectionIdentifier());
        currentInspectionContentValues.put("inspection_port", object.getInspectionPort());
        currentInspectionContentValues.put("inspection_reason", object.getReason());
        currentInspectionContentValues.put("inspection_type", object.getInspectionType());
        currentInspectionContentValues.put("dispatcher_Comments", object.getDispatcherComments());
        currentInspectionContentValues.put("draft_id", object.getDraftId());
        currentInspectionContentValues.put("result_id", object.getResultId());
        currentInspectionContentValues.put("result_sent_date", object.getResultsSentDate());
        currentInspectionContentValues.put("template_Id", object.getTemplateId());
        currentInspectionContentValues.put("inspector_Id", object.getInspectorId());
        currentInspectionContentValues.put("vessel_id", object.getVesselId());
        currentInspectionContentValues.put("inspection_creation_date", object.getCreationDate());
        currentInspectionContentValues.put("is_historical", object.getIsHistorical());
        currentInspectionContentValues.put("vessel_arrival_date", object.getVesselArrivelDate());
        currentInspectionContentValues.put("start_date", object.getStartDate());
        currentInspectionContentValues.put("last_modification_date", object.getLastModificationDate());

        return currentInspectionContentValues;
    }
}
