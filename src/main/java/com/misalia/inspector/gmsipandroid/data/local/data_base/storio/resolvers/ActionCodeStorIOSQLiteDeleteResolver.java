/*
 * Deletes the ActionCode row whose action_code_id equals the model's id; the table and key column
 * must stay in step with the action code get and put resolvers, or the delete matches nothing.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import com.misalia.inspector.gmsipandroid.data.model.db_model.ActionCodeDBModel;
import com.pushtorefresh.storio2.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio2.sqlite.queries.DeleteQuery;

public class ActionCodeStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<ActionCodeDBModel> {
    @Override
    protected DeleteQuery mapToDeleteQuery(ActionCodeDBModel actionCodeDBModel) {
        return DeleteQuery.builder()
                .table("ActionCode")
                .where("action_code_id = ?")
                .whereArgs(actionCodeDBModel.getId())
                .build();
    }
}
