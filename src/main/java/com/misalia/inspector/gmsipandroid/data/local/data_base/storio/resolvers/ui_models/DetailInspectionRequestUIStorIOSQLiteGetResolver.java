/*
 * Maps rows of an inspection-request query into DetailInspectionRequestUIModel objects for StorIO
 * gets. StorIO first calls one of the performGet overloads to open a cursor. It then passes that
 * cursor, positioned on a row, to mapFromCursor. That method runs its own blocking reads through
 * the same StorIOSQLite to find the row's vessel, then copies the request columns into a new
 * model.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models;

import android.database.Cursor;

import com.misalia.inspector.gmsipandroid.app.mapper.VesselTypeMapper;
import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionRequestUIModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.operations.get.GetResolver;
import com.pushtorefresh.storio2.sqlite.queries.Query;
import com.pushtorefresh.storio2.sqlite.queries.RawQuery;

public class DetailInspectionRequestUIStorIOSQLiteGetResolver
    extends GetResolver<DetailInspectionRequestUIModel> {

  private final ThreadLocal<StorIOSQLite> storIOSQLiteFromPerformGet = new ThreadLocal<>();

  /**
   * Needs the cursor to expose request_id, correlation_Id, inspection_port, inspection_date,
   * inspection_status and vessel_id; getColumnIndexOrThrow throws IllegalArgumentException if any
   * of them is missing. Each mapped row costs extra database reads on top of the outer query.
   */
  @Override
  public DetailInspectionRequestUIModel mapFromCursor(
      final StorIOSQLite storIOSQLite,
      final Cursor cursor) {

    // Looks up the vessel whose vessel_id equals this row's vessel_id. The result is null when no
    // VesselDBModel row matches, and the model is still built in that case.
    final VesselDBModel vesselModel = storIOSQLite
        .get()
        .object(VesselDBModel.class)
        .withQuery(Query.builder()
            .table("VesselDBModel")
            .where("vessel_id=?")
            .whereArgs(cursor.getString(cursor.getColumnIndexOrThrow("vessel_id")))
            .build())
        .prepare()
        .executeAsBlocking();

    if (vesselModel != null) {
      VesselTypeDBModel vesselTypeDBModel = storIOSQLite
          .get()
          .object(VesselTypeDBModel.class)
          .withQuery(Query.builder()
              .table("VesselType")
              .where("vessel_type_id= ?")
              .whereArgs(vesselModel.getType())
              .build())
          .prepare()
          .executeAsBlocking();

      VesselTypeMapper vesselTypeMapper = new VesselTypeMapper();
      if (vesselTypeDBModel != null) {
        vesselTypeMapper.reverseMap(vesselTypeDBModel);
      }
    }

    DetailInspectionRequestUIModel detailInspectionUiModel = new DetailInspectionRequestUIModel();

    detailInspectionUiModel.setId(cursor.getString(cursor.getColumnIndexOrThrow("request_id")));
    detailInspectionUiModel.setCorrelationId(
        cursor.getString(cursor.getColumnIndexOrThrow("correlation_Id")));
    detailInspectionUiModel
        .setInspectionPort(cursor.getString(cursor.getColumnIndexOrThrow("inspection_port")));
    detailInspectionUiModel
        .setInspectionDate(cursor.getString(cursor.getColumnIndexOrThrow("inspection_date")));
    detailInspectionUiModel
        .setStatus(cursor.getInt(cursor.getColumnIndexOrThrow("inspection_status")));
    // The vessel may be null here, so readers of the UI model must allow for a missing vessel.
    detailInspectionUiModel.setVessel(vesselModel);

    return detailInspectionUiModel;
  }

  /**
   * Opens the cursor for a raw SQL get by passing the query straight to the low-level StorIOSQLite
   * API. StorIO then maps its rows with mapFromCursor.
   */
  @Override
  public Cursor performGet(
      final StorIOSQLite storIOSQLite,
      final RawQuery rawQuery) {
    storIOSQLiteFromPerformGet.set(storIOSQLite);
    return storIOSQLite
        .lowLevel()
        .rawQuery(rawQuery);
  }

  /**
   * Same as the raw overload, but for a structured Query built from a table, a where clause and
   * its arguments.
   */
  @Override
  public Cursor performGet(
      final StorIOSQLite storIOSQLite,
      final Query query) {
    storIOSQLiteFromPerformGet.set(storIOSQLite);
    return storIOSQLite
        .lowLevel()
        .query(query);
  }
}
