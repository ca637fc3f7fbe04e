/*
 * Entry point installed in the activity component. Hilt_Splash1Activity.inject casts the component
 * to it to fill a Splash1Activity's fields.
 */
package com.caldavio.watermelonbattery.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Splash1Activity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Splash1Activity_GeneratedInjector {
  void injectSplash1Activity(Splash1Activity splash1Activity);
}
