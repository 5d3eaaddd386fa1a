/*
 * Shows a field's stored value, a string of extra emails, in a text view and passes each later
 * change of that text to the base holder's onValueChanged. init fills the view from the field and
 * then subscribes again. setListeners wires a click handler to the container, and setEnabled turns
 * that container's clicks on or off. The row sets no title of its own.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.disposables.Disposable;

public class ExtraEmailsViewHolder extends BaseInspectionViewHolder {
    @BindView(R.id.tvAllEmails)
    TextView tvAllEmails;
    @BindView(R.id.llContainerAddExtraEmail)
    LinearLayout llContainerForExtraEmails;
    private String emailsListString;
    private View.OnClickListener onClickListener;
    private Disposable textChangesDisposable;

    public ExtraEmailsViewHolder(View itemView, Context context) {
        super(itemView, context);
        ButterKnife.bind(itemView);
    }

    @Override
    public void init(BaseFieldDBModel newField, View.OnLongClickListener onLongClickListener, boolean isBaseField) {
        super.init(newField, onLongClickListener, isBaseField);
        emailsListString = newField.getValue();
        // Disposing before fillViewByData keeps the new setText from reaching the previous bind's
        // subscription.
        if (textChangesDisposable != null) {
            textChangesDisposable.dispose();
        }
        fillViewByData();
        // The stream emits the current text once on subscribe, so onValueChanged runs at once with
        // the value just shown.
        textChangesDisposable = RxTextView.afterTextChangeEvents(tvAllEmails).subscribe(textViewAfterTextChangeEvent -> {
            onValueChanged(textViewAfterTextChangeEvent.editable());
        });
    }

    /**
     * Replaces the base setTitle with nothing, so no title is set for this row.
     */
    @Override
    public void setTitle() {
    }

    private void fillViewByData() {
        if (!TextUtils.isEmpty(emailsListString)) {
            tvAllEmails.setText(emailsListString);
        } else {
            tvAllEmails.setText("");
        }
    }

    @Override
    public void setEnabled(boolean isEnable) {
        llContainerForExtraEmails.setClickable(isEnable);
    }

    @Override
    public boolean isHasValue() {
        return !TextUtils.isEmpty(tvAllEmails.getText().toString());
    }

    /**
     * Android's setOnClickListener also makes the container clickable, so calling this after
     * setEnabled(false) turns clicks back on.
     */
    public void setListeners(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        llContainerForExtraEmails.setOnClickListener(this.onClickListener);
    }
}
