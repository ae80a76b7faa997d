/*
 * Runs the wallet screen. It binds the layout, fills its labels, loads the member's portfolio
 * totals and then the purchased packages. loadPortfolio either queues a Volley request with
 * PortfolioCallbacks listeners or passes a cached response straight to handlePortfolioResponse.
 * handlePortfolioResponse fills the token figures, swaps in the NFT card fragment, and then either
 * requests the package data or passes the cached copy to handlePackagesResponse. That method
 * rebuilds the shared packages list and sections map group by group, gives the sections to a
 * PackageAdapter, and opens the received-package dialog for the top of pendingStack. onCreateView
 * must assign binding before any other method touches the views.
 */
package com.gartazo.ui.my_account.my_wallet;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.packages.PackageAdapter2;
import app.packages.PackageAdapter;
import app.packages.WindowUtils;


import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import com.gartazo.R;
import com.gartazo.models.PortBusinessModel;

import androidx.core.content.ContextCompat;

import app.config.ApiConfig;

import app.binding.ActivateMiniwalletTeamBinding;
import com.gartazo.ui.my_account.my_wallet.ScreenBinding;

import app.ui2.ProgressDialogFragment;

import app.dispatch.ResponseHandler;

import j$.util.DesugarTimeZone;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;


import androidx.navigation.ui.NavigationUI;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.listeners.TextViewFormatHelper;
import app.listeners.ParamStringBuilder;

import com.android.volley.RequestQueue;

import kotlin.text.StringsKt;

import app.core.AppUtil;
import app.core.NetworkUtils;
import app.core.PreferencesStore;

import androidx.viewbinding.ViewBindings;

import app.lootbox.ActivationCallback;

import app.nft.ActivationClickListener;
import app.nft.CountdownTimer;
import app.nft.NftCardsFragment;
import app.nft.PortfolioStringRequest;
import app.nft.PortfolioCallbacks;
import app.nft.BasePortfolioFragment;
import app.nft.PortfolioClickListener;
import app.nft.PortfolioStringRequestAlt;

/**
 * Portfolio screen showing the wallet's token values and the user's packages.
 */
public final class Portfolio extends BasePortfolioFragment {
    public static final int ZERO = 0;
    /**
     * View binding built in onCreateView. Every method that reads it checks it first and throws
     * UninitializedPropertyAccessException naming "binding" if onCreateView has not yet assigned
     * it.
     */
    public ScreenBinding binding;
    /**
     * Preference store that holds cache expiry times and cached API responses. No shown code
     * assigns it, so it must be set before getPrefManager is called.
     */
    public PreferencesStore prefManager;
    /**
     * Volley queue that takes every network request of this screen. It must be assigned before
     * loadPortfolio, handlePortfolioResponse or activateVoucher runs, because they reach it
     * through getQueue.
     */
    public RequestQueue queue;
    /**
     * Loading dialog shown by onCreateView. The response handlers dismiss it once their work ends,
     * and only when it is still added.
     */
    public ProgressDialogFragment dialogFragment;
    /**
     * Last received-package dialog built by showReceivedDialog. It is kept so that the next call
     * of handlePackagesResponse can check it before a new dialog may be shown.
     */
    public AlertDialog dialog;

    /**
     * Returns appUtil, which nearly every method uses for translations, preferences, number
     * formatting and auth headers. It fails fast if the field was never assigned.
     */
    public final AppUtil getAppUtil() {
        AppUtil util = this.appUtil;
        if (util != null)
            return util;
        // Intrinsics.throwUninitializedPropertyAccessException always throws, so the following
        // throw null only ends the method for the compiler and is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("appUtil");
        throw null;
    }

    /**
     * Helper for translated strings, stored preferences, decimal formatting and request headers.
     * Its getter throws when the field is still null.
     */
    public AppUtil appUtil;

    /**
     * Same guard as getAppUtil: returns the preference store, or throws
     * UninitializedPropertyAccessException naming "prefManager" when it is null.
     */
    public final PreferencesStore getPrefManager() {
        PreferencesStore manager = this.prefManager;
        if (manager != null)
            return manager;
        Intrinsics.throwUninitializedPropertyAccessException("prefManager");
        throw null;
    }

    /**
     * Returns the request queue, or throws naming "queue" when it is unset. Every request built by
     * this screen goes through this getter.
     */
    public final RequestQueue getQueue() {
        RequestQueue requestQueue = this.queue;
        if (requestQueue != null)
            return requestQueue;
        Intrinsics.throwUninitializedPropertyAccessException("queue");
        throw null;
    }

