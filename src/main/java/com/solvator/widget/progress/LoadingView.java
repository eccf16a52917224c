/*
 * Draws a loading animation in which two filled sine-shaped waves rise over a background bitmap.
 * Each onDraw draws both wave paths into an offscreen layer and composites the bitmap with
 * DST_ATOP. It then advances the horizontal phase and the water level, and schedules the next
 * frame 60 ms later while running is true. onMeasure sizes the view from the bitmap and sets the
 * amplitude, frequency and rectangles that onDraw reads, so it has to run before drawing.
 * Detaching recycles the bitmap, attaching decodes it again, and visibility changes pause or
 * resume the frame loop.
 */
package com.solvator.widget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvator.widget.R;

/**
 * des:模拟加载水波view
 */
public class LoadingView extends View {
    /**
     * 视图宽度内显示的周期数
     */
    private float waveCount = 0.5f;
    /**
     * x轴偏移量
     */
    private float phase = 0;
    /**
     * 频率因子
     */
    private float waveFrequency;
    /**
     * 振幅
     */
    private float amplitude = 0;
    /**
     * Column index of the loop in buildWavePath, kept as a field; it only has meaning while a path
     * is being built.
     */
    private int currentX;
    /**
     * 波形基线的y坐标
     */
    private float baseY;
    /**
     * 水波画笔颜色
     */
    private int waveColor = Color.parseColor("#FF6200");
    /**
     * 后端曲线画笔颜色
     */
    private int secondWaveColor = Color.parseColor("#ff8400");
    /**
     * Drawable decoded into bgBitmap; the bg_img attribute can replace it, and it is decoded again
     * when a recycled bitmap is reattached.
     */
    private int bgResId = R.drawable.loading;
    private Bitmap bgBitmap;
    private Paint paint;
    private Path wavePath;
    private Xfermode xfermode;
    /**
     * Height of the water above the bottom edge in pixels; it grows by 4 per frame and restarts at
     * one eighth of the height.
     */
    private float waveLevel;
    /**
     * Both are created in onMeasure: srcRect covers the whole bitmap and destRect the whole view,
     * so drawBitmap stretches the image to the measured size.
     */
    private Rect srcRect, destRect;
    //是否继续刷新
    private boolean running = true;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow recycles the bitmap, so a reattached view must decode it again or
        // onDraw draws nothing.
        if (bgBitmap != null && bgBitmap.isRecycled()) {
            bgBitmap = BitmapFactory.decodeResource(getResources(), bgResId);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (bgBitmap != null) {
            bgBitmap.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bgBitmap != null && !bgBitmap.isRecycled()) {
            // The offscreen layer keeps the DST_ATOP blend to this view's own pixels, so the waves
            // combine only with the bitmap and not with what is already on the canvas.
            int save = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
            drawWaves(canvas);
            // DST_ATOP keeps wave pixels only where the bitmap has alpha and shows the bitmap
            // where no wave was drawn; the mode is cleared afterwards so the next drawWaves fills
            // normally.
            paint.setXfermode(xfermode);
            canvas.drawBitmap(bgBitmap, srcRect, destRect, paint);
            paint.setXfermode(null);
            canvas.restoreToCount(save);

            // The phase moves by 0.5 per frame and wraps to 0 at width times waveCount; e.g. width
            // 200 and waveCount 0.5 wrap when phase reaches -100, after 200 frames.
            phase -= 0.5;
            if (-phase >= getWidth() * waveCount) {
                phase = 0;
            }
            // The water rises 4 px per frame; once it reaches the full height it drops back to one
            // eighth and the fill starts over.
            waveLevel += 4f;
            if (waveLevel >= getHeight()) {
                resetWaveLevel();
            }
            // Frames chain only through this call, so once running is false the loop stops until
            // onVisibilityChanged restarts it.
            if (running) {
                postInvalidateDelayed(60);
            }
        }
    }

    /**
     * 绘制水波
     */
    private void drawWaves(Canvas canvas) {
        //第二层
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(secondWaveColor);
        // The back wave uses phase offset 0 and the front wave π, so their crests are half a cycle
        // apart and the front colour is drawn on top.
        canvas.drawPath(buildWavePath(0), paint);
        //第一层
        paint.setColor(waveColor);
        canvas.drawPath(buildWavePath((float) Math.PI), paint);
    }

    @NonNull
    private Path buildWavePath(float addPhase) {
        if (wavePath == null) {
            wavePath = new Path();
        } else {
            wavePath.reset();
        }
        // The path starts at the bottom-left, climbs to the baseline, traces one point per pixel
        // column, then closes down the right edge, so the filled region lies under the wave.
        wavePath.moveTo(0, getHeight());
        baseY = getHeight() - waveLevel;
        wavePath.lineTo(0, baseY);
        for (currentX = 0; currentX < getWidth(); currentX++) {
            // Example: amplitude 10 and baseY 60 keep every point between y 50 and 70.
            wavePath.lineTo(currentX, (float) (amplitude * Math.sin(currentX * waveFrequency + phase + addPhase) + baseY));
        }
        wavePath.lineTo(getWidth(), getHeight());
        wavePath.close();
        return wavePath;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //根据实际的图片的宽高来决定
        int defaultWidth = bgBitmap.getWidth();
        int defaultHeight = bgBitmap.getHeight();
        // resolveSize takes the bitmap size as the wanted size; an AT_MOST spec caps it and an
        // EXACTLY spec replaces it.
        int width = resolveSize(defaultWidth, widthMeasureSpec);
        int height = resolveSize(defaultHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);

        // Integer division: a 100 px tall view gets amplitude 8. The frequency fits waveCount
        // cycles into the width, e.g. 0.5 cycles over 200 px gives π/200 radians per pixel.
        amplitude = getMeasuredHeight() / 12;
        waveFrequency = (float) (2 * Math.PI * waveCount / getMeasuredWidth());
        resetWaveLevel();
        srcRect = new Rect(0, 0, defaultWidth, defaultHeight);
        destRect = new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    private void resetWaveLevel() {
        // Integer division of the current height, e.g. 100 px gives a starting level of 12.
        waveLevel = getHeight() / 8;
    }

    private void initAttributes(AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            // The attribute defaults match the field initialisers, so omitted attributes give the
            // same colours and image as a view built without attrs.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LoadingView, defStyleAttr, 0);
            waveColor = typedArray.getColor(R.styleable.LoadingView_wave_color, Color.parseColor("#FF6200"));
            secondWaveColor = typedArray.getColor(R.styleable.LoadingView_second_wave_color, Color.parseColor("#ff8400"));
            bgResId = typedArray.getResourceId(R.styleable.LoadingView_bg_img, R.drawable.loading);
            typedArray.recycle();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The bitmap is decoded during construction because onMeasure reads its width and height.
        bgBitmap = BitmapFactory.decodeResource(getResources(), bgResId);
        //画笔
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(waveColor);
        paint.setStyle(Paint.Style.STROKE);
        // The paint starts as a stroke, but drawWaves switches it to FILL before drawing.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            // Only a paused loop is restarted; while running is true, the chain posted from onDraw
            // is still scheduling frames.
            if (!running) {
                running = true;
                //延迟60毫秒重绘
                postInvalidateDelayed(60);
            }
        } else {
            // Any value other than VISIBLE pauses the loop; a frame already posted still draws
            // once but posts no further one.
            running = false;
        }
    }
}
