/*
 * Hands each outgoing request to the rest of the OkHttp chain and returns its response unmodified.
 */
package com.jalraren.brnovelas.data.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An OkHttp interceptor that passes every request through unchanged.
 *
 */
public class LoggingInterceptor implements Interceptor {
    public static final String LOG = "LoggingInterceptor";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Any IOException from proceed reaches the caller unchanged.
        return chain.proceed(request);
    }
}
