/*
 * Rebuilds a file model from one row of the File table. It passes eleven columns positionally to
 * the constructor: nine as text, with file_type and file_version as integers.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import android.database.Cursor;

import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.operations.get.DefaultGetResolver;

public class FileStorIOSQLiteGetResolver extends DefaultGetResolver<FileDBModel> {
    @Override
    public FileDBModel mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {
        // file_size is read with getString, so the column is treated as text here. Any column
        // missing from the query's projection makes getColumnIndexOrThrow throw, so queries for
        // this resolver must select all eleven columns.
        return  new FileDBModel(
                cursor.getString(cursor.getColumnIndexOrThrow("file_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("file_name")),
                cursor.getInt(cursor.getColumnIndexOrThrow("file_type")),
                cursor.getString(cursor.getColumnIndexOrThrow("extension_mime_type")),
                cursor.getString(cursor.getColumnIndexOrThrow("related_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("related_user_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("server_url")),
                cursor.getString(cursor.getColumnIndexOrThrow("local_url")),
                cursor.getInt(cursor.getColumnIndexOrThrow("file_version")),
                cursor.getString(cursor.getColumnIndexOrThrow("file_size")),
                cursor.getString(cursor.getColumnIndexOrThrow("description"))
                );
    }
}
