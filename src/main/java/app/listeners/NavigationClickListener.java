/*
 * Handles MainMenu's navigation buttons; the index given at construction picks one action per
 * button. Most indices pop the current destination and then navigate to a fixed destination unless
 * MainMenu.lastDestination already equals it. Purchase history is instead always rebuilt. Other
 * indices open a web page, start the game activities or show the logout confirmation, whose Yes
 * and No buttons are ActionClickListener and DismissClickListener. Any index not listed, including
 * a negative one, goes to Settings.
 */
package app.listeners;


import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.R;
import com.gartazo.activity.BattleRoyaleActivity;
import com.gartazo.activity.MainMenu;
import com.gartazo.activity.MainUnityActivity;

import com.gartazo.controller.MyApp;

import org.json.JSONObject;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * The menu whose NavController, preferences and activity every branch uses.
     */
    public final MainMenu menu;
    /**
     * Fixed per button at construction; values 0 to 13 have their own branch and every other value
     * opens Settings.
     */
    public final int index;

    @Override
    public final void onClick(View view) {
        MainMenu fragment = this.menu;
        switch (index) {
            case 0: {
                // Invite
                int inviteDefaultDestination = MainMenu.DEFAULT_DESTINATION;
                NavController navController = NavHostFragment.findNavController(fragment);
                // The pop always happens first; when lastDestination already equals R.id.invite,
                // no navigate follows, so the click leaves the user on whatever the pop revealed.
                navController.popBackStack();
                if (fragment.lastDestination != R.id.invite) {
                    NavController navController2 = NavHostFragment.findNavController(fragment);
                    navController2.navigate(R.id.invite, (Bundle) null, (NavOptions) null);
                }
                break;
            }
            case 1: {
                // Packages
                int packageDefaultDestination = MainMenu.DEFAULT_DESTINATION;
                NavController navController = NavHostFragment.findNavController(fragment);
                navController.popBackStack();
                // Same pop-then-check pattern as Invite, applied to the packages destination.
                if (fragment.lastDestination != R.id.packages) {
                    NavController navController2 = NavHostFragment.findNavController(fragment);
                    navController2.navigate(R.id.packages, (Bundle) null, (NavOptions) null);
                }
                break;
            }
            case 2: {
                // Balance
                int balanceDestination = MainMenu.DEFAULT_DESTINATION;
                NavController navController = NavHostFragment.findNavController(fragment);
                navController.popBackStack();
                // Same pattern; a click while lastDestination is balance_frag only pops.
                if (fragment.lastDestination != R.id.balance_frag) {
                    NavController navController2 = NavHostFragment.findNavController(fragment);
                    navController2.navigate(R.id.balance_frag, (Bundle) null, (NavOptions) null);
                }
                break;
            }
            case 3: {
                // Zenlaren Qualified Member
                int zenlarenQualifiedMemberDestination = MainMenu.DEFAULT_DESTINATION;
                NavController navController = NavHostFragment.findNavController(fragment);
                navController.popBackStack();
                // Same pattern for the qualified-member destination.
                if (fragment.lastDestination != R.id.zenlarenQualifiedMember) {
                    NavController navController2 = NavHostFragment.findNavController(fragment);
                    navController2.navigate(R.id.zenlarenQualifiedMember, (Bundle) null, (NavOptions) null);
                }
                break;
            }
            case 4: {
                // Purchase History: always reopened, replacing an existing one
                int purchasehistoryDestination = MainMenu.DEFAULT_DESTINATION;
                NavController navController = NavHostFragment.findNavController(fragment);
                navController.popBackStack();
                // When lastDestination is purchaseHistory, the back stack is also popped down to
                // and including its top purchaseHistory entry, so the navigate below pushes a
                // fresh copy instead of keeping the old one.
                if (fragment.lastDestination == R.id.purchaseHistory) {
                    NavController navController2 = NavHostFragment.findNavController(fragment);
                    navController2.popBackStack(R.id.purchaseHistory, true);
                }
                NavController navController3 = NavHostFragment.findNavController(fragment);
                navController3.navigate(R.id.purchaseHistory, (Bundle) null, (NavOptions) null);
                break;
            }
            case 5: {
                //PRIVACY POLICY
                int privacyDefaultDestination = MainMenu.DEFAULT_DESTINATION;
                // Opens the policy page in whichever app handles VIEW for web addresses; if no app
                // can, startActivity throws ActivityNotFoundException.
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://company.example/privacy-policy")));
                break;
            }
            case 6: {
                //Back Navigation Button
                int backNavDefaultDestination = MainMenu.DEFAULT_DESTINATION;
                NavController navController = NavHostFragment.findNavController(fragment);
                // Only pops the back stack, with no check of where that leads.
                navController.popBackStack();
                break;
            }
            case 7: {
                // Rewards
                int rewardsFragDefaultDestination = MainMenu.DEFAULT_DESTINATION;
                NavController navController = NavHostFragment.findNavController(fragment);
                navController.popBackStack();
                // Same pop-then-check pattern for rewards.
                if (fragment.lastDestination != R.id.rewardsFrag) {
                    NavController navController2 = NavHostFragment.findNavController(fragment);
                    navController2.navigate(R.id.rewardsFrag, (Bundle) null, (NavOptions) null);
                }
                break;
            }
            case 8: {
                // Upline
                int uplineDefaultDestination = MainMenu.DEFAULT_DESTINATION;
                NavController navController = NavHostFragment.findNavController(fragment);
                navController.popBackStack();
                // Same pattern for the upline destination.
                if (fragment.lastDestination != R.id.upline) {
                    NavController navController2 = NavHostFragment.findNavController(fragment);
                    navController2.navigate(R.id.upline, (Bundle) null, (NavOptions) null);
                }
                break;
            }
            case 9: {
                // Switch to the Unity game, passing the user data as JSON
                int switchToUnityDefaultDestination = MainMenu.DEFAULT_DESTINATION;
                // Records MainMenu under Loc in a separate preferences file before leaving; commit
                // writes it synchronously.
                final SharedPreferences preferences = MyApp.getInstance().getSharedPreferences("PREFERENCE_NAME", 0);
                final SharedPreferences.Editor editor = preferences.edit();
                editor.putString("Loc", "MainMenu");
                editor.commit();

                Intent intent = new Intent(MyApp.getInstance(), MainUnityActivity.class);
                // The values are concatenated into the text exactly as stored. The same string
                // goes to the intent extra and to the player-prefs store.
                // Only the user name, which the player picks, is quoted and escaped as JSON; as the
                // last entry it has no comma.
                String json = "{\n" +
                        "            \"vNo\": \"115\",\n" +
                        "            \"token\": \"" + fragment.getPrefManager().getStringValue("User_ID", "token") + "\",\n" +
                        "            \"device-Type\": \"ANDROID\",\n" +
                        "            \"langVersion\": \"" + fragment.getAppUtil().getPref("LANG_Data", "LANG_VNO") + "\",\n" +
                        "            \"backOfficeEnabled\":\"" + fragment.getPrefManager().getStringValue("URL", "back_office") + "\",\n" +
                        "            \"socketURL\": \"" + fragment.getPrefManager().getStringValue("URL", "gameSocketUrl") + "\",\n" +
                        "            \"gameReader\": \"" + fragment.getPrefManager().getStringValue("URL", "gameReader") + "\",\n" +
                        "            \"gameWriter\": \"" + fragment.getPrefManager().getStringValue("URL", "Game_BASE_url") + "\",\n" +
                        "            \"affiliateReader\": \"" + fragment.getPrefManager().getStringValue("URL", "READ_BASE") + "\",\n" +
                        "            \"affiliateWriter\": \"" + fragment.getPrefManager().getStringValue("URL", "WRITE_BASE") + "\",\n" +
                        "            \"currentLanguage\": \"" + fragment.getPrefManager().getStringValue("User_ID", "gameLang") + "\",\n" +
                        "            \"member-id\": \"" + fragment.getPrefManager().getStringValue("User_ID", "member") + "\",\n" +
                        "            \n" +
                        "             \"userId\": \"" + fragment.getPrefManager().getStringValue("User_ID", "user_id") + "\",\n" +
                        "            \"langListVersion\": \"" + fragment.getAppUtil().getPref("LANG_Data", "langListingVno") + "\",\n" +
                        "            \"userAvatar\": \"" + fragment.getPrefManager().getStringValue("User_ID", "imageUrl") + "\",\n" +
                        "            \"userName\": " + JSONObject.quote(fragment.getPrefManager().getStringValue("User_ID", "userName")) + "\n" +
                        "        }";
                // The text goes both into the intent extra userValues and into a player-prefs
                // store whose name is the package name followed by .v2.playerprefs.
                intent.putExtra("userValues", json);
                fragment.getPrefManager().saveString(fragment.requireContext().getPackageName() + ".v2.playerprefs", "_USER_DATA_", json);
                fragment.startActivity(intent);
                // The current activity is finished, so the game replaces MainMenu's activity
                // instead of stacking on top of it.
                fragment.requireActivity().finish();
                break;
            }
            case 10: {
                //"Logout Button"
                int logoutButtonDefaultDestination = MainMenu.DEFAULT_DESTINATION;
                // Logout only happens after confirmation; Yes runs ActionClickListener type 0,
                // which sends the logout request, and No only closes the dialog.
                AlertDialog.Builder alert = new AlertDialog.Builder(fragment.requireContext());
                alert.setTitle("Logout");
                alert.setMessage("Do you want to Logout?");
                ActionClickListener logoutPositiveListener = new ActionClickListener(fragment);  // YES alert button
                alert.setPositiveButton("yes", logoutPositiveListener);
                DialogInterface.OnClickListener logoutNegativeListener = DismissClickListener.MAIN_MENU_DISMISS;  // NO alert button
                alert.setNegativeButton("No", logoutNegativeListener);
                alert.create().show();
                break;
            }
            case 11: {
                //Launch BattleRoyal Activity Button
                int launchBattleRoyalActivityDefaultDestination = MainMenu.DEFAULT_DESTINATION;
                Intent intent = new Intent(fragment.requireContext(), BattleRoyaleActivity.class);
                // BattleRoyaleActivity opens on top of the menu; unlike index 9, the current
                // activity is not finished.
                fragment.startActivity(intent);
                break;
            }
            case 12: {
                // Personal team
                int personalTeamDefaultDestination = MainMenu.DEFAULT_DESTINATION;
                NavController navController = NavHostFragment.findNavController(fragment);
                navController.popBackStack();
                // Same pop-then-check pattern for personal team.
                if (fragment.lastDestination != R.id.personalTeam) {
                    NavController navController2 = NavHostFragment.findNavController(fragment);
                    navController2.navigate(R.id.personalTeam, (Bundle) null, (NavOptions) null);
                }
                break;
            }
            case 13: {
                // Portfolio
                int portfolioDefaultDestination = MainMenu.DEFAULT_DESTINATION;
                NavController navController = NavHostFragment.findNavController(fragment);
                navController.popBackStack();
                // Same pattern for portfolio.
                if (fragment.lastDestination != R.id.portfolio) {
                    NavController navController2 = NavHostFragment.findNavController(fragment);
                    navController2.navigate(R.id.portfolio, (Bundle) null, (NavOptions) null);
                }
                break;
            }
            default: {
                // Settings
                int gearIconDefaultDestination = MainMenu.DEFAULT_DESTINATION;
                NavController navController = NavHostFragment.findNavController(fragment);
                navController.popBackStack();
                // Reached by any index not listed, so an out-of-range index still opens Settings.
                if (fragment.lastDestination != R.id.settings) {
                    NavController navController2 = NavHostFragment.findNavController(fragment);
                    navController2.navigate(R.id.settings, (Bundle) null, (NavOptions) null);
                }
                break;
            }
        }
    }

    public NavigationClickListener(MainMenu mainMenu, int index) {
        this.index = index;
        // The switch has only a default branch, so every index stores the menu and none is checked
        // against the known cases.
        switch (index) {
            default:
                this.menu = mainMenu;
                break;
        }
    }
}
