/*
 * Holds typed references to the views of layout R.layout.s, whose root is a CustomConstraintLayout
 * holding three ConstraintLayout containers and eleven ImageViews. Both inflate overloads end in
 * bind, and bind can also be called on a view tree the caller already has. bind looks up each
 * child id in a fixed order and builds the object only once every lookup has succeeded. The first
 * missing id aborts with a NullPointerException that names it. All fields are final and set once
 * by the private constructor, so an instance holds no other state.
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

public final class DialogMultipSidebarBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a CustomConstraintLayout; getRoot returns it, and it is never
   * looked up by id.
   */
  @NonNull
  private final CustomConstraintLayout rootView;

  /**
   * The public view fields are non-null for any instance, because bind reaches the constructor
   * only after each lookup has returned a view.
   */
  @NonNull
  public final ConstraintLayout clLayoutMain;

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
  public final ImageView sidebarMultipadd;

  @NonNull
  public final ImageView sidebarSave;

  @NonNull
  public final ImageView sidebarSee;

  @NonNull
  public final ImageView sidebarSetting;

  @NonNull
  public final ImageView sidebarStart;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only non-null views.
   */
  private DialogMultipSidebarBinding(@NonNull CustomConstraintLayout rootView,
      @NonNull ConstraintLayout clLayoutMain, @NonNull ConstraintLayout clLayoutLong,
      @NonNull ConstraintLayout clLayoutShort, @NonNull ImageView sidebarAdd,
      @NonNull ImageView sidebarClose, @NonNull ImageView sidebarDelete,
      @NonNull ImageView sidebarHome, @NonNull ImageView sidebarMove,
      @NonNull ImageView sidebarMove2, @NonNull ImageView sidebarMultipadd,
      @NonNull ImageView sidebarSave, @NonNull ImageView sidebarSee,
      @NonNull ImageView sidebarSetting, @NonNull ImageView sidebarStart) {
    this.rootView = rootView;
    this.clLayoutMain = clLayoutMain;
    this.clLayoutLong = clLayoutLong;
    this.clLayoutShort = clLayoutShort;
    this.sidebarAdd = sidebarAdd;
    this.sidebarClose = sidebarClose;
    this.sidebarDelete = sidebarDelete;
    this.sidebarHome = sidebarHome;
    this.sidebarMove = sidebarMove;
    this.sidebarMove2 = sidebarMove2;
    this.sidebarMultipadd = sidebarMultipadd;
    this.sidebarSave = sidebarSave;
    this.sidebarSee = sidebarSee;
    this.sidebarSetting = sidebarSetting;
    this.sidebarStart = sidebarStart;
  }

  /**
   * Returns the same root instance bind received; the narrower return type lets callers use
   * CustomConstraintLayout members without a cast.
   */
  @Override
  @NonNull
  public CustomConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is returned
   * detached for the caller to place.
   */
  @NonNull
  public static DialogMultipSidebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static DialogMultipSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so LayoutInflater returns the inflated
    // root rather than parent, while parent still supplies LayoutParams for the root's layout
    // attributes; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CustomConstraintLayout, otherwise the cast in the return throws
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  public static DialogMultipSidebarBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // A break out of this labelled block skips the constructor and falls to the throw below; the
    // only normal way out of the block is the return.
    missingId: {
      id = R.id.b;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      ConstraintLayout clLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (clLayoutMain == null) {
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

      // Lookups run top to bottom: if the three ConstraintLayouts are found but R.id.Q0 is absent,
      // id is R.id.Q0 at the break and the exception names that resource, even if later ids are
      // also missing.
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

      id = R.id.W0;
      ImageView sidebarMultipadd = ViewBindings.findChildViewById(rootView, id);
      if (sidebarMultipadd == null) {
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

      return new DialogMultipSidebarBinding((CustomConstraintLayout) rootView, clLayoutMain,
          clLayoutLong, clLayoutShort, sidebarAdd, sidebarClose, sidebarDelete, sidebarHome,
          sidebarMove, sidebarMove2, sidebarMultipadd, sidebarSave, sidebarSee, sidebarSetting,
          sidebarStart);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing catches this here, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
