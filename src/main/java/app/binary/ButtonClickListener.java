/*
 * Packs three unrelated click handlers into one View.OnClickListener type, chosen by the kind that
 * each constructor fixes. The constructor stores an owner and two extra values as Objects, and
 * onClick casts them back for its kind. Kind 0 navigates from Binary with amount and members
 * arguments. Kind 1 navigates from MatchingFragment with two amount strings. Kind 2 closes a
 * transfer confirmation dialog and submits the transfer.
 */
package app.binary;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.gartazo.R;
import com.gartazo.ui.binary.Binary;
import com.gartazo.ui.matching.MatchingFragment;
import com.gartazo.ui.transfer.TransferEditFragment;

import app.binding.TransferSendPopupBinding;

import java.util.HashMap;

public final class ButtonClickListener  implements View.OnClickListener{
        // Selects which of the click handlers below runs
        public final int kind;
        /**
         * Holds a Binary, a MatchingFragment or a TransferSendPopupBinding, matching kind 0, 1 or
         * 2. first and second hold that kind's two extra values.
         */
        public final Object owner;
        public final Object first;
        public final Object second;

        public ButtonClickListener(Binary binary, String str, String str2) {
            this.kind = 0;
            this.owner = binary;
            this.first = str;
            this.second = str2;
        }
        public ButtonClickListener(MatchingFragment matchingFragment, String str, String str2) {
            this.kind = 1;
            this.owner = matchingFragment;
            this.first = str;
            this.second = str2;
        }
        /**
         * For kind 2 the roles shift: owner is the popup binding, first is the dialog and second
         * is the fragment that submits.
         */
        public ButtonClickListener(TransferSendPopupBinding transferSendPopupBinding, AlertDialog alertDialog, TransferEditFragment transferEditFragment) {
            this.kind = 2;
            this.owner = transferSendPopupBinding;
            this.first = alertDialog;
            this.second = transferEditFragment;
        }
        @Override
        public final  void onClick(View view) {
                switch (this.kind) {
                    case 0:
                       Binary binary = (Binary) this.owner;
                        String str = (String) this.first;
                        String str2 = (String) this.second;
                        NavController findNavController = androidx.navigation.fragment.NavHostFragment.findNavController(binary);
                        HashMap hashMap = new HashMap();
                        // amount is checked before members, so if both are null the exception
                        // names amount. The bundle is built only when both are present.
                        if (str != null) {
                            hashMap.put("amount", str);
                            if (str2 != null) {
                                hashMap.put("members", str2);
                                Bundle bundle = new Bundle();
                                // Both keys were just put into the map, so both checks pass and
                                // the bundle always carries amount and members here.
                                if (hashMap.containsKey("amount")) {
                                    bundle.putString("amount", (String) hashMap.get("amount"));
                                }
                                if (hashMap.containsKey("members")) {
                                    bundle.putString("members", (String) hashMap.get("members"));
                                }
                                // Passing null NavOptions navigates without any transition options
                                // set here.
                                findNavController.navigate(R.id.action_binary_to_binaryConnection, bundle, (NavOptions) null);
                                return;
                            }
                            throw new IllegalArgumentException("Argument \"members\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
                    case 1:
                        MatchingFragment matchingFragment = (MatchingFragment) this.owner;
                        String str3 = (String) this.first;
                        String str4 = (String) this.second;
                        int i = MatchingFragment.DEFAULT_TIER_INDEX;
                        // Each Kotlin intrinsic check throws NullPointerException if its value is
                        // null, before any navigation happens.
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(matchingFragment, "this$0");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "$balanceAmount");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str4, "$recentAmount");
                        NavController findNavController2 = NavHostFragment.findNavController(matchingFragment);
                        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(findNavController2, "NavHostFragment.findNavController(this)");
                        HashMap hashMap2 = new HashMap();
                        // Unlike kind 0, no IllegalArgumentException is thrown here. Nulls are
                        // already rejected by the intrinsic checks above.
                        hashMap2.put("balanceAmount", str3);
                        hashMap2.put("recentAmount", str4);
                        Bundle bundle2 = new Bundle();
                        if (hashMap2.containsKey("balanceAmount")) {
                            bundle2.putString("balanceAmount", (String) hashMap2.get("balanceAmount"));
                        }
                        if (hashMap2.containsKey("recentAmount")) {
                            bundle2.putString("recentAmount", (String) hashMap2.get("recentAmount"));
                        }
                        findNavController2.navigate(R.id.action_matchingFragment_to_fragment_generation, bundle2, (NavOptions) null);
                        return;
                    // Reached for every kind other than 0 and 1. The constructors set only kind 2
                    // here.
                    default:
                        TransferSendPopupBinding transferSendPopupBinding = (TransferSendPopupBinding) this.owner;
                        AlertDialog alertDialog = (AlertDialog) this.first;
                        TransferEditFragment transferEditFragment = (TransferEditFragment) this.second;
                        int i2 = TransferEditFragment.DEFAULT_MODE;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transferSendPopupBinding, "$dialogView");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertDialog, "$dialog");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transferEditFragment, "this$0");
                        ((MaterialButton) transferSendPopupBinding.confirmButton).setEnabled(false);
                        alertDialog.dismiss();
                        // Submits with true only after the dialog has been dismissed.
                        transferEditFragment.submitTransfer(true);
                        return;
                }
            }
        }
