/*
 * Inflates or binds the main-screen layout and keeps one typed, non-null field for each view that
 * the screen's code needs. The three-argument inflate builds the view tree and, if asked, attaches
 * it to the parent. It then calls bind, which looks up every child by id and, only when all are
 * found, passes them to the private constructor. The one-argument inflate is the same call with no
 * parent. Nothing here is mutable after construction, so a binding always describes the view tree
 * it was built from.
 */
package com.lee.autoclicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lee.autoclicker.R;

/**
 * Typed handles to the views of R.layout.e, the main screen: a drawer whose content holds the
 * three module cards and two feed-ad containers, and whose side panel holds the settings,
 * language and about rows. dlLayout and the root are the same view object.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same object here and to dlLayout, so a change made
   * through either field reaches the same drawer.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout dlLayout;

  /**
   * Each field from here down pairs with the id that bind assigns just before its lookup; for
   * example, this one is found under R.id.a3 and the next one under R.id.b3.
   */
  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final FrameLayout expressContainer2;

  @NonNull
  public final ImageView ivImageC2;

  @NonNull
  public final ImageView ivImageC3;

  @NonNull
  public final ImageView ivImageI1;

  @NonNull
  public final ImageView ivImageI2;

  @NonNull
  public final ImageView ivImageI3;

  @NonNull
  public final ImageView ivImageS1;

  @NonNull
  public final ImageView ivImageS2;

  @NonNull
  public final ImageView ivImageS3;

  @NonNull
  public final TextView ivTextC2;

  @NonNull
  public final TextView ivTextC3;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llSetting;

  /**
   * Declared as a plain View, so any view class at that id is accepted. The other fields get a
   * checked cast when bind assigns them, and a view of the wrong class there throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final ScrollView svView;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final LinearLayout tvIntroduce1;

  @NonNull
  public final LinearLayout tvIntroduce2;

  @NonNull
  public final LinearLayout tvIntroduce3;

  @NonNull
  public final LinearLayout tvMultipConfiguration;

  @NonNull
  public final LinearLayout tvMultipleSetting;

  @NonNull
  public final TextView tvOpenSide;

  @NonNull
  public final LinearLayout tvSingleSetting;

  @NonNull
  public final TextView tvStartMultiple;

  @NonNull
  public final TextView tvStartSingle;

  @NonNull
  public final TextView tvStartSync;

  @NonNull
  public final LinearLayout tvSyncConfiguration;

  @NonNull
  public final LinearLayout tvSyncSetting;

  @NonNull
  public final TextView tvTextI1;

  @NonNull
  public final TextView tvTextI2;

  @NonNull
  public final TextView tvTextI3;

  @NonNull
  public final TextView tvTextS1;

  @NonNull
  public final TextView tvTextS2;

  @NonNull
  public final TextView tvTextS3;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has returned
   * non-null, which is what makes the NonNull annotations hold.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout dlLayout,
      @NonNull FrameLayout expressContainer, @NonNull FrameLayout expressContainer2,
      @NonNull ImageView ivImageC2, @NonNull ImageView ivImageC3, @NonNull ImageView ivImageI1,
      @NonNull ImageView ivImageI2, @NonNull ImageView ivImageI3, @NonNull ImageView ivImageS1,
      @NonNull ImageView ivImageS2, @NonNull ImageView ivImageS3, @NonNull TextView ivTextC2,
      @NonNull TextView ivTextC3, @NonNull LinearLayout llAbout, @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout llSetting, @NonNull View statusView, @NonNull ScrollView svView,
      @NonNull TextView tvCourse, @NonNull LinearLayout tvIntroduce1,
      @NonNull LinearLayout tvIntroduce2, @NonNull LinearLayout tvIntroduce3,
      @NonNull LinearLayout tvMultipConfiguration, @NonNull LinearLayout tvMultipleSetting,
      @NonNull TextView tvOpenSide, @NonNull LinearLayout tvSingleSetting,
      @NonNull TextView tvStartMultiple, @NonNull TextView tvStartSingle,
      @NonNull TextView tvStartSync, @NonNull LinearLayout tvSyncConfiguration,
      @NonNull LinearLayout tvSyncSetting, @NonNull TextView tvTextI1, @NonNull TextView tvTextI2,
      @NonNull TextView tvTextI3, @NonNull TextView tvTextS1, @NonNull TextView tvTextS2,
      @NonNull TextView tvTextS3) {
    // rootView and dlLayout receive one object, cast twice in bind.
    this.rootView = rootView;
    this.dlLayout = dlLayout;
    this.expressContainer = expressContainer;
    this.expressContainer2 = expressContainer2;
    this.ivImageC2 = ivImageC2;
    this.ivImageC3 = ivImageC3;
    this.ivImageI1 = ivImageI1;
    this.ivImageI2 = ivImageI2;
    this.ivImageI3 = ivImageI3;
    this.ivImageS1 = ivImageS1;
    this.ivImageS2 = ivImageS2;
    this.ivImageS3 = ivImageS3;
    this.ivTextC2 = ivTextC2;
    this.ivTextC3 = ivTextC3;
    this.llAbout = llAbout;
    this.llLanguage = llLanguage;
    this.llSetting = llSetting;
    this.statusView = statusView;
    this.svView = svView;
    this.tvCourse = tvCourse;
    this.tvIntroduce1 = tvIntroduce1;
    this.tvIntroduce2 = tvIntroduce2;
    this.tvIntroduce3 = tvIntroduce3;
    this.tvMultipConfiguration = tvMultipConfiguration;
    this.tvMultipleSetting = tvMultipleSetting;
    this.tvOpenSide = tvOpenSide;
    this.tvSingleSetting = tvSingleSetting;
    this.tvStartMultiple = tvStartMultiple;
    this.tvStartSingle = tvStartSingle;
    this.tvStartSync = tvStartSync;
    this.tvSyncConfiguration = tvSyncConfiguration;
    this.tvSyncSetting = tvSyncSetting;
    this.tvTextI1 = tvTextI1;
    this.tvTextI2 = tvTextI2;
    this.tvTextI3 = tvTextI3;
    this.tvTextS1 = tvTextS1;
    this.tvTextS2 = tvTextS2;
    this.tvTextS3 = tvTextS3;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // The DrawerLayout return type narrows ViewBinding's View, so callers get drawer methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params that the root declares in its XML are not applied,
    // because LayoutInflater needs a parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent is used only to build the root's
    // layout params; attaching is done below by hand. Asking to attach with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws while the root is already in the parent.
    return bind(root);
  }

  /**
   * dlLayout needs no lookup. The children are looked up in field order, and the first one absent
   * is named in the exception.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the first view that was not
    // found.
    int id;
    // A labelled block: every failed lookup breaks out of it, skips the return and reaches the
    // throw below. When every lookup succeeds, the return leaves the method and the throw is never
    // reached.
    missingId: {
      // The root layout itself serves as dlLayout. A root that is not a DrawerLayout throws
      // ClassCastException here, before any id is looked up.
      DrawerLayout dlLayout = (DrawerLayout) rootView;

      id = R.id.a3;
      // findChildViewById searches the whole subtree under rootView, not just its direct children.
      // It returns null when no view has the id, which triggers the break.
      FrameLayout expressContainer = ViewBindings.findChildViewById(rootView, id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.b3;
      FrameLayout expressContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (expressContainer2 == null) {
        break missingId;
      }

      id = R.id.c3;
      ImageView ivImageC2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImageC2 == null) {
        break missingId;
      }

      id = R.id.d3;
      ImageView ivImageC3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImageC3 == null) {
        break missingId;
      }

      id = R.id.e3;
      ImageView ivImageI1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImageI1 == null) {
        break missingId;
      }

      id = R.id.f3;
      ImageView ivImageI2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImageI2 == null) {
        break missingId;
      }

      id = R.id.g3;
      ImageView ivImageI3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImageI3 == null) {
        break missingId;
      }

      id = R.id.h3;
      ImageView ivImageS1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImageS1 == null) {
        break missingId;
      }

      id = R.id.i3;
      ImageView ivImageS2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImageS2 == null) {
        break missingId;
      }

      id = R.id.j3;
      ImageView ivImageS3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImageS3 == null) {
        break missingId;
      }

      id = R.id.k3;
      TextView ivTextC2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTextC2 == null) {
        break missingId;
      }

      id = R.id.l3;
      TextView ivTextC3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTextC3 == null) {
        break missingId;
      }

      id = R.id.m3;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.n3;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.o3;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.p3;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.q3;
      ScrollView svView = ViewBindings.findChildViewById(rootView, id);
      if (svView == null) {
        break missingId;
      }

      id = R.id.r3;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.s3;
      LinearLayout tvIntroduce1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce1 == null) {
        break missingId;
      }

      id = R.id.t3;
      LinearLayout tvIntroduce2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce2 == null) {
        break missingId;
      }

      id = R.id.u3;
      LinearLayout tvIntroduce3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce3 == null) {
        break missingId;
      }

      id = R.id.v3;
      LinearLayout tvMultipConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipConfiguration == null) {
        break missingId;
      }

      id = R.id.w3;
      LinearLayout tvMultipleSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleSetting == null) {
        break missingId;
      }

      id = R.id.x3;
      TextView tvOpenSide = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSide == null) {
        break missingId;
      }

      id = R.id.y3;
      LinearLayout tvSingleSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleSetting == null) {
        break missingId;
      }

      id = R.id.z3;
      TextView tvStartMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvStartMultiple == null) {
        break missingId;
      }

      // From here on the ids are upper-case letters, but the order still follows the field order,
      // and the ids are still checked one by one until the first one that is missing.
      id = R.id.A3;
      TextView tvStartSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSingle == null) {
        break missingId;
      }

      id = R.id.B3;
      TextView tvStartSync = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSync == null) {
        break missingId;
      }

      id = R.id.C3;
      LinearLayout tvSyncConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncConfiguration == null) {
        break missingId;
      }

      id = R.id.D3;
      LinearLayout tvSyncSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncSetting == null) {
        break missingId;
      }

      id = R.id.E3;
      TextView tvTextI1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextI1 == null) {
        break missingId;
      }

      id = R.id.F3;
      TextView tvTextI2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextI2 == null) {
        break missingId;
      }

      id = R.id.G3;
      TextView tvTextI3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextI3 == null) {
        break missingId;
      }

      id = R.id.H3;
      TextView tvTextS1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextS1 == null) {
        break missingId;
      }

      id = R.id.I3;
      TextView tvTextS2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextS2 == null) {
        break missingId;
      }

      id = R.id.J3;
      TextView tvTextS3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextS3 == null) {
        break missingId;
      }

      // This cast repeats the one made for dlLayout at the top of the block; it has already
      // succeeded there, so it cannot fail here.
      return new ActivityMainBinding((DrawerLayout) rootView, dlLayout, expressContainer,
          expressContainer2, ivImageC2, ivImageC3, ivImageI1, ivImageI2, ivImageI3, ivImageS1,
          ivImageS2, ivImageS3, ivTextC2, ivTextC3, llAbout, llLanguage, llSetting, statusView,
          svView, tvCourse, tvIntroduce1, tvIntroduce2, tvIntroduce3, tvMultipConfiguration,
          tvMultipleSetting, tvOpenSide, tvSingleSetting, tvStartMultiple, tvStartSingle,
          tvStartSync, tvSyncConfiguration, tvSyncSetting, tvTextI1, tvTextI2, tvTextI3, tvTextS1,
          tvTextS2, tvTextS3);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing R.id.a3 yields
    // a message that ends in id/a3. An id that is not in the app's resources would make this call
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException with the view's name, not a binding-specific type, so
    // code that catches it must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
