/*
 * Binds a ConstraintLayout root that holds a nested ConstraintLayout, three TextViews and a
 * TimeWheelLayout from the wheelpicker library. inflate creates the tree and calls bind. bind
 * finds each child by id in a set order and throws a NullPointerException naming the first absent
 * one. Otherwise it builds an instance whose fields never change.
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

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.lee.autoclicker.R;

public final class DialogTimeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout2;

  @NonNull
  public final TextView settingTime;

  @NonNull
  public final TextView timeCancel;

  @NonNull
  public final TextView timeConfirm;

  @NonNull
  public final TimeWheelLayout timeSelect;

  private DialogTimeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout2, @NonNull TextView settingTime,
      @NonNull TextView timeCancel, @NonNull TextView timeConfirm,
      @NonNull TimeWheelLayout timeSelect) {
    this.rootView = rootView;
    this.clLayout2 = clLayout2;
    this.settingTime = settingTime;
    this.timeCancel = timeCancel;
    this.timeConfirm = timeConfirm;
    this.timeSelect = timeSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root gets no LayoutParams derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.D, parent, false);
    // Attaching is kept apart from inflation so the same bind path runs whether or not the root is
    // attached. parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeSelectBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which id is reported when several views are missing: the
    // first null in the sequence wins, so clLayout2's id is reported before any of the others.
    missingId: {
      id = R.id.k;
      ConstraintLayout clLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout2 == null) {
        break missingId;
      }

      id = R.id.O0;
      TextView settingTime = ViewBindings.findChildViewById(rootView, id);
      if (settingTime == null) {
        break missingId;
      }

      id = R.id.i1;
      TextView timeCancel = ViewBindings.findChildViewById(rootView, id);
      if (timeCancel == null) {
        break missingId;
      }

      id = R.id.j1;
      TextView timeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (timeConfirm == null) {
        break missingId;
      }

      id = R.id.k1;
      // findChildViewById is generic, so assigning its result to TimeWheelLayout inserts a cast. A
      // view of another class under this id would throw a ClassCastException here rather than
      // break out.
      TimeWheelLayout timeSelect = ViewBindings.findChildViewById(rootView, id);
      if (timeSelect == null) {
        break missingId;
      }

      return new DialogTimeSelectBinding((ConstraintLayout) rootView, clLayout2, settingTime,
          timeCancel, timeConfirm, timeSelect);
    }
    // Only a null lookup gets here. The resource name of the recorded id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
