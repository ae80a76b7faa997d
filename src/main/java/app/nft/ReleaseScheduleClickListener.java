/*
 * Handles the release schedule screen's paging and tab clicks. Actions 0 to 3 move the completed
 * list to its first, previous, next or last page and request loadSchedule(false). Actions 4 to 7
 * do the same for the upcoming list with loadSchedule(true). Action 8 and any other value pass the
 * clicked view to selectTab.
 */
package app.nft;

import android.view.View;

import androidx.annotation.NonNull;

import com.gartazo.ui.my_account.my_wallet.ReleaseSchedule;

public final class ReleaseScheduleClickListener implements View.OnClickListener {
   // Selects the paging or tab action to run on click.
   public final int action;
    public final ReleaseSchedule releaseSchedule;
    public ReleaseScheduleClickListener(@NonNull ReleaseSchedule releaseSchedule, int action) {
       this.action = action;
       // Only a default branch exists, so the screen is stored for every action value.
       switch (action) {
                        default:
                            this.releaseSchedule = releaseSchedule;
       }
   } 

    @Override
    public final void onClick(View v1){
   switch (action) {

      case 0: {
         final ReleaseSchedule releaseSchedule = this.releaseSchedule;
            // Pages count from 0; the counter is updated before the reload is requested, and no
            // range check is made here.
            releaseSchedule.completedPage = 0;
         releaseSchedule.loadSchedule(false);
         break;
      }

      case 1: {
         final ReleaseSchedule releaseSchedule = this.releaseSchedule;
            releaseSchedule.completedPage--;
         releaseSchedule.loadSchedule(false);
         break;
      }

      case 2: {
         final ReleaseSchedule releaseSchedule = this.releaseSchedule;
            releaseSchedule.completedPage++;
         releaseSchedule.loadSchedule(false);
         break;
      }

      case 3: {
         final ReleaseSchedule releaseSchedule = this.releaseSchedule;
            // The last page index is the loaded page count minus one, so with completedLoaded 5
            // this sets page 4.
            releaseSchedule.completedPage = releaseSchedule.completedLoaded - 1;
         releaseSchedule.loadSchedule(false);
         break;
      }

      case 4: {
         final ReleaseSchedule releaseSchedule = this.releaseSchedule;
            releaseSchedule.upcomingPage = 0;
         releaseSchedule.loadSchedule(true);
         break;
      }

      case 5: {
         final ReleaseSchedule releaseSchedule = this.releaseSchedule;
            releaseSchedule.upcomingPage--;
         releaseSchedule.loadSchedule(true);
         break;
      }

      case 6: {
         final ReleaseSchedule releaseSchedule = this.releaseSchedule;
            releaseSchedule.upcomingPage++;
         releaseSchedule.loadSchedule(true);
         break;
      }

      case 7: {
         final ReleaseSchedule releaseSchedule = this.releaseSchedule;
            // Upcoming pages follow the same rule: upcomingLoaded 3 gives page 2.
            releaseSchedule.upcomingPage = releaseSchedule.upcomingLoaded - 1;
         releaseSchedule.loadSchedule(true);
         break;
      }

      case 8: {
         // selectTab is static and receives both the screen and the clicked view.
         ReleaseSchedule.selectTab(releaseSchedule, v1);
         break;
      }

      default: {
         ReleaseSchedule.selectTab(releaseSchedule, v1);
      }
   }
 }
}
