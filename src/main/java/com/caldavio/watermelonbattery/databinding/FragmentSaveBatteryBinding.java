/*
 * Gives typed access to the views of the fragment_save_battery layout. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up each required child by id, wraps
 * the included header in its own IncludeCommonTitleBinding and stores every reference in a final
 * field. Both paths end in the same lookups, so each field is non-null once construction succeeds.
 * The root must be a ConstraintLayout.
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
import com.caldavio.watermelonbattery.ui.view.BatteryView;

public final class FragmentSaveBatteryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimBottomDescView abdv;

  @NonNull
  public final AnimEndView animEndView;

  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final ConstraintLayout clContainerSaveBattery;

  /**
   * This is a nested binding over the included header view, not the view itself; the header's
   * children are reached through its own fields.
   */
  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final ImageView ivAnimBaseBg1;

  @NonNull
  public final ImageView ivAnimBaseBg2;

  @NonNull
  public final ImageView ivBase;

  private FragmentSaveBatteryBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AnimBottomDescView abdv, @NonNull AnimEndView animEndView,
                                     @NonNull BatteryView batteryView,
                                     @NonNull ConstraintLayout clContainerSaveBattery,
                                     @NonNull IncludeCommonTitleBinding includeHeader,
                                     @NonNull ImageView ivAnimBaseBg1, @NonNull ImageView ivAnimBaseBg2,
                                     @NonNull ImageView ivBase) {
    this.rootView = rootView;
    this.abdv = abdv;
    this.animEndView = animEndView;
    this.batteryView = batteryView;
    this.clContainerSaveBattery = clContainerSaveBattery;
    this.includeHeader = includeHeader;
    this.ivAnimBaseBg1 = ivAnimBaseBg1;
    this.ivAnimBaseBg2 = ivAnimBaseBg2;
    this.ivBase = ivBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is inflated without layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but false is given, so the inflater takes layout params from the parent
    // without attaching; the addView below does the attaching, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_save_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveBatteryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before calling findViewById, so a break leaves id naming the first
    // missing view in this order. For example, if abdv is found but anim_end_view is not, the
    // message reports anim_end_view and the later ids are never checked.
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

      id = R.id.batteryView;
      BatteryView batteryView = rootView.findViewById(id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.cl_container_save_battery;
      ConstraintLayout clContainerSaveBattery = rootView.findViewById(id);
      if (clContainerSaveBattery == null) {
        break missingId;
      }

      id = R.id.include_header;
      // Looked up as a plain View because only the nested binding needs it typed.
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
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

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new FragmentSaveBatteryBinding((ConstraintLayout) rootView, abdv, animEndView,
          batteryView, clContainerSaveBattery, binding_includeHeader, ivAnimBaseBg1, ivAnimBaseBg2,
          ivBase);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
