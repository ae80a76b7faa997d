/*
 * One object plays three roles for a Settings fragment: it titles the tabs of a TabLayoutMediator,
 * handles toolbar menu clicks, and handles swipe-to-refresh. Every callback works through the
 * stored Settings instance: its AppUtil for tab text, its SettingsViewModel and observeSettings
 * for reloads, and its NavController for navigation. The type argument is accepted but not stored.
 */
package app.settings;

import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartazo.R;
import com.google.android.material.tabs.TabLayout;
import com.gartazo.ui.my_account.settings.Settings;

public final class SettingsListeners implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, Toolbar.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final Settings settings;


    /**
     * Only the fragment is kept; the type argument does not change the behaviour of any callback.
     */
    public SettingsListeners(Settings profileFragment, int type) {
        this.settings = profileFragment;
    }

    // Titles the pager's tabs: profile, preferences and security.
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Position 0 gets PROFILE and 1 gets PREFERENCES; any other position, such as 2, falls to
        // SECURITY. Each title is fetched with getLocalizedString, using a key and a string
        // resource.
        switch (position) {
            case 0:
                tab.setText(this.settings.getAppUtil().getLocalizedString("PROFILE", R.string.profile));
                break;
            case 1:
                tab.setText(this.settings.getAppUtil().getLocalizedString("PREFERENCES", R.string.preferences));
                break;
            default:
                tab.setText(this.settings.getAppUtil().getLocalizedString("SECURITY", R.string.security));
                break;
        }
    }

    // Clears the edited profile values, reloads the settings and refreshes after a short delay.
    @Override
    public void onRefresh() {
        Settings profileFragment = this.settings;
        int classMarker = Settings.CLASS_MARKER;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        // The four edited fields are reset on the shared view model before observeSettings runs.
        profileFragment.getSettingsViewModel().phoneNumber = "";
        profileFragment.getSettingsViewModel().firstName = "";
        profileFragment.getSettingsViewModel().lastName = "";
        profileFragment.getSettingsViewModel().pushEnabled = false;
        profileFragment.observeSettings();
        // Stops the refresh spinner 500 ms later on the main thread, whether or not the reload has
        // finished by then.
        new Handler(Looper.getMainLooper()).postDelayed(() -> ((SwipeRefreshLayout) profileFragment.binding.containerView).setRefreshing(false), 500L);
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Settings settings = this.settings;
        int classMarker = Settings.CLASS_MARKER;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        // Any other menu item is ignored.
        if (item.getItemId() == R.id.action_settings) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(settings, "$this$findNavController");
            NavController controller = NavHostFragment.findNavController(settings);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
            // Navigates to the rewardsFrag destination through the NavController that hosts the
            // Settings fragment.
            controller.navigate(R.id.rewardsFrag, null, null);
        }
        // Returns false even after navigating, so the toolbar reports the click as not handled.
        return false;
    }
}
