/*
 * Holds the views of the fragment_direct layout, each stored once under its layout id name and
 * again under the names other parts of the screen use, so several fields point at one object. The
 * constructor takes only the layout-named views and derives every alias from them, including a
 * BottomSheetFilter wrapped around the filter include's root. All fields are final, so these
 * references are fixed once construction ends and the aliases can never drift apart from the views
 * they name.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.binding.FragmentFilterBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of layout fragment_direct.
 */
public final class FragmentDirectBinding implements ViewBinding {
    /**
     * Outermost view of the layout; getRoot and rootLayout both give back this same object.
     */
    public final ConstraintLayout root;
    public final View bgPattern;
    public final View bgTier;
    public final ConstraintLayout clBigDirect;
    public final ConstraintLayout clSmallDirect;
    public final RecyclerView directMemberList;
    public final FragmentFilterBinding filter;
    /** Same view as {@link #filter}, under the name the volume observer uses. */
    public final FragmentFilterBinding volumeFilter;
    public final FrameLayout flFilter;
    public final View gradient;
    public final ImageView ivFilter;
    public final ImageView ivLogo;
    public final LinearLayout llBottom;
    public final ConstraintLayout mainUi;
    public final ProgressBar progress;
    public final ShapeableImageView sivBalanceUser;
    public final MaterialToolbar toolbar;
    public final TextView tvBalanceAmount;
    public final TextView tvBalanceAmountSmall;
    public final TextView tvDirectTitle;
    public final TextView tvDirectValue;
    public final TextView tvInitials;
    public final TextView tvNoDataFound;
    public final TextView tvRecentAmount;
    public final TextView tvTierTitle;
    public final TextView tvTitle;
    public final TextView tvTitleSmall;
    public final TextView tvTotal;
    public final TextView tvTransactionTitle;
    public final TextView tvVolumeTitle;
    public final TextView tvVolumeValue;
    // The same views under the names the screen's listeners and the response handler use.
    public final ConstraintLayout rootLayout;
    public final FrameLayout filterButton;
    public final ImageView filterIcon;
    /**
     * Built in the constructor from the filter include's root rather than passed in, so it wraps
     * the same view that filter and volumeFilter hold.
     */
    public final BottomSheetFilter bottomSheetFilter;
    /**
     * Each of these four aliases a balance or value text: tvTotalVolume is tvBalanceAmountSmall,
     * tvTotalWithRecent is tvBalanceAmount, tvDirectMembers is tvDirectValue and tvDirectVolume is
     * tvVolumeValue.
     */
    public final TextView tvTotalVolume;
    public final TextView tvTotalWithRecent;
    public final TextView tvDirectMembers;
    public final TextView tvDirectVolume;
    // The same views under the names the direct members response observer uses.
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView emptyView;

    /**
     * The filter panel seen as a bottom sheet: the whole panel is both the sheet that opens and the
     * amount part that closes when a range is applied.
     */
    public static final class BottomSheetFilter {
        public final View filterBottomSheet;
        public final View minMaxAmountLayout;

        /**
         * Both fields receive the one panel, so hiding minMaxAmountLayout hides the whole sheet,
         * and showing filterBottomSheet brings the amount part back with it.
         */
        public BottomSheetFilter(View panel) {
            this.filterBottomSheet = panel;
            this.minMaxAmountLayout = panel;
        }
    }

    /**
     * Takes only the views named after the layout ids; every alias field is filled from these same
     * arguments further down, so no alias needs its own parameter. filter must not be null, since
     * its root is read to build bottomSheetFilter.
     */
    public FragmentDirectBinding(ConstraintLayout root, View bgPattern, View bgTier, ConstraintLayout clBigDirect, ConstraintLayout clSmallDirect, RecyclerView directMemberList, FragmentFilterBinding filter, FrameLayout flFilter, View gradient, ImageView ivFilter, ImageView ivLogo, LinearLayout llBottom, ConstraintLayout mainUi, ProgressBar progress, ShapeableImageView sivBalanceUser, MaterialToolbar toolbar, TextView tvBalanceAmount, TextView tvBalanceAmountSmall, TextView tvDirectTitle, TextView tvDirectValue, TextView tvInitials, TextView tvNoDataFound, TextView tvRecentAmount, TextView tvTierTitle, TextView tvTitle, TextView tvTitleSmall, TextView tvTotal, TextView tvTransactionTitle, TextView tvVolumeTitle, TextView tvVolumeValue) {
        this.root = root;
        this.bgPattern = bgPattern;
        this.bgTier = bgTier;
        this.clBigDirect = clBigDirect;
        this.clSmallDirect = clSmallDirect;
        this.directMemberList = directMemberList;
        this.filter = filter;
        // volumeFilter and filter hold one binding, so anything done through either name shows in
        // both.
        this.volumeFilter = filter;
        this.flFilter = flFilter;
        this.gradient = gradient;
        this.ivFilter = ivFilter;
        this.ivLogo = ivLogo;
        this.llBottom = llBottom;
        this.mainUi = mainUi;
        this.progress = progress;
        this.sivBalanceUser = sivBalanceUser;
        this.toolbar = toolbar;
        this.tvBalanceAmount = tvBalanceAmount;
        this.tvBalanceAmountSmall = tvBalanceAmountSmall;
        this.tvDirectTitle = tvDirectTitle;
        this.tvDirectValue = tvDirectValue;
        this.tvInitials = tvInitials;
        this.tvNoDataFound = tvNoDataFound;
        this.tvRecentAmount = tvRecentAmount;
        this.tvTierTitle = tvTierTitle;
        this.tvTitle = tvTitle;
        this.tvTitleSmall = tvTitleSmall;
        this.tvTotal = tvTotal;
        this.tvTransactionTitle = tvTransactionTitle;
        this.tvVolumeTitle = tvVolumeTitle;
        this.tvVolumeValue = tvVolumeValue;
        // From here on each alias is set from an argument already stored above; their order does
        // not matter, since none of them reads another field.
        this.rootLayout = root;
        this.filterButton = flFilter;
        this.filterIcon = ivFilter;
        // The only alias that wraps instead of copying: a new BottomSheetFilter whose two fields
        // both hold the filter include's root view.
        this.bottomSheetFilter = new BottomSheetFilter(filter.getRoot());
        // The names cross over here: the total-volume alias takes the small balance text, while
        // the total-with-recent alias on the next line takes the large one.
        this.tvTotalVolume = tvBalanceAmountSmall;
        this.tvTotalWithRecent = tvBalanceAmount;
        this.tvDirectMembers = tvDirectValue;
        this.tvDirectVolume = tvVolumeValue;
        this.progressBar = progress;
        this.recyclerView = directMemberList;
        this.emptyView = tvNoDataFound;
    }

    /**
     * Required by ViewBinding; returns the same ConstraintLayout as rootLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

