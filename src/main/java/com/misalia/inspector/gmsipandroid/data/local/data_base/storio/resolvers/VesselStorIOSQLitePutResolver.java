/*
 * Prepares VesselDBModel puts into a table that is also named VesselDBModel. The insert query
 * gives only that table name, and the update query selects the row by vessel_id. The content
 * values carry all twenty-three columns that the get resolver reads. The delete resolver keys on
 * the same vessel_id, so a vessel is saved, updated and removed through one id.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.storio.resolvers;

import android.content.ContentValues;

import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselDBModel;
import com.pushtorefresh.storio2.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio2.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio2.sqlite.queries.UpdateQuery;

public class VesselStorIOSQLitePutResolver extends DefaultPutResolver<VesselDBModel> {
    @Override
    protected InsertQuery mapToInsertQuery(VesselDBModel vessel) {
        return InsertQuery.builder()
                .table("VesselDBModel")
                .build();
    }

    @Override
    protected UpdateQuery mapToUpdateQuery(VesselDBModel vessel) {
        // The vessel's id is bound as the only where argument, so an update touches only rows with
        // exactly that vessel_id.
        return UpdateQuery.builder()
                .table("VesselDBModel")
                .where("vessel_id = ?")
                .whereArgs(vessel.getId())
                .build();
    }

    @Override
    protected ContentValues mapToContentValues(VesselDBModel vessel) {
        // Keys are column names, so the order here differs freely from the get resolver's
        // positional reads. Each key must still be spelled exactly as the get resolver expects,
        // case included.
        ContentValues contentValues = new ContentValues();
        contentValues.put("vessel_id", vessel.getId());
        contentValues.put("vessel_name", vessel.getName());
        contentValues.put("vessel_previous_name", vessel.getPreviousName());
        contentValues.put("vessel_imo", vessel.getImo());
        contentValues.put("vessel_Mmsi", vessel.getMmsi());
        contentValues.put("vessel_flag", vessel.getFlag());
        contentValues.put("vessel_type", vessel.getType());
        contentValues.put("vessel_built", vessel.getYearBuilt());
        contentValues.put("vessel_flag_date", vessel.getFlagDate());
        contentValues.put("vessel_size", vessel.getSize());
        contentValues.put("vessel_Gt", vessel.getGt());
        contentValues.put("vessel_HomePort", vessel.getHomePort());
        contentValues.put("vessel_CallSign", vessel.getCallSign());
        // vessel_state is the column that the get resolver reads back with getInt, unlike its text
        // neighbours.
        contentValues.put("vessel_state", vessel.getState());
        contentValues.put("vessel_dwt", vessel.getDwt());
        contentValues.put("vessel_last_inspection_date", vessel.getLastInspectionDate());
        contentValues.put("operator_id", vessel.getOperatorId());
        contentValues.put("vessel_arrival_date", vessel.getArrivalDate());
        contentValues.put("registration_number", vessel.getRegistrationNumber());
        contentValues.put("vessel_owner", vessel.getVesselOwner());
        contentValues.put("operator_display", vessel.getOperatorDisplay());
        contentValues.put("vessel_registration_number_valid_until", vessel.getRegistrationNumberValidUntil());
        // Adding a column means changing this map, the get resolver's constructor call and the
        // table definition together. Otherwise reads throw or the value is lost.
        contentValues.put("vessel_activity", vessel.getVesselActivity());
        return contentValues;
    }
}
