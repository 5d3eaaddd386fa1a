/*
 * Declares how StorIO's DefaultPutResolver would save an InspectionRequestUIModel, through an
 * insert query, an update query and content values. Each of the three overridden hooks here
 * returns null and reads nothing from the model.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models;

import android.content.ContentValues;

import com.misalia.inspector.gmsipandroid.data.model.ui_model.InspectionRequestUIModel;
import com.pushtorefresh.storio2.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio2.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio2.sqlite.queries.UpdateQuery;

public class InspectionRequestUIStorIOSQLitePutResolver
    extends DefaultPutResolver<InspectionRequestUIModel> {
  @Override
  protected InsertQuery mapToInsertQuery(final InspectionRequestUIModel object) {
    return null;
  }

  @Override
  protected UpdateQuery mapToUpdateQuery(final InspectionRequestUIModel object) {
    return null;
  }

  @Override
  protected ContentValues mapToContentValues(final InspectionRequestUIModel object) {
    return null;
  }
}
