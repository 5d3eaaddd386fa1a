/*
 * Dialog that asks for an email address and requests a password reset through an injected
 * presenter, showing a progress bar while the request runs. onCreate injects and attaches the
 * presenter, onCreateDialog builds the alert dialog and binds its views, and the Cancel and Reset
 * click handlers drive the flow. Results come back through the ForgotPasswordMvpView callbacks. A
 * successful reset closes the dialog, and a reported failure shows the first returned error under
 * the field. Thrown errors and connection warnings appear as toasts, but only when the host
 * activity is a LoginActivity.
 */
package com.misalia.inspector.gmsipandroid.app.screens.login.forgot_password_dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.login.LoginActivity;
import com.misalia.inspector.gmsipandroid.app.utils.ErrorUtils;
import com.misalia.inspector.gmsipandroid.data.model.response.ForgotPasswordResponse;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import javax.inject.Inject;

public class ForgotPasswordDialogFragment extends BaseDialogFragment implements ForgotPasswordMvpView {

    @Inject
    public ForgotPasswordFragmentDialogPresenter presenter;

    @BindView(R.id.tilContainer)
    TextInputLayout tilContainer;
    @BindView(R.id.loadingProgressBarForgotPassword)
    ContentLoadingProgressBar contentLoadingProgressBar;
    @BindView(R.id.etEmail)
    EditText etEmail;

    public static ForgotPasswordDialogFragment newInstance() {
        return new ForgotPasswordDialogFragment();
    }

    public ForgotPasswordDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView because presenter is null until the component
        // fills it. Attaching also starts the presenter's error subscription.
        dialogFragmentComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        // Inflated with a null parent because the AlertDialog supplies the container. The views
        // are bound straight afterwards so that etEmail exists before the argument is copied into
        // it.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_forgot_password, null);
        alertDialogBuilder.setView(view);
        ButterKnife.bind(this, view);

        // Prefills the field from the optional "email" argument. newInstance sets no arguments, so
        // this only applies when a caller adds them.
        if (getArguments() != null) {
            etEmail.setText(getArguments().getString("email"));
        }

        return alertDialogBuilder.create();
    }

    @Override
    public void onError(Throwable e) {
        // If the host is any other activity, or the fragment is no longer attached, the message is
        // dropped without a toast.
        if (getActivity() != null && getActivity() instanceof LoginActivity) {
            ((LoginActivity) getActivity()).showToast(ErrorUtils.getErrorMessage(getActivity(), e));
        }
    }

    @Override
    public void onInternetConnectError() {
        if (getActivity() != null && getActivity() instanceof LoginActivity) {
            ((LoginActivity) getActivity()).showSingleToast(R.string.error_no_internet_toast_massage);
        }
    }

    @OnClick(R.id.btnCancel)
    public void cancel() {
        dismiss();
    }

    @OnClick(R.id.btnReset)
    public void forgotPassword() {
        // Clears any server error left from a previous attempt before validating again.
        tilContainer.setErrorEnabled(false);
        tilContainer.setError(null);
        // Trimming makes input of only spaces count as empty. For example, "  " becomes "", which
        // shows the required-email error instead of sending a request.
        final String email = etEmail.getText().toString().trim();
        if (!email.isEmpty()) {
            // The bar stays visible until onForgotPasswordError or onForgotPasswordSuccessful
            // hides it.
            contentLoadingProgressBar.setVisibility(View.VISIBLE);
            etEmail.setError(null);
            presenter.forgotPassword(email);
        } else {
            etEmail.setError(getString(R.string.error_required_email));
        }

    }

    @Override
    public void onForgotPasswordError(Throwable e) {
        contentLoadingProgressBar.setVisibility(View.GONE);
        if (getActivity() != null && getActivity() instanceof LoginActivity) {
            ((LoginActivity) getActivity()).showToast(ErrorUtils.getErrorMessage(getActivity(), e));
        }
    }

    @Override
    public void onForgotPasswordSuccessful(ForgotPasswordResponse response) {
        // isSuccess returns a boxed value, so the null check stops unboxing from throwing. A null
        // flag is handled the same way as a failed reset.
        if (response.isSuccess() != null && response.isSuccess()) {
            tilContainer.setErrorEnabled(false);
            tilContainer.setError(null);
            contentLoadingProgressBar.setVisibility(View.GONE);

            if (getActivity() != null && getActivity() instanceof LoginActivity) {
                Toast.makeText(getActivity(), R.string.toast_forgot_password_successful, Toast.LENGTH_SHORT).show();
            }
            // The dialog closes on success even when the host is not a LoginActivity; only the
            // toast depends on the host type.
            dismiss();
        } else {
            contentLoadingProgressBar.setVisibility(View.GONE);
            final List<String> list = response.getErrors();
            if (getActivity() != null) {
                // Only the first server error is shown under the field. A failure with no error
                // list shows no field error.
                if (list != null && !list.isEmpty()) {
                    tilContainer.setErrorEnabled(true);
                    tilContainer.setError(list.get(0));
                }
            }
        }
    }
}
