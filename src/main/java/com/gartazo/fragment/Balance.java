/*
 * Shows the balance screen: it inflates the layout, binds the text views and cards, fills the
 * labels with stored translations, and wires the toolbar and card clicks. applyTranslations runs
 * on view creation, on start and on resume, so labels change when the stored language data
 * changes. It reads languageManager, which must therefore be set before onCreateView runs. The
 * toolbar is tied to the navigation controller with five top-level destinations, and each card
 * gets a BalanceClickListener with its own index.
 */
package com.gartazo.fragment;

import androidx.navigation.ui.NavigationUI;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.core.AppUtil;
import app.dispatch.SwitchingCallback;
import app.ui2.BalanceClickListener;
import app.ui2.HiltBalanceFragmentBase;

import com.google.android.material.card.MaterialCardView;
import com.gartazo.R;

import androidx.navigation.ui.AppBarConfiguration;

import java.util.HashSet;
import java.util.Set;

public class Balance extends HiltBalanceFragmentBase {

    public AppUtil languageManager;
    public static final int DEFAULT_INDEX = 0;
    public TextView welcomeText, balanceText, portfolioText,settingText;
    public MaterialCardView showBalanceCard, setCard, portfolioCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The view fields have to be bound before applyTranslations, which writes into them.
        View view = inflater.inflate(R.layout.fragment_balance, container, false);
        welcomeText = view.findViewById(R.id.welcome_text);
        balanceText = view.findViewById(R.id.Balance_text);
        portfolioText = view.findViewById(R.id.portfolio_text);
        settingText = view.findViewById(R.id.setting_text);
        showBalanceCard = view.findViewById(R.id.show_bal);
        setCard = view.findViewById(R.id.set);
        portfolioCard = view.findViewById(R.id.port);

        applyTranslations();
        NavController navController = NavHostFragment.findNavController(this);
        // Destinations in this set are treated as top level, so the toolbar shows no Up button on
        // any of them.
        Set<Integer> topLevelDestinations = new HashSet<Integer>();
        topLevelDestinations.add(R.id.balance);
        topLevelDestinations.add(R.id.home);
        topLevelDestinations.add(R.id.buy);
        topLevelDestinations.add(R.id.team);

        topLevelDestinations.add(R.id.rewardsFrag);
        Set<Integer> appBarConfigurationSet = new HashSet<>();
        appBarConfigurationSet.addAll(topLevelDestinations);
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(appBarConfigurationSet).build();

        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        // Toolbar menu item clicks go to a SwitchingCallback built on this fragment.
        toolbar.setOnMenuItemClickListener(new SwitchingCallback(this));
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration);
        // The index tells the shared listener which card was tapped: 0 for portfolio, 1 for
        // settings, 2 for show balance.
        portfolioCard.setOnClickListener(new BalanceClickListener(this, 0));
        setCard.setOnClickListener(new BalanceClickListener(this, 1));
        showBalanceCard.setOnClickListener(new BalanceClickListener(this, 2));

        return view;
    }

    @Override
    public void onResume() {
        // Labels are refreshed each time the fragment resumes, before the framework's own resume
        // handling.
        applyTranslations();
        super.onResume();
    }

    @Override
    public void onStart() {

        // Same refresh when the fragment becomes visible again after being stopped.
        applyTranslations();
        super.onStart();
    }

    public final void applyTranslations() {
        // Each label reads a key from the "LANG_Data" preferences and uses it unless it is an
        // empty string, in which case the bundled resource string is shown. For example, an empty
        // stored MY_BALANCES value leaves R.string.my_balances on screen. The preference is read a
        // second time to get the value.
        balanceText.setText(languageManager.getPref("LANG_Data", "MY_BALANCES").equals("") ? getString(R.string.my_balances) : languageManager.getPref("LANG_Data", "MY_BALANCES"));
        welcomeText.setText(languageManager.getPref("LANG_Data", "WELCOME").equals("") ? getString(R.string.Welcome) : languageManager.getPref("LANG_Data", "WELCOME"));
        portfolioText.setText(languageManager.getPref("LANG_Data", "MY_WALLET").equals("") ? getString(R.string.my_wallet) : languageManager.getPref("LANG_Data", "MY_WALLET"));
        settingText.setText(languageManager.getPref("LANG_Data", "Settings").equals("") ? getString(R.string.Settings) : languageManager.getPref("LANG_Data", "Settings"));
    }


}
