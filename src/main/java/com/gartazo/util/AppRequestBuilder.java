/*
 * Extends Glide's RequestBuilder and overrides its chainable option and load methods. Every
 * override calls the parent and casts the result to AppRequestBuilder. Each cast holds only while
 * the parent returns this builder or a copy of this class; otherwise the call throws
 * ClassCastException. The superclass is raw-typed, so TranscodeType is not passed on to
 * RequestBuilder and the declared return types lose it.
 */
package com.gartazo.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.Transformation;

public class AppRequestBuilder<TranscodeType> extends RequestBuilder {
    /**
     * Hands all four arguments to RequestBuilder unchanged. transcodeClass sets the resource type
     * the finished load delivers to its target.
     */
    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public BaseRequestOptions useAnimationPool(boolean value) {
        return (AppRequestBuilder) super.useAnimationPool(value);
    }

    @Override
    public RequestBuilder listener(RequestListener listener) {
        return (AppRequestBuilder) super.listener(listener);
    }

    /**
     * Merges the given options into this builder's options, so values set in options replace those
     * already set here.
     */
    @Override
    public RequestBuilder apply(BaseRequestOptions options) {
        return (AppRequestBuilder) super.apply(options);
    }

    /**
     * The model is what Glide resolves to a data source, such as a URL, file or resource; the
     * String overload below takes the same route for text models.
     */
    @Override
    public RequestBuilder load(Object model) {
        return (AppRequestBuilder) super.load(model);
    }

    @Override
    public RequestBuilder load(String model) {
        return (AppRequestBuilder) super.load(model);
    }

    /**
     * Only this override narrows its declared return to AppRequestBuilder. Every other override
     * here declares RequestBuilder or BaseRequestOptions, so callers chaining after them must cast
     * again.
     */
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder) super.clone();
    }

    @Override
    public BaseRequestOptions circleCrop() {
        return (AppRequestBuilder) super.circleCrop();
    }

    @Override
    public BaseRequestOptions decode(Class type) {
        return (AppRequestBuilder) super.decode(type);
    }

    @Override
    public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public BaseRequestOptions downsample(DownsampleStrategy strategy) {
        return (AppRequestBuilder) super.downsample(strategy);
    }

    @Override
    public BaseRequestOptions error(int value) {
        return (AppRequestBuilder) super.error(value);
    }

    /**
     * Once locked, Glide rejects further option changes on this builder unless it is cloned first,
     * so call lock only after configuration is complete.
     */
    @Override
    public BaseRequestOptions lock() {
        return (AppRequestBuilder) super.lock();
    }

    @Override
    public BaseRequestOptions optionalCenterCrop() {
        return (AppRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public BaseRequestOptions optionalCenterInside() {
        return (AppRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public BaseRequestOptions optionalFitCenter() {
        return (AppRequestBuilder) super.optionalFitCenter();
    }

    /**
     * Glide reads the two values as target width then height in pixels, for example override(200,
     * 100) for a 200 by 100 request.
     */
    @Override
    public BaseRequestOptions override(int first, int second) {
        return (AppRequestBuilder) super.override(first, second);
    }

    @Override
    public BaseRequestOptions placeholder(int value) {
        return (AppRequestBuilder) super.placeholder(value);
    }

    @Override
    public BaseRequestOptions priority(Priority priority) {
        return (AppRequestBuilder) super.priority(priority);
    }

    @Override
    public BaseRequestOptions set(com.bumptech.glide.load.Option option, Object value) {
        return (AppRequestBuilder) super.set(option, value);
    }

    @Override
    public BaseRequestOptions signature(com.bumptech.glide.load.Key key) {
        return (AppRequestBuilder) super.signature(key);
    }

    @Override
    public BaseRequestOptions skipMemoryCache(boolean value) {
        return (AppRequestBuilder) super.skipMemoryCache(value);
    }

    @Override
    public BaseRequestOptions transform(Transformation transformation) {
        return (AppRequestBuilder) super.transform(transformation);
    }
}
