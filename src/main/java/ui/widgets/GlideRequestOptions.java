/*
 * A request-options subclass whose overrides delegate to ImageRequestOptions and cast the result
 * to GlideRequestOptions, so chained calls keep this type. transform goes through
 * applyTransformation with true. downsample stores the scaling strategy as an option, and lock
 * sets the locked flag on this same object. Both clone and copy call super.copy.
 */
package ui.widgets;

import android.content.res.Resources;

import bitmap.BitmapDownsampler;
import bitmap.ScalingStrategy;
import cache.CacheStrategy;
import imageload.CacheKey;
import imageload.ImageDecodeFormat;
import imageload.ImageOption;
import imageload.ImageTransformation;
import request.BaseImageOptions;
import request.ImageRequestOptions;

public final class GlideRequestOptions extends ImageRequestOptions {
    @Override
    public final BaseImageOptions set(ImageOption option, Object value) {
        // Each cast here throws ClassCastException if the superclass returns an object of another
        // type.
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    public final BaseImageOptions signature(CacheKey key) {
        return (GlideRequestOptions) super.signature(key);
    }

    @Override
    public final BaseImageOptions skipMemoryCache(boolean skip) {
        return (GlideRequestOptions) super.skipMemoryCache(skip);
    }

    @Override
    public final BaseImageOptions theme(Resources.Theme theme) {
        return (GlideRequestOptions) super.theme(theme);
    }

    @Override
    public final BaseImageOptions transform(ImageTransformation transformation) {
        // Unlike the other overrides, this calls applyTransformation directly rather than
        // super.transform, always passing true.
        return (GlideRequestOptions) applyTransformation(transformation, true);
    }

    @Override
    public final BaseImageOptions autoClone() {
        return (GlideRequestOptions) super.autoClone();
    }

    public final GlideRequestOptions applyOptions(ImageRequestOptions options) {
        // A typed variant of apply for ImageRequestOptions arguments, routed to the same
        // super.apply and returning this type without a further cast at the call site.
        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    public final BaseImageOptions apply(BaseImageOptions options) {
        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    public final Object clone() {
        // Returns the result of super.copy, so clone and copy give the same result.
        return (GlideRequestOptions) super.copy();
    }

    @Override
    public final BaseImageOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

    @Override
    public final BaseImageOptions copy() {
        return (GlideRequestOptions) super.copy();
    }

    @Override
    public final BaseImageOptions decode(Class resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @Override
    public final BaseImageOptions diskCacheStrategy(CacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final BaseImageOptions downsample(ScalingStrategy strategy) {
        // Goes through this class's set, so the strategy is stored as an ordinary option under
        // BitmapDownsampler.SCALING_STRATEGY and the result is cast like the others.
        return (GlideRequestOptions) set(BitmapDownsampler.SCALING_STRATEGY, strategy);
    }

    @Override
    public final BaseImageOptions format(ImageDecodeFormat format) {
        throw null;
    }

    @Override
    public final BaseImageOptions lock() {
        // Sets the flag directly and returns this object itself, not a copy.
        locked = true;
        return this;
    }

    @Override
    public final BaseImageOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public final BaseImageOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    public final BaseImageOptions optionalCircleCrop() {
        return (GlideRequestOptions) super.optionalCircleCrop();
    }

    @Override
    public final BaseImageOptions overrideSize(int width, int height) {
        return (GlideRequestOptions) super.overrideSize(width, height);
    }

    @Override
    public final BaseImageOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    public final BaseImageOptions priority(com.bumptech.glide.k_2 priority) {
        return (GlideRequestOptions) super.priority(priority);
    }
}
