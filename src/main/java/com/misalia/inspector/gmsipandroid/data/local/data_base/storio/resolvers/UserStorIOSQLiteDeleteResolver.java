/*
 * Deletes Inspector rows for an InspUserInfo. The match is on user_id against the model's id,
 * bound to the ? placeholder, so every row with that user_id is removed. Nothing else in the model
 * is read.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import com.misalia.inspector.gmsipandroid.data.model.InspUserInfo;
import com.pushtorefresh.storio2.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio2.sqlite.queries.DeleteQuery;

public class UserStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<InspUserInfo> {
    @Override
    protected DeleteQuery mapToDeleteQuery(InspUserInfo user) {
        return DeleteQuery.builder()
                .table("Inspector")
                .where("user_id = ?")
                .whereArgs(user.getId())
                .build();
    }
}
