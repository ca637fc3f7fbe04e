/*
 * Holds typed references to the views of the fragment exchange page: the shared title header and
 * four text views. inflate reads the layout unattached, attaches it only on request, and binds the
 * root. bind resolves the header through IncludeCommonTitleBinding, then each text view in a fixed
 * order. At the first absent id it throws a NullPointerException with that id's resource name. A
 * binding is built only after every lookup succeeds, so all public fields are non-null.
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
 * Binding for R.layout.fragment_frag_exchange. The root must be a LinearLayout, because bind casts
 * to it.
 */
public final class FragmentFragExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields of the header are reached through this nested binding rather than directly on this
   * class.
   */
  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvFragCount;

  @NonNull
  public final TextView tvNeedFrag;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private: only bind creates instances, after all its checks have passed.
   */
  private FragmentFragExchangeBinding(@NonNull LinearLayout rootView,
                                      @NonNull IncludeCommonTitleBinding includeHeader,
                                      @NonNull TextView tvExchange,
                                      @NonNull TextView tvFragCount,
                                      @NonNull TextView tvNeedFrag,
                                      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.tvExchange = tvExchange;
    this.tvFragCount = tvFragCount;
    this.tvNeedFrag = tvNeedFrag;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFragExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout_ attributes have no parent to resolve against until
    // it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFragExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_frag_exchange, parent, false);
    if (attachToParent) {
      // With no parent, asking to attach throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFragExchangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.include_header;
      // The found view becomes the root of IncludeCommonTitleBinding, so the header's views are
      // searched inside the include only.
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      id = R.id.tv_exchange;
      // The result is cast to TextView on assignment, so a view of another class under tv_exchange
      // throws ClassCastException.
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_frag_count;
      TextView tvFragCount = rootView.findViewById(id);
      if (tvFragCount == null) {
        break missingId;
      }

      id = R.id.tv_need_frag;
      TextView tvNeedFrag = rootView.findViewById(id);
      if (tvNeedFrag == null) {
        break missingId;
      }

      // tv_phone is the last lookup. If only it is missing, the four views before it have been
      // found, id holds tv_phone, and the error names it.
      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root cast throws if the layout's root is not a LinearLayout.
      return new FragmentFragExchangeBinding((LinearLayout) rootView, binding_includeHeader,
          tvExchange, tvFragCount, tvNeedFrag, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
