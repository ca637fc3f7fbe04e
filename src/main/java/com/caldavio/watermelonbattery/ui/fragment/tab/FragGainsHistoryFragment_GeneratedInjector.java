/*
 * Declares the fragment-component entry point through which a FragGainsHistoryFragment instance
 * receives its injected fields from Hilt.
 */
package com.caldavio.watermelonbattery.ui.fragment.tab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragGainsHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragGainsHistoryFragment_GeneratedInjector {
  /**
   * Hilt_FragGainsHistoryFragment.inject() calls this at most once per fragment, casting its
   * component to this interface.
   */
  void injectFragGainsHistoryFragment(FragGainsHistoryFragment fragGainsHistoryFragment);
}
