/*
 * Draws a moving dark stripe effect over a TextView's normal text. Each animated onDraw builds two
 * slanted bands from startLocation, paints them into the dst layer, masks them through the render
 * layer with SRC_IN and draws the result over the text. startLocation moves left each frame and
 * wraps to the right edge. startAnim runs a worker thread that posts a redraw about every 16 ms
 * while runnable is true, and stopAnim clears both flags so onDraw only clears the band layer. The
 * three bitmaps are made on the first animated draw and reused at that size afterwards.
 */
package com.meldatia.selfhelpspot.ui.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import com.meldatia.selfhelpspot.R;

public class MyTextView extends TextView {
    /**
     * 1000 / frameRate is integer division, so the worker sleeps 16 ms per frame, not 16.67.
     */
    private final int frameRate = 60;
    private Bitmap render;
    private Bitmap src;
    private Bitmap dst;
    private Canvas renderCanvas;
    private Canvas srcCanvas;
    private Canvas dstCanvas;

    private final PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    private float density;
    private static final float totalWidth = 50;
    /**
     * -99999 marks "not placed yet"; the first animated draw replaces it with a random x in [0,
     * width).
     */
    private float startLocation = -99999;

    private final Paint paint = new Paint();

    private final Path firstLinePath = new Path();

    private final Path secondLinePath = new Path();

    private final RectF rectF = new RectF();

