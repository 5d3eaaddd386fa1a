/*
 * Supplies StorIO's default delete flow with the delete query for a DetailInspectionUiModel.
 * mapToDeleteQuery is the only hook it overrides, and it returns null.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models;

import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionUiModel;
import com.pushtorefresh.storio2.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio2.sqlite.queries.DeleteQuery;

public class DetailInspectionStorIOSQLiteDeleteResolver
    extends DefaultDeleteResolver<DetailInspectionUiModel> {

  @Override
  protected DeleteQuery mapToDeleteQuery(final DetailInspectionUiModel object) {
    return null;
  }
}
