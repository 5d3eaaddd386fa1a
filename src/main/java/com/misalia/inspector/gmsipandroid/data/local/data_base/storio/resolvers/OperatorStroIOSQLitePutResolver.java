/*
 * Maps an OperatorDBModel onto the Operator table for StorIO puts. The insert query names only the
 * table. The update query picks the row by operator_id. The content values carry the six operator
 * columns and are used for both the insert and the update.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import android.content.ContentValues;

import com.misalia.inspector.gmsipandroid.data.model.db_model.OperatorDBModel;
import com.pushtorefresh.storio2.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio2.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio2.sqlite.queries.UpdateQuery;

public class OperatorStroIOSQLitePutResolver extends DefaultPutResolver<OperatorDBModel> {
    @Override
    protected InsertQuery mapToInsertQuery(OperatorDBModel operatorDBModel) {
        return InsertQuery.builder()
                .table("Operator")
                .build();
    }

    @Override
    protected UpdateQuery mapToUpdateQuery(OperatorDBModel operatorDBModel) {
        // The id is bound to the ? placeholder rather than written into the SQL text, so
        // operator_id alone decides which existing row a put replaces.
        return UpdateQuery.builder()
                .table("Operator")
                .where("operator_id = ?")
                .whereArgs(operatorDBModel.getId())
                .build();
    }

    @Override
    protected ContentValues mapToContentValues(OperatorDBModel operatorDBModel) {
        // Keys are column names, so the order of the puts does not matter. operator_id is written
        // as well, so an inserted row carries the same key that the update query matches on.
        ContentValues contentValues = new ContentValues();
        contentValues.put("operator_id", operatorDBModel.getId());
        contentValues.put("operator_first_name", operatorDBModel.getFirstName());
        contentValues.put("operator_last_name", operatorDBModel.getLastName());
        contentValues.put("operator_email", operatorDBModel.getEmail());
        contentValues.put("operator_phone", operatorDBModel.getPhone());
        contentValues.put("operator_legal_address", operatorDBModel.getLegalAddress());
        return contentValues;
    }
}
