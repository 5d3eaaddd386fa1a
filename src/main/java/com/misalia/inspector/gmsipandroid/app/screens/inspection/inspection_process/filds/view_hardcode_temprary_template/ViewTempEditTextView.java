/*
 * Single-line text field row: it inflates the input layout, binds it, and shows the localized
 * title and stored value, then applies read-only state and the mistakes banner. Each edit passes
 * through textWatcher to an optional OnEditTextChangeListener, together with the input container,
 * so the listener can show errors on it. getValue writes the current text back into the same field
 * model the row was built from.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_hardcode_temprary_template;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.OnEditTextChangeListener;
import com.misalia.inspector.gmsipandroid.app.utils.ResourceUtil;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.google.android.material.textfield.TextInputLayout;

public class ViewTempEditTextView extends BaseViewTempItem {

    @BindView(R.id.llMistakesContainer)
    LinearLayout llMistakesContainer;
    @BindView(R.id.tvTitle)
    TextView titleView;
    @BindView(R.id.etValue)
    EditText editValueView;
    @BindView(R.id.tilContainer)
    TextInputLayout tilContainer;
    @BindView(R.id.tvMistakesComments)
    TextView tvMistakesComments;

    private BaseFieldDBModel currentField;
    private String value;

    private OnEditTextChangeListener editTextChangeListener;

    public ViewTempEditTextView(Context context, BaseFieldDBModel fieldInfo, LayoutInflater inflater) {
        super(context, fieldInfo.getValidation(), fieldInfo.getFieldNumber(),
                fieldInfo.getDispatcherFoundMistake(), fieldInfo.getDispatcherComment(),
                fieldInfo.isReadOnly());
        // Inflated with no parent, so the owner must add getView() to its own container.
        this.layout = inflater.inflate(R.layout.view_item_temp_input, null);
        bindViews(layout);
        currentField = fieldInfo;
        // The title and value views can only be set after bindViews, and currentField must be
        // assigned before it is read here.
        setTitle(ResourceUtil.getResourceStringWithPlaceHolder(
                currentField.getLocalizationKey(), context));
        value = currentField.getValue();
        // Filling the text before the watcher is added keeps the initial value from reaching the
        // listener.
        if (!TextUtils.isEmpty(value)) {
            setValue(value);
        }
        // textWatcher is a field initializer, so it is already set when the constructor body runs.
        editValueView.addTextChangedListener(textWatcher);
        // Field number 1 gets input type TYPE_NULL, so the soft keyboard does not edit it;
        // setEnabled below still decides whether the view is enabled.
        if (fieldInfo.getFieldNumber() == 1) {
            editValueView.setInputType(InputType.TYPE_NULL);
        }
        setEnabled(!isReadonly());

        setMistakesError();
    }

    @Override
    public View getView() {
        return layout;
    }

    @Override
    public void setEnabled(boolean enable) {
        editValueView.setEnabled(enable);
    }

    /**
     * Text made only of whitespace counts as a value.
     */
    @Override
    public boolean isHasValue() {
        return !TextUtils.isEmpty(editValueView.getText().toString());
    }

    /**
     * Mutates and returns the field model passed to the constructor; the value field is not
     * consulted, only the live text.
     */
    @Override
    public BaseFieldDBModel getValue() {
        currentField.setValue(editValueView.getText().toString());
        return currentField;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * When called after construction, this fires textWatcher and so the listener.
     */
    public void setValue(String value) {
        this.value = value;
        editValueView.setText(value);
    }

    public void setEditTextChangeListener(OnEditTextChangeListener editTextChangeListener) {
        this.editTextChangeListener = editTextChangeListener;
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (editTextChangeListener != null) {
                editTextChangeListener.onTextChanged(tilContainer, currentField, s.toString());
            }
        }
    };

    @Override
    public TextInputLayout getTIlContainer() {
        return tilContainer;
    }

    @Override
    public LinearLayout getLlMistakesContainer() {
        return llMistakesContainer;
    }

    @Override
    public TextView getTvMistakesComments() {
        return tvMistakesComments;
    }
}
