package com.jalraren.brnovelas.data;

import com.jalraren.brnovelas.data.interceptor.LoggingInterceptor;
import com.jalraren.brnovelas.data.interceptor.NetworkErrorInterceptor;
import com.jalraren.brnovelas.data.utils.UserUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Hands out the app's OkHttp client: timeouts, redirects, and the interceptors of
 * data/interceptor. One client is built and shared, so every caller uses the same connection
 * pool and threads.
 */
public class OkHttpProvider {

    private static final long TIMEOUT_SECONDS = 30;

    private static OkHttpClient client;

    /**
     * The client carries no user or device data of its own: it also fetches outside pages
     * (extractor hosts, injected scripts, blocked pages). The API services add the device/app
     * headers (ValidatorInterceptor, which reads the session from the same UserUtils) on their own
     * copies in SingletonModule, and pass the bearer token per call.
     */
    public static synchronized OkHttpClient provideOkHttpClient(UserUtils userUtils) {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .followRedirects(true)
                    .followSslRedirects(true)
                    .retryOnConnectionFailure(true)
                    // Outermost, so every network failure below reaches callers with its
                    // user-facing message.
                    .addInterceptor(new NetworkErrorInterceptor())
                    .addInterceptor(new LoggingInterceptor())
                    .build();
        }
        return client;
    }
}
