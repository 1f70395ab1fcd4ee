/*
 * Binds layout R.layout.o: two action text views, three privacy text views, one more text view, a
 * ScrollView and a LinearLayout, all under a ConstraintLayout root. Its fields, ids and lookup
 * order are the same as in DialogFirstStartBinding, but it inflates a different layout. bind walks
 * the eight ids in field order, throws a NullPointerException naming the first one absent, and on
 * a full match returns an instance whose references never change.
 */
package com.lee.autoclicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lee.autoclicker.R;

public final class DialogDeclareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstCancel;

  @NonNull
  public final TextView firstConfirm;

  @NonNull
  public final TextView privacyText1;

  @NonNull
  public final TextView privacyText2;

  @NonNull
  public final TextView privacyTitle;

  @NonNull
  public final TextView textView1;

  /**
   * Typed as ScrollView, although other bindings in this package declare R.id.Y1 as a TextView.
   */
  @NonNull
  public final ScrollView tvText;

  /**
   * A LinearLayout, although DialogEmailBinding binds the same id R.id.Z1 as a TextView.
   */
  @NonNull
  public final LinearLayout tvText1;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private DialogDeclareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstCancel,
      @NonNull TextView firstConfirm, @NonNull TextView privacyText1,
      @NonNull TextView privacyText2, @NonNull TextView privacyTitle, @NonNull TextView textView1,
      @NonNull ScrollView tvText, @NonNull LinearLayout tvText1) {
    this.rootView = rootView;
    this.firstCancel = firstCancel;
    this.firstConfirm = firstConfirm;
    this.privacyText1 = privacyText1;
    this.privacyText2 = privacyText2;
    this.privacyTitle = privacyTitle;
    this.textView1 = textView1;
    this.tvText = tvText;
    this.tvText1 = tvText1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeclareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is the layout root that bind casts; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.o, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeclareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order is J, K, E0, F0, G0, g1, Y1, Z1. If only R.id.G0 and R.id.Z1 are missing, the
      // message names R.id.G0.
      id = R.id.J;
      TextView firstCancel = ViewBindings.findChildViewById(rootView, id);
      if (firstCancel == null) {
        break missingId;
      }

      id = R.id.K;
      TextView firstConfirm = ViewBindings.findChildViewById(rootView, id);
      if (firstConfirm == null) {
        break missingId;
      }

      id = R.id.E0;
      TextView privacyText1 = ViewBindings.findChildViewById(rootView, id);
      if (privacyText1 == null) {
        break missingId;
      }

      id = R.id.F0;
      TextView privacyText2 = ViewBindings.findChildViewById(rootView, id);
      if (privacyText2 == null) {
        break missingId;
      }

      id = R.id.G0;
      TextView privacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyTitle == null) {
        break missingId;
      }

      id = R.id.g1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.Y1;
      // findChildViewById returns a generic type, so if the view found under R.id.Y1 were not a
      // ScrollView, this assignment would throw ClassCastException rather than return null.
      ScrollView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.Z1;
      LinearLayout tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new DialogDeclareBinding((ConstraintLayout) rootView, firstCancel, firstConfirm,
          privacyText1, privacyText2, privacyTitle, textView1, tvText, tvText1);
    }
    // For a missing R.id.K, the message is the fixed prefix followed by that id's
    // package-qualified name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
