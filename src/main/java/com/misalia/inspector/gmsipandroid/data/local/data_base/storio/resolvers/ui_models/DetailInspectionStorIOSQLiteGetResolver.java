/*
 * Assembles a DetailInspectionUiModel for each inspection row by joining it, through separate
 * blocking StorIO reads, with the matching vessel, vessel type, inspector and operator records.
 * performGet opens the cursor from the query StorIO was given. mapFromCursor then reads the row's
 * foreign keys, fetches the related rows with the same StorIOSQLite, and feeds cursor values and
 * lookup results into the model's long positional constructor. Vessel, vessel type and operator
 * data are present only when the vessel row exists; inspector names are looked up independently of
 * the vessel.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models;

import android.database.Cursor;

import com.misalia.inspector.gmsipandroid.app.mapper.VesselTypeMapper;
import com.misalia.inspector.gmsipandroid.data.model.InspUserInfo;
import com.misalia.inspector.gmsipandroid.data.model.db_model.OperatorDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.response.VesselType;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionUiModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.operations.get.GetResolver;
import com.pushtorefresh.storio2.sqlite.queries.Query;
import com.pushtorefresh.storio2.sqlite.queries.RawQuery;

public class DetailInspectionStorIOSQLiteGetResolver
    extends GetResolver<DetailInspectionUiModel> {

  private final ThreadLocal<StorIOSQLite> storIOSQLiteFromPerformGet = new ThreadLocal<>();

  /**
   * Each call can run up to four extra queries: the vessel, then the vessel type and the operator
   * when the vessel exists, plus the inspector. A lookup that finds no row yields null. That null
   * is absorbed by leaving the matching fields null rather than by failing.
   */
  @Override
  public DetailInspectionUiModel mapFromCursor(
      final StorIOSQLite storIOSQLite,
      final Cursor cursor) {

    // Keyed by the row's vessel_id. The result is null when the VesselDBModel table has no such
    // vessel, which sends mapping to the vessel-less constructor call further down.
    final VesselDBModel vesselModel = storIOSQLite
        .get()
        .object(VesselDBModel.class)
        .withQuery(Query.builder()
            .table("VesselDBModel")
            .where("vessel_id= ?")
            .whereArgs(cursor.getString(cursor.getColumnIndexOrThrow("vessel_id")))
            .build())
        .prepare()
        .executeAsBlocking();

    // Stays null unless both the vessel and its VesselType row exist. reverseMap turns the stored
    // VesselTypeDBModel into the VesselType object that the UI model takes.
    VesselType vesselType = null;

    if (vesselModel != null) {
      // The vessel's type value is the key matched against VesselType.vessel_type_id.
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
        vesselType = vesselTypeMapper.reverseMap(vesselTypeDBModel);
      }
    }

    // Read from the Inspector table by the row's inspector_Id column, whether or not a vessel was
    // found.
    final InspUserInfo inspectorDBModel = storIOSQLite
        .get()
        .object(InspUserInfo.class)
        .withQuery(Query.builder()
            .table("Inspector")
            .where("inspector_id= ?")
            .whereArgs(cursor.getString(cursor.getColumnIndexOrThrow("inspector_Id")))
            .build())
        .prepare()
        .executeAsBlocking();


    // The operator id lives on the vessel record, so without a vessel no operator is fetched and
    // operatorDBModel stays null.
    OperatorDBModel operatorDBModel = null;
    if (vesselModel != null)
      operatorDBModel = storIOSQLite
          .get()
          .object(OperatorDBModel.class)
          .withQuery(Query.builder()
              .table("Operator")
              .where("operator_id = ?")
              .whereArgs(vesselModel.getOperatorId())
              .build())
          .prepare()
          .executeAsBlocking();

    // First and last name stay null when no Inspector row matches.
    String firstName = null;
    String lastName = null;

    if (inspectorDBModel != null) {
      firstName = inspectorDBModel.getFirstName();
      lastName = inspectorDBModel.getLastName();
    }

    // Null whenever the operator lookup was skipped or found no row.
    String operatorName =
        operatorDBModel != null ? operatorDBModel.getName() : null;

    // Both constructor calls pass the same cursor columns in the same order and differ only in the
    // vessel-derived arguments, which are null in the second call. Any change to the constructor's
    // parameters must be made in both calls. is_historical goes through Boolean.parseBoolean, so
    // only the text "true", in any letter case, gives true; "1", "false" or a null column all give
    // false.
    if (vesselModel != null) {
      DetailInspectionUiModel detailInspectionUiModel = new DetailInspectionUiModel(
              cursor.getString(cursor.getColumnIndexOrThrow("inspection_id")),
              cursor.getString(cursor.getColumnIndexOrThrow("inspector_Id")),
              cursor.getString(cursor.getColumnIndexOrThrow("inspection_comments")), //comments
              firstName,
              lastName,
              cursor.getString(cursor.getColumnIndexOrThrow("vessel_id")),
              cursor.getString(cursor.getColumnIndexOrThrow("template_Id")), //template
              vesselModel.getName(),//vessel name
              vesselModel.getState(), //vessel state
              vesselModel.getLastInspectionDate(), //last inspection date
              cursor.getString(cursor.getColumnIndexOrThrow("inspection_date")),
              vesselModel.getImo(), //imo
              vesselModel.getMmsi(), //mmsi
              vesselModel.getHomePort(), //vessel_home_port
              vesselModel.getDwt(), //vessel_dwt
              vesselModel.getCallSign(), //vessel_call_sign
              vesselModel.getFlag(), //Vessel flag
              operatorName, //Vessel operator (operator_name)
              cursor.getString(cursor.getColumnIndexOrThrow("dispatcher_Comments")), //dispatcher_Comments
              null,
              cursor.getString(cursor.getColumnIndexOrThrow("inspection_Identifier")), //Inspection id
              cursor.getString(cursor.getColumnIndexOrThrow("correlation_Id")),
              cursor.getInt(cursor.getColumnIndexOrThrow("inspection_status")), //STATUS
              vesselModel.getYearBuilt(), //year_built
              vesselModel.getGt(), // gross tonnage
              vesselType, //vessel_type
              null,
              null,
              cursor.getString(cursor.getColumnIndexOrThrow("inspection_port")), // inspection_port
              cursor.getString(cursor.getColumnIndexOrThrow("inspection_type")), // inspection_type
              Boolean.parseBoolean(cursor.getString(cursor.getColumnIndexOrThrow("is_historical"))), //is_historical
              cursor.getInt(cursor.getColumnIndexOrThrow("activity_type")), // activity type
              cursor.getString(cursor.getColumnIndexOrThrow("vessel_registration_number")), // vessel_registration_number
              cursor.getString(cursor.getColumnIndexOrThrow("vessel_registration_number_valid_until")),
              cursor.getString(cursor.getColumnIndexOrThrow("beam")), // beam
              cursor.getString(cursor.getColumnIndexOrThrow("length")), // length
              cursor.getString(cursor.getColumnIndexOrThrow("depth")), // depth
              cursor.getString(cursor.getColumnIndexOrThrow("operator_phone")) // operator_phone
      );

      // Operator email is not a constructor argument, so it is set afterwards, and only when an
      // Operator row was found.
      if (operatorDBModel != null) {

        detailInspectionUiModel.setOperatorEmail(operatorDBModel.getEmail());
      }

      return detailInspectionUiModel;

    }

    // Reached when no vessel row matched. operatorDBModel is null on this path because the
    // operator lookup needs the vessel, so operatorName is null here as well.
    DetailInspectionUiModel detailInspectionUiModel = new DetailInspectionUiModel(
            cursor.getString(cursor.getColumnIndexOrThrow("inspection_id")),
            cursor.getString(cursor.getColumnIndexOrThrow("inspector_Id")),
            cursor.getString(cursor.getColumnIndexOrThrow("inspection_comments")), //comments
            firstName,
            lastName,
            cursor.getString(cursor.getColumnIndexOrThrow("vessel_id")),
            cursor.getString(cursor.getColumnIndexOrThrow("template_Id")), //template
            null,//vessel name
            null, //vessel state
            null, //last inspection date
            cursor.getString(cursor.getColumnIndexOrThrow("inspection_date")),
            null, //imo
            null, //mmsi
            null, //vessel_home_port
            null, //vessel_dwt
            null, //vessel_call_sign
            null, //Vessel flag
            operatorName, //Vessel operator (operator_name)
            cursor.getString(cursor.getColumnIndexOrThrow("dispatcher_Comments")), //dispatcher_Comments
            null,
            cursor.getString(cursor.getColumnIndexOrThrow("inspection_Identifier")), //Inspection id
            cursor.getString(cursor.getColumnIndexOrThrow("correlation_Id")),
            cursor.getInt(cursor.getColumnIndexOrThrow("inspection_status")), //STATUS
            null, //year_built
            null, // gross tonnage
            null, //vessel_type
            null,
            null,
            cursor.getString(cursor.getColumnIndexOrThrow("inspection_port")), // inspection_port
            cursor.getString(cursor.getColumnIndexOrThrow("inspection_type")), // inspection_type
            Boolean.parseBoolean(cursor.getString(cursor.getColumnIndexOrThrow("is_historical"))), //is_historical
            cursor.getInt(cursor.getColumnIndexOrThrow("activity_type")), // activity type
            cursor.getString(cursor.getColumnIndexOrThrow("vessel_registration_number")), // vessel_registration_number
            cursor.getString(cursor.getColumnIndexOrThrow("vessel_registration_number_valid_until")),
            cursor.getString(cursor.getColumnIndexOrThrow("beam")), // beam
            cursor.getString(cursor.getColumnIndexOrThrow("length")), // length
            cursor.getString(cursor.getColumnIndexOrThrow("depth")), // depth
            cursor.getString(cursor.getColumnIndexOrThrow("operator_phone")) // operator_phone
    );

    if (operatorDBModel != null) {

      detailInspectionUiModel.setOperatorEmail(operatorDBModel.getEmail());
    }

    return detailInspectionUiModel;
  }

  /**
   * Opens the cursor for a raw SQL get with the low-level API. StorIO then calls mapFromCursor on
   * its rows.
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
   * Structured-query counterpart of the raw overload above.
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
