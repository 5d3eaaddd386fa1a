package com.misalia.inspector.gmsipandroid.app.screens.navigation.amptoday;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.events.DownloadFileEvent;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.NavigationActivity;
import com.misalia.inspector.gmsipandroid.app.utils.ErrorUtils;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows AMP Today files in a two-column grid and downloads or opens a file on tap. It takes
 * download progress from the default EventBus.
 */
public class AmpTodayFragment extends BaseFragment implements AmpTodayMvpView {

    private static final int GRID_LAYOUT_COLUMNS_NUM = 2;

    @Inject
    AmpTodayPresenter ampTodayPresenter;

    @BindView(R.id.rvAmpTodayFiles)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvNoAmpTodayFiles)
    TextView tvNoAmpTodayFiles;

    List<FileDBModel> ampTodayFilesList = new ArrayList<>();
    AmpTodayFileAdapter ampTodayFileAdapter;
    GridLayoutManager gridLayoutManager;

    public static AmpTodayFragment newInstance() {
        return new AmpTodayFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_amp_files, container, false);
        ButterKnife.bind(this, view);

        // Attached only after the views are bound, so presenter callbacks can touch them. Detached
        // in onDestroyView.
        ampTodayPresenter.attachView(this);
        // Subscribes to download events. The matching unregister is in onDestroyView.
        EventBus.getDefault().register(this);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((NavigationActivity) getActivity()).showProgressBar();
        ((NavigationActivity) getActivity()).showNoInternetMassage();
        ampTodayPresenter.getLocalAmpFiles();
        gridLayoutManager = new GridLayoutManager(getContext(), GRID_LAYOUT_COLUMNS_NUM);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // The adapter shares the fragment's list object until onLoadSuccessful swaps in the
        // presenter's list for both.
        ampTodayFileAdapter = new AmpTodayFileAdapter(getContext(), ampTodayFilesList);
        ampTodayFileAdapter.setOnAmpFileClickListener(onAmpFileClickListener);
        mRecyclerView.setAdapter(ampTodayFileAdapter);
    }

    OnAmpFileClickListener onAmpFileClickListener = new OnAmpFileClickListener() {
        @Override
        public void onFileClick(FileDBModel selectedAmpFileDBModel) {
            ((NavigationActivity) getActivity()).showProgressBar();
            // Files with no local path are downloaded. The progress bar stays up until onEvent
            // sees progress of 100 or more.
            if (TextUtils.isEmpty(selectedAmpFileDBModel.getLocalUrl())) {
                ampTodayPresenter.downloadAmpTodayFile(selectedAmpFileDBModel);
            } else {
                ((NavigationActivity) getActivity()).hideProgressBar();
                ampTodayPresenter.openAMPFile(getActivity(), selectedAmpFileDBModel.getLocalUrl());
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadFileEvent event) {
        // Only a finished download, with progress 100 or more, updates the list. Earlier progress
        // events are ignored.
        if (event.getProgress() >= 100) {
            ((NavigationActivity) getActivity()).hideProgressBar();
            for (FileDBModel selectedAmpFileDBModel : ampTodayFilesList) {
                // Matching uses equals, so only the file with exactly the event id is updated.
                if (selectedAmpFileDBModel.getId().equals(event.getFileId())) {
                    selectedAmpFileDBModel.setLocalUrl(event.getDownloadFilePath());
                    ampTodayPresenter.changeAmpFileDBStatus(selectedAmpFileDBModel);
                }
            }
            // Rebinding refreshes the icons, so downloaded files now show the folder icon.
            ampTodayFileAdapter.setAmpTodayFilesList(ampTodayFilesList);
            showOrHideEmptyView();
        }
    }

    @Override
    public void onError(Throwable error) {
        if (getActivity() != null) {
            ((NavigationActivity) getActivity()).hideProgressBar();
            ((NavigationActivity) getActivity()).showToast(ErrorUtils.getErrorMessage(getActivity(), error));
            showOrHideEmptyView();
        }
    }

    @Override
    public void onLoadSuccessful(List<FileDBModel> ampTodayFilesList) {
        // Callbacks can arrive after the fragment has left its activity, hence the null checks.
        if (getActivity() != null) {
            ((NavigationActivity) getActivity()).hideProgressBar();
        }
        if (getActivity() != null) {
            ((NavigationActivity) getActivity()).hideNoInternetMessage();
        }
        // The field now points to the presenter's list, so later download events update the list
        // the adapter shows.
        this.ampTodayFilesList = ampTodayFilesList;
        ampTodayFileAdapter.setAmpTodayFilesList(ampTodayFilesList);
        showOrHideEmptyView();
    }

    private void showOrHideEmptyView() {
        if (isFilesExists()) {
            tvNoAmpTodayFiles.setVisibility(View.GONE);
        } else {
            tvNoAmpTodayFiles.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Counts through the adapter, so this is false before onViewCreated has created it.
     */
    private boolean isFilesExists() {
        return this.ampTodayFileAdapter != null && this.ampTodayFileAdapter.getItemCount() > 0;
    }

    @OnClick(R.id.fabSync)
    public void onClick() {
        if (getActivity() != null) {
            ((NavigationActivity) getActivity()).showProgressBar();
        }
        // Local files are shown first, then the server sync runs.
        ampTodayPresenter.getLocalAmpFiles();
        ampTodayPresenter.syncLoadAmpTodayFiles();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ((NavigationActivity) getActivity()).hideProgressBar();
        ((NavigationActivity) getActivity()).hideNoInternetMessage();
        ampTodayPresenter.detachView();
    }

    @Override
    public void onInternetConnectError() {
        if (getActivity() != null) {
            ((NavigationActivity) getActivity()).hideProgressBar();
            // The no-internet toast appears only when nothing is on screen. Cached files stay
            // visible without a toast.
            if (!isFilesExists()) {
                ((NavigationActivity) getActivity()).showSingleToast(R.string.error_no_internet_toast_massage);
            }
        }
        showOrHideEmptyView();
    }
}
