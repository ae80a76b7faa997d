/*
 * Holds direct references to the dialog's views as fields, so callers do not have to look each
 * view up. The constructor only stores what it is given, and getRoot returns the ConstraintLayout
 * that hosts these views. Every reference is final, so a binding stays tied to the one inflated
 * dialog it was built for.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of dialog_download_history: the export dialog of the purchase history (date range
 * and file format).
 */
public final class DownloadHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final MaterialButton btnSubmit;
  /**
   * The format field is a MaterialAutoCompleteTextView, which can offer a list of choices. The two
   * date fields are plain TextInputEditText.
   */
  @NonNull
  public final MaterialAutoCompleteTextView etFormat;
  /** et_from: the start of the date range. */
  @NonNull
  public final TextInputEditText startDateInput;
  /** et_to: the end of the date range. */
  @NonNull
  public final TextInputEditText endDateInput;
  /**
   * ilFormat, ilFrom and ilTo are TextInputLayout containers, held apart from the input views
   * themselves.
   */
  @NonNull
  public final TextInputLayout ilFormat;
  @NonNull
  public final TextInputLayout ilFrom;
  @NonNull
  public final TextInputLayout ilTo;
  /**
   * ivClose is the only ImageView in the binding.
   */
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final TextView tvDateRange;
  @NonNull
  public final TextView tvDownloadHistory;
  @NonNull
  public final TextView tvFormatTitle;
  @NonNull
  public final TextView tvFrom;
  @NonNull
  public final TextView tvTo;

  public DownloadHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSubmit,
      @NonNull MaterialAutoCompleteTextView etFormat, @NonNull TextInputEditText startDateInput,
      @NonNull TextInputEditText endDateInput, @NonNull TextInputLayout ilFormat, @NonNull TextInputLayout ilFrom,
      @NonNull TextInputLayout ilTo, @NonNull ImageView ivClose, @NonNull TextView tvDateRange,
      @NonNull TextView tvDownloadHistory, @NonNull TextView tvFormatTitle, @NonNull TextView tvFrom,
      @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etFormat = etFormat;
    this.startDateInput = startDateInput;
    this.endDateInput = endDateInput;
    this.ilFormat = ilFormat;
    this.ilFrom = ilFrom;
    this.ilTo = ilTo;
    this.ivClose = ivClose;
    this.tvDateRange = tvDateRange;
    this.tvDownloadHistory = tvDownloadHistory;
    this.tvFormatTitle = tvFormatTitle;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed as the first constructor argument.
    return rootView;
  }
}
