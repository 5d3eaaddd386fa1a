package com.misalia.inspector.gmsipandroid.app.events;

/**
 * Result of one file upload. The file id stays null unless set.
 */
public class UploadFileEvent {
    private String fileName;
    private String error;
    private String fileId;

    public UploadFileEvent(String fileName, String error) {
        this.fileName = fileName;
        this.error = error;
    }

    public String getError() {
        return error;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
