/*
 * Holds typed references to the views of layout R.layout.a after checking that every required
 * child exists. inflate builds the view tree and hands its root to bind. bind looks up twelve
 * child IDs in a fixed order and either builds the binding or throws, naming the first ID that is
 * absent. The fields are final, so callers read the views directly and use getRoot as the view to
 * show.
 */
package com.lee.autoclicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lee.autoclicker.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The inflated root, reachable only through getRoot. bind casts it to ConstraintLayout, so any
   * other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final LinearLayout btnWatchVideoNoAds;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final TextView icpFilings;

  @NonNull
  public final ImageView ivImage4;

  @NonNull
  public final ImageView ivImage6;

  @NonNull
  public final ImageView ivImage9;

  @NonNull
  public final ConstraintLayout llFeedback;

  @NonNull
  public final ConstraintLayout llPrivacy;

  @NonNull
  public final ConstraintLayout llUser;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView version;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appLogo,
      @NonNull LinearLayout btnWatchVideoNoAds, @NonNull FrameLayout expressContainer,
      @NonNull TextView icpFilings, @NonNull ImageView ivImage4, @NonNull ImageView ivImage6,
      @NonNull ImageView ivImage9, @NonNull ConstraintLayout llFeedback,
      @NonNull ConstraintLayout llPrivacy, @NonNull ConstraintLayout llUser, @NonNull TextView userId,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.btnWatchVideoNoAds = btnWatchVideoNoAds;
    this.expressContainer = expressContainer;
    this.icpFilings = icpFilings;
    this.ivImage4 = ivImage4;
    this.ivImage6 = ivImage6;
    this.ivImage9 = ivImage9;
    this.llFeedback = llFeedback;
    this.llPrivacy = llPrivacy;
    this.llUser = llUser;
    this.userId = userId;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the view afterwards, so bind gets the
   * layout's own root rather than parent; parent still supplies layout params during inflation.
   * Passing true requires a non-null parent.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in field order, appLogo first and version last. For example, if appLogo and
   * btnWatchVideoNoAds are found but expressContainer is not, the block exits with id set to
   * R.id.G and the exception names that resource.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup skip the constructor call while id still holds the
    // ID that failed.
    missingId: {
      id = R.id.c;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.f;
      LinearLayout btnWatchVideoNoAds = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchVideoNoAds == null) {
        break missingId;
      }

      id = R.id.G;
      FrameLayout expressContainer = ViewBindings.findChildViewById(rootView, id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.Q;
      TextView icpFilings = ViewBindings.findChildViewById(rootView, id);
      if (icpFilings == null) {
        break missingId;
      }

      id = R.id.d0;
      ImageView ivImage4 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage4 == null) {
        break missingId;
      }

      id = R.id.e0;
      ImageView ivImage6 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage6 == null) {
        break missingId;
      }

      id = R.id.g0;
      ImageView ivImage9 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage9 == null) {
        break missingId;
      }

      id = R.id.t0;
      ConstraintLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.z0;
      ConstraintLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.B0;
      ConstraintLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.w2;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.x2;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityAboutBinding((ConstraintLayout) rootView, appLogo, btnWatchVideoNoAds,
          expressContainer, icpFilings, ivImage4, ivImage6, ivImage9, llFeedback, llPrivacy,
          llUser, userId, version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so no field of a built binding is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
