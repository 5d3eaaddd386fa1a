/*
 * Binds the views of the item_deficiency layout. The root is a CardView that holds four
 * AppCompatCheckBox views, including one named textDate, and five text views. Both inflate
 * overloads end in bind, and callers can also pass an already inflated root to bind directly. bind
 * looks up every required child by id in a fixed order and builds the holder only when all lookups
 * succeed. Otherwise it throws with the name of the first id it could not find.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

public final class ItemDeficiencyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatCheckBox cbIsm;

  @NonNull
  public final AppCompatCheckBox cbRect;

  @NonNull
  public final AppCompatCheckBox cbRo;

  /**
   * This is the same CardView object as rootView, because bind assigns the root itself here
   * instead of looking up a child.
   */
  @NonNull
  public final CardView cvDeficiencyContainer;

  @NonNull
  public final AppCompatCheckBox textDate;

  @NonNull
  public final TextView tvActionCodes;

  @NonNull
  public final TextView tvAdditionActionCodes;

  @NonNull
  public final TextView tvDeficiencyAttachments;

  @NonNull
  public final TextView tvDeficiencyNotes;

  @NonNull
  public final TextView tvDeficiencyType;

  private ItemDeficiencyBinding(@NonNull CardView rootView, @NonNull AppCompatCheckBox cbIsm,
      @NonNull AppCompatCheckBox cbRect, @NonNull AppCompatCheckBox cbRo,
      @NonNull CardView cvDeficiencyContainer, @NonNull AppCompatCheckBox textDate,
      @NonNull TextView tvActionCodes, @NonNull TextView tvAdditionActionCodes,
      @NonNull TextView tvDeficiencyAttachments, @NonNull TextView tvDeficiencyNotes,
      @NonNull TextView tvDeficiencyType) {
    this.rootView = rootView;
    this.cbIsm = cbIsm;
    this.cbRect = cbRect;
    this.cbRo = cbRo;
    this.cvDeficiencyContainer = cvDeficiencyContainer;
    this.textDate = textDate;
    this.tvActionCodes = tvActionCodes;
    this.tvAdditionActionCodes = tvAdditionActionCodes;
    this.tvDeficiencyAttachments = tvDeficiencyAttachments;
    this.tvDeficiencyNotes = tvDeficiencyNotes;
    this.tvDeficiencyType = tvDeficiencyType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeficiencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeficiencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attaching is always left to the
    // explicit addView below, so the root is added to the parent at most once.
    View root = inflater.inflate(R.layout.item_deficiency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeficiencyBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means the child view with the current id is missing.
    int id;
    // Lookups run in declaration order and the block is left at the first failure. For example, if
    // both cbRect and tvDeficiencyNotes are missing, id still holds R.id.cbRect and the message
    // names only cbRect.
    missingId: {
      id = R.id.cbIsm;
      AppCompatCheckBox cbIsm = ViewBindings.findChildViewById(rootView, id);
      if (cbIsm == null) {
        break missingId;
      }

      id = R.id.cbRect;
      AppCompatCheckBox cbRect = ViewBindings.findChildViewById(rootView, id);
      if (cbRect == null) {
        break missingId;
      }

      id = R.id.cbRo;
      AppCompatCheckBox cbRo = ViewBindings.findChildViewById(rootView, id);
      if (cbRo == null) {
        break missingId;
      }

      // No lookup is needed for the container because it is the root. The cast runs after the
      // three check boxes are found, so a non-CardView root surfaces as ClassCastException only if
      // those succeeded.
      CardView cvDeficiencyContainer = (CardView) rootView;

      id = R.id.textDate;
      AppCompatCheckBox textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.tvActionCodes;
      TextView tvActionCodes = ViewBindings.findChildViewById(rootView, id);
      if (tvActionCodes == null) {
        break missingId;
      }

      id = R.id.tvAdditionActionCodes;
      TextView tvAdditionActionCodes = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionActionCodes == null) {
        break missingId;
      }

      id = R.id.tvDeficiencyAttachments;
      TextView tvDeficiencyAttachments = ViewBindings.findChildViewById(rootView, id);
      if (tvDeficiencyAttachments == null) {
        break missingId;
      }

      id = R.id.tvDeficiencyNotes;
      TextView tvDeficiencyNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvDeficiencyNotes == null) {
        break missingId;
      }

      id = R.id.tvDeficiencyType;
      TextView tvDeficiencyType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeficiencyType == null) {
        break missingId;
      }

      return new ItemDeficiencyBinding((CardView) rootView, cbIsm, cbRect, cbRo,
          cvDeficiencyContainer, textDate, tvActionCodes, tvAdditionActionCodes,
          tvDeficiencyAttachments, tvDeficiencyNotes, tvDeficiencyType);
    }
    // This line is reached only through a break, so id holds the resource id of the missing view.
    // getResourceName turns that id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
