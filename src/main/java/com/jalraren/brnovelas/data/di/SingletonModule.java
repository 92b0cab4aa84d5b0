/*
 * Declares the app-wide Dagger bindings. Every method is static and @Singleton, so one instance
 * per component is shared by all consumers. Dependencies run from Application to DataUtils and
 * then to UserUtils, which feeds the shared OkHttpClient. Each Retrofit service derives its own
 * client from that one and adds a ValidatorInterceptor. The two services, the DAOs taken from
 * their databases, UserUtils and DataUtils feed the repositories, and each view model wraps
 * exactly one repository. The three DiffUtil callbacks stand alone and only compare list models.
 */
package com.jalraren.brnovelas.data.di;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.jalraren.brnovelas.data.OkHttpProvider;
import com.jalraren.brnovelas.data.db.EpisodeDao;
import com.jalraren.brnovelas.data.db.EpisodesDatabase;
import com.jalraren.brnovelas.data.db.NovelsDao;
import com.jalraren.brnovelas.data.db.NovelsDatabase;
import com.jalraren.brnovelas.data.db.SeasonsDao;
import com.jalraren.brnovelas.data.db.SeasonsDatabase;
import com.jalraren.brnovelas.data.db.WatchingDao;
import com.jalraren.brnovelas.data.db.WatchingDatabase;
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
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.EpisodesUtils;
import com.jalraren.brnovelas.ui.viewmodel.AuthViewModel;
import com.jalraren.brnovelas.ui.viewmodel.EpisodesViewModel;
import com.jalraren.brnovelas.ui.viewmodel.FavoritesViewModel;
import com.jalraren.brnovelas.ui.viewmodel.GenresViewModel;
import com.jalraren.brnovelas.ui.viewmodel.HomeViewModel;
import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel;
import com.jalraren.brnovelas.ui.viewmodel.RequestViewModel;
import com.jalraren.brnovelas.ui.viewmodel.SeasonsViewModel;
import com.jalraren.brnovelas.ui.viewmodel.SettingsViewModel;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel;
import com.jalraren.brnovelas.ui.viewmodel.WatchingViewModel;
import com.google.firebase.android.ValidatorInterceptor;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@Module
public class SingletonModule {

    /**
     * Returns the application-level context rather than the Application object, so consumers that
     * ask for a plain Context get one that outlives any single screen.
     */
    @Singleton
    @Provides
    public static Context provideContext(Application application){
        return application.getApplicationContext();
    }

    /**
     * Bound once, so provideNovelsDao and every repository that takes NovelsDao share the same
     * database object; getInstance receives the Application, not an Activity.
     */
    @Singleton
    @Provides
    public static NovelsDatabase provideNovelsDatabase (Application application){
        return NovelsDatabase.getInstance(application);
    }

    @Singleton
    @Provides
    public static NovelsDao provideNovelsDao (NovelsDatabase database) {
        return database.novelsDao();
    }

    /**
     * Builds the plain API service, which has only the Gson converter registered.
     */
    @Provides
    @Singleton
    public static RetrofitApiService provideRetrofitApiService(Application application,
                                                               OkHttpClient okHttpClient,
                                                               UserUtils userUtils){
        Interceptor interceptor = new ValidatorInterceptor(application.getApplicationContext(),
                userUtils);
        // newBuilder copies the base client, keeping its connection pool and dispatcher, and only
        // the copy gets the interceptor, so the shared base client stays unchanged.
        OkHttpClient clientInterceptor = okHttpClient.newBuilder().addInterceptor(interceptor).build();

        // The base URL comes from the brnovelas.api.baseUrl system property when it is set, and
        // from the built-in default otherwise. Retrofit rejects a base URL whose path does not end
        // in a slash, so an override must keep the trailing slash.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("brnovelas.api.baseUrl", "https://media-api.example/v1/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(clientInterceptor)
                .build()
                .create(RetrofitApiService.class);
    }

    /**
     * Mirrors provideRetrofitApiService with its own ValidatorInterceptor instance and its own
     * derived client. The only difference is the scalars converter.
     */
    @Provides
    @Singleton
    public static AuthRetrofitApiService provideAuthRetrofitApiService(Application application,
                                                                       OkHttpClient okHttpClient,
                                                                       UserUtils userUtils){
        Interceptor interceptor = new ValidatorInterceptor(application.getApplicationContext(),
                userUtils);

        OkHttpClient clientInterceptor = okHttpClient.newBuilder().addInterceptor(interceptor).build();

        // Retrofit asks converter factories in the order they were added. The scalars factory
        // takes plain String bodies first; the Gson factory handles every other type.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("brnovelas.api.baseUrl", "https://media-api.example/v1/"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(clientInterceptor)
                .build()
                .create(AuthRetrofitApiService.class);
    }

