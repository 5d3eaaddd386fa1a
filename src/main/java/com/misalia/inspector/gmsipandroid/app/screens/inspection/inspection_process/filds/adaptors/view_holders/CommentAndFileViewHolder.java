/*
 * Shows a field's comment text and one tappable label per attachment. init fills the text under
 * the binding flag, so only typing reaches onValueChanged, and then rebuilds the labels from
 * scratch. attachments() posts ShowAddAttachmentDialogEvent for an editable row. The row counts as
 * answered if it has a comment or at least one attachment.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.misalia.inspector.gmsipandroid.app.events.ShowAddAttachmentDialogEvent;
import com.misalia.inspector.gmsipandroid.app.screens.attachments.ViewPhotoActivity;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.request_params.Attachment;
import com.jakewharton.rxbinding2.widget.RxTextView;

import org.greenrobot.eventbus.EventBus;

/**
 * Attachments block (type 30): a comment, kept as the field value, and the field's attached files
 * by name. A tap on a file shows it; the attach button opens the add-attachments dialog of the
 * tab through ShowAddAttachmentDialogEvent.
 */
public class CommentAndFileViewHolder extends BaseInspectionViewHolder {

    Button attach;
    EditText text;
    ViewGroup attachmentsContainer;
    private boolean binding;

    public CommentAndFileViewHolder(View itemView, Context context) {
        super(itemView, context);
        RxTextView.afterTextChangeEvents(text).skipInitialValue().subscribe(event -> {
            if (!binding) onValueChanged(event.editable());
        });
    }

    @Override
    public void init(BaseFieldDBModel field, View.OnLongClickListener onLongClickListener, boolean isViewMode) {
        binding = true;
        super.init(field, onLongClickListener, isViewMode);
        text.setText(TextUtils.isEmpty(field.getValue()) ? "" : field.getValue());
        binding = false;
        // Cleared on every bind because the holder is reused; without this, a recycled row would
        // keep the previous field's labels.
        attachmentsContainer.removeAllViews();
        // binding was already reset above, so returning early here still leaves the text listener
        // active.
        if (field.getAttachments() == null) return;
        for (Attachment attachment : field.getAttachments()) {
            // Attachments without a link get no label, as there would be nothing to open.
            if (TextUtils.isEmpty(attachment.getLink())) continue;
            TextView fileView = new TextView(context);
            fileView.setText(attachment.getName());
            fileView.setPadding(0, 8, 0, 8);
            // The lambda captures this attachment, so each label opens its own file; the boolean
            // tells the viewer whether the link begins with http.
            fileView.setOnClickListener(v -> ViewPhotoActivity.viewPhoto(context, attachment.getLink(),
                    attachment.getLink().startsWith("http"), attachment.getName()));
            attachmentsContainer.addView(fileView);
        }
    }

    void attachments() {
        // Unbound holders and read-only rows post nothing, so no files can be added to them.
        if (field != null && !isReadOnly()) {
            EventBus.getDefault().post(new ShowAddAttachmentDialogEvent(field.getFullFieldNumber()));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        text.setEnabled(enabled);
        attach.setEnabled(enabled);
    }

    @Override
    public boolean isHasValue() {
        // An empty attachment list counts the same as no list.
        return !TextUtils.isEmpty(field.getValue())
                || (field.getAttachments() != null && !field.getAttachments().isEmpty());
    }
}
