/*
 * Maps an additional inspection info model to the AdditionalInspectionInfoDBModel table for StorIO
 * puts. Both the existence check and the update are keyed on add_insp_info_auditor_case_number. A
 * model whose case number matches a stored row overwrites that row, and a model with a new case
 * number is inserted as a new row.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import android.content.ContentValues;

import com.misalia.inspector.gmsipandroid.data.model.db_model.AdditionalInspectionInfoDBModel;
import com.pushtorefresh.storio2.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio2.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio2.sqlite.queries.UpdateQuery;

public class AdditionalInspectionInfoStorIOSQLitePutResolver extends DefaultPutResolver<AdditionalInspectionInfoDBModel> {
    @Override
    protected InsertQuery mapToInsertQuery(AdditionalInspectionInfoDBModel additionalInspectionInfoDBModel) {
        // Inserts name only the table; all column data comes from mapToContentValues.
        return InsertQuery.builder()
                .table("AdditionalInspectionInfoDBModel")
                .build();
    }

    @Override
    protected UpdateQuery mapToUpdateQuery(AdditionalInspectionInfoDBModel additionalInspectionInfoDBModel) {
        return UpdateQuery.builder()
                .table("AdditionalInspectionInfoDBModel")
                .where("add_insp_info_auditor_case_number = ?")
                .whereArgs(additionalInspectionInfoDBModel.getCaseNumber())
                .build();
    }

    @Override
    protected ContentValues mapToContentValues(AdditionalInspectionInfoDBModel additionalInspectionInfoDBModel) {
        ContentValues contentValues = new ContentValues();
        // getId() feeds inspection_id, and further down getInspectionId() feeds add_insp_info_id.
        // The get resolver reads these two columns back as the constructor's first and second
        // arguments, so this pairing must stay consistent across both resolvers.
        contentValues.put("inspection_id", additionalInspectionInfoDBModel.getId());
        contentValues.put("add_insp_info_auditor_first_name", additionalInspectionInfoDBModel.getFirstName());
        contentValues.put("add_insp_info_auditor_last_name", additionalInspectionInfoDBModel.getLastName());
        contentValues.put("add_insp_info_auditor_email", additionalInspectionInfoDBModel.getEmail());
        contentValues.put("add_insp_info_auditor_remark", additionalInspectionInfoDBModel.getRemark());
        contentValues.put("add_insp_info_auditor_case_number", additionalInspectionInfoDBModel.getCaseNumber());
        contentValues.put("add_insp_info_id",additionalInspectionInfoDBModel.getInspectionId());
        contentValues.put("add_insp_info_auditor_status", additionalInspectionInfoDBModel.getStatus());

        return contentValues;
    }
}
