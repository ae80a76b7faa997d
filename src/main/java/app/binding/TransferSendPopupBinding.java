/*
 * Binds the views of several layouts in one class; variant records which of the four constructors
 * (0, 2, 3 or 4) filled it in. inflate builds the variant 4 form from the transfer_send_popup
 * layout. It looks up each required child by ID in a fixed order and passes the views to the
 * variant 4 constructor. The first missing ID stops the search and is reported by name in a
 * NullPointerException. Variants 0, 2 and 4 also fill alias fields that point at the same views,
 * and getRoot returns getView, which casts rootView by variant.
 */
package app.binding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import androidx.viewbinding.ViewBindings;

public final class TransferSendPopupBinding implements androidx.viewbinding.ViewBinding {

  // Tells which constructor (and so which layout) built this binding.
  public final int variant;

  /**
   * Object because root types differ: a LinearLayout in variant 2, a NestedScrollView in variant 3
   * and a ConstraintLayout in variants 0 and 4.
   */
  public final Object rootView;

  public final Object scrollContainer;

  public final ImageView logoImage;

  /**
   * A ProgressBar in variant 2, a ShapeableImageView in variant 0, a CardView in variant 3 and, in
   * the inflated popup, the btn_yes MaterialButton.
   */
  public final Object actionButton;

  public final Object infoContainer;

  public final Object labelOne;

  /**
   * In a binding built by inflate this is the tv_amount view, which inflate passes in the
   * headerText position.
   */
  public final TextView headerText;

  public final TextView doYouText;

  public final TextView nameText;

  public final Object referralText;

  /**
   * In a binding built by inflate this is the tv_title view, also exposed as messageText.
   */
  public final Object extraText;

  // Names the transactions dialog (variant 2) uses for fields above; null in the other variants.
  public Object progressBar;

  public Object scrollView;

  public Object recyclerView;

  /**
   * In variant 2, the nameText view, which is also stored as noDataText.
   */
  public TextView emptyView;

  public LinearLayout rootLayout;

  public TextView balanceTypeText;

  /**
   * Set only in variant 2, where it holds the referralText view; it is not the popup's tv_title.
   */
  public TextView titleText;

  public TextView typeText;

  public TextView usdText;

  public TextView noDataText;

  // Names the balance transaction rows (variant 0) use for fields above; null in the other variants.
  public ShapeableImageView flagImage;

  public ShapeableImageView walletLogoImage;

  public ShapeableImageView userAvatarImage;

  public TextView initialsText;

  public TextView amountText;

  public TextView dateText;

  public TextView transactionNameText;

  public TextView walletNameText;

  // Names the transfer confirmation popup (variant 4) uses for fields above; null in the other
  // variants: the root, tv_title, tv_name, tv_doyou, btn_yes and iv_close.
  public Object popupLayout;

  public Object messageText;

  public TextView recipientText;

  public TextView questionText;

  public Object yesButton;

  public Object confirmButton;

  public Object closeButton;

  public TransferSendPopupBinding(final LinearLayout rootView,
      final TextView headerText, final ImageView logoImage,
      final NestedScrollView scrollContainer, final ProgressBar actionButton,
      final RecyclerView infoContainer, final TextView doYouText,
      final TextView nameText, final TextView referralText,
      final TextView extraText, final TextView labelOne) {
    // Variant 2 carries its ProgressBar in the actionButton slot and its RecyclerView in
    // infoContainer.
    this.variant = 2;
    this.progressBar = actionButton;
    this.scrollView = scrollContainer;
    this.recyclerView = infoContainer;
    this.emptyView = nameText;
    this.rootLayout = rootView;
    this.balanceTypeText = doYouText;
    this.titleText = referralText;
    this.typeText = extraText;
    this.usdText = labelOne;
    this.noDataText = nameText;
    this.rootView = rootView;
    this.headerText = headerText;
    this.logoImage = logoImage;
    this.scrollContainer = scrollContainer;
    this.actionButton = actionButton;
    this.infoContainer = infoContainer;
    this.doYouText = doYouText;
    this.nameText = nameText;
    this.referralText = referralText;
    this.extraText = extraText;
    this.labelOne = labelOne;
  }

