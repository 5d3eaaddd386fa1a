/*
 * Stores and reads organization rows in OrganizationDBTable through direct StorIO calls: a bulk
 * blocking insert, an existence check and an observable list of every row.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base_managers;

import com.misalia.inspector.gmsipandroid.data.model.db_model.OrganizationDBModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.queries.Query;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class OrganizationsLocalManager extends DataBaseUsageManager {

    @Inject
    public OrganizationsLocalManager(StorIOSQLite storIOSQLite) {
        super(storIOSQLite, OrganizationDBModel.class);
    }

    public void addOrganizations(List<OrganizationDBModel> organizations) {
        storIOSQLite.put()
                .objects(organizations)
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Reads the unfiltered table as a single object, which yields the first row or null, so this
     * returns true once any organization is stored.
     */
    public boolean isOrganizationsExists() {
        OrganizationDBModel model = storIOSQLite.get().
                object(OrganizationDBModel.class)
                .withQuery(Query.builder().table("OrganizationDBTable").build())
                .prepare()
                .executeAsBlocking();
        return model != null;
    }

    /**
     * Emits every organization, unfiltered and unordered, and emits again each time StorIO reports
     * a change to the table.
     */
    public Observable<List<OrganizationDBModel>> getDBLocalOrganizations() {
        return storIOSQLite.get()
                .listOfObjects(OrganizationDBModel.class)
                .withQuery(Query.builder()
                        .table("OrganizationDBTable")
                        .build())
                .prepare()
                .asRxObservable();
    }
}
