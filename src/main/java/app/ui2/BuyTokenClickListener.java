/*
 * Handles clicks for the BuyToken fragment, with mode selecting one of three steps in the purchase
 * flow. Mode 0 opens a yes/no confirmation whose yes button is another instance of this class in
 * mode 2. Mode 1 fills the amount field with the fragment's whole balance and sets
 * ignoreTextChange. Any other mode posts the purchase and hands the result to ApiResponseObserver
 * in mode 1. The ignoreTextChange flag set by mode 1 is what makes the request send "MAX" instead
 * of the typed amount.
 */
package app.ui2;


import android.view.View;

import com.gartazo.R;
import com.gartazo.fragment.BuyToken;

import app.config.ApiConfig;
import app.core.DialogBuilder;
import com.google.gson.JsonObject;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class BuyTokenClickListener implements View.OnClickListener {

    public final BuyToken fragment;
    public final int mode;

    public BuyTokenClickListener(BuyToken fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                BuyToken fragment = this.fragment;

                int tokenTokenBalance = BuyToken.DEFAULT_INDEX;
                DialogBuilder mBuilder = new DialogBuilder(fragment.requireContext());
                // Each label uses the translated "LANG_Data" pref and falls back to the string
                // resource when the pref is empty. The amount field must parse as a double, or
                // Double.parseDouble throws. The heading reads: spend label, "$" and amount, total
                // label, token amount, SUPER label, then the tokens label in lower case.
                String title = String.format("%s $%s %s %s %s %s",
                        fragment.langProvider.getPref("LANG_Data","YOU_ARE_ABOUT_TO_SPEND").equals("")?fragment.getString(R.string.you_are_about_to_spend):fragment.langProvider.getPref("LANG_Data","YOU_ARE_ABOUT_TO_SPEND"),
                        fragment.langProvider.formatAbsAmount(Double.parseDouble(fragment.binding.amountInput.getText().toString())),
                        fragment.langProvider.getPref("LANG_Data","FOR_A_TOTAL_OF").equals("")?fragment.getString(R.string.for_a_total_of):fragment.langProvider.getPref("LANG_Data","FOR_A_TOTAL_OF"),
                        fragment.langProvider.formatAbsAmount(fragment.tokenAmount),
                        fragment.langProvider.getPref("LANG_Data","SUPER").equals("")?fragment.getString(R.string.SUPER):fragment.langProvider.getPref("LANG_Data","SUPER"),
                        (fragment.langProvider.getPref("LANG_Data","Tokens").equals("")?fragment.getString(R.string.tokens):fragment.langProvider.getPref("LANG_Data","Tokens")).toLowerCase());
                mBuilder.heading = title;
                mBuilder.subtitle2 = String.format("%s?",
                        fragment.langProvider.getPref("LANG_Data","DO_YOU_WISH_TO_CONTINUE").equals("")?fragment.getString(R.string.do_you_wish_to_continue):fragment.langProvider.getPref("LANG_Data","DO_YOU_WISH_TO_CONTINUE"));
                mBuilder.hideImage = true;
                mBuilder.singleButton = false;
                mBuilder.positiveText = fragment.langProvider.getPref("LANG_Data","YES").equals("")?fragment.getString(R.string.yes):fragment.langProvider.getPref("LANG_Data","YES");
                // The yes button runs the default branch of this class, which sends the purchase
                // request.
                mBuilder.positiveListener = new BuyTokenClickListener(fragment, 2);
                mBuilder.negativeText = fragment.langProvider.getPref("LANG_Data","NO").equals("")?fragment.getString(R.string.no):fragment.langProvider.getPref("LANG_Data","NO");
                mBuilder.negativeListener = null;
                // The dialog is kept on the fragment so ApiResponseObserver can dismiss it when
                // the purchase response arrives.
                fragment.alertDialog = mBuilder.show();

                return;
            }
            case 1: {
                BuyToken fragment = this.fragment;
                int tokenTokenBalance = BuyToken.DEFAULT_INDEX;
                Objects.requireNonNull(fragment);
                final DecimalFormat df = new DecimalFormat("#.##");
                // FLOOR rounding never shows more than the balance. For example, 12.349 becomes
                // "12.34" and 5.0 becomes "5".
                df.setRoundingMode(RoundingMode.FLOOR);
                fragment.binding.amountInput.setText(df.format(fragment.balance));
                // Moves the cursor to the end of the inserted text.
                fragment.binding.amountInput.setSelection(fragment.binding.amountInput.getText().toString().length());
                // Set after the text is written. The default branch reads this flag to decide
                // between sending "MAX" and sending the typed amount.
                fragment.ignoreTextChange = true;
                return;
            }
            default: {
                BuyToken fragment = this.fragment;
                int tokenTokenBalance = BuyToken.DEFAULT_INDEX;
                Objects.requireNonNull(fragment);
                JSONObject params = new JSONObject();
                try {
                    // Commas are removed, so "1,250" is sent as "1250". A JSONException is only
                    // logged, and the request still goes out.
                    params.put("amount", fragment.ignoreTextChange ? "MAX" : fragment.binding.etAmount.getText().toString().replaceAll(",", ""));

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Observing with the view lifecycle owner ties the observer to the fragment's
                // view, so results stop arriving once the view is destroyed.
                fragment.requestClient
                        .request(1, ApiConfig.BUY_TOKEN_URL, params, JsonObject.class)
                        .observe(fragment.getViewLifecycleOwner(), new ApiResponseObserver(fragment, 1));
            }
        }
    }
}
