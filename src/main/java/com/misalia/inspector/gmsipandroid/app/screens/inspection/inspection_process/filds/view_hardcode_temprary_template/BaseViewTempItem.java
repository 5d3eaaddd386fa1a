/*
 * Base for one field row of an inspection form. The constructor stores the validation, mistake
 * flag, dispatcher comment and read-only flag; a subclass then inflates its layout and calls
 * bindViews, which fills the subclass's bound view fields and runs init to copy the validation's
 * required flag. Subclasses supply the input container, the mistakes container and its text view,
 * so the shared required-error and mistakes-banner methods work for any field type. The owner
 * reads isHasValue and getValue to check and collect the answer.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_hardcode_temprary_template;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.Validation;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BaseViewTempItem {
    protected final Context mContext;
    protected View layout;
    private boolean isRequired;
    private boolean isReadonly;
    protected Validation validation;
    private boolean hasMistakes;
    private int fieldIndex;
    private String mistakesComments;

    public BaseViewTempItem(Context context, Validation validation, int fieldIndex,
                            Boolean foundMistake, String mistakesComments, Boolean isReadonly) {
        this.fieldIndex = fieldIndex;
        mContext = context;
        this.validation = validation;
        // A null foundMistake counts as no mistake.
        this.hasMistakes = foundMistake != null && foundMistake;
        this.mistakesComments = mistakesComments;
        // isReadonly is unboxed with no null check, so a null argument throws
        // NullPointerException.
        this.isReadonly = isReadonly;
    }

    /**
     * Must run before any bound view field is used, because those fields stay null until
     * ButterKnife.bind fills them from the view; init runs only after binding.
     */
    public void bindViews(View view) {
        layout = view;
        ButterKnife.bind(this, view);
        init();
    }

    public void init() {
        // When the validation or its required flag is null, isRequired keeps its previous value,
        // which is false for a new item.
        if (validation != null) {
            if (validation.isRequired() != null) {
                setRequired(validation.isRequired());
            }
        }
    }

    public abstract boolean isHasValue();
    public abstract BaseFieldDBModel getValue();
    public abstract View getView();
    public abstract void setEnabled(boolean enable);

    public boolean isRequired() {
        return isRequired;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }

    public void setRequiredError() {
        if (getTIlContainer() != null) {
            getTIlContainer().setErrorEnabled(true);
            getTIlContainer().setError(mContext.getResources().getString(R.string.insp_view_field_is_required));
        }
    }

    public void unsetRequiredError() {
        // Turning error display off hides the message set by setRequiredError.
        if (getTIlContainer() != null) {
            getTIlContainer().setErrorEnabled(false);
        }
    }

    public boolean hasMistakes() {
        return hasMistakes;
    }

    public abstract TextInputLayout getTIlContainer();

    public abstract TextView getTvMistakesComments();

    public abstract LinearLayout getLlMistakesContainer();

    public void setMistakesError() {
        TextView tvComments = getTvMistakesComments();
        LinearLayout LlContainer = getLlMistakesContainer();

        // Example: with mistakesComments "late", the text becomes the has-mistakes string followed
        // by " :late"; with null or empty comments only the string is shown. If either view is
        // null, nothing changes.
        if (hasMistakes()) {
            if (tvComments != null && LlContainer != null) {
                LlContainer.setVisibility(View.VISIBLE);
                String comments = mContext.getString(R.string.insp_view_field_has_mistakes);
                if (!TextUtils.isEmpty(mistakesComments)) {
                    comments += " :" + mistakesComments;
                }
                tvComments.setText(comments);
            }
        } else {
            if (LlContainer != null)
                LlContainer.setVisibility(View.GONE);
        }
    }

    public boolean isReadonly() {
        return isReadonly;
    }

    public void setReadonly(boolean readonly) {
        isReadonly = readonly;
    }
}
