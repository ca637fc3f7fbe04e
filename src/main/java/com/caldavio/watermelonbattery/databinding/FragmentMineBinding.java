/*
 * Holds typed references to the views of the fragment_mine layout, so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which pass the new hierarchy to bind, or call bind on a hierarchy they already hold.
 * bind looks up every required id under the root and builds the object only when all of them are
 * found; otherwise it throws, naming the first id it could not find. The root must be a
 * SmartRefreshLayout, and srl refers to that same root object.
 */
package com.caldavio.watermelonbattery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.caldavio.watermelonbattery.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the layout, also exposed as srl. It is kept private and returned through getRoot with
   * its concrete type.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivRedpackage;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final CircleImageView ivUserIcon;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child with this id.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvLoginNo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWithdrawRecord;

  @NonNull
  public final TextView tvYuan;

  @NonNull
  public final View viewBgTitle;

  private FragmentMineBinding(@NonNull SmartRefreshLayout rootView, @NonNull CardView cvContainer,
      @NonNull ImageView ivInvite, @NonNull ImageView ivRedpackage, @NonNull ImageView ivSettings,
      @NonNull CircleImageView ivUserIcon, @NonNull ImageView ivWechatLogin,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srl, @NonNull TextView tvBalance,
      @NonNull TextView tvLoginNo, @NonNull TextView tvUserName,
      @NonNull TextView tvWithdrawRecord, @NonNull TextView tvYuan, @NonNull View viewBgTitle) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.ivInvite = ivInvite;
    this.ivRedpackage = ivRedpackage;
    this.ivSettings = ivSettings;
    this.ivUserIcon = ivUserIcon;
    this.ivWechatLogin = ivWechatLogin;
    this.rvList = rvList;
    this.srl = srl;
    this.tvBalance = tvBalance;
    this.tvLoginNo = tvLoginNo;
    this.tvUserName = tvUserName;
    this.tvWithdrawRecord = tvWithdrawRecord;
    this.tvYuan = tvYuan;
    this.viewBgTitle = viewBgTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params for the parent's
    // type without adding the view; the add is then done explicitly below. If attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required view is checked by bind, so a binding returned here has all its fields set.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each findViewById, so a break leaves it holding the resource that failed.
    // Lookups run in a fixed order and stop at the first gap: if tv_balance is absent, the views
    // after it are never checked and the error names tv_balance. findViewById also matches the
    // root itself.
    missingId: {
      id = R.id.cv_container;
      CardView cvContainer = rootView.findViewById(id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = rootView.findViewById(id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_redpackage;
      ImageView ivRedpackage = rootView.findViewById(id);
      if (ivRedpackage == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = rootView.findViewById(id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.iv_wechat_login;
      ImageView ivWechatLogin = rootView.findViewById(id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // There is no lookup here: the root is taken as the refresh layout, so a root of another
      // type fails with ClassCastException rather than with the missing-view error.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_login_no;
      TextView tvLoginNo = rootView.findViewById(id);
      if (tvLoginNo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_record;
      TextView tvWithdrawRecord = rootView.findViewById(id);
      if (tvWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = rootView.findViewById(id);
      if (tvYuan == null) {
        break missingId;
      }

      id = R.id.view_bg_title;
      View viewBgTitle = rootView.findViewById(id);
      if (viewBgTitle == null) {
        break missingId;
      }

      return new FragmentMineBinding((SmartRefreshLayout) rootView, cvContainer, ivInvite,
          ivRedpackage, ivSettings, ivUserIcon, ivWechatLogin, rvList, srl, tvBalance, tvLoginNo,
          tvUserName, tvWithdrawRecord, tvYuan, viewBgTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
