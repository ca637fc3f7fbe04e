/*
 * Builds WxRelatedViewModel objects from a Provider of WxRelatedRepository. get requests a
 * repository from the provider each time and passes it to newInstance, which calls the view
 * model's constructor. create is the static entry point that wraps a provider in a new factory
 * instance.
 */
package com.caldavio.watermelonbattery.viewmodel;

import com.caldavio.watermelonbattery.model.repository.WxRelatedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WxRelatedViewModel_Factory implements Factory<WxRelatedViewModel> {
  // A provider rather than a repository, so lookup happens per get call and the provider's scope
  // decides reuse.
  private final Provider<WxRelatedRepository> wxRelatedRepositoryProvider;

  public WxRelatedViewModel_Factory(Provider<WxRelatedRepository> wxRelatedRepositoryProvider) {
    this.wxRelatedRepositoryProvider = wxRelatedRepositoryProvider;
  }

  @Override
  public WxRelatedViewModel get() {
    return newInstance(wxRelatedRepositoryProvider.get());
  }

  public static WxRelatedViewModel_Factory create(
      Provider<WxRelatedRepository> wxRelatedRepositoryProvider) {
    return new WxRelatedViewModel_Factory(wxRelatedRepositoryProvider);
  }

  // Static constructor wrapper for callers that already have a WxRelatedRepository and need no
  // factory.
  public static WxRelatedViewModel newInstance(WxRelatedRepository wxRelatedRepository) {
    return new WxRelatedViewModel(wxRelatedRepository);
  }
}
