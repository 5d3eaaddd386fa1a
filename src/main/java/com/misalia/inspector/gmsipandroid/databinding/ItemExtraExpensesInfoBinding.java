/*
 * Binds the item_extra_expenses_info layout, which has a RelativeLayout root, an ImageView and
 * three text views. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves the children in a fixed order and uses the root itself as the container field, throwing
 * on the first missing id.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

public final class ItemExtraExpensesInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RelativeLayout llExtraExpensesItemContainer;

  @NonNull
  public final TextView tvComentsFromDisp;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvType;

  private ItemExtraExpensesInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivState, @NonNull RelativeLayout llExtraExpensesItemContainer,
      @NonNull TextView tvComentsFromDisp, @NonNull TextView tvSum, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.llExtraExpensesItemContainer = llExtraExpensesItemContainer;
    this.tvComentsFromDisp = tvComentsFromDisp;
    this.tvSum = tvSum;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtraExpensesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtraExpensesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_extra_expenses_info, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly. With
    // attachToParent false the parent is only used to build the root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtraExpensesInfoBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means the child view with the current id is missing.
    int id;
    missingId: {
      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // The container is the root cast to RelativeLayout, done after ivState is found. If ivState
      // is missing the error names it; if ivState exists but the root is of another type,
      // ClassCastException comes before tvComentsFromDisp is checked.
      RelativeLayout llExtraExpensesItemContainer = (RelativeLayout) rootView;

      id = R.id.tvComentsFromDisp;
      TextView tvComentsFromDisp = ViewBindings.findChildViewById(rootView, id);
      if (tvComentsFromDisp == null) {
        break missingId;
      }

      id = R.id.tvSum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as llExtraExpensesItemContainer.
      return new ItemExtraExpensesInfoBinding((RelativeLayout) rootView, ivState,
          llExtraExpensesItemContainer, tvComentsFromDisp, tvSum, tvType);
    }
    // id holds the last resource id assigned before the break, which is always the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
