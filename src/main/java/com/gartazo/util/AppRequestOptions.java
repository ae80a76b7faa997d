package com.gartazo.util;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.Transformation;

/**
 * Each override delegates to RequestOptions and casts the result so that chained calls keep the
 * AppRequestOptions type. The cast throws ClassCastException if the superclass returns another
 * class.
 */
public final class AppRequestOptions extends RequestOptions {
    @Override
    public BaseRequestOptions A(boolean value) {
        return (AppRequestOptions) super.A(value);
    }

    /**
     * Same as a(options) but typed to return AppRequestOptions directly.
     */
    public AppRequestOptions B(BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public BaseRequestOptions a(BaseRequestOptions options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public BaseRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to super.d_5() rather than super.clone(), so both clone() and d_5() go through
        // the same path.
        return (AppRequestOptions) super.d_5();
    }

    @Override
    public BaseRequestOptions d_5() {
        return (AppRequestOptions) super.d_5();
    }

    @Override
    public BaseRequestOptions e(Class type) {
        return (AppRequestOptions) super.e(type);
    }

    @Override
    public BaseRequestOptions f(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.f(strategy);
    }

    @Override
    public BaseRequestOptions h(DownsampleStrategy strategy) {
        return (AppRequestOptions) super.h(strategy);
    }

    @Override
    public BaseRequestOptions i(int value) {
        return (AppRequestOptions) super.i(value);
    }

    @Override
    public BaseRequestOptions k() {
        // Sets H on this same instance and returns it without calling the superclass version.
        H = true;
        return this;
    }

    @Override
    public BaseRequestOptions l() {
        return (AppRequestOptions) super.l();
    }

    @Override
    public BaseRequestOptions m() {
        return (AppRequestOptions) super.m();
    }

    @Override
    public BaseRequestOptions n() {
        return (AppRequestOptions) super.n();
    }

    @Override
    public BaseRequestOptions p(int first, int second) {
        return (AppRequestOptions) super.p(first, second);
    }

    @Override
    public BaseRequestOptions q(int value) {
        return (AppRequestOptions) super.q(value);
    }

    @Override
    public BaseRequestOptions r(Priority priority) {
        return (AppRequestOptions) super.r(priority);
    }

    @Override
    public BaseRequestOptions t(com.bumptech.glide.load.Option option, Object value) {
        return (AppRequestOptions) super.t(option, value);
    }

    @Override
    public BaseRequestOptions u(com.bumptech.glide.load.Key key) {
        return (AppRequestOptions) super.u(key);
    }

    @Override
    public BaseRequestOptions v(boolean value) {
        return (AppRequestOptions) super.v(value);
    }

    @Override
    public BaseRequestOptions y(Transformation transformation) {
        // Goes through z with true as the second argument instead of calling super.y.
        return (AppRequestOptions) z(transformation, true);
    }
}
