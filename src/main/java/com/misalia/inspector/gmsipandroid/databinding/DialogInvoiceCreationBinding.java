/*
 * Connects the views of the dialog_invoice_creation layout, rooted at a LinearLayout, to final
 * fields: two buttons, a RecyclerView and four TextViews. Each inflate overload inflates the
 * layout and then calls bind, and bind can also wrap a root inflated elsewhere. bind finds the
 * seven views by id in field order and throws on the first one missing, so an instance never
 * carries a null field.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

/**
 * Holds the looked-up views. They never change after construction, and the root is reachable
 * through getRoot().
 */
public final class DialogInvoiceCreationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCreateInvoice;

  @NonNull
  public final RecyclerView rvInvoiceGeneration;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvValuePayTo;

  @NonNull
  public final TextView tvValueTotalAmount;

  @NonNull
  public final TextView tvValueTotalInsNumber;

  private DialogInvoiceCreationBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnCreateInvoice, @NonNull RecyclerView rvInvoiceGeneration,
      @NonNull TextView tvMessage, @NonNull TextView tvValuePayTo,
      @NonNull TextView tvValueTotalAmount, @NonNull TextView tvValueTotalInsNumber) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCreateInvoice = btnCreateInvoice;
    this.rvInvoiceGeneration = rvInvoiceGeneration;
    this.tvMessage = tvMessage;
    this.tvValuePayTo = tvValuePayTo;
    this.tvValueTotalAmount = tvValueTotalAmount;
    this.tvValueTotalInsNumber = tvValueTotalInsNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvoiceCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The returned root is
    // free-standing until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvoiceCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the result equal to the new root, which is what
    // bind needs. Attaching is then done by addView, and that call throws NullPointerException
    // when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_invoice_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoiceCreationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup. After a break it holds the id of the view that came
    // back null, such as R.id.rvInvoiceGeneration if the list is the first one missing.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCreateInvoice;
      Button btnCreateInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateInvoice == null) {
        break missingId;
      }

      id = R.id.rvInvoiceGeneration;
      RecyclerView rvInvoiceGeneration = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoiceGeneration == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvValuePayTo;
      TextView tvValuePayTo = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePayTo == null) {
        break missingId;
      }

      id = R.id.tvValueTotalAmount;
      TextView tvValueTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvValueTotalInsNumber;
      TextView tvValueTotalInsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTotalInsNumber == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A root of any other type throws ClassCastException
      // even when all seven views were found.
      return new DialogInvoiceCreationBinding((LinearLayout) rootView, btnCancel, btnCreateInvoice,
          rvInvoiceGeneration, tvMessage, tvValuePayTo, tvValueTotalAmount, tvValueTotalInsNumber);
    }
    // Resolving the id to its resource name gives a readable message for the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
