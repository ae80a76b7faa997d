package com.gartazo.ui.my_account.my_wallet;


import com.gartazo.models.PackageModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * A class representing a PackageListToken object.
 * Extends the {@link TypeCapture} class with a list of {@link PackageModel}.
 */
public final class PackageListToken extends TypeToken<List<? extends PackageModel>> {
}
