/*
 * Stores certificate types in the CertificateType table. addCertificateTypes writes a list in one
 * blocking put through the base manager. getCertificateTypes streams all stored rows, and
 * isCertificateTypesExists checks synchronously whether the table holds any row.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base_managers;

import com.misalia.inspector.gmsipandroid.data.model.db_model.CertificateTypeDBModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.queries.Query;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class CertificateTypesLocalManager extends DataBaseUsageManager {

    @Inject
    public CertificateTypesLocalManager(StorIOSQLite storIOSQLite) {
        super(storIOSQLite, CertificateTypeDBModel.class);
    }

    public void addCertificateTypes(List<CertificateTypeDBModel> certificateTypes) {
        addOrUpdateListBlock(certificateTypes);
    }

    /**
     * Has no where clause, so the emitted list holds every certificate type and is empty rather
     * than null when none are stored.
     */
    public Observable<List<CertificateTypeDBModel>> getCertificateTypes() {
        return storIOSQLite.get()
                .listOfObjects(CertificateTypeDBModel.class)
                .withQuery(Query.builder()
                        .table("CertificateType")
                        .build())
                .prepare()
                .asRxObservable();
    }

    /**
     * Fetches just the first row of the table, and a null result, meaning no rows, gives false.
     */
    public boolean isCertificateTypesExists() {
        return storIOSQLite.get()
                .object(CertificateTypeDBModel.class)
                .withQuery(Query.builder()
                        .table("CertificateType")
                        .build())
                .prepare()
                .executeAsBlocking() != null;
    }
}
