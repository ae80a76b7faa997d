/*
 * Keeps a filter screen's amount inputs and stored amount strings in step with a two-thumb range
 * slider. One class serves six screens, and the constructor overload used fixes both the variant
 * and the target. On each change both thumb values are read; the lower one is written, formatted,
 * into endInput and the upper one into startInput. The raw values are then kept in the target's
 * own amount fields. This matches the editor listener in the same package, where startInput feeds
 * the maximum and endInput the minimum.
 */
package app.binary;



import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.RangeSlider;
import com.gartazo.ui.binary.SpilloverFragment;
import com.gartazo.ui.binary.YourTeam;
import com.gartazo.ui.business.zenlaren.SuperFragment;
import com.gartazo.ui.direct.DirectFragment;
import com.gartazo.ui.my_account.balances.BalanceFragment;
import com.gartazo.ui.token.TokenFragment;

import app.binding.BalanceBinding;
import app.binding.FragmentFilterBinding;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;


public final class BinarySliderListener implements RangeSlider.OnChangeListener {
    /**
     * The constructors assign 0 to SpilloverFragment, 1 to YourTeam, 2 to SuperFragment, 3 to
     * DirectFragment, 4 to BalanceFragment and 5 to TokenFragment, which the default case handles.
     */
    public final int variant;
    /**
     * The target is held as Object and cast back according to variant, so the two must agree; only
     * the constructors set them, and each overload sets a matching pair.
     */
    public final Object target;

