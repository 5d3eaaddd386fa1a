/*
 * Keeps action codes in the ActionCode table. addActionCodes writes a whole list in one blocking
 * put, getActionCodes streams every stored row, and isActionCodesExists checks on the calling
 * thread whether any row is present.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base_managers;

import com.misalia.inspector.gmsipandroid.data.model.db_model.ActionCodeDBModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.queries.Query;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ActionCodesLocalManager extends DataBaseUsageManager {

    @Inject
    public ActionCodesLocalManager(StorIOSQLite storIOSQLite) {
        super(storIOSQLite, ActionCodeDBModel.class);
    }

    public void addActionCodes(List<ActionCodeDBModel> actionCodes) {
        addOrUpdateListBlock(actionCodes);
    }

    /**
     * The unfiltered query returns every stored action code, as an empty list rather than null
     * when none exist.
     */
    public Observable<List<ActionCodeDBModel>> getActionCodes() {
        return storIOSQLite.get()
                .listOfObjects(ActionCodeDBModel.class)
                .withQuery(Query.builder()
                        .table("ActionCode")
                        .build())
                .prepare()
                .asRxObservable();
    }

    /**
     * Reads only the first row of the unfiltered table, so a null result means the table is empty
     * and the method returns false.
     */
    public boolean isActionCodesExists() {
        return storIOSQLite.get()
                .object(ActionCodeDBModel.class)
                .withQuery(Query.builder()
                        .table("ActionCode")
                        .build())
                .prepare()
                .executeAsBlocking() != null;
    }
}
