/*
 * Rebuilds an InspUserInfo from one Inspector row. Text columns are read by name, and the flag
 * columns are read as integers and turned into booleans. Every column listed must be in the
 * cursor, or getColumnIndexOrThrow throws before any object is built. The names match the keys
 * that the put resolver writes, so a stored user comes back with the same values, apart from the
 * argument passed as null.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import android.database.Cursor;

import com.misalia.inspector.gmsipandroid.data.model.InspUserInfo;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.operations.get.DefaultGetResolver;

public class UserStorIOSQLiteGetResolver extends DefaultGetResolver<InspUserInfo> {

    @Override
    public InspUserInfo mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {

        // Arguments are positional, so their order must follow the constructor exactly. For
        // example, user_first_name comes before user_name here even though the put writes them the
        // other way round. The fourteenth argument is null rather than a column value. Each flag
        // uses getInt greater than 0: a stored 1 gives true, and 0 gives false.
        InspUserInfo user = new InspUserInfo(
                cursor.getString(cursor.getColumnIndexOrThrow("user_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("inspector_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("user_email")),
                cursor.getString(cursor.getColumnIndexOrThrow("city")),
                cursor.getString(cursor.getColumnIndexOrThrow("country")),
                cursor.getString(cursor.getColumnIndexOrThrow("date_of_birth")),
                cursor.getString(cursor.getColumnIndexOrThrow("user_first_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("user_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("user_last_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("phone_number")),
                cursor.getString(cursor.getColumnIndexOrThrow("license_end_date")),
                cursor.getString(cursor.getColumnIndexOrThrow("license_start_date")),
                cursor.getString(cursor.getColumnIndexOrThrow("signature_id")),
                null,
                cursor.getString(cursor.getColumnIndexOrThrow("license_number")),
                cursor.getString(cursor.getColumnIndexOrThrow("inspector_status")),
                cursor.getString(cursor.getColumnIndexOrThrow("inspector_rating")),
                cursor.getString(cursor.getColumnIndexOrThrow("home_port")),
                cursor.getInt(cursor.getColumnIndexOrThrow("is_asi_inspector")) > 0,
                cursor.getInt(cursor.getColumnIndexOrThrow("is_psc_inspector")) > 0,
                cursor.getInt(cursor.getColumnIndexOrThrow("is_iws_inspector")) > 0,
                cursor.getInt(cursor.getColumnIndexOrThrow("is_asi_dispatcher")) > 0,
                cursor.getInt(cursor.getColumnIndexOrThrow("is_psc_dispatcher")) > 0,
                cursor.getInt(cursor.getColumnIndexOrThrow("is_iws_dispatcher")) > 0,
                cursor.getInt(cursor.getColumnIndexOrThrow("is_operator")) > 0,
                cursor.getString(cursor.getColumnIndexOrThrow("photo_link")),
                cursor.getString(cursor.getColumnIndexOrThrow("extra_emails"))
        );

        return user;
    }
}
