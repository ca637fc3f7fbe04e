/*
 * Supplies the MobileBindViewModel key string to the graph via a single shared factory instance.
 */
package com.caldavio.watermelonbattery.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobileBindViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MobileBindViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws only if the module method returns null, which its constant return rules out.
    return Preconditions.checkNotNullFromProvides(MobileBindViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building the shared instance until create() first touches it.
   */
  public static final class InstanceHolder {
    private static final MobileBindViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobileBindViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
