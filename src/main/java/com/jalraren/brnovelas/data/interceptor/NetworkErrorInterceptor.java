/*
 * Wraps the rest of the OkHttp chain so that network failures surface as IOExceptions with
 * Portuguese messages, each keeping the original exception as its cause.
 */
package com.jalraren.brnovelas.data.interceptor;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Um Interceptor para capturar e re-lançar erros de rede com mensagens mais amigáveis.
 */
public class NetworkErrorInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        try {
            return chain.proceed(request);

        } catch (UnknownHostException | SocketTimeoutException e) {
            // This catch must stay above the general IOException catch, because a subclass catch
            // placed after it would not compile.
            throw new IOException("📡 Sem conexão com a internet ou o servidor demorou demais para responder. Tente novamente. ⏱️", e);
        } catch (IOException e) {
            // Other IOExceptions are rewrapped with their message appended; non-IO exceptions pass
            // through untouched.
            throw new IOException("🚫 Erro de rede inesperado: " + e.getMessage(), e);
        }
    }
}
