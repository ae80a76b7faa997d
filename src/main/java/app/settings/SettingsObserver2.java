/*
 * Handles LiveData updates for the Settings screen. Each instance is fixed to one type, and
 * onChanged picks a branch by that type: 3 builds the tabs once data is ready, 2 shows or hides
 * the primary button, 1 mirrors the two-factor status into isSaving, and 0 handles the settings
 * load response. Any other type handles a response that leads to an OTP request. The load and OTP
 * branches react to the response status in the same way: ordinal 0 shows the progress dialog,
 * ordinal 1 hides it and reports the error, and ordinal 2 hides it and uses the data.
 */
package app.settings;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.TransferMoneyPopupBinding;
import app.listeners.ApiResponseObserver;
import com.android.volley.VolleyError;
import com.google.android.material.button.MaterialButton;
import com.gartazo.models.GetAllSecurityPreferences;
import com.gartazo.models.SettingsResponse;
import com.gartazo.models.TwoFaModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.my_account.settings.Settings;
import com.gartazo.ui.two_fa.TwoFaStatus;
import com.gartazo.viewmodels.TwoFAViewModel;

public final class SettingsObserver2 implements Observer {
    public final int type;
    public final Settings settings;


    public SettingsObserver2(Settings settings, int type) {
        this.type = type;
        this.settings = settings;
    }

    // The type selects which of the settings screen's observed values is handled.
    @Override
    public final void onChanged(Object value) {
        // EDIT_SETTING is the status that branches 1 and 0 compare the two-factor status against.
        TwoFaStatus status = TwoFaStatus.EDIT_SETTING;
        int type = this.type;
        boolean result = true;
        kotlin.Unit unit = null;
        int visibility = 0;
        switch (type) {
            case 3: {
                Settings settings = this.settings;
                Boolean ready = (Boolean) value;
                int classMarker = Settings.CLASS_MARKER;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "this$0");
                // A null value throws here instead of being treated as false.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ready, "it");
                if (ready.booleanValue()) {
                    settings.initTabs();
                }
                break;
            }
            case 2: {
                Settings settings = this.settings;
                boolean hidden = (Boolean) value;
                int classMarker = Settings.CLASS_MARKER;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "this$0");
                TransferMoneyPopupBinding binding = settings.binding;
                if (binding != null) {
                    MaterialButton primaryButtonView = (MaterialButton) binding.primaryView;
                    // 4 is View.INVISIBLE and 0 is View.VISIBLE. Example: with hidden false and
                    // the pager on page 0 the button stays visible; on page 1 it becomes invisible
                    // even though hidden is false.
                    if (hidden || ((ViewPager2) binding.quaternaryView).getCurrentItem() != 0) {
                        visibility = 4;
                    }
                    primaryButtonView.setVisibility(visibility);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }
            case 1: {
                Settings settings = this.settings;
                TwoFaStatus twoFaStatus = (TwoFaStatus) value;
                int classMarker = Settings.CLASS_MARKER;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(twoFaStatus, "status");
                MutableLiveData<Boolean> mutableLiveData = settings.getSettingsViewModel().isSaving;
                // isSaving becomes true only when the status equals EDIT_SETTING; any other
                // status, including a different enum value, sets it to false.
                if (twoFaStatus != status) {
                    result = false;
                }
                mutableLiveData.setValue(result);
                break;
            }
            case 0: {
                Settings settings = this.settings;
                ApiResponse apiResponse = (ApiResponse) value;
                int classMarker = Settings.CLASS_MARKER;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "this$0");
                // Ordinals above 2 fall through all three checks and change nothing.
                int ordinal = apiResponse.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            settings.setDialogVisible(false);
                            SettingsResponse settingsResponse = (SettingsResponse) apiResponse.data;
                            boolean enabled = false;
                            if (settingsResponse != null) {
                                GetAllSecurityPreferences preferences = settingsResponse.getGetAllSecurityPreferences();
                                // Only a setting value of exactly 1 counts as enabled; a missing
                                // response or missing preferences counts as disabled.
                                if (preferences != null && preferences.getSetting() == 1) {
                                    enabled = true;
                                }
                            }
                            MutableLiveData<Boolean> savingData = settings.getSettingsViewModel().isSaving;
                            // isSaving is posted as false only when the setting is enabled and the
                            // two-factor status is not EDIT_SETTING. For example, setting 1 with
                            // status EDIT_SETTING gives true, setting 0 gives true, and setting 1
                            // with a null status gives false.
                            if (enabled && settings.getTwoFaViewModel().twoFaStatus.getValue() != status) {
                                result = false;
                            }
                            // postValue delivers on a later main-thread pass, so settingsData
                            // observers, updated synchronously just below, see the new data before
                            // isSaving observers see this value.
                            savingData.postValue(result);

                            ((MutableLiveData) settings.getSettingsViewModel().settingsData).setValue(apiResponse.data);
                        }
                    } else {
                        settings.setDialogVisible(false);
                        VolleyError volleyError = apiResponse.error;
                        if (volleyError != null) {
                            settings.getAppUtil().handleError(volleyError);
                            unit = kotlin.Unit.INSTANCE;
                        }
                        // unit is set only when an error was handled, so the toast shows the
                        // message only when the response has no error. Duration 1 is
                        // Toast.LENGTH_LONG.
                        if (unit == null) {
                            Toast.makeText(settings.requireContext(), (CharSequence) apiResponse.message, 1).show();
                        }
                    }
                } else {
                    settings.setDialogVisible(true);
                }
                break;
            }
            default: {
                Settings settings = this.settings;
                ApiResponse apiResponse2 = (ApiResponse) value;
                int classMarker = Settings.CLASS_MARKER;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResponse2, "response");
                int ordinal = apiResponse2.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            settings.setDialogVisible(false);
                            TwoFAViewModel twoFAViewModel = settings.getTwoFaViewModel();
                            Object data = apiResponse2.data;
                            // Success data must be non-null here or checkNotNull throws.
                            kotlin.jvm.internal.Intrinsics.checkNotNull(data);
                            // Requests an OTP for EDIT_SETTING over email or mobile, chosen by the
                            // TwoFaModel's isEmail, and watches the result with the view lifecycle
                            // owner. Each successful response adds another observer on the
                            // LiveData that sendOtp returns.
                            twoFAViewModel.sendOtp("EDIT_SETTING", ((TwoFaModel) data).isEmail() ? "EMAIL" : "MOBILE", false).observe(settings.getViewLifecycleOwner(), new ApiResponseObserver(settings, apiResponse2));
                        }
                    } else {
                        settings.setDialogVisible(false);
                        if (apiResponse2.error != null) {
                            settings.getAppUtil().handleError(apiResponse2.error);
                        } else {
                            Toast.makeText(settings.requireContext(), (CharSequence) apiResponse2.message, 1).show();
                        }
                    }
                } else {
                    settings.setDialogVisible(true);
                }
                break;
            }
        }
    }
}
