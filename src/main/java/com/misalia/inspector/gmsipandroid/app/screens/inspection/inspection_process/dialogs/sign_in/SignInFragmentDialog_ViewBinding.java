/*
 * Binds the dialog's views and click handlers with ButterKnife. The constructor looks up four
 * views by id, each of which must exist. It keeps the two clickable views so that unbind can
 * remove their listeners. unbind clears every bound field and may run only once.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.sign_in;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class SignInFragmentDialog_ViewBinding implements Unbinder {
    private SignInFragmentDialog target;
    private View view7f09008c;
    private View view7f09017a;

    public SignInFragmentDialog_ViewBinding(final SignInFragmentDialog target, View source) {
        this.target = target;
        // findRequiredView throws when the id is absent from the layout; the description string is
        // used in that exception's message.
        View view = Utils.findRequiredView(source, R.id.ibtnDigitalSign, "field 'ibtnDigitalSign' and method 'onKeyClick'");
        // castView throws if the view found is not an ImageButton.
        target.ibtnDigitalSign = Utils.castView(view, R.id.ibtnDigitalSign, "field 'ibtnDigitalSign'", ImageButton.class);
        this.view7f09017a = view;
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // has been handled, so a fast double tap calls onKeyClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onKeyClick();
            }
        });
        // Each lookup requires the view to exist and be of the stated type, or it throws.
        target.clpdSendVerification = Utils.findRequiredViewAsType(source, R.id.clpbSendOnVerification, "field 'clpdSendVerification'", ContentLoadingProgressBar.class);
        target.tvInspectionDate = Utils.findRequiredViewAsType(source, R.id.tvInspectionDate, "field 'tvInspectionDate'", TextView.class);
        target.etSignInFilePassword = Utils.findRequiredViewAsType(source, R.id.etSignInFilePassword, "field 'etSignInFilePassword'", EditText.class);
        // The submit button has no field; only its click is bound, and the view is kept so that
        // unbind can remove the listener.
        View view2 = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onSubmit'");
        this.view7f09008c = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        SignInFragmentDialog target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ibtnDigitalSign = null;
        target.clpdSendVerification = null;
        target.tvInspectionDate = null;
        target.etSignInFilePassword = null;
        // Removing the listeners stops the views from holding references to the dialog after
        // unbind.
        this.view7f09017a.setOnClickListener(null);
        this.view7f09017a = null;
        this.view7f09008c.setOnClickListener(null);
        this.view7f09008c = null;
    }
}
