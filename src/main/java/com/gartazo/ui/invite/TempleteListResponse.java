package com.gartazo.ui.invite;

import com.gartazo.models.TempleteModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

// Type token describing a list of templates.
public final class TempleteListResponse extends TypeToken<List<? extends TempleteModel>> {
}
