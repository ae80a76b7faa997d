/*
 * Wraps a fragment as a no-argument Kotlin function that returns that same fragment on every call.
 */
package com.gartazo.ui.transfer;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
	public final Fragment fragment;

	@Override
	public Object invoke() {
		return this.fragment;
	}

	public FragmentSupplier(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
