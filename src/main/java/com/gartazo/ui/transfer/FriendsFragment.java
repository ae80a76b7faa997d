/*
 * Drives a transfer screen: the user picks a recipient from a paged list of direct members or by
 * referral-code search, then picks the free or locked balance and enters an amount. onCreateView
 * binds every required view and creates two member adapters, whose select handlers fill the
 * recipient card and reset the other list. It then sends the first direct-member and balance
 * requests and wires the listeners. Responses arrive through observers bound to the view
 * lifecycle, each handed this fragment. binding is assigned only in onCreateView, and appUtil,
 * networkUtils and prefManager are assigned elsewhere; their getters and inline checks throw until
 * then.
 */
package com.gartazo.ui.transfer;


import app.config.ApiConfig;
import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

import androidx.fragment.app.FragmentTransaction;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.R;
import com.gartazo.models.TransferMember;
import com.gartazo.models.TransferMemberResponse;
import com.gartazo.viewmodels.TwoFAViewModel;

import app.ui.TransferMemberAdapter2;

import app.team.callbacks.ResponseObserver;


import androidx.core.content.ContextCompat;


import app.transfer.ScreenBinding;

import app.ui2.ProgressDialogFragment;

import kotlin.jvm.functions.Function1;

import app.listeners.FragmentDialogHelper;
import app.listeners.TextViewFormatHelper;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;


import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.JsonObject;

import kotlin.Lazy;
import kotlin.Unit;


import kotlin.text.StringsKt;

import app.transfer.AmountTextWatcher;
import app.transfer.FriendsResponseObserver;
import app.transfer.ClearButtonWatcher;
import app.transfer.FriendsClickListener;
import app.transfer.FriendsLastItemScrollListener;
import app.transfer.FriendsPagingScrollListener;
import app.transfer.HiltFriendsFragmentBase;

import app.core.ApiRepository;
import app.core.AppUtil;
import app.core.PreferencesStore;


/**
 * The fields are public, so classes in other packages can read and write them, such as the
 * listeners and observers handed this fragment in onCreateView. Most reads of binding repeat one
 * guard: a null reference raises UninitializedPropertyAccessException through the Kotlin
 * intrinsics. A call made before onCreateView therefore fails at once instead of handing back a
 * null view. The throw null after each guard never runs, because the intrinsic call always throws.
 */
public final class FriendsFragment extends HiltFriendsFragmentBase {
    public static final int DEFAULT_OFFSET;
    /**
     * Adapter for the direct-members list. Its select handler is FriendSelectHandler, which resets
     * the selection state of adapterFindMember. It is assigned in onCreateView, so the other
     * handler throws UninitializedPropertyAccessException if it reads this field before then.
     */
    public TransferMemberAdapter2 adapterMember;
    /**
     * Adapter for referral-code search results. Its select handler is MemberSelectHandler, which
     * resets the selection state of adapterMember; the two adapters reference each other only
     * through these handlers.
     */
    public TransferMemberAdapter2 adapterFindMember;
    /**
     * Page number placed in the direct-members URL. It starts at 0 as an int field default, so the
     * first request asks for page 0 with limit 5. loadDirectMembers reads it at call time, so
     * whoever advances it must do so before calling.
     */
    public int memberPageNo;
    /**
     * Page number sent as pageNo in the search request body. It starts at 0 and, like
     * memberPageNo, is read only when searchByReferralCode builds the body.
     */
    public int searchPageNo;
    public double selectedAmount;
    public double freeAmount;
    public double lockedAmount;
    /**
     * Vertical, non-reversed manager created in onCreateView. layoutManagerMembers is assigned
     * this very instance, so state read through either name is shared.
     */
    public LinearLayoutManager layoutManagerFriends;
    /** The same manager as layoutManagerFriends, under the name the listeners read. */
    public LinearLayoutManager layoutManagerMembers;
    /**
     * A separate vertical manager, distinct from the members manager, so the two lists keep
     * independent positions. It is null until onCreateView creates it.
     */
    public LinearLayoutManager layoutManagerSearch;
    /**
     * Helper for localized strings, amount formatting, initials, flags and animated visibility.
     * Read it through getAppUtil, which throws while this is still null.
     */
    public AppUtil appUtil;
    /**
     * Builds the requests against ApiConfig.BASE_URL that the load and search methods observe.
     * Read it through getNetworkUtils.
     */
    public ApiRepository networkUtils;
    /**
     * Preference store supplying the wallet figures, the colour code and the member type used in
     * this class. Read it through getPrefManager.
     */
    public PreferencesStore prefManager;
    /**
     * Binding over the inflated layout, assigned in onCreateView once every required child has
     * been found. It is null before that, which is why every use checks it first.
     */
    public ScreenBinding binding;
    /**
     * The progress dialog currently shown, or null. toggleLoadingDialog sets it when showing and
     * clears it when hiding, so at most one instance is tracked.
     */
    public ProgressDialogFragment loadingDialog;
    /**
     * The member chosen in either list. Both select handlers assign it just before bindMemberView
     * draws that member.
     */
    public TransferMember selectedMember;
    public String searchReferralCode = "";
    /**
     * Lazy TwoFAViewModel built in the constructor. The model itself is created on the first
     * getValue, not here, so it must not be read before the fragment is attached.
     */
    public final Lazy viewModel$delegate;
    /** The same lazy view model, under the name the listeners read. */
    public final Lazy viewModel;
    /**
     * A final buffer for search results; it can be cleared or filled but never replaced, so any
     * holder of this list keeps seeing the current contents.
     */
    public final ArrayList<TransferMember> searchList;
    /**
     * The same final-list rule applies to the direct-members buffer.
     */
    public final ArrayList<TransferMember> friendsList;
    public String searchText;
    public boolean initialLoad;
    /** The OTP medium ("EMAIL" or "MOBILE") of the transfer being verified. */
    public String medium;

    static {
        DEFAULT_OFFSET = 0;
    }

