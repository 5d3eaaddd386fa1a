/*
 * Event carrying one BaseFieldDBModel reference, fixed at construction and returned unchanged by
 * the getter.
 */
package com.misalia.inspector.gmsipandroid.app.events;

import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;

public class ReplaceAttachmentsEvent {

    private BaseFieldDBModel model;

    public ReplaceAttachmentsEvent(BaseFieldDBModel model) {
        this.model = model;
    }

    public BaseFieldDBModel getModel() {
        return model;
    }
}
