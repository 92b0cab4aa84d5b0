/*
 * Turns an error source into a user-facing message. A Throwable yields its own message. An OkHttp
 * ResponseBody is read and parsed as a JSON object, and its "message" entry is returned. Anything
 * else falls back to DEFAULT_ERROR rendered through Html.fromHtml.
 */
package com.jalraren.brnovelas.data.utils;

import android.text.Html;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.ResponseBody;

public class NetworkUtils {

    public static final String DEFAULT_ERROR = "😞 Ops! Algo deu errado enquanto processávamos sua solicitação. " +
            "Isso pode ter ocorrido devido a uma instabilidade temporária ou um erro inesperado. " +
            "💡 Por favor, tente novamente em alguns instantes. Se o problema persistir, " +
            "entre em contato com o suporte.";
    
    private static Map<String, Object> parseErrorBody(ResponseBody body) {
        Map<String, Object> map = new HashMap<>();
        StringBuilder response = new StringBuilder();

        try (BufferedReader br = new BufferedReader(
                new InputStreamReader(body.byteStream()))) {
            while (br.ready()) response.append(br.readLine());

            Gson g = new Gson();
            Type type = new TypeToken<HashMap<String, Object>>() {
            }.getType();
            // Gson returns null for an empty body, so the returned map can be null, which getError
            // checks for.
            map = g.fromJson(response.toString(), type);
        } catch (Exception ioException) {
            // A read or parse failure stores the exception text under the same "message" key that
            // getError looks up.
            map.put("message", ioException.getMessage());
        }
        return map;
    }


    public static String getError(Object throwable) {
        try {
            if (throwable instanceof Throwable) return ((Throwable) throwable).getMessage();
            if (throwable instanceof ResponseBody) {
                Map<String, Object> map = parseErrorBody((ResponseBody) throwable);
                if (map != null && map.containsKey("message"))
                    return Objects.requireNonNull(map.get("message")).toString();
            }
            return Html.fromHtml(DEFAULT_ERROR).toString();
        } catch (Exception e) {
            // Any exception here, including the requireNonNull on a null "message" value, returns
            // that exception's message, which may itself be null.
            return e.getMessage();
        }
    }
}
