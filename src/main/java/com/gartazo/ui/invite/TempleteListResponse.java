package com.gartazo.ui.invite;

import com.gartazo.models.TempleteModel;

import java.util.List;

import ya.a_2;

// Type token describing a list of templates.
public final class TempleteListResponse extends a_2<List<? extends TempleteModel>> {
}
