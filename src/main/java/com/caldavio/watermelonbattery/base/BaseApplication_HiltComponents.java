/*
 * Defines the tree of Dagger components that Hilt builds for the app, plus the modules that attach
 * each child to its parent. SingletonC is the root, and its builder modules make ActivityRetainedC
 * and ServiceC its children. ActivityRetainedC owns ActivityC and ViewModelC, ActivityC owns
 * FragmentC and ViewC, and FragmentC owns ViewWithFragmentC. A child can only be built from an
 * existing parent, so components are created in this order, and each scope annotation ties scoped
 * bindings to the lifetime of one component instance. Activities, fragments and view models are
 * wired in by listing their injector interfaces, or their key and binds modules, on the matching
 * component.
 */
package com.caldavio.watermelonbattery.base;

import com.caldavio.watermelonbattery.ui.activity.LoginActivity_GeneratedInjector;
import com.caldavio.watermelonbattery.ui.activity.MainActivity_GeneratedInjector;
import com.caldavio.watermelonbattery.ui.activity.ShareActivity_GeneratedInjector;
import com.caldavio.watermelonbattery.ui.activity.Splash1Activity_GeneratedInjector;
import com.caldavio.watermelonbattery.ui.activity.SplashActivity_GeneratedInjector;
import com.caldavio.watermelonbattery.ui.activity.TabRecordActivity_GeneratedInjector;
import com.caldavio.watermelonbattery.ui.fragment.CheckInFragment_GeneratedInjector;
import com.caldavio.watermelonbattery.ui.fragment.FragExchangeFragment_GeneratedInjector;
import com.caldavio.watermelonbattery.ui.fragment.InviteFriendsFragment_GeneratedInjector;
import com.caldavio.watermelonbattery.ui.fragment.MineFragment_GeneratedInjector;
import com.caldavio.watermelonbattery.ui.fragment.MobileBindFragment_GeneratedInjector;
import com.caldavio.watermelonbattery.ui.fragment.UserFeedbackFragment_GeneratedInjector;
import com.caldavio.watermelonbattery.ui.fragment.WithdrawHistoryFragment_GeneratedInjector;
import com.caldavio.watermelonbattery.ui.fragment.tab.FragGainsHistoryFragment_GeneratedInjector;
import com.caldavio.watermelonbattery.ui.fragment.tab.GoldGainsHistoryFragment_GeneratedInjector;
import com.caldavio.watermelonbattery.viewmodel.CheckInViewModel_HiltModules;
import com.caldavio.watermelonbattery.viewmodel.HomeViewModel_HiltModules;
import com.caldavio.watermelonbattery.viewmodel.MineViewModel_HiltModules;
import com.caldavio.watermelonbattery.viewmodel.MobileBindViewModel_HiltModules;
import com.caldavio.watermelonbattery.viewmodel.RecordTabViewModel_HiltModules;
import com.caldavio.watermelonbattery.viewmodel.SplashViewModel_HiltModules;
import com.caldavio.watermelonbattery.viewmodel.TaskViewModel_HiltModules;
import com.caldavio.watermelonbattery.viewmodel.UserFeedbackViewModel_HiltModules;
import com.caldavio.watermelonbattery.viewmodel.WxRelatedViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Acts only as a container for the static nested components and modules below.
 */
public final class BaseApplication_HiltComponents {
  /**
   * The private constructor keeps outside code from creating an instance, since every member is a
   * static nested type.
   */
  private BaseApplication_HiltComponents() {
  }

  /**
   * Generated component for {@link com.caldavio.watermelonbattery.base.BaseApplication}'s
   * {@link dagger.hilt.components.SingletonComponent}.
   */
  @Component(modules = { 
      ApplicationContextModule.class,
      ActivityRetainedCBuilderModule.class,
      ServiceCBuilderModule.class })
  @Singleton
  public abstract static class SingletonC
      implements BaseApplication_GeneratedInjector, 
          HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
          ServiceComponentManager.ServiceComponentBuilderEntryPoint,
          SingletonComponent,
          GeneratedComponent {
  }

