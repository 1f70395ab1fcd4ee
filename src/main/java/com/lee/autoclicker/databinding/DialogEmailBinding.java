/*
 * Binds layout R.layout.q: two image views and three text views under a ConstraintLayout root.
 * Callers reach bind either through inflate or with an existing root, and bind requires all five
 * children by id, in field order. The first one missing ends the search with a
 * NullPointerException carrying that id's resource name; otherwise every field is set and
 * non-null.
 */
package com.lee.autoclicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lee.autoclicker.R;

public final class DialogEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvYes;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a view.
   */
  private DialogEmailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCopy, @NonNull TextView tvText, @NonNull TextView tvText1,
      @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCopy = ivCopy;
    this.tvText = tvText;
    this.tvText1 = tvText1;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView so root stays the layout's top view for bind to
    // cast; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The image views are checked first, so a missing R.id.X is reported even when later views
      // are also absent.
      id = R.id.X;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.Y;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.Y1;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.Z1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      // Last check; reaching the constructor means all five lookups returned views.
      id = R.id.u2;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogEmailBinding((ConstraintLayout) rootView, ivClose, ivCopy, tvText, tvText1,
          tvYes);
    }
    // getResourceName gives the id's package-qualified name for the message, or throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
