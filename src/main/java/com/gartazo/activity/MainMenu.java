/*
 * Builds a fragment's main menu screen. onCreateView inflates content_main_menu and checks that
 * each of its twenty-two named child views exists. It wraps the root and those children in a
 * BalanceBinding stored in the binding field. It then reads an optional lastDestination argument,
 * fills the menu labels through TextBinding.setLocalizedText and AppUtil, starts a Firebase
 * Messaging token request whose completion goes to a LogoutResponseListener, and gives fifteen of
 * the views a NavigationClickListener that differ only by an integer code. appUtil and prefManager
 * act as late-initialised properties whose getters throw if read while unassigned, and
 * onCreateView reads appUtil, so it must be set before the view is created.
 */
package com.gartazo.activity;



import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.gartazo.R;

import app.binding.BalanceBinding;
import app.core.AppUtil;
import app.core.PreferencesStore;
import app.listeners.LogoutResponseListener;
import app.listeners.MainMenuFragmentBase;
import app.listeners.NavigationClickListener;
import app.listeners.TextBinding;
import com.android.volley.RequestQueue;
import kotlin.jvm.internal.Intrinsics;


/**
 * Menu fragment whose view work is all in onCreateView. Every field is public and mutable, so code
 * outside this class can read or replace binding, appUtil and the other fields between calls.
 */
public final class MainMenu extends MainMenuFragmentBase {

    /**
     * Public constant 0. It equals what Bundle.getInt returns for an absent lastDestination key,
     * and what lastDestination holds on a new instance created without arguments.
     */
    public static final int DEFAULT_DESTINATION = 0;
    /**
     * Holds a Volley RequestQueue under this name; onCreateView neither reads nor assigns it.
     */
    public RequestQueue navigationHost;
    /**
     * A String that onCreateView neither reads nor sets; it is null on a new instance unless
     * assigned.
     */
    public String currentTitle;
    /**
     * Backing field for getAppUtil, with no initialiser, so it is null until assigned. The getter
     * turns that null into an UninitializedPropertyAccessException instead of handing it on, and
     * onCreateView depends on it through getAppUtil when composing tvGame's text.
     */
    public AppUtil appUtil;
    /**
     * Backing field for getPrefManager, null until assigned; the getter applies the same
     * lateinit-style guard as getAppUtil.
     */
    public PreferencesStore prefManager;
    /**
     * Destination code read from the arguments bundle in onCreateView. With no arguments it keeps
     * its current value, 0 on a new instance. With arguments that lack the key it becomes 0,
     * because getInt defaults to 0.
     */
    public int lastDestination;
    /**
     * Binding for the inflated menu. It is assigned only after all twenty-two child lookups
     * succeed, so when onCreateView throws for a missing view it stays null on a new instance or
     * keeps an earlier binding.
     */
    public BalanceBinding binding;

    /**
     * Returns appUtil after a Kotlin lateinit-style check: a null field raises
     * kotlin.UninitializedPropertyAccessException naming appUtil, so callers never receive null.
     */
    public final AppUtil getAppUtil() {
        AppUtil util = this.appUtil;
        if (util == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUtil");
        }

        // Reached only with a non-null util, because the throw helper above never returns
        // normally.
        return util;
    }

    /**
     * Same guard as getAppUtil, applied to prefManager. onCreateView never calls this getter, so
     * an unassigned prefManager does not stop the menu from being built.
     */
    public final PreferencesStore getPrefManager() {
        PreferencesStore store = this.prefManager;
        if (store == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefManager");
        }

        return store;
    }

