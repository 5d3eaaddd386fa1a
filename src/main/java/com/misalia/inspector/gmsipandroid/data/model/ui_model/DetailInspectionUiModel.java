/*
 * Holds one inspection's detail for display: inspection, inspector, vessel and operator values,
 * plus its photos, documents and rejection reason. It is also a Parcelable, so it can move between
 * Android components. Instances come from three sources: Gson, whose SerializedName alternates let
 * some fields accept two JSON keys; the long constructor; or a Parcel through CREATOR.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, because
 * a Parcel stores no field names. castCurrentReinspectionsDetailResponseToUIModel copies a subset
 * of the values into a CurrentReinspectionDetailUiModel.
 */
package com.misalia.inspector.gmsipandroid.data.model.ui_model;

import android.os.Parcel;
import android.os.Parcelable;

import com.misalia.inspector.gmsipandroid.data.model.Document;
import com.misalia.inspector.gmsipandroid.data.model.Photos;
import com.misalia.inspector.gmsipandroid.data.model.RejectionReason;
import com.misalia.inspector.gmsipandroid.data.model.response.VesselType;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DetailInspectionUiModel implements Parcelable {

    private String id;
    private String inspectorId;
    private String comments;
    private String inspectorFirstName;
    private String inspectorLastName;
    private String vesselId;
    private String vesselName;
    /**
     * Boxed so that a missing state stays null; it goes through the Parcel with writeValue and
     * readValue, which keep that null.
     */
    private Integer vesselState;
    private String vesselLastInspectionDate;
    private String inspectionDate;
    private String vesselImo;
    private String vesselYearBuilt;
    private String vesselMmsi;
    /**
     * Gson fills this from either vesselHomePort or vesselPortOfRegistry, and writes it back under
     * vesselHomePort.
     */
    @SerializedName(value = "vesselHomePort", alternate = "vesselPortOfRegistry")
    private String vesselHomePort;
    private String dwt;
    private String vesselCallSign;
    /**
     * Accepts the JSON key status or inspectionStatus; it is boxed and may be null, although the
     * long constructor always supplies an int.
     */
    @SerializedName(value = "status", alternate = "inspectionStatus")
    private Integer inspectionStatus;
    private String vesselFlag;
    private String vesselGt;
    private VesselType vesselType;
    private String vesselOperatorName;

    /**
     * Both lists start empty, so documents is never null after the long constructor, which takes
     * no documents; vesselPhotos is replaced by whatever the constructor or Parcel gives.
     */
    private List<Photos> vesselPhotos = new ArrayList<>();
    private List<Document> documents = new ArrayList<>();
    /**
     * Gson reads either remark or remarks into this one field.
     */
    @SerializedName(value = "remark", alternate = "remarks")
    private String remark;
    private String deficienciesFound;
    private String inspectionIdentifier;
    private String correlationId;
    private RejectionReason rejectReason;

    /**
     * Final: each is assigned once, in both constructors, and has no setter.
     */
    private final String inspectionPort;
    private final String inspectionType;
    private boolean historical;
    private int activityType;
    private String vesselRegistrationNumber;
    private String vesselRegistrationNumberValidUntil;
    private String vesselManga;
    private String vesselEslora;
    private String vesselPuntal;
    private String operatorPhone;
    private String operatorEmail;


    /**
     * Android finds this static field by the name CREATOR when it rebuilds instances from a
     * Parcel; newArray supplies typed arrays of this class.
     */
    public static final Creator<DetailInspectionUiModel> CREATOR = new Creator<DetailInspectionUiModel>() {
        @Override
        public DetailInspectionUiModel createFromParcel(Parcel in) {
            return new DetailInspectionUiModel(in);
        }

        @Override
        public DetailInspectionUiModel[] newArray(int size) {
            return new DetailInspectionUiModel[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or moving a
     * field in one method but not the other shifts every later read onto the wrong value.
     */
    protected DetailInspectionUiModel(Parcel in) {
        id = in.readString();
        inspectorId = in.readString();
        comments = in.readString();
        inspectorFirstName = in.readString();
        inspectorLastName = in.readString();
        vesselId = in.readString();
        vesselName = in.readString();
        // readValue pairs with writeValue, which writes a type tag, so a null Integer comes back
        // as null rather than 0.
        vesselState = (Integer) in.readValue(Integer.class.getClassLoader());
        vesselLastInspectionDate = in.readString();
        inspectionDate = in.readString();
        vesselImo = in.readString();
        vesselYearBuilt = in.readString();
        vesselMmsi = in.readString();
        vesselHomePort = in.readString();
        dwt = in.readString();
        vesselCallSign = in.readString();
        inspectionStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        vesselFlag = in.readString();
        vesselGt = in.readString();
        // The nested Parcelable is rebuilt with VesselType's own class loader; a null written by
        // writeParcelable reads back as null.
        vesselType = in.readParcelable(VesselType.class.getClassLoader());
        vesselOperatorName = in.readString();
        // Pairs with writeTypedList; Photos.CREATOR builds each element.
        vesselPhotos = in.createTypedArrayList(Photos.CREATOR);
        // readList fills a list that is passed in, so a fresh ArrayList is created first; it pairs
        // with writeList in writeToParcel.
        documents = new ArrayList<>();
        in.readList(documents, Document.class.getClassLoader());
        remark = in.readString();
        deficienciesFound = in.readString();
        inspectionIdentifier = in.readString();
        correlationId = in.readString();
        rejectReason = in.readParcelable(RejectionReason.class.getClassLoader());
        inspectionPort = in.readString();
        inspectionType = in.readString();
        // The boolean travels as the text "true" or "false" from writeToParcel, so only "true"
        // restores true.
        historical = in.readString().equals("true");
        // Pairs with writeInt; a primitive int cannot be null, so no type tag is needed.
        activityType = in.readInt();
        vesselRegistrationNumber = in.readString();
        vesselRegistrationNumberValidUntil = in.readString();
        vesselManga = in.readString();
        vesselEslora = in.readString();
        vesselPuntal = in.readString();
        operatorPhone = in.readString();
        operatorEmail = in.readString();
    }

    /**
     * Builds a model from already split values. The String unusedVesselType is not stored;
     * vesselType comes from the VesselType parameter. documents keeps its empty initial list and
     * operatorEmail stays null until their setters are called. The int status is boxed and stored
     * through setInspectionStatus.
     */
    public DetailInspectionUiModel(String id, String inspectorId, String comments, String inspectorFirstName, String inspectorLastName, String vesselId,
                                   String unusedVesselType, String vesselName, Integer vesselState, String vesselLastInspectionDate, String inspectionDate,
                                   String vesselImo, String vesselMmsi, String vesselHomePort, String dwt, String vesselCallSign, String vesselFlag,
                                   String vesselOperatorName, String remark, String deficienciesFound, String inspectionIdentifier, String correlationId,
                                   int status, String vesselYearBuilt, String vesselGt, VesselType vesselType, List<Photos> vesselPhotos, RejectionReason rejectReason, String inspectionPort,
                                   String inspectionType, boolean historical, int activityType, String vesselRegistrationNumber, String vesselRegistrationNumberValidUntil,
                                   String vesselManga, String vesselEslora, String vesselPuntal, String operatorPhone) {
        this.id = id;
        this.inspectorId = inspectorId;
        this.comments = comments;
        this.inspectorFirstName = inspectorFirstName;
        this.inspectorLastName = inspectorLastName;
        this.vesselId = vesselId;
        this.vesselName = vesselName;
        this.vesselState = vesselState;
        this.vesselLastInspectionDate = vesselLastInspectionDate;
        this.inspectionDate = inspectionDate;
        this.vesselImo = vesselImo;
        this.vesselYearBuilt = vesselYearBuilt;
        this.vesselMmsi = vesselMmsi;
        this.vesselHomePort = vesselHomePort;
        this.dwt = dwt;
        this.vesselCallSign = vesselCallSign;
        setInspectionStatus(status);
        this.vesselFlag = vesselFlag;
        this.vesselGt = vesselGt;
        this.vesselType = vesselType;
        this.vesselOperatorName = vesselOperatorName;
        this.vesselPhotos = vesselPhotos;
        this.remark = remark;
        this.deficienciesFound = deficienciesFound;
        this.inspectionIdentifier = inspectionIdentifier;
        this.correlationId = correlationId;
        this.rejectReason = rejectReason;
        this.inspectionPort = inspectionPort;
        this.inspectionType = inspectionType;
        this.historical = historical;
        this.activityType = activityType;
        this.vesselRegistrationNumber = vesselRegistrationNumber;
        this.vesselRegistrationNumberValidUntil = vesselRegistrationNumberValidUntil;
        this.vesselManga = vesselManga;
        this.vesselEslora = vesselEslora;
        this.vesselPuntal = vesselPuntal;
        this.operatorPhone = operatorPhone;
    }

    public String getId() {
        return id;
    }

    public String getInspectorId() {
        return inspectorId;
    }

    public String getComments() {
        return comments;
    }

    public String getInspectorFirstName() {
        return inspectorFirstName;
    }

    public String getInspectorLastName() {
        return inspectorLastName;
    }

    public String getVesselId() {
        return vesselId;
    }

    public String getVesselName() {
        return vesselName;
    }

    public Integer getVesselState() {
        return vesselState;
    }

    public void setVesselState(Integer vesselState) {
        this.vesselState = vesselState;
    }

    public String getVesselLastInspectionDate() {
        return vesselLastInspectionDate;
    }

    public String getInspectionDate() {
        return inspectionDate;
    }

    public String getVesselImo() {
        return vesselImo;
    }

    public String getVesselYearBuilt() {
        return vesselYearBuilt;
    }

    public String getVesselMmsi() {
        return vesselMmsi;
    }

    public String getVesselHomePort() {
        return vesselHomePort;
    }

    public String getDwt() {
        return dwt;
    }

    public String getVesselCallSign() {
        return vesselCallSign;
    }

    public Integer getInspectionStatus() {
        return inspectionStatus;
    }

    public String getVesselFlag() {
        return vesselFlag;
    }

    public String getVesselGt() {
        return vesselGt;
    }

    public VesselType getVesselType() {
        return vesselType;
    }

    public String getVesselOperatorName() {
        return vesselOperatorName;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show in this model and in
     * any later parcelling.
     */
    public List<Photos> getVesselPhotos() {
        return vesselPhotos;
    }

    public String getRemark() {
        return remark;
    }

    public String getDeficienciesFound() {
        return deficienciesFound;
    }

    public String getInspectionIdentifier() {
        return inspectionIdentifier;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public String getInspectionPort() {
        return inspectionPort;
    }

    public String getInspectionType() {
        return inspectionType;
    }

    /**
     * Like getVesselPhotos, this returns the live list held by the model.
     */
    public List<Document> getDocuments() {
        return documents;
    }

    public void setDocuments(List<Document> documents) {
        this.documents = documents;
    }

    public void setInspectionStatus(Integer status) {
        this.inspectionStatus = status;
    }

    public RejectionReason getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(RejectionReason rejectReason) {
        this.rejectReason = rejectReason;
    }

    /**
     * This function cast the current reinspections detail response to UIModel.
     * The auditor and case number fields are mapped to null.
     *
     * @return CurrentReinspectionDetailUiModel
     */
    public CurrentReinspectionDetailUiModel castCurrentReinspectionsDetailResponseToUIModel() {
        // Copies the vessel values, the status, the operator name and phone, and comments, which
        // become the dispatcher comments; the home port becomes the port of registry. Inspector
        // names, photos, documents, remark, deficiencies and registration values are not carried
        // into the new model.
        CurrentReinspectionDetailUiModel newModel = new CurrentReinspectionDetailUiModel();
        newModel.setVesselName(this.getVesselName());
        newModel.setVesselState(this.getVesselState());
        newModel.setImo(this.getVesselImo());
        newModel.setCallSign(this.getVesselCallSign());
        newModel.setYearBuilt(this.getVesselYearBuilt());
        newModel.setPortOfRegistry(this.getVesselHomePort());
        newModel.setLastInspectionDate(this.getVesselLastInspectionDate());
        newModel.setMmsi(this.getVesselMmsi());
        newModel.setVesselType(this.getVesselType());
        newModel.setStatus(this.getInspectionStatus());
        newModel.setGrossTonnage(this.getVesselGt());
        newModel.setCaseNumber(null);
        newModel.setAuditorFirstName(null);
        newModel.setAuditorLastName(null);
        newModel.setAuditorEmail(null);
        newModel.setAuditorRemark(null);
        newModel.setOperator(this.getVesselOperatorName());
        newModel.setDispatcherComments(this.getComments());
        newModel.setOperatorPhone(this.getOperatorPhone());
        return newModel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(inspectorId);
        dest.writeString(comments);
        dest.writeString(inspectorFirstName);
        dest.writeString(inspectorLastName);
        dest.writeString(vesselId);
        dest.writeString(vesselName);
        // writeValue, unlike writeInt, can carry a null Integer.
        dest.writeValue(vesselState);
        dest.writeString(vesselLastInspectionDate);
        dest.writeString(inspectionDate);
        dest.writeString(vesselImo);
        dest.writeString(vesselYearBuilt);
        dest.writeString(vesselMmsi);
        dest.writeString(vesselHomePort);
        dest.writeString(dwt);
        dest.writeString(vesselCallSign);
        dest.writeValue(inspectionStatus);
        dest.writeString(vesselFlag);
        dest.writeString(vesselGt);
        dest.writeParcelable(vesselType, flags);
        dest.writeString(vesselOperatorName);
        dest.writeTypedList(vesselPhotos);
        // writeList writes each Document through Parcel.writeValue, so every element must be a
        // type that Parcel can write.
        dest.writeList(documents);
        dest.writeString(remark);
        dest.writeString(deficienciesFound);
        dest.writeString(inspectionIdentifier);
        dest.writeString(correlationId);
        dest.writeParcelable(rejectReason, flags);
        dest.writeString(inspectionPort);
        dest.writeString(inspectionType);
        // Appending an empty string yields "true" or "false", which the Parcel constructor
        // compares with "true".
        dest.writeString(historical + "");
        dest.writeInt(activityType);
        dest.writeString(vesselRegistrationNumber);
        dest.writeString(vesselRegistrationNumberValidUntil);
        dest.writeString(vesselManga);
        dest.writeString(vesselEslora);
        dest.writeString(vesselPuntal);
        dest.writeString(operatorPhone);
        dest.writeString(operatorEmail);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special content flags.
        return 0;
    }

    public boolean isHistorical() {
        return historical;
    }

    /**
     * Parcelled as text, so a model marked historical here reads back as historical on the
     * receiving side.
     */
    public void setHistorical(boolean historical) {
        this.historical = historical;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public String getVesselRegistrationNumber() {
        return vesselRegistrationNumber;
    }

    public void setVesselRegistrationNumber(String vesselRegistrationNumber) {
        this.vesselRegistrationNumber = vesselRegistrationNumber;
    }

    public String getVesselRegistrationNumberValidUntil() {
        return vesselRegistrationNumberValidUntil;
    }

    public void setVesselRegistrationNumberValidUntil(String vesselRegistrationNumberValidUntil) {
        this.vesselRegistrationNumberValidUntil = vesselRegistrationNumberValidUntil;
    }

    public String getVesselManga() {
        return vesselManga;
    }

    public String getVesselEslora() {
        return vesselEslora;
    }

    public String getVesselPuntal() {
        return vesselPuntal;
    }

    public String getOperatorPhone() {
        return operatorPhone;
    }

    public String getOperatorEmail() {
        return operatorEmail;
    }

    /**
     * operatorEmail has no constructor parameter, so this setter is the only way to give a
     * constructed model an email; the value is parcelled last.
     */
    public void setOperatorEmail(String operatorEmail) {
        this.operatorEmail = operatorEmail;
    }
}
