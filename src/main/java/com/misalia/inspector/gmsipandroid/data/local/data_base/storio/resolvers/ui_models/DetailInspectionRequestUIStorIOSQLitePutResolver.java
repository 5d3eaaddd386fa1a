/*
 * Declares the put mapping for DetailInspectionRequestUIModel on top of StorIO's
 * DefaultPutResolver, whose put takes an update query, an insert query and content values from the
 * three overridden hooks. Each of those hooks here returns null and builds nothing from the model.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models;

import android.content.ContentValues;

import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionRequestUIModel;
import com.pushtorefresh.storio2.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio2.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio2.sqlite.queries.UpdateQuery;

public class DetailInspectionRequestUIStorIOSQLitePutResolver
    extends DefaultPutResolver<DetailInspectionRequestUIModel> {
  @Override
  protected InsertQuery mapToInsertQuery(final DetailInspectionRequestUIModel object) {
    return null;
  }

  @Override
  protected UpdateQuery mapToUpdateQuery(final DetailInspectionRequestUIModel object) {
    return null;
  }

  @Override
  protected ContentValues mapToContentValues(final DetailInspectionRequestUIModel object) {
    return null;
  }
}
