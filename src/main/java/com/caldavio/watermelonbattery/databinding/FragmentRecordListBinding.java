/*
 * inflate builds the tree from R.layout.fragment_record_list and bind casts its root, so getRoot
 * and rvList return the same RecyclerView and no id is looked up.
 */
package com.caldavio.watermelonbattery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldavio.watermelonbattery.R;

/**
 * Binding for R.layout.fragment_record_list, whose root is the RecyclerView rv_list itself.
 */
public final class FragmentRecordListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvList;

  private FragmentRecordListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordListBinding bind(@NonNull View rootView) {
    // The root is the only view, so there is nothing to look up.
    if (rootView == null) {
      // @NonNull is not checked at run time. Without this test a null would pass both casts and
      // leave both fields null, instead of failing here with the name rootView.
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the inflated root is any other type of view.
    RecyclerView rvList = (RecyclerView) rootView;

    return new FragmentRecordListBinding((RecyclerView) rootView, rvList);
  }
}
