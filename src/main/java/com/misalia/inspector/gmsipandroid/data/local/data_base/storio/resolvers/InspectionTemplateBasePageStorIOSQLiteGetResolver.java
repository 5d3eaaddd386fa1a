/*
 * Rebuilds a BasePageDBModel from one InspectionTemplateBasePageDBTable row, reading the page id,
 * number, name and mistake flag that the page put resolver writes.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import android.database.Cursor;

import com.misalia.inspector.gmsipandroid.data.model.db_model.BasePageDBModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.operations.get.GetResolver;
import com.pushtorefresh.storio2.sqlite.queries.Query;
import com.pushtorefresh.storio2.sqlite.queries.RawQuery;

public class InspectionTemplateBasePageStorIOSQLiteGetResolver extends GetResolver<BasePageDBModel> {


    private final ThreadLocal<StorIOSQLite> storIOSQLiteFromPerformGet = new ThreadLocal<>();

    @Override
    public BasePageDBModel mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {
        // The page put resolver stores this flag as 1 or 0, and only exactly 1 gives true, so 0 or
        // any other number yields false.
        boolean isHasMistake = Integer.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("page_is_has_mistake")))!=null&&cursor.getInt(cursor.getColumnIndexOrThrow("page_is_has_mistake"))==1;

        // Arguments are positional in the order id, number, name, flag. All four columns must be
        // present, or getColumnIndexOrThrow throws.
        return new BasePageDBModel(
                cursor.getString(cursor.getColumnIndexOrThrow("base_page_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("page_number")),
                cursor.getString(cursor.getColumnIndexOrThrow("page_name")),
                isHasMistake
        );
    }

    /**
     * Both performGet overloads pass the query straight to the low-level API, so StorIO's get
     * operations hand the plain cursor to mapFromCursor.
     */
    @Override
    public Cursor performGet(StorIOSQLite storIOSQLite, RawQuery rawQuery) {
        storIOSQLiteFromPerformGet.set(storIOSQLite);
        return storIOSQLite.lowLevel().rawQuery(rawQuery);
    }

    @Override
    public Cursor performGet(StorIOSQLite storIOSQLite, Query query) {
        storIOSQLiteFromPerformGet.set(storIOSQLite);

        return storIOSQLite.lowLevel().query(query);
    }
}
