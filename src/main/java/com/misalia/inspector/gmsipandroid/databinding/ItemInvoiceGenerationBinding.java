/*
 * Holds typed references to the views of the item_invoice_generation layout: a CardView root and
 * six value text views. The inflate methods produce the root view and hand it to bind. bind checks
 * for each text view in a fixed order and either constructs the binding or throws at the first
 * absent one. Its fields are therefore never null once an instance exists.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

public final class ItemInvoiceGenerationBinding implements ViewBinding {
  /**
   * Also exposed as cardView, because bind uses the root for both fields.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvValueCost;

  @NonNull
  public final TextView tvValueInsDate;

  @NonNull
  public final TextView tvValueOperator;

  @NonNull
  public final TextView tvValuePort;

  @NonNull
  public final TextView tvValueVessel;

  @NonNull
  public final TextView tvValueVesselStatus;

  private ItemInvoiceGenerationBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView tvValueCost, @NonNull TextView tvValueInsDate,
      @NonNull TextView tvValueOperator, @NonNull TextView tvValuePort,
      @NonNull TextView tvValueVessel, @NonNull TextView tvValueVesselStatus) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvValueCost = tvValueCost;
    this.tvValueInsDate = tvValueInsDate;
    this.tvValueOperator = tvValueOperator;
    this.tvValuePort = tvValuePort;
    this.tvValueVessel = tvValueVessel;
    this.tvValueVesselStatus = tvValueVesselStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so the root's layout parameters from XML are not
    // applied from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the CardView root needed by bind. When attachToParent is
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_invoice_generation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceGenerationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The root doubles as cardView and is not searched for; the cast requires the layout root to
      // be a CardView.
      CardView cardView = (CardView) rootView;

      // The lookups run in this order, which decides which ID is reported when more than one view
      // is absent.
      id = R.id.tvValueCost;
      TextView tvValueCost = ViewBindings.findChildViewById(rootView, id);
      if (tvValueCost == null) {
        break missingId;
      }

      id = R.id.tvValueInsDate;
      TextView tvValueInsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValueInsDate == null) {
        break missingId;
      }

      id = R.id.tvValueOperator;
      TextView tvValueOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvValueOperator == null) {
        break missingId;
      }

      id = R.id.tvValuePort;
      TextView tvValuePort = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePort == null) {
        break missingId;
      }

      id = R.id.tvValueVessel;
      TextView tvValueVessel = ViewBindings.findChildViewById(rootView, id);
      if (tvValueVessel == null) {
        break missingId;
      }

      id = R.id.tvValueVesselStatus;
      TextView tvValueVesselStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvValueVesselStatus == null) {
        break missingId;
      }

      // The same root object fills both rootView and cardView.
      return new ItemInvoiceGenerationBinding((CardView) rootView, cardView, tvValueCost,
          tvValueInsDate, tvValueOperator, tvValuePort, tvValueVessel, tvValueVesselStatus);
    }
    // Converts the ID of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
