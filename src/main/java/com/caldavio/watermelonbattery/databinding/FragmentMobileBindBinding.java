/*
 * Binds the fragment_mobile_bind layout, whose root is a LinearLayout, to typed fields: two edit
 * fields, four text views and a nested binding for the shared title header. inflate creates the
 * hierarchy and passes it to bind. bind looks up each required view under the root and throws with
 * the first missing id, so a returned object has every field set. The header is resolved by
 * finding its included root and handing that view to IncludeCommonTitleBinding.bind.
 */
package com.caldavio.watermelonbattery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldavio.watermelonbattery.R;

public final class FragmentMobileBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etVerifyCode;

  /**
   * Binding for the included common title layout. It is built from the view with id
   * include_header, not from a single widget.
   */
  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvSendVerifyCode;

  @NonNull
  public final TextView tvVerifyCode;

  private FragmentMobileBindBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPhoneNum, @NonNull EditText etVerifyCode,
      @NonNull IncludeCommonTitleBinding includeHeader, @NonNull TextView tvConfirm,
      @NonNull TextView tvPhoneNum, @NonNull TextView tvSendVerifyCode,
      @NonNull TextView tvVerifyCode) {
    this.rootView = rootView;
    this.etPhoneNum = etPhoneNum;
    this.etVerifyCode = etVerifyCode;
    this.includeHeader = includeHeader;
    this.tvConfirm = tvConfirm;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSendVerifyCode = tvSendVerifyCode;
    this.tvVerifyCode = tvVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params but never attaches there. Attachment happens
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mobile_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileBindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so the break that exits this block leaves it naming the
    // view that was not found; the later lookups are skipped.
    missingId: {
      id = R.id.et_phone_num;
      EditText etPhoneNum = rootView.findViewById(id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // The include's root view carries the include_header id. Its children are bound by the
      // header binding, which may itself throw if its own views are missing, before the remaining
      // lookups here run.
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_send_verify_code;
      TextView tvSendVerifyCode = rootView.findViewById(id);
      if (tvSendVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_verify_code;
      TextView tvVerifyCode = rootView.findViewById(id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      return new FragmentMobileBindBinding((LinearLayout) rootView, etPhoneNum, etVerifyCode,
          binding_includeHeader, tvConfirm, tvPhoneNum, tvSendVerifyCode, tvVerifyCode);
    }
    // Builds the error text from the resource name, for example the entry for tv_confirm when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
