/*
 * Exposes the dialog_inspection_change_date layout, rooted at a LinearLayout, through 21 typed
 * child fields plus the private root. The children include seven radio buttons and seven text
 * views indexed 0 to 6, taken from the btn_week_N and tv_week_N IDs. The rest are a RadioGroup,
 * the LinearLayout llr_group, the TextInputLayout til_radio_group, a reason spinner, a remark
 * field, a date-time text holder and a submit button. inflate builds the view tree and hands the
 * root to bind, which must find all 21 IDs before calling the private constructor. Otherwise bind
 * throws a NullPointerException naming the first missing ID.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogInspectionChangeDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubmit;

    /**
     * Seven radio buttons follow, indexed 0 to 6; each field name is the camel-case form of its
     * snake_case ID, so btnWeek0 comes from R.id.btn_week_0.
     */
    @NonNull
    public final AppCompatRadioButton btnWeek0;

    @NonNull
    public final AppCompatRadioButton btnWeek1;

    @NonNull
    public final AppCompatRadioButton btnWeek2;

    @NonNull
    public final AppCompatRadioButton btnWeek3;

    @NonNull
    public final AppCompatRadioButton btnWeek4;

    @NonNull
    public final AppCompatRadioButton btnWeek5;

    @NonNull
    public final AppCompatRadioButton btnWeek6;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final LinearLayout llrGroup;

    /**
     * Found independently of btnWeek0 to btnWeek6; bind only verifies that each ID exists
     * somewhere under the root, not that the buttons sit inside this group.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final AppCompatSpinner spReasonName;

    @NonNull
    public final TextInputLayout tilRadioGroup;

    @NonNull
    public final TextView tvDateTimeSelectedHolder;

    /**
     * These seven text views share the 0 to 6 indexing of the radio buttons, from tv_week_0 to
     * tv_week_6, and bind checks them last.
     */
    @NonNull
    public final TextView tvWeek0;

    @NonNull
    public final TextView tvWeek1;

    @NonNull
    public final TextView tvWeek2;

    @NonNull
    public final TextView tvWeek3;

    @NonNull
    public final TextView tvWeek4;

    @NonNull
    public final TextView tvWeek5;

    @NonNull
    public final TextView tvWeek6;

    /**
     * Takes all 22 views in field order; only bind calls it, after all 21 lookups succeeded, so
     * every public field is non-null.
     */
    private DialogInspectionChangeDateBinding(@NonNull LinearLayout rootView,
                                              @NonNull Button btnSubmit,
                                              @NonNull AppCompatRadioButton btnWeek0,
                                              @NonNull AppCompatRadioButton btnWeek1,
                                              @NonNull AppCompatRadioButton btnWeek2,
                                              @NonNull AppCompatRadioButton btnWeek3,
                                              @NonNull AppCompatRadioButton btnWeek4,
                                              @NonNull AppCompatRadioButton btnWeek5,
                                              @NonNull AppCompatRadioButton btnWeek6,
                                              @NonNull EditText etRemark,
                                              @NonNull LinearLayout llrGroup,
                                              @NonNull RadioGroup radioGroup,
                                              @NonNull AppCompatSpinner spReasonName,
                                              @NonNull TextInputLayout tilRadioGroup,
                                              @NonNull TextView tvDateTimeSelectedHolder,
                                              @NonNull TextView tvWeek0, @NonNull TextView tvWeek1,
                                              @NonNull TextView tvWeek2, @NonNull TextView tvWeek3,
                                              @NonNull TextView tvWeek4, @NonNull TextView tvWeek5,
                                              @NonNull TextView tvWeek6) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.btnWeek0 = btnWeek0;
        this.btnWeek1 = btnWeek1;
        this.btnWeek2 = btnWeek2;
        this.btnWeek3 = btnWeek3;
        this.btnWeek4 = btnWeek4;
        this.btnWeek5 = btnWeek5;
        this.btnWeek6 = btnWeek6;
        this.etRemark = etRemark;
        this.llrGroup = llrGroup;
        this.radioGroup = radioGroup;
        this.spReasonName = spReasonName;
        this.tilRadioGroup = tilRadioGroup;
        this.tvDateTimeSelectedHolder = tvDateTimeSelectedHolder;
        this.tvWeek0 = tvWeek0;
        this.tvWeek1 = tvWeek1;
        this.tvWeek2 = tvWeek2;
        this.tvWeek3 = tvWeek3;
        this.tvWeek4 = tvWeek4;
        this.tvWeek5 = tvWeek5;
        this.tvWeek6 = tvWeek6;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInspectionChangeDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so no layout params come from a parent and the root
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInspectionChangeDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout root rather than the
        // parent, which bind needs; a given parent still supplies the layout params.
        View root = inflater.inflate(R.layout.dialog_inspection_change_date, parent, false);
        if (attachToParent) {
            // parent must be non-null here, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInspectionChangeDateBinding bind(@NonNull View rootView) {
        // Holds whichever ID is being looked up; a break leaves it at the first missing one.
        int id;
        // Leaving this labeled block early skips the constructor and falls through to the error
        // path below.
        missingId: {
            id = R.id.btnSubmit;
            // Each lookup returns null when no view under rootView has the ID; a view of another
            // class than the declared local fails with ClassCastException instead.
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            // Buttons 0 to 6 are checked in index order. For example, if btn_week_2 and tv_week_5
            // are both absent, the search stops at btn_week_2 after btnSubmit, btn_week_0 and
            // btn_week_1 resolve.
            id = R.id.btn_week_0;
            AppCompatRadioButton btnWeek0 = ViewBindings.findChildViewById(rootView, id);
            if (btnWeek0 == null) {
                break missingId;
            }

            id = R.id.btn_week_1;
            AppCompatRadioButton btnWeek1 = ViewBindings.findChildViewById(rootView, id);
            if (btnWeek1 == null) {
                break missingId;
            }

            id = R.id.btn_week_2;
            AppCompatRadioButton btnWeek2 = ViewBindings.findChildViewById(rootView, id);
            if (btnWeek2 == null) {
                break missingId;
            }

            id = R.id.btn_week_3;
            AppCompatRadioButton btnWeek3 = ViewBindings.findChildViewById(rootView, id);
            if (btnWeek3 == null) {
                break missingId;
            }

            id = R.id.btn_week_4;
            AppCompatRadioButton btnWeek4 = ViewBindings.findChildViewById(rootView, id);
            if (btnWeek4 == null) {
                break missingId;
            }

            id = R.id.btn_week_5;
            AppCompatRadioButton btnWeek5 = ViewBindings.findChildViewById(rootView, id);
            if (btnWeek5 == null) {
                break missingId;
            }

            id = R.id.btn_week_6;
            AppCompatRadioButton btnWeek6 = ViewBindings.findChildViewById(rootView, id);
            if (btnWeek6 == null) {
                break missingId;
            }

            id = R.id.etRemark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.llr_group;
            LinearLayout llrGroup = ViewBindings.findChildViewById(rootView, id);
            if (llrGroup == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.spReasonName;
            AppCompatSpinner spReasonName = ViewBindings.findChildViewById(rootView, id);
            if (spReasonName == null) {
                break missingId;
            }

            id = R.id.til_radio_group;
            TextInputLayout tilRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (tilRadioGroup == null) {
                break missingId;
            }

            id = R.id.tvDateTimeSelectedHolder;
            TextView tvDateTimeSelectedHolder = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTimeSelectedHolder == null) {
                break missingId;
            }

            // The text views are checked only after every other ID, so a layout lacking one of
            // them still passes all 14 earlier lookups before failing.
            id = R.id.tv_week_0;
            TextView tvWeek0 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek0 == null) {
                break missingId;
            }

            id = R.id.tv_week_1;
            TextView tvWeek1 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek1 == null) {
                break missingId;
            }

            id = R.id.tv_week_2;
            TextView tvWeek2 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek2 == null) {
                break missingId;
            }

            id = R.id.tv_week_3;
            TextView tvWeek3 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek3 == null) {
                break missingId;
            }

            id = R.id.tv_week_4;
            TextView tvWeek4 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek4 == null) {
                break missingId;
            }

            id = R.id.tv_week_5;
            TextView tvWeek5 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek5 == null) {
                break missingId;
            }

            id = R.id.tv_week_6;
            TextView tvWeek6 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek6 == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout; another root type throws ClassCastException
            // even when all 21 children were found.
            return new DialogInspectionChangeDateBinding((LinearLayout) rootView, btnSubmit,
                    btnWeek0, btnWeek1, btnWeek2, btnWeek3, btnWeek4, btnWeek5, btnWeek6, etRemark,
                    llrGroup, radioGroup, spReasonName, tilRadioGroup, tvDateTimeSelectedHolder,
                    tvWeek0, tvWeek1, tvWeek2, tvWeek3, tvWeek4, tvWeek5, tvWeek6);
        }
        // Converts the int ID to its resource name, so the message ends in something like
        // id/tv_week_4 rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
