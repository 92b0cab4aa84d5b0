/*
 * Builds the app's object graph for Dagger Hilt. A builder takes the application context module
 * and creates a singleton component that owns one lazily built, cached instance of each network
 * client, database access object, repository, view model, diff callback and shared helper. Child
 * components chain off it as singleton, activity-retained, activity, then fragment or view, with
 * view-with-fragment under fragment and with service and view-model components beside them. Each
 * child keeps references to its parents and reads shared objects from the singleton's provider
 * fields. Activities and fragments get their members through per-class inject methods, which pull
 * singletons and build fresh adapters and dialog helpers from the current Activity.
 */
package com.zenverix.doramas;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.DiffUtil;

import com.zenverix.doramas.data.db.EpisodeDao;
import com.zenverix.doramas.data.db.NovelsDao;
import com.zenverix.doramas.data.db.NovelsDatabase;
import com.zenverix.doramas.data.db.SeasonsDao;
import com.zenverix.doramas.data.db.WatchingDao;
import com.zenverix.doramas.data.di.ActivityModule_ProvideBannersAdapterFactory;
import com.zenverix.doramas.data.di.ActivityModule_ProvideEpisodesAdapterFactory;
import com.zenverix.doramas.data.di.ActivityModule_ProvideGenresAdapterFactory;
import com.zenverix.doramas.data.di.ActivityModule_ProvideGenresListAdapterFactory;
import com.zenverix.doramas.data.di.ActivityModule_ProvideLoadingDialogUtilsFactory;
import com.zenverix.doramas.data.di.ActivityModule_ProvideNovelsAdapterFactory;
import com.zenverix.doramas.data.di.ActivityModule_ProvideRequestAdapterFactory;
import com.zenverix.doramas.data.di.ActivityModule_ProvideSeasonsAdapterFactory;
import com.zenverix.doramas.data.di.ActivityModule_ProvideSectionsAdapterFactory;
import com.zenverix.doramas.data.di.ActivityModule_ProvideYearsAdapterFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProvideAuthRetrofitApiServiceFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProvideAuthViewModelFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProvideEpisodeDaoFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProvideEpisodesAuthRepositoryFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProvideEpisodesRepositoryFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProvideEpisodesUtilsFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProvideEpisodesViewModelFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProvideFavoritesRepositoryFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProvideFavoritesViewModelFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProvideGenresRepositoryFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProvideGenresViewModelFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProvideHomeRepositoryFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProvideHomeViewModelFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProvideNovelsDaoFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProvideNovelsDatabaseFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProvideNovelsRepositoryFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProvideNovelsViewModelFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProvideRequestRepositoryFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProvideRequestViewModelFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProvideRetrofitApiServiceFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProvideSeasonsDaoFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProvideSeasonsRepositoryFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProvideSeasonsViewModelFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProvideSettingsRepositoryFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProvideSettingsViewModelFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProvideUserRepositoryFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProvideUserUtilsFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProvideUserViewModelFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProvideWatchingRepositoryFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProvideWatchingViewModelFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProviderEpisodeDiffUtilCallbackFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProviderNovelDiffUtilCallbackFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProviderOkHttpClientFactory;
import com.zenverix.doramas.data.di.SingletonModule_ProviderRequestDiffUtilCallbackFactory;
import com.zenverix.doramas.data.di.SingletonModule_WatchingDaoFactory;
import com.zenverix.doramas.data.model.entity.EpisodeModel;
import com.zenverix.doramas.data.model.entity.ListNovelModel;
import com.zenverix.doramas.data.model.entity.ListRequestModel;
import com.zenverix.doramas.data.network.AuthRetrofitApiService;
import com.zenverix.doramas.data.network.RetrofitApiService;
import com.zenverix.doramas.data.repository.AuthRepository;
import com.zenverix.doramas.data.repository.EpisodesRepository;
import com.zenverix.doramas.data.repository.FavoritesRepository;
import com.zenverix.doramas.data.repository.GenresRepository;
import com.zenverix.doramas.data.repository.HomeRepository;
import com.zenverix.doramas.data.repository.NovelsRepository;
import com.zenverix.doramas.data.repository.RequestRepository;
import com.zenverix.doramas.data.repository.SeasonsRepository;
import com.zenverix.doramas.data.repository.SettingsRepository;
import com.zenverix.doramas.data.repository.UserRepository;
import com.zenverix.doramas.data.repository.WatchingRepository;
import com.zenverix.doramas.data.utils.UserUtils;
import com.zenverix.doramas.ui.activity.AvatarActivity;
import com.zenverix.doramas.ui.activity.AvatarActivity_MembersInjector;
import com.zenverix.doramas.ui.activity.CommentsActivity;
import com.zenverix.doramas.ui.activity.CommentsActivity_MembersInjector;
import com.zenverix.doramas.ui.activity.DetailsActivity;
import com.zenverix.doramas.ui.activity.DetailsActivity_MembersInjector;
import com.zenverix.doramas.ui.activity.EpisodesActivity;
import com.zenverix.doramas.ui.activity.EpisodesActivity_MembersInjector;
import com.zenverix.doramas.ui.activity.ExoPlayerActivity;
import com.zenverix.doramas.ui.activity.ExoPlayerActivity_MembersInjector;
import com.zenverix.doramas.ui.activity.ListActivity;
import com.zenverix.doramas.ui.activity.ListActivity_MembersInjector;
import com.zenverix.doramas.ui.activity.LoginActivity;
import com.zenverix.doramas.ui.activity.LoginActivity_MembersInjector;
import com.zenverix.doramas.ui.activity.NovelsActivity;
import com.zenverix.doramas.ui.activity.NovelsActivity_MembersInjector;
import com.zenverix.doramas.ui.activity.PremiumActivity;
import com.zenverix.doramas.ui.activity.PremiumActivity_MembersInjector;
import com.zenverix.doramas.ui.activity.ProfileActivity;
import com.zenverix.doramas.ui.activity.ProfileActivity_MembersInjector;
import com.zenverix.doramas.ui.activity.ProfileEpisodesActivity;
import com.zenverix.doramas.ui.activity.ProfileEpisodesActivity_MembersInjector;
import com.zenverix.doramas.ui.activity.ProfileNovelsActivity;
import com.zenverix.doramas.ui.activity.ProfileNovelsActivity_MembersInjector;
import com.zenverix.doramas.ui.activity.RecentEpisodesActivity;
import com.zenverix.doramas.ui.activity.RecentEpisodesActivity_MembersInjector;
import com.zenverix.doramas.ui.activity.RecentsActivity;
import com.zenverix.doramas.ui.activity.RecentsActivity_MembersInjector;
import com.zenverix.doramas.ui.activity.RegisterActivity;
import com.zenverix.doramas.ui.activity.RegisterActivity_MembersInjector;
import com.zenverix.doramas.ui.activity.RequestActivity;
import com.zenverix.doramas.ui.activity.RequestActivity_MembersInjector;
import com.zenverix.doramas.ui.activity.SplashScreenActivity;
import com.zenverix.doramas.ui.activity.SplashScreenActivity_MembersInjector;
import com.zenverix.doramas.ui.activity.WatchingActivity;
import com.zenverix.doramas.ui.activity.WatchingActivity_MembersInjector;
import com.zenverix.doramas.ui.activity.WebPlayerActivity;
import com.zenverix.doramas.ui.activity.WebPlayerActivity_MembersInjector;
import com.zenverix.doramas.ui.adapter.BannersAdapter;
import com.zenverix.doramas.ui.adapter.EpisodesAdapter;
import com.zenverix.doramas.ui.adapter.GenresAdapter;
import com.zenverix.doramas.ui.adapter.GenresListAdapter;
import com.zenverix.doramas.ui.adapter.NovelsAdapter;
import com.zenverix.doramas.ui.adapter.RequestAdapter;
import com.zenverix.doramas.ui.adapter.SeasonsAdapter;
import com.zenverix.doramas.ui.adapter.SectionsAdapter;
import com.zenverix.doramas.ui.adapter.YearsAdapter;
import com.zenverix.doramas.ui.dialog.AlertToDeleteCacheBottomSheetDialogFragment;
import com.zenverix.doramas.ui.dialog.AlertToDeleteCacheBottomSheetDialogFragment_MembersInjector;
import com.zenverix.doramas.ui.dialog.AlertToLoginBottomSheetDialogFragment;
import com.zenverix.doramas.ui.dialog.AlertToLoginBottomSheetDialogFragment_MembersInjector;
import com.zenverix.doramas.ui.dialog.ChangePasswordBottomSheetDialogFragment;
import com.zenverix.doramas.ui.dialog.ChangePasswordBottomSheetDialogFragment_MembersInjector;
import com.zenverix.doramas.ui.dialog.CommentBottomSheetDialogFragment;
import com.zenverix.doramas.ui.dialog.CommentBottomSheetDialogFragment_MembersInjector;
import com.zenverix.doramas.ui.dialog.LogoutBottomSheetDialogFragment;
import com.zenverix.doramas.ui.dialog.MainMenuBottomSheetDialogFragment;
import com.zenverix.doramas.ui.dialog.MainMenuBottomSheetDialogFragment_MembersInjector;
import com.zenverix.doramas.ui.dialog.NextOptionUrlsBottomSheetDialogFragment;
import com.zenverix.doramas.ui.dialog.NextOptionUrlsBottomSheetDialogFragment_MembersInjector;
import com.zenverix.doramas.ui.dialog.OptionUrlsBottomSheetDialogFragment;
import com.zenverix.doramas.ui.dialog.PixDetailsBottomSheetDialogFragment;
import com.zenverix.doramas.ui.dialog.PixDetailsBottomSheetDialogFragment_MembersInjector;
import com.zenverix.doramas.ui.dialog.ReportBottomSheetDialogFragment;
import com.zenverix.doramas.ui.dialog.ReportBottomSheetDialogFragment_MembersInjector;
import com.zenverix.doramas.ui.fragment.FavoritesFragment;
import com.zenverix.doramas.ui.fragment.FavoritesFragment_MembersInjector;
import com.zenverix.doramas.ui.fragment.GenresFragment;
import com.zenverix.doramas.ui.fragment.GenresFragment_MembersInjector;
import com.zenverix.doramas.ui.fragment.HomeFragment;
import com.zenverix.doramas.ui.fragment.HomeFragment_MembersInjector;
import com.zenverix.doramas.ui.fragment.NovelsFragment;
import com.zenverix.doramas.ui.fragment.NovelsFragment_MembersInjector;
import com.zenverix.doramas.ui.monetization.plataforms.webview.WebViewAdsActivity;
import com.zenverix.doramas.ui.utilities.EpisodesUtils;
import com.zenverix.doramas.ui.utilities.LoadingDialogUtils;
import com.zenverix.doramas.ui.viewmodel.AuthViewModel;
import com.zenverix.doramas.ui.viewmodel.AuthViewModel_HiltModules;
import com.zenverix.doramas.ui.viewmodel.AuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenverix.doramas.ui.viewmodel.AuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenverix.doramas.ui.viewmodel.EpisodesViewModel;
import com.zenverix.doramas.ui.viewmodel.EpisodesViewModel_HiltModules;
import com.zenverix.doramas.ui.viewmodel.EpisodesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenverix.doramas.ui.viewmodel.EpisodesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenverix.doramas.ui.viewmodel.FavoritesViewModel;
import com.zenverix.doramas.ui.viewmodel.FavoritesViewModel_HiltModules;
import com.zenverix.doramas.ui.viewmodel.FavoritesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenverix.doramas.ui.viewmodel.FavoritesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenverix.doramas.ui.viewmodel.GenresViewModel;
import com.zenverix.doramas.ui.viewmodel.GenresViewModel_HiltModules;
import com.zenverix.doramas.ui.viewmodel.GenresViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenverix.doramas.ui.viewmodel.GenresViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenverix.doramas.ui.viewmodel.HomeViewModel;
import com.zenverix.doramas.ui.viewmodel.HomeViewModel_HiltModules;
import com.zenverix.doramas.ui.viewmodel.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenverix.doramas.ui.viewmodel.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenverix.doramas.ui.viewmodel.NovelsViewModel;
import com.zenverix.doramas.ui.viewmodel.NovelsViewModel_HiltModules;
import com.zenverix.doramas.ui.viewmodel.NovelsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenverix.doramas.ui.viewmodel.NovelsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenverix.doramas.ui.viewmodel.RequestViewModel;
import com.zenverix.doramas.ui.viewmodel.RequestViewModel_HiltModules;
import com.zenverix.doramas.ui.viewmodel.RequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenverix.doramas.ui.viewmodel.RequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenverix.doramas.ui.viewmodel.SeasonsViewModel;
import com.zenverix.doramas.ui.viewmodel.SeasonsViewModel_HiltModules;
import com.zenverix.doramas.ui.viewmodel.SeasonsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenverix.doramas.ui.viewmodel.SeasonsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenverix.doramas.ui.viewmodel.SettingsViewModel;
import com.zenverix.doramas.ui.viewmodel.SettingsViewModel_HiltModules;
import com.zenverix.doramas.ui.viewmodel.SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenverix.doramas.ui.viewmodel.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenverix.doramas.ui.viewmodel.UserViewModel;
import com.zenverix.doramas.ui.viewmodel.UserViewModel_HiltModules;
import com.zenverix.doramas.ui.viewmodel.UserViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenverix.doramas.ui.viewmodel.UserViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenverix.doramas.ui.viewmodel.WatchingViewModel;
import com.zenverix.doramas.ui.viewmodel.WatchingViewModel_HiltModules;
import com.zenverix.doramas.ui.viewmodel.WatchingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenverix.doramas.ui.viewmodel.WatchingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

