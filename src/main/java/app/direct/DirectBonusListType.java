package app.direct;

import com.gartazo.models.DirectBonusModel;

import java.util.List;

import ya.a_2;

/**
 * Subclassing keeps List<? extends DirectBonusModel> readable through reflection at runtime.
 */
public final class DirectBonusListType extends a_2<List<? extends DirectBonusModel>> {
	public DirectBonusListType() {
	}
}
