/*
 * Reacts to LiveData emissions for an invite screen by updating the owning InviteNewFragment,
 * running one of ten handlers chosen by the integer kind fixed at construction. Kind 0 receives a
 * Boolean and every other kind an ApiResponse, whose status ordinal picks the path: in most
 * handlers 0 turns the progress indicator on, 1 turns it off and reports the VolleyError or
 * message, and 2 consumes the data. The success paths write into the fragment's view binding,
 * preferences and shared fields such as shareLink, templates, templateAdapter, layoutManager and
 * dialogVisible, so they rely on the fragment having built its binding and template adapter first.
 * Some handlers start further work: one launches a template reload coroutine and another calls
 * observeSettings.
 */
package invite;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.gartazo.R;
import com.gartazo.models.EthAddressItem;
import com.gartazo.models.SettingsResponse;
import com.gartazo.models.TempleteModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.invite.InviteNewFragment;
import com.gartazo.ui.invite.TempleteListResponse;

import invite.ActivateMiniwalletBinding;
import invite.OnboardingBinding;
import app.config.ApiConfig;
import app.core.AppUtil;
import app.ui.EthAddressAdapter2;
import app.ui.TemplateAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Each instance serves one stream: kind is read on every onChanged call and is final, so observing
 * several streams needs one instance per kind, all sharing the same fragment.
 */
public final class InviteResponseObserver implements Observer {
    // Selects which response this observer handles.
    public final int kind;
    /**
     * Fragment whose binding, helpers, preferences and fields every handler reads and writes; it
     * is held for as long as the observer is.
     */
    public final InviteNewFragment fragment;

    /**
     * Kinds 0 to 8 each select their own handler; any other value, including a negative one, falls
     * through to onTemplatesUpdate.
     */
    public InviteResponseObserver(InviteNewFragment inviteNewFragment, int kind) {
        this.kind = kind;
        this.fragment = inviteNewFragment;
    }

