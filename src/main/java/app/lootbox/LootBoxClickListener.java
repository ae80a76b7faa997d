/*
 * Handles every click on the lootbox screen with one listener class, choosing the action from the
 * index given at construction. The actions are: opening the deposit or profile screen, checking
 * the balance and building the purchase confirmation dialog, dismissing that dialog (sometimes
 * also reloading packages and popping the back stack), and walking the stack of received packages
 * one dialog at a time. State lives on the LootBoxNew fragment: balances, selected package and
 * price, tier, and the two dialogs. Case 2 must run before cases 3 to 7, because it creates
 * lootBoxDialog and wires its close and No buttons to cases 3 and 4.
 */
package app.lootbox;


import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.GiftVoucherDialogBinding;
import app.binding.PagerLayoutBinding;

import app.ui.DispatchClickListener;
import app.ui2.TextUtilsKt;

import com.gartazo.R;
import com.gartazo.models.PortBusinessModel;
import com.gartazo.ui.lootbox.LootBoxNew;

import androidx.appcompat.app.AppCompatDialog;


import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

public final class LootBoxClickListener implements View.OnClickListener {

    /**
     * The fragment whose fields and dialogs every case reads and changes; each click acts on this
     * one instance.
     */
    public final com.gartazo.ui.lootbox.LootBoxNew lootBox;
    // Selects which of the lootbox screen's click actions this listener runs
    public final int caseIndex;

