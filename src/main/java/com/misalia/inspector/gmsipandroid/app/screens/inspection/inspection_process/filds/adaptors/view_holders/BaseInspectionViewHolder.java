/*
 * Base class for the inspection form's list rows: it binds the shared views, keeps the field model
 * being shown, and holds the rules for whether the row can be edited and how errors are shown.
 * init stores the field, tags the container and sets its long-click listener, and reads the
 * required flag from validation. It then enables or disables input through the subclass's
 * setEnabled, sets the title, and shows any dispatcher mistake note. Subclasses report whether the
 * field has a value, and showError combines that with the required flag and field validity to
 * choose the error text. Text callbacks copy edits into the field's value, quantity, remark or
 * input.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.utils.ResourceUtil;
import com.misalia.inspector.gmsipandroid.app.utils.TextViewUtils;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.Validation;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BaseInspectionViewHolder extends RecyclerView.ViewHolder {

    /**
     * All five bound views are optional in the layout and may be null; each use in this class
     * checks for that first.
     */
    @BindView(R.id.llViewContainer)
    public LinearLayout llViewContainer;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    @BindView(R.id.tilContainer)
    TextInputLayout tilContainer;

    @BindView(R.id.llMistakesContainer)
    LinearLayout llMistakesContainer;

    @BindView(R.id.tvMistakesComments)
    TextView tvMistakesComments;

    /**
     * Field currently shown. It is replaced on every init when the row is reused, and the text
     * callbacks write into it.
     */
    protected BaseFieldDBModel field;
    protected Validation validation;
    protected Context context;

    private View.OnLongClickListener onLongClickListener;
    /**
     * View mode and the field's read-only flag both lock the row unless fix-mistakes mode
     * overrides them in isReadOnly(). The reinspection flag only stops showError from showing
     * errors.
     */
    private boolean isViewMode;
    private boolean isRequired;
    private boolean isReadOnly;
    private boolean isFixMistakes;
    private boolean reinspection;

    public BaseInspectionViewHolder(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    public void init(BaseFieldDBModel field, View.OnLongClickListener onLongClickListener, boolean isViewMode) {
        this.field = field;
        this.isViewMode = isViewMode;
        this.onLongClickListener = onLongClickListener;
        if (llViewContainer != null) {
            // Tagged with the full field number so the long-click listener can tell which field
            // was pressed.
            llViewContainer.setTag(R.id.view_tag_base_field_id, field.getFullFieldNumber());
            llViewContainer.setOnLongClickListener(this.onLongClickListener);
        }
        this.isReadOnly = field.isReadOnly();
        this.validation = field.getValidation();

        // Required is taken from validation. Without an explicit value the field is optional.
        if (validation != null && validation.isRequired() != null) {
            setRequired(validation.isRequired());
        } else {
            setRequired(false);
        }
        // Must come after the assignments above, because isReadOnly() reads the view-mode flag,
        // the read-only flag and the field.
        setEnabled(!isReadOnly());
        setTitle();

        checkMistakes();
    }

    public void setTitle() {
        if (tvTitle != null && field != null) {
            tvTitle.setText(parseTitle(field.getLocalizationKey()));
        }
    }

    protected String parseTitle(String key) {
        // The key is first resolved to a string resource with placeholders, then formatted as an
        // inspection title.
        return TextViewUtils.getTextForInspectionTitle(context, ResourceUtil.getResourceStringWithPlaceHolder(key, context));
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }

    /**
     * In fix-mistakes mode with a non-null flag, the flag alone decides. A flagged field is
     * editable even in view mode, and an unflagged one is locked. Without that flag, view mode or
     * the field's own read-only state locks it.
     */
    public boolean isReadOnly() {
        // While fixing mistakes only the fields flagged by the dispatcher are editable
        if (isFixMistakes && field != null && field.getDispatcherFoundMistake() != null) {
            return !field.getDispatcherFoundMistake();
        }
        return isViewMode || isReadOnly;
    }

    public abstract void setEnabled(boolean enabled);

    public abstract boolean isHasValue();

    public void checkMistakes() {
        // Only an explicit true shows the note; null or false hides it. A dispatcher comment is
        // appended to the base text after " :".
        if (field != null && Boolean.TRUE.equals(field.getDispatcherFoundMistake())) {
            if (tvMistakesComments != null && llMistakesContainer != null) {
                llMistakesContainer.setVisibility(View.VISIBLE);
                String comment = context.getString(R.string.insp_view_field_has_mistakes);
                if (!TextUtils.isEmpty(field.getDispatcherComment())) {
                    comment += " :" + field.getDispatcherComment();
                }
                tvMistakesComments.setText(comment);
            }
        } else if (llMistakesContainer != null) {
            llMistakesContainer.setVisibility(View.GONE);
        }
    }

    public void showError() {
        // Errors are checked in order: a missing required value, then an invalid value, otherwise
        // the error is cleared. A required field with no value therefore shows only the required
        // message. Read-only rows and reinspection always clear the error.
        if (!isReadOnly() && !reinspection) {
            if (!isRequiredFieldFilled()) {
                enableError(tilContainer, R.string.insp_view_field_is_required);
            } else if (!field.isFieldValid()) {
                enableError(tilContainer, R.string.insp_view_value_is_not_valid);
            } else {
                disableError(tilContainer);
            }
        } else {
            disableError(tilContainer);
        }
    }

    protected void disableError(TextInputLayout textInputLayout) {
        if (textInputLayout != null) {
            textInputLayout.setErrorEnabled(false);
        }
    }

    protected void enableError(TextInputLayout textInputLayout, int stringResId) {
        enableError(textInputLayout, context.getResources().getString(stringResId));
    }

    protected void enableError(TextInputLayout textInputLayout, String error) {
        if (textInputLayout != null) {
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError(error);
        }
    }

    protected boolean isRequiredFieldFilled() {
        // Optional fields pass without asking the subclass; for required fields the subclass
        // decides what counts as a value.
        return !isRequired() || isHasValue();
    }

    protected boolean isBaseValid() {
        // String.matches needs the whole value to match. For example, the pattern "\\d+" rejects
        // "12a" but accepts "12".
        if (validation.getRegex() != null && validation.getRegex() != null && field != null && !field.getValue().matches(validation.getRegex())) {
            return false;
        }
        return true;
    }

    protected void onValueChanged(Editable input) {
        if (checkFieldAndValue(input)) {
            field.setValue(input.toString());
        }
    }

    protected void onQualityChanged(Editable input) {
        if (checkFieldAndValue(input)) {
            // An empty edit is stored as "0" rather than an empty string.
            if (input.toString().isEmpty()) {
                field.setQuantity("0");
            } else {
                field.setQuantity(input.toString());
            }
        }
    }

    protected void onRemarkChanged(Editable input) {
        if (checkFieldAndValue(input)) {
            field.setRemark(input.toString());
        }
    }

    protected void onInputChanged(Editable input) {
        if (checkFieldAndValue(input)) {
            field.setInput(input.toString());
        }
    }

    /**
     * Each text callback writes only when both the field and the edit are non-null.
     */
    protected boolean checkFieldAndValue(Editable input) {
        return field != null && input != null;
    }

    public void setReinspection(boolean reinspection) {
        this.reinspection = reinspection;
    }

    public boolean isFixMistakes() {
        return isFixMistakes;
    }

    public void setFixMistakes(boolean fixMistakes) {
        isFixMistakes = fixMistakes;
    }
}
