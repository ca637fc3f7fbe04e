/*
 * Builds UserFeedbackViewModel objects from a Provider of UserFeedbackRepository. Each get call
 * pulls a repository from the provider and hands it to newInstance, which calls the constructor
 * directly. create wraps a provider in a new factory, and newInstance is public and static so a
 * view model can also be built from a repository already in hand.
 */
package com.caldavio.watermelonbattery.viewmodel;

import com.caldavio.watermelonbattery.model.repository.UserFeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserFeedbackViewModel_Factory implements Factory<UserFeedbackViewModel> {
  // Stored as a provider so the repository is resolved at each get call, and whether it is reused
  // depends on how the provider is scoped.
  private final Provider<UserFeedbackRepository> userFeedbackRepositoryProvider;

  public UserFeedbackViewModel_Factory(
      Provider<UserFeedbackRepository> userFeedbackRepositoryProvider) {
    this.userFeedbackRepositoryProvider = userFeedbackRepositoryProvider;
  }

  @Override
  public UserFeedbackViewModel get() {
    return newInstance(userFeedbackRepositoryProvider.get());
  }

  public static UserFeedbackViewModel_Factory create(
      Provider<UserFeedbackRepository> userFeedbackRepositoryProvider) {
    return new UserFeedbackViewModel_Factory(userFeedbackRepositoryProvider);
  }

  // Static, so callers holding a repository skip the provider and build the view model directly.
  public static UserFeedbackViewModel newInstance(UserFeedbackRepository userFeedbackRepository) {
    return new UserFeedbackViewModel(userFeedbackRepository);
  }
}
