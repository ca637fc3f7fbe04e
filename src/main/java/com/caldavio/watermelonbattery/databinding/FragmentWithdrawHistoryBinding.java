/*
 * Binds a screen made of the shared title bar and a RecyclerView. inflate creates the tree from
 * R.layout.fragment_withdraw_history and hands it to bind. bind wraps include_header in an
 * IncludeCommonTitleBinding, finds rv_list, and stores both with the root LinearLayout.
 */
package com.caldavio.watermelonbattery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldavio.watermelonbattery.R;

/**
 * Binding for R.layout.fragment_withdraw_history. The root must be a LinearLayout, because bind
 * casts to it.
 */
public final class FragmentWithdrawHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final RecyclerView rvList;

  private FragmentWithdrawHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCommonTitleBinding includeHeader, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_withdraw_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawHistoryBinding bind(@NonNull View rootView) {
    // Lookups stop at the first null, and id keeps that view's id for the error message.
    int id;
    missingId: {
      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // The header's own children are checked inside this call, so a header without
      // tv_common_title fails there with that id before rv_list is looked up.
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      id = R.id.rv_list;
      // findViewById matches the root itself and descendants at any depth, so the RecyclerView
      // need not be a direct child of the root.
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new FragmentWithdrawHistoryBinding((LinearLayout) rootView, binding_includeHeader,
          rvList);
    }
    // If rv_list is missing, the resource name in the message ends in :id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
