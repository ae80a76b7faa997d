/*
 * A Gson TypeToken that captures the generic type List<? extends BinaryHoldingTank>.
 */
package app.binary;


import com.gartazo.models.BinaryHoldingTank;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class BinaryHoldingTankListType extends TypeToken<List<? extends BinaryHoldingTank>>
{
}
