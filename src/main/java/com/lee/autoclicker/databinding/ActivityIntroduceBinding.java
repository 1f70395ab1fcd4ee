/*
 * Binds the views of layout R.layout.b, including a toolbar subtree that gets its own
 * ItemToolbarBinding. inflate produces the root and passes it to bind. bind checks seven children
 * in order and throws, naming the first one that is absent. On success the private constructor
 * stores each reference once.
 */
package com.lee.autoclicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lee.autoclicker.R;

public final class ActivityIntroduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView courseSrc;

  @NonNull
  public final ImageView courseSrc2;

  @NonNull
  public final ImageView courseSrc3;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final FrameLayout expressContainer2;

  @NonNull
  public final ScrollView svView;

  /**
   * A nested binding rather than a View, so the toolbar's children are reached through it; it is
   * built from the view found under R.id.r1.
   */
  @NonNull
  public final ItemToolbarBinding toolbar;

  private ActivityIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView courseSrc, @NonNull ImageView courseSrc2, @NonNull ImageView courseSrc3,
      @NonNull FrameLayout expressContainer, @NonNull FrameLayout expressContainer2,
      @NonNull ScrollView svView, @NonNull ItemToolbarBinding toolbar) {
    this.rootView = rootView;
    this.courseSrc = courseSrc;
    this.courseSrc2 = courseSrc2;
    this.courseSrc3 = courseSrc3;
    this.expressContainer = expressContainer;
    this.expressContainer2 = expressContainer2;
    this.svView = svView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout parameters declared on the XML root are not applied.
   */
  @NonNull
  public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for layout params and attaches by hand, so bind always receives the
   * inflated root; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent child. For example, if the three image views and expressContainer
   * exist but expressContainer2 does not, id is R.id.F when the block exits, and that name is
   * reported.
   */
  @NonNull
  public static ActivityIntroduceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.v;
      ImageView courseSrc = ViewBindings.findChildViewById(rootView, id);
      if (courseSrc == null) {
        break missingId;
      }

      id = R.id.w;
      ImageView courseSrc2 = ViewBindings.findChildViewById(rootView, id);
      if (courseSrc2 == null) {
        break missingId;
      }

      id = R.id.x;
      ImageView courseSrc3 = ViewBindings.findChildViewById(rootView, id);
      if (courseSrc3 == null) {
        break missingId;
      }

      id = R.id.E;
      FrameLayout expressContainer = ViewBindings.findChildViewById(rootView, id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.F;
      FrameLayout expressContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (expressContainer2 == null) {
        break missingId;
      }

      id = R.id.d1;
      ScrollView svView = ViewBindings.findChildViewById(rootView, id);
      if (svView == null) {
        break missingId;
      }

      id = R.id.r1;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found. It checks the toolbar's own children, and any
      // exception it throws leaves this bind without a result.
      ItemToolbarBinding binding_toolbar = ItemToolbarBinding.bind(toolbar);

      // Only reached once all seven children are found; the root must be a ConstraintLayout or the
      // cast fails.
      return new ActivityIntroduceBinding((ConstraintLayout) rootView, courseSrc, courseSrc2,
          courseSrc3, expressContainer, expressContainer2, svView, binding_toolbar);
    }
    // Converts the failed numeric ID to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
