package com.gartazo.ui.login_signup;

import android.os.Bundle;
import android.support.v4.media.b_2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.m_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Lazily supplies the fragment's argument bundle for reading navigation arguments.
 */
public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment $fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object b() {
        Bundle bundle = this.$fragment.t;
        if (bundle != null) {
            return bundle;
        }
        // Null arguments are an error, not an empty bundle.
        throw new IllegalStateException(m_2.a(b_2.a("Fragment "), this.$fragment, " has null arguments"));
    }
}
