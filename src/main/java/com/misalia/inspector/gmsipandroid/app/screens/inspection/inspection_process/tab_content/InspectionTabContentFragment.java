/*
 * Shows one page of an inspection inside a tab and keeps it in step with the presenter, the
 * hosting InspectionActivity and the EventBus. The tag argument picks the tab kind: the two
 * deficiency tags get a DeficienciesAdapter, the attachments tag an AddFieldAttachmentsAdapter,
 * and every other tag an InspectionAdapter of form fields, each filled by
 * updateInspectionAdapterDataByTag when a presenter callback delivers data. Clicks and long clicks
 * on field rows open deficiency, attachment or extra-email dialogs, whose results come back
 * through onCancel, onConfirmDeficiencyAdd, onActivityResult and bus events that edit the
 * adapter's field models in place. The activity asks for saves and validation, and flags armed by
 * those requests decide which activity callback a later presenter reply triggers.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.tab_content;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.events.ArqueoClassChangedEvent;
import com.misalia.inspector.gmsipandroid.app.events.DeficiencyDeletedEvent;
import com.misalia.inspector.gmsipandroid.app.events.DeficiencyEditedEvent;
import com.misalia.inspector.gmsipandroid.app.events.DeficiencyUploadedEvent;
import com.misalia.inspector.gmsipandroid.app.events.NaCheckedChangedEvent;
import com.misalia.inspector.gmsipandroid.app.events.ReplaceAttachmentsEvent;
import com.misalia.inspector.gmsipandroid.app.events.ShowAddAttachmentDialogEvent;
import com.misalia.inspector.gmsipandroid.app.mapper.AttachmentMapper;
import com.misalia.inspector.gmsipandroid.app.mapper.DeficiencyMapper;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseActivity;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseFragment;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.InspectionActivity;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.DeficienciesAdapter;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.OnBrutoNetoListener;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.OnDeficiencyListener;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_deficiency_dialog.AddDeficiencyFragmentDialog;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_extra_emails_dialog.AddExtraEmailsDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_field_attachments.AddFieldAttachmentsAdapter;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_field_attachments.AddFieldAttachmentsDialog;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.OnEditTextChangeListener;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.InspectionAdapter;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.CertificateViewHolder;
import com.misalia.inspector.gmsipandroid.app.utils.Const;
import com.misalia.inspector.gmsipandroid.app.utils.EditTextUtil;
import com.misalia.inspector.gmsipandroid.app.utils.ErrorUtils;
import com.misalia.inspector.gmsipandroid.data.model.Deficiency;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BasePageDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.CertificateTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.OrganizationDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.request_params.Attachment;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DeficiencyUiModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

/**
 * Acts as the presenter's view, as the cancel and confirm target of the add-deficiency dialog, as
 * the gross and net tonnage listener of the field adapter and as the source of calculated remarks
 * for certificate rows.
 */
