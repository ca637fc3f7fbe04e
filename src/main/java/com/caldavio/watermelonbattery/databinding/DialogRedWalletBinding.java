/*
 * Holds typed references to the views of the red wallet dialog layout. inflate reads the layout
 * and passes its root to bind, which looks up the two required text views by id. bind builds the
 * binding only when both exist, and otherwise throws with the missing id's name.
 */
package com.caldavio.watermelonbattery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldavio.watermelonbattery.R;

/**
 * Binding for R.layout.dialog_red_wallet, the content of RedWalletDialog.
 */
public final class DialogRedWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both text fields are non-null, because bind returns only after finding each of them.
   */
  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTitle;

  private DialogRedWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOpen,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root keeps no parent layout params, so its layout_ attributes take effect
    // only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; attached below on request.
    View root = inflater.inflate(R.layout.dialog_red_wallet, parent, false);
    if (attachToParent) {
      // This throws when attachToParent is true but the parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If tv_open is absent, the block breaks at once and tv_title is never searched, so the
      // error names tv_open.
      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws if the dialog layout's root is of another class.
      return new DialogRedWalletBinding((LinearLayout) rootView, tvOpen, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
