package com.gartazo.ui.binary;

import com.gartazo.models.SpilloverModel;

import java.util.List;

import ya.a_2;

/**
 * As a subclass it keeps List<? extends SpilloverModel> in its generic superclass, readable at
 * runtime.
 */
public final class SpilloverFragment$SpilloverListType extends a_2<List<? extends SpilloverModel>> {
}
