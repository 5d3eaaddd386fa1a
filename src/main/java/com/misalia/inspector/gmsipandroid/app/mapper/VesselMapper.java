/*
 * Builds a database vessel record from a server vessel response by copying fields one to one, with
 * the built year stored as year built. The type arrives as a JSON element and is stored as a
 * string, operator info shrinks to its id, and both dates start out null.
 */
package com.misalia.inspector.gmsipandroid.app.mapper;

import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselDBModel;
import com.misalia.inspector.gmsipandroid.data.model.response.VesselResponse;

public class VesselMapper {

    public static VesselDBModel castVesselResponseToVesselDBModel(VesselResponse v_r){
        VesselDBModel v_bd = new VesselDBModel();
        v_bd.setId(v_r.getId());
        v_bd.setName(v_r.getName());
        v_bd.setState(v_r.getState());
        v_bd.setSize(v_r.getSize());
        v_bd.setImo(v_r.getImo());
        v_bd.setYearBuilt(v_r.getBuilt());
        v_bd.setMmsi(v_r.getMmsi());
        v_bd.setHomePort(v_r.getHomePort());
        v_bd.setDwt(v_r.getDwt());
        v_bd.setCallSign(v_r.getCallSign());
        v_bd.setFlag(v_r.getFlag());
        v_bd.setFlagDate(v_r.getFlagDate());
        v_bd.setGt(v_r.getGt());
        v_bd.setPreviousName(v_r.getPreviousName());
        // A missing type and an explicit JSON null both store null, since getAsString cannot be
        // called on JsonNull.
        if (v_r.getType() != null && !v_r.getType().isJsonNull()) {
            v_bd.setType(v_r.getType().getAsString());
        } else {
            v_bd.setType(null);
        }
        // Without operator info the operator id keeps the value a new VesselDBModel starts with.
        if (v_r.getOperatorInfo() != null) {
            v_bd.setOperatorId(v_r.getOperatorInfo().getId());
        }
        v_bd.setLastInspectionDate(null);
        v_bd.setArrivalDate(null);
        return v_bd;
    }
}
