/*
 * Confirmation screen for a pending transfer: it reads the amount, recipient and verification data
 * from navigation arguments, fills the layout with the formatted amount, the recipient's avatar or
 * initials, name, flag and a tier-coloured border, and wires three click listeners plus a
 * verification observer. Navigation arguments are resolved lazily through ArgumentsProvider, and
 * the TwoFAViewModel through FragmentProvider and ViewModelStoreProvider, so neither is read until
 * first use. The fields appUtil, networkUtils and prefManager are never assigned in this class and
 * must be set before onCreateView or submitTransfer runs, while binding is set in onCreateView and
 * read by everything after it. submitTransfer sends the transfer body and hands the response to an
 * observer tied to the view lifecycle, and setLoading shows or dismisses a single progress dialog
 * kept under the tag "dialog".
 */
package com.gartazo.ui.transfer;

import app.config.ApiConfig;
import app.binding.ActivateMiniwalletBinding;

import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.models.TransferMember;
import com.gartazo.viewmodels.TwoFAViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.binding.FragmentTransferEditBinding;
import app.core.ApiRepository;
import app.core.AppUtil;
import app.core.PreferencesStore;
import app.ui2.ProgressDialogFragment;
import app.listeners.FragmentDialogHelper;
import app.listeners.TextViewFormatHelper;
import com.google.gson.JsonObject;
import app.transfer.HiltTransferEditFragmentBase;
import app.transfer.TransferEditClickListener;
import app.transfer.TransferEditFragmentArgs;
import app.transfer.TransferEditObserver;

import kotlin.Lazy;

import org.json.JSONException;
import org.json.JSONObject;

public final class TransferEditFragment extends HiltTransferEditFragmentBase {

    public static final int DEFAULT_MODE = 0;
    /**
     * Arguments are built from the fragment's bundle on the first getValue call; ArgumentsProvider
     * throws IllegalStateException if no bundle was set, so getNavArgs must not be called before
     * arguments exist.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(TransferEditFragmentArgs.class), new ArgumentsProvider(this));
    /**
     * Never assigned in this class; getAppUtil throws UninitializedPropertyAccessException while
     * it is still null.
     */
    public AppUtil appUtil;
    /**
     * Assigned in onCreateView only after every required child view was found; each later access
     * rereads it and throws UninitializedPropertyAccessException if it is still null.
     */
    public FragmentTransferEditBinding binding;
    /**
     * Lazy handle to the TwoFAViewModel; it is first resolved in onCreateView, where the
     * verification result is observed.
     */
    public final Lazy viewModel;
    /**
     * Holds the dialog shown by setLoading(true) until setLoading(false) dismisses it and resets
     * this to null.
     */
    public ProgressDialogFragment loadingDialog;
    /**
     * Read only by submitTransfer, which throws UninitializedPropertyAccessException if it is
     * still null when a transfer is sent.
     */
    public ApiRepository networkUtils;
    /**
     * Supplies the avatar background colour and the member tier; getPrefManager throws while it is
     * null.
     */
    public PreferencesStore prefManager;

    public TransferEditFragment() {
        super();
        FragmentProvider ownerProducer = new FragmentProvider(this);

        // The view model is scoped to this fragment's own store: FragmentProvider returns this
        // fragment, ViewModelStoreProvider asks it for its store, and creation extras come from
        // getDefaultViewModelCreationExtras; nothing is created until viewModel.getValue is
        // called.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TwoFAViewModel.class), new ViewModelStoreProvider(ownerProducer), () -> getDefaultViewModelCreationExtras(), null);
    }

    /**
     * Walks up the parent chain starting at the given fragment's parent, so the fragment itself is
     * never included, and collects the controller of every NavHostFragment ancestor, nearest
     * first. A fragment inside host A that sits inside host B yields [A's controller, B's
     * controller]; a fragment with no parent yields an empty list.
     */
    public final List<NavController> findNavControllers(Fragment fragment) {
        ArrayList<NavController> list = new ArrayList<>();

        for (Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof NavHostFragment) {
                NavController controller = ((NavHostFragment) parent).getNavController();
                list.add(controller);
            }
        }

