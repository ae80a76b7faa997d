package com.gartazo.ui.my_account.settings;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of fragment_settings, passed in the alphabetical order of their ids. Settings also reaches them
 * as primaryView (edit button), containerView (refresh layout), titleView (title), secondaryView
 * (tabs), tertiaryView (toolbar) and quaternaryView (pager).
 */
public final class FragmentSettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialButton editSettingClick;
    @NonNull
    public final MaterialButton primaryView;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final SwipeRefreshLayout containerView;
    @NonNull
    public final TextView settingText;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final FragmentContainerView settingsFrame;
    @NonNull
    public final TabLayout tblSettings;
    @NonNull
    public final TabLayout secondaryView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final MaterialToolbar tertiaryView;
    @NonNull
    public final ViewPager2 vpSettings;
    @NonNull
    public final ViewPager2 quaternaryView;

    public FragmentSettingsBinding(@NonNull LinearLayout root,
            @NonNull MaterialButton editSettingClick,
            @NonNull SwipeRefreshLayout refresh,
            @NonNull TextView settingText,
            @NonNull FragmentContainerView settingsFrame,
            @NonNull TabLayout tblSettings,
            @NonNull MaterialToolbar toolbar,
            @NonNull ViewPager2 vpSettings) {
        this.root = root;
        this.editSettingClick = editSettingClick;
        this.primaryView = editSettingClick;
        this.refresh = refresh;
        this.containerView = refresh;
        this.settingText = settingText;
        this.titleView = settingText;
        this.settingsFrame = settingsFrame;
        this.tblSettings = tblSettings;
        this.secondaryView = tblSettings;
        this.toolbar = toolbar;
        this.tertiaryView = toolbar;
        this.vpSettings = vpSettings;
        this.quaternaryView = vpSettings;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }


    @NonNull
    public LinearLayout getLinearRoot() {
        return root;
    }
}
