/*
 * Shows the settings screen and drives its actions. Clearing the cache and logging out each open a
 * dialog fragment, while deleting the account opens a confirmation dialog with a countdown before
 * the presenter is asked to delete. After injection in onCreate, onCreateView binds the views,
 * attaches the presenter (which starts loading the stored user) and wires the buttons;
 * onDestroyView detaches it. The countdown shares the deleteSeconds counter and deleteHandler
 * between the click handler, minusSeconds and onDestroy. The presenter reports back through
 * onError and onDeleteAccount, which stop the refresh spinner and then either show a toast or
 * return to the login screen.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseFragment;
import com.misalia.inspector.gmsipandroid.app.screens.login.LoginActivity;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.NavigationActivity;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.dialog.CacheDeleteFragmentDialog;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.dialog.DialogLogoutFragment;

import java.util.Locale;

import javax.inject.Inject;

public class SettingsFragment extends BaseFragment implements SettingsMvpView {
    @BindView(R.id.btn_clear)
    Button btnClear;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_build_variant)
    TextView tvBuildVariant;
    @BindView(R.id.btn_delete_account)
    Button btnDeleteAcc;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Inject
    SettingsPresenter settingsPresenter;
    /**
     * Seconds left before the positive button of the delete dialog acts; reset to 5 on every
     * delete click and decremented by minusSeconds.
     */
    private int deleteSeconds = 5;
    /**
     * Posts countdown ticks to the looper of the thread that constructed the fragment; clearing it
     * stops any pending tick.
     */
    private Handler deleteHandler = new Handler();

    public SettingsFragment() {
    }

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before onCreateView, which calls settingsPresenter.attachView.
        fragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        ButterKnife.bind(this, view);
        // Attaching also starts loading the stored user, which deleteAccount needs later.
        settingsPresenter.attachView(this);
        btnClear.setOnClickListener(view1 -> {
            CacheDeleteFragmentDialog dialogCacheDelete = CacheDeleteFragmentDialog.newInstance();
            // The fragment currently in contentFrame becomes the dialog's target, so the dialog
            // can reach it after it is shown.
            Fragment targetFragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            dialogCacheDelete.setTargetFragment(targetFragment, 0);
            dialogCacheDelete.show(getActivity().getSupportFragmentManager(), "dialog");
        });

        btnLogout.setOnClickListener(view12 -> {
            DialogLogoutFragment dialogLogoutFragment = DialogLogoutFragment.newInstance();
            Fragment targetFragment1 = getActivity().getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            dialogLogoutFragment.setTargetFragment(targetFragment1, 0);
            dialogLogoutFragment.show(getActivity().getSupportFragmentManager(), "dialog");
        });

        btnDeleteAcc.setOnClickListener(view13 -> {
            // Drop ticks left from an earlier dialog so only one countdown decrements the shared
            // counter, then restart it at 5.
            deleteHandler.removeCallbacksAndMessages(null);
            deleteSeconds = 5;
            AlertDialog alert = new AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.delete_account)
                    .setMessage(R.string.delete_acc_info)

                    .setPositiveButton(String.format(Locale.getDefault(), getString(R.string.wait_d_seconds), deleteSeconds), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Deletion proceeds only once the counter has reached 0, and the
                            // spinner is turned off later in onDeleteAccount or onError; an
                            // earlier press just closes the dialog and stops the countdown.
                            if (deleteSeconds == 0) {
                                swipeRefreshLayout.setRefreshing(true);
                                settingsPresenter.deleteAccount();
                            } else {
                                deleteHandler.removeCallbacksAndMessages(null);
                                dialog.dismiss();
                            }
                        }
                    })

                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Stopping pending ticks keeps them from updating a button of a closed
                            // dialog.
                            deleteHandler.removeCallbacksAndMessages(null);
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
            // Non-cancelable, so a back press or an outside touch cannot close it; only the two
            // buttons end the dialog.
            alert.setCancelable(false);
            // getButton returns the button only after show(), so the countdown can start only
            // here.
            Button b = alert.getButton(DialogInterface.BUTTON_POSITIVE);
            minusSeconds(b);
        });
        tvVersion.setText("1.3.0.29 (2025.01.20)");
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so none run against a destroyed fragment.
        deleteHandler.removeCallbacksAndMessages(null);
    }

    // Counts down once per second on the button until deletion is allowed
    private void minusSeconds(Button b) {
        // Decrements first, then schedules one tick a second later; starting from 5, the ticks
        // show 4, 3, 2 and 1, each scheduling the next, and the fifth tick, finding 0, sets the
        // delete label.
        deleteSeconds--;
        deleteHandler.postDelayed(new Runnable() {
            public void run() {
                try {
                    if (deleteSeconds == 0) {
                        b.setText(R.string.delete_account);
                    } else {
                        b.setText(String.format(Locale.getDefault(), getString(R.string.wait_d_seconds), deleteSeconds));
                        minusSeconds(b);
                    }
                } catch (Exception e) {
                    // getString throws IllegalStateException once the fragment is detached;
                    // catching it ends the tick chain without a crash.
                    e.printStackTrace();
                }
            }
        }, 1000);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching unsubscribes the user load and clears the presenter's view reference.
        settingsPresenter.detachView();
    }

    @Override
    public void onInternetConnectError() {
    }

    @Override
    public void onError(String message) {
        // Assumes the host is NavigationActivity; the casts fail otherwise.
        swipeRefreshLayout.setRefreshing(false);
        ((NavigationActivity) getActivity()).hideProgressBar();
        ((NavigationActivity) getActivity()).showToast("Error: " + message);
    }

    @Override
    public void onDeleteAccount() {
        swipeRefreshLayout.setRefreshing(false);
        // CLEAR_TOP removes activities above an existing LoginActivity in the task, and finish
        // closes the host so back does not return here.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getActivity().finish();
    }
}
