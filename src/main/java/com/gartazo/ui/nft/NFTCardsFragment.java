/*
 * Shows the stored member tier in a header and five tier card lists in a bottom sheet, loading
 * each list five cards at a time. onCreateView binds every view by hand, sets up the toolbar and
 * sheet, builds one adapter and one scroll listener per tier, styles the header from preferences
 * and starts a balance request in a coroutine. A listener scrolled to its last full item raises
 * its tier's page counter and calls loadCards, which hands the response to a
 * CategoryResponseObserver. Card taps navigate with the tier's category and current page. appUtil,
 * prefManager and networkUtils must be set before the view is created.
 */
package com.gartazo.ui.nft;


import kotlin.jvm.internal.Intrinsics;


import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.models.NFTCardsModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.listeners.ClickDispatcher;
import app.listeners.TextViewFormatHelper;

import app.ui.NftCardAdapter;

import databinding.BottomCardsBinding;
import app.binding.FragmentFilterBinding;
import databinding.FragmentNftCardsListBinding;

import app.ui2.ProgressDialogFragment;

import app.core.ApiRepository;
import app.core.AppUtil;
import app.core.PreferencesStore;


import com.google.gson.JsonObject;

import app.calsatia.CategoryResponseObserver;
import app.calsatia.GetCardDetailsCoroutine;
import app.calsatia.NFTCardsFragmentBase;
import app.calsatia.NFTCardsFragmentDirections;
import app.calsatia.NFTCardsListType;

import androidx.navigation.ui.NavigationUI;

/**
 * All state lives in public fields, so code outside the class can read and replace the lists,
 * adapters and page counters. Each tier has three parallel members: an ArrayList of NFTCardsModel,
 * a NftCardAdapter built over that list in onCreateView, and a page counter that its scroll
 * listener advances and its click handler reads. Setup is split between onCreateView, which builds
 * everything once per view, and onResume, which refreshes the tier header each time the fragment
 * comes back to the foreground.
 */
public final class NFTCardsFragment extends NFTCardsFragmentBase {

    /**
     * Used for initials, localized strings and the status-bar margin, and read only through
     * getAppUtil, which throws UninitializedPropertyAccessException naming appUtil while this is
     * null. This class never assigns it, so it has to be set before onCreateView runs.
     */
    public AppUtil appUtil;
    /**
     * Assigned at the end of the lookup chain in onCreateView. Until then getBinding throws, so
     * updateTierUi, setTierTextColor and the toolbar, sheet and listener setup may only run after
     * that assignment.
     */
    public FragmentNftCardsListBinding binding;
    /**
     * Non-null from the moment toggleLoadingDialog(true) creates a dialog until
     * toggleLoadingDialog(false) dismisses an added one. A second show call replaces this
     * reference, and the earlier dialog is removed through its "dialog" tag instead of through
     * this field.
     */
    public ProgressDialogFragment loadingDialog;
    public NftCardAdapter bronzeAdapter;
    /**
     * Backing list for the bronze adapter. It is final, so the reference handed to that adapter in
     * onCreateView is never swapped for another list object. The bronze scroll listener uses its
     * size both to decide when to page and to avoid asking twice at the same size.
     */
    public final ArrayList<NFTCardsModel> bronzeCards;
    /**
     * Last bronze page number asked for. It starts at 1 in the constructor, is pre-incremented by
     * the bronze scroll listener right before each request, and is read by BronzeCardClick at the
     * moment of a tap. It is raised before the request goes out, whatever the request's outcome.
     */
    public int bronzePage;

    public NftCardAdapter diamondAdapter;
    /**
     * Backing list for the diamond adapter, kept final so the same object is used for the whole
     * life of the fragment.
     */
    public final ArrayList<NFTCardsModel> diamondCards;
    /**
     * Page counter for the diamond list. Requests made with it go out under the category Origin,
     * and DiamondCardClick passes it on together with that same category.
     */
    public int diamondPage;

    public NftCardAdapter goldAdapter;
    /**
     * Backing list for the gold adapter. Its size is what the gold scroll listener compares
     * against the page size of five.
     */
    public final ArrayList<NFTCardsModel> goldCards;
    /**
     * Page counter for the gold list, pre-incremented by the gold listener and read by
     * GoldCardClick.
     */
    public int goldPage;
    /**
     * Store read by updateTierUi under the keys User_ID and Colorcode. It is only reached through
     * getPrefManager, which throws when this is still null.
     */
    public PreferencesStore prefManager;
    public NftCardAdapter silverAdapter;
    /**
     * Backing list for the silver adapter, final like the other four lists.
     */
    public final ArrayList<NFTCardsModel> silverCards;
    /**
     * Page counter for the silver list. It starts at 1, so the first silver request made from
     * scrolling is for page 2.
     */
    public int silverPage;
    public int tierIndex;
    public NftCardAdapter platinumAdapter;
    /**
     * Backing list for the platinum adapter. The adapter is labeled Platinum, while requests for
     * this tier use the category Legend.
     */
    public final ArrayList<NFTCardsModel> platinumCards;
    /**
     * Page counter for the platinum list, used with the category Legend both for requests and for
     * navigation.
     */
    public int platinumPage;
    /**
     * Repository behind both the per-tier card requests in loadCards and the balance request in
     * onCreateView. Each of those places checks it for null itself and throws
     * UninitializedPropertyAccessException naming networkUtils.
     */
    public ApiRepository networkUtils;
    public static final int INITIAL_PAGE = 0;

    /**
     * Requests one page of at most five cards for a category and routes the result to a new
     * CategoryResponseObserver, which receives the category, the page number and this fragment.
     * The observer is bound to getViewLifecycleOwner, so the call is only valid while the
     * fragment's view exists; without a view that call throws IllegalStateException, and LiveData
     * stops delivering once the view is destroyed. The scroll listeners call it with their counter
     * already raised, for example loadCards(this, 2, "Gold").
     */
    public static final void loadCards(NFTCardsFragment cardsFragment, int pageNo, String tier) {
        // A null fragment fails here with NullPointerException before any URL is built.
        Objects.requireNonNull(cardsFragment);
        // For pageNo 2 and tier "Gold" this gives BASE_URL followed by
        // nft/cards/byCategory?pageNo=2&limit=5&category=Gold. The tier is concatenated as given,
        // and the limit of five is the same number the scroll listeners compare list sizes
        // against.
        String url = app.config.ApiConfig.BASE_URL + "nft/cards/byCategory?pageNo=" + pageNo + "&limit=5&category=" + tier;

        ApiRepository apiRepository = cardsFragment.networkUtils;
        if (apiRepository != null) {
            // The URL and the Type from NFTCardsListType go to requestTyped. The returned LiveData
            // is observed at once, so each call registers a separate observer carrying its own
            // tier and page number.
            apiRepository.requestTyped(
                            0,
                            url,
                            null,
                            new NFTCardsListType().getType()
                    ).observe(cardsFragment.getViewLifecycleOwner(), new CategoryResponseObserver(tier, pageNo, cardsFragment));
        } else {
            // Kotlin's runtime helper throws UninitializedPropertyAccessException here. The throw
            // null after it is never reached; it only tells Java's flow analysis that this branch
            // ends.
            Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
            throw null;
        }
    }

