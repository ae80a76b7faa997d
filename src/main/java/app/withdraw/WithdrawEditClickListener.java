/*
 * Click handler for WithdrawEditFragment that, depending on kind, either submits the withdrawal or
 * opens a bottom withdraw sheet. The submit path reads amount, address and, off the USDC path, tag
 * text from the fragment's binding, trims and cleans them, adds request id and medium from the
 * args when is2sv is set, and sends the JSON body to a per-user URL through the fragment's
 * ApiRepository, with ApiResponseObserver handling the reply. The sheet path picks the USDC or
 * non-USDC direction from the args and forwards the args' WalletUIModel.
 */
package app.withdraw;

import app.binding.ActivateMiniwalletBinding;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.models.WalletUIModel;
import com.gartazo.ui.withdraw.WithdrawEditFragment;

import java.util.regex.Pattern;

import app.binding.FragmentWithdrawEditBinding;
import app.config.ApiConfig;
import app.core.ApiRepository;
import app.listeners.ApiResponseObserver;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

public final class WithdrawEditClickListener implements View.OnClickListener {
    public final WithdrawEditFragment fragment;
    /**
     * Fixed at construction; the fragment must already have its args and, for the submit path, its
     * binding and helper by the time a click arrives.
     */
    public final int kind;

    // kind 0 submits the withdrawal request, any other kind opens the bottom withdraw sheet
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WithdrawEditFragment editFragment = this.fragment;
                int INITIAL_VALUE = WithdrawEditFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(editFragment, "this$0");
                // Read once up front; it decides whether requestId and medium carry the args'
                // values or empty strings.
                boolean is2sv = editFragment.getArgs().getIs2sv();
                JSONObject body = new JSONObject();
                try {
                    FragmentWithdrawEditBinding viewModelProvider = editFragment.binding;
                    // A null binding throws an uninitialized-property exception here and at each
                    // later check, so no request is sent with only part of the body.
                    if (viewModelProvider != null) {
                        String amountText = ((TextView) viewModelProvider.secondEditText).getText().toString();
                        // trim leading and trailing whitespace
                        int end = amountText.length() - 1;
                        boolean trimmingEnd = false;
                        int start = 0;
                        while (start <= end) {
                            boolean isSpace = Intrinsics.compare(amountText.charAt(!trimmingEnd ? start : end), 32) <= 0;
                            if (trimmingEnd) {
                                if (!isSpace) {
                                    break;
                                } else {
                                    end--;
                                }
                            } else if (isSpace) {
                                start++;
                            } else {
                                trimmingEnd = true;
                            }
                        }
                        String trimmedAmount = amountText.subSequence(start, end + 1).toString();
                        // Strips every dollar sign and comma, so "$1,250" is sent as "1250"; other
                        // characters, such as a decimal point, pass through unchanged.
                        Pattern pattern = Pattern.compile("[$,]");
                        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                        Intrinsics.checkNotNullParameter(trimmedAmount, "input");
                        String amount = pattern.matcher(trimmedAmount).replaceAll("");
                        Intrinsics.checkNotNullExpressionValue(amount, "nativePattern.matcher(in…).replaceAll(replacement)");
                        body.put("amount", amount);
                        // A currency field is added only on the non-USDC path, fixed to BTC; the
                        // USDC body has none.
                        if (!editFragment.getArgs().getIsUsdc()) {
                            body.put("currency", "BTC");
                        }
                        FragmentWithdrawEditBinding viewModelProvider2 = editFragment.binding;
                        if (viewModelProvider2 != null) {
                            String addressText = ((TextView) viewModelProvider2.searchEditText).getText().toString();
                            // trim leading and trailing whitespace
                            int addressEnd = addressText.length() - 1;
                            boolean addressTrimmingEnd = false;
                            int addressStart = 0;
                            // Same blank-trimming rule as the amount; inner characters of the
                            // address are left as typed.
                            while (addressStart <= addressEnd) {
                                boolean addressIsSpace = Intrinsics.compare(addressText.charAt(!addressTrimmingEnd ? addressStart : addressEnd), 32) <= 0;
                                if (addressTrimmingEnd) {
                                    if (!addressIsSpace) {
                                        break;
                                    } else {
                                        addressEnd--;
                                    }
                                } else if (addressIsSpace) {
                                    addressStart++;
                                } else {
                                    addressTrimmingEnd = true;
                                }
                            }
                            body.put("destinationAddress", addressText.subSequence(addressStart, addressEnd + 1).toString());
                            // The tag field is sent only on the non-USDC path, taken from
                            // titleText.
                            if (!editFragment.getArgs().getIsUsdc()) {
                                FragmentWithdrawEditBinding viewModelProvider3 = editFragment.binding;
                                if (viewModelProvider3 != null) {
                                    String tagText = viewModelProvider3.titleText.getText().toString();
                                    // trim leading and trailing whitespace
                                    int tagEnd = tagText.length() - 1;
                                    int tagStart = 0;
                                    boolean tagTrimmingEnd = false;
                                    while (tagStart <= tagEnd) {
                                        boolean tagIsSpace = Intrinsics.compare(tagText.charAt(!tagTrimmingEnd ? tagStart : tagEnd), 32) <= 0;
                                        if (tagTrimmingEnd) {
                                            if (!tagIsSpace) {
                                                break;
                                            } else {
                                                tagEnd--;
                                            }
                                        } else if (tagIsSpace) {
                                            tagStart++;
                                        } else {
                                            tagTrimmingEnd = true;
                                        }
                                    }
                                    body.put("destinationTag", tagText.subSequence(tagStart, tagEnd + 1).toString());
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            // Without is2sv both fields are still sent, as empty strings.
                            body.put("requestId", is2sv ? editFragment.getArgs().getRequestId() : "");
                            body.put("medium", is2sv ? editFragment.getArgs().getMedium() : "");
                            Timber.Forest logSink = Timber.Forest;
                            logSink.d(Intrinsics.stringPlus("DataSend : ", body));
                            // The USDC path targets baseUrl + "v2/user/{id}/withdrawusdc" and the
                            // other "v2/user/{id}/withdraw", where id comes from the app utility's
                            // getStoredString.
                            String url = (editFragment.getArgs().getIsUsdc() ? ApiConfig.baseUrl + "v2/user/" + editFragment.getAppUtil().getStoredString("User_ID", "user_id") + "/withdrawusdc" : ApiConfig.baseUrl + "v2/user/" + editFragment.getAppUtil().getStoredString("User_ID", "user_id") + "/withdraw");
                            logSink.d(Intrinsics.stringPlus("DataSend : ", body));
                            ApiRepository apiRepository = editFragment.helper;
                            if (apiRepository != null) {
                                // The result is observed against the view's lifecycle owner, so
                                // updates arrive only while the view is alive, and the observer is
                                // given the body that was sent.
                                apiRepository.requestObject(1, url, body, JsonObject.class).observe(editFragment.getViewLifecycleOwner(), new ApiResponseObserver(editFragment, body));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Timber.d(body.toString());
                return;
            default:
                WithdrawEditFragment sourceFragment = this.fragment;
                int INITIAL_VALUE2 = WithdrawEditFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(sourceFragment, "this$0");
                // USDC args route to the USDC sheet and return; all others fall through to the
                // second direction below.
                if (sourceFragment.getArgs().getIsUsdc()) {
                    NavController controller = NavHostFragment.findNavController(sourceFragment);
                    Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                    // The model is put straight into the public arguments map, since neither
                    // direction has a setter.
                    ActionWithdrawEditFragmentToBottomWithdrawUSDCFragment usdcAction = new ActionWithdrawEditFragmentToBottomWithdrawUSDCFragment(null);
                    WalletUIModel usdcModel = sourceFragment.getArgs().getUiModel();
                    usdcAction.arguments.put("ui_model", usdcModel);
                    controller.navigate(usdcAction);
                    return;
                }
                NavController controller2 = NavHostFragment.findNavController(sourceFragment);
                Intrinsics.checkExpressionValueIsNotNull(controller2, "NavHostFragment.findNavController(this)");
                ActionWithdrawEditFragmentToBottomWithdrawFragment action = new ActionWithdrawEditFragmentToBottomWithdrawFragment(null);
                WalletUIModel model = sourceFragment.getArgs().getUiModel();
                action.arguments.put("ui_model", model);
                controller2.navigate(action);
                return;
        }
    }

    /**
     * Only stores both values; nothing about the fragment is checked until a click arrives.
     */
    public WithdrawEditClickListener(WithdrawEditFragment withdrawEditFragment, int i) {
        this.kind = i;
        this.fragment = withdrawEditFragment;
    }
}
