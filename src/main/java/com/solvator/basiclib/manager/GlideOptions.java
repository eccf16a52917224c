package com.solvator.basiclib.manager;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Typed wrapper over RequestOptions: every override only calls super and casts the result back to
 * GlideOptions, so chained calls keep the subclass type. The cast holds because the base methods
 * return the receiver or a clone of it, and clone of a GlideOptions is a GlideOptions.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    // Shared preset instances, each created on first use.
    private static GlideOptions cachedOptionsA;

    private static GlideOptions cachedOptionsB;

    private static GlideOptions cachedOptionsC;

    private static GlideOptions cachedOptionsD;

    private static GlideOptions cachedOptionsE;

    private static GlideOptions cachedOptionsF;

    @CheckResult
    @NonNull
    public static GlideOptions flagOf(boolean flag) {
        // Unlike the shared presets, this factory and the ones like it return a fresh instance on
        // each call, so the result can be changed freely.
        return new GlideOptions().m1MMM1m(flag);
    }

    @CheckResult
    @NonNull
    public static GlideOptions sharedPresetD() {
        if (cachedOptionsD == null) {
            // The null check has no synchronization, so two threads arriving at the same time can
            // each build a preset. The last write wins, and both results hold the same settings.
            cachedOptionsD = new GlideOptions().MmmM1MM().MmmM1M1();
        }
        return cachedOptionsD;
    }

    @CheckResult
    @NonNull
    public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> value) {
        return new GlideOptions().mm1m1Mm(value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        return new GlideOptions().encodeFormat(format);
    }

    @CheckResult
    @NonNull
    public static GlideOptions decodeOf(@NonNull Class<?> clazz) {
        return new GlideOptions().decode(clazz);
    }

    @CheckResult
    @NonNull
    public static GlideOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy strategy) {
        return new GlideOptions().diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        return new GlideOptions().downsample(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideOptions drawableOf(@DrawableRes int id) {
        return new GlideOptions().MmmMMMM(id);
    }

    @CheckResult
    @NonNull
    public static GlideOptions drawableOf(@Nullable Drawable drawable) {
        return new GlideOptions().MmmMMMm(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideOptions sharedPresetB() {
        if (cachedOptionsB == null) {
            // Same lazy pattern as sharedPresetA: the first call builds the preset and every later
            // call returns that same object.
            cachedOptionsB = new GlideOptions().MmmMMmm().MmmM1M1();
        }
        return cachedOptionsB;
    }

    @CheckResult
    @NonNull
    public static GlideOptions sharedPresetC() {
        if (cachedOptionsC == null) {
            // Same lazy pattern as sharedPresetA: one cached instance is shared by all callers.
            cachedOptionsC = new GlideOptions().MmmM1Mm().MmmM1M1();
        }
        return cachedOptionsC;
    }

    @CheckResult
    @NonNull
    public static GlideOptions decodeFormat(@NonNull DecodeFormat format) {
        return new GlideOptions().format(format);
    }

    @CheckResult
    @NonNull
    public static GlideOptions sharedPresetA() {
        if (cachedOptionsA == null) {
            // Built once and then shared by every caller. The trailing MmmM1M1 call is applied to
            // each cached preset, and it is the one override here without @CheckResult, so it is
            // treated as returning the same instance. Callers that want to change a preset should
            // clone it first rather than mutate the shared copy.
            cachedOptionsA = new GlideOptions().MmmM1m1().MmmM1M1();
        }
        return cachedOptionsA;
    }

    /**
     * Frame position from a video source; the annotation allows only values of 0 or more.
     */
    @CheckResult
    @NonNull
    public static GlideOptions frameOf(@IntRange(from = 0) long value) {
        return new GlideOptions().frame(value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions sharedPresetE() {
        if (cachedOptionsE == null) {
            // Same lazy pattern as sharedPresetA: one cached instance is shared by all callers.
            cachedOptionsE = new GlideOptions().MmmMM1M().MmmM1M1();
        }
        return cachedOptionsE;
    }

    @CheckResult
    @NonNull
    public static GlideOptions sharedPresetF() {
        if (cachedOptionsF == null) {
            // Same lazy pattern as sharedPresetA: one cached instance is shared by all callers.
            cachedOptionsF = new GlideOptions().MmmMM1().MmmM1M1();
        }
        return cachedOptionsF;
    }

    /**
     * The value type must match the Option's type parameter, and the generics check this at
     * compile time.
     */
    @CheckResult
    @NonNull
    public static <T> GlideOptions optionOf(@NonNull Option<T> option,
                                        @NonNull T value) {
        return new GlideOptions().set(option, value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions intOptionOf(int value) {
        return new GlideOptions().mmMM(value);
    }

    /**
     * Width and height go to Glide as given; this class does no range check on them.
     */
    @CheckResult
    @NonNull
    public static GlideOptions overrideOf(int width, int height) {
        return new GlideOptions().override(width, height);
    }

    @CheckResult
    @NonNull
    public static GlideOptions alternateDrawableOf(@DrawableRes int id) {
        return new GlideOptions().m11Mm1(id);
    }

    @CheckResult
    @NonNull
    public static GlideOptions alternateDrawableOf(@Nullable Drawable drawable) {
        return new GlideOptions().m11Mmm(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideOptions priorityOf(@NonNull Priority priority) {
        return new GlideOptions().priority(priority);
    }

    @CheckResult
    @NonNull
    public static GlideOptions signatureOf(@NonNull Key key) {
        return new GlideOptions().signature(key);
    }

    /**
     * Multiplier must be in the 0.0 to 1.0 range. For example, 0.5 on a 200x100 target loads at
     * 100x50.
     */
    @CheckResult
    @NonNull
    public static GlideOptions sizeMultiplierOf(@FloatRange(from = 0.0, to = 1.0) float multiplier) {
        return new GlideOptions().sizeMultiplier(multiplier);
    }

    /**
     * The annotation limits the value to 0 or more; unlike intOptionOf, this is enforced only by
     * lint, not at runtime.
     */
    @CheckResult
    @NonNull
    public static GlideOptions nonNegativeIntOptionOf(@IntRange(from = 0) int value) {
        return new GlideOptions().m1MM11M(value);
    }

    /**
     * Quality must be between 0 and 100 inclusive and is used with the compress format from
     * encodeFormatOf.
     */
    @CheckResult
    @NonNull
    public static GlideOptions encodeQuality(@IntRange(from = 0, to = 100)
                                            int value) {
        return new GlideOptions().MmmMMM(value);
    }

    /**
     * Merges the settings from options into this instance and keeps the GlideOptions type for
     * chaining. Settings that options has made override the ones already here.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideOptions) super.apply(options);
    }

    @Override
    @NonNull
    public GlideOptions MmmM1M1() {
        return (GlideOptions) super.MmmM1M1();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions MmmM1MM() {
        return (GlideOptions) super.MmmM1MM();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions MmmM1Mm() {
        return (GlideOptions) super.MmmM1Mm();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions MmmM1mm() {
        return (GlideOptions) super.MmmM1mm();
    }

    /**
     * Works on top of Cloneable, so the copy is also a GlideOptions and the cast is safe. This is
     * the way to get a changeable copy of a cached preset.
     */
    @Override
    @CheckResult
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions MmmMM1M() {
        return (GlideOptions) super.MmmMM1M();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions MmmM1m1() {
        return (GlideOptions) super.MmmM1m1();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideOptions) super.encodeFormat(format);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions MmmMMM(@IntRange(from = 0, to = 100) int value) {
        return (GlideOptions) super.MmmMMM(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions MmmMM1() {
        return (GlideOptions) super.MmmMM1();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions MmmMMMM(@DrawableRes int id) {
        return (GlideOptions) super.MmmMMMM(id);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions MmmMMMm(@Nullable Drawable drawable) {
        return (GlideOptions) super.MmmMMMm(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions decode(@NonNull Class<?> clazz) {
        return (GlideOptions) super.decode(clazz);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions MmmMMm1(@DrawableRes int id) {
        return (GlideOptions) super.MmmMMm1(id);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions MmmMMm(@Nullable Drawable drawable) {
        return (GlideOptions) super.MmmMMm(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions MmmMMmm() {
        return (GlideOptions) super.MmmMMmm();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions format(@NonNull DecodeFormat format) {
        return (GlideOptions) super.format(format);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions frame(@IntRange(from = 0) long value) {
        return (GlideOptions) super.frame(value);
    }

    @Override
    @NonNull
    public GlideOptions Mmmmm11() {
        return (GlideOptions) super.Mmmmm11();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions Mmmmm1m(boolean flag) {
        return (GlideOptions) super.Mmmmm1m(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions MmmmmMm() {
        return (GlideOptions) super.MmmmmMm();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions MmmmmMM() {
        return (GlideOptions) super.MmmmmMM();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions Mmmmmm1() {
        return (GlideOptions) super.Mmmmmm1();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions MmmmmmM(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.MmmmmmM(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions mmMM(int value) {
        return (GlideOptions) super.mmMM(value);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions m1MmMm1(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        return (GlideOptions) super.m1MmMm1(clazz, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions priority(@NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions m11Mmm(@Nullable Drawable drawable) {
        return (GlideOptions) super.m11Mmm(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions m11Mm1(@DrawableRes int id) {
        return (GlideOptions) super.m11Mm1(id);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions signature(@NonNull Key key) {
        return (GlideOptions) super.signature(key);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float multiplier) {
        return (GlideOptions) super.sizeMultiplier(multiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions m1MMM1m(boolean flag) {
        return (GlideOptions) super.m1MMM1m(flag);
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions m111111m(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideOptions) super.m111111m(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions mm1m1Mm(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.mm1m1Mm(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions theme(@Nullable Resources.Theme theme) {
        return (GlideOptions) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions m111111(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        return (GlideOptions) super.m111111(clazz, transformation);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions m11111(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideOptions) super.m11111(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions m11111M(boolean flag) {
        return (GlideOptions) super.m11111M(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions m1MM11M(@IntRange(from = 0) int value) {
        return (GlideOptions) super.m1MM11M(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions m11111M1(boolean flag) {
        return (GlideOptions) super.m11111M1(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions MmmmmM1() {
        return (GlideOptions) super.MmmmmM1();
    }
}
