/*
 * Translates one text to Portuguese in the background by fetching the mobile translate page and
 * reading its result element. It then reports back on the UI thread through Callback. Run it with
 * execute(text); only the first argument is used.
 */
package com.jalraren.brnovelas.ui.utilities;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class GoogleTranslateUtils extends AsyncTask<String, String, String> {

    private final Callback callback;

    public GoogleTranslateUtils(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... strings) {
        try {
            String translated;
            // The source language is auto-detected and the text is URL-encoded as UTF-8. The base
            // address can be overridden with the brnovelas.translate.url system property.
            Document doc = Jsoup.connect(System.getProperty("brnovelas.translate.url", "https://translate.google.com/m").concat("?sl=auto&tl=pt&hl=pt-BR&q=").concat(URLEncoder.encode(strings[0], StandardCharsets.UTF_8.toString())))
                    .header("Content-type", "application/x-www-form-urlencoded; charset=UTF-8")
                    .referrer("google.com").get();
            translated = doc.select("div.result-container").text();
            // Network or parse errors and an empty result both end as an empty string, which
            // onPostExecute turns into onError.
            if (!TextUtils.isEmpty(translated)) {
                return translated;
            }
        } catch (Exception ignored) {
        }

        return "";
    }

    @Override
    protected void onPostExecute(String translated) {
        super.onPostExecute(translated);
        if (TextUtils.isEmpty(translated)) {
            callback.onError("Não foi possivel traduzir");
            return;
        }

        callback.onResult(translated);

    }

    public interface Callback{
        void onResult(String translated);
        /**
         * Does nothing by default, so callers only need to implement onResult.
         */
        default void onError(String message){

        }
    }

}
