/*
 * Binds the views of one inflated layout whose root is a CustomConstraintLayout to typed fields.
 * The inflate methods build the view tree and pass it to bind. bind looks up four required
 * children by id and either returns a fully filled binding or throws when any child is absent. The
 * root also serves as clMain, so rootView and clMain refer to the same object.
 */
package com.lee.autoclicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lee.autoclicker.R;
import com.lee.autoclicker.base.CustomConstraintLayout;

public final class WindowClickHandBinding implements ViewBinding {
  @NonNull
  private final CustomConstraintLayout rootView;

  @NonNull
  public final CustomConstraintLayout clMain;

  @NonNull
  public final TextView clickHandNum;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final View viewPoint;

  private WindowClickHandBinding(@NonNull CustomConstraintLayout rootView,
      @NonNull CustomConstraintLayout clMain, @NonNull TextView clickHandNum,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clickHandNum = clickHandNum;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public CustomConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowClickHandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout parameters declared on the root are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowClickHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the view is added by hand afterwards, so passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.J, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowClickHandBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found; only a complete set of children reaches the return.
    missingId: {
      // The root is cast and reused as clMain, so a root of any other type fails here with
      // ClassCastException before any child lookup.
      CustomConstraintLayout clMain = (CustomConstraintLayout) rootView;

      id = R.id.t;
      TextView clickHandNum = ViewBindings.findChildViewById(rootView, id);
      if (clickHandNum == null) {
        break missingId;
      }

      id = R.id.R;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.S;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.y2;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      return new WindowClickHandBinding((CustomConstraintLayout) rootView, clMain, clickHandNum,
          imageView, imageView2, viewPoint);
    }
    // Reached only after a break; the missing id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
