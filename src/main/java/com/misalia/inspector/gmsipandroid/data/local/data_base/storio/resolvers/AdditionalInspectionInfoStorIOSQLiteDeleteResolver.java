/*
 * Deletes rows from the AdditionalInspectionInfoDBModel table whose
 * add_insp_info_auditor_case_number equals the model's case number. The key is the case number,
 * not either id column, so every row that shares that case number is removed.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import com.misalia.inspector.gmsipandroid.data.model.db_model.AdditionalInspectionInfoDBModel;
import com.pushtorefresh.storio2.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio2.sqlite.queries.DeleteQuery;

public class AdditionalInspectionInfoStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<AdditionalInspectionInfoDBModel> {
    @Override
    protected DeleteQuery mapToDeleteQuery(AdditionalInspectionInfoDBModel additionalInspectionInfoDBModel) {
        return DeleteQuery.builder()
                .table("AdditionalInspectionInfoDBModel")
                .where("add_insp_info_auditor_case_number = ?")
                .whereArgs(additionalInspectionInfoDBModel.getCaseNumber())
                .build();
    }
}
