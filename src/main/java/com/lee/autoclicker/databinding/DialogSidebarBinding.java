/*
 * Binds the layout R.layout.y to typed fields. inflate turns that layout into a view tree and
 * hands its root to bind. bind looks up ten required child views by ID and passes them, with the
 * root, to the private constructor. Callers reach the views through the public final fields or
 * getRoot, and none of these change after construction. If any required view is absent, bind
 * throws instead of returning a partial binding, and the exception names the first missing ID in
 * lookup order.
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

public final class DialogSidebarBinding implements ViewBinding {
  /**
   * Kept as CustomConstraintLayout rather than View, so getRoot can return that exact type and
   * callers need no cast.
   */
  @NonNull
  private final CustomConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout1;

  @NonNull
  public final ConstraintLayout clLayoutLong;

  @NonNull
  public final ConstraintLayout clLayoutShort;

  @NonNull
  public final ImageView sidebarClose;

  @NonNull
  public final ImageView sidebarHome;

  @NonNull
  public final ImageView sidebarMove;

  @NonNull
  public final ImageView sidebarMove2;

  @NonNull
  public final ImageView sidebarSee;

  @NonNull
  public final ImageView sidebarSetting;

  @NonNull
  public final ImageView sidebarStart;

  /**
   * Private, so the only way to build an instance is bind, which reaches this call only after
   * every lookup has returned a non-null view.
   */
  private DialogSidebarBinding(@NonNull CustomConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout1, @NonNull ConstraintLayout clLayoutLong,
      @NonNull ConstraintLayout clLayoutShort, @NonNull ImageView sidebarClose,
      @NonNull ImageView sidebarHome, @NonNull ImageView sidebarMove,
      @NonNull ImageView sidebarMove2, @NonNull ImageView sidebarSee,
      @NonNull ImageView sidebarSetting, @NonNull ImageView sidebarStart) {
    this.rootView = rootView;
    this.clLayout1 = clLayout1;
    this.clLayoutLong = clLayoutLong;
    this.clLayoutShort = clLayoutShort;
    this.sidebarClose = sidebarClose;
    this.sidebarHome = sidebarHome;
    this.sidebarMove = sidebarMove;
    this.sidebarMove2 = sidebarMove2;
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
  public static DialogSidebarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is not attached to anything and gets
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent. Any parent only supplies layout params. Attaching is done by the explicit
    // addView below, and that call throws NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.y, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object wraps the same root instance that
    // is now in parent.
    return bind(root);
  }

  @NonNull
  public static DialogSidebarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.b;
      // findChildViewById searches below rootView, not rootView itself. The result is cast on
      // assignment, so a view with this ID but a different class fails with ClassCastException
      // rather than giving null.
      ConstraintLayout clLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout1 == null) {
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

      id = R.id.R0;
      ImageView sidebarClose = ViewBindings.findChildViewById(rootView, id);
      if (sidebarClose == null) {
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

      // The cast requires the layout root to be a CustomConstraintLayout. Any other root type
      // throws ClassCastException here, even after all ten child lookups succeeded.
      return new DialogSidebarBinding((CustomConstraintLayout) rootView, clLayout1, clLayoutLong,
          clLayoutShort, sidebarClose, sidebarHome, sidebarMove, sidebarMove2, sidebarSee,
          sidebarSetting, sidebarStart);
    }
    // Example: if R.id.b and R.id.l are found but R.id.m is not, id still holds R.id.m, and
    // getResourceName turns it into its full package:type/entry name for the message. The label
    // and this String can share the name missingId because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
