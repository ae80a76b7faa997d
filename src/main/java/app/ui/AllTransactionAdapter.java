/*
 * Binds a list of transaction records into rows showing the type, a signed and colored dollar
 * amount, and a local date-time. RecyclerView asks getItemCount for the size. onCreateViewHolder
 * inflates a row and caches its three text views, and onBindViewHolder fills them from the record
 * at that position. The status string passed in decides whether the dollar sign is always shown.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gartazo.R;
import com.gartazo.models.AllTransactionModel;

import app.core.AppUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class AllTransactionAdapter extends RecyclerView.Adapter<AllTransactionAdapter.AllTransactionViewHolder> {
    /**
     * Renders epoch milliseconds as the weekday, full month name, day, year and 24-hour time, with
     * no leading zero on the hour. The constructor sets it to the device time zone.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE, MMMM d yyyy, H:mm");

    public final Context context;
    public final AppUtil formatter;
    public String status;
    public final List<AllTransactionModel> transactions;

    public AllTransactionAdapter(Context context, AppUtil appUtil, List<AllTransactionModel> list, String str) {
        new DecimalFormat("#,###.########");
        this.context = context;
        this.formatter = appUtil;
        this.transactions = list;
        this.status = str;
        this.dateFormat.setTimeZone(TimeZone.getDefault());
    }

    @Override
    public int getItemCount() {
        return this.transactions.size();
    }

    @Override
    public void onBindViewHolder(AllTransactionViewHolder viewHolder, int position) {
        // getDate must hold a numeric millisecond string; anything else makes Long.parseLong
        // throw, and the bind fails.
        String dateFormatPattern = AllTransactionAdapter.this.dateFormat.format(new Date(Long.parseLong(this.transactions.get(position).getDate())));
        viewHolder.name.setText(this.transactions.get(position).getType());
        // isCredit is a string compared without regard to case. "false" gives a red minus row and
        // returns early, and "true" gives an accent-colored plus row. Any other value matches
        // neither branch, so none of the amount or date fields are written.
        if (this.transactions.get(position).isCredit().equalsIgnoreCase("false")) {
            viewHolder.usd.setTextColor(ContextCompat.getColor(this.context, R.color.red));
            if (this.status.toLowerCase().contains("locked")) {
                viewHolder.usd.setText(String.format("- $%s", this.formatter.formatWithDecimals(this.transactions.get(position).getUsd(), 2)));
            } else {
                // Outside a locked status, a type containing "super token bonus" drops the dollar
                // sign. For example, a debit of that type prints "- " followed by the formatted
                // amount, while any other type prints "- $" before it.
                viewHolder.usd.setText(String.format("- %s%s", this.transactions.get(position).getType().toLowerCase().contains("super token bonus") ? "" : "$", this.formatter.formatWithDecimals(this.transactions.get(position).getUsd(), 2)));
            }
            viewHolder.dateTime.setText(dateFormatPattern);
            return;
        }
        if (this.transactions.get(position).isCredit().equalsIgnoreCase("true")) {
            viewHolder.usd.setTextColor(ContextCompat.getColor(this.context, R.color.colorAccent));
            if (this.status.toLowerCase().contains("locked")) {
                viewHolder.usd.setText(String.format("+ $%s", this.formatter.formatWithDecimals(this.transactions.get(position).getUsd(), 2)));
            } else {
                viewHolder.usd.setText(String.format("+ %s%s", this.transactions.get(position).getType().toLowerCase().contains("super token bonus") ? "" : "$", this.formatter.formatWithDecimals(this.transactions.get(position).getUsd(), 2)));
            }
            viewHolder.dateTime.setText(dateFormatPattern);
        }
    }

    @Override
    public AllTransactionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new AllTransactionViewHolder(ItemInflater.inflate(viewGroup, R.layout.balance_transaction_item, viewGroup, false));
    }

    public static class AllTransactionViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView usd;
        public final TextView dateTime;

        public AllTransactionViewHolder(View view) {
            super(view);
            this.name = (TextView) view.findViewById(R.id.name);
            this.usd = (TextView) view.findViewById(R.id.usd);
            this.dateTime = (TextView) view.findViewById(R.id.date_time);
        }
    }
}
