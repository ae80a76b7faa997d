/*
 * Captures the generic type List<? extends YourTeamModel>, which Gson needs to parse a JSON list.
 */
package com.gartazo.ui.binary;


import com.gartazo.models.YourTeamModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class TeamMemberListType extends TypeToken<List<? extends YourTeamModel>> {

}
