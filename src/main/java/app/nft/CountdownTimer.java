/*
 * Shows the time left on a mini-wallet team activation offer. Each second the remaining
 * milliseconds are written into the binding's duration text as HH:MM:SS in the accent color. When
 * time runs out, the duration and its label are hidden and the activate button is disabled.
 */
package app.nft;

import app.binding.ActivateMiniwalletBinding;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.binding.ActivateMiniwalletTeamBinding;
import com.google.android.material.button.MaterialButton;
import com.gartazo.R;
import com.gartazo.ui.my_account.my_wallet.Portfolio;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class CountdownTimer extends CountDownTimer {
   public final ActivateMiniwalletTeamBinding binding;
       public final Portfolio portfolio;

    @Override
    public void onFinish(){
       ((TextView) binding.duration).setVisibility(View.GONE);
       ((TextView) binding.expiresInLabel).setVisibility(View.GONE);
       ((MaterialButton) binding.activateMiniwallet).setEnabled(false);
   }

    /**
     * Each unit is taken modulo 60 from the remaining time; for example 3,725,000 ms gives 1 hour,
     * 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds, shown as 01:02:05.
     */
    @Override
    public void onTick(long l){
       ((TextView) binding.duration).setTextColor(ContextCompat.getColor(portfolio.requireContext(), R.color.more));
       ((TextView) binding.duration).setText(String.format(Locale.ROOT, "%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(l) % 60, TimeUnit.MILLISECONDS.toMinutes(l) % 60, TimeUnit.MILLISECONDS.toSeconds(l) % 60));
   }

    public CountdownTimer(long millisInFuture, @NonNull ActivateMiniwalletTeamBinding binding, @NonNull Portfolio portfolio) {
       // Ticks every 1000 ms, matching the seconds shown.
       super(millisInFuture, 1000);
       this.binding = binding;
       this.portfolio = portfolio;
    }
}