    /**
     * Any index from 0 to 12 picks a specific case; any other value falls through to the default
     * branch.
     */
    public LootBoxClickListener(com.gartazo.ui.lootbox.LootBoxNew lootBox, int caseIndex) {
        this.lootBox = lootBox;
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {

            case 0: {
                com.gartazo.ui.lootbox.LootBoxNew lootBox = this.lootBox;
                int i = com.gartazo.ui.lootbox.LootBoxNew.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(lootBox, "this$0");
                NavController navController = NavHostFragment.findNavController(lootBox);
                Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                HashMap hashMap = new HashMap();
                // These balances are read as already-set strings; if either is still null, the
                // helper throws and navigation does not happen.
                String str = lootBox.depositBalance;
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("locked");
                    throw null;
                }
                hashMap.put("locked", str);
                String str2 = lootBox.freeBalance;
                if (str2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("unLocked");
                    throw null;
                }
                hashMap.put("unlocked", str2);
                Bundle bundle = new Bundle();
                // Both keys were put just above, so the bundle always carries the fragment's
                // current locked and unlocked values.
                if (hashMap.containsKey("locked")) {
                    bundle.putString("locked", (String) hashMap.get("locked"));
                } else {
                    bundle.putString("locked", "0.00");
                }
                if (hashMap.containsKey("unlocked")) {
                    bundle.putString("unlocked", (String) hashMap.get("unlocked"));
                } else {
                    bundle.putString("unlocked", "0.00");
                }
                // Passes no NavOptions, so the deposit screen opens with the graph's default
                // transition.
                navController.navigate(R.id.action_lootbox_to_depositFragment, bundle, null);
            }
            break;
            case 1: {
                com.gartazo.ui.lootbox.LootBoxNew lootBox = this.lootBox;
                int i = com.gartazo.ui.lootbox.LootBoxNew.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(lootBox, "this$0");
                Bundle bundle = new Bundle();
                NavController navController = NavHostFragment.findNavController(lootBox);
                Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                // Throws if the controller has no current destination. Otherwise its id is passed
                // so the profile screen can tell where it was opened from.
                NavDestination currentDestination = navController.getCurrentDestination();
                Intrinsics.checkNotNull(currentDestination);
                bundle.putInt("lastDestination", currentDestination.getId());
                // The slide animations pair up so that going forward and popping back move in
                // opposite directions.
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build();


                // Looks up the same fragment's controller again; it is the controller used above.
                NavController navController2 = NavHostFragment.findNavController(lootBox);
                Intrinsics.checkExpressionValueIsNotNull(navController2, "NavHostFragment.findNavController(this)");
                navController2.navigate(R.id.blackProfileFragment, bundle, navOptions);
                break;
            }
            case 2: {
                com.gartazo.ui.lootbox.LootBoxNew lootBox = this.lootBox;
                int i = com.gartazo.ui.lootbox.LootBoxNew.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(lootBox, "this$0");
                String str = lootBox.totalBalance;
                String str2;

                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("total_balance");
                    throw null;
                }

                // Throws NumberFormatException if the total balance is not a decimal string, and
                // the null check below throws if no package price is selected.
                double parseDouble = Double.parseDouble(str);
                Double d = lootBox.selectedCash;
                Intrinsics.checkNotNull(d);

                double price = d;


                // Equal balance counts as enough. For example, a total of "25.50" against a price
                // of 20.0 opens the dialog, while a price of 30.0 shows the toast instead.
                if (parseDouble >= price) {

                    // Turns the selected package id into a string now, because it is handed to the
                    // Yes button's listener.
                    String valueOf = String.valueOf(lootBox.selectedPackageId);
                    String str3 = lootBox.tier;

                    if (str3 == null) {
                        str2 = null;
                    } else {
                        // Locale.ROOT keeps the lowercase form the same on every device locale, so
                        // "GOLD" matches the "gold" case even under a Turkish locale.
                        str2 = str3.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(str2,
                                "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    }

                    // Each known tier maps to its own background. A null or unrecognised tier,
                    // such as "mythic", gets the generic tab background, so tierBackgroundRes is
                    // always set before the dialog uses it.
                    if (str2 != null) {

                        switch (str2) {

                            case "gold":
                                lootBox.tierBackgroundRes = R.drawable.ic_gold_lootbox;
                                break;
                            case "platinum":
                                lootBox.tierBackgroundRes = R.drawable.ic_platinum_bg;
                                break;
                            case "entry":
                                lootBox.tierBackgroundRes = R.drawable.ic_entry_bg;
                                break;
                            case "diamond":
                                lootBox.tierBackgroundRes = R.drawable.ic_dimond_bg;
                                break;
                            case "silver":
                                lootBox.tierBackgroundRes = R.drawable.ic_silver_bg;
                                break;
                            case "bronze":
                                lootBox.tierBackgroundRes = R.drawable.ic_bronze_bg;
                                break;
                            default:
                                lootBox.tierBackgroundRes = R.drawable.origin_nft_tab_bg;
                                break;
                        }
                    } else {
                        lootBox.tierBackgroundRes = R.drawable.origin_nft_tab_bg;
                    }

                    GiftVoucherDialogBinding inflateConfirmation = GiftVoucherDialogBinding.inflateConfirmation(lootBox.getLayoutInflater());


                    TextView textView = inflateConfirmation.tvSecondary;
                    String upperCase = lootBox.tier;

                    String upperCase2;

                    if (upperCase == null) {
                        upperCase2 = null;
                    } else {
                        // The tier is lowercased again here for display, separately from the
                        // switch above.
                        upperCase = upperCase.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperCase,
                                "this as java.lang.String).toLowerCase(Locale.ROOT)");

                        boolean z = upperCase.length() > 0;

                        // An empty tier string is shown as is. A non-empty one becomes title case,
                        // for example "GOLD" to "gold" to "Gold".
                        if (z) {
                            // Capitalize the first character of the tier name
                            StringBuilder sb = new StringBuilder();
                            char charAt = upperCase.charAt(0);

                            String firstChar;
                            // Only a lowercase first character goes through title-casing with the
                            // default locale; digits or symbols are kept unchanged.
                            if (Character.isLowerCase(charAt)) {
                                Locale locale = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                                firstChar = TextUtilsKt.toTitleCase(charAt, locale);
                            } else {
                                firstChar = String.valueOf(charAt);
                            }
                            sb.append((Object) firstChar);

                            String substring = upperCase.substring(1);
                            Intrinsics.checkNotNullExpressionValue(substring,
                                    "this as java.lang.String).substring(startIndex)");
                            sb.append(substring);
                            upperCase2 = sb.toString();
                        } else {
                            upperCase2 = upperCase;
                        }
                    }
                    textView.setText(upperCase2);
                    inflateConfirmation.amountContainer.setBackgroundResource(lootBox.tierBackgroundRes);


                    TextView textView3 = inflateConfirmation.tvTertiary;
                    // Builds text such as "You are about to buy a $20.00 Gold", using the
                    // translated phrase, the formatted price and the tier exactly as stored, not
                    // the capitalised form.
                    String format = String.format("%s $%s %s",
                            Arrays.copyOf(new Object[]{
                                    lootBox.getAppUtil().translate("YOU_ARE_ABOUT_TO_BUY_A", R.string.you_are_about_to_buy_a),
                                    lootBox.getAppUtil().formatAmount(String.valueOf(lootBox.selectedCash)), lootBox.tier}, 3));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    textView3.setText(format);

                    TextView textView4 = inflateConfirmation.tvPrimary;
                    String format2 = String.format("%s?",
                            Arrays.copyOf(new Object[]{lootBox.getAppUtil().translate("DO_YOU_WISH_TO_CONTINUE", R.string.do_you_wish_to_continue)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                    textView4.setText(format2);

                    inflateConfirmation.btnPositive.setText(lootBox.getAppUtil().translate("YES", R.string.yes));
                    inflateConfirmation.btnNegative.setText(lootBox.getAppUtil().translate("NO", R.string.no));
                    // Close and No both lead to plain dismiss actions, cases 3 and 4. Yes goes to
                    // a separate listener that receives the package id.
                    inflateConfirmation.ivClose.setOnClickListener(new LootBoxClickListener(lootBox, 3));
                    inflateConfirmation.btnNegative.setOnClickListener(new LootBoxClickListener(lootBox, 4));
                    inflateConfirmation.btnPositive.setOnClickListener(new DispatchClickListener(lootBox, valueOf));


                    MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(lootBox.requireContext(), R.style.AlertDialogTheme);
                    ConstraintLayout rootLayout = inflateConfirmation.getRootLayout();
                    MaterialAlertDialogBuilder alertDialogBuilder2 = alertDialogBuilder;
                    alertDialogBuilder2.setView(rootLayout);
                    // Not cancelable, so a back press or outside tap cannot close the dialog; only
                    // its buttons and close icon do.
                    alertDialogBuilder2.setCancelable(false);
                    // Stored on the fragment so the dismiss cases can reach the dialog later; a
                    // second click replaces the reference with a new dialog.
                    lootBox.lootBoxDialog = alertDialogBuilder2.create();
                    Window window = lootBox.lootBoxDialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    // Colour 0 is fully transparent, so the inflated layout's own rounded
                    // background shows instead of the default dialog frame.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    Dialog dialog = lootBox.lootBoxDialog;
                    Intrinsics.checkNotNull(dialog);
                    dialog.show();

                } else {
                    // Toast duration 1 is Toast.LENGTH_LONG; no dialog is created in this branch.
                    Toast.makeText(lootBox.requireContext(), "Insufficient Balance ", 1).show();
                }
                break;
            }

            case 3: {
                com.gartazo.ui.lootbox.LootBoxNew lootBox = this.lootBox;
                int i = com.gartazo.ui.lootbox.LootBoxNew.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(lootBox, "this$0");
                // Throws if no confirmation dialog was ever shown. This is always reached from a
                // dialog built in case 2.
                AppCompatDialog appDialog = lootBox.lootBoxDialog;
                Intrinsics.checkNotNull(appDialog);
                appDialog.dismiss();
                // Passing false restores the pager root layout's state after the dialog closes.
                lootBox.getAppUtil().setRootLayoutState(((PagerLayoutBinding) lootBox.getBinding().pagerLayout).getRootLayout(), false);
                break;
            }

            case 4: {
                com.gartazo.ui.lootbox.LootBoxNew lootBox = this.lootBox;
                int i = com.gartazo.ui.lootbox.LootBoxNew.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(lootBox, "this$0");
                // Same behaviour as case 3; this is the No button instead of the close icon.
                AppCompatDialog appDialog = lootBox.lootBoxDialog;
                Intrinsics.checkNotNull(appDialog);
                appDialog.dismiss();
                lootBox.getAppUtil().setRootLayoutState(((PagerLayoutBinding) lootBox.getBinding().pagerLayout).getRootLayout(), false);
                break;
            }

            case 5: {
                com.gartazo.ui.lootbox.LootBoxNew lootBox = this.lootBox;
                int i = com.gartazo.ui.lootbox.LootBoxNew.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(lootBox, "this$0");

                // Dismisses the dialog, reloads packages so the list reflects the change, then
                // leaves the screen by popping the back stack.
                AppCompatDialog appDialog = lootBox.lootBoxDialog;
                Intrinsics.checkNotNull(appDialog);
                appDialog.dismiss();
                lootBox.getAppUtil().setRootLayoutState(((PagerLayoutBinding) lootBox.getBinding().pagerLayout).getRootLayout(), false);
                lootBox.loadPackages();
                NavController navController = NavHostFragment.findNavController(lootBox);
                Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");

                // Reloading happens before popping, so the fragment requests fresh data even
                // though it is leaving the screen.
                navController.popBackStack();
                break;
            }

            case 6: {
                com.gartazo.ui.lootbox.LootBoxNew lootBox = this.lootBox;
                int i = com.gartazo.ui.lootbox.LootBoxNew.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(lootBox, "this$0");

                // Same steps as case 5: dismiss, reset the layout, reload, then pop.
                AppCompatDialog appDialog = lootBox.lootBoxDialog;
                Intrinsics.checkNotNull(appDialog);
                appDialog.dismiss();
                lootBox.getAppUtil().setRootLayoutState(((PagerLayoutBinding) lootBox.getBinding().pagerLayout).getRootLayout(), false);
                lootBox.loadPackages();
                NavController navController = NavHostFragment.findNavController(lootBox);
                Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");

                navController.popBackStack();
                break;
            }

            case 7: {
                com.gartazo.ui.lootbox.LootBoxNew lootBox = this.lootBox;
                int i = com.gartazo.ui.lootbox.LootBoxNew.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(lootBox, "this$0");

                // Like cases 5 and 6, but stays on this screen, so the reloaded packages are shown
                // in place.
                AppCompatDialog appDialog = lootBox.lootBoxDialog;
                Intrinsics.checkNotNull(appDialog);
                appDialog.dismiss();
                lootBox.getAppUtil().setRootLayoutState(((PagerLayoutBinding) lootBox.getBinding().pagerLayout).getRootLayout(), false);
                lootBox.loadPackages();
                break;
            }

            case 8: {
                com.gartazo.ui.lootbox.LootBoxNew lootBox = this.lootBox;
                int i = com.gartazo.ui.lootbox.LootBoxNew.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(lootBox, "this$0");
                // This dialog may not exist yet, so a null check guards it instead of throwing.
                AppCompatDialog appDialog = lootBox.greatNewsDialog;
                if (appDialog != null) {
                    appDialog.dismiss();
                }
                // Each click pops one received package and shows its dialog, so the user steps
                // through pending packages one by one. When the stack is empty, the click only
                // dismisses.
                if (!lootBox.packageStack.empty()) {
                    Object pop = lootBox.packageStack.pop();
                    Intrinsics.checkNotNullExpressionValue(pop, "popUpStack.pop()");
                    PortBusinessModel portBusinessModel = (PortBusinessModel) pop;
                    String receivedFrom = portBusinessModel.getReceivedFrom();
                    // receivedFrom, referral, receivedAt, cash and name must be non-null or the
                    // check throws; id and imageUrl are passed on even when null.
                    Intrinsics.checkNotNullExpressionValue(receivedFrom, "pkg.receivedFrom");
                    String referral = portBusinessModel.getReferral();
                    Intrinsics.checkNotNullExpressionValue(referral, "pkg.referral");
                    String receivedAt = portBusinessModel.getReceivedAt();
                    Intrinsics.checkNotNullExpressionValue(receivedAt, "pkg.receivedAt");
                    String id = portBusinessModel.getId();
                    String imageUrl = portBusinessModel.getImageUrl();
                    String cash = portBusinessModel.getCash();
                    Intrinsics.checkNotNullExpressionValue(cash, "pkg.cash");
                    String name = portBusinessModel.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "pkg.name");
                    // The dialog this call shows is expected to route its own buttons back to one
                    // of cases 8 to 10, continuing the walk through the stack.
                    lootBox.showReceivedPackageDialog(receivedFrom, referral, receivedAt, id, imageUrl, cash, name, portBusinessModel.isMiniWallet());
                }
                break;
            }

            case 9: {
                com.gartazo.ui.lootbox.LootBoxNew lootBox = this.lootBox;
                int i = com.gartazo.ui.lootbox.LootBoxNew.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(lootBox, "this$0");
                // Identical to case 8; a separate index lets another button share this behaviour.
                AppCompatDialog appDialog = lootBox.greatNewsDialog;
                if (appDialog != null) {
                    appDialog.dismiss();
                }
                if (!lootBox.packageStack.empty()) {
                    Object pop = lootBox.packageStack.pop();
                    Intrinsics.checkNotNullExpressionValue(pop, "popUpStack.pop()");
                    PortBusinessModel portBusinessModel = (PortBusinessModel) pop;
                    String receivedFrom = portBusinessModel.getReceivedFrom();
                    Intrinsics.checkNotNullExpressionValue(receivedFrom, "pkg.receivedFrom");
                    String referral = portBusinessModel.getReferral();
                    Intrinsics.checkNotNullExpressionValue(referral, "pkg.referral");
                    String receivedAt = portBusinessModel.getReceivedAt();
                    Intrinsics.checkNotNullExpressionValue(receivedAt, "pkg.receivedAt");
                    String id = portBusinessModel.getId();
                    String imageUrl = portBusinessModel.getImageUrl();
                    String cash = portBusinessModel.getCash();
                    Intrinsics.checkNotNullExpressionValue(cash, "pkg.cash");
                    String name = portBusinessModel.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "pkg.name");
                    lootBox.showReceivedPackageDialog(receivedFrom, referral, receivedAt, id, imageUrl, cash, name, portBusinessModel.isMiniWallet());
                }
                break;
            }

            case 10: {
                com.gartazo.ui.lootbox.LootBoxNew lootBox = this.lootBox;
                int i = com.gartazo.ui.lootbox.LootBoxNew.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(lootBox, "this$0");
                // Identical to cases 8 and 9.
                AppCompatDialog appDialog = lootBox.greatNewsDialog;
                if (appDialog != null) {
                    appDialog.dismiss();
                }
                if (!lootBox.packageStack.empty()) {
                    Object pop = lootBox.packageStack.pop();
                    Intrinsics.checkNotNullExpressionValue(pop, "popUpStack.pop()");
                    PortBusinessModel portBusinessModel = (PortBusinessModel) pop;
                    String receivedFrom = portBusinessModel.getReceivedFrom();
                    Intrinsics.checkNotNullExpressionValue(receivedFrom, "pkg.receivedFrom");
                    String referral = portBusinessModel.getReferral();
                    Intrinsics.checkNotNullExpressionValue(referral, "pkg.referral");
                    String receivedAt = portBusinessModel.getReceivedAt();
                    Intrinsics.checkNotNullExpressionValue(receivedAt, "pkg.receivedAt");
                    String id = portBusinessModel.getId();
                    String imageUrl = portBusinessModel.getImageUrl();
                    String cash = portBusinessModel.getCash();
                    Intrinsics.checkNotNullExpressionValue(cash, "pkg.cash");
                    String name = portBusinessModel.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "pkg.name");
                    lootBox.showReceivedPackageDialog(receivedFrom, referral, receivedAt, id, imageUrl, cash, name, portBusinessModel.isMiniWallet());
                }
                break;
            }

            case 11: {
                com.gartazo.ui.lootbox.LootBoxNew lootBox = this.lootBox;
                int i = com.gartazo.ui.lootbox.LootBoxNew.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(lootBox, "this$0");
                // Unlike cases 8 to 10, this throws if greatNewsDialog is null, and the package
                // stack is left untouched.
                AppCompatDialog appDialog2 = lootBox.greatNewsDialog;
                Intrinsics.checkNotNull(appDialog2);
                appDialog2.dismiss();
                break;
            }

            case 12: {
                com.gartazo.ui.lootbox.LootBoxNew lootBox = this.lootBox;
                int i = com.gartazo.ui.lootbox.LootBoxNew.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(lootBox, "this$0");
                // Same as case 11.
                AppCompatDialog appDialog2 = lootBox.greatNewsDialog;
                Intrinsics.checkNotNull(appDialog2);
                appDialog2.dismiss();
                break;
            }

            default: {
                com.gartazo.ui.lootbox.LootBoxNew lootBox = this.lootBox;
                int i = com.gartazo.ui.lootbox.LootBoxNew.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(lootBox, "this$0");
                // Reached for any index other than 0 to 12, with the same dismiss as cases 11 and
                // 12.
                AppCompatDialog appDialog2 = lootBox.greatNewsDialog;
                Intrinsics.checkNotNull(appDialog2);
                appDialog2.dismiss();
                break;
            }
        }
    }
}
