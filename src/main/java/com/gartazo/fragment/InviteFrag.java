/*
 * Builds the invite screen. It reads the stored referral code and link, then labels its views with
 * server-provided strings or bundled defaults. It shows a progress dialog while it fetches the
 * user profile through Volley. The toolbar, link container, share button and copy button are wired
 * to InviteListener and InviteClickListener objects; each takes this fragment and an integer code.
 * It also starts a Branch session and asks Branch to redeem rewards, load rewards and fetch credit
 * history. An activity result with code 10001 replaces the displayed link.
 */
package com.gartazo.fragment;


import androidx.fragment.app.FragmentTransaction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.gartazo.R;

import io.branch.referral.Branch;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.core.AppUtil;
import dispatch.CreditHistoryListener;
import app.dispatch.Dispatcher;
import dispatch.RewardsStateListener;
import app.ui2.HiltInviteFragment;
import app.ui2.InviteClickListener;
import app.ui2.InviteItemClickListener;
import app.ui2.InviteListener;
import app.ui2.InviteRequest;
import app.ui2.ProgressDialogFragment;

import androidx.navigation.ui.NavigationUI;
import app.config.ApiConfig;


public class InviteFrag extends HiltInviteFragment {



    public LinearLayout linkOpenContainer;
    public static final int NO_FLAGS = 0;
    public TextView myLinkText;


    public MaterialButton copyLinkButton;

    public TextView nameSecText;
    public EditText customMessageInput;
    public MaterialAutoCompleteTextView inviteeInput;
    public MaterialButton shareButton;
    public ArrayAdapter<String> suggestionAdapter;
    public TextView inviteTextLabel;
    public TextView editLinkLabel;
    public TextView referralLinkLabel;
    public TextView inviteTextSecLabel;
    public TextView nameLabel;
    public TextView yourLinkNoteLabel;
    /**
     * Supplies the labels read under the LANG_Data group. It is not assigned in this class, so it
     * must be set before applyLocalizedTexts first runs in onCreateView.
     */
    public AppUtil localStrings;
    public ProgressDialogFragment shareDialog;
    /**
     * Both start from the User_ID preferences in onCreateView and are overwritten by a successful
     * 10001 result.
     */
    public String referralCode;
    public String referralLink;
    public String placeholderValue = "null";
    /**
     * Created in onCreateView and stopped and cleared in onDestroyView, so each view lifetime gets
     * its own queue.
     */
    private RequestQueue volleyQueue;


