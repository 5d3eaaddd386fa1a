/*
 * Shows one vessel inspection on two tabs, vessel details and inspection history, and turns the
 * inspection's status into the floating-button and toolbar actions: approve, start, continue, fix
 * mistakes, view, reject and reschedule. Arguments read in onCreate pick what onViewCreated loads
 * through the injected presenter. The presenter answers through the DetailInspectionVesselMvpView
 * callbacks. Reject, reschedule and extra-expense dialogs send EventBus events back to the
 * @Subscribe handlers here, and those handlers forward requests to the presenter. inspectionStatus
 * and IS_NO_INTERNET_BLOCKER are shared by buttonsVisibilityLogic, onPrepareOptionsMenu and
 * onClickFabNext, so changing either one changes which actions appear and what the main button
 * does.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.events.ExtraExpenseEvent;
import com.misalia.inspector.gmsipandroid.app.events.InspDateChangeEvent;
import com.misalia.inspector.gmsipandroid.app.events.InspRejectEvent;
import com.misalia.inspector.gmsipandroid.app.events.InspectionApprovedEvent;
import com.misalia.inspector.gmsipandroid.app.events.InspectionDetailsLoadedEvent;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseActivity;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseFragment;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.adapters.DetailInspectionAdapter;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.adapters.DetailVesselInspectionHistoryAdapter;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.dialogs.ExtraExpensesCallback;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.dialogs.ExtraExpensesDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.InspectionRejectDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.InspectionRescheduleDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.extra_expenses_info.ExtraExpensesInfoDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.inspection_attachment_documents.DocumentsFromDispatcherDialogFragment;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.app.utils.ErrorUtils;
import com.misalia.inspector.gmsipandroid.app.utils.ImageLoadUtil;
import com.misalia.inspector.gmsipandroid.app.utils.TextViewUtils;
import com.misalia.inspector.gmsipandroid.data.model.Document;
import com.misalia.inspector.gmsipandroid.data.model.ExtraExpense;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.InspectionHistoryDBModel;
import com.misalia.inspector.gmsipandroid.data.model.request_params.ExtraExpensesInspRequestParams;
import com.misalia.inspector.gmsipandroid.data.model.request_params.InspectionRejectRequest;
import com.misalia.inspector.gmsipandroid.data.model.request_params.RescheduleInspRejectRequest;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionUiModel;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

public class DetailInspectionVesselFragment extends BaseFragment implements DetailInspectionVesselMvpView, ExtraExpensesCallback {

    /**
     * Local status written by the reschedule, extra-expense and reject handlers. It matches none
     * of the cases in buttonsVisibilityLogic or onPrepareOptionsMenu, so the main button falls to
     * the view label when online, disappears when offline, and the toolbar actions hide.
     */
    public static final int INSPECTION_STATUS_NEED_SYNC = 19;

    @Inject
    DetailsInspectionVesselPresenter detailInspectionVesselPresenter;

    @BindView(R.id.rvVesselDetails)
    RecyclerView rvVesselDetails;
    @BindView(R.id.rvDetailIncpHistory)
    RecyclerView rvDetailInspHistory;
    @BindView(R.id.tabHost)
    TabHost tabHost;
    @BindView(R.id.tvVesselName)
    TextView tvVesselName;
    @BindView(R.id.ivVesselImage)
    ImageView ivVesselImage;
    @BindView(R.id.fabMenu)
    FloatingActionMenu fabMenu;
    @BindView(R.id.fabAttachments)
    FloatingActionButton fabAttachments;
    @BindView(R.id.fabExtraExpenses)
    FloatingActionButton fabExtraExpenses;
    @BindView(R.id.fabNext)
    FloatingActionButton fabNext;
    @BindView(R.id.tvNoHistory)
    TextView tvNoHistory;
    @BindView(R.id.tvInspectionDate)
    TextView tvInspectionDate;
    @BindView(R.id.btnOnAddExtraExp)
    Button btnOnAddExtraExp;

    /**
     * Built only in onLoadInspectionDetails, after the presenter returns the inspection.
     */
    private DetailInspectionAdapter vesselAdapter;
    private DetailVesselInspectionHistoryAdapter detailVesselInspectionHistoryAdapter;

    /**
     * Copied onto the reject request in onInspRejectEvent. Nothing else here reads it.
     */
    private String correlationId;
    private String vesselId;
    private String inspectionId;
    private List<Document> docsList = new ArrayList<>();
    /**
     * Null until onLoadInspectionDetails runs. onClickFabNext, continueInspectionEventSuccessful
     * and showDispatcherAttachments can still pass it on while it is null.
     */
    private DetailInspectionUiModel currentAllIInspectionResponse;
    /**
     * Stays empty until ExtraExpensesDialogFragment reports through onDataSaved. It is handed back
     * to that dialog on each opening so earlier entries reappear.
     */
    private ArrayList<ExtraExpense> extraExpenses = new ArrayList<>();
    private String remark;
    /**
     * Within this class it is only ever set to true, in onInternetConnectError. Once set, the
     * fragment keeps its offline button layout.
     */
    private boolean IS_NO_INTERNET_BLOCKER = false;

    private List<InspectionHistoryDBModel> vesselInspectionHistoryResponseList = new ArrayList<>();
    /**
     * 666 is the default when the argument is missing. With it, onViewCreated skips loading and
     * buttonsVisibilityLogic leaves the main button hidden.
     */
    private int inspectionStatus = 666;
    /**
     * Gates the reject and reschedule dialogs in onOptionsItemSelected, so neither opens before
     * details have arrived.
     */
    private boolean isLoadVesselInfoSuccessful = false;
    private MenuItem btnMenuReject;
    private MenuItem btnMenuReschedule;
    private int inspectionType;
    /**
     * Created in createTabsLayout but attached to rvVesselDetails only in onLoadInspectionDetails.
     * That method must therefore run after createTabsLayout.
     */
    private LinearLayoutManager linearLayoutManager;
    private LinearLayoutManager linearLayoutInspectionHistoryManager;
    private boolean historical = false;

    /**
     * The arguments bundle becomes the fragment's arguments unchanged. A null bundle leaves all
     * fields at their defaults.
     */
    public static DetailInspectionVesselFragment newInstance(Bundle extra) {
        DetailInspectionVesselFragment fragment = new DetailInspectionVesselFragment();
        if (extra != null) {
            fragment.setArguments(extra);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before anything touches detailInspectionVesselPresenter, so it runs
        // first.
        fragmentComponent().inject(this);
        // Registration lets the @Subscribe handlers below receive dialog events. The handlers use
        // fields set just after, so they rely on onCreate having finished.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            correlationId = getArguments().getString("extra.key.inspection_detail_correlation_id", null);
            vesselId = getArguments().getString("extra.key.vessel_id", null);
            inspectionId = getArguments().getString("extra.key.inspection_detail_id", null);
            inspectionStatus = getArguments().getInt("extra.key.inspection_detail_status", 666);
            // inspectionType defaults to -1 and historical to false when missing.
            // onLoadInspectionDetails copies historical onto the loaded model.
            inspectionType = getArguments().getInt("extra.key.inspection_type", -1);
            historical = getArguments().getBoolean("extra.key.historical", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_vessel_inspections_details, container, false);
        // The presenter is attached before binding views. Its callbacks only come after the load
        // calls in onViewCreated, by which time the views are bound.
        detailInspectionVesselPresenter.attachView(this);
        ButterKnife.bind(this, v);

        // Passes null to show the default vessel image. onLoadVesselPhotoSuccessful replaces it
        // when a stored photo arrives.
        ImageLoadUtil.setVesselMainImageFromPhotos(getActivity(), ivVesselImage, null);
        setHasOptionsMenu(true);

        // Extra-expense info is offered only when there is a non-empty inspection id.
        // buttonsVisibilityLogic hides it again for status 0 while online.
        if (inspectionId != null && !inspectionId.isEmpty()) {
            fabExtraExpenses.setVisibility(View.VISIBLE);
        } else {
            fabExtraExpenses.setVisibility(View.GONE);
        }

        fabMenu.setClosedOnTouchOutside(true);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        showProgress();
        // Tabs and list setup must come before loading. onLoadInspectionDetails uses
        // linearLayoutManager and onLoadInspectionHistorySuccessful uses the history adapter, and
        // both are created here.
        createTabs();
        createTabsLayout();
        tabHost.setCurrentTab(0);

        // Details load only when both an id and a real status were supplied. Otherwise the screen
        // keeps its empty tabs and default image.
        if (inspectionId != null && inspectionStatus != 666) {
            showProgress();
            detailInspectionVesselPresenter.loadCurrentInspectionDetail(inspectionId);
            if (vesselId != null) {
                detailInspectionVesselPresenter.loadPhotoByVesselId(vesselId);
            }
        }
        buttonsVisibilityLogic();
        hideProgress();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.toolbar_btn_next, menu);
        btnMenuReject = menu.findItem(R.id.btnToolbarReject);
        btnMenuReschedule = menu.findItem(R.id.btnChangeInspDate);
        // Both actions start hidden. onPrepareOptionsMenu decides their visibility each time
        // buttonsVisibilityLogic invalidates the menu.
        btnMenuReschedule.setVisible(false);
        btnMenuReject.setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        if (btnMenuReject != null && btnMenuReschedule != null) {
            // Example: status 2 online shows reject and reschedule. Status 3, or any status once
            // offline, hides them.
            if ((inspectionStatus == 0 || inspectionStatus == 2) && !IS_NO_INTERNET_BLOCKER) {
                btnMenuReject.setVisible(true);
                btnMenuReschedule.setVisible(true);
            } else {
                btnMenuReject.setVisible(false);
                btnMenuReschedule.setVisible(false);
            }
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.btnToolbarReject:
                if (isLoadVesselInfoSuccessful) {
                    InspectionRejectDialogFragment rejectDialogFragment = InspectionRejectDialogFragment.newInstance();
                    // The target is whichever fragment sits in the activity's contentFrame
                    // container, not this instance directly.
                    rejectDialogFragment.setTargetFragment(getActivity().getSupportFragmentManager()
                            .findFragmentById(R.id.contentFrame), 0);
                    rejectDialogFragment.show(getActivity().getSupportFragmentManager(), "dialog");
                }
                break;
            case android.R.id.home:
                getActivity().finish();
                break;
            case R.id.btnChangeInspDate:
                if (isLoadVesselInfoSuccessful) {
                    InspectionRescheduleDialogFragment reshedDateDialogFragment = InspectionRescheduleDialogFragment.newInstance();
                    reshedDateDialogFragment.setTargetFragment(getActivity().getSupportFragmentManager()
                            .findFragmentById(R.id.contentFrame), 0);
                    reshedDateDialogFragment.show(getActivity().getSupportFragmentManager(), InspectionRescheduleDialogFragment.TAG);
                }
                break;
        }
        // The superclass result is returned even for handled items, so handling here does not stop
        // further dispatch.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadInspectionDetails(DetailInspectionUiModel inspectionResponse) {
        // inspectionResponse is dereferenced here and by the next calls, before the null check
        // further down.
        setInspectionDateTextView(inspectionResponse.getInspectionDate());
        setLoadInspectionDetailsSuccessful(inspectionResponse);
        String vesselName = TextViewUtils.getTextForTextView(getActivity(), inspectionResponse.getVesselName());
        tvVesselName.setText(vesselName);
        hideProgress();

        currentAllIInspectionResponse = inspectionResponse;
        currentAllIInspectionResponse.setHistorical(historical);
        // Broadcasts the loaded model with its historical flag already set, so subscribers
        // elsewhere see the same object this fragment keeps.
        EventBus.getDefault().post(new InspectionDetailsLoadedEvent(currentAllIInspectionResponse));

        vesselAdapter = new DetailInspectionAdapter(getContext(), currentAllIInspectionResponse);
        rvVesselDetails.setLayoutManager(linearLayoutManager);
        rvVesselDetails.setAdapter(vesselAdapter);
        // Shares onScrollListener with the history list, so scrolling either tab hides or shows
        // the floating menu.
        rvVesselDetails.addOnScrollListener(onScrollListener);

        if (inspectionResponse != null) {
            docsList = inspectionResponse.getDocuments();
            if (docsList != null) {
                // Hands the documents to the presenter with the argument inspection id so
                // attachment files are added or updated locally.
                detailInspectionVesselPresenter.addOrUpdateAtachmentFiles(docsList, inspectionId);
            }
        }
    }

    /**
     * False when the adapter is missing or has zero items. showOrHideEmptyView uses it to decide
     * whether the no-history text shows.
     */
    private boolean isInspectionHistoryExists() {
        return detailVesselInspectionHistoryAdapter != null && detailVesselInspectionHistoryAdapter.getItemCount() > 0;
    }

    private void createTabsLayout() {
        linearLayoutInspectionHistoryManager = new LinearLayoutManager(getContext());
        rvDetailInspHistory.setLayoutManager(linearLayoutInspectionHistoryManager);
        // The adapter starts with the empty field list. onLoadInspectionHistorySuccessful later
        // swaps in data through setNewData.
        detailVesselInspectionHistoryAdapter = new DetailVesselInspectionHistoryAdapter(getContext(),
                vesselInspectionHistoryResponseList);
        rvDetailInspHistory.setAdapter(detailVesselInspectionHistoryAdapter);
        rvDetailInspHistory.addOnScrollListener(onScrollListener);

        linearLayoutManager = new LinearLayoutManager(getContext());
        DividerItemDecoration dividerDetailVesselInfo =
                new DividerItemDecoration(rvVesselDetails.getContext(), linearLayoutManager.getOrientation());
        rvVesselDetails.addItemDecoration(dividerDetailVesselInfo);
    }

    private void createTabs() {
        // setup() is needed before tabs are added, because the TabHost here is laid out from XML
        // rather than hosted by a TabActivity.
        tabHost.setup();
        TabHost.TabSpec titleDetailsTab = tabHost.newTabSpec("vessel_details");
        titleDetailsTab.setContent(R.id.tabVesselDetails);
        titleDetailsTab.setIndicator(getContext().getString(R.string.tab_title_vessel_details));
        tabHost.addTab(titleDetailsTab);

        TabHost.TabSpec inspHistoryTab = tabHost.newTabSpec("vessel_insp_history");
        inspHistoryTab.setContent(R.id.tabInspHistory);
        inspHistoryTab.setIndicator(getContext().getString(R.string.tab_title_insp_history));
        tabHost.addTab(inspHistoryTab);

        // Each switch to the history tab reloads history from the presenter. Switching back to
        // details reloads nothing. Either switch brings a hidden floating menu back.
        tabHost.setOnTabChangedListener(tabId -> {
            if (tabId.contains("vessel_insp_history")) {
                // The empty message is hidden while loading. showOrHideEmptyView restores it after
                // success or error.
                tvNoHistory.setVisibility(View.GONE);
                showProgress();
                detailInspectionVesselPresenter.loadVesselInspectionHistory(vesselId);
            }
            if (fabMenu.isMenuHidden()) {
                fabMenu.showMenu(true);
            }
        });
    }

    @Override
    public void onError(Throwable throwable) {
        hideProgress();
        if (throwable instanceof HttpException) {
            // A 409 response only clears the progress bar. No toast appears and the empty view is
            // not updated.
            if (((HttpException) throwable).code() == 409) {
                return;
            }
        }
        showToast(ErrorUtils.getErrorMessage(getActivity(), throwable));
        showOrHideEmptyView();
    }

    @Override
    public void onLoadInspectionHistorySuccessful(List<InspectionHistoryDBModel> response) {
        hideProgress();
        // Replaces the field reference with the presenter's list rather than copying into the old
        // one.
        vesselInspectionHistoryResponseList = response;
        detailVesselInspectionHistoryAdapter.setNewData(response);
        showOrHideEmptyView();
    }

    @Override
    public void rejectSuccessful() {
        hideProgress();
        showToast("Reject Successful");
        // Closing the activity here is what returns the user after a reject. onInspRejectEvent
        // itself does not refresh the buttons.
        getActivity().finish();
    }

    @OnClick(R.id.fabNext)
    public void onClickFabNext() {
        fabMenu.close(false);
        // The id comes from the hosting activity's intent, not from the fragment arguments read in
        // onCreate.
        String nextCallInspectionId = getActivity().getIntent().getStringExtra("extra.key.inspection_detail_id");
        // The inspection screen is opened directly only when online and no start event is needed
        boolean isNextCallNeeded = false;

        if (!IS_NO_INTERNET_BLOCKER) {
            // Online traces: status 2 sends a start event, and the inspection opens later in
            // startInspectionEventSuccessful. Status 7 opens it at once through
            // continueInspectionEventSuccessful. Any other status marks a direct open.
            switch (inspectionStatus) {
                case 2:
                    detailInspectionVesselPresenter.startInspectionEvent(getContext(), nextCallInspectionId);
                    break;
                case 7:
                    showProgress();
                    fabNext.setEnabled(false);
                    continueInspectionEventSuccessful();
                    break;
                default:
                    isNextCallNeeded = true;
                    break;
            }
        } else {
            // Offline, status 7 only shows a toast. Every other offline status also leaves
            // isNextCallNeeded false, so nothing opens except the status 0 approve below.
            if (inspectionStatus == 7) {
                showToast(getString(R.string.error_no_internet_toast_massage));
            }
        }

        // Runs online or offline. Status 0 approves instead of opening the inspection, and status
        // 7 clears the flag because it was already handled above. Example: status 3 online stays
        // true and opens directly.
        switch (inspectionStatus) {
            case 0:
                isNextCallNeeded = false;
                detailInspectionVesselPresenter.approveInspectionRequest(nextCallInspectionId);
                break;
            case 7:
                isNextCallNeeded = false;
                break;
            default:
                break;
        }
        if (isNextCallNeeded) {
            startInspectionActivity(nextCallInspectionId, inspectionStatus, inspectionType, currentAllIInspectionResponse);
        }
    }


    public void startInspectionActivity(String nextCallInspectionId, int InspectionState, int inspectionType, DetailInspectionUiModel inspectionResponse) {
        // Records a start event stamped with the current epoch milliseconds before handing off to
        // the activity. The cast requires the host to be VesselInspectionDetailsActivity.
        detailInspectionVesselPresenter.createStartInspectionEvent(nextCallInspectionId, System.currentTimeMillis());
        VesselInspectionDetailsActivity activity = (VesselInspectionDetailsActivity) getActivity();
        activity.startInspectionActivity(nextCallInspectionId, InspectionState, inspectionResponse);
    }

    public void setLoadInspectionDetailsSuccessful(DetailInspectionUiModel inspectionResponse) {
        // Only flips to true. A null response leaves an earlier true value in place.
        if (inspectionResponse != null) isLoadVesselInfoSuccessful = true;
    }

    private void buttonsVisibilityLogic() {
        // The main button starts hidden each time. A status that matches no branch below leaves it
        // hidden.
        fabNext.setVisibility(View.GONE);
        tvInspectionDate.setVisibility(View.VISIBLE);
        if (inspectionStatus == 666) {
            // Without a real status, only the menu is refreshed, and onPrepareOptionsMenu then
            // hides the toolbar actions.
            getActivity().invalidateOptionsMenu();
            return;
        }
        // The offline layout has no approve case and hides the button for unlisted statuses. For
        // example, status 0 offline shows no main button, while statuses 4, 6 and 8 show the view
        // label.
        if (IS_NO_INTERNET_BLOCKER) {
            if (inspectionStatus == 2) {
                showFabNextWithLabel(R.string.start_inspection);
            } else if (inspectionStatus == 3) {
                showFabNextWithLabel(R.string.continue_inspection);
            } else if (inspectionStatus == 7) {
                showFabNextWithLabelAndImage(R.string.fix_mistakes, R.drawable.ic_bug_report_white);
            } else if (inspectionStatus == 6 || inspectionStatus == 8 || inspectionStatus == 4) {
                showFabNextWithLabel(R.string.view_inspection);
            }
        } else {
            // Online status 0 swaps the info button for the add-extra-expenses button and labels
            // the main action approve. onClickFabNext sends the matching approve request.
            if (inspectionStatus == 0) {
                btnOnAddExtraExp.setVisibility(View.VISIBLE);
                fabExtraExpenses.setVisibility(View.GONE);
                showFabNextWithLabel(R.string.approve_inspection);
            } else {
                switch (inspectionStatus) {
                    case 2:
                        showFabNextWithLabel(R.string.start_inspection);
                        break;
                    case 3:
                        showFabNextWithLabel(R.string.continue_inspection);
                        break;
                    case 7:
                        showFabNextWithLabelAndImage(R.string.fix_mistakes, R.drawable.ic_bug_report_white);
                        break;
                    default:
                        showFabNextWithLabel(R.string.view_inspection);
                        break;
                }
            }
        }
        // Asks the activity to rebuild the menu so onPrepareOptionsMenu reapplies the reject and
        // reschedule visibility for the new status.
        getActivity().invalidateOptionsMenu();
    }

    private void showFabNextWithLabel(int labelResourceId) {
        fabNext.setLabelText(getString(labelResourceId));
        fabNext.setVisibility(View.VISIBLE);
    }

    private void showFabNextWithLabelAndImage(int labelResourceId, int drawableResourceId) {
        showFabNextWithLabel(labelResourceId);
        // Sets the icon after the label. Other labels keep whatever image the button already had.
        fabNext.setImageResource(drawableResourceId);
    }

    @OnClick(R.id.fabExtraExpenses)
    public void showExtraExpenses() {
        ExtraExpensesInfoDialogFragment infoDialogFragment = ExtraExpensesInfoDialogFragment.newInstance();
        Bundle dialogBundle = new Bundle();
        // The dialog gets the intent's inspection id under the key "inspectionId".
        dialogBundle.putString("inspectionId", getActivity().getIntent().getStringExtra("extra.key.inspection_detail_id"));
        infoDialogFragment.setArguments(dialogBundle);
        infoDialogFragment.setTargetFragment(getActivity().getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame), 0);
        infoDialogFragment.show(getActivity().getSupportFragmentManager(), ExtraExpensesInfoDialogFragment.TAG);
    }

    @OnClick(R.id.btnOnAddExtraExp)
    public void onClickAddExtraExp() {
        setExtraExpensesDialogFragment();
    }

    @Override
    public void callSuccessful() {
        hideProgress();
        showToast(R.string.successful);
        getActivity().finish();
    }

    @Override
    public void onLoadVesselPhotoSuccessful(FileDBModel fileDBModel) {
        // A null result keeps the default image set in onCreateView.
        if (fileDBModel != null)
            ImageLoadUtil.setImageBoat(getActivity(), ivVesselImage, fileDBModel.getServerUrl(), fileDBModel.getLocalUrl());
    }

    @Override
    public void approveSuccessful() {
        showToast(R.string.approve_request_successful);
        // Posts the approval before finishing, so subscribers can react while this activity
        // closes.
        EventBus.getDefault().post(new InspectionApprovedEvent(true));
        getActivity().finish();
    }

    @Override
    public void startInspectionEventSuccessful() {
        continueInspectionEventSuccessful();
    }

    @Override
    public void onError(String message) {
        // Re-enables the main button that the status 7 path disables, so the user can retry after
        // a failure.
        fabNext.setEnabled(true);
        showToast(message);
    }

    @Override
    public void continueInspectionEventSuccessful() {
        hideProgress();
        fabNext.setEnabled(true);
        // Status and type come from the intent, with -1 defaults, not from the fields. A status
        // changed locally to INSPECTION_STATUS_NEED_SYNC is not what gets forwarded.
        startInspectionActivity(getActivity().getIntent().getStringExtra("extra.key.inspection_detail_id"),
                getActivity().getIntent().getIntExtra("extra.key.inspection_detail_status", -1),
                getActivity().getIntent().getIntExtra("extra.key.inspection_type", -1),
                currentAllIInspectionResponse);
    }

    @Override
    public void onInternetConnectError() {
        hideProgress();
        fabNext.setEnabled(true);
        // Switching to the offline layout redraws the buttons at once and hides reject and
        // reschedule from then on.
        IS_NO_INTERNET_BLOCKER = true;
        buttonsVisibilityLogic();
    }

    @OnClick(R.id.fabAttachments)
    public void showDispatcherAttachments() {
        DocumentsFromDispatcherDialogFragment attachmentsDialogFragment = DocumentsFromDispatcherDialogFragment.
                newInstance(inspectionId, inspectionStatus, currentAllIInspectionResponse);
        attachmentsDialogFragment.setTargetFragment(getActivity().getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame), 0);
        attachmentsDialogFragment.show(getActivity().getSupportFragmentManager(), "dialog");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeDateEvent(InspDateChangeEvent event) {
        RescheduleInspRejectRequest dateChangeParams = event.getRequest();
        // The request arrives without a vessel id, so the fragment's argument vessel id is filled
        // in before sending.
        dateChangeParams.setVesselId(vesselId);
        showProgress();
        // The vessel name is read back from the text view, so it is the loaded name only after
        // onLoadInspectionDetails has run.
        detailInspectionVesselPresenter.rescheduleRequestInspection(tvVesselName.getText().toString(), dateChangeParams);
        // The local status change and button refresh depend on the intent carrying an inspection
        // id. Without one, only the reschedule request is sent.
        if (getActivity().getIntent().getStringExtra("extra.key.inspection_detail_id") != null) {
            detailInspectionVesselPresenter.updateInspectionDBModelStatus
                    (
                            getActivity().getIntent().getStringExtra("extra.key.inspection_detail_id"),
                            INSPECTION_STATUS_NEED_SYNC
                    );
            changeButtonsByChangenInspectionStatus(INSPECTION_STATUS_NEED_SYNC);
        }
    }

    /**
     * Stores the status and redraws the buttons. The extra-expense handler below calls this.
     */
    public void changeButtonsByChangedInspectionStatus(int inspectionStatus) {
        this.inspectionStatus = inspectionStatus;
        buttonsVisibilityLogic();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExtraExpenseEvent(ExtraExpenseEvent event) {
        ExtraExpensesInspRequestParams extraExpensesParams = event.getRequest();
        // The inspection id is written as the request id before the presenter sends the expenses.
        extraExpensesParams.setRequestId(inspectionId);
        showProgress();
        detailInspectionVesselPresenter.addExtraExpensesToInsp(tvVesselName.getText().toString(), extraExpensesParams);
        if (inspectionId != null) {
            detailInspectionVesselPresenter.updateInspectionDBModelStatus
                    (
                            inspectionId,
                            INSPECTION_STATUS_NEED_SYNC
                    );
            changeButtonsByChangedInspectionStatus(INSPECTION_STATUS_NEED_SYNC);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInspRejectEvent(InspRejectEvent event) {
        InspectionRejectRequest rejectRequest = new InspectionRejectRequest();
        rejectRequest.setReason(event.getRejectReasonParam());
        rejectRequest.setInspectionRequestId(inspectionId);
        rejectRequest.setCorrelationId(correlationId);
        // The status is sent as a string, for example 2 becomes "2", and it is the current field
        // value, which may already be a locally changed status.
        rejectRequest.setInspectionStatus(inspectionStatus + "");
        detailInspectionVesselPresenter.rejectInspection(rejectRequest);
        if (inspectionId != null) {
            detailInspectionVesselPresenter.updateInspectionDBModelStatus
                    (
                            inspectionId,
                            INSPECTION_STATUS_NEED_SYNC
                    );
        }
    }

    private void showOrHideEmptyView() {
        // Reads the adapter's item count rather than the list field, so it reflects what the
        // adapter actually shows.
        if (!isInspectionHistoryExists()) tvNoHistory.setVisibility(View.VISIBLE);
        else tvNoHistory.setVisibility(View.GONE);
    }

    private void hideProgress() {
        // Activity checks guard callbacks that arrive after the fragment is detached. The cast
        // requires the host to extend BaseActivity.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideProgressBar();
        }
    }

    private void showProgress() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showProgressBar();
        }
    }

    private void showToast(String message) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showToast(message);
        }
    }

    private void showToast(int id) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showToast(id);
        }
    }

    public void setInspectionDateTextView(String inspectionDate) {
        String finalMessage = "Date: " + DateConverterManager.convertFromUtcToUiFormat(inspectionDate);
        tvInspectionDate.setText(finalMessage);
    }

    /**
     * Positive dy, scrolling toward later items, hides the floating menu. Negative dy brings it
     * back. Zero changes nothing.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (dy > 0 && !fabMenu.isMenuHidden()) {
                fabMenu.hideMenu(true);
            } else if (dy < 0 && fabMenu.isMenuHidden()) {
                fabMenu.showMenu(true);
            }
        }
    };

    /**
     * Called by onChangeDateEvent. It behaves the same as changeButtonsByChangedInspectionStatus.
     */
    public void changeButtonsByChangenInspectionStatus(int inspectionStatus) {
        this.inspectionStatus = inspectionStatus;
        buttonsVisibilityLogic();
    }

    void setExtraExpensesDialogFragment() {
        ExtraExpensesDialogFragment extraExpensesDialogFragment = ExtraExpensesDialogFragment.newInstance();
        Bundle args = new Bundle();
        // Reopening the dialog passes back the list and remark saved by onDataSaved. The remark is
        // null until the first save.
        args.putParcelableArrayList("extra_expenses", extraExpenses);
        args.putString("remark", remark);
        extraExpensesDialogFragment.setArguments(args);
        // The callback receives onDataSaved. The separate ExtraExpenseEvent handled above carries
        // the request that gets sent.
        extraExpensesDialogFragment.setCallback(this);
        extraExpensesDialogFragment.setTargetFragment(getActivity().getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame), 0);
        extraExpensesDialogFragment.show(getActivity().getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onDataSaved(ExtraExpenseEvent event) {
        // Replaces the stored list and remark with the dialog's latest values so the next opening
        // starts from them.
        extraExpenses = event.getExtraExpenseList();
        remark = event.getExtraExpensRemark();
    }
}
