package app.direct;

import com.gartazo.models.DirectMemberModel;

import java.util.List;

import ya.a_2;

/**
 * Subclassing keeps List<? extends DirectMemberModel> readable through reflection at runtime.
 */
public final class DirectMemberListType extends a_2<List<? extends DirectMemberModel>> {
	public DirectMemberListType() {
	}
}
