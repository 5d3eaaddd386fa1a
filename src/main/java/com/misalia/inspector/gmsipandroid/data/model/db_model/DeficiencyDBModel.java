/*
 * Holds one recorded deficiency: its local id, an optional server id, the deficiency type, related
 * field and inspection ids, a note, two lists of action codes and several status flags. Two
 * constructors generate a random UUID as the local id, and the other two take an existing id
 * together with a server id. equals, hashCode and toString each cover a different subset of the
 * fields, so a new field needs a separate decision for each of the three.
 */
package com.misalia.inspector.gmsipandroid.data.model.db_model;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class DeficiencyDBModel extends BaseDBModel {

    /**
     * Local identifier: either a fresh random UUID string from a constructor or a value supplied
     * by the caller. It takes part in equals and hashCode.
     */
    private String id;

    private String relatedFieldId;
    private String serverId;
    private String deficiencyTypeId;
    /**
     * Both action code lists start null. The constructors and setters store them by reference and
     * never copy them.
     */
    private List<ActionCodeDBModel> actionCodes;
    private List<ActionCodeDBModel> additionalActionCodes;
    private boolean isDeleted;
    private boolean isRemote;
    private String inspectionId;
    private String note;
    private String reinspectionComments;
    private boolean rectified;
    private boolean ro;
    private boolean ism;
    private String originalDeficiencyId;

    /**
     * Leaves every reference field null, including id, and every flag false.
     */
    public DeficiencyDBModel() {
    }

    /**
     * Generates a random UUID string as the id. serverId and both action code lists stay null.
     */
    public DeficiencyDBModel(String deficiencyTypeId, String relatedFieldId, String inspectionId, String note) {
        this.id = UUID.randomUUID().toString();
        this.deficiencyTypeId = deficiencyTypeId;
        this.relatedFieldId = relatedFieldId;
        this.inspectionId = inspectionId;
        this.note = note;
    }

    /**
     * Takes the id as given instead of generating one. Both action code lists stay null.
     */
    public DeficiencyDBModel(String id, String relatedFieldId, String serverId, String deficiencyTypeId, String inspectionId, String note) {
        this.id = id;
        this.relatedFieldId = relatedFieldId;
        this.deficiencyTypeId = deficiencyTypeId;
        this.inspectionId = inspectionId;
        this.note = note;
        this.serverId = serverId;
    }

    /**
     * Works like the four-string constructor but also stores the given action code list.
     * additionalActionCodes stays null.
     */
    public DeficiencyDBModel(String deficiencyTypeId, List<ActionCodeDBModel> actionCodes, String relatedFieldId, String inspectionId, String note) {
        this.id = UUID.randomUUID().toString();
        this.deficiencyTypeId = deficiencyTypeId;
        this.actionCodes = actionCodes;
        this.relatedFieldId = relatedFieldId;
        this.inspectionId = inspectionId;
        this.note = note;
    }

    /**
     * Takes both the local id and the server id as given and stores the action code list.
     */
    public DeficiencyDBModel(String id, String relatedFieldId, List<ActionCodeDBModel> actionCodes, String serverId, String deficiencyTypeId, String inspectionId, String note) {
        this.id = id;
        this.relatedFieldId = relatedFieldId;
        this.deficiencyTypeId = deficiencyTypeId;
        this.actionCodes = actionCodes;
        this.inspectionId = inspectionId;
        this.note = note;
        this.serverId = serverId;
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

    public String getDeficiencyTypeId() {
        return deficiencyTypeId;
    }

    public void setDeficiencyTypeId(String deficiencyTypeId) {
        this.deficiencyTypeId = deficiencyTypeId;
    }

    public String getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<ActionCodeDBModel> getActionCodes() {
        return actionCodes;
    }

    public void setActionCodes(List<ActionCodeDBModel> actionCodes) {
        this.actionCodes = actionCodes;
    }

    public List<ActionCodeDBModel> getAdditionalActionCodes() {
        return additionalActionCodes;
    }

    public void setAdditionalActionCodes(List<ActionCodeDBModel> additionalActionCodes) {
        this.additionalActionCodes = additionalActionCodes;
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

    public String getReinspectionComments() {
        return reinspectionComments;
    }

    public void setReinspectionComments(String reinspectionComments) {
        this.reinspectionComments = reinspectionComments;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeficiencyDBModel that = (DeficiencyDBModel) o;
        // Compares the two flags and nine reference fields. rectified, ro, ism and
        // originalDeficiencyId play no part, so two deficiencies that differ only in those are
        // equal. Because of the getClass check, an instance of a subclass never equals a plain
        // DeficiencyDBModel. The lists count as equal when their elements match pairwise in order.
        return isDeleted == that.isDeleted &&
                isRemote == that.isRemote &&
                Objects.equals(id, that.id) &&
                Objects.equals(relatedFieldId, that.relatedFieldId) &&
                Objects.equals(serverId, that.serverId) &&
                Objects.equals(deficiencyTypeId, that.deficiencyTypeId) &&
                Objects.equals(actionCodes, that.actionCodes) &&
                Objects.equals(additionalActionCodes, that.additionalActionCodes) &&
                Objects.equals(inspectionId, that.inspectionId) &&
                Objects.equals(note, that.note) &&
                Objects.equals(reinspectionComments, that.reinspectionComments);
    }

    @Override
    public int hashCode() {
        // Hashes every field that equals uses except reinspectionComments. Equal objects still
        // agree on every hashed field, so they still hash alike.
        return Objects.hash(id, relatedFieldId, serverId, deficiencyTypeId, actionCodes, additionalActionCodes, isDeleted, isRemote, inspectionId, note);
    }

    @Override
    public String toString() {
        // Leaves out reinspectionComments, the rectified, ro and ism flags, and
        // originalDeficiencyId.
        return "DeficiencyDBModel{" +
                "id='" + id + '\'' +
                ", relatedFieldId='" + relatedFieldId + '\'' +
                ", serverId='" + serverId + '\'' +
                ", deficiencyTypeId='" + deficiencyTypeId + '\'' +
                ", actionCodes=" + actionCodes +
                ", additionalActionCodes=" + additionalActionCodes +
                ", isDeleted=" + isDeleted +
                ", isRemote=" + isRemote +
                ", inspectionId='" + inspectionId + '\'' +
                ", note='" + note + '\'' +
                '}';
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

    public boolean isRectified() {
        return rectified;
    }

    public boolean isRo() {
        return ro;
    }

    public boolean isIsm() {
        return ism;
    }

    public String getOriginalDeficiencyId() {
        return originalDeficiencyId;
    }

    public void setOriginalDeficiencyId(String originalDeficiencyId) {
        this.originalDeficiencyId = originalDeficiencyId;
    }
}
