package com.misalia.inspector.gmsipandroid.data.model.db_model;

/**
 * Auditor data of a reinspection. Gson fills it by field name from the "auditor" object of the
 * reinspection info. It is stored in the AdditionalInspectionInfoDBModel table, keyed by case number.
 */
public class AdditionalInspectionInfoDBModel extends BaseDBModel {

    private String id;
    private String inspectionId;
    private String firstName;
    private String lastName;
    private String email;
    private String remark;
    private String caseNumber;
    private int status;

    public AdditionalInspectionInfoDBModel(String id, String inspectionId, String firstName, String lastName,
                                           String email, String remark, String caseNumber, int status) {
        this.id = id;
        this.inspectionId = inspectionId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.remark = remark;
        this.caseNumber = caseNumber;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getInspectionId() {
        return inspectionId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getRemark() {
        return remark;
    }

    public String getCaseNumber() {
        return caseNumber;
    }

    public int getStatus() {
        return status;
    }
}
