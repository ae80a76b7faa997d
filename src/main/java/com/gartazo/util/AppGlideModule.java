package com.gartazo.util;

/**
 * Has no body; everything it does comes from the superclass com.bumptech.glide.module.AppGlideModule.
 */
public final class AppGlideModule extends com.bumptech.glide.module.AppGlideModule {
}
