/*
 * Shows the buy screen: it inflates the layout, binds the text views and cards, sets translated
 * labels, and wires the toolbar and the two card clicks. Labels are reapplied on view creation,
 * start and resume from the "LANG_Data" preferences, with resource strings used as fallbacks.
 * languageManager has to be set before onCreateView, because applyTranslations reads it there.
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
import app.ui2.BuyClickListener;
import app.ui2.HiltFragment3;

import com.google.android.material.card.MaterialCardView;
import com.gartazo.R;

import androidx.navigation.ui.AppBarConfiguration;

import java.util.HashSet;
import java.util.Set;

public class Buy extends HiltFragment3 {

    public TextView welcomeText, buyText,purchaseText;
    public MaterialCardView buyCard,purchaseCard;
    public AppUtil languageManager;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_buy, container, false);
        welcomeText = view.findViewById(R.id.welcome_text);
        buyText = view.findViewById(R.id.buy_text);
        buyCard = view.findViewById(R.id.buy);
        purchaseCard = view.findViewById(R.id.purchase);
        purchaseText = view.findViewById(R.id.purchase_text);
        // The views are bound first because applyTranslations writes into them.
        applyTranslations();
        NavController navController = NavHostFragment.findNavController(this);
        // These five destinations count as top level, so the toolbar shows no Up button on them.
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
        // Menu item clicks on the toolbar are handled by a SwitchingCallback on this fragment.
        toolbar.setOnMenuItemClickListener(new SwitchingCallback(this));
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration);
        // BuyClickListener tells the cards apart by index: 0 for the buy card, 1 for the purchase
        // history card.
        buyCard.setOnClickListener(new BuyClickListener(this, 0));
        purchaseCard.setOnClickListener(new BuyClickListener(this, 1));

        return view;
    }

    @Override
    public void onResume() {
        // Labels are refreshed on every resume, so a language changed elsewhere is shown on
        // return.
        applyTranslations();
        super.onResume();
    }

    @Override
    public void onStart() {

        // The same refresh runs when the fragment is started again.
        applyTranslations();
        super.onStart();
    }

    public final void applyTranslations() {
        // An empty stored value falls back to the bundled string. For example, an empty
        // BUY_A_PACKAGE value shows R.string.buy_a_package, and any other value is read again and
        // shown as it is.
        welcomeText.setText(languageManager.getPref("LANG_Data", "WELCOME").equals("") ? getString(R.string.Welcome) : languageManager.getPref("LANG_Data", "WELCOME"));
        buyText.setText(languageManager.getPref("LANG_Data", "BUY_A_PACKAGE").equals("") ? getString(R.string.buy_a_package) : languageManager.getPref("LANG_Data", "BUY_A_PACKAGE"));
        purchaseText.setText(languageManager.getPref("LANG_Data", "PURCHASE_HISTORY").equals("") ? getString(R.string.purchase_history) : languageManager.getPref("LANG_Data", "PURCHASE_HISTORY"));
    }
}
