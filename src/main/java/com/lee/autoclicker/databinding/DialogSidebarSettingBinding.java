/*
 * Binds the layout R.layout.z to typed fields. inflate builds the view tree and hands its root to
 * bind. bind looks up twenty-five required child views in a fixed order and then calls the private
 * constructor with them and the root. Callers use the public final fields, and getRoot for the
 * root, with no further lookups. Any missing view makes bind throw a NullPointerException naming
 * the first absent ID, so a caller never holds a binding with a null field.
 */
package com.lee.autoclicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class DialogSidebarSettingBinding implements ViewBinding {
  /**
   * Holds the layout root, typed as ConstraintLayout. getRoot returns it with that same type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final CheckBox cheat;

  @NonNull
  public final ConstraintLayout clLayout2;

  @NonNull
  public final CheckBox count;

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final EditText etClickInterval;

  @NonNull
  public final TextView tvIntervalLabel;

  @NonNull
  public final FrameLayout flInterval;

  @NonNull
  public final FrameLayout flInterval2;

  @NonNull
  public final FrameLayout flInterval3;

  @NonNull
  public final CheckBox infinite;

  @NonNull
  public final EditText input;

  @NonNull
  public final CheckBox limit;

  @NonNull
  public final TextView time;

  @NonNull
  public final AppCompatSpinner timeSelect;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeText2;

  @NonNull
  public final TextView timeText3;

  @NonNull
  public final TextView timeText5;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ImageView tvImage;

  @NonNull
  public final TextView tvText;

  /**
   * The arguments are positional and many share a type, such as the TextViews. If two same-typed
   * arguments were swapped here or in bind's call, it would still compile but wire the wrong view
   * to a field.
   */
  private DialogSidebarSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLabel,
      @NonNull TextView tvSubtitle, @NonNull CheckBox cheat,
      @NonNull ConstraintLayout clLayout2, @NonNull CheckBox count, @NonNull TextView tvTimeLabel,
      @NonNull TextView tvUnit, @NonNull EditText etClickInterval,
      @NonNull TextView tvIntervalLabel, @NonNull FrameLayout flInterval,
      @NonNull FrameLayout flInterval2, @NonNull FrameLayout flInterval3, @NonNull CheckBox infinite,
      @NonNull EditText input, @NonNull CheckBox limit, @NonNull TextView time,
      @NonNull AppCompatSpinner timeSelect, @NonNull TextView timeText, @NonNull TextView timeText2,
      @NonNull TextView timeText3, @NonNull TextView timeText5, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull ImageView tvImage, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvSubtitle = tvSubtitle;
    this.cheat = cheat;
    this.clLayout2 = clLayout2;
    this.count = count;
    this.tvTimeLabel = tvTimeLabel;
    this.tvUnit = tvUnit;
    this.etClickInterval = etClickInterval;
    this.tvIntervalLabel = tvIntervalLabel;
    this.flInterval = flInterval;
    this.flInterval2 = flInterval2;
    this.flInterval3 = flInterval3;
    this.infinite = infinite;
    this.input = input;
    this.limit = limit;
    this.time = time;
    this.timeSelect = timeSelect;
    this.timeText = timeText;
    this.timeText2 = timeText2;
    this.timeText3 = timeText3;
    this.timeText5 = timeText5;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvImage = tvImage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSidebarSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSidebarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params.
    // Attaching is done by the explicit addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSidebarSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // R.id.b is also looked up by DialogSidebarBinding, but as a ConstraintLayout there. Each
      // lookup is scoped to its own rootView, so one ID value can name views of different classes
      // in different layouts.
      id = R.id.b;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.g;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.h;
      // The generic lookup casts on assignment. A view with this ID that is not a CheckBox throws
      // ClassCastException here instead of taking the missing-view path.
      CheckBox cheat = ViewBindings.findChildViewById(rootView, id);
      if (cheat == null) {
        break missingId;
      }

      id = R.id.k;
      ConstraintLayout clLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout2 == null) {
        break missingId;
      }

      id = R.id.u;
      CheckBox count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.y;
      TextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = R.id.A;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.B;
      EditText etClickInterval = ViewBindings.findChildViewById(rootView, id);
      if (etClickInterval == null) {
        break missingId;
      }

      id = R.id.I;
      TextView tvIntervalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalLabel == null) {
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

      id = R.id.T;
      CheckBox infinite = ViewBindings.findChildViewById(rootView, id);
      if (infinite == null) {
        break missingId;
      }

      id = R.id.U;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.r0;
      CheckBox limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.h1;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.k1;
      // The view with this ID must be an AppCompatSpinner or a subclass of it. A plain Spinner in
      // the layout would fail the cast on assignment.
      AppCompatSpinner timeSelect = ViewBindings.findChildViewById(rootView, id);
      if (timeSelect == null) {
        break missingId;
      }

      id = R.id.l1;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.m1;
      TextView timeText2 = ViewBindings.findChildViewById(rootView, id);
      if (timeText2 == null) {
        break missingId;
      }

      id = R.id.n1;
      TextView timeText3 = ViewBindings.findChildViewById(rootView, id);
      if (timeText3 == null) {
        break missingId;
      }

      id = R.id.o1;
      TextView timeText5 = ViewBindings.findChildViewById(rootView, id);
      if (timeText5 == null) {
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

      id = R.id.Y1;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The cast then requires the layout
      // root itself to be a ConstraintLayout or a subclass.
      return new DialogSidebarSettingBinding((ConstraintLayout) rootView, tvLabel, tvSubtitle,
          cheat, clLayout2, count, tvTimeLabel, tvUnit, etClickInterval, tvIntervalLabel,
          flInterval, flInterval2, flInterval3, infinite, input, limit, time, timeSelect, timeText,
          timeText2, timeText3, timeText5, tvCancel, tvConfirm, tvImage, tvText);
    }
    // The order of the checks above decides which ID is reported. For example, if R.id.b through
    // R.id.U are all found but R.id.r0 is absent, id holds R.id.r0 and the message ends with that
    // resource's full name. Later views that are also missing go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
