/*
 * View contract for the dialog; it adds nothing to MvpView.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.missed_files_dialog;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;

interface MissedFilesMvpView extends MvpView {
}
