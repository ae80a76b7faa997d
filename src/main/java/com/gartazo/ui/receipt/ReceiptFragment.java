/*
 * Shows the result of a transfer or a withdrawal, built from navigation arguments. onCreateView
 * inflates the layout, checks that every required view exists, looks the views up, wires the
 * toolbar and the buttons, then fills in the avatar and the receipt text. The arguments are read
 * lazily through NavArgsLazy on first access, so the fragment must have arguments before any
 * getViewModel call. isTransfer decides which of the two sets of text showReceipt writes.
 */
package com.gartazo.ui.receipt;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.gartazo.R;
import com.gartazo.models.TransferMember;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.core.AppUtil;
import app.core.PreferencesStore;
import app.login.CallbackDispatcher;
import kotlin.jvm.internal.Reflection;
import qc.ReceiptClickListener;
import qc.ReceiptFragmentArgs;
import qc.ReceiptFragmentBase;

/**
 * Receipt shown after a transfer or a withdrawal: the amount, who received it (the member for a
 * transfer, the wallet address for a withdrawal) and a button to make another one of the same kind.
 */
public final class ReceiptFragment extends ReceiptFragmentBase {
    public static final int DEFAULT_FLAGS = 0;

    public AppUtil appUtil;
    public PreferencesStore prefManager;
    /** Built on first use from the fragment's arguments (type and amount are required). */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ReceiptFragmentArgs.class), new ReceiptArgumentsProvider(this));

    public MaterialToolbar toolbar;
    public ShapeableImageView sivBalanceUser;
    public TextView tvInitials;
    public TextView tvTitle;
    public TextView tvAmount;
    public TextView tvRecipientTitle;
    public TextView tvRecipient;
    public TextView tvReferral;
    public MaterialButton btnAgain;
    public MaterialButton btnDone;

    public final ReceiptFragmentArgs getViewModel() {
        // getValue builds the args object on its first call and returns that same object
        // afterwards. A fragment with no arguments makes it throw through
        // ReceiptArgumentsProvider.
        return (ReceiptFragmentArgs) viewModel.getValue();
    }

    public final boolean isTransfer() {
        // The type is compared ignoring case, so "Transfer" also counts. Any other type, including
        // null, is treated as a withdrawal.
        return "transfer".equalsIgnoreCase(getViewModel().getType());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_receipt, container, false);
        int[] ids = {R.id.toolbar, R.id.siv_balance_user, R.id.tv_initials, R.id.tv_title, R.id.tv_amount, R.id.tv_recipient_title,
                R.id.tv_recipient, R.id.tv_referral, R.id.btn_again, R.id.btn_done};
        // Checking every ID before any lookup means a layout that lacks a view fails here with
        // that view's resource name, rather than later with a bare null.
        for (int id : ids) {
            if (ViewBindings.findChildViewById(view, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        toolbar = view.findViewById(R.id.toolbar);
        sivBalanceUser = view.findViewById(R.id.siv_balance_user);
        tvInitials = view.findViewById(R.id.tv_initials);
        tvTitle = view.findViewById(R.id.tv_title);
        tvAmount = view.findViewById(R.id.tv_amount);
        tvRecipientTitle = view.findViewById(R.id.tv_recipient_title);
        tvRecipient = view.findViewById(R.id.tv_recipient);
        tvReferral = view.findViewById(R.id.tv_referral);
        btnAgain = view.findViewById(R.id.btn_again);
        btnDone = view.findViewById(R.id.btn_done);

        toolbar.setOnMenuItemClickListener(new CallbackDispatcher(this));
        NavigationUI.setupWithNavController(toolbar, NavHostFragment.findNavController(this));
        toolbar.setNavigationIcon(R.drawable.arrow_left);
        // Only on API 31 and above does the toolbar get the extra top margin for the status bar.
        if (Build.VERSION.SDK_INT > 30) {
            appUtil.applyStatusBarTopMargin(toolbar);
        }
        // The avatar and the again button share ReceiptClickListener; the second argument tells
        // the listener which of the two was tapped.
        sivBalanceUser.setOnClickListener(new ReceiptClickListener(this, 0));
        btnAgain.setOnClickListener(new ReceiptClickListener(this, 1));
        // Done pops this receipt off the navigation back stack, which returns to the previous
        // screen.
        btnDone.setOnClickListener(v -> NavHostFragment.findNavController(this).popBackStack());
        // Both fill-in methods run only after every view field is assigned, because they write to
        // those fields.
        showAvatar();
        showReceipt();
        return view;
    }

    /** The member's picture when one is stored, else the stored colour with the initials. */
    public final void showAvatar() {
        String imageUrl = prefManager.getStringValue("User_ID", "imageUrl");
        // A null or empty URL falls back to the initials on a coloured background.
        if (imageUrl == null || imageUrl.length() == 0) {
            String colorCode = prefManager.getStringValue("Colorcode", "color_code");
            if (colorCode != null && colorCode.length() > 0) {
                // The colour is stored as a decimal int string; a non-numeric value makes parseInt
                // throw NumberFormatException.
                sivBalanceUser.setBackgroundColor(Integer.parseInt(colorCode));
            }
            tvInitials.setText(appUtil.getUserInitials());
        } else {
            // If Glide cannot load the URL, the app logo is shown in its place.
            RequestBuilder<Drawable> request = Glide.with(requireContext()).load(imageUrl).error(R.drawable.ic_logo_one);
            request.into(sivBalanceUser);
        }
    }

    public final void showReceipt() {
        ReceiptFragmentArgs args = getViewModel();
        // AppUtil formats the amount to 2 decimal places and a dollar sign is added in front, so a
        // formatted 12.50 shows as $12.50.
        tvAmount.setText(String.format("$%s", appUtil.formatAmountSmart(args.getAmount(), 2)));
        if (isTransfer()) {
            tvTitle.setText(appUtil.getLocalizedString("TRANSFER_SUCCESSFUL", R.string.transfer_successful));
            tvRecipientTitle.setText(appUtil.getLocalizedString("RECIPIENT", R.string.recipient));
            TransferMember member = args.getModel();
            // A transfer without a member still shows, with blank recipient and referral lines
            // instead of failing.
            tvRecipient.setText(member == null ? "" : member.getName());
            // The referral is wrapped in parentheses, so a referral ABC shows as (ABC).
            tvReferral.setText(member == null ? "" : String.format("(%s)", member.getReferral()));
            btnAgain.setText(appUtil.getLocalizedString("NEW_TRANSFER", R.string.new_transfer));
        } else {
            tvTitle.setText(appUtil.getLocalizedString("WITHDRAWAL_SUBMITTED", R.string.withdrawal_submitted));
            // The heading joins the coin label (USDC or XRP, chosen by isUsdc) and the localized
            // address word with one space between them.
            tvRecipientTitle.setText(String.format("%s %s", args.isUsdc() ? getString(R.string.usdc) : getString(R.string.xrp),
                    appUtil.getLocalizedString("Address", R.string.Address)));
            tvRecipient.setText(args.getWalletAddress());
            // This line is cleared because a withdrawal has no referral to show.
            tvReferral.setText("");
            btnAgain.setText(appUtil.getLocalizedString("NEW_WITHDRAWAL", R.string.new_withdrawal));
        }
        btnDone.setText(appUtil.getLocalizedString("DONE", R.string.done));
    }
}
