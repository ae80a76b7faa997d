package com.gartazo.ui.transfer;

import androidx.fragment.app.Fragment;

import td.a_2;

import ud.i_2;

/**
 * Returns the given fragment unchanged, to be used as the owner in the view-model lookup.
 */
public final class FragmentSupplier extends i_2 implements a_2 {
	public final Fragment fragment;

	@Override
	public Object b() {
		return this.fragment;
	}

	public FragmentSupplier(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
