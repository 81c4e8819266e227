/*
 * Declares the Dagger component tree for the app: one application-wide root, with nested
 * subcomponents for retained activity state, activities, view models, fragments, views and
 * services. Each builder module binds a subcomponent's Builder to the matching Hilt builder
 * interface, and the parent that installs that module is what makes the child reachable. The tree
 * runs SingletonC, ActivityRetainedC, ActivityC, FragmentC, ViewWithFragmentC, with ViewModelC
 * under ActivityRetainedC, ViewC under ActivityC and ServiceC under SingletonC. The injector
 * interfaces each component implements decide which Android classes it can inject.
 */
package com.bradeza.photos.tv.base;

import com.bradeza.photos.tv.di.Activity2Module;
import com.bradeza.photos.tv.di.AppModule;
import com.bradeza.photos.tv.di.NsdModule;
import com.bradeza.photos.tv.di.RetrofitModule;
import com.bradeza.photos.tv.ui.activity.LaunchActivity_GeneratedInjector;
import com.bradeza.photos.tv.ui.activity.MainActivity_GeneratedInjector;
import com.bradeza.photos.tv.ui.activity.viewmodel.LaunchViewModel_HiltModules;
import com.bradeza.photos.tv.ui.fragment.AlbumContentFragment_GeneratedInjector;
import com.bradeza.photos.tv.ui.fragment.AlbumFragment_GeneratedInjector;
import com.bradeza.photos.tv.ui.fragment.DialogFragment_GeneratedInjector;
import com.bradeza.photos.tv.ui.fragment.InquiryFragment_GeneratedInjector;
import com.bradeza.photos.tv.ui.fragment.LoginPrivateFragment_GeneratedInjector;
import com.bradeza.photos.tv.ui.fragment.LoginUserFragment_GeneratedInjector;
import com.bradeza.photos.tv.ui.fragment.PlayMediaFragment_GeneratedInjector;
import com.bradeza.photos.tv.ui.fragment.SelectFragment_GeneratedInjector;
import com.bradeza.photos.tv.ui.fragment.setting.AboutFragment_GeneratedInjector;
import com.bradeza.photos.tv.ui.fragment.setting.LoginSettingFragment_GeneratedInjector;
import com.bradeza.photos.tv.ui.fragment.setting.LogoutFragment_GeneratedInjector;
import com.bradeza.photos.tv.ui.fragment.setting.SettingFragment_GeneratedInjector;
import com.bradeza.photos.tv.ui.fragment.setting.SlidesFragment_GeneratedInjector;
import com.bradeza.photos.tv.ui.fragment.viewmodel.AlbumViewModel_HiltModules;
import com.bradeza.photos.tv.ui.fragment.viewmodel.UiViewModel_HiltModules;
import com.bradeza.photos.tv.ui.fragment.viewmodel.UserViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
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
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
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
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class DynalinkApplication_HiltComponents {
  /**
   * The constructor is private because the class only serves as a namespace for the nested module
   * and component types.
   */
  private DynalinkApplication_HiltComponents() {
  }

  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC its child and exposes the child's
   * Builder as ActivityRetainedComponentBuilder.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is created under a retained component and
   * can see its bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC. This places view model components beside activity
   * components rather than under them, so view models cannot reach activity-scoped bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, which gives plain views a child component of the activity.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so fragment components nest inside their activity's component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, for views attached to a fragment that need fragment bindings.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NsdModule.class,
          RetrofitModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements DynalinkApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Outlives configuration changes of an activity. The KeyModule entries register keys for
   * AlbumViewModel, LaunchViewModel, UiViewModel and UserViewModel, while their BindsModule halves
   * sit in ViewModelC. The lifecycle module and entry point expose the retained lifecycle to Hilt.
   */
  @Subcomponent(
      modules = {
          AlbumViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LaunchViewModel_HiltModules.KeyModule.class,
          UiViewModel_HiltModules.KeyModule.class,
          UserViewModel_HiltModules.KeyModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // This is the Builder that ActivityRetainedCBuilderModule binds, and Hilt reaches it only
    // through ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          Activity2Module.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityScoped
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector,
      LaunchActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AlbumViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LaunchViewModel_HiltModules.BindsModule.class,
          UiViewModel_HiltModules.BindsModule.class,
          UserViewModel_HiltModules.BindsModule.class
      }
  )
  @dagger.hilt.android.scopes.ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for views with no fragment. It installs no modules, so it sees only what ActivityC
   * and its ancestors provide.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-fragment component that injects the thirteen fragments whose injector interfaces it
   * implements, including those in the setting package. A fragment not listed here cannot be
   * injected by it. DefaultViewModelFactories.FragmentEntryPoint gives fragments their view model
   * factory.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @dagger.hilt.android.scopes.FragmentScoped
  public abstract static class FragmentC implements AlbumContentFragment_GeneratedInjector,
      AlbumFragment_GeneratedInjector,
      DialogFragment_GeneratedInjector,
      InquiryFragment_GeneratedInjector,
      LoginPrivateFragment_GeneratedInjector,
      LoginUserFragment_GeneratedInjector,
      PlayMediaFragment_GeneratedInjector,
      SelectFragment_GeneratedInjector,
      AboutFragment_GeneratedInjector,
      LoginSettingFragment_GeneratedInjector,
      LogoutFragment_GeneratedInjector,
      SettingFragment_GeneratedInjector,
      SlidesFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Service-level component directly under SingletonC, so services see application bindings but
   * nothing activity-scoped.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
