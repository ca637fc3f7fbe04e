/*
 * Holds typed references to the views of the check-in page, with the shared title header as its
 * own nested binding. inflate reads the layout and hands the root to bind. bind resolves the
 * header first and then each text view by id. Any absent id stops bind with a NullPointerException
 * naming that id. So an instance exists only when the header and all five text views were found.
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
 * Binding for R.layout.fragment_check_in. The root must be a LinearLayout, because bind casts
 * to it.
 */
public final class FragmentCheckInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The header is a binding, not a view, so callers reach its title and back views through it, as
   * BaseFragment.initCommonTitle does.
   */
  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvCheckInState;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvFragCount;

  @NonNull
  public final TextView tvRecord;

  private FragmentCheckInBinding(@NonNull LinearLayout rootView,
                                 @NonNull IncludeCommonTitleBinding includeHeader,
                                 @NonNull TextView tvCheckIn,
                                 @NonNull TextView tvCheckInState,
                                 @NonNull TextView tvExchange,
                                 @NonNull TextView tvFragCount,
                                 @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckInState = tvCheckInState;
    this.tvExchange = tvExchange;
    this.tvFragCount = tvFragCount;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to apply to until it is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added to parent below only when
    // asked, and bind sees it either way.
    View root = inflater.inflate(R.layout.fragment_check_in, parent, false);
    if (attachToParent) {
      // This throws if attaching is requested with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The include's root is found as a plain View through this id and handed to
      // IncludeCommonTitleBinding.bind, which binds the header's own views before the rest of the
      // page is searched.
      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      // If tv_check_in is missing, the header has already been bound and id now holds tv_check_in,
      // so the error names it.
      id = R.id.tv_check_in;
      TextView tvCheckIn = rootView.findViewById(id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_check_in_state;
      TextView tvCheckInState = rootView.findViewById(id);
      if (tvCheckInState == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_frag_count;
      TextView tvFragCount = rootView.findViewById(id);
      if (tvFragCount == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      // Seven constructor arguments: the root, the header binding and five text views, each one
      // checked above.
      return new FragmentCheckInBinding((LinearLayout) rootView, binding_includeHeader, tvCheckIn,
          tvCheckInState, tvExchange, tvFragCount, tvRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, for example ending in
    // id/tv_record when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
