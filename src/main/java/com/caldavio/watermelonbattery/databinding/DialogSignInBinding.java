/*
 * Holds typed references to the views of the sign-in dialog layout: seven day views plus the
 * containers and text views around them. inflate reads the layout, optionally attaches it, and
 * calls bind. bind searches for each id in a fixed order and stops at the first one that is
 * absent, turning it into a NullPointerException that names the resource. Only a successful bind
 * reaches the private constructor, so every field of an instance refers to a view found in that
 * layout.
 */
package com.caldavio.watermelonbattery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldavio.watermelonbattery.R;
import com.caldavio.watermelonbattery.ui.view.SignInDayView;

/**
 * Binding for R.layout.dialog_sign_in, the content of SignInDialog.
 */
public final class DialogSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dayview1 to dayview7 come from seven separate ids and are looked up in that order, before any
   * other view.
   */
  @NonNull
  public final SignInDayView dayview1;

  @NonNull
  public final SignInDayView dayview2;

  @NonNull
  public final SignInDayView dayview3;

  @NonNull
  public final SignInDayView dayview4;

  @NonNull
  public final SignInDayView dayview5;

  @NonNull
  public final SignInDayView dayview6;

  @NonNull
  public final SignInDayView dayview7;

  /**
   * The FrameLayout and LinearLayout fields are typed as the layout declares them. If another view
   * class sits under one of these ids, bind throws ClassCastException instead of reporting a
   * missing id.
   */
  @NonNull
  public final FrameLayout flCommonSignin;

  @NonNull
  public final FrameLayout flLingqu;

  @NonNull
  public final LinearLayout llLeftCount;

  @NonNull
  public final TextView tvCommonSignin;

  @NonNull
  public final TextView tvGiveup;

  @NonNull
  public final TextView tvLingqu;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSigninLeftCount;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvZaiciLingqu;

  /**
   * Private: instances come only from bind, and that is what makes the non-null fields hold.
   */
  private DialogSignInBinding(@NonNull LinearLayout rootView, @NonNull SignInDayView dayview1,
      @NonNull SignInDayView dayview2, @NonNull SignInDayView dayview3,
      @NonNull SignInDayView dayview4, @NonNull SignInDayView dayview5,
      @NonNull SignInDayView dayview6, @NonNull SignInDayView dayview7,
      @NonNull FrameLayout flCommonSignin, @NonNull FrameLayout flLingqu,
      @NonNull LinearLayout llLeftCount, @NonNull TextView tvCommonSignin,
      @NonNull TextView tvGiveup, @NonNull TextView tvLingqu, @NonNull TextView tvNum,
      @NonNull TextView tvSigninLeftCount, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvZaiciLingqu) {
    this.rootView = rootView;
    this.dayview1 = dayview1;
    this.dayview2 = dayview2;
    this.dayview3 = dayview3;
    this.dayview4 = dayview4;
    this.dayview5 = dayview5;
    this.dayview6 = dayview6;
    this.dayview7 = dayview7;
    this.flCommonSignin = flCommonSignin;
    this.flLingqu = flLingqu;
    this.llLeftCount = llLeftCount;
    this.tvCommonSignin = tvCommonSignin;
    this.tvGiveup = tvGiveup;
    this.tvLingqu = tvLingqu;
    this.tvNum = tvNum;
    this.tvSigninLeftCount = tvSigninLeftCount;
    this.tvTotalMoney = tvTotalMoney;
    this.tvZaiciLingqu = tvZaiciLingqu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent, so its layout_ attributes
    // are ignored until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; attached below on request.
    View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
    if (attachToParent) {
      // Throws when asked to attach without a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findViewById searches the whole tree under the root, so these views may sit at any depth.
      // If an id occurs twice, the first match in the traversal is taken.
      id = R.id.dayview1;
      // The assignment casts the found view to SignInDayView, so a view of another class under
      // this id throws ClassCastException rather than taking the missing-id path.
      SignInDayView dayview1 = rootView.findViewById(id);
      if (dayview1 == null) {
        break missingId;
      }

      id = R.id.dayview2;
      SignInDayView dayview2 = rootView.findViewById(id);
      if (dayview2 == null) {
        break missingId;
      }

      id = R.id.dayview3;
      SignInDayView dayview3 = rootView.findViewById(id);
      if (dayview3 == null) {
        break missingId;
      }

      id = R.id.dayview4;
      SignInDayView dayview4 = rootView.findViewById(id);
      if (dayview4 == null) {
        break missingId;
      }

      id = R.id.dayview5;
      SignInDayView dayview5 = rootView.findViewById(id);
      if (dayview5 == null) {
        break missingId;
      }

      id = R.id.dayview6;
      SignInDayView dayview6 = rootView.findViewById(id);
      if (dayview6 == null) {
        break missingId;
      }

      // Example: if dayview4 is missing, dayview1 to dayview3 are found, id is left at dayview4
      // and the error names it. dayview5 and everything after it are never looked up.
      id = R.id.dayview7;
      SignInDayView dayview7 = rootView.findViewById(id);
      if (dayview7 == null) {
        break missingId;
      }

      id = R.id.fl_common_signin;
      FrameLayout flCommonSignin = rootView.findViewById(id);
      if (flCommonSignin == null) {
        break missingId;
      }

      id = R.id.fl_lingqu;
      FrameLayout flLingqu = rootView.findViewById(id);
      if (flLingqu == null) {
        break missingId;
      }

      id = R.id.ll_left_count;
      LinearLayout llLeftCount = rootView.findViewById(id);
      if (llLeftCount == null) {
        break missingId;
      }

      id = R.id.tv_common_signin;
      TextView tvCommonSignin = rootView.findViewById(id);
      if (tvCommonSignin == null) {
        break missingId;
      }

      id = R.id.tv_giveup;
      TextView tvGiveup = rootView.findViewById(id);
      if (tvGiveup == null) {
        break missingId;
      }

      id = R.id.tv_lingqu;
      TextView tvLingqu = rootView.findViewById(id);
      if (tvLingqu == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_signin_left_count;
      TextView tvSigninLeftCount = rootView.findViewById(id);
      if (tvSigninLeftCount == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_zaici_lingqu;
      TextView tvZaiciLingqu = rootView.findViewById(id);
      if (tvZaiciLingqu == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have succeeded. The root cast still throws if the
      // layout's root is not a LinearLayout.
      return new DialogSignInBinding((LinearLayout) rootView, dayview1, dayview2, dayview3,
          dayview4, dayview5, dayview6, dayview7, flCommonSignin, flLingqu, llLeftCount,
          tvCommonSignin, tvGiveup, tvLingqu, tvNum, tvSigninLeftCount, tvTotalMoney,
          tvZaiciLingqu);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // id/dayview4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
