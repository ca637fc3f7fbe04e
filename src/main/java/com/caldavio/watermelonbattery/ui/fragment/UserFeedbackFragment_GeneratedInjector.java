/*
 * Declares the fragment-component entry point through which a UserFeedbackFragment instance
 * receives its injected fields from Hilt.
 */
package com.caldavio.watermelonbattery.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserFeedbackFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserFeedbackFragment_GeneratedInjector {
  /**
   * Fills the injected members of the given fragment from the fragment component it is installed
   * in.
   */
  void injectUserFeedbackFragment(UserFeedbackFragment userFeedbackFragment);
}
