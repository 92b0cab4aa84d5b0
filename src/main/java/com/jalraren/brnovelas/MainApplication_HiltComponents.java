/*
 * Declares the dependency-injection component tree: a root singleton component plus child
 * components for retained activity state, activities, view models, fragments, views and services.
 * Each builder module names one child through its subcomponents attribute and binds that child's
 * Builder to a Hilt builder interface, so whichever component installs the module becomes the
 * child's parent. The chain is SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to
 * ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC.
 * A child sees every ancestor binding, so it can only be built from an existing parent.
 */
package com.jalraren.brnovelas;

import com.jalraren.brnovelas.data.di.ActivityModule;
import com.jalraren.brnovelas.data.di.SingletonModule;
import com.jalraren.brnovelas.ui.activity.AvatarActivity_GeneratedInjector;
import com.jalraren.brnovelas.ui.activity.CommentsActivity_GeneratedInjector;
import com.jalraren.brnovelas.ui.activity.DebugActivity_GeneratedInjector;
import com.jalraren.brnovelas.ui.activity.EpisodesActivity_GeneratedInjector;
import com.jalraren.brnovelas.ui.activity.ExoPlayerActivity_GeneratedInjector;
import com.jalraren.brnovelas.ui.activity.GoogleLoginActivity_GeneratedInjector;
import com.jalraren.brnovelas.ui.activity.LoginActivity_GeneratedInjector;
import com.jalraren.brnovelas.ui.activity.NovelDetailsActivity_GeneratedInjector;
import com.jalraren.brnovelas.ui.activity.NovelListActivity_GeneratedInjector;
import com.jalraren.brnovelas.ui.activity.NovelRecentsActivity_GeneratedInjector;
import com.jalraren.brnovelas.ui.activity.NovelsActivity_GeneratedInjector;
import com.jalraren.brnovelas.ui.activity.PremiumActivity_GeneratedInjector;
import com.jalraren.brnovelas.ui.activity.ProfileActivity_GeneratedInjector;
import com.jalraren.brnovelas.ui.activity.ProfileEpisodesActivity_GeneratedInjector;
import com.jalraren.brnovelas.ui.activity.ProfileNovelsActivity_GeneratedInjector;
import com.jalraren.brnovelas.ui.activity.RecentEpisodesActivity_GeneratedInjector;
import com.jalraren.brnovelas.ui.activity.RegisterActivity_GeneratedInjector;
import com.jalraren.brnovelas.ui.activity.RequestActivity_GeneratedInjector;
import com.jalraren.brnovelas.ui.activity.SplashScreenActivity_GeneratedInjector;
import com.jalraren.brnovelas.ui.activity.WatchingActivity_GeneratedInjector;
import com.jalraren.brnovelas.ui.activity.WebAppActivity_GeneratedInjector;
import com.jalraren.brnovelas.ui.activity.WebPlayerActivity_GeneratedInjector;
import com.jalraren.brnovelas.ui.dialog.ActionEpBottomSheetDialogFragment_GeneratedInjector;
import com.jalraren.brnovelas.ui.dialog.AlertToDeleteCacheBottomSheetDialogFragment_GeneratedInjector;
import com.jalraren.brnovelas.ui.dialog.AlertToLoginBottomSheetDialogFragment_GeneratedInjector;
import com.jalraren.brnovelas.ui.dialog.ApkDownloadBottomSheetDialogFragment_GeneratedInjector;
import com.jalraren.brnovelas.ui.dialog.ChangePasswordBottomSheetDialogFragment_GeneratedInjector;
import com.jalraren.brnovelas.ui.dialog.CommentBottomSheetDialogFragment_GeneratedInjector;
import com.jalraren.brnovelas.ui.dialog.CommentReplyBottomSheetDialogFragment_GeneratedInjector;
import com.jalraren.brnovelas.ui.dialog.ListCommentReplyBottomSheetDialogFragment_GeneratedInjector;
import com.jalraren.brnovelas.ui.dialog.LogoutBottomSheetDialogFragment_GeneratedInjector;
import com.jalraren.brnovelas.ui.dialog.MainMenuBottomSheetDialogFragment_GeneratedInjector;
import com.jalraren.brnovelas.ui.dialog.NextActionEpBottomSheetDialogFragment_GeneratedInjector;
import com.jalraren.brnovelas.ui.dialog.NextOptionUrlsBottomSheetDialogFragment_GeneratedInjector;
import com.jalraren.brnovelas.ui.dialog.OptionUrlsBottomSheetDialogFragment_GeneratedInjector;
import com.jalraren.brnovelas.ui.dialog.PixDetailsBottomSheetDialogFragment_GeneratedInjector;
import com.jalraren.brnovelas.ui.dialog.RecoveryPasswordBottomSheetDialogFragment_GeneratedInjector;
import com.jalraren.brnovelas.ui.dialog.ReportBottomSheetDialogFragment_GeneratedInjector;
import com.jalraren.brnovelas.ui.dialog.UpdateCommentBottomSheetDialogFragment_GeneratedInjector;
import com.jalraren.brnovelas.ui.dialog.UpdateCommentReplyBottomSheetDialogFragment_GeneratedInjector;
import com.jalraren.brnovelas.ui.fragment.CommunityFragment_GeneratedInjector;
import com.jalraren.brnovelas.ui.fragment.FavoritesFragment_GeneratedInjector;
import com.jalraren.brnovelas.ui.fragment.GenresFragment_GeneratedInjector;
import com.jalraren.brnovelas.ui.fragment.HomeFragment_GeneratedInjector;
import com.jalraren.brnovelas.ui.fragment.NovelsFragment_GeneratedInjector;
import com.jalraren.brnovelas.ui.viewmodel.AuthViewModel_HiltModules;
import com.jalraren.brnovelas.ui.viewmodel.EpisodesViewModel_HiltModules;
import com.jalraren.brnovelas.ui.viewmodel.FavoritesViewModel_HiltModules;
import com.jalraren.brnovelas.ui.viewmodel.GenresViewModel_HiltModules;
import com.jalraren.brnovelas.ui.viewmodel.HomeViewModel_HiltModules;
import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel_HiltModules;
import com.jalraren.brnovelas.ui.viewmodel.RequestViewModel_HiltModules;
import com.jalraren.brnovelas.ui.viewmodel.SeasonsViewModel_HiltModules;
import com.jalraren.brnovelas.ui.viewmodel.SettingsViewModel_HiltModules;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel_HiltModules;
import com.jalraren.brnovelas.ui.viewmodel.WatchingViewModel_HiltModules;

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
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a holder for the nested component and module types; the components are reached
 * through their nested names.
 */
