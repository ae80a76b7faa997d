/*
 * Gson type token capturing List<? extends PackageModel> for deserializing package arrays.
 */
package com.gartazo.ui.store.buy;

import com.gartazo.models.PackageModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class PackageListTypeToken extends TypeToken<List<? extends PackageModel>> {}
