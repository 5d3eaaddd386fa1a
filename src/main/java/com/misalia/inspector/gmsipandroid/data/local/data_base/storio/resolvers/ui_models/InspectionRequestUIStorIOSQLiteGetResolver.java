/*
 * Rebuilds an InspectionRequestUIModel from each row of an inspection query. The model holds a
 * Request object filled from the row's columns, plus the VesselDBModel looked up by the row's
 * vessel_id. performGet opens the cursor from StorIO's query. StorIO then calls mapFromCursor on
 * the rows, and that method issues blocking reads through the same StorIOSQLite while the outer
 * cursor is still open.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models;

import android.database.Cursor;

import com.misalia.inspector.gmsipandroid.app.mapper.VesselTypeMapper;
import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.response.Request;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.InspectionRequestUIModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.operations.get.GetResolver;
import com.pushtorefresh.storio2.sqlite.queries.Query;
import com.pushtorefresh.storio2.sqlite.queries.RawQuery;

public class InspectionRequestUIStorIOSQLiteGetResolver
    extends GetResolver<InspectionRequestUIModel> {

  private final ThreadLocal<StorIOSQLite> storIOSQLiteFromPerformGet = new ThreadLocal<>();

  /**
   * Expects the columns vessel_id, request_id, correlation_Id, inspection_port,
   * inspection_creation_date, inspection_date, inspection_status and inspection_type. A missing
   * one makes getColumnIndexOrThrow throw IllegalArgumentException.
   */
  @Override
  public InspectionRequestUIModel mapFromCursor(
      final StorIOSQLite storIOSQLite,
      final Cursor cursor) {

    // Null when no VesselDBModel row has this vessel_id. Mapping continues, and the model then
    // holds a null vessel.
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

    InspectionRequestUIModel inspectionRequestUIModel = new InspectionRequestUIModel();
    // Request fields come only from the cursor, and vessel fields only from the lookup above.
    Request request = new Request();

    request.setId(cursor.getString(cursor.getColumnIndexOrThrow("request_id")));
    request.setCorrelationId(
        cursor.getString(cursor.getColumnIndexOrThrow("correlation_Id")));
    request.setPort(cursor.getString(cursor.getColumnIndexOrThrow("inspection_port")));
    request.setCreationDate(
        cursor.getString(cursor.getColumnIndexOrThrow("inspection_creation_date")));
    request.setDateOfInspection(
        cursor.getString(cursor.getColumnIndexOrThrow("inspection_date")));
    // Status and type are read with getInt, so these two columns are treated as numeric codes,
    // unlike the string columns above.
    request.setStatus(cursor.getInt(cursor.getColumnIndexOrThrow("inspection_status")));
    request.setType(cursor.getInt(cursor.getColumnIndexOrThrow("inspection_type")));

    inspectionRequestUIModel.setRequest(request);
    inspectionRequestUIModel.setVessel(vesselModel);

    return inspectionRequestUIModel;
  }

  /**
   * Opens the cursor for a raw SQL get through the low-level API. StorIO then maps its rows with
   * mapFromCursor.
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
   * Structured-query counterpart of the raw overload, passing the table, where clause and
   * arguments to the low-level query.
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
