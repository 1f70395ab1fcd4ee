/*
 * Binds layout R.layout.w into final fields. Its ConstraintLayout root also serves as clLayout1,
 * and the fields cover two more ConstraintLayouts, a RecyclerView and five TextViews. inflate
 * produces the tree and delegates to bind. bind resolves the child ids in a fixed order and builds
 * the instance only when all of them exist; otherwise it throws a NullPointerException naming the
 * first missing id. clLayout1 and getRoot() return the same object, so changes made through either
 * affect the same view.
 */
package com.lee.autoclicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lee.autoclicker.R;

public final class DialogSaveConfigBinding implements ViewBinding {
  /**
   * The view bind received; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it by id.
   */
  @NonNull
  public final ConstraintLayout clLayout1;

  @NonNull
  public final ConstraintLayout clLayout2;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final RecyclerView rvRcy;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvLoadSetting;

  @NonNull
  public final TextView tvMultipModule;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSyncModule;

  /**
   * Private; bind passes the root twice, as rootView and as clLayout1.
   */
  private DialogSaveConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout1, @NonNull ConstraintLayout clLayout2,
      @NonNull ConstraintLayout clSelect, @NonNull RecyclerView rvRcy, @NonNull TextView tvClose,
      @NonNull TextView tvLoadSetting, @NonNull TextView tvMultipModule, @NonNull TextView tvSave,
      @NonNull TextView tvSyncModule) {
    this.rootView = rootView;
    this.clLayout1 = clLayout1;
    this.clLayout2 = clLayout2;
    this.clSelect = clSelect;
    this.rvRcy = rvRcy;
    this.tvClose = tvClose;
    this.tvLoadSetting = tvLoadSetting;
    this.tvMultipModule = tvMultipModule;
    this.tvSave = tvSave;
    this.tvSyncModule = tvSyncModule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root rather than parent is returned; attachToParent
    // true then adds it through parent, which must be non-null.
    View root = inflater.inflate(R.layout.w, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly rather than searched for, because findChildViewById only looks
      // below rootView and would never find the root's own id. The cast runs before any id is
      // assigned, so a root that is not a ConstraintLayout fails here with ClassCastException
      // instead of reaching the missing-id message.
      ConstraintLayout clLayout1 = (ConstraintLayout) rootView;

      // From here on, id tracks the lookup in progress: if R.id.k is present but R.id.p is not,
      // the break leaves id at R.id.p and the message names it.
      id = R.id.k;
      ConstraintLayout clLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout2 == null) {
        break missingId;
      }

      id = R.id.p;
      ConstraintLayout clSelect = ViewBindings.findChildViewById(rootView, id);
      if (clSelect == null) {
        break missingId;
      }

      // rvRcy is only located here; its adapter and layout manager are left to the caller.
      id = R.id.I0;
      RecyclerView rvRcy = ViewBindings.findChildViewById(rootView, id);
      if (rvRcy == null) {
        break missingId;
      }

      id = R.id.v1;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.I1;
      TextView tvLoadSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadSetting == null) {
        break missingId;
      }

      id = R.id.L1;
      TextView tvMultipModule = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipModule == null) {
        break missingId;
      }

      id = R.id.P1;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.W1;
      TextView tvSyncModule = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncModule == null) {
        break missingId;
      }

      // The root is cast a second time here; this cannot fail, because the same cast already
      // succeeded at the top of the block.
      return new DialogSaveConfigBinding((ConstraintLayout) rootView, clLayout1, clLayout2,
          clSelect, rvRcy, tvClose, tvLoadSetting, tvMultipModule, tvSave, tvSyncModule);
    }
    // Runs only after a break, so id is the first child id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
