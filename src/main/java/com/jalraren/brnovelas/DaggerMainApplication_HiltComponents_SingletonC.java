/*
 * Builds the app's Dagger/Hilt object graph. SingletonCImpl holds one memoised provider per
 * app-wide binding, and the nested activity-retained, activity, fragment, view, view-model and
 * service components each keep a reference to it. Components are created top down: each builder
 * requires one runtime object and passes its parent components into the next implementation. The
 * inject...2 methods fill fields base class first, taking singletons from SingletonCImpl and
 * getting adapters and loading dialogs from ActivityCImpl helpers on each call. Each singleton is
 * a DoubleCheck around a SwitchingProvider whose id picks the factory, so dependency chains
 * resolve on the first get() and are then cached.
 */
package com.jalraren.brnovelas;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.DiffUtil;

import com.jalraren.brnovelas.data.db.EpisodeDao;
import com.jalraren.brnovelas.data.db.NovelsDao;
import com.jalraren.brnovelas.data.db.NovelsDatabase;
import com.jalraren.brnovelas.data.db.SeasonsDao;
import com.jalraren.brnovelas.data.db.WatchingDao;
import com.jalraren.brnovelas.data.di.ActivityModule_ProvideBannersAdapterFactory;
import com.jalraren.brnovelas.data.di.ActivityModule_ProvideEpisodesAdapterFactory;
import com.jalraren.brnovelas.data.di.ActivityModule_ProvideGenresAdapterFactory;
import com.jalraren.brnovelas.data.di.ActivityModule_ProvideGenresListAdapterFactory;
import com.jalraren.brnovelas.data.di.ActivityModule_ProvideLoadingDialogUtilsFactory;
import com.jalraren.brnovelas.data.di.ActivityModule_ProvideNovelsAdapterFactory;
import com.jalraren.brnovelas.data.di.ActivityModule_ProvidePopupAppGlobalMessagesFactory;
import com.jalraren.brnovelas.data.di.ActivityModule_ProvideRequestAdapterFactory;
import com.jalraren.brnovelas.data.di.ActivityModule_ProvideSeasonsAdapterFactory;
import com.jalraren.brnovelas.data.di.ActivityModule_ProvideSectionsAdapterFactory;
import com.jalraren.brnovelas.data.di.ActivityModule_ProvideYearsAdapterFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProvideAuthRetrofitApiServiceFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProvideAuthViewModelFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProvideDataInstanceUtilsFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProvideEpisodeDaoFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProvideEpisodesAuthRepositoryFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProvideEpisodesRepositoryFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProvideEpisodesUtilsFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProvideEpisodesViewModelFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProvideFavoritesRepositoryFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProvideFavoritesViewModelFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProvideGenresRepositoryFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProvideGenresViewModelFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProvideHomeRepositoryFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProvideHomeViewModelFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProvideNovelsDaoFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProvideNovelsDatabaseFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProvideNovelsRepositoryFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProvideNovelsViewModelFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProvideRequestRepositoryFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProvideRequestViewModelFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProvideRetrofitApiServiceFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProvideSeasonsDaoFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProvideSeasonsRepositoryFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProvideSeasonsViewModelFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProvideSettingsRepositoryFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProvideSettingsViewModelFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProvideUserRepositoryFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProvideUserUtilsFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProvideUserViewModelFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProvideWatchingRepositoryFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProvideWatchingViewModelFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProviderEpisodeDiffUtilCallbackFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProviderNovelDiffUtilCallbackFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProviderOkHttpClientFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_ProviderRequestDiffUtilCallbackFactory;
import com.jalraren.brnovelas.data.di.SingletonModule_WatchingDaoFactory;
import com.jalraren.brnovelas.data.model.entity.EpisodeModel;
import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.data.model.entity.ListRequestModel;
import com.jalraren.brnovelas.data.network.AuthRetrofitApiService;
import com.jalraren.brnovelas.data.network.RetrofitApiService;
import com.jalraren.brnovelas.data.repository.AuthRepository;
import com.jalraren.brnovelas.data.repository.EpisodesRepository;
import com.jalraren.brnovelas.data.repository.FavoritesRepository;
import com.jalraren.brnovelas.data.repository.GenresRepository;
import com.jalraren.brnovelas.data.repository.HomeRepository;
import com.jalraren.brnovelas.data.repository.NovelsRepository;
import com.jalraren.brnovelas.data.repository.RequestRepository;
import com.jalraren.brnovelas.data.repository.SeasonsRepository;
import com.jalraren.brnovelas.data.repository.SettingsRepository;
import com.jalraren.brnovelas.data.repository.UserRepository;
import com.jalraren.brnovelas.data.repository.WatchingRepository;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.activity.AvatarActivity;
import com.jalraren.brnovelas.ui.activity.AvatarActivity_MembersInjector;
import com.jalraren.brnovelas.ui.activity.BaseActivity_MembersInjector;
import com.jalraren.brnovelas.ui.activity.CommentsActivity;
import com.jalraren.brnovelas.ui.activity.CommentsActivity_MembersInjector;
import com.jalraren.brnovelas.ui.activity.DebugActivity;
import com.jalraren.brnovelas.ui.activity.DebugActivity_MembersInjector;
import com.jalraren.brnovelas.ui.activity.EpisodesActivity;
import com.jalraren.brnovelas.ui.activity.EpisodesActivity_MembersInjector;
import com.jalraren.brnovelas.ui.activity.ExoPlayerActivity;
import com.jalraren.brnovelas.ui.activity.ExoPlayerActivity_MembersInjector;
import com.jalraren.brnovelas.ui.activity.GoogleLoginActivity;
import com.jalraren.brnovelas.ui.activity.GoogleLoginActivity_MembersInjector;
import com.jalraren.brnovelas.ui.activity.LoginActivity;
import com.jalraren.brnovelas.ui.activity.LoginActivity_MembersInjector;
import com.jalraren.brnovelas.ui.activity.NovelDetailsActivity;
import com.jalraren.brnovelas.ui.activity.NovelDetailsActivity_MembersInjector;
import com.jalraren.brnovelas.ui.activity.NovelListActivity;
import com.jalraren.brnovelas.ui.activity.NovelListActivity_MembersInjector;
import com.jalraren.brnovelas.ui.activity.NovelRecentsActivity;
import com.jalraren.brnovelas.ui.activity.NovelRecentsActivity_MembersInjector;
import com.jalraren.brnovelas.ui.activity.NovelsActivity;
import com.jalraren.brnovelas.ui.activity.NovelsActivity_MembersInjector;
import com.jalraren.brnovelas.ui.activity.PremiumActivity;
import com.jalraren.brnovelas.ui.activity.PremiumActivity_MembersInjector;
import com.jalraren.brnovelas.ui.activity.ProfileActivity;
import com.jalraren.brnovelas.ui.activity.ProfileActivity_MembersInjector;
import com.jalraren.brnovelas.ui.activity.ProfileEpisodesActivity;
import com.jalraren.brnovelas.ui.activity.ProfileEpisodesActivity_MembersInjector;
import com.jalraren.brnovelas.ui.activity.ProfileNovelsActivity;
import com.jalraren.brnovelas.ui.activity.ProfileNovelsActivity_MembersInjector;
import com.jalraren.brnovelas.ui.activity.RecentEpisodesActivity;
import com.jalraren.brnovelas.ui.activity.RecentEpisodesActivity_MembersInjector;
import com.jalraren.brnovelas.ui.activity.RegisterActivity;
import com.jalraren.brnovelas.ui.activity.RegisterActivity_MembersInjector;
import com.jalraren.brnovelas.ui.activity.RequestActivity;
import com.jalraren.brnovelas.ui.activity.RequestActivity_MembersInjector;
import com.jalraren.brnovelas.ui.activity.SplashScreenActivity;
import com.jalraren.brnovelas.ui.activity.SplashScreenActivity_MembersInjector;
import com.jalraren.brnovelas.ui.activity.WatchingActivity;
import com.jalraren.brnovelas.ui.activity.WatchingActivity_MembersInjector;
import com.jalraren.brnovelas.ui.activity.WebAppActivity;
import com.jalraren.brnovelas.ui.activity.WebAppActivity_MembersInjector;
import com.jalraren.brnovelas.ui.activity.WebPlayerActivity;
import com.jalraren.brnovelas.ui.activity.WebPlayerActivity_MembersInjector;
import com.jalraren.brnovelas.ui.adapter.BannersAdapter;
import com.jalraren.brnovelas.ui.adapter.EpisodesAdapter;
import com.jalraren.brnovelas.ui.adapter.NovelsAdapter;
import com.jalraren.brnovelas.ui.adapter.RequestAdapter;
import com.jalraren.brnovelas.ui.adapter.SectionsAdapter;
import com.jalraren.brnovelas.ui.dialog.ActionEpBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.ActionEpBottomSheetDialogFragment_MembersInjector;
import com.jalraren.brnovelas.ui.dialog.AlertToDeleteCacheBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.AlertToDeleteCacheBottomSheetDialogFragment_MembersInjector;
import com.jalraren.brnovelas.ui.dialog.AlertToLoginBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.AlertToLoginBottomSheetDialogFragment_MembersInjector;
import com.jalraren.brnovelas.ui.dialog.ApkDownloadBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.ChangePasswordBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.ChangePasswordBottomSheetDialogFragment_MembersInjector;
import com.jalraren.brnovelas.ui.dialog.CommentBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.CommentBottomSheetDialogFragment_MembersInjector;
import com.jalraren.brnovelas.ui.dialog.CommentReplyBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.CommentReplyBottomSheetDialogFragment_MembersInjector;
import com.jalraren.brnovelas.ui.dialog.ListCommentReplyBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.ListCommentReplyBottomSheetDialogFragment_MembersInjector;
import com.jalraren.brnovelas.ui.dialog.LogoutBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.MainMenuBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.MainMenuBottomSheetDialogFragment_MembersInjector;
import com.jalraren.brnovelas.ui.dialog.NextActionEpBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.NextActionEpBottomSheetDialogFragment_MembersInjector;
import com.jalraren.brnovelas.ui.dialog.NextOptionUrlsBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.NextOptionUrlsBottomSheetDialogFragment_MembersInjector;
import com.jalraren.brnovelas.ui.dialog.OptionUrlsBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.OptionUrlsBottomSheetDialogFragment_MembersInjector;
import com.jalraren.brnovelas.ui.dialog.PixDetailsBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.PixDetailsBottomSheetDialogFragment_MembersInjector;
import com.jalraren.brnovelas.ui.dialog.RecoveryPasswordBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.RecoveryPasswordBottomSheetDialogFragment_MembersInjector;
import com.jalraren.brnovelas.ui.dialog.ReportBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.ReportBottomSheetDialogFragment_MembersInjector;
import com.jalraren.brnovelas.ui.dialog.UpdateCommentBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.UpdateCommentBottomSheetDialogFragment_MembersInjector;
import com.jalraren.brnovelas.ui.dialog.UpdateCommentReplyBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.UpdateCommentReplyBottomSheetDialogFragment_MembersInjector;
import com.jalraren.brnovelas.ui.fragment.BaseFragment_MembersInjector;
import com.jalraren.brnovelas.ui.fragment.CommunityFragment;
import com.jalraren.brnovelas.ui.fragment.CommunityFragment_MembersInjector;
import com.jalraren.brnovelas.ui.fragment.FavoritesFragment;
import com.jalraren.brnovelas.ui.fragment.FavoritesFragment_MembersInjector;
import com.jalraren.brnovelas.ui.fragment.GenresFragment;
import com.jalraren.brnovelas.ui.fragment.GenresFragment_MembersInjector;
import com.jalraren.brnovelas.ui.fragment.HomeFragment;
import com.jalraren.brnovelas.ui.fragment.HomeFragment_MembersInjector;
import com.jalraren.brnovelas.ui.fragment.NovelsFragment;
import com.jalraren.brnovelas.ui.fragment.NovelsFragment_MembersInjector;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.EpisodesUtils;
import com.jalraren.brnovelas.ui.utilities.LoadingDialogUtils;
import com.jalraren.brnovelas.ui.viewmodel.AuthViewModel;
import com.jalraren.brnovelas.ui.viewmodel.AuthViewModel_HiltModules;
import com.jalraren.brnovelas.ui.viewmodel.AuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalraren.brnovelas.ui.viewmodel.AuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalraren.brnovelas.ui.viewmodel.EpisodesViewModel;
import com.jalraren.brnovelas.ui.viewmodel.EpisodesViewModel_HiltModules;
import com.jalraren.brnovelas.ui.viewmodel.EpisodesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalraren.brnovelas.ui.viewmodel.EpisodesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalraren.brnovelas.ui.viewmodel.FavoritesViewModel;
import com.jalraren.brnovelas.ui.viewmodel.FavoritesViewModel_HiltModules;
import com.jalraren.brnovelas.ui.viewmodel.FavoritesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalraren.brnovelas.ui.viewmodel.FavoritesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalraren.brnovelas.ui.viewmodel.GenresViewModel;
import com.jalraren.brnovelas.ui.viewmodel.GenresViewModel_HiltModules;
import com.jalraren.brnovelas.ui.viewmodel.GenresViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalraren.brnovelas.ui.viewmodel.GenresViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalraren.brnovelas.ui.viewmodel.HomeViewModel;
import com.jalraren.brnovelas.ui.viewmodel.HomeViewModel_HiltModules;
import com.jalraren.brnovelas.ui.viewmodel.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalraren.brnovelas.ui.viewmodel.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel;
import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel_HiltModules;
import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalraren.brnovelas.ui.viewmodel.RequestViewModel;
import com.jalraren.brnovelas.ui.viewmodel.RequestViewModel_HiltModules;
import com.jalraren.brnovelas.ui.viewmodel.RequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalraren.brnovelas.ui.viewmodel.RequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalraren.brnovelas.ui.viewmodel.SeasonsViewModel;
import com.jalraren.brnovelas.ui.viewmodel.SeasonsViewModel_HiltModules;
import com.jalraren.brnovelas.ui.viewmodel.SeasonsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalraren.brnovelas.ui.viewmodel.SeasonsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalraren.brnovelas.ui.viewmodel.SettingsViewModel;
import com.jalraren.brnovelas.ui.viewmodel.SettingsViewModel_HiltModules;
import com.jalraren.brnovelas.ui.viewmodel.SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalraren.brnovelas.ui.viewmodel.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel_HiltModules;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.jalraren.brnovelas.ui.viewmodel.WatchingViewModel;
import com.jalraren.brnovelas.ui.viewmodel.WatchingViewModel_HiltModules;
import com.jalraren.brnovelas.ui.viewmodel.WatchingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.jalraren.brnovelas.ui.viewmodel.WatchingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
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
 * Root entry point for the graph. The type holds no state of its own and only hands out a Builder.
 * Every component implementation is a nested private class, reachable only through the builder
 * chain that starts here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerMainApplication_HiltComponents_SingletonC {
  // Private, so the type is never instantiated and callers must go through builder().
  private DaggerMainApplication_HiltComponents_SingletonC() {
  }

  // Returns a fresh Builder on every call, so separate callers never share a half-configured
  // module.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the single module the singleton component needs. build() refuses to continue until
  // that module has been supplied.
  public static final class Builder {
    /**
     * Supplies the Application to every factory case that needs a context. It stays null until
     * applicationContextModule() is called, and build() checks for that.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null at once with the NullPointerException from checkNotNull, instead of failing
     * later in build(). A second call replaces the stored module and returns the same builder for
     * chaining.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Each call constructs a new SingletonCImpl, so calling build() twice gives two independent
     * graphs, each with its own DataUtils, database, HTTP client and ViewModels. If the module was
     * never set, checkBuilderRequirement throws IllegalStateException before any provider exists.
     */
    public MainApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Creates the activity-retained component, which sits between the singleton and the per-activity
  // components. Every retained component built from this builder shares the singleton reference it
  // was constructed with, and so the same app-wide bindings.
  private static final class ActivityRetainedCBuilder implements MainApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Must be set before build(). A null value is rejected by the setter with
     * NullPointerException, and a value never set makes build() throw IllegalStateException.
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

    /**
     * Passes the holder into ActivityRetainedCImpl's constructor. Each build() returns a new
     * retained component with its own lifecycle provider.
     */
    @Override
    public MainApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Builder for one activity's component. ActivityRetainedCImpl.activityComponentBuilder() creates
  // it and supplies both parent components up front, so only the Activity remains to be set.
  private static final class ActivityCBuilder implements MainApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The Activity this component will serve. ActivityCImpl later passes it to the factory for
     * every LoadingDialogUtils it creates.
     */
    private Activity activity;

    /**
     * The parent components are fixed at construction; only the Activity varies between builds.
     */
    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws IllegalStateException if activity() was never called. Otherwise it binds the given
     * Activity into a new ActivityCImpl together with the two parent components.
     */
    @Override
    public MainApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builder for a fragment component, started from ActivityCImpl.fragmentComponentBuilder(). It
  // captures the singleton, retained and activity components, so fragment injection can reach both
  // the app-wide singletons and the activity-level helpers.
  private static final class FragmentCBuilder implements MainApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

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

    /**
     * Requires the Fragment set through fragment(). The new FragmentCImpl shares its ActivityCImpl
     * with every other fragment component built from the same activity component.
     */
    @Override
    public MainApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builder for views hosted inside a fragment. It carries all four parent components, so the
  // resulting component can reach any of them.
  private static final class ViewWithFragmentCBuilder implements MainApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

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

    /**
     * Throws IllegalStateException when no view was set. A null view was already rejected by
     * view() with NullPointerException.
     */
    @Override
    public MainApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builder for views attached directly to an activity rather than to a fragment, so it holds no
  // fragment component.
  private static final class ViewCBuilder implements MainApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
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

  // Builder for the ViewModel component. Unlike the other builders it needs two runtime values, a
  // SavedStateHandle and a ViewModelLifecycle, and both must be supplied before build().
  private static final class ViewModelCBuilder implements MainApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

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

    /**
     * Checks the handle before the lifecycle, so when both are missing the IllegalStateException
     * names SavedStateHandle. Each successful build() returns a new ViewModelCImpl.
     */
    @Override
    public MainApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builder for a service component. Services hang directly off the singleton component and skip
  // the retained and activity levels.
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

  // Component for a view inside a fragment. It stores its parent components and adds no bindings
  // of its own.
  private static final class ViewWithFragmentCImpl extends MainApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Points at this instance. The other components keep the same kind of field and hand it to the
     * child builders they create, as FragmentCImpl does with fragmentCImpl.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Per-fragment component. Each public inject method forwards to a private inject...2 helper,
  // which fills the fragment's fields from singleton providers, from static module factories, or
  // from ActivityCImpl helpers.
  private static final class FragmentCImpl extends MainApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Fragments reuse the host activity's ViewModel factory source. A ViewModel requested from a
     * fragment therefore resolves through the same key set and singleton providers as one
     * requested from the activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes itself in as the fragment parent, so views built from here see this fragment's
     * component as well as the activity's.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder(
        ) {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Forwards to the private helper. The helper returns the instance, and this method ignores
     * that return value.
     */
    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectGenresFragment(GenresFragment genresFragment) {
      injectGenresFragment2(genresFragment);
    }

    @Override
    public void injectFavoritesFragment(FavoritesFragment favoritesFragment) {
      injectFavoritesFragment2(favoritesFragment);
    }

    @Override
    public void injectNovelsFragment(NovelsFragment novelsFragment) {
      injectNovelsFragment2(novelsFragment);
    }

    @Override
    public void injectCommunityFragment(CommunityFragment communityFragment) {
      injectCommunityFragment2(communityFragment);
    }

    @Override
    public void injectMainMenuBottomSheetDialogFragment(
        MainMenuBottomSheetDialogFragment mainMenuBottomSheetDialogFragment) {
      injectMainMenuBottomSheetDialogFragment2(mainMenuBottomSheetDialogFragment);
    }

    @Override
    public void injectAlertToLoginBottomSheetDialogFragment(
        AlertToLoginBottomSheetDialogFragment alertToLoginBottomSheetDialogFragment) {
      injectAlertToLoginBottomSheetDialogFragment2(alertToLoginBottomSheetDialogFragment);
    }

    @Override
    public void injectActionEpBottomSheetDialogFragment(
        ActionEpBottomSheetDialogFragment actionEpBottomSheetDialogFragment) {
      injectActionEpBottomSheetDialogFragment2(actionEpBottomSheetDialogFragment);
    }

    @Override
    public void injectAlertToDeleteCacheBottomSheetDialogFragment(
        AlertToDeleteCacheBottomSheetDialogFragment alertToDeleteCacheBottomSheetDialogFragment) {
      injectAlertToDeleteCacheBottomSheetDialogFragment2(alertToDeleteCacheBottomSheetDialogFragment);
    }

    @Override
    public void injectPixDetailsBottomSheetDialogFragment(
        PixDetailsBottomSheetDialogFragment pixDetailsBottomSheetDialogFragment) {
      injectPixDetailsBottomSheetDialogFragment2(pixDetailsBottomSheetDialogFragment);
    }

    @Override
    public void injectOptionUrlsBottomSheetDialogFragment(
        OptionUrlsBottomSheetDialogFragment optionUrlsBottomSheetDialogFragment) {
      injectOptionUrlsBottomSheetDialogFragment2(optionUrlsBottomSheetDialogFragment);
    }

    @Override
    public void injectNextOptionUrlsBottomSheetDialogFragment(
        NextOptionUrlsBottomSheetDialogFragment nextOptionUrlsBottomSheetDialogFragment) {
      injectNextOptionUrlsBottomSheetDialogFragment2(nextOptionUrlsBottomSheetDialogFragment);
    }

    @Override
    public void injectNextActionEpBottomSheetDialogFragment(
        NextActionEpBottomSheetDialogFragment nextActionEpBottomSheetDialogFragment) {
      injectNextActionEpBottomSheetDialogFragment2(nextActionEpBottomSheetDialogFragment);
    }

    @Override
    public void injectApkDownloadBottomSheetDialogFragment(
        ApkDownloadBottomSheetDialogFragment apkDownloadBottomSheetDialogFragment) {
    }

    @Override
    public void injectRecoveryPasswordBottomSheetDialogFragment(
        RecoveryPasswordBottomSheetDialogFragment recoveryPasswordBottomSheetDialogFragment) {
      injectRecoveryPasswordBottomSheetDialogFragment2(recoveryPasswordBottomSheetDialogFragment);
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
    public void injectCommentReplyBottomSheetDialogFragment(
        CommentReplyBottomSheetDialogFragment commentReplyBottomSheetDialogFragment) {
      injectCommentReplyBottomSheetDialogFragment2(commentReplyBottomSheetDialogFragment);
    }

    @Override
    public void injectUpdateCommentBottomSheetDialogFragment(
        UpdateCommentBottomSheetDialogFragment updateCommentBottomSheetDialogFragment) {
      injectUpdateCommentBottomSheetDialogFragment2(updateCommentBottomSheetDialogFragment);
    }

    @Override
    public void injectUpdateCommentReplyBottomSheetDialogFragment(
        UpdateCommentReplyBottomSheetDialogFragment updateCommentReplyBottomSheetDialogFragment) {
      injectUpdateCommentReplyBottomSheetDialogFragment2(updateCommentReplyBottomSheetDialogFragment);
    }

    @Override
    public void injectListCommentReplyBottomSheetDialogFragment(
        ListCommentReplyBottomSheetDialogFragment listCommentReplyBottomSheetDialogFragment) {
      injectListCommentReplyBottomSheetDialogFragment2(listCommentReplyBottomSheetDialogFragment);
    }

    @Override
    public void injectReportBottomSheetDialogFragment(ReportBottomSheetDialogFragment reportBottomSheetDialogFragment) {
      injectReportBottomSheetDialogFragment2(reportBottomSheetDialogFragment);
    }

    @Override
    public void injectLogoutBottomSheetDialogFragment(LogoutBottomSheetDialogFragment logoutBottomSheetDialogFragment) {
    }

    /**
     * Fills the fields BaseFragment declares before HomeFragment's own. HomeViewModel,
     * NovelsViewModel and WatchingViewModel come from DoubleCheck providers, so HomeFragment
     * shares those instances with every other screen that injects them. The adapters come from a
     * new factory or helper call on each injection.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      BaseFragment_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      // The popup helper comes from a static factory call with no arguments. Nothing here caches
      // the result, so each injected base class gets whatever that call returns.
      BaseFragment_MembersInjector.injectPopupAppGlobalMessages(instance, ActivityModule_ProvidePopupAppGlobalMessagesFactory.providePopupAppGlobalMessages());
      HomeFragment_MembersInjector.injectHomeViewModel(instance, singletonCImpl.provideHomeViewModelProvider.get());
      // The genres and years adapters come straight from argument-free static factory calls. The
      // sections, recents and banners adapters instead go through ActivityCImpl helpers, which
      // pass in the singleton DataUtils and diff callbacks.
      HomeFragment_MembersInjector.injectGenresAdapter(instance, ActivityModule_ProvideGenresAdapterFactory.provideGenresAdapter());
      HomeFragment_MembersInjector.injectSectionsAdapter(instance, activityCImpl.sectionsAdapter());
      HomeFragment_MembersInjector.injectNovelsViewModel(instance, singletonCImpl.provideNovelsViewModelProvider.get());
      // The recents list uses a NovelsAdapter from the same helper the novel list activities use,
      // so it compares items with the shared ListNovelModel diff callback.
      HomeFragment_MembersInjector.injectRecentsAdapter(instance, activityCImpl.novelsAdapter());
      HomeFragment_MembersInjector.injectBannersAdapter(instance, activityCImpl.bannersAdapter());
      HomeFragment_MembersInjector.injectYearsAdapter(instance, ActivityModule_ProvideYearsAdapterFactory.provideYearsAdapter());
      HomeFragment_MembersInjector.injectWatchingViewModel(instance, singletonCImpl.provideWatchingViewModelProvider.get());
      // UserUtils is injected last. Its first get() in the graph also creates DataUtils, because
      // the UserUtils factory case takes DataUtils as an argument.
      HomeFragment_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      return instance;
    }

    /**
     * GenresViewModel's first get() builds GenresRepository on RetrofitApiService. That in turn
     * creates the OkHttpClient, UserUtils and DataUtils if they do not exist yet.
     */
    private GenresFragment injectGenresFragment2(GenresFragment instance) {
      BaseFragment_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      BaseFragment_MembersInjector.injectPopupAppGlobalMessages(instance, ActivityModule_ProvidePopupAppGlobalMessagesFactory.providePopupAppGlobalMessages());
      GenresFragment_MembersInjector.injectGenresViewModel(instance, singletonCImpl.provideGenresViewModelProvider.get());
      GenresFragment_MembersInjector.injectGenresListAdapter(instance, ActivityModule_ProvideGenresListAdapterFactory.provideGenresListAdapter());
      return instance;
    }

    /**
     * Takes both the favorites and the novels ViewModels. FavoritesRepository and NovelsRepository
     * both receive the same NovelsDao singleton, so both work through one DAO instance.
     */
    private FavoritesFragment injectFavoritesFragment2(FavoritesFragment instance) {
      BaseFragment_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      BaseFragment_MembersInjector.injectPopupAppGlobalMessages(instance, ActivityModule_ProvidePopupAppGlobalMessagesFactory.providePopupAppGlobalMessages());
      FavoritesFragment_MembersInjector.injectFavoritesViewModel(instance, singletonCImpl.provideFavoritesViewModelProvider.get());
      FavoritesFragment_MembersInjector.injectNovelsViewModel(instance, singletonCImpl.provideNovelsViewModelProvider.get());
      FavoritesFragment_MembersInjector.injectNovelsAdapter(instance, activityCImpl.novelsAdapter());
      return instance;
    }

    /**
     * This NovelsAdapter comes from a separate helper call from the one HomeFragment receives, but
     * both calls pass in the single shared diff callback.
     */
    private NovelsFragment injectNovelsFragment2(NovelsFragment instance) {
      BaseFragment_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      BaseFragment_MembersInjector.injectPopupAppGlobalMessages(instance, ActivityModule_ProvidePopupAppGlobalMessagesFactory.providePopupAppGlobalMessages());
      NovelsFragment_MembersInjector.injectNovelsViewModel(instance, singletonCImpl.provideNovelsViewModelProvider.get());
      NovelsFragment_MembersInjector.injectNovelsAdapter(instance, activityCImpl.novelsAdapter());
      return instance;
    }

    /**
     * Adds only SettingsViewModel to the base fields. It is the same instance that MainActivity,
     * SplashScreenActivity and the player activities receive.
     */
    private CommunityFragment injectCommunityFragment2(CommunityFragment instance) {
      BaseFragment_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      BaseFragment_MembersInjector.injectPopupAppGlobalMessages(instance, ActivityModule_ProvidePopupAppGlobalMessagesFactory.providePopupAppGlobalMessages());
      CommunityFragment_MembersInjector.injectSettingsViewModel(instance, singletonCImpl.provideSettingsViewModelProvider.get());
      return instance;
    }

    /**
     * The bottom-sheet helpers inject no BaseFragment fields, only what each dialog class
     * declares. This menu receives UserUtils and DataUtils.
     */
    private MainMenuBottomSheetDialogFragment injectMainMenuBottomSheetDialogFragment2(
        MainMenuBottomSheetDialogFragment instance) {
      MainMenuBottomSheetDialogFragment_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      MainMenuBottomSheetDialogFragment_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      return instance;
    }

    /**
     * Needs only UserUtils, which is the same instance every other screen gets.
     */
    private AlertToLoginBottomSheetDialogFragment injectAlertToLoginBottomSheetDialogFragment2(
        AlertToLoginBottomSheetDialogFragment instance) {
      AlertToLoginBottomSheetDialogFragment_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      return instance;
    }

    /**
     * Gets DataUtils and nothing else.
     */
    private ActionEpBottomSheetDialogFragment injectActionEpBottomSheetDialogFragment2(
        ActionEpBottomSheetDialogFragment instance) {
      ActionEpBottomSheetDialogFragment_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      return instance;
    }

    /**
     * Receives the user, novels, seasons and episodes ViewModels. They are singletons, so any
     * state this dialog changes in them is visible to every screen holding the same instances.
     */
    private AlertToDeleteCacheBottomSheetDialogFragment injectAlertToDeleteCacheBottomSheetDialogFragment2(
        AlertToDeleteCacheBottomSheetDialogFragment instance) {
      AlertToDeleteCacheBottomSheetDialogFragment_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      AlertToDeleteCacheBottomSheetDialogFragment_MembersInjector.injectUserViewModel(instance, singletonCImpl.provideUserViewModelProvider.get());
      AlertToDeleteCacheBottomSheetDialogFragment_MembersInjector.injectNovelsViewModel(instance, singletonCImpl.provideNovelsViewModelProvider.get());
      AlertToDeleteCacheBottomSheetDialogFragment_MembersInjector.injectSeasonsViewModel(instance, singletonCImpl.provideSeasonsViewModelProvider.get());
      AlertToDeleteCacheBottomSheetDialogFragment_MembersInjector.injectEpisodesViewModel(instance, singletonCImpl.provideEpisodesViewModelProvider.get());
      AlertToDeleteCacheBottomSheetDialogFragment_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      return instance;
    }

    /**
     * UserViewModel's first get() builds UserRepository on the authenticated API service and
     * UserUtils.
     */
    private PixDetailsBottomSheetDialogFragment injectPixDetailsBottomSheetDialogFragment2(
        PixDetailsBottomSheetDialogFragment instance) {
      PixDetailsBottomSheetDialogFragment_MembersInjector.injectUserViewModel(instance, singletonCImpl.provideUserViewModelProvider.get());
      PixDetailsBottomSheetDialogFragment_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      return instance;
    }

    /**
     * Both URL option dialogs receive EpisodesUtils and DataUtils, only in a different field
     * order. EpisodesUtils needs nothing but the Application.
     */
    private OptionUrlsBottomSheetDialogFragment injectOptionUrlsBottomSheetDialogFragment2(
        OptionUrlsBottomSheetDialogFragment instance) {
      OptionUrlsBottomSheetDialogFragment_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      OptionUrlsBottomSheetDialogFragment_MembersInjector.injectEpisodesUtils(instance, singletonCImpl.provideEpisodesUtilsProvider.get());
      return instance;
    }

    private NextOptionUrlsBottomSheetDialogFragment injectNextOptionUrlsBottomSheetDialogFragment2(
        NextOptionUrlsBottomSheetDialogFragment instance) {
      NextOptionUrlsBottomSheetDialogFragment_MembersInjector.injectEpisodesUtils(instance, singletonCImpl.provideEpisodesUtilsProvider.get());
      NextOptionUrlsBottomSheetDialogFragment_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      return instance;
    }

    /**
     * Gets DataUtils only, like the other episode action dialog.
     */
    private NextActionEpBottomSheetDialogFragment injectNextActionEpBottomSheetDialogFragment2(
        NextActionEpBottomSheetDialogFragment instance) {
      NextActionEpBottomSheetDialogFragment_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      return instance;
    }

    /**
     * AuthViewModel's repository is built on the plain RetrofitApiService rather than the
     * authenticated one.
     */
    private RecoveryPasswordBottomSheetDialogFragment injectRecoveryPasswordBottomSheetDialogFragment2(
        RecoveryPasswordBottomSheetDialogFragment instance) {
      RecoveryPasswordBottomSheetDialogFragment_MembersInjector.injectAuthViewModel(instance, singletonCImpl.provideAuthViewModelProvider.get());
      return instance;
    }

    /**
     * Receives UserViewModel only.
     */
    private ChangePasswordBottomSheetDialogFragment injectChangePasswordBottomSheetDialogFragment2(
        ChangePasswordBottomSheetDialogFragment instance) {
      ChangePasswordBottomSheetDialogFragment_MembersInjector.injectUserViewModel(instance, singletonCImpl.provideUserViewModelProvider.get());
      return instance;
    }

    /**
     * The comment dialogs' postViewModel field is filled with the NovelsViewModel singleton, so
     * creating, editing, replying to and listing comments all go through that one instance.
     */
    private CommentBottomSheetDialogFragment injectCommentBottomSheetDialogFragment2(
        CommentBottomSheetDialogFragment instance) {
      CommentBottomSheetDialogFragment_MembersInjector.injectPostViewModel(instance, singletonCImpl.provideNovelsViewModelProvider.get());
      return instance;
    }

    private CommentReplyBottomSheetDialogFragment injectCommentReplyBottomSheetDialogFragment2(
        CommentReplyBottomSheetDialogFragment instance) {
      CommentReplyBottomSheetDialogFragment_MembersInjector.injectPostViewModel(instance, singletonCImpl.provideNovelsViewModelProvider.get());
      return instance;
    }

    private UpdateCommentBottomSheetDialogFragment injectUpdateCommentBottomSheetDialogFragment2(
        UpdateCommentBottomSheetDialogFragment instance) {
      UpdateCommentBottomSheetDialogFragment_MembersInjector.injectPostViewModel(instance, singletonCImpl.provideNovelsViewModelProvider.get());
      return instance;
    }

    private UpdateCommentReplyBottomSheetDialogFragment injectUpdateCommentReplyBottomSheetDialogFragment2(
        UpdateCommentReplyBottomSheetDialogFragment instance) {
      UpdateCommentReplyBottomSheetDialogFragment_MembersInjector.injectPostViewModel(instance, singletonCImpl.provideNovelsViewModelProvider.get());
      return instance;
    }

    private ListCommentReplyBottomSheetDialogFragment injectListCommentReplyBottomSheetDialogFragment2(
        ListCommentReplyBottomSheetDialogFragment instance) {
      ListCommentReplyBottomSheetDialogFragment_MembersInjector.injectPostViewModel(instance, singletonCImpl.provideNovelsViewModelProvider.get());
      // The only fragment helper that needs an activity-level object. loadingDialogUtils() runs on
      // the host ActivityCImpl, so the dialog helper is built from the fragment's host Activity,
      // and a new one is made on each injection.
      ListCommentReplyBottomSheetDialogFragment_MembersInjector.injectLoadingDialogUtils(instance, activityCImpl.loadingDialogUtils());
      return instance;
    }

    /**
     * Receives UserUtils, UserViewModel and DataUtils, all from singleton providers.
     */
    private ReportBottomSheetDialogFragment injectReportBottomSheetDialogFragment2(
        ReportBottomSheetDialogFragment instance) {
      ReportBottomSheetDialogFragment_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      ReportBottomSheetDialogFragment_MembersInjector.injectUserViewModel(instance, singletonCImpl.provideUserViewModelProvider.get());
      ReportBottomSheetDialogFragment_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      return instance;
    }
  }

  // Component for views attached to an activity. Like the fragment-view component, it stores its
  // parents and adds no bindings.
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

  // Per-activity component. It owns the Activity instance and hands out fragment, view and
  // ViewModel builders that carry it as a parent. It gets adapters and the loading dialog helper
  // from a factory call on each request instead of caching them.
  private static final class ActivityCImpl extends MainApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Read only by loadingDialogUtils(). Every other binding here comes from the singleton
     * component or from argument-free factories.
     */
    private final Activity activity;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;


    }

    /**
     * Returns a new factory-factory on each call, built from the ViewModel key set and a fresh
     * ViewModelCBuilder, so each ViewModel component it creates gets its own SavedStateHandle and
     * lifecycle.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists the eleven ViewModel classes that Hilt's default factory may treat as its own. A class
     * missing from this set is not looked up in the ViewModel map.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The keys are class-name strings from the LazyMapKey holders, and LazyClassKeyMap turns
      // lookups by Class into lookups by name. The expected size of 11 matches the eleven put
      // calls.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(11).put(AuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AuthViewModel_HiltModules.KeyModule.provide()).put(EpisodesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EpisodesViewModel_HiltModules.KeyModule.provide()).put(FavoritesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FavoritesViewModel_HiltModules.KeyModule.provide()).put(GenresViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GenresViewModel_HiltModules.KeyModule.provide()).put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModel_HiltModules.KeyModule.provide()).put(NovelsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NovelsViewModel_HiltModules.KeyModule.provide()).put(RequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RequestViewModel_HiltModules.KeyModule.provide()).put(SeasonsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SeasonsViewModel_HiltModules.KeyModule.provide()).put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsViewModel_HiltModules.KeyModule.provide()).put(UserViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UserViewModel_HiltModules.KeyModule.provide()).put(WatchingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WatchingViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Returns a new builder on each call. The ViewModelCImpl it produces still hands back
     * singleton providers, so separate builders do not produce separate ViewModel instances.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each call returns a new FragmentCBuilder tied to this activity component. Every fragment
     * built from it shares this ActivityCImpl.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each call returns a new ViewCBuilder for views that sit directly in this activity.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each public inject method forwards to the private helper with the same name plus 2, which
     * does the actual field assignments.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectRegisterActivity(RegisterActivity registerActivity) {
      injectRegisterActivity2(registerActivity);
    }

    @Override
    public void injectGoogleLoginActivity(GoogleLoginActivity googleLoginActivity) {
      injectGoogleLoginActivity2(googleLoginActivity);
    }

    @Override
    public void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity) {
      injectSplashScreenActivity2(splashScreenActivity);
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
    public void injectNovelsActivity(NovelsActivity novelsActivity) {
      injectNovelsActivity2(novelsActivity);
    }

    @Override
    public void injectNovelListActivity(NovelListActivity novelListActivity) {
      injectNovelListActivity2(novelListActivity);
    }

    @Override
    public void injectNovelRecentsActivity(NovelRecentsActivity novelRecentsActivity) {
      injectNovelRecentsActivity2(novelRecentsActivity);
    }

    @Override
    public void injectNovelDetailsActivity(NovelDetailsActivity novelDetailsActivity) {
      injectNovelDetailsActivity2(novelDetailsActivity);
    }

    @Override
    public void injectCommentsActivity(CommentsActivity commentsActivity) {
      injectCommentsActivity2(commentsActivity);
    }

    @Override
    public void injectWatchingActivity(WatchingActivity watchingActivity) {
      injectWatchingActivity2(watchingActivity);
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
      injectProfileActivity2(profileActivity);
    }

    @Override
    public void injectProfileNovelsActivity(ProfileNovelsActivity profileNovelsActivity) {
      injectProfileNovelsActivity2(profileNovelsActivity);
    }

    @Override
    public void injectProfileEpisodesActivity(ProfileEpisodesActivity profileEpisodesActivity) {
      injectProfileEpisodesActivity2(profileEpisodesActivity);
    }

    @Override
    public void injectPremiumActivity(PremiumActivity premiumActivity) {
      injectPremiumActivity2(premiumActivity);
    }

    @Override
    public void injectRecentEpisodesActivity(RecentEpisodesActivity recentEpisodesActivity) {
      injectRecentEpisodesActivity2(recentEpisodesActivity);
    }

    @Override
    public void injectRequestActivity(RequestActivity requestActivity) {
      injectRequestActivity2(requestActivity);
    }

    @Override
    public void injectDebugActivity(DebugActivity debugActivity) {
      injectDebugActivity2(debugActivity);
    }

    @Override
    public void injectAvatarActivity(AvatarActivity avatarActivity) {
      injectAvatarActivity2(avatarActivity);
    }

    @Override
    public void injectWebAppActivity(WebAppActivity webAppActivity) {
      injectWebAppActivity2(webAppActivity);
    }

    @Override
    public void injectWebPlayerActivity(WebPlayerActivity webPlayerActivity) {
      injectWebPlayerActivity2(webPlayerActivity);
    }

    /**
     * The DataUtils field is set twice, once by the base injector and once by MainActivity's own,
     * and both calls return the same singleton. Injecting the settings, novels, seasons, episodes
     * and watching ViewModels also builds, on first use, the chains down to NovelsDatabase,
     * SeasonsDao, EpisodeDao and WatchingDao.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, ActivityModule_ProvidePopupAppGlobalMessagesFactory.providePopupAppGlobalMessages());
      MainActivity_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      MainActivity_MembersInjector.injectSettingsViewModel(instance, singletonCImpl.provideSettingsViewModelProvider.get());
      MainActivity_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      MainActivity_MembersInjector.injectNovelsViewModel(instance, singletonCImpl.provideNovelsViewModelProvider.get());
      MainActivity_MembersInjector.injectSeasonsViewModel(instance, singletonCImpl.provideSeasonsViewModelProvider.get());
      MainActivity_MembersInjector.injectEpisodesViewModel(instance, singletonCImpl.provideEpisodesViewModelProvider.get());
      MainActivity_MembersInjector.injectWatchingViewModel(instance, singletonCImpl.provideWatchingViewModelProvider.get());
      return instance;
    }

    /**
     * AuthViewModel and UserViewModel reach the same OkHttpClient and UserUtils through their two
     * separate API services. The LoadingDialogUtils is built for this activity alone.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      BaseActivity_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, ActivityModule_ProvidePopupAppGlobalMessagesFactory.providePopupAppGlobalMessages());
      LoginActivity_MembersInjector.injectAuthViewModel(instance, singletonCImpl.provideAuthViewModelProvider.get());
      LoginActivity_MembersInjector.injectUserViewModel(instance, singletonCImpl.provideUserViewModelProvider.get());
      LoginActivity_MembersInjector.injectLoadingDialogUtils(instance, loadingDialogUtils());
      LoginActivity_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      LoginActivity_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      return instance;
    }

    /**
     * Same set as the login screen except for the second DataUtils field. The loading dialog
     * helper is again built for this activity alone.
     */
    private RegisterActivity injectRegisterActivity2(RegisterActivity instance) {
      BaseActivity_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, ActivityModule_ProvidePopupAppGlobalMessagesFactory.providePopupAppGlobalMessages());
      RegisterActivity_MembersInjector.injectAuthViewModel(instance, singletonCImpl.provideAuthViewModelProvider.get());
      RegisterActivity_MembersInjector.injectUserViewModel(instance, singletonCImpl.provideUserViewModelProvider.get());
      RegisterActivity_MembersInjector.injectLoadingDialogUtils(instance, loadingDialogUtils());
      RegisterActivity_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      return instance;
    }

    /**
     * Receives AuthViewModel but not UserViewModel. DataUtils is set on both the base and the
     * subclass field.
     */
    private GoogleLoginActivity injectGoogleLoginActivity2(GoogleLoginActivity instance) {
      BaseActivity_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, ActivityModule_ProvidePopupAppGlobalMessagesFactory.providePopupAppGlobalMessages());
      GoogleLoginActivity_MembersInjector.injectAuthViewModel(instance, singletonCImpl.provideAuthViewModelProvider.get());
      GoogleLoginActivity_MembersInjector.injectLoadingDialogUtils(instance, loadingDialogUtils());
      GoogleLoginActivity_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      GoogleLoginActivity_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      return instance;
    }

    /**
     * If the splash screen is the first to request SettingsViewModel, providers are entered in the
     * order 2, 3, 4, 5, 1, 0 and complete in reverse, so DataUtils is created first and the
     * ViewModel last.
     */
    private SplashScreenActivity injectSplashScreenActivity2(SplashScreenActivity instance) {
      BaseActivity_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, ActivityModule_ProvidePopupAppGlobalMessagesFactory.providePopupAppGlobalMessages());
      SplashScreenActivity_MembersInjector.injectSettingsViewModel(instance, singletonCImpl.provideSettingsViewModelProvider.get());
      SplashScreenActivity_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      SplashScreenActivity_MembersInjector.injectUserViewModel(instance, singletonCImpl.provideUserViewModelProvider.get());
      return instance;
    }

    /**
     * Episodes screen. It receives the user, episodes and watching ViewModels, EpisodesUtils,
     * UserUtils, an episodes adapter and its own loading dialog helper.
     */
    private EpisodesActivity injectEpisodesActivity2(EpisodesActivity instance) {
      BaseActivity_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, ActivityModule_ProvidePopupAppGlobalMessagesFactory.providePopupAppGlobalMessages());
      EpisodesActivity_MembersInjector.injectUserViewModel(instance, singletonCImpl.provideUserViewModelProvider.get());
      EpisodesActivity_MembersInjector.injectEpisodesViewModel(instance, singletonCImpl.provideEpisodesViewModelProvider.get());
      // episodesAdapter() combines the singleton DataUtils with the singleton EpisodeModel diff
      // callback. The adapter itself comes from a new factory call.
      EpisodesActivity_MembersInjector.injectEpisodesAdapter(instance, episodesAdapter());
      EpisodesActivity_MembersInjector.injectLoadingDialogUtils(instance, loadingDialogUtils());
      EpisodesActivity_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      EpisodesActivity_MembersInjector.injectEpisodesUtils(instance, singletonCImpl.provideEpisodesUtilsProvider.get());
      EpisodesActivity_MembersInjector.injectWatchingViewModel(instance, singletonCImpl.provideWatchingViewModelProvider.get());
      return instance;
    }

    /**
     * The player receives the settings, user, episodes and watching ViewModels. The episodes and
     * watching instances are the same ones EpisodesActivity holds, so the two screens work through
     * the same ViewModel objects.
     */
    private ExoPlayerActivity injectExoPlayerActivity2(ExoPlayerActivity instance) {
      BaseActivity_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, ActivityModule_ProvidePopupAppGlobalMessagesFactory.providePopupAppGlobalMessages());
      ExoPlayerActivity_MembersInjector.injectUserViewModel(instance, singletonCImpl.provideUserViewModelProvider.get());
      ExoPlayerActivity_MembersInjector.injectEpisodesViewModel(instance, singletonCImpl.provideEpisodesViewModelProvider.get());
      ExoPlayerActivity_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      ExoPlayerActivity_MembersInjector.injectEpisodesUtils(instance, singletonCImpl.provideEpisodesUtilsProvider.get());
      ExoPlayerActivity_MembersInjector.injectLoadingDialogUtils(instance, loadingDialogUtils());
      ExoPlayerActivity_MembersInjector.injectWatchingViewModel(instance, singletonCImpl.provideWatchingViewModelProvider.get());
      ExoPlayerActivity_MembersInjector.injectSettingsViewModel(instance, singletonCImpl.provideSettingsViewModelProvider.get());
      ExoPlayerActivity_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      return instance;
    }

    /**
     * Gets its own NovelsAdapter from a new helper call, plus the shared NovelsViewModel.
     */
    private NovelsActivity injectNovelsActivity2(NovelsActivity instance) {
      BaseActivity_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, ActivityModule_ProvidePopupAppGlobalMessagesFactory.providePopupAppGlobalMessages());
      NovelsActivity_MembersInjector.injectNovelsViewModel(instance, singletonCImpl.provideNovelsViewModelProvider.get());
      NovelsActivity_MembersInjector.injectNovelsAdapter(instance, novelsAdapter());
      return instance;
    }

    /**
     * Same bindings as NovelsActivity, with a separate adapter from a new helper call.
     */
    private NovelListActivity injectNovelListActivity2(NovelListActivity instance) {
      BaseActivity_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, ActivityModule_ProvidePopupAppGlobalMessagesFactory.providePopupAppGlobalMessages());
      NovelListActivity_MembersInjector.injectNovelsViewModel(instance, singletonCImpl.provideNovelsViewModelProvider.get());
      NovelListActivity_MembersInjector.injectNovelsAdapter(instance, novelsAdapter());
      return instance;
    }

    /**
     * Fills the adapter before the ViewModel. Neither value depends on the other, so this order
     * has no effect on the result.
     */
    private NovelRecentsActivity injectNovelRecentsActivity2(NovelRecentsActivity instance) {
      BaseActivity_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, ActivityModule_ProvidePopupAppGlobalMessagesFactory.providePopupAppGlobalMessages());
      NovelRecentsActivity_MembersInjector.injectRecentsAdapter(instance, novelsAdapter());
      NovelRecentsActivity_MembersInjector.injectNovelsViewModel(instance, singletonCImpl.provideNovelsViewModelProvider.get());
      return instance;
    }

    /**
     * Takes a NovelsAdapter plus a seasons adapter from an argument-free static factory. It also
     * takes the favorites and seasons ViewModels, which share the authenticated API service.
     */
    private NovelDetailsActivity injectNovelDetailsActivity2(NovelDetailsActivity instance) {
      BaseActivity_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, ActivityModule_ProvidePopupAppGlobalMessagesFactory.providePopupAppGlobalMessages());
      NovelDetailsActivity_MembersInjector.injectNovelsViewModel(instance, singletonCImpl.provideNovelsViewModelProvider.get());
      NovelDetailsActivity_MembersInjector.injectUserViewModel(instance, singletonCImpl.provideUserViewModelProvider.get());
      NovelDetailsActivity_MembersInjector.injectSeasonsViewModel(instance, singletonCImpl.provideSeasonsViewModelProvider.get());
      NovelDetailsActivity_MembersInjector.injectFavoritesViewModel(instance, singletonCImpl.provideFavoritesViewModelProvider.get());
      NovelDetailsActivity_MembersInjector.injectNovelsAdapter(instance, novelsAdapter());
      NovelDetailsActivity_MembersInjector.injectSeasonsAdapter(instance, ActivityModule_ProvideSeasonsAdapterFactory.provideSeasonsAdapter());
      NovelDetailsActivity_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      NovelDetailsActivity_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      NovelDetailsActivity_MembersInjector.injectLoadingDialogUtils(instance, loadingDialogUtils());
      return instance;
    }

    /**
     * Gets the NovelsViewModel that the comment dialogs also receive, so this screen and those
     * dialogs act on one instance.
     */
    private CommentsActivity injectCommentsActivity2(CommentsActivity instance) {
      BaseActivity_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, ActivityModule_ProvidePopupAppGlobalMessagesFactory.providePopupAppGlobalMessages());
      CommentsActivity_MembersInjector.injectNovelsViewModel(instance, singletonCImpl.provideNovelsViewModelProvider.get());
      CommentsActivity_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      CommentsActivity_MembersInjector.injectLoadingDialogUtils(instance, loadingDialogUtils());
      return instance;
    }

    /**
     * Receives only WatchingViewModel, whose repository works on WatchingDao alone, without any
     * network service.
     */
    private WatchingActivity injectWatchingActivity2(WatchingActivity instance) {
      BaseActivity_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, ActivityModule_ProvidePopupAppGlobalMessagesFactory.providePopupAppGlobalMessages());
      WatchingActivity_MembersInjector.injectWatchingViewModel(instance, singletonCImpl.provideWatchingViewModelProvider.get());
      return instance;
    }

    /**
     * The profile uses sectionsAdapter(), the same helper HomeFragment uses, but gets a separate
     * result because the helper is called again.
     */
    private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
      BaseActivity_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, ActivityModule_ProvidePopupAppGlobalMessagesFactory.providePopupAppGlobalMessages());
      ProfileActivity_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      ProfileActivity_MembersInjector.injectUserViewModel(instance, singletonCImpl.provideUserViewModelProvider.get());
      ProfileActivity_MembersInjector.injectNovelsViewModel(instance, singletonCImpl.provideNovelsViewModelProvider.get());
      ProfileActivity_MembersInjector.injectSectionsAdapter(instance, sectionsAdapter());
      ProfileActivity_MembersInjector.injectSeasonsViewModel(instance, singletonCImpl.provideSeasonsViewModelProvider.get());
      ProfileActivity_MembersInjector.injectEpisodesViewModel(instance, singletonCImpl.provideEpisodesViewModelProvider.get());
      ProfileActivity_MembersInjector.injectWatchingViewModel(instance, singletonCImpl.provideWatchingViewModelProvider.get());
      ProfileActivity_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      return instance;
    }

    /**
     * Receives UserViewModel and a NovelsAdapter from its own helper call.
     */
    private ProfileNovelsActivity injectProfileNovelsActivity2(ProfileNovelsActivity instance) {
      BaseActivity_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, ActivityModule_ProvidePopupAppGlobalMessagesFactory.providePopupAppGlobalMessages());
      ProfileNovelsActivity_MembersInjector.injectUserViewModel(instance, singletonCImpl.provideUserViewModelProvider.get());
      ProfileNovelsActivity_MembersInjector.injectNovelsAdapter(instance, novelsAdapter());
      return instance;
    }

    /**
     * Needs only UserViewModel beyond the base fields.
     */
    private ProfileEpisodesActivity injectProfileEpisodesActivity2(
        ProfileEpisodesActivity instance) {
      BaseActivity_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, ActivityModule_ProvidePopupAppGlobalMessagesFactory.providePopupAppGlobalMessages());
      ProfileEpisodesActivity_MembersInjector.injectUserViewModel(instance, singletonCImpl.provideUserViewModelProvider.get());
      return instance;
    }

    /**
     * Receives UserViewModel, its own loading dialog helper and DataUtils on the subclass field.
     */
    private PremiumActivity injectPremiumActivity2(PremiumActivity instance) {
      BaseActivity_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, ActivityModule_ProvidePopupAppGlobalMessagesFactory.providePopupAppGlobalMessages());
      PremiumActivity_MembersInjector.injectUserViewModel(instance, singletonCImpl.provideUserViewModelProvider.get());
      PremiumActivity_MembersInjector.injectLoadingDialogUtils(instance, loadingDialogUtils());
      PremiumActivity_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      return instance;
    }

    /**
     * Needs only EpisodesViewModel beyond the base fields.
     */
    private RecentEpisodesActivity injectRecentEpisodesActivity2(RecentEpisodesActivity instance) {
      BaseActivity_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, ActivityModule_ProvidePopupAppGlobalMessagesFactory.providePopupAppGlobalMessages());
      RecentEpisodesActivity_MembersInjector.injectEpisodesViewModel(instance, singletonCImpl.provideEpisodesViewModelProvider.get());
      return instance;
    }

    /**
     * Gets RequestViewModel plus an adapter whose diff callback is the singleton ListRequestModel
     * callback.
     */
    private RequestActivity injectRequestActivity2(RequestActivity instance) {
      BaseActivity_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, ActivityModule_ProvidePopupAppGlobalMessagesFactory.providePopupAppGlobalMessages());
      RequestActivity_MembersInjector.injectRequestViewModel(instance, singletonCImpl.provideRequestViewModelProvider.get());
      RequestActivity_MembersInjector.injectRequestAdapter(instance, requestAdapter());
      RequestActivity_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      return instance;
    }

    /**
     * Receives SettingsViewModel only.
     */
    private DebugActivity injectDebugActivity2(DebugActivity instance) {
      BaseActivity_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, ActivityModule_ProvidePopupAppGlobalMessagesFactory.providePopupAppGlobalMessages());
      DebugActivity_MembersInjector.injectSettingsViewModel(instance, singletonCImpl.provideSettingsViewModelProvider.get());
      return instance;
    }

    /**
     * Receives UserViewModel, UserUtils and its own loading dialog helper.
     */
    private AvatarActivity injectAvatarActivity2(AvatarActivity instance) {
      BaseActivity_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, ActivityModule_ProvidePopupAppGlobalMessagesFactory.providePopupAppGlobalMessages());
      AvatarActivity_MembersInjector.injectUserViewModel(instance, singletonCImpl.provideUserViewModelProvider.get());
      AvatarActivity_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      AvatarActivity_MembersInjector.injectLoadingDialogUtils(instance, loadingDialogUtils());
      return instance;
    }

    /**
     * Receives DataUtils on its own field as well as the base one, and both are the same
     * singleton.
     */
    private WebAppActivity injectWebAppActivity2(WebAppActivity instance) {
      BaseActivity_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, ActivityModule_ProvidePopupAppGlobalMessagesFactory.providePopupAppGlobalMessages());
      WebAppActivity_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      WebAppActivity_MembersInjector.injectEpisodesViewModel(instance, singletonCImpl.provideEpisodesViewModelProvider.get());
      WebAppActivity_MembersInjector.injectLoadingDialogUtils(instance, loadingDialogUtils());
      WebAppActivity_MembersInjector.injectWatchingViewModel(instance, singletonCImpl.provideWatchingViewModelProvider.get());
      WebAppActivity_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      return instance;
    }

    /**
     * Receives the settings and user ViewModels, UserUtils and DataUtils, but no loading dialog
     * helper.
     */
    private WebPlayerActivity injectWebPlayerActivity2(WebPlayerActivity instance) {
      BaseActivity_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      BaseActivity_MembersInjector.injectPopupAppGlobalMessages(instance, ActivityModule_ProvidePopupAppGlobalMessagesFactory.providePopupAppGlobalMessages());
      WebPlayerActivity_MembersInjector.injectSettingsViewModel(instance, singletonCImpl.provideSettingsViewModelProvider.get());
      WebPlayerActivity_MembersInjector.injectUserViewModel(instance, singletonCImpl.provideUserViewModelProvider.get());
      WebPlayerActivity_MembersInjector.injectUserUtils(instance, singletonCImpl.provideUserUtilsProvider.get());
      WebPlayerActivity_MembersInjector.injectDataUtils(instance, singletonCImpl.provideDataInstanceUtilsProvider.get());
      return instance;
    }

    /**
     * Called once for each injection that needs it, so two activities never share a
     * LoadingDialogUtils. It is the only binding in this component that depends on the held
     * Activity.
     */
    private LoadingDialogUtils loadingDialogUtils() {
      return ActivityModule_ProvideLoadingDialogUtilsFactory.provideLoadingDialogUtils(activity);
    }

    /**
     * Episodes pass DataUtils first, while the novel, section and request helpers pass the diff
     * callback first. Swapping the arguments would not compile, because the types differ.
     */
    private EpisodesAdapter episodesAdapter() {
      return ActivityModule_ProvideEpisodesAdapterFactory.provideEpisodesAdapter(singletonCImpl.provideDataInstanceUtilsProvider.get(), singletonCImpl.providerEpisodeDiffUtilCallbackProvider.get());
    }

    /**
     * Used by the novels, list, recents, details and profile-novels screens and by fragments. Each
     * call is a separate factory call, and all of them share the one ListNovelModel diff callback.
     */
    private NovelsAdapter novelsAdapter() {
      return ActivityModule_ProvideNovelsAdapterFactory.provideNovelsAdapter(singletonCImpl.providerNovelDiffUtilCallbackProvider.get(), singletonCImpl.provideDataInstanceUtilsProvider.get());
    }

    /**
     * Uses the same novel diff callback and DataUtils as novelsAdapter(), but a different factory.
     */
    private SectionsAdapter sectionsAdapter() {
      return ActivityModule_ProvideSectionsAdapterFactory.provideSectionsAdapter(singletonCImpl.providerNovelDiffUtilCallbackProvider.get(), singletonCImpl.provideDataInstanceUtilsProvider.get());
    }

    /**
     * Uses the ListRequestModel diff callback singleton and DataUtils.
     */
    private RequestAdapter requestAdapter() {
      return ActivityModule_ProvideRequestAdapterFactory.provideRequestAdapter(singletonCImpl.providerRequestDiffUtilCallbackProvider.get(), singletonCImpl.provideDataInstanceUtilsProvider.get());
    }

    /**
     * The only adapter helper that takes no diff callback, just DataUtils.
     */
    private BannersAdapter bannersAdapter() {
      return ActivityModule_ProvideBannersAdapterFactory.provideBannersAdapter(singletonCImpl.provideDataInstanceUtilsProvider.get());
    }
  }

  // ViewModel component, created through ViewModelCBuilder for each ViewModel request. All of its
  // map entries delegate to singleton providers.
  private static final class ViewModelCImpl extends MainApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Maps each of the eleven ViewModel classes to the same DoubleCheck provider that activities
     * and fragments use. A ViewModel created through Hilt's factory is therefore the instance
     * already injected elsewhere, not a new one per owner.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The raw (Provider) casts let the typed providers sit in a map of Provider<ViewModel>.
      // dagger.internal.Provider extends javax.inject.Provider, so no wrapping happens.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(11).put(AuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) singletonCImpl.provideAuthViewModelProvider)).put(EpisodesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) singletonCImpl.provideEpisodesViewModelProvider)).put(FavoritesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) singletonCImpl.provideFavoritesViewModelProvider)).put(GenresViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) singletonCImpl.provideGenresViewModelProvider)).put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) singletonCImpl.provideHomeViewModelProvider)).put(NovelsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) singletonCImpl.provideNovelsViewModelProvider)).put(RequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) singletonCImpl.provideRequestViewModelProvider)).put(SeasonsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) singletonCImpl.provideSeasonsViewModelProvider)).put(SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) singletonCImpl.provideSettingsViewModelProvider)).put(UserViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) singletonCImpl.provideUserViewModelProvider)).put(WatchingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) singletonCImpl.provideWatchingViewModelProvider)).build());
    }

    /**
     * Returns an empty map, so none of these ViewModels is created through assisted injection.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }
  }

  // Retained component for an activity. It creates activity components and owns one
  // ActivityRetainedLifecycle, reached through getActivityRetainedLifecycle().
  private static final class ActivityRetainedCImpl extends MainApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck memoises this provider, so every call returns the same lifecycle object for as
     * long as this component lives.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Uses id 0, the only case this component's SwitchingProvider handles.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new ActivityCBuilder on each call. Every activity component built from it shares
      // this retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Dispatches on a fixed id to one factory call. One class covers every binding of this
     * component, and its instances differ only in id.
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
        // Any id other than 0 throws AssertionError. That can happen only if a provider is created
        // with an id this switch has no case for.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service component, built straight from the singleton. It stores only that parent.
  private static final class ServiceCImpl extends MainApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // App-wide component. Every provider field is a DoubleCheck around a SwitchingProvider, so each
  // binding is created at most once per SingletonCImpl, on its first get(), and then returned
  // unchanged. DoubleCheck wraps that first creation in a lock.
  private static final class SingletonCImpl extends MainApplication_HiltComponents.SingletonC {
    /**
     * Every factory case that needs a context reads the Application from this module.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * DataUtils sits at the root of most chains. UserUtils, SettingsRepository, SeasonsRepository,
     * EpisodesRepository and every adapter take it, and it needs only the Application.
     */
    private Provider<DataUtils> provideDataInstanceUtilsProvider;

    private Provider<UserUtils> provideUserUtilsProvider;

    /**
     * One HTTP client, handed to both API services and built from UserUtils.
     */
    private Provider<OkHttpClient> providerOkHttpClientProvider;

    private Provider<RetrofitApiService> provideRetrofitApiServiceProvider;

    private Provider<SettingsRepository> provideSettingsRepositoryProvider;

    private Provider<SettingsViewModel> provideSettingsViewModelProvider;

    private Provider<AuthRetrofitApiService> provideAuthRetrofitApiServiceProvider;

    /**
     * The database is reached only through NovelsDao. SeasonsDao, EpisodeDao and WatchingDao are
     * built from the Application directly, not from this provider.
     */
    private Provider<NovelsDatabase> provideNovelsDatabaseProvider;

    private Provider<NovelsDao> provideNovelsDaoProvider;

    private Provider<NovelsRepository> provideNovelsRepositoryProvider;

    private Provider<NovelsViewModel> provideNovelsViewModelProvider;

    private Provider<SeasonsDao> provideSeasonsDaoProvider;

    private Provider<SeasonsRepository> provideSeasonsRepositoryProvider;

    private Provider<SeasonsViewModel> provideSeasonsViewModelProvider;

    private Provider<EpisodeDao> provideEpisodeDaoProvider;

    private Provider<EpisodesRepository> provideEpisodesRepositoryProvider;

    private Provider<EpisodesViewModel> provideEpisodesViewModelProvider;

    private Provider<WatchingDao> watchingDaoProvider;

    private Provider<WatchingRepository> provideWatchingRepositoryProvider;

    private Provider<WatchingViewModel> provideWatchingViewModelProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<UserViewModel> provideUserViewModelProvider;

    private Provider<DiffUtil.ItemCallback<EpisodeModel>> providerEpisodeDiffUtilCallbackProvider;

    private Provider<EpisodesUtils> provideEpisodesUtilsProvider;

    /**
     * Holds the AuthRepository that id 25 builds from RetrofitApiService. AuthViewModel, id 24, is
     * its only consumer in this graph.
     */
    private Provider<AuthRepository> provideEpisodesAuthRepositoryProvider;

    private Provider<AuthViewModel> provideAuthViewModelProvider;

    private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

    private Provider<FavoritesViewModel> provideFavoritesViewModelProvider;

    private Provider<DiffUtil.ItemCallback<ListNovelModel>> providerNovelDiffUtilCallbackProvider;

    private Provider<RequestRepository> provideRequestRepositoryProvider;

    private Provider<RequestViewModel> provideRequestViewModelProvider;

    private Provider<DiffUtil.ItemCallback<ListRequestModel>> providerRequestDiffUtilCallbackProvider;

    private Provider<GenresRepository> provideGenresRepositoryProvider;

    private Provider<GenresViewModel> provideGenresViewModelProvider;

    private Provider<HomeRepository> provideHomeRepositoryProvider;

    private Provider<HomeViewModel> provideHomeViewModelProvider;

    /**
     * Both initialize methods run before the constructor returns, so every provider field is
     * non-null before any get() can be called.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
      initialize2(applicationContextModuleParam);

    }

    /**
     * Creates providers only; no factory case runs here. Each field is assigned after the fields
     * its case reads, but that order matters less than it seems, because a SwitchingProvider reads
     * other fields only inside get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideDataInstanceUtilsProvider = DoubleCheck.provider(new SwitchingProvider<DataUtils>(singletonCImpl, 0));
      this.provideUserUtilsProvider = DoubleCheck.provider(new SwitchingProvider<UserUtils>(singletonCImpl, 1));
      // Id 5 is assigned before id 4 because ids and field order are independent. The id must
      // select the case that returns OkHttpClient. If it selected, say, case 4, the unchecked cast
      // in get() would return a RetrofitApiService, and callers would fail with
      // ClassCastException.
      this.providerOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 5));
      this.provideRetrofitApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<RetrofitApiService>(singletonCImpl, 4));
      this.provideSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SettingsRepository>(singletonCImpl, 3));
      this.provideSettingsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<SettingsViewModel>(singletonCImpl, 2));
      this.provideAuthRetrofitApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthRetrofitApiService>(singletonCImpl, 8));
      // Memoises the single NovelsDatabase. NovelsDao, id 9, is the only case that reads it.
      this.provideNovelsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<NovelsDatabase>(singletonCImpl, 10));
      this.provideNovelsDaoProvider = DoubleCheck.provider(new SwitchingProvider<NovelsDao>(singletonCImpl, 9));
      this.provideNovelsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NovelsRepository>(singletonCImpl, 7));
      this.provideNovelsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<NovelsViewModel>(singletonCImpl, 6));
      this.provideSeasonsDaoProvider = DoubleCheck.provider(new SwitchingProvider<SeasonsDao>(singletonCImpl, 13));
      this.provideSeasonsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SeasonsRepository>(singletonCImpl, 12));
      this.provideSeasonsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<SeasonsViewModel>(singletonCImpl, 11));
      this.provideEpisodeDaoProvider = DoubleCheck.provider(new SwitchingProvider<EpisodeDao>(singletonCImpl, 16));
      this.provideEpisodesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EpisodesRepository>(singletonCImpl, 15));
      this.provideEpisodesViewModelProvider = DoubleCheck.provider(new SwitchingProvider<EpisodesViewModel>(singletonCImpl, 14));
      this.watchingDaoProvider = DoubleCheck.provider(new SwitchingProvider<WatchingDao>(singletonCImpl, 19));
      this.provideWatchingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WatchingRepository>(singletonCImpl, 18));
      this.provideWatchingViewModelProvider = DoubleCheck.provider(new SwitchingProvider<WatchingViewModel>(singletonCImpl, 17));
      this.provideUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 21));
      this.provideUserViewModelProvider = DoubleCheck.provider(new SwitchingProvider<UserViewModel>(singletonCImpl, 20));
      this.providerEpisodeDiffUtilCallbackProvider = DoubleCheck.provider(new SwitchingProvider<DiffUtil.ItemCallback<EpisodeModel>>(singletonCImpl, 22));
      this.provideEpisodesUtilsProvider = DoubleCheck.provider(new SwitchingProvider<EpisodesUtils>(singletonCImpl, 23));
      // This provider is assigned here and AuthViewModel's in initialize2. Neither is read before
      // construction ends, so the split has no effect.
      this.provideEpisodesAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonCImpl, 25));
    }

    /**
     * Assigns the remaining eleven providers. The whole set, 36 in all, is complete only after
     * this returns.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
      this.provideAuthViewModelProvider = DoubleCheck.provider(new SwitchingProvider<AuthViewModel>(singletonCImpl, 24));
      this.provideFavoritesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FavoritesRepository>(singletonCImpl, 27));
      this.provideFavoritesViewModelProvider = DoubleCheck.provider(new SwitchingProvider<FavoritesViewModel>(singletonCImpl, 26));
      this.providerNovelDiffUtilCallbackProvider = DoubleCheck.provider(new SwitchingProvider<DiffUtil.ItemCallback<ListNovelModel>>(singletonCImpl, 28));
      this.provideRequestRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RequestRepository>(singletonCImpl, 30));
      this.provideRequestViewModelProvider = DoubleCheck.provider(new SwitchingProvider<RequestViewModel>(singletonCImpl, 29));
      this.providerRequestDiffUtilCallbackProvider = DoubleCheck.provider(new SwitchingProvider<DiffUtil.ItemCallback<ListRequestModel>>(singletonCImpl, 31));
      this.provideGenresRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GenresRepository>(singletonCImpl, 33));
      this.provideGenresViewModelProvider = DoubleCheck.provider(new SwitchingProvider<GenresViewModel>(singletonCImpl, 32));
      this.provideHomeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HomeRepository>(singletonCImpl, 35));
      this.provideHomeViewModelProvider = DoubleCheck.provider(new SwitchingProvider<HomeViewModel>(singletonCImpl, 34));
    }

    @Override
    public void injectMainApplication(MainApplication mainApplication) {
    }

    /**
     * Returns an empty set, so no value is contributed for this Hilt option and its default
     * applies.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Returns a new retained-component builder on each call, always tied to this singleton.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Returns a new service builder on each call.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Maps ids 0 to 35 to one factory call each. One class backs all 36 singleton providers, and
     * the DoubleCheck around each instance makes each case run at most once.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases call other providers' get() for their dependencies, so a request recurses through
        // the graph. For example, id 7, NovelsRepository, pulls RetrofitApiService,
        // AuthRetrofitApiService, NovelsDao and UserUtils, and NovelsDao in turn pulls
        // NovelsDatabase.
        switch (id) {
          case 0: // com.jalraren.brnovelas.ui.utilities.DataUtils 
          // Needs only the Application. Every case that needs a context gets it from
          // applicationContextModule through the same static factory.
          return (T) SingletonModule_ProvideDataInstanceUtilsFactory.provideDataInstanceUtils(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 1: // com.jalraren.brnovelas.data.utils.UserUtils 
          // UserUtils takes DataUtils, so DataUtils is always built before or during the first
          // UserUtils request.
          return (T) SingletonModule_ProvideUserUtilsFactory.provideUserUtils(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideDataInstanceUtilsProvider.get());

          case 2: // com.jalraren.brnovelas.ui.viewmodel.SettingsViewModel 
          // The settings ViewModel wraps only its repository, so the HTTP chain is built on its
          // first get().
          return (T) SingletonModule_ProvideSettingsViewModelFactory.provideSettingsViewModel(singletonCImpl.provideSettingsRepositoryProvider.get());

          case 3: // com.jalraren.brnovelas.data.repository.SettingsRepository 
          // The API service is resolved before DataUtils. On a cold start the HTTP chain and
          // UserUtils are built first, and DataUtils is already cached by the time the second
          // argument is read.
          return (T) SingletonModule_ProvideSettingsRepositoryFactory.provideSettingsRepository(singletonCImpl.provideRetrofitApiServiceProvider.get(), singletonCImpl.provideDataInstanceUtilsProvider.get());

          case 4: // com.jalraren.brnovelas.data.network.RetrofitApiService 
          // Both API services receive the same OkHttpClient and UserUtils instances.
          return (T) SingletonModule_ProvideRetrofitApiServiceFactory.provideRetrofitApiService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providerOkHttpClientProvider.get(), singletonCImpl.provideUserUtilsProvider.get());

          case 5: // okhttp3.OkHttpClient 
          // The shared HTTP client is built from UserUtils alone.
          return (T) SingletonModule_ProviderOkHttpClientFactory.providerOkHttpClient(singletonCImpl.provideUserUtilsProvider.get());

          case 6: // com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel 
          // Wraps NovelsRepository, so its first get() builds both API services and the novels DAO
          // chain.
          return (T) SingletonModule_ProvideNovelsViewModelFactory.provideNovelsViewModel(singletonCImpl.provideNovelsRepositoryProvider.get());

          case 7: // com.jalraren.brnovelas.data.repository.NovelsRepository 
          // Like EpisodesRepository, it receives both the plain and the authenticated API
          // services, plus its DAO and UserUtils.
          return (T) SingletonModule_ProvideNovelsRepositoryFactory.provideNovelsRepository(singletonCImpl.provideRetrofitApiServiceProvider.get(), singletonCImpl.provideAuthRetrofitApiServiceProvider.get(), singletonCImpl.provideNovelsDaoProvider.get(), singletonCImpl.provideUserUtilsProvider.get());

          case 8: // com.jalraren.brnovelas.data.network.AuthRetrofitApiService 
          // Same inputs as the plain service, but a different factory method.
          return (T) SingletonModule_ProvideAuthRetrofitApiServiceFactory.provideAuthRetrofitApiService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providerOkHttpClientProvider.get(), singletonCImpl.provideUserUtilsProvider.get());

          case 9: // com.jalraren.brnovelas.data.db.NovelsDao 
          // The only DAO in the graph drawn from the NovelsDatabase singleton.
          return (T) SingletonModule_ProvideNovelsDaoFactory.provideNovelsDao(singletonCImpl.provideNovelsDatabaseProvider.get());

          case 10: // com.jalraren.brnovelas.data.db.NovelsDatabase 
          // Built once from the Application, then cached for all NovelsDao requests.
          return (T) SingletonModule_ProvideNovelsDatabaseFactory.provideNovelsDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 11: // com.jalraren.brnovelas.ui.viewmodel.SeasonsViewModel 
          return (T) SingletonModule_ProvideSeasonsViewModelFactory.provideSeasonsViewModel(singletonCImpl.provideSeasonsRepositoryProvider.get());

          case 12: // com.jalraren.brnovelas.data.repository.SeasonsRepository 
          // Uses only the authenticated API service, together with SeasonsDao, UserUtils and
          // DataUtils.
          return (T) SingletonModule_ProvideSeasonsRepositoryFactory.provideSeasonsRepository(singletonCImpl.provideAuthRetrofitApiServiceProvider.get(), singletonCImpl.provideSeasonsDaoProvider.get(), singletonCImpl.provideUserUtilsProvider.get(), singletonCImpl.provideDataInstanceUtilsProvider.get());

          case 13: // com.jalraren.brnovelas.data.db.SeasonsDao 
          // Comes from the Application, not from the NovelsDatabase singleton.
          return (T) SingletonModule_ProvideSeasonsDaoFactory.provideSeasonsDao(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 14: // com.jalraren.brnovelas.ui.viewmodel.EpisodesViewModel 
          return (T) SingletonModule_ProvideEpisodesViewModelFactory.provideEpisodesViewModel(singletonCImpl.provideEpisodesRepositoryProvider.get());

          case 15: // com.jalraren.brnovelas.data.repository.EpisodesRepository 
          // Resolves five dependencies in order: plain service, authenticated service, EpisodeDao,
          // UserUtils, DataUtils.
          return (T) SingletonModule_ProvideEpisodesRepositoryFactory.provideEpisodesRepository(singletonCImpl.provideRetrofitApiServiceProvider.get(), singletonCImpl.provideAuthRetrofitApiServiceProvider.get(), singletonCImpl.provideEpisodeDaoProvider.get(), singletonCImpl.provideUserUtilsProvider.get(), singletonCImpl.provideDataInstanceUtilsProvider.get());

          case 16: // com.jalraren.brnovelas.data.db.EpisodeDao 
          // Also built from the Application directly.
          return (T) SingletonModule_ProvideEpisodeDaoFactory.provideEpisodeDao(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 17: // com.jalraren.brnovelas.ui.viewmodel.WatchingViewModel 
          return (T) SingletonModule_ProvideWatchingViewModelFactory.provideWatchingViewModel(singletonCImpl.provideWatchingRepositoryProvider.get());

          case 18: // com.jalraren.brnovelas.data.repository.WatchingRepository 
          // No network service here; the repository depends on WatchingDao alone.
          return (T) SingletonModule_ProvideWatchingRepositoryFactory.provideWatchingRepository(singletonCImpl.watchingDaoProvider.get());

          case 19: // com.jalraren.brnovelas.data.db.WatchingDao 
          // Built from the Application directly, like the seasons and episode DAOs.
          return (T) SingletonModule_WatchingDaoFactory.watchingDao(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 20: // com.jalraren.brnovelas.ui.viewmodel.UserViewModel 
          return (T) SingletonModule_ProvideUserViewModelFactory.provideUserViewModel(singletonCImpl.provideUserRepositoryProvider.get());

          case 21: // com.jalraren.brnovelas.data.repository.UserRepository 
          // Takes the authenticated service and UserUtils.
          return (T) SingletonModule_ProvideUserRepositoryFactory.provideUserRepository(singletonCImpl.provideAuthRetrofitApiServiceProvider.get(), singletonCImpl.provideUserUtilsProvider.get());

          case 22: // androidx.recyclerview.widget.DiffUtil.ItemCallback<com.jalraren.brnovelas.data.model.entity.EpisodeModel> 
          // Takes no arguments and is memoised, so every episodes adapter shares this one
          // callback.
          return (T) SingletonModule_ProviderEpisodeDiffUtilCallbackFactory.providerEpisodeDiffUtilCallback();

          case 23: // com.jalraren.brnovelas.ui.utilities.EpisodesUtils 
          // Depends only on the Application.
          return (T) SingletonModule_ProvideEpisodesUtilsFactory.provideEpisodesUtils(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 24: // com.jalraren.brnovelas.ui.viewmodel.AuthViewModel 
          // Reads the AuthRepository provider assigned in initialize.
          return (T) SingletonModule_ProvideAuthViewModelFactory.provideAuthViewModel(singletonCImpl.provideEpisodesAuthRepositoryProvider.get());

          case 25: // com.jalraren.brnovelas.data.repository.AuthRepository 
          // Uses only the plain RetrofitApiService.
          return (T) SingletonModule_ProvideEpisodesAuthRepositoryFactory.provideEpisodesAuthRepository(singletonCImpl.provideRetrofitApiServiceProvider.get());

          case 26: // com.jalraren.brnovelas.ui.viewmodel.FavoritesViewModel 
          return (T) SingletonModule_ProvideFavoritesViewModelFactory.provideFavoritesViewModel(singletonCImpl.provideFavoritesRepositoryProvider.get());

          case 27: // com.jalraren.brnovelas.data.repository.FavoritesRepository 
          // Shares the NovelsDao singleton with NovelsRepository.
          return (T) SingletonModule_ProvideFavoritesRepositoryFactory.provideFavoritesRepository(singletonCImpl.provideAuthRetrofitApiServiceProvider.get(), singletonCImpl.provideNovelsDaoProvider.get(), singletonCImpl.provideUserUtilsProvider.get());

          case 28: // androidx.recyclerview.widget.DiffUtil.ItemCallback<com.jalraren.brnovelas.data.model.entity.ListNovelModel> 
          // Takes no arguments and is memoised, so the novels and sections adapters all share it.
          return (T) SingletonModule_ProviderNovelDiffUtilCallbackFactory.providerNovelDiffUtilCallback();

          case 29: // com.jalraren.brnovelas.ui.viewmodel.RequestViewModel 
          return (T) SingletonModule_ProvideRequestViewModelFactory.provideRequestViewModel(singletonCImpl.provideRequestRepositoryProvider.get());

          case 30: // com.jalraren.brnovelas.data.repository.RequestRepository 
          // Takes the authenticated service and UserUtils.
          return (T) SingletonModule_ProvideRequestRepositoryFactory.provideRequestRepository(singletonCImpl.provideAuthRetrofitApiServiceProvider.get(), singletonCImpl.provideUserUtilsProvider.get());

          case 31: // androidx.recyclerview.widget.DiffUtil.ItemCallback<com.jalraren.brnovelas.data.model.entity.ListRequestModel> 
          // Takes no arguments; only the request adapter uses it.
          return (T) SingletonModule_ProviderRequestDiffUtilCallbackFactory.providerRequestDiffUtilCallback();

          case 32: // com.jalraren.brnovelas.ui.viewmodel.GenresViewModel 
          return (T) SingletonModule_ProvideGenresViewModelFactory.provideGenresViewModel(singletonCImpl.provideGenresRepositoryProvider.get());

          case 33: // com.jalraren.brnovelas.data.repository.GenresRepository 
          // Uses only the plain API service.
          return (T) SingletonModule_ProvideGenresRepositoryFactory.provideGenresRepository(singletonCImpl.provideRetrofitApiServiceProvider.get());

          case 34: // com.jalraren.brnovelas.ui.viewmodel.HomeViewModel 
          return (T) SingletonModule_ProvideHomeViewModelFactory.provideHomeViewModel(singletonCImpl.provideHomeRepositoryProvider.get());

          case 35: // com.jalraren.brnovelas.data.repository.HomeRepository 
          // Uses only the plain API service, like GenresRepository.
          return (T) SingletonModule_ProvideHomeRepositoryFactory.provideHomeRepository(singletonCImpl.provideRetrofitApiServiceProvider.get());

          // Reached only for an id outside 0 to 35, which means a provider was created with an
          // unknown id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
