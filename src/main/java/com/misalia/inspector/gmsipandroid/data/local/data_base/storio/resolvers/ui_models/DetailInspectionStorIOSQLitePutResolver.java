/*
 * Gives StorIO's default put flow the table and the row key for saving a DetailInspectionUiModel.
 * Inserts and updates both target the CurrentInspectionUiModel table, and an update matches the
 * row whose inspection_id equals the model's id.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models;

import android.content.ContentValues;

import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionUiModel;
import com.pushtorefresh.storio2.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio2.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio2.sqlite.queries.UpdateQuery;

public class DetailInspectionStorIOSQLitePutResolver
    extends DefaultPutResolver<DetailInspectionUiModel> {

  @Override
  protected InsertQuery mapToInsertQuery(final DetailInspectionUiModel object) {

    return InsertQuery
        .builder()
          .table("CurrentInspectionUiModel")
        .build();
  }

  /**
   * For a model with id "42", this yields an update on CurrentInspectionUiModel where
   * inspection_id = ?, with "42" as the argument.
   */
  @Override
  protected UpdateQuery mapToUpdateQuery(final DetailInspectionUiModel object) {
    return UpdateQuery
        .builder()
        .table("CurrentInspectionUiModel")
        .where("inspection_id = ?")
        .whereArgs(object.getId())
        .build();
  }

  @Override
  protected ContentValues mapToContentValues(final DetailInspectionUiModel object) {
    return new ContentValues();
  }
}
