/*
 * Shows one vessel reinspection with two tabs, a details list and an inspection-history list, and
 * drives it through two injected presenters. onCreate reads the vessel id, reinspection id, status
 * and inspection type from the arguments. Once the view exists, onViewCreated starts the detail,
 * photo and (for most statuses) inspection loads. The presenters answer through the view callbacks
 * below, which fill the header, the lists and the stored models. The status number picks the
 * floating button's label and whether approve/reject appear in the toolbar. A connection error
 * sets a flag that hides those items and stops start/continue requests.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.reinspection_details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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
import com.misalia.inspector.gmsipandroid.app.events.InspRejectEvent;
import com.misalia.inspector.gmsipandroid.app.events.InspectionDetailsLoadedEvent;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseActivity;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseFragment;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.adapters.DetailReinspectionAdapter;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.adapters.DetailVesselInspectionHistoryAdapter;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.DetailInspectionVesselMvpView;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.DetailsInspectionVesselPresenter;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.InspectionRejectDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.inspection_attachment_documents.DocumentsFromDispatcherDialogFragment;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.app.utils.ErrorUtils;
import com.misalia.inspector.gmsipandroid.app.utils.ImageLoadUtil;
import com.misalia.inspector.gmsipandroid.app.utils.TextViewUtils;
import com.misalia.inspector.gmsipandroid.data.model.Document;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.InspectionHistoryDBModel;
import com.misalia.inspector.gmsipandroid.data.model.request_params.InspectionRejectRequest;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentReinspectionDetailUiModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionUiModel;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailReinspectionVesselFragment extends BaseFragment
        implements DetailReinspectionVesselMvpView, DetailInspectionVesselMvpView {

    /**
     * Both presenters are attached to this fragment in onCreateView. This one covers details,
     * photo, history, approve, reject, start and continue; the other only loads the inspection
     * detail.
     */
    @Inject
    DetailsReinspectionVesselPresenter detailReinspectionVesselPresenter;

    @Inject
    DetailsInspectionVesselPresenter detailInspectionVesselPresenter;

    @BindView(R.id.rvVesselDetails)
    RecyclerView rvVesselDetails;
    @BindView(R.id.rvDetailIncpHistory)
    RecyclerView rvDetailInspHistory;
    @BindView(R.id.tabHost)
    TabHost tabHost;
    @BindView(R.id.fabNext)
    FloatingActionButton fabNext;
    @BindView(R.id.fabAttachments)
    FloatingActionButton fabAttachments;
    @BindView(R.id.tvVesselName)
    TextView tvVesselName;
    @BindView(R.id.tvInspectionDate)
    TextView tvInspectionDate;
    @BindView(R.id.fabMenu)
    FloatingActionMenu fabMenu;
    @BindView(R.id.ivVesselImage)
    ImageView ivVesselImage;
    @BindView(R.id.tvNoHistory)
    TextView tvNoHistory;

    private LinearLayoutManager linearLayoutManager;
    private LinearLayoutManager linearLayoutInspectionHistoryManager;
    private DetailReinspectionAdapter detailVesselAdapter;
    private DetailVesselInspectionHistoryAdapter detailVesselInspectionHistoryAdapter;
    private CurrentReinspectionDetailUiModel detailReinspectionUiModel;
    private DetailInspectionUiModel detailInspectionUiModel;
    private List<Document> docsList = new ArrayList<>();

    /**
     * Both recycler views share this listener. Scrolling down (dy > 0) hides the floating menu and
     * scrolling up shows it again. Each branch first checks the current hidden state, so a menu
     * already in that state is left alone.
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
     * Only onInternetConnectError sets this, and nothing here clears it. While it is true,
     * approve/reject stay hidden and fabNext sends no start or continue request.
     */
    private boolean IS_NO_INTERNET_BLOCKER = false;
    /**
     * The history adapter is built around this initially empty list. Each history callback
     * replaces the reference and pushes the new list into the adapter.
     */
    private List<InspectionHistoryDBModel> vesselInspectionHistoryResponseList = new ArrayList<>();

    private String vesselId;
    private String reinspectionId;
    private MenuItem btnMenuReject;
    private MenuItem btnMenuApprove;
    /**
     * 777 is the "no status" value: onViewCreated skips all loading and buttonsVisibilityLogic
     * leaves the button alone. If arguments exist but lack the status key, onCreate sets 666
     * instead, which takes the default branches.
     */
    private int reinspectionStatus = 777;
    /**
     * Becomes true once the reinspection-details callback delivers a non-null model. The toolbar
     * reject action does nothing until then.
     */
    private boolean isLoadVesselInfoSuccessful = false;
    private int inspectionType = -1;
    private String[] links;
    private String[] names;

    /**
     * With null arguments the fragment keeps its field defaults (null ids, status 777), so
     * onViewCreated starts no loads.
     */
    public static DetailReinspectionVesselFragment newInstance(Bundle arg) {
        DetailReinspectionVesselFragment f = new DetailReinspectionVesselFragment();
        if (arg != null) f.setArguments(arg);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run here because onCreateView attaches this fragment to both presenters.
        fragmentComponent().inject(this);

        if (getArguments() != null) {
            vesselId = getArguments().getString("extra.key.vessel_id", null);
            reinspectionId = getArguments().getString("extra.key.start_reinspection_id", null);
            reinspectionStatus = getArguments().getInt("extra.key.start_reinspection_status", 666);
            inspectionType = getArguments().getInt("extra.key.inspection_type", -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.reinspection_details, container, false);

        // Attaching before binding is harmless because no load starts until onViewCreated, after
        // ButterKnife has bound the views the callbacks use.
        detailReinspectionVesselPresenter.attachView(this);
        detailInspectionVesselPresenter.attachView(this);

        ButterKnife.bind(this, view);
        // Called with a null photo first; onLoadVesselPhotoSuccessful replaces the image when the
        // presenter returns a photo model.
        ImageLoadUtil.setVesselMainImageFromPhotos(getActivity(), ivVesselImage, null);
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are never called for this
        // fragment.
        setHasOptionsMenu(true);

        fabMenu.setClosedOnTouchOutside(true);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Tabs are set up before createTabsLayout builds the history adapter, which
        // isInspectionHistoryExists and the history callback rely on.
        createTabs();
        createTabsLayout();
        tabHost.setCurrentTab(0);

        // Loading needs all three values. For example, status 0 loads only the reinspection detail
        // and photo, while status 7 also loads the inspection detail.
        if (reinspectionId != null && reinspectionStatus != 777 && vesselId != null) {
            showProgress();

            if (reinspectionStatus != 0) {
                detailInspectionVesselPresenter.loadCurrentInspectionDetail(reinspectionId);
            }

            detailReinspectionVesselPresenter.loadCurrentReinspectionDetail(reinspectionId);
            detailReinspectionVesselPresenter.loadPhotoByVesselId(vesselId);
        }

        // Runs even when nothing was loaded, so the button always matches the status from the
        // arguments.
        buttonsVisibilityLogic();
    }

    /**
     * Both items start hidden. onPrepareOptionsMenu decides their visibility and is re-run by
     * invalidateOptionsMenu in buttonsVisibilityLogic.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.toolbar_btn_reinsp, menu);
        btnMenuReject = menu.findItem(R.id.btnToolbarReject);
        btnMenuApprove = menu.findItem(R.id.btnApproveReinsp);
        btnMenuApprove.setVisible(false);
        btnMenuReject.setVisible(false);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The items are null until onCreateOptionsMenu has run. They become visible only for
        // status 0 and only while no connection error has been reported.
        if (btnMenuReject != null && btnMenuApprove != null) {
            if (reinspectionStatus == 0 && !IS_NO_INTERNET_BLOCKER) {
                btnMenuReject.setVisible(true);
                btnMenuApprove.setVisible(true);
            } else {
                btnMenuReject.setVisible(false);
                btnMenuApprove.setVisible(false);
            }
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                getActivity().finish();
                return super.onOptionsItemSelected(item);
            }
            case R.id.btnToolbarReject: {

                // The dialog is shown only after details loaded. The rejection request itself is
                // sent from onInspRejectEvent with the reason carried by that event.
                if (isLoadVesselInfoSuccessful) {
                    InspectionRejectDialogFragment rejectDialog = InspectionRejectDialogFragment.newInstance();
                    rejectDialog.setTargetFragment(getActivity().getSupportFragmentManager().findFragmentById(R.id.contentFrame), 0);
                    rejectDialog.show(getActivity().getSupportFragmentManager(), "dialog");
                }

                return super.onOptionsItemSelected(item);
            }
            case R.id.btnApproveReinsp: {
                // When the presenter reports success, approveSuccessful closes the activity.
                detailReinspectionVesselPresenter.approveReinspectionRequest(reinspectionId);
                return super.onOptionsItemSelected(item);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume, so InspRejectEvent is only handled while the fragment is resumed.
        EventBus.getDefault().unregister(this);
    }


    /**
     * False before createTabsLayout creates the adapter, and also when the loaded history is
     * empty.
     */
    private boolean isInspectionHistoryExists() {
        return detailVesselInspectionHistoryAdapter != null && detailVesselInspectionHistoryAdapter.getItemCount() > 0 ? true : false;
    }

    private void createTabsLayout() {
        linearLayoutInspectionHistoryManager = new LinearLayoutManager(getContext());
        rvDetailInspHistory.setLayoutManager(linearLayoutInspectionHistoryManager);
        detailVesselInspectionHistoryAdapter = new DetailVesselInspectionHistoryAdapter(getContext(), vesselInspectionHistoryResponseList);
        rvDetailInspHistory.setAdapter(detailVesselInspectionHistoryAdapter);

        // Only the history list gets the scroll listener here; the details list gets it when its
        // data arrives.
        rvDetailInspHistory.addOnScrollListener(onScrollListener);

        linearLayoutManager = new LinearLayoutManager(getContext());
        rvVesselDetails.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rvVesselDetails.getContext(),
                linearLayoutManager.getOrientation());
        rvVesselDetails.addItemDecoration(dividerItemDecoration);
    }

    private void createTabs() {
        tabHost.setup();
        TabHost.TabSpec tabSpec = tabHost.newTabSpec("vessel_details");
        tabSpec.setContent(R.id.tabVesselDetails);
        tabSpec.setIndicator(getContext().getString(R.string.tab_title_vessel_details));
        tabHost.addTab(tabSpec);

        TabHost.TabSpec tabSpecIH = tabHost.newTabSpec("vessel_insp_history");
        tabSpecIH.setContent(R.id.tabInspHistory);
        tabSpecIH.setIndicator(getContext().getString(R.string.tab_title_insp_history));
        tabHost.addTab(tabSpecIH);

        // Each time the history tab is selected, the "no history" text is hidden, progress is
        // shown and history is fetched again. Any tab change also re-shows the floating menu in
        // case scrolling hid it.
        tabHost.setOnTabChangedListener(tabId -> {
            if (tabId.contains("vessel_insp_history")) {
                tvNoHistory.setVisibility(View.GONE);
                showProgress();
                detailReinspectionVesselPresenter.loadVesselInspectionHistory(vesselId);
            }

            if (fabMenu.isMenuHidden())
                fabMenu.showMenu(true);
        });
    }

    @Override
    public void onError(Throwable e) {
        hideProgress();
        showToast(ErrorUtils.getErrorMessage(getActivity(), e));
        showOrHideEmptyView();
    }

    @Override
    public void onLoadInspectionDetails(DetailInspectionUiModel detailInspectionUiModel) {
        this.detailInspectionUiModel = detailInspectionUiModel;
        EventBus.getDefault().post(new InspectionDetailsLoadedEvent(detailInspectionUiModel));
    }

    @Override
    public void onLoadInspectionDetails(CurrentReinspectionDetailUiModel inspectionDetailUiModel) {
        setInspectionDateTextView(inspectionDetailUiModel.getLastInspectionDate());
        setLoadInspectionDetailsSuccessful(inspectionDetailUiModel);
        String textForTextView = TextViewUtils.getTextForTextView(getActivity(), inspectionDetailUiModel.getVesselName());
        tvVesselName.setText(textForTextView);

        hideProgress();
        this.detailReinspectionUiModel = inspectionDetailUiModel;
        detailVesselAdapter = new DetailReinspectionAdapter(getContext(), inspectionDetailUiModel);
        rvVesselDetails.setAdapter(detailVesselAdapter);
        rvVesselDetails.addOnScrollListener(onScrollListener);

        // The model's documents are passed with the reinspection id to the presenter for the
        // attachment files. A null document list is skipped and leaves docsList null.
        if (detailReinspectionUiModel != null) {
            docsList = detailReinspectionUiModel.getDocuments();
            if (docsList != null) {
                detailReinspectionVesselPresenter.addOrUpdateAtachmentFiles(docsList, reinspectionId);
            }
        }

    }

    @Override
    public void onLoadInspectionHistorySuccessful(List<InspectionHistoryDBModel> responseList) {
        hideProgress();
        vesselInspectionHistoryResponseList = responseList;
        detailVesselInspectionHistoryAdapter.setNewData(responseList);
        showOrHideEmptyView();
    }

    @Override
    public void startInspectionEventSuccessful() {
    }

    @Override
    public void rejectSuccessful() {
        hideProgress();
        showToast("Reject Successful");
        getActivity().finish();
    }

    @OnClick(R.id.fabNext)
    public void onClickFabNext() {
        fabMenu.close(false);

        if (!IS_NO_INTERNET_BLOCKER) {
            if (reinspectionStatus == 6) {
                detailReinspectionVesselPresenter.startInspectionEvent(reinspectionId);
            } else if (reinspectionStatus == 7) {
                showProgress();
                fabNext.setEnabled(false);
                detailReinspectionVesselPresenter.continueInspectionEvent(reinspectionId);
            }
        } else {
            if (reinspectionStatus == 0) {
                showToast(getString(R.string.error_no_internet_toast_massage));
            }
        }
        // status 7 opens the inspection after the continue request succeeds
        if (reinspectionStatus != 7) {
            startInspectionActivity(reinspectionId, reinspectionStatus, inspectionType);
        }
    }

    /**
     * Casts the host to VesselReinspectionDetailsActivity and passes detailInspectionUiModel,
     * which is null until its load callback has run.
     */
    public void startInspectionActivity(String id, int status, int inspectionType) {
        ((VesselReinspectionDetailsActivity) getActivity()).startReinspectionActivity(id, status, inspectionType, detailInspectionUiModel);
    }

    public void setLoadInspectionDetailsSuccessful(CurrentReinspectionDetailUiModel detailInspectionUiModel) {
        if (detailInspectionUiModel != null) {
            isLoadVesselInfoSuccessful = true;
        }
    }


    /**
     * Status 6 shows start, 7 continue, 11 fix mistakes with a bug icon, and any other status
     * except 777 shows view. The options menu is then invalidated so approve/reject follow the
     * status and connection flag.
     */
    private void buttonsVisibilityLogic() {
        tvInspectionDate.setVisibility(View.VISIBLE);

        switch (reinspectionStatus) {
            case 777:
                // no status known, the button stays as it is
                break;
            case 6:
                showFabNextWithLabel(R.string.start_inspection);
                break;
            case 11:
                showFabNextWithLabelAndImage(R.string.fix_mistakes, R.drawable.ic_bug_report_white);
                break;
            case 7:
                showFabNextWithLabel(R.string.continue_inspection);
                break;
            default:
                showFabNextWithLabel(R.string.view_inspection);
        }

        getActivity().invalidateOptionsMenu();
    }

    /**
     * Sets the label first, then swaps the icon; only status 11 uses this.
     */
    private void showFabNextWithLabelAndImage(int resourceId, int imageResourceId) {
        showFabNextWithLabel(resourceId);
        fabNext.setImageResource(imageResourceId);
    }

    private void showFabNextWithLabel(int resourceId) {
        fabNext.setVisibility(View.VISIBLE);
        fabNext.setLabelText(getString(resourceId));
    }

    @Override
    public void callSuccessful() {
        hideProgress();
        showToast(R.string.successful);
        getActivity().finish();
    }

    @Override
    public void onLoadVesselPhotoSuccessful(FileDBModel mainPhotoModel) {
        if (mainPhotoModel != null) {
            ImageLoadUtil.setImageBoat(getActivity(), ivVesselImage,
                    mainPhotoModel.getServerUrl(), mainPhotoModel.getLocalUrl());
        }
    }

    @Override
    public void approveSuccessful() {
        getActivity().finish();
    }

    @Override
    public void onError(String error) {
        hideProgress();
        fabNext.setEnabled(true);
        showToast(error);
    }

    @Override
    public void continueInspectionEventSuccessful() {
        hideProgress();
        fabNext.setEnabled(true);
        startInspectionActivity(getActivity()
                        .getIntent().getStringExtra("extra.key.start_reinspection_id"),
                getActivity()
                        .getIntent().getIntExtra("extra.key.start_reinspection_status", -1),
                getActivity()
                        .getIntent().getIntExtra("extra.key.inspection_type", -1));
    }

    @Override
    public void onInternetConnectError() {
        hideProgress();
        fabNext.setEnabled(true);
        IS_NO_INTERNET_BLOCKER = true;
        buttonsVisibilityLogic();
    }

    @OnClick(R.id.fabAttachments)
    public void showAttachments() {
        DocumentsFromDispatcherDialogFragment documentsDialog = DocumentsFromDispatcherDialogFragment
                .newInstance(reinspectionId);
        documentsDialog.setTargetFragment(getActivity().getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame), 0);
        documentsDialog.show(getActivity().getSupportFragmentManager(), "dialog");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInspRejectEvent(InspRejectEvent event) {
        InspectionRejectRequest inspRejectRequest = new InspectionRejectRequest();
        inspRejectRequest.setReason(event.getRejectReasonParam());
        detailReinspectionVesselPresenter.rejectReinspection(reinspectionId, inspRejectRequest.getReason());
    }

    private void showOrHideEmptyView() {
        if (!isInspectionHistoryExists()) {
            tvNoHistory.setVisibility(View.VISIBLE);
        } else {
            tvNoHistory.setVisibility(View.GONE);
        }
    }

    /**
     * Prefixes the converted date with "Date: ".
     */
    public void setInspectionDateTextView(String date) {
        String textForTextView = "Date: " + DateConverterManager.convertFromUtcToUiFormat(date);
        tvInspectionDate.setText(textForTextView);
    }

    /**
     * Reads the stored reinspectionStatus; the status argument is not used.
     */
    public void changeButtonsByChangenInspectionStatus(int status) {
        buttonsVisibilityLogic();
    }

    //Spinner Progress
    private void hideProgress() {
        // These helpers do nothing when the fragment has no activity, and assume the host extends
        // BaseActivity.
        if (getActivity() != null)
            ((BaseActivity) getActivity()).hideProgressBar();
    }

    private void showProgress() {
        if (getActivity() != null)
            ((BaseActivity) getActivity()).showProgressBar();
    }
    //Spinner Progress


    //Toast Message
    private void showToast(String message) {
        if (getActivity() != null)
            ((BaseActivity) getActivity()).showToast(message);
    }

    private void showToast(int messageResId) {
        if (getActivity() != null)
            ((BaseActivity) getActivity()).showToast(messageResId);
    }
    //Toast Message
}
