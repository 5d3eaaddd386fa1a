/*
 * Shows the inspector's profile screen: a header with name, avatar and three status buttons, a
 * list of profile fields, and a key button for the digital signature file. The presenter is
 * injected in onCreate, attached in onCreateView and detached in onDestroyView, and it reports
 * back through onLoadSuccessful, onError, onChangeStatusSuccessful and onInternetConnectError. A
 * status tap disables the status row and shows the host's progress bar until
 * changeSelectedStatusButton recolors the buttons and re-enables the row. Signature downloads
 * report progress as DownloadFileEvent on the EventBus, which this fragment receives between
 * onCreateView and onDestroyView.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.user;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.events.DownloadFileEvent;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.NavigationActivity;
import com.misalia.inspector.gmsipandroid.app.utils.ErrorUtils;
import com.misalia.inspector.gmsipandroid.app.utils.FileUtils;
import com.misalia.inspector.gmsipandroid.app.utils.ImageLoadUtil;
import com.misalia.inspector.gmsipandroid.app.utils.TextViewUtils;
import com.misalia.inspector.gmsipandroid.data.model.InspUserInfo;
import com.misalia.inspector.gmsipandroid.data.model.request_params.InspectorStatusRequest;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InspectorProfileFragment extends BaseFragment implements InspectorProfileMvpView, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    InspectorProfilePresenter inspectorProfilePresenter;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.llStatusBtns)
    LinearLayout llStatusBtns;
    private LinearLayoutManager linearLayoutManager;
    @BindView(R.id.rvInspectorProfilelList)
    RecyclerView mRecyclerView;
    private InspectorProfileAdapter inspectorProfileAdapter;
    @BindView(R.id.ivInspectorAvatar)
    ImageView ivInspectorAvatar;
    @BindView(R.id.tvInspectorName)
    TextView tvInspectorName;
    @BindView(R.id.ivAvailable)
    ImageView ivAvailable;
    @BindView(R.id.ivOnDuty)
    ImageView ivOnDuty;
    @BindView(R.id.ivAway)
    ImageView ivAway;
    @BindView(R.id.tvOnDuty)
    TextView tvOnDuty;
    @BindView(R.id.tvAvailable)
    TextView tvAvailable;
    @BindView(R.id.tvAway)
    TextView tvAway;
    @BindView(R.id.ibtnDigitalSign)
    ImageButton ibtnDigitalSign;

    public static InspectorProfileFragment newInstance() {
        return new InspectorProfileFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onCreateView, which uses the presenter right away.
        fragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inspector_profile, container, false);
        ButterKnife.bind(this, view);
        // The view is attached before onViewCreated starts loading, so load results have a view to
        // report to.
        inspectorProfilePresenter.attachView(this);
        // Paired with unregister in onDestroyView; registering the same subscriber twice without
        // that makes EventBus throw.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mRecyclerView.getContext(),
                linearLayoutManager.getOrientation());
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        // The adapter gets an empty InspUserInfo; its value column stays unset until
        // onLoadSuccessful passes real data through setUpdateUserInfo.
        InspUserInfo localUserInfo = new InspUserInfo();
        inspectorProfileAdapter = new InspectorProfileAdapter(getContext(), localUserInfo);
        mRecyclerView.setAdapter(inspectorProfileAdapter);
        // Starts loading; the status buttons are then colored from whatever status the presenter
        // already holds, before the load completes.
        inspectorProfilePresenter.loadInspectiorInfo();
        changeSelectedStatusButton();
        // The key icon replaces the default background only when a sign file for the presenter's
        // current sign id is already in the files directory.
        if (isDigitalSignKeyExist()) {
            ibtnDigitalSign.setBackground(getContext().getDrawable(R.drawable.ic_vpn_key_black_24dp));
        }
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Maps the tapped button to the status code sent in the request: Available 0, Away 1, On Duty
     * 2, matching the cases in changeSelectedStatusButton. For example, tapping llAway sends
     * status 1, and after the presenter reports success the Away button is painted with
     * status_away.
     */
    private void changeStatus(int id) {
        ((NavigationActivity) getActivity()).showProgressBar();
        InspectorStatusRequest inspectorStatusRequest = new InspectorStatusRequest();
        switch (id) {
            case R.id.llAvailable:
                inspectorStatusRequest.setNewStatus(0);
                inspectorProfilePresenter.changeInspectorStatus(inspectorStatusRequest);
                break;
            case R.id.llAway:
                inspectorStatusRequest.setNewStatus(1);
                inspectorProfilePresenter.changeInspectorStatus(inspectorStatusRequest);
                break;
            case R.id.llOnDuty:
                inspectorStatusRequest.setNewStatus(2);
                inspectorProfilePresenter.changeInspectorStatus(inspectorStatusRequest);
                break;
        }
        // Disables the row so a second tap cannot send another request while this one runs;
        // changeSelectedStatusButton enables it again.
        llStatusBtns.setClickable(false);
        llStatusBtns.setEnabled(false);
    }

    @OnClick({R.id.llAvailable, R.id.llOnDuty, R.id.llAway})
    public void onStatusClick(View view) {
        changeStatus(view.getId());
    }

    @OnClick(R.id.ibtnDigitalSign)
    public void onKeyClick() {
        // Three outcomes: with no sign id the user is told to create a signature on the web page;
        // with an id but no local file a download starts and the progress bar shows; with an id
        // and a file present only a toast appears.
        if (inspectorProfilePresenter.getDigitalSignId() != null) {
            if (!isDigitalSignKeyExist()) {
                ((NavigationActivity) getActivity()).showProgressBar();
                inspectorProfilePresenter.downloadDigitalSignKey();
            } else {
                if (isActivityValid())
                    ((NavigationActivity) getActivity()).showToast(R.string.digital_sign_available);
            }
        } else {
            if (isActivityValid())
                ((NavigationActivity) getActivity()).showToast(R.string.create_digital_sign_in_web_page);
        }
    }

    private boolean isActivityValid() {
        return getActivity() != null && getActivity() instanceof NavigationActivity;
    }

    /**
     * True when FileUtils finds a file for the presenter's sign id in the app's files directory;
     * the id can be null, as onKeyClick checks before using it.
     */
    private boolean isDigitalSignKeyExist() {
        return FileUtils.isSignFileExistInFilesDir(getActivity(),
                inspectorProfilePresenter.getDigitalSignId());
    }

    /**
     * Holds the most recent result passed to onLoadSuccessful, which may be null.
     */
    InspUserInfo inspUserInfo;

    /**
     * Runs on the main thread, so it may touch views directly. Progress of 100 or more counts as
     * finished: the event's file id is saved through the presenter and the key icon is shown.
     * Below 100 with an error, the broken-image icon is shown; below 100 without an error, for
     * example 40, nothing changes and the progress bar keeps showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadFileEvent event) {
        if (event.getProgress() >= 100) {
            inspectorProfilePresenter.saveDigitalSignId(event.getFileId());
            ((NavigationActivity) getActivity()).hideProgressBar();
            ibtnDigitalSign.setBackground(getContext().getDrawable(R.drawable.ic_vpn_key_black_24dp));
        } else if (event.getError() != null) {
            ((NavigationActivity) getActivity()).hideProgressBar();
            if (isActivityValid())
                ((NavigationActivity) getActivity()).showToast("Error: " + event.getError());
            ibtnDigitalSign.setBackground(getContext().getDrawable(R.drawable.ic_broken_image_black_24dp));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops event delivery before the views bound in onCreateView go away.
        EventBus.getDefault().unregister(this);
        ((NavigationActivity) getActivity()).hideProgressBar();
        ((NavigationActivity) getActivity()).hideNoInternetMessage();
        inspectorProfilePresenter.detachView();
    }

    @Override
    public void onError(Throwable e) {
        // Everything here, including stopping the refresh spinner, runs only when the host is a
        // NavigationActivity.
        if (isActivityValid()) {
            mSwipeRefreshLayout.setRefreshing(false);
            ((NavigationActivity) getActivity()).showToast(ErrorUtils.getErrorMessage(getActivity(), e));
            ((NavigationActivity) getActivity()).hideProgressBar();

        }
    }

    @Override
    public void onLoadSuccessful(InspUserInfo inspUserInfo) {
        // Stops the swipe spinner whether this result came from a refresh or from the first load.
        mSwipeRefreshLayout.setRefreshing(false);
        this.inspUserInfo = inspUserInfo;
        if (inspUserInfo != null && getActivity() != null) {
            // The header shows the first and last name joined by one space.
            tvInspectorName.setText(TextViewUtils.getTextForTextView(getActivity(), inspUserInfo.getFirstName()
                    .concat(" ").concat(inspUserInfo.getLastName())));
            changeSelectedStatusButton();
        }
        // The adapter is updated even with null info, which returns its value column to the unset
        // state.
        inspectorProfileAdapter.setUpdateUserInfo(inspUserInfo);
        ((NavigationActivity) getActivity()).hideProgressBar();
        // The avatar loads only when a photo link is present; the local file name handed to
        // ImageLoadUtil is derived from that link by FileUtils.
        if (inspUserInfo != null && !TextUtils.isEmpty(inspUserInfo.getPhotoLink())) {
            ImageLoadUtil.setImageAvatar(getActivity(), ivInspectorAvatar, inspUserInfo.getPhotoLink(),
                    FileUtils.getAvatarFileName(getActivity(), inspUserInfo.getPhotoLink()));
        }
    }

    @Override
    public void onChangeStatusSuccessful() {
        changeSelectedStatusButton();
    }

    /**
     * Reads the status from the presenter, paints the matching icon and label in that status's
     * color and the other two in status_inactive, then re-enables the button row and passes the
     * status to the host activity. A status other than 0, 1 or 2 leaves all colors as they were
     * but still re-enables the row.
     */
    private void changeSelectedStatusButton() {
        ((NavigationActivity) getActivity()).hideProgressBar();
        int colorForAll = ContextCompat.getColor(getActivity(), R.color.status_inactive);
        switch (inspectorProfilePresenter.getUserInspectorStatus()) {
            case 0:
                ivOnDuty.setColorFilter(colorForAll, PorterDuff.Mode.SRC_IN);
                tvOnDuty.setTextColor(colorForAll);
                ivAway.setColorFilter(colorForAll, PorterDuff.Mode.SRC_IN);
                tvAway.setTextColor(colorForAll);
                ivAvailable.setColorFilter(ContextCompat.getColor(getActivity(), R.color.status_available), PorterDuff.Mode.SRC_IN);
                tvAvailable.setTextColor(ContextCompat.getColor(getActivity(), R.color.status_available));
                break;
            case 1:
                ivOnDuty.setColorFilter(colorForAll, PorterDuff.Mode.SRC_IN);
                tvOnDuty.setTextColor(colorForAll);
                ivAway.setColorFilter(ContextCompat.getColor(getActivity(), R.color.status_away), PorterDuff.Mode.SRC_IN);
                tvAway.setTextColor(ContextCompat.getColor(getActivity(), R.color.status_away));
                ivAvailable.setColorFilter(colorForAll, PorterDuff.Mode.SRC_IN);
                tvAvailable.setTextColor(colorForAll);
                break;
            case 2:
                ivOnDuty.setColorFilter(ContextCompat.getColor(getActivity(), R.color.status_on_duty), PorterDuff.Mode.SRC_IN);
                tvOnDuty.setTextColor(ContextCompat.getColor(getActivity(), R.color.status_on_duty));
                ivAway.setColorFilter(colorForAll, PorterDuff.Mode.SRC_IN);
                tvAway.setTextColor(colorForAll);
                ivAvailable.setColorFilter(colorForAll, PorterDuff.Mode.SRC_IN);
                tvAvailable.setTextColor(colorForAll);
                break;
        }
        llStatusBtns.setEnabled(true);
        llStatusBtns.setClickable(true);
        if (getActivity() != null && getActivity() instanceof NavigationActivity)
            ((NavigationActivity) getActivity()).updateUserStatus(inspectorProfilePresenter.getUserInspectorStatus());
    }

    @Override
    public void onInternetConnectError() {
        if (getActivity() != null) {
            mSwipeRefreshLayout.setRefreshing(false);
            if (isActivityValid()) {
                ((NavigationActivity) getActivity()).hideProgressBar();
                ((NavigationActivity) getActivity()).showSingleToast(R.string.error_no_internet_toast_massage);
            }
        }
    }

    /**
     * Calls both loadInspectiorInfo and syncInspectorInfo; the spinner the swipe started is
     * stopped by onLoadSuccessful, onError or onInternetConnectError.
     */
    @Override
    public void onRefresh() {
        inspectorProfilePresenter.loadInspectiorInfo();
        inspectorProfilePresenter.syncInspectorInfo();
    }
}
