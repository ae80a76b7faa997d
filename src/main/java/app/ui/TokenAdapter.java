/*
 * Lists TokenNewModel entries as rows of type, signed amount and date: onCreateViewHolder inflates
 * token_bottom_item into a LootboxWalletItemBinding, and onBindViewHolder fills it from the token
 * at that position through the shared AppUtil formatter. The tokens list starts null, which counts
 * as zero rows. Callers assign it directly and must also tell the RecyclerView about the change,
 * since nothing here does.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gartazo.R;
import com.gartazo.models.TokenNewModel;

import java.util.List;

import app.binding.LootboxWalletItemBinding;
import app.core.AppUtil;
import app.core.PreferencesStore;
import app.listeners.TextViewFormatHelper;

public final class TokenAdapter extends RecyclerView.Adapter {
    /**
     * Read once per call in getItemCount and onBindViewHolder, so the null check and the access
     * see the same list.
     */
    public List<TokenNewModel> tokens;
    public final AppUtil formatter;

    public final class TokenViewHolder extends RecyclerView.ViewHolder {
        public final LootboxWalletItemBinding binding;

        public TokenViewHolder(LootboxWalletItemBinding lootboxWalletItemBinding) {
            super(lootboxWalletItemBinding.getConstraintRoot());
            this.binding = lootboxWalletItemBinding;
        }
    }

    public TokenAdapter(AppUtil appUtil, PreferencesStore sharePreference) {
        this.formatter = appUtil;
    }

    @Override
    public int getItemCount() {
        List<TokenNewModel> tokenList = tokens;
        if (tokenList == null) {
            return 0;
        }
        return tokenList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int n) {
        final TokenViewHolder tokenViewHolder = (TokenViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tokenViewHolder, "holder");
        final List<TokenNewModel> tokens = this.tokens;
        // Throws if tokens was set back to null after rows were counted; otherwise getItemCount
        // keeps bind from running on a null list.
        kotlin.jvm.internal.Intrinsics.checkNotNull(tokens);
        final TokenNewModel tokenNewModel = tokens.get(n);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tokenNewModel, "tokenNewModel");
        ((TextView) tokenViewHolder.binding.titleText).setText(tokenNewModel.getType());
        final TextView amountText = (TextView) tokenViewHolder.binding.amountText;
        // The volume is formatted with 6 as the second argument of formatAmountSmart and placed
        // into +%s without a currency sign, so a formatted value of 0.000125 is shown as
        // +0.000125; DirectMemberAdapter uses 2 and +$%s instead.
        TextViewFormatHelper.formatAndSetText(new Object[] { this.formatter.formatAmountSmart(tokenNewModel.getDistributeVolume(), 6) }, 1, "+%s", "format(format, *args)", amountText);
        ((TextView) tokenViewHolder.binding.recentAmountText).setText(this.formatter.formatDateTime(tokenNewModel.getCreatedAt()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = ItemInflater.inflate(parent, R.layout.token_bottom_item, parent, false);
        // i follows the child being looked up, so the exception names the first of the four that
        // is missing.
        int i = R.id.frame;
        final FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.frame);
        if (frameLayout != null) {
            i = R.id.tv_transaction_amount;
            final TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_transaction_amount);
            if (textView != null) {
                i = R.id.tv_transaction_date;
                final TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_transaction_date);
                if (textView2 != null) {
                    i = R.id.tv_transaction_name;
                    final TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_transaction_name);
                    if (textView3 != null) {
                        // The root is cast to ConstraintLayout, which the binding exposes as
                        // getConstraintRoot for the holder.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        LootboxWalletItemBinding binding = new LootboxWalletItemBinding(constraintLayout, frameLayout, textView, textView2, textView3);
                        return new TokenViewHolder(binding);
                    }
                }
            }
        }
        final String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
