package com.gartazo.ui.pool;

import com.gartazo.models.PoolAnalyticsModel;

import java.util.List;

import ya.a_2;

// Captures the generic list type used to parse the pool analytics response.
public final class ModelListType extends a_2<List<? extends PoolAnalyticsModel>> {
}
