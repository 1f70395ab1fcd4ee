/*
 * Binds a layout whose root is a CustomConstraintLayout holding one required CustomView child.
 * inflate builds the view tree, and bind checks for that child, returning the binding or throwing
 * if the child is missing. As in the other window binding, clMain is the root itself.
 */
package com.lee.autoclicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lee.autoclicker.R;
import com.lee.autoclicker.base.CustomConstraintLayout;
import com.lee.autoclicker.ui.CustomView;

public final class WindowClickHandlinkBinding implements ViewBinding {
  @NonNull
  private final CustomConstraintLayout rootView;

  @NonNull
  public final CustomView CustomView;

  @NonNull
  public final CustomConstraintLayout clMain;

  private WindowClickHandlinkBinding(@NonNull CustomConstraintLayout rootView,
      @NonNull CustomView CustomView, @NonNull CustomConstraintLayout clMain) {
    this.rootView = rootView;
    this.CustomView = CustomView;
    this.clMain = clMain;
  }

  @Override
  @NonNull
  public CustomConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowClickHandlinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowClickHandlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when asked, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.K, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowClickHandlinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the CustomView child is looked up; if it is absent, the break leaves id set to it so
      // the error names that view.
      id = R.id.a;
      CustomView CustomView = ViewBindings.findChildViewById(rootView, id);
      if (CustomView == null) {
        break missingId;
      }

      // The root cast comes after the child lookup, so a root of the wrong type only throws
      // ClassCastException once the child has been found.
      CustomConstraintLayout clMain = (CustomConstraintLayout) rootView;

      return new WindowClickHandlinkBinding((CustomConstraintLayout) rootView, CustomView, clMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
