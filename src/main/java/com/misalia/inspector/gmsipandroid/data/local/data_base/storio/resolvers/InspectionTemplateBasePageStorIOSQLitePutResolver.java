/*
 * Writes a template page and all of its fields in one SQLite transaction, replacing StorIO's
 * default put flow. Each row is first inserted with insertWithOnConflict, and if that call returns
 * -1 the same values are applied as an update by the row's key instead. The page goes to
 * InspectionTemplateBasePageDBTable keyed by base_page_id, and each field goes to
 * InspectionTemplateBaseFieldDBTable keyed by full field number. Field values come from
 * BaseFieldMapper, the same mapping the standalone field put resolver uses.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import android.content.ContentValues;

import com.misalia.inspector.gmsipandroid.app.mapper.BaseFieldMapper;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BasePageDBModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.operations.put.PutResolver;
import com.pushtorefresh.storio2.sqlite.operations.put.PutResult;
import com.pushtorefresh.storio2.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio2.sqlite.queries.UpdateQuery;

public class InspectionTemplateBasePageStorIOSQLitePutResolver extends PutResolver<BasePageDBModel> {

    /**
     * The keys must match the columns the page get resolver reads, and the mistake flag is stored
     * as 1 or 0, which that resolver turns back into a boolean.
     */
    protected ContentValues mapToContentValues(BasePageDBModel object) {
        final ContentValues inspectionVesselContentValues = new ContentValues();
        inspectionVesselContentValues.put("base_page_id", object.getPageId());
        inspectionVesselContentValues.put("page_number", object.getPartNumber());
        inspectionVesselContentValues.put("page_name", object.getPartName());
        inspectionVesselContentValues.put("page_is_has_mistake", object.isHasMistake()?1:0);

        return inspectionVesselContentValues;
    }

    @Override
    public PutResult performPut(StorIOSQLite storIOSQLite, BasePageDBModel object) {

        try {
            // The page and its fields commit together. If any insert or update throws,
            // setTransactionSuccessful is skipped, and endTransaction in the finally block rolls
            // every write back.
            storIOSQLite.lowLevel().beginTransaction();

            // insertWithOnConflict returns -1 when no row was inserted, and the page is then
            // updated by base_page_id with the same content values.
            if ((int) storIOSQLite.lowLevel().insertWithOnConflict(getInsertQuery(), mapToContentValues(object), 5) == -1) {
                storIOSQLite.lowLevel().update(mapToUpdateQuery(object), mapToContentValues(object));
            }
            // insert/update the page's fields

            if (object.getBaseFieldList() != null && !object.getBaseFieldList().isEmpty()) {
                // A null or empty field list saves only the page. Each field goes through the same
                // insert-then-update fallback, and its update also emits the field's prefix tag.
                for (BaseFieldDBModel baseField : object.getBaseFieldList()) {
                    if ((int) storIOSQLite.lowLevel().insertWithOnConflict(getInsertQueryFields(), BaseFieldMapper.mapToContentValues(baseField), 5) == -1) {
                        storIOSQLite.lowLevel().update(mapToUpdateFieldQuery(baseField), BaseFieldMapper.mapToContentValues(baseField));
                    }
                }
            }

            // Marking success here, after every field is written, means that endTransaction
            // commits only when the whole loop has finished.
            storIOSQLite.lowLevel().setTransactionSuccessful();
        } finally {
            storIOSQLite.lowLevel().endTransaction();
        }
        // Always reports an insert result with id 0 for the page table, whether rows were inserted
        // or updated, and names no other table.
        return PutResult.newInsertResult(0, "InspectionTemplateBasePageDBTable");
    }

    protected InsertQuery getInsertQuery() {
        return InsertQuery.builder()
                .table("InspectionTemplateBasePageDBTable")
                .build();
    }

    /**
     * Target table for each field insert; the columns come from BaseFieldMapper.
     */
    public InsertQuery getInsertQueryFields() {
        return InsertQuery.builder()
                .table("InspectionTemplateBaseFieldDBTable")
                .build();
    }

    protected UpdateQuery mapToUpdateQuery(BasePageDBModel object) {
        return UpdateQuery.builder()
                .table("InspectionTemplateBasePageDBTable")
                .where("base_page_id = ?")
                .whereArgs(object.getPageId())
                .build();
    }

    /**
     * Uses the same key and prefix tag as the field put resolver's update query. A field number
     * without a dot throws in substring, which aborts and rolls back the whole page transaction.
     */
    protected UpdateQuery mapToUpdateFieldQuery(BaseFieldDBModel object) {
        return UpdateQuery.builder()
                .table("InspectionTemplateBaseFieldDBTable")
                .where("field_base_field_id = ?")
                .affectsTags(object.getFullFieldNumber().substring(0, object.getFullFieldNumber().lastIndexOf(".")))
                .whereArgs(object.getFullFieldNumber())
                .build();
    }
}
