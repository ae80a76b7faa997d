/*
 * Shows bonus entries as wallet cards, one row per BonusesModel. onCreateViewHolder inflates the
 * card binding and wraps it in a holder. onBindViewHolder then fills in the title, total and
 * recent amounts, and attaches a DispatchClickListener built from this adapter and the row's
 * model. It also picks the card background from the tier string, which is the same for every row.
 * The list, formatter, tier and listener are all fixed at construction.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LootboxWalletItemBinding;
import app.core.AppUtil;

import kotlin.text.StringsKt;

import com.gartazo.R;
import com.gartazo.models.BonusesModel;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Locale;

public final class BonusAdapter extends RecyclerView.Adapter {

    public final List<BonusesModel> bonuses;
    public final Function1<BonusesModel, Unit> itemClickListener;
    public final String tier;
    public final AppUtil formatter;

    /**
     * bonusesModel is checked here and throws at once if null. tier is not checked, but
     * onBindViewHolder lowercases it, so it must be non-null by the time any row binds.
     */
    public BonusAdapter(List<BonusesModel> bonusesModel, AppUtil formatter, String tier, Function1<? super BonusesModel, Unit> itemClickListener) {
        Intrinsics.checkNotNullParameter(bonusesModel, "bonusesModel");
        this.bonuses = bonusesModel;
        this.formatter = formatter;
        this.tier = tier;
        // The unchecked cast drops the "? super" wildcard so the listener can be kept in a field
        // with a plain type.
        this.itemClickListener = (Function1<BonusesModel, Unit>) itemClickListener;
    }

    @Override
    public int getItemCount() {
        return this.bonuses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // This cast holds because onCreateViewHolder only ever returns a BonusViewHolder.
        BonusViewHolder viewHolder = (BonusViewHolder) holder;
        BonusesModel bonusesModel = this.bonuses.get(position);
        Intrinsics.checkNotNullParameter(bonusesModel, "bonusesModel");

        ((TextView) viewHolder.binding.titleText).setText(bonusesModel.getName());

        TextView amountText = (TextView) viewHolder.binding.amountText;
        // The name is compared to "tokens" ignoring case, and token rows drop the dollar sign. For
        // example, a name of "Tokens" gets the pattern "%s", while any other name gets "$%s" in
        // front of the amount formatted to two decimals.
        String format = StringsKt.equals(bonusesModel.getName(), "tokens", true) ? "%s" : "$%s";
        amountText.setText(String.format(format, formatter.formatAmountSmart(bonusesModel.getTotal(), 2)));

        // The same tokens test picks the prefix for the recent amount, either "+" or "+$".
        String format2 = StringsKt.equals(bonusesModel.getName(), "tokens", true) ? "+%s" : "+$%s";
        ((TextView) viewHolder.binding.recentAmountText).setText(String.format(format2, formatter.formatAmountSmart(bonusesModel.getRecent(), 2)));

        ((LinearLayout) viewHolder.binding.bodyView).setOnClickListener(new DispatchClickListener(this, bonusesModel));

        // Lowercasing with Locale.ROOT keeps the match independent of the device language. A tier
        // that matches no case leaves the card background as it already was.
        switch (tier.toLowerCase(Locale.ROOT)) {
            case "diamond":
                ((ConstraintLayout) viewHolder.binding.cardLayout).setBackgroundResource(R.drawable.gradient_wallet_card_diamond);
                break;
            case "platinum":
                ((ConstraintLayout) viewHolder.binding.cardLayout).setBackgroundResource(R.drawable.gradient_wallet_card_platinum);
                break;
            case "gold":
                ((ConstraintLayout) viewHolder.binding.cardLayout).setBackgroundResource(R.drawable.gradient_wallet_card_gold);
                break;
            case "silver":
                ((ConstraintLayout) viewHolder.binding.cardLayout).setBackgroundResource(R.drawable.gradient_wallet_card_silver);
                break;
            case "bronze":
                ((ConstraintLayout) viewHolder.binding.cardLayout).setBackgroundResource(R.drawable.gradient_wallet_card_bronze);
                break;
            case "entry":
                ((ConstraintLayout) viewHolder.binding.cardLayout).setBackgroundResource(R.drawable.gradient_wallet_card_entry);
                break;
            // The "free" tier is the one that maps to the no-tier gradient.
            case "free":
                ((ConstraintLayout) viewHolder.binding.cardLayout).setBackgroundResource(R.drawable.gradient_wallet_card_no_tier);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LootboxWalletItemBinding binding = LootboxWalletItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BonusViewHolder(binding);
    }

    /**
     * The holder's root view is bodyView, the same view that receives the click listener in
     * onBindViewHolder.
     */
    public final class BonusViewHolder extends RecyclerView.ViewHolder {

        public final LootboxWalletItemBinding binding;

        public BonusViewHolder(LootboxWalletItemBinding binding) {
            super((LinearLayout) binding.bodyView);
            this.binding = binding;
        }
    }

}
