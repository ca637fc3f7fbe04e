/*
 * Registers MobileBindViewModel for Hilt's view-model lookup. BindsModule places it in a
 * string-keyed ViewModel map in the view-model component, and KeyModule adds the same string to a
 * key set in the activity-retained component.
 */
package com.caldavio.watermelonbattery.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = MobileBindViewModel.class
)
public final class MobileBindViewModel_HiltModules {
  /**
   * Private constructor; the class only exists to hold the two nested modules.
   */
  private MobileBindViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This map key must match KeyModule.provide()'s string exactly, since both identify this view
     * model.
     */
    @Binds
    @IntoMap
    @StringKey("com.caldavio.watermelonbattery.viewmodel.MobileBindViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MobileBindViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      return "com.caldavio.watermelonbattery.viewmodel.MobileBindViewModel";
    }
  }
}
