/*
 * Holds typed references to the item_payment_history layout: a CardView root and five value text
 * views. Both inflate methods inflate that layout and pass its root to bind. bind checks each text
 * view in a fixed order and either returns a binding with every field set or throws on the first
 * absent view.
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

public final class ItemPaymentHistoryBinding implements ViewBinding {
  /**
   * The same object as cardView; bind passes the root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvValueAmount;

  @NonNull
  public final TextView tvValueInsStatus;

  @NonNull
  public final TextView tvValueInvDate;

  @NonNull
  public final TextView tvValueInvNumber;

  @NonNull
  public final TextView tvValuePayTo;

  private ItemPaymentHistoryBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView tvValueAmount, @NonNull TextView tvValueInsStatus,
      @NonNull TextView tvValueInvDate, @NonNull TextView tvValueInvNumber,
      @NonNull TextView tvValuePayTo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvValueAmount = tvValueAmount;
    this.tvValueInsStatus = tvValueInsStatus;
    this.tvValueInvDate = tvValueInvDate;
    this.tvValueInvNumber = tvValueInvNumber;
    this.tvValuePayTo = tvValuePayTo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the CardView root. Attaching happens only through addView, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The root is used as cardView, so it needs no lookup and cannot be reported missing. The
      // cast fails if the root is not a CardView.
      CardView cardView = (CardView) rootView;

      // Checks run in declaration order; the first absent view stops the block, and later views
      // are not checked.
      id = R.id.tvValueAmount;
      TextView tvValueAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAmount == null) {
        break missingId;
      }

      id = R.id.tvValueInsStatus;
      TextView tvValueInsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvValueInsStatus == null) {
        break missingId;
      }

      id = R.id.tvValueInvDate;
      TextView tvValueInvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValueInvDate == null) {
        break missingId;
      }

      id = R.id.tvValueInvNumber;
      TextView tvValueInvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvValueInvNumber == null) {
        break missingId;
      }

      id = R.id.tvValuePayTo;
      TextView tvValuePayTo = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePayTo == null) {
        break missingId;
      }

      // rootView and cardView both receive the root.
      return new ItemPaymentHistoryBinding((CardView) rootView, cardView, tvValueAmount,
          tvValueInsStatus, tvValueInvDate, tvValueInvNumber, tvValuePayTo);
    }
    // id still holds the failed lookup's ID, which getResourceName turns into a readable name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
