/*
 * Callback that receives the file model of a deficiency file row the user tapped.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_detail_dialog;

import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;

interface OnFileViewClickListener {
    void onFile(final FileDBModel deficiencyFile);
}
