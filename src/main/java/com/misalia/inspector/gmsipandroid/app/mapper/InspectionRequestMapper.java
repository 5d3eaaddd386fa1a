/*
 * Builds an inspection database record from a request UI model. It combines the request's own data
 * with the id and last inspection date of its vessel.
 */
package com.misalia.inspector.gmsipandroid.app.mapper;

import com.misalia.inspector.gmsipandroid.data.model.db_model.InspectionDbModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselDBModel;
import com.misalia.inspector.gmsipandroid.data.model.response.Request;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.InspectionRequestUIModel;

public class InspectionRequestMapper extends Mapper<InspectionRequestUIModel, InspectionDbModel> {

    /**
     * Returns null when the model has no request. A missing vessel only leaves the vessel id and
     * the constructor's date null.
     */
    @Override
    public InspectionDbModel map(InspectionRequestUIModel value) {

        String creationDate = null;
        String vesselId = null;


        VesselDBModel vessel = value.getVessel();
        if(vessel != null){
            creationDate = value.getVessel().getLastInspectionDate();
            vesselId = value.getVessel().getId();
        }

        InspectionDbModel inspectionDbModel = null;
        Request request  = value.getRequest();
        if(request !=null){
            // The vessel's last inspection date goes to the constructor, while the creation date
            // set below comes from the request.
            inspectionDbModel = new InspectionDbModel(creationDate);

            // The request id is stored both as the record id and as its request id.
            inspectionDbModel.setId(request.getId());
            inspectionDbModel.setInspectionPort(request.getPort());
            inspectionDbModel.setCorrelationId(request.getCorrelationId());
            inspectionDbModel.setRequestIwsId(request.getId());
            inspectionDbModel.setCreationDate(request.getCreationDate());
            // The request type is stored as text, so 2 becomes "2".
            inspectionDbModel.setInspectionType(String.valueOf(request.getType()));
            inspectionDbModel.setInspectionDate(request.getDateOfInspection());
            inspectionDbModel.setInspectionStatus(request.getStatus());
            inspectionDbModel.setRemark(request.getRemark());
            inspectionDbModel.setVesselId(vesselId);
        }
        return inspectionDbModel;
    }

    @Override
    public InspectionRequestUIModel reverseMap(InspectionDbModel value) {
        return null;
    }
}