  /**
   * Generated component for {@link com.caldavio.watermelonbattery.base.BaseApplication}'s
   * {@link dagger.hilt.android.components.ActivityRetainedComponent}.
   */
  @Subcomponent(
      modules = { 
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          CheckInViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          MineViewModel_HiltModules.KeyModule.class,
          MobileBindViewModel_HiltModules.KeyModule.class,
          RecordTabViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          TaskViewModel_HiltModules.KeyModule.class,
          UserFeedbackViewModel_HiltModules.KeyModule.class,
          WxRelatedViewModel_HiltModules.KeyModule.class })
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC
      implements ActivityRetainedComponent,
          ActivityComponentManager.ActivityComponentBuilderEntryPoint,
          HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
          GeneratedComponent {
    // Builds an ActivityRetainedC from SingletonC. ActivityRetainedCBuilderModule binds this
    // builder to ActivityRetainedComponentBuilder, which SingletonC exposes through its builder
    // entry point, so Hilt's component manager can start this level without naming the class. The
    // nine view-model KeyModule entries sit on this component, so the set of keys is available to
    // every ActivityC built under it.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Generated component for {@link com.caldavio.watermelonbattery.base.BaseApplication}'s
   * {@link dagger.hilt.android.components.ViewModelComponent}.
   */
  @Subcomponent(
      modules = { 
          CheckInViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          MineViewModel_HiltModules.BindsModule.class,
          MobileBindViewModel_HiltModules.BindsModule.class,
          RecordTabViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          TaskViewModel_HiltModules.BindsModule.class,
          UserFeedbackViewModel_HiltModules.BindsModule.class,
          WxRelatedViewModel_HiltModules.BindsModule.class })
  @ViewModelScoped
  public abstract static class ViewModelC
      implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
          GeneratedComponent {
    // Builds a ViewModelC from ActivityRetainedC, the parent that lists ViewModelCBuilderModule.
    // Each of the nine BindsModule entries supplies one view model, and HiltViewModelFactory
    // reaches them through ViewModelFactoriesEntryPoint. A view model must appear both here and as
    // a KeyModule on ActivityRetainedC for that factory to create it.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Generated component for {@link com.caldavio.watermelonbattery.base.BaseApplication}'s
   * {@link dagger.hilt.android.components.ActivityComponent}.
   */
  @Subcomponent(
      modules = { 
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class })
  @ActivityScoped
  public abstract static class ActivityC
      implements CommonActivity_GeneratedInjector, LoginActivity_GeneratedInjector,
          MainActivity_GeneratedInjector, ShareActivity_GeneratedInjector,
          Splash1Activity_GeneratedInjector, SplashActivity_GeneratedInjector,
          TabRecordActivity_GeneratedInjector, ActivityComponent,
          DefaultViewModelFactories.ActivityEntryPoint,
          FragmentComponentManager.FragmentComponentBuilderEntryPoint,
          ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Builds an ActivityC from ActivityRetainedC, which exposes the bound ActivityComponentBuilder
    // through ActivityComponentBuilderEntryPoint. ActivityC implements seven activity injector
    // interfaces, so each of those activities is injected from one ActivityC instance. It also
    // exposes the fragment and view builders bound by its own modules.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Generated component for {@link com.caldavio.watermelonbattery.base.BaseApplication}'s
   * {@link dagger.hilt.android.components.FragmentComponent}.
   */
  @Subcomponent(
      modules =
          ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC
      implements CheckInFragment_GeneratedInjector, FragExchangeFragment_GeneratedInjector,
          InviteFriendsFragment_GeneratedInjector, MineFragment_GeneratedInjector,
          MobileBindFragment_GeneratedInjector, UserFeedbackFragment_GeneratedInjector,
          WithdrawHistoryFragment_GeneratedInjector, FragGainsHistoryFragment_GeneratedInjector,
          GoldGainsHistoryFragment_GeneratedInjector, FragmentComponent,
          DefaultViewModelFactories.FragmentEntryPoint,
          ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Builds a FragmentC from ActivityC, which exposes this builder via
     * FragmentComponentBuilderEntryPoint. The component implements nine fragment injectors,
     * inherits every binding of its ActivityC parent, and hands out
     * ViewWithFragmentComponentBuilder for views created inside a fragment.
     */
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Generated component for {@link com.caldavio.watermelonbattery.base.BaseApplication}'s
   * {@link dagger.hilt.android.components.ViewComponent}.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Generated component for {@link com.caldavio.watermelonbattery.base.BaseApplication}'s
   * {@link dagger.hilt.android.components.ViewWithFragmentComponent}.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC
      implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Generated component for {@link com.caldavio.watermelonbattery.base.BaseApplication}'s
   * {@link dagger.hilt.android.components.ServiceComponent}.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Builds a ServiceC directly from SingletonC, so services see application-level bindings but
     * nothing activity-scoped.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the concrete builder under Hilt's interface type, so a request for
     * ActivityRetainedComponentBuilder receives ActivityRetainedC.Builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Makes ActivityC a child of ActivityRetainedC, which lists this module; without it, activities
   * could not obtain a component.
   */
  @Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Serves ActivityC.Builder wherever Hilt asks for ActivityComponentBuilder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Makes ViewModelC a child of ActivityRetainedC, so each view-model component shares that
   * retained parent's bindings.
   */
  @Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Serves ViewModelC.Builder wherever HiltViewModelFactory asks for ViewModelComponentBuilder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Makes FragmentC a child of ActivityC, the component that lists this module.
   */
  @Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Serves FragmentC.Builder wherever Hilt asks for FragmentComponentBuilder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Makes ViewC a child of ActivityC, the component that lists this module.
   */
  @Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Serves ViewC.Builder wherever Hilt asks for ViewComponentBuilder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Makes ViewWithFragmentC a child of FragmentC, the only component that lists this module.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Serves ViewWithFragmentC.Builder wherever Hilt asks for ViewWithFragmentComponentBuilder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Makes ServiceC a child of SingletonC, the component that lists this module.
   */
  @Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Serves ServiceC.Builder wherever Hilt asks for ServiceComponentBuilder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
