/*
 * Turns one InspectionTemplateBaseFieldDBTable row into a BaseFieldDBModel, attaching up to two
 * OrganizationDBModel records looked up in OrganizationDBTable by ids stored in the row. StorIO
 * calls performGet to open the cursor and then calls mapFromCursor once per row. The mapping
 * itself is delegated to BaseFieldMapper, which receives the cursor along with the two optional
 * organizations.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import android.database.Cursor;

import com.misalia.inspector.gmsipandroid.app.mapper.BaseFieldMapper;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.OrganizationDBModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.operations.get.GetResolver;
import com.pushtorefresh.storio2.sqlite.queries.Query;
import com.pushtorefresh.storio2.sqlite.queries.RawQuery;

public class InspectionTemplateBaseFieldStorIOSQLiteGetResolver extends GetResolver<BaseFieldDBModel> {

    private final ThreadLocal<StorIOSQLite> storIOSQLiteFromPerformGet = new ThreadLocal<>();

    @Override
    public BaseFieldDBModel mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {
        // The field type decides whether any organization lookups run; a value other than 7, 24 or
        // 23 skips both queries and passes two nulls to the mapper.
        int fieldType = cursor.getInt(cursor.getColumnIndex("field_type_enum"));
        // Both stay null unless the type and the stored ids call for a lookup, and the mapper
        // receives them as null in that case.
        OrganizationDBModel organizationDBModel = null;
        OrganizationDBModel organizationDBModel1 = null;
        // only organization-related field types carry linked organizations
        if(fieldType == 7
                || fieldType == 24
                || fieldType == 23){
            // The lookup is skipped when the id column is SQL NULL or its text contains "null",
            // such as an id stored as the string "null". Otherwise a nested blocking query runs on
            // the same StorIOSQLite while the outer cursor is still open, once per qualifying row.
            // A single-object get with no matching organization returns null, so the model can
            // still be null after the query.
            if(cursor.getString(cursor.getColumnIndex("field_value_organization_id")) != null
            && !cursor.getString(cursor.getColumnIndex("field_value_organization_id")).contains("null")){
                organizationDBModel = storIOSQLite.get()
                        .object(OrganizationDBModel.class)
                        .withQuery(
                                Query.builder()
                                        .table("OrganizationDBTable")
                                        .where("organization_id = ?")
                                        .whereArgs(cursor.getString(cursor.getColumnIndex("field_value_organization_id")))
                                        .build()
                        )
                        .prepare()
                        .executeAsBlocking();
            }
            // The same check and lookup run for the second id column. If both columns hold the
            // same id, that organization is fetched twice as two separate objects.
            if(cursor.getString(cursor.getColumnIndex("field_value_organization_name_id")) != null && !cursor.getString(cursor.getColumnIndex("field_value_organization_name_id")).contains("null")){
                organizationDBModel1 = storIOSQLite.get()
                        .object(OrganizationDBModel.class)
                        .withQuery(
                                Query.builder()
                                        .table("OrganizationDBTable")
                                        .where("organization_id = ?")
                                        .whereArgs(cursor.getString(cursor.getColumnIndex("field_value_organization_name_id")))
                                        .build()
                        )
                        .prepare()
                        .executeAsBlocking();
            }
        }
        // A new mapper is created for every row. The organization from field_value_organization_id
        // goes first and the one from field_value_organization_name_id second, so this order must
        // match the mapper's parameters.
        return (new BaseFieldMapper()).map(cursor, organizationDBModel, organizationDBModel1);
    }

    /**
     * Passes the raw query straight to the low-level API, with no extra filtering; the returned
     * cursor is the one StorIO feeds row by row to mapFromCursor.
     */
    @Override
    public Cursor performGet(StorIOSQLite storIOSQLite, RawQuery rawQuery) {
        storIOSQLiteFromPerformGet.set(storIOSQLite);
        return storIOSQLite.lowLevel().rawQuery(rawQuery);
    }

    /**
     * Same as the raw-query overload, but for structured queries; this is the overload the
     * organization lookups above go through.
     */
    @Override
    public Cursor performGet(StorIOSQLite storIOSQLite, Query query) {
        storIOSQLiteFromPerformGet.set(storIOSQLite);

        return storIOSQLite.lowLevel().query(query);
    }
}
