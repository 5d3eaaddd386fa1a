/*
 * Prepares InspUserInfo puts into the Inspector table. The insert query names only the table, and
 * the update query selects the row by user_id. The content values hold every column that the get
 * resolver reads, including seven flag columns. The where clause and the user_id value both come
 * from getId, so an update and a later read agree on which row belongs to a user.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import android.content.ContentValues;

import com.misalia.inspector.gmsipandroid.data.model.InspUserInfo;
import com.pushtorefresh.storio2.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio2.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio2.sqlite.queries.UpdateQuery;

public class UserStorIOSQLitePutResolver extends DefaultPutResolver<InspUserInfo> {

    @Override
    protected InsertQuery mapToInsertQuery(InspUserInfo user) {
        return InsertQuery.builder()
                .table("Inspector")
                .build();
    }

    @Override
    protected UpdateQuery mapToUpdateQuery(InspUserInfo user) {
        // user_id is the key for updates here and for deletes in the delete resolver. The same
        // getId value must be used in both so that a saved user can later be removed.
        return UpdateQuery.builder()
                .table("Inspector")
                .where("user_id = ?")
                .whereArgs(user.getId())
                .build();
    }

    @Override
    protected ContentValues mapToContentValues(InspUserInfo user) {
        // Keys are column names, so the order of the puts is free. Several getters map to columns
        // with different names, and those pairings must stay consistent with the get resolver.
        ContentValues contentValues = new ContentValues();
        contentValues.put("user_id", user.getId());
        contentValues.put("user_name", user.getUserName());
        contentValues.put("user_first_name", user.getFirstName());
        contentValues.put("user_last_name", user.getLastName());
        contentValues.put("inspector_id", user.getInspectorId());
        contentValues.put("user_email", user.getEmail());
        contentValues.put("phone_number", user.getPhone());
        contentValues.put("city", user.getCity());
        contentValues.put("signature_id", user.getSignatureId());
        contentValues.put("date_of_birth", user.getDateOfBirth());
        contentValues.put("country", user.getCountry());
        // Issuance date is stored as license_start_date and expiration date as license_end_date.
        // The get resolver reads end before start to match its constructor's order.
        contentValues.put("license_start_date", user.getLicenseIssuanceDate());
        contentValues.put("license_end_date", user.getLicenseExpirationDate());
        contentValues.put("license_number", user.getLicenseNumber());
        // The availability status is kept in the inspector_status column, which the get resolver
        // passes back into the same constructor slot.
        contentValues.put("inspector_status", user.getAvailabilityStatus());
        contentValues.put("inspector_rating", user.getRating());
        contentValues.put("home_port", user.getHomePort());
        // The boolean flags go into ContentValues as Booleans, which SQLite stores as 1 or 0. The
        // get resolver turns them back with a greater-than-zero test.
        contentValues.put("is_asi_inspector", user.isASIInspector());
        contentValues.put("is_psc_inspector", user.isPSCInspector());
        contentValues.put("is_iws_inspector", user.isIWSInspector());
        contentValues.put("is_asi_dispatcher", user.isASIDispatcher());
        contentValues.put("is_psc_dispatcher", user.isPSCDispatcher());
        contentValues.put("is_iws_dispatcher", user.isIWSDispatcher());
        contentValues.put("is_operator", user.isOperator());
        contentValues.put("photo_link", user.getPhotoLink());
        contentValues.put("extra_emails", user.getExtraEmails());
        return contentValues;
    }
}
