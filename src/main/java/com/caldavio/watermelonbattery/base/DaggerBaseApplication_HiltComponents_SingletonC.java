/*
 * Wires the app's object graph as a tree of components. A root component, built around an
 * application-context module, hands out builders for retained-activity and service components.
 * Each retained component builds activity components, each activity builds fragment and view
 * components, and each fragment builds view-with-fragment components. Every builder takes one
 * required Android object, rejects null, and refuses to build until that object is set. The
 * activity component assembles the ViewModel factory from the application, a set of nine ViewModel
 * keys and a ViewModel-component builder. That ViewModel component maps each ViewModel class name
 * to a provider that constructs the ViewModel with a new repository.
 */
package com.caldavio.watermelonbattery.base;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.caldavio.watermelonbattery.model.repository.CheckInRepository;
import com.caldavio.watermelonbattery.model.repository.HomeRepository;
import com.caldavio.watermelonbattery.model.repository.MineRepository;
import com.caldavio.watermelonbattery.model.repository.MobileBindRepository;
import com.caldavio.watermelonbattery.model.repository.RecordTabRepository;
import com.caldavio.watermelonbattery.model.repository.SplashRepository;
import com.caldavio.watermelonbattery.model.repository.TaskRepository;
import com.caldavio.watermelonbattery.model.repository.UserFeedbackRepository;
import com.caldavio.watermelonbattery.model.repository.WxRelatedRepository;
import com.caldavio.watermelonbattery.ui.activity.LoginActivity;
import com.caldavio.watermelonbattery.ui.activity.MainActivity;
import com.caldavio.watermelonbattery.ui.activity.ShareActivity;
import com.caldavio.watermelonbattery.ui.activity.Splash1Activity;
import com.caldavio.watermelonbattery.ui.activity.SplashActivity;
import com.caldavio.watermelonbattery.ui.activity.TabRecordActivity;
import com.caldavio.watermelonbattery.ui.fragment.CheckInFragment;
import com.caldavio.watermelonbattery.ui.fragment.FragExchangeFragment;
import com.caldavio.watermelonbattery.ui.fragment.InviteFriendsFragment;
import com.caldavio.watermelonbattery.ui.fragment.MineFragment;
import com.caldavio.watermelonbattery.ui.fragment.MobileBindFragment;
import com.caldavio.watermelonbattery.ui.fragment.UserFeedbackFragment;
import com.caldavio.watermelonbattery.ui.fragment.WithdrawHistoryFragment;
import com.caldavio.watermelonbattery.ui.fragment.tab.FragGainsHistoryFragment;
import com.caldavio.watermelonbattery.ui.fragment.tab.GoldGainsHistoryFragment;
import com.caldavio.watermelonbattery.viewmodel.CheckInViewModel;
import com.caldavio.watermelonbattery.viewmodel.CheckInViewModel_HiltModules_KeyModule_ProvideFactory;
import com.caldavio.watermelonbattery.viewmodel.HomeViewModel;
import com.caldavio.watermelonbattery.viewmodel.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.caldavio.watermelonbattery.viewmodel.MineViewModel;
import com.caldavio.watermelonbattery.viewmodel.MineViewModel_HiltModules_KeyModule_ProvideFactory;
import com.caldavio.watermelonbattery.viewmodel.MobileBindViewModel;
import com.caldavio.watermelonbattery.viewmodel.MobileBindViewModel_HiltModules_KeyModule_ProvideFactory;
import com.caldavio.watermelonbattery.viewmodel.RecordTabViewModel;
import com.caldavio.watermelonbattery.viewmodel.RecordTabViewModel_HiltModules_KeyModule_ProvideFactory;
import com.caldavio.watermelonbattery.viewmodel.SplashViewModel;
import com.caldavio.watermelonbattery.viewmodel.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.caldavio.watermelonbattery.viewmodel.TaskViewModel;
import com.caldavio.watermelonbattery.viewmodel.TaskViewModel_HiltModules_KeyModule_ProvideFactory;
import com.caldavio.watermelonbattery.viewmodel.UserFeedbackViewModel;
import com.caldavio.watermelonbattery.viewmodel.UserFeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.caldavio.watermelonbattery.viewmodel.WxRelatedViewModel;
import com.caldavio.watermelonbattery.viewmodel.WxRelatedViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root of the component tree. The constructor is private, so instances come only from
 * Builder.build(). Every other component here is a non-static inner class, which lets it reach
 * this root instance and its module through the enclosing reference.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC extends BaseApplication_HiltComponents.SingletonC {
  /**
   * The only state kept at root level. It is set once in the constructor and read by activity
   * components when they need the application object.
   */
  private final ApplicationContextModule applicationContextModule;

  private DaggerBaseApplication_HiltComponents_SingletonC(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  /**
   * Each call returns a new, empty Builder, so callers must set the module on it before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Static accessor that reads the module of a given root instance. ActivityCImpl passes its
   * enclosing root instance here to reach the module when it needs the application.
   */
  public static ApplicationContextModule applicationContextModule(
      DaggerBaseApplication_HiltComponents_SingletonC singletonCImpl) {
    return singletonCImpl.applicationContextModule;
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Returns a new builder on every call; nothing is cached, so each retained component built
    // from it is independent.
    return new ActivityRetainedCBuilder();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  @Override
  public void injectBaseApplication(BaseApplication baseApplication) {
  }

  /**
   * One-shot assembler for the root component. applicationContextModule(...) must be called before
   * build(), and the setter returns this for chaining.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null argument fails here with a NullPointerException instead of surfacing later. Calling
      // the setter twice keeps the last module.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public BaseApplication_HiltComponents.SingletonC build() {
      // Stops the build if the module was never set. Without this check the root would hold a null
      // module, and the first ViewModel-factory request would fail far from the cause.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerBaseApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  /**
   * Takes no inputs, so build() can be called right away. Each call yields a separate retained
   * component.
   */
  public final class ActivityRetainedCBuilder implements BaseApplication_HiltComponents.ActivityRetainedC.Builder {
    private ActivityRetainedCBuilder() {
    }

    @Override
    public BaseApplication_HiltComponents.ActivityRetainedC build() {
      // Each retained component has its own lifecycle cache, so lifecycles are never shared
      // between two retained components.
      return new ActivityRetainedCImpl();
    }
  }

  public final class ServiceCBuilder implements BaseApplication_HiltComponents.ServiceC.Builder {
    /**
     * Holds the service until build(); it stays null until service(...) is called.
     */
    private Service service;

    private ServiceCBuilder() {
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null immediately; a second call replaces the earlier service.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ServiceC build() {
      // Fails the build when no service was supplied, so a ServiceC is never created without one.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * Per-retained-scope component. Its one piece of state is the lazily created lifecycle, which
   * stays the same for the life of this instance.
   */
  public final class ActivityRetainedCImpl extends BaseApplication_HiltComponents.ActivityRetainedC {
    /**
     * Starts as a sentinel object meaning "not created yet". On first access the sentinel is
     * replaced by the real lifecycle. Volatile makes the replacement visible to other threads
     * without a lock.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    private ActivityRetainedCImpl() {
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new activity-component builder each time; activity components keep no link back
      // to this retained component.
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast cannot fail once lifecycle1() has run, because the field then holds only the
      // object from the lifecycle factory.
      return ((ActivityRetainedLifecycle) (lifecycle1()));
    }

    /**
     * Double-checked lazy creation. The fast path reads the field once and returns it when it is
     * no longer the sentinel. Only the first callers pay for the lock, and at most one lifecycle
     * is kept.
     */
    private Object lifecycle1() {
      Object localInstance = lifecycle;
      if (localInstance instanceof MemoizedSentinel) {
        // Locks on the sentinel itself. All threads that saw the unset state share this same
        // object, so they serialise here while later readers skip the lock entirely.
        synchronized (localInstance) {
          // Re-reads under the lock: another thread may have installed the lifecycle between the
          // first read and acquiring the lock, and that lifecycle must be reused rather than
          // replaced.
          localInstance = lifecycle;
          if (localInstance instanceof MemoizedSentinel) {
            localInstance = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            // reentrantCheck stores the new instance but fails if the field already holds a
            // different real instance. That case would mean creation reentered this method and
            // produced two lifecycles.
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, localInstance);
          }
        }
      }
      // Returns the local copy rather than re-reading the volatile field, which saves a second
      // volatile read.
      return ((Object) localInstance);
    }
  }

  public final class ViewCImpl extends BaseApplication_HiltComponents.ViewC {
    private ViewCImpl(View viewParam) {
    }
  }

  public final class ViewWithFragmentCImpl extends BaseApplication_HiltComponents.ViewWithFragmentC {
    private ViewWithFragmentCImpl(View viewParam) {
    }
  }

  /**
   * Per-activity component. It builds the ViewModel factory for its activity and hands out
   * fragment and view component builders.
   */
  public final class ActivityCImpl extends BaseApplication_HiltComponents.ActivityC {
    private ActivityCImpl(Activity activityParam) {
    }

    /**
     * Builds a fresh nine-entry set on every call, one key per ViewModel factory module. The
     * initial capacity of 9 matches the nine add calls. Adding a ViewModel means adding its key
     * here and its entry in getHiltViewModelMap together.
     */
    private Set<String> keySetSetOfString() {
      return SetBuilder.<String>newSetBuilder(9).add(CheckInViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MineViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MobileBindViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RecordTabViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TaskViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UserFeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WxRelatedViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Assembles a new factory on every call from four inputs. The application object is reached
      // through the root's module, the key set is rebuilt, a new ViewModelCBuilder is created, and
      // the last two sets are empty. Nothing is cached, so two calls return two distinct
      // factories.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule(DaggerBaseApplication_HiltComponents_SingletonC.this)), keySetSetOfString(), new ViewModelCBuilder(), Collections.emptySet(), Collections.emptySet());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // New builder per call; the fragment component it builds is an inner class of this activity
      // component and delegates to it.
      return new FragmentCBuilder();
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // New view builder per call; the view component it builds is tied only to the View passed to
      // it.
      return new ViewCBuilder();
    }

    @Override
    public void injectCommonActivity(CommonActivity commonActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectShareActivity(ShareActivity shareActivity) {
    }

    @Override
    public void injectSplash1Activity(Splash1Activity splash1Activity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectTabRecordActivity(TabRecordActivity tabRecordActivity) {
    }

    /**
     * Per-fragment component, an inner class of its activity component, so it can delegate to that
     * exact activity instance.
     */
    public final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
      private FragmentCImpl(Fragment fragmentParam) {
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to the owning activity component, so a fragment's ViewModel factory gets the
        // same application, key set and empty sets as its activity's factory.
        return ActivityCImpl.this.getHiltInternalFactoryFactory();
      }

      @Override
      public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // New builder per call; view-with-fragment components come only from a fragment component.
        return new ViewWithFragmentCBuilder();
      }

      @Override
      public void injectCheckInFragment(CheckInFragment checkInFragment) {
      }

      @Override
      public void injectFragExchangeFragment(FragExchangeFragment fragExchangeFragment) {
      }

      @Override
      public void injectFragGainsHistoryFragment(FragGainsHistoryFragment fragGainsHistoryFragment) {
      }

      @Override
      public void injectGoldGainsHistoryFragment(GoldGainsHistoryFragment goldGainsHistoryFragment) {
      }

      @Override
      public void injectInviteFriendsFragment(InviteFriendsFragment inviteFriendsFragment) {
      }

      @Override
      public void injectMineFragment(MineFragment mineFragment) {
      }

      @Override
      public void injectMobileBindFragment(MobileBindFragment mobileBindFragment) {
      }

      @Override
      public void injectUserFeedbackFragment(UserFeedbackFragment userFeedbackFragment) {
      }

      @Override
      public void injectWithdrawHistoryFragment(WithdrawHistoryFragment withdrawHistoryFragment) {
      }
    }

    /**
     * Collects the fragment for a FragmentCImpl; because it is an inner class, the built component
     * belongs to the activity that created this builder.
     */
    public final class FragmentCBuilder implements BaseApplication_HiltComponents.FragmentC.Builder {
      private Fragment fragment;

      private FragmentCBuilder() {
      }

      @Override
      public FragmentCBuilder fragment(Fragment fragment) {
        // Rejects null right away; repeated calls keep the last fragment.
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
      }

      @Override
      public BaseApplication_HiltComponents.FragmentC build() {
        // Fails the build when no fragment was supplied.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentCImpl(fragment);
      }
    }
  }

  /**
   * Per-ViewModel component. It turns each ViewModel class name into a provider and creates
   * ViewModels on demand through SwitchingProvider.
   */
  public final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
    /**
     * The nine provider fields start null and are filled on first request. Volatile makes a filled
     * field visible to other threads without locking.
     */
    private volatile Provider<CheckInViewModel> checkInViewModelProvider;

    private volatile Provider<HomeViewModel> homeViewModelProvider;

    private volatile Provider<MineViewModel> mineViewModelProvider;

    private volatile Provider<MobileBindViewModel> mobileBindViewModelProvider;

    private volatile Provider<RecordTabViewModel> recordTabViewModelProvider;

    private volatile Provider<SplashViewModel> splashViewModelProvider;

    private volatile Provider<TaskViewModel> taskViewModelProvider;

    private volatile Provider<UserFeedbackViewModel> userFeedbackViewModelProvider;

    private volatile Provider<WxRelatedViewModel> wxRelatedViewModelProvider;

    private ViewModelCImpl(SavedStateHandle savedStateHandleParam) {
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each fully qualified ViewModel class name to its provider. The raw Provider cast is
      // needed because each provider is typed to its concrete ViewModel, but the map value is
      // Provider<ViewModel>. For example, the HomeViewModel key yields homeViewModelProvider(),
      // which is a SwitchingProvider with id 1. Its get() runs case 1, which returns a new
      // HomeViewModel over a new HomeRepository.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(9).put("com.caldavio.watermelonbattery.viewmodel.CheckInViewModel", ((Provider) checkInViewModelProvider())).put("com.caldavio.watermelonbattery.viewmodel.HomeViewModel", ((Provider) homeViewModelProvider())).put("com.caldavio.watermelonbattery.viewmodel.MineViewModel", ((Provider) mineViewModelProvider())).put("com.caldavio.watermelonbattery.viewmodel.MobileBindViewModel", ((Provider) mobileBindViewModelProvider())).put("com.caldavio.watermelonbattery.viewmodel.RecordTabViewModel", ((Provider) recordTabViewModelProvider())).put("com.caldavio.watermelonbattery.viewmodel.SplashViewModel", ((Provider) splashViewModelProvider())).put("com.caldavio.watermelonbattery.viewmodel.TaskViewModel", ((Provider) taskViewModelProvider())).put("com.caldavio.watermelonbattery.viewmodel.UserFeedbackViewModel", ((Provider) userFeedbackViewModelProvider())).put("com.caldavio.watermelonbattery.viewmodel.WxRelatedViewModel", ((Provider) wxRelatedViewModelProvider())).build();
    }

    private CheckInViewModel checkInViewModel() {
      // Each call creates a new ViewModel and a new repository, so no two ViewModels share a
      // repository instance.
      return new CheckInViewModel(new CheckInRepository());
    }

    private HomeViewModel homeViewModel() {
      return new HomeViewModel(new HomeRepository());
    }

    private MineViewModel mineViewModel() {
      return new MineViewModel(new MineRepository());
    }

    private MobileBindViewModel mobileBindViewModel() {
      return new MobileBindViewModel(new MobileBindRepository());
    }

    private RecordTabViewModel recordTabViewModel() {
      return new RecordTabViewModel(new RecordTabRepository());
    }

    private SplashViewModel splashViewModel() {
      return new SplashViewModel(new SplashRepository());
    }

    private TaskViewModel taskViewModel() {
      return new TaskViewModel(new TaskRepository());
    }

    private UserFeedbackViewModel userFeedbackViewModel() {
      return new UserFeedbackViewModel(new UserFeedbackRepository());
    }

    private WxRelatedViewModel wxRelatedViewModel() {
      return new WxRelatedViewModel(new WxRelatedRepository());
    }

    /**
     * Lazily creates this provider without a lock. Two racing threads may each create a provider
     * with id 0, but each one only holds that id, so both produce the same kind of ViewModel.
     */
    private Provider<CheckInViewModel> checkInViewModelProvider() {
      Provider<CheckInViewModel> localInstance = checkInViewModelProvider;
      if (localInstance == null) {
        // Id 0 must match case 0 in SwitchingProvider.get(); a mismatched id would construct a
        // different ViewModel under this key.
        localInstance = new SwitchingProvider<>(0);
        checkInViewModelProvider = localInstance;
      }
      return localInstance;
    }

    /**
     * Same lazy pattern as checkInViewModelProvider(); id 1 selects the HomeViewModel case.
     */
    private Provider<HomeViewModel> homeViewModelProvider() {
      Provider<HomeViewModel> localInstance = homeViewModelProvider;
      if (localInstance == null) {
        localInstance = new SwitchingProvider<>(1);
        homeViewModelProvider = localInstance;
      }
      return localInstance;
    }

    private Provider<MineViewModel> mineViewModelProvider() {
      Provider<MineViewModel> localInstance = mineViewModelProvider;
      if (localInstance == null) {
        localInstance = new SwitchingProvider<>(2);
        mineViewModelProvider = localInstance;
      }
      return localInstance;
    }

    private Provider<MobileBindViewModel> mobileBindViewModelProvider() {
      Provider<MobileBindViewModel> localInstance = mobileBindViewModelProvider;
      if (localInstance == null) {
        localInstance = new SwitchingProvider<>(3);
        mobileBindViewModelProvider = localInstance;
      }
      return localInstance;
    }

    private Provider<RecordTabViewModel> recordTabViewModelProvider() {
      Provider<RecordTabViewModel> localInstance = recordTabViewModelProvider;
      if (localInstance == null) {
        localInstance = new SwitchingProvider<>(4);
        recordTabViewModelProvider = localInstance;
      }
      return localInstance;
    }

    private Provider<SplashViewModel> splashViewModelProvider() {
      Provider<SplashViewModel> localInstance = splashViewModelProvider;
      if (localInstance == null) {
        localInstance = new SwitchingProvider<>(5);
        splashViewModelProvider = localInstance;
      }
      return localInstance;
    }

    private Provider<TaskViewModel> taskViewModelProvider() {
      Provider<TaskViewModel> localInstance = taskViewModelProvider;
      if (localInstance == null) {
        localInstance = new SwitchingProvider<>(6);
        taskViewModelProvider = localInstance;
      }
      return localInstance;
    }

    private Provider<UserFeedbackViewModel> userFeedbackViewModelProvider() {
      Provider<UserFeedbackViewModel> localInstance = userFeedbackViewModelProvider;
      if (localInstance == null) {
        localInstance = new SwitchingProvider<>(7);
        userFeedbackViewModelProvider = localInstance;
      }
      return localInstance;
    }

    /**
     * Last of the nine lazy providers; id 8 is the highest case that SwitchingProvider handles.
     */
    private Provider<WxRelatedViewModel> wxRelatedViewModelProvider() {
      Provider<WxRelatedViewModel> localInstance = wxRelatedViewModelProvider;
      if (localInstance == null) {
        localInstance = new SwitchingProvider<>(8);
        wxRelatedViewModelProvider = localInstance;
      }
      return localInstance;
    }

    /**
     * One provider class serves all nine ViewModels: the id chosen at creation decides which
     * factory method get() calls. The class keeps no instance, so each get() returns a new object.
     */
    public final class SwitchingProvider<T> implements Provider<T> {
      private final int id;

      public SwitchingProvider(int id) {
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dispatches on the stored id. The ids 0 to 8 line up with the order of the lazy provider
        // methods above, and each case calls the matching private factory on the enclosing
        // ViewModelCImpl.
        switch (id) {
          case 0: // com.caldavio.watermelonbattery.viewmodel.CheckInViewModel 
          return (T) ViewModelCImpl.this.checkInViewModel();

          case 1: // com.caldavio.watermelonbattery.viewmodel.HomeViewModel 
          return (T) ViewModelCImpl.this.homeViewModel();

          case 2: // com.caldavio.watermelonbattery.viewmodel.MineViewModel 
          return (T) ViewModelCImpl.this.mineViewModel();

          case 3: // com.caldavio.watermelonbattery.viewmodel.MobileBindViewModel 
          return (T) ViewModelCImpl.this.mobileBindViewModel();

          case 4: // com.caldavio.watermelonbattery.viewmodel.RecordTabViewModel 
          return (T) ViewModelCImpl.this.recordTabViewModel();

          case 5: // com.caldavio.watermelonbattery.viewmodel.SplashViewModel 
          return (T) ViewModelCImpl.this.splashViewModel();

          case 6: // com.caldavio.watermelonbattery.viewmodel.TaskViewModel 
          return (T) ViewModelCImpl.this.taskViewModel();

          case 7: // com.caldavio.watermelonbattery.viewmodel.UserFeedbackViewModel 
          return (T) ViewModelCImpl.this.userFeedbackViewModel();

          case 8: // com.caldavio.watermelonbattery.viewmodel.WxRelatedViewModel 
          return (T) ViewModelCImpl.this.wxRelatedViewModel();

          // Reached only for an id outside 0 to 8. The nine provider methods never pass such an
          // id, so this flags a broken mapping if one is added without a case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  public final class ServiceCImpl extends BaseApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service serviceParam) {
    }
  }

  /**
   * Collects the activity for an ActivityCImpl. Each built activity component is tied to the root
   * instance that created this builder.
   */
  public final class ActivityCBuilder implements BaseApplication_HiltComponents.ActivityC.Builder {
    private Activity activity;

    private ActivityCBuilder() {
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null on entry; a second call replaces the earlier activity.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ActivityC build() {
      // Fails the build when no activity was supplied.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(activity);
    }
  }

  /**
   * Collects the view for a ViewCImpl built from an activity component.
   */
  public final class ViewCBuilder implements BaseApplication_HiltComponents.ViewC.Builder {
    private View view;

    private ViewCBuilder() {
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects null on entry; repeated calls keep the last view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewC build() {
      // Fails the build when no view was supplied.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(view);
    }
  }

  /**
   * Handed to the ViewModel factory by getHiltInternalFactoryFactory. The caller must supply a
   * SavedStateHandle before build() creates a ViewModelCImpl.
   */
  public final class ViewModelCBuilder implements BaseApplication_HiltComponents.ViewModelC.Builder {
    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder() {
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      // Rejects null at once; a second call replaces the earlier handle.
      this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewModelC build() {
      // Fails the build when no SavedStateHandle was supplied, so every ViewModelCImpl is built
      // with one.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(savedStateHandle);
    }
  }

  /**
   * Collects the view for a ViewWithFragmentCImpl; only fragment components hand out this builder.
   */
  public final class ViewWithFragmentCBuilder implements BaseApplication_HiltComponents.ViewWithFragmentC.Builder {
    private View view;

    private ViewWithFragmentCBuilder() {
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects null at once; repeated calls keep the last view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewWithFragmentC build() {
      // Fails the build when no view was supplied.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(view);
    }
  }
}
