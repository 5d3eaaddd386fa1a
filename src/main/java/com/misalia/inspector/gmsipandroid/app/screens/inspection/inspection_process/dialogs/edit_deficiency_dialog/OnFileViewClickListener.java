/*
 * Reports a click on a file entry, with its list position and file model.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.edit_deficiency_dialog;

import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;

interface OnFileViewClickListener {
    void onFile(int position, FileDBModel fileModel);
}
