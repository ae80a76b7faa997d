/*
 * Applies two kinds of LiveData updates to the security settings screen, chosen by the kind given
 * at construction. Kind 0 receives a Boolean and starts observing the view model when it is true.
 * Any other kind receives a SettingsResponse, fills in the screen's labels and sets up its three
 * preference switches.
 */
package app.settings;

import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Observer;

import com.gartazo.R;
import com.gartazo.models.SettingsResponse;

public final class SettingsObserver implements Observer {

    /**
     * 0 selects the Boolean branch; any other value selects the settings branch.
     */
    public final int kind;
    public final SecurityFragment owner;

    public SettingsObserver(SecurityFragment securityFragment, int kind) {
        this.kind = kind;
        this.owner = securityFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                SecurityFragment securityFragment = this.owner;
                Boolean bool = (Boolean) obj;
                // A false value does nothing, so observeViewModel runs only when true is emitted.
                if (bool.booleanValue()) {
                    securityFragment.observeViewModel();
                    return;
                }
                return;
            }
            // Listeners on all three switches are cleared before any setChecked call so that
            // loading the server state does not start toggle requests. Each switch is then checked
            // when its preference equals 1, enabled when it is 0 or above, and given a new
            // PreferenceToggleListener for LOGIN, SETTING or WITHDRAW_TRANSFER with EMAIL. For
            // example, -1 leaves a switch off and disabled, 0 leaves it off and enabled, and 1
            // turns it on and enabled.
            default: {
                SecurityFragment securityFragment = this.owner;
                // Each text is looked up by a key paired with a string resource id, and only the
                // first title also goes through format.
                SettingsResponse settingsResponse = (SettingsResponse) obj;
                ((TextView) securityFragment.binding.titleView).setText(securityFragment.getAppUtil().format(securityFragment.getAppUtil().getString("LOG_IN", R.string.login)));
                ((TextView) securityFragment.binding.subtitleView).setText(securityFragment.getAppUtil().getString("LOGIN_PROTECT_YOU", R.string.protect_you));
                securityFragment.binding.labelView.setText(securityFragment.getAppUtil().getString("CHANGE_SETTINGS", R.string.change_sett));
                securityFragment.binding.valueView.setText(securityFragment.getAppUtil().getString("CHANGE_SETTINGS_PROTECT_YOU", R.string.protect_you_cs));
                ((TextView) securityFragment.binding.actionView).setText(securityFragment.getAppUtil().getString("WITHDRAW_AND_TRANSFER", R.string.withdrawals));
                ((TextView) securityFragment.binding.footerView).setText(securityFragment.getAppUtil().getString("WITHDRAW_PROTECT_YOU", R.string.protect_you_withdraw));
                ((SwitchCompat) securityFragment.binding.headerView).setOnCheckedChangeListener(null);
                ((SwitchCompat) securityFragment.binding.imageView).setOnCheckedChangeListener(null);
                ((SwitchCompat) securityFragment.binding.contentView).setOnCheckedChangeListener(null);
                ((SwitchCompat) securityFragment.binding.headerView).setChecked(settingsResponse.getGetAllSecurityPreferences().getLogin() == 1);
                ((SwitchCompat) securityFragment.binding.headerView).setEnabled(settingsResponse.getGetAllSecurityPreferences().getLogin() >= 0);
                ((SwitchCompat) securityFragment.binding.headerView).setOnCheckedChangeListener(new PreferenceToggleListener(securityFragment, "LOGIN", "EMAIL"));
                ((SwitchCompat) securityFragment.binding.imageView).setChecked(settingsResponse.getGetAllSecurityPreferences().getSetting() == 1);
                ((SwitchCompat) securityFragment.binding.imageView).setEnabled(settingsResponse.getGetAllSecurityPreferences().getSetting() >= 0);
                ((SwitchCompat) securityFragment.binding.imageView).setOnCheckedChangeListener(new PreferenceToggleListener(securityFragment, "SETTING", "EMAIL"));
                ((SwitchCompat) securityFragment.binding.contentView).setChecked(settingsResponse.getGetAllSecurityPreferences().getWithdrawTransfer() == 1);
                ((SwitchCompat) securityFragment.binding.contentView).setEnabled(settingsResponse.getGetAllSecurityPreferences().getWithdrawTransfer() >= 0);
                ((SwitchCompat) securityFragment.binding.contentView).setOnCheckedChangeListener(new PreferenceToggleListener(securityFragment, "WITHDRAW_TRANSFER", "EMAIL"));
                return;
            }
        }
    }
}
