/*
 * A settings screen fragment that inflates a tabbed layout with a toolbar, an edit button and a
 * pull-to-refresh container. onCreateView binds those views and wires listeners and LiveData
 * observers. onStart then subscribes to the settings data and attaches the tabs to the pager,
 * which depends on the adapter already set in onCreateView. onStop resets the shared two-factor
 * and settings view model state. TwoFAViewModel lives in the host activity's store while
 * SettingsViewModel lives in this fragment's store, and setDialogVisible shows or dismisses a
 * progress dialog under the tag "dialog".
 */
package com.gartazo.ui.my_account.settings;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gartazo.R;
import com.gartazo.ui.two_fa.TwoFaStatus;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.TwoFAViewModel;

import app.core.AppUtil;
import app.listeners.ClickDispatcher;
import app.listeners.FragmentDialogHelper;
import app.settings.HiltSettingsFragment;
import app.settings.SettingsListeners;
import app.settings.SettingsObserver2;
import app.binding.TransferMoneyPopupBinding;
import app.ui2.ProgressDialogFragment;

import androidx.navigation.ui.NavigationUI;
import app.settings.MyPreferencesFragment;
import app.settings.MyProfileFragment;
import app.settings.SecurityFragment;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * A simple [Fragment] subclass.
 */
public final class Settings extends HiltSettingsFragment {
    /**
     * Activity-scoped, so the same TwoFAViewModel instance is seen by other fragments of the
     * hosting activity; it is created on the first getValue.
     */
    public final Lazy twoFaViewModel;
    /**
     * Fragment-scoped; passing a null factory producer makes createViewModelLazy fall back to this
     * fragment's default factory.
     */
    public final Lazy settingsViewModel;
    /**
     * Null until onCreateView succeeds, and initTabs and the page callback dereference it, so they
     * must run after view creation.
     */
    public TransferMoneyPopupBinding binding;
    /**
     * Never assigned in this class; getAppUtil throws if it is read before being set from outside.
     */
    public AppUtil appUtil;
    public static final int DEFAULT_TAB_INDEX = 0;
    public static final int CLASS_MARKER = 0;
    /**
     * The progress dialog currently shown by setDialogVisible(true), or null when none has been
     * shown or it was dismissed.
     */
    public ProgressDialogFragment dialogFragment;

