/*
 * Plain mutable holder with no JSON mapping. Its fields start at zero and change only through the
 * setters.
 */
package com.misalia.inspector.gmsipandroid.data.model;

/**
 * Progress of one running download; sizes are in MB, progress in percent.
 */
public class Download {

    private double totalFileSize;
    private double currentFileSize;
    /**
     * A whole percent, held as an int.
     */
    private int progress;

    public void setTotalFileSize(double totalFileSize) {
        this.totalFileSize = totalFileSize;
    }

    public double getCurrentFileSize() {
        return currentFileSize;
    }

    public void setCurrentFileSize(double currentFileSize) {
        this.currentFileSize = currentFileSize;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
