/*
 * Holds typed references to the views of the fragment_setting layout, whose root must be a
 * LinearLayout. inflate creates the tree and passes it to bind, which finds the ad container, the
 * header include and the list by id. The header is wrapped in an IncludeCommonTitleBinding. bind
 * throws on the first id it cannot find, so a constructed instance never has a null field.
 */
package com.caldavio.watermelonbattery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldavio.watermelonbattery.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout flAdContainer;

  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final RecyclerView rvList;

  private FragmentSettingBinding(@NonNull LinearLayout rootView,
                                 @NonNull RelativeLayout flAdContainer,
                                 @NonNull IncludeCommonTitleBinding includeHeader,
                                 @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.flAdContainer = flAdContainer;
    this.includeHeader = includeHeader;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still takes layout params from it. The manual
    // addView keeps attaching optional and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order fl_ad_container, include_header, rv_list. id tracks the current
    // one, so a break reports the first view that is absent.
    missingId: {
      id = R.id.fl_ad_container;
      RelativeLayout flAdContainer = rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // This cast fails with a ClassCastException if the root is not a LinearLayout.
      return new FragmentSettingBinding((LinearLayout) rootView, flAdContainer,
          binding_includeHeader, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
