/*
 * Links the dialog to the use case. attachView stores the view, and updateDeficiencyFile passes a
 * changed record straight to the use case for saving.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.missed_files_dialog;

import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;

import javax.inject.Inject;

import rx.Subscription;

public class MissedFilesPresenter implements Presenter<MissedFilesMvpView> {

    private final MissedFilesUseCase useCase;
    private MissedFilesMvpView mMvpView;
    private Subscription mSubscription;

    @Inject
    public MissedFilesPresenter(MissedFilesUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void attachView(MissedFilesMvpView mvpView) {
        mMvpView = mvpView;
        subscribeToErrorPublisher();
    }

    @Override
    public void detachView() {
        // Unsubscribes only when a subscription is held; the view reference is dropped either way.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        mMvpView = null;
    }

    @Override
    public void subscribeToErrorPublisher() {
    }

    public void updateDeficiencyFile(FileDBModel tempDeficiencyFile) {
        useCase.addOrUpdateLocalDeficiencyFile(tempDeficiencyFile);
    }
}
