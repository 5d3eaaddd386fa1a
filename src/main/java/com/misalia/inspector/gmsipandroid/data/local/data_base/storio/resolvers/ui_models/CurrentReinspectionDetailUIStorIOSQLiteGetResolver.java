/*
 * Assembles a reinspection detail UI model for each row StorIO reads by pairing two nested
 * blocking gets on the same StorIOSQLite: a DetailInspectionUiModel looked up in the
 * CurrentInspectionUiModel table by the row's vessel_id, and an AdditionalInspectionInfoDBModel
 * whose add_insp_info_id equals the row's inspection_id. Vessel, operator, comment, document and
 * activity fields come from the first; status, case number, contact names, email and remark from
 * the second. performGet only runs the outer query and returns its cursor.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers.ui_models;

import android.database.Cursor;

import com.misalia.inspector.gmsipandroid.data.model.db_model.AdditionalInspectionInfoDBModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentReinspectionDetailUiModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionUiModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.operations.get.GetResolver;
import com.pushtorefresh.storio2.sqlite.queries.Query;
import com.pushtorefresh.storio2.sqlite.queries.RawQuery;

public class CurrentReinspectionDetailUIStorIOSQLiteGetResolver extends GetResolver<CurrentReinspectionDetailUiModel> {
    /**
     * Each thread sees the StorIOSQLite from its own latest performGet call; every call overwrites
     * it.
     */
    private final ThreadLocal<StorIOSQLite> storIOSQLiteFromPerformGet = new ThreadLocal<>();

    @SuppressWarnings("ConstantConditions")
    @Override
    public CurrentReinspectionDetailUiModel mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {
        // Resolves through whatever get resolver is registered for DetailInspectionUiModel; when
        // several rows share the vessel_id, an object get maps only the first.
        DetailInspectionUiModel detailNewInspectionUiModel = storIOSQLite
                .get()
                .object(DetailInspectionUiModel.class)
                .withQuery(Query.builder().table("CurrentInspectionUiModel").where("vessel_id=?")
                        .whereArgs(cursor.getString(cursor.getColumnIndexOrThrow("vessel_id")))
                        .build())
                .prepare()
                .executeAsBlocking();

        // The row's inspection_id is compared with add_insp_info_id, so additional-info rows share
        // their key with the inspection they describe.
        AdditionalInspectionInfoDBModel remarks = storIOSQLite
                .get()
                .object(AdditionalInspectionInfoDBModel.class)
                .withQuery(Query.builder().table("AdditionalInspectionInfoDBModel").where("add_insp_info_id=?")
                        .whereArgs(cursor.getString(cursor.getColumnIndexOrThrow("inspection_id")))
                        .build())
                .prepare()
                .executeAsBlocking();

        // Without either row there are no details to show, as when no row matches.
        if (detailNewInspectionUiModel == null || remarks == null) return null;

        // Arguments are positional and interleave both sources, for example status from the
        // remarks row sits between vessel type and gross tonnage, so any change must follow the
        // constructor's parameter order exactly.
        return new CurrentReinspectionDetailUiModel(
                detailNewInspectionUiModel.getVesselName(),
                detailNewInspectionUiModel.getVesselState(),
                detailNewInspectionUiModel.getVesselImo(),
                detailNewInspectionUiModel.getVesselCallSign(),
                detailNewInspectionUiModel.getVesselYearBuilt(),
                detailNewInspectionUiModel.getVesselHomePort(),
                detailNewInspectionUiModel.getVesselLastInspectionDate(),
                detailNewInspectionUiModel.getVesselMmsi(),
                detailNewInspectionUiModel.getVesselType(),
                remarks.getStatus(),
                detailNewInspectionUiModel.getVesselGt(),
                remarks.getCaseNumber(),
                remarks.getFirstName(),
                remarks.getLastName(),
                remarks.getEmail(),
                remarks.getRemark(),
                detailNewInspectionUiModel.getVesselOperatorName(),
                detailNewInspectionUiModel.getComments(),
                detailNewInspectionUiModel.getDocuments(),
                detailNewInspectionUiModel.getActivityType(),
                detailNewInspectionUiModel.getVesselRegistrationNumber(),
                detailNewInspectionUiModel.getVesselRegistrationNumberValidUntil(),
                detailNewInspectionUiModel.getVesselManga(),
                detailNewInspectionUiModel.getVesselEslora(),
                detailNewInspectionUiModel.getVesselPuntal(),
                detailNewInspectionUiModel.getOperatorPhone()
        );
    }

    @Override
    public Cursor performGet(StorIOSQLite storIOSQLite, RawQuery rawQuery) {
        // Stores this thread's StorIOSQLite, then runs the raw SQL and returns the cursor that
        // StorIO walks through mapFromCursor.
        storIOSQLiteFromPerformGet.set(storIOSQLite);
        return storIOSQLite.lowLevel().rawQuery(rawQuery);
    }

    @Override
    public Cursor performGet(StorIOSQLite storIOSQLite, Query query) {
        // Same as the raw variant, for a structured Query.
        storIOSQLiteFromPerformGet.set(storIOSQLite);
        return storIOSQLite.lowLevel().query(query);
    }
}
