/*
 * Runs the inspection tab's data work and forwards the results to an attached view: page fields,
 * attachments, deficiencies, lookup lists, validation results and save outcomes. Each stream does
 * its work on the io scheduler and delivers on the Android main thread. attachView must come
 * first, because it stores the view and starts the error stream, and most callbacks skip the view
 * once detachView has nulled it. Asynchronous subscriptions collect in one CompositeSubscription
 * that detachView cancels as a whole, while the field and validation subscriptions are also held
 * alone so they can be cancelled early. Getter-style and "Block" methods call the use case
 * directly on the caller's thread, and three methods open dialogs, passing their arguments in a
 * Bundle.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.tab_content;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.InspectionUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_deficiency_dialog.AddDeficiencyFragmentDialog;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_field_attachments.AddFieldAttachmentsDialog;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_detail_dialog.DeficiencyDetailDialogFragment;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionTemplateBaseFieldLocalManager;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.CertificateTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.OrganizationDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.inspection.Inspection;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DeficiencyUiModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class InspectionTabContentPresenter implements Presenter<InspectionTabContentMvpView> {

    private final InspectionUseCase inspectionUseCase;
    /**
     * Used only by updateField; every other data access goes through inspectionUseCase.
     */
    private InspectionTemplateBaseFieldLocalManager templateBaseFieldLocalManager;

    /**
     * Holds most live subscriptions so that detachView can cancel them together.
     */
    private CompositeSubscription mSubscription = new CompositeSubscription();
    /**
     * The latest validate-and-save subscription, kept separately so unsubscribeFromDataValidation
     * can cancel just that one.
     */
    private Subscription dbBaseFieldsValidationSubscription;
    /**
     * The latest page-fields subscription; a new page subscription overwrites it, so only the most
     * recent one can be cancelled alone.
     */
    private Subscription dbBaseFieldsSubscription;
    /**
     * Null before attachView and after detachView; callbacks check it so results that arrive late
     * are dropped instead of reaching a gone view.
     */
    private InspectionTabContentMvpView mMvpView;

    @Inject
    public InspectionTabContentPresenter(InspectionUseCase inspectionUseCase, InspectionTemplateBaseFieldLocalManager templateBaseFieldLocalManager) {
        this.inspectionUseCase = inspectionUseCase;
        this.templateBaseFieldLocalManager = templateBaseFieldLocalManager;
    }

    @Override
    public void attachView(InspectionTabContentMvpView mvpView) {
        mMvpView = mvpView;
        // Subscribing here ties the error stream's lifetime to the view, since detachView cancels
        // it with the rest of the composite.
        subscribeToErrorPublisher();
    }

    @Override
    public void detachView() {
        //cancel unused requests
        if (mSubscription != null)
            mSubscription.unsubscribe();
        // Cleared after cancelling, so that any callback already queued on the main thread sees
        // null and does nothing.
        mMvpView = null;
    }

    @Override
    public void subscribeToErrorPublisher() {
        mSubscription.add(inspectionUseCase.getErrorObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Sign in has called onError" + e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(String isNetworkAvailable) {
                        // A null or empty string is ignored; any non-empty value, for example "x",
                        // triggers the connection-error callback, whatever its text.
                        if (isNetworkAvailable != null) {
                            Timber.i("OnNext SubscribeToErrorPubl Insp Fragm Is internet connect:  " + isNetworkAvailable);
                            if (!TextUtils.isEmpty(isNetworkAvailable) && mMvpView != null) {
                                mMvpView.onInternetConnectError();
                            }
                        }
                    }
                }));
    }

    /**
     * Each field list emitted for the inspection and page goes to onInspectionPageChanged,
     * together with the same pageTag the caller passed, so the view can tell which page the list
     * belongs to.
     */
    public void subscribeToInspectionFieldsByPage(String inspectionId, final String pageTag) {
        // Overwrites the previous handle; the earlier subscription stays in mSubscription and
        // keeps delivering until detachView, and unsubscribeFromDataChanges no longer reaches it.
        dbBaseFieldsSubscription = inspectionUseCase.subscribeToInspectionFieldsByPage(inspectionId, pageTag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<BaseFieldDBModel>>() {
                    @Override
                    public void onNext(List<BaseFieldDBModel> baseFieldDBModels) {
                        if (baseFieldDBModels != null && mMvpView != null) {
                            Timber.i("baseFields successful baseFields:  " + baseFieldDBModels.toString());
                            mMvpView.onInspectionPageChanged(pageTag, baseFieldDBModels);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("subscribeToInspectionFieldsByPage has called onError: " + e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }
                });
        mSubscription.add(dbBaseFieldsSubscription);
    }

    /**
     * Same flow as subscribeToInspectionFieldsByPage, but the use case is queried by the page id
     * alone, with no inspection id.
     */
    public void subscribeToInspectionFieldsByPageId(final String pageTag) {
        dbBaseFieldsSubscription = inspectionUseCase.subscribeToInspectionFieldsByPageId(pageTag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<BaseFieldDBModel>>() {
                    @Override
                    public void onNext(List<BaseFieldDBModel> baseFieldDBModels) {
                        if (baseFieldDBModels != null && mMvpView != null) {
                            Timber.i("baseFields successful baseFields:  " + baseFieldDBModels.toString());
                            mMvpView.onInspectionPageChanged(pageTag, baseFieldDBModels);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("subscribeToInspectionFieldsByPage has called onError: " + e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }
                });
        mSubscription.add(dbBaseFieldsSubscription);
    }

    /**
     * Synchronous pass-through on the caller's thread, as is getAttachmentsBlock below.
     */
    public long getInspectionStartMillis(String inspectionId) {
        return inspectionUseCase.getStartInspectionTimeMillis(inspectionId);
    }

    public List<FileDBModel> getAttachmentsBlock(String inspectionId) {
        return inspectionUseCase.getAttachmentsBlock(inspectionId);
    }


    /**
     * Each attachment list emitted for the inspection goes to onLoadAttachmentsSuccessful, and
     * errors go to onError.
     */
    public void subscribeAttachmentsByInspectionId(String inspectionId) {
        mSubscription.add(inspectionUseCase
                .getAttachmentsObservable(inspectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<FileDBModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Load local Attachments by inspectionId onError :" + e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<FileDBModel> fileList) {
                        Timber.i("Load local Attachments by inspectionId successful");
                        if (mMvpView != null) {
                            mMvpView.onLoadAttachmentsSuccessful(fileList);
                        }
                    }
                }));
    }

    /**
     * Passing null as the field id asks the use case for the inspection's deficiencies without a
     * field filter; the list goes to the remark callback.
     */
    public void getDeficienciesForRemark(String inspectionId) {        // remark view
        mSubscription.add(inspectionUseCase
                .getDeficiencyUIByInspectionId(inspectionId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<DeficiencyUiModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures here are only printed, and the view receives no callback.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<DeficiencyUiModel> deficiencies) {
                        Timber.i("loadDeficiencies successful");
                        if (mMvpView != null) {
                            mMvpView.onLoadDeficienciesForRemarkSuccessful(deficiencies);
                        }
                    }
                }));
    }

    /**
     * Same query as getDeficienciesForRemark, narrowed to one base field, with the result going to
     * the deficiency-page callback; errors are only printed.
     */
    public void subscribeToDeficiencyPage(String inspectionId, String baseFieldId) { //Observe deficiencies of the inspection for the given baseFieldId
        mSubscription.add(inspectionUseCase
                .getDeficiencyUIByInspectionId(inspectionId, baseFieldId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<DeficiencyUiModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<DeficiencyUiModel> deficiencies) {
                        Timber.i("loadDeficiencies successful");
                        if (mMvpView != null) {
                            mMvpView.onLoadDeficienciesPageSuccessful(deficiencies);
                        }
                    }
                }));
    }

    /**
     * Synchronous counterpart of the field lookup used by deleteDeficienciesByFieldId.
     */
    public List<DeficiencyUiModel> getDeficienciesByFieldId(String baseFieldId) {
        return inspectionUseCase.getDeficienciesByFieldIdBlock(baseFieldId);
    }

    /**
     * Loads the field's deficiencies, starts deleting each one, then hands the same list to the
     * view. Remote deletions run asynchronously, so the view is told before they finish, and a
     * load error produces no callback at all.
     */
    public void deleteDeficienciesByFieldId(String baseFieldId) {
        mSubscription.add(inspectionUseCase
                .getDeficienciesByFieldId(baseFieldId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<DeficiencyUiModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<DeficiencyUiModel> deficiencies) {
                        deleteDeficiencies(deficiencies);
                        if (mMvpView != null) {
                            mMvpView.onDeleteDeficienciesByFieldIdSuccessful(deficiencies);
                        }
                    }
                })
        );
    }

    /**
     * Null entries are skipped. For an entry with server id "abc" and id "7", deleteDeficiency
     * removes it on the server first and drops local row "7" only after that succeeds; for an
     * entry with an empty server id and id "8", row "8" is deleted locally at once.
     */
    private void deleteDeficiencies(List<DeficiencyUiModel> deficiencies) {
        for (DeficiencyUiModel deficiencyUiModel : deficiencies) {
            if (deficiencyUiModel != null) {
                if (!TextUtils.isEmpty(deficiencyUiModel.getServerId()))
                    deleteDeficiency(deficiencyUiModel.getInspectionId(), deficiencyUiModel.getId());
                else
                    inspectionUseCase.deleteDeficiencyFromDB(deficiencyUiModel.getId());
            }
        }
    }

    /**
     * Deletes one deficiency through the use case, then removes its local row in onNext. On error
     * the local row stays and the view gets onError. This subscription is not added to
     * mSubscription, so detachView does not cancel it.
     */
    public void deleteDeficiency(final String inspectionId, final String deficiencyId) {
        inspectionUseCase.deleteDeficiency(inspectionId, deficiencyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Inspection>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Load local Attachments by inspectionId onError : %s", e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(Inspection inspection) {
                        Timber.i("Load local Attachments by inspectionId successful");
                        // Runs on the main thread because of observeOn, after the use case has
                        // emitted the updated inspection.
                        inspectionUseCase.deleteDeficiencyFromDB(deficiencyId);
                    }
                });
    }

    /**
     * Packs the dialog arguments under the Bundle keys the add-deficiency dialog reads;
     * onCancelListener is set directly on the dialog instead of being passed in the Bundle.
     */
    public void showAddDeficiencyDialog(String inspectionId, int inspectionType, FragmentManager fragmentManager
            , BaseFieldDBModel baseFieldDBModel, boolean isInspectionInfo, AddDeficiencyFragmentDialog.OnCancelListener onCancelListener, boolean isUpdateRemarks) {
        AddDeficiencyFragmentDialog addDeficiencyFragmentDialog = AddDeficiencyFragmentDialog.newInstance();
        addDeficiencyFragmentDialog.setOnCancelListener(onCancelListener);
        Bundle bundle = new Bundle();
        bundle.putString("inspectionId", inspectionId);
        bundle.putInt("extra.key.inspection_type", inspectionType);
        bundle.putBoolean("extra.key.update_remark_calculated", isUpdateRemarks);
        bundle.putBoolean("extra.key.inspection_info", isInspectionInfo);
        // The related-field key is written only when both the field and its full field number are
        // present; otherwise the dialog gets no field link.
        if (baseFieldDBModel != null && baseFieldDBModel.getFullFieldNumber() != null) {
            bundle.putString("extra.key.deficiency_related_field_id", String.valueOf(baseFieldDBModel.getFullFieldNumber()));
        }
        addDeficiencyFragmentDialog.setArguments(bundle);
        // Results go back to whichever fragment currently sits in R.id.contentFrame, with request
        // code 0, so this needs that container to hold the tab fragment when the method is called.
        addDeficiencyFragmentDialog.setTargetFragment(fragmentManager.findFragmentById(R.id.contentFrame), 0);
        addDeficiencyFragmentDialog.show(fragmentManager, AddDeficiencyFragmentDialog.TAG);
    }

    /**
     * Always puts baseFieldId, even if null, while the whole field is stored as a Parcelable only
     * when it is non-null.
     */
    public void showAddAttachmentDialog(String inspectionId, FragmentManager fragmentManager, String baseFieldId, BaseFieldDBModel baseFieldDBModel) {
        AddFieldAttachmentsDialog addFieldAttachmentsDialog = AddFieldAttachmentsDialog.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("inspectionId", inspectionId);
        bundle.putString("extra.key.base_field_id", baseFieldId);
        if (baseFieldDBModel != null) {
            bundle.putParcelable("extra.key.base_field", baseFieldDBModel);
        }
        addFieldAttachmentsDialog.setArguments(bundle);
        addFieldAttachmentsDialog.setTargetFragment(fragmentManager.findFragmentById(R.id.contentFrame), 0);
        addFieldAttachmentsDialog.show(fragmentManager, AddFieldAttachmentsDialog.TAG);
    }

    /**
     * Unlike the other two dialogs, the caller supplies the target fragment instead of it being
     * looked up in contentFrame.
     */
    public void showDeficiencyDetailDialog(Fragment targetFragment, FragmentManager fragmentManager, String fieldId, String inspectionId,
                                           String deficiencyId, int inspectionType, boolean isInspectionViewMode) {
        DeficiencyDetailDialogFragment fg = DeficiencyDetailDialogFragment.newInstance();
        fg.setTargetFragment(targetFragment, 0);
        Bundle bundle = new Bundle();
        // An empty or null fieldId leaves the key out entirely, so the dialog finds no field id in
        // its arguments.
        if (!TextUtils.isEmpty(fieldId)) {
            bundle.putString("extra.key.base_field_id", fieldId);
        }
        bundle.putString("extra.key.inspection_detail_id", inspectionId);
        bundle.putString("extra.key.deficiency_id", deficiencyId);
        bundle.putInt("extra.key.inspection_type", inspectionType);
        bundle.putBoolean("extra.key.inspection_view_mode", isInspectionViewMode);
        fg.setArguments(bundle);
        fg.show(fragmentManager, DeficiencyDetailDialogFragment.TAG);
    }

    /**
     * Saves synchronously on the caller's thread; success calls onCurrentDataSaved, and any
     * exception is passed to onError instead of being thrown.
     */
    public void saveInspectionBaseFieldsList(List<BaseFieldDBModel> data) {
        try {
            inspectionUseCase.saveInspectionBaseFieldsListBlock(data);
            if (mMvpView != null) {
                mMvpView.onCurrentDataSaved();
            }
        } catch (Exception e) {
            if (mMvpView != null) {
                mMvpView.onError(e);
            }
        }
    }

    /**
     * Same save without view callbacks; exceptions are only printed.
     */
    public void saveInspectionBaseFieldsListToDb(List<BaseFieldDBModel> data) {
        try {
            inspectionUseCase.saveInspectionBaseFieldsListBlock(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Validates each field in place and stores the result as its valid flag, then saves the whole
     * list and notifies the view, all on the caller's thread. With an empty list nothing is
     * validated, but the empty list is still saved and the view is still notified.
     */
    public void saveCurrentTabData(List<BaseFieldDBModel> mFields) {
        BaseFieldDBModel baseFieldDBModel;
        for (int i = 0; i < mFields.size(); i++) {
            baseFieldDBModel = mFields.get(i);
            baseFieldDBModel.setIsFieldValid(inspectionUseCase.validate(baseFieldDBModel));
        }

        inspectionUseCase.saveInspectionBaseFieldsListBlock(mFields);
        mMvpView.onCurrentDataSaved();
    }

    /**
     * Loads the stored organizations once per call and sends them to
     * onLoadOrganizationsSuccessful; the certificate-type and vessel-type loaders below follow the
     * same pattern with their own callbacks.
     */
    public void loadLocalOrganizations() {
        mSubscription.add(inspectionUseCase
                .getLocalDBOrganizations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<OrganizationDBModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Load local Organizations onError" + e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<OrganizationDBModel> organizationDBModels) {
                        Timber.i("Load local Organizations successful");
                        if (mMvpView != null) {
                            mMvpView.onLoadOrganizationsSuccessful(organizationDBModels);
                        }
                    }
                }));
    }

    public void loadLocalCertificationTypes() {
        mSubscription.add(inspectionUseCase
                .loadLocalDBCertificationTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<CertificateTypeDBModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Load local Organizations onError" + e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<CertificateTypeDBModel> organizationDBModels) {
                        Timber.i("Load local Organizations successful");
                        if (mMvpView != null) {
                            mMvpView.onLoadOCertificateTypesSuccessful(organizationDBModels);
                        }
                    }
                }));
    }

    public void loadLocalVesselTypes() {
        mSubscription.add(inspectionUseCase
                .getLocalDBVesselTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<VesselTypeDBModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Load local Vessel types onError: " + e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<VesselTypeDBModel> vesselTypeDBModels) {
                        Timber.i("Load local Vessel types successful");
                        if (mMvpView != null) {
                            mMvpView.onLoadVesselTypesSuccessful(vesselTypeDBModels);
                        }
                    }
                }));
    }

    /**
     * Cancels only the latest page-fields subscription and drops it from the composite; it does
     * nothing if none was started or it was already cancelled.
     */
    public void unsubscribeFromDataChanges() {
        if (dbBaseFieldsSubscription != null && !dbBaseFieldsSubscription.isUnsubscribed()) {
            dbBaseFieldsSubscription.unsubscribe();
            // Skipped when the composite is already unsubscribed, for example after detachView.
            if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                mSubscription.remove(dbBaseFieldsSubscription);
            }
        }
    }

    /**
     * The use case validates and saves the list; a non-null Boolean result goes to
     * onCurrentDataSavedAndValidate, a null one is ignored, and errors are only logged.
     */
    public void saveInspectionBaseFieldsListAndValidate(List<BaseFieldDBModel> data) {
        // Kept in its own field so unsubscribeFromDataValidation can cancel an in-flight save; a
        // second call overwrites the handle.
        dbBaseFieldsValidationSubscription = inspectionUseCase.validateAndSaveInspectionBaseFieldsList(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("onCompleted upload draft");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Can't save draft to db" + e);
                    }

                    @Override
                    public void onNext(Boolean isModalShowing) {
                        if (isModalShowing != null) {
                            Timber.i("onNext save draft " + isModalShowing.toString());
                            mMvpView.onCurrentDataSavedAndValidate(isModalShowing);
                        }
                    }
                });

        mSubscription.add(dbBaseFieldsValidationSubscription);
    }

    /**
     * Mirrors unsubscribeFromDataChanges for the latest validate-and-save subscription.
     */
    public void unsubscribeFromDataValidation() {
        if (dbBaseFieldsValidationSubscription != null && !dbBaseFieldsValidationSubscription.isUnsubscribed()) {
            dbBaseFieldsValidationSubscription.unsubscribe();
            if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                mSubscription.remove(dbBaseFieldsValidationSubscription);
            }
        }
    }

    /**
     * Synchronous validation returning the use case's answer directly to the caller.
     */
    public boolean validateInspectionBlock(ArrayList<BaseFieldDBModel> baseFieldDBModels, int inspectionType) {
        return inspectionUseCase.validateInspectionBlock(baseFieldDBModels, inspectionType);
    }

    /**
     * Asynchronous form of validateInspectionBlock; the Boolean result goes to
     * onCurrentDataValidate and errors go to onError.
     */
    public void validateInspection(ArrayList<BaseFieldDBModel> baseFieldDBModels, int inspectionType) {
        mSubscription.add(inspectionUseCase
                .validateInspection(baseFieldDBModels, inspectionType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("validateInspection onError: " + e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(Boolean baseFieldDBModels) {
                        Timber.i("validateInspection successful");
                        if (mMvpView != null) {
                            mMvpView.onCurrentDataValidate(baseFieldDBModels);
                        }
                    }
                }));
    }

    /**
     * Synchronous pass-throughs to the use case on the caller's thread, used for single lookups
     * instead of streams.
     */
    public List<BaseFieldDBModel> getFieldsByPageIdBlock(String pageId) {
        return inspectionUseCase.getInspectionFieldsByPageId(pageId);
    }

    public BaseFieldDBModel getBaseFieldById(String baseFieldId) {
        return inspectionUseCase.getBaseFieldById(baseFieldId);
    }

    public DeficiencyTypeDBModel getDeficiencyType(String deficiencyTypeId) {
        return inspectionUseCase.getDeficiencyType(deficiencyTypeId);
    }

    public List<FileDBModel> getDeficiencyAttachments(String deficiencyId) {
        return inspectionUseCase.getDefficiencyAttachments(deficiencyId);
    }

    public String getInspectionDate(String inspectionId) {
        return inspectionUseCase.getInspectionDate(inspectionId);
    }

    /**
     * Writes the field through the template base-field manager rather than the use case,
     * synchronously on the caller's thread.
     */
    public void updateField(BaseFieldDBModel baseFieldDBModel) {
        templateBaseFieldLocalManager.addOrUpdateBlock(baseFieldDBModel);
    }
}