        return list;
    }

    /**
     * Returns the helper or throws UninitializedPropertyAccessException naming appUtil; the throw
     * null after that call is never reached because the call always throws.
     */
    public final AppUtil getAppUtil() {
        AppUtil appUtil = this.appUtil;
        if (appUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUtil");
            throw null;
        }

        return appUtil;
    }

    /**
     * The first call parses the arguments through navArgs, and NavArgsLazy caches them, so later
     * calls return the same instance.
     */
    public final TransferEditFragmentArgs getNavArgs() {
        return (TransferEditFragmentArgs) this.navArgs.getValue();
    }

    /**
     * Same null guard as getAppUtil, naming prefManager in the exception.
     */
    public final PreferencesStore getPrefManager() {
        PreferencesStore prefManager = this.prefManager;
        if (prefManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefManager");
            throw null;
        }

        return prefManager;
    }

    /**
     * With true, any fragment already holding the "dialog" tag is removed in the same transaction
     * that shows the new progress dialog, so only one stays under that tag. With false, the
     * tracked dialog is dismissed only while it is still added, and the reference is cleared
     * either way, which makes a second hide call a no-op.
     */
    public final void setLoading(boolean show) {
        if (show) {
            FragmentManager manager = this.getParentFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            Fragment previous = this.getParentFragmentManager().findFragmentByTag("dialog");
            if (previous != null) {
                transaction.remove(previous);
            }

            // The returned dialog is kept in loadingDialog so that the hide branch can dismiss
            // this exact instance later.
            ProgressDialogFragment dialog = FragmentDialogHelper.showFragment(transaction, null);
            this.loadingDialog = dialog;
            dialog.show(transaction, "dialog");
        } else {
            ProgressDialogFragment dialog = this.loadingDialog;
            if (dialog != null) {
                // A dialog that is no longer added is not dismissed again, but the reference is
                // still dropped below.
                if (dialog.isAdded()) {
                    ProgressDialogFragment current = this.loadingDialog;
                    if (current != null) {
                        current.dismiss();
                    }
                }

                this.loadingDialog = null;
            }
        }

    }

    /**
     * Builds the transfer body from the navigation arguments and sends it to the current user's
     * transfer path through networkUtils. When verified is false, requestId and medium are sent as
     * empty strings instead of their argument values. The response is observed with the view's
     * lifecycle owner, so this must only be called while the fragment's view exists.
     */
    public final void submitTransfer(boolean verified) {
        // The path embeds the value returned by getPref, so a stored id of 42 gives baseUrl +
        // "v3/user/42/transfer".
        String url = ApiConfig.baseUrl + "v3/user/" + this.getAppUtil().getPref("User_ID", "user_id") + "/transfer";

        try {
            JSONObject body = new JSONObject();
            body.put("amount", this.getNavArgs().getAmount());
            // For example, verified true with requestId "r1" sends "r1", while verified false
            // sends "" whatever the argument holds.
            body.put("requestId", verified ? this.getNavArgs().getRequestId() : "");
            body.put("medium", verified ? this.getNavArgs().getMedium() : "");
            TransferMember member = this.getNavArgs().getMember();
            // With no member the value is null, and JSONObject.put with a null value removes the
            // key, so receiverId is then absent from the body rather than sent as null.
            body.put("receiverId", member == null ? null : member.getId());
            // isReserve is sent as the inverse of the isNotReserve argument: isNotReserve false
            // gives isReserve true.
            body.put("isReserve", !this.getNavArgs().isNotReserve());
            ApiRepository networkUtils = this.networkUtils;
            if (networkUtils == null) {
                Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
                throw null;
            } else {
                // TransferEditObserver with 1 receives the transfer response; the observer built
                // with 0 in onCreateView handles the verification result instead.
                networkUtils.request(1, url, body, JsonObject.class).observe(this.getViewLifecycleOwner(), new TransferEditObserver(this, 1));
            }
        } catch (JSONException e) {
            // On a JSONException while building the body, the loading dialog is hidden and the
            // stack trace printed, and no response observer is registered.
            this.setLoading(false);
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater and container passed in are not used; the fragment's own inflater inflates
        // with no parent, so the container's layout parameters are not applied at inflation time.
        View view = this.getLayoutInflater().inflate(R.layout.fragment_transfer_edit, null, false);
        // id always holds the child about to be looked up, so when any lookup returns null,
        // control falls to the end of the method and the error names that view.
        int id = R.id.btn_edit_transfer;
        // findChildViewById searches the inflated tree for the id and returns null when it is
        // absent, which drives the nested checks below.
        AppCompatButton btnEditTransfer = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_edit_transfer);
        if (btnEditTransfer != null) {
            id = R.id.btn_transfer;
            MaterialButton btnTransfer = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_transfer);
            if (btnTransfer != null) {
                id = R.id.frame;
                FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frame);
                if (frame != null) {
                    id = R.id.siv_balance_user;
                    ShapeableImageView sivBalanceUser = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.siv_balance_user);
                    if (sivBalanceUser != null) {
                        id = R.id.siv_country;
                        ShapeableImageView sivCountry = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.siv_country);
                        if (sivCountry != null) {
                            id = R.id.tv_initials;
                            TextView tvInitials = (TextView) ViewBindings.findChildViewById(view, R.id.tv_initials);
                            if (tvInitials != null) {
                                id = R.id.tv_recipient_text;
                                TextView tvRecipientText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_recipient_text);
                                if (tvRecipientText != null) {
                                    id = R.id.tv_title;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                    if (tvTitle != null) {
                                        id = R.id.tv_title_2;
                                        TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title_2);
                                        if (tvTitle2 != null) {
                                            id = R.id.tv_transfer_amount;
                                            TextView tvTransferAmount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_transfer_amount);
                                            if (tvTransferAmount != null) {
                                                id = R.id.tv_transfer_amount_text;
                                                TextView tvTransferAmountText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_transfer_amount_text);
                                                if (tvTransferAmountText != null) {
                                                    id = R.id.tv_username;
                                                    TextView tvUsername = (TextView) ViewBindings.findChildViewById(view, R.id.tv_username);
                                                    if (tvUsername != null) {
                                                        // Reached only when all twelve child views were
                                                        // found; the root is cast to ConstraintLayout, so
                                                        // the layout's root must be one.
                                                        this.binding = new FragmentTransferEditBinding((ConstraintLayout) view, btnEditTransfer, btnTransfer, frame, sivBalanceUser, sivCountry, tvInitials, tvRecipientText, tvTitle, tvTitle2, tvTransferAmount, tvTransferAmountText, tvUsername);
                                                        AppUtil appUtil = this.getAppUtil();
                                                        FragmentTransferEditBinding binding = this.binding;
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        appUtil.styleButton((MaterialButton) binding.btnTransfer);

                                                        // From here each use rereads the field and repeats
                                                        // the null check; the assignment above makes these
                                                        // checks pass.
                                                        binding = this.binding;
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        TextView amountView = (TextView) binding.tvTransferAmount;
                                                        Object[] amountArgs = new Object[2];
                                                        AppUtil amountUtil = this.getAppUtil();
                                                        String amount = this.getNavArgs().getAmount();
                                                        // A null amount argument falls back to "0.00" before
                                                        // formatAmount with 2, and the result is joined to a
                                                        // fixed "USD" with a space, giving text of the form
                                                        // "<formatted amount> USD".
                                                        amountArgs[0] = amountUtil.formatAmount(amount == null ? "0.00" : amount, 2);
                                                        amountArgs[1] = "USD";
                                                        String amountText = String.format("%s %s", Arrays.copyOf(amountArgs, 2));
                                                        amountView.setText(amountText);

                                                        TransferMember member = this.getNavArgs().getMember();
                                                        String avatar;
                                                        if (member == null) {
                                                            avatar = null;
                                                        } else {
                                                            avatar = member.getAvatar();
                                                        }

                                                        // With no avatar URL (no member, or a null or empty
                                                        // avatar) the avatar view gets a solid background
                                                        // colour and the initials text; otherwise Glide
                                                        // loads the URL into the same view.
                                                        if (avatar == null || avatar.length() == 0) {
                                                            binding = this.binding;
                                                            if (binding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }

                                                            ImageView avatarView = (ShapeableImageView) binding.sivBalanceUser;
                                                            String colorCode = this.getPrefManager().getPreference("Colorcode", "color_code");
                                                            // The stored colour code is parsed as a decimal int
                                                            // and used directly as the colour value; a
                                                            // non-numeric preference throws
                                                            // NumberFormatException here.
                                                            avatarView.setBackgroundColor(Integer.parseInt(colorCode));
                                                            binding = this.binding;
                                                            if (binding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }

                                                            TextView initialsView = binding.tvInitials;
                                                            AppUtil initialsUtil = this.getAppUtil();
                                                            TransferMember receiver = this.getNavArgs().getMember();
                                                            String name;
                                                            if (receiver == null) {
                                                                name = null;
                                                            } else {
                                                                name = receiver.getName();
                                                            }

                                                            String displayName;
                                                            // The name wins when it is non-empty; otherwise the
                                                            // referral is used, so name "" with referral "abc"
                                                            // computes initials from "abc", and a missing member
                                                            // passes null to getInitials.
                                                            if (name == null || name.length() == 0) {
                                                                TransferMember current = this.getNavArgs().getMember();
                                                                if (current != null) {
                                                                    displayName = current.getReferral();
                                                                } else {
                                                                    displayName = null;
                                                                }
                                                            } else {
                                                                TransferMember current = this.getNavArgs().getMember();
                                                                if (current != null) {
                                                                    displayName = current.getName();
                                                                } else {
                                                                    displayName = null;
                                                                }
                                                            }

                                                            initialsView.setText(initialsUtil.getInitials(displayName, null));
                                                        } else {
                                                            // requireContext throws IllegalStateException if the
                                                            // fragment is not attached to a context at this
                                                            // point.
                                                            RequestManager requestManager = Glide.with(this.requireContext());
                                                            TransferMember receiver = this.getNavArgs().getMember();
                                                            // circleCrop draws the image as a circle, and the
                                                            // ic_logo_one drawable is shown instead if the load
                                                            // fails.
                                                            RequestBuilder request = (RequestBuilder) ((RequestBuilder) requestManager.load(receiver == null ? null : receiver.getAvatar()).circleCrop()).error(R.drawable.ic_logo_one);
                                                            binding = this.binding;
                                                            if (binding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }

                                                            request.into((ShapeableImageView) binding.sivBalanceUser);
                                                        }

                                                        binding = this.binding;
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        TextView usernameView = (TextView) binding.tvUsername;
                                                        // Same name-or-referral choice as the initials
                                                        // branch, applied to the username text in both
                                                        // avatar cases, so the name shows even when an
                                                        // avatar image is loaded.
                                                        TransferMember receiver = this.getNavArgs().getMember();
                                                        String name;
                                                        if (receiver == null) {
                                                            name = null;
                                                        } else {
                                                            name = receiver.getName();
                                                        }

                                                        String displayName;
                                                        if (name == null || name.length() == 0) {
                                                            TransferMember current = this.getNavArgs().getMember();
                                                            if (current != null) {
                                                                displayName = current.getReferral();
                                                            } else {
                                                                displayName = null;
                                                            }
                                                        } else {
                                                            TransferMember current = this.getNavArgs().getMember();
                                                            if (current != null) {
                                                                displayName = current.getName();
                                                            } else {
                                                                displayName = null;
                                                            }
                                                        }

                                                        usernameView.setText(displayName);
                                                        binding = this.binding;
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        AppCompatImageView countryView = (ShapeableImageView) binding.sivCountry;
                                                        AppUtil countryUtil = this.getAppUtil();
                                                        TransferMember countryMember = this.getNavArgs().getMember();
                                                        // getFlagResource receives the member's country, or
                                                        // null without a member, together with
                                                        // R.drawable.globe, and its returned resource id is
                                                        // set as the flag image.
                                                        countryView.setImageResource(countryUtil.getFlagResource(countryMember == null ? null : countryMember.getCountry(), R.drawable.globe));

                                                        // The tier stored in preferences picks the avatar
                                                        // border colour; lowercasing with Locale.ROOT keeps
                                                        // the match independent of the device language, so
                                                        // "Gold" and "GOLD" both select gold_color.
                                                        String memberType = this.getPrefManager().getPreference("User_ID", "memberType");
                                                        String tier = memberType.toLowerCase(Locale.ROOT);
                                                        switch (tier) {
                                                            case "bronze": {
                                                                binding = this.binding;
                                                                if (binding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                ((ShapeableImageView) binding.sivBalanceUser).setStrokeColorResource(R.color.bronze_color);
                                                                break;
                                                            }
                                                            case "silver": {
                                                                binding = this.binding;
                                                                if (binding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                ((ShapeableImageView) binding.sivBalanceUser).setStrokeColorResource(R.color.silver_color);
                                                                break;
                                                            }
                                                            case "free": {
                                                                binding = this.binding;
                                                                if (binding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                ((ShapeableImageView) binding.sivBalanceUser).setStrokeColorResource(R.color.no_tier_color);
                                                                break;
                                                            }
                                                            case "gold": {
                                                                binding = this.binding;
                                                                if (binding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                ((ShapeableImageView) binding.sivBalanceUser).setStrokeColorResource(R.color.gold_color);
                                                                break;
                                                            }
                                                            case "entry": {
                                                                binding = this.binding;
                                                                if (binding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                ((ShapeableImageView) binding.sivBalanceUser).setStrokeColorResource(R.color.entry_color);
                                                                break;
                                                            }
                                                            case "diamond": {
                                                                binding = this.binding;
                                                                if (binding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                ((ShapeableImageView) binding.sivBalanceUser).setStrokeColorResource(R.color.diamond_color);
                                                                break;
                                                            }
                                                            case "platinum": {
                                                                binding = this.binding;
                                                                if (binding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                ((ShapeableImageView) binding.sivBalanceUser).setStrokeColorResource(R.color.platinum_color);
                                                                break;
                                                            }
                                                            // A tier not listed above leaves the avatar stroke
                                                            // colour as the layout defines it.
                                                            default:
                                                                break;
                                                        }

                                                        binding = this.binding;
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((ShapeableImageView) binding.sivBalanceUser).setOnClickListener(new TransferEditClickListener(this, 0));

                                                        binding = this.binding;
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((TextView) binding.tvTitle).setText(this.getAppUtil().formatLabel(this.getAppUtil().getLocalizedString("PLEASE_VERIFY_INFORMATION_BELOW_IS_ACCURATE", R.string.verify_edit_transfer)));

                                                        binding = this.binding;
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((TextView) binding.tvTitle2).setText(this.getAppUtil().formatLabel(this.getAppUtil().getLocalizedString("GARTAZO_CANNOT_BE_HELD_RESPONSIBLE", R.string.verify_edit_transfer2)));

                                                        binding = this.binding;
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((MaterialButton) binding.btnTransfer).setText(this.getAppUtil().formatLabel(this.getAppUtil().getLocalizedString("TRANSFER", R.string.TRANSFER)));

                                                        binding = this.binding;
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        TextView amountTextView = (TextView) binding.tvTransferAmountText;
                                                        // The localized "TRANSFER" and "Amount" strings are
                                                        // joined with a space, for example "Transfer
                                                        // Amount"; unlike the other labels here, this text
                                                        // does not pass through formatLabel.
                                                        TextViewFormatHelper.setFormattedText(new Object[]{this.getAppUtil().getLocalizedString("TRANSFER", R.string.TRANSFER), this.getAppUtil().getLocalizedString("Amount", R.string.Amount)}, 2, "%s %s", "format(format, *args)", amountTextView);

                                                        binding = this.binding;
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((TextView) binding.tvRecipientText).setText(this.getAppUtil().formatLabel(this.getAppUtil().getLocalizedString("RECIPIENT", R.string.recipient)));

                                                        binding = this.binding;
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        Button editButton = (AppCompatButton) binding.btnEditTransfer;
                                                        // The edit button reads as the formatted "Edit"
                                                        // label, a space, then the formatted "TRANSFER"
                                                        // label.
                                                        String editText = String.format("%s %s", Arrays.copyOf(new Object[]{this.getAppUtil().formatLabel(this.getAppUtil().getLocalizedString("Edit", R.string.Edit)), this.getAppUtil().formatLabel(this.getAppUtil().getLocalizedString("TRANSFER", R.string.TRANSFER))}, 2));
                                                        editButton.setText(editText);

                                                        binding = this.binding;
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((MaterialButton) binding.btnTransfer).setOnClickListener(new TransferEditClickListener(this, 1));

                                                        binding = this.binding;
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((AppCompatButton) binding.btnEditTransfer).setOnClickListener(new TransferEditClickListener(this, 2));
                                                        ((TwoFAViewModel) this.viewModel.getValue()).verificationResult.observe(this.getViewLifecycleOwner(), new TransferEditObserver(this, 0));

                                                        // Logs the graph of each enclosing NavHostFragment's
                                                        // controller for debugging; the result does not
                                                        // affect the view that is returned.
                                                        for (NavController controller : this.findNavControllers(this)) {
                                                            Timber.d("navigates: " + controller.getGraph());
                                                        }

                                                        binding = this.binding;
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // The binding's root layout is the view handed back
                                                        // to the fragment framework.
                                                        ConstraintLayout root = binding.getRootLayout();
                                                        return root;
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

        // Reached only when a required child is missing; id still holds the failing lookup's id,
        // so for a missing tv_title the message ends with that view's full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs each time the fragment resumes; no state is refreshed here.
        Timber.d("onResume");
    }
}
