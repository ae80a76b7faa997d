/*
 * A RecyclerView adapter that lists TransferMember rows; a row's click can highlight it. Each row
 * shows an avatar or initials, a display name (the name, or the referral when there is no name)
 * and a country flag. The avatar's border colour comes from a stored memberType preference, so
 * every row gets the same colour. selectedPosition and previousPosition are shared with
 * TransferMemberClickListener: the listener updates them on a click and notifies both rows, and
 * binding then gives a 4-wide stroke only to the row at previousPosition. The members list starts
 * as null and must be assigned from outside.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.BattleRoyaleBinding;
import app.core.AppUtil;
import app.core.PreferencesStore;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.models.TransferMember;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Locale;

public final class TransferMemberAdapter2 extends RecyclerView.Adapter {

    public final AppUtil appUtil;
    public final PreferencesStore prefManager;
    public final Function1<TransferMember, Unit> onMemberClick;

    /**
     * Null until a caller assigns it; getItemCount treats null as empty, and this class sends no
     * notification when the list changes.
     */
    public List<? extends TransferMember> members;
    /**
     * Set by the click listener to the row that must be redrawn along with the highlighted one; -1
     * means no such row.
     */
    public int selectedPosition;
    /**
     * The highlighted row, which is the only one bound with a non-zero stroke width; -1 means no
     * row is highlighted.
     */
    public int previousPosition;

    public TransferMemberAdapter2(AppUtil appUtil, PreferencesStore prefManager, Function1<? super TransferMember, Unit> listener) {

        this.appUtil = appUtil;
        this.prefManager = prefManager;
        this.onMemberClick = (Function1<TransferMember, Unit>) listener;
        // Both indices start at -1, so no row is highlighted until the first click.
        this.selectedPosition = -1;
        this.previousPosition = -1;

    }

    @Override
    public int getItemCount() {
        List<? extends TransferMember> list = members;
        // A null list gives 0 rows, so RecyclerView never calls onBindViewHolder before the list
        // is assigned.
        int size = list == null ? 0 : list.size();
        return size;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        final TransferMemberViewHolder holder = (TransferMemberViewHolder) viewHolder;
        List<? extends TransferMember> list = members;
        // The list is non-null here, because a position can be bound only when getItemCount
        // returned more than 0.
        final TransferMember member = list.get(position);

        // Without an avatar the initials of the name, or of the referral when there is no name, are shown
        String avatar = member.getAvatar();
        // A null avatar and an empty avatar both take the initials path.
        if (avatar == null || avatar.length() == 0) {
            // Cancels any earlier Glide load on this recycled image so that an old avatar cannot
            // replace the initials.
            Glide.with(holder.itemView).clear((ShapeableImageView) holder.binding.balanceImage);
            ((ShapeableImageView) holder.binding.balanceImage).setBackgroundColor(holder.adapter.appUtil.randomColor());
            TextView textView = (TextView) holder.binding.initialsText;
            AppUtil appUtil = holder.adapter.appUtil;
            String name = member.getName();
            // Falls back to the referral when the name is null or empty; only that one string,
            // with null as the second argument, is passed to getNameInitials.
            if (name == null || name.length() == 0) {
                name = member.getReferral();
            } else {
                name = member.getName();
            }
            textView.setText(appUtil.getNameInitials(name, null));
            ((TextView) holder.binding.initialsText).setVisibility(View.VISIBLE);
        } else {
            ((TextView) holder.binding.initialsText).setVisibility(View.GONE);
            // Loads the avatar centre-cropped and falls back to ic_logo_one_purple on error.
            RequestBuilder<Drawable> request = Glide.with(holder.itemView).load(member.getAvatar()).centerCrop()
                    .error(R.drawable.ic_logo_one_purple);
            request.into((ShapeableImageView) holder.binding.balanceImage);
        }

        TextView textView2 = (TextView) holder.binding.usernameText;
        List<? extends TransferMember> list2 = holder.adapter.members;
        // Reads the same position again through holder.adapter and uses the same fallback, so a
        // member with name "" and referral "abc" is shown as "abc".
        String name2 = list2.get(position).getName();
        if (name2 == null || name2.length() == 0) {
            List<? extends TransferMember> list3 = holder.adapter.members;
            name2 = list3.get(position).getReferral();
        } else {
            List<? extends TransferMember> list4 = holder.adapter.members;
            name2 = list4.get(position).getName();
        }
        textView2.setText(name2);

        AppCompatImageView appCompatImageView = (ShapeableImageView) holder.binding.countryImage;
        TransferMemberAdapter2 transferMemberAdapter = holder.adapter;
        AppUtil appUtil2 = transferMemberAdapter.appUtil;
        List<? extends TransferMember> list5 = transferMemberAdapter.members;
        // The flag resource comes from the member's country value, with R.drawable.globe passed as
        // the second argument.
        appCompatImageView.setImageResource(appUtil2.getFlagResource(list5.get(position).getCountry(), R.drawable.globe));

        // The tier is read from PreferencesStore with the arguments "User_ID" and "memberType" and
        // does not come from the member, so every row uses the same colour.
        String memberType = holder.adapter.prefManager.getStringValue("User_ID", "memberType");
        // Locale.ROOT gives the same lower-case form on every device locale, so a value such as
        // "Diamond" matches "diamond".
        String lowerCase = memberType.toLowerCase(Locale.ROOT);

        // A value outside the seven listed tiers leaves the stroke colour unchanged.
        switch (lowerCase) {
            case "bronze":
                ((ShapeableImageView) holder.binding.balanceImage).setStrokeColorResource(R.color.bronze_color);
                break;
            case "silver":
                ((ShapeableImageView) holder.binding.balanceImage).setStrokeColorResource(R.color.silver_color);
                break;
            case "free":
                ((ShapeableImageView) holder.binding.balanceImage).setStrokeColorResource(R.color.no_tier_color);
                break;
            case "gold":
                ((ShapeableImageView) holder.binding.balanceImage).setStrokeColorResource(R.color.gold_color);
                break;
            case "entry":
                ((ShapeableImageView) holder.binding.balanceImage).setStrokeColorResource(R.color.entry_color);
                break;
            case "diamond":
                ((ShapeableImageView) holder.binding.balanceImage).setStrokeColorResource(R.color.diamond_color);
                break;
            case "platinum":
                ((ShapeableImageView) holder.binding.balanceImage).setStrokeColorResource(R.color.platinum_color);
                break;
        }
        // The row TransferMemberClickListener highlighted (previousPosition) shows that stroke round
        // its avatar; every other row loses it, so a recycled view keeps no old highlight.
        ((ShapeableImageView) holder.binding.balanceImage).setStrokeWidth(position == holder.adapter.previousPosition ? 4.0f : 0.0f);

        // The listener records the position at bind time together with the holder and member; the
        // click logic compares with the first and stores the holder's current adapter position.
        holder.binding.getRootLayout().setOnClickListener(new TransferMemberClickListener(holder.adapter, position, holder, member));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = ItemInflater.inflate(parent, (int) R.layout.custom_friends_row, parent, false);
        // missingId moves forward before each lookup, so the exception names the first absent
        // child among frame, iv_country, siv_balance_user, tv_initials and tv_username.
        int missingId = R.id.frame;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.frame);
        if (frameLayout != null) {
            missingId = R.id.iv_country;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.iv_country);
            if (shapeableImageView != null) {
                missingId = R.id.siv_balance_user;
                ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.siv_balance_user);
                if (shapeableImageView2 != null) {
                    missingId = R.id.tv_initials;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_initials);
                    if (textView != null) {
                        missingId = R.id.tv_username;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_username);
                        if (textView2 != null) {
                            // Reached only when all five child views exist; the root is cast to
                            // ConstraintLayout and the views are passed in lookup order.
                            return new TransferMemberViewHolder(new BattleRoyaleBinding((ConstraintLayout) inflate, frameLayout, shapeableImageView, shapeableImageView2, textView, textView2));
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the first missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public final class TransferMemberViewHolder extends RecyclerView.ViewHolder {

        public final BattleRoyaleBinding binding;
        final TransferMemberAdapter2 adapter;

        public TransferMemberViewHolder(BattleRoyaleBinding battleRoyaleBinding) {
            // The binding's root layout becomes the holder's itemView, which Glide.with uses
            // during binding.
            super(battleRoyaleBinding.getRootLayout());
            this.adapter = TransferMemberAdapter2.this;
            this.binding = battleRoyaleBinding;
        }

    }

}