/**
 * Holder for the builder entry point; it is never instantiated, and every component graph starts
 * from builder().
 */
public final class DaggerMainApplication_HiltComponents_SingletonC {
  /**
   * The private constructor leaves builder() as the only way in.
   */
  private DaggerMainApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call. Each build() then yields an independent graph, so two
   * built components would hold two separate sets of singletons, two OkHttpClients and two
   * databases.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one module the singleton graph needs before any component can exist.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule is called; build() rejects that state, so no
     * component can be made without an application context.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * A null argument throws a NullPointerException here, at the setter, instead of surfacing
     * later when some provider first asks this module for the Application.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * If the module was never set, the requirement check throws an IllegalStateException.
     * Otherwise the singleton component's constructor assigns all of its providers, but none of
     * them creates an object until something first asks for it.
     */
    public MainApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builds the component for a View hosted in a Fragment. It is handed all four ancestor
   * components by FragmentCImpl.viewWithFragmentComponentBuilder, so the new component can reach
   * every enclosing scope.
   */
  private static final class ViewWithFragmentCBuilder implements MainApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Set through view(...); build() refuses to run while it is still null.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Same contract as the fragment-hosted view builder, but for views attached directly to an
   * Activity, so it carries no fragment ancestor. It comes from
   * ActivityCImpl.viewComponentBuilder.
   */
  private static final class ViewCBuilder implements MainApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Required before build(); null until view(...) is called.
     */
    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds the per-Activity component. It is created by
   * ActivityRetainedCImpl.activityComponentBuilder, so every Activity component made from one
   * retained component shares that retained component as its parent.
   */
  private static final class ActivityCBuilder implements MainApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The Activity being served; it becomes the context argument for every adapter and
     * LoadingDialogUtils the resulting component creates.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null Activity throws immediately, so an adapter factory never receives a null context.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds a Fragment component. It is created by ActivityCImpl.fragmentComponentBuilder, so the
   * host activity component becomes the parent and the source of the fragment's adapters.
   */
  private static final class FragmentCBuilder implements MainApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Set through fragment(...); required by build().
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds a component for view model creation. Both ActivityCImpl.getHiltInternalFactoryFactory
   * and getViewModelComponentBuilder create a new instance of this builder.
   */
  private static final class ViewModelCBuilder implements MainApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required, along with viewModelLifecycle; each setter rejects null on its own.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * A null handle throws a NullPointerException at this call.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds a Service component directly under the singleton; services skip the retained and
   * activity scopes.
   */
  private static final class ServiceCBuilder implements MainApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Builds the activity-retained component; it is obtained from
   * SingletonCImpl.retainedComponentBuilder.
   */
  private static final class ActivityRetainedCBuilder implements MainApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Required before build(); null until savedStateHandleHolder(...) is called.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Component for a fragment-hosted View. It declares no bindings of its own and only keeps its
   * four ancestors.
   */
  private static final class ViewWithFragmentCImpl extends MainApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The viewParam argument is accepted but not stored; only the parent references are kept.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Component for an Activity-hosted View. Like the fragment-hosted variant, it holds only its
   * ancestors and provides nothing itself.
   */
  private static final class ViewCImpl extends MainApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-Activity component. It injects every listed activity and builds unscoped adapters and
   * dialog helpers bound to its Activity. It also passes itself down to fragment and view
   * builders, and it supplies the view model factory for its Activity.
   */
  private static final class ActivityCImpl extends MainApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference handed to FragmentCBuilder and ViewCBuilder, so children built later point
     * back at this exact activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Context argument for every ActivityModule factory call below; adapters built for this
     * component's fragments also use this Activity, not the Fragment.
     */
    private final Activity activity;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;

    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectAvatarActivity(AvatarActivity avatarActivity) {
      injectAvatarActivity2(avatarActivity);
    }

