/*
 * Selects the File rows whose file_type column equals the ordinal of BaseEnum.FileType.AMP_TODAY.
 * The result is offered as a stream built on the inherited getListRx and as a blocking list. Both
 * methods build the same query, so a change to the filter must be made in both places.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base_managers;

import com.misalia.inspector.gmsipandroid.app.utils.BaseEnum;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.queries.Query;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class AmpTodayLocalManager extends FileLocalManager {

    @Inject
    public AmpTodayLocalManager(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    public Observable<List<FileDBModel>> getAmpTodayFiles() {
        return getListRx(Query.builder()
                .table("File")
                .where("file_type = ?")
                .whereArgs(BaseEnum.FileType.AMP_TODAY.ordinal())
                .build()
        );
    }

    /**
     * Runs on the calling thread and returns the matching rows at once, as an empty list when none
     * match.
     */
    public List<FileDBModel> getAmpTodayFilesAsBlocking() {
        return storIOSQLite.get()
                .listOfObjects(FileDBModel.class)
                .withQuery(Query.builder()
                        .table("File")
                        .where("file_type = ?")
                        .whereArgs(BaseEnum.FileType.AMP_TODAY.ordinal())
                        .build())
                .prepare()
                .executeAsBlocking();
    }
}