public class InspectionTabContentFragment extends BaseFragment implements InspectionTabContentMvpView,
        AddDeficiencyFragmentDialog.OnCancelListener, OnBrutoNetoListener, CertificateViewHolder.RemarkCalculatedCollector {


    /**
     * Field-tab tags are strings compared with equals. The values repeat across inspection kinds:
     * "0" is both the IWS and PSC main tag, and "1" is both ASI part A and PSC certificates, so
     * any code keyed on one of them also runs for the other.
     */
    private final static String TAB_TAG_PART_A_ASI = "1";
    private final static String TAB_TAG_PART_B_ASI = "2";
    private final static String TAB_TAG_PART_MAIN_IWS = "0";
    private final static String TAB_TAG_PART_MAIN_PSC = "0";
    private final static String TAB_TAG_PART_CERTIFICATES_PSC = "1";


    /**
     * Either deficiency tag routes the tab to subscribeToDeficiencyPage and a DeficienciesAdapter;
     * the tag itself is passed on to both.
     */
    public static final String TAG_DEFICIENCY_2 = "Deficiencies2";

    public static final String TAG_ATTACHMENTS = "Attachments";
    public static final String TAG_DEFICIENCY = "Deficiencies";
    public static final String TAB = "TAB";

    public static final String PAGE_ID = "Page_Id";


    /**
     * Argument keys read in onCreate. TAB holds the BasePageDBModel parcelable, and
     * onConfirmDeficiencyAdd writes it back under the same key.
     */
    public static final String TAB_TAG = "Tab_tag";
    public static final String TAB_REINSPECTION = "Tab_reinsp";
    /**
     * Set once any load callback or onError has run; setUserVisibleHint only saves a hidden tab
     * when this is true, so a tab that never finished loading does not write its empty adapter.
     */
    private boolean isViewLoaded = false;
    private static ArrayList<String> reloadFields = new ArrayList<>();
    private boolean isReinspection = false;
    /**
     * Static, so every tab instance and any other class reading it see the last array written by
     * updateActivitiesValue, or null when the vessel type has no activity list.
     */
    public static String[] arqueoActivities = null;


    @Inject
    InspectionTabContentPresenter inspectionTabContentPresenter;


    /**
     * Static like isViewInspectionMode: one call changes the setting for every tab, and each tab
     * applies it to its adapter in addTabContentAdapter and sendInspection.
     */
    private static boolean showFieldValidation = false;

    public static void showFieldValidation(boolean showFieldValidation) {
        InspectionTabContentFragment.showFieldValidation = showFieldValidation;
    }

    public static void enableViewInspectionMode(boolean isViewInspectionMode) {
        InspectionTabContentFragment.isViewInspectionMode = isViewInspectionMode;
    }


    private String inspectionId;
    private int inspectionType;
    private String tabContentTag;
    private boolean isIwsArqueoMainInfo = false;

    InspectionAdapter inspectionAdapter = null;
    DeficienciesAdapter deficienciesAdapter = null;
    AddFieldAttachmentsAdapter addFieldAttachmentsAdapter = null;


    @BindView(R.id.rvInspectionTab)
    RecyclerView recyclerView;
    @BindView(R.id.loadingProgressBar)
    SwipeRefreshLayout loadingProgressBar;

    /**
     * Set true the first time the tab becomes visible and reset when subscribing or after
     * onViewCreated logs it.
     */
    private boolean isFirstDataInit = false;
    /**
     * These lists are cleared and refilled in place, never reassigned, so the object given to
     * InspectionAdapter in addTabContentAdapter stays the one the load callbacks fill.
     */
    private List<OrganizationDBModel> organizationList = new ArrayList<>();
    private List<VesselTypeDBModel> vesselTypeList = new ArrayList<>();
    private List<CertificateTypeDBModel> certificateTypes = new ArrayList<>();
    private List<DeficiencyUiModel> remarkCalculatedDeficiencies = new ArrayList<DeficiencyUiModel>();
    private static boolean isViewInspectionMode = false;
    /**
     * Request flags: saveCurrentTabData, saveCurrentTabDataAndValidate and
     * saveCurrentTabDataAndSaveToWeb arm them, and saveDraftToWeb or sendInspection clear them
     * after notifying the activity, so each request gets at most one reply.
     */
    private boolean isCurrentDataIsSavedForActivity = false;
    private boolean isCurrentDataIsSavedAndValidForActivity = false;
    private boolean isCurrentDataIsSavedForActivityDoSaveToWeb = false;
    private boolean isCurrentDataIsSaved = false;
    /**
     * Carries the value flag from the deficiency-icon path into onConfirmDeficiencyAdd, which
     * always resets it.
     */
    private boolean updateRemarkCalculated = false;

    /**
     * Path for a deficiency icon on a field row. The clicked view is cleared so a cancel in the
     * dialog unchecks nothing, and the tab is saved to the database before the dialog opens.
     */
    private OnDeficiencyListener onDeficiencyListener = new OnDeficiencyListener() {

        @Override
        public void onDeficiencyClick(BaseFieldDBModel baseFieldDBModel, boolean value) {
            updateRemarkCalculated = value;
            clickedRadioButtonDeficiency = null;
            saveCurrentTabData();
            inspectionTabContentPresenter.showAddDeficiencyDialog(inspectionId, inspectionType, getFragmentManager(), baseFieldDBModel, false, InspectionTabContentFragment.this, value);
        }
    };

    /**
     * Shared click handler for every row view the adapters bind. Choosing yes or N/A first wipes
     * the field's remark and deletes its deficiencies, then the switch handles the view id.
     */
    private View.OnClickListener onClickListener = view -> {
        if (view.getId() == R.id.rb_yes || view.getId() == R.id.rb_n_a) {
            BaseFieldDBModel baseFieldDBModel = (BaseFieldDBModel) view.getTag(R.id.view_tag_base_field);
            if (baseFieldDBModel != null) {
                // Redraws the row only when a remark was actually present, so an already clear
                // field causes no redraw.
                if (!TextUtils.isEmpty(baseFieldDBModel.getRemark())) {
                    baseFieldDBModel.setRemark(null);
                    inspectionAdapter.updateItem(baseFieldDBModel.getFullFieldNumber());
                }
                inspectionTabContentPresenter.deleteDeficienciesByFieldId(baseFieldDBModel.getFullFieldNumber());
            }
        }
        this.getResources().getResourceEntryName(view.getId());
        switch (view.getId()) {
            // Deficiency card on a deficiency tab; the related field id and deficiency id come
            // from view tags set by the adapter.
            case R.id.cvDeficiencyContainer:
                inspectionTabContentPresenter.showDeficiencyDetailDialog(getTargetFragment(), getFragmentManager(), (String) view.getTag(R.id.view_tag_def_related_id), inspectionId, (String) view.getTag(R.id.view_tag_def_id), inspectionType, isViewInspectionMode);
                break;
            case R.id.rb_error_found:
            case R.id.rb_no:
            case R.id.rb_bad:
                // This key-less tag holds the field's full number; numbers containing either
                // marker skip the deficiency dialog and leave the button state to the RadioGroup.
                String fullNumber = (String) view.getTag();
                if (fullNumber != null && (fullNumber.contains("MODIFICATION_HAS_BEEN_MADE") || fullNumber.contains("PART_S"))) {
                    break;
                }

                RadioButton radioButton = (RadioButton) view;
                // Remembered so onCancel can uncheck it if the dialog is dismissed without a
                // deficiency.
                clickedRadioButtonDeficiency = view;
                if (view.getParent() != null) {
                    // clearCheck then check forces this button to be the group's selection even
                    // when the click arrived while another was checked.
                    if (view.getParent() instanceof RadioGroup) {
                        ((RadioGroup) view.getParent()).clearCheck();
                        ((RadioGroup) view.getParent()).check(view.getId());
                    }
                }
                saveCurrentTabData();
                inspectionTabContentPresenter.showAddDeficiencyDialog(inspectionId, inspectionType, getFragmentManager(), (BaseFieldDBModel) radioButton.getTag(R.id.view_tag_base_field), false, InspectionTabContentFragment.this, false);
                break;
            // Info button: no button to undo on cancel, and the dialog is opened with its info
            // flag set to true.
            case R.id.rb_info:
                clickedRadioButtonDeficiency = null;
                saveCurrentTabData();
                inspectionTabContentPresenter.showAddDeficiencyDialog(inspectionId, inspectionType, getFragmentManager(), (BaseFieldDBModel) view.getTag(R.id.view_tag_base_field), true, InspectionTabContentFragment.this, false);
                break;
            case R.id.llContainerAddExtraEmail:
                TextView rowEmails = view.findViewById(R.id.tvAllEmails);
                // onActivityResult writes the dialog's list back into this row's text.
                tvAllEmails = rowEmails;
                AddExtraEmailsDialogFragment extraEmailsDialog = AddExtraEmailsDialogFragment.newInstance();
                // An empty row opens the dialog without arguments; otherwise the current text is
                // handed over so the dialog starts from the existing list.
                if (!TextUtils.isEmpty(rowEmails.getText())) {
                    Bundle emails = new Bundle();
                    emails.putString(Const.EXTRA_VALUES_ALL_EMAILS, rowEmails.getText().toString());
                    extraEmailsDialog.setArguments(emails);
                }
                // Request code 0 is the case onActivityResult handles for this dialog.
                extraEmailsDialog.setTargetFragment(InspectionTabContentFragment.this, 0);
                extraEmailsDialog.show(getFragmentManager(), AddExtraEmailsDialogFragment.TAG);
                break;
        }
    };

    /**
     * A null value counts as invalid, so clearing a field shows the not-valid error rather than
     * hiding it.
     */
    private OnEditTextChangeListener onEditTextChangeListener = (textInputLayout, model, value) -> {
        if (value != null && EditTextUtil.isInputTextValid(model, value)) {
            textInputLayout.setErrorEnabled(false);
        } else {
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError(getString(R.string.not_valid));
        }
    };

    /**
     * A view without the field-id tag yields the string "null", which then matches no field in the
     * adapter.
     */
    private View.OnLongClickListener onLongClickListener = view -> {
        showAddAttachmentDialog((String.valueOf(view.getTag(R.id.view_tag_base_field_id))));
        return true;
    };

    /**
     * onCreate reads every setting from the arguments, so callers need to pass a bundle.
     */
    public static InspectionTabContentFragment newInstance(Bundle param) {
        InspectionTabContentFragment inspectionTabContentFragment = new InspectionTabContentFragment();
        if (param != null) inspectionTabContentFragment.setArguments(param);
        return inspectionTabContentFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the arguments are read because later lifecycle steps use the
        // presenter.
        fragmentComponent().inject(this);
        inspectionId = this.getArguments().getString("extra.key.start_inspection_id", null);
        isReinspection = this.getArguments().getBoolean(TAB_REINSPECTION, false);
        // -1 marks a missing inspection type; the value is passed unchanged to the adapters and
        // presenter.
        inspectionType = this.getArguments().getInt("extra.key.inspection_type", -1);
        tabContentTag = this.getArguments().getString(TAB_TAG);
        pageId = this.getArguments().getString(PAGE_ID);
        tab = this.getArguments().getParcelable(TAB);
        // Index of this tab in the activity, compared by isActiveFragment before any field enable
        // or disable runs.
        position = this.getArguments().getInt("extra.key.inspection_tab_position");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Timber.i("Tab " + tabContentTag + ":  onDestroyView");
        // Undoes attachView and the bus registration from onCreateView, so no presenter or bus
        // callback reaches a fragment without views.
        inspectionTabContentPresenter.detachView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_inspection_content, container, false);
        ButterKnife.bind(this, view);
        inspectionTabContentPresenter.attachView(this);
        recyclerView = (RecyclerView) view.findViewById(R.id.rvInspectionTab);
        RecyclerView.RecycledViewPool recycledViewPool = recyclerView.getRecycledViewPool();
        // A pool size of 0 for view type 23 means holders of that type are never kept for reuse
        // and are created fresh each time.
        recycledViewPool.setMaxRecycledViews(23, 0);

        loadingProgressBar = (SwipeRefreshLayout) view.findViewById(R.id.loadingProgressBar);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        // The adapter must exist before subscribing, because the subscribe path can deliver fields
        // at once through onInspectionPageChanged.
        addTabContentAdapter(tabContentTag);
        Timber.i("Tab " + tabContentTag + ":  onCreateView");
        subscribeToTabByTag(tabContentTag);
        // Registered last, after the adapter is set, so bus events find the adapter they update.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isFirstDataInit) {
            Timber.i("Tab " + tabContentTag + ":  isFirstDataInit");
            isFirstDataInit = false;
        }
    }


    /**
     * Starts the load for the tab kind with the spinner shown; each path ends in a callback that
     * hides it again.
     */
    private void subscribeToTabByTag(String tabContentTag) {
        showProgress();
        isFirstDataInit = false;
        Timber.e("#@!" + tabContentTag);
        if (tabContentTag.equals(TAG_DEFICIENCY) || tabContentTag.equals(TAG_DEFICIENCY_2)) {
            inspectionTabContentPresenter.subscribeToDeficiencyPage(inspectionId, tabContentTag);
        } else if (tabContentTag.equals(TAG_ATTACHMENTS)) {
            inspectionTabContentPresenter.subscribeAttachmentsByInspectionId(inspectionId);
        } else {
            // Lookup lists a tab's dropdowns need load before the fields render. The "1" check
            // also matches the PSC certificates tag, so that tab loads vessel types as well.
            if (tabContentTag.equals(TAB_TAG_PART_B_ASI)) {
                inspectionTabContentPresenter.loadLocalOrganizations();
            }
            if (tabContentTag.equals(TAB_TAG_PART_A_ASI)) {
                inspectionTabContentPresenter.loadLocalVesselTypes();
            }
            subscribeToInspectionFieldsByPage();
            // Fields already present in the page parcelable render at once, without waiting for
            // the presenter subscription.
            onInspectionPageChanged(tabContentTag, tab.getBaseFieldList());
        }
    }

    private void subscribeToInspectionFieldsByPage() {
        Timber.i("Tab " + tabContentTag + ":  subscribe ToTabFieldsContent");
        inspectionTabContentPresenter.subscribeToInspectionFieldsByPageId(pageId);
    }

    /**
     * Each adapter starts empty and is filled by updateInspectionAdapterDataByTag once a load
     * callback arrives.
     */
    private void addTabContentAdapter(String tabContentTag) {
        switch (tabContentTag) {
            case TAG_DEFICIENCY:
            case TAG_DEFICIENCY_2:
                deficienciesAdapter = new DeficienciesAdapter(getContext(), Collections.emptyList(), onClickListener, inspectionType, tabContentTag, inspectionTabContentPresenter.getInspectionDate(inspectionId));
                recyclerView.setAdapter(deficienciesAdapter);
                break;
            case TAG_ATTACHMENTS:
                addFieldAttachmentsAdapter = new AddFieldAttachmentsAdapter(getContext(), Collections.emptyList());
                recyclerView.setAdapter(addFieldAttachmentsAdapter);
                break;
            default:
                inspectionAdapter = new InspectionAdapter(getContext(), Collections.emptyList(), organizationList, vesselTypeList, inspectionTabContentPresenter.getInspectionStartMillis(inspectionId), onClickListener, onLongClickListener, onDeficiencyListener, onEditTextChangeListener);
                inspectionAdapter.setRemarkCalculatedCollector(this);
                // Settings are applied before the adapter is attached; view-only mode is only
                // switched on here, never forced off.
                inspectionAdapter.setFixMistakes(isFixMistakes());
                inspectionAdapter.setReinspection(isReinspection);
                inspectionAdapter.setInspectionType(inspectionType);
                inspectionAdapter.update(showFieldValidation);
                if (isViewInspectionMode) {
                    inspectionAdapter.setViewInspectionMode(isViewInspectionMode);
                }
                recyclerView.setAdapter(inspectionAdapter);
                // Only part number "2" requests the deficiencies that back getRemarkCalculated;
                // the reply arrives in onLoadDeficienciesForRemarkSuccessful.
                if (tab.getPartNumber().equals("2")) {
                    inspectionTabContentPresenter.getDeficienciesForRemark(inspectionId);
                }
        }
    }

    @Override
    public void onCurrentDataSaved() {
        saveDraftToWeb();
    }

    /**
     * Reports a finished save to the activity. A plain save request gets
     * savedCurrentTabIsSuccessful, while a save-to-web request gets savedCurrentTabDoSaveToWeb
     * even when a plain request is also pending. Each flag is cleared as it is used, and view-only
     * mode reports nothing.
     */
    private void saveDraftToWeb() {
        if (!isViewInspectionMode) {
            Timber.i("Tab " + tabContentTag + ":  onCurrentDataSaved");
            isCurrentDataIsSaved = true;
            if (isCurrentDataIsSavedForActivity && !isCurrentDataIsSavedForActivityDoSaveToWeb) {
                Timber.d("Tab : " + " isCurrentDataIsSavedForActivity : " + isCurrentDataIsSavedForActivity);
                Timber.d("Tab : " + " savedCurrentTabIsSuccessful : ");
                ((InspectionActivity) this.getActivity()).savedCurrentTabIsSuccessful();
                isCurrentDataIsSavedForActivity = false;
            } else if (isCurrentDataIsSavedForActivityDoSaveToWeb) {
                ((InspectionActivity) this.getActivity()).savedCurrentTabDoSaveToWeb();
                isCurrentDataIsSavedForActivityDoSaveToWeb = false;
            }
        }
    }

    @Override
    public void onLoadOrganizationsSuccessful(List<OrganizationDBModel> organizationList) {
        this.organizationList.clear();
        this.organizationList.add(null);
        this.organizationList.addAll(organizationList);
    }

    @Override
    public void onLoadVesselTypesSuccessful(List<VesselTypeDBModel> vesselTypeList) {
        this.vesselTypeList.clear();
        this.vesselTypeList.addAll(vesselTypeList);
        // The tonnage listener depends on vessel types, so it is checked again once they arrive.
        updateNetoBrutoListener();
    }

    @Subscribe
    public void onVesselClassChanged(ArqueoClassChangedEvent event) {
        updateIwsArqueoActivities(event.getVesselType());
    }


    @Subscribe
    public void onDeficiencyUploaded(DeficiencyUploadedEvent event) {
        if (inspectionAdapter != null) {
            for (BaseFieldDBModel baseFieldDBModel : inspectionAdapter.getBaseFieldsList()) {
                if (baseFieldDBModel.getDeficiencyDBModelList() != null) {
                    for (Deficiency deficiency : baseFieldDBModel.getDeficiencyDBModelList()) {
                        if (deficiency.getId().equals(event.getOldId())) {
                            deficiency.setId(event.getDeficiency().getId());
                            return;
                        }
                    }
                }
            }
        }
    }

    @Subscribe
    public void onDeficiencyDeleted(DeficiencyDeletedEvent event) {
        if (deficienciesAdapter != null) {
            deficienciesAdapter.removeById(event.getId());
        }
    }

    @Subscribe
    public void onDeficiencyEdited(DeficiencyEditedEvent event) {
    }

    @Subscribe
    public void onNaCheckedChanged(NaCheckedChangedEvent event) {
        // Tabs without a field adapter ignore the event, and a null id array changes nothing.
        if (inspectionAdapter != null && event.getIds() != null) {

            updateDisableEnableFields(event.getIds());
        }
    }

    @Override
    public void onCurrentDataSavedAndValidate(Boolean isValid) {
        sendInspection(isValid);
    }

    /**
     * Only the tab the activity reports as active at this position applies the change; others
     * return at once.
     */
    private void updateDisableEnableFields(String[] ids) {
        if (!((InspectionActivity) this.getActivity()).isActiveFragment(this.position)) {
            return;
        }
        // The adapter update runs on the main thread. The empty success consumer means nothing is
        // redrawn here, and errors are only printed.
        Observable.just(this).flatMap(new Function<InspectionTabContentFragment, ObservableSource<InspectionTabContentFragment>>() {
            @Override
            public ObservableSource<InspectionTabContentFragment> apply(InspectionTabContentFragment inspectionTabContentFragment) throws Exception {
                inspectionAdapter.updateDisableEnableFields(Arrays.asList(ids), true);
                return Observable.just(InspectionTabContentFragment.this);
            }
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InspectionTabContentFragment>() {
                    @Override
                    public void accept(InspectionTabContentFragment inspectionTabContentFragment) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * Stops validation updates, reports the result only when saveCurrentTabDataAndValidate armed
     * the request, and then redraws the fields with the current static validation setting.
     */
    private void sendInspection(Boolean isValid) {
        Timber.i("Tab " + tabContentTag + ":  onCurrentDataSavedAndValidate" + " + showFieldValidation: " + showFieldValidation);
        inspectionTabContentPresenter.unsubscribeFromDataValidation();
        if (isCurrentDataIsSavedAndValidForActivity) {
            ((InspectionActivity) this.getActivity()).savedCurrentTabIsValid(isValid);
            isCurrentDataIsSavedAndValidForActivity = false;
        }
        if (inspectionAdapter != null) {
            inspectionAdapter.update(showFieldValidation);
            inspectionAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onLoadOCertificateTypesSuccessful(List<CertificateTypeDBModel> certificateTypes) {
        this.certificateTypes.clear();
        // Same leading null entry as the organization list, so real certificate types start at
        // index 1.
        this.certificateTypes.add(null);
        this.certificateTypes.addAll(certificateTypes);
    }

    @Override
    public void onCurrentDataValidate(Boolean isValid) {
        sendInspection(isValid);
    }

    /**
     * Replaces the list getRemarkCalculated searches. The request is made only from the field-tab
     * branch of addTabContentAdapter, so the field adapter exists here.
     */
    @Override
    public void onLoadDeficienciesForRemarkSuccessful(List<DeficiencyUiModel> deficiencies) {
        this.remarkCalculatedDeficiencies = deficiencies;
        if (inspectionAdapter.getItemCount() > 0) {
            inspectionAdapter.notifyDataSetChanged();
        }
        Log.e("RemarkCalculated", "loaded");
    }

    @Override
    public void onCurrentTabDataSaved() {
        // Validation covers the fields of the whole inspection as held by the activity, not only
        // this tab's fields.
        ArrayList<BaseFieldDBModel> allInspectionFields = new ArrayList<>(((InspectionActivity) this.getActivity()).getCurrentInspectionFields());
        inspectionTabContentPresenter.validateInspection(allInspectionFields, inspectionType);
    }

    @Override
    public void onInternetConnectError() {
        hideProgress();
        ((InspectionActivity) this.getActivity()).showSingleToast(R.string.error_no_internet_toast_massage);
    }

    @Subscribe
    public void showAddAttachmentDialog(ShowAddAttachmentDialogEvent event) {
        if (getChildFragmentManager().findFragmentByTag(AddFieldAttachmentsDialog.TAG) == null) {
            if (inspectionAdapter != null) {
                for (BaseFieldDBModel fieldDBModel : inspectionAdapter.getBaseFieldsList()) {
                    if (fieldDBModel.getFullFieldNumber().equals(event.getFieldId())) {
                        inspectionTabContentPresenter.showAddAttachmentDialog(inspectionId, getChildFragmentManager(), event.getFieldId(), inspectionAdapter.getItemByFullFieldNumber(event.getFieldId()));
                        return;
                    }
                }
            }
        }
    }

    @Subscribe
    public void onReplaceAttachmentsForField(ReplaceAttachmentsEvent event) {
        if (inspectionAdapter == null) {
            return;
        }
        int position = inspectionAdapter.getFieldPosition(event.getModel().getFullFieldNumber());
        if (position != -1) {
            inspectionAdapter.getItem(position).setAttachments(event.getModel().getAttachments());
            inspectionAdapter.notifyItemChanged(position);
            inspectionTabContentPresenter.updateField(event.getModel());
        }
    }

    /**
     * Finds the field by the relatedId of the first file and replaces its attachments with the
     * whole list, using the server URL when present and the local one otherwise. An empty list
     * changes nothing, so this path cannot clear a field's attachments. The field adapter has to
     * exist.
     */
    public void updateAddFieldAttachments(List<FileDBModel> attachmentList) {
        if (attachmentList.size() > 0) {
            for (BaseFieldDBModel baseFieldDBModel : inspectionAdapter.getBaseFieldsList()) {
                if (!TextUtils.isEmpty(attachmentList.get(0).getRelatedId()))
                    if (baseFieldDBModel.getFullFieldNumber().equals(attachmentList.get(0).getRelatedId())) {
                        baseFieldDBModel.setAttachments(new ArrayList<>());
                        for (FileDBModel fileDBModel : attachmentList) {
                            baseFieldDBModel.getAttachments().add(new Attachment(fileDBModel.getId(), fileDBModel.getFileName(), TextUtils.isEmpty(fileDBModel.getServerUrl()) ? fileDBModel.getLocalUrl() : fileDBModel.getServerUrl()));
                        }
                        inspectionAdapter.updateItem(baseFieldDBModel.getFullFieldNumber());
                        inspectionTabContentPresenter.updateField(baseFieldDBModel);
                        return;
                    }
            }
        }
    }

    /**
     * Entry point from a long click on a row. Unlike the event overload it does not check that
     * this tab owns the field before opening the dialog.
     */
    public void showAddAttachmentDialog(String fieldId) {
        // As in the event overload, the dialog is this tab's child, so its confirm reaches this tab
        // through getParentFragment().
        if (getChildFragmentManager().findFragmentByTag(AddFieldAttachmentsDialog.TAG) == null) {
            inspectionTabContentPresenter.showAddAttachmentDialog(inspectionId, getChildFragmentManager(), fieldId, inspectionAdapter.getItemByFullFieldNumber(fieldId));
        }
    }


    @Override
    public void onError(Throwable e) {
        // Counts as loaded, so leaving the tab still saves whatever the adapter holds.
        isViewLoaded = true;
        hideProgress();
        showToast(ErrorUtils.getErrorMessage(getActivity(), e));
    }


    @Override
    public void onInspectionPageChanged(String tabContentTag, List<BaseFieldDBModel> baseFieldList) {
        ArrayList<BaseFieldDBModel> fields = new ArrayList<>(baseFieldList);
        // Pages named part J, K or L keep only fields whose localization key contains that part's
        // marker; for "part K" a field keyed with PART_K stays and all others are dropped.
        if (tab.getPartName().equals("part J")||tab.getPartName().equals("part K")||tab.getPartName().equals("part L")) {
            String pattern = null;
            switch (tab.getPartName()) {
                case "part J":
                    pattern = "PART_J";
                    break;
                case "part K":
                    pattern = "PART_K";
                    break;
                case "part L":
                    pattern = "PART_L";
                    break;
            }
            List<BaseFieldDBModel> notSuitableFields = new ArrayList<>();
            for (BaseFieldDBModel field : fields) {
                if (!(pattern == null || field.getLocalizationKey().contains(pattern))) {
                    notSuitableFields.add(field);
                }
            }
            fields.removeAll(notSuitableFields);
        }
        // An empty result keeps the tab's previous fields and adapter contents instead of clearing
        // them.
        if (!fields.isEmpty()) {
            tab.setBaseFieldList(fields);
            updateInspectionAdapterDataByTag(fields);
        }
        isViewLoaded = true;
        hideProgress();
    }

    @Override
    public void onLoadAttachmentsSuccessful(List<FileDBModel> attachments) {
        // Null or empty lists leave the adapter as it was, but the tab is still marked loaded and
        // the spinner hidden.
        if (attachments != null && !attachments.isEmpty()) {
            updateInspectionAdapterDataByTag(attachments);
        }
        isViewLoaded = true;
        hideProgress();
    }

    @Override
    public void onLoadDeficienciesPageSuccessful(List<DeficiencyUiModel> deficiencies) {
        if (deficiencies != null && !deficiencies.isEmpty()) {
            updateInspectionAdapterDataByTag(deficiencies);
        }
        isViewLoaded = true;
        hideProgress();
    }

    @Override
    public void isInspectionValid(Boolean b) {
        // Turns on field error display; the Boolean result itself is not read here.
        if (inspectionAdapter != null) inspectionAdapter.update(true);
    }

    /**
     * The list last shown by the field adapter; updateIwsArqueoActivities scans it, and it is null
     * until the first field list arrives.
     */
    private List<BaseFieldDBModel> fields;

    /**
     * The raw list is routed by the class of its first element. Each element is assumed to share
     * that class, and an empty list changes nothing.
     */
    private void updateInspectionAdapterDataByTag(List list) {
        isCurrentDataIsSaved = false;
        if (list != null && list.size() > 0) {
            if (list.get(0) instanceof BaseFieldDBModel) {
                // The certificates mode follows the "1" tag, which the ASI part A tab also uses.
                if (tabContentTag.equals(TAB_TAG_PART_CERTIFICATES_PSC)) {
                    inspectionAdapter.setAddCertificados(true);
                } else {
                    inspectionAdapter.setAddCertificados(false);
                }
                Timber.i("Tab " + tabContentTag + ":  update InspectionAdapterDataByTag");
                fields = list;
                for (BaseFieldDBModel baseFieldDBModel : fields) {
                    // type 30: attachments block field
                    if (baseFieldDBModel.getType().intValue() == 30) {
                        List<FileDBModel> attachmentsList = inspectionTabContentPresenter.getAttachmentsBlock(baseFieldDBModel.getFullFieldNumber());
                        if (attachmentsList != null && attachmentsList.size() > 0) {
                            for (FileDBModel attachment : attachmentsList) {
                                // Only files with no server URL are merged in; contains relies on
                                // Attachment equality, so reloading does not add the same local
                                // file twice.
                                if (attachment.getServerUrl() == null) {
                                    if (baseFieldDBModel.getAttachments() == null) {
                                        baseFieldDBModel.setAttachments(new ArrayList<>());
                                    }
                                    Attachment att = new Attachment(attachment.getId(), attachment.getFileName(), attachment.getLocalUrl());
                                    if (!baseFieldDBModel.getAttachments().contains(att)) {
                                        baseFieldDBModel.getAttachments().add(att);
                                    }
                                }

                            }
                        }
                    }
                }
                // Runs before the adapter update so the static activity list matches the new class
                // value when rows bind.
                updateIwsArqueoActivities(null);
                // A copy goes to the adapter, so later changes to the fields list itself do not
                // reach it; the field models are still shared.
                inspectionAdapter.updateData(new ArrayList<>(fields));
                updateNetoBrutoListener();
            }
            if (list.get(0) instanceof DeficiencyUiModel) {
                deficienciesAdapter.updateData(list);
            }
            if (list.get(0) instanceof FileDBModel) {
                addFieldAttachmentsAdapter.updateData(list);
            }

        }
    }

    /**
     * Only the tag "0" page is scanned, for the arqueo class field. With no key given, the field
     * value is matched against vesselTypeList ids to find the type key; an empty list or no match
     * leaves the activities unchanged.
     */
    private void updateIwsArqueoActivities(String typeKey) {
        if (fields != null) {
            if (tabContentTag.equals(TAB_TAG_PART_MAIN_IWS)) {
                for (BaseFieldDBModel baseFieldDBModel : fields) {
                    if (baseFieldDBModel.getLocalizationKey().equals("AMP.INSPECTION.ARQUEO.MAIN_INFO.CLASS")) {
                        isIwsArqueoMainInfo = true;
                        if (typeKey == null) {
                            for (VesselTypeDBModel vesselTypeDBModel : vesselTypeList) {
                                if (baseFieldDBModel.getValue().equals(vesselTypeDBModel.getVesselTypeId())) {
                                    updateActivitiesValue(vesselTypeDBModel.getTypeLocalizationKey());
                                    break;
                                }
                            }
                        } else {
                            updateActivitiesValue(typeKey);
                        }
                    }

                }
            }
        }
    }

    /**
     * Attaches the tonnage listener only when vessel types are loaded and
     * shouldPerformNetoBrutoCalc agrees; it is never detached here.
     */
    private void updateNetoBrutoListener() {
        if (vesselTypeList != null && vesselTypeList.size() > 0) {
            if (shouldPerformNetoBrutoCalc()) {
                inspectionAdapter.setOnBrutoNetoListener(this);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A tab that becomes hidden after loading writes its fields to the database, unless in
        // view-only mode; becoming visible only logs.
        if (isVisibleToUser && !isFirstDataInit) {
            isFirstDataInit = true;
        }
        if (tabContentTag != null) {
            if (isVisibleToUser) {
                Timber.i("Tab " + tabContentTag + ":  isVisibleToUser");
            } else if (isViewLoaded && ! isViewInspectionMode) {
                Timber.i("Tab " + tabContentTag + ":  isViewLoaded" + " + saveData");
                saveDataToDb();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    private void unsubscribeFromDataChanges() {
        Timber.i("Tab " + tabContentTag + ":  unsubscribe FromDataChanges()");
        if (inspectionTabContentPresenter != null) {
            inspectionTabContentPresenter.unsubscribeFromDataChanges();
        }
    }


    private TextView tvAllEmails;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0:
                // The extra key must match what the extra-emails dialog puts in its result; a
                // missing extra leaves the row text unchanged.
                String emails = data.getStringExtra("string_all_emais");
                if (emails != null) {
                    tvAllEmails.setText(emails);
                }
                break;
        }
    }


    /**
     * The SwipeRefreshLayout spinner serves as the loading indicator; both methods assume
     * onCreateView has bound it.
     */
    public void hideProgress() {
        loadingProgressBar.setRefreshing(false);
    }

    public void showToast(String msg) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showToast(msg);
        }
    }

    private void showProgress() {
        loadingProgressBar.setRefreshing(true);
    }


    /**
     * Used when the tab is hidden or before a dialog opens; tabs without a field adapter save
     * nothing.
     */
    private void saveDataToDb() {
        if (!isViewInspectionMode) {
            if (inspectionAdapter != null) {
                inspectionTabContentPresenter.saveInspectionBaseFieldsListToDb(inspectionAdapter.getBaseFieldsList());
            }
        }
    }

    /**
     * Tabs without a field adapter have nothing to save and report completion to the activity at
     * once.
     */
    private void saveData() {
        if (!isViewInspectionMode) {
            if (inspectionAdapter != null) {
                inspectionTabContentPresenter.saveInspectionBaseFieldsList(inspectionAdapter.getBaseFieldsList());
            } else {
                saveDraftToWeb();
            }
        }
    }

    /**
     * Arms the plain save reply; saveDraftToWeb sends it when onCurrentDataSaved arrives.
     */
    public void saveCurrentTabData() {
        if (!isViewInspectionMode) {
            isCurrentDataIsSavedForActivity = true;
            Timber.d("Tab : " + " isCurrentDataIsSavedForActivity : " + isCurrentDataIsSavedForActivity);
            saveDataToDb();
        }
    }

    /**
     * View-only mode and tabs without a field adapter always pass. For a field tab the presenter
     * checks just this tab's fields, and error display is turned on either way.
     */
    public boolean isPageValidBlock() {
        if (isViewInspectionMode) return true;

        boolean isPageValid = inspectionAdapter == null || addFieldAttachmentsAdapter != null || deficienciesAdapter != null || inspectionTabContentPresenter.validateInspectionBlock(new ArrayList<>(inspectionAdapter.getBaseFieldsList()), inspectionType);
        if (inspectionAdapter != null) {
            inspectionAdapter.update(true);
        }
        return isPageValid;
    }

    /**
     * Arms the validation reply, saves this tab, then validates every inspection field from the
     * activity; the result comes back through onCurrentDataValidate or
     * onCurrentDataSavedAndValidate into sendInspection.
     */
    public void saveCurrentTabDataAndValidate() {
        Log.e("%$#", "saveCurrentTabDataAndValidate: ");
        if (!isViewInspectionMode) {

            isCurrentDataIsSavedAndValidForActivity = true;
            if (inspectionAdapter != null) {
                inspectionTabContentPresenter.saveCurrentTabData(inspectionAdapter.getBaseFieldsList());
            }
            ArrayList<BaseFieldDBModel> allInspectionFields = new ArrayList<>(((InspectionActivity) this.getActivity()).getCurrentInspectionFields());
            inspectionTabContentPresenter.validateInspection(allInspectionFields, inspectionType);

            Log.e("%$#", "saveCurrentTabDataAndValidate:2");
        }
    }

    /**
     * Arms the save-to-web reply that saveDraftToWeb turns into savedCurrentTabDoSaveToWeb.
     */
    public void saveCurrentTabDataAndSaveToWeb() {
        if (!isViewInspectionMode) {
            isCurrentDataIsSavedForActivityDoSaveToWeb = true;
            Timber.d("Tab : " + " isCurrentDataIsSavedForActivityDoSaveToWeb : " + isCurrentDataIsSavedForActivityDoSaveToWeb);
            saveData();
        }
    }

    @Override
    public void onCancel(String fieldId, String remark) {
        if (fieldId != null) {
            BaseFieldDBModel baseFieldDBModel = inspectionAdapter.getItemByFullFieldNumber(fieldId);
            if (baseFieldDBModel != null) {
                if (clickedRadioButtonDeficiency != null && clickedRadioButtonDeficiency instanceof CompoundButton) {
                    ((CompoundButton) clickedRadioButtonDeficiency).setChecked(false);
                    clickedRadioButtonDeficiency = null;
                }
            }
            updateDisableEnableFields(new String[]{fieldId});
        }
    }

    @Override
    public void onConfirmDeficiencyAdd(String fullNumber, String remark, DeficiencyDBModel deficiency) {
        // The deficiency is attached only when the field has no remark yet and either its value is
        // "2" or the dialog came from the deficiency icon. The flag is reset afterwards in every
        // case.
        BaseFieldDBModel baseFieldDBModel = inspectionAdapter.getItemByFullFieldNumber(fullNumber);
        if (TextUtils.isEmpty(baseFieldDBModel.getRemark()))
            if (baseFieldDBModel.getValue().equals("2") || updateRemarkCalculated) {
                // On the icon path the field's remark stays empty; only the button path copies the
                // dialog's remark.
                if (!updateRemarkCalculated)
                    baseFieldDBModel.setRemark(remark);
                int pos = inspectionAdapter.getFieldPosition(fullNumber);
                if (pos != -1)
                    inspectionAdapter.notifyItemChanged(pos);
                // The dialog's database model becomes a Deficiency with its type and attachments
                // looked up again through the presenter.
                Deficiency mDeficiency = new DeficiencyMapper().mapDeficiencyToBaseModelNoTypeNoAtts(deficiency);
                mDeficiency.setType(new DeficiencyMapper().mapDefType(inspectionTabContentPresenter.getDeficiencyType(deficiency.getDeficiencyTypeId())));
                List<FileDBModel> attachmentsFromDB = inspectionTabContentPresenter.getDeficiencyAttachments(deficiency.getId());
                List<Attachment> mAttachments = new ArrayList<>();
                for (FileDBModel fileDB : attachmentsFromDB) {
                    mAttachments.add(new AttachmentMapper().map(fileDB));
                }
                mDeficiency.setAttachments(mAttachments);
                if (baseFieldDBModel.getDeficiencyDBModelList() == null) {
                    baseFieldDBModel.setDeficiencyDBModelList(new ArrayList<>());
                }
                // Adds it only when an equal deficiency is not already listed, so confirming twice
                // keeps a single entry.
                if (!baseFieldDBModel.getDeficiencyDBModelList().contains(mDeficiency))
                    baseFieldDBModel.getDeficiencyDBModelList().add(mDeficiency);
                inspectionTabContentPresenter.saveInspectionBaseFieldsList(Collections.singletonList(baseFieldDBModel));
                if (inspectionAdapter != null) {
                    List<BaseFieldDBModel> baseFieldsList_hz = inspectionAdapter.getBaseFieldsList();
                    tab.setBaseFieldList(baseFieldsList_hz);
                    // The updated fields are written back into the arguments, so a recreated
                    // fragment rebuilds from them instead of the old parcelable.
                    getArguments().remove(TAB);
                    getArguments().putParcelable(TAB, tab);
                    tab.setBaseFieldList(inspectionAdapter.getBaseFieldsList());
                }

            }
            updateRemarkCalculated = false;
    }


    public InspectionAdapter getInspectionAdapter() {
        return inspectionAdapter;
    }

    /**
     * Returns false when the host is not an InspectionActivity or the fragment is detached.
     */
    private boolean isFixMistakes() {
        if (getActivity() != null && getActivity() instanceof InspectionActivity) {
            return ((InspectionActivity) getActivity()).isFixMistakes();
        }
        return false;
    }


    private void addBrutoNetoListeners() {
        shouldPerformNetoBrutoCalc();
    }

    /**
     * Every condition must hold: a field adapter, an arqueo inspection, a page id ending in ".0"
     * and a launch or boat vessel type. isIwsArqueoInspection returns false, so this evaluates to
     * false.
     */
    private boolean shouldPerformNetoBrutoCalc() {
        return this.inspectionAdapter != null && isIwsArqueoInspection() && (pageId).endsWith(".0") &&
                isVesselBrutoNetoType();
    }

    /**
     * Looks at each vessel-type or class field and checks whether its value is the id of a launch
     * or boat vessel type.
     */
    private boolean isVesselBrutoNetoType() {
        List<BaseFieldDBModel> baseFields = inspectionAdapter.getBaseFieldsList();
        for (BaseFieldDBModel baseFieldDBModel : baseFields) {
            if ("AMP.INSPECTION.PART_A.VESSEL_TYPE".equals(baseFieldDBModel.getLocalizationKey()) || "AMP.INSPECTION.ANNUAL.MAIN_INFO.TYPE_OF_VESSEL".equals(baseFieldDBModel.getLocalizationKey()) ||
                    "AMP.INSPECTION.PAGE_ONE.VESSEL_TYPE".equals(baseFieldDBModel.getLocalizationKey()) || "AMP.INSPECTION.ARQUEO.MAIN_INFO.CLASS".equals(baseFieldDBModel.getLocalizationKey())) {
                List<VesselTypeDBModel> vesselTypeDDList = inspectionAdapter.getVesselTypes();
                for (VesselTypeDBModel vesselTypeDBModel : vesselTypeDDList) {
                    if (vesselTypeDBModel.getVesselTypeId().equals(baseFieldDBModel.getValue())) {

                        if (vesselTypeDBModel.getTypeLocalizationKey().equals("AMP.VESSEL.TYPES.SMALL_VESSEL.LAUNCH") || vesselTypeDBModel.getTypeLocalizationKey().equals("AMP.VESSEL.TYPES.SMALL_VESSEL.BOAT"))
                            return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onBrutoNetoFieldsUpdated() {
        try {
            double length = 0;
            double width = 0;
            double height = 0;
            for (int i = 0; i < inspectionAdapter.getBaseFieldsList().size(); i++) {
                BaseFieldDBModel baseFieldDBModel = inspectionAdapter.getBaseFieldsList().get(i);
                if (baseFieldDBModel.getFieldNumber() == 23) {
                    length = Double.parseDouble(baseFieldDBModel.getValue());
                } else if (baseFieldDBModel.getFieldNumber() == 24) {
                    width = Double.parseDouble(baseFieldDBModel.getValue());
                } else if (baseFieldDBModel.getFieldNumber() == 25) {
                    height = Double.parseDouble(baseFieldDBModel.getValue());
                }
            }
            BigDecimal bgBrutto = new BigDecimal(length)
                    .multiply(new BigDecimal(width))
                    .multiply(new BigDecimal(height))
                    .multiply(BigDecimal.valueOf(0.67))
                    .divide(BigDecimal.valueOf(2.83), 1);
            String value = bgBrutto.toString();
            for (int i = 0; i < inspectionAdapter.getBaseFieldsList().size(); i++) {
                BaseFieldDBModel baseFieldDBModel = inspectionAdapter.getBaseFieldsList().get(i);
                if (baseFieldDBModel.getFieldNumber() == 20 || baseFieldDBModel.getFieldNumber() == 21) {
                    baseFieldDBModel.setValue(value);
                    inspectionAdapter.notifyItemChanged(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getRemarkCalculated(String relatedFieldId) {
        for (DeficiencyUiModel deficiency : remarkCalculatedDeficiencies) {
            if (deficiency.getRelatedFieldId() != null && deficiency.getRelatedFieldId().equals(relatedFieldId)) {
                return deficiency.getDeficiencyType().getNumber();
            }
        }
        return null;
    }

    /**
     * Page model from the arguments; its field list is replaced when the page loads or a
     * deficiency is confirmed.
     */
    private BasePageDBModel tab;
    private int position;
    private String pageId;
    private View clickedRadioButtonDeficiency;

    /**
     * Picks the activity array for a vessel type key; unknown keys set null. On the arqueo main
     * page it then redraws the first activity field so that field shows the new choices.
     */
    private void updateActivitiesValue(String typeKey) {
        switch (typeKey) {
            case "AMP.VESSEL.TYPES.SMALL_VESSEL.LANCHA_MOTOR_INTERNO":
                arqueoActivities = getResources().getStringArray(R.array.activity_type_lancha_motor_interno);
                break;
            case "AMP.VESSEL.TYPES.SMALL_VESSEL.PESCA":
                arqueoActivities = getResources().getStringArray(R.array.activity_type_pesca);
                break;
            case "AMP.VESSEL.TYPES.SMALL_VESSEL.DRAGA":
                arqueoActivities = getResources().getStringArray(R.array.activity_type_draga);
                break;
            case "AMP.VESSEL.TYPES.SMALL_VESSEL.YATE":
                arqueoActivities = getResources().getStringArray(R.array.activity_type_yate);
                break;
            case "AMP.VESSEL.TYPES.SMALL_VESSEL.TRANSBORDADOR":
                arqueoActivities = getResources().getStringArray(R.array.activity_type_transbordador);
                break;
            case "AMP.VESSEL.TYPES.SMALL_VESSEL.BARCAZA":
                arqueoActivities = getResources().getStringArray(R.array.activity_type_barcaza);
                break;
            case "AMP.VESSEL.TYPES.SMALL_VESSEL.LANCHAS_FUERA_DE_BORDA":
                arqueoActivities = getResources().getStringArray(R.array.activity_type_lanchas_fuera_de_borda);
                break;
            case "AMP.VESSEL.TYPES.SMALL_VESSEL.ABASTECIMIENTO":
                arqueoActivities = getResources().getStringArray(R.array.activity_type_abastecimiento);
                break;
            default:
                arqueoActivities = null;
                break;
        }
        if (isIwsArqueoMainInfo) {
            if (inspectionAdapter != null) {
                for (int i = 0; i < inspectionAdapter.getItemCount(); i++) {
                    if (inspectionAdapter.getItem(i).getLocalizationKey().equals("AMP.INSPECTION.ARQUEO.MAIN_INFO.ACTIVITY")) {
                        inspectionAdapter.notifyItemChanged(i);
                        return;
                    }
                }
            }
        }
    }

    private boolean isIwsArqueoInspection() {
        return false;
    }

    @Override
    public void onDeleteDeficienciesByFieldIdSuccessful(List<DeficiencyUiModel> list) {
    }
}
