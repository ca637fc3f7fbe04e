/*
 * Creates MineViewModel instances for the dependency graph, drawing a MineRepository from its
 * provider each time get() runs.
 */
package com.caldavio.watermelonbattery.viewmodel;

import com.caldavio.watermelonbattery.model.repository.MineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final Provider<MineRepository> mineRepositoryProvider;

  public MineViewModel_Factory(Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }

  @Override
  public MineViewModel get() {
    // A new view model is built per call; sharing of the repository depends on the provider's
    // scope.
    return newInstance(mineRepositoryProvider.get());
  }

  public static MineViewModel_Factory create(Provider<MineRepository> mineRepositoryProvider) {
    return new MineViewModel_Factory(mineRepositoryProvider);
  }

  /**
   * Constructs the view model straight from a repository that is already resolved.
   */
  public static MineViewModel newInstance(MineRepository mineRepository) {
    return new MineViewModel(mineRepository);
  }
}
