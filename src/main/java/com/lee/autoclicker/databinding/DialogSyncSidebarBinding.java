/*
 * Wraps an inflated view tree and holds typed references to three ConstraintLayout containers and
 * ten ImageView children. Each reference is resolved once, when the instance is created. Both
 * inflate overloads build the tree and pass it to bind, and bind can also be called on an existing
 * view. bind looks up every child in a fixed order before calling the private constructor, so all
 * public fields are non-null once an instance exists. The root is exposed through getRoot as a
 * CustomConstraintLayout.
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
import com.lee.autoclicker.base.CustomConstraintLayout;

public final class DialogSyncSidebarBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot. It is the same object that was passed to bind,
   * narrowed to CustomConstraintLayout.
   */
  @NonNull
  private final CustomConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout clLayoutLong;

  @NonNull
  public final ConstraintLayout clLayoutShort;

  @NonNull
  public final ImageView sidebarAdd;

  @NonNull
  public final ImageView sidebarClose;

  @NonNull
  public final ImageView sidebarDelete;

  @NonNull
  public final ImageView sidebarHome;

  @NonNull
  public final ImageView sidebarMove;

  @NonNull
  public final ImageView sidebarMove2;

  @NonNull
  public final ImageView sidebarSave;

  @NonNull
  public final ImageView sidebarSee;

  @NonNull
  public final ImageView sidebarSetting;

  @NonNull
  public final ImageView sidebarStart;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DialogSyncSidebarBinding(@NonNull CustomConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ConstraintLayout clLayoutLong,
      @NonNull ConstraintLayout clLayoutShort, @NonNull ImageView sidebarAdd,
      @NonNull ImageView sidebarClose, @NonNull ImageView sidebarDelete,
      @NonNull ImageView sidebarHome, @NonNull ImageView sidebarMove,
      @NonNull ImageView sidebarMove2, @NonNull ImageView sidebarSave, @NonNull ImageView sidebarSee,
      @NonNull ImageView sidebarSetting, @NonNull ImageView sidebarStart) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.clLayoutLong = clLayoutLong;
    this.clLayoutShort = clLayoutShort;
    this.sidebarAdd = sidebarAdd;
    this.sidebarClose = sidebarClose;
    this.sidebarDelete = sidebarDelete;
    this.sidebarHome = sidebarHome;
    this.sidebarMove = sidebarMove;
    this.sidebarMove2 = sidebarMove2;
    this.sidebarSave = sidebarSave;
    this.sidebarSee = sidebarSee;
    this.sidebarSetting = sidebarSetting;
    this.sidebarStart = sidebarStart;
  }

  @Override
  @NonNull
  public CustomConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSyncSidebarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no LayoutParams for the root, so the root's
    // layout_ attributes in the XML are ignored. Use the three-argument overload with a parent
    // when those attributes must apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSyncSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done separately below. The parent is
    // still passed so the root gets LayoutParams that match that parent's type.
    View root = inflater.inflate(R.layout.B, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSyncSidebarBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each step assigns id and then breaks out on the first null result, so only the earliest
    // missing view in this order is reported. For example, if the three containers are found but
    // sidebarAdd is not, id holds R.id.Q0 at the break and the later lookups never run.
    missingId: {
      id = R.id.b;
      // findChildViewById searches the root's descendants and returns null when none has this id.
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.l;
      ConstraintLayout clLayoutLong = ViewBindings.findChildViewById(rootView, id);
      if (clLayoutLong == null) {
        break missingId;
      }

      id = R.id.m;
      ConstraintLayout clLayoutShort = ViewBindings.findChildViewById(rootView, id);
      if (clLayoutShort == null) {
        break missingId;
      }

      id = R.id.Q0;
      ImageView sidebarAdd = ViewBindings.findChildViewById(rootView, id);
      if (sidebarAdd == null) {
        break missingId;
      }

      id = R.id.R0;
      ImageView sidebarClose = ViewBindings.findChildViewById(rootView, id);
      if (sidebarClose == null) {
        break missingId;
      }

      id = R.id.S0;
      ImageView sidebarDelete = ViewBindings.findChildViewById(rootView, id);
      if (sidebarDelete == null) {
        break missingId;
      }

      id = R.id.T0;
      ImageView sidebarHome = ViewBindings.findChildViewById(rootView, id);
      if (sidebarHome == null) {
        break missingId;
      }

      id = R.id.U0;
      ImageView sidebarMove = ViewBindings.findChildViewById(rootView, id);
      if (sidebarMove == null) {
        break missingId;
      }

      id = R.id.V0;
      ImageView sidebarMove2 = ViewBindings.findChildViewById(rootView, id);
      if (sidebarMove2 == null) {
        break missingId;
      }

      id = R.id.X0;
      ImageView sidebarSave = ViewBindings.findChildViewById(rootView, id);
      if (sidebarSave == null) {
        break missingId;
      }

      id = R.id.Y0;
      ImageView sidebarSee = ViewBindings.findChildViewById(rootView, id);
      if (sidebarSee == null) {
        break missingId;
      }

      id = R.id.Z0;
      ImageView sidebarSetting = ViewBindings.findChildViewById(rootView, id);
      if (sidebarSetting == null) {
        break missingId;
      }

      id = R.id.a1;
      ImageView sidebarStart = ViewBindings.findChildViewById(rootView, id);
      if (sidebarStart == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a CustomConstraintLayout, even
      // when every child was found.
      return new DialogSyncSidebarBinding((CustomConstraintLayout) rootView, clLayout, clLayoutLong,
          clLayoutShort, sidebarAdd, sidebarClose, sidebarDelete, sidebarHome, sidebarMove,
          sidebarMove2, sidebarSave, sidebarSee, sidebarSetting, sidebarStart);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its full
    // resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
