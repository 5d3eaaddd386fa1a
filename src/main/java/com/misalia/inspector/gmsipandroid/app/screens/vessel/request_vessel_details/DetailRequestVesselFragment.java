/*
 * Shows one inspection request for a vessel and lets the inspector act on it according to its
 * status. onCreate reads the ids, status and type from the arguments. onCreateView attaches the
 * presenter, registers on EventBus and asks for the request details, and the presenter replies
 * through the DetailRequestVesselMvpView callbacks. Reject, reschedule and approve dialogs are
 * targeted at the fragment in contentFrame and report back as EventBus events, which are turned
 * into presenter calls. onDestroyView reverses onCreateView's presenter and bus setup and cancels
 * the pending delay that opens the inspection screen.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.request_vessel_details;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.events.ApproveRequestEvent;
import com.misalia.inspector.gmsipandroid.app.events.InspectionMovedToCurrentsEvent;
import com.misalia.inspector.gmsipandroid.app.events.RequestDateChangeEvent;
import com.misalia.inspector.gmsipandroid.app.events.RequestRejectEvent;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseActivity;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseFragment;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.InspectionActivity;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.adapters.DetailRequestAdapter;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.adapters.DetailVesselInspectionHistoryAdapter;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.InspectionRejectDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.InspectionRescheduleDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.inspection_attachment_documents.DocumentsFromDispatcherDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.request_vessel_details.approve_request_dialog.ApproveRequestFragmentDialog;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.app.utils.ErrorUtils;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BasePageDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.InspectionHistoryDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.OperatorDBModel;
import com.misalia.inspector.gmsipandroid.data.model.request_params.RejectRequestParams;
import com.misalia.inspector.gmsipandroid.data.model.request_params.RescheduleRequestParams;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionRequestUIModel;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailRequestVesselFragment extends BaseFragment implements DetailRequestVesselMvpView {

    @Inject
    DetailRequestVesselPresenter presenter;

    @BindView(R.id.ivVesselImage) ImageView ivVesselImage;
    @BindView(R.id.tvVesselName) TextView tvVesselName;
    @BindView(R.id.tvInspectionDates) TextView tvInspectionDates;
    @BindView(R.id.tvNoHistory) TextView tvNoHistory;
    @BindView(R.id.tabHost) TabHost tabHost;
    @BindView(R.id.rvVesselHistory) RecyclerView rvVesselHistory;
    @BindView(R.id.rvVesselDetails) RecyclerView rvVesselDetails;
    @BindView(R.id.tvInspectionDate) TextView tvInspectionDate;

    @BindView(R.id.fabMenu)
    FloatingActionMenu fabMenu;
    @BindView(R.id.fabAttachments)
    FloatingActionButton fabAttachments;
    @BindView(R.id.fabNext)
    FloatingActionButton fabNext;

    private DetailRequestAdapter detailRequestAdapter;
    private DetailVesselInspectionHistoryAdapter detailVesselInspectionHistoryAdapter;

    /**
     * Set only in onLoadRequestDetails and null until then; proceedInspection checks it, and
     * startInspectionActivity dereferences it.
     */
    private DetailInspectionRequestUIModel detailRequest;
    private MenuItem btnMenuReject;
    private MenuItem btnMenuReschedule;

    /**
     * Set by onInternetConnectError and not cleared anywhere in this class; while it is true, the
     * reject and reschedule items stay hidden and the next button does nothing.
     */
    private boolean IS_NO_INTERNET_BLOCKER = false;
    /**
     * Gates the reject and reschedule menu actions so their dialogs open only after the details
     * have arrived.
     */
    private boolean isLoadVesselInfoSuccessful = false;
    private String vesselId, requestId, correlationId;
    private int requestStatus;
    private int inspectionType;
    /**
     * Kept so onDestroyView can cancel the five-second delay before it opens the inspection screen
     * on a destroyed view.
     */
    private Disposable inspectionTimerDisposable;

    public static DetailRequestVesselFragment newInstance(Bundle extras) {
        DetailRequestVesselFragment fragment = new DetailRequestVesselFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentComponent().inject(this);
        if (getArguments() != null) {
            requestId = getArguments().getString("extra.key.request_id", null);
            vesselId = getArguments().getString("extra.key.vessel_id", null);
            // A missing status falls back to 666, which matches neither 1 nor 4, so no request
            // actions are offered.
            requestStatus = getArguments().getInt("extra.key.request_status", 666);
            correlationId = getArguments().getString("extra.key.request_correlation_id",null);
            inspectionType = getArguments().getInt("extra.key.inspection_type", -1);

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_vessel_request_details, container, false);
        ButterKnife.bind(this, v);

        presenter.attachView(this);
        EventBus.getDefault().register(this);

        setHasOptionsMenu(true);
        showProgress();
        // The views are bound and the presenter attached before this call, so the reply can
        // populate them.
        presenter.loadRequestDetails(requestId);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Tabs are built here, after ButterKnife has bound tabHost and the recycler views in
        // onCreateView.
        configureTabs();
    }

    private void configureTabs() {
        createTabs();
        createTabsLayout();
    }

    private void createTabsLayout() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvVesselHistory.setLayoutManager(linearLayoutManager);
        detailVesselInspectionHistoryAdapter = new DetailVesselInspectionHistoryAdapter(getContext(),
                Collections.emptyList());
        rvVesselHistory.setAdapter(detailVesselInspectionHistoryAdapter);

        LinearLayoutManager linearLayoutManagerDetails = new LinearLayoutManager(getContext());
        rvVesselDetails.setLayoutManager(linearLayoutManagerDetails);
    }

    private void createTabs() {
        // setup() must run before tabs are added to a TabHost that is not hosted by a TabActivity.
        tabHost.setup();

        TabHost.TabSpec tabDetailSpec = tabHost.newTabSpec("vessel_details");
        tabDetailSpec.setContent(R.id.tabVesselDetails);
        tabDetailSpec.setIndicator(getContext().getString(R.string.tab_title_vessel_details));
        tabHost.addTab(tabDetailSpec);

        TabHost.TabSpec tabHistorySpec = tabHost.newTabSpec("vessel_insp_history");
        tabHistorySpec.setContent(R.id.tabInspHistory);
        tabHistorySpec.setIndicator(getContext().getString(R.string.tab_title_insp_history));
        tabHost.addTab(tabHistorySpec);

        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String id) {
                // History is reloaded from the presenter every time its tab is selected, and the
                // empty label is hidden while the load runs.
                if (id.contains("vessel_insp_history")) {
                    tvNoHistory.setVisibility(View.GONE);
                    showProgress();
                    presenter.loadVesselInspectionHistory(vesselId);
                }
                // Any tab change brings back a hidden floating menu.
                if (fabMenu.isMenuHidden()) {
                    fabMenu.showMenu(true);
                }
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.toolbar_btn_next, menu);
        btnMenuReject = menu.findItem(R.id.btnToolbarReject);
        btnMenuReschedule = menu.findItem(R.id.btnChangeInspDate);

        // Both items start hidden; onPrepareOptionsMenu decides their visibility from the status
        // and connection flag.
        btnMenuReschedule.setVisible(false);
        btnMenuReject.setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        if (btnMenuReject != null && btnMenuReschedule != null) {
            // For example, status 4 with no connection error shows both items, while status 2, or
            // status 1 after a connection error, hides both.
            if (requestStatus == 1
                    || requestStatus == 4) {
                if (!IS_NO_INTERNET_BLOCKER) {
                    btnMenuReject.setVisible(true);
                    btnMenuReschedule.setVisible(true);
                } else {
                    btnMenuReject.setVisible(false);
                    btnMenuReschedule.setVisible(false);
                }
            } else {
                btnMenuReject.setVisible(false);
                btnMenuReschedule.setVisible(false);
            }
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().finish();
                break;
            case R.id.btnToolbarReject:
                // Taps are ignored until the request details have loaded.
                if (isLoadVesselInfoSuccessful) {
                    InspectionRejectDialogFragment inspectionRejectDialogFragment = InspectionRejectDialogFragment.newInstance();
                    // The target is the fragment currently in contentFrame, which is this one when
                    // it is hosted by DetailRequestVesselActivity.
                    inspectionRejectDialogFragment.setTargetFragment(getActivity()
                            .getSupportFragmentManager()
                            .findFragmentById(R.id.contentFrame), 0);
                    inspectionRejectDialogFragment.show(getActivity().getSupportFragmentManager(), "dialog");
                }
                break;
            case R.id.btnChangeInspDate:
                if (isLoadVesselInfoSuccessful) {
                    InspectionRescheduleDialogFragment inspectionRescheduleDialogFragment = InspectionRescheduleDialogFragment.newInstance();
                    inspectionRescheduleDialogFragment.setTargetFragment(getActivity()
                            .getSupportFragmentManager()
                            .findFragmentById(R.id.contentFrame), 0);
                    inspectionRescheduleDialogFragment.show(getActivity().getSupportFragmentManager(),
                            InspectionRescheduleDialogFragment.TAG);
                }

                break;
        }
        // Every item, including handled ones, still goes to super.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onError(Throwable t) {
        hideProgress();
        showToast(ErrorUtils.getErrorMessage(getActivity(), t));
    }

    @Override
    public void onInternetConnectError() {
        // Only sets the flag; the menu reflects it the next time it is prepared.
        IS_NO_INTERNET_BLOCKER = true;
    }

    @Override
    public void onLoadInspectionHistorySuccessful(List<InspectionHistoryDBModel> history) {
        hideProgress();
        detailVesselInspectionHistoryAdapter.setNewData(history);
        showOrHideEmptyView();
    }

    @Override
    public void onActionSuccessful() {
        hideProgress();
        showToast(R.string.successful);
        // A successful reject, reschedule or approve closes the whole screen.
        getActivity().finish();
    }

    @Override
    public void onLoadRequestDetails(DetailInspectionRequestUIModel detailInspectionRequest) {
        DetailRequestVesselFragment.this.detailRequest = detailInspectionRequest;
        hideProgress();
        setRequestContent(detailInspectionRequest);
        // The operator is looked up from the vessel's operator id and given to the details adapter
        // together with the request.
        OperatorDBModel operator = presenter.getOperatorById(detailInspectionRequest.getVessel().getOperatorId());
        detailRequestAdapter = new DetailRequestAdapter(getContext(), detailInspectionRequest, operator);
        rvVesselDetails.setAdapter(detailRequestAdapter);
        if (detailInspectionRequest != null) {
            isLoadVesselInfoSuccessful=true;
        }
    }

    /**
     * continue the inspection through the presenter
     */
    public void continueInspectionAndStartActivity() {
        presenter.continueInspectionEvent(requestId,false);
    }

    @Override
    public void onStartSuccessful() {
        // Both the success and the error path of starting the request continue the inspection in
        // the same way.
        continueInspectionAndStartActivity();
    }

    @Override
    public void onStartError(Throwable e) {
        continueInspectionAndStartActivity();
    }

    @Override
    public void onLoadInspectionSuccessful(List<BasePageDBModel> basePageDBModelList) {
        // move the inspection to the currents tab
        EventBus.getDefault().post(new InspectionMovedToCurrentsEvent(requestId));
        Log.e("Inspection", "removed from requests");
        showProgress();
        // After a five-second delay, the emission arrives on the main thread, so hiding progress
        // and starting the activity touch the UI safely.
        inspectionTimerDisposable = Observable.timer(5000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        hideProgress();
                        // Uses the fields read from the arguments.
                        startInspectionActivity(requestId, requestStatus, inspectionType);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        hideProgress();
                        throwable.printStackTrace();
                    }
                });
    }

    private void setRequestContent(DetailInspectionRequestUIModel content) {
        tvVesselName.setText(content.getVessel().getName());
        tvInspectionDates.setText(DateConverterManager.convertFromUtcToUiFormat(content.getFromDate())
                + " - " + DateConverterManager.convertFromUtcToUiFormat(content.getToDate()));
        String inspectionDate = DateConverterManager.convertFromUtcToUiFormat(content.getInspectionDate());
        // If the date conversion yields null, the label keeps whatever text it had.
        if (inspectionDate != null) {
            tvInspectionDate.setText(inspectionDate);
        }
    }

    @Override
    public void onDestroyView() {
        // The timer exists only if onLoadInspectionSuccessful ran.
        if (inspectionTimerDisposable != null) {
            inspectionTimerDisposable.dispose();
        }
        presenter.detachView();
        // Unregistering here pairs with the registration in onCreateView, so events are handled
        // only while the view exists.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Reports false before the history adapter is created and when it holds no rows.
     */
    private boolean isInspectionHistoryExists() {
        return detailVesselInspectionHistoryAdapter != null
                && detailVesselInspectionHistoryAdapter.getItemCount() > 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestDateChangeEvent(RequestDateChangeEvent requestDateChangeEvent) {
        RescheduleRequestParams params = requestDateChangeEvent.getRescheduleRequestParams();
        // The vessel id is filled in from the arguments before the params reach the presenter.
        params.setVesselId(vesselId);
        showProgress();
        presenter.rescheduleRequest(requestId, params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInspRejectEvent(RequestRejectEvent requestRejectEvent) {
        final RejectRequestParams rejectRequestParams = requestRejectEvent.getParams();
        // The request and correlation ids from the arguments complete the reject params.
        rejectRequestParams.setInspectionRequestId(requestId);
        rejectRequestParams.setCorrelationId(correlationId);
        presenter.rejectInspection(requestId, rejectRequestParams);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApproveEvent(ApproveRequestEvent approveRequestEvent) {
        // The params come from the approve dialog and are sent for this request id.
        presenter.approveRequest(requestId,approveRequestEvent.getParams());
    }

    /**
     * With no connection error and the request loaded, status 4 starts the request, and status 1
     * opens the approve dialog using the loaded request's date range. Any other status does
     * nothing.
     */
    @OnClick(R.id.fabNext)
    void proceedInspection() {
        // The menu is closed without animation before any action runs.
        fabMenu.close(false);
        if (!IS_NO_INTERNET_BLOCKER && detailRequest != null) {
            if (requestStatus == 4) {
                presenter.startRequest(requestId);
            } else if (requestStatus == 1) {
                    // The dialog is opened with the loaded request's from and to dates.
                    ApproveRequestFragmentDialog approveRequestFragmentDialog = ApproveRequestFragmentDialog
                            .newInstance(detailRequest.getFromDate(), detailRequest.getToDate());
                    approveRequestFragmentDialog
                            .setTargetFragment(getActivity()
                                            .getSupportFragmentManager()
                                            .findFragmentById(R.id.contentFrame),
                                    0);
                    approveRequestFragmentDialog.show(getActivity().getSupportFragmentManager(), "dialog");
            }
        }
    }

    public void startInspectionActivity(String requestId, int requestStatus, int inspectionType) {
        // The host is finished first; the fragment is still attached at this point, so
        // getActivity() is usable for the launch.
        getActivity().finish();
        // Opens the inspection screen with the stored correlation id and the loaded request
        // converted to an inspection model.
        InspectionActivity.startIwsInspectionActivity(getActivity(),
                requestId,
                correlationId,
                3,
                inspectionType,
                detailRequest.toInspectionUiModel());
    }

    @OnClick(R.id.fabAttachments)
    void openAttachmentDialog() {
        // The attachment dialog receives this request's id and status and is targeted at the
        // fragment in contentFrame.
        DocumentsFromDispatcherDialogFragment documentsFromDispatcherDialogFragment =
                DocumentsFromDispatcherDialogFragment.newInstance(requestId,
                        requestStatus,
                        null);
        documentsFromDispatcherDialogFragment.setTargetFragment(getActivity()
                        .getSupportFragmentManager()
                        .findFragmentById(R.id.contentFrame),
                0);
        documentsFromDispatcherDialogFragment.show(getActivity()
                .getSupportFragmentManager(),"dialog");
    }

    /**
     * These helpers do nothing once the fragment is detached, so late presenter callbacks do not
     * crash; they assume the host is a BaseActivity.
     */
    private void hideProgress() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideProgressBar();
        }
    }

    private void showProgress() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showProgressBar();
        }
    }

    private void showToast(String msg) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showToast(msg);
        }
    }

    private void showToast(int res) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showToast(res);
        }
    }

    private void showOrHideEmptyView() {
        // The empty label shows exactly when the history adapter has no rows.
        tvNoHistory.setVisibility(isInspectionHistoryExists() ? View.GONE : View.VISIBLE);
    }
}