    @Override
    public void injectCommentsActivity(CommentsActivity commentsActivity) {
      injectCommentsActivity2(commentsActivity);
    }

    @Override
    public void injectDetailsActivity(DetailsActivity detailsActivity) {
      injectDetailsActivity2(detailsActivity);
    }

    @Override
    public void injectEpisodesActivity(EpisodesActivity episodesActivity) {
      injectEpisodesActivity2(episodesActivity);
    }

    @Override
    public void injectExoPlayerActivity(ExoPlayerActivity exoPlayerActivity) {
      injectExoPlayerActivity2(exoPlayerActivity);
    }

    @Override
    public void injectListActivity(ListActivity listActivity) {
      injectListActivity2(listActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectNovelsActivity(NovelsActivity novelsActivity) {
      injectNovelsActivity2(novelsActivity);
    }

    @Override
    public void injectPremiumActivity(PremiumActivity premiumActivity) {
      injectPremiumActivity2(premiumActivity);
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
      injectProfileActivity2(profileActivity);
    }

    @Override
    public void injectProfileEpisodesActivity(ProfileEpisodesActivity profileEpisodesActivity) {
      injectProfileEpisodesActivity2(profileEpisodesActivity);
    }

    @Override
    public void injectProfileNovelsActivity(ProfileNovelsActivity profileNovelsActivity) {
      injectProfileNovelsActivity2(profileNovelsActivity);
    }

    @Override
    public void injectRecentEpisodesActivity(RecentEpisodesActivity recentEpisodesActivity) {
      injectRecentEpisodesActivity2(recentEpisodesActivity);
    }

    @Override
    public void injectRecentsActivity(RecentsActivity recentsActivity) {
      injectRecentsActivity2(recentsActivity);
    }

    @Override
    public void injectRegisterActivity(RegisterActivity registerActivity) {
      injectRegisterActivity2(registerActivity);
    }

    @Override
    public void injectRequestActivity(RequestActivity requestActivity) {
      injectRequestActivity2(requestActivity);
    }

    @Override
    public void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity) {
      injectSplashScreenActivity2(splashScreenActivity);
    }

    @Override
    public void injectWatchingActivity(WatchingActivity watchingActivity) {
      injectWatchingActivity2(watchingActivity);
    }

    @Override
    public void injectWebPlayerActivity(WebPlayerActivity webPlayerActivity) {
      injectWebPlayerActivity2(webPlayerActivity);
    }

    @Override
    public void injectWebViewAdsActivity(WebViewAdsActivity webViewAdsActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(11).put(AuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AuthViewModel_HiltModules.KeyModule.provide()).put(EpisodesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EpisodesViewModel_HiltModules.KeyModule.provide()).put(FavoritesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FavoritesViewModel_HiltModules.KeyModule.provide()).put(GenresViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GenresViewModel_HiltModules.KeyModule.provide()).put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModel_HiltModules.KeyModule.provide()).put(NovelsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NovelsViewModel_HiltModules.KeyModule.provide()).put(RequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RequestViewModel_HiltModules.KeyModule.provide()).put(SeasonsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SeasonsViewModel_HiltModules.KeyModule.provide()).put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsViewModel_HiltModules.KeyModule.provide()).put(UserViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UserViewModel_HiltModules.KeyModule.provide()).put(WatchingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WatchingViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Unscoped: each call builds a new LoadingDialogUtils from this Activity. For example,
     * AvatarActivity and LoginActivity each get their own instance, and so does each new instance
     * of the same Activity class.
     */
    private LoadingDialogUtils loadingDialogUtils() {
      return ActivityModule_ProvideLoadingDialogUtilsFactory.provideLoadingDialogUtils(activity);
    }

    /**
     * A new NovelsAdapter on every call, but all of them share the one ListNovelModel diff
     * callback cached in the singleton. ListActivity, NovelsFragment, FavoritesFragment and
     * HomeFragment's recents slot therefore hold different adapters backed by a single callback
     * object.
     */
    private NovelsAdapter novelsAdapter() {
      return ActivityModule_ProvideNovelsAdapterFactory.provideNovelsAdapter(activity, singletonCImpl.providerNovelDiffUtilCallbackProvider.get());
    }

    /**
     * A new SeasonsAdapter per call. It needs only the Activity and no diff callback.
     */
    private SeasonsAdapter seasonsAdapter() {
      return ActivityModule_ProvideSeasonsAdapterFactory.provideSeasonsAdapter(activity);
    }

    /**
     * A new EpisodesAdapter per call, built from the Activity plus the singleton EpisodeModel diff
     * callback, so every episode list shares that callback.
     */
    private EpisodesAdapter episodesAdapter() {
      return ActivityModule_ProvideEpisodesAdapterFactory.provideEpisodesAdapter(activity, singletonCImpl.providerEpisodeDiffUtilCallbackProvider.get());
    }

    /**
     * SectionsAdapter takes the same ListNovelModel callback as NovelsAdapter. ProfileActivity and
     * HomeFragment each get a separate SectionsAdapter that compares items with that shared
     * object.
     */
    private SectionsAdapter sectionsAdapter() {
      return ActivityModule_ProvideSectionsAdapterFactory.provideSectionsAdapter(activity, singletonCImpl.providerNovelDiffUtilCallbackProvider.get());
    }

    /**
     * A new RequestAdapter per call, using the singleton ListRequestModel diff callback; only
     * RequestActivity requests one.
     */
    private RequestAdapter requestAdapter() {
      return ActivityModule_ProvideRequestAdapterFactory.provideRequestAdapter(activity, singletonCImpl.providerRequestDiffUtilCallbackProvider.get());
    }

    /**
     * Built fresh from the Activity for each caller; GenresFragment is the only consumer.
     */
    private GenresListAdapter genresListAdapter() {
      return ActivityModule_ProvideGenresListAdapterFactory.provideGenresListAdapter(activity);
    }

    /**
     * HomeFragment's genre row adapter; it takes only the Activity and is rebuilt on each call.
     */
    private GenresAdapter genresAdapter() {
      return ActivityModule_ProvideGenresAdapterFactory.provideGenresAdapter(activity);
    }

    /**
     * New BannersAdapter per call, with no diff callback; used only by HomeFragment.
     */
    private BannersAdapter bannersAdapter() {
      return ActivityModule_ProvideBannersAdapterFactory.provideBannersAdapter(activity);
    }

    /**
     * New YearsAdapter per call from the Activity alone; used only by HomeFragment.
     */
    private YearsAdapter yearsAdapter() {
      return ActivityModule_ProvideYearsAdapterFactory.provideYearsAdapter(activity);
    }

    /**
     * MainActivity receives only the shared UserUtils. Calling get() here creates UserUtils from
     * the Application if nothing has asked for it yet.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      return instance;
    }

    /**
     * Each get() on a singleton provider either returns the cached object or builds its whole
     * chain first. The first UserViewModel request, for example, creates UserUtils, OkHttpClient,
     * AuthRetrofitApiService, UserRepository and then UserViewModel, five objects in all.
     */
    private AvatarActivity injectAvatarActivity2(AvatarActivity instance) {
      AvatarActivity_MembersInjector.injectUserViewModel(instance, singletonCImpl.provideUserViewModelProvider.get());
      AvatarActivity_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      AvatarActivity_MembersInjector.injectLoadingDialogUtils(instance, loadingDialogUtils());
      return instance;
    }

    private CommentsActivity injectCommentsActivity2(CommentsActivity instance) {
      CommentsActivity_MembersInjector.injectNovelsViewModel(instance, singletonCImpl.provideNovelsViewModelProvider.get());
      CommentsActivity_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      CommentsActivity_MembersInjector.injectLoadingDialogUtils(instance, loadingDialogUtils());
      return instance;
    }

    /**
     * Injects eight members: four shared view models, two new adapters, the shared UserUtils and a
     * new LoadingDialogUtils. If DetailsActivity is the first to ask for NovelsViewModel, the
     * first line alone builds UserUtils, OkHttpClient, both API services, NovelsDatabase,
     * NovelsDao, NovelsRepository and NovelsViewModel.
     */
    private DetailsActivity injectDetailsActivity2(DetailsActivity instance) {
      DetailsActivity_MembersInjector.injectNovelsViewModel(instance, singletonCImpl.provideNovelsViewModelProvider.get());
      DetailsActivity_MembersInjector.injectUserViewModel(instance, singletonCImpl.provideUserViewModelProvider.get());
      DetailsActivity_MembersInjector.injectSeasonsViewModel(instance, singletonCImpl.provideSeasonsViewModelProvider.get());
      DetailsActivity_MembersInjector.injectFavoritesViewModel(instance, singletonCImpl.provideFavoritesViewModelProvider.get());
      // This NovelsAdapter and the SeasonsAdapter on the next line are built fresh for this
      // Activity instance, while every view model above is the same object other screens receive.
      DetailsActivity_MembersInjector.injectNovelsAdapter(instance, novelsAdapter());
      DetailsActivity_MembersInjector.injectSeasonsAdapter(instance, seasonsAdapter());
      DetailsActivity_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      DetailsActivity_MembersInjector.injectLoadingDialogUtils(instance, loadingDialogUtils());
      return instance;
    }

    /**
     * EpisodesActivity gets one new EpisodesAdapter and one new LoadingDialogUtils; the rest,
     * including EpisodesUtils and WatchingViewModel, are singletons shared with ExoPlayerActivity
     * and ProfileActivity.
     */
    private EpisodesActivity injectEpisodesActivity2(EpisodesActivity instance) {
      EpisodesActivity_MembersInjector.injectUserViewModel(instance, singletonCImpl.provideUserViewModelProvider.get());
      EpisodesActivity_MembersInjector.injectEpisodesViewModel(instance, singletonCImpl.provideEpisodesViewModelProvider.get());
      EpisodesActivity_MembersInjector.injectEpisodesAdapter(instance, episodesAdapter());
      EpisodesActivity_MembersInjector.injectLoadingDialogUtils(instance, loadingDialogUtils());
      EpisodesActivity_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      EpisodesActivity_MembersInjector.injectEpisodesUtils(instance, singletonCImpl.provideEpisodesUtilsProvider.get());
      EpisodesActivity_MembersInjector.injectWatchingViewModel(instance, singletonCImpl.provideWatchingViewModelProvider.get());
      return instance;
    }

    /**
     * Seven members, all singletons except LoadingDialogUtils. SettingsViewModel comes from the
     * same cached provider SplashScreenActivity and WebPlayerActivity use, so settings state held
     * in it is seen by all three.
     */
    private ExoPlayerActivity injectExoPlayerActivity2(ExoPlayerActivity instance) {
      ExoPlayerActivity_MembersInjector.injectUserViewModel(instance, singletonCImpl.provideUserViewModelProvider.get());
      ExoPlayerActivity_MembersInjector.injectEpisodesViewModel(instance, singletonCImpl.provideEpisodesViewModelProvider.get());
      ExoPlayerActivity_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      ExoPlayerActivity_MembersInjector.injectEpisodesUtils(instance, singletonCImpl.provideEpisodesUtilsProvider.get());
      ExoPlayerActivity_MembersInjector.injectLoadingDialogUtils(instance, loadingDialogUtils());
      ExoPlayerActivity_MembersInjector.injectWatchingViewModel(instance, singletonCImpl.provideWatchingViewModelProvider.get());
      ExoPlayerActivity_MembersInjector.injectSettingsViewModel(instance, singletonCImpl.provideSettingsViewModelProvider.get());
      return instance;
    }

    /**
     * ListActivity and NovelsActivity have identical injection: the shared NovelsViewModel and
     * their own NovelsAdapter.
     */
    private ListActivity injectListActivity2(ListActivity instance) {
      ListActivity_MembersInjector.injectNovelsViewModel(instance, singletonCImpl.provideNovelsViewModelProvider.get());
      ListActivity_MembersInjector.injectNovelsAdapter(instance, novelsAdapter());
      return instance;
    }

    /**
     * LoginActivity and RegisterActivity receive the same set: AuthViewModel and UserViewModel
     * singletons, a new LoadingDialogUtils and the shared UserUtils.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      LoginActivity_MembersInjector.injectAuthViewModel(instance, singletonCImpl.provideAuthViewModelProvider.get());
      LoginActivity_MembersInjector.injectUserViewModel(instance, singletonCImpl.provideUserViewModelProvider.get());
      LoginActivity_MembersInjector.injectLoadingDialogUtils(instance, loadingDialogUtils());
      LoginActivity_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      return instance;
    }

    private NovelsActivity injectNovelsActivity2(NovelsActivity instance) {
      NovelsActivity_MembersInjector.injectNovelsViewModel(instance, singletonCImpl.provideNovelsViewModelProvider.get());
      NovelsActivity_MembersInjector.injectNovelsAdapter(instance, novelsAdapter());
      return instance;
    }

    /**
     * PremiumActivity gets the shared UserViewModel and a dialog helper built for this Activity.
     */
    private PremiumActivity injectPremiumActivity2(PremiumActivity instance) {
      PremiumActivity_MembersInjector.injectUserViewModel(instance, singletonCImpl.provideUserViewModelProvider.get());
      PremiumActivity_MembersInjector.injectLoadingDialogUtils(instance, loadingDialogUtils());
      return instance;
    }

    /**
     * ProfileActivity draws on five view models, and its SectionsAdapter is the only per-instance
     * object here. Reaching all five triggers building the novels, seasons, episodes and watching
     * chains if no other screen has built them yet.
     */
    private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
      ProfileActivity_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      ProfileActivity_MembersInjector.injectUserViewModel(instance, singletonCImpl.provideUserViewModelProvider.get());
      ProfileActivity_MembersInjector.injectNovelsViewModel(instance, singletonCImpl.provideNovelsViewModelProvider.get());
      ProfileActivity_MembersInjector.injectSectionsAdapter(instance, sectionsAdapter());
      ProfileActivity_MembersInjector.injectSeasonsViewModel(instance, singletonCImpl.provideSeasonsViewModelProvider.get());
      ProfileActivity_MembersInjector.injectEpisodesViewModel(instance, singletonCImpl.provideEpisodesViewModelProvider.get());
      ProfileActivity_MembersInjector.injectWatchingViewModel(instance, singletonCImpl.provideWatchingViewModelProvider.get());
      return instance;
    }

