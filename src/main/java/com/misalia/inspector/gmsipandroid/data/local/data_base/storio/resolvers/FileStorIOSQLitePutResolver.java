/*
 * Maps a file model to the File table for StorIO puts. An update query keyed on file_id lets the
 * library find an existing row and overwrite it. When no row matches, the insert query adds a new
 * row. Both paths write the same eleven content values, so the file's id, locations and version
 * are saved together.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import android.content.ContentValues;

import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.pushtorefresh.storio2.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio2.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio2.sqlite.queries.UpdateQuery;

public class FileStorIOSQLitePutResolver extends DefaultPutResolver<FileDBModel> {
    @Override
    protected InsertQuery mapToInsertQuery(FileDBModel fileDBModel) {
        // Only the table is named; the inserted row's file_id comes from the content values.
        return InsertQuery.builder()
                .table("File")
                .build() ;
    }

    @Override
    protected UpdateQuery mapToUpdateQuery(FileDBModel fileDBModel) {
        return UpdateQuery.builder()
                .table("File")
                .where("file_id = ?")
                .whereArgs(fileDBModel.getId())
                .build();
    }

    @Override
    protected ContentValues mapToContentValues(FileDBModel fileDBModel) {
        ContentValues contentValues = new ContentValues() ;
        // These column names must equal those read in the file get resolver, or saved values will
        // not come back on load.
        contentValues.put("file_id", fileDBModel.getId());
        contentValues.put("file_name", fileDBModel.getFileName());
        contentValues.put("file_type", fileDBModel.getFileType());
        contentValues.put("extension_mime_type", fileDBModel.getExtensionMimeType());
        contentValues.put("related_id", fileDBModel.getRelatedId());
        contentValues.put("related_user_id", fileDBModel.getRelatedUserId());
        contentValues.put("server_url", fileDBModel.getServerUrl());
        contentValues.put("local_url", fileDBModel.getLocalUrl());
        contentValues.put("file_version", fileDBModel.getVersion());
        contentValues.put("file_size", fileDBModel.getFileSize());
        contentValues.put("description", fileDBModel.getDescription());
        return contentValues ;
    }
}
