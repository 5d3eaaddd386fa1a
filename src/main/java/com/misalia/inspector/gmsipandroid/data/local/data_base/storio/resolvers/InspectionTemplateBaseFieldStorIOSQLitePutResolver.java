/*
 * Saves a single template field into InspectionTemplateBaseFieldDBTable with StorIO's inherited
 * check-then-update-or-insert flow. Rows are keyed on the full field number, and the column values
 * come from BaseFieldMapper.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import android.content.ContentValues;

import com.misalia.inspector.gmsipandroid.app.mapper.BaseFieldMapper;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.pushtorefresh.storio2.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio2.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio2.sqlite.queries.UpdateQuery;

public class InspectionTemplateBaseFieldStorIOSQLitePutResolver extends DefaultPutResolver<BaseFieldDBModel> {

    @Override
    protected InsertQuery mapToInsertQuery(BaseFieldDBModel object) {
        // The change tag is the full field number up to its last dot, so observers of that tag
        // hear about every field sharing the prefix; for "3.2.5" the tag is "3.2". A number
        // without a dot makes lastIndexOf return -1, and substring then throws
        // StringIndexOutOfBoundsException.
        return InsertQuery.builder()
                .table("InspectionTemplateBaseFieldDBTable")
                .affectsTags(object.getFullFieldNumber().substring(0, object.getFullFieldNumber().lastIndexOf(".")))
                .build();
    }

    @Override
    protected UpdateQuery mapToUpdateQuery(BaseFieldDBModel object) {
        // Matches on the same field_base_field_id key that the delete resolver uses and emits the
        // same prefix tag as the insert, so observers are notified whichever path runs.
        return UpdateQuery.builder()
                .table("InspectionTemplateBaseFieldDBTable")
                .where("field_base_field_id = ?")
                .affectsTags(object.getFullFieldNumber().substring(0, object.getFullFieldNumber().lastIndexOf(".")))
                .whereArgs(object.getFullFieldNumber())
                .build();
    }

    @Override
    protected ContentValues mapToContentValues(BaseFieldDBModel object) {
        return BaseFieldMapper.mapToContentValues(object);
    }
}