  @Override
  public View getRoot() {
    return getView();
  }

  /**
   * Variants 2 and 3 cast rootView directly to their own root types; 0, 1 and any other value,
   * including 4, go through getRootLayout.
   */
  public View getView() {
    switch (this.variant) {
      case 0:
      default:
        return getRootLayout();
      case 1:
        return getRootLayout();
      case 2:
        return (LinearLayout) rootView;
      case 3:
        return (NestedScrollView) rootView;
    }
  }

  /**
   * Every branch casts to ConstraintLayout, so this holds only for the ConstraintLayout-rooted
   * variants 0 and 4; for 2 or 3 the cast throws ClassCastException.
   */
  public ConstraintLayout getRootLayout() {
    switch (this.variant) {
      case 0:
      default:
        return (ConstraintLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      case 4:
        return (ConstraintLayout) rootView;
    }
  }

  public TransferSendPopupBinding(final ConstraintLayout rootView,
      final FrameLayout scrollContainer, final ImageView logoImage,
      final ShapeableImageView actionButton,
      final ShapeableImageView infoContainer,
      final ShapeableImageView labelOne, final TextView headerText,
      final TextView doYouText, final TextView nameText,
      final TextView referralText, final TextView extraText) {
    // In variant 0, the three ShapeableImageViews become flagImage, walletLogoImage and
    // userAvatarImage, and the five TextViews get the transaction-row names in parameter order.
    this.variant = 0;
    this.flagImage = actionButton;
    this.walletLogoImage = infoContainer;
    this.userAvatarImage = labelOne;
    this.initialsText = headerText;
    this.amountText = doYouText;
    this.dateText = nameText;
    this.transactionNameText = referralText;
    this.walletNameText = extraText;
    this.rootView = rootView;
    this.scrollContainer = scrollContainer;
    this.logoImage = logoImage;
    this.actionButton = actionButton;
    this.infoContainer = infoContainer;
    this.labelOne = labelOne;
    this.headerText = headerText;
    this.doYouText = doYouText;
    this.nameText = nameText;
    this.referralText = referralText;
    this.extraText = extraText;
  }

  public TransferSendPopupBinding(final NestedScrollView rootView,
      final MaterialButton scrollContainer, final CardView actionButton,
      final CardView infoContainer, final ImageView logoImage,
      final RecyclerView labelOne, final RecyclerView referralText,
      final RecyclerView extraText, final TextView headerText,
      final TextView doYouText, final TextView nameText) {
    // Variant 3 sets only the shared fields, so every alias field stays null.
    this.variant = 3;
    this.rootView = rootView;
    this.scrollContainer = scrollContainer;
    this.actionButton = actionButton;
    this.infoContainer = infoContainer;
    this.logoImage = logoImage;
    this.labelOne = labelOne;
    this.referralText = referralText;
    this.extraText = extraText;
    this.headerText = headerText;
    this.doYouText = doYouText;
    this.nameText = nameText;
  }

  public TransferSendPopupBinding(final ConstraintLayout rootView,
      final MaterialButton scrollContainer, final MaterialButton actionButton,
      final ConstraintLayout infoContainer, final ImageFilterView labelOne,
      final ImageView logoImage, final TextView headerText,
      final TextView doYouText, final TextView nameText,
      final TextView referralText, final TextView extraText) {
    // actionButton is exposed as both yesButton and confirmButton, and the ImageFilterView in
    // labelOne as closeButton; in the inflated popup the scrollContainer slot holds the btn_no
    // button.
    this.variant = 4;
    this.popupLayout = rootView;
    this.messageText = extraText;
    this.recipientText = nameText;
    this.questionText = doYouText;
    this.yesButton = actionButton;
    this.confirmButton = actionButton;
    this.closeButton = labelOne;
    this.rootView = rootView;
    this.scrollContainer = scrollContainer;
    this.actionButton = actionButton;
    this.infoContainer = infoContainer;
    this.labelOne = labelOne;
    this.logoImage = logoImage;
    this.headerText = headerText;
    this.doYouText = doYouText;
    this.nameText = nameText;
    this.referralText = referralText;
    this.extraText = extraText;
  }

  /**
   * Inflates transfer_send_popup, resolves ten required child views and returns a variant 4
   * binding built from them.
   */
  public static TransferSendPopupBinding inflate(
      final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.transfer_send_popup, null, false);
    // When attachToParent is true, throw null raises a NullPointerException before any lookup, so
    // callers must pass false.
    if (attachToParent) {
      // Attaching to a parent is not supported here.
      throw null;
    }
    // Declared outside the labeled block so that after any break it still holds the ID whose
    // lookup failed.
    int id;
    // Each nested step assigns id before its lookup, so a break leaves the first missing ID in
    // place; for example, if tv_name is absent, id equals R.id.tv_name when control reaches the
    // exception.
    MissingId: {
      id = R.id.btn_no;
      final MaterialButton btnNo;
      // findChildViewById searches the inflated root's descendants and returns null when no view
      // has this ID; the cast throws ClassCastException if the view found is of another type.
      btnNo = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (btnNo != null) {
        id = R.id.btn_yes;
        final MaterialButton btnYes;
        btnYes = (MaterialButton) ViewBindings.findChildViewById(root, id);
        if (btnYes != null) {
          id = R.id.info_container;
          final ConstraintLayout infoContainer;
          infoContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
          if (infoContainer != null) {
            id = R.id.iv_close;
            final ImageFilterView closeButton;
            closeButton = (ImageFilterView) ViewBindings.findChildViewById(root, id);
            if (closeButton != null) {
              id = R.id.iv_logo;
              final ImageView logoImage;
              logoImage = (ImageView) ViewBindings.findChildViewById(root, id);
              if (logoImage != null) {
                id = R.id.tv_amount;
                final TextView amountText;
                amountText = (TextView) ViewBindings.findChildViewById(root, id);
                if (amountText != null) {
                  id = R.id.tv_doyou;
                  final TextView doYouText;
                  doYouText = (TextView) ViewBindings.findChildViewById(root, id);
                  if (doYouText != null) {
                    id = R.id.tv_name;
                    final TextView nameText;
                    nameText = (TextView) ViewBindings.findChildViewById(root, id);
                    if (nameText != null) {
                      id = R.id.tv_referral;
                      final TextView referralText;
                      referralText = (TextView) ViewBindings.findChildViewById(root, id);
                      if (referralText != null) {
                        id = R.id.tv_title;
                        final TextView titleText;
                        titleText = (TextView) ViewBindings.findChildViewById(root, id);
                        if (titleText != null) {
                          // Argument order must match the variant 4 constructor: btn_no goes to
                          // scrollContainer, btn_yes to actionButton, iv_close to labelOne,
                          // tv_amount to headerText and tv_title to extraText.
                          return new TransferSendPopupBinding((ConstraintLayout) root, 
                              btnNo, btnYes, infoContainer, closeButton, logoImage, 
                              amountText, doYouText, nameText, referralText, titleText);
                        }
                        else {
                          // Each else branch skips the return and jumps to the shared failure
                          // path, with id still set to the ID just tried.
                          break MissingId;
                        }
                      }
                      else {
                        break MissingId;
                      }
                    }
                    else {
                      break MissingId;
                    }
                  }
                  else {
                    break MissingId;
                  }
                }
                else {
                  break MissingId;
                }
              }
              else {
                break MissingId;
              }
            }
            else {
              break MissingId;
            }
          }
          else {
            break MissingId;
          }
        }
        else {
          break MissingId;
        }
      }
      else {
        break MissingId;
      }
    }
    final String missingId;
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    missingId = root.getResources().getResourceName(id);
    // Reached whenever any required view is absent, so inflate never returns a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
