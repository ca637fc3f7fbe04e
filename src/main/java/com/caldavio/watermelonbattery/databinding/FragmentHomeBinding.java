/*
 * Ties the home layout's views to typed fields so callers need no lookups of their own. inflate
 * builds the view tree from R.layout.fragment_home, can add it to a parent, and hands it to bind;
 * bind can also take a tree inflated elsewhere. bind looks up sixteen views by id, takes the root
 * itself as the refresh layout, and passes them all to the private constructor, so a returned
 * binding has every field set. The class keeps no static state, and each binding holds references
 * into one tree.
 */
package com.caldavio.watermelonbattery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldavio.watermelonbattery.R;
import com.caldavio.watermelonbattery.ui.view.WaveFloatView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_home. rootView and srl refer to the same SmartRefreshLayout
 * object. The buttons named iv_* are TextViews, so each shows its word.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView ivGetPhone;

  @NonNull
  public final ImageView ivHomeLighting;

  @NonNull
  public final TextView ivSignup;

  @NonNull
  public final TextView ivTurnable;

  @NonNull
  public final TextView ivWithdraw;

  @NonNull
  public final LinearLayout llCool;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final RelativeLayout rlChange;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBatteryValue;

  @NonNull
  public final WaveFloatView wfvOne;

  @NonNull
  public final WaveFloatView wfvThree;

  @NonNull
  public final WaveFloatView wfvTwo;

  /**
   * Arguments reach fields only by position, so adding or removing a view means changing the
   * parameter list, the assignments and the call in bind together. Swapping two arguments of the
   * same type, such as wfvThree and wfvTwo, still compiles but points each field at the other
   * view.
   */
  private FragmentHomeBinding(@NonNull SmartRefreshLayout rootView, @NonNull TextView ivGetPhone,
      @NonNull ImageView ivHomeLighting, @NonNull TextView ivSignup, @NonNull TextView ivTurnable,
      @NonNull TextView ivWithdraw, @NonNull LinearLayout llCool, @NonNull LinearLayout llSave,
      @NonNull LinearLayout llSpeed, @NonNull RelativeLayout rlChange,
      @NonNull RelativeLayout rlContainer, @NonNull SmartRefreshLayout srl,
      @NonNull TextView tvBalance, @NonNull TextView tvBattery, @NonNull TextView tvBatteryValue,
      @NonNull WaveFloatView wfvOne, @NonNull WaveFloatView wfvThree,
      @NonNull WaveFloatView wfvTwo) {
    this.rootView = rootView;
    this.ivGetPhone = ivGetPhone;
    this.ivHomeLighting = ivHomeLighting;
    this.ivSignup = ivSignup;
    this.ivTurnable = ivTurnable;
    this.ivWithdraw = ivWithdraw;
    this.llCool = llCool;
    this.llSave = llSave;
    this.llSpeed = llSpeed;
    this.rlChange = rlChange;
    this.rlContainer = rlContainer;
    this.srl = srl;
    this.tvBalance = tvBalance;
    this.tvBattery = tvBattery;
    this.tvBatteryValue = tvBatteryValue;
    this.wfvOne = wfvOne;
    this.wfvThree = wfvThree;
    this.wfvTwo = wfvTwo;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and stays detached for the caller
   * to add.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; attached below on request.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView runs on null and throws
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the final return leaves this block normally. A failed lookup breaks out with id still
    // holding the id of the view not found. Example: if tv_battery is absent, the eleven earlier
    // lookups succeed, id is R.id.tv_battery, and the lookups after it never run.
    missingId: {
      id = R.id.iv_get_phone;
      // The generic findViewById is cast to the field's type, so a view with this id but of
      // another class throws ClassCastException here and never reaches the null check.
      TextView ivGetPhone = rootView.findViewById(id);
      if (ivGetPhone == null) {
        break missingId;
      }

      id = R.id.iv_home_lighting;
      ImageView ivHomeLighting = rootView.findViewById(id);
      if (ivHomeLighting == null) {
        break missingId;
      }

      id = R.id.iv_signup;
      TextView ivSignup = rootView.findViewById(id);
      if (ivSignup == null) {
        break missingId;
      }

      id = R.id.iv_turnable;
      TextView ivTurnable = rootView.findViewById(id);
      if (ivTurnable == null) {
        break missingId;
      }

      id = R.id.iv_withdraw;
      TextView ivWithdraw = rootView.findViewById(id);
      if (ivWithdraw == null) {
        break missingId;
      }

      id = R.id.ll_cool;
      LinearLayout llCool = rootView.findViewById(id);
      if (llCool == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_speed;
      LinearLayout llSpeed = rootView.findViewById(id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.rl_change;
      RelativeLayout rlChange = rootView.findViewById(id);
      if (rlChange == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot lead to the error path; a root that is not a
      // SmartRefreshLayout makes the cast throw ClassCastException instead.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = rootView.findViewById(id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_battery_value;
      TextView tvBatteryValue = rootView.findViewById(id);
      if (tvBatteryValue == null) {
        break missingId;
      }

      id = R.id.wfv_one;
      WaveFloatView wfvOne = rootView.findViewById(id);
      if (wfvOne == null) {
        break missingId;
      }

      id = R.id.wfv_three;
      WaveFloatView wfvThree = rootView.findViewById(id);
      if (wfvThree == null) {
        break missingId;
      }

      id = R.id.wfv_two;
      WaveFloatView wfvTwo = rootView.findViewById(id);
      if (wfvTwo == null) {
        break missingId;
      }

      return new FragmentHomeBinding((SmartRefreshLayout) rootView, ivGetPhone, ivHomeLighting,
          ivSignup, ivTurnable, ivWithdraw, llCool, llSave, llSpeed, rlChange, rlContainer, srl,
          tvBalance, tvBattery, tvBatteryValue, wfvOne, wfvThree, wfvTwo);
    }
    // getResourceName gives the name in package:type/entry form, so in the example above the
    // message ends with the app's package and :id/tv_battery. An id these resources do not know
    // would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
