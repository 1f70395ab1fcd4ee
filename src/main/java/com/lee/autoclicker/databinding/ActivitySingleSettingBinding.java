/*
 * Gives typed access to the children of an inflated layout holding text labels, check boxes, two
 * edit fields, three frames, a spinner, an image and a nested toolbar binding. Either inflate
 * overload builds or attaches the view tree and then calls bind. bind resolves every child by id
 * in a fixed order and wraps the toolbar child in ItemToolbarBinding. It then calls the private
 * constructor with twenty-two views plus the root. Fields never change after construction, and
 * getRoot exposes the ConstraintLayout that the caller shows.
 */
package com.lee.autoclicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivitySingleSettingBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind's cast guarantees it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * One of four CheckBox fields; bind checks only that a view with the id exists and has this
   * class, not its checked state.
   */
  @NonNull
  public final CheckBox cheat;

  @NonNull
  public final CheckBox count;

  @NonNull
  public final TextView intervalText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final EditText etClickInterval;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final FrameLayout flInterval;

  @NonNull
  public final FrameLayout flInterval2;

  @NonNull
  public final FrameLayout flInterval3;

  @NonNull
  public final CheckBox infinite;

  /**
   * One of two EditText fields alongside etClickInterval; each comes from its own id lookup, so
   * they are always distinct views.
   */
  @NonNull
  public final EditText input;

  @NonNull
  public final CheckBox limit;

  @NonNull
  public final TextView time;

  @NonNull
  public final AppCompatSpinner timeSelect;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeText2;

  @NonNull
  public final TextView timeText5;

  /**
   * A nested binding built from the child view under the shared toolbar id, so toolbar children
   * are reached through it rather than found here.
   */
  @NonNull
  public final ItemToolbarBinding toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ImageView tvImage;

  /**
   * Many parameters share a type, such as fourteen TextViews here counting tvConfirm, so swapping
   * two arguments in the call from bind compiles silently and cross-wires fields; keep argument
   * order matching this list.
   */
  private ActivitySingleSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull CheckBox cheat,
      @NonNull CheckBox count, @NonNull TextView intervalText, @NonNull TextView unitText,
      @NonNull EditText etClickInterval, @NonNull TextView hintText, @NonNull FrameLayout flInterval,
      @NonNull FrameLayout flInterval2, @NonNull FrameLayout flInterval3,
      @NonNull CheckBox infinite, @NonNull EditText input, @NonNull CheckBox limit,
      @NonNull TextView time, @NonNull AppCompatSpinner timeSelect, @NonNull TextView timeText,
      @NonNull TextView timeText2, @NonNull TextView timeText5, @NonNull ItemToolbarBinding toolbar,
      @NonNull TextView tvConfirm, @NonNull ImageView tvImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.cheat = cheat;
    this.count = count;
    this.intervalText = intervalText;
    this.unitText = unitText;
    this.etClickInterval = etClickInterval;
    this.hintText = hintText;
    this.flInterval = flInterval;
    this.flInterval2 = flInterval2;
    this.flInterval3 = flInterval3;
    this.infinite = infinite;
    this.input = input;
    this.limit = limit;
    this.time = time;
    this.timeSelect = timeSelect;
    this.timeText = timeText;
    this.timeText2 = timeText2;
    this.timeText5 = timeText5;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvImage = tvImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the returned root lacks container layout params until the
    // caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root, while a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.h, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // The attach happens before bind, so a layout missing a required view is already in parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivitySingleSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // A lookup that returns null breaks out of this labeled block with id holding the id it tried;
    // only a full pass reaches the return inside, so the code after the block handles failure
    // alone.
    missingId: {
      id = R.id.b;
      // The generic lookup casts its result on assignment, so a view with this id but a different
      // class throws ClassCastException rather than being reported as missing.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.g;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.h;
      CheckBox cheat = ViewBindings.findChildViewById(rootView, id);
      if (cheat == null) {
        break missingId;
      }

      id = R.id.u;
      CheckBox count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.y;
      TextView intervalText = ViewBindings.findChildViewById(rootView, id);
      if (intervalText == null) {
        break missingId;
      }

      id = R.id.A;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // Uses the same id as the etClickInterval lookup in ActivityMultipSettingBinding, and both
      // bindings expect an EditText under it.
      id = R.id.B;
      EditText etClickInterval = ViewBindings.findChildViewById(rootView, id);
      if (etClickInterval == null) {
        break missingId;
      }

      id = R.id.I;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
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

      id = R.id.T;
      CheckBox infinite = ViewBindings.findChildViewById(rootView, id);
      if (infinite == null) {
        break missingId;
      }

      id = R.id.U;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.r0;
      CheckBox limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.h1;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.k1;
      AppCompatSpinner timeSelect = ViewBindings.findChildViewById(rootView, id);
      if (timeSelect == null) {
        break missingId;
      }

      id = R.id.l1;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.m1;
      TextView timeText2 = ViewBindings.findChildViewById(rootView, id);
      if (timeText2 == null) {
        break missingId;
      }

      id = R.id.o1;
      TextView timeText5 = ViewBindings.findChildViewById(rootView, id);
      if (timeText5 == null) {
        break missingId;
      }

      id = R.id.r1;
      // Held as a plain View only long enough to pass to ItemToolbarBinding.bind; that call runs
      // before the last two lookups, so anything it throws appears first.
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

      // Argument order must follow the constructor exactly; the root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivitySingleSettingBinding((ConstraintLayout) rootView, titleText, subtitleText,
          cheat, count, intervalText, unitText, etClickInterval, hintText, flInterval, flInterval2,
          flInterval3, infinite, input, limit, time, timeSelect, timeText, timeText2, timeText5,
          binding_toolbar, tvConfirm, tvImage);
    }
    // For example, if every lookup succeeds up to R.id.r0 and that one returns null, id still
    // equals R.id.r0 here, and getResourceName puts its package:type/name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
