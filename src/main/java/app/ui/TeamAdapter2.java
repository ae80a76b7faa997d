/*
 * Shows team members, one row each, with the current search text highlighted in the name and
 * crypto address. Each row also carries sale totals, downline counts (shown for level "1" only),
 * leg side, level, rank, a colour-coded highest-pack badge, and details and team buttons. filter,
 * updateList and updateData all funnel into updateData, which swaps the list and search text and
 * then refreshes every row, so the highlighting always follows the latest search. Button labels
 * come from the "LANG_Data" preferences, falling back to string resources when empty.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtil;

import com.gartazo.R;
import com.gartazo.models.PersonalTeamModel;

import j$.util.DesugarTimeZone;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TeamAdapter2 extends RecyclerView.Adapter {
    /**
     * This field is not final because updateData replaces it. The list is stored by reference and
     * not copied.
     */
    public List<PersonalTeamModel> items;
    public final TeamAdapter2.OnTeamClickListener teamClickListener;
    public final OnDetailsClickListener detailsClickListener;
    public final Context context;
    public final AppUtil formatter;
    /**
     * searchText stays null until updateData sets it. Null or empty text turns highlighting off.
     */
    public String searchText;

    public TeamAdapter2(Context context, List<PersonalTeamModel> items, TeamAdapter2.OnTeamClickListener teamClickListener, OnDetailsClickListener detailsClickListener) {
        this.context = context;
        this.items = items;
        this.teamClickListener = teamClickListener;
        this.detailsClickListener = detailsClickListener;
        formatter = new AppUtil(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeamViewHolder teamHolder = (TeamViewHolder) holder;
        // A null or empty country shows the superland string; any other value is title-cased
        // through the formatter.
        teamHolder.countName.setText(TextUtils.isEmpty(items.get(position).getCountryName()) ? context.getString(R.string.superland) : formatter.toTitleCase(items.get(position).getCountryName()));
        // A new GMT formatter is created on every bind, so nothing is shared between rows.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
        dateFormat.setTimeZone(DesugarTimeZone.getTimeZone("GMT"));
        // A createdAt of 0 counts as absent. The date text is not set in that case, so the view
        // keeps whatever text it already had.
        if (items.get(position).getCreatedAt() != 0) {
            String s = dateFormat.format(new Date(items.get(position).getCreatedAt()));
            teamHolder.createdAtView.setText(s);
        }

        // First and last name are joined with a space before highlighting, so a search such as
        // "ann lee" can match across the two parts.
        SpannableString not11 = highlightSearch(items.get(position).getFirstName() + " " + items.get(position).getLastName());
        SpannableString not12 = highlightSearch(items.get(position).getCryptoAddress());

        // Names longer than 18 characters are cut to 18 and "..." is added. For example, a
        // 25-character name displays as 18 characters plus the dots, 21 in all. The crypto address
        // below uses a limit of 20 in the same way.
        teamHolder.nameView.setText(not11.length() > 18 ? not11.subSequence(0, 18) + "..." : not11);
        teamHolder.cryptoAddressView.setText(not12.length() > 20 ? not12.subSequence(0, 20) + "..." : not12);
        teamHolder.totalSaleNewView.setText(String.format("+ $%s", formatter.formatAbsAmount(items.get(position).getTotalSaleNew())));
        teamHolder.totalSaleView.setText(String.format("$%s", formatter.formatAbsAmount(items.get(position).getTotalSale())));
        // The level is compared as the string "1". Only that level shows the downline total and
        // recent count; every other level hides both views.
        if (!items.get(position).getLevel().equals("1")) {
            teamHolder.downlineTotalView.setVisibility(View.GONE);
            teamHolder.recentDownlineView.setVisibility(View.GONE);
        } else {
            teamHolder.recentDownlineView.setVisibility(View.VISIBLE);
            teamHolder.downlineTotalView.setVisibility(View.VISIBLE);
            teamHolder.downlineTotalView.setText(String.format("%s", formatter.formatAbsAmount(items.get(position).getTotalDownline())));
            teamHolder.recentDownlineView.setText(String.format("+ %s", formatter.formatAbsAmount(items.get(position).getRecentDownlineCount())));
        }
        teamHolder.legSide.setText(items.get(position).getLegSide());
        teamHolder.levelName.setText(items.get(position).getLevel());
        teamHolder.rankName.setText(items.get(position).getRankName());
        teamHolder.flagImage.setImageResource(formatter.getFlagResource(items.get(position).getCountryName(), R.drawable.ic_so_icon));
        // Each listener is attached only when it is non-null. The third argument, 0 for details
        // and 1 for team, is the only thing that differs between the two click handlers.
        if (detailsClickListener != null) {
            teamHolder.detailsButton.setOnClickListener(new TeamLevelClickListener(this, position, 0));
        }
        if (teamClickListener != null) {
            teamHolder.teamButton.setOnClickListener(new TeamLevelClickListener(this, position, 1));
        }
        // mutate() gives this view its own copy of the drawable state, so changing its stroke and
        // fill does not recolour other views that share the same background. The background must
        // be a GradientDrawable, or this cast throws outside the try block.
        GradientDrawable bgShape = (GradientDrawable) teamHolder.highestPackView.getBackground().mutate();
        try {
            // The check is case-sensitive, so only the exact code "ffffff" takes the white path: a
            // 4-pixel black stroke and black text. Any other code gets a 1-pixel stroke in its own
            // colour and white text. For example, "ff0000" gives a red stroke, red fill and white
            // text. A null code, or one that Color.parseColor rejects, throws and lands in the
            // catch block below.
            if (!items.get(position).getBgColorCode().equals("ffffff")) {
                bgShape.setStroke(1, Color.parseColor("#" + items.get(position).getBgColorCode()));
                teamHolder.highestPackView.setTextColor(context.getResources().getColor(R.color.whit));

            } else {
                bgShape.setStroke(4, Color.parseColor("#000000"));
                teamHolder.highestPackView.setTextColor(context.getResources().getColor(R.color.black));

            }
            // The fill always uses the row's own colour code, whichever branch set the stroke.
            bgShape.setColor(Color.parseColor("#" + items.get(position).getBgColorCode()));
        } catch (Exception e) {
            // Exceptions from the stroke, text-colour and fill step are only logged.
            Log.e("TAG", "onBindViewHolder: ", e);
        }
        // The pack text is set after the try block, so it is shown even when the colour step
        // fails.
        teamHolder.highestPackView.setText(items.get(position).getHighestPack());

        // An empty preference value means no override, in which case the resource string is used.
        // The preference is read a second time when it is not empty.
        teamHolder.teamButton.setText(formatter.getPref("LANG_Data", "VIEW_TEAM").equals("") ? context.getString(R.string.view_team) : formatter.getPref("LANG_Data", "VIEW_TEAM"));
        teamHolder.detailsButton.setText(formatter.getPref("LANG_Data", "VIEW_DETAILS").equals("") ? context.getString(R.string.view_details) : formatter.getPref("LANG_Data", "VIEW_DETAILS"));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ItemInflater.inflate(parent, R.layout.level_item, parent, false);
        return new TeamViewHolder(view);
    }

    public interface OnDetailsClickListener {
    }

    public interface OnTeamClickListener {
    }

    public static class TeamViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView cryptoAddressView;
        public final TextView createdAtView;
        public final TextView countName;
        public final TextView downlineTotalView;
        public final TextView totalSaleNewView;
        public TextView levelName;
        public TextView legSide;
        public TextView totalSaleView;
        public TextView recentDownlineView;
        public TextView rankName;
        public final TextView highestPackView;
        public final Button detailsButton;
        public final Button teamButton;
        public final ImageFilterView flagImage;

        public TeamViewHolder(View itemView) {
            super(itemView);
            levelName = itemView.findViewById(R.id.level_name);
            legSide = itemView.findViewById(R.id.leg_side);
            totalSaleView = itemView.findViewById(R.id.member);
            recentDownlineView = itemView.findViewById(R.id.recent_mem);
            rankName = itemView.findViewById(R.id.member_rank);
            countName = itemView.findViewById(R.id.count_name);
            createdAtView = itemView.findViewById(R.id.time);
            nameView = itemView.findViewById(R.id.name);
            cryptoAddressView = itemView.findViewById(R.id.refe);
            downlineTotalView = itemView.findViewById(R.id.money);
            totalSaleNewView = itemView.findViewById(R.id.recent_total);

            highestPackView = itemView.findViewById(R.id.indicator);
            detailsButton = itemView.findViewById(R.id.btn_view_details);
            teamButton = itemView.findViewById(R.id.btn_view_team);
            flagImage = itemView.findViewById(R.id.image_flag);

        }
    }

    // Marks the first case-insensitive match of the search text.
    public final SpannableString highlightSearch(String value) {
        // The match index is found in the lowercased value but applied to the original text, and
        // the span covers searchText.length() characters. For example, "Jane Doe" searched with
        // "doe" gives index 5 and a span from 5 to 8.
        SpannableString not = new SpannableString(value);

        if (!TextUtils.isEmpty(searchText) && value.toLowerCase().contains(searchText.toLowerCase())) {
            int index = value.toLowerCase().indexOf(searchText.toLowerCase());
            not.setSpan(new BackgroundColorSpan(Color.parseColor("#EC36B7")), index, index + searchText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            not.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), index, index + searchText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return not;
    }

    /**
     * filter only delegates to updateData.
     */
    public void filter(List<PersonalTeamModel> filteredData, String findByName) {
        updateData(filteredData, findByName);
    }

    /**
     * Replaces the list, stores the search text, and then calls notifyDataSetChanged so every
     * visible row rebinds with the new highlighting. The caller's list is kept as-is, so later
     * changes to it show up only after another notify call.
     */
    public void updateData(List<PersonalTeamModel> filteredData, String findByName) {
        this.items = filteredData;
        this.searchText = findByName;
        notifyDataSetChanged();
    }

    /**
     * updateList only delegates to updateData.
     */
    public void updateList(List<PersonalTeamModel> filteredData, String findByName) {
        updateData(filteredData, findByName);
    }
}
