/*
 * Declares the fragment-component entry point through which a WithdrawHistoryFragment instance
 * receives its injected fields from Hilt.
 */
package com.caldavio.watermelonbattery.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WithdrawHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WithdrawHistoryFragment_GeneratedInjector {
  /**
   * Fills the injected members of the given fragment from the fragment component it is installed
   * in.
   */
  void injectWithdrawHistoryFragment(WithdrawHistoryFragment withdrawHistoryFragment);
}
