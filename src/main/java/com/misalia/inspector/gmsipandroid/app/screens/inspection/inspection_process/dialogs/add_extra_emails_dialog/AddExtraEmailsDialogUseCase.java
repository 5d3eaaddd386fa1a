/*
 * Passes FlagApiManager's error stream through unchanged; AddExtraEmailsPresenter subscribes to it
 * to learn of connection errors.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_extra_emails_dialog;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;

import javax.inject.Inject;

import rx.Observable;

public class AddExtraEmailsDialogUseCase {

    private final FlagApiManager flagApiManager;

    @Inject
    AddExtraEmailsDialogUseCase(FlagApiManager flagApiManager) {
        this.flagApiManager = flagApiManager;
    }

    Observable<String> getErrorObservable() {
        return flagApiManager.getErrorObservable();
    }
}
