/*
 * Event carrying a field id, a remark and a deficiency id, all fixed at construction.
 */
package com.misalia.inspector.gmsipandroid.app.events;

public class DeficiencyEditedEvent {

    private String fieldId;
    private String remark;
    private String id;
    /**
     * Not set by the constructor, so it starts false. It is the only value that can change after
     * construction, through setDbUpdated.
     */
    private boolean dbUpdated;


    public DeficiencyEditedEvent(String fieldId, String remark, String id) {
        this.fieldId = fieldId;
        this.remark = remark;
        this.id = id;
    }

    public String getFieldId() {
        return fieldId;
    }


    public String getRemark() {
        return remark;
    }

    public String getId() {
        return id;
    }

    public boolean isDbUpdated() {
        return dbUpdated;
    }

    public void setDbUpdated(boolean dbUpdated) {
        this.dbUpdated = dbUpdated;
    }
}
