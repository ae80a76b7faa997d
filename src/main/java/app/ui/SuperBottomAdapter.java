/*
 * Lists transactions from SuperBottomModelItem records, each row showing type, amount and date.
 * onCreateViewHolder looks up six child views of super_bottom_item and wraps them in a
 * CongratulationsDialogBinding; onBindViewHolder writes text into three of the binding's views. A
 * null items list yields zero rows.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CongratulationsDialogBinding;
import app.core.AppUtil;
import com.gartazo.R;
import com.gartazo.models.SuperBottomModelItem;

import java.util.List;
import java.util.Objects;

public final class SuperBottomAdapter extends RecyclerView.Adapter<SuperBottomAdapter.SuperBottomViewHolder> {

    public List<SuperBottomModelItem> items;
    public final AppUtil stringProvider;

    public SuperBottomAdapter(List<SuperBottomModelItem> items, AppUtil stringProvider) {
        this.items = items;
        this.stringProvider = stringProvider;
    }

    @Override
    public SuperBottomAdapter.SuperBottomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ItemInflater.inflate(parent, R.layout.super_bottom_item, parent, false);
        // missingId is set before each lookup, so the exception names the first view absent.
        // Example: if iv_deposit is found but iv_transaction_wallet_logo is not, the message names
        // iv_transaction_wallet_logo.
        int missingId = R.id.iv_deposit;
        ImageView depositIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_deposit);
        if (depositIcon != null) {
            missingId = R.id.iv_transaction_wallet_logo;
            ImageView walletLogo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_transaction_wallet_logo);
            if (walletLogo != null) {
                missingId = R.id.tv_transaction_amount;
                TextView amountText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_transaction_amount);
                if (amountText != null) {
                    missingId = R.id.tv_transaction_date;
                    TextView dateText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_transaction_date);
                    if (dateText != null) {
                        missingId = R.id.tv_transaction_name;
                        TextView nameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_transaction_name);
                        if (nameText != null) {
                            missingId = R.id.tv_transaction_wallet_name;
                            TextView walletName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_transaction_wallet_name);
                            if (walletName != null) {
                                // Views are passed in lookup order: deposit icon, wallet logo,
                                // amount, date, name, wallet name.
                                CongratulationsDialogBinding binding = new CongratulationsDialogBinding(
                                        (ConstraintLayout) view, depositIcon, walletLogo, amountText, dateText, nameText, walletName);
                                return new SuperBottomAdapter.SuperBottomViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name is resolved from the view's
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


    @Override
    public void onBindViewHolder(SuperBottomAdapter.SuperBottomViewHolder holder, int position) {
        SuperBottomViewHolder superBottomViewHolder = holder;
        // The binding's checkIcon, congratulationsText and messageText views are cast to TextView
        // and receive type, amount and date. The amount is turned into a string before
        // formatAmountSmart, which is given 6 here where the spillover adapter passes 2.
        SuperBottomModelItem superModel =
                Objects.requireNonNull(this.items).get(position);
        ((TextView) superBottomViewHolder.binding.checkIcon).setText(superModel.getType());
        ((TextView) superBottomViewHolder.binding.congratulationsText).setText(this.stringProvider.formatAmountSmart(String.valueOf(superModel.getDistributeVolume()), 6));
        ((TextView) superBottomViewHolder.binding.messageText).setText(this.stringProvider.formatDateTime(superModel.getCreatedAt()));
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    public final class SuperBottomViewHolder extends RecyclerView.ViewHolder {
        public final CongratulationsDialogBinding binding;

        public SuperBottomViewHolder(CongratulationsDialogBinding binding) {
            // The root layout becomes the holder's itemView.
            super(binding.getRootLayout());
            this.binding = binding;
        }
    }
}
