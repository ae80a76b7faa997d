/*
 * One Observer class serves several observations of MyPreferencesFragment, and kind picks the
 * branch in onChanged. Kind 0 rebinds localized text, 1 stores a Boolean in smsEnabled and
 * refreshes the account row, and 2 handles a TwoFaModel response before an account update. Any
 * other kind fills the screen from a SettingsResponse. Branches read the fragment's binding and
 * settingsViewModel and throw UninitializedPropertyAccessException if either was never set. The
 * SettingsResponse branch caches the first external reward in settingsViewModel, and branches 1
 * and 2 later read those fields back to fill the view and the update body.
 */
package app.settings;



import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.gartazo.R;
import com.gartazo.models.ExternalRewardItem;
import com.gartazo.models.SettingsResponse;
import com.gartazo.models.TwoFaModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.TwoFAViewModel;

import java.util.Collection;

import app.config.ApiConfig;
import app.binding.FragmentMyPreferencesBinding;
import app.listeners.ApiResponseObserver;
import app.ui.EthAddressAdapter;


import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class SettingsObserver3 implements Observer {
    /**
     * Selects the branch in onChanged: 0, 1 and 2 have their own cases, and every other value goes
     * to the SettingsResponse branch.
     */
    public final int kind;
    public final MyPreferencesFragment fragment;

    public SettingsObserver3(MyPreferencesFragment myPreferencesFragment, int i) {
        this.kind = i;
        this.fragment = myPreferencesFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MyPreferencesFragment this$0 = this.fragment;
                // obj must be a Boolean here: the cast throws on any other type, and
                // checkNotNullExpressionValue throws on null.
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Only true triggers bindLocalizedText; false is ignored.
                if (it.booleanValue()) {
                    this$0.bindLocalizedText();
                    return;
                }
                return;
            case 1:
                MyPreferencesFragment this$02 = this.fragment;
                // Unboxing throws NullPointerException on a null value, so this observation must
                // never emit null.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                SettingsViewModel settingsViewModel = this$02.settingsViewModel;
                if (settingsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                    throw null;
                }
                // The flag is stored for both true and false, before any view is touched.
                settingsViewModel.smsEnabled = booleanValue;
                // Only true changes the view; false leaves the account row as it already is.
                if (booleanValue) {
                    FragmentMyPreferencesBinding fragmentMyPreferencesBinding = this$02.binding;
                    if (fragmentMyPreferencesBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Button) fragmentMyPreferencesBinding.btnSave).setEnabled(true);
                    FragmentMyPreferencesBinding fragmentMyPreferencesBinding2 = this$02.binding;
                    if (fragmentMyPreferencesBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) fragmentMyPreferencesBinding2.layoutAccount).setVisibility(0);
                    FragmentMyPreferencesBinding fragmentMyPreferencesBinding3 = this$02.binding;
                    if (fragmentMyPreferencesBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentMyPreferencesBinding3.noAccountView.setVisibility(8);
                    FragmentMyPreferencesBinding fragmentMyPreferencesBinding4 = this$02.binding;
                    if (fragmentMyPreferencesBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = fragmentMyPreferencesBinding4.textAddress;
                    SettingsViewModel settingsViewModel2 = this$02.settingsViewModel;
                    if (settingsViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                        throw null;
                    }
                    // Refills the row from values cached by the SettingsResponse branch:
                    // phoneNumber holds the external item's address and firstName holds its name.
                    textView.setText(settingsViewModel2.phoneNumber);
                    FragmentMyPreferencesBinding fragmentMyPreferencesBinding5 = this$02.binding;
                    if (fragmentMyPreferencesBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RadioButton radioButton = (RadioButton) fragmentMyPreferencesBinding5.radioExternal;
                    SettingsViewModel settingsViewModel3 = this$02.settingsViewModel;
                    if (settingsViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                        throw null;
                    }
                    radioButton.setText(settingsViewModel3.firstName);
                    FragmentMyPreferencesBinding fragmentMyPreferencesBinding6 = this$02.binding;
                    if (fragmentMyPreferencesBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RadioButton) fragmentMyPreferencesBinding6.radioExternal).callOnClick();
                    return;
                }
                return;
            case 2:
                MyPreferencesFragment this$03 = this.fragment;
                // obj must be an ApiResponse; status, error, message and data are all read from it
                // below.
                ApiResponse response = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(response, "response");
                // Branches on the ordinal of response.status. Ordinal 0 shows the progress dialog,
                // 1 is the error path, 2 carries a TwoFaModel, and any higher ordinal is ignored.
                int ordinal = response.status.ordinal();
                if (ordinal == 0) {
                    this$03.setDialogVisible(true);
                    return;
                } else if (ordinal == 1) {
                    this$03.setDialogVisible(false);
                    // A non-null error object goes to AppUtil.handleError; otherwise
                    // response.message is shown in a long Toast (1 is Toast.LENGTH_LONG).
                    Object obj2 = response.error;
                    if (obj2 != null) {
                        this$03.getAppUtil().handleError(response.error);
                        return;
                    } else {
                        Toast.makeText(this$03.requireContext(), response.message, 1).show();
                        return;
                    }
                } else if (ordinal != 2) {
                    return;
                } else {
                    this$03.setDialogVisible(false);
                    Object data = response.data;
                    // response.data must be non-null on this path; checkNotNull throws otherwise.
                    Intrinsics.checkNotNull(data);
                    // If the TwoFaModel needs neither email nor mobile, the update is built and
                    // sent right here; otherwise control falls through to the OTP step after this
                    // block.
                    if (!((TwoFaModel) data).isEmail()) {
                        Object data2 = response.data;
                        Intrinsics.checkNotNull(data2);
                        if (!((TwoFaModel) data2).isMobile()) {
                            TwoFAViewModel twoFAViewModel = this$03.getTwoFAViewModel();
                            String destinationTag = "";
                            // Clears the last OTP code and medium, so on this path requestId and
                            // medium are always sent as empty strings. destinationTag also starts
                            // empty and keeps that value unless isSaving is TRUE.
                            twoFAViewModel.lastCode = "";
                            this$03.getTwoFAViewModel().lastPreference = "";
                            FragmentMyPreferencesBinding fragmentMyPreferencesBinding7 = this$03.binding;
                            if (fragmentMyPreferencesBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((Button) fragmentMyPreferencesBinding7.btnSave).setEnabled(false);
                            this$03.setDialogVisible(true);
                            JSONObject jSONObject = new JSONObject();
                            try {
                                SettingsViewModel settingsViewModel4 = this$03.settingsViewModel;
                                if (settingsViewModel4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                                    throw null;
                                }
                                // When emailEnabled is set, isSaving is forced to FALSE first, so
                                // every isSaving check below takes its false side.
                                if (settingsViewModel4.emailEnabled) {
                                    this$03.getTwoFAViewModel().isSaving.setValue(Boolean.FALSE);
                                }
                                // onlySwitch is the negation of isSaving, and true when isSaving
                                // holds null.
                                boolean onlySwitch;
                                if (this$03.getTwoFAViewModel().isSaving.getValue() != null) {
                                    Boolean value = this$03.getTwoFAViewModel().isSaving.getValue();
                                    Intrinsics.checkNotNull(value);
                                    onlySwitch = !value.booleanValue();
                                } else {
                                    onlySwitch = true;
                                }
                                jSONObject.put("onlySwitch", onlySwitch);
                                SettingsViewModel settingsViewModel5 = this$03.settingsViewModel;
                                if (settingsViewModel5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                                    throw null;
                                }
                                // isInternal mirrors emailEnabled, which the SettingsResponse
                                // branch sets from the response's internal reward flag.
                                jSONObject.put("isInternal", settingsViewModel5.emailEnabled);
                                // name, address and destinationTag carry cached values only when
                                // isSaving is TRUE, and each is an empty string otherwise. With
                                // emailEnabled false and isSaving TRUE: onlySwitch false, name =
                                // firstName, address = phoneNumber, destinationTag = lastName.
                                // With emailEnabled true: onlySwitch true and all three empty.
                                String str;
                                if (this$03.getTwoFAViewModel().isSaving.getValue() != null) {
                                    Boolean value2 = this$03.getTwoFAViewModel().isSaving.getValue();
                                    Intrinsics.checkNotNull(value2);
                                    if (value2.booleanValue()) {
                                        SettingsViewModel settingsViewModel6 = this$03.settingsViewModel;
                                        if (settingsViewModel6 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                                            throw null;
                                        }
                                        str = settingsViewModel6.firstName;
                                    } else {
                                        str = "";
                                    }
                                } else {
                                    str = "";
                                }
                                jSONObject.put("name", str);
                                String str2;
                                if (this$03.getTwoFAViewModel().isSaving.getValue() != null) {
                                    Boolean value3 = this$03.getTwoFAViewModel().isSaving.getValue();
                                    Intrinsics.checkNotNull(value3);
                                    if (value3.booleanValue()) {
                                        SettingsViewModel settingsViewModel7 = this$03.settingsViewModel;
                                        if (settingsViewModel7 != null) {
                                            str2 = settingsViewModel7.phoneNumber;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                                            throw null;
                                        }
                                    } else {
                                        str2 = "";
                                    }
                                } else {
                                    str2 = "";
                                }
                                jSONObject.put("address", str2);
                                if (this$03.getTwoFAViewModel().isSaving.getValue() != null) {
                                    Boolean value4 = this$03.getTwoFAViewModel().isSaving.getValue();
                                    Intrinsics.checkNotNull(value4);
                                    if (value4.booleanValue()) {
                                        SettingsViewModel settingsViewModel8 = this$03.settingsViewModel;
                                        if (settingsViewModel8 != null) {
                                            destinationTag = settingsViewModel8.lastName;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                                            throw null;
                                        }
                                    }
                                }
                                jSONObject.put("destinationTag", destinationTag);
                                // Both values were reset to "" at the top of this path.
                                jSONObject.put("requestId", this$03.getTwoFAViewModel().lastCode);
                                jSONObject.put("medium", this$03.getTwoFAViewModel().lastPreference);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Logs the full request body through Timber before sending.
                            Timber.Forest.d(jSONObject.toString());
                            // The user id from AppUtil is placed in the path, giving baseUrl +
                            // "v2/user/" + id + "/account/update". Success goes to
                            // SettingsCallbacks kind 1 and errors to kind 2.
                            String userId = this$03.getAppUtil().getString("User_ID", "user_id");
                            PreferencesRequest preferencesRequest = new PreferencesRequest(jSONObject, this$03, ApiConfig.baseUrl + "v2/user/" + userId + "/account/update", new SettingsCallbacks(this$03, 1), new SettingsCallbacks(this$03, 2));
                            // Same policy as the member request: one retry with a 60000 ms
                            // timeout, so the retry waits up to 120000 ms.
                            preferencesRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
                            RequestQueue requestQueue = this$03.queue;
                            // An unset queue throws UninitializedPropertyAccessException after
                            // Save was already disabled and the dialog shown.
                            if (requestQueue != null) {
                                requestQueue.add(preferencesRequest);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("queue");
                                throw null;
                            }
                        }
                    }
                    // Reached when email or mobile is required. isEmail is checked first, so a
                    // model with both flags sends "EMAIL". The OTP result is observed for the
                    // view's lifecycle by an ApiResponseObserver, which also receives this
                    // response.
                    TwoFAViewModel otpViewModel = this$03.getTwoFAViewModel();
                    Object data3 = response.data;
                    Intrinsics.checkNotNull(data3);
                    otpViewModel.sendOtp("ACCOUNT_SETTING", ((TwoFaModel) data3).isEmail() ? "EMAIL" : "MOBILE", false)
                            .observe(this$03.getViewLifecycleOwner(), new ApiResponseObserver(this$03, response));
                    return;
                }
            default:
                // Fills the settings section from a SettingsResponse. getRewards() and
                // getGetMemberDownlineSupportPreference() are called without null checks, so a
                // null from either throws.
                MyPreferencesFragment this$04 = this.fragment;
                SettingsResponse settingsResponse = (SettingsResponse) obj;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                FragmentMyPreferencesBinding fragmentMyPreferencesBinding8 = this$04.binding;
                if (fragmentMyPreferencesBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The add-account button gets SettingsClickHandler kind 2 whether or not any
                // external item exists.
                fragmentMyPreferencesBinding8.btnAddAccount.setOnClickListener(new SettingsClickHandler(this$04, 2));
                Collection<ExternalRewardItem> external = settingsResponse.getRewards().getExternal();
                // A null list and an empty list both take the no-account path: Save disabled, the
                // account row gone, and the placeholder visible with click handler kind 3.
                if (external == null || external.isEmpty()) {
                    FragmentMyPreferencesBinding fragmentMyPreferencesBinding9 = this$04.binding;
                    if (fragmentMyPreferencesBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Button) fragmentMyPreferencesBinding9.btnSave).setEnabled(false);
                    FragmentMyPreferencesBinding fragmentMyPreferencesBinding10 = this$04.binding;
                    if (fragmentMyPreferencesBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) fragmentMyPreferencesBinding10.layoutAccount).setVisibility(8);
                    FragmentMyPreferencesBinding fragmentMyPreferencesBinding11 = this$04.binding;
                    if (fragmentMyPreferencesBinding11 != null) {
                        fragmentMyPreferencesBinding11.noAccountView.setVisibility(0);
                        FragmentMyPreferencesBinding fragmentMyPreferencesBinding12 = this$04.binding;
                        if (fragmentMyPreferencesBinding12 != null) {
                            fragmentMyPreferencesBinding12.noAccountView.setOnClickListener(new SettingsClickHandler(this$04, 3));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    FragmentMyPreferencesBinding fragmentMyPreferencesBinding13 = this$04.binding;
                    if (fragmentMyPreferencesBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Button) fragmentMyPreferencesBinding13.btnSave).setEnabled(false);
                    FragmentMyPreferencesBinding fragmentMyPreferencesBinding14 = this$04.binding;
                    if (fragmentMyPreferencesBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) fragmentMyPreferencesBinding14.layoutAccount).setVisibility(0);
                    FragmentMyPreferencesBinding fragmentMyPreferencesBinding15 = this$04.binding;
                    if (fragmentMyPreferencesBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentMyPreferencesBinding15.noAccountView.setVisibility(8);
                    FragmentMyPreferencesBinding fragmentMyPreferencesBinding16 = this$04.binding;
                    if (fragmentMyPreferencesBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Button button = (Button) fragmentMyPreferencesBinding16.btnSave;
                    button.setText(this$04.getAppUtil().getLocalizedString("SAVE", R.string.SAVE));
                    // getExternal() is called again here; only the first item is shown and cached,
                    // and any further items are ignored.
                    ExternalRewardItem externalRewardItem = settingsResponse.getRewards().getExternal().get(0);
                    FragmentMyPreferencesBinding fragmentMyPreferencesBinding17 = this$04.binding;
                    if (fragmentMyPreferencesBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The item's address goes into textAddress and its name into the external
                    // radio button's label.
                    fragmentMyPreferencesBinding17.textAddress.setText(externalRewardItem.getAddress());
                    FragmentMyPreferencesBinding fragmentMyPreferencesBinding18 = this$04.binding;
                    if (fragmentMyPreferencesBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RadioButton) fragmentMyPreferencesBinding18.radioExternal).setText(externalRewardItem.getName());
                    SettingsViewModel settingsViewModel9 = this$04.settingsViewModel;
                    if (settingsViewModel9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                        throw null;
                    }
                    // Caches the item in settingsViewModel as phoneNumber (address), firstName
                    // (name) and lastName (destination tag). Branch 1 refills the view from these,
                    // and branch 2 sends them as address, name and destinationTag.
                    settingsViewModel9.phoneNumber = externalRewardItem.getAddress();
                    SettingsViewModel settingsViewModel10 = this$04.settingsViewModel;
                    if (settingsViewModel10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                        throw null;
                    }
                    settingsViewModel10.firstName = externalRewardItem.getName();
                    SettingsViewModel settingsViewModel11 = this$04.settingsViewModel;
                    if (settingsViewModel11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                        throw null;
                    }
                    settingsViewModel11.lastName = externalRewardItem.getDestinationTag();
                }
                // The internal flag decides which radio button is checked and sets emailEnabled to
                // match. Exactly one of radioInternal and radioExternal ends up checked.
                if (settingsResponse.getRewards().getInternal()) {
                    FragmentMyPreferencesBinding fragmentMyPreferencesBinding19 = this$04.binding;
                    if (fragmentMyPreferencesBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RadioButton) fragmentMyPreferencesBinding19.radioExternal).setChecked(false);
                    FragmentMyPreferencesBinding fragmentMyPreferencesBinding20 = this$04.binding;
                    if (fragmentMyPreferencesBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RadioButton) fragmentMyPreferencesBinding20.radioInternal).setChecked(true);
                    SettingsViewModel settingsViewModel12 = this$04.settingsViewModel;
                    if (settingsViewModel12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                        throw null;
                    }
                    settingsViewModel12.emailEnabled = true;
                } else {
                    FragmentMyPreferencesBinding fragmentMyPreferencesBinding21 = this$04.binding;
                    if (fragmentMyPreferencesBinding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RadioButton) fragmentMyPreferencesBinding21.radioInternal).setChecked(false);
                    FragmentMyPreferencesBinding fragmentMyPreferencesBinding22 = this$04.binding;
                    if (fragmentMyPreferencesBinding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RadioButton) fragmentMyPreferencesBinding22.radioExternal).setChecked(true);
                    SettingsViewModel settingsViewModel13 = this$04.settingsViewModel;
                    if (settingsViewModel13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                        throw null;
                    }
                    settingsViewModel13.emailEnabled = false;
                }
                SettingsViewModel settingsViewModel14 = this$04.settingsViewModel;
                if (settingsViewModel14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                    throw null;
                }
                // smsEnabled copies the same internal flag, so after this branch it equals
                // emailEnabled until branch 1 stores a new value.
                settingsViewModel14.smsEnabled = settingsResponse.getRewards().getInternal();
                FragmentMyPreferencesBinding fragmentMyPreferencesBinding23 = this$04.binding;
                if (fragmentMyPreferencesBinding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RadioButton) fragmentMyPreferencesBinding23.radioInternal).setOnClickListener(new SettingsClickHandler(this$04, 4));
                FragmentMyPreferencesBinding fragmentMyPreferencesBinding24 = this$04.binding;
                if (fragmentMyPreferencesBinding24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RadioButton) fragmentMyPreferencesBinding24.radioExternal).setOnClickListener(new SettingsClickHandler(this$04, 5));
                FragmentMyPreferencesBinding fragmentMyPreferencesBinding25 = this$04.binding;
                if (fragmentMyPreferencesBinding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CardView cardView = (CardView) fragmentMyPreferencesBinding25.cvAccount;
                Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvAccount");
                // cvAccount is shown only when getListEthAddresses() is non-empty, but the adapter
                // below is built from the list either way.
                cardView.setVisibility(!settingsResponse.getListEthAddresses().isEmpty() ? 0 : 8);
                EthAddressAdapter ethAddressAdapter = new EthAddressAdapter(this$04.getAppUtil(), settingsResponse.getListEthAddresses());
                // Taps in the address list reach MemberActionHandler, which loads member details
                // or opens the edit dialog for the tapped entry.
                ethAddressAdapter.listener = new MemberActionHandler(this$04);
                FragmentMyPreferencesBinding fragmentMyPreferencesBinding26 = this$04.binding;
                if (fragmentMyPreferencesBinding26 != null) {
                    ((RecyclerView) fragmentMyPreferencesBinding26.recyclerView).setAdapter(ethAddressAdapter);
                    FragmentMyPreferencesBinding fragmentMyPreferencesBinding27 = this$04.binding;
                    if (fragmentMyPreferencesBinding27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwitchCompat) fragmentMyPreferencesBinding27.switchDirect).setEnabled(settingsResponse.getGetMemberDownlineSupportPreference().isEmailVerified() == 1);
                    FragmentMyPreferencesBinding fragmentMyPreferencesBinding28 = this$04.binding;
                    if (fragmentMyPreferencesBinding28 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwitchCompat) fragmentMyPreferencesBinding28.switchTeam).setEnabled(settingsResponse.getGetMemberDownlineSupportPreference().isEmailVerified() == 1);
                    FragmentMyPreferencesBinding fragmentMyPreferencesBinding29 = this$04.binding;
                    if (fragmentMyPreferencesBinding29 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwitchCompat) fragmentMyPreferencesBinding29.switchDirect).setChecked(settingsResponse.getGetMemberDownlineSupportPreference().getPreferences().getDirect() == 1);
                    FragmentMyPreferencesBinding fragmentMyPreferencesBinding30 = this$04.binding;
                    if (fragmentMyPreferencesBinding30 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwitchCompat) fragmentMyPreferencesBinding30.switchTeam).setChecked(settingsResponse.getGetMemberDownlineSupportPreference().getPreferences().getTeam() == 1);
                    FragmentMyPreferencesBinding fragmentMyPreferencesBinding31 = this$04.binding;
                    if (fragmentMyPreferencesBinding31 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwitchCompat) fragmentMyPreferencesBinding31.switchDirect).setOnCheckedChangeListener(new ToggleCheckListener(1, this$04));
                    FragmentMyPreferencesBinding fragmentMyPreferencesBinding32 = this$04.binding;
                    if (fragmentMyPreferencesBinding32 != null) {
                        ((SwitchCompat) fragmentMyPreferencesBinding32.switchTeam).setOnCheckedChangeListener(new ToggleCheckListener(2, this$04));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Reached only when binding was null at the adapter step, matching the other
                // uninitialized-binding checks.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
