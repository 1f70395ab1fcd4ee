/*
 * Binds the layout R.layout.A to typed fields. Views are looked up in bind, and inflate is a thin
 * wrapper that builds the tree and then calls bind. Fifteen required child views are found by ID
 * in a fixed order and handed, with the root, to the private constructor. The fields are final, so
 * a binding always refers to the same views. A missing view stops bind with a NullPointerException
 * naming the first absent ID.
 */
package com.lee.autoclicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lee.autoclicker.R;

public final class DialogSwipeSettingBinding implements ViewBinding {
  /**
   * The layout root as a ConstraintLayout. getRoot returns this same instance, which is the view
   * to add to a window or parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout2;

  @NonNull
  public final EditText etClickInterval;

  @NonNull
  public final EditText etClickInterval2;

  @NonNull
  public final FrameLayout flInterval;

  @NonNull
  public final FrameLayout flInterval2;

  @NonNull
  public final FrameLayout flInterval3;

  @NonNull
  public final AppCompatSpinner timeSelect;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ImageView tvImage;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText6;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind. The argument order must match bind's call exactly,
   * because swapping two same-typed views would still compile.
   */
  private DialogSwipeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout2, @NonNull EditText etClickInterval,
      @NonNull EditText etClickInterval2, @NonNull FrameLayout flInterval,
      @NonNull FrameLayout flInterval2, @NonNull FrameLayout flInterval3,
      @NonNull AppCompatSpinner timeSelect, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull ImageView tvImage, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvText4, @NonNull TextView tvText6,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clLayout2 = clLayout2;
    this.etClickInterval = etClickInterval;
    this.etClickInterval2 = etClickInterval2;
    this.flInterval = flInterval;
    this.flInterval2 = flInterval2;
    this.flInterval3 = flInterval3;
    this.timeSelect = timeSelect;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvImage = tvImage;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText4 = tvText4;
    this.tvText6 = tvText6;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwipeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwipeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always passes false for attach, so the inflater returns the layout root rather than
    // the parent. Attaching is done by the explicit addView, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.A, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwipeSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Several IDs here (k, B, L, M, N, k1, s1, w1, B1) are also looked up by
      // DialogSidebarSettingBinding. That works because each search stays below its own rootView.
      id = R.id.k;
      ConstraintLayout clLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout2 == null) {
        break missingId;
      }

      id = R.id.B;
      EditText etClickInterval = ViewBindings.findChildViewById(rootView, id);
      if (etClickInterval == null) {
        break missingId;
      }

      id = R.id.C;
      // A view found with this ID must be an EditText, or the assignment throws ClassCastException
      // rather than reaching the break.
      EditText etClickInterval2 = ViewBindings.findChildViewById(rootView, id);
      if (etClickInterval2 == null) {
        break missingId;
      }

      id = R.id.L;
      FrameLayout flInterval = ViewBindings.findChildViewById(rootView, id);
      if (flInterval == null) {
        break missingId;
      }

      id = R.id.M;
      FrameLayout flInterval2 = ViewBindings.findChildViewById(rootView, id);
      if (flInterval2 == null) {
        break missingId;
      }

      id = R.id.N;
      FrameLayout flInterval3 = ViewBindings.findChildViewById(rootView, id);
      if (flInterval3 == null) {
        break missingId;
      }

      id = R.id.k1;
      // The view with this ID must be an AppCompatSpinner or a subclass, since the lookup's result
      // is cast to that type on assignment.
      AppCompatSpinner timeSelect = ViewBindings.findChildViewById(rootView, id);
      if (timeSelect == null) {
        break missingId;
      }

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

      id = R.id.B1;
      ImageView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.Z1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.a2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.c2;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.d2;
      TextView tvText6 = ViewBindings.findChildViewById(rootView, id);
      if (tvText6 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeed. It then also requires the root itself to be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new DialogSwipeSettingBinding((ConstraintLayout) rootView, clLayout2, etClickInterval,
          etClickInterval2, flInterval, flInterval2, flInterval3, timeSelect, tvCancel, tvConfirm,
          tvImage, tvText1, tvText2, tvText4, tvText6, tvTitle);
    }
    // Example: if every view through R.id.a2 is found but R.id.c2 is absent, id holds R.id.c2. The
    // exception message then gives that resource's full package:type/entry name, and R.id.d2 and
    // R.id.t2 are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
