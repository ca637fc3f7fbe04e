/*
 * Creates MobileBindViewModel instances for the dependency graph. Each get() call asks the
 * provider for a MobileBindRepository and passes it to the view model's constructor.
 */
package com.caldavio.watermelonbattery.viewmodel;

import com.caldavio.watermelonbattery.model.repository.MobileBindRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileBindViewModel_Factory implements Factory<MobileBindViewModel> {
  private final Provider<MobileBindRepository> mobileBindRepositoryProvider;

  public MobileBindViewModel_Factory(
      Provider<MobileBindRepository> mobileBindRepositoryProvider) {
    this.mobileBindRepositoryProvider = mobileBindRepositoryProvider;
  }

  @Override
  public MobileBindViewModel get() {
    // Each call returns a fresh view model; whether the repository instance is reused is decided
    // by the provider's scoping.
    return newInstance(mobileBindRepositoryProvider.get());
  }

  public static MobileBindViewModel_Factory create(
      Provider<MobileBindRepository> mobileBindRepositoryProvider) {
    return new MobileBindViewModel_Factory(mobileBindRepositoryProvider);
  }

  /**
   * Static route for building the view model from a repository that has already been resolved.
   */
  public static MobileBindViewModel newInstance(MobileBindRepository mobileBindRepository) {
    return new MobileBindViewModel(mobileBindRepository);
  }
}
