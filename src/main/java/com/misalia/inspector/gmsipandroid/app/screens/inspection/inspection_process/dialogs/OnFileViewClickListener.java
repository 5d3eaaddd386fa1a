package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs;

import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;

/**
 * Interface for listening events in the FileDialogFragment
 */
public interface OnFileViewClickListener {

    /**
     * Triggered when the inspector clicks on a file in the file list
     *
     * @param file : target file to be opened
     */
    void onFile(FileDBModel file);

}
