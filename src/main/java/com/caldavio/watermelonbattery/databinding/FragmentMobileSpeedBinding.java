/*
 * Gives typed access to the fragment_mobile_speed layout: two custom animation views, a nested
 * container, a left view, several image layers and the shared title header. Either inflate
 * overload creates the hierarchy and forwards it to bind. bind looks up each required view under a
 * ConstraintLayout root in a fixed order and returns a binding only when every one is present. On
 * the first missing id it stops and throws a NullPointerException that carries that id's resource
 * name.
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

public final class FragmentMobileSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimBottomDescView abdv;

  @NonNull
  public final AnimEndView animEndView;

  @NonNull
  public final ConstraintLayout clContainerMobileSpeed;

  /**
   * Typed only as View, so any view class carrying the gl_left id satisfies bind.
   */
  @NonNull
  public final View glLeft;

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
  public final ImageView ivBaseInner2;

  private FragmentMobileSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimBottomDescView abdv, @NonNull AnimEndView animEndView,
      @NonNull ConstraintLayout clContainerMobileSpeed, @NonNull View glLeft,
      @NonNull IncludeCommonTitleBinding includeHeader, @NonNull ImageView ivAnimBaseBg1,
      @NonNull ImageView ivAnimBaseBg2, @NonNull ImageView ivBase,
      @NonNull ImageView ivBaseInner1, @NonNull ImageView ivBaseInner2) {
    this.rootView = rootView;
    this.abdv = abdv;
    this.animEndView = animEndView;
    this.clContainerMobileSpeed = clContainerMobileSpeed;
    this.glLeft = glLeft;
    this.includeHeader = includeHeader;
    this.ivAnimBaseBg1 = ivAnimBaseBg1;
    this.ivAnimBaseBg2 = ivAnimBaseBg2;
    this.ivBase = ivBase;
    this.ivBaseInner1 = ivBaseInner1;
    this.ivBaseInner2 = ivBaseInner2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the hierarchy with no parent, so the root is left unattached with no parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never lets the inflater attach. The explicit
    // addView below runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mobile_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileSpeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id of the lookup in progress, so a break reports exactly that view. For
    // example, a missing iv_base_inner2 is found last, after all ten earlier views succeeded, and
    // its name ends up in the message.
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

      id = R.id.cl_container_mobile_speed;
      ConstraintLayout clContainerMobileSpeed = rootView.findViewById(id);
      if (clContainerMobileSpeed == null) {
        break missingId;
      }

      // Unlike the other files' root-typed fields, this container is searched for by id and may be
      // any descendant, or the root itself if the root has this id.
      id = R.id.gl_left;
      View glLeft = rootView.findViewById(id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // The include's root must have been found first. Its own children are bound here, and a
      // failure inside that binding throws before the image lookups below run.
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

      id = R.id.iv_base_inner2;
      ImageView ivBaseInner2 = rootView.findViewById(id);
      if (ivBaseInner2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after every lookup has succeeded.
      return new FragmentMobileSpeedBinding((ConstraintLayout) rootView, abdv, animEndView,
          clContainerMobileSpeed, glLeft, binding_includeHeader, ivAnimBaseBg1, ivAnimBaseBg2,
          ivBase, ivBaseInner1, ivBaseInner2);
    }
    // Resolves the failing numeric id to its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
