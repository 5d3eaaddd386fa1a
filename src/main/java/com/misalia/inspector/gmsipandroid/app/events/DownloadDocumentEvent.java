package com.misalia.inspector.gmsipandroid.app.events;

/**
 * Progress or error of a document download; no path is carried.
 */
public class DownloadDocumentEvent {
    private int progress;
    private String error;

    public DownloadDocumentEvent(int progress, String error) {
        this.progress = progress;
        this.error = error;
    }

    public int getProgress() {
        return progress;
    }

    public String getError() {
        return error;
    }
}
