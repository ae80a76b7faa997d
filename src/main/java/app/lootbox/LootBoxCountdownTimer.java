/*
 * Shows a countdown in hh:mm:ss form in the binding's content view, updated once a second. When
 * time runs out, it hides that view and the search field and disables the button. The fragment
 * supplies the context for the text colour, and the owner must call start() for ticks to begin.
 */
package app.lootbox;

import app.binding.ActivateMiniwalletBinding;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.gartazo.R;
import com.gartazo.ui.lootbox.LootBoxNew;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.binding.ActivateMiniwalletTeamBinding;

import androidx.core.content.ContextCompat;

public final class LootBoxCountdownTimer extends CountDownTimer {
    public final ActivateMiniwalletTeamBinding binding;
    public final LootBoxNew lootBox;

    public LootBoxCountdownTimer(long millisInFuture, ActivateMiniwalletTeamBinding binding, LootBoxNew lootBox) {
        super(millisInFuture, 1000);
        this.binding = binding;
        this.lootBox = lootBox;
    }

    /**
     * For 3 725 000 ms left: toHours gives 1, toMinutes gives 62 % 60 = 2, and toSeconds gives
     * 3725 % 60 = 5, so the text reads 01:02:05.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        ((TextView) binding.contentLayout).setTextColor(ContextCompat.getColor(lootBox.requireContext(), R.color.more));
        ((TextView) binding.contentLayout).setText(String.format(Locale.ROOT, "%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf((TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % (long) 60)), Long.valueOf((TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % (long) 60)), Long.valueOf((TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % (long) 60))}, 3)));
    }

    @Override
    public void onFinish() {
        ((TextView) binding.contentLayout).setVisibility(View.GONE);
        ((TextView) binding.searchEditText).setVisibility(View.GONE);
        ((MaterialButton) binding.button).setEnabled(false);
    }
}