    /**
     * Base client for both services. It never carries a ValidatorInterceptor itself, because each
     * service adds one only to its derived copy.
     */
    @Provides
    @Singleton
    static OkHttpClient providerOkHttpClient(UserUtils userUtils) {
        return OkHttpProvider.provideOkHttpClient(userUtils);
    }


    /**
     * NovelsRepository and EpisodesRepository are the only bindings here that take both API
     * services.
     */
    @Provides
    @Singleton
    public static NovelsRepository provideNovelsRepository (RetrofitApiService retrofitApiService,
                                                            AuthRetrofitApiService authRetrofitApiService,
                                                            NovelsDao novelsDao,
                                                            UserUtils userUtils){
        return new NovelsRepository(retrofitApiService,authRetrofitApiService, novelsDao, userUtils);
    }

    @Provides
    @Singleton
    public static NovelsViewModel provideNovelsViewModel (NovelsRepository repository){
        return new NovelsViewModel(repository);
    }


    /**
     * Shares the single NovelsDao with NovelsRepository, so both work on the same database object.
     */
    @Provides
    @Singleton
    public static FavoritesRepository provideFavoritesRepository (AuthRetrofitApiService authRetrofitApiService,
                                                            NovelsDao novelsDao,
                                                            UserUtils userUtils){
        return new FavoritesRepository(authRetrofitApiService, novelsDao, userUtils);
    }

    @Provides
    @Singleton
    public static FavoritesViewModel provideFavoritesViewModel (FavoritesRepository repository){
        return new FavoritesViewModel(repository);
    }


    /**
     * Home data needs only the plain service, with no DAO or user state.
     */
    @Provides
    @Singleton
    public static HomeRepository provideHomeRepository (RetrofitApiService retrofitApiService){
        return new HomeRepository(retrofitApiService);
    }

    @Provides
    @Singleton
    public static HomeViewModel provideHomeViewModel (HomeRepository repository){
        return new HomeViewModel(repository);
    }


    @Provides
    @Singleton
    public static GenresRepository provideGenresRepository (RetrofitApiService retrofitApiService){
        return new GenresRepository(retrofitApiService);
    }

    @Provides
    @Singleton
    public static GenresViewModel provideGenresViewModel (GenresRepository repository){
        return new GenresViewModel(repository);
    }

    /**
     * EpisodesDatabase is fetched here and not exposed as a binding. Only its DAO enters the
     * graph, so any reuse of the database depends on getInstance.
     */
    @Provides
    @Singleton
    public static EpisodeDao provideEpisodeDao (Application application){
        return EpisodesDatabase.getInstance(application).episodeDao();
    }

    /**
     * Same pattern as the episode DAO: the SeasonsDatabase object stays internal to this method.
     */
    @Provides
    @Singleton
    public static SeasonsDao provideSeasonsDao (Application application){
        return SeasonsDatabase.getInstance(application).seasonsDao();
    }


    /**
     * Seasons use only the auth service, together with the local SeasonsDao, the stored user state
     * and DataUtils.
     */
    @Provides
    @Singleton
    public static SeasonsRepository provideSeasonsRepository (AuthRetrofitApiService authRetrofitApiService,
                                                              SeasonsDao seasonsDao,
                                                              UserUtils userUtils,
                                                              DataUtils dataUtils){
        return new SeasonsRepository(authRetrofitApiService, seasonsDao, userUtils, dataUtils);
    }

    @Provides
    @Singleton
    public static SeasonsViewModel provideSeasonsViewModel (SeasonsRepository repository){
        return new SeasonsViewModel(repository);
    }

    @Provides
    @Singleton
    public static SettingsRepository provideSettingsRepository (RetrofitApiService retrofitApiService,
                                                                DataUtils dataUtils){
        return new SettingsRepository(retrofitApiService,dataUtils);
    }

    @Provides
    @Singleton
    public static SettingsViewModel provideSettingsViewModel (SettingsRepository repository){
        return new SettingsViewModel(repository);
    }


    /**
     * Watching data is purely local: the DAO, repository and view model chain has no network
     * dependency.
     */
    @Singleton
    @Provides
    static WatchingDao watchingDao(Application app) {
        return WatchingDatabase.getInstance(app).watchingDao();
    }

    @Singleton
    @Provides
    static WatchingRepository provideWatchingRepository(WatchingDao watchingDao) {
        return new WatchingRepository(watchingDao);
    }

    @Singleton
    @Provides
    static WatchingViewModel provideWatchingViewModel(WatchingRepository repository) {
        return new WatchingViewModel(repository);
    }


