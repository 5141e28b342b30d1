/*
 * Draws a horizontal bar filled in proportion to progress over max, with the whole-number
 * percentage drawn after it. The setters clamp the value and ask for a redraw, and setProgress
 * also reports the clamped value to the listener. onDraw works everything out from max, progress
 * and the view size.
 */
package com.meldatia.selfhelpspot.ui.about;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar filled as far as progress goes towards max, with the percentage written at its end.
 */
public class NumberProgressBar extends View {

    private int max = 100;
    private int progress;
    private OnProgressBarListener listener;
    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        reachedPaint.setColor(Color.rgb(0x15, 0x65, 0xC0));
        unreachedPaint.setColor(Color.rgb(0xCC, 0xCC, 0xCC));
        textPaint.setColor(Color.rgb(0x15, 0x65, 0xC0));
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public int getMax() {
        return max;
    }

    /**
     * Values of zero or less are ignored, which keeps max above zero for the divisions in onDraw.
     */
    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamped into 0..max: with max 100, 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
        if (listener != null) {
            listener.onProgressChange(this.progress, max);
        }
    }

    public void setOnProgressBarListener(OnProgressBarListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer percentage, rounded down: progress 37 of max 200 gives 3700 / 200 = 18, so
        // "18%".
        String text = (progress * 100 / max) + "%";
        float textWidth = textPaint.measureText(text);
        // The text takes its measured width at the right end and the bar gets the rest. The
        // reached part is 4 px tall and the remainder 2 px, both centred on the middle line.
        float barWidth = getWidth() - textWidth;
        float reached = barWidth * progress / max;
        float middle = getHeight() / 2f;
        canvas.drawRect(0, middle - 2, reached, middle + 2, reachedPaint);
        canvas.drawRect(reached, middle - 1, barWidth, middle + 1, unreachedPaint);
        // Subtracting half of descent plus ascent centres the text vertically on the bar.
        canvas.drawText(text, barWidth, middle - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
