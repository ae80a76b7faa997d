/*
 * Hosts the battle royale screen. onCreateView binds the layout by hand, fills the flag and button
 * labels, derives langCode from the saved language, configures the web view and attaches the click
 * listeners and an isVerified observer. onStart then adds the current user id to the stored
 * logged-out set and installs a WebViewClient that clears the cache and reloads the portal on
 * every navigation. It finally loads the portal URL with langCode appended. The lifecycle runs
 * onCreateView before onStart, which is what makes binding and langCode available there.
 */
package app.ui2;



import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;

import app.binding.BattleRoyaleBinding;
import app.core.AppUtil;
import app.core.PreferencesStore;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.viewmodels.SignupViewModel;

import java.util.Set;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class BattleRoyaleFragment extends HiltComponentFragmentAlt {
    public static final int INITIAL_STATE = 0;
    public AppUtil appUtil;
    public PreferencesStore prefManager;
    /**
     * Null until onCreateView has found every view; all getBinding() callers run after that point.
     */
    public BattleRoyaleBinding binding;
    public String lang;
    /**
     * The saved "LANG" value, or "en" when that value is empty; onStart appends it unchanged to
     * the portal URL.
     */
    public String langCode;
    public final Lazy viewModel$delegate;
    public final Lazy signupViewModel$delegate;

    /**
     * Each supplier pair returns this fragment's own ViewModelStore, the creation extras come from
     * this fragment and no factory producer is given. Both delegates therefore look up
     * SignupViewModel in one store and resolve to the same instance, which is created on the first
     * getValue().
     */
    public BattleRoyaleFragment() {
        ParentFragmentSupplier fragmentProducer = new ParentFragmentSupplier(this);

        Function0 ownerProducer = new ParentViewModelStoreSupplier(fragmentProducer);
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignupViewModel.class), ownerProducer, () -> this.getDefaultViewModelCreationExtras(), (Function0) null);

        SignupFragmentSupplier fragmentProducerAlt = new SignupFragmentSupplier(this);
        Function0 ownerProducerAlt = (Function0) (new SignupViewModelStoreSupplier(fragmentProducerAlt));
        this.signupViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignupViewModel.class), ownerProducerAlt, () -> this.getDefaultViewModelCreationExtras(), (Function0) null);
    }


    public final void updateLabels() {
        ShapeableImageView shapeableImageView = (ShapeableImageView) getBinding().imageView1;
        // The flag comes from the "alpha" value under "LANG_Data", with R.drawable.gb passed as
        // the fallback. The play label is the localized PLAY string, a space and BATTLE_ROYALE,
        // e.g. "Play Battle Royale".
        int rid = getAppUtil().getFlagResource(getAppUtil().getPref("LANG_Data", "alpha"), R.drawable.gb);
        shapeableImageView.setImageResource(rid);
        ((MaterialButton) getBinding().playGame).setText(getAppUtil().getLocalizedString("PLAY", R.string.play) + ' ' + getResources().getString(R.string.BATTLE_ROYALE));
        ((MaterialButton) getBinding().btnBackOffice).setText(getAppUtil().getLocalizedString("BACK_OFFICE", R.string.BACK_OFFICE));
    }

    public final AppUtil getAppUtil() {
        return this.appUtil;
    }

    public final BattleRoyaleBinding getBinding() {
        return this.binding;
    }

    public final String getLangCode() {
        return this.langCode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required child is looked up in turn, and id always holds the last id tried. The
        // first null lookup therefore falls through to the exception below, which names that view.
        View view = inflater.inflate(R.layout.fragment_battle_royale, (ViewGroup)null, false);
        int id = R.id.btn_back_office;
        MaterialButton MyButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (MyButton != null) {
            id = R.id.flag;
            FrameLayout MyLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (MyLayout != null) {
                id = R.id.imageView1;
                ShapeableImageView MyImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                if (MyImageView != null) {
                    id = R.id.play_game;
                    MaterialButton playButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                    if (playButton != null) {
                        id = R.id.web_view;
                        WebView WebView = (WebView) ViewBindings.findChildViewById(view, id);
                        if (WebView != null) {
                            // The isVerified observer is tied to the view lifecycle owner, so it
                            // stops receiving updates when this view is destroyed.
                            this.binding = new BattleRoyaleBinding((ConstraintLayout) view, MyButton, MyLayout, MyImageView, playButton, WebView);
                            ((SignupViewModel) this.signupViewModel$delegate.getValue()).isVerified.observe(this.getViewLifecycleOwner(), new ResponseHandler(this));
                            this.updateLabels();
                            String savedLang = this.getPrefManager().getStringValue("LANG_Data", "LANG");
                            this.lang = savedLang;

                            String str;
                            if (savedLang.length() == 0) {
                                str = "en";
                            } else {
                                str = this.lang;
                            }

                            // The settings that follow enable JavaScript, set cache mode 2
                            // (WebSettings.LOAD_NO_CACHE) and clear the cache including disk
                            // files, so portal pages come from the network.
                            this.langCode = str;
                            ((WebView) this.getBinding().webView).getSettings().setJavaScriptEnabled(true);
                            ((WebView) this.getBinding().webView).getSettings().setCacheMode(2);
                            ((WebView) this.getBinding().webView).clearCache(true);
                            ((MaterialButton) this.getBinding().playGame).setOnClickListener((View.OnClickListener) (new NavigationClickListener(this, 0)));
                            // The play button, the flag frame and the back-office button share one
                            // listener class, told apart by modes 0, 1 and 2.
                            MyLayout.setOnClickListener((View.OnClickListener) (new NavigationClickListener(this, 1)));
                            ((WebView) this.getBinding().webView).getSettings().setDomStorageEnabled(true);
                            // Boolean.valueOf gives true only for "true" in any letter case; any
                            // other stored text counts as not new.
                            Boolean isNewUser = Boolean.valueOf(this.getPrefManager().getStringValue("User_ID", "isNewUser"));
                            // New users get the back-office button set to INVISIBLE (4), which
                            // keeps its layout space, and disabled; everyone else gets it visible
                            // and enabled.
                            if (isNewUser) {
                                ((MaterialButton) this.getBinding().btnBackOffice).setVisibility(4);
                                ((MaterialButton) this.getBinding().btnBackOffice).setEnabled(false);
                            } else {
                                ((MaterialButton) this.getBinding().btnBackOffice).setVisibility(View.VISIBLE);
                                ((MaterialButton) this.getBinding().btnBackOffice).setEnabled(true);
                            }

                            ((MaterialButton) this.getBinding().btnBackOffice).setOnClickListener((View.OnClickListener) (new NavigationClickListener(this, 2)));
                            return this.getBinding().getRoot();
                        }
                    }
                }
            }
        }

        // getResourceName turns the failing id into its full resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final PreferencesStore getPrefManager() {
        return this.prefManager;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        ((WebView)this.getBinding().webView).clearCache(true);
        // The current "user_id" is added to the "loggedOutUser" set under "LoggedOt" and the set
        // is written back; an id already in the set leaves it unchanged.
        Set<String> users = this.getPrefManager().getStringSet("LoggedOt", "loggedOutUser");
        users.add(this.getPrefManager().getStringValue("User_ID", "user_id"));
        this.getPrefManager().putStringSet("LoggedOt", "loggedOutUser", users);
        ((WebView)this.getBinding().webView).setWebViewClient((WebViewClient)(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                view.clearCache(true);
            }

            // Any navigation clears the cache and loads the portal URL with langCode again. The
            // base result is returned, so the calling WebView still loads the requested url
            // itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.clearCache(true);
                ((WebView)BattleRoyaleFragment.this.getBinding().f).loadUrl(app.config.ApiConfig.BATTLE_ROYALE_PORTAL_URL + BattleRoyaleFragment.this.getLangCode());
                return super.shouldOverrideUrlLoading(view, url);
            }
        }));
        ((WebView)this.getBinding().f).loadUrl(app.config.ApiConfig.BATTLE_ROYALE_PORTAL_URL + this.getLangCode());
        // Logs the URL just loaded, e.g. the portal URL ending in "en" when no language was saved.
        timber.log.Timber.Forest.d("lang : " + app.config.ApiConfig.BATTLE_ROYALE_PORTAL_URL + this.getLangCode());
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public int getTheme() {
        return R.style.DialogFragmentTheme;
    }
}
