/*
 * Binds layout R.layout.n: a nested ConstraintLayout and three text views under a ConstraintLayout
 * root. inflate builds the tree and always ends in bind, which checks the four ids in order and
 * throws a NullPointerException naming the first one it cannot find. A returned instance therefore
 * has every field non-null.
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

public final class DialogCloseSaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nested container is exposed as a plain ConstraintLayout rather than wrapped in a binding
   * of its own.
   */
  @NonNull
  public final ConstraintLayout clLayout2;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSaveSetting;

  @NonNull
  public final TextView tvText;

  private DialogCloseSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout2, @NonNull TextView tvClose, @NonNull TextView tvSaveSetting,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clLayout2 = clLayout2;
    this.tvClose = tvClose;
    this.tvSaveSetting = tvSaveSetting;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root is the layout itself; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseSaveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run as R.id.k, R.id.v1, R.id.Q1, R.id.Y1. If both tvClose and tvText are missing,
      // for example, the message names R.id.v1, because the search stops at the first gap.
      id = R.id.k;
      ConstraintLayout clLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout2 == null) {
        break missingId;
      }

      id = R.id.v1;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.Q1;
      TextView tvSaveSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveSetting == null) {
        break missingId;
      }

      // R.id.Y1 is also bound as tvText by other bindings; each lookup searches only this root's
      // tree.
      id = R.id.Y1;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a ConstraintLayout.
      return new DialogCloseSaveBinding((ConstraintLayout) rootView, clLayout2, tvClose,
          tvSaveSetting, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
