/*
 * Lets the activity-level component inject CommonActivity: ActivityC implements this interface, so
 * each ActivityC instance carries the method below.
 */
package com.caldavio.watermelonbattery.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The generated entry point interface for
 * {@link com.caldavio.watermelonbattery.base.CommonActivity}.
 */
@OriginatingElement(
    topLevelClass = CommonActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CommonActivity_GeneratedInjector {
  void injectCommonActivity(CommonActivity commonActivity);
}
