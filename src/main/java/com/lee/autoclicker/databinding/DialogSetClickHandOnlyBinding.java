/*
 * Binds layout R.layout.x into final public fields: a ConstraintLayout root with a nested
 * ConstraintLayout, an EditText, a FrameLayout and seven TextViews. Both inflate overloads inflate
 * the tree and pass it to bind. bind looks up the ten child ids in a fixed order and only then
 * calls the private constructor; the first missing id ends the search with a NullPointerException
 * naming it. Other bindings in this package also look up R.id.k, R.id.s1, R.id.w1 and R.id.t2, so
 * their layouts use those ids too.
 */
package com.lee.autoclicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lee.autoclicker.R;

public final class DialogSetClickHandOnlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout2;

  /**
   * A plain EditText reference; reading or parsing its text is left to the caller, and this
   * binding does no validation.
   */
  @NonNull
  public final EditText etClickInterval;

  @NonNull
  public final FrameLayout flInterval;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClickIntervalLabel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; every argument comes from a successful lookup in bind, so no field is null.
   */
  private DialogSetClickHandOnlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout2, @NonNull EditText etClickInterval,
      @NonNull FrameLayout flInterval, @NonNull TextView text, @NonNull TextView text2,
      @NonNull TextView tvCancel, @NonNull TextView tvClickIntervalLabel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clLayout2 = clLayout2;
    this.etClickInterval = etClickInterval;
    this.flInterval = flInterval;
    this.text = text;
    this.text2 = text2;
    this.tvCancel = tvCancel;
    this.tvClickIntervalLabel = tvClickIntervalLabel;
    this.tvConfirm = tvConfirm;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetClickHandOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetClickHandOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned; attaching is then done
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetClickHandOnlyBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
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

      // Lookups stop at the first null: a layout lacking both R.id.L and R.id.r2 reports only
      // R.id.L, because R.id.r2 is never searched.
      id = R.id.L;
      FrameLayout flInterval = ViewBindings.findChildViewById(rootView, id);
      if (flInterval == null) {
        break missingId;
      }

      id = R.id.e1;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.f1;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.s1;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.u1;
      TextView tvClickIntervalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClickIntervalLabel == null) {
        break missingId;
      }

      id = R.id.w1;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.r2;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all ten lookups pass and throws
      // ClassCastException for any other root type.
      return new DialogSetClickHandOnlyBinding((ConstraintLayout) rootView, clLayout2,
          etClickInterval, flInterval, text, text2, tvCancel, tvClickIntervalLabel, tvConfirm,
          tvTime, tvTitle);
    }
    // getResourceName expands the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
