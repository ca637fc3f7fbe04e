/*
 * Gives typed access to the fragment_mobile_cooling layout: two custom animation views, a nested
 * container, several image layers and the shared title header. Either inflate overload creates the
 * hierarchy and forwards it to bind. bind resolves every required view under the root in a fixed
 * order and either returns a complete binding or throws, naming the first id it could not find.
 * The root must be a ConstraintLayout; it is held both as rootView and as clContainerBg.
 */
package com.caldavio.watermelonbattery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldavio.watermelonbattery.R;
import com.caldavio.watermelonbattery.ui.view.AnimBottomDescView;
import com.caldavio.watermelonbattery.ui.view.AnimEndView;

public final class FragmentMobileCoolingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimBottomDescView abdv;

  @NonNull
  public final AnimEndView animEndView;

  /**
   * Points at the root layout itself, not at a child found by id.
   */
  @NonNull
  public final ConstraintLayout clContainerBg;

  @NonNull
  public final ConstraintLayout clContainerMobileCooling;

  /**
   * Nested binding for the included title layout, created from the include's root view.
   */
  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final ImageView ivAnimBaseBg1;

  @NonNull
  public final ImageView ivAnimBaseBg2;

  @NonNull
  public final ImageView ivBase;

  @NonNull
  public final ImageView ivBaseInner1;

  @NonNull
  public final ImageView ivGrad1;

  private FragmentMobileCoolingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimBottomDescView abdv, @NonNull AnimEndView animEndView,
      @NonNull ConstraintLayout clContainerBg,
      @NonNull ConstraintLayout clContainerMobileCooling,
      @NonNull IncludeCommonTitleBinding includeHeader, @NonNull ImageView ivAnimBaseBg1,
      @NonNull ImageView ivAnimBaseBg2, @NonNull ImageView ivBase,
      @NonNull ImageView ivBaseInner1, @NonNull ImageView ivGrad1) {
    this.rootView = rootView;
    this.abdv = abdv;
    this.animEndView = animEndView;
    this.clContainerBg = clContainerBg;
    this.clContainerMobileCooling = clContainerMobileCooling;
    this.includeHeader = includeHeader;
    this.ivAnimBaseBg1 = ivAnimBaseBg1;
    this.ivAnimBaseBg2 = ivAnimBaseBg2;
    this.ivBase = ivBase;
    this.ivBaseInner1 = ivBaseInner1;
    this.ivGrad1 = ivGrad1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileCoolingBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the hierarchy with no parent, so the root is left unattached with no parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileCoolingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Adding to it happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mobile_cooling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileCoolingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id assignment comes before its findViewById call, so breaking out of this labeled block
    // leaves id set to the first view not found. For example, if iv_base is absent, abdv through
    // iv_anim_base_bg2 have been found, iv_base is reported, and iv_base_inner1 and iv_grad1 are
    // never looked up.
    missingId: {
      id = R.id.abdv;
      AnimBottomDescView abdv = rootView.findViewById(id);
      if (abdv == null) {
        break missingId;
      }

      id = R.id.anim_end_view;
      AnimEndView animEndView = rootView.findViewById(id);
      if (animEndView == null) {
        break missingId;
      }

      // This is a cast, not a lookup: a root that is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clContainerBg = (ConstraintLayout) rootView;

      id = R.id.cl_container_mobile_cooling;
      ConstraintLayout clContainerMobileCooling = rootView.findViewById(id);
      if (clContainerMobileCooling == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // The header's children are bound from the included root. A failure inside that binding
      // throws before the lookups below run.
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      id = R.id.iv_anim_base_bg1;
      ImageView ivAnimBaseBg1 = rootView.findViewById(id);
      if (ivAnimBaseBg1 == null) {
        break missingId;
      }

      id = R.id.iv_anim_base_bg2;
      ImageView ivAnimBaseBg2 = rootView.findViewById(id);
      if (ivAnimBaseBg2 == null) {
        break missingId;
      }

      id = R.id.iv_base;
      ImageView ivBase = rootView.findViewById(id);
      if (ivBase == null) {
        break missingId;
      }

      id = R.id.iv_base_inner1;
      ImageView ivBaseInner1 = rootView.findViewById(id);
      if (ivBaseInner1 == null) {
        break missingId;
      }

      id = R.id.iv_grad1;
      ImageView ivGrad1 = rootView.findViewById(id);
      if (ivGrad1 == null) {
        break missingId;
      }

      return new FragmentMobileCoolingBinding((ConstraintLayout) rootView, abdv, animEndView,
          clContainerBg, clContainerMobileCooling, binding_includeHeader, ivAnimBaseBg1,
          ivAnimBaseBg2, ivBase, ivBaseInner1, ivGrad1);
    }
    // Resolves the failing numeric id to its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
