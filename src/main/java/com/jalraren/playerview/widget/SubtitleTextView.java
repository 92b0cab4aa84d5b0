/*
 * Text view that can draw an outline around its glyphs. XML attributes or setStroke store the
 * stroke settings, and onDraw then paints the text twice: first filled in the normal color, then
 * stroked in the outline color on top. A null strokeColor turns off the second pass.
 */
package com.jalraren.playerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalraren.playerview.R;

public class SubtitleTextView extends AppCompatTextView {

    private float strokeWidth;
    /**
     * Boxed so that null can mean no outline has been configured.
     */
    private Integer strokeColor;
    private Paint.Join strokeJoin;
    private float strokeMiter;

    public SubtitleTextView(Context context) {
        super(context);
        init(null);
    }

    public SubtitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SubtitleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * The outline is enabled from XML only when strokeColor is present; width and miter then
     * default to 1 and 10 pixels, color to black and join to miter.
     */
    public void init(AttributeSet attrSet) {

        if (attrSet != null) {
            TypedArray styledAttrs = getContext().obtainStyledAttributes(attrSet, R.styleable.SubtitleTextView);

            if (styledAttrs.hasValue(R.styleable.SubtitleTextView_strokeColor)) {
                float width = styledAttrs.getDimensionPixelSize(R.styleable.SubtitleTextView_strokeWidth, 1);
                int strokeColor = styledAttrs.getColor(R.styleable.SubtitleTextView_strokeColor, Color.BLACK);
                float miter = styledAttrs.getDimensionPixelSize(R.styleable.SubtitleTextView_strokeMiter, 10);
                int join = styledAttrs.getInt(R.styleable.SubtitleTextView_strokeJoinStyle, 0);
                Paint.Join strokeJoin = null;

                // The integer join style maps 0 to MITER, 1 to BEVEL and 2 to ROUND.
                switch (join) {
                    case 0:
                        strokeJoin = Paint.Join.MITER;
                        break;
                    case 1:
                        strokeJoin = Paint.Join.BEVEL;
                        break;
                    case 2:
                        strokeJoin = Paint.Join.ROUND;
                        break;
                }

                setStroke(width, strokeColor, strokeJoin, miter);
            }

            styledAttrs.recycle();

        }
    }


    /**
     * Only stores the values; they take effect on the next draw.
     */
    public void setStroke(float strokeWidth, int strokeColor, Paint.Join strokeJoin,
                          float strokeMiter) {
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.strokeJoin = strokeJoin;
        this.strokeMiter = strokeMiter;

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Saved before the stroke pass changes the color, so it can be restored afterwards.
        int textColor = getCurrentTextColor();

        if (strokeColor != null) {
            TextPaint textPaint = getPaint();
            textPaint.setStyle(Paint.Style.STROKE);
            textPaint.setStrokeJoin(strokeJoin);
            textPaint.setStrokeMiter(strokeMiter);
            setTextColor(strokeColor);
            textPaint.setStrokeWidth(strokeWidth);

            // The second pass draws outlines over the filled text from the first pass.
            super.onDraw(canvas);

            // Style and color are restored so the next onDraw's first pass draws filled text in
            // the original color.
            textPaint.setStyle(Paint.Style.FILL);
            setTextColor(textColor);
        }


    }

}
