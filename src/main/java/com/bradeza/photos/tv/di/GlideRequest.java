/*
 * Narrows Glide's RequestBuilder so that every chained option and load call returns GlideRequest
 * rather than the base builder, which keeps a fluent chain of this type. Each override calls the
 * superclass method and casts the result. The cast relies on the superclass returning this builder
 * or a copy made through clone, which is overridden below to stay a GlideRequest. Instances come
 * from GlideRequests.as through the package-private constructors, or from getDownloadOnlyRequest,
 * which copies an existing request with File as its transcode type.
 */
package com.bradeza.photos.tv.di;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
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
 * Cloneable is declared so that clone() below can return a copy typed as GlideRequest.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Copies another builder's state into a new builder with a different transcode class.
     * getDownloadOnlyRequest uses it to turn this request into a File request.
     */
    GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Creates a fresh builder bound to a Glide instance and its RequestManager. GlideRequests.as
     * calls this with its own glide and context fields.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Builds a File-typed copy of this request and applies the inherited DOWNLOAD_ONLY_OPTIONS to
     * it. The original request is not changed.
     */
    protected GlideRequest<File> getDownloadOnlyRequest() {
        return (new GlideRequest(File.class, this)).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * The multiplier scales the target size, so 0.5 on a 400 by 300 target loads at 200 by 150.
     * Glide rejects values outside 0 to 1.
     */
    @CheckResult
    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        return (GlideRequest)super.sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequest)super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @CheckResult
    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequest)super.useAnimationPool(flag);
    }

    /**
     * With true, the load fails when nothing is cached, instead of fetching from the source.
     */
    @CheckResult
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        return (GlideRequest)super.onlyRetrieveFromCache(flag);
    }

    /**
     * Chooses which source or decoded data this request writes to disk and reads back from disk.
     */
    @CheckResult
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequest)super.diskCacheStrategy(strategy);
    }

    @CheckResult
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequest)super.priority(priority);
    }

    @CheckResult
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (GlideRequest)super.placeholder(drawable);
    }

    @CheckResult
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        return (GlideRequest)super.placeholder(resourceId);
    }

    /**
     * The fallback is shown when the model passed to load is null. The error drawable covers loads
     * that start and then fail.
     */
    @CheckResult
    public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
        return (GlideRequest)super.fallback(drawable);
    }

    @CheckResult
    public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
        return (GlideRequest)super.fallback(resourceId);
    }

    /**
     * The error drawable is shown when the load fails.
     */
    @CheckResult
    public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        return (GlideRequest)super.error(drawable);
    }

    @CheckResult
    public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
        return (GlideRequest)super.error(resourceId);
    }

    @CheckResult
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideRequest)super.theme(theme);
    }

    @CheckResult
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        return (GlideRequest)super.skipMemoryCache(skipMemoryCache);
    }

    /**
     * A fixed pixel size replaces the target's measured size, so override(200, 100) decodes for
     * 200 by 100 pixels.
     */
    @CheckResult
    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest)super.override(width, height);
    }

    /**
     * Same as override(size, size), which gives a square target.
     */
    @CheckResult
    public GlideRequest<TranscodeType> override(int size) {
        return (GlideRequest)super.override(size);
    }

    /**
     * The signature is mixed into the cache key, so changing it forces a fresh load of the same
     * model.
     */
    @CheckResult
    public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
        return (GlideRequest)super.signature(signature);
    }

    /**
     * Options are keyed by Option, and the type parameter Y ties the value's type to its option.
     */
    @CheckResult
    public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequest)super.set(option, value);
    }

    @CheckResult
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> decodeClass) {
        return (GlideRequest)super.decode(decodeClass);
    }

    @CheckResult
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequest)super.encodeFormat(format);
    }

    /**
     * Quality on a 0 to 100 scale, used when Bitmap results are encoded for the disk cache.
     */
    @CheckResult
    public GlideRequest<TranscodeType> encodeQuality(int quality) {
        return (GlideRequest)super.encodeQuality(quality);
    }

    /**
     * Picks the video frame at this time in microseconds, so 2000000 takes the frame two seconds
     * in.
     */
    @CheckResult
    public GlideRequest<TranscodeType> frame(long frameTimeMicros) {
        return (GlideRequest)super.frame(frameTimeMicros);
    }

    @CheckResult
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        return (GlideRequest)super.format(format);
    }

    @CheckResult
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        return (GlideRequest)super.disallowHardwareConfig();
    }

    @CheckResult
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequest)super.downsample(strategy);
    }

    /**
     * Timeout in milliseconds, passed to the loaders that support one.
     */
    @CheckResult
    public GlideRequest<TranscodeType> timeout(int timeout) {
        return (GlideRequest)super.timeout(timeout);
    }

    /**
     * The optional variants transform only resource types that have a matching transformation and
     * leave other types as they are. The plain variants, such as centerCrop, make the
     * transformation required, so loads of types it cannot handle fail.
     */
    @CheckResult
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest)super.optionalCenterCrop();
    }

    @CheckResult
    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest)super.centerCrop();
    }

    @CheckResult
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest)super.optionalFitCenter();
    }

    @CheckResult
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest)super.fitCenter();
    }

    @CheckResult
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest)super.optionalCenterInside();
    }

    @CheckResult
    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest)super.centerInside();
    }

    @CheckResult
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest)super.optionalCircleCrop();
    }

    @CheckResult
    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest)super.circleCrop();
    }

    @CheckResult
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest)super.transform(transformation);
    }

    /**
     * Several transformations are combined and applied in the order given.
     */
    @CheckResult
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest)super.transform(transformations);
    }

    @Deprecated
    @CheckResult
    public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest)super.transforms(transformations);
    }

    @CheckResult
    public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest)super.optionalTransform(transformation);
    }

    @CheckResult
    public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> wrappedClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequest)super.optionalTransform(wrappedClass, transformation);
    }

    @CheckResult
    public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> wrappedClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequest)super.transform(wrappedClass, transformation);
    }

    /**
     * Clears any transformations set earlier in the chain.
     */
    @CheckResult
    public GlideRequest<TranscodeType> dontTransform() {
        return (GlideRequest)super.dontTransform();
    }

    @CheckResult
    public GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest)super.dontAnimate();
    }

    /**
     * After lock, further option changes on this builder throw unless autoClone is set.
     */
    public GlideRequest<TranscodeType> lock() {
        return (GlideRequest)super.lock();
    }

    /**
     * Makes each later option call work on a copy and return it, leaving this builder unchanged.
     */
    public GlideRequest<TranscodeType> autoClone() {
        return (GlideRequest)super.autoClone();
    }

    /**
     * Merges the given options into this builder. Options set in requestOptions override matching
     * ones already present.
     */
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        return (GlideRequest)super.apply(requestOptions);
    }

    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest)super.transition(transitionOptions);
    }

    /**
     * listener replaces all listeners set earlier, while addListener appends. Calling listener
     * after addListener therefore drops the added listeners.
     */
    public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequest)super.listener(requestListener);
    }

    public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequest)super.addListener(requestListener);
    }

    /**
     * Runs this separate request when the primary load fails.
     */
    @CheckResult
    public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> builder) {
        return (GlideRequest)super.error(builder);
    }

    /**
     * Builds the error request from a model instead of a full builder.
     */
    @CheckResult
    public GlideRequest<TranscodeType> error(@Nullable Object o) {
        return (GlideRequest)super.error(o);
    }

    /**
     * Starts this smaller request alongside the main one and shows its result until the main
     * result arrives.
     */
    @CheckResult
    public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> builder) {
        return (GlideRequest)super.thumbnail(builder);
    }

    @SafeVarargs
    @CheckResult
    public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... builders) {
        return (GlideRequest)super.thumbnail(builders);
    }

    @CheckResult
    public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> requestBuilders) {
        return (GlideRequest)super.thumbnail(requestBuilders);
    }

    @Deprecated
    @CheckResult
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequest)super.thumbnail(sizeMultiplier);
    }

    /**
     * The model's type decides which registered loader fetches the data. A null model ends in the
     * fallback or error drawable.
     */
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        return (GlideRequest)super.load(model);
    }

    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequest)super.load(bitmap);
    }

    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequest)super.load(drawable);
    }

    public GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest)super.load(string);
    }

    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest)super.load(uri);
    }

    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest)super.load(file);
    }

    /**
     * The Integer is treated as a raw or drawable resource id from the app's resources.
     */
    public GlideRequest<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        return (GlideRequest)super.load(resourceId);
    }

    @Deprecated
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        return (GlideRequest)super.load(url);
    }

    public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
        return (GlideRequest)super.load(model);
    }

    /**
     * Returns an independent copy, so later option changes on the copy do not affect this builder.
     */
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest)super.clone();
    }
}