    /**
     * Builds only the view-model lazy and the empty state. No view or helper is touched here,
     * because binding and the helpers are all null at construction.
     */
    public FriendsFragment() {
        // The provider returns this fragment. The view-model store below is therefore this
        // fragment's own store, and the model lives as long as the fragment rather than the
        // hosting activity.
        FragmentProvider provider = new FragmentProvider(this);
        // A null factory producer makes createViewModelLazy use the fragment's default factory.
        // The extras lambda calls getDefaultViewModelCreationExtras only when the model is first
        // built, not during construction.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TwoFAViewModel.class),
                new ViewModelStoreProvider(provider), () -> getDefaultViewModelCreationExtras(), null);
        // Aliases the same Lazy object, so both names yield one model instance and one creation.
        viewModel = viewModel$delegate;
        // Both lists start empty, so code that reads them before any response arrives sees size
        // zero rather than null.
        searchList = new ArrayList<>();
        friendsList = new ArrayList<>();
        searchText = "";
        initialLoad = true;
    }

    /**
     * Fills the recipient card for member with its avatar or initials, display name, country flag
     * and a tier-coloured border. The method is static and takes the fragment explicitly, reading
     * binding, prefs and appUtil from it. member is not null-checked, so a null member fails at
     * getAvatar with NullPointerException.
     */
    public static final void bindMemberView(FriendsFragment fragment, TransferMember member) {
        // Only the fragment is checked, with requireNonNull, which throws NullPointerException on
        // null before any view is touched.
        Objects.requireNonNull(fragment);
        String avatar = member.getAvatar();
        // A null or empty avatar string selects the initials path. Any non-empty string goes to
        // Glide, even one that later fails to load.
        if (avatar == null || avatar.length() == 0) {
            ScreenBinding screenBinding = fragment.binding;
            if (screenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The image view gets a plain background colour instead of a picture. The initials
            // label is filled next so the circle is not blank.
            ImageView userImage = (ShapeableImageView) screenBinding.extraFive;
            // The colour comes from the "color_code" entry of the "Colorcode" preference, not from
            // the member, so every avatar-less member gets the same colour. The entry must parse
            // as a decimal int: "-16776961" gives opaque blue (0xFF0000FF), while a non-numeric
            // value makes parseInt throw NumberFormatException.
            String colorCode = fragment.getPrefManager().getPreference("Colorcode", "color_code");
            // checkNotNullExpressionValue throws if the lookup returned null. A missing entry
            // therefore fails here, with the call text as its message, rather than inside
            // parseInt.
            Intrinsics.checkNotNullExpressionValue(colorCode, "prefManager.getPreferenc\u2026s.COLORCODE,\"color_code\")");
            userImage.setBackgroundColor(Integer.parseInt(colorCode));
            ScreenBinding screenBinding2 = fragment.binding;
            if (screenBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView initialsView = screenBinding2.labelF;
            AppUtil appUtil2 = fragment.getAppUtil();
            // Initials come from the name when it has text, otherwise from the referral. A member
            // with an empty name therefore shows initials built from the referral; the null second
            // argument is passed through to getNameInitials unchanged.
            String name = member.getName();
            initialsView.setText(appUtil2.getNameInitials(name == null || name.length() == 0 ? member.getReferral()
                    : member.getName(), null));
        } else {
            // Loads the avatar URL with a circle crop; if the load fails, Glide shows the
            // ic_launcher_new mipmap instead. requireContext throws IllegalStateException when the
            // fragment is detached, so this path needs an attached fragment.
            RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.with(fragment.requireContext())
                    .load(member.getAvatar()).circleCrop()).error(R.mipmap.ic_launcher_new);
            ScreenBinding screenBinding = fragment.binding;
            if (screenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // into starts the load asynchronously, so the picture may appear after this method has
            // returned and after the name and border are set.
            request.into((ShapeableImageView) screenBinding.extraFive);
        }
        ScreenBinding screenBinding3 = fragment.binding;
        if (screenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView usernameView = screenBinding3.labelP;
        // Uses the same name-or-referral rule as the initials: a null or empty name shows the
        // referral text, so the label is never left with an empty name.
        String memberName = member.getName();
        usernameView.setText(memberName == null || memberName.length() == 0 ? member.getReferral() : member.getName());
        // The flag resource is chosen from the member's country, and getFlagResource receives
        // R.drawable.globe as its fallback argument.
        ScreenBinding screenBinding4 = fragment.binding;
        if (screenBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ShapeableImageView) screenBinding4.extraSix)
                .setImageResource(fragment.getAppUtil().getFlagResource(member.getCountry(), R.drawable.globe));
        // The tier is read from the "memberType" entry of the "User_ID" preference, not from the
        // member passed in. Every member drawn therefore gets the same border for a given stored
        // value. A null entry throws at the check on the next line.
        String memberType = fragment.getPrefManager().getPreference("User_ID", "memberType");
        Intrinsics.checkNotNullExpressionValue(memberType, "prefManager.getPreferenc\u2026PREFERENCE, \"memberType\")");
        // Locale.ROOT makes the lower-casing locale-independent. Under a Turkish default locale,
        // "DIAMOND".toLowerCase() would produce a dotless i and miss the "diamond" case; with ROOT
        // it matches.
        String tier = memberType.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(tier, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // The avatar border colour follows the member tier.
        switch (tier) {
            // Each case re-reads binding and sets only the stroke colour. The image, background
            // and labels set above are left as they are.
            case "bronze": {
                ScreenBinding tierBinding = fragment.binding;
                if (tierBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ShapeableImageView) tierBinding.extraFive).setStrokeColorResource(R.color.bronze_color);
                break;
            }
            case "silver": {
                ScreenBinding tierBinding = fragment.binding;
                if (tierBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ShapeableImageView) tierBinding.extraFive).setStrokeColorResource(R.color.silver_color);
                break;
            }
            // The "free" tier gets no_tier_color, not a colour named after the tier itself.
            case "free": {
                ScreenBinding tierBinding = fragment.binding;
                if (tierBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ShapeableImageView) tierBinding.extraFive).setStrokeColorResource(R.color.no_tier_color);
                break;
            }
            case "gold": {
                ScreenBinding tierBinding = fragment.binding;
                if (tierBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ShapeableImageView) tierBinding.extraFive).setStrokeColorResource(R.color.gold_color);
                break;
            }
            // "entry" is a separate tier string with its own entry_color and does not fall through
            // to any other case.
            case "entry": {
                ScreenBinding tierBinding = fragment.binding;
                if (tierBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ShapeableImageView) tierBinding.extraFive).setStrokeColorResource(R.color.entry_color);
                break;
            }
            case "diamond": {
                ScreenBinding tierBinding = fragment.binding;
                if (tierBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ShapeableImageView) tierBinding.extraFive).setStrokeColorResource(R.color.diamond_color);
                break;
            }
            case "platinum": {
                ScreenBinding tierBinding = fragment.binding;
                if (tierBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ShapeableImageView) tierBinding.extraFive).setStrokeColorResource(R.color.platinum_color);
                break;
            }
            // An unrecognised value such as "titanium" changes nothing, so the stroke keeps
            // whatever colour the view already had, from the layout or from an earlier call for
            // another member.
            default:
                break;
        }
    }

    /**
     * Returns the helper. A null field raises UninitializedPropertyAccessException naming appUtil,
     * which marks a call made before the field was assigned.
     */
    public final AppUtil getAppUtil() {
        AppUtil appUtil = this.appUtil;
        if (appUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUtil");
            throw null;
        }
        return appUtil;
    }

    /**
     * Requests the current user's balance and hands the response, with fromPullRefresh, to
     * ResponseObserver. onCreateView calls it with false.
     */
    public final void loadBalance(boolean fromPullRefresh) {
        // The user id comes straight from the "User_ID" shared-preferences file under "user_id",
        // not from prefManager. Mode 0 is MODE_PRIVATE. When the key is absent, the default empty
        // string is appended to the path.
        String userId = requireContext().getApplicationContext().getSharedPreferences("User_ID", 0).getString("user_id", "");
        // Passing getViewLifecycleOwner scopes the observation to the view's lifecycle.
        // getViewLifecycleOwner throws when there is no view, so this must run while the
        // fragment's view exists.
        getNetworkUtils().requestObject(0, ApiConfig.BASE_URL + "newbalance/" + userId, null, JsonObject.class)
                .observe(getViewLifecycleOwner(), new ResponseObserver(this, fromPullRefresh));
    }

    /** Same as getLayoutManagerSearch. */
    public final LinearLayoutManager getSearchLayoutManager() {
        // It delegates, so it throws exactly as getLayoutManagerSearch does when the field is
        // unset.
        return getLayoutManagerSearch();
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreateView has created the search
     * manager.
     */
    public final LinearLayoutManager getLayoutManagerSearch() {
        LinearLayoutManager linearLayoutManager = this.layoutManagerSearch;
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManagerSearch");
            throw null;
        }
        return linearLayoutManager;
    }

    /**
     * Requests one page of direct members at memberPageNo with a fixed page size of five. The
     * response goes to FriendsResponseObserver with mode 0, while search uses the same observer
     * class with mode 2.
     */
    public final void loadDirectMembers() {
        // Example: with memberPageNo 2 the URL ends in member/getdirectmemebrs?pageNo=2&limit=5.
        // The counter is read when the string is built, so its current value is what is sent.
        getNetworkUtils().requestObject(0, new StringBuilder().append(ApiConfig.BASE_URL)
                        .append("member/getdirectmemebrs?pageNo=").append(memberPageNo).append("&limit=5").toString(),
                null, TransferMemberResponse.class).observe(getViewLifecycleOwner(), new FriendsResponseObserver(this, 0));
    }

    /**
     * Same guard pattern as getAppUtil, here for the request helper used by every network call in
     * this class.
     */
    public final ApiRepository getNetworkUtils() {
        ApiRepository networkUtils = this.networkUtils;
        if (networkUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
            throw null;
        }
        return networkUtils;
    }

    /**
     * Same guard pattern, here for the preference store behind the balance labels, the colour code
     * and the tier lookup.
     */
    public final PreferencesStore getPrefManager() {
        PreferencesStore preferencesStore = this.prefManager;
        if (preferencesStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefManager");
            throw null;
        }
        return preferencesStore;
    }

    /**
     * Searches members by the code typed in the search box for page searchPageNo. The response
     * goes to FriendsResponseObserver with mode 2. A blank box still sends a request, because no
     * check here stops it.
     */
    public final void searchByReferralCode() {
        JSONObject requestData = new JSONObject();
        try {
            ScreenBinding screenBinding = this.binding;
            if (screenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The typed text is trimmed first, so "  AB12 " is sent as "AB12". The search box is
            // the binding's refreshLayout view, cast to EditText.
            requestData.put("referralCode",
                    StringsKt.trim(((EditText) screenBinding.refreshLayout).getText().toString()).toString());
            // The body becomes {"referralCode": ..., "pageNo": n}. Either put can throw
            // JSONException, which is only logged, so the request still goes out with whatever
            // fields were added before the failure.
            requestData.put("pageNo", this.searchPageNo);
        } catch (JSONException e) {
            // Timber.d logs the exception at debug level and nothing else happens; the caller is
            // not told.
            Timber.d(e);
        }
        // Uses mode 1 with a JSON body, unlike the body-less mode 0 calls above. stringPlus joins
        // BASE_URL and the path, and the result is observed against the view lifecycle just like
        // the other requests.
        getNetworkUtils().requestObject(1, Intrinsics.stringPlus(ApiConfig.BASE_URL, "member/searchmemberbyreferralcode"),
                requestData, TransferMemberResponse.class).observe(getViewLifecycleOwner(), new FriendsResponseObserver(this, 2));
    }

    /**
     * Switches the balance toggle. true disables imageTwo, enables imageThree, shows titleView and
     * labelE in the whit colour, greys labelG and labelH, and labels labelN with the free wording.
     * false does the mirror image with the locked wording. The active button is always the
     * disabled one, so only the other stays tappable to switch back.
     */
    public final void updateBalanceTabs(boolean free) {
        if (free) {
            ScreenBinding screenBinding = this.binding;
            if (screenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatButton) screenBinding.imageTwo).setEnabled(false);
            ScreenBinding screenBinding2 = this.binding;
            if (screenBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatButton) screenBinding2.imageThree).setEnabled(true);
            ScreenBinding screenBinding3 = this.binding;
            if (screenBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // ContextCompat.getColor resolves the colour resource for the current theme.
            // requireContext throws if the fragment is detached, so this must run while attached.
            screenBinding3.titleView.setTextColor(ContextCompat.getColor(requireContext(), R.color.whit));
            ScreenBinding screenBinding4 = this.binding;
            if (screenBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            screenBinding4.labelE.setTextColor(ContextCompat.getColor(requireContext(), R.color.whit));
            ScreenBinding screenBinding5 = this.binding;
            if (screenBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            screenBinding5.labelG.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey_text_color));
            ScreenBinding screenBinding6 = this.binding;
            if (screenBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            screenBinding6.labelH.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey_text_color));
            ScreenBinding screenBinding7 = this.binding;
            if (screenBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // labelN is the only text rewritten here; titleView and labelG keep the titles set in
            // onCreateView and are only recoloured.
            TextView textView = screenBinding7.labelN;
            // With the "%s %s" pattern and two arguments, the label becomes the localized FREE
            // string, a space, then the YourBalance string, e.g. "Free Balance".
            TextViewFormatHelper.formatAndSetText(new Object[]{getAppUtil().getLocalizedString("FREE", R.string.Free),
                    getAppUtil().getLocalizedString("YourBalance", R.string.balance)}, 2, "%s %s",
                    "format(format, *args)", textView);
        } else {
            // Locked branch: each button state is the exact inverse of the free branch, so the two
            // buttons are never both disabled.
            ScreenBinding screenBinding8 = this.binding;
            if (screenBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatButton) screenBinding8.imageTwo).setEnabled(true);
            ScreenBinding screenBinding9 = this.binding;
            if (screenBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatButton) screenBinding9.imageThree).setEnabled(false);
            ScreenBinding screenBinding10 = this.binding;
            if (screenBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The locked pair is shown in the whit colour, and the free pair is greyed just below.
            screenBinding10.labelG.setTextColor(ContextCompat.getColor(requireContext(), R.color.whit));
            ScreenBinding screenBinding11 = this.binding;
            if (screenBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            screenBinding11.labelH.setTextColor(ContextCompat.getColor(requireContext(), R.color.whit));
            ScreenBinding screenBinding12 = this.binding;
            if (screenBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            screenBinding12.titleView.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey_text_color));
            ScreenBinding screenBinding13 = this.binding;
            if (screenBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            screenBinding13.labelE.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey_text_color));
            ScreenBinding screenBinding14 = this.binding;
            if (screenBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView2 = screenBinding14.labelN;
            // Same "%s %s" pattern, here with LOCKED and YourBalance, e.g. "Locked Balance".
            TextViewFormatHelper.formatAndSetText(new Object[]{getAppUtil().getLocalizedString("LOCKED", R.string.locked),
                    getAppUtil().getLocalizedString("YourBalance", R.string.balance)}, 2, "%s %s",
                    "format(format, *args)", textView2);
        }
    }

    /**
     * Shows one of two sections with animation. true shows extraThree and cardFour and hides
     * cardThree; false does the reverse, so cardThree is never visible together with the other
     * two.
     */
    public final void updateSectionVisibility(boolean showFriends) {
        AppUtil appUtil2 = getAppUtil();
        ScreenBinding screenBinding = this.binding;
        if (screenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each call re-reads binding through its guard, so calling this before onCreateView throws
        // at the first guard, before any view changes.
        appUtil2.setVisibilityAnimated((LinearLayout) screenBinding.extraThree, showFriends);
        AppUtil appUtil3 = getAppUtil();
        ScreenBinding screenBinding2 = this.binding;
        if (screenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        appUtil3.setVisibilityAnimated((ConstraintLayout) screenBinding2.cardThree, !showFriends);
        AppUtil appUtil4 = getAppUtil();
        ScreenBinding screenBinding3 = this.binding;
        if (screenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        appUtil4.setVisibilityAnimated((ConstraintLayout) screenBinding3.cardFour, showFriends);
    }

    /**
     * Only forwards to toggleLoadingDialog, so both names share the same single-dialog rules.
     */
    public final void showProgress(boolean visible) {
        toggleLoadingDialog(visible);
    }

    /**
     * Shows or hides the single progress dialog tagged "dialog" in the parent fragment manager.
     * Showing twice replaces the dialog, and hiding twice does nothing the second time.
     */
    public final void toggleLoadingDialog(boolean visible) {
        if (visible) {
            FragmentManager manager = getParentFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            // Any fragment already tagged "dialog" is removed in the same transaction, so a second
            // show replaces the first dialog instead of stacking another on top.
            Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            // FragmentDialogHelper builds the ProgressDialogFragment from the open transaction.
            // The reference is kept so the hide branch can dismiss exactly this instance.
            ProgressDialogFragment dialogFragment = FragmentDialogHelper.showFragment(ft, null);
            this.loadingDialog = dialogFragment;
            // DialogFragment.show(transaction, tag) adds the dialog and commits the transaction,
            // and that commit also carries the earlier remove.
            dialogFragment.show(ft, "dialog");
        } else {
            // Hiding with no stored dialog does nothing, so repeated hide calls leave no trace.
            Fragment dialogFragment2 = this.loadingDialog;
            if (dialogFragment2 != null) {
                // Only a dialog that is currently added is dismissed. One that was never attached,
                // or was already removed, is simply forgotten.
                if (dialogFragment2.isAdded()) {
                    androidx.fragment.app.DialogFragment shownDialog = this.loadingDialog;
                    if (shownDialog != null) {
                        shownDialog.dismiss();
                    }
                }
                // The reference is cleared whether or not dismiss ran, so the next show starts
                // fresh.
                this.loadingDialog = null;
            }
        }
    }

    /**
     * Inflates and binds the layout, then sets up the adapters, the first requests, the texts and
     * the listeners before returning the root view. Each required child is looked up in turn; a
     * single missing one skips all setup and ends in the throw at the bottom.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Uses the fragment's own getLayoutInflater rather than the inflater parameter, with a
        // null parent and attachToParent false. The root's layout_ attributes are therefore not
        // resolved against the container.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_friends, null, false);
        // id always holds the view currently being looked up, because each lookup updates it
        // before searching. When a lookup returns null, the code after the nest reports that exact
        // id.
        int id = R.id.amount;
        // findChildViewById searches rootView's descendants and returns null when the id is
        // absent. A null at any level skips every later lookup and all setup.
        TextInputEditText amount = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.amount);
        if (amount != null) {
            id = R.id.btn_change_recipient;
            AppCompatButton btnChangeRecipient = (AppCompatButton) ViewBindings.findChildViewById(rootView,
                    R.id.btn_change_recipient);
            if (btnChangeRecipient != null) {
                id = R.id.btn_continue;
                MaterialButton btnContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_continue);
                if (btnContinue != null) {
                    id = R.id.btn_free;
                    AppCompatButton btnFree = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btn_free);
                    if (btnFree != null) {
                        id = R.id.btn_locked;
                        AppCompatButton btnLocked = (AppCompatButton) ViewBindings.findChildViewById(rootView,
                                R.id.btn_locked);
                        if (btnLocked != null) {
                            id = R.id.cl_free;
                            ConstraintLayout clFree = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                                    R.id.cl_free);
                            if (clFree != null) {
                                id = R.id.cl_friends;
                                ConstraintLayout clFriends = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                                        R.id.cl_friends);
                                if (clFriends != null) {
                                    id = R.id.cl_friends_list;
                                    ConstraintLayout clFriendsList = (ConstraintLayout) ViewBindings.findChildViewById(
                                            rootView, R.id.cl_friends_list);
                                    if (clFriendsList != null) {
                                        id = R.id.cl_locked;
                                        ConstraintLayout clLocked = (ConstraintLayout) ViewBindings.findChildViewById(
                                                rootView, R.id.cl_locked);
                                        if (clLocked != null) {
                                            id = R.id.cl_recipient;
                                            ScrollView clRecipient = (ScrollView) ViewBindings.findChildViewById(
                                                    rootView, R.id.cl_recipient);
                                            if (clRecipient != null) {
                                                id = R.id.cl_search_list;
                                                ConstraintLayout clSearchList = (ConstraintLayout) ViewBindings
                                                        .findChildViewById(rootView, R.id.cl_search_list);
                                                if (clSearchList != null) {
                                                    id = R.id.et_search;
                                                    EditText etSearch = (EditText) ViewBindings.findChildViewById(
                                                            rootView, R.id.et_search);
                                                    if (etSearch != null) {
                                                        id = R.id.frame;
                                                        FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(
                                                                rootView, R.id.frame);
                                                        if (frame != null) {
                                                            id = R.id.iv_close;
                                                            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(
                                                                    rootView, R.id.iv_close);
                                                            if (ivClose != null) {
                                                                id = R.id.iv_polygon;
                                                                ImageView ivPolygon = (ImageView) ViewBindings
                                                                        .findChildViewById(rootView, R.id.iv_polygon);
                                                                if (ivPolygon != null) {
                                                                    id = R.id.iv_search;
                                                                    ImageView ivSearch = (ImageView) ViewBindings
                                                                            .findChildViewById(rootView, R.id.iv_search);
                                                                    if (ivSearch != null) {
                                                                        id = R.id.iv_usdc;
                                                                        ImageView ivUsdc = (ImageView) ViewBindings
                                                                                .findChildViewById(rootView, R.id.iv_usdc);
                                                                        if (ivUsdc != null) {
                                                                            id = R.id.ll_amount;
                                                                            LinearLayout llAmount = (LinearLayout) ViewBindings
                                                                                    .findChildViewById(rootView, R.id.ll_amount);
                                                                            if (llAmount != null) {
                                                                                id = R.id.ll_drop;
                                                                                LinearLayout llDrop = (LinearLayout) ViewBindings
                                                                                        .findChildViewById(rootView, R.id.ll_drop);
                                                                                if (llDrop != null) {
                                                                                    id = R.id.ll_friends;
                                                                                    LinearLayout llFriends = (LinearLayout) ViewBindings
                                                                                            .findChildViewById(rootView, R.id.ll_friends);
                                                                                    if (llFriends != null) {
                                                                                        id = R.id.ll_search;
                                                                                        LinearLayout llSearch = (LinearLayout) ViewBindings
                                                                                                .findChildViewById(rootView, R.id.ll_search);
                                                                                        if (llSearch != null) {
                                                                                            id = R.id.rv_friends;
                                                                                            RecyclerView rvFriends = (RecyclerView) ViewBindings
                                                                                                    .findChildViewById(rootView, R.id.rv_friends);
                                                                                            if (rvFriends != null) {
                                                                                                id = R.id.rv_search;
                                                                                                RecyclerView rvSearch = (RecyclerView) ViewBindings
                                                                                                        .findChildViewById(rootView, R.id.rv_search);
                                                                                                // The remaining lookups follow the same rule; the
                                                                                                // binding is built only after every looked-up child
                                                                                                // has been found.
                                                                                                if (rvSearch != null) {
                                                                                                id = R.id.siv_balance_user;
                                                                                                ShapeableImageView sivBalanceUser = (ShapeableImageView) ViewBindings
                                                                                                        .findChildViewById(rootView, R.id.siv_balance_user);
                                                                                                if (sivBalanceUser != null) {
                                                                                                id = R.id.siv_country;
                                                                                                ShapeableImageView sivCountry = (ShapeableImageView) ViewBindings
                                                                                                        .findChildViewById(rootView, R.id.siv_country);
                                                                                                if (sivCountry != null) {
                                                                                                id = R.id.tbtn_friends;
                                                                                                MaterialButton tbtnFriends = (MaterialButton) ViewBindings
                                                                                                        .findChildViewById(rootView, R.id.tbtn_friends);
                                                                                                if (tbtnFriends != null) {
                                                                                                id = R.id.tbtn_search;
                                                                                                MaterialButton tbtnSearch = (MaterialButton) ViewBindings
                                                                                                        .findChildViewById(rootView, R.id.tbtn_search);
                                                                                                if (tbtnSearch != null) {
                                                                                                id = R.id.toggle_button_group;
                                                                                                LinearLayout toggleButtonGroup = (LinearLayout) ViewBindings
                                                                                                        .findChildViewById(rootView, R.id.toggle_button_group);
                                                                                                if (toggleButtonGroup != null) {
                                                                                                id = R.id.tv_free_balance;
                                                                                                TextView tvFreeBalance = (TextView) ViewBindings
                                                                                                        .findChildViewById(rootView, R.id.tv_free_balance);
                                                                                                if (tvFreeBalance != null) {
                                                                                                id = R.id.tv_free_balance_amount;
                                                                                                TextView tvFreeBalanceAmount = (TextView) ViewBindings
                                                                                                        .findChildViewById(rootView, R.id.tv_free_balance_amount);
                                                                                                if (tvFreeBalanceAmount != null) {
                                                                                                id = R.id.tv_initials;
                                                                                                TextView tvInitials = (TextView) ViewBindings
                                                                                                        .findChildViewById(rootView, R.id.tv_initials);
                                                                                                if (tvInitials != null) {
                                                                                                id = R.id.tv_locked_balance;
                                                                                                TextView tvLockedBalance = (TextView) ViewBindings
                                                                                                        .findChildViewById(rootView, R.id.tv_locked_balance);
                                                                                                if (tvLockedBalance != null) {
                                                                                                id = R.id.tv_locked_balance_amount;
                                                                                                TextView tvLockedBalanceAmount = (TextView) ViewBindings
                                                                                                        .findChildViewById(rootView, R.id.tv_locked_balance_amount);
                                                                                                if (tvLockedBalanceAmount != null) {
                                                                                                id = R.id.tv_max_transfer;
                                                                                                TextView tvMaxTransfer = (TextView) ViewBindings
                                                                                                        .findChildViewById(rootView, R.id.tv_max_transfer);
                                                                                                if (tvMaxTransfer != null) {
                                                                                                id = R.id.tv_no_data_found;
                                                                                                TextView tvNoDataFound = (TextView) ViewBindings
                                                                                                        .findChildViewById(rootView, R.id.tv_no_data_found);
                                                                                                if (tvNoDataFound != null) {
                                                                                                id = R.id.tv_no_data_friend;
                                                                                                TextView tvNoDataFriend = (TextView) ViewBindings
                                                                                                        .findChildViewById(rootView, R.id.tv_no_data_friend);
                                                                                                if (tvNoDataFriend != null) {
                                                                                                id = R.id.tv_recipient_text;
                                                                                                TextView tvRecipientText = (TextView) ViewBindings
                                                                                                        .findChildViewById(rootView, R.id.tv_recipient_text);
                                                                                                if (tvRecipientText != null) {
                                                                                                id = R.id.tv_select_balance;
                                                                                                TextView tvSelectBalance = (TextView) ViewBindings
                                                                                                        .findChildViewById(rootView, R.id.tv_select_balance);
                                                                                                if (tvSelectBalance != null) {
                                                                                                id = R.id.tv_selected_balance_text;
                                                                                                TextView tvSelectedBalanceText = (TextView) ViewBindings
                                                                                                        .findChildViewById(rootView, R.id.tv_selected_balance_text);
                                                                                                if (tvSelectedBalanceText != null) {
                                                                                                id = R.id.tv_transfer_title;
                                                                                                TextView tvTransferTitle = (TextView) ViewBindings
                                                                                                        .findChildViewById(rootView, R.id.tv_transfer_title);
                                                                                                if (tvTransferTitle != null) {
                                                                                                id = R.id.tv_username;
                                                                                                TextView tvUsername = (TextView) ViewBindings
                                                                                                        .findChildViewById(rootView, R.id.tv_username);
                                                                                                if (tvUsername != null) {
                                                                                                id = R.id.usdc;
                                                                                                TextView usdc = (TextView) ViewBindings
                                                                                                        .findChildViewById(rootView, R.id.usdc);
                                                                                                if (usdc != null) {
                                                                                                // The cast requires the layout's root element to be
                                                                                                // a ConstraintLayout; any other root type throws
                                                                                                // ClassCastException here.
                                                                                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                                                                // binding is assigned before any use below, so every
                                                                                                // null guard after this point passes, and later
                                                                                                // calls made after onCreateView see the same
                                                                                                // binding.
                                                                                                this.binding = new ScreenBinding(rootLayout, amount,
                                                                                                        btnChangeRecipient, btnContinue, btnFree, btnLocked,
                                                                                                        clFree, clFriends, clFriendsList, clLocked,
                                                                                                        clRecipient, clSearchList, etSearch, frame, ivClose,
                                                                                                        ivPolygon, ivSearch, ivUsdc, llAmount, llDrop,
                                                                                                        llFriends, llSearch, rvFriends, rvSearch,
                                                                                                        sivBalanceUser, sivCountry, tbtnFriends, tbtnSearch,
                                                                                                        toggleButtonGroup, tvFreeBalance, tvFreeBalanceAmount,
                                                                                                        tvInitials, tvLockedBalance, tvLockedBalanceAmount,
                                                                                                        tvMaxTransfer, tvNoDataFound, tvNoDataFriend,
                                                                                                        tvRecipientText, tvSelectBalance,
                                                                                                        tvSelectedBalanceText, tvTransferTitle, tvUsername,
                                                                                                        usdc);
                                                                                                AppUtil appUtil1 = getAppUtil();
                                                                                                ScreenBinding screenBinding = this.binding;
                                                                                                if (screenBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                appUtil1.applyNavBarBottomMargin(screenBinding.primaryButton);
                                                                                                // Both adapters share appUtil and prefManager and
                                                                                                // differ only in their select handler. They are
                                                                                                // created before the first requests go out, so they
                                                                                                // already exist when any response is handled.
                                                                                                AppUtil memberAppUtil = getAppUtil();
                                                                                                PreferencesStore memberPrefs = getPrefManager();
                                                                                                adapterMember = new TransferMemberAdapter2(memberAppUtil,
                                                                                                        memberPrefs, new FriendSelectHandler());
                                                                                                AppUtil findAppUtil = getAppUtil();
                                                                                                PreferencesStore findPrefs = getPrefManager();
                                                                                                adapterFindMember = new TransferMemberAdapter2(findAppUtil,
                                                                                                        findPrefs, new MemberSelectHandler());
                                                                                                // Requests the direct-members page at the current
                                                                                                // memberPageNo and the balance with fromPullRefresh
                                                                                                // false. Both are observed against the view
                                                                                                // lifecycle created for this view.
                                                                                                loadDirectMembers();
                                                                                                loadBalance(false);
                                                                                                // extraFive gets mode 0. FriendsClickListener
                                                                                                // receives this fragment and a number; each
                                                                                                // registration in this method uses a distinct number
                                                                                                // from 0 to 10, and the action for each number is
                                                                                                // defined in FriendsClickListener.
                                                                                                ScreenBinding screenBinding1 = this.binding;
                                                                                                if (screenBinding1 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                ((ShapeableImageView) screenBinding1.extraFive)
                                                                                                        .setOnClickListener(new FriendsClickListener(this, 0));
                                                                                                ScreenBinding screenBinding2 = this.binding;
                                                                                                if (screenBinding2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // The free and locked labels first show the cached
                                                                                                // "unlocked" and "locked" entries of the
                                                                                                // "wallet_data" preference, before the balance
                                                                                                // request answers. A missing entry falls back to
                                                                                                // "0.00".
                                                                                                TextView freeAmountView = screenBinding2.labelE;
                                                                                                Object[] freeArgs = new Object[1];
                                                                                                AppUtil appUtil2 = getAppUtil();
                                                                                                String unlocked = getPrefManager().getPreference("wallet_data", "unlocked");
                                                                                                String defaultAmount = "0.00";
                                                                                                // formatAmountSmart is given 2 as its precision
                                                                                                // argument, and the "$%s" pattern then prefixes its
                                                                                                // result with a dollar sign.
                                                                                                freeArgs[0] = appUtil2.formatAmountSmart(unlocked == null ? "0.00" : unlocked, 2);
                                                                                                TextViewFormatHelper.formatAndSetText(freeArgs, 1, "$%s",
                                                                                                        "format(format, *args)", freeAmountView);
                                                                                                ScreenBinding screenBinding3 = this.binding;
                                                                                                if (screenBinding3 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                TextView lockedAmountView = screenBinding3.labelH;
                                                                                                Object[] lockedArgs = new Object[1];
                                                                                                AppUtil appUtil3 = getAppUtil();
                                                                                                String locked = getPrefManager().getPreference("wallet_data", "locked");
                                                                                                // Same fallback and formatting as the free label,
                                                                                                // applied to the locked entry.
                                                                                                lockedArgs[0] = appUtil3.formatAmountSmart(locked != null ? locked : defaultAmount, 2);
                                                                                                TextViewFormatHelper.formatAndSetText(lockedArgs, 1, "$%s",
                                                                                                        "format(format, *args)", lockedAmountView);
                                                                                                ScreenBinding screenBinding4 = this.binding;
                                                                                                if (screenBinding4 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // labelI gets mode 1; its text is set further down
                                                                                                // to the localized Max string.
                                                                                                screenBinding4.labelI.setOnClickListener(new FriendsClickListener(this, 1));
                                                                                                ScreenBinding screenBinding5 = this.binding;
                                                                                                if (screenBinding5 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                ((AppCompatButton) screenBinding5.imageOne)
                                                                                                        .setOnClickListener(new FriendsClickListener(this, 2));
                                                                                                ScreenBinding screenBinding6 = this.binding;
                                                                                                if (screenBinding6 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // secondaryButton and tertiaryButton get modes 3 and
                                                                                                // 4; they are labelled FRIENDS and SEARCH below.
                                                                                                screenBinding6.secondaryButton.setOnClickListener(new FriendsClickListener(this, 3));
                                                                                                ScreenBinding screenBinding7 = this.binding;
                                                                                                if (screenBinding7 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                screenBinding7.tertiaryButton.setOnClickListener(new FriendsClickListener(this, 4));
                                                                                                ScreenBinding screenBinding8 = this.binding;
                                                                                                if (screenBinding8 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                ((ImageView) screenBinding8.iconTwo)
                                                                                                        .setOnClickListener(new FriendsClickListener(this, 5));
                                                                                                ScreenBinding screenBinding9 = this.binding;
                                                                                                if (screenBinding9 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                ((ImageView) screenBinding9.iconOne)
                                                                                                        .setOnClickListener(new FriendsClickListener(this, 6));
                                                                                                // imageTwo gets mode 7 and imageThree mode 8. These
                                                                                                // are the two buttons whose enabled states
                                                                                                // updateBalanceTabs flips.
                                                                                                ScreenBinding screenBinding10 = this.binding;
                                                                                                if (screenBinding10 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                ((AppCompatButton) screenBinding10.imageTwo)
                                                                                                        .setOnClickListener(new FriendsClickListener(this, 7));
                                                                                                // callOnClick runs the mode 7 listener registered
                                                                                                // just above, once at start-up, so the screen begins
                                                                                                // in whatever state that tap produces. callOnClick
                                                                                                // does nothing when no listener is set, so the
                                                                                                // registration must stay before this call.
                                                                                                ScreenBinding screenBinding11 = this.binding;
                                                                                                if (screenBinding11 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                ((AppCompatButton) screenBinding11.imageTwo).callOnClick();
                                                                                                ScreenBinding screenBinding12 = this.binding;
                                                                                                if (screenBinding12 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                ((AppCompatButton) screenBinding12.imageThree)
                                                                                                        .setOnClickListener(new FriendsClickListener(this, 8));
                                                                                                ScreenBinding screenBinding13 = this.binding;
                                                                                                if (screenBinding13 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // primaryButton gets mode 9. It is also the view
                                                                                                // passed to applyNavBarBottomMargin above, and its
                                                                                                // text is set below to the title-cased CONTINUE
                                                                                                // string.
                                                                                                screenBinding13.primaryButton.setOnClickListener(new FriendsClickListener(this, 9));
                                                                                                ScreenBinding screenBinding14 = this.binding;
                                                                                                if (screenBinding14 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // Each label text comes from getLocalizedString with
                                                                                                // a key and a resource fallback, so the wording
                                                                                                // depends on the key passed, here "Max".
                                                                                                screenBinding14.labelI.setText(getAppUtil().getLocalizedString("Max", R.string.Max));
                                                                                                ScreenBinding screenBinding15 = this.binding;
                                                                                                if (screenBinding15 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                TextView textView3 = screenBinding15.labelO;
                                                                                                // The TRANSFER and Amount strings are joined with a
                                                                                                // space by the "%s %s" pattern.
                                                                                                TextViewFormatHelper.formatAndSetText(new Object[]{
                                                                                                        getAppUtil().getLocalizedString("TRANSFER", R.string.TRANSFER),
                                                                                                        getAppUtil().getLocalizedString("Amount", R.string.Amount)}, 2,
                                                                                                        "%s %s", "format(format, *args)", textView3);
                                                                                                ScreenBinding screenBinding16 = this.binding;
                                                                                                if (screenBinding16 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // titleView and labelG start with the free and
                                                                                                // locked titles. updateBalanceTabs later only
                                                                                                // recolours these two and rewrites labelN.
                                                                                                TextView textView4 = screenBinding16.titleView;
                                                                                                TextViewFormatHelper.formatAndSetText(new Object[]{
                                                                                                        getAppUtil().getLocalizedString("FREE", R.string.Free),
                                                                                                        getAppUtil().getLocalizedString("YourBalance", R.string.balance)}, 2,
                                                                                                        "%s %s", "format(format, *args)", textView4);
                                                                                                ScreenBinding screenBinding17 = this.binding;
                                                                                                if (screenBinding17 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                TextView textView5 = screenBinding17.labelG;
                                                                                                TextViewFormatHelper.formatAndSetText(new Object[]{
                                                                                                        getAppUtil().getLocalizedString("LOCKED", R.string.locked),
                                                                                                        getAppUtil().getLocalizedString("YourBalance", R.string.balance)}, 2,
                                                                                                        "%s %s", "format(format, *args)", textView5);
                                                                                                ScreenBinding screenBinding18 = this.binding;
                                                                                                if (screenBinding18 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                TextView textView6 = screenBinding18.labelM;
                                                                                                TextViewFormatHelper.formatAndSetText(new Object[]{
                                                                                                        getAppUtil().getLocalizedString("SELECT", R.string.select),
                                                                                                        getAppUtil().getLocalizedString("YourBalance", R.string.balance)}, 2,
                                                                                                        "%s %s", "format(format, *args)", textView6);
                                                                                                ScreenBinding screenBinding19 = this.binding;
                                                                                                if (screenBinding19 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // toTitleCase is applied to CONTINUE,
                                                                                                // CHANGE_RECIPIENT and RECIPIENT, but not to FRIENDS
                                                                                                // or SEARCH, which are shown exactly as
                                                                                                // getLocalizedString returns them.
                                                                                                screenBinding19.primaryButton.setText(getAppUtil()
                                                                                                        .toTitleCase(getAppUtil().getLocalizedString("CONTINUE", R.string.continue1)));
                                                                                                ScreenBinding screenBinding20 = this.binding;
                                                                                                if (screenBinding20 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                ((AppCompatButton) screenBinding20.imageOne).setText(getAppUtil()
                                                                                                        .toTitleCase(getAppUtil().getLocalizedString("CHANGE_RECIPIENT",
                                                                                                                R.string.change_recipient)));
                                                                                                ScreenBinding screenBinding21 = this.binding;
                                                                                                if (screenBinding21 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                screenBinding21.labelL.setText(getAppUtil()
                                                                                                        .toTitleCase(getAppUtil().getLocalizedString("RECIPIENT", R.string.recipient)));
                                                                                                ScreenBinding screenBinding22 = this.binding;
                                                                                                if (screenBinding22 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                screenBinding22.secondaryButton.setText(getAppUtil()
                                                                                                        .getLocalizedString("FRIENDS", R.string.friends));
                                                                                                ScreenBinding screenBinding23 = this.binding;
                                                                                                if (screenBinding23 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                screenBinding23.tertiaryButton.setText(getAppUtil()
                                                                                                        .getLocalizedString("SEARCH", R.string.search));
                                                                                                ScreenBinding screenBinding24 = this.binding;
                                                                                                if (screenBinding24 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                ((EditText) screenBinding24.refreshLayout).setHint(getAppUtil()
                                                                                                        .getLocalizedString("SEARCH", R.string.search));
                                                                                                // AmountTextWatcher is attached to
                                                                                                // fragmentContainer, cast to TextInputEditText, and
                                                                                                // is called on every edit of that field.
                                                                                                ScreenBinding screenBinding25 = this.binding;
                                                                                                if (screenBinding25 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                ((TextInputEditText) screenBinding25.fragmentContainer)
                                                                                                        .addTextChangedListener(new AmountTextWatcher(this));
                                                                                                // ClearButtonWatcher watches refreshLayout. That is
                                                                                                // the same view searchByReferralCode reads, and it
                                                                                                // was given the SEARCH hint just above.
                                                                                                ScreenBinding screenBinding26 = this.binding;
                                                                                                if (screenBinding26 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                ((EditText) screenBinding26.refreshLayout)
                                                                                                        .addTextChangedListener(new ClearButtonWatcher(this));
                                                                                                // iconThree gets the last mode, 10.
                                                                                                ScreenBinding screenBinding27 = this.binding;
                                                                                                if (screenBinding27 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                ((ImageView) screenBinding27.iconThree)
                                                                                                        .setOnClickListener(new FriendsClickListener(this, 10));
                                                                                                // Orientation 1 is LinearLayoutManager.VERTICAL, and
                                                                                                // false means items are laid out in normal order,
                                                                                                // not reversed.
                                                                                                this.layoutManagerFriends = new LinearLayoutManager(getContext(), 1, false);
                                                                                                // Both names hold one instance after this line.
                                                                                                // Assigning a new manager to only one of them later
                                                                                                // would split them.
                                                                                                this.layoutManagerMembers = this.layoutManagerFriends;
                                                                                                // The search manager is a separate instance; see the
                                                                                                // layoutManagerSearch field.
                                                                                                this.layoutManagerSearch = new LinearLayoutManager(getContext(), 1, false);
                                                                                                ScreenBinding screenBinding28 = this.binding;
                                                                                                if (screenBinding28 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // recyclerOne gets FriendsLastItemScrollListener and
                                                                                                // recyclerTwo gets FriendsPagingScrollListener; both
                                                                                                // are handed this fragment.
                                                                                                screenBinding28.recyclerOne.addOnScrollListener(new FriendsLastItemScrollListener(this));
                                                                                                ScreenBinding screenBinding29 = this.binding;
                                                                                                if (screenBinding29 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                screenBinding29.recyclerTwo.addOnScrollListener(new FriendsPagingScrollListener(this));
                                                                                                ScreenBinding screenBinding30 = this.binding;
                                                                                                if (screenBinding30 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // The view returned as the root is the binding's
                                                                                                // barrier field, cast to ConstraintLayout.
                                                                                                // checkNotNullExpressionValue throws if that field
                                                                                                // is null.
                                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) screenBinding30.barrier;
                                                                                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                                                                                return constraintLayout;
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the package:type/entry
        // form, so a missing frame yields a message ending in id/frame that names the exact view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means onCreateView either binds every required child or fails; it never
        // returns a partially set-up view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Selecting a direct member clears the selection in the search results list.
    private final class FriendSelectHandler extends Lambda implements Function1 {
        FriendSelectHandler() {
            super(1);
        }

        /**
         * Called by adapterMember with the tapped member. It returns Unit.INSTANCE because a
         * Function1 must return a value.
         */
        @Override
        public Object invoke(Object object) {
            // The cast throws ClassCastException for anything but a TransferMember, and
            // checkNotNullParameter rejects null before any view changes.
            TransferMember member = (TransferMember) object;
            Intrinsics.checkNotNullParameter(member, "it");
            AppUtil appUtil2 = FriendsFragment.this.getAppUtil();
            ScreenBinding screenBinding = FriendsFragment.this.binding;
            if (screenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Hides cardTwo and reveals the imageFour scroll view, both animated through appUtil.
            appUtil2.setVisibilityAnimated((ConstraintLayout) screenBinding.cardTwo, false);
            AppUtil appUtil3 = FriendsFragment.this.getAppUtil();
            ScreenBinding screenBinding2 = FriendsFragment.this.binding;
            if (screenBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            appUtil3.setVisibilityAnimated((ScrollView) screenBinding2.imageFour, true);
            FriendsFragment fragment = FriendsFragment.this;
            // selectedMember is set before bindMemberView, so the stored member and the one drawn
            // on the card are always the same.
            fragment.selectedMember = member;
            FriendsFragment.bindMemberView(fragment, member);
            // Reading adapterFindMember throws if onCreateView has not created it yet.
            TransferMemberAdapter2 otherAdapter = FriendsFragment.this.adapterFindMember;
            if (otherAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterFindMember");
                throw null;
            }
            // Chained assignment: previousPosition is copied into both selectedPosition and
            // previous. With previousPosition 3, both become 3; previousPosition is then set to -1
            // and row 3 is rebound.
            int previous = otherAdapter.selectedPosition = otherAdapter.previousPosition;
            otherAdapter.previousPosition = -1;
            otherAdapter.notifyItemChanged(previous);
            otherAdapter.notifyItemChanged(otherAdapter.previousPosition);
            return Unit.INSTANCE;
        }
    }

    // Selecting a search result clears the selection in the direct members list.
    private final class MemberSelectHandler extends Lambda implements Function1 {
        /**
         * Mirror of FriendSelectHandler for search results: the same card switch and member
         * binding, but it resets adapterMember instead of adapterFindMember.
         */
        MemberSelectHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object object) {
            // Same cast and null check as the other handler: a non-member throws
            // ClassCastException and null throws before any view changes.
            TransferMember member = (TransferMember) object;
            Intrinsics.checkNotNullParameter(member, "it");
            AppUtil appUtil2 = FriendsFragment.this.getAppUtil();
            ScreenBinding screenBinding = FriendsFragment.this.binding;
            if (screenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Same animated switch as in FriendSelectHandler: cardTwo is hidden and imageFour is
            // shown.
            appUtil2.setVisibilityAnimated((ConstraintLayout) screenBinding.cardTwo, false);
            AppUtil appUtil3 = FriendsFragment.this.getAppUtil();
            ScreenBinding screenBinding2 = FriendsFragment.this.binding;
            if (screenBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            appUtil3.setVisibilityAnimated((ScrollView) screenBinding2.imageFour, true);
            FriendsFragment fragment = FriendsFragment.this;
            // The selection from this list replaces any member chosen earlier from the other list,
            // because both handlers write the one selectedMember field.
            fragment.selectedMember = member;
            FriendsFragment.bindMemberView(fragment, member);
            // Reading adapterMember throws if onCreateView has not created it yet.
            TransferMemberAdapter2 otherAdapter = FriendsFragment.this.adapterMember;
            if (otherAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterMember");
                throw null;
            }
            // The same chained copy as in FriendSelectHandler, applied to the direct-members
            // adapter: selectedPosition and previous take previousPosition, which then becomes -1.
            int previous = otherAdapter.selectedPosition = otherAdapter.previousPosition;
            otherAdapter.previousPosition = -1;
            otherAdapter.notifyItemChanged(previous);
            otherAdapter.notifyItemChanged(otherAdapter.previousPosition);
            // Unit.INSTANCE is the value Kotlin callers expect from a Function1 lambda.
            return Unit.INSTANCE;
        }
    }
}
