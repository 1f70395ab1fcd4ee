/*
 * Binds layout R.layout.l, whose ConstraintLayout root holds two choice text views and a message
 * text view. Callers either inflate through one of the two overloads or pass an existing root to
 * bind, and in both cases bind must find all three children or it throws.
 */
package com.lee.autoclicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lee.autoclicker.R;

public final class DialogBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivBackNO;

  @NonNull
  public final TextView ivBackYES;

  @NonNull
  public final TextView tvText;

  private DialogBackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivBackNO,
      @NonNull TextView ivBackYES, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivBackNO = ivBackNO;
    this.ivBackYES = ivBackYES;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, so root is always the inflated
    // layout and never the parent.
    View root = inflater.inflate(R.layout.l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order (ivBackNO, ivBackYES, tvText), and the first null result stops
      // the search with its id kept for the message.
      id = R.id.V;
      TextView ivBackNO = ViewBindings.findChildViewById(rootView, id);
      if (ivBackNO == null) {
        break missingId;
      }

      id = R.id.W;
      TextView ivBackYES = ViewBindings.findChildViewById(rootView, id);
      if (ivBackYES == null) {
        break missingId;
      }

      id = R.id.Y1;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new DialogBackBinding((ConstraintLayout) rootView, ivBackNO, ivBackYES, tvText);
    }
    // getResourceName turns the numeric id into its package-qualified resource name; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
