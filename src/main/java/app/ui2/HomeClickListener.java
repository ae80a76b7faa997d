/*
 * Handles clicks on the Home screen, with the action code chosen at construction deciding the
 * effect. Codes 0 to 3 navigate Home's NavController to the balance, buy, team and rewards
 * destinations; 4 and 5 start the loot box and bonuses activities. Code 6, and any unknown code,
 * launches the game: it records the launch in shared preferences, builds a JSON-style settings
 * string from values read through Home's PrefManager and AppUtil, passes and stores that string,
 * starts MainUnityActivity and finishes the host activity.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.R;
import com.gartazo.activity.BonusesActivity;
import com.gartazo.activity.LootBoxActivity;
import com.gartazo.activity.MainUnityActivity;
import com.gartazo.fragment.Home;

public final class HomeClickListener implements  View.OnClickListener {

  /**
   * Selects the branch in onClick; fixed per listener, so one instance serves one view.
   */
  public final int action;

  public final Home home;

  public HomeClickListener(final Home home, final int action){
    this.action = action;
    // Every branch, including default, only stores home, so any int is accepted and codes outside
    // 0 to 6 act as the game launch in onClick.
    switch (action){
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      default:
        this.home = home;
        break;
    }
  }

  @Override
  public final void onClick(final View it) {
    switch (action){
      // Balance Click
      case 0:
        /*Navigate to balance*/
        NavController controller = NavHostFragment.findNavController(home);
        // Navigates by destination id with no arguments or NavOptions; findNavController throws
        // IllegalStateException unless home sits inside a NavHostFragment.
        controller.navigate(R.id.balance, null, null);
        break;
      // Buy Click
      case 1:
        /*Navigate to buy*/
        final NavController controller1 = NavHostFragment.findNavController(home);
        controller1.navigate(R.id.buy, null, null);
        break;
      // View Team Click
      case 2:
        /*Navigate to team*/
        final NavController controller2 = NavHostFragment.findNavController(home);
        controller2.navigate(R.id.team, null, null);
        break;
      case 3:
        /*Navigate to reward*/
        final NavController controller3 = NavHostFragment.findNavController(home);
        controller3.navigate(R.id.rewardsFrag, null, null);
        break;
      // My Loot Box Click
      case 4:
        /*MyLoot Box Click*/
        Intent intent = new Intent(home.requireContext(), LootBoxActivity.class);
        // Started from the fragment, so Home's activity stays underneath, unlike the game branch
        // which finishes it.
        home.startActivity(intent);

        break;
      // Bonus Click
      case 5:
        /*Bonus Click*/
        Intent intent1 = new Intent(home.requireContext(), BonusesActivity.class);
        home.startActivity(intent1);
        break;
      // Battle Click
      case 6:
      default:
        SharedPreferences.Editor editor = home.requireContext().getSharedPreferences(
                        "PREFERENCE_NAME", Context.MODE_PRIVATE).edit();
        editor.putString("Loc", "Battle");
        // commit writes synchronously, so Loc is saved before the activity is finished below;
        // apply would defer the disk write.
        editor.commit();
        // Records GAME as lastOpened in the game_log store alongside the Loc flag just committed.
        home.getPrefManager().putString("game_log", "lastOpened", "GAME");
        Log.v("Alex", home.getPrefManager().getString("User_ID", "userName"));
        final Intent intent2 = new Intent(home.requireContext(), MainUnityActivity.class);
        // Each value is read at click time and placed between quotes. isNewUser goes through
        // Boolean.parseBoolean, so a stored true in any letter case becomes 1, while false, other
        // text or null becomes 0.
        String gameJson = "{\n"
                + "            \"vNo\": \"115\",\n"
                + "            \"token\": \"" + home.getPrefManager().getString("User_ID", "token") + "\",\n"
                + "            \"device-Type\": \"ANDROID\",\n"
                + "              \"deviceToken\": \"deviceToken\",\n"
                + "            \"langVersion\": \"" + home.getAppUtil().getValue("LANG_Data", "LANG_VNO") + "\",\n"
                + "            \"backOfficeEnabled\":\"" + home.getPrefManager().getString("URL", "back_office") + "\",\n"
                + "            \"socketURL\": \"" + home.getPrefManager().getString("URL", "gameSocketUrl") + "\",\n"
                + "            \"gameReader\": \""+ home.getPrefManager().getString("URL", "gameReader") +"\",\n"
                + "            \"gameWriter\": \""+ home.getPrefManager().getString("URL", "Game_BASE_url") +"\",\n"
                + "            \"affiliateReader\": \""+ home.getPrefManager().getString("URL", "READ_BASE") +"\",\n"
                + "            \"affiliateWriter\": \""+ home.getPrefManager().getString("URL", "WRITE_BASE") +"\",\n"
                + "            \"currentLanguage\": \""+ home.getPrefManager().getString("User_ID", "gameLang") +"\",\n"
                + "            \"member-id\": \"" + home.getPrefManager().getString("User_ID", "member") + "\",\n"
                + "            \"langListVersion\": \"" + home.getAppUtil().getValue("LANG_Data", "langListingVno") + "\",\n"
                + "            \"userAvatar\": \"" + (home.getPrefManager().getString("User_ID", "imageUrl")) + "\",\n"
                + "            \"userName\": \"" + home.getPrefManager().getString("User_ID", "userName") + "\",\n"
                + "             \"isLoggingEnabled\": \""  + (home.getPrefManager().getString("game_log", "isLoggingEnabled"))  + "\",\n"
                + "                  \"sendLogsToServer\": \"" +  (home.getPrefManager().getString("game_log", "sendLogsToServer"))  + "\",\n"
                + "                     \"saveLogsToFile\": \"" + (home.getPrefManager().getString("game_log", "saveLogsToFile"))   + "\",\n"
                + "                        \"UUID\": \"" + (home.getPrefManager().getString("uuid", "uuid"))   + "\",  \n"
                + "                         \"pwaURL\": \"" + (home.getPrefManager().getString("URL", "PWA"))   + "\",\n"
                + "            \"isNewUser\": \"" + (Boolean.parseBoolean(home.getPrefManager().getString("User_ID", "isNewUser")) ? "1" : "0") + "\",\n"
                + "        }";
        // The same string goes to MainUnityActivity as the userValues extra and, below, into a
        // store named after the package: package p gives p.v2.playerprefs with key _USER_DATA_.
        intent2.putExtra("userValues", gameJson);
        String packageName = home.requireContext().getPackageName();
        home.getPrefManager().putString(packageName + ".v2.playerprefs", "_USER_DATA_", gameJson);
        home.startActivity(intent2);
        home.startActivity(intent2);
        // Finishing the host activity removes the Home screen from the task, so Back from the game
        // does not return to it.
        home.requireActivity().finish();
        break;
    }
  }
}
