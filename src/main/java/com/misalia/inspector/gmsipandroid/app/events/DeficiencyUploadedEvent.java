/*
 * Event pairing an old id with an AddOrUpdateDeficiencyResponse. Both fields are public and also
 * have setters, so any holder can replace them after construction.
 */
package com.misalia.inspector.gmsipandroid.app.events;

import com.misalia.inspector.gmsipandroid.data.model.response.AddOrUpdateDeficiencyResponse;

public class DeficiencyUploadedEvent {

    /**
     * Not set by the constructor, so it reads false until setDbUpdated is called.
     */
    private boolean dbUpdated;
    public String oldId;

    public DeficiencyUploadedEvent(String oldId, AddOrUpdateDeficiencyResponse deficiency) {
        this.oldId = oldId;
        this.deficiency = deficiency;

    }

    public AddOrUpdateDeficiencyResponse deficiency;

    public String getOldId() {
        return oldId;
    }

    public AddOrUpdateDeficiencyResponse getDeficiency() {
        return deficiency;
    }

    public void setOldId(String oldId) {
        this.oldId = oldId;
    }

    public void setDeficiency(AddOrUpdateDeficiencyResponse deficiency) {
        this.deficiency = deficiency;
    }

    public boolean isDbUpdated() {
        return dbUpdated;
    }

    public void setDbUpdated(boolean dbUpdated) {
        this.dbUpdated = dbUpdated;
    }
}
