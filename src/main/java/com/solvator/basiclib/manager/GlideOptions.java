/*
 * Extends Glide's request options so that every chained setter returns GlideOptions rather than
 * the base type. Each override calls the superclass and casts the result. That cast holds because
 * the superclass returns either this instance or a clone of it, and both have this runtime class.
 * The static factories each start a fresh instance with a single setting. They use names that
 * differ from the instance setters because Java does not allow a static method to hide an
 * inherited instance method with the same signature. Six parameterless presets are built once and
 * kept in static fields.
 */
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
        // Passes the flag to skipMemoryCache, so true makes the request bypass the in-memory cache
        // and false keeps the default.
        return new GlideOptions().skipMemoryCache(flag);
    }

    @CheckResult
    @NonNull
    public static GlideOptions sharedPresetD() {
        // Only the first call builds the preset, and every later call returns that same object, so
        // callers can compare presets by identity.
        if (cachedOptionsD == null) {
            // autoClone has to come last so that centerCrop is applied to the instance before it
            // is locked; a setter called after autoClone works on a copy instead.
            cachedOptionsD = new GlideOptions().centerCrop().autoClone();
        }
        return cachedOptionsD;
    }

    @CheckResult
    @NonNull
    public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> value) {
        // Applies a single bitmap transformation and makes it required for the request.
        return new GlideOptions().transform(value);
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
        // The int is a drawable resource id, which this passes to error(), so the drawable is
        // shown when the load fails rather than while it is pending.
        return new GlideOptions().error(id);
    }

    @CheckResult
    @NonNull
    public static GlideOptions drawableOf(@Nullable Drawable drawable) {
        // Passes the drawable to error(); the parameter is marked nullable.
        return new GlideOptions().error(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideOptions sharedPresetB() {
        if (cachedOptionsB == null) {
            cachedOptionsB = new GlideOptions().fitCenter().autoClone();
        }
        return cachedOptionsB;
    }

    @CheckResult
    @NonNull
    public static GlideOptions sharedPresetC() {
        if (cachedOptionsC == null) {
            cachedOptionsC = new GlideOptions().centerInside().autoClone();
        }
        return cachedOptionsC;
    }

    @CheckResult
    @NonNull
    public static GlideOptions decodeFormat(@NonNull DecodeFormat format) {
        // Delegates to the instance method format(), because a static method named format with
        // this parameter would clash with it.
        return new GlideOptions().format(format);
    }

    @CheckResult
    @NonNull
    public static GlideOptions sharedPresetA() {
        if (cachedOptionsA == null) {
            // Built once and then shared by every caller. The trailing autoClone call is applied to
            // each cached preset, and it is the one override here without @CheckResult, so it is
            // treated as returning the same instance. Callers that want to change a preset should
            // clone it first rather than mutate the shared copy.
            cachedOptionsA = new GlideOptions().circleCrop().autoClone();
        }
        return cachedOptionsA;
    }

    @CheckResult
    @NonNull
    public static GlideOptions frameOf(@IntRange(from = 0) long value) {
        // Selects which frame to decode from video sources; Glide reads the value in microseconds
        // and it must not be negative.
        return new GlideOptions().frame(value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions sharedPresetE() {
        if (cachedOptionsE == null) {
            cachedOptionsE = new GlideOptions().dontTransform().autoClone();
        }
        return cachedOptionsE;
    }

    @CheckResult
    @NonNull
    public static GlideOptions sharedPresetF() {
        if (cachedOptionsF == null) {
            cachedOptionsF = new GlideOptions().dontAnimate().autoClone();
        }
        return cachedOptionsF;
    }

    @CheckResult
    @NonNull
    public static <T> GlideOptions optionOf(@NonNull Option<T> option,
                                        @NonNull T value) {
        // The type parameter ties the value to the option's own type, so a mismatched pair fails
        // to compile.
        return new GlideOptions().set(option, value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions intOptionOf(int value) {
        // Passes one value to override(), which uses it for both width and height; for example,
        // 200 requests a 200 by 200 target.
        return new GlideOptions().override(value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions overrideOf(int width, int height) {
        return new GlideOptions().override(width, height);
    }

    @CheckResult
    @NonNull
    public static GlideOptions alternateDrawableOf(@DrawableRes int id) {
        // Sets the placeholder drawable, which is shown while the load is in progress, from a
        // resource id.
        return new GlideOptions().placeholder(id);
    }

    @CheckResult
    @NonNull
    public static GlideOptions alternateDrawableOf(@Nullable Drawable drawable) {
        return new GlideOptions().placeholder(drawable);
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

    @CheckResult
    @NonNull
    public static GlideOptions sizeMultiplierOf(@FloatRange(from = 0.0, to = 1.0) float multiplier) {
        // Scales the target size by the multiplier; with 0.5 and a 400 by 300 target, the load is
        // sized for 200 by 150.
        return new GlideOptions().sizeMultiplier(multiplier);
    }

    @CheckResult
    @NonNull
    public static GlideOptions nonNegativeIntOptionOf(@IntRange(from = 0) int value) {
        // Passes the value to timeout(), which Glide treats as milliseconds for network loads.
        return new GlideOptions().timeout(value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions encodeQualityOf(@IntRange(from = 0, to = 100)
                                            int value) {
        // Sets the compression quality used when bitmaps are encoded; the annotation limits it to
        // 0 through 100.
        return new GlideOptions().encodeQuality(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Merges the settings of the given options into this one, and the values from the argument
        // take precedence.
        return (GlideOptions) super.apply(options);
    }

    @Override
    @NonNull
    public GlideOptions autoClone() {
        // Locks this instance and returns it, and later setters called on it produce modified
        // copies; because the returned object is the same one, the result need not be used.
        return (GlideOptions) super.autoClone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions centerCrop() {
        // The cast never fails because the superclass returns this object, or a clone when
        // auto-cloning, and both are GlideOptions.
        return (GlideOptions) super.centerCrop();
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
    public GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions disallowHardwareConfig() {
        return (GlideOptions) super.disallowHardwareConfig();
    }

    @Override
    @CheckResult
    public GlideOptions clone() {
        // Object.clone keeps the runtime class, so the copy is a GlideOptions with the same
        // settings that is no longer locked.
        return (GlideOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions dontTransform() {
        return (GlideOptions) super.dontTransform();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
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
    public GlideOptions encodeQuality(@IntRange(from = 0, to = 100) int value) {
        return (GlideOptions) super.encodeQuality(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions dontAnimate() {
        return (GlideOptions) super.dontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions error(@DrawableRes int id) {
        return (GlideOptions) super.error(id);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions error(@Nullable Drawable drawable) {
        return (GlideOptions) super.error(drawable);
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
    public GlideOptions fallback(@DrawableRes int id) {
        return (GlideOptions) super.fallback(id);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions fallback(@Nullable Drawable drawable) {
        return (GlideOptions) super.fallback(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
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
    public GlideOptions lock() {
        // Returns this instance; once it is locked without autoClone, Glide throws when a setter
        // is called on it, so clone() it first.
        return (GlideOptions) super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions onlyRetrieveFromCache(boolean flag) {
        // When true, the load succeeds only from cached data and fails instead of fetching from
        // the source.
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalCenterCrop() {
        // The optional variants apply the transformation only to resource types it supports and do
        // not mark it as required, so other types load unchanged.
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalCircleCrop() {
        return (GlideOptions) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        // Like transform(), but it does not make the load fail for resource classes that this
        // bitmap transformation cannot handle.
        return (GlideOptions) super.optionalTransform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions override(int value) {
        return (GlideOptions) super.override(value);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions optionalTransform(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        // Registers the transformation only for resources of class Y, and leaves it optional.
        return (GlideOptions) super.optionalTransform(clazz, transformation);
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
    public GlideOptions placeholder(@Nullable Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions placeholder(@DrawableRes int id) {
        return (GlideOptions) super.placeholder(id);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        // Every setter stores its value in the options, so equal settings yield equal options and
        // cache keys.
        return (GlideOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions signature(@NonNull Key key) {
        // The key becomes part of the cache key, so changing it makes earlier cached results miss.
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
    public GlideOptions skipMemoryCache(boolean flag) {
        return (GlideOptions) super.skipMemoryCache(flag);
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // Java requires a @SafeVarargs method to be final or static. The transformations are
        // combined and applied in the order given.
        return (GlideOptions) super.transform(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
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
    public <Y> GlideOptions transform(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        // Registers a required transformation for resources of class Y only.
        return (GlideOptions) super.transform(clazz, transformation);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Deprecated alias that forwards to the superclass varargs transform; it is kept final for
        // the same @SafeVarargs reason.
        return (GlideOptions) super.transforms(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions useAnimationPool(boolean flag) {
        // Controls whether animated resources are decoded on Glide's separate animation executor.
        return (GlideOptions) super.useAnimationPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions timeout(@IntRange(from = 0) int value) {
        return (GlideOptions) super.timeout(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        // Controls whether source loads may use an unbounded pool of threads instead of the
        // default bounded pool.
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalFitCenter() {
        // Optional form of fitCenter that skips resource types it cannot transform.
        return (GlideOptions) super.optionalFitCenter();
    }
}
