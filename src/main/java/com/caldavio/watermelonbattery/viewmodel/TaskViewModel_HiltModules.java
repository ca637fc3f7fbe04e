/*
 * Registers TaskViewModel with Hilt's view-model lookup through two nested modules keyed by the
 * same string. BindsModule lives in ViewModelComponent and places the view model into a map under
 * its fully qualified name. KeyModule lives in ActivityRetainedComponent and adds that name to the
 * key set. The two strings have to remain equal, or the key set and map entries diverge.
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
    topLevelClass = TaskViewModel.class
)
public final class TaskViewModel_HiltModules {
  /**
   * Private to stop instantiation, since only the nested modules carry bindings.
   */
  private TaskViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.caldavio.watermelonbattery.viewmodel.TaskViewModel")
    public abstract ViewModel binds(TaskViewModel vm);
  }

  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.caldavio.watermelonbattery.viewmodel.TaskViewModel";
    }
  }
}
