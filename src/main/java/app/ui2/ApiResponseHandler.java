/*
 * Observes ApiResponse values for a CreditBoostFragment and updates its UI from each response's
 * status. The kind chosen at construction picks the flow. Kind 0 handles a credit-price fetch: it
 * caches the result and binds it. Any other kind handles a submit: it dismisses the dialog, clears
 * the input, notifies the listener and fetches the price again. Both flows show progress while
 * loading and report errors in long toasts.
 */
package app.ui2;


import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.gartazo.rest.ApiResponse;

import java.util.Objects;

public final class ApiResponseHandler implements Observer {
   public final int kind;
   public final CreditBoostFragment owner;

@Override
public final void onChanged(Object value){
   switch (kind) {
   case 0:{
      ApiResponse response = (ApiResponse)value;
      int flags = CreditBoostFragment.DEFAULT_FLAGS;Objects.requireNonNull(owner);
      // status ordinal: 0 loading, 1 error, 2 success
      int status = response.status.ordinal();

      if (status != 0) {
         if (status != 1) {
            if (status == 2) {
               // response.data must be a JsonObject. On success an expiry 90 s ahead is stored (a
               // current time of 1,000,000 ms is saved as "1090000"), then the same JSON string is
               // cached and bound.
               String json = (new Gson()).toJson((JsonObject)response.data);
               owner.prefs.putString("buy_package", "api_call_time_credit", String.valueOf(System.currentTimeMillis() + 90000L));
               owner.prefManager.putString("buy_package", "buy_package_credit", json);
               owner.bindCreditPrice(json);
            }
         } else {
            owner.showProgress(false);
            // A non-null error goes to the localizer; otherwise the server message appears in a
            // long toast (duration 1).
            if (response.error != null) {
               owner.localizer.handleError(response.error);
            } else {
               Toast.makeText(owner.requireContext(), response.message, 1).show();
            }
         }
      } else {
         owner.showProgress(true);
      }
   }break;
   default:{
      ApiResponse response = (ApiResponse)value;
      int flags = CreditBoostFragment.DEFAULT_FLAGS;Objects.requireNonNull(owner);
      int status = response.status.ordinal();
      if (status != 0) {
         if (status != 1) {
            if (status == 2) {
               owner.dialog.dismiss();
               Toast.makeText(owner.requireContext(), response.message, 1).show();
               // The text is cleared only when the field returns a non-null Editable.
               if (owner.binding.inputField.getText() != null) {
                  owner.binding.inputField.getText().clear();
               }

               if (owner.listener != null) {
                  owner.listener.onAction();
               }

               owner.refreshCreditPrice();
            }
         } else {
            owner.dialog.dismiss();
            owner.showProgress(false);
            Toast.makeText(owner.requireContext(), response.message, 1).show();
         }
      } else {
         owner.showProgress(true);
      }
   }break;
   }
}
public ApiResponseHandler(final CreditBoostFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

}
