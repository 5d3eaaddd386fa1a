/*
 * Lists inspection history in a pull-to-refresh list and opens a detail screen when an entry is
 * tapped. The presenter is injected in onCreate and attached in onCreateView. Each onStart and
 * each swipe asks it to sync history. Its callbacks onLoadSuccessful, onError and
 * onInternetConnectError stop the spinner and progress bar, update the adapter and show or hide
 * the empty message. Most callbacks cast the host activity to NavigationActivity without a check,
 * so the fragment must be hosted by one. onDestroyView detaches from the presenter.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_history;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.NavigationActivity;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.current_inspection.CurrentInspectionAdapter;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.current_inspection.OnCurrentInspectionClickListener;
import com.misalia.inspector.gmsipandroid.app.utils.ErrorUtils;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentInspectionUiModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InspectionHistoryFragment extends BaseFragment implements InspectionHistoryMvpView, OnCurrentInspectionClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rvIncVessels)
    RecyclerView mRecyclerView;

    @BindView(R.id.tvNoCurrentInspections)
    TextView tvNoCurrentInspections;

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private LinearLayoutManager linearLayoutManager;
    private CurrentInspectionAdapter currentInspectionAdapter;

    /**
     * Starts empty so the adapter has a list before the first load. onLoadSuccessful later
     * replaces this reference with the list it receives.
     */
    private List<CurrentInspectionUiModel> inspList = new ArrayList<>();

    @Inject
    InspectionHistoryPresenter inspectionHistoryPresenter;


    public static InspectionHistoryFragment newInstance() {
        return new InspectionHistoryFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView calls the presenter.
        fragmentComponent().inject(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_current_inspection, container, false);
        // Attaching also starts the presenter's subscription to the shared error stream.
        inspectionHistoryPresenter.attachView(this);
        ButterKnife.bind(this, rootView);

        setHasOptionsMenu(true);
        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is built once, with the initial empty list. Later results reach it through
        // updateHistory, not through a new adapter.
        currentInspectionAdapter = new CurrentInspectionAdapter(getContext(), inspList);
        currentInspectionAdapter.setOnCurrentInspectionClickListener(this);
        mRecyclerView.setAdapter(currentInspectionAdapter);

        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        ((NavigationActivity) getActivity()).showProgressBar();
        inspectionHistoryPresenter.syncCurrentInspectionsHistory();

    }

    /**
     * The empty message shows when there is no adapter yet or the adapter has zero items.
     */
    private void showOrHideEmptyView() {
        if (!isCurrentInspectionsDisplayed())
            tvNoCurrentInspections.setVisibility(View.VISIBLE);
        else
            tvNoCurrentInspections.setVisibility(View.GONE);
    }

    private boolean isCurrentInspectionsDisplayed() {
        return currentInspectionAdapter != null && currentInspectionAdapter.getItemCount() > 0;
    }

    @Override
    public void onError(Throwable error) {
        // Stops the swipe spinner whether this request came from a swipe or from onStart.
        mSwipeRefreshLayout.setRefreshing(false);

        // The activity check covers an error arriving after the fragment has lost its activity.
        // The empty-view update below runs either way.
        if (isActivityValid()) {
            ((NavigationActivity) getActivity()).hideProgressBar();
            ((NavigationActivity) getActivity()).hideNoInternetMessage();
            ((NavigationActivity) getActivity()).showToast(ErrorUtils.getErrorMessage(getActivity(), error));
        }
        showOrHideEmptyView();
    }

    @Override
    public void onLoadSuccessful(List<CurrentInspectionUiModel> inspections) {
        // Expects a non-null list, since size() is called on it.
        Log.e("Inspection history = ", inspections.size()+"");
        ((NavigationActivity) getActivity()).hideProgressBar();
        ((NavigationActivity) getActivity()).hideNoInternetMessage();

        mSwipeRefreshLayout.setRefreshing(false);

        // The field and the adapter receive the same list object.
        inspList = inspections;
        currentInspectionAdapter.updateHistory(inspList);
        showOrHideEmptyView();

    }

    @Override
    public void onSyncSuccessful(Boolean sync) {
        // loadInspectionHistory delivers its list to onLoadSuccessful. This callback is reached
        // through the presenter's syncCurrentInspections. onStart and onRefresh instead use the
        // history sync, which calls onLoadSuccessful directly.
        inspectionHistoryPresenter.loadInspectionHistory();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((NavigationActivity) getActivity()).hideProgressBar();
        ((NavigationActivity) getActivity()).hideNoInternetMessage();
        // Detaching unsubscribes the presenter's subscriptions and clears its view, so results
        // that arrive later are dropped rather than touching destroyed views.
        inspectionHistoryPresenter.detachView();
    }

    @Override
    public void onClick(int state, CurrentInspectionUiModel currentInspectionUiModel) {
        ((NavigationActivity) getActivity())
                .startInspectionDetailVesselActivity(currentInspectionUiModel.getVesselId(),
                        currentInspectionUiModel.getInspectionId(),
                        currentInspectionUiModel.getInspectionStatus(),
                        currentInspectionUiModel.getInspectionType(),
                        currentInspectionUiModel.getCorrelationId(), true);
    }

    @Override
    public void onInternetConnectError() {
        mSwipeRefreshLayout.setRefreshing(false);

        if (isActivityValid()) {
            ((NavigationActivity) getActivity()).hideProgressBar();
            ((NavigationActivity) getActivity()).hideNoInternetMessage();
            ((NavigationActivity) getActivity()).showSingleToast(R.string.error_no_internet_toast_massage);
            // Unlike onError, the empty view updates here only when the activity check passes.
            showOrHideEmptyView();
        }
    }

    private boolean isActivityValid() {
        return getActivity() != null && getActivity() instanceof NavigationActivity;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reruns the sync from onStart. The spinner stops in onLoadSuccessful,
        // onError or onInternetConnectError.
        inspectionHistoryPresenter.syncCurrentInspectionsHistory();

    }

}
