/*
 * Shows a choice between XRP and USDC withdrawals. onCreateView inflates the layout, requires
 * seven child views to be present, and builds a TransferMoneyPopupBinding from them. It then gives
 * the two option containers WithdrawNavigationClickListener instances, with code 0 for XRP and
 * code 1 for USDC. No text is set in code, so titles and wallet labels show what the layout
 * defines.
 */
package com.gartazo.ui.withdraw;


import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.gartazo.R;

import app.binding.TransferMoneyPopupBinding;

import androidx.viewbinding.ViewBindings;

import app.withdraw.WithdrawNavigationClickListener;

public final class WithdrawNavigationFragment extends Fragment {
   public static final int INITIAL_VALUE;
   /**
    * Set only once every required child view has been found in onCreateView, and null before that.
    */
   public TransferMoneyPopupBinding binding;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter((Object) inflater, "inflater");
      int layoutId = R.layout.fragment_withdraw_navigation;
      // The view is inflated without a parent and the container is ignored; the fragment manager
      // attaches the returned root.
      View view = getLayoutInflater().inflate(layoutId, (ViewGroup) null, false);
      int viewId = R.id.cl_usdc;
      // viewId tracks the ID being looked up, so a null result at any step falls through to the
      // throw at the end with that ID. For example, a missing tv_wallet_xrp reports that name.
      View child = ViewBindings.findChildViewById(view, viewId);
      if (child != null) {
         ConstraintLayout clUsdc = (ConstraintLayout) child;
         viewId = R.id.cl_xrp;
         child = ViewBindings.findChildViewById(view, viewId);
         if (child != null) {
            ConstraintLayout clXrp = (ConstraintLayout) child;
            viewId = R.id.iv_usdc_icon;
            child = ViewBindings.findChildViewById(view, viewId);
            if (child != null) {
               ImageView ivUsdcIcon = (ImageView) child;
               viewId = R.id.iv_xrp_icon;
               child = ViewBindings.findChildViewById(view, viewId);
               if (child != null) {
                  ImageView ivXrpIcon = (ImageView) child;
                  viewId = R.id.tv_title;
                  child = ViewBindings.findChildViewById(view, viewId);
                  if (child != null) {
                     TextView tvTitle = (TextView) child;
                     viewId = R.id.tv_wallet;
                     child = ViewBindings.findChildViewById(view, viewId);
                     if (child != null) {
                        TextView tvWallet = (TextView) child;
                        viewId = R.id.tv_wallet_xrp;
                        child = ViewBindings.findChildViewById(view, viewId);
                        if (child != null) {
                           TextView tvWalletXrp = (TextView) child;
                           binding = new TransferMoneyPopupBinding((ConstraintLayout) view, (ConstraintLayout) clUsdc,
                              (ConstraintLayout) clXrp, (ImageView) ivUsdcIcon, (ImageView) ivXrpIcon,
                              (TextView) tvTitle, (TextView) tvWallet, (TextView) tvWalletXrp);
                           // clXrp is the same view the binding holds as its XRP container, so
                           // setting the listener on the local and on binding.clUsdc reaches the
                           // views found above.
                           clXrp.setOnClickListener(new WithdrawNavigationClickListener(this, 0));
                           ((ConstraintLayout) binding.clUsdc).setOnClickListener(new WithdrawNavigationClickListener(this, 1));
                           ConstraintLayout root = binding.getConstraintRoot();
                           Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                           return (View) root;
                        }
                     }
                  }
               }
            }
         }
      }

      // The ID is converted to its package:type/name string so the NullPointerException message
      // names the missing view rather than a raw number.
      String missingId = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   static {
      INITIAL_VALUE = 0;
   }
}
