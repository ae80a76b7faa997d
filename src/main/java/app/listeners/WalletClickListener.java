/*
 * Handles clicks on the wallet screen, with caseId choosing the action: return to or open the
 * bonuses or loot box screen, show the language dialog, go back, launch the game activity, or open
 * the profile. The tab-switch cases read the wallet_data last_activity preference and use it to
 * choose between popping the navigation back stack and changing the tab button states. Each action
 * works through the MainWalletMenu fragment passed in, using its navigation controller, view
 * binding, preferences and host activity.
 */
package app.listeners;


import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.R;
import com.gartazo.activity.BonusesActivity;
import com.gartazo.activity.LootBoxActivity;
import com.gartazo.activity.MainUnityActivity;
import com.gartazo.activity.MainWalletMenu;

import app.ui2.LanguageDialogFragment;
import timber.log.Timber;
import com.gartazo.controller.MyApp;

import java.util.Objects;

public final class WalletClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 5 falls through to the loot box
     * branch.
     */
    public final int caseId;
    public final MainWalletMenu walletMenu;

    public WalletClickListener(MainWalletMenu mainWalletMenu, int caseId) {
        this.caseId = caseId;
        this.walletMenu = mainWalletMenu;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0: {
                // Goes back to the bonuses screen, or only marks the bonuses tab as selected.
                MainWalletMenu mainWalletMenu = this.walletMenu;
                // If the preference is missing or holds any other value, Objects.equals returns
                // false and the else branch runs.
                if (Objects.equals(mainWalletMenu.getAppUtil().getPref("wallet_data", "last_activity"), "BonusesActivity")) {
                    NavController navController = NavHostFragment.findNavController(mainWalletMenu);
                    navController.popBackStack();
                } else {
                    ((AppCompatButton) mainWalletMenu.binding.walletTabButton).setEnabled(true);
                    ((AppCompatButton) mainWalletMenu.binding.bonusesTabButton).setEnabled(false);
                }
                return;
            }
            // Makes the same check as case 0; only its else path also replaces the host activity
            // with BonusesActivity.
            case 1: {
                // Goes back to the bonuses screen, or selects the bonuses tab and opens it.
                MainWalletMenu mainWalletMenu = this.walletMenu;
                if (Objects.equals(mainWalletMenu.getAppUtil().getPref("wallet_data", "last_activity"), "BonusesActivity")) {
                    NavController navController = NavHostFragment.findNavController(mainWalletMenu);
                    navController.popBackStack();
                } else {
                    ((AppCompatButton) mainWalletMenu.binding.walletTabButton).setEnabled(true);
                    ((AppCompatButton) mainWalletMenu.binding.bonusesTabButton).setEnabled(false);
                    // finish() only schedules the host activity to close, so the fragment is still
                    // attached and can start BonusesActivity right after it.
                    Intent intent = new Intent(mainWalletMenu.requireContext(), BonusesActivity.class);
                    mainWalletMenu.requireActivity().finish();
                    mainWalletMenu.startActivity(intent);
                }
                return;
            }
            case 2: {
                MainWalletMenu mainWalletMenu = this.walletMenu;
                FragmentManager childFragmentManager = mainWalletMenu.getChildFragmentManager();
                DialogFragment languageDialog = new LanguageDialogFragment(false);
                // The result listener is registered on the same child fragment manager before the
                // dialog is shown, so a result posted under the "LANG" key reaches it. Tying it to
                // the view lifecycle owner removes it when the view is destroyed.
                childFragmentManager.setFragmentResultListener("LANG", mainWalletMenu.getViewLifecycleOwner(), new WalletMenuCallbacks(mainWalletMenu, 1));
                languageDialog.show(childFragmentManager, "MyCustomDialog");
                return;
            }
            case 3: {
                // Plain back navigation within the wallet's navigation graph.
                NavController navController = NavHostFragment.findNavController(this.walletMenu);
                navController.popBackStack();
                return;
            }
            case 4: {
                MainWalletMenu mainWalletMenu = this.walletMenu;
                Timber.Forest logger = Timber.Forest;
                logger.d("game");
                // Mode 0 is MODE_PRIVATE. commit() writes synchronously, so Loc is already stored
                // as MainMenu when the next activity starts.
                SharedPreferences.Editor edit = MyApp.getInstance().getSharedPreferences("PREFERENCE_NAME", 0).edit();
                edit.putString("Loc", "MainMenu");
                edit.commit();
                Intent intent = new Intent(MyApp.getInstance(), MainUnityActivity.class);
                // Builds the user payload as JSON-style text by concatenation. The token, member
                // id, user id, avatar, name and game language come from PrefManager User_ID
                // entries; the language version numbers come from AppUtil preferences; the
                // endpoints come from URL entries; and deviceToken comes from the fragment's
                // textValue.
                String str2 = "{\n            \"vNo\": \"115\",\n            \"token\": \"" + mainWalletMenu.getPrefManager().getStringValue("User_ID", "token") + "\",\n            \"device-Type\": \"ANDROID\",\n            \"deviceToken\": \"" + mainWalletMenu.textValue + "\",\n            \"langVersion\": \"" + mainWalletMenu.getAppUtil().getPref("LANG_Data", "LANG_VNO") + "\",\n            \"backOfficeEnabled\":\"" + mainWalletMenu.getPrefManager().getStringValue("URL", "back_office") + "\",\n            \"socketURL\": \"" + mainWalletMenu.getPrefManager().getStringValue("URL", "gameSocketUrl") + "\",\n            \"gameReader\": \"" + mainWalletMenu.getPrefManager().getStringValue("URL", "gameReader") + "\",\n            \"gameWriter\": \"" + mainWalletMenu.getPrefManager().getStringValue("URL", "Game_BASE_url") + "\",\n            \"affiliateReader\": \"" + mainWalletMenu.getPrefManager().getStringValue("URL", "READ_BASE") + "\",\n            \"affiliateWriter\": \"" + mainWalletMenu.getPrefManager().getStringValue("URL", "WRITE_BASE") + "\",\n      \"currentLanguage\": \"" + mainWalletMenu.getPrefManager().getStringValue("User_ID", "gameLang") + "\",\n            \"member-id\": \"" + mainWalletMenu.getPrefManager().getStringValue("User_ID", "member") + "\",\n            \n             \"userId\": \"" + mainWalletMenu.getPrefManager().getStringValue("User_ID", "user_id") + "\",\n            \"langListVersion\": \"" + mainWalletMenu.getAppUtil().getPref("LANG_Data", "langListingVno") + "\",\n            \"userAvatar\": \"" + mainWalletMenu.getPrefManager().getStringValue("User_ID", "imageUrl") + "\",\n            \"userName\": \"" + mainWalletMenu.getPrefManager().getStringValue("User_ID", "userName") + "\",\n        }";
                intent.putExtra("userValues", str2);
                // The Unity player reads the user data from its own preferences file.
                mainWalletMenu.getPreferenceStore().putValue(mainWalletMenu.requireContext().getPackageName() + ".v2.playerprefs", "_USER_DATA_", str2);
                // In this case the new activity is started before the host finishes, the reverse
                // of the order in the tab cases.
                mainWalletMenu.startActivity(intent);
                mainWalletMenu.requireActivity().finish();
                return;
            }
            case 5: {
                MainWalletMenu mainWalletMenu = this.walletMenu;
                Bundle bundle = new Bundle();
                NavController navController = NavHostFragment.findNavController(mainWalletMenu);
                NavDestination currentDestination = navController.getCurrentDestination();
                // Requires a current destination; its id is passed to the profile destination as
                // the lastDestination argument.
                bundle.putInt("lastDestination", currentDestination.getId());
                // Forward navigation slides the new screen in from the right and the old one out
                // to the left; popping reverses the direction.
                NavOptions navOptions = new NavOptions.Builder()
                        .setEnterAnim(R.anim.slide_in_right)
                        .setExitAnim(R.anim.slide_out_left)
                        .setPopEnterAnim(R.anim.slide_in_left)
                        .setPopExitAnim(R.anim.slide_out_right)
                        .build();
                NavController navController2 = NavHostFragment.findNavController(mainWalletMenu);
                navController2.navigate(R.id.blackProfileFragment, bundle, navOptions);
                return;
            }
            case 6:
            default: {
                // Goes back to the loot box screen, or selects its tab and opens it.
                MainWalletMenu mainWalletMenu = this.walletMenu;
                // Mirrors case 1 for the loot box, but here the wallet tab is disabled and the
                // bonuses tab enabled before LootBoxActivity is launched.
                if (Objects.equals(mainWalletMenu.getAppUtil().getPref("wallet_data", "last_activity"), "LootBoxActivity")) {
                    NavController navController = NavHostFragment.findNavController(mainWalletMenu);
                    navController.popBackStack();
                } else {
                    ((AppCompatButton) mainWalletMenu.binding.walletTabButton).setEnabled(false);
                    ((AppCompatButton) mainWalletMenu.binding.bonusesTabButton).setEnabled(true);
                    Intent intent = new Intent(mainWalletMenu.requireContext(), LootBoxActivity.class);
                    mainWalletMenu.requireActivity().finish();
                    mainWalletMenu.startActivity(intent);
                }
                return;
            }
        }
    }
}