    /**
     * Only UserViewModel is injected; this Activity gets no adapter from the component.
     */
    private ProfileEpisodesActivity injectProfileEpisodesActivity2(ProfileEpisodesActivity instance) {
      ProfileEpisodesActivity_MembersInjector.injectUserViewModel(instance, singletonCImpl.provideUserViewModelProvider.get());
      return instance;
    }

    /**
     * UserViewModel is shared; the NovelsAdapter is new for this Activity.
     */
    private ProfileNovelsActivity injectProfileNovelsActivity2(ProfileNovelsActivity instance) {
      ProfileNovelsActivity_MembersInjector.injectUserViewModel(instance, singletonCImpl.provideUserViewModelProvider.get());
      ProfileNovelsActivity_MembersInjector.injectNovelsAdapter(instance, novelsAdapter());
      return instance;
    }

    /**
     * RecentEpisodesActivity receives only the shared EpisodesViewModel.
     */
    private RecentEpisodesActivity injectRecentEpisodesActivity2(RecentEpisodesActivity instance) {
      RecentEpisodesActivity_MembersInjector.injectEpisodesViewModel(instance, singletonCImpl.provideEpisodesViewModelProvider.get());
      return instance;
    }

    /**
     * The recents field is filled with a plain NovelsAdapter from novelsAdapter(), the same kind
     * of object ListActivity receives, though a separate instance.
     */
    private RecentsActivity injectRecentsActivity2(RecentsActivity instance) {
      RecentsActivity_MembersInjector.injectRecentsAdapter(instance, novelsAdapter());
      RecentsActivity_MembersInjector.injectNovelsViewModel(instance, singletonCImpl.provideNovelsViewModelProvider.get());
      return instance;
    }

    private RegisterActivity injectRegisterActivity2(RegisterActivity instance) {
      RegisterActivity_MembersInjector.injectAuthViewModel(instance, singletonCImpl.provideAuthViewModelProvider.get());
      RegisterActivity_MembersInjector.injectUserViewModel(instance, singletonCImpl.provideUserViewModelProvider.get());
      RegisterActivity_MembersInjector.injectLoadingDialogUtils(instance, loadingDialogUtils());
      RegisterActivity_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      return instance;
    }

    /**
     * The RequestAdapter is built here with the shared request diff callback; RequestViewModel is
     * a singleton built from RequestRepository.
     */
    private RequestActivity injectRequestActivity2(RequestActivity instance) {
      RequestActivity_MembersInjector.injectRequestViewModel(instance, singletonCImpl.provideRequestViewModelProvider.get());
      RequestActivity_MembersInjector.injectRequestAdapter(instance, requestAdapter());
      return instance;
    }

    /**
     * The splash screen's SettingsViewModel and UserViewModel are the same instances later screens
     * receive, so data they load at start-up remains in those objects.
     */
    private SplashScreenActivity injectSplashScreenActivity2(SplashScreenActivity instance) {
      SplashScreenActivity_MembersInjector.injectSettingsViewModel(instance, singletonCImpl.provideSettingsViewModelProvider.get());
      SplashScreenActivity_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      SplashScreenActivity_MembersInjector.injectUserViewModel(instance, singletonCImpl.provideUserViewModelProvider.get());
      return instance;
    }

