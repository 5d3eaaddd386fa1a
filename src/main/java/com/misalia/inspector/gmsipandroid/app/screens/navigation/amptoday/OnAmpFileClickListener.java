package com.misalia.inspector.gmsipandroid.app.screens.navigation.amptoday;

import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;

/**
 * Told which AMP Today file card was tapped.
 */
public interface OnAmpFileClickListener {
    void onFileClick(FileDBModel ampFile);
}
