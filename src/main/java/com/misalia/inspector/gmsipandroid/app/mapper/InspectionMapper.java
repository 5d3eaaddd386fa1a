/*
 * Converts an inspection response from the server into the database model or the UI model, using
 * static methods. The two database conversions fill the same fields. One uses setters and checks
 * the inspector and vessel for null; the other passes everything to the constructor and does not
 * check. Both store a null request id.
 */
package com.misalia.inspector.gmsipandroid.app.mapper;

import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.data.model.db_model.InspectionDbModel;
import com.misalia.inspector.gmsipandroid.data.model.response.AllIInspectionResponse;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentInspectionUiModel;

public class InspectionMapper {

    /**
     * A null inspector or vessel leaves the inspector id or vessel id unset instead of throwing.
     */
    public static InspectionDbModel castRequestIwsInspectionResponseToDbModel(AllIInspectionResponse response) {
        InspectionDbModel model = new InspectionDbModel();
        model.setId(response.getId());
        model.setRequestIwsId(null);

        if(response.getInspector() != null){
            model.setInspectorId(response.getInspector().getId());
        }
        if(response.getVessel() != null) {
            if(!response.getVessel().getId().contains("00000000-0000-0000-0000-000000000000")){
                model.setVesselId(response.getVessel().getId());
            }else{
                model.setVesselId(response.getId()); //In case the vessel is empty we set the inspection ID as vessel ID
            }
        }

        model.setTemplateId(response.getTemplateId());
        model.setInspectionDate(response.getInspectionDate());
        model.setVesselArrivelDate(response.getArrivalDate());
        model.setComments(response.getDispatcherComment());
        model.setIdentifier(response.getIdentifier());
        model.setCorrelationId(response.getRequestCorrelationId());
        model.setInspectionStatus(response.getStatus());
        model.setInspectionPort(response.getPortOfInspection());
        model.setInspectionType(response.getType());
        model.setStartDate(response.getStartDate());
        model.setDraftId(response.getDraftId());
        model.setResultsSentDate(response.getResultsSentDate());
        model.setReason(response.getReason());
        model.setResultId(response.getResultId());
        model.setCreationDate(response.getCreationDate());
        model.setIsHistorical(response.getIsHistorical());
        model.setLastModificationDate(response.getLastModificationDate());
        return  model;
    }

    public static InspectionDbModel castInspectionResponseToDbModel (AllIInspectionResponse response){
        InspectionDbModel model;
        // Calls getInspector() and getVessel() directly, so both must be non-null. An empty or
        // null vessel id falls back to the inspection id.
        model = new InspectionDbModel(
                        response.getId(),
                        null,
                        response.getInspector().getId(),
                        TextUtils.isEmpty(response.getVessel().getId()) ? response.getId() : response.getVessel().getId(),
                        response.getTemplateId(),
                        response.getInspectionDate(),
                        response.getArrivalDate(),
                        response.getDispatcherComment(),
                        response.getIdentifier(),
                        response.getRequestCorrelationId(),
                        response.getStatus(),
                        response.getPortOfInspection(),
                        response.getType(),
                        response.getStartDate(),
                        response.getDraftId(),
                        response.getResultsSentDate(),
                        response.getReason(),
                        response.getResultId(),
                        response.getCreationDate(),
                        response.getIsHistorical(),
                        response.getLastModificationDate());
        return model;
    }

    /**
     * A current inspection that is not historical gets status 0, whatever the response says; all
     * others take the response status. The type string must parse as an int: "2" gives 2, and any
     * other text throws NumberFormatException.
     */
    public static CurrentInspectionUiModel castInspectionResponseToUiModel(AllIInspectionResponse response, boolean isFromCurrentInspection) {
        CurrentInspectionUiModel model;
        Integer status = 0;

        // isHistorical is compared with the string "true", and it is read only when
        // isFromCurrentInspection is true.
        if (isFromCurrentInspection && !response.getIsHistorical().equals("true"))
        {
            model = new CurrentInspectionUiModel(response.getId(), TextUtils.isEmpty(response.getVessel().getId()) ? response.getId() : response.getVessel().getId(), response.getVessel().getName(), response.getRequestCorrelationId(), response.getVessel().getImo(), response.getPortOfInspection(), response.getVessel().getFlag(), response.getCreationDate(), response.getInspectionDate(), status, response.getVessel().getState(), Integer.valueOf(Integer.parseInt(response.getType())), null);
        } else
        {
            status = response.getStatus().intValue();
            model = new CurrentInspectionUiModel(response.getId(), TextUtils.isEmpty(response.getVessel().getId()) ? response.getId() : response.getVessel().getId(), response.getVessel().getName(), response.getRequestCorrelationId(), response.getVessel().getImo(), response.getPortOfInspection(), response.getVessel().getFlag(), response.getCreationDate(), response.getInspectionDate(), status, response.getVessel().getState(), Integer.valueOf(Integer.parseInt(response.getType())), null);
        }

        return model;
    }
}
