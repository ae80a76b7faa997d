/*
 * Holds the views of fragment_matching as final fields. The constructor first stores its 36
 * arguments under their layout names. It then points 11 more fields at views it has already
 * stored, so the same view can be reached under two names. No view is created or looked up here;
 * the binding only keeps what its caller passes in. Changing a view through either name changes
 * the same on-screen object, and reordering constructor arguments moves both names together.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of layout fragment_matching.
 */
public final class FragmentMatchingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View bgPattern;
    public final View bgTier;
    public final ConstraintLayout clBigMatching;
    public final ConstraintLayout clSmallMatching;
    public final TextView endVolume;
    public final ConstraintLayout firstUi;
    public final View gradient;
    public final ImageView ivArrow;
    public final ImageView ivLogo;
    public final LinearLayout llBinary;
    public final LinearLayout llGenerations;
    public final ConstraintLayout llMatchingVolume;
    public final ConstraintLayout mainUi;
    /**
     * A nested binding for the bottom part of the screen, not a single View. layoutGenerations
     * refers to this same object.
     */
    public final MatchingBottomBinding matchingBottom;
    public final ProgressBar progressMatching;
    public final LinearLayout secondUi;
    public final ShapeableImageView sivBalanceUser;
    public final TextView startVolume;
    public final MaterialToolbar toolbar;
    public final TextView tvBalanceAmount;
    public final TextView tvBalanceAmountSmall;
    public final TextView tvCashBinaryVolumeText;
    public final TextView tvGenerationEnd;
    public final TextView tvGenerationStart;
    public final TextView tvGenerationsReachedValue;
    public final TextView tvGenerationsText;
    public final TextView tvInitials;
    public final TextView tvMatchingVolume;
    public final TextView tvMatchingVolumeText;
    public final TextView tvTierTitle;
    public final TextView tvTitle;
    public final TextView tvTitleSmall;
    public final TextView tvTotal;
    public final TextView tvTotalBinaryVolume;
    public final TextView tvTotalBinaryVolumeText;
    // The same views under the names the response handler (app.dispatch.ResponseHandler) uses.
    public final MatchingBottomBinding layoutGenerations;
    /**
     * Same ProgressBar as progressMatching.
     */
    public final ProgressBar progressVolume;
    /**
     * Same view as tvGenerationsReachedValue.
     */
    public final TextView tvCurrentGeneration;
    /**
     * Points at tvBalanceAmountSmall. The names cross over: tvTotalBonus is the small balance
     * text, while tvBonusSummary is the large one.
     */
    public final TextView tvTotalBonus;
    /**
     * Points at tvBalanceAmount, the large balance text.
     */
    public final TextView tvBonusSummary;
    /**
     * tvStartVolume and tvEndVolume are startVolume and endVolume. tvStartGeneration and
     * tvEndGeneration are tvGenerationStart and tvGenerationEnd.
     */
    public final TextView tvStartVolume;
    public final TextView tvEndVolume;
    public final TextView tvStartGeneration;
    public final TextView tvEndGeneration;
    // The same views under the names the generations toggle (MatchingFragmentClickListener) uses.
    public final LinearLayout secondLabel;
    /**
     * Same ImageView as ivArrow.
     */
    public final ImageView imageView;

    /**
     * Takes the views in a fixed order of 36 parameters. Two parameters of the same type swapped
     * by a caller would compile and bind the wrong view without any error.
     */
    public FragmentMatchingBinding(ConstraintLayout root, View bgPattern, View bgTier, ConstraintLayout clBigMatching, ConstraintLayout clSmallMatching, TextView endVolume, ConstraintLayout firstUi, View gradient, ImageView ivArrow, ImageView ivLogo, LinearLayout llBinary, LinearLayout llGenerations, ConstraintLayout llMatchingVolume, ConstraintLayout mainUi, MatchingBottomBinding matchingBottom, ProgressBar progressMatching, LinearLayout secondUi, ShapeableImageView sivBalanceUser, TextView startVolume, MaterialToolbar toolbar, TextView tvBalanceAmount, TextView tvBalanceAmountSmall, TextView tvCashBinaryVolumeText, TextView tvGenerationEnd, TextView tvGenerationStart, TextView tvGenerationsReachedValue, TextView tvGenerationsText, TextView tvInitials, TextView tvMatchingVolume, TextView tvMatchingVolumeText, TextView tvTierTitle, TextView tvTitle, TextView tvTitleSmall, TextView tvTotal, TextView tvTotalBinaryVolume, TextView tvTotalBinaryVolumeText) {
        this.root = root;
        this.bgPattern = bgPattern;
        this.bgTier = bgTier;
        this.clBigMatching = clBigMatching;
        this.clSmallMatching = clSmallMatching;
        this.endVolume = endVolume;
        this.firstUi = firstUi;
        this.gradient = gradient;
        this.ivArrow = ivArrow;
        this.ivLogo = ivLogo;
        this.llBinary = llBinary;
        this.llGenerations = llGenerations;
        this.llMatchingVolume = llMatchingVolume;
        this.mainUi = mainUi;
        this.matchingBottom = matchingBottom;
        this.progressMatching = progressMatching;
        this.secondUi = secondUi;
        this.sivBalanceUser = sivBalanceUser;
        this.startVolume = startVolume;
        this.toolbar = toolbar;
        this.tvBalanceAmount = tvBalanceAmount;
        this.tvBalanceAmountSmall = tvBalanceAmountSmall;
        this.tvCashBinaryVolumeText = tvCashBinaryVolumeText;
        this.tvGenerationEnd = tvGenerationEnd;
        this.tvGenerationStart = tvGenerationStart;
        this.tvGenerationsReachedValue = tvGenerationsReachedValue;
        this.tvGenerationsText = tvGenerationsText;
        this.tvInitials = tvInitials;
        this.tvMatchingVolume = tvMatchingVolume;
        this.tvMatchingVolumeText = tvMatchingVolumeText;
        this.tvTierTitle = tvTierTitle;
        this.tvTitle = tvTitle;
        this.tvTitleSmall = tvTitleSmall;
        this.tvTotal = tvTotal;
        this.tvTotalBinaryVolume = tvTotalBinaryVolume;
        this.tvTotalBinaryVolumeText = tvTotalBinaryVolumeText;
        // The alias fields are assigned last, from fields already set above. For example,
        // progressVolume receives the same ProgressBar that progressMatching holds.
        this.layoutGenerations = matchingBottom;
        this.progressVolume = progressMatching;
        this.tvCurrentGeneration = tvGenerationsReachedValue;
        this.tvTotalBonus = tvBalanceAmountSmall;
        this.tvBonusSummary = tvBalanceAmount;
        this.tvStartVolume = startVolume;
        this.tvEndVolume = endVolume;
        this.tvStartGeneration = tvGenerationStart;
        this.tvEndGeneration = tvGenerationEnd;
        // llBinary is stored a second time as secondLabel, so the generations toggle and the
        // layout name reach one LinearLayout.
        this.secondLabel = llBinary;
        this.imageView = ivArrow;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns root, the first constructor argument.
        return root;
    }
}