    /**
     * The single value f and the user flag z are not used; both thumbs are read from getValues(),
     * with index 0 as the lower thumb and index 1 as the upper.
     */
    public final void handleValueChange(RangeSlider rangeSlider, float f, boolean z) {
        switch (this.variant) {
            case 0:
                SpilloverFragment spilloverFragment = (SpilloverFragment) this.target;
                // Display text goes through the screen's formatDecimal with the argument 6, while
                // the stored fields below keep the unformatted value.
                spilloverFragment.getBinding().filter.endInput.setText(spilloverFragment.getAppUtil().formatDecimal(String.valueOf(rangeSlider.getValues().get(0)), 6));
                spilloverFragment.getBinding().filter.startInput.setText(spilloverFragment.getAppUtil().formatDecimal(String.valueOf(rangeSlider.getValues().get(1)), 6));
                // The stored field holds the raw float text, so a thumb at 12.5 stores "12.5"
                // whatever the input shows.
                spilloverFragment.minAmountText = String.valueOf(rangeSlider.getValues().get(0));
                spilloverFragment.maxAmountText = String.valueOf(rangeSlider.getValues().get(1));
                if (!Intrinsics.areEqual(spilloverFragment.getAppUtil().formatDecimal(spilloverFragment.maxAmountText, 6), spilloverFragment.getAppUtil().formatDecimal(spilloverFragment.maxAmountText, 6))) {
                    spilloverFragment.maxAmountText = spilloverFragment.maxAmountText;
                    break;
                }
                break;
            case 1:
                YourTeam yourTeam = (YourTeam) this.target;
                yourTeam.getBinding().filter.endInput.setText(yourTeam.getAppUtil().formatDecimal(String.valueOf(rangeSlider.getValues().get(0)), 6));
                yourTeam.getBinding().filter.startInput.setText(yourTeam.getAppUtil().formatDecimal(String.valueOf(rangeSlider.getValues().get(1)), 6));
                yourTeam.minAmountInput = String.valueOf(rangeSlider.getValues().get(0));
                yourTeam.maxAmountInput = String.valueOf(rangeSlider.getValues().get(1));
                if (!Intrinsics.areEqual(yourTeam.getAppUtil().formatDecimal(yourTeam.maxAmountInput, 6), yourTeam.getAppUtil().formatDecimal(yourTeam.maxAmountInput, 6))) {
                    yourTeam.maxAmountInput = yourTeam.maxAmountInput;
                    break;
                }
                break;
            case 2:
                SuperFragment superFragment = (SuperFragment) this.target;
                ((FragmentFilterBinding) superFragment.getBinding().filter).endInput.setText(superFragment.getAppUtil().formatDecimal(String.valueOf(rangeSlider.getValues().get(0)), 6));
                ((FragmentFilterBinding) superFragment.getBinding().filter).startInput.setText(superFragment.getAppUtil().formatDecimal(String.valueOf(rangeSlider.getValues().get(1)), 6));
                // Here the lower value is kept as startAmount even though its display text went to
                // endInput; the same pairing applies to TokenFragment.
                superFragment.startAmount = String.valueOf(rangeSlider.getValues().get(0));
                superFragment.endAmount = String.valueOf(rangeSlider.getValues().get(1));
                break;
            case 3:
                DirectFragment directFragment = (DirectFragment) this.target;
                directFragment.getBinding().filter.endInput.setText(directFragment.getAppUtil().formatDecimal(String.valueOf(rangeSlider.getValues().get(0)), 6));
                directFragment.getBinding().filter.startInput.setText(directFragment.getAppUtil().formatDecimal(String.valueOf(rangeSlider.getValues().get(1)), 6));
                directFragment.minAmountValue = String.valueOf(rangeSlider.getValues().get(0));
                directFragment.maxAmountValue = String.valueOf(rangeSlider.getValues().get(1));
                if (!Intrinsics.areEqual(directFragment.getAppUtil().formatDecimal(directFragment.maxAmountValue, 6), directFragment.getAppUtil().formatDecimal(directFragment.maxAmountValue, 6))) {
                    directFragment.maxAmountValue = directFragment.maxAmountValue;
                    break;
                }
                break;
            case 4:
                BalanceFragment balanceFragment = (BalanceFragment) this.target;
                // Logs the slider's configured bounds, not the thumb positions, before the inputs
                // are updated.
                Timber.d("slider: " + rangeSlider.getValueFrom() + " -- " + rangeSlider.getValueTo());
                BalanceBinding balanceBinding = balanceFragment.binding;
                ((FragmentFilterBinding) balanceBinding.filter).endInput.setText(balanceFragment.getAppUtil().formatDecimal(String.valueOf(rangeSlider.getValues().get(0)), 6));
                BalanceBinding balanceBinding2 = balanceFragment.binding;
                ((FragmentFilterBinding) balanceBinding2.filter).startInput.setText(balanceFragment.getAppUtil().formatDecimal(String.valueOf(rangeSlider.getValues().get(1)), 6));
                balanceFragment.minAmountText = String.valueOf(rangeSlider.getValues().get(0));
                balanceFragment.maxAmountText = String.valueOf(rangeSlider.getValues().get(1));
                break;
            default:
                // Every variant above 4 lands here, and only the TokenFragment constructor
                // produces such a variant.
                TokenFragment tokenFragment = (TokenFragment) this.target;
                ((FragmentFilterBinding) tokenFragment.getBinding().filter).endInput.setText(tokenFragment.getAppUtil().formatDecimal(String.valueOf(rangeSlider.getValues().get(0)), 6));
                ((FragmentFilterBinding) tokenFragment.getBinding().filter).startInput.setText(tokenFragment.getAppUtil().formatDecimal(String.valueOf(rangeSlider.getValues().get(1)), 6));
                tokenFragment.startAmount = String.valueOf(rangeSlider.getValues().get(0));
                tokenFragment.endAmount = String.valueOf(rangeSlider.getValues().get(1));
                if (!Intrinsics.areEqual(tokenFragment.getAppUtil().formatDecimal(tokenFragment.endAmount, 6), tokenFragment.getAppUtil().formatDecimal(tokenFragment.endAmount, 6))) {
                    tokenFragment.endAmount = tokenFragment.endAmount;
                    break;
                }
                break;
        }
    }

    /**
     * Each overload pins the variant to its argument's type, which is what keeps the cast in
     * handleValueChange valid.
     */
    public BinarySliderListener(SpilloverFragment spilloverFragment) {
        this.variant = 0;
        this.target = spilloverFragment;
    }

    public BinarySliderListener(YourTeam yourTeam) {
        this.variant = 1;
        this.target = yourTeam;
    }

    public BinarySliderListener(SuperFragment superFragment) {
        this.variant = 2;
        this.target = superFragment;
    }

    public BinarySliderListener(DirectFragment directFragment) {
        this.variant = 3;
        this.target = directFragment;
    }

    public BinarySliderListener(BalanceFragment balanceFragment) {
        this.variant = 4;
        this.target = balanceFragment;
    }

    public BinarySliderListener(TokenFragment tokenFragment) {
        this.variant = 5;
        this.target = tokenFragment;
    }

    /**
     * Material calls this for every thumb movement, and it forwards straight to handleValueChange.
     */
    @Override // com.google.android.material.slider.BaseOnChangeListener
    public final void onValueChange(RangeSlider obj, float f, boolean z) {
        handleValueChange((RangeSlider) obj, f, z);
    }
}
