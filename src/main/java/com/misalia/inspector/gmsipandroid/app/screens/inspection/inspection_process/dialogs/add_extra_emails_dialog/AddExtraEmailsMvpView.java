/*
 * Callbacks the dialog exposes: a success result carrying a string list, and a failure carrying
 * its throwable.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_extra_emails_dialog;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;

import java.util.List;

public interface AddExtraEmailsMvpView extends MvpView {
    void onAddExtraEmailsSuccessful(List<String> sipNumberResponse);

    void onError(Throwable error);
}
