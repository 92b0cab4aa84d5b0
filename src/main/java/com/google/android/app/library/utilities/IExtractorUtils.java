/*
 * Declares the helpers an extractor relies on: fetching pages or jsoup responses for a request,
 * parsing HTML, unpacking scripts, turning urls into domains or https form, and mapping quality
 * names to numbers.
 */
package com.google.android.app.library.utilities;

import com.google.android.app.library.models.ExtractorRequest;

import org.jsoup.Connection;
import org.jsoup.nodes.Document;

public interface IExtractorUtils {


    Connection.Response getJsoupResponse(ExtractorRequest requestData);


    Document parseDocument(String html);

    boolean isDetect(String html);

    /**
     * There are two ways to fetch a page: from a whole request, or from an explicit referer and
     * url.
     */
    String getHtmlPage(ExtractorRequest extractor);

    String getHtmlPage(String referer, String url);


    String getAndUnpack(String script);

    String extractDomain(String url);


    String httpsify(String url);

    String getPacked(final String script);

    String getQualityNameFromHtml(final String html);

    int getQualityFromName(final String qualityName);

}
