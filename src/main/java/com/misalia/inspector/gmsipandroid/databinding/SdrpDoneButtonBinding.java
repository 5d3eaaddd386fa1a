/*
 * Binds the sdrp_done_button layout: a LinearLayout root holding cancel and ok Buttons, with the
 * root also exposed as doneBackground. Inflation always passes through bind, which looks up cancel
 * and then ok. Any background change made through doneBackground therefore applies to the same
 * view getRoot() returns.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

public final class SdrpDoneButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  /**
   * Same object as rootView and getRoot(), because bind assigns the cast root instead of searching
   * for a child.
   */
  @NonNull
  public final LinearLayout doneBackground;

  @NonNull
  public final Button ok;

  private SdrpDoneButtonBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull LinearLayout doneBackground, @NonNull Button ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.doneBackground = doneBackground;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdrpDoneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdrpDoneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sdrp_done_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdrpDoneButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // doneBackground needs no lookup because it is the root itself, so it cannot be missing and
      // id is not updated here. A missing ok after this still reports R.id.ok. A root that is not
      // a LinearLayout throws ClassCastException at this cast, before ok is searched.
      LinearLayout doneBackground = (LinearLayout) rootView;

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new SdrpDoneButtonBinding((LinearLayout) rootView, cancel, doneBackground, ok);
    }
    // Reached with id holding either R.id.cancel or R.id.ok, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
