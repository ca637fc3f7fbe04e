/*
 * Binds a screen made of a WebView and the shared title bar. inflate creates the tree from
 * R.layout.fragment_web_policy and passes it to bind. bind wraps include_header in its own
 * IncludeCommonTitleBinding, looks up web_view, and returns a binding whose root is the
 * LinearLayout it was given.
 */
package com.caldavio.watermelonbattery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldavio.watermelonbattery.R;

/**
 * Binding for R.layout.fragment_web_policy. The root must be a LinearLayout, because bind casts
 * to it.
 */
public final class FragmentWebPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final WebView webView;

  private FragmentWebPolicyBinding(@NonNull LinearLayout rootView,
                                   @NonNull IncludeCommonTitleBinding includeHeader,
                                   @NonNull WebView webView) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebPolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing include_header ends the block at once with id set to it, so web_view is never
    // looked up and the message names include_header.
    missingId: {
      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // This nested bind runs before web_view is checked. It throws on its own if the header lacks
      // iv_common_back or tv_common_title.
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Because the cast comes last, a root of another type throws ClassCastException only after
      // both lookups have passed.
      return new FragmentWebPolicyBinding((LinearLayout) rootView, binding_includeHeader, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
