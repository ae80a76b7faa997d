/*
 * Click handler for BattleRoyaleFragment whose action code picks the branch. Code 0 records the
 * battle location, builds JSON-style text from the stored session and URL values, and hands it to
 * MainUnityActivity. Code 1 opens LanguageDialog and routes its LANG result to SwitchingCallback.
 * Any other code returns to MainActivity. Code 0 and the default branch both also finish the
 * current activity.
 */
package app.ui2;


import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gartazo.controller.MyApp;
import app.dispatch.SwitchingCallback;
import com.gartazo.activity.MainActivity;
import com.gartazo.activity.MainUnityActivity;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * 0 starts MainUnityActivity, 1 shows the language dialog, and any other value starts
     * MainActivity.
     */
    public final int action;

    public final BattleRoyaleFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                BattleRoyaleFragment battleRoyaleFragment = this.fragment;
                int initialState = BattleRoyaleFragment.INITIAL_STATE;
                // commit writes synchronously, so Loc is stored before this activity finishes.
                SharedPreferences.Editor edit = battleRoyaleFragment.requireContext().getSharedPreferences("PREFERENCE_NAME", 0).edit();
                edit.putString("Loc", "Battle");
                edit.commit();
                Log.v("Robin", battleRoyaleFragment.getPrefManager().getValue("User_ID", "userName"));
                Intent intent = new Intent(MyApp.getInstance(), MainUnityActivity.class);
                // Built by plain concatenation from prefManager values in the User_ID, URL and
                // LANG_Data stores; vNo and langVersion are fixed in the text.
                StringBuilder json = new StringBuilder();
                json.append("{\n    \"vNo\": \"115\",\n    \"token\": \"");
                json.append(battleRoyaleFragment.getPrefManager().getValue("User_ID", "token"));
                json.append("\",\n    \"device-Type\": \"ANDROID\",\n    \"langVersion\": \"40\",\n       \"socketURL\": \"");
                json.append(battleRoyaleFragment.getPrefManager().getValue("URL", "gameSocketUrl"));
                json.append("\",\n           \"gameReader\": \"");
                json.append(battleRoyaleFragment.getPrefManager().getValue("URL", "gameReader"));
                json.append("\",\n           \"gameWriter\": \"");
                json.append(battleRoyaleFragment.getPrefManager().getValue("URL", "Game_BASE_url"));
                json.append("\",\n          \"affiliateReader\": \"");
                json.append(battleRoyaleFragment.getPrefManager().getValue("URL", "READ_BASE"));
                json.append("\",\n          \"affiliateWriter\": \"");
                json.append(battleRoyaleFragment.getPrefManager().getValue("URL", "WRITE_BASE"));
                json.append("\",\n    \"currentLanguage\": \"");
                json.append(battleRoyaleFragment.getPrefManager().getValue("LANG_Data", "LANG"));
                json.append("\",\n    \"member-id\": \"");
                json.append(battleRoyaleFragment.getPrefManager().getValue("User_ID", "member"));
                json.append("\",\n    \n             \"userId\": \"");
                json.append(battleRoyaleFragment.getPrefManager().getValue("User_ID", "user_id"));
                json.append("\",\n    \"userAvatar\": \"");
                json.append(battleRoyaleFragment.getPrefManager().getValue("User_ID", "imageUrl"));
                json.append("\",\n    \"userName\": \"");
                json.append(battleRoyaleFragment.getPrefManager().getValue("User_ID", "userName"));
                json.append("\",\n}");
                String userValues = json.toString();
                intent.putExtra("userValues", userValues);
                // The same text goes into the intent extra and also into the store named after the
                // package plus .v2.playerprefs, under _USER_DATA_, so it can be read either way.
                battleRoyaleFragment.getPrefManager().putString(battleRoyaleFragment.requireContext().getPackageName() + ".v2.playerprefs", "_USER_DATA_", userValues);
                battleRoyaleFragment.startActivity(intent);
                // Finishing after startActivity drops this screen from the back stack.
                battleRoyaleFragment.requireActivity().finish();
                return;
            }
            case 1: {
                BattleRoyaleFragment battleRoyaleFragment = this.fragment;
                int initialState = BattleRoyaleFragment.INITIAL_STATE;
                FragmentManager manager = battleRoyaleFragment.getChildFragmentManager();
                DialogFragment languageDialog = new LanguageDialog();
                // Registered on the child manager before show, with the view's lifecycle owner, so
                // results arrive only while the view is started and the listener is removed with
                // the view; a later click replaces it for the LANG key.
                manager.setFragmentResultListener("LANG", battleRoyaleFragment.getViewLifecycleOwner(), new SwitchingCallback(battleRoyaleFragment));
                languageDialog.show(manager, "MyCustomDialog");
                return;
            }
            default: {
                Fragment hostFragment = this.fragment;
                int initialState = BattleRoyaleFragment.INITIAL_STATE;
                Intent intent = new Intent(hostFragment.requireContext(), MainActivity.class);
                // finish does not block startActivity on the next line; the activity is torn down
                // after this click returns.
                hostFragment.requireActivity().finish();
                hostFragment.startActivity(intent);
                return;
            }
        }
    }

    public NavigationClickListener(BattleRoyaleFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
