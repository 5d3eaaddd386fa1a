/*
 * Callback a row's button uses to report the record that row shows.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.missed_files_dialog;

import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;

public interface OnDeficiencyFileClickListener {

    void onFileClick(FileDBModel fileId);
}
