package com.misalia.inspector.gmsipandroid.app.events;

/**
 * Progress or error of a file download, with the guid of the file and the path it is saved to.
 */
public class DownloadFileEvent {
    private String fileId;
    private int progress;
    private String error;
    private String downloadFilePath;

    public DownloadFileEvent(String fileId, int progress, String error, String downloadFilePath) {
        this.fileId = fileId;
        this.progress = progress;
        this.error = error;
        this.downloadFilePath = downloadFilePath;
    }

    public String getFileId() {
        return fileId;
    }

    public int getProgress() {
        return progress;
    }

    public String getError() {
        return error;
    }

    public String getDownloadFilePath() {
        return downloadFilePath;
    }
}
