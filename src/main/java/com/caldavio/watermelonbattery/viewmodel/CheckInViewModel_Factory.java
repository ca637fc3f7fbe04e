/*
 * Creates CheckInViewModel instances for the dependency graph, asking the repository provider for
 * a CheckInRepository on each get() call.
 */
package com.caldavio.watermelonbattery.viewmodel;

import com.caldavio.watermelonbattery.model.repository.CheckInRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInViewModel_Factory implements Factory<CheckInViewModel> {
  private final Provider<CheckInRepository> checkInRepositoryProvider;

  public CheckInViewModel_Factory(Provider<CheckInRepository> checkInRepositoryProvider) {
    this.checkInRepositoryProvider = checkInRepositoryProvider;
  }

  @Override
  public CheckInViewModel get() {
    // Every call builds a new view model; whether the repository object is shared depends on how
    // its provider is scoped.
    return newInstance(checkInRepositoryProvider.get());
  }

  public static CheckInViewModel_Factory create(
      Provider<CheckInRepository> checkInRepositoryProvider) {
    return new CheckInViewModel_Factory(checkInRepositoryProvider);
  }

  /**
   * Builds directly from an already-resolved repository.
   */
  public static CheckInViewModel newInstance(CheckInRepository checkInRepository) {
    return new CheckInViewModel(checkInRepository);
  }
}
