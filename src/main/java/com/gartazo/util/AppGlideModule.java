/*
 * Empty subclass of Glide's AppGlideModule that adds no configuration of its own.
 */
package com.gartazo.util;

public final class AppGlideModule extends com.bumptech.glide.module.AppGlideModule {
}
