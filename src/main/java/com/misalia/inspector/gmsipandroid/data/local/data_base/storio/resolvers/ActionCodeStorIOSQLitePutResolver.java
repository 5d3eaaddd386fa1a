/*
 * Turns an action code model into the insert query, update query and column values StorIO needs to
 * save it in the ActionCode table. The library runs the update query's where clause on
 * action_code_id to see whether a row already exists. If one does, it updates that row; if not, it
 * inserts a new one. Both paths write the same content values.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import android.content.ContentValues;

import com.misalia.inspector.gmsipandroid.data.model.db_model.ActionCodeDBModel;
import com.pushtorefresh.storio2.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio2.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio2.sqlite.queries.UpdateQuery;

public class ActionCodeStorIOSQLitePutResolver extends DefaultPutResolver<ActionCodeDBModel> {

    @Override
    protected InsertQuery mapToInsertQuery(ActionCodeDBModel actionCodeDBModel) {
        // There is no where clause here, because an insert relies only on the content values.
        return InsertQuery.builder()
                .table("ActionCode")
                .build();
    }

    @Override
    protected UpdateQuery mapToUpdateQuery(ActionCodeDBModel actionCodeDBModel) {
        return UpdateQuery.builder()
                .table("ActionCode")
                .where("action_code_id = ?")
                .whereArgs(actionCodeDBModel.getId())
                .build();
    }

    @Override
    protected ContentValues mapToContentValues(ActionCodeDBModel actionCodeDBModel) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("action_code_id", actionCodeDBModel.getId());
        contentValues.put("action_code_code", actionCodeDBModel.getCode());
        contentValues.put("action_code_description", actionCodeDBModel.getDescription());
        return contentValues;
    }
}
