/*
 * Search screen for incoming vessels: the user submits a query, the presenter loads matching
 * vessels, and the results fill a RecyclerView with an empty-state text shown whenever the adapter
 * has no items. The presenter is injected in onCreate, attached in onCreateView and detached in
 * onDestroyView; its callbacks (onLoadSuccessful, onError, onInternetConnectError) hide the host's
 * progress bar and refresh the empty view. The empty-state text switches between a search prompt
 * and a no-results message depending on whether a non-empty query was submitted. Clicking a vessel
 * opens its detail screen through whichever host activity this fragment sits in.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.incoming_vessels;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseActivity;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.NavigationActivity;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.current_inspection.VesselsActivity;
import com.misalia.inspector.gmsipandroid.app.utils.ErrorUtils;
import com.misalia.inspector.gmsipandroid.data.model.Vessels;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class IncomingVesselsFragment extends BaseFragment implements IncomingVesselsMvpView, SearchView.OnQueryTextListener, OnVesselClickListener {

    /**
     * The list handed to the adapter at creation; it is also cleared and reused to empty the
     * adapter when the search text is cleared.
     */
    List<Vessels> vesselsList;
    VesselsAdapter vesselsAdapter;

    @Inject
    IncomingVesselsPresenter incomingVesselsPresenter;

    @BindView(R.id.rvIncVessels)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvNoIncVessels)
    TextView tvNoIncVessels;
    private LinearLayoutManager linearLayoutManager;
    private SearchView searchView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here so the presenter exists before onCreateView attaches to it.
        fragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inc_vessels, container, false);
        ButterKnife.bind(this, view);
        // Attaching also subscribes the presenter to the error stream; this is undone by
        // detachView in onDestroyView.
        incomingVesselsPresenter.attachView(this);
        // Without this the fragment's onCreateOptionsMenu is not called and no search view is
        // installed.
        setHasOptionsMenu(true);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vesselsList = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        vesselsAdapter = new VesselsAdapter(getContext(), vesselsList);
        vesselsAdapter.setOnVesselClickListener(this);
        mRecyclerView.setAdapter(vesselsAdapter);
        // The adapter starts empty, so the empty view is shown with the search prompt text.
        showOrHideEmptyView();
        tvNoIncVessels.setText(R.string.search_message);
    }

    /**
     * Every host is cast to BaseActivity, so this fragment must live in a BaseActivity subclass;
     * the no-internet message exists only on NavigationActivity.
     */
    @Override
    public void onError(Throwable e) {
        ((BaseActivity) getActivity()).hideProgressBar();
        if (getActivity() instanceof NavigationActivity) {
            ((NavigationActivity) getActivity()).hideNoInternetMessage();
        }
        ((BaseActivity) getActivity()).showToast(ErrorUtils.getErrorMessage(getActivity(), e));
        showOrHideEmptyView();
    }

    @Override
    public void onLoadSuccessful(List<Vessels> incomingVesselList) {
        ((BaseActivity) getActivity()).hideProgressBar();
        if (getActivity() instanceof NavigationActivity) {
            ((NavigationActivity) getActivity()).hideNoInternetMessage();
        }
        // Replaces the adapter contents with the loaded list before the empty view is recomputed.
        vesselsAdapter.setVesselsList(incomingVesselList);
        showOrHideEmptyView();
    }

    /**
     * Only the visibility is decided here; the text shown is set by the query handlers.
     */
    private void showOrHideEmptyView() {
        if (!isVesselsExists()) {
            tvNoIncVessels.setVisibility(View.VISIBLE);
        } else {
            tvNoIncVessels.setVisibility(View.GONE);
        }
    }

    private boolean isVesselsExists() {
        // A null adapter counts as empty, covering calls made before onViewCreated has built it.
        return vesselsAdapter != null && vesselsAdapter.getItemCount() > 0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((BaseActivity) getActivity()).hideProgressBar();
        if (getActivity() instanceof NavigationActivity) {
            ((NavigationActivity) getActivity()).setMassageForTextView(getString(R.string.waiting_for_internet_response));
            ((NavigationActivity) getActivity()).hideNoInternetMessage();
        }
        // Detaching unsubscribes the presenter's streams and nulls its view, so late results do
        // not reach views that are being torn down.
        incomingVesselsPresenter.detachView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.toolbar_search, menu);
        MenuItem searchItem = menu.findItem(R.id.search);
        // The search item's action view is the SearchView that feeds onQueryTextSubmit and
        // onQueryTextChange.
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
    }

    public static IncomingVesselsFragment newInstance() {
        return new IncomingVesselsFragment();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // A non-empty query shows progress, starts a load and switches the text to the no-results
        // message so an empty result reads correctly; an empty query only restores the prompt and
        // loads nothing. Returning true marks the event as handled.
        if (!TextUtils.isEmpty(query)) {
            ((BaseActivity) getActivity()).showProgressBar();
            incomingVesselsPresenter.loadIncomingVessels(query);
            tvNoIncVessels.setText(R.string.no_incoming_vessels);
        } else {
            tvNoIncVessels.setText(R.string.search_message);
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typing does not search; only clearing the field acts, emptying the adapter and showing
        // the prompt again.
        if (TextUtils.isEmpty(newText)) {
            tvNoIncVessels.setText(R.string.search_message);
            vesselsList.clear();
            vesselsAdapter.setVesselsList(vesselsList);
            showOrHideEmptyView();
        }
        return true;
    }

    @Override
    public void onClick(Vessels vessel) {
        // Routes the click by host type; in any other host the click does nothing.
        if (getActivity() instanceof NavigationActivity) {
            ((NavigationActivity) getActivity()).startDetailVesselActivity(vessel.getId());
        } else if (getActivity() instanceof VesselsActivity) {
            ((VesselsActivity) getActivity()).startDetailVesselActivity(vessel.getId());
        }
    }

    @Override
    public void onInternetConnectError() {
        // Progress and messages are touched only while attached to an activity; the no-internet
        // toast is shown only when no vessels are displayed, so existing results stay on screen
        // without a toast.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideProgressBar();
            if (getActivity() instanceof NavigationActivity) {
                ((NavigationActivity) getActivity()).hideNoInternetMessage();
            }
            if (!isVesselsExists()) {
                ((BaseActivity) getActivity()).showSingleToast(R.string.error_no_internet_toast_massage);
            }
        }
        // Runs outside the activity check because it only uses this fragment's own views.
        showOrHideEmptyView();
    }
}
