/*
 * Shows one vessel's details on a two-tab screen, with a details tab and an inspection history
 * tab. The vessel id comes from the fragment arguments. onViewCreated builds the tabs and both
 * lists, then asks DetailVesselPresenter for the main data, while history is requested by the tab
 * listener. The presenter answers through the DetailVesselMvpView callbacks, which hide progress,
 * fill the adapters and toggle the empty-history label. The create-request button replaces this
 * fragment with InspectionRequestFragment, passing the vessel id, the displayed name and the
 * default photo.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.vessel_details;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseActivity;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseFragment;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.adapters.DetailVesselAdapter;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.adapters.DetailVesselInspectionHistoryAdapter;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.request_details.InspectionRequestFragment;
import com.misalia.inspector.gmsipandroid.app.utils.ActivityUtils;
import com.misalia.inspector.gmsipandroid.app.utils.ErrorUtils;
import com.misalia.inspector.gmsipandroid.app.utils.ImageLoadUtil;
import com.misalia.inspector.gmsipandroid.app.utils.TextViewUtils;
import com.misalia.inspector.gmsipandroid.data.model.DetailVessel;
import com.misalia.inspector.gmsipandroid.data.model.Photos;
import com.misalia.inspector.gmsipandroid.data.model.db_model.InspectionHistoryDBModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DetailVesselFragment extends BaseFragment implements DetailVesselMvpView {

    /**
     * ButterKnife.bind fills these fields in onCreateView, and every id must exist in
     * fragment_vessel_detail, otherwise binding throws.
     */
    @BindView(R.id.tvVesselName)
    TextView tvVesselName;
    @BindView(R.id.ivVesselImage)
    ImageView ivVesselImage;
    @BindView(R.id.tvInspectionDate)
    TextView tvInspectionDate;
    @BindView(R.id.rvVesselDetails)
    RecyclerView rvVesselDetails;
    @BindView(R.id.rvDetailIncpHistory)
    RecyclerView rvDetailIncpHistory;
    @BindView(R.id.tvNoHistory)
    TextView tvNoHistory;
    @BindView(R.id.btnCreateInspectionRequest)
    Button btnCreateInspectionRequest;

    /**
     * The Dagger injector sets this during onCreate. It is package-visible so the injector can
     * assign it directly.
     */
    @Inject
    DetailVesselPresenter detailVesselPresenter;

    private LinearLayoutManager linearLayoutManager;
    private LinearLayoutManager linearLayoutInspectionHistoryManager;
    private DetailVesselAdapter detailVesselAdapter;
    private DetailVesselInspectionHistoryAdapter detailVesselInspectionHistoryAdapter;

    /**
     * Holds the last vessel the presenter delivered and stays null until
     * onLoadMainInformationSuccessful runs.
     */
    private DetailVessel currentVessel;
    /**
     * Read from the "extra.key.vessel_id" argument. Without arguments it stays null, and
     * onViewCreated then skips the main-data load.
     */
    private String vesselId;

    /**
     * Starts empty so the history adapter can be built before any data arrives. Each history load
     * replaces it.
     */
    private List<InspectionHistoryDBModel> vesselInspectionHistoryResponseList = new ArrayList<>();

    @BindView(R.id.tabHost)
    TabHost tabHost;

    /**
     * The default photo picked from the loaded vessel, forwarded to the request screen. It is null
     * until the main data loads.
     */
    private Photos photo;

    /**
     * Arguments are attached only when a bundle is given, so with null the vesselId read in
     * onCreate stays null.
     */
    public static DetailVesselFragment newInstance(Bundle bundle) {
        DetailVesselFragment fragment = new DetailVesselFragment();
        if (bundle != null) fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onCreateView, where attachView first uses the presenter.
        fragmentComponent().inject(this);
        if (getArguments() != null) {
            vesselId = getArguments().getString("extra.key.vessel_id", null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vessel_detail, container, false);
        // Attaching starts the presenter's error subscription, and detachView in onDestroyView
        // cancels it.
        detailVesselPresenter.attachView(this);
        ButterKnife.bind(this, view);
        // Without this flag onOptionsItemSelected would not receive the home item.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        createTabs();
        // The adapters are created here, before the load below, because the success callbacks call
        // setNewData on them.
        createTabsLayout();
        // Tab 0 is the details tab, so the listener's history branch does not run for it.
        tabHost.setCurrentTab(0);

        if (vesselId != null) {
            showProgress();
            detailVesselPresenter.loadMainVesselData(vesselId);
        }
        buttonsVisibilityLogic();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the whole host activity, and the superclass result is still returned
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            getActivity().finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Always shows the create-request button, then asks the activity to rebuild its options menu.
     */
    protected void buttonsVisibilityLogic() {
        btnCreateInspectionRequest.setVisibility(View.VISIBLE);
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onError(Throwable e) {
        hideProgress();
        showToast(ErrorUtils.getErrorMessage(getActivity(), e));
        showOrHideEmptyView();
    }

    @Override
    public void onLoadMainInformationSuccessful(DetailVessel detailVessel) {
        hideProgress();
        String name;
        // setInspectionRequestFragment later forwards this displayed text, not the raw vessel
        // name.
        name = TextViewUtils.getTextForTextView(getActivity(), detailVessel.getVesselName());
        tvVesselName.setText(name);
        currentVessel = detailVessel;
        detailVesselAdapter.setNewData(detailVessel);
        // Kept for the request screen, while the image view is loaded from the same photo list.
        photo = ImageLoadUtil.getDefaultImage(detailVessel.getPhotos());
        ImageLoadUtil.setVesselMainImageFromPhotos(getActivity(), ivVesselImage, detailVessel.getPhotos());
    }

    @Override
    public void onLoadInspectionHistorySuccessful(List<InspectionHistoryDBModel> vesselInspectionHistoryResponseList) {
        hideProgress();
        this.vesselInspectionHistoryResponseList = vesselInspectionHistoryResponseList;
        detailVesselInspectionHistoryAdapter.setNewData(vesselInspectionHistoryResponseList);
        showOrHideEmptyView();
    }

    @Override
    public void onInternetConnectError() {
        hideProgress();
        showOrHideEmptyView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        detailVesselPresenter.detachView();
    }

    private void createTabsLayout() {
        // currentVessel is still null here, and the adapter gets real data later through
        // setNewData.
        detailVesselAdapter = new DetailVesselAdapter(getContext(), currentVessel);
        linearLayoutManager = new LinearLayoutManager(getContext());
        rvVesselDetails.setLayoutManager(linearLayoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rvVesselDetails.getContext(),
                linearLayoutManager.getOrientation());
        rvVesselDetails.addItemDecoration(dividerItemDecoration);
        rvVesselDetails.setAdapter(detailVesselAdapter);

        // Each RecyclerView needs its own LayoutManager, because one instance cannot be shared
        // between two lists.
        linearLayoutInspectionHistoryManager = new LinearLayoutManager(getContext());
        rvDetailIncpHistory.setLayoutManager(linearLayoutInspectionHistoryManager);
        detailVesselInspectionHistoryAdapter = new DetailVesselInspectionHistoryAdapter(
                getContext(), vesselInspectionHistoryResponseList);
        rvDetailIncpHistory.setAdapter(detailVesselInspectionHistoryAdapter);
    }

    private void createTabs() {
        tabHost.setup();

        TabHost.TabSpec tabToProps = tabHost.newTabSpec("vessel_details");
        tabToProps.setContent(R.id.tabVesselDetails);
        tabToProps.setIndicator(getContext().getString(R.string.tab_title_vessel_details));
        tabHost.addTab(tabToProps);

        TabHost.TabSpec tabFlagInfoSpec = tabHost.newTabSpec("vessel_insp_history");
        tabFlagInfoSpec.setContent(R.id.tabInspHistory);
        tabFlagInfoSpec.setIndicator(getContext().getString(R.string.tab_title_insp_history));
        tabHost.addTab(tabFlagInfoSpec);

        // History is loaded each time its tab is opened
        tabHost.setOnTabChangedListener(tabId -> {
            // contains matches the "vessel_insp_history" tag, and "vessel_details" never contains
            // it.
            if (tabId.contains("vessel_insp_history")) {
                ((BaseActivity) getActivity()).showProgressBar();
                detailVesselPresenter.loadVesselInspectionHistory(vesselId);
            }
        });
    }

    @OnClick(R.id.btnCreateInspectionRequest)
    public void onClick() {
        setInspectionRequestFragment();
    }

    private void setInspectionRequestFragment() {
        // The Intent only assembles a Bundle of extras for newInstance.
        Intent intent = new Intent();
        // photo is null if the main data never loaded.
        intent.putExtra("extra.key.vessel_photo", photo);
        intent.putExtra("extra.key.vessel_id", vesselId);
        intent.putExtra("extra.key.vessel_name", tvVesselName.getText().toString());
        InspectionRequestFragment fragment = InspectionRequestFragment.newInstance(intent.getExtras());
        fragment.setExtraExpensesCallback(fragment);
        // Replaces whatever sits in the activity's contentFrame container with the request screen.
        ActivityUtils.replaceFragmentToActivity(getActivity().getSupportFragmentManager(), fragment, R.id.contentFrame);
    }

    private void showOrHideEmptyView() {
        if (!isInspectionHistoryExists()) {
            tvNoHistory.setVisibility(View.VISIBLE);
        } else {
            tvNoHistory.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter is null until createTabsLayout runs in onViewCreated, but the error subscription
     * starts earlier in onCreateView, hence the null check.
     */
    private boolean isInspectionHistoryExists() {
        return detailVesselInspectionHistoryAdapter != null && detailVesselInspectionHistoryAdapter.getItemCount() > 0;
    }

    /**
     * Each helper ignores the call when the fragment has no activity, which can happen after it is
     * detached.
     */
    protected void hideProgress() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideProgressBar();
        }
    }

    protected void showProgress() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showProgressBar();
        }
    }

    protected void showToast(String message) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showToast(message);
        }
    }

    protected void showToast(int message) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showToast(message);
        }
    }
}
