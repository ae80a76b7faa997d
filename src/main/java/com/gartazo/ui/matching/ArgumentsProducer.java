/*
 * Supplies a fragment's arguments Bundle on demand as a no-argument Kotlin function. If the
 * fragment has no arguments, it throws IllegalStateException naming the fragment. The matching
 * screen feeds it to NavArgsLazy.
 */
package com.gartazo.ui.matching;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsProducer(Fragment owner) {
        super(0);
        fragment = owner;
    }

    @Override
    public Object invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        } else {
            return arguments;
        }
    }
}
