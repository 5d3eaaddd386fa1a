/*
 * Screen that lists current reinspections and reacts to the presenter's results. The view is
 * inflated and bound in onCreateView, and onViewCreated builds the adapter, a swipe touch helper
 * and pull-to-refresh, then asks the presenter for data from the network when a connection exists
 * and from the local database otherwise; onRefresh repeats that choice. Results come back through
 * the MVP callbacks, which hide the activity's progress bar and no-internet message, stop the
 * refresh spinner and switch the empty text on or off from the adapter's row count. A card tap
 * opens the detail screen, and a tap on the move-to-history action asks the presenter to move the
 * item, after which the list is reloaded.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.reinspections;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.NavigationActivity;
import com.misalia.inspector.gmsipandroid.app.utils.ErrorUtils;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentReinspectionUiModel;
import com.misalia.inspector.gmsipandroid.libraries.touchhelper.ItemTouchHelperExtension;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Fragment for Current reinspections
 */

public class CurrentReinspectionFragment extends BaseFragment implements CurrentReinspectionMvpView,
        OnCurrentReinspectionClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set by dependency injection in onCreate, before onCreateView attaches this fragment as the
     * presenter's view.
     */
    @Inject
    CurrentReinspectionPresenter currentReinspectionPresenter;

    @BindView(R.id.rvIncVessels)
    RecyclerView mRecyclerViewInsp;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tvNoCurrentReinspections)
    TextView tvNoCurrentReinspections;

    private LinearLayoutManager linearLayoutManagerInsp;

    private ItemReinspTouchHelperCallback mCallback;
    private ItemTouchHelperExtension mItemTouchHelper;

    private boolean IS_NO_INTERNET_BLOCKER = false;

    /**
     * Starts empty so the adapter has a list before the first load; replaced by each successful
     * load.
     */
    private List<CurrentReinspectionUiModel> inspList = new ArrayList<>();
    private CurrentReinspectionAdapter currentReinspectionAdapter;

    public static CurrentReinspectionFragment newInstance() {
        return new CurrentReinspectionFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run here, before onCreateView uses currentReinspectionPresenter.
        fragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_current_reinspections, container, false);
        currentReinspectionPresenter.attachView(this);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((NavigationActivity) getActivity()).showProgressBar();
        ((NavigationActivity) getActivity()).showNoInternetMassage();

        linearLayoutManagerInsp = new LinearLayoutManager(getContext());

        // The adapter starts with the empty inspList and is filled later by onLoadSuccessful.
        currentReinspectionAdapter = new CurrentReinspectionAdapter(getContext(), inspList);
        currentReinspectionAdapter.setOnCurrentInspectionClickListener(this);

        mRecyclerViewInsp.setLayoutManager(linearLayoutManagerInsp);
        mRecyclerViewInsp.setAdapter(currentReinspectionAdapter);

        // The touch helper built on ItemReinspTouchHelperCallback handles row swipes; onClick and
        // onPause call closeOpened on it to collapse a row that was swiped open.
        mCallback = new ItemReinspTouchHelperCallback();
        mItemTouchHelper = new ItemTouchHelperExtension(mCallback);
        mItemTouchHelper.attachToRecyclerView(mRecyclerViewInsp);

        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Network load when a connection exists, local database otherwise; onRefresh makes the
        // same choice.
        if (isOnline()) {
            currentReinspectionPresenter.loadCurrentReinspections();
        } else {
            currentReinspectionPresenter.loadDBReinspections();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((NavigationActivity) getActivity()).hideProgressBar();
        ((NavigationActivity) getActivity()).hideNoInternetMessage();
        // Ends the link made by attachView in onCreateView.
        currentReinspectionPresenter.detachView();
    }

    private void showOrHideEmptyView() {
        // The empty message shows whenever the adapter has no rows, including before it is
        // created.
        if (!isCurrentInspectionsDisplayed()) {
            tvNoCurrentReinspections.setVisibility(View.VISIBLE);
        } else {
            tvNoCurrentReinspections.setVisibility(View.GONE);
        }
    }

    private boolean isCurrentInspectionsDisplayed() {
        return currentReinspectionAdapter != null && currentReinspectionAdapter.getItemCount() > 0;
    }

    @Override
    public void onError(Throwable e) {
        ((NavigationActivity) getActivity()).hideProgressBar();
        ((NavigationActivity) getActivity()).hideNoInternetMessage();
        // Stops the pull-to-refresh spinner in case the failed load came from onRefresh.
        mSwipeRefreshLayout.setRefreshing(false);
        ((NavigationActivity) getActivity()).showToast(ErrorUtils.getErrorMessage(getActivity(), e));
        showOrHideEmptyView();
        e.printStackTrace();
    }

    @Override
    public void onLoadSuccessful(List<CurrentReinspectionUiModel> inspList) {
        ((NavigationActivity) getActivity()).hideProgressBar();
        ((NavigationActivity) getActivity()).hideNoInternetMessage();
        mSwipeRefreshLayout.setRefreshing(false);
        this.inspList = inspList;
        // The adapter sorts its own copy, so inspList here keeps the order the presenter
        // delivered.
        currentReinspectionAdapter.setNewDataList(isOnline(), this.inspList);
        showOrHideEmptyView();
    }

    @Override
    public void onSyncSuccessful(Boolean b) {
        ((NavigationActivity) getActivity()).hideProgressBar();
        ((NavigationActivity) getActivity()).hideNoInternetMessage();
        showOrHideEmptyView();
    }

    @Override
    public void onClick(int vId, CurrentReinspectionUiModel current) {

        // Any row that was swiped open is collapsed before the click is handled.
        if (mItemTouchHelper != null)
            mItemTouchHelper.closeOpened();

        switch (vId) {
            // A card tap opens the detail screen; a missing inspection type is passed as -1.
            case R.id.card_view:
                ((NavigationActivity) getActivity()).startReinspectionDetailVesselActivity(current.getVesselId(),
                        current.getReinspectionState(), current.getInspectionId(), current.getInspectionType() != null ? current.getInspectionType() : -1);
                break;
            case R.id.ivMoveToHistory:
                // Only a non-null item in state 12 is moved, matching the adapter, which shows the
                // action only for that state.
                if (current != null && current.getReinspectionState() == 12) {
                    if (getActivity() != null)
                        ((NavigationActivity) getActivity()).showProgressBar();
                    // When the presenter reports success through onMovedSuccessful, the list is
                    // reloaded.
                    currentReinspectionPresenter.moveInspectionToHistory(current.getReinspectionId());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onInternetConnectError() {
        IS_NO_INTERNET_BLOCKER = true;

        // All UI work is skipped when the fragment is no longer attached to an activity.
        if (getActivity() != null) {
            ((NavigationActivity) getActivity()).hideProgressBar();
            ((NavigationActivity) getActivity()).hideNoInternetMessage();
            mSwipeRefreshLayout.setRefreshing(false);

            // The no-internet toast appears only when the list is empty; rows already shown stay
            // visible without a toast.
            if (!isCurrentInspectionsDisplayed()) {
                ((NavigationActivity) getActivity()).showSingleToast(R.string.error_no_internet_toast_massage);
            }
            showOrHideEmptyView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Collapses a swiped-open row when the screen goes to the background.
        if (mItemTouchHelper != null)
            mItemTouchHelper.closeOpened();
    }

    @Override
    public void onMovedSuccessful() {
        // Reloads the list with the same network-or-database choice as a pull-to-refresh.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        if (isOnline()) {
            currentReinspectionPresenter.loadCurrentReinspections();
        } else {
            currentReinspectionPresenter.loadDBReinspections();
        }
    }

    public boolean isOnline() {
        // A network that is connected or still connecting counts as online; no active network
        // means offline.
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }


}
