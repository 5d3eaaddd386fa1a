/*
 * Shows inspection requests in a pull-to-refresh list and opens the vessel detail screen when a
 * card is tapped. The presenter is attached in onViewCreated, and a load is requested on every
 * onStart and on every swipe. Results come back on the main thread through
 * onLoadInspectionRequests, onError or onInternetConnectError. Each of these hides the host
 * activity's progress bar and message, stops the refresh spinner and shows or hides the empty
 * label. The fragment is registered on the default EventBus from onCreate to onDestroy, so it can
 * drop requests that have been moved to current inspections.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_requests;

import android.os.Bundle;
import android.util.Log;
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
import com.misalia.inspector.gmsipandroid.app.events.InspectionMovedToCurrentsEvent;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.NavigationActivity;
import com.misalia.inspector.gmsipandroid.app.utils.ErrorUtils;
import com.misalia.inspector.gmsipandroid.app.utils.InternetConnectionUtil;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.InspectionRequestUIModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InspectionRequestsFragment extends BaseFragment implements InspectionRequestsMvpView, SwipeRefreshLayout.OnRefreshListener, OnInspectionRequestClickListener {

    /**
     * Filled by fragmentComponent().inject in onCreate, so it is set before onViewCreated and
     * onStart use it.
     */
    @Inject
    InspectionRequestsPresenter presenter;

    @Inject
    InternetConnectionUtil internetConnectionUtil;

    @BindView(R.id.rvRequests)
    RecyclerView rvRequests;

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.tvNoCurrentInspections)
    TextView tvNoCurrentInspections;

    private InspectionRequestsAdapter adapter;
    /**
     * Starts empty so the adapter built in onCreateView has a list before the first load, and it
     * is then replaced by the list the presenter delivers.
     */
    private List<InspectionRequestUIModel> inspectionsRequests = new ArrayList<>();

    public InspectionRequestsFragment() {
    }

    public static InspectionRequestsFragment newInstance() {
        return new InspectionRequestsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before anything touches presenter, which first happens in
        // onViewCreated.
        fragmentComponent().inject(this);

        // Registered for the fragment's whole lifetime rather than the view's, and paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_current_requests, container, false);
        // Assigns the three @BindView fields from the inflated layout, so it must run before the
        // RecyclerView is configured below.
        ButterKnife.bind(this, view);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvRequests.setLayoutManager(linearLayoutManager);

        // A new adapter is created each time the view is created, seeded with the list currently
        // held in inspectionsRequests.
        adapter = new InspectionRequestsAdapter(getActivity(), inspectionsRequests);
        adapter.setOnInspectionRequestClickListener(this);

        rvRequests.setAdapter(adapter);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching here, before onStart calls updateRequests, makes sure results have a view to
        // reach, and it also starts the presenter's error stream.
        presenter.attachView(this);
        ((NavigationActivity) getActivity()).showProgressBar();
        ((NavigationActivity) getActivity()).showNoInternetMassage();
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);

        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("$#", "onStart: ");
        // Reloads every time the fragment becomes visible again, for example on returning from the
        // detail activity.
        updateRequests();
    }

    private void updateRequests() {
        presenter.loadInspectionRequests();
    }

    @Override
    public void onSyncSuccessful(Boolean success) {
    }

    @Override
    public void onInternetConnectError() {
        ((NavigationActivity) getActivity()).hideProgressBar();
        ((NavigationActivity) getActivity()).hideNoInternetMessage();
        // Stops the spinner in case the load was started by a swipe; it has no effect when no
        // refresh is showing.
        mSwipeRefreshLayout.setRefreshing(false);
        showOrHideEmptyView();
    }

    @Override
    public void onError(Throwable throwable) {
        ((NavigationActivity) getActivity()).hideProgressBar();
        ((NavigationActivity) getActivity()).hideNoInternetMessage();
        mSwipeRefreshLayout.setRefreshing(false);
        ((NavigationActivity) getActivity()).showToast(ErrorUtils.getErrorMessage(getActivity(), throwable));
        showOrHideEmptyView();
    }

    @Override
    public void onLoadInspectionRequests(List<InspectionRequestUIModel> inspectionsRequests) {

        // Keeps a reference to the presenter's list, so a later onCreateView seeds its new adapter
        // with the latest data.
        this.inspectionsRequests = inspectionsRequests;
        ((NavigationActivity) getActivity()).hideProgressBar();
        ((NavigationActivity) getActivity()).hideNoInternetMessage();
        mSwipeRefreshLayout.setRefreshing(false);

        adapter.setNewDataList(this.inspectionsRequests);
        showOrHideEmptyView();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching clears the presenter's view reference and unsubscribes, so results arriving
        // after the view is gone are dropped.
        presenter.detachView();
    }

    @Override
    public void onRefresh() {
        Log.e("$#@", "onRefresh: ");
        updateRequests();
    }

    @Override
    public void onClick(int viewId, InspectionRequestUIModel request) {
        switch (viewId) {
            // Only taps on the whole card open the detail screen, and any other view id is
            // ignored.
            case R.id.card_view:
                ((NavigationActivity) getActivity()).startRequestDetailVesselActivity(request.getRequest().getId(), request.getVessel().getId(),
                        request.getRequest().getStatus(), request.getRequest().getCorrelationId(), request.getRequest().getType());
                break;

        }
    }

    @Subscribe
    public void onInspectionMovedToCurrentEvent(InspectionMovedToCurrentsEvent event) {
        // Removes the request by its id directly from the adapter, without asking the presenter to
        // reload.
        adapter.removeInspectionById(event.getId());
    }


    /**
     * The label is shown when the adapter is null or has zero items, and hidden otherwise.
     */
    private void showOrHideEmptyView() {
        if (adapter != null && adapter.getItemCount() > 0) {
            tvNoCurrentInspections.setVisibility(View.GONE);
        } else {
            tvNoCurrentInspections.setVisibility(View.VISIBLE);
        }
    }
}
