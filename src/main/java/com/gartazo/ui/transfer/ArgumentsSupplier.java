/*
 * Supplies a fragment's arguments Bundle on demand as a no-argument Kotlin function. When the
 * fragment has no arguments it throws IllegalStateException naming the fragment, so a lazy reader
 * of those arguments fails at first use.
 */
package com.gartazo.ui.transfer;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsSupplier extends Lambda implements Function0 {
	public final Fragment fragment;

	@Override
	public Object invoke() {
		Bundle arguments = this.fragment.getArguments();
		if (arguments == null) {
			throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
		} else {
			return arguments;
		}
	}

	public ArgumentsSupplier(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
