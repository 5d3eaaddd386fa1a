/*
 * Binds the create-request fragment layout, whose LinearLayout root contains a section bound
 * through FragmentInspectionRequestMainBinding. bind finds that section's view by id and delegates
 * to the nested binding's own bind, so the section's views are reached through layoutMainPart
 * rather than directly.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

public final class FragmentCreateRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentInspectionRequestMainBinding layoutMainPart;

  private FragmentCreateRequestBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentInspectionRequestMainBinding layoutMainPart) {
    this.rootView = rootView;
    this.layoutMainPart = layoutMainPart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateRequestBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutMainPart;
      // Typed as a plain View because it is only handed on to the nested bind.
      View layoutMainPart = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainPart == null) {
        break missingId;
      }
      // No try/catch surrounds this call, so any exception the nested bind throws passes straight
      // out of this method instead of reaching the missing-id message below.
      FragmentInspectionRequestMainBinding binding_layoutMainPart = FragmentInspectionRequestMainBinding.bind(layoutMainPart);

      return new FragmentCreateRequestBinding((LinearLayout) rootView, binding_layoutMainPart);
    }
    // Reached only when the layoutMainPart view itself is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
