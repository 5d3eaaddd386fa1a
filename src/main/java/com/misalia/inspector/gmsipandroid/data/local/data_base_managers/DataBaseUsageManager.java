/*
 * Wraps one StorIOSQLite handle with generic put, get and delete operations for a single model
 * class T, which subclasses pass in together with the handle. Most operations come in a blocking
 * form that runs on the calling thread and an Rx form that returns an Observable. Reads use the
 * stored class token to map rows to objects. deleteAll clears a fixed set of tables by name
 * whatever T is, and whereOr builds OR-joined placeholder clauses for filtering one column by
 * several values.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base_managers;

import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseDBModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.operations.put.PutResult;
import com.pushtorefresh.storio2.sqlite.operations.put.PutResults;
import com.pushtorefresh.storio2.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio2.sqlite.queries.Query;
import com.pushtorefresh.storio2.sqlite.queries.RawQuery;

import java.util.List;

import rx.Observable;

import timber.log.Timber;

class DataBaseUsageManager<T extends BaseDBModel> {

    /**
     * Shared with subclasses, which build their own queries directly on it.
     */
    protected final StorIOSQLite storIOSQLite;
    /**
     * Row class passed to every get method to map results, needed because T itself is erased at
     * runtime.
     */
    protected final Class<T> clazz;

    public DataBaseUsageManager(StorIOSQLite storIOSQLite, Class<T> clazz) {
        this.storIOSQLite = storIOSQLite;
        this.clazz = clazz;
    }

    /**
     * Performs the same blocking put as addOrUpdateBlock, but logs the object at debug level
     * first.
     */
    public void addBlock(T t) {
        Timber.d("addOrUpdateBlock t: " + t);
        storIOSQLite.put()
                .object(t)
                .prepare()
                .executeAsBlocking();
    }

    public void addOrUpdateBlock(T t) {
        storIOSQLite.put()
                .object(t)
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Writes the whole list in one blocking put and returns StorIO's per-object results, which the
     * list-adding subclass methods discard.
     */
    public PutResults<T> addOrUpdateListBlock(List<T> list) {
        Timber.d("addOrUpdateListBlock t: " + list);
        return storIOSQLite.put()
                .objects(list)
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Nothing is written until the returned Observable is subscribed.
     */
    public Observable<PutResults<T>> addOrUpdateListRx(List<T> list) {
        Timber.d("addOrUpdateListRx t: " + list);
        return storIOSQLite.put()
                .objects(list)
                .prepare()
                .asRxObservable();
    }

    public Observable<PutResult> addOrUpdateRx(T t) {
        Timber.d("addOrUpdateRx t: " + t);
        return storIOSQLite.put()
                .object(t)
                .prepare()
                .asRxObservable();
    }

    /**
     * Emits the matching rows as a list and, like other StorIO get streams, emits again when the
     * queried table changes. The overloads differ only in taking a Query or a RawQuery.
     */
    public Observable<List<T>> getListRx(Query query) {
        return storIOSQLite.get()
                .listOfObjects(clazz)
                .withQuery(query)
                .prepare()
                .asRxObservable();
    }

    public Observable<List<T>> getListRx(RawQuery query) {
        return storIOSQLite.get()
                .listOfObjects(clazz)
                .withQuery(query)
                .prepare()
                .asRxObservable();
    }

    /**
     * Blocking read that returns an empty list rather than null when nothing matches.
     */
    public List<T> getListBlock(Query query) {
        return storIOSQLite.get()
                .listOfObjects(clazz)
                .withQuery(query)
                .prepare()
                .executeAsBlocking();
    }

    public List<T> getListBlock(RawQuery query) {
        return storIOSQLite.get()
                .listOfObjects(clazz)
                .withQuery(query)
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Maps only the first matching row, and emits null when no row matches.
     */
    public Observable<T> getRx(Query query) {
        return storIOSQLite.get()
                .object(clazz)
                .withQuery(query)
                .prepare()
                .asRxObservable();
    }

    public Observable<T> getRx(RawQuery query) {
        return storIOSQLite.get()
                .object(clazz)
                .withQuery(query)
                .prepare()
                .asRxObservable();
    }


    /**
     * Returns the first matching row or null, so a caller needing one specific record must make
     * the query select it uniquely.
     */
    public T getBlock(Query query) {
        return storIOSQLite.get()
                .object(clazz)
                .withQuery(query)
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Deletes the row that StorIO resolves for this object, blocking until done.
     */
    public void deleteBlock(T object) {
        storIOSQLite.delete()
                .object(object)
                .prepare()
                .executeAsBlocking();
    }

    public void deleteListBlock(List<T> list) {
        storIOSQLite.delete()
                .objects(list)
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Clears seven tables one after another, each in its own blocking delete, regardless of the T
     * this manager holds. If a delete fails partway, the earlier tables stay emptied.
     */
    public void deleteAll() {
        deleteAllTableData(DeleteQuery.builder()
                .table("Inspector")
                .build());

        deleteAllTableData(DeleteQuery.builder()
                .table("AMPTodayFile")
                .build());

        deleteAllTableData(DeleteQuery.builder()
                .table("CurrentInspectionUiModel")
                .build());

        deleteAllTableData(DeleteQuery.builder()
                .table("VesselDBModel")
                .build());

        deleteAllTableData(DeleteQuery.builder()
                .table("Operator")
                .build());

        deleteAllTableData(DeleteQuery.builder()
                .table("DeficiencyTypeDBModel")
                .build());

        deleteAllTableData(DeleteQuery.builder()
                .table("DeficiencyDBModel")
                .build());
    }

    /**
     * Deletes every row matching the query, so a query with a table and no where clause empties
     * that table.
     */
    public void deleteAllTableData(DeleteQuery deleteQuery) {
        storIOSQLite.delete()
                .byQuery(deleteQuery)
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Emits one placeholder per entry, for example "id = ? OR id = ? OR id = ?" for a three-item
     * list. Only the list size is used, so the values must be passed separately as whereArgs in
     * the same count. An empty list yields an empty string.
     */
    protected String whereOr(String column, List<String> list) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            builder.append(column).append(" = ?");
            if (i < list.size() - 1) {
                builder.append(" OR ");
            }
        }
        return builder.toString();
    }

    /**
     * Array form of the same builder: field "type" with two entries gives "type = ? OR type = ?".
     */
    public String whereOr(String field, String[] list) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.length; i++) {
            builder.append(field).append(" = ?");
            if (i < list.length - 1) {
                builder.append(" OR ");
            }
        }
        return builder.toString();
    }
}