    /**
     * obj is cast without a type check, so an emission of the wrong type throws
     * ClassCastException. Kinds 0 to 5 are handled inline and kinds 6 and up delegate to the
     * private methods below, each of which returns without producing a value.
     */
    @Override
    public final void onChanged(Object obj) {
        // These start null and stay null unless a branch assigns them: a null trimmedMessage
        // clears the message label, and a null ethAddressAdapter leaves the address list with no
        // adapter at all.
        CharSequence trimmedMessage = null;
        List<EthAddressItem> ethAddresses = null;
        EthAddressAdapter2 ethAddressAdapter = null;
        Object handled = null;
        // 8 is View.GONE; the choose-account text uses it when the address list is empty.
        int hiddenVisibility = 8;
        switch (this.kind) {
            case 0:
                InviteNewFragment inviteNewFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                // Unboxing a null Boolean throws NullPointerException; true builds the fragment's
                // views through setupViews, while false does nothing.
                if (bool.booleanValue()) {
                    inviteNewFragment.setupViews();
                    return;
                }
                return;
            // Fills the banner image, labels, link field and onboarding form from one JSON object,
            // then shows the onboarding icon that matches the colour string.
            case 1:
                InviteNewFragment inviteNewFragment2 = this.fragment;
                ApiResponse apiResponse = (ApiResponse) obj;
                // Ordinal 0 shows progress, 1 reports the failure, 2 applies the data; any higher
                // ordinal is ignored without touching the views.
                int ordinal = apiResponse.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // Progress is hidden and the six stored call-time values in three
                            // preference groups are each overwritten with an empty string before
                            // parsing starts, so they stay blanked even if the parse below fails.
                            inviteNewFragment2.showProgress(false);
                            inviteNewFragment2.getPrefManager().saveValue("portfolio", "api_call_time", "");
                            inviteNewFragment2.getPrefManager().saveValue("team", "api_call_time", "");
                            inviteNewFragment2.getPrefManager().saveValue("buy_package", "api_call_time_affiliate", "");
                            inviteNewFragment2.getPrefManager().saveValue("buy_package", "api_call_time_balance", "");
                            inviteNewFragment2.getPrefManager().saveValue("buy_package", "api_call_time_token", "");
                            inviteNewFragment2.getPrefManager().saveValue("buy_package", "api_call_time_credit", "");
                            // Any exception from here on is logged and ends the handler, leaving
                            // whichever views were already set. A missing key makes JsonObject.get
                            // return null and the following getAsString throw
                            // NullPointerException; a JSON null value makes getAsString throw as
                            // well.
                            try {
                                Object obj2 = apiResponse.data;
                                // A null payload throws here; the catch below logs it.
                                Objects.requireNonNull(obj2);
                                com.google.gson.JsonObject json = (com.google.gson.JsonObject) obj2;
                                // These first reads of title and message make a missing or
                                // non-string value fail before Glide or any view is touched; both
                                // values are read again below when the labels are set.
                                json.get("title").getAsString();
                                json.get("message").getAsString();
                                String imageUrl = json.get("imageurl").getAsString();
                                String colour = json.get("colour").getAsString();
                                // getAsBoolean throws for a missing or non-boolean field, also
                                // before any view changes.
                                boolean showWelcomeImage = json.get("showWelcomeImage").getAsBoolean();
                                // Glide loads imageurl asynchronously into bannerImage;
                                // requireContext throws IllegalStateException when the fragment is
                                // detached, which the catch also absorbs.
                                Glide.with(inviteNewFragment2.requireContext()).load(imageUrl).into(inviteNewFragment2.getBinding().bannerImage);
                                // dialogVisible mirrors the server flag; the checkbox state and
                                // its check-mark drawable follow the same flag, with ic_check_grey
                                // when true and no drawable when false.
                                inviteNewFragment2.dialogVisible = showWelcomeImage;
                                if (showWelcomeImage) {
                                    ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).checkBox.setChecked(showWelcomeImage);
                                    ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).checkBox.setCheckMarkDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(inviteNewFragment2.requireContext(), R.drawable.ic_check_grey));
                                } else {
                                    ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).checkBox.setChecked(showWelcomeImage);
                                    ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).checkBox.setCheckMarkDrawable(null);
                                }
                                ((TextView) inviteNewFragment2.getBinding().titleLabel).setText(json.get("title").getAsString());
                                ((TextView) inviteNewFragment2.getBinding().messageLabel).setText(json.get("message").getAsString());
                                ((MaterialTextView) inviteNewFragment2.getBinding().templateName).setText(json.get("name").getAsString());
                                ((TextInputEditText) inviteNewFragment2.getBinding().linkInput).setText(Editable.Factory.getInstance().newEditable(json.get("linkurl").getAsString()));
                                ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).inputThree.setText(Editable.Factory.getInstance().newEditable(json.get("name").getAsString()));
                                ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).inputOne.setText(Editable.Factory.getInstance().newEditable(json.get("title").getAsString()));
                                ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).inputTwo.setText(Editable.Factory.getInstance().newEditable(json.get("message").getAsString()));
                                // The switch compares with String.equals, so only these six exact
                                // strings change the icons; a lowercase form such as "#e8daa4" or
                                // any other colour falls to default and leaves all six icons as
                                // they were.
                                if (colour != null) {
                                    switch (colour) {
                                        // Only iconThree is shown (0 is View.VISIBLE, 8 is
                                        // View.GONE); kind 4 sets the same layout when it resets
                                        // accentColor to this string.
                                        case "#E8DAA4":
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).iconOne.setVisibility(8);
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).iconThree.setVisibility(0);
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).iconFive.setVisibility(8);
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).iconFour.setVisibility(8);
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).iconTwo.setVisibility(8);
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).imageOne.setVisibility(8);
                                            return;
                                        // Only imageOne is shown.
                                        case "#967464":
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).iconOne.setVisibility(8);
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).iconThree.setVisibility(8);
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).iconFive.setVisibility(8);
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).iconFour.setVisibility(8);
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).iconTwo.setVisibility(8);
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).imageOne.setVisibility(0);
                                            return;
                                        // Only iconFive is shown.
                                        case "#B7BCCB":
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).iconOne.setVisibility(8);
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).iconThree.setVisibility(8);
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).iconFive.setVisibility(0);
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).iconFour.setVisibility(8);
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).iconTwo.setVisibility(8);
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).imageOne.setVisibility(8);
                                            return;
                                        // Only iconFour is shown.
                                        case "#8A96B1":
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).iconOne.setVisibility(8);
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).iconThree.setVisibility(8);
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).iconFive.setVisibility(8);
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).iconFour.setVisibility(0);
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).iconTwo.setVisibility(8);
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).imageOne.setVisibility(8);
                                            return;
                                        // Only iconOne is shown.
                                        case "#8DABAD":
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).iconOne.setVisibility(0);
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).iconThree.setVisibility(8);
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).iconFive.setVisibility(8);
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).iconFour.setVisibility(8);
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).iconTwo.setVisibility(8);
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).imageOne.setVisibility(8);
                                            return;
                                        // Only iconTwo is shown.
                                        case "#A087AB":
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).iconOne.setVisibility(8);
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).iconThree.setVisibility(8);
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).iconFive.setVisibility(8);
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).iconFour.setVisibility(8);
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).iconTwo.setVisibility(0);
                                            ((OnboardingBinding) inviteNewFragment2.getBinding().onboarding).imageOne.setVisibility(8);
                                            return;
                                        default:
                                            return;
                                    }
                                } else {
                                    return;
                                }
                            } catch (Exception e10) {
                                // Logged at info level; progress was already hidden before the
                                // try, so nothing else needs undoing here.
                                Log.i("Exception", e10.toString());
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        // Failure path: a VolleyError is passed to AppUtil.handleError; without
                        // one, the response message is shown in a Toast of duration 1, which is
                        // Toast.LENGTH_LONG.
                        inviteNewFragment2.showProgress(false);
                        if (apiResponse.error != null) {
                            inviteNewFragment2.getAppUtil().handleError(apiResponse.error);
                            return;
                        } else {
                            Toast.makeText(inviteNewFragment2.requireContext(), apiResponse.message, 1).show();
                            return;
                        }
                    }
                } else {
                    // Loading state: only the progress indicator changes, and the views keep their
                    // content until a success or failure arrives.
                    inviteNewFragment2.showProgress(true);
                    return;
                }
            // Publishes settings to the view model and fills the account list, passing the first
            // active address to the adapter. Unlike the neighbouring kinds, ordinal 0 is ignored
            // here, so no progress indicator is shown for this stream.
            case 2:
                InviteNewFragment inviteNewFragment3 = this.fragment;
                ApiResponse apiResponse2 = (ApiResponse) obj;
                int ordinal2 = apiResponse2.status.ordinal();
                // handled is set to Unit only when a VolleyError exists and was passed to
                // handleError, so the toast fires only when there is no error object.
                if (ordinal2 == 1) {
                    VolleyError volleyError = apiResponse2.error;
                    if (volleyError != null) {
                        inviteNewFragment3.getAppUtil().handleError(volleyError);
                        handled = kotlin.Unit.INSTANCE;
                    }
                    if (handled == null) {
                        Toast.makeText(inviteNewFragment3.requireContext(), apiResponse2.message, 1).show();
                        return;
                    }
                    return;
                } else if (ordinal2 != 2) {
                    return;
                } else {
                    ((MutableLiveData) inviteNewFragment3.getViewModel().settingsLiveData).setValue(apiResponse2.data);
                    View view = ((ActivateMiniwalletBinding) inviteNewFragment3.getBinding().inviteEditReferral).activeAccountText;
                    SettingsResponse settingsResponse = (SettingsResponse) apiResponse2.data;
                    // A null SettingsResponse or a null address list throws NullPointerException
                    // here. An empty list hides activeAccountText and a non-empty one shows it.
                    Collection addresses = settingsResponse == null ? null : settingsResponse.getListEthAddresses();
                    Objects.requireNonNull(addresses);
                    view.setVisibility(!addresses.isEmpty() ? 0 : 8);
                    // Same rule for chooseAcountText, reading the address list from the response
                    // again.
                    View textView = (TextView) ((ActivateMiniwalletBinding) inviteNewFragment3.getBinding().inviteEditReferral).chooseAcountText;
                    SettingsResponse settingsResponse2 = (SettingsResponse) apiResponse2.data;
                    Collection addresses2 = settingsResponse2 == null ? null : settingsResponse2.getListEthAddresses();
                    Objects.requireNonNull(addresses2);
                    textView.setVisibility(!addresses2.isEmpty() ? 0 : hiddenVisibility);
                    SettingsResponse settingsResponse3 = (SettingsResponse) apiResponse2.data;
                    // The adapter is built only when the settings and address list exist and at
                    // least one address is active; otherwise ethAddressAdapter stays null.
                    if (settingsResponse3 != null) {
                        List<EthAddressItem> listEthAddresses = settingsResponse3.getListEthAddresses();
                        if (listEthAddresses != null) {
                            // Find the index of the first active address.
                            Iterator iterator = kotlin.collections.CollectionsKt.getIndices(listEthAddresses).iterator();
                            Object index;
                            int position;
                            List<EthAddressItem> currentAddresses;
                            // Walks the indices in order and stops at the first address whose
                            // getActive is true, leaving index as that Integer; if the iterator
                            // runs out, index becomes null. For example, addresses [inactive,
                            // active, active] stop at index 1. The list is read again from
                            // apiResponse2.data on every step, and requireNonNull throws if it
                            // became null.
                            do {
                                if (!iterator.hasNext()) {
                                    index = null;
                                    break;
                                }
                                index = ((kotlin.collections.IntIterator) iterator).next();
                                position = ((Number) index).intValue();
                                SettingsResponse latestSettings = (SettingsResponse) apiResponse2.data;
                                if (latestSettings == null) {
                                    currentAddresses = null;
                                } else {
                                    currentAddresses = latestSettings.getListEthAddresses();
                                }
                                Objects.requireNonNull(currentAddresses);
                            } while (!currentAddresses.get(position).getActive());
                            // A null index means no address is active, so no adapter is created
                            // and the list is left empty.
                            Number activeIndex = (Integer) index;
                            if (activeIndex != null) {
                                int intValue = activeIndex.intValue();
                                Context requireContext = inviteNewFragment3.requireContext();
                                AppUtil appUtil = inviteNewFragment3.getAppUtil();
                                SettingsResponse settingsResponse4 = (SettingsResponse) apiResponse2.data;
                                if (settingsResponse4 != null) {
                                    ethAddresses = settingsResponse4.getListEthAddresses();
                                }
                                Objects.requireNonNull(ethAddresses);
                                // The adapter receives the whole address list, the index of the
                                // first active address and a ConfirmAccountChangeAction bound to
                                // this fragment.
                                ethAddressAdapter = new EthAddressAdapter2(requireContext, appUtil, ethAddresses, intValue, new ConfirmAccountChangeAction(inviteNewFragment3));
                            }
                        }
                    }
                    inviteNewFragment3.getContext();
                    // A new vertical (orientation 1), non-reversed LinearLayoutManager is attached
                    // on every success, followed by the adapter, which may be null and then shows
                    // no rows.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(inviteNewFragment3.getContext(), 1, false);
                    ((RecyclerView) ((ActivateMiniwalletBinding) inviteNewFragment3.getBinding().inviteEditReferral).listLayout).setLayoutManager(linearLayoutManager);
                    ((RecyclerView) ((ActivateMiniwalletBinding) inviteNewFragment3.getBinding().inviteEditReferral).listLayout).setAdapter(ethAddressAdapter);
                    return;
                }
            // Fills the referral field, the inviter text and the fragment's shareLink from a JSON
            // array of referral objects.
            case 3:
                InviteNewFragment inviteNewFragment4 = this.fragment;
                ApiResponse apiResponse3 = (ApiResponse) obj;
                int ordinal3 = apiResponse3.status.ordinal();
                if (ordinal3 != 0) {
                    if (ordinal3 != 1) {
                        if (ordinal3 == 2) {
                            // Progress is hidden before parsing, so a failure below does not leave
                            // the indicator running.
                            inviteNewFragment4.showProgress(false);
                            Object obj4 = apiResponse3.data;
                            // A null payload throws NullPointerException and a non-array payload
                            // ClassCastException; this handler has no catch, so either propagates
                            // out of onChanged.
                            Objects.requireNonNull(obj4);
                            com.google.gson.JsonArray referrals = (com.google.gson.JsonArray) obj4;
                            Log.v("Jordan", String.valueOf(apiResponse3.data));
                            int size = referrals.size();
                            int index = 0;
                            // Every entry writes the same fields, so after the loop the views and
                            // shareLink reflect only the last entry; an empty array leaves them
                            // untouched.
                            while (index < size) {
                                int next = index + 1;
                                com.google.gson.JsonObject referral = referrals.get(index).getAsJsonObject();
                                String referralLink = referral.get("referralLink").getAsString();
                                String referralCode = referral.get("referralCode").getAsString();
                                // A missing firstName or lastName key throws here, ending the
                                // handler, even though neither value is displayed.
                                referral.get("firstName").getAsString();
                                referral.get("lastName").getAsString();
                                String username = referral.get("username").getAsString();
                                // Kotlin split with limit 0 keeps empty pieces, so the double
                                // slash after the scheme yields an empty element and a link ending
                                // in "/" gives an empty last piece.
                                List linkParts = kotlin.text.StringsKt.split(referralLink, new String[]{"/"}, false, 0);
                                String lastPart = ((String) kotlin.collections.CollectionsKt.last(linkParts)).toString();
                                // The text after the final slash becomes shareLink.
                                inviteNewFragment4.shareLink = lastPart;
                                // get(2) needs at least three pieces, i.e. at least two slashes in
                                // the link; a shorter link throws IndexOutOfBoundsException here.
                                String linkBase = (String) linkParts.get(0) + "//" + (String) linkParts.get(1) + (String) linkParts.get(2) + "/";
                                ((TextInputEditText) ((ActivateMiniwalletBinding) inviteNewFragment4.getBinding().inviteEditReferral).editText).setText(Editable.Factory.getInstance().newEditable(referralLink));
                                // The inviter line is the username, a space, then whatever
                                // AppUtil.getLocalizedString returns for the key INVITED_YOU with
                                // resource R.string.invited_you.
                                inviteNewFragment4.getBinding().inviterText.setText(username + ' ' + inviteNewFragment4.getAppUtil().getLocalizedString("INVITED_YOU", R.string.invited_you));
                                ((TextInputEditText) ((ActivateMiniwalletBinding) inviteNewFragment4.getBinding().inviteEditReferral).editText).setText(referralCode);
                                // editText was set to the link and then to the referral code, so
                                // the code is what remains in the field. shareLink was just
                                // assigned a non-null string, so the uninitialized-property guard
                                // below does not fire on this path.
                                String link = inviteNewFragment4.shareLink;
                                if (link == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("last");
                                    throw null;
                                }
                                // highlightText receives the full link together with its last
                                // segment.
                                inviteNewFragment4.highlightText(referralLink, link);
                                index = next;
                            }
                            return;
                        }
                        return;
                    }
                    // Same failure handling as the other kinds: handleError for a VolleyError,
                    // otherwise a long toast with the message.
                    inviteNewFragment4.showProgress(false);
                    if (apiResponse3.error != null) {
                        inviteNewFragment4.getAppUtil().handleError(apiResponse3.error);
                        return;
                    } else {
                        Toast.makeText(inviteNewFragment4.requireContext(), apiResponse3.message, 1).show();
                        return;
                    }
                } else {
                    // Loading state only shows progress.
                    inviteNewFragment4.showProgress(true);
                    return;
                }
            // On success, resets the onboarding form to its default appearance, shows the server
            // message and reloads the template list through a coroutine.
            case 4:
                InviteNewFragment inviteNewFragment5 = this.fragment;
                ApiResponse apiResponse4 = (ApiResponse) obj;
                int ordinal4 = apiResponse4.status.ordinal();
                if (ordinal4 != 0) {
                    if (ordinal4 != 1) {
                        if (ordinal4 == 2) {
                            // Progress hides, the onboarding pager moves to page 1 and the three
                            // onboarding inputs are cleared.
                            inviteNewFragment5.showProgress(false);
                            ((OnboardingBinding) inviteNewFragment5.getBinding().onboarding).pager.setCurrentItem(1);
                            ((OnboardingBinding) inviteNewFragment5.getBinding().onboarding).inputThree.setText("");
                            ((OnboardingBinding) inviteNewFragment5.getBinding().onboarding).inputOne.setText("");
                            ((OnboardingBinding) inviteNewFragment5.getBinding().onboarding).inputTwo.setText("");
                            // bannerLayout becomes visible and the logo switches to
                            // R.drawable.logo_gold.
                            inviteNewFragment5.getBinding().bannerLayout.setVisibility(0);
                            inviteNewFragment5.getBinding().logoImage.setImageResource(R.drawable.logo_gold);
                            ((OnboardingBinding) inviteNewFragment5.getBinding().onboarding).iconOne.setVisibility(8);
                            ((OnboardingBinding) inviteNewFragment5.getBinding().onboarding).iconThree.setVisibility(0);
                            ((OnboardingBinding) inviteNewFragment5.getBinding().onboarding).iconFive.setVisibility(8);
                            ((OnboardingBinding) inviteNewFragment5.getBinding().onboarding).iconFour.setVisibility(8);
                            ((OnboardingBinding) inviteNewFragment5.getBinding().onboarding).iconTwo.setVisibility(8);
                            ((OnboardingBinding) inviteNewFragment5.getBinding().onboarding).imageOne.setVisibility(8);
                            // accentColor goes back to "#E8DAA4", the string whose kind 1 case
                            // shows only iconThree, matching the icon visibility set just above;
                            // the checkbox is then checked with the grey check mark.
                            inviteNewFragment5.accentColor = "#E8DAA4";
                            ((OnboardingBinding) inviteNewFragment5.getBinding().onboarding).checkBox.setChecked(true);
                            ((OnboardingBinding) inviteNewFragment5.getBinding().onboarding).checkBox.setCheckMarkDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(inviteNewFragment5.requireContext(), R.drawable.ic_check_grey));
                            Toast.makeText(inviteNewFragment5.getContext(), apiResponse4.message, 1).show();
                            // templates is emptied before the reload because the template handlers
                            // append to it with addAll; without this the earlier entries would
                            // appear again alongside the reloaded ones.
                            inviteNewFragment5.templates.clear();
                            // The request for user/templates is created here and handed to
                            // InviteTempListCoroutine, launched in the fragment's lifecycle scope
                            // with default start, so it is cancelled when that lifecycle is
                            // destroyed.
                            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(inviteNewFragment5), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InviteTempListCoroutine(inviteNewFragment5.getNetworkUtils().request(0, ApiConfig.BASE_URL + "user/templates", null, com.google.gson.JsonObject.class), inviteNewFragment5, null));
                            return;
                        }
                        return;
                    }
                    inviteNewFragment5.showProgress(false);
                    if (apiResponse4.error != null) {
                        inviteNewFragment5.getAppUtil().handleError(apiResponse4.error);
                        return;
                    } else {
                        Toast.makeText(inviteNewFragment5.requireContext(), apiResponse4.message, 1).show();
                        return;
                    }
                } else {
                    inviteNewFragment5.showProgress(true);
                    return;
                }
            // On success, copies the edited onboarding title and message into the visible title
            // and message labels and shows the server message.
            case 5:
                InviteNewFragment inviteNewFragment6 = this.fragment;
                ApiResponse apiResponse5 = (ApiResponse) obj;
                int ordinal5 = apiResponse5.status.ordinal();
                if (ordinal5 != 0) {
                    if (ordinal5 != 1) {
                        if (ordinal5 == 2) {
                            inviteNewFragment6.showProgress(false);
                            TextView textView2 = (TextView) inviteNewFragment6.getBinding().titleLabel;
                            Editable text = ((OnboardingBinding) inviteNewFragment6.getBinding().onboarding).inputOne.getText();
                            // StringsKt.trim removes leading and trailing whitespace, so "  Hi "
                            // becomes "Hi"; a null Editable sets null, which the TextView shows as
                            // empty text.
                            textView2.setText(text == null ? null : kotlin.text.StringsKt.trim(text));
                            TextView textView3 = (TextView) inviteNewFragment6.getBinding().messageLabel;
                            Editable text2 = ((OnboardingBinding) inviteNewFragment6.getBinding().onboarding).inputTwo.getText();
                            if (text2 != null) {
                                trimmedMessage = kotlin.text.StringsKt.trim(text2);
                            }
                            textView3.setText(trimmedMessage);
                            // The toast uses getContext, which may be null if the fragment has
                            // detached, unlike requireContext on the failure path.
                            Toast.makeText(inviteNewFragment6.getContext(), apiResponse5.message, 1).show();
                            return;
                        }
                        return;
                    }
                    inviteNewFragment6.showProgress(false);
                    if (apiResponse5.error != null) {
                        inviteNewFragment6.getAppUtil().handleError(apiResponse5.error);
                        return;
                    } else {
                        Toast.makeText(inviteNewFragment6.requireContext(), apiResponse5.message, 1).show();
                        return;
                    }
                } else {
                    inviteNewFragment6.showProgress(true);
                    return;
                }
            case 6:
                onReferralResponse(obj);
                return;
            case 7:
                onUserInfoResponse(obj);
                return;
            case 8:
                onTemplatesResponse(obj);
                return;
            // Every kind outside 0 to 8 lands here, including 9 and negative values.
            default:
                onTemplatesUpdate(obj);
                return;
        }
    }

    /**
     * Handles kind 6: on success it stores the returned referral code and link, shows the link in
     * the referral field and hides the search input through setVisibilityAnimated. Ordinal 0 shows
     * progress and ordinal 1 reports the failure as the other kinds do.
     */
    private final void onReferralResponse(Object obj) {
        InviteNewFragment inviteNewFragment = this.fragment;
        ApiResponse apiResponse = (ApiResponse) obj;
        int ordinal = apiResponse.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // Progress is hidden and the server message shown before the payload is read,
                    // so both happen even if the payload turns out to be unusable.
                    inviteNewFragment.showProgress(false);
                    Toast.makeText(inviteNewFragment.getContext(), apiResponse.message, 1).show();
                    Object obj2 = apiResponse.data;
                    // A null payload throws NullPointerException and a non-object
                    // ClassCastException; neither is caught in this method.
                    Objects.requireNonNull(obj2);
                    com.google.gson.JsonObject json = ((com.google.gson.JsonObject) obj2).getAsJsonObject();
                    String referralCode = json.get("referralCode").getAsString();
                    String referralLink = json.get("referralLink").getAsString();
                    // Mode 0 is Context.MODE_PRIVATE. apply updates the in-memory preferences at
                    // once and writes to disk in the background, so later reads of User_ID see the
                    // new code and link immediately.
                    SharedPreferences.Editor edit = inviteNewFragment.requireActivity().getSharedPreferences("User_ID", 0).edit();
                    edit.putString("referralCode", referralCode);
                    edit.putString("referralLink", referralLink);
                    edit.apply();
                    ((TextInputEditText) ((ActivateMiniwalletBinding) inviteNewFragment.getBinding().inviteEditReferral).editText).setText(referralLink);
                    inviteNewFragment.getAppUtil().setVisibilityAnimated((LinearLayout) ((ActivateMiniwalletBinding) inviteNewFragment.getBinding().inviteEditReferral).searchEditText, false);
                    return;
                }
                return;
            }
            inviteNewFragment.showProgress(false);
            if (apiResponse.error != null) {
                inviteNewFragment.getAppUtil().handleError(apiResponse.error);
                return;
            } else {
                Toast.makeText(inviteNewFragment.requireContext(), apiResponse.message, 1).show();
                return;
            }
        }
        // Reached only for ordinal 0, since the other ordinals return earlier.
        inviteNewFragment.showProgress(true);
    }

    /**
     * Handles kinds 9 and above and negative kinds: parses the template list and the template
     * limit, puts the screen into its limit state when the count equals the limit, and fills the
     * template list. It never calls loadTemplateById, and ordinal 0 shows no progress here, unlike
     * the other handlers.
     */
    private final void onTemplatesUpdate(Object obj) {
        InviteNewFragment inviteNewFragment = this.fragment;
        ApiResponse apiResponse = (ApiResponse) obj;
        int ordinal = apiResponse.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    inviteNewFragment.showProgress(false);
                    // A null payload or a missing userTemplates key leaves templatesArray null
                    // instead of throwing at this point.
                    com.google.gson.JsonObject data = (com.google.gson.JsonObject) apiResponse.data;
                    com.google.gson.JsonElement templatesElement;
                    com.google.gson.JsonArray templatesArray;
                    if (data != null && (templatesElement = data.get("userTemplates")) != null) {
                        templatesArray = templatesElement.getAsJsonArray();
                    } else {
                        templatesArray = null;
                    }
                    // Gson maps the array to a list using the Type that TempleteListType supplies;
                    // the result is cast to ArrayList.
                    Object fromJson = new com.google.gson.Gson().fromJson(templatesArray, new TempleteListType().getType());
                    ArrayList arrayList = (ArrayList) fromJson;
                    com.google.gson.JsonObject data2 = (com.google.gson.JsonObject) apiResponse.data;
                    com.google.gson.JsonElement limitElement;
                    Integer maxTemplateLimit;
                    // maxTemplateLimit stays null when the payload or the key is missing, and the
                    // limit branch is then skipped; getAsInt throws for a non-numeric value.
                    if (data2 != null && (limitElement = data2.get("maxTemplateLimit")) != null) {
                        maxTemplateLimit = limitElement.getAsInt();
                    } else {
                        maxTemplateLimit = null;
                    }
                    // The test is equality, not at-least: with a limit of 5, exactly five
                    // templates enter the limit state, while six take the normal branch.
                    if (maxTemplateLimit != null && arrayList.size() == maxTemplateLimit.intValue()) {
                        // Limit state: the create button gets the create_button_pink background.
                        inviteNewFragment.getBinding().createButton.setBackground(inviteNewFragment.getResources().getDrawable(R.drawable.create_button_pink));
                        // InviteTextHelper.bindText is given the TEMPLATE_LIMIT_REACHED key,
                        // R.string.temp_limit and limitText, and the createButton of the object it
                        // returns is disabled.
                        InviteTextHelper.bindText(inviteNewFragment, "TEMPLATE_LIMIT_REACHED", R.string.temp_limit, inviteNewFragment.getBinding().limitText).createButton.setEnabled(false);
                        inviteNewFragment.getAppUtil().setVisibilityAnimated(((OnboardingBinding) inviteNewFragment.getBinding().onboarding).panelLayout, false);
                        // Both the limit and normal branches continue with the same first-template
                        // checks; an empty list only disables nextButton.
                        if (!arrayList.isEmpty()) {
                            // parseInt throws NumberFormatException for a non-numeric id. When the
                            // first template's id is 0, only its name is shown and both navigation
                            // buttons are disabled, returning before templates is extended or the
                            // adapter is attached.
                            if (Integer.parseInt(((TempleteModel) arrayList.get(0)).getTemplateId()) == 0) {
                                ((MaterialTextView) inviteNewFragment.getBinding().templateName).setText(((TempleteModel) arrayList.get(0)).getName());
                                inviteNewFragment.getBinding().nextButton.setEnabled(false);
                                ((ImageButton) inviteNewFragment.getBinding().previousButton).setEnabled(false);
                                return;
                            }
                            // With a nonzero first id, navigation is enabled and that id becomes
                            // the fragment's current template id, with its name shown.
                            inviteNewFragment.getBinding().nextButton.setEnabled(true);
                            ((ImageButton) inviteNewFragment.getBinding().previousButton).setEnabled(true);
                            inviteNewFragment.setTemplateId(Integer.parseInt(((TempleteModel) arrayList.get(0)).getTemplateId()));
                            ((MaterialTextView) inviteNewFragment.getBinding().templateName).setText(((TempleteModel) arrayList.get(0)).getName());
                            // Appends rather than replaces, so templates keeps whatever it held
                            // before; the kind 4 success path clears it before asking for a
                            // reload.
                            inviteNewFragment.templates.addAll(arrayList);
                            TemplateAdapter templateAdapter = inviteNewFragment.templateAdapter;
                            // templateAdapter must already exist; if it is null, Kotlin's
                            // UninitializedPropertyAccessException naming "adapter" is thrown
                            // after templates has already been extended.
                            if (templateAdapter != null) {
                                // The adapter is handed the fragment's whole templates list, not
                                // just this response's entries.
                                templateAdapter.setTemplates(inviteNewFragment.templates);
                                inviteNewFragment.getContext();
                                // A new vertical (1), non-reversed layout manager is stored on the
                                // fragment, and the divider decoration takes its orientation from
                                // it.
                                inviteNewFragment.layoutManager = new LinearLayoutManager(inviteNewFragment.getContext(), 1, false);
                                Context requireContext = inviteNewFragment.requireContext();
                                LinearLayoutManager linearLayoutManager = inviteNewFragment.layoutManager;
                                Objects.requireNonNull(linearLayoutManager);
                                androidx.recyclerview.widget.DividerItemDecoration decoration = new androidx.recyclerview.widget.DividerItemDecoration(requireContext, linearLayoutManager.getOrientation());
                                // requireNonNull throws if AppCompatResources returns null for
                                // R.drawable.divider.
                                Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(inviteNewFragment.requireContext(), R.drawable.divider);
                                Objects.requireNonNull(drawable);
                                decoration.setDrawable(drawable);
                                ((RecyclerView) inviteNewFragment.getBinding().templateList).addItemDecoration(decoration);
                                ((RecyclerView) inviteNewFragment.getBinding().templateList).setLayoutManager(inviteNewFragment.layoutManager);
                                // The decoration and layout manager are set before the adapter is
                                // attached to templateList.
                                RecyclerView recyclerView = (RecyclerView) inviteNewFragment.getBinding().templateList;
                                TemplateAdapter templateAdapter2 = inviteNewFragment.templateAdapter;
                                // templateAdapter is read again; a null value here throws the same
                                // uninitialized-property exception.
                                if (templateAdapter2 != null) {
                                    recyclerView.setAdapter(templateAdapter2);
                                    return;
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                            }
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        } else {
                            // Limit reached with an empty list: only nextButton is disabled,
                            // leaving previousButton and the list as they were.
                            inviteNewFragment.getBinding().nextButton.setEnabled(false);
                            return;
                        }
                    } else if (!arrayList.isEmpty()) {
                        // Normal branch, limit not reached or unknown: the same first-template
                        // rules apply, but the create button, limit text and onboarding panel keep
                        // their current state.
                        if (Integer.parseInt(((TempleteModel) arrayList.get(0)).getTemplateId()) == 0) {
                            ((MaterialTextView) inviteNewFragment.getBinding().templateName).setText(((TempleteModel) arrayList.get(0)).getName());
                            inviteNewFragment.getBinding().nextButton.setEnabled(false);
                            ((ImageButton) inviteNewFragment.getBinding().previousButton).setEnabled(false);
                            return;
                        }
                        // A nonzero first id enables both navigation buttons and becomes the
                        // current template id.
                        inviteNewFragment.getBinding().nextButton.setEnabled(true);
                        ((ImageButton) inviteNewFragment.getBinding().previousButton).setEnabled(true);
                        inviteNewFragment.setTemplateId(Integer.parseInt(((TempleteModel) arrayList.get(0)).getTemplateId()));
                        ((MaterialTextView) inviteNewFragment.getBinding().templateName).setText(((TempleteModel) arrayList.get(0)).getName());
                        // Appends to the fragment's templates, as in the limit branch.
                        inviteNewFragment.templates.addAll(arrayList);
                        TemplateAdapter templateAdapter3 = inviteNewFragment.templateAdapter;
                        if (templateAdapter3 != null) {
                            templateAdapter3.setTemplates(inviteNewFragment.templates);
                            inviteNewFragment.getContext();
                            // Same list setup as the limit branch: a new vertical layout manager,
                            // a divider decoration and then the adapter.
                            inviteNewFragment.layoutManager = new LinearLayoutManager(inviteNewFragment.getContext(), 1, false);
                            Context requireContext2 = inviteNewFragment.requireContext();
                            LinearLayoutManager linearLayoutManager2 = inviteNewFragment.layoutManager;
                            Objects.requireNonNull(linearLayoutManager2);
                            androidx.recyclerview.widget.DividerItemDecoration decoration2 = new androidx.recyclerview.widget.DividerItemDecoration(requireContext2, linearLayoutManager2.getOrientation());
                            Drawable drawable2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(inviteNewFragment.requireContext(), R.drawable.divider);
                            Objects.requireNonNull(drawable2);
                            decoration2.setDrawable(drawable2);
                            ((RecyclerView) inviteNewFragment.getBinding().templateList).addItemDecoration(decoration2);
                            ((RecyclerView) inviteNewFragment.getBinding().templateList).setLayoutManager(inviteNewFragment.layoutManager);
                            RecyclerView recyclerView2 = (RecyclerView) inviteNewFragment.getBinding().templateList;
                            TemplateAdapter templateAdapter4 = inviteNewFragment.templateAdapter;
                            if (templateAdapter4 != null) {
                                recyclerView2.setAdapter(templateAdapter4);
                                return;
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    } else {
                        // Empty list without a limit state: only nextButton is disabled.
                        inviteNewFragment.getBinding().nextButton.setEnabled(false);
                        return;
                    }
                }
                return;
            }
            inviteNewFragment.showProgress(false);
            if (apiResponse.error != null) {
                inviteNewFragment.getAppUtil().handleError(apiResponse.error);
                return;
            } else {
                Toast.makeText(inviteNewFragment.requireContext(), apiResponse.message, 1).show();
                return;
            }
        }
    }

    /**
     * Handles kind 8 with the same parsing and list setup as onTemplatesUpdate, but the limit test
     * is count at least limit, a missing limit throws at requireNonNull, and the first template is
     * also loaded through InviteNewFragment.loadTemplateById. Ordinal 0 is ignored instead of
     * showing progress.
     */
    private final void onTemplatesResponse(Object obj) {
        InviteNewFragment inviteNewFragment = this.fragment;
        ApiResponse apiResponse = (ApiResponse) obj;
        int ordinal = apiResponse.status.ordinal();
        if (ordinal != 1) {
            if (ordinal == 2) {
                inviteNewFragment.showProgress(false);
                com.google.gson.JsonObject data = (com.google.gson.JsonObject) apiResponse.data;
                com.google.gson.JsonElement templatesElement;
                com.google.gson.JsonArray templatesArray;
                if (data != null && (templatesElement = data.get("userTemplates")) != null) {
                    templatesArray = templatesElement.getAsJsonArray();
                } else {
                    templatesArray = null;
                }
                // TempleteListResponse supplies the Gson target Type here.
                Object fromJson = new com.google.gson.Gson().fromJson(templatesArray, new TempleteListResponse().getType());
                ArrayList arrayList = (ArrayList) fromJson;
                com.google.gson.JsonObject data2 = (com.google.gson.JsonObject) apiResponse.data;
                com.google.gson.JsonElement limitElement;
                Integer maxTemplateLimit;
                if (data2 != null && (limitElement = data2.get("maxTemplateLimit")) != null) {
                    maxTemplateLimit = limitElement.getAsInt();
                } else {
                    maxTemplateLimit = null;
                }
                int size = arrayList.size();
                // A payload without maxTemplateLimit throws NullPointerException here, after
                // progress has been hidden but before any other view changes.
                Objects.requireNonNull(maxTemplateLimit);
                // At least, not equality: with a limit of 5, both five and six templates enter the
                // limit state.
                if (size >= maxTemplateLimit.intValue()) {
                    inviteNewFragment.getBinding().createButton.setBackground(inviteNewFragment.getResources().getDrawable(R.drawable.create_button_pink));
                    // Same limit styling as onTemplatesUpdate: the limit text is bound and the
                    // create button disabled.
                    InviteTextHelper.bindText(inviteNewFragment, "TEMPLATE_LIMIT_REACHED", R.string.temp_limit, inviteNewFragment.getBinding().limitText).createButton.setEnabled(false);
                    inviteNewFragment.getAppUtil().setVisibilityAnimated(((OnboardingBinding) inviteNewFragment.getBinding().onboarding).panelLayout, false);
                    if (!arrayList.isEmpty()) {
                        // A first template with id 0 is still loaded through loadTemplateById with
                        // id 0, but templates is not extended and no adapter is attached.
                        if (Integer.parseInt(((TempleteModel) arrayList.get(0)).getTemplateId()) == 0) {
                            ((MaterialTextView) inviteNewFragment.getBinding().templateName).setText(((TempleteModel) arrayList.get(0)).getName());
                            InviteNewFragment.loadTemplateById(inviteNewFragment, Integer.parseInt(((TempleteModel) arrayList.get(0)).getTemplateId()));
                            inviteNewFragment.getBinding().nextButton.setEnabled(false);
                            ((ImageButton) inviteNewFragment.getBinding().previousButton).setEnabled(false);
                            return;
                        }
                        // For a nonzero id, navigation is enabled, the id stored and its name
                        // shown before the list is built.
                        inviteNewFragment.getBinding().nextButton.setEnabled(true);
                        ((ImageButton) inviteNewFragment.getBinding().previousButton).setEnabled(true);
                        inviteNewFragment.setTemplateId(Integer.parseInt(((TempleteModel) arrayList.get(0)).getTemplateId()));
                        ((MaterialTextView) inviteNewFragment.getBinding().templateName).setText(((TempleteModel) arrayList.get(0)).getName());
                        // Appends to the fragment's templates list, which kind 4 clears before
                        // requesting a reload.
                        inviteNewFragment.templates.addAll(arrayList);
                        TemplateAdapter templateAdapter = inviteNewFragment.templateAdapter;
                        // A missing templateAdapter throws UninitializedPropertyAccessException
                        // naming "adapter", after templates has already been extended.
                        if (templateAdapter != null) {
                            templateAdapter.setTemplates(inviteNewFragment.templates);
                            inviteNewFragment.getContext();
                            inviteNewFragment.layoutManager = new LinearLayoutManager(inviteNewFragment.getContext(), 1, false);
                            Context requireContext = inviteNewFragment.requireContext();
                            LinearLayoutManager linearLayoutManager = inviteNewFragment.layoutManager;
                            Objects.requireNonNull(linearLayoutManager);
                            androidx.recyclerview.widget.DividerItemDecoration decoration = new androidx.recyclerview.widget.DividerItemDecoration(requireContext, linearLayoutManager.getOrientation());
                            Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(inviteNewFragment.requireContext(), R.drawable.divider);
                            Objects.requireNonNull(drawable);
                            decoration.setDrawable(drawable);
                            ((RecyclerView) inviteNewFragment.getBinding().templateList).addItemDecoration(decoration);
                            ((RecyclerView) inviteNewFragment.getBinding().templateList).setLayoutManager(inviteNewFragment.layoutManager);
                            RecyclerView recyclerView = (RecyclerView) inviteNewFragment.getBinding().templateList;
                            TemplateAdapter templateAdapter2 = inviteNewFragment.templateAdapter;
                            if (templateAdapter2 != null) {
                                recyclerView.setAdapter(templateAdapter2);
                                // The first template is loaded only after the adapter has been
                                // attached to templateList.
                                InviteNewFragment.loadTemplateById(inviteNewFragment, Integer.parseInt(((TempleteModel) arrayList.get(0)).getTemplateId()));
                                return;
                            }
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    } else {
                        // Limit state with an empty list: only nextButton is disabled and nothing
                        // is loaded.
                        inviteNewFragment.getBinding().nextButton.setEnabled(false);
                        return;
                    }
                } else if (!arrayList.isEmpty()) {
                    // Normal branch, same rules: id 0 loads that template and disables navigation,
                    // returning before the list is built.
                    if (Integer.parseInt(((TempleteModel) arrayList.get(0)).getTemplateId()) == 0) {
                        ((MaterialTextView) inviteNewFragment.getBinding().templateName).setText(((TempleteModel) arrayList.get(0)).getName());
                        InviteNewFragment.loadTemplateById(inviteNewFragment, Integer.parseInt(((TempleteModel) arrayList.get(0)).getTemplateId()));
                        inviteNewFragment.getBinding().nextButton.setEnabled(false);
                        ((ImageButton) inviteNewFragment.getBinding().previousButton).setEnabled(false);
                        return;
                    }
                    // A nonzero first id enables navigation and is stored as the current template
                    // id.
                    inviteNewFragment.getBinding().nextButton.setEnabled(true);
                    ((ImageButton) inviteNewFragment.getBinding().previousButton).setEnabled(true);
                    inviteNewFragment.setTemplateId(Integer.parseInt(((TempleteModel) arrayList.get(0)).getTemplateId()));
                    ((MaterialTextView) inviteNewFragment.getBinding().templateName).setText(((TempleteModel) arrayList.get(0)).getName());
                    // templates is extended before the adapter is given the whole list.
                    inviteNewFragment.templates.addAll(arrayList);
                    TemplateAdapter templateAdapter3 = inviteNewFragment.templateAdapter;
                    if (templateAdapter3 != null) {
                        templateAdapter3.setTemplates(inviteNewFragment.templates);
                        inviteNewFragment.getContext();
                        inviteNewFragment.layoutManager = new LinearLayoutManager(inviteNewFragment.getContext(), 1, false);
                        Context requireContext2 = inviteNewFragment.requireContext();
                        LinearLayoutManager linearLayoutManager2 = inviteNewFragment.layoutManager;
                        Objects.requireNonNull(linearLayoutManager2);
                        androidx.recyclerview.widget.DividerItemDecoration decoration2 = new androidx.recyclerview.widget.DividerItemDecoration(requireContext2, linearLayoutManager2.getOrientation());
                        Drawable drawable2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(inviteNewFragment.requireContext(), R.drawable.divider);
                        Objects.requireNonNull(drawable2);
                        decoration2.setDrawable(drawable2);
                        ((RecyclerView) inviteNewFragment.getBinding().templateList).addItemDecoration(decoration2);
                        ((RecyclerView) inviteNewFragment.getBinding().templateList).setLayoutManager(inviteNewFragment.layoutManager);
                        RecyclerView recyclerView2 = (RecyclerView) inviteNewFragment.getBinding().templateList;
                        TemplateAdapter templateAdapter4 = inviteNewFragment.templateAdapter;
                        if (templateAdapter4 != null) {
                            recyclerView2.setAdapter(templateAdapter4);
                            // As in the limit branch, the first template is loaded once the
                            // adapter is attached.
                            InviteNewFragment.loadTemplateById(inviteNewFragment, Integer.parseInt(((TempleteModel) arrayList.get(0)).getTemplateId()));
                            return;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                } else {
                    // Empty list below the limit: only nextButton is disabled.
                    inviteNewFragment.getBinding().nextButton.setEnabled(false);
                    return;
                }
            }
            return;
        }
        // Reached only for ordinal 1: progress hides and the failure is reported as in the other
        // handlers.
        inviteNewFragment.showProgress(false);
        if (apiResponse.error != null) {
            inviteNewFragment.getAppUtil().handleError(apiResponse.error);
        } else {
            Toast.makeText(inviteNewFragment.requireContext(), apiResponse.message, 1).show();
        }
    }

    /**
     * Handles kind 7: on success it clears the stored call-time values, saves the user's profile
     * fields under the User_ID group, highlights the referral link's last segment and then calls
     * observeSettings. Parsing failures are caught and logged with progress hidden.
     */
    private final void onUserInfoResponse(Object obj) {
        InviteNewFragment inviteNewFragment = this.fragment;
        ApiResponse apiResponse = (ApiResponse) obj;
        int ordinal = apiResponse.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    try {
                        // The same six call-time values that kind 1 clears are blanked first,
                        // before the payload is checked.
                        inviteNewFragment.getPrefManager().saveValue("portfolio", "api_call_time", "");
                        inviteNewFragment.getPrefManager().saveValue("team", "api_call_time", "");
                        inviteNewFragment.getPrefManager().saveValue("buy_package", "api_call_time_affiliate", "");
                        inviteNewFragment.getPrefManager().saveValue("buy_package", "api_call_time_balance", "");
                        inviteNewFragment.getPrefManager().saveValue("buy_package", "api_call_time_token", "");
                        inviteNewFragment.getPrefManager().saveValue("buy_package", "api_call_time_credit", "");
                        Object obj2 = apiResponse.data;
                        Objects.requireNonNull(obj2);
                        com.google.gson.JsonObject json = (com.google.gson.JsonObject) obj2;
                        // The toast appears before any field is read, so it shows even when a
                        // later field is missing; fields saved before a failing one stay saved.
                        Toast.makeText(inviteNewFragment.requireContext(), apiResponse.message, 1).show();
                        String userId = json.get("id").getAsString();
                        String referralCode = json.get("referralCode").getAsString();
                        String referralLink = json.get("referralLink").getAsString();
                        // Each savePref writes one key into the User_ID group. mobileNoVerified,
                        // member and emailVerified are read with getAsString and stored as text.
                        inviteNewFragment.getAppUtil().savePref("User_ID", "user_id", userId);
                        inviteNewFragment.getAppUtil().savePref("User_ID", "referralCode", referralCode);
                        inviteNewFragment.getAppUtil().savePref("User_ID", "referralLink", referralLink);
                        inviteNewFragment.getAppUtil().savePref("User_ID", "mobileNo", json.get("mobileNo").getAsString());
                        inviteNewFragment.getAppUtil().savePref("User_ID", "email", json.get("email").getAsString());
                        inviteNewFragment.getAppUtil().savePref("User_ID", "mobileNoVerified", json.get("mobileNoVerified").getAsString());
                        AppUtil appUtil = inviteNewFragment.getAppUtil();
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(json.get("firstName").getAsString());
                        sb2.append(' ');
                        sb2.append(json.get("lastName").getAsString());
                        // name joins the first and last name with a space and name2 joins them
                        // without one: first "A" and last "B" give "A B" and "AB".
                        appUtil.savePref("User_ID", "name", sb2.toString());
                        inviteNewFragment.getAppUtil().savePref("User_ID", "name2", json.get("firstName").getAsString() + json.get("lastName").getAsString());
                        inviteNewFragment.getAppUtil().savePref("User_ID", "member", json.get("member").getAsString());
                        inviteNewFragment.getAppUtil().savePref("User_ID", "emailVerified", json.get("emailVerified").getAsString());
                        // split keeps empty pieces, so lastPart is the text after the final slash,
                        // and an empty string when the link ends with "/"; first throws
                        // NoSuchElementException only on an empty list, which split never returns.
                        List linkParts = kotlin.text.StringsKt.split(referralLink, new String[]{"/"}, false, 0);
                        String lastPart = ((String) kotlin.collections.CollectionsKt.last(linkParts)).toString();
                        String firstPart = (String) kotlin.collections.CollectionsKt.first(linkParts);
                        // The full link and its last segment go to highlightText, as kind 3 does
                        // with shareLink.
                        inviteNewFragment.highlightText(referralLink, lastPart);
                        inviteNewFragment.showProgress(false);
                        // observeSettings runs only after every field has been read and saved and
                        // progress has been hidden.
                        inviteNewFragment.observeSettings();
                        return;
                    } catch (Exception e10) {
                        // Any failure hides progress and logs the exception at verbose level;
                        // observeSettings is skipped.
                        inviteNewFragment.showProgress(false);
                        Log.v("Exception", e10.toString());
                        return;
                    }
                }
                return;
            }
            inviteNewFragment.showProgress(false);
            if (apiResponse.error != null) {
                inviteNewFragment.getAppUtil().handleError(apiResponse.error);
                return;
            } else {
                Toast.makeText(inviteNewFragment.requireContext(), apiResponse.message, 1).show();
                return;
            }
        }
        // Reached only for ordinal 0.
        inviteNewFragment.showProgress(true);
    }
}
