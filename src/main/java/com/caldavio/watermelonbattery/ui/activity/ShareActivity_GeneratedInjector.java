/*
 * Entry point installed in the activity component. Hilt_ShareActivity.inject casts the component
 * to it to fill a ShareActivity's fields.
 */
package com.caldavio.watermelonbattery.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShareActivity_GeneratedInjector {
  void injectShareActivity(ShareActivity shareActivity);
}
