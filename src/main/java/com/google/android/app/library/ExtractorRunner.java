package com.google.android.app.library;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.app.library.models.ExtractorRequest;
import com.google.android.app.library.models.ExtractorResponse;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Turns an episode's extractor requests into playable links.
 * <p>
 * The rules come from the extractors URL: a JSON object keyed by extractor name, each rule saying
 * where the link sits in the page of a request, for example
 * {@code {"name": {"selector": "video source", "attr": "src", "regex": "(.+\\.m3u8.*)"}}}.
 * "selector" (a jsoup CSS query) picks elements and takes their "attr" value, or their outer HTML
 * when no attr is given; "regex" then runs over those texts, or over the whole page when there is
 * no selector, and its first group (or the whole match) is the link. Links are resolved against
 * the page URL after redirects.
 * <p>
 * Each page is fetched with the request's headers, referer and user agent. A request whose page
 * cannot be fetched, whose extractor has no rule, or whose rule finds nothing gives no link. With
 * use_all_options every distinct link found becomes a response, otherwise only the first.
 * <p>
 * The callback runs on the main thread: onSuccess with the responses in request order (maybe
 * empty), onFailure when the rules cannot be loaded. Nothing is delivered to a destroyed activity.
 */
public class ExtractorRunner {

    /**
     * Pages fetched at the same time.
     */
    private static final int MAX_PARALLEL = 4;

    private final Context context;
    private final OkHttpClient okHttpClient;
    private final String extractorUrl;
    private final Handler mainHandler;
    private ExtractorCallback callback;

    public ExtractorRunner(Context context, OkHttpClient okHttpClient, String extractorUrl) {
        this.context = context;
        this.okHttpClient = okHttpClient;
        this.extractorUrl = extractorUrl;
        this.mainHandler = new Handler(context.getMainLooper());
    }

    public void setExtractorCallback(ExtractorCallback callback) {
        this.callback = callback;
    }

    /**
     * Runs in the background and returns at once. The list is copied, so later changes to it do
     * not reach this run.
     */
    public void start(List<ExtractorRequest> requests) {
        List<ExtractorRequest> items = requests == null ? new ArrayList<>() : new ArrayList<>(requests);
        new Thread(() -> run(items), "ExtractorRunner").start();
    }

    private void run(List<ExtractorRequest> items) {
        Map<String, Rule> rules;
        try {
            rules = loadRules();
        } catch (Exception e) {
            deliver(() -> callback.onFailure(e));
            return;
        }

        ExecutorService pool = Executors.newFixedThreadPool(Math.max(1, Math.min(MAX_PARALLEL, items.size())));
        try {
            List<Future<List<ExtractorResponse>>> futures = new ArrayList<>();
            for (ExtractorRequest request : items) {
                Rule rule = TextUtils.isEmpty(request.extractorName) ? null : rules.get(request.extractorName);
                futures.add(pool.submit(() -> extract(request, rule)));
            }
            List<ExtractorResponse> responses = new ArrayList<>();
            for (Future<List<ExtractorResponse>> future : futures) {
                try {
                    responses.addAll(future.get());
                } catch (ExecutionException ignored) {
                    // This request gives no link; the others still count.
                }
            }
            deliver(() -> callback.onSuccess(responses));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            deliver(() -> callback.onFailure(e));
        } finally {
            pool.shutdownNow();
        }
    }

    private Map<String, Rule> loadRules() throws IOException {
        if (TextUtils.isEmpty(extractorUrl)) {
            throw new IOException("No extractors url");
        }
        Request request = new Request.Builder().url(extractorUrl).build();
        try (Response response = okHttpClient.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + extractorUrl);
            }
            Map<String, Rule> rules = new Gson().fromJson(body.string(), new TypeToken<Map<String, Rule>>() {
            }.getType());
            if (rules == null) {
                throw new IOException("No extractor rules at " + extractorUrl);
            }
            return rules;
        }
    }

    private List<ExtractorResponse> extract(ExtractorRequest request, Rule rule) throws IOException {
        List<ExtractorResponse> responses = new ArrayList<>();
        if (rule == null || TextUtils.isEmpty(request.url)) {
            return responses;
        }

        Request.Builder builder = new Request.Builder().url(request.url);
        if (request.headers != null) {
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                if (header.getKey() != null && header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
        }
        if (!TextUtils.isEmpty(request.referer)) {
            builder.header("Referer", request.referer);
        }
        if (!TextUtils.isEmpty(request.userAgent)) {
            builder.header("User-Agent", request.userAgent);
        }

        String html;
        HttpUrl pageUrl;
        try (Response response = okHttpClient.newCall(builder.build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + request.url);
            }
            html = body.string();
            pageUrl = response.request().url();
        }

        for (String link : rule.findLinks(html, pageUrl)) {
            responses.add(new ExtractorResponse(link, request));
            if (!request.useAllOptions) {
                break;
            }
        }
        return responses;
    }

    /**
     * Posts to the main thread, where callers touch views; dropped when nobody listens any more.
     */
    private void deliver(Runnable action) {
        mainHandler.post(() -> {
            if (callback == null) return;
            if (context instanceof Activity && ((Activity) context).isDestroyed()) return;
            action.run();
        });
    }

    /**
     * One entry of the rules document.
     */
    private static class Rule {
        @SerializedName("selector")
        String selector;

        @SerializedName("attr")
        String attr;

        @SerializedName("regex")
        String regex;

        /**
         * Distinct absolute http(s) links, in page order.
         */
        Set<String> findLinks(String html, HttpUrl pageUrl) {
            List<String> texts = new ArrayList<>();
            if (!TextUtils.isEmpty(selector)) {
                Document document = Jsoup.parse(html, pageUrl.toString());
                for (Element element : document.select(selector)) {
                    if (TextUtils.isEmpty(attr)) {
                        texts.add(element.outerHtml());
                    } else if (element.hasAttr(attr)) {
                        texts.add(element.attr(attr));
                    }
                }
            } else {
                texts.add(html);
            }

            List<String> values = new ArrayList<>();
            if (TextUtils.isEmpty(regex)) {
                values.addAll(texts);
            } else {
                Pattern pattern = Pattern.compile(regex);
                for (String text : texts) {
                    Matcher matcher = pattern.matcher(text);
                    while (matcher.find()) {
                        values.add(matcher.groupCount() >= 1 ? matcher.group(1) : matcher.group());
                    }
                }
            }

            Set<String> links = new LinkedHashSet<>();
            for (String value : values) {
                if (value == null || value.trim().isEmpty()) continue;
                HttpUrl link = pageUrl.resolve(value.trim());
                if (link != null) {
                    links.add(link.toString());
                }
            }
            return links;
        }
    }

    public interface ExtractorCallback {
        /**
         * The links found, in request order; empty when no rule found any.
         */
        void onSuccess(List<ExtractorResponse> responses);

        /**
         * The rules could not be loaded, so nothing was extracted.
         */
        void onFailure(@NonNull Exception exception);
    }
}
