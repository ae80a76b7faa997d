package com.gartazo.ui.binary;

import com.gartazo.models.YourTeamModel;

import java.util.List;

import app.reflect.TypeHolder;

/**
 * Subclassing keeps the List<? extends YourTeamModel> type argument readable at runtime despite
 * erasure.
 */
public final class TeamMemberListType extends TypeHolder<List<? extends YourTeamModel>> {

}