    /**
     * Builds and returns the menu root, which is the same object later stored as binding.root, so
     * the displayed tree and the bound views are shared. The steps run in a fixed order: inflate,
     * verify children, bind, read arguments, set labels, request the token, attach click
     * listeners, return. The success path returns from inside the innermost check, and every other
     * path ends in the throw at the bottom.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws a NullPointerException from Intrinsics when inflater is null. container is never
        // read, and savedInstanceState is passed through unchanged, even when null.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Runs this object's onCreate with the same saved state before any view is inflated, so
        // whatever it prepares exists before labels and listeners are built below.
        this.onCreate(savedInstanceState);
        // Inflated with a null parent, so the false attachToRoot flag has no effect and the root's
        // layout attributes are not resolved against a parent here. The view is returned
        // unattached for the caller to place in the hierarchy.
        View view = inflater.inflate(R.layout.content_main_menu, (ViewGroup)null, false);
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id = R.id.finish;
        // findChildViewById searches the inflated tree's descendants and returns null rather than
        // throwing when the id is absent. That null is what routes each test below to the shared
        // error at the end. The cast to ImageView assumes the layout declares finish with a
        // compatible class.
        ImageView finish = (ImageView)ViewBindings.findChildViewById(view, R.id.finish);
        if (finish != null) {
            // id is advanced before each lookup, never after, so at the fall-through it names the
            // lookup that just returned null. For example, if finish is found but toolbar is not,
            // id equals R.id.toolbar when the chain exits.
            id = R.id.toolbar;
            // If the layout gives R.id.toolbar a view that is not a MaterialToolbar, this cast
            // throws ClassCastException and never reaches the missing-view message. The same holds
            // for every TextView cast below.
            MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar != null) {
                id = R.id.tv_about;
                TextView tvAbout = (TextView)ViewBindings.findChildViewById(view, R.id.tv_about);
                if (tvAbout != null) {
                    id = R.id.tv_balances;
                    // The chain order sets which absence is reported. When several children are
                    // missing, only the earliest in this sequence is named. For example, with both
                    // tv_balances and tv_settings absent, the message names tv_balances.
                    TextView tvBalances = (TextView)ViewBindings.findChildViewById(view, R.id.tv_balances);
                    if (tvBalances != null) {
                        id = R.id.tv_battle;
                        TextView tvBattle = (TextView)ViewBindings.findChildViewById(view, R.id.tv_battle);
                        if (tvBattle != null) {
                            id = R.id.tv_buy;
                            TextView tvBuy = (TextView)ViewBindings.findChildViewById(view, R.id.tv_buy);
                            if (tvBuy != null) {
                                id = R.id.tv_game;
                                TextView tvGame = (TextView)ViewBindings.findChildViewById(view, R.id.tv_game);
                                if (tvGame != null) {
                                    id = R.id.tv_game_title;
                                    // tvGameTitle and tvGame are distinct views. The title gets
                                    // the GAME key through setLocalizedText, while tvGame gets a
                                    // composed string and a click listener.
                                    TextView tvGameTitle = (TextView)ViewBindings.findChildViewById(view, R.id.tv_game_title);
                                    if (tvGameTitle != null) {
                                        id = R.id.tv_log_out;
                                        TextView tvLogOut = (TextView)ViewBindings.findChildViewById(view, R.id.tv_log_out);
                                        if (tvLogOut != null) {
                                            id = R.id.tv_my_account;
                                            // tvMyAccount, tvMyBusiness and tvMyStore must be
                                            // present and receive labels below, but this method
                                            // sets no click listener on any of them.
                                            TextView tvMyAccount = (TextView)ViewBindings.findChildViewById(view, R.id.tv_my_account);
                                            if (tvMyAccount != null) {
                                                id = R.id.tv_my_business;
                                                TextView tvMyBusiness = (TextView)ViewBindings.findChildViewById(view, R.id.tv_my_business);
                                                if (tvMyBusiness != null) {
                                                    id = R.id.tv_my_store;
                                                    TextView tvMyStore = (TextView)ViewBindings.findChildViewById(view, R.id.tv_my_store);
                                                    if (tvMyStore != null) {
                                                        id = R.id.tv_performance_zenlaren;
                                                        TextView tvPerformanceZenlaren = (TextView)ViewBindings.findChildViewById(view, R.id.tv_performance_zenlaren);
                                                        if (tvPerformanceZenlaren != null) {
                                                            id = R.id.tv_portfolio;
                                                            TextView tvPortfolio = (TextView)ViewBindings.findChildViewById(view, R.id.tv_portfolio);
                                                            if (tvPortfolio != null) {
                                                                id = R.id.tv_privacy_policy;
                                                                TextView tvPrivacyPolicy = (TextView)ViewBindings.findChildViewById(view, R.id.tv_privacy_policy);
                                                                if (tvPrivacyPolicy != null) {
                                                                    id = R.id.tv_purchase_history;
                                                                    TextView tvPurchaseHistory = (TextView)ViewBindings.findChildViewById(view, R.id.tv_purchase_history);
                                                                    if (tvPurchaseHistory != null) {
                                                                        id = R.id.tv_referral_link;
                                                                        TextView tvReferralLink = (TextView)ViewBindings.findChildViewById(view, R.id.tv_referral_link);
                                                                        if (tvReferralLink != null) {
                                                                            id = R.id.tv_rewards;
                                                                            TextView tvRewards = (TextView)ViewBindings.findChildViewById(view, R.id.tv_rewards);
                                                                            if (tvRewards != null) {
                                                                                id = R.id.tv_rewards_title;
                                                                                // tvRewardsTitle is required separately from
                                                                                // tvRewards. Both later receive the same Rewards
                                                                                // text, but only tvRewards gets a click listener.
                                                                                TextView tvRewardsTitle = (TextView)ViewBindings.findChildViewById(view, R.id.tv_rewards_title);
                                                                                if (tvRewardsTitle != null) {
                                                                                    id = R.id.tv_settings;
                                                                                    TextView tvSettings = (TextView)ViewBindings.findChildViewById(view, R.id.tv_settings);
                                                                                    if (tvSettings != null) {
                                                                                        id = R.id.tv_team;
                                                                                        TextView tvTeam = (TextView)ViewBindings.findChildViewById(view, R.id.tv_team);
                                                                                        if (tvTeam != null) {
                                                                                            id = R.id.upline;
                                                                                            // upline is the last of the twenty-two lookups. Once
                                                                                            // it is found, every argument passed to the
                                                                                            // BalanceBinding constructor is known to be
                                                                                            // non-null.
                                                                                            TextView upline = (TextView)ViewBindings.findChildViewById(view, R.id.upline);
                                                                                            if (upline != null) {
                                                                                                // The cast assumes the layout's top element is a
                                                                                                // LinearLayout. Argument order must match the
                                                                                                // BalanceBinding constructor's parameter order: all
                                                                                                // but finish and toolbar are TextViews, so swapping
                                                                                                // two of them would still compile but bind the wrong
                                                                                                // view to a field.
                                                                                                this.binding = new BalanceBinding((LinearLayout)view, finish, toolbar, tvAbout, tvBalances, tvBattle, tvBuy, tvGame, tvGameTitle, tvLogOut, tvMyAccount, tvMyBusiness, tvMyStore, tvPerformanceZenlaren, tvPortfolio, tvPrivacyPolicy, tvPurchaseHistory, tvReferralLink, tvRewards, tvRewardsTitle, tvSettings, tvTeam, upline);
                                                                                                // getArguments is checked first so that a fragment
                                                                                                // created without a bundle keeps its current
                                                                                                // lastDestination instead of failing in
                                                                                                // requireArguments.
                                                                                                if (this.getArguments() != null) {
                                                                                                    // getInt returns 0 when the key is absent or holds a
                                                                                                    // non-int value. A bundle without lastDestination
                                                                                                    // therefore resets the field to 0 rather than
                                                                                                    // leaving it unchanged.
                                                                                                    this.lastDestination = this.requireArguments().getInt("lastDestination");
                                                                                                }

                                                                                                // binding is copied into a local and checked like a
                                                                                                // Kotlin lateinit before each use. It was assigned
                                                                                                // just above, so each check passes unless something
                                                                                                // sets the public field to null between these
                                                                                                // statements.
                                                                                                BalanceBinding menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }
                                                                                                // Each setLocalizedText call passes this fragment, a
                                                                                                // key string, a string resource id and the target
                                                                                                // view. The key and the resource id are separate
                                                                                                // arguments, and nothing here ties one to the other.
                                                                                                TextBinding.setLocalizedText(this, "MyBusiness", R.string.my_business, menuBinding.tvMyBusiness);

                                                                                                // Because this.binding is re-read before every
                                                                                                // statement, a replacement binding assigned during
                                                                                                // one call would be used from the next statement on.
                                                                                                // The local only holds a snapshot for the statement
                                                                                                // that follows it.
                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }
                                                                                                TextBinding.setLocalizedText(this, "MyTeam", R.string.MyTeam, menuBinding.tvTeam);

                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }
                                                                                                // Keys are passed exactly as written and vary in
                                                                                                // case and underscores: MyBusiness, My_Account,
                                                                                                // MY_REFERRAL_LINK. A new entry must copy its key
                                                                                                // character for character.
                                                                                                TextBinding.setLocalizedText(this, "My_Account", R.string.MY_ACCOUNT, menuBinding.tvMyAccount);

                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }
                                                                                                TextBinding.setLocalizedText(this, "My_Store", R.string.My_Store, menuBinding.tvMyStore);

                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }
                                                                                                TextBinding.setLocalizedText(this, "MY_REFERRAL_LINK", R.string.my_referral_link, menuBinding.tvReferralLink);

                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }
                                                                                                TextBinding.setLocalizedText(this, "MY_BALANCES", R.string.my_balances, menuBinding.tvBalances);

                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }
                                                                                                // tvPortfolio is labelled with the MY_WALLET key and
                                                                                                // R.string.my_wallet, so this view's id and its
                                                                                                // label key carry different names.
                                                                                                TextBinding.setLocalizedText(this, "MY_WALLET", R.string.my_wallet, menuBinding.tvPortfolio);

                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }
                                                                                                TextBinding.setLocalizedText(this, "Settings", R.string.Settings, menuBinding.tvSettings);

                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }
                                                                                                TextBinding.setLocalizedText(this, "BUY_A_PACKAGE", R.string.buy_a_package, menuBinding.tvBuy);

                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }
                                                                                                TextBinding.setLocalizedText(this, "LogOut", R.string.LogOut, menuBinding.tvLogOut);

                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }
                                                                                                // tvRewards and tvRewardsTitle are given the
                                                                                                // identical key and resource, so both show the same
                                                                                                // text.
                                                                                                TextBinding.setLocalizedText(this, "Rewards", R.string.Rewards, menuBinding.tvRewards);

                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }
                                                                                                TextBinding.setLocalizedText(this, "Rewards", R.string.Rewards, menuBinding.tvRewardsTitle);

                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }
                                                                                                TextBinding.setLocalizedText(this, "PERFORMANCE_ZENLAREN", R.string.performance_zenlaren, menuBinding.tvPerformanceZenlaren);

                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }
                                                                                                TextBinding.setLocalizedText(this, "PURCHASE_HISTORY", R.string.purchase_history, menuBinding.tvPurchaseHistory);

                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }
                                                                                                TextBinding.setLocalizedText(this, "UPLINE_SUPPORT", R.string.upline_support, menuBinding.upline);

                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }
                                                                                                TextBinding.setLocalizedText(this, "ABOUT", R.string.about, menuBinding.tvAbout);

                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }
                                                                                                TextBinding.setLocalizedText(this, "PRIVACY_POLICY", R.string.privacy_policy, menuBinding.tvPrivacyPolicy);

                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }
                                                                                                // tvBattle gets the BATTLE_ROYALE key here. The same
                                                                                                // resource is also appended to tvGame's text below,
                                                                                                // but there it is read straight from resources
                                                                                                // rather than through setLocalizedText.
                                                                                                TextBinding.setLocalizedText(this, "BATTLE_ROYALE", R.string.BATTLE_ROYALE, menuBinding.tvBattle);

                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }
                                                                                                TextBinding.setLocalizedText(this, "GAME", R.string.game, menuBinding.tvGameTitle);

                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }
                                                                                                // tvGame's text is composed here instead of set
                                                                                                // through setLocalizedText. getLocalizedString
                                                                                                // supplies the first part and getString the second,
                                                                                                // joined by one space; if they were "Play" and
                                                                                                // "Battle Royale", the view would read "Play Battle
                                                                                                // Royale". This is the only getAppUtil call in the
                                                                                                // method, so an unassigned appUtil throws here,
                                                                                                // after the labels above are set and before any
                                                                                                // listener is attached.
                                                                                                menuBinding.tvGame.setText(this.getAppUtil().getLocalizedString("PLAY", R.string.play) + " " + this.getResources().getString(R.string.BATTLE_ROYALE));
                                                                                                // Starts an asynchronous Firebase Messaging token
                                                                                                // request. getToken returns a Task, and the
                                                                                                // LogoutResponseListener runs when it completes,
                                                                                                // whether it succeeds or fails. The completion
                                                                                                // listener is dispatched through the main-thread
                                                                                                // executor, so it runs only after onCreateView has
                                                                                                // returned.
                                                                                                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new LogoutResponseListener(this, 0));
                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }

                                                                                                // Every menu listener is a NavigationClickListener
                                                                                                // built from this fragment and an integer code, and
                                                                                                // only the code differs. The codes run from 6 for
                                                                                                // finish through 14 for tvSettings in this block,
                                                                                                // then 0 to 5 in the block after: fifteen codes in
                                                                                                // all, each used once.
                                                                                                menuBinding.finish.setOnClickListener(new NavigationClickListener(this, 6));
                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }

                                                                                                // Code 7 goes to tvRewards only. tvRewardsTitle
                                                                                                // shows the same text but receives no listener.
                                                                                                menuBinding.tvRewards.setOnClickListener(new NavigationClickListener(this, 7));
                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }

                                                                                                menuBinding.upline.setOnClickListener(new NavigationClickListener(this, 8));
                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }

                                                                                                menuBinding.tvGame.setOnClickListener(new NavigationClickListener(this, 9));
                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }

                                                                                                // tvLogOut uses code 10. The token listener above
                                                                                                // also takes 0 as a second argument, but it is a
                                                                                                // different class, so that 0 is unrelated to
                                                                                                // tvReferralLink's code 0.
                                                                                                menuBinding.tvLogOut.setOnClickListener(new NavigationClickListener(this, 10));
                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }

                                                                                                menuBinding.tvBattle.setOnClickListener(new NavigationClickListener(this, 11));
                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }

                                                                                                menuBinding.tvTeam.setOnClickListener(new NavigationClickListener(this, 12));
                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }

                                                                                                menuBinding.tvPortfolio.setOnClickListener(new NavigationClickListener(this, 13));
                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }

                                                                                                menuBinding.tvSettings.setOnClickListener(new NavigationClickListener(this, 14));
                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }

                                                                                                // Codes restart at 0 here. A new menu entry needs a
                                                                                                // code not already among these fifteen, since two
                                                                                                // views given the same code would get listeners
                                                                                                // built from identical arguments.
                                                                                                menuBinding.tvReferralLink.setOnClickListener(new NavigationClickListener(this, 0));
                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }

                                                                                                menuBinding.tvBuy.setOnClickListener(new NavigationClickListener(this, 1));
                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }

                                                                                                menuBinding.tvBalances.setOnClickListener(new NavigationClickListener(this, 2));
                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }

                                                                                                // tvPerformanceZenlaren takes code 3, between
                                                                                                // tvBalances at 2 and tvPurchaseHistory at 4. The
                                                                                                // code sequence follows this statement order, not
                                                                                                // the order of the lookups above.
                                                                                                menuBinding.tvPerformanceZenlaren.setOnClickListener(new NavigationClickListener(this, 3));
                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }

                                                                                                menuBinding.tvPurchaseHistory.setOnClickListener(new NavigationClickListener(this, 4));
                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }

                                                                                                menuBinding.tvPrivacyPolicy.setOnClickListener(new NavigationClickListener(this, 5));
                                                                                                menuBinding = this.binding;
                                                                                                if (menuBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                }

                                                                                                // Returns the root held by the binding, the same
                                                                                                // view inflated above, so the caller displays
                                                                                                // exactly the tree whose children were bound and
                                                                                                // labelled.
                                                                                                LinearLayout root = menuBinding.root;
                                                                                                // Not-null check on the root. It throws a
                                                                                                // NullPointerException carrying the text
                                                                                                // binding.root if the binding holds a null root.
                                                                                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                                                return (View)root;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null, because the success path returns from the
        // innermost block. getResourceName gives the package:type/entry form, so a missing
        // tv_battle would be reported with an id/tv_battle suffix. If id is unknown to these
        // resources, getResourceName itself throws Resources.NotFoundException.
        String resourceName = view.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than a partial view being returned, so a layout
        // that drops any of the twenty-two children fails the first time this menu is created.
        // binding and lastDestination are not touched on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
