/*
 * Shows a confirmation screen for a pending withdrawal and manages a progress dialog over it.
 * Navigation arguments are read lazily through navArgs, which is backed by ArgumentsProvider.
 * onCreateView copies the withdrawal request's amount, wallet address and destination tag into the
 * views, and changes the layout when the isUsdc flag is set. Labels come from AppUtil's localized
 * strings, so appUtil must be assigned before the view is created. The withdraw and edit buttons
 * pass clicks to WithdrawEditClickListener, and showProgress or setDialogVisible puts up or takes
 * down one dialog tagged "dialog".
 */
package com.gartazo.ui.withdraw;

import app.binding.ActivateMiniwalletBinding;

import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;
import com.gartazo.R;

import app.core.AppUtil;
import app.core.ApiRepository;
import app.listeners.FragmentDialogHelper;
import app.listeners.TextViewFormatHelper;
import app.binding.FragmentWithdrawEditBinding;
import app.ui2.ProgressDialogFragment;
import app.withdraw.WithdrawEditClickListener;
import app.withdraw.WithdrawEditFragmentArgs;
import app.withdraw.WithdrawEditFragmentBase;

import androidx.viewbinding.ViewBindings;

public final class WithdrawEditFragment extends WithdrawEditFragmentBase {
   public static final int INITIAL_VALUE;

   /**
    * Builds WithdrawEditFragmentArgs from the fragment's arguments on first access; because
    * ArgumentsProvider throws on a null bundle, reading args from a fragment started without
    * arguments fails with IllegalStateException.
    */
   public final androidx.navigation.NavArgsLazy navArgs = new androidx.navigation.NavArgsLazy<>(
         Reflection.getOrCreateKotlinClass(WithdrawEditFragmentArgs.class), new ArgumentsProvider(this));

   /**
    * onCreateView calls this several times, and each call goes through navArgs rather than holding
    * the args in a local.
    */
   public final WithdrawEditFragmentArgs getArgs() {
      return (WithdrawEditFragmentArgs) navArgs.getValue();
   }


   public ApiRepository helper;

   /**
    * Stays null until onCreateView has found every required child view; it is not cleared anywhere
    * in this class.
    */
   public FragmentWithdrawEditBinding binding;

   public AppUtil appUtil;

   /**
    * If appUtil was never assigned, the Intrinsics call throws
    * UninitializedPropertyAccessException, so the throw null after it is never reached. This means
    * appUtil must be set before onCreateView, which calls this many times.
    */
   public final AppUtil getAppUtil() {
      AppUtil appUtil = this.appUtil;
      if (appUtil != null) return appUtil;
      Intrinsics.throwUninitializedPropertyAccessException("appUtil");
      throw null;
   }

   /**
    * Holds the progress dialog this fragment last showed, and is null after it has been hidden.
    */
   public ProgressDialogFragment dialogFragment;

   public final void showProgress(boolean visible) {
       setDialogVisible(visible);
   }

   /**
    * Passing true always replaces any dialog tagged "dialog" with a new one. Passing false
    * dismisses the tracked dialog and forgets it, and does nothing when none is tracked, so hiding
    * twice is harmless.
    */
   public final void setDialogVisible(boolean visible) {
      if (visible) {
         FragmentManager manager = getParentFragmentManager();
         FragmentTransaction transaction = manager.beginTransaction();

         // Looking the tag up in the parent manager and removing it in the same transaction keeps
         // two progress dialogs from stacking when true is passed twice in a row.
         Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
         if (prev != null) {
            transaction.remove(prev);
         }
         dialogFragment = FragmentDialogHelper.showFragment(transaction, null);
         // DialogFragment.show with a transaction adds the dialog under the tag and commits, so
         // the removal queued above is applied in the same commit.
         dialogFragment.show(transaction, "dialog");

      } else if (dialogFragment != null) {
         // Once the outer null check has passed, this condition reduces to
         // dialogFragment.isAdded(), so dismiss runs only for a dialog that is still attached to a
         // fragment manager.
         if (dialogFragment != null && (dialogFragment == null || dialogFragment.isAdded() ? 1 : 0) != 0) {
            ProgressDialogFragment dialog = dialogFragment;
            if (dialog != null) {
               dialog.dismiss();
            }
         }

         // The reference is cleared whether or not dismiss ran, so the next call with true always
         // creates a fresh dialog.
         dialogFragment = null;
      }
   }


   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter((Object) inflater, "inflater");
      // The flag is set on the host activity's window, so it affects the whole activity and not
      // just this fragment's view; on API levels 29 and 30 the window is left as it is.
      if (Build.VERSION.SDK_INT != 29 && Build.VERSION.SDK_INT != 30) {
         // 512 is WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
         Window window = requireActivity().getWindow();
         window.setFlags(512, 512);
      }

