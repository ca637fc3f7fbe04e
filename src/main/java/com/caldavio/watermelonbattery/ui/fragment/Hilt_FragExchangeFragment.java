/*
 * Attaching runs initializeComponentContext, which wraps the host context once and then calls
 * inject. inject gets the component from the lazily built manager and casts it to the fragment's
 * injector interface. The layout inflater and getContext hand out contexts tied to this fragment.
 */
package com.caldavio.watermelonbattery.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.caldavio.watermelonbattery.base.BaseFragment;
import com.caldavio.watermelonbattery.databinding.FragmentFragExchangeBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that wires Hilt into FragExchangeFragment: fields are injected once, on first attach,
 * and the context and inflater expose the fragment component.
 */
public abstract class Hilt_FragExchangeFragment extends BaseFragment<FragmentFragExchangeBinding> implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach; once set, later attaches skip both the wrap and the injection.
   */
  private ContextWrapper componentContext;

  private boolean injected = false;

  /**
   * Volatile so a thread that sees it set through the double-checked lock also sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Calls super.getContext() because this class's getContext() returns this very field, which
      // is still null here. The field is set before inject() so injected code already sees the
      // wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this);
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a call made while injection runs, or after it failed, does
      // nothing.
      injected = true;
      ((FragExchangeFragment_GeneratedInjector) generatedComponent()).injectFragExchangeFragment(
          UnsafeCasts.<FragExchangeFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // On a first attach the wrapper is null and the check passes. If the fragment was set up under
    // activity A and is attached again to B, the wrapper's activity is A, not B, and the check
    // fails.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }
}
