package com.jalraren.brnovelas.ui.utilities;

import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Renders server HTML (descriptions, messages, comments) into a TextView with tappable links.
 */
public class TextViewUtils {

    /**
     * html must not be null; callers that may hold a null value fall back on their own.
     */
    public static void setHtmlFormattedText(String html, TextView textView) {
        Spanned spanned;
        // Newlines become <br> because HTML parsing collapses raw line breaks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(html.replace("\n", "<br>"), Html.FROM_HTML_MODE_COMPACT);
        } else {
            spanned = Html.fromHtml(html.replace("\n", "<br>"));
        }
        SpannableString newSpannable = new SpannableString(spanned);
        int len = newSpannable.length();
        // Each foreground colour span is replaced by a fresh one over the same range and flags,
        // keeping only its colour.
        ForegroundColorSpan[] colorSpans = newSpannable.getSpans(0, len, ForegroundColorSpan.class);
        for (ForegroundColorSpan colorSpan : colorSpans) {
            int start = newSpannable.getSpanStart(colorSpan);
            int end = newSpannable.getSpanEnd(colorSpan);
            int flags = newSpannable.getSpanFlags(colorSpan);
            newSpannable.removeSpan(colorSpan);
            newSpannable.setSpan(new ForegroundColorSpan(colorSpan.getForegroundColor()), start, end, flags);
        }
        // LinkMovementMethod makes parsed <a> links tappable.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(newSpannable);
    }
}
