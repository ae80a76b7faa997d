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

/**
 * The overrides cast superclass results back to AppRequestBuilder so that chained builder calls
 * keep this type. A superclass result of another class would throw ClassCastException.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder {
    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public BaseRequestOptions A(boolean value) {
        return (AppRequestBuilder) super.A(value);
    }

    @Override
    public RequestBuilder B(RequestListener listener) {
        return (AppRequestBuilder) super.B(listener);
    }

    @Override
    public RequestBuilder C_2(BaseRequestOptions options) {
        return (AppRequestBuilder) super.C_2(options);
    }

    @Override
    public RequestBuilder J(Object model) {
        // J and K both route to L, so Object and String models are loaded the same way.
        return (AppRequestBuilder) L(model);
    }

    @Override
    public RequestBuilder K(String model) {
        return (AppRequestBuilder) L(model);
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder) super.clone();
    }

    @Override
    public BaseRequestOptions a(BaseRequestOptions options) {
        // Delegates to C_2 instead of super.a, so a() and C_2() behave the same.
        return (AppRequestBuilder) super.C_2(options);
    }

    @Override
    public BaseRequestOptions c() {
        return (AppRequestBuilder) super.c();
    }

    @Override
    public BaseRequestOptions d_5() {
        // Returns clone(), which calls super.clone() and casts the result, so d_5 and clone share
        // one path.
        return clone();
    }

    @Override
    public BaseRequestOptions e(Class type) {
        return (AppRequestBuilder) super.e(type);
    }

    @Override
    public BaseRequestOptions f(DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.f(strategy);
    }

    @Override
    public BaseRequestOptions h(DownsampleStrategy strategy) {
        return (AppRequestBuilder) super.h(strategy);
    }

    @Override
    public BaseRequestOptions i(int value) {
        return (AppRequestBuilder) super.i(value);
    }

    @Override
    public BaseRequestOptions k() {
        // Sets H on this same builder and returns it without calling the superclass version.
        H = true;
        return this;
    }

    @Override
    public BaseRequestOptions l() {
        return (AppRequestBuilder) super.l();
    }

    @Override
    public BaseRequestOptions m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public BaseRequestOptions n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public BaseRequestOptions p(int first, int second) {
        return (AppRequestBuilder) super.p(first, second);
    }

    @Override
    public BaseRequestOptions q(int value) {
        return (AppRequestBuilder) super.q(value);
    }

    @Override
    public BaseRequestOptions r(Priority priority) {
        return (AppRequestBuilder) super.r(priority);
    }

    @Override
    public BaseRequestOptions t(com.bumptech.glide.load.Option option, Object value) {
        return (AppRequestBuilder) super.t(option, value);
    }

    @Override
    public BaseRequestOptions u(com.bumptech.glide.load.Key key) {
        return (AppRequestBuilder) super.u(key);
    }

    @Override
    public BaseRequestOptions v(boolean value) {
        return (AppRequestBuilder) super.v(value);
    }

    @Override
    public BaseRequestOptions y(Transformation transformation) {
        // Goes through z with true as the second argument rather than super.y.
        return (AppRequestBuilder) z(transformation, true);
    }
}