    /**
     * Starts with five empty lists and every page counter at 1. Because the scroll listeners
     * pre-increment before calling loadCards, the first page number any of them requests is 2.
     */
    public NFTCardsFragment() {
        new ArrayList<>();
        this.diamondCards = new ArrayList<>();
        this.platinumCards = new ArrayList<>();
        this.goldCards = new ArrayList<>();
        this.silverCards = new ArrayList<>();
        this.bronzeCards = new ArrayList<>();
        this.diamondPage = 1;
        this.platinumPage = 1;
        this.goldPage = 1;
        this.silverPage = 1;
        this.bronzePage = 1;
    }

    /**
     * Kotlin function of one argument handed to the bronze adapter as its click handler. The
     * argument is only checked for null. invoke navigates to the extended cards destination with
     * the category Bronze and the value bronzePage holds at the moment of the tap, not when the
     * handler was built. Being an inner class, it reaches the fragment and its counter through
     * NFTCardsFragment.this.
     */
    public final class BronzeCardClick extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            // A null argument is rejected here before any navigation happens.
            Intrinsics.checkNotNullParameter(o, "it");
            // findNavController throws IllegalStateException when the fragment is not hosted
            // inside a NavHostFragment.
            NavHostFragment.findNavController(NFTCardsFragment.this)
                    .navigate(NFTCardsFragmentDirections.toCardsExtended("Bronze", bronzePage));
            // Unit.INSTANCE is the Kotlin Unit value a Function1 returns when it has no real
            // result.
            return Unit.INSTANCE;
        }

        public BronzeCardClick() {
            // super(1) records the arity of this Kotlin lambda, which is one parameter.
            super(1);
        }
    }

    /**
     * Same shape as the bronze handler. The category passed on is Origin, the same string the
     * diamond scroll listener sends to loadCards, together with the current diamondPage.
     */
    public final class DiamondCardClick extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            Intrinsics.checkNotNullParameter(o, "it");
            NavHostFragment.findNavController(NFTCardsFragment.this)
                    .navigate(NFTCardsFragmentDirections.toCardsExtended("Origin", diamondPage));
            return Unit.INSTANCE;
        }

        public DiamondCardClick() {
            super(1);
        }
    }

    /**
     * Navigates with the category Gold and goldPage. Here the label matches both the adapter label
     * and the request category for this tier.
     */
    public final class GoldCardClick extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            Intrinsics.checkNotNullParameter(o, "it");
            NavHostFragment.findNavController(NFTCardsFragment.this)
                    .navigate(NFTCardsFragmentDirections.toCardsExtended("Gold", goldPage));
            return Unit.INSTANCE;
        }

        public GoldCardClick() {
            super(1);
        }
    }

    /**
     * Passes Legend as the category, the same string the platinum scroll listener requests with,
     * alongside the current platinumPage. The adapter for this tier is labeled Platinum.
     */
    public final class PlatinumCardClick extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            Intrinsics.checkNotNullParameter(o, "it");
            NavHostFragment.findNavController(NFTCardsFragment.this)
                    .navigate(NFTCardsFragmentDirections.toCardsExtended("Legend", platinumPage));
            return Unit.INSTANCE;
        }

        public PlatinumCardClick() {
            super(1);
        }
    }

    /**
     * Navigates with the category Silver and the silverPage value current at the time of the tap.
     */
    public final class SilverCardClick extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            Intrinsics.checkNotNullParameter(o, "it");
            NavHostFragment.findNavController(NFTCardsFragment.this)
                    .navigate(NFTCardsFragmentDirections.toCardsExtended("Silver", silverPage));
            return Unit.INSTANCE;
        }

        public SilverCardClick() {
            super(1);
        }
    }

    /**
     * Returns the field or throws UninitializedPropertyAccessException naming appUtil. The callers
     * in this class never check for null themselves, so an unset helper surfaces here.
     */
    public final AppUtil getAppUtil() {
        AppUtil util = this.appUtil;
        if (util != null) {
            return util;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appUtil");
        throw null;
    }

    /**
     * Returns the binding built in onCreateView. Any call made before that assignment throws
     * UninitializedPropertyAccessException naming binding.
     */
    public final FragmentNftCardsListBinding getBinding() {
        FragmentNftCardsListBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Returns the preference store or throws UninitializedPropertyAccessException naming
     * prefManager. updateTierUi reaches it several times per run, and each call repeats the check.
     */
    public final PreferencesStore getPrefManager() {
        PreferencesStore preference = this.prefManager;
        if (preference != null) {
            return preference;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefManager");
        throw null;
    }

    /**
     * Takes a resolved color value, not a resource id; updateTierUi turns each tier's color
     * resource into a value through ContextCompat.getColor before calling. The tier title and the
     * main title always change color together.
     */
    public final void setTierTextColor(int color) {
        ((TextView) getBinding().tierTitle).setTextColor(color);
        ((TextView) getBinding().tvTitle).setTextColor(color);
    }

    /**
     * With true, shows a fresh ProgressDialogFragment under the tag "dialog" in the child fragment
     * manager, first removing any fragment already holding that tag. With false, it dismisses the
     * current dialog only if one exists and is added. A dialog that has been created but not yet
     * added keeps its reference and is left alone.
     */
    public final void toggleLoadingDialog(boolean displayShow) {
        if (displayShow) {
            FragmentManager cFM = getChildFragmentManager();
            FragmentTransaction ft = cFM.beginTransaction();
            // The lookup uses the child fragment manager, the same one the dialog is shown in, so
            // only a dialog belonging to this fragment is found.
            Fragment prev = getChildFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
                ft.commit();
            }
            // The removal is committed on its own: the dialog needs a transaction of its own.
            if (prev != null) ft = cFM.beginTransaction();
            this.loadingDialog = new ProgressDialogFragment();
            Intrinsics.checkNotNull(loadingDialog);
            // DialogFragment.show adds the dialog to the given transaction and commits it, so ft
            // must still be uncommitted at this point.
            loadingDialog.show(ft, "dialog");
        } else if (loadingDialog != null) {
            Intrinsics.checkNotNull(loadingDialog);
            // isAdded is false while the show transaction is still pending; in that case the
            // dialog is not dismissed and loadingDialog keeps its value.
            if (loadingDialog.isAdded()) {
                DialogFragment dialog = loadingDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                // Clearing the reference makes the next hide call do nothing until another dialog
                // is shown.
                loadingDialog = null;
            }
        }
    }

    /**
     * Adds nothing to the base class. All setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Applies the stored member tier to the header, then refreshes the fixed titles. If memberType
     * under User_ID is null or empty, the whole tier block is skipped, so colors, backgrounds and
     * the avatar keep whatever state the layout or an earlier call left. The titles after that
     * block are set in every case. Runs from onCreateView and again from each onResume, so on
     * first display it executes twice.
     */
    public final void updateTierUi() {
        // The same preference is read three more times in this method. Each read goes back to the
        // store, so all of them are expected to return the same value.
        CharSequence stringValue = getPrefManager().getStringValue("User_ID", "memberType");

        // Null and empty are treated alike: both skip the tier styling, the avatar and the member
        // text.
        if (!(stringValue == null || stringValue.length() == 0)) {
            String tier = getPrefManager().getStringValue("User_ID", "memberType");

            CharSequence imgStringValue =
                    getPrefManager().getStringValue("User_ID", "imageUrl");

            // Without a stored image URL, the avatar shows a colored background with the user's
            // initials. Otherwise Glide loads that URL center-cropped into the avatar and shows
            // the logo drawable as a placeholder until the image arrives.
            if (imgStringValue == null || imgStringValue.length() == 0) {

                ImageView imageView = (ShapeableImageView) getBinding().userAvatar;
                String stringValue2 =
                        getPrefManager().getStringValue("Colorcode", "color_code");
                // Throws NullPointerException if no color code is stored. The second argument is
                // only the text used in that exception's message.
                Intrinsics.checkNotNullExpressionValue(
                        stringValue2,
                        "prefManager.getPreferenc…s.COLORCODE,\"color_code\")"
                );
                // The stored color must be a signed decimal integer, because setBackgroundColor
                // takes an ARGB int. A value such as -16776961 parses, while a hex string like
                // #FF0000 makes parseInt throw NumberFormatException.
                imageView.setBackgroundColor(Integer.parseInt(stringValue2));

                // The initials come from appUtil and are drawn over the colored background set
                // just before.
                getBinding().initials
                        .setText(getAppUtil().getUserInitials());
            } else {
                ((RequestBuilder) ((RequestBuilder) Glide
                        .with(requireContext())
                        .load(getPrefManager()
                                .getStringValue("User_ID", "imageUrl"))
                        .centerCrop())
                        .placeholder(R.drawable.ic_logo_one))
                        .into((ShapeableImageView) getBinding().userAvatar);
            }

            // stringPlus joins even a null left side, which would give "null MEMBER"; here the
            // value is already known to be non-empty. At the end of this block, another call
            // targets the same tierTitle with the member type and a localized member word.
            String memberType = Intrinsics.stringPlus(
                    getPrefManager().getStringValue("User_ID", "memberType"),
                    " MEMBER"
            );
            ((TextView) getBinding().tierTitle).setText(memberType);

            // The lowercased tier selects the switch case; a null read falls back to the free
            // styling.
            String tierKey;
            if (tier == null) {
                tierKey = "free";
            } else {
                String lowerCase = tier.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                tierKey = lowerCase;
            }
            // Matching is exact after lowercasing. "Gold" and "GOLD" reach the gold case, while "
            // gold" with a leading space, or any unlisted value, falls to default and changes
            // nothing. Every case except free sets the avatar stroke. Only diamond and platinum
            // touch bgPattern, so the other cases leave its visibility and background as an
            // earlier call set them.
            switch (tierKey) {
                // Each styled case runs the same steps in the same order: text colors through
                // setTierTextColor, avatar stroke, tier background, gradient visibility, logo, and
                // finally the tier title's visibility.
                case "bronze":
                    setTierTextColor(
                            ContextCompat.getColor(
                                    requireContext(),
                                    R.color.bronze_color
                            )
                    );
                    ((ShapeableImageView) getBinding().userAvatar).setStrokeColorResource(R.color.bronze_color);
                    ((View) getBinding().bgTier).setBackgroundResource(R.drawable.bg_bronze);
                    ((View) getBinding().gradient).setVisibility(View.VISIBLE);
                    getBinding().logoImage.setImageResource(R.drawable.logo_bronze);
                    ((TextView) getBinding().tierTitle).setVisibility(View.VISIBLE);
                    break;

                case "silver":
                    setTierTextColor(
                            ContextCompat.getColor(
                                    requireContext(),
                                    R.color.silver_color
                            )
                    );
                    ((ShapeableImageView) getBinding().userAvatar).setStrokeColorResource(R.color.silver_color);
                    ((View) getBinding().bgTier).setBackgroundResource(R.drawable.bg_silver);
                    ((View) getBinding().gradient).setVisibility(View.VISIBLE);
                    getBinding().logoImage.setImageResource(R.drawable.logo_silver);
                    ((TextView) getBinding().tierTitle).setVisibility(View.VISIBLE);
                    break;

                // Free sets no avatar stroke and makes the gradient and the tier title INVISIBLE.
                // Unlike GONE, INVISIBLE keeps their space in the layout, so the header does not
                // shift.
                case "free":
                    setTierTextColor(
                            ContextCompat.getColor(
                                    requireContext(),
                                    R.color.no_tier_color
                            )
                    );
                    ((View) getBinding().bgTier).setBackgroundResource(R.drawable.bg_no_tier);
                    ((View) getBinding().gradient).setVisibility(View.INVISIBLE);
                    getBinding().logoImage.setImageResource(R.drawable.logo_no_tier);
                    ((TextView) getBinding().tierTitle).setVisibility(View.INVISIBLE);
                    break;

                case "gold":
                    setTierTextColor(
                            ContextCompat.getColor(
                                    requireContext(),
                                    R.color.gold_color
                            )
                    );
                    ((ShapeableImageView) getBinding().userAvatar).setStrokeColorResource(R.color.gold_color);
                    ((View) getBinding().bgTier).setBackgroundResource(R.drawable.bg_gold);
                    ((View) getBinding().gradient).setVisibility(View.VISIBLE);
                    getBinding().logoImage.setImageResource(R.drawable.logo_gold);
                    ((TextView) getBinding().tierTitle).setVisibility(View.VISIBLE);
                    break;

                // entry has its own color, background and logo resources but, like gold, silver
                // and bronze, no pattern.
                case "entry":
                    setTierTextColor(
                            ContextCompat.getColor(
                                    requireContext(),
                                    R.color.entry_color
                            )
                    );
                    ((ShapeableImageView) getBinding().userAvatar).setStrokeColorResource(R.color.entry_color);
                    ((View) getBinding().bgTier).setBackgroundResource(R.drawable.bg_entry);
                    ((View) getBinding().gradient).setVisibility(View.VISIBLE);
                    getBinding().logoImage.setImageResource(R.drawable.logo_entry);
                    ((TextView) getBinding().tierTitle).setVisibility(View.VISIBLE);
                    break;

                // Diamond runs the common steps, then shows bgPattern with the diamond pattern
                // drawable.
                case "diamond":
                    setTierTextColor(
                            ContextCompat.getColor(
                                    requireContext(),
                                    R.color.diamond_color
                            )
                    );
                    ((ShapeableImageView) getBinding().userAvatar).setStrokeColorResource(R.color.diamond_color);
                    ((View) getBinding().bgTier).setBackgroundResource(R.drawable.bg_diamond);
                    ((View) getBinding().gradient).setVisibility(View.VISIBLE);
                    getBinding().logoImage.setImageResource(R.drawable.logo_diamond);
                    ((TextView) getBinding().tierTitle).setVisibility(View.VISIBLE);
                    ((View) getBinding().bgPattern).setVisibility(View.VISIBLE);
                    ((View) getBinding().bgPattern)
                            .setBackgroundResource(R.drawable.pattern_diamond);
                    break;

                // Platinum runs the common steps, then shows bgPattern with the platinum pattern
                // drawable.
                case "platinum":
                    setTierTextColor(
                            ContextCompat.getColor(
                                    requireContext(),
                                    R.color.platinum_color
                            )
                    );
                    ((ShapeableImageView) getBinding().userAvatar).setStrokeColorResource(R.color.platinum_color);
                    ((View) getBinding().bgTier).setBackgroundResource(R.drawable.bg_platinum);
                    ((View) getBinding().gradient).setVisibility(View.VISIBLE);
                    getBinding().logoImage.setImageResource(R.drawable.logo_platinum);
                    ((TextView) getBinding().tierTitle).setVisibility(View.VISIBLE);
                    ((View) getBinding().bgPattern).setVisibility(View.VISIBLE);
                    ((View) getBinding().bgPattern)
                            .setBackgroundResource(R.drawable.pattern_platinum);
                    break;

                // Leaves the header as it was; the member text below is still written.
                default:
                    break;
            }
            TextView tierTitle = (TextView) getBinding().tierTitle;
            // Passes the member type and the localized member word, the count 2 and the pattern
            // "%s %s" to TextViewFormatHelper along with tierTitle. With a member type of Gold and
            // a member word of MEMBER, the pattern yields "Gold MEMBER".
            TextViewFormatHelper.formatAndSetText(
                    new Object[]{getPrefManager().getStringValue("User_ID", "memberType"),
                            getAppUtil().getLocalizedString("MEMBER", R.string.member)},
                    2, "%s %s", "format(format, *args)", tierTitle);
        }
        ((TextView) getBinding().tvTitle)
                .setText(getAppUtil().getLocalizedString("CARDS", R.string.cards));

        ((TextView) getBinding().tvTotal)
                .setText(getAppUtil().getLocalizedString("Total", R.string.total));

        ((BottomCardsBinding) getBinding().bottom).tvNoDataFound
                .setText(getAppUtil().getLocalizedString("YOU_HAVE_NOT_PURCHASE_ANY_CARDS", R.string.you_have_not_purchased_any_cards));


        // From here on, like the title, total and empty-list texts set just above, the code runs
        // whether or not a tier is stored. Each bottom-sheet title joins the tier's resource
        // string and the localized cards word with "%s %s"; strings resolving to "Diamond" and
        // "Cards" give "Diamond Cards".
        TextView tvTitle = ((BottomCardsBinding) getBinding().bottom).diamondTitle;
        String[] objArr = new String[2];
        objArr[0] = getString(R.string.diamond);
        objArr[1] = getAppUtil().getLocalizedString("CARDS", R.string.cards);
        // Arrays.copyOf only copies the two-element array for the varargs call. The default
        // formatting locale has no effect on %s with plain strings.
        String format = String.format("%s %s", Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        tvTitle.setText(format);
        // The platinum title uses the platinum resource string, not the Legend category used for
        // requests.
        TextView tvTitlePlatinum = ((BottomCardsBinding) getBinding().bottom).platinumTitle;
        String[] objArr2 = new String[2];
        objArr2[0] = getString(R.string.platinum);
        objArr2[1] = getAppUtil().getLocalizedString("CARDS", R.string.cards);
        CharSequence format2 = String.format("%s %s", Arrays.copyOf(objArr2, objArr2.length));
        Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
        tvTitlePlatinum.setText(format2);
        TextView tvTitleGold = ((BottomCardsBinding) getBinding().bottom).goldTitle;
        String[] objArr3 = new String[2];
        objArr3[0] = getString(R.string.gold);
        objArr3[1] = getAppUtil().getLocalizedString("CARDS", R.string.cards);
        String format3 = String.format("%s %s", Arrays.copyOf(objArr3, objArr3.length));
        Intrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
        tvTitleGold.setText(format3);
        TextView tvTitleSilver = ((BottomCardsBinding) getBinding().bottom).silverTitle;
        String[] objArr4 = new String[2];
        objArr4[0] = getString(R.string.silver);
        objArr4[1] = getAppUtil().getLocalizedString("CARDS", R.string.cards);
        String format4 = String.format("%s %s", Arrays.copyOf(objArr4, objArr4.length));
        Intrinsics.checkNotNullExpressionValue(format4, "format(format, *args)");
        tvTitleSilver.setText(format4);
        // The bronze title goes through the same helper as the tier title instead of a direct
        // String.format and setText.
        TextView tvTitleBronze = ((BottomCardsBinding) getBinding().bottom).bronzeTitle;
        String bronze = getString(R.string.bronze);
        TextViewFormatHelper.formatAndSetText(
                new Object[]{bronze, getAppUtil().getLocalizedString("CARDS", R.string.cards)},
                2, "%s %s", "format(format, *args)", tvTitleBronze);
    }

    /**
     * Inflates the layout without attaching it, then binds every required view by id, building
     * BottomCardsBinding for the sheet and FragmentNftCardsListBinding for the screen. Before each
     * lookup, id is set to the view about to be searched, so the first missing view ends the
     * chain, and the thrown NullPointerException names it with a resource name ending in
     * id/rv_gold, for example. Only once the binding exists does it configure the toolbar, sheet,
     * adapters and listeners, refresh the header and start the balance coroutine.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater is rejected before anything is inflated.
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; container only supplies layout parameters.
        View rootView = inflater.inflate(R.layout.fragment_nft_cards_list, container, false);
        // id starts at the first view searched, so a missing bg_pattern is reported by name even
        // though no branch assigns id before that failure.
        int id = R.id.bg_pattern;
        // ViewBindings.findChildViewById searches the views below rootView, never rootView itself,
        // and returns null when nothing matches.
        View bgPattern = ViewBindings.findChildViewById(rootView, R.id.bg_pattern);
        if (bgPattern != null) {
            id = R.id.bg_tier;
            View bgTier = ViewBindings.findChildViewById(rootView, R.id.bg_tier);
            if (bgTier != null) {
                id = R.id.bottom;
                View bottom = ViewBindings.findChildViewById(rootView, R.id.bottom);
                if (bottom != null) {
                    // The bottom view serves as the sheet binding's root and as a further
                    // ConstraintLayout argument, so it must be a ConstraintLayout; any other type
                    // makes this cast throw ClassCastException.
                    ConstraintLayout clHeight = (ConstraintLayout) bottom;
                    id = R.id.cl_bronze;
                    // Children of the sheet are searched under bottom, not rootView, so only views
                    // inside the sheet's subtree can match these ids.
                    ConstraintLayout cl_bronze = (ConstraintLayout) ViewBindings.findChildViewById(bottom, R.id.cl_bronze);
                    if (cl_bronze != null) {
                        id = R.id.cl_diamond;
                        ConstraintLayout cl_diamond = (ConstraintLayout) ViewBindings.findChildViewById(bottom, R.id.cl_diamond);
                        if (cl_diamond != null) {
                            id = R.id.cl_gold;
                            ConstraintLayout clHeight1 = (ConstraintLayout) ViewBindings.findChildViewById(bottom, R.id.cl_gold);
                            if (clHeight1 != null) {
                                id = R.id.cl_horizontal;
                                ConstraintLayout cl_horizontal = (ConstraintLayout) ViewBindings.findChildViewById(bottom, R.id.cl_horizontal);
                                if (cl_horizontal != null) {
                                    id = R.id.cl_platinum;
                                    ConstraintLayout cl_platinum = (ConstraintLayout) ViewBindings.findChildViewById(bottom, R.id.cl_platinum);
                                    if (cl_platinum != null) {
                                        id = R.id.cl_silver;
                                        ConstraintLayout cl_silver = (ConstraintLayout) ViewBindings.findChildViewById(bottom, R.id.cl_silver);
                                        if (cl_silver != null) {
                                            id = R.id.cl_vertical;
                                            ConstraintLayout cl_vertical = (ConstraintLayout) ViewBindings.findChildViewById(bottom, R.id.cl_vertical);
                                            if (cl_vertical != null) {
                                                id = R.id.fl_filter;
                                                FrameLayout fl_filter = (FrameLayout) ViewBindings.findChildViewById(bottom, R.id.fl_filter);
                                                if (fl_filter != null) {
                                                    id = R.id.iv_filter;
                                                    ImageView iv_filter = (ImageView) ViewBindings.findChildViewById(bottom, R.id.iv_filter);
                                                    if (iv_filter != null) {
                                                        id = R.id.progress_bronze;
                                                        // The five progress bars are stored in the sheet
                                                        // binding in the order bronze, diamond, gold,
                                                        // platinum, silver, the same alphabetical order used
                                                        // for the lists and titles.
                                                        ProgressBar progress_bronze = (ProgressBar) ViewBindings.findChildViewById(bottom, R.id.progress_bronze);
                                                        if (progress_bronze != null) {
                                                            id = R.id.progress_diamond;
                                                            ProgressBar progress_diamond = (ProgressBar) ViewBindings.findChildViewById(bottom, R.id.progress_diamond);
                                                            if (progress_diamond != null) {
                                                                id = R.id.progress_gold;
                                                                ProgressBar progress_gold = (ProgressBar) ViewBindings.findChildViewById(bottom, R.id.progress_gold);
                                                                if (progress_gold != null) {
                                                                    id = R.id.progress_platinum;
                                                                    ProgressBar progress_platinum = (ProgressBar) ViewBindings.findChildViewById(bottom, R.id.progress_platinum);
                                                                    if (progress_platinum != null) {
                                                                        id = R.id.progress_silver;
                                                                        ProgressBar progress_silver = (ProgressBar) ViewBindings.findChildViewById(bottom, R.id.progress_silver);
                                                                        if (progress_silver != null) {
                                                                            id = R.id.rv_bronze;
                                                                            RecyclerView rv_bronze = (RecyclerView) ViewBindings.findChildViewById(bottom, R.id.rv_bronze);
                                                                            if (rv_bronze != null) {
                                                                                id = R.id.rv_diamond;
                                                                                RecyclerView rv_diamond = (RecyclerView) ViewBindings.findChildViewById(bottom, R.id.rv_diamond);
                                                                                if (rv_diamond != null) {
                                                                                    id = R.id.rv_gold;
                                                                                    RecyclerView rv_gold = (RecyclerView) ViewBindings.findChildViewById(bottom, R.id.rv_gold);
                                                                                    if (rv_gold != null) {
                                                                                        id = R.id.rv_platinum;
                                                                                        RecyclerView rv_platinum = (RecyclerView) ViewBindings.findChildViewById(bottom, R.id.rv_platinum);
                                                                                        if (rv_platinum != null) {
                                                                                            id = R.id.rv_silver;
                                                                                            RecyclerView rv_silver = (RecyclerView) ViewBindings.findChildViewById(bottom, R.id.rv_silver);
                                                                                            if (rv_silver != null) {
                                                                                                id = R.id.rv_type;
                                                                                                // rv_type is bound like the five tier lists, but no
                                                                                                // adapter or scroll listener is attached to it.
                                                                                                RecyclerView rv_type = (RecyclerView) ViewBindings.findChildViewById(bottom, R.id.rv_type);
                                                                                                if (rv_type != null) {
                                                                                                    id = R.id.tv_no_data_found;
                                                                                                    TextView tv_no_data_found = (TextView) ViewBindings.findChildViewById(bottom, R.id.tv_no_data_found);
                                                                                                    if (tv_no_data_found != null) {
                                                                                                        id = R.id.tv_title;
                                                                                                        TextView tv_title = (TextView) ViewBindings.findChildViewById(bottom, R.id.tv_title);
                                                                                                        if (tv_title != null) {
                                                                                                            id = R.id.tv_title_bronze;
                                                                                                            TextView tv_title_bronze = (TextView) ViewBindings.findChildViewById(bottom, R.id.tv_title_bronze);
                                                                                                            if (tv_title_bronze != null) {
                                                                                                                id = R.id.tv_title_diamond;
                                                                                                                TextView tv_title_diamond = (TextView) ViewBindings.findChildViewById(bottom, R.id.tv_title_diamond);
                                                                                                                if (tv_title_diamond != null) {
                                                                                                                    id = R.id.tv_title_gold;
                                                                                                                    TextView tv_title_gold = (TextView) ViewBindings.findChildViewById(bottom, R.id.tv_title_gold);
                                                                                                                    if (tv_title_gold != null) {
                                                                                                                        id = R.id.tv_title_platinum;
                                                                                                                        TextView tv_title_platinum = (TextView) ViewBindings.findChildViewById(bottom, R.id.tv_title_platinum);
                                                                                                                        if (tv_title_platinum != null) {
                                                                                                                            id = R.id.tv_title_silver;
                                                                                                                            TextView tv_title_silver = (TextView) ViewBindings.findChildViewById(bottom, R.id.tv_title_silver);
                                                                                                                            if (tv_title_silver != null) {
                                                                                                                                // The 28 arguments after the root come from the
                                                                                                                                // lookups above in a fixed order. The constructor's
                                                                                                                                // parameter order has to match that order, because
                                                                                                                                // the same view types repeat many times and a swap
                                                                                                                                // would still compile.
                                                                                                                                BottomCardsBinding bottomCardsBinding = new BottomCardsBinding((ConstraintLayout) bottom, clHeight, cl_bronze, cl_diamond, clHeight1, cl_horizontal, cl_platinum, cl_silver, cl_vertical, fl_filter, iv_filter, progress_bronze, progress_diamond, progress_gold, progress_platinum, progress_silver, rv_bronze, rv_diamond, rv_gold, rv_platinum, rv_silver, rv_type, tv_no_data_found, tv_title, tv_title_bronze, tv_title_diamond, tv_title_gold, tv_title_platinum, tv_title_silver);
                                                                                                                                id = R.id.filter;
                                                                                                                                // The remaining views lie outside the sheet and are
                                                                                                                                // searched from rootView again. Each missing one is
                                                                                                                                // still reported through the throw that follows the
                                                                                                                                // sheet block, because these lookups are nested
                                                                                                                                // inside it.
                                                                                                                                View bottomSheet = ViewBindings.findChildViewById(rootView, R.id.filter);
                                                                                                                                if (bottomSheet != null) {
                                                                                                                                    // The filter sheet's own children are bound by
                                                                                                                                    // FragmentFilterBinding.bind, not by this chain.
                                                                                                                                    FragmentFilterBinding filterBinding = FragmentFilterBinding.bind(bottomSheet);
                                                                                                                                    id = R.id.gradient;
                                                                                                                                    View gradient = ViewBindings.findChildViewById(rootView, R.id.gradient);
                                                                                                                                    if (gradient != null) {
                                                                                                                                        id = R.id.iv_logo;
                                                                                                                                        ImageView iv_logo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_logo);
                                                                                                                                        if (iv_logo != null) {
                                                                                                                                            id = R.id.siv_balance_user;
                                                                                                                                            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.siv_balance_user);
                                                                                                                                            if (shapeableImageView != null) {
                                                                                                                                                id = R.id.toolbar;
                                                                                                                                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                                                                                                if (materialToolbar != null) {
                                                                                                                                                    id = R.id.tv_balance_amount;
                                                                                                                                                    TextView tv_balance_amount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_balance_amount);
                                                                                                                                                    if (tv_balance_amount != null) {
                                                                                                                                                        id = R.id.tv_initials;
                                                                                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_initials);
                                                                                                                                                        if (textView != null) {
                                                                                                                                                            id = R.id.tv_recent_amount;
                                                                                                                                                            TextView tv_recent_amount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_recent_amount);
                                                                                                                                                            if (tv_recent_amount != null) {
                                                                                                                                                                id = R.id.tv_tier_title;
                                                                                                                                                                TextView tv_tier_title = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tier_title);
                                                                                                                                                                if (tv_tier_title != null) {
                                                                                                                                                                    id = R.id.tv_title;
                                                                                                                                                                    // tv_title is searched a second time, now from
                                                                                                                                                                    // rootView, and kept as tv_title2 for the screen
                                                                                                                                                                    // binding. The one found under bottom stays in the
                                                                                                                                                                    // sheet binding.
                                                                                                                                                                    TextView tv_title2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                                                                                                                                                    if (tv_title2 != null) {
                                                                                                                                                                        id = R.id.tv_total;
                                                                                                                                                                        TextView tv_total = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_total);
                                                                                                                                                                        if (tv_total != null) {
                                                                                                                                                                            // From this assignment on, getBinding returns
                                                                                                                                                                            // normally, and every later step in this method
                                                                                                                                                                            // reaches views through it.
                                                                                                                                                                            this.binding = new FragmentNftCardsListBinding((ConstraintLayout) rootView,
                                                                                                                                                                                    bgPattern, bgTier, bottomCardsBinding, filterBinding, gradient, iv_logo, shapeableImageView, materialToolbar, tv_balance_amount, textView, tv_recent_amount, tv_tier_title, tv_title2, tv_total);
                                                                                                                                                                            // Links the toolbar to the navigation controller so
                                                                                                                                                                            // its title and up action follow the current
                                                                                                                                                                            // destination. findNavController throws
                                                                                                                                                                            // IllegalStateException outside a NavHostFragment.
                                                                                                                                                                            NavigationUI.setupWithNavController((MaterialToolbar) getBinding().toolbar,
                                                                                                                                                                                    NavHostFragment.findNavController(this));
                                                                                                                                                                            ((MaterialToolbar) getBinding().toolbar)
                                                                                                                                                                                    .setNavigationIcon(R.drawable.arrow_left);
                                                                                                                                                                            // SDK_INT above 30 means API level 31 or later. Only
                                                                                                                                                                            // there is the toolbar passed to appUtil's
                                                                                                                                                                            // status-bar margin helper, both here and in
                                                                                                                                                                            // onResume.
                                                                                                                                                                            if (Build.VERSION.SDK_INT > 30) {
                                                                                                                                                                                getAppUtil().applyStatusBarTopMargin((MaterialToolbar) getBinding().toolbar);
                                                                                                                                                                            }
                                                                                                                                                                            // Only heightPixels is read from the filled metrics;
                                                                                                                                                                            // it sizes the sheet's collapsed state.
                                                                                                                                                                            DisplayMetrics metrics = new DisplayMetrics();
                                                                                                                                                                            requireActivity().getWindowManager().getDefaultDisplay()
                                                                                                                                                                                    .getMetrics(metrics);
                                                                                                                                                                            int heightPixels = metrics.heightPixels;
                                                                                                                                                                            // BottomSheetBehavior.from throws
                                                                                                                                                                            // IllegalArgumentException unless clBottom sits in a
                                                                                                                                                                            // CoordinatorLayout with a BottomSheetBehavior in
                                                                                                                                                                            // its layout parameters.
                                                                                                                                                                            BottomSheetBehavior behavior = BottomSheetBehavior.from(((BottomCardsBinding) getBinding().bottom).clBottom);
                                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(behavior,
                                                                                                                                                                                    "from<View?>(binding.bottom.clBottom)");
                                                                                                                                                                            // fitToContents keeps the expanded sheet only as
                                                                                                                                                                            // tall as its content.
                                                                                                                                                                            behavior.setFitToContents(true);
                                                                                                                                                                            behavior.setDraggable(true);
                                                                                                                                                                            // With hiding off, dragging down stops at the peek
                                                                                                                                                                            // height instead of hiding the sheet. On a screen
                                                                                                                                                                            // 2400 pixels tall, the peek height below is 2400 /
                                                                                                                                                                            // 1.7 = 1411.76, truncated by the int cast to 1411.
                                                                                                                                                                            behavior.setHideable(false);
                                                                                                                                                                            // The collapsed sheet takes about 60% of the screen height
                                                                                                                                                                            behavior.setPeekHeight((int) (heightPixels / 1.7));
                                                                                                                                                                            // Each adapter gets the context, that tier's list, a
                                                                                                                                                                            // display label, the flag true and its click
                                                                                                                                                                            // handler. The labels Diamond and Platinum differ
                                                                                                                                                                            // from the category strings Origin and Legend that
                                                                                                                                                                            // those tiers use for requests and navigation.
                                                                                                                                                                            diamondAdapter = new NftCardAdapter(requireContext(), diamondCards, "Diamond", true,
                                                                                                                                                                                    new DiamondCardClick());
                                                                                                                                                                            platinumAdapter = new NftCardAdapter(requireContext(), platinumCards, "Platinum", true,
                                                                                                                                                                                    new PlatinumCardClick());
                                                                                                                                                                            goldAdapter = new NftCardAdapter(requireContext(), goldCards, "Gold", true,
                                                                                                                                                                                    new GoldCardClick());
                                                                                                                                                                            silverAdapter = new NftCardAdapter(requireContext(), silverCards, "Silver", true,
                                                                                                                                                                                    new SilverCardClick());
                                                                                                                                                                            // Each handler is created once per view and reads
                                                                                                                                                                            // its tier's page counter only when tapped.
                                                                                                                                                                            bronzeAdapter = new NftCardAdapter(requireContext(), bronzeCards, "Bronze", true,
                                                                                                                                                                                    new BronzeCardClick());
                                                                                                                                                                            ((ShapeableImageView) getBinding().userAvatar)
                                                                                                                                                                                    .setOnClickListener(new ClickDispatcher(this));
                                                                                                                                                                            // Each list requests its next page once its last item is fully shown
                                                                                                                                                                            ((BottomCardsBinding) getBinding().bottom).rvDiamond.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                                                                                                                                                                // Holds the list size at which this listener last
                                                                                                                                                                                // asked for a page. -1 matches no real size, so the
                                                                                                                                                                                // first qualifying scroll always triggers a request.
                                                                                                                                                                                private int requestedSize = -1;
                                                                                                                                                                                @Override
                                                                                                                                                                                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                                                                                                                                                                    // RecyclerView always passes a non-null view here,
                                                                                                                                                                                    // so this check only guards the Kotlin contract.
                                                                                                                                                                                    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                                                                                                                                                                                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                                                                                                                                                                    // Fewer than five items, the page size loadCards
                                                                                                                                                                                    // asks for, means the list never filled one page, so
                                                                                                                                                                                    // scrolling it never requests more.
                                                                                                                                                                                    if (NFTCardsFragment.this.diamondCards.size() < 5) {
                                                                                                                                                                                        return;
                                                                                                                                                                                    }
                                                                                                                                                                                    // With five cards and position 4 fully visible, 4
                                                                                                                                                                                    // equals 5 - 1 and requestedSize is still -1, so
                                                                                                                                                                                    // requestedSize becomes 5 and diamondPage goes from
                                                                                                                                                                                    // 1 to 2. Later scroll events at the same size are
                                                                                                                                                                                    // skipped. A new request follows only after the list
                                                                                                                                                                                    // holds a different number of items and its new last
                                                                                                                                                                                    // item is fully visible.
                                                                                                                                                                                    if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition()
                                                                                                                                                                                            == NFTCardsFragment.this.diamondCards.size() - 1 && requestedSize != NFTCardsFragment.this.diamondCards.size()) {
                                                                                                                                                                                        NFTCardsFragment fragment = NFTCardsFragment.this;
                                                                                                                                                                                        // The size is recorded before the request goes out,
                                                                                                                                                                                        // so scroll events that arrive while the response is
                                                                                                                                                                                        // pending cannot start a second request for that
                                                                                                                                                                                        // page.
                                                                                                                                                                                        requestedSize = fragment.diamondCards.size();
                                                                                                                                                                                        // Diamond pages are requested under the category
                                                                                                                                                                                        // Origin. The counter is raised before the call,
                                                                                                                                                                                        // whether or not the request later succeeds.
                                                                                                                                                                                        NFTCardsFragment.loadCards(fragment, ++fragment.diamondPage, "Origin");
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            });
                                                                                                                                                                            ((BottomCardsBinding) getBinding().bottom).rvPlatinum.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                                                                                                                                                                // Same guard as the diamond listener, kept separate
                                                                                                                                                                                // so each list tracks its own last requested size.
                                                                                                                                                                                private int requestedSize = -1;
                                                                                                                                                                                @Override
                                                                                                                                                                                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                                                                                                                                                                    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                                                                                                                                                                                    // The cast accepts only a LinearLayoutManager or a
                                                                                                                                                                                    // subclass; any other manager throws
                                                                                                                                                                                    // ClassCastException on the first scroll, while a
                                                                                                                                                                                    // null manager never triggers a load.
                                                                                                                                                                                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                                                                                                                                                                    if (NFTCardsFragment.this.platinumCards.size() < 5) {
                                                                                                                                                                                        return;
                                                                                                                                                                                    }
                                                                                                                                                                                    // Compares against platinumCards, so a platinum load
                                                                                                                                                                                    // depends only on its own list, not on what the
                                                                                                                                                                                    // other tiers hold.
                                                                                                                                                                                    if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition()
                                                                                                                                                                                            == NFTCardsFragment.this.platinumCards.size() - 1 && requestedSize != NFTCardsFragment.this.platinumCards.size()) {
                                                                                                                                                                                        NFTCardsFragment fragment = NFTCardsFragment.this;
                                                                                                                                                                                        requestedSize = fragment.platinumCards.size();
                                                                                                                                                                                        // From a platinum list of ten with position 9 fully
                                                                                                                                                                                        // visible and requestedSize 5, this records 10,
                                                                                                                                                                                        // raises platinumPage from 2 to 3 and calls
                                                                                                                                                                                        // loadCards(this, 3, "Legend").
                                                                                                                                                                                        NFTCardsFragment.loadCards(fragment, ++fragment.platinumPage, "Legend");
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            });
                                                                                                                                                                            ((BottomCardsBinding) getBinding().bottom).rvGold.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                                                                                                                                                                // Gold listener, with the same size guard and the
                                                                                                                                                                                // same once-per-size rule.
                                                                                                                                                                                private int requestedSize = -1;
                                                                                                                                                                                @Override
                                                                                                                                                                                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                                                                                                                                                                    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                                                                                                                                                                                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                                                                                                                                                                    if (NFTCardsFragment.this.goldCards.size() < 5) {
                                                                                                                                                                                        return;
                                                                                                                                                                                    }
                                                                                                                                                                                    // findLastCompletelyVisibleItemPosition returns -1
                                                                                                                                                                                    // when no item is fully visible. Since this point is
                                                                                                                                                                                    // only reached with at least five items, -1 can
                                                                                                                                                                                    // never equal size - 1 and nothing is requested.
                                                                                                                                                                                    if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition()
                                                                                                                                                                                            == NFTCardsFragment.this.goldCards.size() - 1 && requestedSize != NFTCardsFragment.this.goldCards.size()) {
                                                                                                                                                                                        NFTCardsFragment fragment = NFTCardsFragment.this;
                                                                                                                                                                                        requestedSize = fragment.goldCards.size();
                                                                                                                                                                                        // Gold requests use Gold as the category, the same
                                                                                                                                                                                        // string GoldCardClick navigates with.
                                                                                                                                                                                        NFTCardsFragment.loadCards(fragment, ++fragment.goldPage, "Gold");
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            });
                                                                                                                                                                            ((BottomCardsBinding) getBinding().bottom).rvSilver.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                                                                                                                                                                // Silver listener; its requestedSize is independent
                                                                                                                                                                                // of the other four.
                                                                                                                                                                                private int requestedSize = -1;
                                                                                                                                                                                @Override
                                                                                                                                                                                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                                                                                                                                                                    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                                                                                                                                                                                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                                                                                                                                                                    if (NFTCardsFragment.this.silverCards.size() < 5) {
                                                                                                                                                                                        return;
                                                                                                                                                                                    }
                                                                                                                                                                                    // Here silverCards.size() - 1 is compared with the
                                                                                                                                                                                    // last fully visible position, exactly as for the
                                                                                                                                                                                    // other tiers.
                                                                                                                                                                                    if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition()
                                                                                                                                                                                            == NFTCardsFragment.this.silverCards.size() - 1 && requestedSize != NFTCardsFragment.this.silverCards.size()) {
                                                                                                                                                                                        NFTCardsFragment fragment = NFTCardsFragment.this;
                                                                                                                                                                                        requestedSize = fragment.silverCards.size();
                                                                                                                                                                                        // Silver pages go out under Silver; starting from a
                                                                                                                                                                                        // counter of 1, the first call asks for page 2.
                                                                                                                                                                                        NFTCardsFragment.loadCards(fragment, ++fragment.silverPage, "Silver");
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            });
                                                                                                                                                                            ((BottomCardsBinding) getBinding().bottom).rvBronze.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                                                                                                                                                                // Bronze listener, last of the five attached to the
                                                                                                                                                                                // sheet's lists.
                                                                                                                                                                                private int requestedSize = -1;
                                                                                                                                                                                @Override
                                                                                                                                                                                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                                                                                                                                                                    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                                                                                                                                                                                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                                                                                                                                                                    if (NFTCardsFragment.this.bronzeCards.size() < 5) {
                                                                                                                                                                                        return;
                                                                                                                                                                                    }
                                                                                                                                                                                    // Uses the bronze list's size for both the position
                                                                                                                                                                                    // check and the repeat guard.
                                                                                                                                                                                    if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition()
                                                                                                                                                                                            == NFTCardsFragment.this.bronzeCards.size() - 1 && requestedSize != NFTCardsFragment.this.bronzeCards.size()) {
                                                                                                                                                                                        NFTCardsFragment fragment = NFTCardsFragment.this;
                                                                                                                                                                                        requestedSize = fragment.bronzeCards.size();
                                                                                                                                                                                        // Bronze pages go out under Bronze, with bronzePage
                                                                                                                                                                                        // raised first, as for every other tier.
                                                                                                                                                                                        NFTCardsFragment.loadCards(fragment, ++fragment.bronzePage, "Bronze");
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            });
                                                                                                                                                                            // Runs after the binding and adapters exist because
                                                                                                                                                                            // it writes through getBinding; onResume repeats it
                                                                                                                                                                            // right after this method returns.
                                                                                                                                                                            updateTierUi();
                                                                                                                                                                            // Checked here as well as in loadCards. An unset
                                                                                                                                                                            // repository stops view creation with
                                                                                                                                                                            // UninitializedPropertyAccessException before any
                                                                                                                                                                            // request is made.
                                                                                                                                                                            ApiRepository apiRepository = this.networkUtils;
                                                                                                                                                                            if (apiRepository == null) {
                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
                                                                                                                                                                                throw null;
                                                                                                                                                                            }
                                                                                                                                                                            // The balance endpoint is requested with JsonObject
                                                                                                                                                                            // as the parsed type. The returned LiveData is not
                                                                                                                                                                            // observed here; it is passed into
                                                                                                                                                                            // GetCardDetailsCoroutine together with this
                                                                                                                                                                            // fragment.
                                                                                                                                                                            LiveData data = apiRepository.request(0, app.config.ApiConfig.BALANCE_URL, null,
                                                                                                                                                                                    JsonObject.class);
                                                                                                                                                                            // lifecycleScope belongs to the fragment, not to its
                                                                                                                                                                            // view, so this coroutine is cancelled only when the
                                                                                                                                                                            // fragment itself is destroyed.
                                                                                                                                                                            // EmptyCoroutineContext adds nothing to the scope's
                                                                                                                                                                            // context, and DEFAULT schedules the coroutine to
                                                                                                                                                                            // start right away.
                                                                                                                                                                            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                                                                                                                                                                    new GetCardDetailsCoroutine(data, this, null));
                                                                                                                                                                            // Returns the same inflated root the lookups ran on,
                                                                                                                                                                            // now owned by the binding, for the fragment manager
                                                                                                                                                                            // to attach.
                                                                                                                                                                            ConstraintLayout root = getBinding().getRoot();
                                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                                                                                                                            return root;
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
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                // Each else branch sets id to the view whose lookup
                                                                                                                                // just failed. It already holds that value, so the
                                                                                                                                // message names the same view either way.
                                                                                                                                id = R.id.tv_title_silver;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            id = R.id.tv_title_platinum;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        id = R.id.tv_title_gold;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    id = R.id.tv_title_diamond;
                                                                                                                }
                                                                                                            } else {
                                                                                                                id = R.id.tv_title_bronze;
                                                                                                            }
                                                                                                        } else {
                                                                                                            id = R.id.tv_title;
                                                                                                        }
                                                                                                    } else {
                                                                                                        id = R.id.tv_no_data_found;
                                                                                                    }
                                                                                                } else {
                                                                                                    id = R.id.rv_type;
                                                                                                }
                                                                                            } else {
                                                                                                id = R.id.rv_silver;
                                                                                            }
                                                                                        } else {
                                                                                            id = R.id.rv_platinum;
                                                                                        }
                                                                                    } else {
                                                                                        id = R.id.rv_gold;
                                                                                    }
                                                                                } else {
                                                                                    id = R.id.rv_diamond;
                                                                                }
                                                                            } else {
                                                                                id = R.id.rv_bronze;
                                                                            }
                                                                        } else {
                                                                            id = R.id.progress_silver;
                                                                        }
                                                                    } else {
                                                                        id = R.id.progress_platinum;
                                                                    }
                                                                } else {
                                                                    id = R.id.progress_gold;
                                                                }
                                                            } else {
                                                                id = R.id.progress_diamond;
                                                            }
                                                        } else {
                                                            id = R.id.progress_bronze;
                                                        }
                                                    } else {
                                                        id = R.id.iv_filter;
                                                    }
                                                } else {
                                                    id = R.id.fl_filter;
                                                }
                                            } else {
                                                id = R.id.cl_vertical;
                                            }
                                        } else {
                                            id = R.id.cl_silver;
                                        }
                                    } else {
                                        id = R.id.cl_platinum;
                                    }
                                } else {
                                    id = R.id.cl_horizontal;
                                }
                            } else {
                                id = R.id.cl_gold;
                            }
                        } else {
                            id = R.id.cl_diamond;
                        }
                    } else {
                        // A missing cl_bronze is the first failure inside the sheet; it is
                        // reported with its own id like the rest of the chain.
                        id = R.id.cl_bronze;
                    }
                    // Reached for any missing child of the sheet and for any missing top-level
                    // view from filter through tv_total, because those lookups are nested inside
                    // this block. getResourceName turns id into the package, type and entry form
                    // used in the message.
                    throw new NullPointerException("Missing required view with ID: ".concat(bottom.getResources().getResourceName(id)));
                }
            }
        }
        // Reached when bg_pattern, bg_tier or bottom itself is missing. id then holds the view
        // that failed, and its name comes from rootView's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Each return to the foreground reapplies the status-bar margin on API 31 and later, then
     * re-reads the tier preferences, so a tier or avatar change stored while the fragment was in
     * the background shows up. Both steps write through getBinding, which works here because
     * onResume follows onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT > 30) {
            getAppUtil().applyStatusBarTopMargin((MaterialToolbar) getBinding().toolbar);
        }
        updateTierUi();
    }
}
