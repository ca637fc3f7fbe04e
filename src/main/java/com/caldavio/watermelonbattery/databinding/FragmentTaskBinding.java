/*
 * Binds the views of the fragment_task layout into final fields. inflate builds the tree and hands
 * the root to bind, which walks a fixed list of ids, casting each result to its declared type and
 * storing it. Unlike the other bindings here, the root itself is also published as clRoot, so
 * clRoot and getRoot() return the same object. Any missing id aborts with a NullPointerException
 * naming it, so callers get either a full set of non-null views or none.
 */
package com.caldavio.watermelonbattery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.caldavio.watermelonbattery.R;

public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clQtyContainer;

  /**
   * Same object as rootView; it is filled from the root directly rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CardView cvMarquee;

  @NonNull
  public final CardView cvTask;

  @NonNull
  public final ImageView ivWithdraw;

  @NonNull
  public final RecyclerView rvList;

  /**
   * SmartRefreshLayout comes from a third-party library; the view with this id must be of that
   * type or the assignment in bind fails.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvGainsCoins;

  @NonNull
  public final TextView tvTaskCompleteDesc;

  @NonNull
  public final TextView tvTaskGoldcoinQty;

  @NonNull
  public final TextView tvTaskGoldcoinQtyText;

  @NonNull
  public final TextView tvTodayGoldcoinQty;

  @NonNull
  public final TextView tvTodayGoldcoinQtyText;

  @NonNull
  public final TextView tvVerLine;

  @NonNull
  public final ViewFlipper viewflipper;

  private FragmentTaskBinding(@NonNull ConstraintLayout rootView,
                              @NonNull ConstraintLayout clQtyContainer,
                              @NonNull ConstraintLayout clRoot, @NonNull CardView cvMarquee,
                              @NonNull CardView cvTask, @NonNull ImageView ivWithdraw,
                              @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srl,
                              @NonNull TextView tvGainsCoins, @NonNull TextView tvTaskCompleteDesc,
                              @NonNull TextView tvTaskGoldcoinQty,
                              @NonNull TextView tvTaskGoldcoinQtyText,
                              @NonNull TextView tvTodayGoldcoinQty,
                              @NonNull TextView tvTodayGoldcoinQtyText, @NonNull TextView tvVerLine,
                              @NonNull ViewFlipper viewflipper) {
    this.rootView = rootView;
    this.clQtyContainer = clQtyContainer;
    this.clRoot = clRoot;
    this.cvMarquee = cvMarquee;
    this.cvTask = cvTask;
    this.ivWithdraw = ivWithdraw;
    this.rvList = rvList;
    this.srl = srl;
    this.tvGainsCoins = tvGainsCoins;
    this.tvTaskCompleteDesc = tvTaskCompleteDesc;
    this.tvTaskGoldcoinQty = tvTaskGoldcoinQty;
    this.tvTaskGoldcoinQtyText = tvTaskGoldcoinQtyText;
    this.tvTodayGoldcoinQty = tvTodayGoldcoinQty;
    this.tvTodayGoldcoinQtyText = tvTodayGoldcoinQtyText;
    this.tvVerLine = tvVerLine;
    this.viewflipper = viewflipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; parent only supplies layout params here. The addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it still holds the id that came back
    // null; the first missing id in this order is the one reported.
    missingId: {
      id = R.id.cl_qty_container;
      ConstraintLayout clQtyContainer = rootView.findViewById(id);
      if (clQtyContainer == null) {
        break missingId;
      }

      // No id is assigned for this step, so it can never be the reported missing id. A root that
      // is not a ConstraintLayout throws a ClassCastException here, before any later lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cv_marquee;
      CardView cvMarquee = rootView.findViewById(id);
      if (cvMarquee == null) {
        break missingId;
      }

      id = R.id.cv_task;
      CardView cvTask = rootView.findViewById(id);
      if (cvTask == null) {
        break missingId;
      }

      id = R.id.iv_withdraw;
      ImageView ivWithdraw = rootView.findViewById(id);
      if (ivWithdraw == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl;
      // findViewById is generic, so if the view with this id has another type, the implicit cast
      // throws a ClassCastException rather than taking the missing-id path.
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_gains_coins;
      TextView tvGainsCoins = rootView.findViewById(id);
      if (tvGainsCoins == null) {
        break missingId;
      }

      id = R.id.tv_task_complete_desc;
      TextView tvTaskCompleteDesc = rootView.findViewById(id);
      if (tvTaskCompleteDesc == null) {
        break missingId;
      }

      id = R.id.tv_task_goldcoin_qty;
      TextView tvTaskGoldcoinQty = rootView.findViewById(id);
      if (tvTaskGoldcoinQty == null) {
        break missingId;
      }

      id = R.id.tv_task_goldcoin_qty_text;
      TextView tvTaskGoldcoinQtyText = rootView.findViewById(id);
      if (tvTaskGoldcoinQtyText == null) {
        break missingId;
      }

      id = R.id.tv_today_goldcoin_qty;
      TextView tvTodayGoldcoinQty = rootView.findViewById(id);
      if (tvTodayGoldcoinQty == null) {
        break missingId;
      }

      id = R.id.tv_today_goldcoin_qty_text;
      TextView tvTodayGoldcoinQtyText = rootView.findViewById(id);
      if (tvTodayGoldcoinQtyText == null) {
        break missingId;
      }

      id = R.id.tv_ver_line;
      TextView tvVerLine = rootView.findViewById(id);
      if (tvVerLine == null) {
        break missingId;
      }

      id = R.id.viewflipper;
      ViewFlipper viewflipper = rootView.findViewById(id);
      if (viewflipper == null) {
        break missingId;
      }

      return new FragmentTaskBinding((ConstraintLayout) rootView, clQtyContainer, clRoot, cvMarquee,
          cvTask, ivWithdraw, rvList, srl, tvGainsCoins, tvTaskCompleteDesc, tvTaskGoldcoinQty,
          tvTaskGoldcoinQtyText, tvTodayGoldcoinQty, tvTodayGoldcoinQtyText, tvVerLine, viewflipper);
    }
    // getResourceName maps the numeric id back to its package:type/entry form, so the message
    // names the view, for example one ending in id/srl when the refresh layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
