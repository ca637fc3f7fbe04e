/*
 * Supplies the RecordTabViewModel key string as a Factory<String>. get delegates to the static
 * provide, which calls KeyModule.provide and checks the result for null. create returns one shared
 * instance from InstanceHolder, because the factory holds no state.
 */
package com.caldavio.watermelonbattery.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecordTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key cannot
    // reach the set.
    return Preconditions.checkNotNullFromProvides(RecordTabViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which happens on the first create call,
     * and JVM class initialization makes this lazy and thread-safe.
     */
    private static final RecordTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecordTabViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static RecordTabViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
