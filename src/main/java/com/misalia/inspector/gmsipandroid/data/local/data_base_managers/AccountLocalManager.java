/*
 * Reads and writes the inspector user record through the StorIO handle held by the base manager.
 * getUser streams the row from the Inspector table, and updateUser stores a changed user on the
 * calling thread, blocking until the put finishes.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base_managers;

import com.misalia.inspector.gmsipandroid.data.model.InspUserInfo;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.queries.Query;

import javax.inject.Inject;

import rx.Observable;

public class AccountLocalManager extends DataBaseUsageManager {

    @Inject
    public AccountLocalManager(StorIOSQLite storIOSQLite) {
        super(storIOSQLite, InspUserInfo.class);
    }

    /**
     * The query has no filter, so only the first Inspector row is mapped, and null is emitted when
     * the table is empty.
     */
    public Observable<InspUserInfo> getUser() {
        return storIOSQLite.get()
                .object(InspUserInfo.class)
                .withQuery(Query.builder()
                        .table("Inspector")
                        .build())
                .prepare()
                .asRxObservable();
    }

    public void updateUser(InspUserInfo user) {
        storIOSQLite.put()
                .object(user)
                .prepare()
                .executeAsBlocking();
    }
}
