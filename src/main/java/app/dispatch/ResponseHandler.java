/*
 * Adapts one object to four callback interfaces: Volley success and error listeners, a Firebase
 * deferred handler and a transport schedule callback. Each constructor stores two captured values
 * in first and second and fixes an integer kind, and each callback switches on that kind and casts
 * the two values back to the types that constructor took. An instance therefore has to be handed
 * only to the interface its kind serves, or the casts fail. Most success responses are JSON
 * strings that are parsed, gated on a "success" flag, formatted and written into a fragment's
 * views, and two kinds also save data to preferences. Error callbacks dismiss an attached progress
 * dialog and pass the error on, while the Firebase callbacks complete a task or forward an event
 * to two handlers.
 */
package app.dispatch;


import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.gartazo.R;
import com.gartazo.fragment.DepositXRP;
import com.gartazo.models.NFTModel;
import com.gartazo.ui.business.zenlaren.SuperFragment;
import com.gartazo.ui.lootbox.LootBoxNew;
import com.gartazo.ui.matching.MatchingFragment;
import com.gartazo.ui.my_account.my_wallet.Portfolio;
import com.gartazo.ui.transfer.TransferFragment;

import app.binary.ButtonClickListener;
import app.binding.ScreenLayoutBinding;
import app.binding.VariantLayoutBinding;
import app.config.ApiConfig;
import app.core.AppUtil;
import app.matching.MatchingGenerationClickHandler;
import app.matching.MatchingGenerationListType;
import app.matching.MatchingSpannableFactory;
import app.nft.NftCardsFragment;
import app.nft.NftModelListType;
import app.nft.NftStoreLinkAction;
import app.nft.NftStoreNavigationAction;
import app.nft.OpenStoreLinkAction;
import app.nft.OpenStoreLinkHandler;
import app.nft.ShowNftStoreAction;
import app.packages.NftAdapter;
import app.zenlaren.ui.HighlightSpanFactory;
import app.ui.MatchingGenerationAdapter;
import app.ui2.ProgressDialogFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseHandler
        implements
        com.google.firebase.inject.Deferred.DeferredHandler,
        com.google.android.datatransport.TransportScheduleCallback,
        Response.Listener,
        Response.ErrorListener {
    // Selects which of the captured callbacks this instance runs.
    public final int kind;
    /**
     * Holds the first captured value: a URL string for the fragment response kinds, a dialog for
     * the error kinds, a task source for kind 4, a handler for kind 3, or the deposit fragment for
     * kind 9.
     */
    public final Object first;
    /**
     * Holds the second captured value, usually the fragment whose views are filled, but the URL
     * for kind 9, the crash report for kind 4 and the second handler for kind 3.
     */
    public final Object second;

    /**
     * Kind 3 is served only by handle, which forwards each event to first and then to second.
     */
    public ResponseHandler(com.google.firebase.inject.Deferred.DeferredHandler first, com.google.firebase.inject.Deferred.DeferredHandler second) {
        this.kind = 3;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 9 handles the deposit-address response, and here the URL is the second value and is
     * only logged.
     */
    public ResponseHandler(DepositXRP first, String second) {
        this.kind = 9;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 4 is served only by onSchedule, which completes the task source with the report or with
     * the failure.
     */
    public ResponseHandler(com.google.android.gms.tasks.TaskCompletionSource first, CrashlyticsReportWithSessionId second) {
        this.kind = 4;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 10 fills the balance summary of the given fragment from a JSON response and then starts
     * two follow-up fetches.
     */
    public ResponseHandler(String first, SuperFragment second) {
        this.kind = 10;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 11 passes the URL and the raw body straight to the fragment's own packages handler.
     */
    public ResponseHandler(String first, LootBoxNew second) {
        this.kind = 11;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 13 fills the matching screen: totals, volume progress, generation labels and the
     * generations list.
     */
    public ResponseHandler(String first, MatchingFragment second) {
        this.kind = 13;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 15 caches the raw body and a next-call time in preferences before the fragment parses
     * it.
     */
    public ResponseHandler(String first, Portfolio second) {
        this.kind = 15;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 17 is handled by the default branch of onResponse, which stores four balance values on
     * the fragment and in preferences.
     */
    public ResponseHandler(String first, TransferFragment second) {
        this.kind = 17;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 14 is handled by handleNftCardsResponse, which builds one card adapter per tier.
     */
    public ResponseHandler(String first, NftCardsFragment second) {
        this.kind = 14;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 12 is an error-only handler: it dismisses the dialog and passes the error to the
     * fragment's error handling.
     */
    public ResponseHandler(ProgressDialogFragment first, LootBoxNew second) {
        this.kind = 12;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 16 is also error-only and is served by the default branch of onErrorResponse.
     */
    public ResponseHandler(ProgressDialogFragment first, Portfolio second) {
        this.kind = 16;
        this.first = first;
        this.second = second;
    }

    /**
     * Parses the "data" array into NFTModel objects, picks one model per tier, wraps each in an
     * NftAdapter with its own click action, and stores the adapters on the fragment. It then shows
     * the Bronze adapter in the pager and decides whether the no-data text is visible.
     */
    private void handleNftCardsResponse(Object obj) {
        String url4 = (String) this.first;
        NftCardsFragment nftCardsFragment = (NftCardsFragment) this.second;
        String response8 = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url4, "$url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nftCardsFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response8, "response");
        // The request URL and full body are logged together at debug level before any parsing.
        timber.log.Timber.Forest logSink = timber.log.Timber.Forest;
        String logMessage = url4 + " \n" + response8;
        logSink.d(logMessage);
        try {
            // Only this parse and the "data" lookup can throw JSONException here, so a malformed
            // body or a missing array ends in the catch before any adapter is replaced.
            JSONObject responseJson = new JSONObject(response8);
            com.google.gson.Gson gson = new com.google.gson.Gson();
            String dataArray = responseJson.getJSONArray("data").toString();
            // The type token tells Gson to build a list of NFTModel rather than generic maps.
            Type listType = new NftModelListType().getType();
            Object fromJson = gson.fromJson(dataArray, listType);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(response\u2026ist<NFTModel>>() {}.type)");
            List models = (List) fromJson;

            // Each tier is looked up from the end of the list, case-insensitively.
            Object found;
            ListIterator iterator = models.listIterator(models.size());
            while (true) {
                if (!iterator.hasPrevious()) {
                    found = null;
                    break;
                }
                // Because the scan runs backwards, the last match wins: in [Bronze A, Silver,
                // bronze B], the Bronze search stops at bronze B.
                found = iterator.previous();
                if (kotlin.text.StringsKt.equals(((NFTModel) found).getTier(), "Bronze", true)) {
                    break;
                }
            }
            // With no Bronze entry this throws NullPointerException, which the JSONException
            // handler does not catch, so Bronze, Silver and Gold are each required for this method
            // to finish.
            kotlin.jvm.internal.Intrinsics.checkNotNull(found);
            NFTModel model = (NFTModel) found;
            // Each tier is given a different click action class, and each action receives the
            // fragment.
            ShowNftStoreAction showStoreAction = new ShowNftStoreAction(nftCardsFragment);
            nftCardsFragment.bronzeAdapter = new NftAdapter(model, showStoreAction);

            ListIterator iterator2 = models.listIterator(models.size());
            while (true) {
                if (!iterator2.hasPrevious()) {
                    found = null;
                    break;
                }
                found = iterator2.previous();
                if (kotlin.text.StringsKt.equals(((NFTModel) found).getTier(), "Silver", true)) {
                    break;
                }
            }
            kotlin.jvm.internal.Intrinsics.checkNotNull(found);
            NFTModel model2 = (NFTModel) found;
            OpenStoreLinkHandler handler = new OpenStoreLinkHandler(nftCardsFragment);
            nftCardsFragment.silverCards = new NftAdapter(model2, handler);

            ListIterator iterator3 = models.listIterator(models.size());
            while (true) {
                if (!iterator3.hasPrevious()) {
                    found = null;
                    break;
                }
                found = iterator3.previous();
                if (kotlin.text.StringsKt.equals(((NFTModel) found).getTier(), "Gold", true)) {
                    break;
                }
            }
            kotlin.jvm.internal.Intrinsics.checkNotNull(found);
            NFTModel model3 = (NFTModel) found;
            NftStoreLinkAction storeLinkAction = new NftStoreLinkAction(nftCardsFragment);
            nftCardsFragment.goldCards = new NftAdapter(model3, storeLinkAction);

            ListIterator iterator4 = models.listIterator(models.size());
            while (true) {
                if (!iterator4.hasPrevious()) {
                    found = null;
                    break;
                }
                found = iterator4.previous();
                if (kotlin.text.StringsKt.equals(((NFTModel) found).getTier(), "Legend", true)) {
                    break;
                }
            }
            // Legend is optional: the case-insensitive search may find an entry, but it is only
            // used when its tier equals "Legend" exactly, so an entry spelled "LEGEND" leaves
            // legendCards unchanged.
            if (found != null && kotlin.jvm.internal.Intrinsics.areEqual(((NFTModel) found).getTier(), "Legend")) {
                // This search repeats the one above on the same list and yields the same element.
                ListIterator iterator5 = models.listIterator(models.size());
                while (true) {
                    if (!iterator5.hasPrevious()) {
                        found = null;
                        break;
                    }
                    found = iterator5.previous();
                    if (kotlin.text.StringsKt.equals(((NFTModel) found).getTier(), "Legend", true)) {
                        break;
                    }
                }
                kotlin.jvm.internal.Intrinsics.checkNotNull(found);
                NFTModel model6 = (NFTModel) found;
                // The tier is renamed on the model object that is also held in the parsed list, so
                // the adapter receives and shows the model as "Platinum".
                model6.setTier("Platinum");
                nftCardsFragment.legendCards = new NftAdapter(model6, new NftStoreNavigationAction(nftCardsFragment));
            }

            ListIterator iterator6 = models.listIterator(models.size());
            while (true) {
                if (!iterator6.hasPrevious()) {
                    found = null;
                    break;
                }
                found = iterator6.previous();
                if (kotlin.text.StringsKt.equals(((NFTModel) found).getTier(), "Origin", true)) {
                    break;
                }
            }
            // The Origin tier follows the same rule as Legend: it must be found and must match
            // "Origin" exactly, or originCards is left unchanged.
            if (found != null && kotlin.jvm.internal.Intrinsics.areEqual(((NFTModel) found).getTier(), "Origin")) {
                ListIterator iterator7 = models.listIterator(models.size());
                while (true) {
                    if (!iterator7.hasPrevious()) {
                        found = null;
                        break;
                    }
                    found = iterator7.previous();
                    if (kotlin.text.StringsKt.equals(((NFTModel) found).getTier(), "Origin", true)) {
                        break;
                    }
                }
                kotlin.jvm.internal.Intrinsics.checkNotNull(found);
                NFTModel model7 = (NFTModel) found;
                // The matched Origin model is renamed to "Diamond" before its adapter is built.
                model7.setTier("Diamond");
                nftCardsFragment.originCards = new NftAdapter(model7, new OpenStoreLinkAction(nftCardsFragment));
            }

            VariantLayoutBinding binding = nftCardsFragment.binding;
            // A null binding throws UninitializedPropertyAccessException, and every later binding
            // read repeats the same guard.
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvBronze = binding.tvBronze;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvBronze, "binding.tvBronze");
            // The Bronze tab text view is recorded as the fragment's emptyStateText.
            nftCardsFragment.emptyStateText = tvBronze;

            VariantLayoutBinding binding2 = nftCardsFragment.binding;
            if (binding2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewPager2 pager = (ViewPager2) binding2.vpCards;
            NftAdapter bronzeAdapter = nftCardsFragment.bronzeAdapter;
            if (bronzeAdapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bronzeAdapter");
                throw null;
            }
            // The pager always opens on the Bronze adapter, whichever tiers were found.
            pager.setAdapter(bronzeAdapter);

            VariantLayoutBinding binding3 = nftCardsFragment.binding;
            if (binding3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View noDataView = (TextView) binding3.tvNoDataFound;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(noDataView, "binding.tvNoDataFound");
            NftAdapter bronzeAdapter2 = nftCardsFragment.bronzeAdapter;
            if (bronzeAdapter2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bronzeAdapter");
                throw null;
            }
            // "No data" shows only when nothing is available and there are no cards.
            boolean noData = true;
            // Example: available 0 with an empty or null card list leaves noData true, so the text
            // is shown; available 0 with two cards, or available 3, hides it.
            if (bronzeAdapter2.model.getAvailable() <= 0) {
                NftAdapter bronzeAdapter3 = nftCardsFragment.bronzeAdapter;
                if (bronzeAdapter3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bronzeAdapter");
                    throw null;
                }
                Collection cards = bronzeAdapter3.model.getCards();
                if (cards != null && !cards.isEmpty()) {
                    noData = false;
                }
            } else {
                noData = false;
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so the text is removed from layout rather
            // than just hidden.
            noDataView.setVisibility(noData ? 0 : 8);
        } catch (JSONException jsonException) {
            // Parse failures are only logged, and the pager and the text visibility keep their
            // earlier state.
            timber.log.Timber.Forest.e(jsonException);
        }
    }

    /**
     * Dispatches a successful Volley response to the branch chosen by kind, and the body is always
     * cast to String. Kinds 12, 16, 3 and 4 are not meant to reach this method, because they fall
     * to the default branch and fail its TransferFragment cast.
     */
    @Override
    public final void onResponse(Object obj) {
        switch (this.kind) {
            case 9:
                DepositXRP depositXRP = (DepositXRP) this.first;
                String url = (String) this.second;
                String response = (String) obj;
                int DEFAULT_INDEX = DepositXRP.DEFAULT_INDEX;
                // requireNonNull throws NullPointerException when no fragment was captured.
                Objects.requireNonNull(depositXRP);
                try {
                    JSONObject responseJson = new JSONObject(response);
                    // The log line joins the configured base URL, the request path and the body.
                    Log.d("Alex", ApiConfig.BASE_URL + url + "\n" + response);
                    // "message" is read before the success check, so a response without it goes to
                    // the catch even when it succeeds.
                    final String message = responseJson.getString("message");
                    String tst = responseJson.getString("success");
                    // The flag is compared as text, ignoring case, so "true" and "TRUE" both count
                    // as success.
                    if (tst.equalsIgnoreCase("true")) {
                        // All three address fields must be present, because a missing key throws
                        // before any view is updated.
                        JSONObject dataJsonObject = responseJson.getJSONObject("data");
                        String paymentAddress = dataJsonObject.getString("paymentAddress");
                        String tag = dataJsonObject.getString("paymentTag");
                        String paymentAddressUsdc = dataJsonObject.getString("paymentAddressUsdc");
                        depositXRP.paymentAddressTv.setText(paymentAddress);
                        depositXRP.paymentTagTv.setText(tag);
                        depositXRP.usdcAddressTv.setText(paymentAddressUsdc);
                    } else {
                        // On failure the server's message is shown as a long toast, and the
                        // address views are left untouched.
                        Toast.makeText(depositXRP.requireContext(), message, Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException jsonException) {
                    // A parse error is only printed, and the user sees no change.
                    jsonException.printStackTrace();
                    return;
                }
                return;
            case 10:
                String url2 = (String) this.first;
                SuperFragment superFragment = (SuperFragment) this.second;
                String response2 = (String) obj;
                int initialPage = SuperFragment.INITIAL_PAGE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url2, "$url");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(superFragment, "this$0");
                timber.log.Timber.Forest.d(url2 + '\n' + response2);
                try {
                    // String.valueOf turns a null body into the text "null", which is not a JSON
                    // object, so it lands in the catch rather than throwing NullPointerException.
                    String response3 = String.valueOf(response2);
                    JSONObject responseJson2 = new JSONObject(response3);
                    String data = responseJson2.getString("success");
                    final boolean booleanValue = kotlin.text.StringsKt.equals(data, "true", true);
                    // response4 is non-null only when success reads "true" in any case, and this
                    // alone gates the whole update.
                    String response4 = booleanValue ? response3 : null;
                    if (response4 != null) {
                        // The loading dialog is hidden as soon as success is confirmed, and again
                        // after the views are filled.
                        superFragment.toggleLoadingDialog(false);
                        JSONObject dataJson = responseJson2.getJSONObject("data");
                        // getDouble throws JSONException for a missing or non-numeric key, which
                        // takes the catch path and hides the dialog.
                        double contractBalance = dataJson.getDouble("value");
                        double todayBalance = dataJson.getDouble("recent");
                        double lockedBalance = dataJson.getDouble("lockedValue");
                        double unlockedBalance = dataJson.getDouble("available");
                        // Each amount becomes text through String.valueOf first, for example 12.5
                        // becomes "12.5", and formatAmountSmart is given 6 as its precision
                        // argument.
                        String format = String.format("%s", Arrays.copyOf(new Object[]{superFragment.getAppUtil().formatAmountSmart(String.valueOf(contractBalance), 6)}, 1));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                        String format2 = String.format("+%s", Arrays.copyOf(new Object[]{superFragment.getAppUtil().formatAmountSmart(String.valueOf(todayBalance), 6)}, 1));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                        TextView availableView = (TextView) superFragment.getBinding().tvAvailable;
                        String myString7 = String.format("%s", Arrays.copyOf(new Object[]{superFragment.getAppUtil().formatAmountSmart(String.valueOf(unlockedBalance), 6)}, 1));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(myString7, "format(format, *args)");
                        availableView.setText(myString7);
                        TextView lockedView = superFragment.getBinding().tvLocked;
                        String myString8 = String.format("%s", Arrays.copyOf(new Object[]{superFragment.getAppUtil().formatAmountSmart(String.valueOf(lockedBalance), 6)}, 1));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(myString8, "format(format, *args)");
                        lockedView.setText(myString8);
                        // The span factory is installed before setText with BufferType.SPANNABLE,
                        // so the combined text is built through this fragment's factory.
                        HighlightSpanFactory highlightSpanFactory = new HighlightSpanFactory(superFragment);
                        superFragment.getBinding().tvValue.setSpannableFactory(highlightSpanFactory);
                        TextView valueView = superFragment.getBinding().tvValue;
                        // The value and recent amounts are joined with three spaces and the recent
                        // one carries a "+", for example "10   +2" when the formatted strings are
                        // "10" and "2".
                        String myString9 = String.format(format + "   " + format2, Arrays.copyOf(new Object[0], 0));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(myString9, "format(format, *args)");
                        valueView.setText(myString9, TextView.BufferType.SPANNABLE);
                        superFragment.toggleLoadingDialog(false);
                        // Bonus transactions from page 0 and the max transaction are fetched only
                        // after a successful balance response.
                        superFragment.fetchBonusTransactions(0);
                        superFragment.fetchMaxTransaction("");
                        return;
                    }
                    // When success is not true, nothing is updated and the loading dialog is not
                    // hidden by this branch.
                    return;
                } catch (JSONException jsonException2) {
                    // The dialog is hidden before the trace is printed, so a bad body does not
                    // leave it showing.
                    superFragment.toggleLoadingDialog(false);
                    jsonException2.printStackTrace();
                    return;
                }
            case 11:
                ((LootBoxNew) this.second).handlePackagesResponse((String) this.first, (String) obj);
                return;
            case 13:
                String url3 = (String) this.first;
                MatchingFragment matchingFragment = (MatchingFragment) this.second;
                String response5 = (String) obj;
                int DEFAULT_TIER_INDEX = MatchingFragment.DEFAULT_TIER_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url3, "$url");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(matchingFragment, "this$0");
                timber.log.Timber.Forest.d(url3 + '\n' + response5);
                try {
                    // This uses the same gate as kind 10: a null body fails as "null", and only a
                    // case-insensitive "true" success continues.
                    String response6 = String.valueOf(response5);
                    JSONObject responseJson4 = new JSONObject(response6);
                    String data2 = responseJson4.getString("success");
                    boolean booleanValue2 = kotlin.text.StringsKt.equals(data2, "true", true);
                    String response7 = booleanValue2 ? response6 : null;
                    if (response7 != null) {
                        JSONObject dataJson2 = responseJson4.getJSONObject("data");
                        String totalBonus = dataJson2.getString("totalBonus");
                        String totalBonusRecent = dataJson2.getString("totalBonusRecent");
                        String matchingVolume = dataJson2.getString("matchingVolume");
                        String totalBinaryVolume = dataJson2.getString("totalBinaryVolume");
                        // The rank name is read but not used, yet the key is still required
                        // because getString throws when it is missing.
                        dataJson2.getString("currentRankName");
                        String currentGeneration = dataJson2.getString("currentGeneration");
                        // The nested cashBinaryVolume object supplies the start and end values for
                        // both the progress bar and the generation labels.
                        JSONObject cashBinaryVolume = dataJson2.getJSONObject("cashBinaryVolume");
                        String startVolume = cashBinaryVolume.getString("startVolume");
                        String endVolume = cashBinaryVolume.getString("endVolume");
                        String startGeneration = cashBinaryVolume.getString("startGeneration");
                        String endGeneration = cashBinaryVolume.getString("endGeneration");
                        JSONArray genWiseMembers = dataJson2.getJSONArray("genWiseMembers");
                        // Money values here are given precision 3 and a "$" prefix, while the
                        // recent bonus gets "+" instead.
                        String format3 = String.format("$%s", Arrays.copyOf(new Object[]{matchingFragment.getAppUtil().formatAmountSmart(totalBonus, 3)}, 1));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
                        String format4 = String.format("+%s", Arrays.copyOf(new Object[]{matchingFragment.getAppUtil().formatAmountSmart(totalBonusRecent, 3)}, 1));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format4, "format(format, *args)");
                        matchingFragment.getBinding().tvMatchingVolume.setText(String.format("$%s", Arrays.copyOf(new Object[]{matchingFragment.getAppUtil().formatAmountSmart(matchingVolume, 3)}, 1)));
                        matchingFragment.getBinding().tvTotalBinaryVolume.setText(String.format("$%s", Arrays.copyOf(new Object[]{matchingFragment.getAppUtil().formatAmountSmart(totalBinaryVolume, 3)}, 1)));
                        matchingFragment.getBinding().tvCurrentGeneration.setText(currentGeneration);
                        matchingFragment.getBinding().tvTotalBonus.setText(format3);
                        MatchingSpannableFactory matchingSpannableFactory = new MatchingSpannableFactory(matchingFragment);
                        matchingFragment.getBinding().tvBonusSummary.setSpannableFactory(matchingSpannableFactory);
                        // The total and recent bonus are joined with three spaces and rendered
                        // through the matching span factory, which is set on the line before.
                        String format5 = String.format(String.valueOf(format3 + "   " + format4), Arrays.copyOf(new Object[0], 0));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format5, "format(format, *args)");
                        matchingFragment.getBinding().tvBonusSummary.setText(format5, TextView.BufferType.SPANNABLE);
                        matchingFragment.getBinding().tvStartVolume.setText(String.format("$%s", Arrays.copyOf(new Object[]{matchingFragment.getAppUtil().formatAmountSmart(startVolume, 3)}, 1)));
                        matchingFragment.getBinding().tvEndVolume.setText(String.format("$%s", Arrays.copyOf(new Object[]{matchingFragment.getAppUtil().formatAmountSmart(endVolume, 3)}, 1)));
                        // Small non-zero progress gets a minimum visible boost.
                        if ((int) ((100 * Double.parseDouble(startVolume)) / Double.parseDouble(endVolume)) < 4 && Double.parseDouble(startVolume) != 0.0d) {
                            matchingFragment.getBinding().progressVolume.setProgress(((int) ((100 * Double.parseDouble(startVolume)) / Double.parseDouble(endVolume))) + 10);
                        } else {
                            matchingFragment.getBinding().progressVolume.setProgress((int) ((100 * Double.parseDouble(startVolume)) / Double.parseDouble(endVolume)));
                        }
                        TextView textView = matchingFragment.getBinding().tvStartGeneration;
                        // Each generation label is the number followed by the localized word
                        // looked up under "GENERATIONS", with R.string.generations as its resource
                        // id.
                        String format6 = String.format("%s %s", Arrays.copyOf(new Object[]{startGeneration, matchingFragment.getAppUtil().getLocalizedString("GENERATIONS", R.string.generations)}, 2));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format6, "format(format, *args)");
                        textView.setText(format6);
                        TextView textView2 = matchingFragment.getBinding().tvEndGeneration;
                        String format7 = String.format("%s %s", Arrays.copyOf(new Object[]{endGeneration, matchingFragment.getAppUtil().getLocalizedString("GENERATIONS", R.string.generations)}, 2));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format7, "format(format, *args)");
                        textView2.setText(format7);
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        String jsonOutput = genWiseMembers.toString();
                        Type type = new MatchingGenerationListType().getType();
                        Object fromJson = gson.fromJson(jsonOutput, type);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(genWiseM\u2026erationModel>>() {}.type)");
                        ArrayList generationList = (ArrayList) fromJson;
                        // The fragment's list is cleared and refilled rather than replaced, so the
                        // adapter built next shares the same list instance.
                        matchingFragment.generations.clear();
                        matchingFragment.generations.addAll(generationList);
                        // The row click handler is built with the raw totalBonus string, not the
                        // formatted one.
                        MatchingGenerationAdapter matchingGenerationAdapter = new MatchingGenerationAdapter(matchingFragment.requireContext(), matchingFragment.generations, matchingFragment.getAppUtil(), new MatchingGenerationClickHandler(matchingFragment, totalBonus));
                        matchingFragment.getContext();
                        // Orientation 1 is LinearLayoutManager.VERTICAL, and the divider
                        // decoration reads the same orientation from this manager.
                        LinearLayoutManager matchingGenerationLayoutManager = new LinearLayoutManager(matchingFragment.getContext(), 1, false);
                        androidx.recyclerview.widget.DividerItemDecoration matchingGenerationAdapterDividerItemDecoration = new androidx.recyclerview.widget.DividerItemDecoration(matchingFragment.requireContext(), matchingGenerationLayoutManager.getOrientation());
                        Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(matchingFragment.requireContext(), R.drawable.divider);
                        // The divider drawable must load, otherwise checkNotNull throws and the
                        // rest of the list setup is skipped.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(drawable);
                        matchingGenerationAdapterDividerItemDecoration.setDrawable(drawable);
                        ((RecyclerView) matchingFragment.getBinding().layoutGenerations.rvGenerations).addItemDecoration(matchingGenerationAdapterDividerItemDecoration);
                        ((RecyclerView) matchingFragment.getBinding().layoutGenerations.rvGenerations).setLayoutManager(matchingGenerationLayoutManager);
                        ((RecyclerView) matchingFragment.getBinding().layoutGenerations.rvGenerations).setAdapter(matchingGenerationAdapter);
                        ((AppCompatButton) matchingFragment.getBinding().layoutGenerations.btnGenerations).setOnClickListener(new ButtonClickListener(matchingFragment, format3, format4));
                        // The loading indicator is cleared only after every view is filled, and a
                        // response whose success is not true leaves it as it is.
                        matchingFragment.setLoadingVisible(false);
                        return;
                    }
                    return;
                } catch (JSONException jsonException3) {
                    // A parse failure clears the loading indicator before printing the trace.
                    matchingFragment.setLoadingVisible(false);
                    jsonException3.printStackTrace();
                    return;
                }
            case 14:
                handleNftCardsResponse(obj);
                return;
            case 15:
                String url5 = (String) this.first;
                Portfolio portfolio = (Portfolio) this.second;
                String response9 = (String) obj;
                // The body is not checked for success here; it is cached and handed on as
                // received.
                int ZERO = Portfolio.ZERO;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url5, "$url");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(portfolio, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response9, "response");
                timber.log.Timber.Forest.d("URL " + url5 + '\n' + response9);
                // The stored time is the current epoch milliseconds plus 30000, so a call at
                // 1000000 stores "1030000", thirty seconds later.
                portfolio.getPrefManager().putString("portfolio", "api_call_time", String.valueOf(System.currentTimeMillis() + 30000));
                // The raw body is cached before parsing, so a later read sees it even if the
                // fragment's handler fails.
                portfolio.getPrefManager().putValue("portfolio", "portfolio_packages", response9);
                portfolio.handlePackagesResponse(response9);
                return;
            // This branch serves kind 17, and any other kind that reaches it fails on the
            // TransferFragment cast.
            default:
                String url6 = (String) this.first;
                TransferFragment transferFragment = (TransferFragment) this.second;
                String response10 = (String) obj;
                int DEFAULT_INDEX2 = TransferFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url6, "$url");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transferFragment, "this$0");
                timber.log.Timber.Forest.d(url6 + '\n' + response10);
                try {
                    // The dialog is hidden before parsing, so it is gone whether the response
                    // succeeds, fails or is malformed.
                    transferFragment.toggleDialog(false);
                    String response11 = String.valueOf(response10);
                    JSONObject responseJson7 = new JSONObject(response11);
                    String data3 = responseJson7.getString("success");
                    boolean booleanValue3 = kotlin.text.StringsKt.equals(data3, "true", true);
                    String response12 = booleanValue3 ? response11 : null;
                    if (response12 != null) {
                        JSONObject dataJson3 = responseJson7.getJSONObject("data");
                        // Each balance is read as a double and stored as its String.valueOf text,
                        // for example 1234.5 becomes "1234.5".
                        String totalValue = String.valueOf(dataJson3.getDouble("totalBalanceInDollar"));
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(totalValue, "<set-?>");
                        transferFragment.total = totalValue;
                        String todayValue = String.valueOf(dataJson3.getDouble("todayBalanceInDollar"));
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(todayValue, "<set-?>");
                        transferFragment.today = todayValue;
                        String lockedValue = String.valueOf(dataJson3.getDouble("lockedBalanceInDollar"));
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lockedValue, "<set-?>");
                        transferFragment.locked = lockedValue;
                        String unlockedValue = String.valueOf(dataJson3.getDouble("freeBalanceInDollar"));
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unlockedValue, "<set-?>");
                        transferFragment.unLocked = unlockedValue;
                        app.binding.FragmentTransferUiBinding screenLayoutBinding = transferFragment.binding;
                        if (screenLayoutBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // fourthLabel shows the unlocked (free) balance and secondLabel shows the
                        // locked one, each with a "$" prefix and precision 2.
                        TextView textView3 = (TextView) screenLayoutBinding.fourthLabel;
                        Object[] unlockedArgs = new Object[1];
                        AppUtil appUtil = transferFragment.getAppUtil();
                        String unLocked = transferFragment.unLocked;
                        // The four fields were assigned just above, so these null checks pass, and
                        // the else branches throw UninitializedPropertyAccessException.
                        if (unLocked != null) {
                            unlockedArgs[0] = appUtil.formatAmountSmart(unLocked, 2);
                            String format8 = String.format("$%s", Arrays.copyOf(unlockedArgs, 1));
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format8, "format(format, *args)");
                            textView3.setText(format8);
                            app.binding.FragmentTransferUiBinding screenLayoutBinding2 = transferFragment.binding;
                            if (screenLayoutBinding2 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView4 = screenLayoutBinding2.secondLabel;
                            Object[] lockedArgs = new Object[1];
                            AppUtil appUtil2 = transferFragment.getAppUtil();
                            String locked = transferFragment.locked;
                            if (locked != null) {
                                lockedArgs[0] = appUtil2.formatAmountSmart(locked, 2);
                                String format9 = String.format("$%s", Arrays.copyOf(lockedArgs, 1));
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format9, "format(format, *args)");
                                textView4.setText(format9);
                                // The map stores the unformatted strings under "total", "today",
                                // "locked" and "unlocked".
                                HashMap<String, String> walletData = new HashMap<>();
                                String total = transferFragment.total;
                                if (total != null) {
                                    walletData.put("total", total);
                                    String today = transferFragment.today;
                                    if (today != null) {
                                        walletData.put("today", today);
                                        String locked2 = transferFragment.locked;
                                        if (locked2 != null) {
                                            walletData.put("locked", locked2);
                                            String unLocked2 = transferFragment.unLocked;
                                            if (unLocked2 != null) {
                                                walletData.put("unlocked", unLocked2);
                                                // The map is persisted under "wallet_data" only
                                                // after both labels are set.
                                                transferFragment.getPrefManager().putMap("wallet_data", walletData);
                                                return;
                                            }
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("unLocked");
                                            throw null;
                                        }
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("locked");
                                        throw null;
                                    }
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("today");
                                    throw null;
                                }
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("total");
                                throw null;
                            }
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("locked");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("unLocked");
                        throw null;
                    }
                    // When success is not true, only the dialog was hidden, and the fields, labels
                    // and preferences keep their earlier values.
                    return;
                } catch (JSONException jsonException5) {
                    transferFragment.toggleDialog(false);
                    jsonException5.printStackTrace();
                    return;
                }

        }
    }

    /**
     * Serves only the error kinds 12 and 16, and both dismiss the captured dialog and then pass
     * the Volley error to the fragment's AppUtil.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (this.kind) {
            case 12:
                ProgressDialogFragment dialog = (ProgressDialogFragment) this.first;
                LootBoxNew lootBoxNew = (LootBoxNew) this.second;
                int DEFAULT_INDEX = LootBoxNew.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialogFragment");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lootBoxNew, "this$0");
                // The dialog is dismissed only while it is added, so a dialog that is already gone
                // is skipped.
                if (dialog.isAdded()) {
                    dialog.dismiss();
                }
                // AppUtil decides how the error reaches the user; this handler adds nothing else.
                lootBoxNew.getAppUtil().handleError(error);
                return;
            // This branch serves kind 16, and any other kind reaching it fails on the
            // ProgressDialogFragment cast.
            default:
                ProgressDialogFragment dialog2 = (ProgressDialogFragment) this.first;
                Portfolio portfolio = (Portfolio) this.second;
                int ZERO = Portfolio.ZERO;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog2, "$dialogFragment");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(portfolio, "this$0");
                if (dialog2.isAdded()) {
                    dialog2.dismiss();
                }
                portfolio.getAppUtil().handleError(error);
        }
    }

    /**
     * Serves kind 4: it ends the captured task when the transport reports the scheduling outcome.
     */
    @Override
    public final void onSchedule(Exception exc) {
        com.google.android.gms.tasks.TaskCompletionSource taskCompletionSource = (com.google.android.gms.tasks.TaskCompletionSource) this.first;
        CrashlyticsReportWithSessionId toProcess = (CrashlyticsReportWithSessionId) this.second;
        // A non-null exception fails the task, and a null one completes it with the captured
        // report. The try variants do not throw if the task is already complete.
        if (exc != null) {
            taskCompletionSource.trySetException(exc);
                } else {
            taskCompletionSource.trySetResult(toProcess);
        }
    }

    /**
     * Serves kind 3: the same provider goes to the first handler and then the second, so if the
     * first throws, the second is not called.
     */
    @Override
    public final void handle(com.google.firebase.inject.Provider loginEvent) {
        com.google.firebase.inject.Deferred.DeferredHandler userListener = (com.google.firebase.inject.Deferred.DeferredHandler) this.first;
        com.google.firebase.inject.Deferred.DeferredHandler sessionPersister = (com.google.firebase.inject.Deferred.DeferredHandler) this.second;
        userListener.handle(loginEvent);
        sessionPersister.handle(loginEvent);
    }
}
