package com.jalraren.brnovelas.ui.utilities;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * Collapses a long text to maxLines, ending in an ellipsis, and toggles it between collapsed and
 * full when the text or its toggle view is tapped. A text that fits in maxLines is shown whole
 * and not clickable. Created anew each time the text changes, so start() first shows the text
 * whole and measures it again.
 */
public class ReadMoreTextView {

    private final TextView textView;
    private final TextView toggleView;
    private final int maxLines;

    private boolean expanded;

    public ReadMoreTextView(TextView textView, TextView toggleView, int maxLines) {
        this.textView = textView;
        this.toggleView = toggleView;
        this.maxLines = maxLines;
    }

    public void start() {
        // A collapsed layout only reports maxLines lines, so the full text is laid out first.
        textView.setEllipsize(null);
        textView.setMaxLines(Integer.MAX_VALUE);
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (textView.getLayout() == null) return;
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setup(textView.getLineCount() > maxLines);
            }
        });
        textView.requestLayout();
    }

    private void setup(boolean overflow) {
        if (!overflow) {
            textView.setOnClickListener(null);
            textView.setClickable(false);
            toggleView.setOnClickListener(null);
            toggleView.setClickable(false);
            return;
        }
        expanded = false;
        apply();
        View.OnClickListener toggle = v -> {
            expanded = !expanded;
            apply();
        };
        textView.setOnClickListener(toggle);
        toggleView.setOnClickListener(toggle);
    }

    private void apply() {
        if (expanded) {
            textView.setEllipsize(null);
            textView.setMaxLines(Integer.MAX_VALUE);
        } else {
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setMaxLines(maxLines);
        }
    }
}