      int layoutId = R.layout.fragment_withdraw_edit;
      // The layout is inflated with no parent and the container is ignored, so the XML root's
      // layout_ attributes are not turned into layout params here; the fragment manager attaches
      // the returned view.
      View view = getLayoutInflater().inflate(layoutId, (ViewGroup) null, false);
      int viewId = R.id.btn_edit_withdraw;
      // The required views are looked up one after another, and viewId always holds the last ID
      // tried. If any lookup returns null, control drops out of the nesting to the throw at the
      // end, which names that ID; for example, a missing tv_title leaves viewId equal to
      // R.id.tv_title.
      View child = ViewBindings.findChildViewById(view, viewId);
      if (child != null) {
         AppCompatButton btnEditWithdraw = (AppCompatButton) child;
         viewId = R.id.btn_withdraw;
         child = ViewBindings.findChildViewById(view, viewId);
         if (child != null) {
            MaterialButton btnWithdraw = (MaterialButton) child;
            viewId = R.id.iv_wallet_icon;
            child = ViewBindings.findChildViewById(view, viewId);
            if (child != null) {
               ImageView ivWalletIcon = (ImageView) child;
               viewId = R.id.iv_wallet_icon_two;
               child = ViewBindings.findChildViewById(view, viewId);
               if (child != null) {
                  ImageView ivWalletIconTwo = (ImageView) child;
                  viewId = R.id.tv_destination_address;
                  child = ViewBindings.findChildViewById(view, viewId);
                  if (child != null) {
                     TextView tvDestinationAddress = (TextView) child;
                     viewId = R.id.tv_destination_text;
                     child = ViewBindings.findChildViewById(view, viewId);
                     if (child != null) {
                        TextView tvDestinationText = (TextView) child;
                        viewId = R.id.tv_recipient_text;
                        child = ViewBindings.findChildViewById(view, viewId);
                        if (child != null) {
                           TextView tvRecipientText = (TextView) child;
                           viewId = R.id.tv_title;
                           child = ViewBindings.findChildViewById(view, viewId);
                           if (child != null) {
                              TextView tvTitle = (TextView) child;
                              viewId = R.id.tv_title_2;
                              child = ViewBindings.findChildViewById(view, viewId);
                              if (child != null) {
                                 TextView tvTitle2 = (TextView) child;
                                 viewId = R.id.tv_wallet_address;
                                 child = ViewBindings.findChildViewById(view, viewId);
                                 if (child != null) {
                                    TextView tvWalletAddress = (TextView) child;
                                    viewId = R.id.tv_withdraw_amount;
                                    child = ViewBindings.findChildViewById(view, viewId);
                                    if (child != null) {
                                       TextView tvWithdrawAmount = (TextView) child;
                                       viewId = R.id.tv_withdraw_amount_text;
                                       child = ViewBindings.findChildViewById(view, viewId);
                                       if (child != null) {
                                          TextView tvWithdrawAmountText = (TextView) child;
                                          // The binding is created only after all twelve child
                                          // views have been found, so binding is never left partly
                                          // built.
                                          binding = new FragmentWithdrawEditBinding((ConstraintLayout) view, (AppCompatButton) btnEditWithdraw,
                                             (MaterialButton) btnWithdraw, ivWalletIcon, (ImageView) ivWalletIconTwo,
                                             (TextView) tvDestinationAddress, (TextView) tvDestinationText,
                                             (TextView) tvRecipientText, (TextView) tvTitle, (TextView) tvTitle2,
                                             (TextView) tvWalletAddress, (TextView) tvWithdrawAmount, (TextView) tvWithdrawAmountText);
                                          getAppUtil().applyNavBarBottomMargin((MaterialButton) binding.btnWithdraw);
                                          ((TextView) binding.tvWithdrawAmount).setText(getAppUtil().formatAmountSmart(getArgs().getWithdrawRequest().getWithdrawAmount(), 6));
                                          ((TextView) binding.tvWalletAddress).setText(getArgs().getWithdrawRequest().getWalletAddressXRP());
                                          // When isUsdc is false, the destination tag from the
                                          // request is shown. When it is true, the wallet icon
                                          // becomes ic_usdc and the destination address, its label
                                          // and the second icon are set to GONE, so they take no
                                          // space in the layout.
                                          if (!getArgs().isUsdc()) {
                                             binding.tvDestinationAddress.setText(getArgs().getWithdrawRequest().getDestinationTag());
                                          } else {
                                             ((ImageView) binding.ivWalletIcon).setImageResource(R.drawable.ic_usdc);
                                             binding.tvDestinationAddress.setVisibility(View.GONE);
                                             ((TextView) binding.tvDestinationText).setVisibility(View.GONE);
                                             ((ImageView) binding.ivWalletIconTwo).setVisibility(View.GONE);
                                          }

                                          ((MaterialButton) binding.btnWithdraw).setText(getAppUtil().toTitleCase(getAppUtil().getLocalizedString("WITHDRAW", R.string.Withdraw)));
                                          ((TextView) binding.tvTitle).setText(getAppUtil().getLocalizedString("PLEASE_VERIFY_INFORMATION_BELOW_IS_ACCURATE", R.string.verify_edit_transfer));
                                          ((TextView) binding.tvTitle2).setText(getAppUtil().getLocalizedString("GARTAZO_CANNOT_BE_HELD_RESPONSIBLE", R.string.verify_edit_transfer2));
                                          TextView tvWithdrawAmountText1 = (TextView) binding.tvWithdrawAmountText;
                                          // The count 3 matches the array length. With localized
                                          // words A, B and C, the label reads "A B (USD C)".
                                          TextViewFormatHelper.setFormattedText(new Object[]{getAppUtil().getLocalizedString("WITHDRAW", R.string.Withdraw),
                                                getAppUtil().getLocalizedString("Amount", R.string.Amount),
                                                getAppUtil().getLocalizedString("VALUE", R.string.value)}, 3,
                                                "%s %s (USD %s)", "format(format, *args)", tvWithdrawAmountText1);
                                          TextView tvRecipientText1 = (TextView) binding.tvRecipientText;
                                          // Only the first word depends on isUsdc, choosing
                                          // R.string.xrp or R.string.usdc; the next two are the
                                          // localized recipient and address words, giving for
                                          // example "X Y Z" from the "%s %s %s" pattern.
                                          TextViewFormatHelper.setFormattedText(new Object[]{getString(!getArgs().isUsdc() ? R.string.xrp : R.string.usdc),
                                                getAppUtil().getLocalizedString("RECIPIENT", R.string.recipient),
                                                getAppUtil().getLocalizedString("Address", R.string.Address)}, 3,
                                                "%s %s %s", "format(format, *args)", tvRecipientText1);
                                          TextView tvDestinationText1 = (TextView) binding.tvDestinationText;
                                          // The destination label is always prefixed with the
                                          // literal "XRP". In the USDC case this view was set to
                                          // GONE above, so the text is set but never seen.
                                          TextViewFormatHelper.setFormattedText(new Object[]{getAppUtil().getLocalizedString("DestinationTag", R.string.destination_tag)}, 1,
                                                "XRP %s", "format(format, *args)", tvDestinationText1);
                                          ((AppCompatButton) binding.btnEditWithdraw).setText(getAppUtil().capitalize(getAppUtil().getLocalizedString("EDIT_WITHDRAWAL", R.string.edit_withdrawal)));
                                          ((MaterialButton) binding.btnWithdraw).setText(getAppUtil().toTitleCase(getAppUtil().getLocalizedString("WITHDRAW", R.string.Withdraw)));
                                          ((MaterialButton) binding.btnWithdraw).setOnClickListener(new WithdrawEditClickListener(this, 0));
                                          ((AppCompatButton) binding.btnEditWithdraw).setOnClickListener(new WithdrawEditClickListener(this, 1));
                                          // By this point the withdraw button uses listener code 0
                                          // and the edit button code 1; the binding's root layout
                                          // is returned as the fragment's view.
                                          ConstraintLayout root = binding.getRootLayout();
                                          Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                          return (View) root;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the numeric ID into a package:type/name string, so the message names
      // the view that failed the lookup.
      String missingId = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   static {
      INITIAL_VALUE = 0;
   }

}
