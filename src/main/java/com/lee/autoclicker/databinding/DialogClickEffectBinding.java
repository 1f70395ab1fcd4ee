/*
 * Binds layout R.layout.m, which needs only one image view under a ConstraintLayout root, so bind
 * checks that single id directly instead of using a labeled block.
 */
package com.lee.autoclicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lee.autoclicker.R;

public final class DialogClickEffectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clickEffect;

  private DialogClickEffectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clickEffect) {
    this.rootView = rootView;
    this.clickEffect = clickEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClickEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClickEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's own top view; with attachToParent true the
    // parent must not be null.
    View root = inflater.inflate(R.layout.m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClickEffectBinding bind(@NonNull View rootView) {
    int id = R.id.s;
    // The search covers the views below the root, so the root itself never matches R.id.s.
    ImageView clickEffect = ViewBindings.findChildViewById(rootView, id);
    if (clickEffect == null) {
      // Reached only when the image view is absent; the message carries its resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Assumes a ConstraintLayout root; any other type throws ClassCastException.
    return new DialogClickEffectBinding((ConstraintLayout) rootView, clickEffect);
  }
}
