/*
 * Maps vessel types from the server model to the database model and back, copying the id, full
 * code, type number and type localization key, plus the classification number and its localization
 * key. The server id is stored as vesselTypeId instead of a field named id, so reverseMap reads
 * vesselTypeId back into id. A field added to either model must be copied in both methods to
 * survive a round trip.
 */
package com.misalia.inspector.gmsipandroid.app.mapper;

import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.response.VesselType;

public class VesselTypeMapper extends Mapper<VesselType, VesselTypeDBModel> {

    @Override
    public VesselTypeDBModel map(VesselType vesselType) {
        VesselTypeDBModel typeDBModel = new VesselTypeDBModel();
        typeDBModel.setVesselTypeId(vesselType.getId());
        typeDBModel.setFullCode(vesselType.getFullCode());
        typeDBModel.setTypeLocalizationKey(vesselType.getTypeLocalizationKey());
        typeDBModel.setTypeNumber(vesselType.getTypeNumber());

        typeDBModel.setClassificationNumber(vesselType.getClassificationNumber());
        typeDBModel.setClassificationLocalizationKey(vesselType.getClassificationLocalizationKey());
        return typeDBModel;
    }

    @Override
    public VesselType reverseMap(VesselTypeDBModel vesselTypeDBModel) {
        VesselType vesselType = new VesselType();
        vesselType.setId(vesselTypeDBModel.getVesselTypeId());
        vesselType.setFullCode(vesselTypeDBModel.getFullCode());
        vesselType.setTypeLocalizationKey(vesselTypeDBModel.getTypeLocalizationKey());
        vesselType.setTypeNumber(vesselTypeDBModel.getTypeNumber());

        vesselType.setClassificationNumber(vesselTypeDBModel.getClassificationNumber());
        vesselType.setClassificationLocalizationKey(vesselTypeDBModel.getClassificationLocalizationKey());
        return vesselType;
    }
}
