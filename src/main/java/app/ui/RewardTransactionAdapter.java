/*
 * Lists reward transactions, one row each, showing the type, the distributed amount, the update
 * time in GMT, and the country name and flag. The amount prefix depends on both the adapter's
 * category and the row's type. Any category containing "point" gets no prefix, "Super Token Bonus"
 * rows get "+", and all other rows get "+$". The date format is built once, in GMT, and shared by
 * all rows.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtil;

import com.gartazo.R;
import com.gartazo.models.RewardTransactionModel;

import j$.util.DesugarTimeZone;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RewardTransactionAdapter extends RecyclerView.Adapter {
    public final String category;
    public final Context context;
    public final List<RewardTransactionModel> transactions;
    public final SimpleDateFormat dateFormat;
    public final AppUtil formatter;

    public RewardTransactionAdapter(Context context, List<RewardTransactionModel> transactions, AppUtil formatter, String category) {
        // The pattern gives full weekday, full month name, day and year, then the time on a
        // 12-hour clock via hh.
        this.dateFormat = new SimpleDateFormat("EEEE, MMMM d yyyy, hh:mm");
        new DecimalFormat("#,###.####");
        this.context = context;
        this.transactions = transactions;
        this.formatter = formatter;
        this.category = category;
        // GMT keeps the shown time identical across devices in different time zones.
        dateFormat.setTimeZone(DesugarTimeZone.getTimeZone("GMT"));
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransactionViewHolder viewHolder = (TransactionViewHolder) holder;
        viewHolder.nameView.setText(transactions.get(position).getType());
        // Timber's tag applies only to the next log call, so the type logged just below goes out
        // under that tag.
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag("Alex");
        logger.i(transactions.get(position).getType());
        // The type is matched ignoring case. A null type would throw here.
        if (transactions.get(position).getType().equalsIgnoreCase("Super Token Bonus")) {
            // The category is lowercased with the default locale before the "point" check. For
            // example, a category of "Points" shows the amount bare, while a category of "Rewards"
            // shows "+" and the two-decimal amount.
            viewHolder.amountView.setText(String.format("%s%s", category.toLowerCase().contains("point") ? "" : "+", formatter.formatWithDecimals(transactions.get(position).getDistributeVolume(), 2)));
            // updatedAt is a string holding epoch milliseconds. Long.parseLong throws
            // NumberFormatException if it is empty or not numeric.
            String s = dateFormat.format(new Date(Long.parseLong(transactions.get(position).getUpdatedAt())));
            viewHolder.dateTimeView.setText(s);
        } else {
            // This is the same as the branch above except the prefix is "+$". For example, a
            // category of "Rewards" with a distributed volume of 3 shows "+$" followed by the
            // two-decimal amount.
            viewHolder.amountView.setText(String.format("%s%s", category.toLowerCase().contains("point") ? "" : "+$", formatter.formatWithDecimals(transactions.get(position).getDistributeVolume(), 2)));
            String s = dateFormat.format(new Date(Long.parseLong(transactions.get(position).getUpdatedAt())));
            viewHolder.dateTimeView.setText(s);
        }
        // TextUtils.isEmpty is true for both null and "", so either case shows the superland
        // string instead of a country name.
        viewHolder.countryView.setText(TextUtils.isEmpty(transactions.get(position).getCountryName()) ? context.getString(R.string.superland) : transactions.get(position).getCountryName());
        viewHolder.amountView.setTextColor(context.getResources().getColor(R.color.colorAccent));
        viewHolder.countryFlag.setImageResource(formatter.getFlagResource(transactions.get(position).getCountryName(), R.drawable.ic_so_icon));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ItemInflater.inflate(parent, R.layout.balance_transaction_item, parent, false);
        return new TransactionViewHolder(view);
    }


    /**
     * The holder caches the row's five views once, at creation.
     */
    public static class TransactionViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView amountView;
        public final TextView dateTimeView;
        public final TextView countryView;
        public final ImageFilterView countryFlag;

        public TransactionViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            amountView = itemView.findViewById(R.id.usd);
            dateTimeView = itemView.findViewById(R.id.date_time);
            countryView = itemView.findViewById(R.id.tv_country);
            countryFlag = itemView.findViewById(R.id.iv_country);
        }
    }
}
