/*
 * Feeds a RecyclerView of packages from a map of positions to items. A String entry is a section
 * header, a one-element list is a single package and a longer list is a group of packages. Each
 * bind picks the row's icon and background from the package's cash amount and shows or hides the
 * credits and tokens views based on its credits field. Single-package rows run a 24-hour countdown
 * through CountdownTask and open the activation dialog through ActivateClickListener, which stores
 * the shown dialog in activeDialog. Group rows hand their whole list to DispatchClickListener.
 */
package app.packages;


import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AffiliateItemBinding;
import app.core.AppUtil;
import androidx.core.content.res.ResourcesCompat;
import app.ui.DispatchClickListener;
import app.ui.ItemInflater;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.gartazo.R;
import com.gartazo.models.PortBusinessModel;

import j$.util.Collection$_EL;
import j$.util.DesugarTimeZone;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class PackageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Keyed by adapter position from 0 to size-1. A missing key makes getItemViewType reach
     * requireNonNull and throw.
     */
    public final Map<Integer, Object> items;
    public final AppUtil stringProvider;
    public final PackageClickListener clickListener;
    /**
     * The one confirmation dialog this adapter currently owns. ActivateClickListener replaces it
     * and CloseDialogListener dismisses it; it stays null until the first Activate click.
     */
    public AlertDialog activeDialog;

    /**
     * Keeps the given map itself rather than a copy.
     */
    public PackageAdapter(Context context, Map<Integer, Object> map, AppUtil util, PackageClickListener itemClickListener) {
        this.context = context;
        this.items = map;
        this.stringProvider = util;
        this.clickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns 0 for a header, 1 for a list of one package and 2 for a list of two or more.
     * onCreateViewHolder maps these to HeaderHolder, PackageHolder and GroupHolder.
     */
    @Override
    public int getItemViewType(int i) {
        if (this.items.get(i) instanceof String) {
            return 0;
        }
        Object obj = this.items.get(i);
        Objects.requireNonNull(obj);
        // For example, a list of size 3 yields 2 and a list of size 1 yields 1.
        return ((List) obj).size() > 1 ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) viewHolder;
            Object obj = this.items.get(i);
            Objects.requireNonNull(obj);
            String str = (String) obj;
            headerHolder.headerText.setText(str);
            // Header holders are recycled, so the red used for the unactivated-packages section
            // has to be undone with the color captured when the holder was built.
            if (headerHolder.headerText.getText().toString().equalsIgnoreCase(this.stringProvider.getLocalizedString("UNACTIVATED_PACKAGES", R.string.UNACTIVATED_PACKAGES))) {
                headerHolder.headerText.setTextColor(Color.parseColor("#D80D00"));
            } else {
                headerHolder.headerText.setTextColor(headerHolder.defaultTextColor);
            }
        } else if (viewHolder instanceof PackageHolder) {
            PackageHolder packageHolder = (PackageHolder) viewHolder;
            Object obj2 = this.items.get(i);
            Objects.requireNonNull(obj2);
            // Only the first model of the single-element list is bound.
            packageHolder.bindModel((PortBusinessModel) ((List) obj2).get(0));
        } else {
            // Group rows reuse the package item layout. The action button is hidden, and the
            // background text shows the count, for example "3 packages" for three models.
            GroupHolder groupHolder = (GroupHolder) viewHolder;
            List group = (List) this.items.get(i);
            ((MaterialButton) groupHolder.binding.button).setVisibility(8);
            groupHolder.binding.titleText.setText(((PortBusinessModel) group.get(0)).getName());
            ((TextView) groupHolder.binding.background).setCompoundDrawablesRelative(null, null, null, null);
            ((TextView) groupHolder.binding.background).setText(String.format(Locale.US, "%d packages", group.size()));

            // These defaults stay in effect for any amount that does not overwrite them. For
            // example, 1000 and above keep bg_pack, and 100 keeps the cash_100 icon.
            int sgBackground = R.drawable.bg_sg;
            int iconRes = R.drawable.cash_100;
            int backgroundRes = R.drawable.bg_pack;

            // The first model's cash string must parse as an int, or parseInt throws
            // NumberFormatException. The group's look comes from that first model alone.
            switch (Integer.parseInt(((PortBusinessModel) group.get(0)).getCash())) {
                case 5:
                    // For 5, credits equal to "null" give the bg_sg background and anything else
                    // gives bg_spg. The case for 10 uses the same rule and shows the cash_5 icon
                    // for SuperGift.
                    backgroundRes = !((PortBusinessModel) group.get(0)).getCredits().equals("null") ? R.drawable.bg_spg : sgBackground;
                    iconRes = R.drawable.cash_5;
                    break;
                case 10:
                    iconRes = ((PortBusinessModel) group.get(0)).getName().equalsIgnoreCase("SuperGift") ? R.drawable.cash_5 : R.drawable.cash_10;
                    backgroundRes = !((PortBusinessModel) group.get(0)).getCredits().equals("null") ? R.drawable.bg_spg : sgBackground;
                    break;
                case 500:
                    iconRes = R.drawable.cash_500;
                    // falls through: 500 uses the same background as 100
                case 100:
                    // 500 arrives here with the cash_500 icon already set, while 100 keeps the
                    // default cash_100 icon; both get bg_spg.
                    backgroundRes = R.drawable.bg_spg;
                    break;
                case 1000:
                    iconRes = R.drawable.cash_1000;
                    break;
                case 2500:
                    iconRes = R.drawable.cash_2500;
                    break;
                case 5000:
                    iconRes = R.drawable.cash_5000;
                    break;
                case 10000:
                    iconRes = R.drawable.cash_10000;
                    break;
                case 25000:
                    iconRes = R.drawable.cash_25000;
                    break;
                case 50000:
                    iconRes = R.drawable.cash_50000;
                    break;
                case 100000:
                    iconRes = R.drawable.cash_100k;
                    break;
                default:
                    // Amounts not listed above load the first model's header image URL through
                    // Glide, caching the fetched data on disk.
                    Glide.with(this.context).load(((PortBusinessModel) group.get(0)).getHeaderImageUrl()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)).into((ImageView) groupHolder.binding.iconImage);
                    ((ConstraintLayout) groupHolder.binding.parentLayout).setBackgroundResource(R.drawable.bg_pack);
                    // Zero tells the code below to skip setImageResource, so the Glide image is
                    // not overwritten.
                    iconRes = 0;
                    break;
            }
            ((ConstraintLayout) groupHolder.binding.parentLayout).setBackgroundResource(backgroundRes);
            if (iconRes != 0) {
                ((ImageView) groupHolder.binding.iconImage).setImageResource(iconRes);
            }
            // If any model in the group has credits "null", the token views are made INVISIBLE,
            // which keeps their space, and the label reads Tokens. Otherwise all of them show with
            // a Credits label.
            boolean isNoCredits = Collection$_EL.stream(group).anyMatch(PackageFilter.NO_CREDITS);
            if (isNoCredits) {
                groupHolder.binding.tokenText.setVisibility(4);
                ((TextView) groupHolder.binding.container).setVisibility(4);
                groupHolder.binding.divider.setVisibility(4);
                ((TextView) groupHolder.binding.pinView).setText(R.string.Tokens);
            } else {
                groupHolder.binding.tokenText.setVisibility(View.VISIBLE);
                ((TextView) groupHolder.binding.container).setVisibility(View.VISIBLE);
                groupHolder.binding.divider.setVisibility(View.VISIBLE);
                ((TextView) groupHolder.binding.pinView).setText(context.getString(R.string.credits));
            }

            // A click anywhere on the row goes to DispatchClickListener along with the full group
            // list.
            groupHolder.binding.getRootLayout()
                    .setOnClickListener(new DispatchClickListener(groupHolder, group));
        }
    }

    /**
     * View types 1 and 2 inflate the same item layout and differ only in holder class. Any type
     * other than 0 or 1 gets a GroupHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View inflate;
        if (i == 0) {
            inflate = ItemInflater.inflate2(viewGroup, R.layout.header_layout, viewGroup, false);
            return new HeaderHolder(inflate);
        } else if (i == 1) {

            return new PackageHolder(
                    AffiliateItemBinding.inflate(
                            LayoutInflater.from(viewGroup.getContext()),
                            viewGroup,
                            false));
        } else {
            return new GroupHolder(
                    AffiliateItemBinding.inflate(
                            LayoutInflater.from(viewGroup.getContext()),
                            viewGroup,
                            false));
        }
    }

    /**
     * Receives an activation as package id, "sw" or "mw", icon resource, background resource, cash
     * string and name, in the order ActivateClickListener passes them.
     */
    public interface PackageClickListener {
        void activate(String str, String str2, int i, int i2, String str3, String str4);
    }

    /**
     * Holds a group row's binding and a reference to the outer adapter, which
     * PageIndicatorCallback uses to reach the string provider.
     */
    public class GroupHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final AffiliateItemBinding binding;
        public final PackageAdapter adapter = PackageAdapter.this;

        public GroupHolder(AffiliateItemBinding itemBinding) {
            super(itemBinding.getRootLayout());
            this.binding = itemBinding;
        }

        /**
         * Pages through one group's models, binding each one to a full-size PackageHolder.
         */
        public class GroupPageAdapter extends RecyclerView.Adapter {
            public final List<PortBusinessModel> models;

            public GroupPageAdapter(List list, AccessMarker marker) {
                this.models = list;
            }

            @Override
            public int getItemCount() {
                return models.size();
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
                ((PackageHolder) viewHolder).bindModel(models.get(i));
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                AffiliateItemBinding itemBinding = AffiliateItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                // -1 is MATCH_PARENT for both width and height, so each page fills the pager. The
                // same params object is applied to both the root layout and the card.
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -1);
                itemBinding.getRootLayout().setLayoutParams(layoutParams);
                ((MaterialCardView) itemBinding.cardView).setLayoutParams(layoutParams);
                return new PackageHolder(itemBinding);
            }
        }
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {
        public final TextView headerText;
        public final int defaultTextColor;

        /**
         * Captures the layout's original header color before any bind can change it.
         */
        public HeaderHolder(View view) {
            super(view);
            this.headerText = (TextView) view.findViewById(R.id.tv_header);
            this.defaultTextColor = this.headerText.getCurrentTextColor();
        }
    }

    /**
     * Shows one package with its countdown or receipt time, its amounts and its Activate button.
     * countdownHandler survives recycling so that a rebind can cancel the previous ticks.
     */
    public class PackageHolder extends RecyclerView.ViewHolder {
        public AffiliateItemBinding binding;
        public final PackageAdapter adapter = PackageAdapter.this;
        private Handler countdownHandler;

        /**
         * Sets placeholder title and labels once. bindModel overwrites the title and may relabel
         * the other views.
         */
        public PackageHolder(AffiliateItemBinding itemBinding) {
            super(itemBinding.getRootLayout());
            this.binding = itemBinding;
            this.binding.titleText.setText(R.string.superpack);
            ((TextView) this.binding.pinView).setText(context.getString(R.string.credits));
            ((TextView) this.binding.container).setText(
                    context.getString(R.string.Tokens));
            ((ImageView) this.binding.image).setVisibility(4);
        }

        public void bindModel(PortBusinessModel portBusinessModel) {
            // A selfUsed value of "false" or "0" shows who sent the package, adding the referral
            // in parentheses when present, as in "sender (ref)". Any other value hides that block.
            if (portBusinessModel.getSelfUsed().equals("false") || portBusinessModel.getSelfUsed().equals("0")) {
                ((LinearLayout) this.binding.secondaryLayout).setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(portBusinessModel.getReferral())) {
                    ((TextView) this.binding.background).setText(
                            String.format("%s",
                                    portBusinessModel.getReceivedFrom()));
                } else {
                    ((TextView) this.binding.background).setText(
                            String.format("%s (%s)",
                                    portBusinessModel.getReceivedFrom(),
                                    portBusinessModel.getReferral()));
                }
            } else {
                ((LinearLayout) this.binding.secondaryLayout).setVisibility(4);
            }
            this.binding.titleText.setText(portBusinessModel.getName());
            // Cancels every pending tick from an earlier bind of this recycled holder. Without
            // this, two countdowns could write to the same timerText.
            if (countdownHandler != null) {
                countdownHandler.removeCallbacksAndMessages(null);
            }
            // Used packages count down to 24 hours (86400000 ms) after receivedAt, an
            // epoch-millisecond string, and show the Activate button. The first tick runs one
            // second after binding.
            if (portBusinessModel.getUsed()) {
                this.binding.timerTitleText.setVisibility(View.VISIBLE);
                this.binding.timerTitleText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                this.binding.timerTitleText.setText(String.format("%s:",
                        stringProvider.getLocalizedString("TIME_LEFT_TO_ACTIVATE", R.string.time_left_to_activate)));
                long parseLong = Long.parseLong(portBusinessModel.getReceivedAt());
                Handler handler = new Handler();
                countdownHandler = handler;
                handler.postDelayed(new CountdownTask(PackageAdapter.this, handler, this.binding.timerText, (parseLong + 86400000)), 1000);
                ((MaterialButton) this.binding.button).setVisibility(0);
                this.binding.timerText.setVisibility(0);
                ((MaterialButton) this.binding.button).setText(
                        String.format("%s",
                                stringProvider.getLocalizedString("ACTIVATE", R.string.activate)));
            } else {
                ((MaterialButton) this.binding.button).setVisibility(View.GONE);
                this.binding.timerText.setVisibility(View.GONE);
                this.binding.timerTitleText.setVisibility(0);
                // Packages that are not used hide the button and timer. Instead they show the
                // receipt time formatted in GMT with the pattern "HH:mm, dd MMM, yyyy", with a
                // light icon before it.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm, dd MMM, yyyy");
                simpleDateFormat.setTimeZone(DesugarTimeZone.getTimeZone("GMT"));
                String format = simpleDateFormat.format(new Date(Long.parseLong(portBusinessModel.getReceivedAt())));
                this.binding.timerTitleText.setText(String.format("%s", format));
                this.binding.timerTitleText.setText(
                        String.format("%s", format));
                Resources resources = PackageAdapter.this.context.getResources();
                ThreadLocal<TypedValue> typedValue = new ThreadLocal<>();
                Drawable drawable = resources.getDrawable(R.drawable.ic_light, null);
                this.binding.timerTitleText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
            // The literal string "null" means no value and becomes 0.0. Any other string must
            // parse as a double.
            double parseDouble = portBusinessModel.getCredits().equals("null") ? 0.0 : Double.parseDouble(portBusinessModel.getCredits());
            double parseDouble2 = portBusinessModel.getTokens().equals("null") ? 0.0 : Double.parseDouble(portBusinessModel.getTokens());

            int i2 = R.drawable.cash_100;
            int i3;
            // Uses the same cash mapping as group rows, but sets a background in every case.
            // Amounts up to 10 use bg_sg or bg_spg, 100 and 500 use bg_spg, and 1000 and above use
            // bg_pack. For 5, a used SuperGift also gets bg_sg even when it has credits.
            switch (Integer.parseInt(portBusinessModel.getCash())) {
                case 5:
                    i2 = R.drawable.cash_5;
                    i3 = (portBusinessModel.getCredits().equals("null") || (portBusinessModel.getName().equalsIgnoreCase("SuperGift") && portBusinessModel.getUsed())) ? R.drawable.bg_sg : R.drawable.bg_spg;
                    break;
                case 10:
                    i2 = portBusinessModel.getName().equalsIgnoreCase("SuperGift") ? R.drawable.cash_5 : R.drawable.cash_10;
                    i3 = portBusinessModel.getCredits().equals("null") ? R.drawable.bg_sg : R.drawable.bg_spg;
                    break;
                case 100:
                    i2 = R.drawable.cash_100;
                    i3 = R.drawable.bg_spg;
                    break;
                case 500:
                    i2 = R.drawable.cash_500;
                    i3 = R.drawable.bg_spg;
                    break;
                case 1000:
                    i2 = R.drawable.cash_1000;
                    i3 = R.drawable.bg_pack;
                    break;
                case 2500:
                    i2 = R.drawable.cash_2500;
                    i3 = R.drawable.bg_pack;
                    break;
                case 5000:
                    i2 = R.drawable.cash_5000;
                    i3 = R.drawable.bg_pack;
                    break;
                case 10000:
                    i2 = R.drawable.cash_10000;
                    i3 = R.drawable.bg_pack;
                    break;
                case 25000:
                    i2 = R.drawable.cash_25000;
                    i3 = R.drawable.bg_pack;
                    break;
                case 50000:
                    i2 = R.drawable.cash_50000;
                    i3 = R.drawable.bg_pack;
                    break;
                case 100000:
                    i2 = R.drawable.cash_100k;
                    i3 = R.drawable.bg_pack;
                    break;
                // Amounts not listed above load the remote header image. Setting i2 to 0 below
                // keeps setImageResource from replacing that image, and 0 is also the icon value
                // the Activate dialog later receives.
                default:
                    Glide.with(PackageAdapter.this.context).load(portBusinessModel.getHeaderImageUrl()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)).into((ImageView) this.binding.iconImage);
                    ((ConstraintLayout) this.binding.parentLayout).setBackgroundResource(R.drawable.bg_pack);
                    i3 = R.drawable.bg_pack;
                    i2 = 0;
                    break;
            }
            ((ConstraintLayout) this.binding.parentLayout).setBackgroundResource(i3);
            if (i2 != 0) {
                ((ImageView) this.binding.iconImage).setImageResource(i2);
            }
            // When there are no credits, or the package is a used SuperGift, the token column is
            // hidden and the token amount appears in the credits field under a Tokens label.
            // Otherwise tokens and credits each show their own amount.
            if (portBusinessModel.getCredits().equals("null") || (portBusinessModel.getName().equalsIgnoreCase("SuperGift") && portBusinessModel.getUsed())) {
                this.binding.tokenText.setVisibility(4);
                ((TextView) this.binding.container).setVisibility(4);
                this.binding.divider.setVisibility(4);
                ((TextView) this.binding.pinView).setText(R.string.Tokens);
                this.binding.credits.setText(
                        stringProvider.formatAbsAmount(parseDouble2));
            } else {
                this.binding.divider.setVisibility(View.VISIBLE);
                ((TextView) this.binding.pinView).setText(context.getString(R.string.credits));
                this.binding.tokenText.setVisibility(0);
                ((TextView) this.binding.container).setVisibility(0);
                this.binding.tokenText.setText(
                        stringProvider.formatAbsAmount(parseDouble2));
                this.binding.credits.setText(
                        stringProvider.formatAbsAmount(parseDouble));
            }
            ((MaterialButton) this.binding.button).setOnClickListener(new ActivateClickListener(
                    this,
                    i2,
                    i3,
                    portBusinessModel));
        }
    }


}
