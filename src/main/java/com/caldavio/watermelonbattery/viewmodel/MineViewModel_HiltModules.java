/*
 * Registers MineViewModel for Hilt's view-model lookup. BindsModule binds it into a string-keyed
 * ViewModel map in the view-model component, and KeyModule adds the identical string to a key set
 * in the activity-retained component.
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
    topLevelClass = MineViewModel.class
)
public final class MineViewModel_HiltModules {
  /**
   * Private constructor, since the class only wraps the two nested modules.
   */
  private MineViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The key here has to be identical to KeyModule.provide()'s string, because both refer to this
     * view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.caldavio.watermelonbattery.viewmodel.MineViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MineViewModel vm);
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

      return "com.caldavio.watermelonbattery.viewmodel.MineViewModel";
    }
  }
}
