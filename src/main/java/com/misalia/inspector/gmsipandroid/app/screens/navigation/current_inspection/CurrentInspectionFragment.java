/*
 * Shows the current inspections in a swipe-to-refresh list. At startup and on each refresh it
 * either loads from the network and syncs, when a connection is active, or loads from the local
 * database, when not. The presenter is attached in onViewCreated and detached in onDestroyView. It
 * answers through the CurrentInspectionMvpView callbacks, which hide the host's progress bar and
 * offline notice, replace the adapter data and toggle the empty-state text. Row taps come back
 * through onClick, which either opens the detail screen or asks the presenter to move an
 * inspection to history, after which the list reloads. The host activity must be a
 * NavigationActivity, because the UI helper calls cast to it.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.current_inspection;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.events.InspectionApprovedEvent;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.NavigationActivity;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentInspectionUiModel;
import com.misalia.inspector.gmsipandroid.libraries.touchhelper.ItemTouchHelperExtension;
import com.github.clans.fab.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Acts as three things at once: the presenter's view, the adapter's row-click listener and the
 * pull-to-refresh listener.
 */
public class CurrentInspectionFragment extends BaseFragment implements CurrentInspectionMvpView, OnCurrentInspectionClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set by fragmentComponent().inject in onCreate, so it exists before onViewCreated calls
     * attachView on it.
     */
    @Inject CurrentInspectionPresenter currentInspectionPresenter;

    @BindView(R.id.rvIncVessels) RecyclerView mRecyclerViewInsp;
    @BindView(R.id.swipe_container) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tvNoCurrentInspections) TextView tvNoCurrentInspections;
    @BindView(R.id.fabCreateRequest) FloatingActionButton fabCreateRequest;

    /**
     * Data handed to the adapter. It is replaced by a new list on each successful load and pushed
     * with setNewDataList, and onLoadRequestsSuccessful matches incoming requests against it by
     * correlation id.
     */
    private List<CurrentInspectionUiModel> currentInspectionsList = new ArrayList<>();
    private CurrentInspectionAdapter currentInspectionAdapter;
    private LinearLayoutManager linearLayoutManagerInsp;
    /**
     * Swipe helper for row actions; closeOpened collapses any swiped-open row, which is done on
     * pause and before handling any row click.
     */
    private ItemTouchHelperExtension mItemTouchHelper;
    private InspectionItemTouchHelperCallback mCallback;
    /**
     * Static, so the value outlives this fragment instance: the information dialog in
     * onViewCreated appears once per process, whatever the connection state.
     */
    public static boolean offlineMessageShown ;


    /**
     * Plain constructor call; no arguments Bundle is attached.
     */
    public static CurrentInspectionFragment newInstance() {
        Log.e("dfg", "newInstance: ");
        return new CurrentInspectionFragment();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentComponent().inject(this);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_current_inspection, container, false);
        ButterKnife.bind(this, view);

        // Paired with the unregister in onDestroyView; EventBus throws if the same subscriber is
        // registered twice, so each view creation needs that matching unregister.
        EventBus.getDefault().register(this);
        // The create-request button starts hidden, so createInspectionRequest only runs if the
        // button is made visible elsewhere.
        fabCreateRequest.setVisibility(View.GONE);

        Timber.e("Create");

        return view;

    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.e("Created");
        // Attaching also opens the presenter's error-stream subscription, so connection errors
        // raised during the first load reach onInternetConnectError.
        currentInspectionPresenter.attachView(this);

        ((NavigationActivity) getActivity()).showProgressBar();
        ((NavigationActivity) getActivity()).showNoInternetMassage();

        linearLayoutManagerInsp = new LinearLayoutManager(getContext());
        // The adapter starts with the initially empty list; later loads swap in new data through
        // setNewDataList.
        currentInspectionAdapter = new CurrentInspectionAdapter(getContext(), currentInspectionsList);
        currentInspectionAdapter.setOnCurrentInspectionClickListener(this);
        mRecyclerViewInsp.setLayoutManager(linearLayoutManagerInsp);
        mRecyclerViewInsp.setAdapter(currentInspectionAdapter);

        mCallback = new InspectionItemTouchHelperCallback();
        mItemTouchHelper = new ItemTouchHelperExtension(mCallback);
        mItemTouchHelper.attachToRecyclerView(mRecyclerViewInsp);

        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Online, the remote load and the sync both start, and each answers through its own
        // callback (onLoadSuccessful, onSyncSuccessful). Offline, only the database load runs, and
        // its result also arrives in onLoadSuccessful.
        if (isOnline()){
            currentInspectionPresenter.loadCurrentInspections();
            currentInspectionPresenter.syncCurrentInspections();
            Log.e("sfds", "Online" );
        } else {
            Log.e("sfds", "Offline" );
            currentInspectionPresenter.loadDBInspections();

        }

        // Shown at most once per process because of the static flag; the OK button has no
        // listener, so it only dismisses the dialog.
        if (!offlineMessageShown){
            new AlertDialog.Builder(getActivity())
                    .setTitle(getString(R.string.info))
                    .setMessage(R.string.message_internet_offline_inspection)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
            offlineMessageShown = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers onPause arriving before onViewCreated has built the helper.
        if (mItemTouchHelper != null) {
            mItemTouchHelper.closeOpened();
        }
    }

    @OnClick(R.id.fabCreateRequest) public void createInspectionRequest() {
        VesselsActivity.startVesselsActivity(getActivity());
    }

    @Override public void onStop() {
        super.onStop();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        ((NavigationActivity) getActivity()).hideProgressBar();
        ((NavigationActivity) getActivity()).hideNoInternetMessage();
        // After these two calls, neither EventBus events nor presenter callbacks can touch views
        // that are about to be released.
        EventBus.getDefault().unregister(this);
        currentInspectionPresenter.detachView();
    }

    /**
     * The empty-state text is visible exactly when the adapter reports zero items or no adapter
     * exists yet.
     */
    private void showOrHideEmptyView() {
        if (!isCurrentInspectionsDisplayed()) {
            tvNoCurrentInspections.setVisibility(View.VISIBLE);
        } else {
            tvNoCurrentInspections.setVisibility(View.GONE);
        }
    }

    private boolean isCurrentInspectionsDisplayed() {
        // The null check lets this run before onViewCreated has created the adapter, which counts
        // as nothing displayed.
        return currentInspectionAdapter != null && currentInspectionAdapter.getItemCount() > 0;
    }

    /**
     * Keeps whatever rows are already shown; it only stops the progress indicators and updates the
     * empty-state text.
     */
    @Override public void onError(Throwable t) {
        ((NavigationActivity) getActivity()).hideProgressBar();
        ((NavigationActivity) getActivity()).hideNoInternetMessage();
        mSwipeRefreshLayout.setRefreshing(false);
        showOrHideEmptyView();

    }

    @Override public void onLoadSuccessful(List<CurrentInspectionUiModel> inspectionsList) {
        ((NavigationActivity) getActivity()).hideProgressBar();
        ((NavigationActivity) getActivity()).hideNoInternetMessage();
        mSwipeRefreshLayout.setRefreshing(false);
        // Copied into a new ArrayList, so the fragment holds its own list instance rather than the
        // one the presenter passed in.
        currentInspectionsList = new ArrayList<>(inspectionsList);
        currentInspectionAdapter.setNewDataList(currentInspectionsList);
        showOrHideEmptyView();
    }

    /**
     * The Boolean result is not read. Only the indicators and the empty-state text are updated,
     * and the refresh spinner is left to the load callbacks.
     */
    @Override public void onSyncSuccessful(Boolean areInspectionsPresent) {
        ((NavigationActivity) getActivity()).hideProgressBar();
        ((NavigationActivity) getActivity()).hideNoInternetMessage();
        showOrHideEmptyView();
    }

    /**
     * Merges incoming requests with the current inspections. A request whose correlation id
     * contains a listed inspection's correlation id is dropped, and that inspection's local status
     * is updated through the presenter. The remaining requests go in front of the current
     * inspections. Example: requests A("x-1") and B("y-2") with current item "x-1" leaves the item
     * with an updated status, A removed, and a result of [B, item].
     */
    @Override public void onLoadRequestsSuccessful(List<CurrentInspectionUiModel> requestsList) {
        ((NavigationActivity) getActivity()).hideProgressBar();
        ((NavigationActivity) getActivity()).hideNoInternetMessage();
        // An empty list skips the merge but still refreshes the adapter with the current
        // inspections.
        if (requestsList.size() != 0) {
            List<CurrentInspectionUiModel> resultArrayList = new ArrayList<>();
            List<CurrentInspectionUiModel> tmpArrayList = new ArrayList<>();

            // Loops over this copy so requestsList can have entries removed inside the loop
            // without a ConcurrentModificationException.
            tmpArrayList.addAll(requestsList);
            for (CurrentInspectionUiModel r : tmpArrayList) {
                for (CurrentInspectionUiModel item : currentInspectionsList) {
                    // Matches by substring: a request id "abc-1" contains "abc", so it matches an
                    // item whose id is "abc".
                    if (r.getCorrelationId().contains(item.getCorrelationId())) {
                        currentInspectionPresenter.updateLocalInspectionStatus(item.getInspectionId());
                        requestsList.remove(r);
                    }
                }
            }
            resultArrayList.addAll(requestsList);
            resultArrayList.addAll(currentInspectionsList);
            currentInspectionsList = resultArrayList;
        }
        currentInspectionAdapter.setNewDataList(currentInspectionsList);
        showOrHideEmptyView();
    }

    @Override public void onClick(int viewId, CurrentInspectionUiModel requestUiModel) {
        if (mItemTouchHelper != null) {
            // Collapses any swiped-open row first, so the list is not left showing a revealed
            // action after navigation or a move.
            mItemTouchHelper.closeOpened();
        }
        switch (viewId) {
            // A tap on the card opens the detail screen with the row's ids, status and type; the
            // final argument is always false here.
            case R.id.card_view:
                ((NavigationActivity) getActivity()).startInspectionDetailVesselActivity(requestUiModel.getVesselId(),
                        requestUiModel.getInspectionId(), requestUiModel.getInspectionStatus(),
                        requestUiModel.getInspectionType(), requestUiModel.getCorrelationId(), false);
                break;
            case R.id.ivMoveToHistory:
                if (requestUiModel != null) {
                    // Only inspections with status 8, 9 or 10 can be moved to history; for any
                    // other status the tap is ignored and shows nothing.
                    if(requestUiModel.getInspectionStatus() == 8 || requestUiModel.getInspectionStatus() == 9 || requestUiModel.getInspectionStatus() == 10 ) {
                        if (getActivity() != null) {
                            ((NavigationActivity) getActivity()).showProgressBar();
                        }
                        // The outcome arrives in onMovedSuccessful, which reloads the list, or in
                        // onError, which hides the progress bar.
                        currentInspectionPresenter.moveInspectionToHistory(requestUiModel.getInspectionId());
                    }
                }
                break;
        }
    }

    @Override public void onInternetConnectError() {
        // Guarded because the error stream can emit after the fragment has left its activity.
        if (getActivity() != null) {
            ((NavigationActivity) getActivity()).hideProgressBar();
            ((NavigationActivity) getActivity()).hideNoInternetMessage();
            // The toast appears only when no rows are shown, so a list that is already populated
            // stays on screen without an extra warning.
            if (!isCurrentInspectionsDisplayed()) {
                ((NavigationActivity) getActivity()).showSingleToast(R.string.error_no_internet_toast_massage);
            }
            showOrHideEmptyView();
        }
    }

    @Override
    public void onMovedSuccessful() {
        // After a successful move, the list reloads exactly as it does on pull-to-refresh.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        Timber.e("Refresh");
        if (isOnline()){
            Log.e("sfds", "Online" );
            currentInspectionPresenter.loadCurrentInspections();
            currentInspectionPresenter.syncCurrentInspections();
        } else {
            Log.e("sfds", "Offline" );
            currentInspectionPresenter.loadDBInspections();
        }
    }

    /**
     * Delivered on the main thread because of ThreadMode.MAIN; it only shows a toast and does not
     * reload the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onInspectionApproved(final InspectionApprovedEvent event) {
        if (event.isApproved() && getActivity() != null) {
            ((NavigationActivity) getActivity()).showToast(R.string.update_current_inspection);
        }
    }

    /**
     * A network that is still connecting counts as online. getContext() must be non-null, so this
     * only works while the fragment is attached.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager)getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null &&
                cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }
}
