/*
 * Binds layout R.layout.d: a LinearLayout, a NestedScrollView, a RecyclerView and a toolbar
 * wrapped as an ItemToolbarBinding. inflate builds the root, and bind checks those four children
 * in that order. bind either throws with the first missing ID's resource name or stores all of
 * them through the private constructor.
 */
package com.lee.autoclicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lee.autoclicker.R;

public final class ActivityLoadingSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final RecyclerView rvRcy;

  @NonNull
  public final ItemToolbarBinding toolbar;

  private ActivityLoadingSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull NestedScrollView nsView,
      @NonNull RecyclerView rvRcy, @NonNull ItemToolbarBinding toolbar) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.nsView = nsView;
    this.rvRcy = rvRcy;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done after inflation so bind receives the layout root; parent may be null only
   * when attachToParent is false.
   */
  @NonNull
  public static ActivityLoadingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If llLayout and nsView exist but rvRcy does not, id is R.id.I0 when the block exits, and the
   * toolbar is never looked up.
   */
  @NonNull
  public static ActivityLoadingSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.v0;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.D0;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.I0;
      RecyclerView rvRcy = ViewBindings.findChildViewById(rootView, id);
      if (rvRcy == null) {
        break missingId;
      }

      id = R.id.r1;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built only after the toolbar view is found; the nested binding checks the toolbar's own
      // children.
      ItemToolbarBinding binding_toolbar = ItemToolbarBinding.bind(toolbar);

      // Reached once all four lookups succeed; a root that is not a ConstraintLayout makes this
      // cast throw.
      return new ActivityLoadingSettingBinding((ConstraintLayout) rootView, llLayout, nsView,
          rvRcy, binding_toolbar);
    }
    // Turns the failed ID into its resource name so the message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