    /**
     * Only the shared WatchingViewModel is injected.
     */
    private WatchingActivity injectWatchingActivity2(WatchingActivity instance) {
      WatchingActivity_MembersInjector.injectWatchingViewModel(instance, singletonCImpl.provideWatchingViewModelProvider.get());
      return instance;
    }

    /**
     * Only the shared SettingsViewModel is injected.
     */
    private WebPlayerActivity injectWebPlayerActivity2(WebPlayerActivity instance) {
      WebPlayerActivity_MembersInjector.injectSettingsViewModel(instance, singletonCImpl.provideSettingsViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Per-Fragment component. It injects dialogs and fragments with singletons from the root and
   * with adapters that it asks the host activity component to build.
   */
  private static final class FragmentCImpl extends MainApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference passed into ViewWithFragmentCBuilder, so views inside this fragment point
     * back at this component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The Fragment argument is not kept; adapters for fragments use the host Activity through
     * activityCImpl.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectAlertToDeleteCacheBottomSheetDialogFragment(
        AlertToDeleteCacheBottomSheetDialogFragment alertToDeleteCacheBottomSheetDialogFragment) {
      injectAlertToDeleteCacheBottomSheetDialogFragment2(alertToDeleteCacheBottomSheetDialogFragment);
    }

    @Override
    public void injectAlertToLoginBottomSheetDialogFragment(
        AlertToLoginBottomSheetDialogFragment alertToLoginBottomSheetDialogFragment) {
      injectAlertToLoginBottomSheetDialogFragment2(alertToLoginBottomSheetDialogFragment);
    }

    @Override
    public void injectChangePasswordBottomSheetDialogFragment(
        ChangePasswordBottomSheetDialogFragment changePasswordBottomSheetDialogFragment) {
      injectChangePasswordBottomSheetDialogFragment2(changePasswordBottomSheetDialogFragment);
    }

    @Override
    public void injectCommentBottomSheetDialogFragment(CommentBottomSheetDialogFragment commentBottomSheetDialogFragment) {
      injectCommentBottomSheetDialogFragment2(commentBottomSheetDialogFragment);
    }

    @Override
    public void injectMainMenuBottomSheetDialogFragment(MainMenuBottomSheetDialogFragment mainMenuBottomSheetDialogFragment) {
      injectMainMenuBottomSheetDialogFragment2(mainMenuBottomSheetDialogFragment);
    }

    @Override
    public void injectNextOptionUrlsBottomSheetDialogFragment(
        NextOptionUrlsBottomSheetDialogFragment nextOptionUrlsBottomSheetDialogFragment) {
      injectNextOptionUrlsBottomSheetDialogFragment2(nextOptionUrlsBottomSheetDialogFragment);
    }

    @Override
    public void injectPixDetailsBottomSheetDialogFragment(PixDetailsBottomSheetDialogFragment pixDetailsBottomSheetDialogFragment) {
      injectPixDetailsBottomSheetDialogFragment2(pixDetailsBottomSheetDialogFragment);
    }

    @Override
    public void injectReportBottomSheetDialogFragment(ReportBottomSheetDialogFragment reportBottomSheetDialogFragment) {
      injectReportBottomSheetDialogFragment2(reportBottomSheetDialogFragment);
    }

    @Override
    public void injectFavoritesFragment(FavoritesFragment favoritesFragment) {
      injectFavoritesFragment2(favoritesFragment);
    }

    @Override
    public void injectGenresFragment(GenresFragment genresFragment) {
      injectGenresFragment2(genresFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectNovelsFragment(NovelsFragment novelsFragment) {
      injectNovelsFragment2(novelsFragment);
    }

    @Override
    public void injectLogoutBottomSheetDialogFragment(LogoutBottomSheetDialogFragment logoutBottomSheetDialogFragment) {
    }

    @Override
    public void injectOptionUrlsBottomSheetDialogFragment(OptionUrlsBottomSheetDialogFragment optionUrlsBottomSheetDialogFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Injects five members, all singletons. These are the same view model objects the host
     * Activity and any other screen hold, so changes made through this dialog are visible to them.
     */
    private AlertToDeleteCacheBottomSheetDialogFragment injectAlertToDeleteCacheBottomSheetDialogFragment2(
        AlertToDeleteCacheBottomSheetDialogFragment instance) {
      AlertToDeleteCacheBottomSheetDialogFragment_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      AlertToDeleteCacheBottomSheetDialogFragment_MembersInjector.injectUserViewModel(instance, singletonCImpl.provideUserViewModelProvider.get());
      AlertToDeleteCacheBottomSheetDialogFragment_MembersInjector.injectNovelsViewModel(instance, singletonCImpl.provideNovelsViewModelProvider.get());
      AlertToDeleteCacheBottomSheetDialogFragment_MembersInjector.injectSeasonsViewModel(instance, singletonCImpl.provideSeasonsViewModelProvider.get());
      AlertToDeleteCacheBottomSheetDialogFragment_MembersInjector.injectEpisodesViewModel(instance, singletonCImpl.provideEpisodesViewModelProvider.get());
      return instance;
    }

    private AlertToLoginBottomSheetDialogFragment injectAlertToLoginBottomSheetDialogFragment2(
        AlertToLoginBottomSheetDialogFragment instance) {
      // This dialog needs only the shared UserUtils.
      AlertToLoginBottomSheetDialogFragment_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      return instance;
    }

    private ChangePasswordBottomSheetDialogFragment injectChangePasswordBottomSheetDialogFragment2(
        ChangePasswordBottomSheetDialogFragment instance) {
      // The password dialog receives the shared UserViewModel, the same instance LoginActivity and
      // ProfileActivity hold.
      ChangePasswordBottomSheetDialogFragment_MembersInjector.injectUserViewModel(instance, singletonCImpl.provideUserViewModelProvider.get());
      return instance;
    }

    private CommentBottomSheetDialogFragment injectCommentBottomSheetDialogFragment2(
        CommentBottomSheetDialogFragment instance) {
      // The postViewModel field receives the NovelsViewModel singleton, the same object
      // CommentsActivity holds as its novelsViewModel.
      CommentBottomSheetDialogFragment_MembersInjector.injectPostViewModel(instance, singletonCImpl.provideNovelsViewModelProvider.get());
      return instance;
    }

    /**
     * Four shared view models plus UserUtils. As with every fragment here, nothing is built per
     * fragment.
     */
    private MainMenuBottomSheetDialogFragment injectMainMenuBottomSheetDialogFragment2(
        MainMenuBottomSheetDialogFragment instance) {
      MainMenuBottomSheetDialogFragment_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      MainMenuBottomSheetDialogFragment_MembersInjector.injectNovelsViewModel(instance, singletonCImpl.provideNovelsViewModelProvider.get());
      MainMenuBottomSheetDialogFragment_MembersInjector.injectSeasonsViewModel(instance, singletonCImpl.provideSeasonsViewModelProvider.get());
      MainMenuBottomSheetDialogFragment_MembersInjector.injectEpisodesViewModel(instance, singletonCImpl.provideEpisodesViewModelProvider.get());
      MainMenuBottomSheetDialogFragment_MembersInjector.injectWatchingViewModel(instance, singletonCImpl.provideWatchingViewModelProvider.get());
      return instance;
    }

    private NextOptionUrlsBottomSheetDialogFragment injectNextOptionUrlsBottomSheetDialogFragment2(
        NextOptionUrlsBottomSheetDialogFragment instance) {
      // Receives the EpisodesUtils singleton that EpisodesActivity and ExoPlayerActivity also
      // hold.
      NextOptionUrlsBottomSheetDialogFragment_MembersInjector.injectEpisodesUtils(instance, singletonCImpl.provideEpisodesUtilsProvider.get());
      return instance;
    }

    private PixDetailsBottomSheetDialogFragment injectPixDetailsBottomSheetDialogFragment2(
        PixDetailsBottomSheetDialogFragment instance) {
      // Both members are singletons shared with the activities that hold UserViewModel and
      // UserUtils.
      PixDetailsBottomSheetDialogFragment_MembersInjector.injectUserViewModel(instance, singletonCImpl.provideUserViewModelProvider.get());
      PixDetailsBottomSheetDialogFragment_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      return instance;
    }

    private ReportBottomSheetDialogFragment injectReportBottomSheetDialogFragment2(
        ReportBottomSheetDialogFragment instance) {
      // Same members as the payment details dialog above: UserUtils and UserViewModel, both
      // singletons.
      ReportBottomSheetDialogFragment_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      ReportBottomSheetDialogFragment_MembersInjector.injectUserViewModel(instance, singletonCImpl.provideUserViewModelProvider.get());
      return instance;
    }

    /**
     * The adapter is requested from the activity component, so it is built with the host Activity
     * as context and is a new instance per injection.
     */
    private FavoritesFragment injectFavoritesFragment2(FavoritesFragment instance) {
      FavoritesFragment_MembersInjector.injectFavoritesViewModel(instance, singletonCImpl.provideFavoritesViewModelProvider.get());
      FavoritesFragment_MembersInjector.injectNovelsViewModel(instance, singletonCImpl.provideNovelsViewModelProvider.get());
      FavoritesFragment_MembersInjector.injectNovelsAdapter(instance, activityCImpl.novelsAdapter());
      return instance;
    }

    /**
     * GenresListAdapter comes from the host activity component and is new for each GenresFragment
     * instance.
     */
    private GenresFragment injectGenresFragment2(GenresFragment instance) {
      GenresFragment_MembersInjector.injectGenresViewModel(instance, singletonCImpl.provideGenresViewModelProvider.get());
      GenresFragment_MembersInjector.injectGenresListAdapter(instance, activityCImpl.genresListAdapter());
      return instance;
    }

    /**
     * Eight members. HomeViewModel, NovelsViewModel and WatchingViewModel are singletons, while
     * the five adapters are each created on this call from the host Activity. The recents slot
     * gets a plain NovelsAdapter, and the sections adapter shares the same novel diff callback as
     * the recents adapter.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectHomeViewModel(instance, singletonCImpl.provideHomeViewModelProvider.get());
      HomeFragment_MembersInjector.injectGenresAdapter(instance, activityCImpl.genresAdapter());
      HomeFragment_MembersInjector.injectSectionsAdapter(instance, activityCImpl.sectionsAdapter());
      HomeFragment_MembersInjector.injectNovelsViewModel(instance, singletonCImpl.provideNovelsViewModelProvider.get());
      HomeFragment_MembersInjector.injectRecentsAdapter(instance, activityCImpl.novelsAdapter());
      HomeFragment_MembersInjector.injectBannersAdapter(instance, activityCImpl.bannersAdapter());
      HomeFragment_MembersInjector.injectYearsAdapter(instance, activityCImpl.yearsAdapter());
      HomeFragment_MembersInjector.injectWatchingViewModel(instance, singletonCImpl.provideWatchingViewModelProvider.get());
      return instance;
    }

    /**
     * The shared NovelsViewModel plus a new NovelsAdapter built from the host Activity.
     */
    private NovelsFragment injectNovelsFragment2(NovelsFragment instance) {
      NovelsFragment_MembersInjector.injectNovelsViewModel(instance, singletonCImpl.provideNovelsViewModelProvider.get());
      NovelsFragment_MembersInjector.injectNovelsAdapter(instance, activityCImpl.novelsAdapter());
      return instance;
    }
  }

  /**
   * View model component. It does not build view models itself; its maps route each view model
   * class to the singleton providers.
   */
  private static final class ViewModelCImpl extends MainApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The SavedStateHandle and ViewModelLifecycle arguments are accepted but not stored; only the
     * two parents are kept.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(11).put(AuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) singletonCImpl.provideAuthViewModelProvider).put(EpisodesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) singletonCImpl.provideEpisodesViewModelProvider).put(FavoritesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) singletonCImpl.provideFavoritesViewModelProvider).put(GenresViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) singletonCImpl.provideGenresViewModelProvider).put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) singletonCImpl.provideHomeViewModelProvider).put(NovelsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) singletonCImpl.provideNovelsViewModelProvider).put(RequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) singletonCImpl.provideRequestViewModelProvider).put(SeasonsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) singletonCImpl.provideSeasonsViewModelProvider).put(SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) singletonCImpl.provideSettingsViewModelProvider).put(UserViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) singletonCImpl.provideUserViewModelProvider).put(WatchingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) singletonCImpl.provideWatchingViewModelProvider).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }
  }

  /**
   * Activity-retained component. It owns one ActivityRetainedLifecycle and creates activity
   * components under itself.
   */
  private static final class ActivityRetainedCImpl extends MainApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self reference passed to SwitchingProvider and to each ActivityCBuilder, so children point
     * at this retained component.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned in initialize during construction; getActivityRetainedLifecycle reads it
     * afterwards, so it is never null once the constructor returns.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * The SavedStateHandleHolder goes to initialize, which does not store it.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck caches the first result, so every getActivityRetainedLifecycle call on this
      // retained component returns one lifecycle object. A different retained component gets its
      // own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Serves only id 0. The type parameter is cast unchecked, so the id and the type given in
     * initialize must match.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Any id other than 0 reaches the default branch and throws an AssertionError carrying
        // that id, so a wrong id in initialize fails at the first get() call.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component. It keeps only the singleton and exposes no bindings of its own.
   */
  private static final class ServiceCImpl extends MainApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * The Service argument is not stored.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root component. It holds one DoubleCheck provider per shared binding, 35 in all, and resolves
   * every binding through one SwitchingProvider class keyed by an integer id.
   */
  private static final class SingletonCImpl extends MainApplication_HiltComponents.SingletonC {
    /**
     * Kept so the SwitchingProvider cases can get the Application from it whenever a binding needs
     * a context.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self reference passed to each SwitchingProvider and child builder, so all of them read
     * providers from this one instance.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<EpisodeDao> provideEpisodeDaoProvider;

    /**
     * Client for the API calls made without the user session helper; it feeds the novels,
     * episodes, settings, auth, genres and home repositories.
     */
    private Provider<RetrofitApiService> provideRetrofitApiServiceProvider;

    private Provider<HomeRepository> provideHomeRepositoryProvider;

    private Provider<HomeViewModel> provideHomeViewModelProvider;

    private Provider<SeasonsDao> provideSeasonsDaoProvider;

    private Provider<WatchingDao> watchingDaoProvider;

    private Provider<WatchingRepository> provideWatchingRepositoryProvider;

    private Provider<WatchingViewModel> provideWatchingViewModelProvider;

    private Provider<SettingsRepository> provideSettingsRepositoryProvider;

    private Provider<SettingsViewModel> provideSettingsViewModelProvider;

    /**
     * Holds the AuthRepository binding under this name; case 27 builds it from the
     * RetrofitApiService.
     */
    private Provider<AuthRepository> provideEpisodesAuthRepositoryProvider;

    private Provider<AuthViewModel> provideAuthViewModelProvider;

    private Provider<RequestRepository> provideRequestRepositoryProvider;

    private Provider<RequestViewModel> provideRequestViewModelProvider;

    private Provider<DiffUtil.ItemCallback<ListRequestModel>> providerRequestDiffUtilCallbackProvider;

    private Provider<NovelsDao> provideNovelsDaoProvider;

    private Provider<NovelsRepository> provideNovelsRepositoryProvider;

    private Provider<NovelsViewModel> provideNovelsViewModelProvider;

    private Provider<SeasonsRepository> provideSeasonsRepositoryProvider;

    private Provider<SeasonsViewModel> provideSeasonsViewModelProvider;

    private Provider<UserUtils> provideUserUtilsProvider;

    private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

    private Provider<FavoritesViewModel> provideFavoritesViewModelProvider;

    private Provider<EpisodesRepository> provideEpisodesRepositoryProvider;

    private Provider<EpisodesViewModel> provideEpisodesViewModelProvider;

    /**
     * The single OkHttpClient; both Retrofit services read this provider, so they share one
     * client.
     */
    private Provider<OkHttpClient> providerOkHttpClientProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<DiffUtil.ItemCallback<ListNovelModel>> providerNovelDiffUtilCallbackProvider;

    private Provider<DiffUtil.ItemCallback<EpisodeModel>> providerEpisodeDiffUtilCallbackProvider;

    private Provider<EpisodesUtils> provideEpisodesUtilsProvider;

    /**
     * Read only by the NovelsDao provider. The seasons, episode and watching DAOs are built
     * straight from the Application instead.
     */
    private Provider<NovelsDatabase> provideNovelsDatabaseProvider;

    /**
     * Built from the Application, the shared OkHttpClient and UserUtils. The user, novels,
     * seasons, favorites, episodes and request repositories depend on it.
     */
    private Provider<AuthRetrofitApiService> provideAuthRetrofitApiServiceProvider;

    private Provider<UserViewModel> provideUserViewModelProvider;

    private Provider<GenresRepository> provideGenresRepositoryProvider;

    private Provider<GenresViewModel> provideGenresViewModelProvider;

    /**
     * Both initialize methods run before the constructor returns, so every provider field is
     * assigned before any caller can reach a get(). No object in the graph is created during
     * construction.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
      initialize2(applicationContextModuleParam);

    }

    /**
     * Wraps each SwitchingProvider in DoubleCheck, which builds the value on the first get() and
     * returns the cached one afterwards, locking so concurrent first calls still produce one
     * instance. Assignment order does not have to match dependency order, because a
     * SwitchingProvider reads sibling fields only inside get(). UserUtils sits at id 0 and the ids
     * are not in field-declaration order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideUserUtilsProvider = DoubleCheck.provider(new SwitchingProvider<UserUtils>(singletonCImpl, 0));
      this.providerOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 4));
      this.provideAuthRetrofitApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthRetrofitApiService>(singletonCImpl, 3));
      this.provideUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 2));
      this.provideUserViewModelProvider = DoubleCheck.provider(new SwitchingProvider<UserViewModel>(singletonCImpl, 1));
      this.provideRetrofitApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<RetrofitApiService>(singletonCImpl, 7));
      this.provideNovelsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<NovelsDatabase>(singletonCImpl, 9));
      this.provideNovelsDaoProvider = DoubleCheck.provider(new SwitchingProvider<NovelsDao>(singletonCImpl, 8));
      this.provideNovelsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NovelsRepository>(singletonCImpl, 6));
      this.provideNovelsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<NovelsViewModel>(singletonCImpl, 5));
      this.provideSeasonsDaoProvider = DoubleCheck.provider(new SwitchingProvider<SeasonsDao>(singletonCImpl, 12));
      this.provideSeasonsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SeasonsRepository>(singletonCImpl, 11));
      this.provideSeasonsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<SeasonsViewModel>(singletonCImpl, 10));
      this.provideFavoritesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FavoritesRepository>(singletonCImpl, 14));
      this.provideFavoritesViewModelProvider = DoubleCheck.provider(new SwitchingProvider<FavoritesViewModel>(singletonCImpl, 13));
      this.providerNovelDiffUtilCallbackProvider = DoubleCheck.provider(new SwitchingProvider<DiffUtil.ItemCallback<ListNovelModel>>(singletonCImpl, 15));
      this.provideEpisodeDaoProvider = DoubleCheck.provider(new SwitchingProvider<EpisodeDao>(singletonCImpl, 18));
      this.provideEpisodesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EpisodesRepository>(singletonCImpl, 17));
      this.provideEpisodesViewModelProvider = DoubleCheck.provider(new SwitchingProvider<EpisodesViewModel>(singletonCImpl, 16));
      this.providerEpisodeDiffUtilCallbackProvider = DoubleCheck.provider(new SwitchingProvider<DiffUtil.ItemCallback<EpisodeModel>>(singletonCImpl, 19));
      this.provideEpisodesUtilsProvider = DoubleCheck.provider(new SwitchingProvider<EpisodesUtils>(singletonCImpl, 20));
      this.watchingDaoProvider = DoubleCheck.provider(new SwitchingProvider<WatchingDao>(singletonCImpl, 23));
      this.provideWatchingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WatchingRepository>(singletonCImpl, 22));
      this.provideWatchingViewModelProvider = DoubleCheck.provider(new SwitchingProvider<WatchingViewModel>(singletonCImpl, 21));
      this.provideSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SettingsRepository>(singletonCImpl, 25));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
      this.provideSettingsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<SettingsViewModel>(singletonCImpl, 24));
      this.provideEpisodesAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonCImpl, 27));
      this.provideAuthViewModelProvider = DoubleCheck.provider(new SwitchingProvider<AuthViewModel>(singletonCImpl, 26));
      this.provideRequestRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RequestRepository>(singletonCImpl, 29));
      this.provideRequestViewModelProvider = DoubleCheck.provider(new SwitchingProvider<RequestViewModel>(singletonCImpl, 28));
      this.providerRequestDiffUtilCallbackProvider = DoubleCheck.provider(new SwitchingProvider<DiffUtil.ItemCallback<ListRequestModel>>(singletonCImpl, 30));
      this.provideGenresRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GenresRepository>(singletonCImpl, 32));
      this.provideGenresViewModelProvider = DoubleCheck.provider(new SwitchingProvider<GenresViewModel>(singletonCImpl, 31));
      this.provideHomeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HomeRepository>(singletonCImpl, 34));
      this.provideHomeViewModelProvider = DoubleCheck.provider(new SwitchingProvider<HomeViewModel>(singletonCImpl, 33));
    }

    @Override
    public void injectMainApplication(MainApplication mainApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * One provider class serves all 35 singleton bindings, choosing what to build by id. Each
     * instance sits behind DoubleCheck, so in normal use each case body runs at most once per
     * component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      /**
       * Instances are created only in the two initialize methods; the id must match the type named
       * there because get() casts its result unchecked.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case calls its module factory with arguments taken from sibling providers, so
        // asking for one object first builds, or reuses, everything it depends on. A request for
        // id 21, for example, builds WatchingDao (23), then WatchingRepository (22), then
        // WatchingViewModel.
        switch (id) {
          case 0: // com.zenverix.doramas.data.utils.UserUtils 
          // UserUtils needs only the Application. It is the root of most chains: the OkHttpClient,
          // the authenticated API service and the user, novels, seasons, favorites, episodes and
          // request repositories all read it.
          return (T) SingletonModule_ProvideUserUtilsFactory.provideUserUtils(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 1: // com.zenverix.doramas.ui.viewmodel.UserViewModel 
          // The view model wraps the cached UserRepository, so it triggers case 2 on first use.
          return (T) SingletonModule_ProvideUserViewModelFactory.provideUserViewModel(singletonCImpl.provideUserRepositoryProvider.get());

          case 2: // com.zenverix.doramas.data.repository.UserRepository 
          // Needs the authenticated API service and UserUtils. If neither exists yet, this builds
          // UserUtils, then the OkHttpClient from it, then the API service, and reuses the same
          // UserUtils object throughout.
          return (T) SingletonModule_ProvideUserRepositoryFactory.provideUserRepository(singletonCImpl.provideAuthRetrofitApiServiceProvider.get(), singletonCImpl.provideUserUtilsProvider.get());

          case 3: // com.zenverix.doramas.data.network.AuthRetrofitApiService 
          // Takes the Application, the shared OkHttpClient and UserUtils. Because the client comes
          // from the cached provider, this service and the plain RetrofitApiService (case 7) send
          // requests through one OkHttpClient instance.
          return (T) SingletonModule_ProvideAuthRetrofitApiServiceFactory.provideAuthRetrofitApiService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providerOkHttpClientProvider.get(), singletonCImpl.provideUserUtilsProvider.get());

          case 4: // okhttp3.OkHttpClient 
          // The client is built from UserUtils alone; whatever per-user behavior it has comes from
          // that object, which is the same one the repositories hold.
          return (T) SingletonModule_ProviderOkHttpClientFactory.providerOkHttpClient(singletonCImpl.provideUserUtilsProvider.get());

          case 5: // com.zenverix.doramas.ui.viewmodel.NovelsViewModel 
          // NovelsViewModel is built solely from NovelsRepository; the same view model then
          // reaches every novels screen and the Hilt view model map.
          return (T) SingletonModule_ProvideNovelsViewModelFactory.provideNovelsViewModel(singletonCImpl.provideNovelsRepositoryProvider.get());

          case 6: // com.zenverix.doramas.data.repository.NovelsRepository 
          // Takes four dependencies. On a cold graph this builds UserUtils, the OkHttpClient, both
          // API services, NovelsDatabase and NovelsDao before the repository itself.
          return (T) SingletonModule_ProvideNovelsRepositoryFactory.provideNovelsRepository(singletonCImpl.provideRetrofitApiServiceProvider.get(), singletonCImpl.provideAuthRetrofitApiServiceProvider.get(), singletonCImpl.provideNovelsDaoProvider.get(), singletonCImpl.provideUserUtilsProvider.get());

          case 7: // com.zenverix.doramas.data.network.RetrofitApiService 
          // The plain API service needs the Application and the shared OkHttpClient, but not
          // UserUtils.
          return (T) SingletonModule_ProvideRetrofitApiServiceFactory.provideRetrofitApiService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providerOkHttpClientProvider.get());

          case 8: // com.zenverix.doramas.data.db.NovelsDao 
          // The DAO comes from the single NovelsDatabase. FavoritesRepository (case 14) asks this
          // same provider, so both repositories share one NovelsDao.
          return (T) SingletonModule_ProvideNovelsDaoFactory.provideNovelsDao(singletonCImpl.provideNovelsDatabaseProvider.get());

          case 9: // com.zenverix.doramas.data.db.NovelsDatabase 
          // The database is built from the Application only once per component, because
          // DoubleCheck caches it after the first NovelsDao request.
          return (T) SingletonModule_ProvideNovelsDatabaseFactory.provideNovelsDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 10: // com.zenverix.doramas.ui.viewmodel.SeasonsViewModel 
          // SeasonsViewModel is built only from the cached SeasonsRepository.
          return (T) SingletonModule_ProvideSeasonsViewModelFactory.provideSeasonsViewModel(singletonCImpl.provideSeasonsRepositoryProvider.get());

          case 11: // com.zenverix.doramas.data.repository.SeasonsRepository 
          // Uses the authenticated API service, the SeasonsDao and UserUtils; there is no plain
          // API service here.
          return (T) SingletonModule_ProvideSeasonsRepositoryFactory.provideSeasonsRepository(singletonCImpl.provideAuthRetrofitApiServiceProvider.get(), singletonCImpl.provideSeasonsDaoProvider.get(), singletonCImpl.provideUserUtilsProvider.get());

          case 12: // com.zenverix.doramas.data.db.SeasonsDao 
          // SeasonsDao is built from the Application directly, not through the NovelsDatabase
          // provider, so it does not share the database object cached in case 9.
          return (T) SingletonModule_ProvideSeasonsDaoFactory.provideSeasonsDao(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 13: // com.zenverix.doramas.ui.viewmodel.FavoritesViewModel 
          // FavoritesViewModel is built only from FavoritesRepository.
          return (T) SingletonModule_ProvideFavoritesViewModelFactory.provideFavoritesViewModel(singletonCImpl.provideFavoritesRepositoryProvider.get());

          case 14: // com.zenverix.doramas.data.repository.FavoritesRepository 
          // Reuses NovelsDao from case 8 rather than having a DAO of its own, alongside the
          // authenticated API service and UserUtils.
          return (T) SingletonModule_ProvideFavoritesRepositoryFactory.provideFavoritesRepository(singletonCImpl.provideAuthRetrofitApiServiceProvider.get(), singletonCImpl.provideNovelsDaoProvider.get(), singletonCImpl.provideUserUtilsProvider.get());

          case 15: // androidx.recyclerview.widget.DiffUtil.ItemCallback<com.zenverix.doramas.data.model.entity.ListNovelModel> 
          // Takes no arguments; one callback object is then shared by every NovelsAdapter and
          // SectionsAdapter.
          return (T) SingletonModule_ProviderNovelDiffUtilCallbackFactory.providerNovelDiffUtilCallback();

          case 16: // com.zenverix.doramas.ui.viewmodel.EpisodesViewModel 
          // EpisodesViewModel is built only from EpisodesRepository.
          return (T) SingletonModule_ProvideEpisodesViewModelFactory.provideEpisodesViewModel(singletonCImpl.provideEpisodesRepositoryProvider.get());

          case 17: // com.zenverix.doramas.data.repository.EpisodesRepository 
          // Uses both API services, the EpisodeDao and UserUtils, the same dependency pattern as
          // NovelsRepository but with the episode DAO.
          return (T) SingletonModule_ProvideEpisodesRepositoryFactory.provideEpisodesRepository(singletonCImpl.provideRetrofitApiServiceProvider.get(), singletonCImpl.provideAuthRetrofitApiServiceProvider.get(), singletonCImpl.provideEpisodeDaoProvider.get(), singletonCImpl.provideUserUtilsProvider.get());

          case 18: // com.zenverix.doramas.data.db.EpisodeDao 
          // Like SeasonsDao, this DAO comes straight from the Application rather than from the
          // cached NovelsDatabase.
          return (T) SingletonModule_ProvideEpisodeDaoFactory.provideEpisodeDao(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 19: // androidx.recyclerview.widget.DiffUtil.ItemCallback<com.zenverix.doramas.data.model.entity.EpisodeModel> 
          // Takes no arguments; every EpisodesAdapter compares items with this single callback.
          return (T) SingletonModule_ProviderEpisodeDiffUtilCallbackFactory.providerEpisodeDiffUtilCallback();

          case 20: // com.zenverix.doramas.ui.utilities.EpisodesUtils 
          // EpisodesUtils needs only the Application and has no network or database dependency.
          return (T) SingletonModule_ProvideEpisodesUtilsFactory.provideEpisodesUtils(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 21: // com.zenverix.doramas.ui.viewmodel.WatchingViewModel 
          // WatchingViewModel is built only from WatchingRepository.
          return (T) SingletonModule_ProvideWatchingViewModelFactory.provideWatchingViewModel(singletonCImpl.provideWatchingRepositoryProvider.get());

          case 22: // com.zenverix.doramas.data.repository.WatchingRepository 
          // The watching chain depends on the DAO alone; neither API service nor UserUtils is
          // involved.
          return (T) SingletonModule_ProvideWatchingRepositoryFactory.provideWatchingRepository(singletonCImpl.watchingDaoProvider.get());

          case 23: // com.zenverix.doramas.data.db.WatchingDao 
          // WatchingDao is built from the Application, independent of the other DAOs and the
          // novels database.
          return (T) SingletonModule_WatchingDaoFactory.watchingDao(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 24: // com.zenverix.doramas.ui.viewmodel.SettingsViewModel 
          // SettingsViewModel, shared by the splash, ExoPlayer and web player activities, is built
          // from SettingsRepository.
          return (T) SingletonModule_ProvideSettingsViewModelFactory.provideSettingsViewModel(singletonCImpl.provideSettingsRepositoryProvider.get());

          case 25: // com.zenverix.doramas.data.repository.SettingsRepository 
          // The settings repository needs only the plain API service.
          return (T) SingletonModule_ProvideSettingsRepositoryFactory.provideSettingsRepository(singletonCImpl.provideRetrofitApiServiceProvider.get());

          case 26: // com.zenverix.doramas.ui.viewmodel.AuthViewModel 
          // AuthViewModel is built from the AuthRepository held in
          // provideEpisodesAuthRepositoryProvider.
          return (T) SingletonModule_ProvideAuthViewModelFactory.provideAuthViewModel(singletonCImpl.provideEpisodesAuthRepositoryProvider.get());

          case 27: // com.zenverix.doramas.data.repository.AuthRepository 
          // AuthRepository uses only the plain RetrofitApiService; it takes neither the
          // authenticated service nor UserUtils.
          return (T) SingletonModule_ProvideEpisodesAuthRepositoryFactory.provideEpisodesAuthRepository(singletonCImpl.provideRetrofitApiServiceProvider.get());

          case 28: // com.zenverix.doramas.ui.viewmodel.RequestViewModel 
          // RequestViewModel is built only from RequestRepository.
          return (T) SingletonModule_ProvideRequestViewModelFactory.provideRequestViewModel(singletonCImpl.provideRequestRepositoryProvider.get());

          case 29: // com.zenverix.doramas.data.repository.RequestRepository 
          // Requests go through the authenticated API service and UserUtils, with no DAO, so this
          // repository has no local storage from the graph.
          return (T) SingletonModule_ProvideRequestRepositoryFactory.provideRequestRepository(singletonCImpl.provideAuthRetrofitApiServiceProvider.get(), singletonCImpl.provideUserUtilsProvider.get());

          case 30: // androidx.recyclerview.widget.DiffUtil.ItemCallback<com.zenverix.doramas.data.model.entity.ListRequestModel> 
          // Takes no arguments; it backs every RequestAdapter built by activity components.
          return (T) SingletonModule_ProviderRequestDiffUtilCallbackFactory.providerRequestDiffUtilCallback();

          case 31: // com.zenverix.doramas.ui.viewmodel.GenresViewModel 
          // GenresViewModel is built only from GenresRepository.
          return (T) SingletonModule_ProvideGenresViewModelFactory.provideGenresViewModel(singletonCImpl.provideGenresRepositoryProvider.get());

          case 32: // com.zenverix.doramas.data.repository.GenresRepository 
          // Genres use only the plain API service.
          return (T) SingletonModule_ProvideGenresRepositoryFactory.provideGenresRepository(singletonCImpl.provideRetrofitApiServiceProvider.get());

          case 33: // com.zenverix.doramas.ui.viewmodel.HomeViewModel 
          // HomeViewModel is built only from HomeRepository.
          return (T) SingletonModule_ProvideHomeViewModelFactory.provideHomeViewModel(singletonCImpl.provideHomeRepositoryProvider.get());

          case 34: // com.zenverix.doramas.data.repository.HomeRepository 
          // HomeRepository also takes only the plain API service, so opening the home screen on a
          // cold graph builds UserUtils, the OkHttpClient and RetrofitApiService but not the
          // authenticated service.
          return (T) SingletonModule_ProvideHomeRepositoryFactory.provideHomeRepository(singletonCImpl.provideRetrofitApiServiceProvider.get());

          // Only ids 0 through 34 are assigned in the initialize methods; any other id throws an
          // AssertionError naming it on the first get().
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
