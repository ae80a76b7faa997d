/*
 * Reacts to LiveData values for the transfer edit screen, with the constructor's type choosing the
 * behaviour. Type 0 takes a TwoFaStatus and, on TRANSFER, builds and shows a confirmation popup.
 * Any other type takes an ApiResponse and drives the loading state, an error toast or navigation
 * to the receipt screen. Both paths read state from the fragment: its nav args, preferences,
 * translation helper and view binding. The popup's yes button gets a ButtonClickListener holding
 * the popup, dialog and fragment.
 */
package app.transfer;

import app.binding.ActivateMiniwalletBinding;

import timber.log.Timber;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

import app.binary.ButtonClickListener;
import app.binding.FragmentTransferEditBinding;
import app.binding.TransferSendPopupBinding;
import app.core.NetworkUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.packages.DialogDismissListener;

import com.google.android.material.button.MaterialButton;
import com.gartazo.R;
import com.gartazo.models.TransferMember;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.transfer.TransferEditFragment;
import com.gartazo.ui.two_fa.TwoFaStatus;
import com.gartazo.viewmodels.TwoFAViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class TransferEditObserver implements Observer {
   /**
    * Selector read on every onChanged call: 0 means the value is a TwoFaStatus, and anything else
    * means it is an ApiResponse. A mismatch between type and value makes the cast fail.
    */
   public final int type;
   public final TransferEditFragment fragment;

   public TransferEditObserver(TransferEditFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      switch(this.type) {
      case 0: {
         TransferEditFragment fragment = this.fragment;
         TwoFaStatus status = (TwoFaStatus)value;
         // Only TRANSFER triggers the popup, and the status is then set back to NONE before
         // anything else. A repeat delivery of the same value, such as when the observer is
         // attached again, finds NONE and does not open a second popup.
         if (status == TwoFaStatus.TRANSFER) {
            ((TwoFAViewModel)fragment.viewModel.getValue()).twoFaStatus.setValue(TwoFaStatus.NONE);
            // A nonzero result from the connectivity check builds the popup; zero shows the
            // no-internet notice instead.
            if (NetworkUtils.isConnected(fragment.requireContext()) != 0) {
               TransferSendPopupBinding popup = TransferSendPopupBinding.inflate(fragment.getLayoutInflater(), null, false);
               // The popup is themed by the member tier stored in preferences. An empty or missing
               // value skips theming and leaves the layout's default background and logo.
               String storedType = fragment.getPrefManager().getString("User_ID", "memberType");
               boolean isEmpty;
               if (storedType != null && storedType.length() != 0) {
                  isEmpty = false;
               } else {
                  isEmpty = true;
               }

               if (!isEmpty) {
                  String savedType = fragment.getPrefManager().getString("User_ID", "memberType");
                  String memberType;
                  // Falls back to "free" if the second preference read returns null.
                  if (savedType == null) {
                     memberType = "free";
                  } else {
                     memberType = savedType;
                  }

                  // background and logo follow the member's tier
                  switch(memberType) {
                  case "bronze":
                     ((ConstraintLayout)popup.popupLayout).setBackgroundResource(R.drawable.bg_bronze);
                     popup.logoImage.setVisibility(0);
                     popup.logoImage.setImageResource(R.drawable.logo_bronze);
                     break;
                  case "platinum":
                     ((ConstraintLayout)popup.popupLayout).setBackgroundResource(R.drawable.bg_platinum);
                     popup.logoImage.setVisibility(0);
                     popup.logoImage.setImageResource(R.drawable.logo_platinum);
                     break;
                  case "silver":
                     ((ConstraintLayout)popup.popupLayout).setBackgroundResource(R.drawable.bg_silver);
                     popup.logoImage.setVisibility(0);
                     popup.logoImage.setImageResource(R.drawable.logo_silver);
                     break;
                  case "free":
                     ((ConstraintLayout)popup.popupLayout).setBackgroundResource(R.drawable.bg_no_tier);
                     popup.logoImage.setVisibility(0);
                     popup.logoImage.setImageResource(R.drawable.logo_no_tier);
                     break;
                  case "gold":
                     ((ConstraintLayout)popup.popupLayout).setBackgroundResource(R.drawable.bg_gold);
                     popup.logoImage.setVisibility(0);
                     popup.logoImage.setImageResource(R.drawable.logo_gold);
                     break;
                  case "diamond":
                     ((ConstraintLayout)popup.popupLayout).setBackgroundResource(R.drawable.bg_diamond);
                     popup.logoImage.setVisibility(0);
                     popup.logoImage.setImageResource(R.drawable.logo_diamond);
                     break;
                  case "entry":
                     ((ConstraintLayout)popup.popupLayout).setBackgroundResource(R.drawable.bg_entry);
                     popup.logoImage.setVisibility(0);
                     popup.logoImage.setImageResource(R.drawable.logo_entry);
                     break;
                  // A tier string not in this list leaves the popup unthemed, the same as an empty
                  // preference.
                  default:
                     break;
                  }
               }

               TextView messageText = (TextView)popup.messageText;
               // The message, yes and no labels are each wrapped in a bare %s format. Every label
               // comes from the translation helper, with a string resource as fallback.
               String text = String.format("%s", Arrays.copyOf(new Object[]{fragment.getAppUtil().getTranslations("YOU_ARE_ABOUT_TO_TRANSFER", R.string.YOU_ARE_ABOUT_TO_TRANSFER)}, 1));
               messageText.setText(text);
               TextView headerText = popup.headerText;
               Object[] headerArgs = new Object[1];
               FragmentTransferEditBinding fragmentBinding = fragment.binding;
               // The header repeats whatever the edit screen's contentLayout text shows at this
               // moment, not a value taken from the nav args.
               headerArgs[0] = ((TextView)fragmentBinding.contentLayout).getText().toString();
               headerText.setText(String.format("%s", headerArgs));
               TextView targetText = popup.recipientText;
               Object[] recipientArgs = new Object[2];
               String toLabel = fragment.getAppUtil().getTranslations("TO", R.string.to);
               Locale locale = Locale.getDefault();
               // The "to" label is lowercased in the device locale so it reads inside the
               // recipient line "<to> <name>".
               toLabel = toLabel.toLowerCase(locale);
               recipientArgs[0] = toLabel;
               TransferMember member = fragment.getNavArgs().getTransferModel();
               if (member != null) {
                  text = member.getName();
               } else {
                  text = null;
               }

               // A missing model or a null name becomes an empty string, so the line shows only
               // the label and a trailing space.
               String name = text;
               if (text == null) {
                  name = "";
               }

               recipientArgs[1] = name;
               targetText.setText(String.format("%s %s", Arrays.copyOf(recipientArgs, 2)));
               targetText = (TextView)popup.referralText;
               Object[] referralArgs = new Object[1];
               member = fragment.getNavArgs().getTransferModel();
               String referral;
               if (member != null) {
                  referral = member.getReferral();
               } else {
                  referral = null;
               }

               // The referral uses the same empty-string fallback and is shown in parentheses,
               // giving "()" when absent.
               if (referral == null) {
                  referral = "";
               }

               referralArgs[0] = referral;
               targetText.setText(String.format("(%s)", Arrays.copyOf(referralArgs, 1)));
               TextView questionText = popup.questionText;
               String question = String.format("%s?", Arrays.copyOf(new Object[]{fragment.getAppUtil().getTranslations("DO_YOU_WISH_TO_CONTINUE", R.string.do_you_wish_to_continue)}, 1));
               questionText.setText(question);
               MaterialButton button = (MaterialButton)popup.yesButton;
               text = String.format("%s", Arrays.copyOf(new Object[]{fragment.getAppUtil().getTranslations("YES", R.string.yes)}, 1));
               button.setText(text);
               // scrollContainer is the binding field used as the NO button; it gets the NO label
               // here and a dismiss listener below.
               button = (MaterialButton)popup.scrollContainer;
               question = String.format("%s", Arrays.copyOf(new Object[]{fragment.getAppUtil().getTranslations("NO", R.string.no)}, 1));
               button.setText(question);
               MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext(), R.style.AlertDialogTheme);
               ConstraintLayout root = popup.getRootLayout();
               builder.setView(root);
               // Not cancelable, so back presses and outside taps leave the dialog open and the
               // user must use one of its buttons.
               builder.setCancelable(false);
               AlertDialog dialog = builder.create();
               ((ImageFilterView)popup.closeButton).setOnClickListener(new DialogDismissListener(dialog, 8));
               // The window is read after create and before show. The transparent background lets
               // the popup layout's own tier background show through.
               Window window = dialog.getWindow();
               window.setBackgroundDrawable(new ColorDrawable(0));
               ((MaterialButton)popup.yesButton).setOnClickListener(new ButtonClickListener(popup, dialog, fragment));
               ((MaterialButton)popup.scrollContainer).setOnClickListener(new DialogDismissListener(dialog, 9));
               dialog.show();
            } else {
               fragment.getAppUtil().showNoInternet("internet");
            }
         }
         return;
      }
      default: {
         TransferEditFragment fragment = this.fragment;
         ApiResponse response = (ApiResponse)value;
         // Branches on the status ordinal. 0 turns loading on; 1 turns it off and shows
         // response.message as a long toast; 2 turns it off and opens the receipt screen. Any
         // other ordinal does nothing.
         int ordinal = response.status.ordinal();
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal == 2) {
                  try {
                     fragment.setLoading(false);
                     // The receipt screen gets the fixed type "Transfer", plus the amount string
                     // and member from the nav args, with the member stored as Serializable.
                     Bundle bundle = new Bundle();
                     bundle.putString("type", "Transfer");
                     bundle.putString("amount", fragment.getNavArgs().getTransferAmount());
                     bundle.putSerializable("model", fragment.getNavArgs().getTransferModel());
                     // Takes the second controller in the list returned by findNavControllers. If
                     // the list is shorter, the index error is caught below like any other
                     // failure.
                     NavController controller = (NavController)((ArrayList)fragment.findNavControllers(fragment)).get(1);
                     Timber.Forest logSink = Timber.Forest;
                     NavGraph graph = controller.getGraph();
                     logSink.d("navigate: " + graph);
                     controller.navigate(R.id.receiptFragment, bundle, null);
                  } catch (Exception e) {
                     fragment.setLoading(false);
                     e.printStackTrace();
                  }
               }
            } else {
               fragment.setLoading(false);
               Toast.makeText(fragment.requireContext(), response.message, 1).show();
            }
         } else {
            fragment.setLoading(true);
         }
         return;
      }
      }
   }
}
