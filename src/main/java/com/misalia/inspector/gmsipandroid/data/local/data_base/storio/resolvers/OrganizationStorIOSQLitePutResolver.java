/*
 * Prepares OrganizationDBModel puts into OrganizationDBTable. The insert query names only the
 * table, and the update query targets the row whose organization_id matches the model. The content
 * values supply the same four columns that the get resolver reads back, so a stored organization
 * round-trips field for field.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import android.content.ContentValues;

import com.misalia.inspector.gmsipandroid.data.model.db_model.OrganizationDBModel;
import com.pushtorefresh.storio2.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio2.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio2.sqlite.queries.UpdateQuery;

public class OrganizationStorIOSQLitePutResolver extends DefaultPutResolver<OrganizationDBModel> {

    @Override
    protected InsertQuery mapToInsertQuery(OrganizationDBModel organization) {
        return InsertQuery.builder()
                .table("OrganizationDBTable")
                .build();
    }

    @Override
    protected UpdateQuery mapToUpdateQuery(OrganizationDBModel organization) {
        // The id is passed as a bound argument, so the where clause keeps one fixed form and the
        // id's text cannot change the SQL.
        return UpdateQuery.builder()
                .table("OrganizationDBTable")
                .where("organization_id = ?")
                .whereArgs(organization.getId())
                .build();
    }

    @Override
    protected ContentValues mapToContentValues(OrganizationDBModel organization) {
        // These column names must stay in step with the get and delete resolvers. Renaming one
        // here without the others makes reads throw or leaves stale rows that deletes miss.
        ContentValues contentValues = new ContentValues();
        contentValues.put("organization_id", organization.getId());
        contentValues.put("organization_initials", organization.getInitials());
        contentValues.put("organization_name", organization.getName());
        contentValues.put("organization_type", organization.getType());
        return contentValues;
    }
}
