/*
 * Creates RecordTabViewModel instances for the dependency graph. Each get() call asks the provider
 * for a RecordTabRepository and hands it to the view model's constructor.
 */
package com.caldavio.watermelonbattery.viewmodel;

import com.caldavio.watermelonbattery.model.repository.RecordTabRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordTabViewModel_Factory implements Factory<RecordTabViewModel> {
  private final Provider<RecordTabRepository> recordTabRepositoryProvider;

  public RecordTabViewModel_Factory(
      Provider<RecordTabRepository> recordTabRepositoryProvider) {
    this.recordTabRepositoryProvider = recordTabRepositoryProvider;
  }

  @Override
  public RecordTabViewModel get() {
    // A new view model is made on every call; reuse of the repository depends on how its provider
    // is scoped.
    return newInstance(recordTabRepositoryProvider.get());
  }

  public static RecordTabViewModel_Factory create(
      Provider<RecordTabRepository> recordTabRepositoryProvider) {
    return new RecordTabViewModel_Factory(recordTabRepositoryProvider);
  }

  /**
   * Static path that constructs the view model from a repository that is already resolved,
   * skipping the provider.
   */
  public static RecordTabViewModel newInstance(RecordTabRepository recordTabRepository) {
    return new RecordTabViewModel(recordTabRepository);
  }
}
