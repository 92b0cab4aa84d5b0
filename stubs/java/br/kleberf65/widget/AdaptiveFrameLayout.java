// Plain stand-in for the AdaptiveFrameLayout library (br.kleberf65.widget), not that library: no
// registry here serves it.
package br.kleberf65.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A FrameLayout that either keeps the width it was laid out with, or fills its parent's width and
 * then scales its height so the original width:height shape is kept (a poster in a grid cell).
 * setMatchParent picks the mode and start() applies it.
 */
public class AdaptiveFrameLayout extends FrameLayout {

    private boolean matchParent;
    private boolean baseSizeKnown;
    private int baseWidth;
    private int baseHeight;

    public AdaptiveFrameLayout(Context context) {
        super(context);
    }

    public AdaptiveFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdaptiveFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMatchParent(boolean matchParent) {
        this.matchParent = matchParent;
    }

    /**
     * Applies the mode to the layout params. The size from the layout is remembered on the first
     * call, so switching back restores it.
     */
    public void start() {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) return;
        if (!baseSizeKnown) {
            baseWidth = params.width;
            baseHeight = params.height;
            baseSizeKnown = true;
        }
        params.width = matchParent ? ViewGroup.LayoutParams.MATCH_PARENT : baseWidth;
        params.height = baseHeight;
        setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only a fixed original size has a shape to keep; wrap/match sizes are measured as usual.
        if (matchParent && baseWidth > 0 && baseHeight > 0
                && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = Math.round(width * (float) baseHeight / baseWidth);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
