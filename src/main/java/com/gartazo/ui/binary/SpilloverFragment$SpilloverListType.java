/*
 * Gson TypeToken that keeps the SpilloverModel list type despite generic erasure.
 */
package com.gartazo.ui.binary;

import com.gartazo.models.SpilloverModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class SpilloverFragment$SpilloverListType extends TypeToken<List<? extends SpilloverModel>> {
}
