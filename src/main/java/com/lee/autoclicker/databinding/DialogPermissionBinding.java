/*
 * Binds layout R.layout.u into final public fields: a ConstraintLayout root with one nested
 * ConstraintLayout, an ImageView and five TextViews. inflate creates the view tree and hands it to
 * bind, and bind can also be called on an existing tree. Each of the seven ids is looked up in a
 * fixed order, and the object is built only when all of them resolve, so an instance never holds a
 * null field. DialogRenameBinding also looks up R.id.s1, R.id.w1 and R.id.Y1, so both layouts must
 * contain views with those ids.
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

public final class DialogPermissionBinding implements ViewBinding {
  /**
   * The view bind received, not a child found by id; getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  /**
   * Private; bind calls it only after all seven lookups have returned views.
   */
  private DialogPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ImageView ivImage, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvText, @NonNull TextView tvText2,
      @NonNull TextView tvText3) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivImage = ivImage;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvText = tvText;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned; a true
    // attachToParent then attaches it through parent, which must be non-null.
    View root = inflater.inflate(R.layout.u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw below reports the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.i;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.Z;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // For example, if clLayout and ivImage are present but R.id.s1 is missing, id is R.id.s1
      // when the break runs, and tvConfirm and the views after it are never searched.
      id = R.id.s1;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.w1;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.Y1;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.a2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.b2;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DialogPermissionBinding((ConstraintLayout) rootView, clLayout, ivImage, tvCancel,
          tvConfirm, tvText, tvText2, tvText3);
    }
    // The exception message combines the fixed prefix with the resource name of the first missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
