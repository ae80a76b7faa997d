/*
 * Holds the views of the pool bonus layout as typed fields so screen code does not search for them
 * by id. The constructor only stores what it is given, and getRoot returns the top
 * ConstraintLayout. There are no lookups, aliases or checks, so whatever builds the binding must
 * supply every view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of fragment_pool (the pool bonus screen).
 */
public final class FragmentPoolBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * bgPattern, bgTier and gradient are typed as plain View, so only View methods such as
     * setBackground are reachable without a cast.
     */
    public final View bgPattern;
    public final View bgTier;
    /**
     * The only button in this binding.
     */
    public final AppCompatButton btnPoolAnalytics;
    public final TextView centerVolume;
    public final TextView endVolume;
    public final View gradient;
    public final ImageView ivLogo;
    public final ProgressBar progressPool;
    public final ShapeableImageView sivBalanceUser;
    public final TextView startVolume;
    public final MaterialToolbar toolbar;
    public final TextView tvBalanceAmount;
    public final TextView tvInitials;
    public final TextView tvPoolBonus;
    public final TextView tvPoolBonusText;
    public final TextView tvPoolText;
    public final TextView tvPoolTokens;
    public final TextView tvPoolValue;
    public final TextView tvPoolYearEnd;
    public final TextView tvPoolYearStart;
    public final TextView tvRecentAmount;
    public final TextView tvTierTitle;
    public final TextView tvTitle;
    public final TextView tvTotal;
    public final TextView tvTotalPoolTokens;
    public final TextView tvTotalPoolValue;

    /**
     * Parameters after root follow the alphabetical order of the field names, and most of them are
     * TextViews, so swapping two of those compiles and silently binds the wrong views; null
     * arguments are stored as they are, since nothing is checked.
     */
    public FragmentPoolBinding(ConstraintLayout root, View bgPattern, View bgTier, AppCompatButton btnPoolAnalytics, TextView centerVolume, TextView endVolume, View gradient, ImageView ivLogo, ProgressBar progressPool, ShapeableImageView sivBalanceUser, TextView startVolume, MaterialToolbar toolbar, TextView tvBalanceAmount, TextView tvInitials, TextView tvPoolBonus, TextView tvPoolBonusText, TextView tvPoolText, TextView tvPoolTokens, TextView tvPoolValue, TextView tvPoolYearEnd, TextView tvPoolYearStart, TextView tvRecentAmount, TextView tvTierTitle, TextView tvTitle, TextView tvTotal, TextView tvTotalPoolTokens, TextView tvTotalPoolValue) {
        this.root = root;
        this.bgPattern = bgPattern;
        this.bgTier = bgTier;
        this.btnPoolAnalytics = btnPoolAnalytics;
        this.centerVolume = centerVolume;
        this.endVolume = endVolume;
        this.gradient = gradient;
        this.ivLogo = ivLogo;
        this.progressPool = progressPool;
        this.sivBalanceUser = sivBalanceUser;
        this.startVolume = startVolume;
        this.toolbar = toolbar;
        this.tvBalanceAmount = tvBalanceAmount;
        this.tvInitials = tvInitials;
        this.tvPoolBonus = tvPoolBonus;
        this.tvPoolBonusText = tvPoolBonusText;
        this.tvPoolText = tvPoolText;
        this.tvPoolTokens = tvPoolTokens;
        this.tvPoolValue = tvPoolValue;
        this.tvPoolYearEnd = tvPoolYearEnd;
        this.tvPoolYearStart = tvPoolYearStart;
        this.tvRecentAmount = tvRecentAmount;
        this.tvTierTitle = tvTierTitle;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
        this.tvTotalPoolTokens = tvTotalPoolTokens;
        this.tvTotalPoolValue = tvTotalPoolValue;
    }

    /**
     * Returns root, the same ConstraintLayout passed first to the constructor.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

