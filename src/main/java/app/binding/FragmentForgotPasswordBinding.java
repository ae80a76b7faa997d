/*
 * Finds and holds the views of the forgot-password screen. inflate builds the layout without
 * attaching it, attaches it only on request, then passes the root to bind. bind looks up each
 * required child view by id in a fixed order, stopping at the first absent one and throwing with
 * that id's resource name. On success the constructor hands the form views to the BalanceBinding
 * superclass. It then stores every view under its layout name, several of them also under the
 * names the listeners read.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartazo.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds fragment_forgot_password: an email field or a country code plus phone field, chosen by
 * the reset type, and a submit button. It is also a BalanceBinding (its forgot-password form), as
 * the click and focus listeners read the fragment's binding under that name.
 */
public final class FragmentForgotPasswordBinding extends BalanceBinding implements ViewBinding {
  /**
   * Public here and also passed to the superclass as its first argument, so both layers point at
   * the same root.
   */
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final MaterialButton btnSubmit;
  @NonNull
  public final ConstraintLayout countryContainer;
  @NonNull
  public final TextInputEditText etEmail;
  @NonNull
  public final TextInputEditText etPhoneNumber;
  @NonNull
  public final ImageFilterView ivFlag;
  @NonNull
  public final ImageView ivLanguage;
  @NonNull
  public final ImageView ivLocation;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final TextInputLayout tilEmail;
  @NonNull
  public final TextInputLayout tilPhoneNumber;
  @NonNull
  public final MaterialToolbar toolbar;
  @NonNull
  public final TextView tvCountryCode;
  @NonNull
  public final TextView tvError;
  @NonNull
  public final TextView tvPrivacyPolicy;
  @NonNull
  public final TextView tvRegister;
  @NonNull
  public final TextView tvSubtitle;
  @NonNull
  public final TextView tvTitle;
  // Other names the observer and listeners use for the same views.
  public final TextInputEditText emailInput;
  public final TextInputLayout emailLayout;
  public final TextInputEditText mobileInput;
  public final TextInputLayout mobileLayout;
  public final TextView dialCodeText;
  public final ImageView countryIcon;
  public final ImageFilterView flagImage;
  /**
   * mobileErrorText and tvEmailError are both tvError. One TextView serves the error of whichever
   * field is in use, so text set under one name replaces what the other name showed.
   */
  public final TextView mobileErrorText;
  public final TextView tvEmailError;

  public FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull ConstraintLayout countryContainer,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etPhoneNumber,
      @NonNull ImageFilterView ivFlag, @NonNull ImageView ivLanguage, @NonNull ImageView ivLocation,
      @NonNull ProgressBar progressBar, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilPhoneNumber, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvCountryCode, @NonNull TextView tvError, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvRegister, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    // The superclass receives tvError twice, filling both of its error slots with one view.
    // tvCountryCode and the two tvError slots are all TextViews, so swapping them would compile
    // but wire the form wrongly.
    super(rootView, countryContainer, etEmail, etPhoneNumber, ivLocation, tilEmail, tilPhoneNumber,
        tvCountryCode, tvError, tvError);
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.countryContainer = countryContainer;
    this.etEmail = etEmail;
    this.etPhoneNumber = etPhoneNumber;
    this.ivFlag = ivFlag;
    this.ivLanguage = ivLanguage;
    this.ivLocation = ivLocation;
    this.progressBar = progressBar;
    this.tilEmail = tilEmail;
    this.tilPhoneNumber = tilPhoneNumber;
    this.toolbar = toolbar;
    this.tvCountryCode = tvCountryCode;
    this.tvError = tvError;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegister = tvRegister;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.emailInput = etEmail;
    this.emailLayout = tilEmail;
    this.mobileInput = etPhoneNumber;
    this.mobileLayout = tilPhoneNumber;
    this.dialCodeText = tvCountryCode;
    this.countryIcon = ivLocation;
    this.flagImage = ivFlag;
    this.mobileErrorText = tvError;
    this.tvEmailError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    // With attachToParent true the parent must be non-null, because it is dereferenced here; with
    // false a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    // Each failed lookup breaks out of this block, skipping construction and falling through to
    // the exception. The first missing view is reported, so a layout lacking both et_email and
    // tv_title names et_email.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById returns null when no descendant has the id. The result is cast to the
      // local variable's type, so a view of a different class fails with ClassCastException rather
      // than null.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }
      id = R.id.country_container;
      ConstraintLayout countryContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryContainer == null) {
        break missingId;
      }
      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }
      id = R.id.et_phone_number;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }
      id = R.id.iv_flag;
      ImageFilterView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }
      id = R.id.iv_language;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }
      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }
      id = R.id.til_phone_number;
      TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }
      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }
      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }
      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }
      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The cast expects a ConstraintLayout root; any other root class throws ClassCastException
      // here, after all the lookups have succeeded.
      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, btnSubmit,
          countryContainer, etEmail, etPhoneNumber, ivFlag, ivLanguage, ivLocation, progressBar,
          tilEmail, tilPhoneNumber, toolbar, tvCountryCode, tvError, tvPrivacyPolicy, tvRegister,
          tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
