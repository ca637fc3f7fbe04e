package com.caldavio.watermelonbattery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldavio.watermelonbattery.R;

/**
 * Binding for R.layout.include_common_title, the shared title bar: a back button and a title. The
 * including layout gives the include its own id, so the root carries no id of its own here.
 */
public final class IncludeCommonTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommonBack;

  @NonNull
  public final TextView tvCommonTitle;

  private IncludeCommonTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCommonBack,
      @NonNull TextView tvCommonTitle) {
    this.rootView = rootView;
    this.ivCommonBack = ivCommonBack;
    this.tvCommonTitle = tvCommonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; attached below on request.
    View root = inflater.inflate(R.layout.include_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommonTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_common_back;
      ImageView ivCommonBack = rootView.findViewById(id);
      if (ivCommonBack == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = rootView.findViewById(id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      return new IncludeCommonTitleBinding((LinearLayout) rootView, ivCommonBack, tvCommonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
