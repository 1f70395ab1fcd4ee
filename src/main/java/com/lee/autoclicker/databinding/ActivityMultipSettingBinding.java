/*
 * Binds an inflated view tree to typed fields so callers reach each widget without their own
 * lookups. Callers obtain an instance from either inflate overload or from bind on an existing
 * root, and both inflate paths end by calling bind. bind resolves every child view, wraps the
 * toolbar child in its own ItemToolbarBinding and passes everything to the private constructor.
 * Once built, the instance holds fixed references, and getRoot returns the top-level
 * ConstraintLayout, which is what gets shown or added to a container.
 */
package com.lee.autoclicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityMultipSettingBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot; bind casts the root to ConstraintLayout
   * before construction, so the declared type always holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etClickInterval;

  @NonNull
  public final EditText etClickInterval2;

  @NonNull
  public final FrameLayout flInterval;

  @NonNull
  public final FrameLayout flInterval2;

  @NonNull
  public final FrameLayout flInterval3;

  @NonNull
  public final AppCompatSpinner timeSelect;

  /**
   * Holds a nested binding rather than a raw view, so the toolbar's own children are reached
   * through that binding's fields.
   */
  @NonNull
  public final ItemToolbarBinding toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ImageView tvImage;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText6;

  @NonNull
  public final TextView tvText7;

  /**
   * Private, so bind is the only way to get an instance; bind passes only views it has already
   * found, and the constructor itself checks nothing.
   */
  private ActivityMultipSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etClickInterval, @NonNull EditText etClickInterval2,
      @NonNull FrameLayout flInterval, @NonNull FrameLayout flInterval2,
      @NonNull FrameLayout flInterval3, @NonNull AppCompatSpinner timeSelect,
      @NonNull ItemToolbarBinding toolbar, @NonNull TextView tvConfirm, @NonNull ImageView tvImage,
      @NonNull TextView tvText, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvText4, @NonNull TextView tvText6, @NonNull TextView tvText7) {
    this.rootView = rootView;
    this.etClickInterval = etClickInterval;
    this.etClickInterval2 = etClickInterval2;
    this.flInterval = flInterval;
    this.flInterval2 = flInterval2;
    this.flInterval3 = flInterval3;
    this.timeSelect = timeSelect;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvImage = tvImage;
    this.tvText = tvText;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText4 = tvText4;
    this.tvText6 = tvText6;
    this.tvText7 = tvText7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not
    // attached; the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so it returns the layout's own root rather than parent;
    // a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.f, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityMultipSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just tried; a
    // full pass returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.B;
      // findChildViewById is generic, so this assignment casts its result; a view with this id but
      // a different class throws ClassCastException instead of being reported as missing.
      EditText etClickInterval = ViewBindings.findChildViewById(rootView, id);
      if (etClickInterval == null) {
        break missingId;
      }

      id = R.id.C;
      EditText etClickInterval2 = ViewBindings.findChildViewById(rootView, id);
      if (etClickInterval2 == null) {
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

      id = R.id.k1;
      AppCompatSpinner timeSelect = ViewBindings.findChildViewById(rootView, id);
      if (timeSelect == null) {
        break missingId;
      }

      id = R.id.r1;
      // Kept as a plain View because only ItemToolbarBinding.bind uses it; that call runs before
      // the remaining lookups, so anything it throws surfaces ahead of any later missing view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ItemToolbarBinding binding_toolbar = ItemToolbarBinding.bind(toolbar);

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

      id = R.id.Z1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.a2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.c2;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.d2;
      TextView tvText6 = ViewBindings.findChildViewById(rootView, id);
      if (tvText6 == null) {
        break missingId;
      }

      id = R.id.e2;
      TextView tvText7 = ViewBindings.findChildViewById(rootView, id);
      if (tvText7 == null) {
        break missingId;
      }

      // The cast succeeds only when the inflated root is a ConstraintLayout; any other root type
      // throws ClassCastException even after every child lookup has passed.
      return new ActivityMultipSettingBinding((ConstraintLayout) rootView, etClickInterval,
          etClickInterval2, flInterval, flInterval2, flInterval3, timeSelect, binding_toolbar,
          tvConfirm, tvImage, tvText, tvText1, tvText2, tvText4, tvText6, tvText7);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; for
    // example, if the lookup for R.id.C returns null, id still equals R.id.C here and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
