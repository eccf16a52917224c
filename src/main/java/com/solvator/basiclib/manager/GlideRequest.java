package com.solvator.basiclib.manager;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * @see GlideOptions
 */


public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable{
    /**
     * Every override in this class only narrows the return type from RequestBuilder to
     * GlideRequest, so chained calls keep the GlideRequest type. The casts hold only while the
     * base method returns this builder or a clone of it, since a clone keeps the GlideRequest
     * runtime class. A base method that returned a newly built plain RequestBuilder would make its
     * cast throw ClassCastException.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Copies the settings of another builder while switching the transcode class. m1111M1M relies
     * on this constructor to change the output type.
     */
    GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> priority( @NonNull Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> MmmM1m1() {
        return (GlideRequest<TranscodeType>) super.MmmM1m1();
    }


    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> apply(@NonNull  BaseRequestOptions<?> requestOptions) {
        return (GlideRequest<TranscodeType>) super.apply(requestOptions);
    }


    @NonNull
    @Override
    public GlideRequest<TranscodeType> MmmM1M1() {
        return (GlideRequest<TranscodeType>) super.MmmM1M1();
    }


    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> MmmM1MM() {
        return (GlideRequest<TranscodeType>) super.MmmM1MM();
    }


    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> MmmM1Mm() {
        return (GlideRequest<TranscodeType>) super.MmmM1Mm();
    }


    @CheckResult
    @Override
    public GlideRequest<TranscodeType> clone() {
        // The result is a separate builder. Changes made to the original after cloning do not
        // reach the copy, so the returned object must be used.
        return (GlideRequest<TranscodeType>) super.clone();
    }


    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> m11111MM(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.m11111MM(requestListener);
    }


    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> MmmM1mm() {
        return (GlideRequest<TranscodeType>) super.MmmM1mm();
    }


    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy( @NonNull DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }


    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> MmmMM1() {
        return (GlideRequest<TranscodeType>) super.MmmMM1();
    }


    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> MmmMM1M() {
        return (GlideRequest<TranscodeType>) super.MmmMM1M();
    }


    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> MmmMMMM(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.MmmMMMM(resourceId);
    }


    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }


    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }


    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> MmmMMM(@IntRange(from = 0, to = 100) int value) {
        return (GlideRequest<TranscodeType>) super.MmmMMM(value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> MmmMMMm(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.MmmMMMm(drawable);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> m1111mM(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
        return (GlideRequest<TranscodeType>) super.m1111mM(errorBuilder);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> m1111M1(Object model) {
        return (GlideRequest<TranscodeType>) super.m1111M1(model);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> MmmMMm1(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.MmmMMm1(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> MmmMMm(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.MmmMMm(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        return (GlideRequest<TranscodeType>) super.format(format);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> MmmMMmm() {
        return (GlideRequest<TranscodeType>) super.MmmMMmm();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> frame(@IntRange(from = 0) long value) {
        // Only a non-negative value is annotated as valid. No check is made here.
        return (GlideRequest<TranscodeType>) super.frame(value);
    }

    @NonNull
    @CheckResult
    @Override
    protected GlideRequest<File> m1111M1M() {
        // This has to construct a new builder rather than cast, because the transcode type changes
        // to File. The options in m1111mMm are applied after the copy, so they override whatever
        // this builder held.
        return new GlideRequest<>(File.class, this).apply(m1111mMm);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        // Catches any model type that has no dedicated overload. A null model is allowed by the
        // annotation.
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable String url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    /**
     * Kept deprecated to match the base method. It still returns GlideRequest so that a URL
     * argument does not fall back to the base type.
     */
    @Deprecated
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> MmmmmMm() {
        return (GlideRequest<TranscodeType>) super.MmmmmMm();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> Mmmmm1m(boolean skip) {
        return (GlideRequest<TranscodeType>) super.Mmmmm1m(skip);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> Mmmmm11() {
        return (GlideRequest<TranscodeType>) super.Mmmmm11();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> MmmmmM1() {
        return (GlideRequest<TranscodeType>) super.MmmmmM1();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> MmmmmMM() {
        return (GlideRequest<TranscodeType>) super.MmmmmMM();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> MmmmmmM(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.MmmmmmM(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> Mmmmmm1() {
        return (GlideRequest<TranscodeType>) super.Mmmmmm1();
    }

    /** 不知为何直接继承自RequestBuilder后上面几个方法的接口返回值为 RequestBuilder<TranscodeType>，这里重写一下 */

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> m1MmMm1(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.m1MmMm1(resourceClass, transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> mmMM(int size) {
        return (GlideRequest<TranscodeType>) super.mmMM(size);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> m11Mm1(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.m11Mm1(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> m11Mmm(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.m11Mmm(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
        return (GlideRequest<TranscodeType>) super.transition(options);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> m111Mm1(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.m111Mm1(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> m1MMM1m(boolean flag) {
        return (GlideRequest<TranscodeType>) super.m1MMM1m(flag);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        // Y ties the value type to the option, so a mismatched value fails at compile time.
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> m111M11(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequest<TranscodeType>) super.m111M11(thumbnailRequest);
    }

    @SafeVarargs
    @CheckResult
    @NonNull
    @Override
    public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnails) {
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnails);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> m1MM11M(@IntRange(from = 0) int timeout) {
        // The timeout is annotated as non-negative only. It is passed on unchecked.
        return (GlideRequest<TranscodeType>) super.m1MM11M(timeout);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> m111111(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.m111111(resourceClass, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> mm1m1Mm(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.mm1m1Mm(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> m111111m( @NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.m111111m(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> m11111M(boolean flag) {
        return (GlideRequest<TranscodeType>) super.m11111M(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> m11111M1(boolean flag) {
        return (GlideRequest<TranscodeType>) super.m11111M1(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> m1mmMmM(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // Annotated to the range 0.0 to 1.0 inclusive. The range is not enforced here.
        return (GlideRequest<TranscodeType>) super.m1mmMmM(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
        return (GlideRequest<TranscodeType>) super.signature(signature);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (GlideRequest<TranscodeType>) super.decode(resourceClass);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> thumbnails) {
        // A null list is allowed, as annotated.
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnails);
    }

    @Deprecated
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> m11111( @NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.m11111(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> m1111MmM(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.m1111MmM(requestListener);
    }
}
