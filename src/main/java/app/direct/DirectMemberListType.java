/*
 * Gson TypeToken capturing List<? extends DirectMemberModel> for reading a JSON array of members.
 */
package app.direct;

import com.gartazo.models.DirectMemberModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class DirectMemberListType extends TypeToken<List<? extends DirectMemberModel>> {
	public DirectMemberListType() {
	}
}