    /**
     * Sets every label and hint from localStrings and falls back to the bundled resource when the
     * stored value is the empty string; for example, an empty Share entry yields R.string.Share.
     * Each call also rebuilds the invitee suggestion adapter from R.array.invite_data and
     * reattaches the item click listener. It touches view fields, so it is valid only after
     * onCreateView has bound them. It runs there, in onStart and in onResume, so a first display
     * applies it three times.
     */
    public final void applyLocalizedTexts() {
        shareButton.setText(localStrings.getPref("LANG_Data", "Share").equals("") ? getString(R.string.Share) : localStrings.getPref("LANG_Data", "Share"));
        inviteTextLabel.setText(localStrings.getPref("LANG_Data", "MY_REFERRAL_LINK").equals("") ? getString(R.string.my_referral_link) : localStrings.getPref("LANG_Data", "MY_REFERRAL_LINK"));
        editLinkLabel.setText(localStrings.getPref("LANG_Data", "EditLink").equals("") ? getString(R.string.edit_link) : localStrings.getPref("LANG_Data", "EditLink"));
        referralLinkLabel.setText(localStrings.getPref("LANG_Data", "REFERRAL_LINK").equals("") ? getString(R.string.referral_Link) : localStrings.getPref("LANG_Data", "REFERRAL_LINK"));
        copyLinkButton.setText(localStrings.getPref("LANG_Data", "COPYLINK").equals("") ? getString(R.string.COPYLINK) : localStrings.getPref("LANG_Data", "COPYLINK"));
        inviteTextSecLabel.setText(localStrings.getPref("LANG_Data", "InviteText").equals("") ? getString(R.string.InviteText) : localStrings.getPref("LANG_Data", "InviteText"));
        customMessageInput.setHint(localStrings.getPref("LANG_Data", "CREATE_CUSTOM_MESSAGE").equals("") ? getString(R.string.create_custom_message) : localStrings.getPref("LANG_Data", "CREATE_CUSTOM_MESSAGE"));
        yourLinkNoteLabel.setText(localStrings.getPref("LANG_Data", "YourLinkisaddedautomatically").equals("") ? getString(R.string.YourLinkisaddedautomatically) : localStrings.getPref("LANG_Data", "YourLinkisaddedautomatically"));
        inviteeInput.setHint(localStrings.getPref("LANG_Data", "CUSTOM_TEXT").equals("") ? getString(R.string.custom_text) : localStrings.getPref("LANG_Data", "CUSTOM_TEXT"));

        // Update dropdown adapter
        suggestionAdapter = new ArrayAdapter<>(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                getResources().getStringArray(R.array.invite_data)
        );
        inviteeInput.setAdapter(suggestionAdapter);
        inviteeInput.setOnItemClickListener(new InviteItemClickListener(this));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 10001 with RESULT_OK and a non-null intent is handled; anything else
        // leaves the stored code, link and displayed text unchanged. A missing extra makes
        // getStringExtra return null, and that null reaches the TextView.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK && data != null) {
            referralCode = data.getStringExtra("referralCode");
            referralLink = data.getStringExtra("referralLink");

            myLinkText.setText(referralLink);  // <- Update TextView here
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void onResume() {
        // Reapplies labels each time the fragment resumes, picking up any changed LANG_Data
        // values.
        applyLocalizedTexts();
        super.onResume();
    }

    @Override
    public void onStart() {
        applyLocalizedTexts();
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        // Stopping halts the queue's dispatcher threads, so waiting requests are not processed
        // once the view is gone. The field then stays null until the next onCreateView builds a
        // new queue.
        if (volleyQueue != null) {
            volleyQueue.stop();
            volleyQueue = null;
        }
        super.onDestroyView();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_invite, container, false);



        SharedPreferences userdatamainshared = getActivity().getSharedPreferences("DATA_USER", Context.MODE_PRIVATE);
        String json = userdatamainshared.getString("DATA_USER", "");
        String userIdfrommain = userdatamainshared.getString("DATA_USER_ID", "Null");


        // Code and link default to empty strings when never saved. The same User_ID file is read
        // again below for the request's user id.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("User_ID", Context.MODE_PRIVATE);
        referralCode = sharedPreferences.getString("referralCode", "");
        referralLink = sharedPreferences.getString("referralLink", "");
        String userIdffromMain = sharedPreferences.getString("user_id", "");
        Log.d("Jordan",referralCode+"\n"+userIdffromMain);

        linkOpenContainer = view.findViewById(R.id.link_open);
        myLinkText = view.findViewById(R.id.my_link);
        copyLinkButton = view.findViewById(R.id.copy_link);
        shareButton = view.findViewById(R.id.btn_share);
        nameSecText = view.findViewById(R.id.name_sec);
        customMessageInput = view.findViewById(R.id.data_share);
        inviteeInput = view.findViewById(R.id.inviteee);
        inviteTextLabel = view.findViewById(R.id.invite_text);
        editLinkLabel = view.findViewById(R.id.edit_text);
        referralLinkLabel = view.findViewById(R.id.invite_link_text);
        inviteTextSecLabel = view.findViewById(R.id.invite_text_sec);
        nameLabel = view.findViewById(R.id.name);
        yourLinkNoteLabel = view.findViewById(R.id.tv_your_link_desc);

        applyLocalizedTexts();






        // The progress dialog goes through the parent fragment manager, and show commits the
        // transaction under the tag dialog.
        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction transactionDialog = fm.beginTransaction();


        shareDialog = new ProgressDialogFragment();
        shareDialog.show(transactionDialog, "dialog");



        SharedPreferences sharedPrefs = requireContext().getSharedPreferences("User_ID", Context.MODE_PRIVATE);
        String user_id = sharedPrefs.getString("user_id", "");

        volleyQueue = Volley.newRequestQueue(getContext());
        // Example: user_id 42 gives BASE_URL followed by user/42/profile, while an empty user_id
        // yields user//profile.
        Request req = new InviteRequest(
                this,
                Request.Method.GET,
                ApiConfig.BASE_URL + "user/" + user_id + "/profile",
                new InviteListener(this, 1),
                new InviteListener(this, 2)
        );
        // DefaultRetryPolicy starts with a 30 000 ms timeout and allows one retry. It grows the
        // timeout by itself times the 1.0 multiplier, so the retry waits up to 60 000 ms.
        req.setRetryPolicy(new DefaultRetryPolicy(
                30_000,
                1,
                1.0f
        ));
        volleyQueue.add(req);




        final Context context = getContext();
        // Resolves the dialog theme and a themed inflater; the inflater is not used further
        Context ctw = new androidx.appcompat.app.AlertDialog.Builder(context).getContext();

        LayoutInflater localInflater = (LayoutInflater) ctw.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        // Code 0 serves toolbar menu clicks; codes 1 and 2 went to the profile request above.
        toolbar.setOnMenuItemClickListener(new InviteListener(this, 0));

        NavigationUI.setupWithNavController(toolbar, NavHostFragment.findNavController(this));
        // The back icon is set after setupWithNavController, which installs its own up indicator,
        // so this call replaces that indicator.
        toolbar.setNavigationIcon(R.drawable.nav_back);

        // The link container, share button and copy button use InviteClickListener codes 0, 1 and
        // 2.
        linkOpenContainer.setOnClickListener(new InviteClickListener(this, 0));

        shareButton.setOnClickListener(new InviteClickListener(this, 1));

        copyLinkButton.setOnClickListener(new InviteClickListener(this, 2));


        // Starts the Branch session with the activity's intent data
        Branch branch = Branch.getInstance();
        Dispatcher initListener = Dispatcher.variant10;
        Intent intent = getActivity().getIntent();
        Uri data = intent.getData();
        Branch.InitSessionBuilder sessionBuilder = branch.sessionBuilder(getActivity());
        sessionBuilder.withCallback(initListener);
        sessionBuilder.withData(data);
        sessionBuilder.init();
        branch = Branch.getInstance();
        // Each Branch request below is queued by Branch, which drops it when the session cannot
        // serve it.
        branch.redeemRewards("default", 5);
        branch = Branch.getInstance();
        RewardsStateListener rewardsListener = RewardsStateListener.INSTANCE;
        branch.loadRewards(rewardsListener);
        branch = Branch.getInstance();
        CreditHistoryListener historyListener = CreditHistoryListener.INSTANCE;
        Branch.CreditHistoryOrder kMostRecentFirst = Branch.CreditHistoryOrder.kMostRecentFirst;
        // Requests up to 100 credit transactions, newest first, with no bucket and no
        // starting-transaction filter; results go to CreditHistoryListener.
        branch.getCreditHistory(null, null, 100, kMostRecentFirst, historyListener);

        return view;

    }

}
