package app.binary;

import com.gartazo.models.BinaryHoldingTank;

import java.util.List;

import app.types.TypeHolder;

/**
 * Carries the generic BinaryHoldingTank list type so Gson can build typed lists.
 */
public final class BinaryHoldingTankListType extends TypeHolder<List<? extends BinaryHoldingTank>>
{
}
