/*
 * Binds a screen made of a Button, a TextView and the shared title bar, which gets its own
 * IncludeCommonTitleBinding. inflate creates the tree from R.layout.fragment_invite_friends and
 * calls bind. bind finds the three views by id and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.caldavio.watermelonbattery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldavio.watermelonbattery.R;

/**
 * Binding for R.layout.fragment_invite_friends. The root must be a LinearLayout, because bind
 * casts to it.
 */
public final class FragmentInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInviteShare;

  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final TextView tvInviteLink;

  private FragmentInviteFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnInviteShare, @NonNull IncludeCommonTitleBinding includeHeader,
      @NonNull TextView tvInviteLink) {
    this.rootView = rootView;
    this.btnInviteShare = btnInviteShare;
    this.includeHeader = includeHeader;
    this.tvInviteLink = tvInviteLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendsBinding bind(@NonNull View rootView) {
    // Lookups stop at the first null, and id keeps that view's id for the error message.
    int id;
    missingId: {
      id = R.id.btn_invite_share;
      Button btnInviteShare = rootView.findViewById(id);
      if (btnInviteShare == null) {
        break missingId;
      }

      id = R.id.include_header;
      // Kept as a plain View because it is only passed on. IncludeCommonTitleBinding.bind then
      // needs it to be a LinearLayout that holds iv_common_back and tv_common_title.
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // A header that lacks one of its own children throws from this nested bind with that child's
      // id, so in that case tv_invite_link is never checked.
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      id = R.id.tv_invite_link;
      TextView tvInviteLink = rootView.findViewById(id);
      if (tvInviteLink == null) {
        break missingId;
      }

      // The header's binding is stored, not its root view, so callers reach ivCommonBack and
      // tvCommonTitle through includeHeader.
      return new FragmentInviteFriendsBinding((LinearLayout) rootView, btnInviteShare,
          binding_includeHeader, tvInviteLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
