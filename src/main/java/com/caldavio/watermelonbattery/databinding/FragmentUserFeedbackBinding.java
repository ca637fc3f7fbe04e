/*
 * Exposes the views of the fragment_user_feedback layout through final fields: two EditTexts, four
 * TextViews and a header include wrapped in IncludeCommonTitleBinding. inflate creates the tree
 * from that layout and forwards its root to bind. bind resolves each id in turn and builds the
 * instance only when all are found. The root has to be a LinearLayout, since both the field type
 * and the cast in bind depend on it.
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

public final class FragmentUserFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContactChannel;

  @NonNull
  public final EditText etDesQuestion;

  /**
   * Wrapper binding for the included header; its inner views are reached through its own fields.
   */
  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final TextView tvContactChannel;

  @NonNull
  public final TextView tvDesQuestion;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVersion;

  private FragmentUserFeedbackBinding(@NonNull LinearLayout rootView,
                                      @NonNull EditText etContactChannel,
                                      @NonNull EditText etDesQuestion,
                                      @NonNull IncludeCommonTitleBinding includeHeader,
                                      @NonNull TextView tvContactChannel,
                                      @NonNull TextView tvDesQuestion, @NonNull TextView tvSubmit,
                                      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.etContactChannel = etContactChannel;
    this.etDesQuestion = etDesQuestion;
    this.includeHeader = includeHeader;
    this.tvContactChannel = tvContactChannel;
    this.tvDesQuestion = tvDesQuestion;
    this.tvSubmit = tvSubmit;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching is done by hand below, which requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go et_contact_channel, et_des_question, include_header, then the four TextViews. A
    // null result breaks out with id still holding that lookup's id, so only the first absent view
    // is reported.
    missingId: {
      id = R.id.et_contact_channel;
      EditText etContactChannel = rootView.findViewById(id);
      if (etContactChannel == null) {
        break missingId;
      }

      id = R.id.et_des_question;
      EditText etDesQuestion = rootView.findViewById(id);
      if (etDesQuestion == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // Runs only after the include view is found, so the nested bind never receives null.
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      id = R.id.tv_contact_channel;
      TextView tvContactChannel = rootView.findViewById(id);
      if (tvContactChannel == null) {
        break missingId;
      }

      id = R.id.tv_des_question;
      TextView tvDesQuestion = rootView.findViewById(id);
      if (tvDesQuestion == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new FragmentUserFeedbackBinding((LinearLayout) rootView, etContactChannel,
          etDesQuestion, binding_includeHeader, tvContactChannel, tvDesQuestion, tvSubmit,
          tvVersion);
    }
    // Only reachable through a break; the id is turned into its resource name so the
    // NullPointerException message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