    /**
     * Sets every static label, title and button text of the screen from translation keys with
     * resource fallbacks, and attaches the three click listeners. onCreateView, onStart and
     * onResume each call it, so it must stay idempotent. Calling it twice only re-sets the same
     * text and replaces the listeners.
     */
    public final void updateTexts() {
        // Each view access re-reads binding and null-checks it. A call made before onCreateView
        // therefore fails at the first label and sets none of the others.
        ScreenBinding screenBinding = this.binding;
        if (screenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // capitalizeWords is applied on top of the translated value, so the "more" label keeps
        // word-capitalised text whatever case the translation uses.
        screenBinding.labelK.setText(getAppUtil().capitalizeWords(getAppUtil().getTranslations("MORE", R.string.more)));
        ScreenBinding screenBinding2 = this.binding;
        if (screenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialToolbar) screenBinding2.toolbar).setTitle(getAppUtil().getTranslations("MY_WALLET", R.string.my_wallet));
        ScreenBinding screenBinding3 = this.binding;
        if (screenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each getTranslations call passes a translation key together with a string resource id;
        // the returned text is set as is.
        screenBinding3.titleView.setText(getAppUtil().getTranslations("POOL", R.string.pool));
        ScreenBinding screenBinding4 = this.binding;
        if (screenBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        screenBinding4.labelI.setText(getAppUtil().getTranslations("MY_NFT_CARDS", R.string.my_nft_cards));
        ScreenBinding screenBinding5 = this.binding;
        if (screenBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        screenBinding5.labelH.setText(getAppUtil().getTranslations("MY_BONUSES", R.string.my_bonuses));
        ScreenBinding screenBinding6 = this.binding;
        if (screenBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        screenBinding6.labelP.setText(getAppUtil().getTranslations("MY_STATUS", R.string.my_status));
        ScreenBinding screenBinding7 = this.binding;
        if (screenBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The three buttons get their texts here. Their listeners are attached at the end of the
        // method, after all the texts.
        screenBinding7.secondaryButton.setText(getAppUtil().getTranslations("VIEW_SCHEDULE", R.string.view_schedule));
        ScreenBinding screenBinding8 = this.binding;
        if (screenBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Like the "more" label, the withdraw text goes through capitalizeWords, while the deposit
        // and schedule texts are used unchanged.
        screenBinding8.tertiaryButton.setText(getAppUtil().capitalizeWords(getAppUtil().getTranslations("WITHDRAW", R.string.Withdraw)));
        ScreenBinding screenBinding9 = this.binding;
        if (screenBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        screenBinding9.primaryButton.setText(getAppUtil().getTranslations("Deposit", R.string.Deposit));
        ScreenBinding screenBinding10 = this.binding;
        if (screenBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        screenBinding10.labelN.setText(getAppUtil().getTranslations("SPENT_TOTAL", R.string.spent_total));
        ScreenBinding screenBinding11 = this.binding;
        if (screenBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = screenBinding11.labelJ;
        // Builds "%s %s" from two localized parts, with the second part passed through toTitleCase
        // first. For example, "My" and "tokens" give "My Tokens" when toTitleCase capitalises each
        // word.
        TextViewFormatHelper.setFormattedText(new Object[]{getAppUtil().getLocalizedString("MY", R.string.my), getAppUtil().toTitleCase(getAppUtil().getLocalizedString("Tokens", R.string.tokens))}, 2, "%s %s", "format(format, *args)", textView);
        ScreenBinding screenBinding12 = this.binding;
        if (screenBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        screenBinding12.labelE.setText(getAppUtil().getTranslations("YOUR_TOKEN_UNLOCKED", R.string.your_token_unlocked));
        ScreenBinding screenBinding13 = this.binding;
        if (screenBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView2 = (TextView) screenBinding13.extraSix;
        AppUtil appUtil = getAppUtil();
        String string = getAppUtil().getTranslations("Tokens", R.string.tokens);
        String string2 = getAppUtil().getTranslations("UNLOCK_NEXT", R.string.unlock_next);
        // Joins two translations and adds a colon. For example, "Tokens" and "unlock next" give
        // "Tokens unlock next:", which capitalizeWords then processes before display.
        String format = String.format("%s %s:", Arrays.copyOf(new Object[]{string, string2}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView2.setText(appUtil.capitalizeWords(format));
        ScreenBinding screenBinding14 = this.binding;
        if (screenBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView3 = (TextView) screenBinding14.extraFive;
        // The same two-argument pattern labels the total, locked and available token cards, each
        // with "Tokens" followed by its own word.
        TextViewFormatHelper.setFormattedText(new Object[]{getAppUtil().getLocalizedString("Tokens", R.string.tokens), getAppUtil().getLocalizedString("Total", R.string.Total)}, 2, "%s %s", "format(format, *args)", textView3);
        ScreenBinding screenBinding15 = this.binding;
        if (screenBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView4 = (TextView) screenBinding15.extraTwo;
        TextViewFormatHelper.setFormattedText(new Object[]{getAppUtil().getLocalizedString("Tokens", R.string.tokens), getAppUtil().getLocalizedString("LOCKED", R.string.locked)}, 2, "%s %s", "format(format, *args)", textView4);
        ScreenBinding screenBinding16 = this.binding;
        if (screenBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView5 = (TextView) screenBinding16.iconTwo;
        TextViewFormatHelper.setFormattedText(new Object[]{getAppUtil().getLocalizedString("Tokens", R.string.tokens), getAppUtil().getLocalizedString("AVAILABLE", R.string.available)}, 2, "%s %s", "format(format, *args)", textView5);
        ScreenBinding screenBinding17 = this.binding;
        if (screenBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView6 = screenBinding17.labelG;
        // A single-argument "%s:" format, so the amount label always ends with a colon after the
        // localized word.
        TextViewFormatHelper.setFormattedText(new Object[]{getAppUtil().getLocalizedString("Amount", R.string.Amount)}, 1, "%s:", "format(format, *args)", textView6);
        ScreenBinding screenBinding18 = this.binding;
        if (screenBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // All three listeners share the PortfolioClickListener class and differ only in the
        // integer passed with this fragment: 0 for the schedule button, 1 for withdraw and 2 for
        // the "more" label.
        screenBinding18.secondaryButton.setOnClickListener(new PortfolioClickListener(this, 0));
        ScreenBinding screenBinding19 = this.binding;
        if (screenBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        screenBinding19.tertiaryButton.setOnClickListener(new PortfolioClickListener(this, 1));
        ScreenBinding screenBinding20 = this.binding;
        if (screenBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The listener is set after the text, so each call replaces the previous listener rather
        // than stacking listeners.
        screenBinding20.labelK.setOnClickListener(new PortfolioClickListener(this, 2));
    }

    /**
     * Flat list of every parsed package plus one empty header model per shown group.
     * handlePackagesResponse clears it and refills it, and the parse methods use it to skip models
     * already present according to PortBusinessModel equality.
     */
    public final ArrayList<PortBusinessModel> packages = new ArrayList<>();
    /**
     * Holds the used packages in ascending receivedAt order, so that pop returns the one with the
     * highest value. It is cleared and refilled on every handlePackagesResponse.
     */
    public final Stack<PortBusinessModel> pendingStack = new Stack<>();
    /**
     * Data for the old-package list. Keys run 0, 1, 2 and so on, in insertion order. Each value is
     * either a header String or a List of PortBusinessModel for one group. Because every put uses
     * the current size as its key, entries must never be removed piecemeal. Only a full clear
     * keeps the keys contiguous.
     */
    public final HashMap<Integer, Object> sections = new HashMap<>();

    /**
     * Starts a portfolio refresh. Online, it either queues a fresh request or reuses the cached
     * response while the stored expiry time lies ahead; offline, it only shows an alert. The
     * spinner is switched on at once and switched off after a fixed delay, whatever the outcome.
     */
    public final void loadPortfolio() {
        ScreenBinding screenBinding = this.binding;
        if (screenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SwipeRefreshLayout) screenBinding.refreshLayout).setRefreshing(true);
        // A connection type of zero takes the else branch and shows the "internet" alert. Any
        // other value counts as online.
        if (NetworkUtils.getConnectionType(requireContext()) != 0) {
            // A cached response is used until the stored expiry time has passed.
            String cachedTime = getPrefManager().getApiTime("portfolio", "api_call_time");
            // The stored value is read as an epoch time in milliseconds. A fetch happens when it
            // is null or empty, or when now is at or past it. For example, stored 5000 with now at
            // 4000 reuses the cache, and now at 5000 refetches. A stored value that is not a
            // number makes Long.parseLong throw.
            if (cachedTime == null || !(cachedTime.length() > 0) || System.currentTimeMillis() >= Long.parseLong(cachedTime)) {
                // URL shape: BASE_URL + "members/" + stored user id + "/portfolio". The id is read
                // with the preference keys "User_ID" and "user_id".
                String url = ApiConfig.BASE_URL + "members/" + getAppUtil().getPrefrence("User_ID", "user_id") + "/portfolio";
                PortfolioCallbacks onResponse = new PortfolioCallbacks(this, 2);
                PortfolioCallbacks onError = new PortfolioCallbacks(this, 3);
                Request dataRequest = new PortfolioStringRequestAlt(this, url, onResponse, onError);
                // 60-second timeout, one retry and a backoff multiplier of 1.0, so a failing call
                // can take up to about two minutes before the error listener runs.
                dataRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
                getQueue().add(dataRequest);
            } else {
                // The cached body goes straight to handlePortfolioResponse. That method then
                // decides on its own whether the package list also comes from the cache.
                handlePortfolioResponse(getPrefManager().getAPI("portfolio", "portfolio"));
            }
        } else {
            // With no connection, neither a request nor a cached replay happens, and the previous
            // figures stay on screen.
            getAppUtil().showAlert("internet");
        }
        // Turns the refresh spinner off 2000 ms after the call, whether or not the request has
        // finished. The spinner therefore never reflects the real request duration.
        new Handler(Looper.getMainLooper()).postDelayed(() -> binding.refresh.setRefreshing(false), 2000L);
    }

    /**
     * Turns one package JSON object into at most one model and returns it in a list. The model is
     * also appended to the shared packages list unless an equal model is already there. An empty
     * object returns an empty list and adds nothing.
     */
    public final List<PortBusinessModel> parsePackageObject(JSONObject jsonObject, String type) {
        ArrayList<PortBusinessModel> list = new ArrayList<>();
        // length() counts keys, so "{}" skips all parsing. An object with any key is parsed, and
        // fields that are absent become "" through optString.
        if (jsonObject.length() > 0) {
            String id = jsonObject.optString("id");
            String name = jsonObject.optString("name");
            String imageUrl = jsonObject.optString("imageUrl");
            String headerImageUrl = jsonObject.optString("headerImageUrl");
            String bgImageUrl = jsonObject.optString("bgImageUrl");
            String credits = jsonObject.optString("credits");
            // Accepts either key name: "token" is read when present, otherwise "tokens". An object
            // with neither yields "".
            String tokens = jsonObject.optString(!jsonObject.has("token") ? "tokens" : "token");
            String bgColorCode = jsonObject.optString("bgColorCode");
            String price = jsonObject.optString("price");
            String receivedFrom = jsonObject.optString("receivedFrom");
            String referral = jsonObject.optString("referral");
            String receivedAt = jsonObject.optString("receivedAt");
            String selfUsed = jsonObject.optString("selfUsed");
            // Every model built here carries a map with key 2 mapped to "". parsePackageArray puts
            // key 0 instead, and group headers use key 1 for their title.
            HashMap<Integer, String> map = new HashMap<>();
            map.put(2, "");
            // The type is compared ignoring case, so "MW" and "mw" both take this branch. The date
            // slot is then filled from "time" instead of "receivedAt".
            if (StringsKt.equals(type, "mw", true)) {
                String time = jsonObject.optString("time");
                PortBusinessModel model = new PortBusinessModel(id, name, price, credits, tokens, bgImageUrl, imageUrl, headerImageUrl, bgColorCode, map, false, receivedFrom, referral, time, selfUsed, true);
                // Skips adding when an equal model is already listed. The model is still returned
                // to the caller either way, so the caller's own grouping can contain it twice.
                if (!this.packages.contains(model))
                    this.packages.add(model);
                list.add(model);
            } else {
                // The boolean argument is true only when type is exactly "unactivated", since
                // Intrinsics.areEqual is case-sensitive, unlike the "mw" check above.
                PortBusinessModel model2 = new PortBusinessModel(id, name, price, credits, tokens, bgImageUrl, imageUrl, headerImageUrl, bgColorCode, map, Intrinsics.areEqual(type, "unactivated"), receivedFrom, referral, receivedAt, selfUsed, true);
                if (!this.packages.contains(model2))
                    this.packages.add(model2);
                list.add(model2);
            }
        }
        return list;
    }

    /**
     * Parses each array element by type: "mySuperwallet" and "unactivated" share one field layout
     * with different id keys, "mw" elements go to parsePackageObject, and any other type falls
     * through with empty id, sender and selfUsed. Every model is appended to the shared packages
     * list unless already present, and all of them are returned.
     */
    public final List<PortBusinessModel> parsePackageArray(JSONArray jsonArray, String type) {
        ArrayList<PortBusinessModel> list = new ArrayList<>();
        int length = jsonArray.length();
        // These three values sit outside the loop. An unknown type therefore leaves them as "" for
        // every element, while a known type overwrites them on each iteration.
        String packageId = "";
        String senderName = packageId;
        String selfUsed = "";
        for (int i = 0; i < length; i++) {
            // optJSONObject returns null for an entry that is not an object, and every later read
            // on item needs a real object.
            JSONObject item = jsonArray.optJSONObject(i);
            // Case-insensitive: trial, starter, business and director arrays are all passed as
            // "mySuperwallet" and read the id from "id".
            if (StringsKt.equals(type, "mySuperwallet", true)) {
                packageId = item.optString("id");
                Intrinsics.checkNotNullExpressionValue(packageId, "`object`.optString(\"id\")");
                senderName = item.optString("senderName");
                Intrinsics.checkNotNullExpressionValue(senderName, "`object`.optString(\"senderName\")");
                selfUsed = item.optString("selfUsed");
                Intrinsics.checkNotNullExpressionValue(selfUsed, "`object`.optString(\"selfUsed\")");
            } else if (StringsKt.equals(type, "unactivated", true)) {
                // Unactivated entries carry their id under "PkgId" rather than "id".
                packageId = item.optString("PkgId");
                Intrinsics.checkNotNullExpressionValue(packageId, "`object`.optString(\"PkgId\")");
                senderName = item.optString("senderName");
                Intrinsics.checkNotNullExpressionValue(senderName, "`object`.optString(\"senderName\")");
                // Unlike the "mySuperwallet" branch, a missing selfUsed here defaults to the text
                // "false" instead of "".
                selfUsed = item.optString("selfUsed", "false");
                Intrinsics.checkNotNullExpressionValue(selfUsed, "`object`.optString(\"selfUsed\", \"false\")");
            } else if (StringsKt.equals(type, "mw", true)) {
                Intrinsics.checkNotNullExpressionValue(item, "`object`");
                // "mw" elements are delegated whole to parsePackageObject, which adds them to
                // packages itself. continue skips the generic model built below, so each element
                // yields exactly one model.
                list.addAll(parsePackageObject(item, type));
                continue;
            }
            String createdAt = item.optString("createdAt");
            String name = item.optString("name");
            String cash = item.optString("cash");
            String credits = item.optString("credits");
            // Same dual-key rule as parsePackageObject: "token" wins over "tokens" when both
            // exist.
            String tokens = item.optString(!item.has("token") ? "tokens" : "token");
            String headerImageUrl = item.optString("headerImageUrl");
            String imageUrl = item.optString("imageUrl");
            String bgImageUrl = item.optString("bgImageUrl");
            String bgColorCode = item.optString("bgColorCode");
            // An explicit "" default, the same value plain optString gives for an absent key.
            String referral = item.optString("referral", "");
            HashMap<Integer, String> map = new HashMap<>();
            // Key 0 marks models built by this generic path; parsePackageObject uses key 2 and
            // group headers use key 1.
            map.put(0, "");
            // The price slot is filled from "cash" and the date slot from "createdAt". The last
            // flag is false here, while parsePackageObject always passes true.
            PortBusinessModel model = new PortBusinessModel(packageId, name, cash, credits, tokens, bgImageUrl, imageUrl, headerImageUrl, bgColorCode, map, Intrinsics.areEqual(type, "unactivated"), senderName, referral, createdAt, selfUsed, false);
            if (!this.packages.contains(model))
                this.packages.add(model);
            list.add(model);
        }
        return list;
    }

    /**
     * Rebuilds both package lists from a purchased-packages response. The bonus list comes
     * straight from data.package through Gson. The old-package sections are rebuilt in a fixed
     * group order: unactivated, mini-wallets, trial, entry, business, director. The method then
     * shows at most one received-package dialog and dismisses the loading dialog. On success
     * false, or on any JSONException, it only cleans up.
     */
    public final void handlePackagesResponse(String response) {
        try {
            JSONObject responseObject = new JSONObject(response);
            // getBoolean requires a boolean or the text "true"/"false". Any other value throws
            // JSONException and lands in the catch at the end.
            if (responseObject.getBoolean("success")) {
                // PackageListToken supplies the generic List type to Gson, so the array becomes a
                // list of PackageModel instances.
                List list = (List) new Gson().fromJson(responseObject.getJSONObject("data").getJSONArray("package").toString(), new PackageListToken().getType());
                Intrinsics.checkNotNullExpressionValue(list, "packages");
                AppUtil appUtil = getAppUtil();
                PackageAdapter2 bonusAdapter = new PackageAdapter2(list, appUtil);
                ScreenBinding screenBinding = this.binding;
                if (screenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = screenBinding.labelH;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvMyBonuses");
                // 0 is View.VISIBLE and 8 is View.GONE. The bonuses title shows only when the list
                // is not empty, which is what isEmpty() ^ true expresses.
                textView.setVisibility(list.isEmpty() ^ true ? 0 : 8);
                getContext();
                // Orientation 1 is vertical and the layout is not reversed.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 1, false);
                ScreenBinding screenBinding2 = this.binding;
                if (screenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                screenBinding2.recyclerTwo.setLayoutManager(linearLayoutManager);
                ScreenBinding screenBinding3 = this.binding;
                if (screenBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                screenBinding3.recyclerTwo.setAdapter(bonusAdapter);
                // Both shared collections are emptied before the groups are appended. Without
                // this, the parse methods' duplicate check and the size-based section keys would
                // build on the previous response.
                this.packages.clear();
                this.sections.clear();
                // Every getJSONArray or getJSONObject below requires its key. One missing group
                // aborts the whole rebuild into the catch, after the bonus list has already been
                // shown.
                JSONObject oldPackage = responseObject.getJSONObject("data").getJSONObject("oldPackage");
                Intrinsics.checkNotNullExpressionValue(oldPackage, "responseObject.getJSONOb\u2026tJSONObject(\"oldPackage\")");
                JSONArray superGifts = oldPackage.getJSONArray("superGifts");
                JSONArray businessLevel = oldPackage.getJSONArray("businessLevel");
                JSONArray trialLevel = oldPackage.getJSONArray("trailLevel");
                JSONArray starterLevel = oldPackage.getJSONArray("starterLevel");
                JSONArray directorLevel = oldPackage.getJSONArray("directorLevel");
                JSONObject unActivatedPacks = oldPackage.getJSONObject("unActivatedPacks");
                JSONObject unActivatedMiniWallet = unActivatedPacks.getJSONObject("miniwallet");
                JSONArray unActivatedSuperWallet = unActivatedPacks.getJSONArray("superwallet");
                // The unactivated group appears when either the mini-wallet object has any key or
                // the super-wallet array has any element.
                if (unActivatedMiniWallet.length() > 0 || unActivatedSuperWallet.length() > 0) {
                    HashMap<Integer, String> map = new HashMap<>();
                    Integer num = 1;
                    // The pattern used by every header: the stored "LANG_Data" value is used
                    // unless it equals "", in which case the bundled string resource is used.
                    map.put(num, Intrinsics.areEqual(getAppUtil().getPref("LANG_Data", "UNACTIVATED_PACKAGES"), "") ? getString(R.string.UNACTIVATED_PACKAGES) : getAppUtil().getPref("LANG_Data", "UNACTIVATED_PACKAGES"));
                    // Header row model: all text fields empty, the title stored under map key 1,
                    // and both flags false.
                    PortBusinessModel header = new PortBusinessModel("", "", "", "", "", "", "", "", "", map, false, "", "", "", "", false);
                    this.packages.add(header);
                    // The section key is the current map size. A first group gets header key 0, so
                    // the groups that follow start at 1.
                    this.sections.put(this.sections.size(), getAppUtil().getTranslations("UNACTIVATED_PACKAGES", R.string.UNACTIVATED_PACKAGES));
                    Intrinsics.checkNotNullExpressionValue(unActivatedMiniWallet, "unActivatedMiniWallet");
                    List<PortBusinessModel> miniWalletPackages = parsePackageObject(unActivatedMiniWallet, "unactivated");
                    // Groups the unactivated mini-wallet models by credits, keeping the order in
                    // which each value first appears. For example, credits "10", "20", "10" give
                    // two groups, [first, third] and [second].
                    LinkedHashMap byCredits = new LinkedHashMap();
                    Iterator<PortBusinessModel> it = miniWalletPackages.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        String credits = ((PortBusinessModel) next).getCredits();
                        Object group = byCredits.get(credits);
                        if (group == null) {
                            group = new ArrayList();
                            byCredits.put(credits, group);
                        }
                        ((List) group).add(next);
                    }
                    // Each group becomes its own section, appended after the header in
                    // LinkedHashMap order.
                    for (Map.Entry entry : (Set<Map.Entry>) byCredits.entrySet()) {
                        List value = (List) entry.getValue();
                        this.sections.put(this.sections.size(), value);
                    }
                    Intrinsics.checkNotNullExpressionValue(unActivatedSuperWallet, "unActivatedSuperWallet");
                    // Super-wallet entries go through parsePackageArray with "unactivated", so
                    // their ids come from "PkgId".
                    List<PortBusinessModel> superWalletPackages = parsePackageArray(unActivatedSuperWallet, "unactivated");
                    // Same grouping as above but keyed by cash, with one section per distinct cash
                    // value in first-seen order.
                    LinkedHashMap byCash = new LinkedHashMap();
                    Iterator<PortBusinessModel> it2 = superWalletPackages.iterator();
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        String cash = ((PortBusinessModel) next2).getCash();
                        Object group2 = byCash.get(cash);
                        if (group2 == null) {
                            group2 = new ArrayList();
                            byCash.put(cash, group2);
                        }
                        ((List) group2).add(next2);
                    }
                    for (Map.Entry entry2 : (Set<Map.Entry>) byCash.entrySet()) {
                        List value2 = (List) entry2.getValue();
                        this.sections.put(this.sections.size(), value2);
                    }
                }
                // Mini-wallets take the superGifts array. Their header model is the only one built
                // with the last flag set to true.
                if (superGifts.length() > 0) {
                    HashMap<Integer, String> map2 = new HashMap<>();
                    Integer num2 = 1;
                    map2.put(num2, Intrinsics.areEqual(getAppUtil().getPref("LANG_Data", "MY_MINIWALLETS"), "") ? getString(R.string.MY_MINIWALLETS) : getAppUtil().getPref("LANG_Data", "MY_MINIWALLETS"));
                    PortBusinessModel header2 = new PortBusinessModel("", "", "", "", "", "", "", "", "", map2, false, "", "", "", "", true);
                    this.packages.add(header2);
                    this.sections.put(this.sections.size(), getAppUtil().getTranslations("MY_MINIWALLETS", R.string.MY_MINIWALLETS));
                    Intrinsics.checkNotNullExpressionValue(superGifts, "superStartList");
                    // First pass over superGifts: only models whose credits equal the text "null"
                    // are kept.
                    List<PortBusinessModel> miniWallets = parsePackageArray(superGifts, "mw");
                    ArrayList withoutCredits = new ArrayList();
                    for (Object item : miniWallets) {
                        // The text "null" is what optString gives for a JSON null value, so this
                        // matches entries whose credits are null in the response.
                        if (Intrinsics.areEqual(((PortBusinessModel) item).getCredits(), "null"))
                            withoutCredits.add(item);
                    }
                    // Each half is added only when it is non-empty. An all-null or all-set array
                    // produces one section, not two.
                    if (!withoutCredits.isEmpty())
                        this.sections.put(this.sections.size(), withoutCredits);
                    // Second pass over the same array. The parse methods return every model even
                    // when it is already in packages, so this list is complete, and packages
                    // itself gains no duplicates.
                    List<PortBusinessModel> miniWallets2 = parsePackageArray(superGifts, "mw");
                    ArrayList withCredits = new ArrayList();
                    for (Object item2 : miniWallets2) {
                        if (!Intrinsics.areEqual(((PortBusinessModel) item2).getCredits(), "null"))
                            withCredits.add(item2);
                    }
                    if (!withCredits.isEmpty()) {
                        HashMap<Integer, Object> sectionMap = this.sections;
                        sectionMap.put(sectionMap.size(), withCredits);
                    }
                }
                // The JSON key is spelled "trailLevel". The section uses the trial-pack header and
                // title.
                if (trialLevel.length() > 0) {
                    HashMap<Integer, String> map4 = new HashMap<>();
                    Integer num3 = 1;
                    map4.put(num3, Intrinsics.areEqual(getAppUtil().getPref("LANG_Data", "MY_TRIALPACKS"), "") ? getString(R.string.my_trialpacks) : getAppUtil().getPref("LANG_Data", "MY_TRIALPACKS"));
                    PortBusinessModel header3 = new PortBusinessModel("", "", "", "", "", "", "", "", "", map4, false, "", "", "", "", false);
                    this.packages.add(header3);
                    this.sections.put(this.sections.size(), getAppUtil().getTranslations("MY_TRIALPACKS", R.string.my_trialpacks));
                    // Trial packs become one section without grouping by cash, unlike the entry,
                    // business and director groups.
                    this.sections.put(this.sections.size(), parsePackageArray(trialLevel, "mySuperwallet"));
                }
                // Entry packages are split by cash into one section per distinct value, following
                // the same first-seen order as above.
                if (starterLevel.length() > 0) {
                    HashMap<Integer, String> map5 = new HashMap<>();
                    Integer num4 = 1;
                    map5.put(num4, Intrinsics.areEqual(getAppUtil().getPref("LANG_Data", "MY_ENTRY_PACKAGES"), "") ? getString(R.string.my_entry_packages) : getAppUtil().getPref("LANG_Data", "MY_ENTRY_PACKAGES"));
                    PortBusinessModel header4 = new PortBusinessModel("", "", "", "", "", "", "", "", "", map5, false, "", "", "", "", false);
                    this.packages.add(header4);
                    this.sections.put(this.sections.size(), getAppUtil().getTranslations("MY_ENTRY_PACKAGES", R.string.my_entry_packages));
                    Intrinsics.checkNotNullExpressionValue(starterLevel, "starterLevel");
                    List<PortBusinessModel> entryPackages = parsePackageArray(starterLevel, "mySuperwallet");
                    LinkedHashMap entryByCash = new LinkedHashMap();
                    Iterator<PortBusinessModel> it3 = entryPackages.iterator();
                    while (it3.hasNext()) {
                        Object next3 = it3.next();
                        String cash2 = ((PortBusinessModel) next3).getCash();
                        Object group3 = entryByCash.get(cash2);
                        if (group3 == null) {
                            group3 = new ArrayList();
                            entryByCash.put(cash2, group3);
                        }
                        ((List) group3).add(next3);
                    }
                    for (Map.Entry entry3 : (Set<Map.Entry>) entryByCash.entrySet()) {
                        List value3 = (List) entry3.getValue();
                        this.sections.put(this.sections.size(), value3);
                    }
                }
                // Business packages follow the entry group with the same header-then-cash-groups
                // layout.
                if (businessLevel.length() > 0) {
                    HashMap<Integer, String> map6 = new HashMap<>();
                    Integer num5 = 1;

                    map6.put(num5, Intrinsics.areEqual(getAppUtil().getPref("LANG_Data", "MY_BUSINESS_PACKAGES"), "") ? getString(R.string.my_business_packages) : getAppUtil().getPref("LANG_Data", "MY_BUSINESS_PACKAGES"));
                    PortBusinessModel header5 = new PortBusinessModel("", "", "", "", "", "", "", "", "", map6, false, "", "", "", "", false);
                    this.packages.add(header5);
                    this.sections.put(this.sections.size(), getAppUtil().getTranslations("MY_BUSINESS_PACKAGES", R.string.my_business_packages));
                    Intrinsics.checkNotNullExpressionValue(businessLevel, "jsonArray");
                    List<PortBusinessModel> businessPackages = parsePackageArray(businessLevel, "mySuperwallet");
                    LinkedHashMap businessByCash = new LinkedHashMap();
                    Iterator<PortBusinessModel> it4 = businessPackages.iterator();
                    while (it4.hasNext()) {
                        Object next4 = it4.next();
                        String cash3 = ((PortBusinessModel) next4).getCash();
                        Object group4 = businessByCash.get(cash3);
                        if (group4 == null) {
                            group4 = new ArrayList();
                            businessByCash.put(cash3, group4);
                        }
                        ((List) group4).add(next4);
                    }
                    for (Map.Entry entry4 : (Set<Map.Entry>) businessByCash.entrySet()) {
                        List value4 = (List) entry4.getValue();
                        this.sections.put(this.sections.size(), value4);
                    }
                }
                // Director packages come last, so their sections always take the highest keys.
                if (directorLevel.length() > 0) {
                    HashMap<Integer, String> map7 = new HashMap<>();
                    Integer num6 = 1;

                    map7.put(num6, Intrinsics.areEqual(getAppUtil().getPref("LANG_Data", "MY_DIRECTOR_PACKAGES"), "") ? getString(R.string.my_director_packages) : getAppUtil().getPref("LANG_Data", "MY_DIRECTOR_PACKAGES"));
                    PortBusinessModel header6 = new PortBusinessModel("", "", "", "", "", "", "", "", "", map7, false, "", "", "", "", false);
                    this.packages.add(header6);
                    this.sections.put(this.sections.size(), getAppUtil().getTranslations("MY_DIRECTOR_PACKAGES", R.string.my_director_packages));

                    Intrinsics.checkNotNullExpressionValue(directorLevel, "directorLevel");
                    List<PortBusinessModel> directorPackages = parsePackageArray(directorLevel, "mySuperwallet");
                    LinkedHashMap directorByCash = new LinkedHashMap();
                    Iterator<PortBusinessModel> it5 = directorPackages.iterator();
                    while (it5.hasNext()) {
                        Object next5 = it5.next();
                        String cash4 = ((PortBusinessModel) next5).getCash();
                        Object group5 = directorByCash.get(cash4);
                        if (group5 == null) {
                            group5 = new ArrayList();
                            directorByCash.put(cash4, group5);
                        }
                        ((List) group5).add(next5);
                    }
                    for (Map.Entry entry5 : (Set<Map.Entry>) directorByCash.entrySet()) {
                        List value5 = (List) entry5.getValue();
                        this.sections.put(this.sections.size(), value5);
                    }
                }
                Context context = getContext();
                HashMap<Integer, Object> sectionMap2 = this.sections;
                AppUtil appUtil2 = getAppUtil();
                PortfolioCallbacks onPackageClick = new PortfolioCallbacks(this, 5);
                // The adapter reads the sections map by index. PortfolioCallbacks with selector 5
                // is passed as its package callback.
                PackageAdapter oldPackageAdapter = new PackageAdapter(context, sectionMap2, appUtil2, onPackageClick);

                ScreenBinding screenBinding4 = this.binding;
                if (screenBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                screenBinding4.recyclerOne.setAdapter(oldPackageAdapter);
                // The stack is rebuilt from scratch on every response.
                this.pendingStack.clear();
                AlertDialog alertDialog = this.dialog;
                if (alertDialog != null) {
                    Intrinsics.checkNotNull(alertDialog);
                    if (!alertDialog.isShowing()) {
                        AlertDialog alertDialog2 = this.dialog;
                        Intrinsics.checkNotNull(alertDialog2);
                        alertDialog2.dismiss();
                    }
                }
                // Keeps the models whose getUsed() is true. getUsed returns a Boolean, so a null
                // value would fail the check above before the if.
                ArrayList usedPackages = new ArrayList();
                for (PortBusinessModel candidate : this.packages) {
                    Boolean used = candidate.getUsed();
                    Intrinsics.checkNotNullExpressionValue(used, "it.used");
                    if (used) {
                        usedPackages.add(candidate);
                    }
                }
                // Sorted by receivedAt, so the stack's top is the most recently received package.
                for (Iterator iterator = CollectionsKt.sortedWith(usedPackages, new ReceivedAtComparator<>()).iterator(); iterator.hasNext();) {
                    PortBusinessModel sortedPackage = (PortBusinessModel) iterator.next();
                    this.pendingStack.push(sortedPackage);
                }
                // Only one pop happens, so one dialog opens per response even when several
                // packages qualify. The remaining entries stay on the stack.
                if (!this.pendingStack.empty()) {
                    PortBusinessModel pkg = this.pendingStack.pop();
                    String receivedFrom = pkg.getReceivedFrom();
                    Intrinsics.checkNotNullExpressionValue(receivedFrom, "pkg.receivedFrom");
                    String referral = pkg.getReferral();
                    Intrinsics.checkNotNullExpressionValue(referral, "pkg.referral");
                    String receivedAt = pkg.getReceivedAt();
                    Intrinsics.checkNotNullExpressionValue(receivedAt, "pkg.receivedAt");
                    String id = pkg.getId();
                    String imageUrl = pkg.getImageUrl();
                    String cash5 = pkg.getCash();
                    Intrinsics.checkNotNullExpressionValue(cash5, "pkg.cash");
                    String name = pkg.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "pkg.name");
                    // An id or imageUrl may be null here, since only the other five values are
                    // null-checked before the call.
                    showReceivedDialog(receivedFrom, referral, receivedAt, id, imageUrl, cash5, name, pkg.isMiniWallet());
                }
                // The loading dialog is dismissed only while still added. dismissAllowingStateLoss
                // lets this run after the fragment state is saved.
                Fragment loadingDialog = this.dialogFragment;
                if (loadingDialog != null) {
                    Intrinsics.checkNotNull(loadingDialog);
                    if (loadingDialog.isAdded()) {
                        DialogFragment dialogToDismiss = this.dialogFragment;
                        Intrinsics.checkNotNull(dialogToDismiss);
                        dialogToDismiss.dismissAllowingStateLoss();
                    }
                }
            } else {
                // When success is false, the bonuses title is hidden and the server message is
                // shown. The previous lists stay untouched because no clear happened on this path.
                ScreenBinding screenBinding5 = this.binding;
                if (screenBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView2 = screenBinding5.labelH;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvMyBonuses");
                textView2.setVisibility(8);
                // Duration 1 is Toast.LENGTH_LONG. getString requires a "message" key, otherwise
                // the catch below runs instead.
                Toast.makeText(requireContext(), responseObject.getString("message"), 1).show();
                Fragment loadingDialog2 = this.dialogFragment;
                if (loadingDialog2 != null) {
                    Intrinsics.checkNotNull(loadingDialog2);
                    if (loadingDialog2.isAdded()) {
                        DialogFragment dialogToDismiss2 = this.dialogFragment;
                        Intrinsics.checkNotNull(dialogToDismiss2);
                        dialogToDismiss2.dismissAllowingStateLoss();
                    }
                }
            }
        } catch (JSONException e) {
            // Any JSON failure only dismisses the loading dialog and logs the error. Whatever was
            // set before the failure stays on screen.
            Fragment loadingDialog3 = this.dialogFragment;
            if (loadingDialog3 != null) {
                Intrinsics.checkNotNull(loadingDialog3);
                if (loadingDialog3.isAdded()) {
                    DialogFragment dialogToDismiss3 = this.dialogFragment;
                    Intrinsics.checkNotNull(dialogToDismiss3);
                    dialogToDismiss3.dismissAllowingStateLoss();
                }
            }
            Timber.e(e);
        }
    }

    /**
     * Builds and shows a non-cancelable dialog for one received package. It shows localized texts,
     * the sender and referral (shortened), a cash image and background chosen from the amount, and
     * a countdown to the activation deadline. The activate button passes the chosen drawables and
     * identifiers to ActivationClickListener.
     */
    public final void showReceivedDialog(String receivedFrom, String referral, String receivedAt, String packageId, String imageUrl, String cash, String name, boolean isMiniWallet) {
        String greatNews;
        int cashImage;
        int background;
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        // Inflated without a parent, so the root is attached only through builder.setView.
        ActivateMiniwalletTeamBinding dialogBinding = ActivateMiniwalletTeamBinding.inflate(inflater, null, false);
        TextView textView = (TextView) dialogBinding.subtitleText;
        // Same fallback rule as the headers: a stored "LANG_Data" value equal to "" falls back to
        // the string resource.
        if (Intrinsics.areEqual(getAppUtil().getPref("LANG_Data", "GREAT_NEWS"), "")) {
            greatNews = getString(R.string.great_news);
        } else {
            greatNews = getAppUtil().getPrefrence("LANG_Data", "GREAT_NEWS");
        }
        textView.setText(greatNews);
        ((TextView) dialogBinding.secondEditText).setText(Intrinsics.areEqual(getAppUtil().getPref("LANG_Data", "YOU_HAVE_RECEIVED_A_PACKAGE_FROM"), "") ? getString(R.string.you_received_package_from) : getAppUtil().getPref("LANG_Data", "YOU_HAVE_RECEIVED_A_PACKAGE_FROM"));
        dialogBinding.titleText.setText(Intrinsics.areEqual(getAppUtil().getPref("LANG_Data", "ACTIVATE_OR_PACKAGE_RETURN"), "") ? getString(R.string.activate_it_or_the_package_will_be_returned_to_your_sponsor) : getAppUtil().getPref("LANG_Data", "ACTIVATE_OR_PACKAGE_RETURN"));
        ((TextView) dialogBinding.searchEditText).setText(Intrinsics.areEqual(getAppUtil().getPref("LANG_Data", "TIME_LEFT_TO_ACTIVATE"), "") ? getString(R.string.time_left_to_activatep) : getAppUtil().getPref("LANG_Data", "TIME_LEFT_TO_ACTIVATE"));
        ((MaterialButton) dialogBinding.button).setText(getAppUtil().toTitleCase(Intrinsics.areEqual(getAppUtil().getPref("LANG_Data", "ACTIVATE_NOW"), "") ? getString(R.string.activate_now) : getAppUtil().getPref("LANG_Data", "ACTIVATE_NOW")));
        ((MaterialTextView) dialogBinding.listLayout).setText(name);
        TextView textView2 = (TextView) dialogBinding.statusText;
        // Names over 30 characters are cut to 30 and get "..." appended. For example, a
        // 35-character sender shows as 33 characters.
        if (receivedFrom.length() > 30) {
            String shortened = receivedFrom.substring(0, 30);
            Intrinsics.checkNotNullExpressionValue(shortened, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            receivedFrom = Intrinsics.stringPlus(shortened, "...");
        }
        textView2.setText(receivedFrom);
        TextView textView3 = (TextView) dialogBinding.amountText;
        // Referrals use a limit of 25: 40 characters become the first 25 plus "...", 28 characters
        // in total.
        if (referral.length() > 25) {
            String shortened2 = referral.substring(0, 25);
            Intrinsics.checkNotNullExpressionValue(shortened2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            referral = Intrinsics.stringPlus(shortened2, "...");
        }
        textView3.setText(referral);
        // cash must be a plain integer string. "" or "5.0" make Integer.parseInt throw
        // NumberFormatException, and this method does not catch it.
        switch (Integer.parseInt(cash)) {
            // 5 is the only amount that uses the bg_sg background.
            case 5:
                cashImage = R.drawable.cash_5;
                background = R.drawable.bg_sg;
                break;
            // 10, 100 and 500 share the bg_spg background, each with its own cash image.
            case 10:
                cashImage = R.drawable.cash_10;
                background = R.drawable.bg_spg;
                break;
            case 100:
                cashImage = R.drawable.cash_100;
                background = R.drawable.bg_spg;
                break;
            case 500:
                cashImage = R.drawable.cash_500;
                background = R.drawable.bg_spg;
                break;
            // From 1000 up to 100000, every listed amount uses bg_pack.
            case 1000:
                cashImage = R.drawable.cash_1000;
                background = R.drawable.bg_pack;
                break;
            case 2500:
                cashImage = R.drawable.cash_2500;
                background = R.drawable.bg_pack;
                break;
            case 5000:
                cashImage = R.drawable.cash_5000;
                background = R.drawable.bg_pack;
                break;
            case 10000:
                cashImage = R.drawable.cash_10000;
                background = R.drawable.bg_pack;
                break;
            case 25000:
                cashImage = R.drawable.cash_25000;
                background = R.drawable.bg_pack;
                break;
            case 50000:
                cashImage = R.drawable.cash_50000;
                background = R.drawable.bg_pack;
                break;
            case 100000:
                cashImage = R.drawable.cash_100k;
                background = R.drawable.bg_pack;
                break;
            default:
                ((RequestBuilder) Glide.with(requireContext()).load(imageUrl).circleCrop())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)).into((ImageView) dialogBinding.imageTwo);
                ((ConstraintLayout) dialogBinding.container).setBackgroundResource(R.drawable.bg_pack);
                // Unlisted amounts also start a Glide load of imageUrl into imageTwo, cropped to a
                // circle and with source data cached on disk. The code after the switch then sets
                // cash_100 and bg_pack on the same views.
                cashImage = R.drawable.cash_100;
                background = R.drawable.bg_pack;
                break;
        }
        ((ImageFilterView) dialogBinding.editText).setOnClickListener(new PortfolioClickListener(this, 3));
        ((ImageView) dialogBinding.imageTwo).setImageResource(cashImage);
        ((ConstraintLayout) dialogBinding.container).setBackgroundResource(background);
        ((MaterialButton) dialogBinding.button).setOnClickListener(new ActivationClickListener(this, cashImage, background, name, cash, packageId, isMiniWallet));
        // The package has to be activated within 24 hours after it was received.
        long time = (Long.parseLong(receivedAt) - System.currentTimeMillis()) + TimeUnit.HOURS.toMillis(24L);
        // Worked example: received 2 hours ago gives -7,200,000 + 86,400,000 = 79,200,000 ms, or
        // 22 hours. Anything received more than 24 hours ago gives a negative duration.
        new CountdownTimer(time, dialogBinding, this).start();
        // The dialog is created after the timer starts, so the countdown is already running while
        // the dialog is being shown.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        ConstraintLayout rootLayout = dialogBinding.getRootLayout();
        builder.setView(rootLayout);
        // Not cancelable, so back presses and outside taps do not close it.
        builder.setCancelable(false);
        // Stored in the dialog field, where the next handlePackagesResponse checks it.
        this.dialog = builder.create();
        Window window = this.dialog.getWindow();
        // getWindow can return null, so the background is set only when a window exists.
        if (window != null)
            WindowUtils.setWindowBackground(0, window);
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null)
            alertDialog.show();
    }

    /**
     * Fills the token and value figures from a portfolio response. Then, if the fragment is still
     * added, it swaps in the NFT fragment and requests or replays the purchased-package data. A
     * failure inside the figure-filling step is only logged, so the NFT and package step still
     * runs. A failure parsing the top-level JSON, or reading its success or message keys, escapes
     * unchecked through rethrowAsKotlinException.
     */
    public final void handlePortfolioResponse(String response) {
        try {
            // Logs the whole response body at verbose level.
            Log.v("PortfolioDebug", String.valueOf(response));
            // A null response throws NullPointerException here, before any parsing.
            Intrinsics.checkNotNull(response);
            JSONObject responseObject = new JSONObject(response);
            // success is read as text and compared ignoring case with "true", so a JSON true and
            // the string "True" both pass.
            String success = responseObject.getString("success");
            String message = responseObject.getString("message");
            // Everything in this block is guarded by the catch that follows, so one missing key
            // stops the remaining label updates and skips the dialog dismissal at its end.
            try {
                if (!StringsKt.equals(success, "true", true)) {
                    Fragment loadingDialog = this.dialogFragment;
                    if (loadingDialog != null) {
                        Intrinsics.checkNotNull(loadingDialog);
                        if (loadingDialog.isAdded()) {
                            DialogFragment dialogToDismiss = this.dialogFragment;
                            Intrinsics.checkNotNull(dialogToDismiss);
                            dialogToDismiss.dismiss();
                        }
                    }
                    // On a false success, the message is shown as a long toast. The NFT and
                    // package loading below still runs.
                    Toast.makeText(getContext(), message, 1).show();
                } else {
                    JSONObject data = responseObject.getJSONObject("data");
                    JSONObject totalValue = data.getJSONObject("totalValue");
                    String value = totalValue.getString("value");
                    String recent = totalValue.getString("recent");
                    Intrinsics.checkNotNullExpressionValue(recent, "recent");
                    // recent must parse as a double. It is formatted back to text with 2 decimals
                    // behind a fixed "+ $" prefix.
                    double recentValue = Double.parseDouble(recent);
                    ScreenBinding screenBinding = this.binding;
                    if (screenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = screenBinding.labelL;
                    // The prefix is "+" even when the value is negative. For example, -1.5 is
                    // formatted as "+ $" followed by formatDecimal of "-1.5".
                    String format = String.format("+ $%s", Arrays.copyOf(new Object[]{getAppUtil().formatDecimal(String.valueOf(recentValue), 2)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    textView.setText(format);
                    // A value that is the text "null", which is how a JSON null reads through
                    // getString, shows as "0.0" without the dollar sign.
                    if (Intrinsics.areEqual(value, "null")) {
                        ScreenBinding screenBinding2 = this.binding;
                        if (screenBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        screenBinding2.labelM.setText("0.0");
                    } else {
                        Intrinsics.checkNotNullExpressionValue(value, "value");
                        // Any other value must parse as a double, otherwise the inner catch logs
                        // the exception.
                        double totalAmount = Double.parseDouble(value);
                        ScreenBinding screenBinding3 = this.binding;
                        if (screenBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView2 = screenBinding3.labelM;
                        String format2 = String.format("$%s", Arrays.copyOf(new Object[]{getAppUtil().formatDecimal(String.valueOf(totalAmount), 2)}, 1));
                        Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                        textView2.setText(format2);
                    }
                    JSONObject credits = data.getJSONObject("Credits");
                    credits.getString("value");
                    credits.optDouble("recent", 0.0);
                    JSONObject tokens = data.getJSONObject("Tokens");
                    // value, lockedValue and available default to "0.0" when absent, but the three
                    // recent fields use getString and are required.
                    String tokensValue = tokens.optString("value", "0.0");
                    String tokensRecent = tokens.getString("recent");
                    String lockedValue = tokens.optString("lockedValue", "0.0");
                    String lockedRecent = tokens.getString("lockedRecent");
                    String availableValue = tokens.optString("available", "0.0");
                    String availableRecent = tokens.getString("availableRecent");
                    JSONObject zenlaRen = data.getJSONObject("zenlaRen");
                    // getBoolean requires "myStatus". The qualified and not-qualified texts are
                    // the only two outcomes.
                    if (zenlaRen.getBoolean("myStatus")) {
                        ScreenBinding screenBinding4 = this.binding;
                        if (screenBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        screenBinding4.labelO.setText(getAppUtil().getTranslations("QUALIFIED_LIFETIME_MEMBER", R.string.qualified_lifetime_member));
                    } else {
                        ScreenBinding screenBinding5 = this.binding;
                        if (screenBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        screenBinding5.labelO.setText(getAppUtil().getTranslations("NOT_QUALIFIED", R.string.not_qualified));
                    }
                    ScreenBinding screenBinding6 = this.binding;
                    if (screenBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView3 = (TextView) screenBinding6.extraThree;
                    Object[] objArr = new Object[2];
                    Intrinsics.checkNotNullExpressionValue(tokensRecent, "tokensRecent");
                    // Zero counts as positive: "0" gets "+". Any parsed negative value gets "-"
                    // before the formatted number.
                    objArr[0] = Double.parseDouble(tokensRecent) >= 0.0d ? "+" : "-";
                    objArr[1] = getAppUtil().formatDecimal(tokensRecent, 6);
                    String format3 = String.format("%s %s", Arrays.copyOf(objArr, 2));
                    Intrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
                    textView3.setText(format3);
                    ScreenBinding screenBinding7 = this.binding;
                    if (screenBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView4 = (TextView) screenBinding7.extraFour;
                    Object[] objArr2 = new Object[2];
                    Intrinsics.checkNotNullExpressionValue(lockedRecent, "tokensLockedRecent");
                    objArr2[0] = Double.parseDouble(lockedRecent) >= 0.0d ? "+" : "-";
                    objArr2[1] = getAppUtil().formatDecimal(lockedRecent, 6);
                    String format4 = String.format("%s %s", Arrays.copyOf(objArr2, 2));
                    Intrinsics.checkNotNullExpressionValue(format4, "format(format, *args)");
                    textView4.setText(format4);
                    ScreenBinding screenBinding8 = this.binding;
                    if (screenBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView5 = (TextView) screenBinding8.iconOne;
                    Object[] objArr3 = new Object[2];
                    Intrinsics.checkNotNullExpressionValue(availableRecent, "tokensAvailableRecent");
                    objArr3[0] = Double.parseDouble(availableRecent) >= 0.0d ? "+" : "-";
                    objArr3[1] = getAppUtil().formatDecimal(availableRecent, 6);
                    String format5 = String.format("%s %s", Arrays.copyOf(objArr3, 2));
                    Intrinsics.checkNotNullExpressionValue(format5, "format(format, *args)");
                    textView5.setText(format5);
                    ScreenBinding screenBinding9 = this.binding;
                    if (screenBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) screenBinding9.extraThree).setTextColor(ContextCompat.getColor(requireContext(), Double.parseDouble(tokensRecent) >= 0.0d ? R.color.colorAccent : R.color.red));
                    ScreenBinding screenBinding10 = this.binding;
                    if (screenBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) screenBinding10.extraFour).setTextColor(ContextCompat.getColor(requireContext(), Double.parseDouble(lockedRecent) >= 0.0d ? R.color.colorAccent : R.color.red));
                    ScreenBinding screenBinding11 = this.binding;
                    if (screenBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) screenBinding11.iconOne).setTextColor(ContextCompat.getColor(requireContext(), Double.parseDouble(availableRecent) >= 0.0d ? R.color.colorAccent : R.color.red));
                    ScreenBinding screenBinding12 = this.binding;
                    if (screenBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) screenBinding12.tokensTotalText).setText(getAppUtil().formatDecimal(tokensValue, 6));
                    ScreenBinding screenBinding13 = this.binding;
                    if (screenBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) screenBinding13.cardOne).setText(getAppUtil().formatDecimal(lockedValue, 6));
                    ScreenBinding screenBinding14 = this.binding;
                    if (screenBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    screenBinding14.labelQ.setText(getAppUtil().formatDecimal(availableValue, 6));
                    // The unlock card shows only when amountToRelease is above zero. A missing or
                    // non-numeric value reads as 0.0 and hides the card.
                    if (tokens.optDouble("amountToRelease", 0.0d) > 0.0d) {
                        ScreenBinding screenBinding15 = this.binding;
                        if (screenBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialCardView) screenBinding15.cardThree).setVisibility(0);
                        // Pattern "HH:mm, dd MMM, yyyy" in GMT, so the release time shows the same
                        // on every device time zone.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm, dd MMM, yyyy");
                        simpleDateFormat.setTimeZone(DesugarTimeZone.getTimeZone("GMT"));
                        ScreenBinding screenBinding16 = this.binding;
                        if (screenBinding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) screenBinding16.tokensDateText).setText(simpleDateFormat.format(new Date(tokens.getLong("time"))));
                        ScreenBinding screenBinding17 = this.binding;
                        if (screenBinding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        screenBinding17.labelF.setText(getAppUtil().formatDecimal(tokens.getString("amountToRelease"), 6));
                    } else {
                        ScreenBinding screenBinding18 = this.binding;
                        if (screenBinding18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialCardView) screenBinding18.cardThree).setVisibility(8);
                    }
                    // The loading dialog is dismissed only after all token fields are filled. An
                    // earlier exception leaves it open.
                    Fragment loadingDialog2 = this.dialogFragment;
                    if (loadingDialog2 != null) {
                        Intrinsics.checkNotNull(loadingDialog2);
                        if (loadingDialog2.isAdded()) {
                            DialogFragment dialogToDismiss2 = this.dialogFragment;
                            Intrinsics.checkNotNull(dialogToDismiss2);
                            dialogToDismiss2.dismiss();
                        }
                    }
                }
            } catch (Exception e) {
                // Exceptions from the figure-filling block are only logged at verbose level, and
                // execution continues with the NFT and package step.
                Log.v("Exception", e.toString());
            }
            // Guards against a response that arrives after the fragment was detached, when
            // getChildFragmentManager would throw.
            if (isAdded()) {
                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // replace swaps any earlier NftCardsFragment in frame_nft, so repeated refreshes
                // keep one instance there.
                transaction.replace(R.id.frame_nft, NftCardsFragment.class, null);
                transaction.commit();
                // Package data has its own expiry key, "api_call_time_package", with the same rule
                // as loadPortfolio: missing, empty or past means fetch.
                String cachedTime = getPrefManager().getApiTime("portfolio", "api_call_time_package");
                if (cachedTime == null || !(cachedTime.length() > 0) || System.currentTimeMillis() >= Long.parseLong(cachedTime)) {
                    StringBuilder builder = new StringBuilder().append(ApiConfig.BASE_URL).append("v3/member/");
                    // The URL starts with BASE_URL + "v3/member/" and
                    // ParamStringBuilder.appendParam adds the stored user id and the
                    // "/packages/purchased" suffix.
                    String url = ParamStringBuilder.appendParam(getPrefManager(), "User_ID", "user_id", builder, "/packages/purchased");
                    ResponseHandler onResponse = new ResponseHandler(url, this);
                    PortfolioCallbacks onError = new PortfolioCallbacks(this, 4);
                    // The response goes to a ResponseHandler built with the URL and this fragment.
                    // PortfolioCallbacks with selector 4 takes errors.
                    Request jsonRequest = new PortfolioStringRequest(url, this, onResponse, onError);
                    // 30-second timeout and one retry, half the timeout used for the portfolio
                    // call.
                    jsonRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
                    getQueue().add(jsonRequest);
                } else {
                    // The cached package body goes straight to handlePackagesResponse without a
                    // network call.
                    String cachedPackages = getPrefManager().getAPI("portfolio", "portfolio_packages");
                    Intrinsics.checkNotNullExpressionValue(cachedPackages, "prefManager.getAPI(Const\u2026stants.PORTFOLIO_PACKAGE)");
                    handlePackagesResponse(cachedPackages);
                }
            }
        } catch (Throwable th) {
            // The outer catch passes any throwable on unchanged through the generic helper, so
            // checked JSONExceptions leave this method without a throws clause.
            throw rethrowAsKotlinException(th);
        }
    }

    // Rethrows the original throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrowAsKotlinException(Throwable thrown) throws T {
        // T is erased at run time, so the cast does not check anything and the original throwable
        // is thrown as is. The RuntimeException return type lets callers write throw before the
        // call.
        throw (T) thrown;
    }

    /**
     * Shows a loading dialog and posts an activation request. Gifts send packageType, packageId
     * and memberId to the member's superstarts/use path. Other packages send only pkgId to
     * activateGiftVoucher. The drawables, amount and title are handed to ActivationCallback for
     * the response.
     */
    public final void activateVoucher(String packageId, int imageRes, int backgroundRes, String title, String amount, boolean isGift) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The nav host's manager refuses back-stack entries the navigator did not add, so the dialog goes to this screen's own.
        // Removing the fragment already tagged "dialog" keeps at most one loading dialog under
        // that tag.
        Fragment previous = getChildFragmentManager().findFragmentByTag("dialog");
        if (previous != null)
            transaction.remove(previous);
        // The dialog transaction is put on the child back stack, so a back press pops the dialog.
        transaction.addToBackStack(null);
        // A fresh loading dialog for each call. It is passed to both listeners so each can dismiss
        // it.
        ProgressDialogFragment loadingDialog = new ProgressDialogFragment();
        loadingDialog.show(transaction, "dialog");
        JSONObject body = new JSONObject();
        try {
            // Gift activation needs the package type, id and member id. A JSONException while
            // filling the body leaves it partly filled but still sends it.
            if (isGift) {
                body.put("packageType", "Gift");
                body.put("packageId", packageId);
                body.put("memberId", getAppUtil().getPrefrence("User_ID", "member"));
            } else {
                // Non-gift activation sends only pkgId.
                body.put("pkgId", packageId);
            }
            Timber.d(body.toString());
        } catch (JSONException e) {
            // The failure is printed and the request is still built with whatever the body holds.
            e.printStackTrace();
        }
        // Both paths use SECONDARY_BASE_URL. The gift path embeds the member id read with key
        // "member".
        String url = isGift ? ApiConfig.SECONDARY_BASE_URL + "members/" + getAppUtil().getPref("User_ID", "member") + "/superstarts/use" : Intrinsics.stringPlus(ApiConfig.SECONDARY_BASE_URL, "activateGiftVoucher");
        // The success listener receives the chosen drawables, amount and title, along with the
        // loading dialog.
        ActivationCallback listener = new ActivationCallback(this, loadingDialog, imageRes, backgroundRes, amount, title);
        ResponseHandler errorHandler = new ResponseHandler(loadingDialog, this);
        // PortfolioRequest sends this body as a POST (method 1) and takes its headers from
        // getAppUtil().getAuthHeaders().
        Request jsonRequest = new PortfolioRequest(url, body, this, listener, errorHandler);
        // 60-second timeout, one retry, multiplier 1.0, the same as the portfolio request.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        getQueue().add(jsonRequest);
    }

    /**
     * Shows the loading dialog, inflates the layout, and looks up every required child view in a
     * fixed order. The first missing view ends the method with a NullPointerException naming its
     * resource. When all are found, it builds the binding, wires the toolbar and pull-to-refresh,
     * sets the texts and starts the first load.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // This dialog goes through the parent fragment manager under tag "dialog", unlike
        // activateVoucher, which uses the child manager.
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment previous = getParentFragmentManager().findFragmentByTag("dialog");
        if (previous != null)
            transaction.remove(previous);
        // Stored in the field so the response handlers can dismiss it later.
        this.dialogFragment = new ProgressDialogFragment();
        ProgressDialogFragment loadingDialog = this.dialogFragment;
        loadingDialog.show(transaction, "dialog");
        // Inflated without a parent. The returned root is attached by the fragment framework.
        View view = getLayoutInflater().inflate(R.layout.fragment_portfolio, null, false);
        // missingId always holds the id being checked, so when a lookup returns null the error at
        // the end names exactly that view.
        int missingId = R.id.barrier;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, R.id.barrier);
        if (barrier != null) {
            missingId = R.id.btn_deposit;
            MaterialButton btnDeposit = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_deposit);
            if (btnDeposit != null) {
                missingId = R.id.btn_view_schedule;
                MaterialButton btnViewSchedule = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_view_schedule);
                if (btnViewSchedule != null) {
                    missingId = R.id.btn_withdraw;
                    MaterialButton btnWithdraw = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_withdraw);
                    if (btnWithdraw != null) {
                        missingId = R.id.cv_schedule;
                        MaterialCardView cvSchedule = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cv_schedule);
                        if (cvSchedule != null) {
                            missingId = R.id.cv_status;
                            MaterialCardView cvStatus = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cv_status);
                            if (cvStatus != null) {
                                missingId = R.id.cv_tokens_available;
                                MaterialCardView cvTokensAvailable = (MaterialCardView) ViewBindings.findChildViewById(view,
                                        R.id.cv_tokens_available);
                                if (cvTokensAvailable != null) {
                                    missingId = R.id.cv_tokens_locked;
                                    MaterialCardView cvTokensLocked = (MaterialCardView) ViewBindings.findChildViewById(view,
                                            R.id.cv_tokens_locked);
                                    if (cvTokensLocked != null) {
                                        missingId = R.id.cv_tokens_total;
                                        MaterialCardView cvTokensTotal = (MaterialCardView) ViewBindings.findChildViewById(view,
                                                R.id.cv_tokens_total);
                                        if (cvTokensTotal != null) {
                                            missingId = R.id.frame_nft;
                                            FragmentContainerView frameNft = (FragmentContainerView) ViewBindings.findChildViewById(view,
                                                    R.id.frame_nft);
                                            if (frameNft != null) {
                                                missingId = R.id.iv_spent_total;
                                                ImageFilterView ivSpentTotal = (ImageFilterView) ViewBindings.findChildViewById(view,
                                                        R.id.iv_spent_total);
                                                if (ivSpentTotal != null) {
                                                    missingId = R.id.iv_token_available;
                                                    ImageFilterView ivTokenAvailable = (ImageFilterView) ViewBindings.findChildViewById(view,
                                                            R.id.iv_token_available);
                                                    if (ivTokenAvailable != null) {
                                                        missingId = R.id.iv_token_locked;
                                                        ImageFilterView ivTokenLocked = (ImageFilterView) ViewBindings.findChildViewById(view,
                                                                R.id.iv_token_locked);
                                                        if (ivTokenLocked != null) {
                                                            missingId = R.id.iv_token_total;
                                                            ImageFilterView ivTokenTotal = (ImageFilterView) ViewBindings.findChildViewById(view,
                                                                    R.id.iv_token_total);
                                                            if (ivTokenTotal != null) {
                                                                missingId = R.id.performance_zenlaren_text;
                                                                TextView performanceZenlarenText = (TextView) ViewBindings.findChildViewById(view,
                                                                        R.id.performance_zenlaren_text);
                                                                if (performanceZenlarenText != null) {
                                                                    missingId = R.id.refresh;
                                                                    SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view,
                                                                            R.id.refresh);
                                                                    if (refresh != null) {
                                                                        missingId = R.id.rv_old_package;
                                                                        RecyclerView rvOldPackage = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                                R.id.rv_old_package);
                                                                        if (rvOldPackage != null) {
                                                                            missingId = R.id.rv_package;
                                                                            RecyclerView rvPackage = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                                    R.id.rv_package);
                                                                            if (rvPackage != null) {
                                                                                missingId = R.id.toolbar;
                                                                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view,
                                                                                        R.id.toolbar);
                                                                                if (toolbar != null) {
                                                                                    missingId = R.id.tv_all_unlocked;
                                                                                    TextView tvAllUnlocked = (TextView) ViewBindings.findChildViewById(view,
                                                                                            R.id.tv_all_unlocked);
                                                                                    if (tvAllUnlocked != null) {
                                                                                        missingId = R.id.tv_amount;
                                                                                        TextView tvAmount = (TextView) ViewBindings.findChildViewById(view,
                                                                                                R.id.tv_amount);
                                                                                        if (tvAmount != null) {
                                                                                            missingId = R.id.tv_amount_title;
                                                                                            TextView tvAmountTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                                                    R.id.tv_amount_title);
                                                                                            if (tvAmountTitle != null) {
                                                                                                missingId = R.id.tv_my_bonuses;
                                                                                                TextView tvMyBonuses = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_my_bonuses);
                                                                                                if (tvMyBonuses != null) {
                                                                                                missingId = R.id.tv_my_nft_cards;
                                                                                                TextView tvMyNftCards = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_my_nft_cards);
                                                                                                if (tvMyNftCards != null) {
                                                                                                missingId = R.id.tv_my_tokens_title;
                                                                                                TextView tvMyTokensTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_my_tokens_title);
                                                                                                if (tvMyTokensTitle != null) {
                                                                                                missingId = R.id.tv_pool_more;
                                                                                                TextView tvPoolMore = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_pool_more);
                                                                                                if (tvPoolMore != null) {
                                                                                                missingId = R.id.tv_recent_spent_total;
                                                                                                TextView tvRecentSpentTotal = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_recent_spent_total);
                                                                                                if (tvRecentSpentTotal != null) {
                                                                                                missingId = R.id.tv_spent_total;
                                                                                                TextView tvSpentTotal = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_spent_total);
                                                                                                if (tvSpentTotal != null) {
                                                                                                missingId = R.id.tv_spent_total_title;
                                                                                                TextView tvSpentTotalTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_spent_total_title);
                                                                                                if (tvSpentTotalTitle != null) {
                                                                                                missingId = R.id.tv_status;
                                                                                                TextView tvStatus = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_status);
                                                                                                if (tvStatus != null) {
                                                                                                missingId = R.id.tv_status_title;
                                                                                                TextView tvStatusTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_status_title);
                                                                                                if (tvStatusTitle != null) {
                                                                                                missingId = R.id.tv_tokens_available;
                                                                                                TextView tvTokensAvailable = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_tokens_available);
                                                                                                if (tvTokensAvailable != null) {
                                                                                                missingId = R.id.tv_tokens_available_recent;
                                                                                                TextView tvTokensAvailableRecent = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_tokens_available_recent);
                                                                                                if (tvTokensAvailableRecent != null) {
                                                                                                missingId = R.id.tv_tokens_available_title;
                                                                                                TextView tvTokensAvailableTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_tokens_available_title);
                                                                                                if (tvTokensAvailableTitle != null) {
                                                                                                missingId = R.id.tv_tokens_date;
                                                                                                TextView tvTokensDate = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_tokens_date);
                                                                                                if (tvTokensDate != null) {
                                                                                                missingId = R.id.tv_tokens_locked;
                                                                                                TextView tvTokensLocked = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_tokens_locked);
                                                                                                if (tvTokensLocked != null) {
                                                                                                missingId = R.id.tv_tokens_locked_recent;
                                                                                                TextView tvTokensLockedRecent = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_tokens_locked_recent);
                                                                                                if (tvTokensLockedRecent != null) {
                                                                                                missingId = R.id.tv_tokens_locked_title;
                                                                                                TextView tvTokensLockedTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_tokens_locked_title);
                                                                                                if (tvTokensLockedTitle != null) {
                                                                                                missingId = R.id.tv_tokens_recent;
                                                                                                TextView tvTokensRecent = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_tokens_recent);
                                                                                                if (tvTokensRecent != null) {
                                                                                                missingId = R.id.tv_tokens_total;
                                                                                                TextView tvTokensTotal = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_tokens_total);
                                                                                                if (tvTokensTotal != null) {
                                                                                                missingId = R.id.tv_tokens_total_title;
                                                                                                TextView tvTokensTotalTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_tokens_total_title);
                                                                                                if (tvTokensTotalTitle != null) {
                                                                                                missingId = R.id.tv_tokens_unlock_title;
                                                                                                TextView tvTokensUnlockTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_tokens_unlock_title);
                                                                                                if (tvTokensUnlockTitle != null) {
                                                                                                // The binding is assigned only when every lookup
                                                                                                // succeeded. Everything after this point may rely on
                                                                                                // it being set.
                                                                                                this.binding = new ScreenBinding((LinearLayout) view, barrier,
                                                                                                        btnDeposit, btnViewSchedule, btnWithdraw, cvSchedule, cvStatus,
                                                                                                        cvTokensAvailable, cvTokensLocked, cvTokensTotal, frameNft, ivSpentTotal,
                                                                                                        ivTokenAvailable, ivTokenLocked, ivTokenTotal, performanceZenlarenText, refresh,
                                                                                                        rvOldPackage, rvPackage, toolbar, tvAllUnlocked, tvAmount,
                                                                                                        tvAmountTitle, tvMyBonuses, tvMyNftCards, tvMyTokensTitle, tvPoolMore,
                                                                                                        tvRecentSpentTotal, tvSpentTotal, tvSpentTotalTitle, tvStatus, tvStatusTitle,
                                                                                                        tvTokensAvailable, tvTokensAvailableRecent, tvTokensAvailableTitle, tvTokensDate, tvTokensLocked,
                                                                                                        tvTokensLockedRecent, tvTokensLockedTitle, tvTokensRecent, tvTokensTotal, tvTokensTotalTitle,
                                                                                                        tvTokensUnlockTitle);
                                                                                                // Menu item clicks go to PortfolioCallbacks with
                                                                                                // selector 0.
                                                                                                toolbar.setOnMenuItemClickListener(new PortfolioCallbacks(this, 0));
                                                                                                ScreenBinding screenBinding = this.binding;
                                                                                                if (screenBinding == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                MaterialToolbar navToolbar = (MaterialToolbar) screenBinding.toolbar;
                                                                                                // Finds the NavController from this fragment's nav
                                                                                                // host and ties the toolbar to it. The navigation
                                                                                                // icon is set afterwards so it replaces whatever
                                                                                                // setupWithNavController installed.
                                                                                                NavController controller = NavHostFragment.findNavController(this);
                                                                                                Intrinsics.checkNotNullExpressionValue(controller,
                                                                                                        "NavHostFragment.findNavController(this)");
                                                                                                NavigationUI.setupWithNavController(navToolbar, controller);
                                                                                                ScreenBinding binding = this.binding;
                                                                                                if (binding == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                ((MaterialToolbar) binding.toolbar).setNavigationIcon(R.drawable.nav_back);
                                                                                                // Pull-to-refresh goes to PortfolioCallbacks with
                                                                                                // selector 1.
                                                                                                ScreenBinding binding2 = this.binding;
                                                                                                if (binding2 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                ((SwipeRefreshLayout) binding2.refreshLayout)
                                                                                                        .setOnRefreshListener(new PortfolioCallbacks(this, 1));
                                                                                                // updateTexts and loadPortfolio must run after the
                                                                                                // binding assignment above, because both throw on a
                                                                                                // null binding.
                                                                                                updateTexts();
                                                                                                // The first data load starts while the view is being
                                                                                                // created, so responses can arrive before the view
                                                                                                // is attached.
                                                                                                loadPortfolio();
                                                                                                ScreenBinding binding3 = this.binding;
                                                                                                if (binding3 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                // The LinearLayout root of the inflated layout is
                                                                                                // returned as the fragment's view.
                                                                                                LinearLayout root = binding3.linearRoot;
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
        // Reached only when some lookup returned null. missingId names the failing view, for
        // example "…:id/refresh" when the refresh layout is absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Re-applies the texts and listeners each time the screen resumes, so updated translations
     * show without rebuilding the view.
     */
    @Override
    public void onResume() {
        updateTexts();
        super.onResume();
    }

    /**
     * Calls updateTexts before super.onStart. With onCreateView and onResume, a first display sets
     * the texts three times.
     */
    @Override
    public void onStart() {
        updateTexts();
        super.onStart();
    }
}
