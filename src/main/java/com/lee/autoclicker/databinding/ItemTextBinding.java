/*
 * Binds a layout whose root is itself a CheckedTextView, so bind needs no child lookup and cannot
 * fail with a missing-id error. text1 and getRoot return the same view.
 */
package com.lee.autoclicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lee.autoclicker.R;

public final class ItemTextBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private ItemTextBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false. The manual addView below attaches the root only when asked,
    // and it throws if parent is null.
    View root = inflater.inflate(R.layout.H, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    // Checked explicitly despite @NonNull, since the annotation is not enforced at run time.
    // Without this check a null root would pass the casts and produce an instance with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a CheckedTextView. The same object becomes
    // both the root and text1.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new ItemTextBinding((CheckedTextView) rootView, text1);
  }
}
