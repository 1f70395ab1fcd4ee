/*
 * Binds a ConstraintLayout row that holds four ImageViews and a TextView. clLayout is the root
 * view itself rather than a looked-up child, so clLayout and getRoot return the same object. The
 * other five fields come from id lookups in bind, which every inflate path reaches.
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

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so changes made through it show on the view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView tvCopy;

  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final ImageView tvLoadSetting;

  @NonNull
  public final ImageView tvRename;

  @NonNull
  public final TextView tvText;

  private ItemSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLayout,
      @NonNull ImageView tvCopy, @NonNull ImageView tvDelete, @NonNull ImageView tvLoadSetting,
      @NonNull ImageView tvRename, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvLoadSetting = tvLoadSetting;
    this.tvRename = tvRename;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Adding to the parent happens below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.F, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any lookup, so a root of the wrong class throws a ClassCastException
    // before any missing-id check runs.
    missingId: {
      // The root layout itself serves as clLayout.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      // First assignment of id. The clLayout step cannot produce null and needs no id, and a break
      // from any lookup below leaves id set to that lookup.
      id = R.id.x1;
      ImageView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.z1;
      ImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.I1;
      ImageView tvLoadSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadSetting == null) {
        break missingId;
      }

      id = R.id.O1;
      ImageView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.Y1;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // rootView is cast again for the root field, and it is the same object already held as
      // clLayout.
      return new ItemSettingBinding((ConstraintLayout) rootView, clLayout, tvCopy, tvDelete,
          tvLoadSetting, tvRename, tvText);
    }
    // The message carries the resource name of the first child found missing, in the order tvCopy,
    // tvDelete, tvLoadSetting, tvRename, tvText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
