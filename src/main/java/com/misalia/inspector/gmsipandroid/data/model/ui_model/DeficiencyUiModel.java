/*
 * Represents one deficiency as a mutable holder: ids, notes, attached files, action codes, a
 * deficiency type and several boolean flags, with files, codes and type held as DB model objects.
 * The 11-argument constructor fills the core values, and setters supply the rest. equals and
 * hashCode use the same values; ro, ism, rectified and originalDeficiencyId are left out of both.
 */
package com.misalia.inspector.gmsipandroid.data.model.ui_model;

import com.misalia.inspector.gmsipandroid.data.model.db_model.ActionCodeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;

import java.util.List;
import java.util.Objects;

public class DeficiencyUiModel {

    private String id;

    private String relatedFieldId;

    private String serverId;

    private String inspectionId;

    private String notes;

    /**
     * The list held is the caller's own, not a copy. Equality compares it element by element, in
     * order, through FileDBModel's equals, so [a, b] and [b, a] differ, and a null list differs
     * from an empty one.
     */
    private List<FileDBModel> deficiencyFiles;

    private List<ActionCodeDBModel> actionCodes;

    /**
     * Not set by either constructor, so it stays null until setActionAdditionalCodes runs.
     */
    private List<ActionCodeDBModel> actionAdditionalCodes;

    private DeficiencyTypeDBModel deficiencyType;

    private boolean ro;

    private boolean ism;

    private boolean rectified;

    private String reinspectionComments;

    private String originalDeficiencyId;

    /**
     * isDeleted and isRemote use the accessor pairs isDeleted/setDeleted and isRemote/setRemote,
     * and both start false after either constructor.
     */
    private boolean isDeleted;

    private boolean isRemote;

    public DeficiencyUiModel() {
    }

    /**
     * Leaves actionAdditionalCodes, reinspectionComments and originalDeficiencyId null.
     * deficiencyType comes before actionCodes here, though the fields are declared the other way
     * round, and rectified comes before ro and ism, so swapped adjacent booleans compile silently.
     */
    public DeficiencyUiModel(String id, String relatedFieldId , String serverId, String inspectionId, String notes, List<FileDBModel> deficiencyFiles, DeficiencyTypeDBModel deficiencyType, List<ActionCodeDBModel> actionCodes, boolean rectified, boolean ro, boolean ism) {
        this.id = id;
        this.relatedFieldId = relatedFieldId;
        this.serverId = serverId;
        this.inspectionId = inspectionId;
        this.notes = notes;
        this.deficiencyFiles = deficiencyFiles;
        this.actionCodes = actionCodes;
        this.deficiencyType = deficiencyType;
        this.rectified = rectified;
        this.ro = ro;
        this.ism = ism;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRelatedFieldId() {
        return relatedFieldId;
    }

    public void setRelatedFieldId(String relatedFieldId) {
        this.relatedFieldId = relatedFieldId;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public List<FileDBModel> getDeficiencyFiles() {
        return deficiencyFiles;
    }

    public void setDeficiencyFiles(List<FileDBModel> deficiencyFiles) {
        this.deficiencyFiles = deficiencyFiles;
    }

    public DeficiencyTypeDBModel getDeficiencyType() {
        return deficiencyType;
    }

    public void setDeficiencyType(DeficiencyTypeDBModel deficiencyType) {
        this.deficiencyType = deficiencyType;
    }

    public List<ActionCodeDBModel> getActionCodes() {
        return actionCodes;
    }

    public void setActionCodes(List<ActionCodeDBModel> actionCodes) {
        this.actionCodes = actionCodes;
    }

    public List<ActionCodeDBModel> getActionAdditionalCodes() {
        return actionAdditionalCodes;
    }

    public void setActionAdditionalCodes(List<ActionCodeDBModel> actionAdditionalCodes) {
        this.actionAdditionalCodes = actionAdditionalCodes;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public boolean isRemote() {
        return isRemote;
    }

    public void setRemote(boolean remote) {
        isRemote = remote;
    }

    public void setReinspectionComments(String reinspectionComments) {
        this.reinspectionComments = reinspectionComments;
    }

    public String getReinspectionComments() {
        return reinspectionComments;
    }

    /**
     * Checks the deleted and remote flags first, then ten object values with Objects.equals, so
     * nulls on both sides match. Models that differ only in rectified, ro, ism or
     * originalDeficiencyId compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeficiencyUiModel that = (DeficiencyUiModel) o;
        return isDeleted == that.isDeleted &&
                isRemote == that.isRemote &&
                Objects.equals(id, that.id) &&
                Objects.equals(relatedFieldId, that.relatedFieldId) &&
                Objects.equals(serverId, that.serverId) &&
                Objects.equals(inspectionId, that.inspectionId) &&
                Objects.equals(notes, that.notes) &&
                Objects.equals(deficiencyFiles, that.deficiencyFiles) &&
                Objects.equals(actionCodes, that.actionCodes) &&
                Objects.equals(actionAdditionalCodes, that.actionAdditionalCodes) &&
                Objects.equals(deficiencyType, that.deficiencyType) &&
                Objects.equals(reinspectionComments, that.reinspectionComments);
    }

    /**
     * Hashes the same twelve values that equals compares. List hashes depend on their elements, so
     * adding a file to a model held in a HashSet changes its hash and hides it from lookups.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, relatedFieldId, serverId, inspectionId, notes, deficiencyFiles, actionCodes, actionAdditionalCodes, deficiencyType, isDeleted, isRemote, reinspectionComments);
    }

    /**
     * Prints eleven values, and lists print through their own toString; reinspectionComments,
     * originalDeficiencyId and the rectified, ro and ism flags do not appear.
     */
    @Override
    public String toString() {
        return "DeficiencyUiModel{" +
                "id='" + id + '\'' +
                ", relatedFieldId='" + relatedFieldId + '\'' +
                ", serverId='" + serverId + '\'' +
                ", inspectionId='" + inspectionId + '\'' +
                ", notes='" + notes + '\'' +
                ", deficiencyFiles=" + deficiencyFiles +
                ", actionCodes=" + actionCodes +
                ", actionAdditionalCodes=" + actionAdditionalCodes +
                ", deficiencyType=" + deficiencyType +
                ", isDeleted=" + isDeleted +
                ", isRemote=" + isRemote +
                '}';
    }

    public boolean isRectified() {
        return rectified;
    }

    public boolean isRo() {
        return ro;
    }

    public boolean isIsm() {
        return ism;
    }

    public void setRectified(boolean rectified) {
        this.rectified = rectified;
    }

    public void setRo(boolean ro) {
        this.ro = ro;
    }

    public void setIsm(boolean ism) {
        this.ism = ism;
    }

    /**
     * Assigned only through setOriginalDeficiencyId, since neither constructor sets it.
     */
    public String getOriginalDeficiencyId() {
        return originalDeficiencyId;
    }

    public void setOriginalDeficiencyId(String originalDeficiencyId) {
        this.originalDeficiencyId = originalDeficiencyId;
    }
}