    public Settings() {
        super();
        // The store and extras lambdas call requireActivity only when the lazy is first resolved,
        // so constructing the fragment before it is attached does not fail, but reading the view
        // model before attachment would.
        this.twoFaViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TwoFAViewModel.class), new com.gartazo.ui.my_account.settings.ViewModelStoreProvider(this), () -> requireActivity().getDefaultViewModelCreationExtras(), new com.gartazo.ui.my_account.settings.ViewModelFactoryProvider(this));
        this.settingsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new com.gartazo.ui.my_account.settings.OwnerViewModelStoreProvider(new com.gartazo.ui.my_account.settings.FragmentProvider(this)), this::getDefaultViewModelCreationExtras, null);
    }


    /**
     * Called from onStart, after onCreateView has set binding and the pager adapter, which
     * TabLayoutMediator.attach needs or it throws.
     */
    public final void initTabs() {
        TabLayout tabLayout = (TabLayout) binding.secondaryView;
        ViewPager2 viewPager = (ViewPager2) binding.quaternaryView;
        // SettingsListeners with index 0 acts as the tab configuration strategy that the mediator
        // calls once per pager page to set up its tab.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new SettingsListeners(this, 0));
        // attach the tabs to the pager
        mediator.attach();
        // The title and edit button texts are set again on every start.
        binding.titleView.setText(getAppUtil().getLocalizedString("Settings", R.string.Settings));
        ((MaterialButton) binding.primaryView).setText(getAppUtil().getLocalizedString("EDIT_SETTINGS", R.string.EDIT_SETTINGS));

        ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(final int position) {
                // Positions follow SettingsPagerAdapter, so 0 is the profile page where the edit
                // button may appear.
                switch (position) {
                    case 0:
                        // areEqual treats a null isSaving as not true, so with status NONE and
                        // isSaving null the button shows and isSaving is set to false; with status
                        // EDIT_SETTING the button hides and isSaving becomes true, which also
                        // reaches the isSaving observer registered in onCreateView.
                        if (getTwoFaViewModel().twoFaStatus.getValue() != TwoFaStatus.EDIT_SETTING &&
                                !Intrinsics.areEqual(getSettingsViewModel().isSaving.getValue(), true)) {
                            binding.primaryView.setVisibility(View.VISIBLE);
                            getSettingsViewModel().isSaving.setValue(false);
                        } else {
                            binding.primaryView.setVisibility(View.INVISIBLE);
                            getSettingsViewModel().isSaving.setValue(true);
                        }
                        break;
                    // On the preferences and security pages the edit button is only ever hidden,
                    // never shown.
                    case 1:
                        if (binding.primaryView.getVisibility() == View.VISIBLE) {
                            binding.primaryView.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case 2:
                        if (binding.primaryView.getVisibility() == View.VISIBLE) {
                            binding.primaryView.setVisibility(View.INVISIBLE);
                        }
                        break;
                }
            }
        };

        ((ViewPager2) binding.quaternaryView).registerOnPageChangeCallback(pageChangeCallback);
    }

    public final void observeSettings() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed even
        // though the fragment lives on.
        getSettingsViewModel().getSettings().observe(getViewLifecycleOwner(), new SettingsObserver2(this, 0));
    }

    /**
     * Throws UninitializedPropertyAccessException naming appUtil when the field has not been set.
     */
    public final AppUtil getAppUtil() {
        final AppUtil appUtil = this.appUtil;
        if (appUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUtil");
        }

        return appUtil;
    }


    /**
     * Resolving the lazy creates the view model on first call and returns the same instance
     * afterwards.
     */
    public final TwoFAViewModel getTwoFaViewModel() {
        return (TwoFAViewModel) this.twoFaViewModel.getValue();
    }


    public final SettingsViewModel getSettingsViewModel() {
        return (SettingsViewModel) this.settingsViewModel.getValue();
    }

    /**
     * Thin alias that keeps callers independent of setDialogVisible.
     */
    public final void showProgress(boolean visible) {
        setDialogVisible(visible);
    }

    /**
     * Showing replaces any earlier fragment tagged "dialog" in the parent manager; hiding
     * dismisses the remembered dialog and clears the field.
     */
    public final void setDialogVisible(boolean visible) {
        if (visible) {
            ProgressDialogFragment progressDialogFragment;
            FragmentManager manager = this.getParentFragmentManager();
            final FragmentTransaction transaction = manager.beginTransaction();
            // Removing a stale dialog in the same transaction as the new show keeps at most one
            // fragment under this tag.
            final Fragment prev = this.getParentFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                transaction.remove(prev);
            }
            this.dialogFragment = FragmentDialogHelper.showFragment(
                    transaction,
                    null
            );
            progressDialogFragment = this.dialogFragment;
            Intrinsics.checkNotNull(progressDialogFragment);
            // DialogFragment.show with a transaction adds the dialog and commits that transaction,
            // so the removal above takes effect together with it.
            progressDialogFragment.show(transaction, "dialog");
        } else {
            if (this.dialogFragment != null) {
                final Fragment dialog = this.dialogFragment;
                Intrinsics.checkNotNull(dialog);
                // A dialog that is neither added nor attached to a manager is left alone, and the
                // field keeps its reference.
                if (dialog.isAdded() || dialog.getFragmentManager() != null) {
                    final DialogFragment shownDialog = this.dialogFragment;
                    Intrinsics.checkNotNull(shownDialog);
                    shownDialog.dismiss();
                    this.dialogFragment = null;
                }
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View view = inflater.inflate(R.layout.fragment_settings, container, false);
        int id = R.id.edit_setting_click;
        MaterialButton editButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (editButton != null) {
            id = R.id.refresh;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
            if (refreshLayout != null) {
                id = R.id.setting_text;
                TextView settingText = (TextView) ViewBindings.findChildViewById(view, id);
                if (settingText != null) {
                    id = R.id.settings_frame;
                    FragmentContainerView settingsFrame = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
                    if (settingsFrame != null) {
                        id = R.id.tbl_settings;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
                        if (tabLayout != null) {
                            id = R.id.toolbar;
                            MaterialToolbar toolbarView = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                            if (toolbarView != null) {
                                id = R.id.vp_settings;
                                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
                                if (viewPager != null) {
                                    // All seven children were found, so the binding is built with
                                    // the inflated LinearLayout as root.
                                    this.binding = new TransferMoneyPopupBinding((LinearLayout) view, editButton, refreshLayout, settingText, settingsFrame, tabLayout, toolbarView, viewPager);
                                    this.setHasOptionsMenu(true);
                                    ((MaterialToolbar) binding.tertiaryView).setOnMenuItemClickListener(new SettingsListeners(this, 1));
                                    MaterialToolbar toolbar = (MaterialToolbar) binding.tertiaryView;
                                    Intrinsics.checkNotNullExpressionValue((Object) toolbar, "binding.toolbar");
                                    // findNavController throws if this fragment is not hosted
                                    // inside a NavHostFragment.
                                    NavigationUI.setupWithNavController((MaterialToolbar) toolbar, (NavController) NavHostFragment.findNavController(this));
                                    ((MaterialToolbar) binding.tertiaryView).setNavigationIcon(R.drawable.nav_back);
                                    binding.primaryView.setOnClickListener(new ClickDispatcher(this));
                                    // Every observer here uses the view lifecycle owner; the index
                                    // passed to SettingsObserver2 tells apart the four observers
                                    // on the two view models.
                                    getTwoFaViewModel().twoFaStatus.observe(getViewLifecycleOwner(), new SettingsObserver2(this, 1));
                                    getSettingsViewModel().isSaving.observe(getViewLifecycleOwner(), new SettingsObserver2(this, 2));
                                    ((ViewPager2) binding.quaternaryView).setAdapter(new SettingsPagerAdapter(this));
                                    getSettingsViewModel().saveResult.observe(getViewLifecycleOwner(), new SettingsObserver2(this, 3));
                                    ((SwipeRefreshLayout) binding.containerView).setOnRefreshListener(new SettingsListeners(this, 2));
                                    LinearLayout root = binding.getLinearRoot();
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; the resource name of that id goes into the
        // exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStart() {
        // Settings are observed and tabs attached before the superclass start runs, on every start
        // including returns from the back stack.
        observeSettings();
        initTabs();
        super.onStart();
    }

    @Override
    public void onStop() {
        // Because TwoFAViewModel is activity-scoped, putting the status back to NONE here also
        // changes what other fragments of the activity observe.
        getTwoFaViewModel().twoFaStatus.setValue(TwoFaStatus.NONE);
        getTwoFaViewModel().twoFaStatus.setValue(TwoFaStatus.NONE);
        // Clears the profile values cached on SettingsViewModel so a later visit does not reuse
        // them.
        getSettingsViewModel().emailEnabled = false;
        getSettingsViewModel().firstName = null;
        getSettingsViewModel().phoneNumber = null;
        getSettingsViewModel().lastName = null;
        // postValue delivers false on the main thread later, unlike the synchronous setValue calls
        // above.
        getTwoFaViewModel().isSaving.postValue(false);
        super.onStop();
    }

    /**
     * Has three pages. The page callback in initTabs handles only positions 0 to 2.
     * The pages are profile, preferences and security.
     */
    public static final class SettingsPagerAdapter extends FragmentStateAdapter {
        @Override
        public int getItemCount() {
            // Must agree with the cases in createFragment and the positions handled by the page
            // callback.
            return 3;
        }

        @Override
        public Fragment createFragment(int position) {
            // The default branch returns SecurityFragment for position 2 and for any other
            // position.
            switch (position) {
                case 0:
                    return new MyProfileFragment();
                case 1:
                    return new MyPreferencesFragment();
                default:
                    return new SecurityFragment();
            }
        }

        public SettingsPagerAdapter(Fragment fragment) {
            super(fragment);
        }
    }
}
