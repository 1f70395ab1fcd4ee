/*
 * Wraps an inflated layout in typed references to its sliders, labels, image views, a
 * CustomConstraintLayout and a nested toolbar binding. inflate creates the view tree and
 * optionally attaches it, then defers to bind. bind looks up each child by id, converts the
 * toolbar child into an ItemToolbarBinding and builds the instance through the private
 * constructor. After construction every field is final, so the binding is a fixed snapshot of one
 * view tree and getRoot returns its top-level ConstraintLayout.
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

import com.google.android.material.slider.Slider;
import com.lee.autoclicker.R;
import com.lee.autoclicker.base.CustomConstraintLayout;

public final class ActivitySimpleSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found by id beneath rootView, kept apart from the private root that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout settingContainer;

  @NonNull
  public final TextView settingHand;

  @NonNull
  public final ImageView settingHandSize;

  /**
   * A Material Slider; the generic lookup casts to this class, so the layout must declare Slider
   * or a subclass under this id.
   */
  @NonNull
  public final Slider settingHandSizeWhat;

  @NonNull
  public final TextView settingSidebar;

  @NonNull
  public final Slider settingSidebarSizeWhat;

  /**
   * Typed as the app's CustomConstraintLayout, so a plain ConstraintLayout carrying the same id
   * fails the cast in bind.
   */
  @NonNull
  public final CustomConstraintLayout sidebar;

  @NonNull
  public final ImageView sidebarAdd;

  @NonNull
  public final ImageView sidebarClose;

  @NonNull
  public final ImageView sidebarDelete;

  @NonNull
  public final ImageView sidebarSetting;

  @NonNull
  public final ImageView sidebarStart;

  @NonNull
  public final ItemToolbarBinding toolbar;

  /**
   * Private and check-free; bind is the only caller and passes views it has already found.
   */
  private ActivitySimpleSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout settingContainer, @NonNull TextView settingHand,
      @NonNull ImageView settingHandSize, @NonNull Slider settingHandSizeWhat,
      @NonNull TextView settingSidebar, @NonNull Slider settingSidebarSizeWhat,
      @NonNull CustomConstraintLayout sidebar, @NonNull ImageView sidebarAdd,
      @NonNull ImageView sidebarClose, @NonNull ImageView sidebarDelete,
      @NonNull ImageView sidebarSetting, @NonNull ImageView sidebarStart,
      @NonNull ItemToolbarBinding toolbar) {
    this.rootView = rootView;
    this.settingContainer = settingContainer;
    this.settingHand = settingHand;
    this.settingHandSize = settingHandSize;
    this.settingHandSizeWhat = settingHandSizeWhat;
    this.settingSidebar = settingSidebar;
    this.settingSidebarSizeWhat = settingSidebarSizeWhat;
    this.sidebar = sidebar;
    this.sidebarAdd = sidebarAdd;
    this.sidebarClose = sidebarClose;
    this.sidebarDelete = sidebarDelete;
    this.sidebarSetting = sidebarSetting;
    this.sidebarStart = sidebarStart;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own, so the returned view is the layout root; attaching,
    // if requested, happens on the next line.
    View root = inflater.inflate(R.layout.g, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup leaves through this labeled block with id set to the id that failed;
    // success returns from inside, so the code after the block runs only on failure.
    missingId: {
      // The same id resolves to a TextView in ActivitySingleSettingBinding; here the view found
      // under it must be a ConstraintLayout, so each layout fixes the type.
      id = R.id.b;
      ConstraintLayout settingContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingContainer == null) {
        break missingId;
      }

      id = R.id.J0;
      TextView settingHand = ViewBindings.findChildViewById(rootView, id);
      if (settingHand == null) {
        break missingId;
      }

      id = R.id.K0;
      ImageView settingHandSize = ViewBindings.findChildViewById(rootView, id);
      if (settingHandSize == null) {
        break missingId;
      }

      id = R.id.L0;
      Slider settingHandSizeWhat = ViewBindings.findChildViewById(rootView, id);
      if (settingHandSizeWhat == null) {
        break missingId;
      }

      id = R.id.M0;
      TextView settingSidebar = ViewBindings.findChildViewById(rootView, id);
      if (settingSidebar == null) {
        break missingId;
      }

      id = R.id.N0;
      Slider settingSidebarSizeWhat = ViewBindings.findChildViewById(rootView, id);
      if (settingSidebarSizeWhat == null) {
        break missingId;
      }

      id = R.id.P0;
      CustomConstraintLayout sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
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

      // This toolbar id is also looked up by the other setting bindings in this package, and each
      // hands the found view to the same ItemToolbarBinding.bind.
      id = R.id.r1;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ItemToolbarBinding binding_toolbar = ItemToolbarBinding.bind(toolbar);

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout, even though every child was found.
      return new ActivitySimpleSettingBinding((ConstraintLayout) rootView, settingContainer,
          settingHand, settingHandSize, settingHandSizeWhat, settingSidebar,
          settingSidebarSizeWhat, sidebar, sidebarAdd, sidebarClose, sidebarDelete, sidebarSetting,
          sidebarStart, binding_toolbar);
    }
    // Only reached after a break, so id names the first lookup that failed; for example, a null
    // result at R.id.Q0 leaves id equal to R.id.Q0, and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
