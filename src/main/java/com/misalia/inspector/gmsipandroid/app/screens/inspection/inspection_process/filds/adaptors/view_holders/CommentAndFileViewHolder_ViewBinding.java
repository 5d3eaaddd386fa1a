/*
 * Binds the comment-and-file list row's views into a CommentAndFileViewHolder and sends taps on
 * the attach button to its attachments method. The constructor lets the base binding run first,
 * then finds each required view in the row and stores it in the holder's fields. unbind undoes
 * this once: it clears the holder's fields and the click listener, then hands on to the base
 * unbind.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class CommentAndFileViewHolder_ViewBinding extends BaseInspectionViewHolder_ViewBinding {
  private CommentAndFileViewHolder target;

  /**
   * Keeps the attach button so unbind can detach its listener after the holder's own field has
   * been cleared.
   */
  private View view2131296345;

  public CommentAndFileViewHolder_ViewBinding(final CommentAndFileViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The lookup fails if the layout has no R.id.attach view; the message names both the field and
    // the method this view feeds.
    view = Utils.findRequiredView(source, R.id.attach, "field 'attach' and method 'attachments'");
    target.attach = Utils.castView(view, R.id.attach, "field 'attach'", Button.class);
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attachments();
      }
    });
    target.text = Utils.findRequiredViewAsType(source, R.id.etValue, "field 'text'", EditText.class);
    target.attachmentsContainer = Utils.findRequiredViewAsType(source, R.id.attachmentsContainer, "field 'attachmentsContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    CommentAndFileViewHolder target = this.target;
    // A second unbind throws, because the first call has already nulled the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attach = null;
    target.text = null;
    target.attachmentsContainer = null;

    view2131296345.setOnClickListener(null);
    view2131296345 = null;

    super.unbind();
  }
}
