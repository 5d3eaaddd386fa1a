/*
 * Deletes the CurrentInspectionUiModel rows that belong to one inspection request, selecting them
 * by the request_id column.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models;

import com.misalia.inspector.gmsipandroid.data.model.ui_model.InspectionRequestUIModel;
import com.pushtorefresh.storio2.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio2.sqlite.queries.DeleteQuery;

public class InspectionRequestUIStorIOSQLiteDeleteResolver
    extends DefaultDeleteResolver<InspectionRequestUIModel> {

  /**
   * Uses the id of the wrapped Request, so the model must carry a non-null request; otherwise
   * getRequest().getId() throws NullPointerException before any delete query is built. Every row
   * sharing that request_id is removed.
   */
  @Override
  protected DeleteQuery mapToDeleteQuery(
      InspectionRequestUIModel object)
  {
    return DeleteQuery
        .builder()
        .table("CurrentInspectionUiModel")
        .where("request_id = ?")
        .whereArgs(object.getRequest().getId())
        .build();
  }
}
