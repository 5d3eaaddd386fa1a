/*
 * Binds the dialog_forgot_password layout, with a RelativeLayout root, to seven typed fields: two
 * buttons, an email EditText, a progress bar, two text views and a TextInputLayout. Callers either
 * inflate it, which always routes through bind, or call bind on a view they already inflated. bind
 * resolves the IDs one after another and builds the object only once all seven are found, so the
 * public fields can be read without null checks. A missing ID raises a NullPointerException
 * carrying that ID's resource name.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogForgotPasswordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnReset;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final ContentLoadingProgressBar loadingProgressBarForgotPassword;

    @NonNull
    public final TextView messDialogForgotPass;

    @NonNull
    public final TextInputLayout tilContainer;

    @NonNull
    public final TextView titleDialogForgotPass;

    /**
     * Stores views already validated by bind; it is private so no caller can pass a null one.
     */
    private DialogForgotPasswordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
                                        @NonNull Button btnReset, @NonNull EditText etEmail,
                                        @NonNull ContentLoadingProgressBar loadingProgressBarForgotPassword,
                                        @NonNull TextView messDialogForgotPass,
                                        @NonNull TextInputLayout tilContainer,
                                        @NonNull TextView titleDialogForgotPass) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnReset = btnReset;
        this.etEmail = etEmail;
        this.loadingProgressBarForgotPassword = loadingProgressBarForgotPassword;
        this.messDialogForgotPass = messDialogForgotPass;
        this.tilContainer = tilContainer;
        this.titleDialogForgotPass = titleDialogForgotPass;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is neither attached nor given layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root; attaching happens below, so
        // bind receives that root even when a parent is given.
        View root = inflater.inflate(R.layout.dialog_forgot_password, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogForgotPasswordBinding bind(@NonNull View rootView) {
        // Overwritten before each lookup; after an early break it names the view that was missing.
        int id;
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnReset;
            Button btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.etEmail;
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.loadingProgressBarForgotPassword;
            // Lookups run in a fixed order, so a layout missing both this bar and etEmail reports
            // etEmail, which is checked first.
            ContentLoadingProgressBar loadingProgressBarForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressBarForgotPassword == null) {
                break missingId;
            }

            id = R.id.messDialogForgotPass;
            TextView messDialogForgotPass = ViewBindings.findChildViewById(rootView, id);
            if (messDialogForgotPass == null) {
                break missingId;
            }

            id = R.id.tilContainer;
            TextInputLayout tilContainer = ViewBindings.findChildViewById(rootView, id);
            if (tilContainer == null) {
                break missingId;
            }

            id = R.id.titleDialogForgotPass;
            TextView titleDialogForgotPass = ViewBindings.findChildViewById(rootView, id);
            if (titleDialogForgotPass == null) {
                break missingId;
            }

            // The cast requires the root itself to be a RelativeLayout; otherwise a
            // ClassCastException is thrown, not the missing-view error.
            return new DialogForgotPasswordBinding((RelativeLayout) rootView, btnCancel, btnReset,
                    etEmail, loadingProgressBarForgotPassword, messDialogForgotPass, tilContainer,
                    titleDialogForgotPass);
        }
        // getResourceName converts the int ID back to its full name for the message, such as one
        // ending in id/titleDialogForgotPass.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
