/*
 * Handles API responses for the balance screen; kind picks one of three handlers, each branching
 * on the status ordinal. Ordinal 1 reports apiResponse.error through handleError or toasts the
 * message, 2 reads the JsonObject in data, and other ordinals are ignored, except that the default
 * handler calls showFilterDialog(true) on 0. Kind 0 stores the four balance amounts, renders them,
 * saves them to preferences and then calls loadBalanceTransactionTypes. Kind 1 sizes the range
 * slider from maxVolume and fills the Type, Time and Sorting lists with their callbacks. The
 * default kind keeps maxVolume rounded up as maxAmountText, resizes the slider and calls
 * showFilterDialog(false).
 */
package app.balance;


import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.BalanceBinding;
import app.binding.FragmentFilterBinding;
import app.core.AppUtil;
import app.ui.SelectableListAdapter;

import com.google.gson.Gson;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.my_account.balances.BalanceFragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONException;

public final class BalanceObserver implements Observer {
    /**
     * 0 is the balance handler, 1 the list-building handler, and any other value the slider-only
     * handler; the value is fixed at construction.
     */
    public final int kind;
    public final BalanceFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                BalanceFragment this$0 = fragment;
                // The value is cast to ApiResponse without a check, so any other type throws
                // ClassCastException.
                ApiResponse apiResponse = (ApiResponse) obj;
                int i2 = BalanceFragment.PAGE_SIZE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only the ordinal is compared, so the branches depend on the declaration order of
                // the status enum's constants.
                int ordinal = apiResponse.status.ordinal();
                if (ordinal == 1) {
                    if (apiResponse.error != null) {
                        this$0.getAppUtil().handleError(apiResponse.error);
                        return;
                    } else {
                        // Without an error object, the response's message text is shown in a toast
                        // instead.
                        Toast.makeText(this$0.requireContext(), apiResponse.message, 1).show();
                        return;
                    }
                } else if (ordinal != 2) {
                    return;
                } else {
                    try {
                        // Lets the catch clause below compile.
                        if (false) {
                            throw (JSONException) null;
                        }
                        Object obj2 = apiResponse.data;
                        // checkNotNull throws if a success response carries no data; the cast then
                        // requires a JsonObject.
                        Intrinsics.checkNotNull(obj2);
                        JsonObject balanceResponse2 = (JsonObject) obj2;
                        // JsonElement.toString gives the JSON text, so a number such as 1250.5 is
                        // stored as "1250.5", while a JSON string keeps its quotes. A missing key
                        // makes get return null and toString throw NullPointerException, which the
                        // JSONException handler does not catch.
                        String jsonElement = balanceResponse2.get("totalBalanceInDollar").toString();
                        Intrinsics.checkNotNullExpressionValue(jsonElement, "data.get(\"totalBalanceInDollar\").toString()");
                        this$0.total = jsonElement;
                        String jsonElement2 = balanceResponse2.get("todayBalanceInDollar").toString();
                        Intrinsics.checkNotNullExpressionValue(jsonElement2, "data.get(\"todayBalanceInDollar\").toString()");
                        this$0.today = jsonElement2;
                        String jsonElement3 = balanceResponse2.get("lockedBalanceInDollar").toString();
                        Intrinsics.checkNotNullExpressionValue(jsonElement3, "data.get(\"lockedBalanceInDollar\").toString()");
                        this$0.locked = jsonElement3;
                        String jsonElement4 = balanceResponse2.get("freeBalanceInDollar").toString();
                        Intrinsics.checkNotNullExpressionValue(jsonElement4, "data.get(\"freeBalanceInDollar\").toString()");
                        this$0.unLocked = jsonElement4;
                        // Total and the two breakdown amounts get a "$" prefix and today a "+"
                        // prefix, each passed through formatAmountSmart with argument 2.
                        String format = String.format("$%s", Arrays.copyOf(new Object[]{this$0.getAppUtil().formatAmountSmart(this$0.getTotal(), 2)}, 1));
                        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                        String format2 = String.format("+%s", Arrays.copyOf(new Object[]{this$0.getAppUtil().formatAmountSmart(this$0.getToday(), 2)}, 1));
                        Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                        BalanceBinding balanceBinding = this$0.binding;
                        // If binding is null here, total, today, locked and unlocked are already
                        // stored, but no view or preference has been updated.
                        if (balanceBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The breakdown views show the unlocked and locked amounts alone; total
                        // and today share the single totalBalance view below.
                        TextView textView = (TextView) balanceBinding.unlockedBalance;
                        String format3 = String.format("$%s", Arrays.copyOf(new Object[]{this$0.getAppUtil().formatAmountSmart(this$0.getUnLocked(), 2)}, 1));
                        Intrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
                        // Amounts are formatted from the fields just assigned, read back through
                        // their getters.
                        textView.setText(format3);
                        BalanceBinding balanceBinding2 = this$0.binding;
                        if (balanceBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView2 = (TextView) balanceBinding2.lockedBalance;
                        String format4 = String.format("$%s", Arrays.copyOf(new Object[]{this$0.getAppUtil().formatAmountSmart(this$0.getLocked(), 2)}, 1));
                        Intrinsics.checkNotNullExpressionValue(format4, "format(format, *args)");
                        textView2.setText(format4);
                        // The factory must be installed before setText with SPANNABLE, because the
                        // TextView asks its spannable factory to build the spannable from the new
                        // text.
                        TwoLineSpannableFactory twoLineSpannableFactory = new TwoLineSpannableFactory(this$0);
                        BalanceBinding balanceBinding3 = this$0.binding;
                        if (balanceBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        balanceBinding3.totalBalance.setSpannableFactory(twoLineSpannableFactory);
                        BalanceBinding balanceBinding4 = this$0.binding;
                        if (balanceBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView3 = balanceBinding4.totalBalance;
                        // Total and today are joined with exactly three spaces, the separator
                        // TwoLineSpannableFactory splits on, so "$X" and "+Y" become "$X   +Y".
                        // The joined text is then used as a format string with no arguments.
                        String format5 = String.format(format + "   " + format2, Arrays.copyOf(new Object[0], 0));
                        Intrinsics.checkNotNullExpressionValue(format5, "format(format, *args)");
                        // BufferType.SPANNABLE routes the text through the factory, giving total
                        // the colour span and today the text-appearance span.
                        textView3.setText(format5, TextView.BufferType.SPANNABLE);
                        HashMap<String, String> hashMap = new HashMap<>();
                        String total = this$0.getTotal();
                        hashMap.put("total", total);
                        String today = this$0.getToday();
                        hashMap.put("today", today);
                        String locked = this$0.getLocked();
                        hashMap.put("locked", locked);
                        String unLocked = this$0.getUnLocked();
                        hashMap.put("unlocked", unLocked);
                        // Saves the same four keys the navigation bundles use, under
                        // "wallet_data", before the next load starts.
                        this$0.getPrefManager().saveMap("wallet_data", hashMap);
                        // Chains the next request: transaction types are loaded only after a
                        // successful balance response.
                        this$0.loadBalanceTransactionTypes();
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            case 1:
                BalanceFragment this$02 = fragment;
                ApiResponse apiResponse2 = (ApiResponse) obj;
                int i3 = BalanceFragment.PAGE_SIZE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                int ordinal2 = apiResponse2.status.ordinal();
                if (ordinal2 != 1) {
                    if (ordinal2 != 2) {
                        return;
                    }
                    try {
                        // Lets the catch clause below compile.
                        if (false) {
                            throw (JSONException) null;
                        }
                        Object obj3 = apiResponse2.data;
                        Intrinsics.checkNotNull(obj3);
                        JsonObject balanceResponse22 = (JsonObject) obj3;
                        // maxVolume must be a JSON number: its text is parsed with
                        // Float.parseFloat below, and a quoted string or a missing key makes that
                        // fail outside the JSONException handler.
                        String jsonElement5 = balanceResponse22.get("maxVolume").toString();
                        Intrinsics.checkNotNullExpressionValue(jsonElement5, "data.get(\"maxVolume\").toString()");
                        JsonElement transactionTypes = balanceResponse22.getAsJsonArray("transactionType");
                        // transactionType must be a JSON array of strings; Gson turns it into the
                        // ArrayList<String> that becomes the Type list's items.
                        Object d = new Gson().fromJson(transactionTypes.toString(), new StringListTypeToken().getType());
                        ArrayList<String> arrayList = (ArrayList) d;
                        // Slider values run from 0 to maxVolume, so a maxVolume of 250.5 gives
                        // [0.0, 250.5].
                        ArrayList<Float> arrayList2 = new ArrayList<>();
                        arrayList2.add(Float.valueOf(0.0f));
                        arrayList2.add(Float.valueOf(Float.parseFloat(jsonElement5)));
                        BalanceBinding balanceBinding5 = this$02.binding;
                        if (balanceBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The limit label is filled before the slider moves: moving it fills the amount fields, whose watchers read the limit.
                        ((FragmentFilterBinding) balanceBinding5.filter).closeLabel.setText(String.format("$%s", this$02.getAppUtil().formatAmountSmart(jsonElement5, 6)));
                        ((FragmentFilterBinding) balanceBinding5.filter).rangeSlider.setValues(arrayList2);
                        BalanceBinding balanceBinding6 = this$02.binding;
                        if (balanceBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        FragmentFilterBinding fragmentFilterBinding = (FragmentFilterBinding) balanceBinding6.filter;
                        // A zero maximum is replaced with 0.1 so setSliderValue never receives 0;
                        // any other maximum is passed unchanged.
                        boolean z = Float.parseFloat(jsonElement5) == 0.0f;
                        if (z) {
                            fragmentFilterBinding.setSliderValue(0.1f);
                        } else {
                            fragmentFilterBinding.setSliderValue(Float.parseFloat(jsonElement5));
                        }
                        BalanceBinding balanceBinding7 = this$02.binding;
                        if (balanceBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView4 = ((FragmentFilterBinding) balanceBinding7.filter).closeLabel;
                        String format6 = String.format("$%s", Arrays.copyOf(new Object[]{this$02.getAppUtil().formatAmountSmart(jsonElement5, 6)}, 1));
                        Intrinsics.checkNotNullExpressionValue(format6, "format(format, *args)");
                        textView4.setText(format6);
                        BalanceBinding balanceBinding8 = this$02.binding;
                        if (balanceBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((FragmentFilterBinding) balanceBinding8.filter).startInput.setText(this$02.getAppUtil().formatAmountSmart(jsonElement5, 6));
                        String str = this$02.minAmountText;
                        // A min and max of "0" both become empty, matching the reset done when the
                        // filter is applied; other pairs are kept.
                        if (Intrinsics.areEqual(str, "0") && Intrinsics.areEqual(this$02.maxAmountText, "0")) {
                            this$02.minAmountText = "";
                            this$02.maxAmountText = "";
                        }
                        Object companion = SelectableListAdapter.Companion;
                        Context context = this$02.requireContext();
                        Intrinsics.checkNotNullExpressionValue(arrayList, "model");
                        AppUtil appUtil = this$02.getAppUtil();
                        AmountFilterLambda function1 = new AmountFilterLambda(this$02);
                        // Each list's picks feed a callback on this fragment. Type goes to
                        // AmountFilterLambda, which calls loadMaxTransaction; Time goes to
                        // TimeRangeLambda, and Sorting goes to SortOrderLambda.
                        SelectableListAdapter selectableListAdapter = new SelectableListAdapter(context, arrayList, appUtil, "Type", function1);
                        this$02.getContext();
                        // Each list gets its own LinearLayoutManager, because one layout manager
                        // cannot be attached to two RecyclerViews.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this$02.getContext(), 0, false);
                        BalanceBinding balanceBinding9 = this$02.binding;
                        if (balanceBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((FragmentFilterBinding) balanceBinding9.filter).thirdList.setLayoutManager(linearLayoutManager);
                        BalanceBinding balanceBinding10 = this$02.binding;
                        if (balanceBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((FragmentFilterBinding) balanceBinding10.filter).thirdList.setAdapter(selectableListAdapter);
                        // Time and Sorting items come from the fragment's timeFrames and
                        // sortingOptions fields, not from the response.
                        SelectableListAdapter selectableListAdapter2 = new SelectableListAdapter(this$02.requireContext(), this$02.timeFrames, this$02.getAppUtil(), "Time", new TimeRangeLambda(this$02));
                        this$02.getContext();
                        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this$02.getContext(), 0, false);
                        BalanceBinding balanceBinding11 = this$02.binding;
                        if (balanceBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((FragmentFilterBinding) balanceBinding11.filter).secondList.setLayoutManager(linearLayoutManager2);
                        BalanceBinding balanceBinding12 = this$02.binding;
                        if (balanceBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((FragmentFilterBinding) balanceBinding12.filter).secondList.setAdapter(selectableListAdapter2);
                        // The Sorting callback only records the order and clears endReached; the
                        // value is used when the apply branch passes sorting to loadTransactions.
                        SelectableListAdapter selectableListAdapter3 = new SelectableListAdapter(this$02.requireContext(), this$02.sortingOptions, this$02.getAppUtil(), "Sorting", new SortOrderLambda(this$02));
                        this$02.getContext();
                        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this$02.getContext(), 0, false);
                        BalanceBinding balanceBinding13 = this$02.binding;
                        if (balanceBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((FragmentFilterBinding) balanceBinding13.filter).firstList.setLayoutManager(linearLayoutManager3);
                        BalanceBinding balanceBinding14 = this$02.binding;
                        if (balanceBinding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((FragmentFilterBinding) balanceBinding14.filter).firstList.setAdapter(selectableListAdapter3);
                        return;
                    } catch (JSONException e2) {
                        this$02.showFilterDialog(false);
                        e2.printStackTrace();
                        return;
                    }
                } else if (apiResponse2.error != null) {
                    // The failure branch mirrors the balance handler and, unlike the default
                    // handler, does not call showFilterDialog.
                    this$02.getAppUtil().handleError(apiResponse2.error);
                    return;
                } else {
                    Toast.makeText(this$02.requireContext(), apiResponse2.message, 1).show();
                    return;
                }
            default:
                BalanceFragment this$03 = fragment;
                ApiResponse apiResponse3 = (ApiResponse) obj;
                int i4 = BalanceFragment.PAGE_SIZE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                int ordinal3 = apiResponse3.status.ordinal();
                if (ordinal3 == 0) {
                    // Ordinal 0 is the only one where showFilterDialog(true) is called; ordinals 1
                    // and 2 both end by calling showFilterDialog(false).
                    this$03.showFilterDialog(true);
                    return;
                } else if (ordinal3 != 1) {
                    if (ordinal3 != 2) {
                        return;
                    }
                    // data must be a JsonObject holding maxVolume; a missing key leaves get
                    // returning null, so getAsDouble throws NullPointerException.
                    Object obj4 = apiResponse3.data;
                    Intrinsics.checkNotNull(obj4);
                    // maxVolume is read as a double, rounded up and kept as Double.toString text,
                    // so 250.2 becomes "251.0" and 0 becomes "0.0". The "0" comparisons used for
                    // resetting the amount texts therefore do not match this value.
                    String maxAmt = String.valueOf(Math.ceil(((JsonObject) obj4).get("maxVolume").getAsDouble()));
                    // Only maxAmountText is updated here; minAmountText is left as it was.
                    this$03.maxAmountText = maxAmt;
                    ArrayList<Float> arrayList3 = new ArrayList<>();
                    arrayList3.add(Float.valueOf(0.0f));
                    arrayList3.add(Float.valueOf(Float.parseFloat(maxAmt)));
                    // A null binding here throws UninitializedPropertyAccessException after
                    // maxAmountText has already been changed.
                    BalanceBinding balanceBinding15 = this$03.binding;
                    if (balanceBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FragmentFilterBinding fragmentFilterBinding2 = (FragmentFilterBinding) balanceBinding15.filter;
                    // A ceiling of 0.0 is replaced with 0.1 for setSliderValue, as in the list
                    // handler.
                    boolean z2 = Float.parseFloat(maxAmt) == 0.0f;
                    if (z2) {
                        fragmentFilterBinding2.setSliderValue(0.1f);
                    } else {
                        fragmentFilterBinding2.setSliderValue(Float.parseFloat(maxAmt));
                    }
                    BalanceBinding balanceBinding16 = this$03.binding;
                    if (balanceBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FragmentFilterBinding) balanceBinding16.filter).rangeSlider.setValues(arrayList3);
                    BalanceBinding balanceBinding17 = this$03.binding;
                    if (balanceBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView5 = ((FragmentFilterBinding) balanceBinding17.filter).closeLabel;
                    String format7 = String.format("$%s", Arrays.copyOf(new Object[]{this$03.getAppUtil().formatAmountSmart(maxAmt, 6)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format7, "format(format, *args)");
                    textView5.setText(format7);
                    BalanceBinding balanceBinding18 = this$03.binding;
                    if (balanceBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FragmentFilterBinding) balanceBinding18.filter).startInput.setText(this$03.getAppUtil().formatAmountSmart(maxAmt, 6));
                    this$03.showFilterDialog(false);
                    return;
                } else {
                    // showFilterDialog(false) runs first; the error is then reported the same way
                    // as in the other handlers.
                    this$03.showFilterDialog(false);
                    if (apiResponse3.error != null) {
                        this$03.getAppUtil().handleError(apiResponse3.error);
                        return;
                    } else {
                        Toast.makeText(this$03.requireContext(), apiResponse3.message, 1).show();
                        return;
                    }
                }
        }
    }

    /**
     * kind fixes which handler this observer runs for every emitted value.
     */
    public BalanceObserver(BalanceFragment balanceFragment, int i) {
        kind = i;
        fragment = balanceFragment;
    }
}
