/*
 * Deletes the File row whose file_id equals the model's id. This is the same key the file put
 * resolver's update query uses.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.pushtorefresh.storio2.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio2.sqlite.queries.DeleteQuery;

public class FileStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<FileDBModel> {
    @Override
    protected DeleteQuery mapToDeleteQuery(FileDBModel fileDBModel) {
        return DeleteQuery.builder()
                .table("File")
                .where("file_id = ?")
                .whereArgs(fileDBModel.getId())
                .build();
    }
}
