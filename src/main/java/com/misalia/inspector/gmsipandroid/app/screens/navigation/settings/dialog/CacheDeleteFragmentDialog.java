/*
 * The presenter is injected and attached in onCreate and detached in onDestroy. Ok passes the
 * three checkbox states to deleteCache and waits for onCacheDeleted or onError; with nothing
 * checked, it just closes the dialog.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseActivity;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseDialogFragment;
import com.misalia.inspector.gmsipandroid.app.utils.ErrorUtils;
import com.misalia.inspector.gmsipandroid.databinding.DialogClearDataChooserBinding;

import javax.inject.Inject;

/**
 * Lets the user pick which local data to clear: AMP Today files, the inspection cache (inspections,
 * their pages, deficiencies and files), or the stored vessel photos and avatars. Ok clears the
 * checked ones.
 */
public class CacheDeleteFragmentDialog extends BaseDialogFragment implements CacheDeleteMvpView {

    @Inject
    CacheDeletePresenter presenter;

    private DialogClearDataChooserBinding binding;

    public static CacheDeleteFragmentDialog newInstance() {
        return new CacheDeleteFragmentDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogFragmentComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DialogClearDataChooserBinding.inflate(getActivity().getLayoutInflater());
        binding.btnOk.setOnClickListener(v -> {
            // With nothing checked there is nothing to delete, so the dialog closes without
            // calling the presenter.
            if (binding.cbAmpToday.isChecked() || binding.cbInspectionCache.isChecked()
                    || binding.cbVesselsAvatars.isChecked()) {
                // Disabled while deleting to stop a repeat request; onError enables it again.
                binding.btnOk.setEnabled(false);
                presenter.deleteCache(binding.cbAmpToday.isChecked(), binding.cbInspectionCache.isChecked(),
                        binding.cbVesselsAvatars.isChecked());
            } else {
                dismiss();
            }
        });
        binding.btnCancel.setOnClickListener(v -> dismiss());
        return new AlertDialog.Builder(getActivity()).setView(binding.getRoot()).create();
    }

    @Override
    public void onCacheDeleted() {
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).showToast(R.string.successful);
        // Unlike dismiss, this does not throw if the host's state is already saved, which can
        // happen when the answer arrives in the background.
        dismissAllowingStateLoss();
    }

    @Override
    public void onError(Throwable error) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showToast(ErrorUtils.getErrorMessage(getActivity(), error));
        }
        // Lets the user retry after a failed delete.
        binding.btnOk.setEnabled(true);
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onInternetConnectError() {
    }
}
