/*
 * Lets the singleton-level component inject BaseApplication: SingletonC in
 * BaseApplication_HiltComponents implements this interface, so it carries the method below.
 */
package com.caldavio.watermelonbattery.base;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The generated entry point interface for
 * {@link com.caldavio.watermelonbattery.base.BaseApplication}.
 */
@OriginatingElement(
    topLevelClass = BaseApplication.class
)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface BaseApplication_GeneratedInjector {
  void injectBaseApplication(BaseApplication baseApplication);
}
