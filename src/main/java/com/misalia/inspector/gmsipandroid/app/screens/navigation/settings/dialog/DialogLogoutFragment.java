/*
 * Shows a yes/no logout dialog. The presenter is injected and attached in onCreate and detached in
 * onDestroy. Yes calls the presenter's static logout, then starts the login activity with
 * FLAG_ACTIVITY_CLEAR_TOP, so an existing login activity in the task is reused with the activities
 * above it closed. It then dismisses the dialog and finishes the host activity. No only dismisses.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.misalia.inspector.gmsipandroid.app.screens.base.BaseDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.login.LoginActivity;
import com.misalia.inspector.gmsipandroid.databinding.DialogLogoutBinding;

import javax.inject.Inject;

/**
 * Asks whether to log out. Yes clears keep-logged-in and goes back to the login screen; the
 * stored credentials stay, so an offline login remains possible.
 */
public class DialogLogoutFragment extends BaseDialogFragment implements DialogLogoutMvpView {

    @Inject
    DialogLogoutPresenter dialogLogoutPresenter;

    public static DialogLogoutFragment newInstance() {
        return new DialogLogoutFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, because the presenter field stays null until
        // inject fills it.
        dialogFragmentComponent().inject(this);
        dialogLogoutPresenter.attachView(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogLogoutBinding binding = DialogLogoutBinding.inflate(getActivity().getLayoutInflater());
        binding.btnYes.setOnClickListener(v -> {
            DialogLogoutPresenter.logout();
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            dismiss();
            // The host is finished as well, so it does not stay in the back stack behind the login
            // screen.
            getActivity().finish();
        });
        binding.btnNo.setOnClickListener(v -> dismiss());
        return new AlertDialog.Builder(getActivity()).setView(binding.getRoot()).create();
    }

    @Override
    public void onDestroy() {
        dialogLogoutPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onInternetConnectError() {
    }
}
