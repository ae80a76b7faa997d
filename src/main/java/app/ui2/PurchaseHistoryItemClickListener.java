/*
 * Handles list selections on the purchase history screen; which constructor is used fixes the
 * mode. With a SortItemAdapter it highlights the chosen row, sets sortOrder and sortBy from the
 * position and refetches using the stored dates and filterType; with an ArrayAdapter it records
 * the chosen export format.
 */
package app.ui2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.ui.SortItemAdapter;
import com.gartazo.fragment.PurchaseHistory;

public final class PurchaseHistoryItemClickListener implements AdapterView.OnItemClickListener {

  public final int action;

  public final Object target;

  public final PurchaseHistory purchaseHistory;

  public PurchaseHistoryItemClickListener(PurchaseHistory purchaseHistory, SortItemAdapter target){
    this.action = 0;
    this.purchaseHistory = purchaseHistory;
    this.target = target;
  }

  public PurchaseHistoryItemClickListener(PurchaseHistory purchaseHistory, ArrayAdapter target){
    this.action = 1;
    this.purchaseHistory = purchaseHistory;
    this.target = target;
  }

  @Override
  public final void onItemClick(AdapterView parent,
                                View view,
                                int position,
                                long id) {
    switch (action){
      /*Sort by id or cash*/
      case 0:
        ((SortItemAdapter)target).selectedIndex = position;
        ((SortItemAdapter)target).notifyDataSetChanged();
        // Positions map 0 to id ascending, 1 to id descending, 2 to CASH ascending, 3 to CASH
        // descending; 4, 5 or higher keep the previous sort but still refetch.
        switch (position){
          case 1:
            purchaseHistory.sortOrder = "desc";
            purchaseHistory.sortBy = "id";
            break;
          case 2:
            purchaseHistory.sortOrder = "asc";
            purchaseHistory.sortBy = "CASH";
            break;
          case 3:
            purchaseHistory.sortOrder = "desc";
            purchaseHistory.sortBy = "CASH";
            break;
          case 4:
          case 5:
          default:
            break;
          // case 0 is matched by value even though it follows default, and being last it needs no
          // break.
          case 0:
            purchaseHistory.sortOrder = "asc";
            purchaseHistory.sortBy = "id";
        }
        purchaseHistory.fetchPurchaseHistory(
                purchaseHistory.sortOrder,
                purchaseHistory.sortBy,
                purchaseHistory.startDate,
                purchaseHistory.endDate,
                purchaseHistory.filterType,
                0
        );
        break;
      // Export Format Filter
      case 1:
      default:
        // The adapter's items must be Strings, or this cast throws ClassCastException.
        purchaseHistory.exportFormat = ((String)((ArrayAdapter)target).getItem(position));
        break;
    }
  }

}
