package com.gartazo.ui.pool;

import com.gartazo.models.PoolAnalyticsModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

// Captures the generic list type used to parse the pool analytics response.
public final class ModelListType extends TypeToken<List<? extends PoolAnalyticsModel>> {
}