    /**
     * Episodes are matched by name. DiffUtil calls areContentsTheSame, which here uses
     * EpisodeModel.equals, only for pairs that are already matched.
     */
    @Provides
    @Singleton
    public static DiffUtil.ItemCallback<EpisodeModel> providerEpisodeDiffUtilCallback (){
        return new DiffUtil.ItemCallback<EpisodeModel>() {
            @Override
            public boolean areItemsTheSame(EpisodeModel oldItem, EpisodeModel newItem) {
                // equals is called on newItem's name, so that name must not be null. An episode
                // renamed between two lists is reported as one removal plus one insertion, not as
                // a change.
                return newItem.getName().equals(oldItem.getName());
            }

            @Override
            public boolean areContentsTheSame(EpisodeModel oldItem, EpisodeModel newItem) {
                return newItem.equals(oldItem);
            }
        };
    }

    @Provides
    @Singleton
    public static DiffUtil.ItemCallback<ListNovelModel> providerNovelDiffUtilCallback (){
        return new DiffUtil.ItemCallback<ListNovelModel>() {
            @Override
            public boolean areItemsTheSame(@NonNull ListNovelModel oldItem, @NonNull ListNovelModel newItem) {
                // Novels are matched by id value through equals, so newItem's id must be non-null.
                // Two objects with the same id count as one row even if other fields differ.
                return newItem.getId().equals(oldItem.getId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull ListNovelModel oldItem, @NonNull ListNovelModel newItem) {
                return newItem.equals(oldItem);
            }
        };
    }

    /**
     * Same id-based matching as the novel callback, applied to request rows.
     */
    @Provides
    @Singleton
    public static DiffUtil.ItemCallback<ListRequestModel> providerRequestDiffUtilCallback (){
        return new DiffUtil.ItemCallback<ListRequestModel>() {
            @Override
            public boolean areItemsTheSame(ListRequestModel oldItem, ListRequestModel newItem) {
                return newItem.getId().equals(oldItem.getId());
            }

            @Override
            public boolean areContentsTheSame(ListRequestModel oldItem, ListRequestModel newItem) {
                return newItem.equals(oldItem);
            }
        };
    }

    /**
     * User state lives in a private SharedPreferences file named KEY_USER_UTILS. The OkHttpClient
     * and both services depend on this binding, so it is built before any network object.
     */
    @Provides
    @Singleton
    public static UserUtils provideUserUtils(Application application, DataUtils dataUtils){
        return new UserUtils(application.getSharedPreferences("KEY_USER_UTILS", Context.MODE_PRIVATE), dataUtils);
    }

    /**
     * EpisodesUtils comes from its own getInstance, and no other binding in this module takes it.
     */
    @Singleton
    @Provides
    public static EpisodesUtils provideEpisodesUtils(Application application){
        return EpisodesUtils.getInstance(application);
    }

    /**
     * Combines both services with the local EpisodeDao, the stored user state and DataUtils.
     */
    @Provides
    @Singleton
    static EpisodesRepository provideEpisodesRepository (RetrofitApiService retrofitApiService,
                                                         AuthRetrofitApiService authRetrofitApiService,
                                                         EpisodeDao episodeDao,
                                                         UserUtils userUtils,
                                                         DataUtils dataUtils){
        return new EpisodesRepository(retrofitApiService, authRetrofitApiService , episodeDao, userUtils, dataUtils);
    }

    @Provides
    @Singleton
    static EpisodesViewModel provideEpisodesViewModel (EpisodesRepository repository){
        return new EpisodesViewModel(repository);
    }


    /**
     * Uses the plain RetrofitApiService, not AuthRetrofitApiService, so these calls go through the
     * client set up with only the Gson converter.
     */
    @Provides
    @Singleton
    static AuthRepository provideEpisodesAuthRepository(RetrofitApiService retrofitApiService){
        return new AuthRepository(retrofitApiService);
    }

    @Provides
    @Singleton
    static AuthViewModel provideAuthViewModel(AuthRepository repository) {
        return new AuthViewModel(repository);
    }


    /**
     * User data goes through AuthRetrofitApiService with UserUtils and no DAO.
     */
    @Provides
    @Singleton
    static UserRepository provideUserRepository(AuthRetrofitApiService authRetrofitApiService, UserUtils userUtils){
        return new UserRepository(authRetrofitApiService,userUtils);
    }

    @Provides
    @Singleton
    static UserViewModel provideUserViewModel(UserRepository repository) {
        return new UserViewModel(repository);
    }


    /**
     * Requests follow the same pattern as user data: the auth service plus UserUtils.
     */
    @Provides
    @Singleton
    static RequestRepository provideRequestRepository(AuthRetrofitApiService authRetrofitApiService, UserUtils userUtils){
        return new RequestRepository(authRetrofitApiService,userUtils);
    }

    @Provides
    @Singleton
    static RequestViewModel provideRequestViewModel(RequestRepository repository) {
        return new RequestViewModel(repository);
    }


    /**
     * Root of the utility chain: UserUtils, SeasonsRepository, SettingsRepository and
     * EpisodesRepository all take this DataUtils.
     */
    @Provides
    @Singleton
    static DataUtils provideDataInstanceUtils (Application application){
        return DataUtils.getInstance(application.getApplicationContext());
    }
}
