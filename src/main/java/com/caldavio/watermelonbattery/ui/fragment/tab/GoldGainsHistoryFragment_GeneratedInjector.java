/*
 * Declares the fragment-component entry point through which a GoldGainsHistoryFragment instance
 * receives its injected fields from Hilt.
 */
package com.caldavio.watermelonbattery.ui.fragment.tab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GoldGainsHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GoldGainsHistoryFragment_GeneratedInjector {
  /**
   * Hilt_GoldGainsHistoryFragment.inject() calls this at most once per fragment, casting its
   * component to this interface.
   */
  void injectGoldGainsHistoryFragment(GoldGainsHistoryFragment goldGainsHistoryFragment);
}
