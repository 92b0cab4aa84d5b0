// Plain stand-in for the VerticalSeekbar library (br.kleberf65.widget), not that library: no
// registry here serves it.
package br.kleberf65.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical seek bar: a rounded track filled from the bottom up to progress/max. Dragging on it
 * sets the progress from the touch height and reports each change to the listener.
 */
public class VerticalSeekBar extends View {

    public interface OnValuesChangeListener {

        /** Called when a touch changes the progress. */
        void onPointsChanged(VerticalSeekBar seekBar, int points);

        void onStartTrackingTouch(VerticalSeekBar seekBar);

        void onStopTrackingTouch(VerticalSeekBar seekBar);
    }

    private static final int DEFAULT_WIDTH_DP = 32;
    private static final int DEFAULT_HEIGHT_DP = 160;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int max = 100;
    private int progress;
    private OnValuesChangeListener listener;

    public VerticalSeekBar(Context context) {
        this(context, null);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(0x66FFFFFF);
        progressPaint.setColor(Color.WHITE);
    }

    /** Also clamps the current progress into 0..max. */
    public void setMax(int max) {
        this.max = Math.max(0, max);
        this.progress = clamp(progress);
        invalidate();
    }

    /** Sets the progress without calling the listener. */
    public void setProgress(int progress) {
        this.progress = clamp(progress);
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setOnBoxedPointsChangeListener(OnValuesChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(
                resolveSize(Math.round(DEFAULT_WIDTH_DP * density), widthMeasureSpec),
                resolveSize(Math.round(DEFAULT_HEIGHT_DP * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) return;
        float radius = (right - left) / 2f;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (max > 0 && progress > 0) {
            rect.top = bottom - (bottom - top) * progress / max;
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                setPressed(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                trackTouch(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                trackTouch(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                trackTouch(event.getY());
                performClick();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The top of the track is max and the bottom is 0. */
    private void trackTouch(float y) {
        float top = getPaddingTop();
        float height = getHeight() - getPaddingBottom() - top;
        if (height <= 0) return;
        float fraction = 1f - (y - top) / height;
        int points = clamp(Math.round(fraction * max));
        if (points != progress) {
            progress = points;
            invalidate();
            if (listener != null) listener.onPointsChanged(this, points);
        }
    }

    private int clamp(int value) {
        return Math.max(0, Math.min(max, value));
    }
}
