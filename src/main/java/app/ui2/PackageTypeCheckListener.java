/*
 * Maps the checked package radio button to a filterType string on PurchaseHistory. It only sets
 * the field; the new filter takes effect when PurchaseHistory next fetches, as
 * PurchaseHistoryItemClickListener does after a sort choice.
 */
package app.ui2;

import android.widget.RadioGroup;

import com.gartazo.R;
import com.gartazo.fragment.PurchaseHistory;

public final class PackageTypeCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final PurchaseHistory purchaseHistory;

    public PackageTypeCheckListener(final PurchaseHistory purchaseHistory) {
        this.purchaseHistory = purchaseHistory;
    }

    @Override
    public final void onCheckedChanged(final RadioGroup group, final int checkedId) {
        // Ids not listed here leave filterType unchanged; rb_miniwallet maps to FREE rather than a
        // tier name.
        if (checkedId == R.id.rb_miniwallet) {
            this.purchaseHistory.filterType = "FREE";
        } else if (checkedId == R.id.rb_entry) {
            this.purchaseHistory.filterType = "ENTRY";
        } else if (checkedId == R.id.rb_bronze) {
            this.purchaseHistory.filterType = "BRONZE";
        } else if (checkedId == R.id.rb_silver) {
            this.purchaseHistory.filterType = "SILVER";
        } else if (checkedId == R.id.rb_gold) {
            this.purchaseHistory.filterType = "GOLD";
        } else if (checkedId == R.id.rb_platinum) {
            this.purchaseHistory.filterType = "PLATINUM";
        } else if (checkedId == R.id.rb_diamond) {
            this.purchaseHistory.filterType = "DIAMOND";
        } else if (checkedId == R.id.rb_all) {
            this.purchaseHistory.filterType = "ALL";
        }

    }
}