    /**
     * Both flags are written by the worker thread and read on the UI thread, hence volatile.
     * runnable keeps the frame loop alive; needRun makes onDraw animate and makes a finished loop
     * start itself again.
     */
    private volatile boolean runnable = true;
    private volatile boolean needRun = true;

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (runnable && needRun) {
            int mWidth = getWidth();
            int mHeight = getHeight();

            // Before layout the size is 0, so a 120 x 30 fallback keeps createBitmap, which
            // rejects non-positive sizes, from failing.
            if (mWidth <= 0) {
                mWidth = 120;
            }

            if (mHeight <= 0) {
                mHeight = 30;
            }

            if (density == 0) {
                density = getResources().getDisplayMetrics().density;
            }

            if (startLocation == -99999) {
                startLocation = (float) (mWidth * Math.random());
            }
            // Once the whole pattern, totalWidth * density wide plus the slant of mHeight *
            // Math.tan(60), has gone past the left edge, it restarts at the right edge.
            if (startLocation < -(totalWidth * density + mHeight * Math.tan(60))) {
                startLocation = mWidth;
            }

            if (renderCanvas == null) {
                render = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
                renderCanvas = new Canvas(render);
            }

            if (dstCanvas == null) {
                dst = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
                dstCanvas = new Canvas(dst);
            }

            // 选第一个区域
            int firstWidth = (int) (totalWidth * density / 5 * 3);
            // With density 2 the pattern is 100 px: the first band is (int)(100 / 5 * 3) = 60 px
            // wide, and each frame moves it 2.5 * 2 = 5 px to the left.
            startLocation -= density * 2.5;

            firstLinePath.reset();
            // The band is a parallelogram: its bottom edge runs from startLocation to
            // startLocation + firstWidth, and its top edge has the same width shifted right by
            // mHeight * Math.tan(60), with Math.tan taking radians.
            firstLinePath.moveTo(startLocation, mHeight);//线条的起始位置
            firstLinePath.lineTo((startLocation + firstWidth), mHeight);
            firstLinePath.lineTo((float) (startLocation + firstWidth + mHeight * Math.tan(60)), 0);
            firstLinePath.lineTo((float) (startLocation + mHeight * Math.tan(60)), 0);
            firstLinePath.close();//使这些点构成封闭的多边形

            paint.setAntiAlias(true);// 消除锯齿
            paint.setDither(true);//使绘制效果更清晰 设置是否使用图像抖动处理，会使绘制出来的图片颜色更加平滑和饱满，图像更加清晰
            paint.setColor(getResources().getColor(R.color.black));
            paint.setStyle(Paint.Style.FILL);//设置画笔的样式


            // 选中第二个区域
            int secondWidth = (int) (totalWidth * density / 5);

            // The second band starts 4 * secondWidth after startLocation and is secondWidth wide;
            // with density 2 that is 20 px starting 80 px in, leaving a 20 px gap after the 60 px
            // first band.
            secondLinePath.reset();
            secondLinePath.moveTo(startLocation + 4 * secondWidth, mHeight);//线条的起始位置
            secondLinePath.lineTo((startLocation + 4 * secondWidth + secondWidth), mHeight);
            secondLinePath.lineTo((float) (startLocation + 4 * secondWidth + secondWidth + mHeight * Math.tan(60)), 0);
            secondLinePath.lineTo((float) (startLocation + 4 * secondWidth + mHeight * Math.tan(60)), 0);
            secondLinePath.close();//使这些点构成封闭的多边形

            // Both bands end up in firstLinePath so one drawPath fills them together.
            firstLinePath.addPath(secondLinePath);

            rectF.setEmpty();
            rectF.set(0, 0, mWidth, mHeight);

            // src is filled once with an opaque white rectangle over the whole layer and is never
            // redrawn.
            if (srcCanvas == null) {
                src = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
                srcCanvas = new Canvas(src);

                paint.setColor(getResources().getColor(R.color.white));
                srcCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                srcCanvas.drawRect(rectF, paint);
            }

            // This colour's alpha also applies to the src bitmap drawn with this paint below, not
            // only to the bands.
            paint.setColor(Color.parseColor("#bf000000"));

            // The band layer is cleared every frame so bands from earlier positions don't remain.
            dstCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
            dstCanvas.drawPath(firstLinePath, paint);

            renderCanvas.drawBitmap(src, 0, 0, paint);
            // With SRC_IN the result takes the band colour where dst has bands, scaled by render's
            // alpha, and is transparent elsewhere; every render pixel is overwritten, so render
            // needs no separate clear.
            paint.setXfermode(xfermode);
            renderCanvas.drawBitmap(dst, 0, 0, paint);


            // The xfermode is reset so the final draw onto the view blends normally over the text.
            paint.setXfermode(null);
            canvas.drawBitmap(render, 0, 0, paint);
        } else if (getWidth() > 0 && getHeight() > 0) {
            // Before layout there is nothing to clear, and createBitmap needs positive sizes.
            if (dstCanvas == null) {
                dst = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                dstCanvas = new Canvas(dst);
            }
            //清空光条图层
            dstCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        }
    }

    /**
     * Setting runnable false first ends any running loop; that thread then clears animThread and,
     * since needRun is true, calls startAnim again to start a fresh thread. Only when no thread
     * exists does this call set both flags and start one. Synchronized so two callers can't both
     * see no thread and each start one.
     */
    public synchronized void startAnim() {
        needRun = true;
        runnable = false;
        if (animThread == null) {
            checkWhetherNeedInitInvalidate();
            needRun = true;
            runnable = true;
            if (handleAnim == null) {
                initHandleAnim();
            }
            animThread = new Thread(handleAnim);
            animThread.start();
        }
    }

    /**
     * Once both flags are false the loop exits at its next check, does not restart, and onDraw
     * only clears the band layer.
     */
    public void stopAnim() {
        runnable = false;
        needRun = false;
    }

    private void initHandleAnim() {
        handleAnim = new Runnable() {
            @Override
            public void run() {
                // post runs the invalidate runnable on the view's UI thread, which then calls
                // postInvalidate to schedule onDraw.
                while (runnable) {
                    synchronized (invalidate) {
                        post(invalidate);
                    }
                    try {
                        //noinspection BusyWait
                        Thread.sleep(1000 / frameRate);
                    } catch (final InterruptedException e) {
                        // An interrupt ends this loop; the thread still restarts through startAnim
                        // if needRun is set.
                        e.printStackTrace();
                        runnable = false;
                    }
                }
                // animThread is cleared before the restart check so startAnim sees no thread and
                // creates a new one.
                animThread = null;
                if (needRun) {
                    startAnim();
                }
            }
        };
    }

    private void checkWhetherNeedInitInvalidate() {
        // invalidate is created once and reused by every later worker thread.
        if (invalidate == null) {
            invalidate = new Runnable() {
                @Override
                public void run() {
                    postInvalidate();
                }
            };
        }
    }

    private volatile Thread animThread;
    private Runnable handleAnim;
    private Runnable invalidate;
}