public final class MainApplication_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated, since nothing in it has
   * instance state.
   */
  private MainApplication_HiltComponents() {
  }

  /**
   * Installing this module in SingletonC is what makes ActivityRetainedC a child of the singleton
   * component; moving it to another component's module list would change that parent.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets code that asks for the general ActivityRetainedComponentBuilder receive this tree's
     * concrete builder, so the child can be created without naming ActivityRetainedC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so each activity component hangs under a retained component
   * and can use its bindings, including those from the saved-state module.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Exposes the activity builder under the Hilt builder type that ActivityRetainedC hands out
     * through its ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed by ActivityRetainedC, so view-model components are siblings of activity
   * components rather than children of them and never see ActivityModule bindings.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps the view-model builder onto the Hilt builder type; ActivityC's
     * ActivityCreatorEntryPoint is how a view-model factory reaches it.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityC, making plain view components children of an activity component.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Ties ViewC's builder to the Hilt view builder type so ActivityC's
     * ViewComponentBuilderEntryPoint can return it.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityC, so every fragment component sits under an activity component and can
   * use ActivityModule bindings.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Supplies the fragment builder under the Hilt type requested through ActivityC's
     * FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only by FragmentC, so views tied to a fragment get a component one level deeper than
   * plain views.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds the view-with-fragment builder so FragmentC's
     * ViewWithFragmentComponentBuilderEntryPoint can provide it.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by SingletonC, so service components depend only on application-wide bindings, not
   * on any activity.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC's builder under the Hilt service builder type returned through
     * ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          SingletonModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MainApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Covers state retained across activity re-creation, and is the parent of both ActivityC and
   * ViewModelC. The KeyModule of each view model is listed here while its BindsModule sits in
   * ViewModelC, so a view model added to the app has to appear in both lists. The lifecycle and
   * saved-state modules placed here are shared by every activity and view-model component beneath
   * it.
   */
  @Subcomponent(
      modules = {
          AuthViewModel_HiltModules.KeyModule.class,
          EpisodesViewModel_HiltModules.KeyModule.class,
          FavoritesViewModel_HiltModules.KeyModule.class,
          GenresViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          NovelsViewModel_HiltModules.KeyModule.class,
          RequestViewModel_HiltModules.KeyModule.class,
          SeasonsViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          UserViewModel_HiltModules.KeyModule.class,
          WatchingViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Built by the singleton component's retained builder entry point; it extends
    // ActivityRetainedComponentBuilder so the Binds method in ActivityRetainedCBuilderModule can
    // expose it.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Serves every activity: each listed activity injector interface is what that activity's field
   * injection is cast to, so an activity left out of this list cannot be injected. Its modules add
   * activity-level bindings, the default view-model factory wiring, and the builders for FragmentC
   * and ViewC, which makes it the parent of both. The entry points let fragments, views and
   * view-model factories obtain their builders from a live activity component.
   */
  @Subcomponent(
      modules = {
          ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      AvatarActivity_GeneratedInjector,
      CommentsActivity_GeneratedInjector,
      DebugActivity_GeneratedInjector,
      EpisodesActivity_GeneratedInjector,
      ExoPlayerActivity_GeneratedInjector,
      GoogleLoginActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      NovelDetailsActivity_GeneratedInjector,
      NovelListActivity_GeneratedInjector,
      NovelRecentsActivity_GeneratedInjector,
      NovelsActivity_GeneratedInjector,
      PremiumActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      ProfileEpisodesActivity_GeneratedInjector,
      ProfileNovelsActivity_GeneratedInjector,
      RecentEpisodesActivity_GeneratedInjector,
      RegisterActivity_GeneratedInjector,
      RequestActivity_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector,
      WatchingActivity_GeneratedInjector,
      WebAppActivity_GeneratedInjector,
      WebPlayerActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Obtained from ActivityRetainedC through ActivityComponentBuilderEntryPoint; extending
    // ActivityComponentBuilder keeps it compatible with ActivityCBuilderModule's Binds method.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds the bindings that create the listed view models; the factory entry point lets
   * HiltViewModelFactory read those bindings when it constructs a view model. As a child of
   * ActivityRetainedC, not ActivityC, it cannot depend on activity- or fragment-level bindings.
   */
  @Subcomponent(
      modules = {
          AuthViewModel_HiltModules.BindsModule.class,
          EpisodesViewModel_HiltModules.BindsModule.class,
          FavoritesViewModel_HiltModules.BindsModule.class,
          GenresViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          NovelsViewModel_HiltModules.BindsModule.class,
          RequestViewModel_HiltModules.BindsModule.class,
          SeasonsViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          UserViewModel_HiltModules.BindsModule.class,
          WatchingViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Created through the activity's ActivityCreatorEntryPoint each time a view model is built,
    // and exposed as ViewModelComponentBuilder by ViewModelCBuilderModule.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installs no modules, so a plain view component offers only what it inherits from ActivityC and
   * its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Returned from ActivityC through ViewComponentBuilderEntryPoint; its parent activity
     * component must already exist.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Serves the bottom-sheet dialogs and screen fragments whose injector interfaces are listed; as
   * with activities, a fragment missing here cannot be cast to its injector. Its only module adds
   * the builder for ViewWithFragmentC, and FragmentEntryPoint gives fragments the default
   * view-model factories.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements ActionEpBottomSheetDialogFragment_GeneratedInjector,
      AlertToDeleteCacheBottomSheetDialogFragment_GeneratedInjector,
      AlertToLoginBottomSheetDialogFragment_GeneratedInjector,
      ApkDownloadBottomSheetDialogFragment_GeneratedInjector,
      ChangePasswordBottomSheetDialogFragment_GeneratedInjector,
      CommentBottomSheetDialogFragment_GeneratedInjector,
      CommentReplyBottomSheetDialogFragment_GeneratedInjector,
      ListCommentReplyBottomSheetDialogFragment_GeneratedInjector,
      LogoutBottomSheetDialogFragment_GeneratedInjector,
      MainMenuBottomSheetDialogFragment_GeneratedInjector,
      NextActionEpBottomSheetDialogFragment_GeneratedInjector,
      NextOptionUrlsBottomSheetDialogFragment_GeneratedInjector,
      OptionUrlsBottomSheetDialogFragment_GeneratedInjector,
      PixDetailsBottomSheetDialogFragment_GeneratedInjector,
      RecoveryPasswordBottomSheetDialogFragment_GeneratedInjector,
      ReportBottomSheetDialogFragment_GeneratedInjector,
      UpdateCommentBottomSheetDialogFragment_GeneratedInjector,
      UpdateCommentReplyBottomSheetDialogFragment_GeneratedInjector,
      CommunityFragment_GeneratedInjector,
      FavoritesFragment_GeneratedInjector,
      GenresFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      NovelsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Fetched from ActivityC through FragmentComponentBuilderEntryPoint, so a fragment component
    // is built only under an activity component.
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installs no modules; it relies entirely on FragmentC, ActivityC and their ancestors for
   * bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Provided by FragmentC via ViewWithFragmentComponentBuilderEntryPoint, so it requires a
     * fragment component to exist first.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installs no modules, so services receive only the bindings available from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Handed out by SingletonC through ServiceComponentBuilderEntryPoint and bound as
     * ServiceComponentBuilder in ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }
}
