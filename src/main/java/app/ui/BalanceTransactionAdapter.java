/*
 * Binds balance history records into rows that show the transaction type, a signed dollar amount
 * colored by direction, a formatted date, a counterparty or wallet section and a category icon.
 * getItemCount and onBindViewHolder both read the balances list, which is treated as empty while
 * null. onCreateViewHolder looks up each required child view of the row layout and wraps them in a
 * binding, failing fast if one is absent. onBindViewHolder then reaches the views only through
 * that binding.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.models.BalanceNewModel;

import app.binding.TransferSendPopupBinding;
import app.core.AppUtil;

import java.util.List;
import java.util.Locale;

public final class BalanceTransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor does not set this list, so the adapter reports zero rows until a list is
     * assigned.
     */
    public List<BalanceNewModel> balances;

    public final Context context;

    public final AppUtil formatter;

    public BalanceTransactionAdapter(AppUtil formatter, Context context) {
        this.formatter = formatter;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        List<BalanceNewModel> list = this.balances;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BalanceViewHolder holder = (BalanceViewHolder) viewHolder;
        BalanceNewModel balanceModel = this.balances.get(position);
        ((TextView) holder.binding.transactionNameText).setText(balanceModel.getType());
        // Boolean.parseBoolean treats only "true", in any case, as a credit; every other value,
        // null included, takes the debit branch. Both branches pass 6 to formatAmountSmart and add
        // the sign and dollar prefix themselves.
        if (Boolean.parseBoolean(balanceModel.isCredit())) {
            holder.binding.amountText.setTextColor(ContextCompat.getColor(this.context, R.color.amount_text_color));
            TextView amountText = holder.binding.amountText;
            amountText.setText(String.format("+$%s", this.formatter.formatAmountSmart(balanceModel.getUsd(), 6)));
        } else {
            holder.binding.amountText.setTextColor(ContextCompat.getColor(this.context, R.color.transaction_red));
            TextView amountText2 = holder.binding.amountText;
            amountText2.setText(String.format("-$%s", this.formatter.formatAmountSmart(balanceModel.getUsd(), 6)));
        }
        // The date text comes from the formatter's formatDateTime on the raw date value rather
        // than from a local SimpleDateFormat.
        holder.binding.dateText.setText(this.formatter.formatDateTime(balanceModel.getDate()));
        // Transfers and rewards show the other user; everything else shows the wallet currency
        if ("transfer".equalsIgnoreCase(balanceModel.getCatergoryIcon()) || "reward".equalsIgnoreCase(balanceModel.getCatergoryIcon())) {
            ((FrameLayout) holder.binding.scrollContainer).setVisibility(0);
            ((ShapeableImageView) holder.binding.walletLogoImage).setVisibility(4);
            // getAvatar must be non-null. An empty avatar shows initials built from the name over
            // a random background color. Otherwise the initials are hidden, and Glide loads the
            // avatar with a center crop, showing the purple logo if loading fails.
            if (balanceModel.getAvatar().length() == 0) {
                ((ShapeableImageView) holder.binding.userAvatarImage).setBackgroundColor(this.formatter.randomColor());
                holder.binding.initialsText.setText(this.formatter.getNameInitials(balanceModel.getName(), null));
                holder.binding.initialsText.setVisibility(0);
            } else {
                // The visibility codes are View constants: 0 is visible, 4 is invisible but keeps
                // its space, and 8 is gone and frees its space.
                holder.binding.initialsText.setVisibility(8);
                ((RequestBuilder) ((RequestBuilder) Glide.with(holder.itemView).load(balanceModel.getAvatar())
                        .centerCrop()).error(R.drawable.ic_logo_one_purple)).into((ShapeableImageView) holder.binding.labelOne);
            }
            ((TextView) holder.binding.walletNameText).setText(balanceModel.getName());
            ((ShapeableImageView) holder.binding.flagImage).setVisibility(0);
            ((ShapeableImageView) holder.binding.flagImage).setImageResource(this.formatter.getFlagResource(balanceModel.getCountryName(), R.drawable.globe));
        } else {
            ((FrameLayout) holder.binding.scrollContainer).setVisibility(4);
            ((ShapeableImageView) holder.binding.walletLogoImage).setVisibility(0);
            // Rows that are neither transfer nor reward hide the counterparty frame, show the
            // wallet logo and remove the flag from the layout.
            AppCompatImageView walletLogoImage = (ShapeableImageView) holder.binding.walletLogoImage;
            String tnxType = balanceModel.getTnx_type();
            // Locale.ROOT keeps the upper-casing independent of the device language. tnx_type must
            // be non-null. "XRP" in any case picks the XRP logo and label, and any other value
            // picks USDC.
            String upperCase = tnxType.toUpperCase(Locale.ROOT);
            walletLogoImage.setImageResource(upperCase.equals("XRP") ? R.drawable.xrp : R.drawable.ic_usdc);
            ((TextView) holder.binding.walletNameText).setText(this.context.getString(balanceModel.getTnx_type().toUpperCase(Locale.ROOT).equals("XRP") ? R.string.xrp : R.string.usdc));
            ((ShapeableImageView) holder.binding.flagImage).setVisibility(8);
        }
        // The category chooses the left icon, and matching ignores case. An unknown or null
        // category falls through to the withdraw icon, the same as "withdraw".
        if ("deposit".equalsIgnoreCase(balanceModel.getCatergoryIcon())) {
            holder.binding.logoImage.setImageResource(R.drawable.ic_deposit_black);
        } else if ("reward".equalsIgnoreCase(balanceModel.getCatergoryIcon())) {
            holder.binding.logoImage.setImageResource(R.drawable.ic_reward_black);
        } else if ("transfer".equalsIgnoreCase(balanceModel.getCatergoryIcon())) {
            holder.binding.logoImage.setImageResource(R.drawable.ic_transfer_black);
        } else if ("withdraw".equalsIgnoreCase(balanceModel.getCatergoryIcon())) {
            holder.binding.logoImage.setImageResource(R.drawable.ic_withdraw_black);
        } else if ("top up".equalsIgnoreCase(balanceModel.getCatergoryIcon())) {
            holder.binding.logoImage.setImageResource(R.drawable.ic_topup_black);
        } else {
            holder.binding.logoImage.setImageResource(R.drawable.ic_withdraw_black);
        }
        // This check runs after the category chain and overrides it. A row whose type is
        // "transfer" gets the transfer icon even if its category is, say, "deposit".
        if ("transfer".equalsIgnoreCase(balanceModel.getType())) {
            holder.binding.logoImage.setImageResource(R.drawable.ic_transfer_black);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated without attaching it to the parent, because RecyclerView attaches
        // rows itself.
        View view = ItemInflater.inflate(parent, R.layout.custom_balance_transactions, parent, false);
        // id is updated before every lookup, so when a lookup returns null the exception below
        // names that exact view. For example, a layout lacking iv_flag fails with that view's
        // resource name after frame and iv_deposit were found.
        int id = R.id.frame;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frame);
        if (frameLayout != null) {
            id = R.id.iv_deposit;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_deposit);
            if (imageView != null) {
                id = R.id.iv_flag;
                ShapeableImageView flagImage = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_flag);
                if (flagImage != null) {
                    id = R.id.iv_transaction_wallet_logo;
                    ShapeableImageView walletLogoImage = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_transaction_wallet_logo);
                    if (walletLogoImage != null) {
                        id = R.id.siv_balance_user;
                        ShapeableImageView userAvatarImage = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.siv_balance_user);
                        if (userAvatarImage != null) {
                            id = R.id.tv_initials;
                            TextView initialsText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_initials);
                            if (initialsText != null) {
                                id = R.id.tv_transaction_amount;
                                TextView amountText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_transaction_amount);
                                if (amountText != null) {
                                    id = R.id.tv_transaction_date;
                                    TextView dateText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_transaction_date);
                                    if (dateText != null) {
                                        id = R.id.tv_transaction_name;
                                        TextView transactionNameText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_transaction_name);
                                        if (transactionNameText != null) {
                                            id = R.id.tv_transaction_wallet_name;
                                            TextView walletNameText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_transaction_wallet_name);
                                            if (walletNameText != null) {
                                                // This is reached only when all ten children exist.
                                                // The root view is cast to ConstraintLayout, so the
                                                // layout's root must be one.
                                                TransferSendPopupBinding transferSendPopupBinding = new TransferSendPopupBinding((ConstraintLayout) view, frameLayout, imageView, flagImage, walletLogoImage, userAvatarImage, initialsText, amountText, dateText, transactionNameText, walletNameText);
                                                return new BalanceViewHolder(transferSendPopupBinding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The NullPointerException carries the resource name, so a broken layout stops at
        // inflation rather than at bind time.
        String strConcat = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(strConcat);
    }

    /**
     * A non-static inner class that holds the binding, so onBindViewHolder reaches every row view
     * without repeated lookups.
     */
    public final class BalanceViewHolder extends RecyclerView.ViewHolder {

        public final TransferSendPopupBinding binding;

        public BalanceViewHolder(TransferSendPopupBinding binding) {
            super(binding.getRootLayout());
            this.binding = binding;
        }
    }
}
