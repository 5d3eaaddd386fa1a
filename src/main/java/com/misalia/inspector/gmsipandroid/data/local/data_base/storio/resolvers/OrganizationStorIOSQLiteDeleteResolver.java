/*
 * Builds the delete for an OrganizationDBModel. It removes every OrganizationDBTable row whose
 * organization_id equals the model's id, with the id bound to the ? placeholder. No other field of
 * the model is read.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import com.misalia.inspector.gmsipandroid.data.model.db_model.OrganizationDBModel;
import com.pushtorefresh.storio2.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio2.sqlite.queries.DeleteQuery;

public class OrganizationStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<OrganizationDBModel> {
    @Override
    protected DeleteQuery mapToDeleteQuery(OrganizationDBModel organization) {
        return DeleteQuery.builder()
                .table("OrganizationDBTable")
                .where("organization_id = ?")
                .whereArgs(organization.getId())
                .build();
    }
}
