/*
 * Drives the purchase history screen's download dialog and filter popup from one click listener,
 * where the int action code picks what a click does. Code 0 builds the download-history dialog and
 * code 1 builds the filter popup. While wiring their controls, both create more instances of this
 * class: codes 2 and 3 for the dialog, codes 4 to 9 for the popup. Those clicks come back into
 * this same switch. Every branch reads or writes state on the PurchaseHistory fragment: the
 * dialog's range in minPrice and maxPrice, the popup's range in startDate and endDate, filterType,
 * and the views held in alertDialog, popupWindow and callback. Codes 4, 5, 8 and the default case
 * use popupWindow or callback, so they rely on code 1 having built the popup first.
 */
package app.ui2;


import android.os.Build;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartazo.R;
import com.gartazo.fragment.PurchaseHistory;

import app.config.ApiConfig;
import binding.DownloadHistoryBinding;
import app.binding.SettingsBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Each widget gets its own instance, so one object's behaviour is fixed at construction by its
 * action code and never changes.
 */
public final class PurchaseHistoryClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick. Codes 0 to 8 have their own cases, and any other value,
     * including the 9 used by the popup's close button, falls into the default case.
     */
    public final int action;
    /**
     * Fragment whose fields and views every branch reads and writes; the listener keeps no state
     * of its own beyond this reference and the code.
     */
    public final PurchaseHistory history;

    /**
     * Stores both values without checks; a null fragment shows up only later, when a click
     * dereferences it.
     */
    public PurchaseHistoryClickListener(PurchaseHistory purchaseHistory, int action) {
        this.action = action;
        this.history = purchaseHistory;
    }

    @Override
    public final void onClick(View view) {
        // Every case ends in a return or a throw, so no case falls through into the next one.
        switch (this.action) {
            case 0:
                PurchaseHistory purchaseHistory = this.history;
                int initialPage = PurchaseHistory.INITIAL_PAGE;
                // Inflated with no parent and attachToRoot false, so the view stays detached until
                // the dialog builder adopts it. Its root is cast to ConstraintLayout when the
                // binding is built.
                View inflate = purchaseHistory.getLayoutInflater().inflate(R.layout.dialog_download_history, null, false);
                // id is reassigned before each lookup, so if a lookup returns null and control
                // drops out of the nesting, id still names the view that was missing.
                int id = R.id.btn_submit;
                MaterialButton materialButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                if (materialButton != null) {
                    id = R.id.et_format;
                    MaterialAutoCompleteTextView materialAutoCompleteTextView = (MaterialAutoCompleteTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                    if (materialAutoCompleteTextView != null) {
                        id = R.id.et_from;
                        TextInputEditText textInputEditText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                        if (textInputEditText != null) {
                            id = R.id.et_to;
                            TextInputEditText textInputEditText2 = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                            if (textInputEditText2 != null) {
                                id = R.id.il_format;
                                TextInputLayout textInputLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                                if (textInputLayout != null) {
                                    id = R.id.il_from;
                                    TextInputLayout textInputLayout2 = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                                    if (textInputLayout2 != null) {
                                        id = R.id.il_to;
                                        TextInputLayout textInputLayout3 = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                                        if (textInputLayout3 != null) {
                                            id = R.id.iv_close;
                                            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                                            if (imageView != null) {
                                                id = R.id.tv_date_range;
                                                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                                                if (textView != null) {
                                                    id = R.id.tv_download_history;
                                                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                                                    if (textView2 != null) {
                                                        id = R.id.tv_format_title;
                                                        TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                                                        if (textView3 != null) {
                                                            id = R.id.tv_from;
                                                            TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                                                            if (textView4 != null) {
                                                                id = R.id.tv_to;
                                                                TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                                                                if (textView5 != null) {
                                                                    // Created only after all thirteen child views were
                                                                    // found non-null; the date click listeners below
                                                                    // receive this binding.
                                                                    DownloadHistoryBinding dialogBinding = new DownloadHistoryBinding((ConstraintLayout) inflate, materialButton, materialAutoCompleteTextView, textInputEditText, textInputEditText2, textInputLayout, textInputLayout2, textInputLayout3, imageView, textView, textView2, textView3, textView4, textView5);
                                                                    // Fills the format dropdown from the fragment's
                                                                    // exportFormats list in the platform's spinner
                                                                    // dropdown row layout. The same adapter goes to
                                                                    // PurchaseHistoryItemClickListener.
                                                                    ArrayAdapter arrayAdapter = new ArrayAdapter(purchaseHistory.requireContext(), android.R.layout.simple_spinner_dropdown_item, purchaseHistory.exportFormats);
                                                                    // Every label here follows one pattern: read the key
                                                                    // from the "LANG_Data" preference set, and if it
                                                                    // comes back as the empty string, use the bundled
                                                                    // string resource instead. When the preference is
                                                                    // non-empty, getPref is called a second time to get
                                                                    // the value that is shown.
                                                                    textView2.setText(purchaseHistory.languageStore.getPref("LANG_Data", "DOWNLOAD_HISTORY").equals("") ? purchaseHistory.getString(R.string.download_history) : purchaseHistory.languageStore.getPref("LANG_Data", "DOWNLOAD_HISTORY"));
                                                                    textView.setText(purchaseHistory.languageStore.getPref("LANG_Data", "DATE_RANGE").equals("") ? purchaseHistory.getString(R.string.date_range) : purchaseHistory.languageStore.getPref("LANG_Data", "DATE_RANGE"));
                                                                    // The From and To labels are also passed through
                                                                    // languageStore.toTitleCase, unlike the title,
                                                                    // date-range and format labels.
                                                                    textView4.setText(purchaseHistory.languageStore.toTitleCase(purchaseHistory.languageStore.getPref("LANG_Data", "FROM").equals("") ? purchaseHistory.getString(R.string.FROM) : purchaseHistory.languageStore.getPref("LANG_Data", "FROM")));
                                                                    textInputEditText.setHint(purchaseHistory.languageStore.getPref("LANG_Data", "CHOOSE_THE_DATE").equals("") ? purchaseHistory.getString(R.string.choose_the_date) : purchaseHistory.languageStore.getPref("LANG_Data", "CHOOSE_THE_DATE"));
                                                                    textView5.setText(purchaseHistory.languageStore.toTitleCase(purchaseHistory.languageStore.getPref("LANG_Data", "TO").equals("") ? purchaseHistory.getString(R.string.to) : purchaseHistory.languageStore.getPref("LANG_Data", "TO")));
                                                                    textInputEditText2.setHint(purchaseHistory.languageStore.getPref("LANG_Data", "CHOOSE_THE_DATE").equals("") ? purchaseHistory.getString(R.string.choose_the_date) : purchaseHistory.languageStore.getPref("LANG_Data", "CHOOSE_THE_DATE"));
                                                                    textView3.setText(purchaseHistory.languageStore.getPref("LANG_Data", "FILE_FORMAT").equals("") ? purchaseHistory.getString(R.string.file_format) : purchaseHistory.languageStore.getPref("LANG_Data", "FILE_FORMAT"));
                                                                    materialButton.setText(purchaseHistory.languageStore.getPref("LANG_Data", "DOWNLOAD").equals("") ? purchaseHistory.getString(R.string.download) : purchaseHistory.languageStore.getPref("LANG_Data", "DOWNLOAD"));
                                                                    materialAutoCompleteTextView.setAdapter(arrayAdapter);
                                                                    materialAutoCompleteTextView.setOnItemClickListener(new PurchaseHistoryItemClickListener(purchaseHistory, arrayAdapter));
                                                                    // With no key listener the date fields accept no
                                                                    // typed text. With focus disabled, the first tap
                                                                    // fires the click listener instead of only moving
                                                                    // focus into the field.
                                                                    textInputEditText.setKeyListener(null);
                                                                    textInputEditText2.setKeyListener(null);
                                                                    textInputEditText.setFocusable(false);
                                                                    textInputEditText2.setFocusable(false);
                                                                    // Taps on the from field go to
                                                                    // PurchaseHistoryDateClickListener with index 0 and
                                                                    // taps on the to field with index 1, each with the
                                                                    // dialog binding.
                                                                    textInputEditText.setOnClickListener(new PurchaseHistoryDateClickListener(purchaseHistory, dialogBinding, 0));
                                                                    textInputEditText2.setOnClickListener(new PurchaseHistoryDateClickListener(purchaseHistory, dialogBinding, 1));
                                                                    // The false argument sets the current exportFormat
                                                                    // without filtering, so showing the saved format
                                                                    // does not pop open the dropdown.
                                                                    materialAutoCompleteTextView.setText(purchaseHistory.exportFormat, false);
                                                                    // The close icon uses code 2, which clears minPrice
                                                                    // and maxPrice as well as dismissing the dialog.
                                                                    imageView.setOnClickListener(new PurchaseHistoryClickListener(purchaseHistory, 2));
                                                                    materialButton.setEnabled(true);
                                                                    // The Download button uses code 3, which checks the
                                                                    // range and storage permission before sending the
                                                                    // request.
                                                                    materialButton.setOnClickListener(new PurchaseHistoryClickListener(purchaseHistory, 3));
                                                                    com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(purchaseHistory.requireContext(), R.style.ThemeOverlay_MaterialAlertDialog_Rounded);
                                                                    // Non-cancelable means back presses and outside taps
                                                                    // do not dismiss the dialog, so the code 2 reset of
                                                                    // minPrice and maxPrice is not skipped that way.
                                                                    builder.setCancelable(false);
                                                                    builder.setView(dialogBinding.getRoot());
                                                                    // Kept on the fragment so that code 2, running from
                                                                    // a different listener instance, can find and
                                                                    // dismiss this dialog.
                                                                    purchaseHistory.alertDialog = builder.create();
                                                                    purchaseHistory.alertDialog.show();
                                                                    return;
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
                }
                // Reached only when some lookup returned null. The message carries the resource
                // name of the view in id, for example the tv_from entry if that one was missing.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
            // Opens the filter popup. A new view tree and binding are built on every open, and
            // nothing is built while one is already showing.
            case 1:
                PurchaseHistory purchaseHistory2 = this.history;
                PopupWindow popupWindow = purchaseHistory2.popupWindow;
                // Re-entry guard: when a popup exists and is showing, control skips to the plain
                // return below and the tap does nothing. A null or dismissed popup is rebuilt from
                // scratch.
                if (popupWindow == null || !popupWindow.isShowing()) {
                    // Inflated detached, like the dialog layout. Its root must be a
                    // MaterialCardView because it is cast to one below.
                    View inflate2 = purchaseHistory2.getLayoutInflater().inflate(R.layout.custom_purchase_history_filter, null, false);
                    int viewId = R.id.btn_apply;
                    MaterialButton materialButton2 = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, viewId);
                    if (materialButton2 != null) {
                        viewId = R.id.btn_close;
                        MaterialButton materialButton3 = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, viewId);
                        if (materialButton3 != null) {
                            viewId = R.id.et_from;
                            TextInputEditText textInputEditText3 = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, viewId);
                            if (textInputEditText3 != null) {
                                viewId = R.id.et_to;
                                TextInputEditText textInputEditText4 = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, viewId);
                                if (textInputEditText4 != null) {
                                    viewId = R.id.il_from;
                                    TextInputLayout textInputLayout4 = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, viewId);
                                    if (textInputLayout4 != null) {
                                        viewId = R.id.il_to;
                                        TextInputLayout textInputLayout5 = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, viewId);
                                        if (textInputLayout5 != null) {
                                            viewId = R.id.iv_calendar;
                                            ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, viewId);
                                            if (imageView2 != null) {
                                                viewId = R.id.rb_all;
                                                MaterialRadioButton materialRadioButton = (MaterialRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, viewId);
                                                if (materialRadioButton != null) {
                                                    viewId = R.id.rb_bronze;
                                                    MaterialRadioButton materialRadioButton2 = (MaterialRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, viewId);
                                                    if (materialRadioButton2 != null) {
                                                        viewId = R.id.rb_diamond;
                                                        MaterialRadioButton materialRadioButton3 = (MaterialRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, viewId);
                                                        if (materialRadioButton3 != null) {
                                                            viewId = R.id.rb_entry;
                                                            MaterialRadioButton materialRadioButton4 = (MaterialRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, viewId);
                                                            if (materialRadioButton4 != null) {
                                                                viewId = R.id.rb_gold;
                                                                MaterialRadioButton materialRadioButton5 = (MaterialRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, viewId);
                                                                if (materialRadioButton5 != null) {
                                                                    viewId = R.id.rb_miniwallet;
                                                                    MaterialRadioButton materialRadioButton6 = (MaterialRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, viewId);
                                                                    if (materialRadioButton6 != null) {
                                                                        viewId = R.id.rb_platinum;
                                                                        MaterialRadioButton materialRadioButton7 = (MaterialRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, viewId);
                                                                        if (materialRadioButton7 != null) {
                                                                            viewId = R.id.rb_silver;
                                                                            MaterialRadioButton materialRadioButton8 = (MaterialRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, viewId);
                                                                            if (materialRadioButton8 != null) {
                                                                                viewId = R.id.rg_type;
                                                                                RadioGroup radioGroup = (RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, viewId);
                                                                                if (radioGroup != null) {
                                                                                    viewId = R.id.tv_from;
                                                                                    TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, viewId);
                                                                                    if (textView6 != null) {
                                                                                        viewId = R.id.tv_package_title;
                                                                                        TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, viewId);
                                                                                        if (textView7 != null) {
                                                                                            viewId = R.id.tv_to;
                                                                                            TextView textView8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, viewId);
                                                                                            if (textView8 != null) {
                                                                                                // The root card is passed to SettingsBinding twice,
                                                                                                // once as the root view and once as the final
                                                                                                // argument.
                                                                                                MaterialCardView materialCardView = (MaterialCardView) inflate2;
                                                                                                // Stored as the fragment's callback; codes 4, 5 and
                                                                                                // 8 reach the popup's date fields, icons and radio
                                                                                                // buttons through it after this branch returns.
                                                                                                purchaseHistory2.callback = new SettingsBinding(materialCardView, materialButton2, materialButton3, textInputEditText3, textInputEditText4, textInputLayout4, textInputLayout5, imageView2, materialRadioButton, materialRadioButton2, materialRadioButton3, materialRadioButton4, materialRadioButton5, materialRadioButton6, materialRadioButton7, materialRadioButton8, radioGroup, textView6, textView7, textView8, materialCardView);
                                                                                                // The popup width copies the filter card's current
                                                                                                // width (zero if that card has not been laid out
                                                                                                // yet). Height -2 is WRAP_CONTENT, and the focusable
                                                                                                // flag passed here is turned off again before
                                                                                                // showing.
                                                                                                int width = ((MaterialCardView) purchaseHistory2.binding.filterCard).getWidth();
                                                                                                PopupWindow popupWindow2 = new PopupWindow((MaterialCardView) purchaseHistory2.callback.rootView, width, -2, true);
                                                                                                purchaseHistory2.popupWindow = popupWindow2;
                                                                                                // Same treatment as in the dialog: no typing into
                                                                                                // the date fields, and the first tap reaches their
                                                                                                // click listeners directly.
                                                                                                purchaseHistory2.callback.etFrom.setKeyListener(null);
                                                                                                purchaseHistory2.callback.etTo.setKeyListener(null);
                                                                                                purchaseHistory2.callback.etFrom.setFocusable(false);
                                                                                                purchaseHistory2.callback.etTo.setFocusable(false);
                                                                                                TextView toLabel = purchaseHistory2.callback.tvTo;
                                                                                                // Button, field and label texts use the same
                                                                                                // preference-then-resource fallback as the dialog;
                                                                                                // the To, From, Apply and Close texts are also
                                                                                                // title-cased.
                                                                                                toLabel.setText(purchaseHistory2.languageStore.toTitleCase(purchaseHistory2.languageStore.getPref("LANG_Data", "TO").equals("") ? purchaseHistory2.getString(R.string.to) : purchaseHistory2.languageStore.getPref("LANG_Data", "TO")));
                                                                                                TextView fromLabel = purchaseHistory2.callback.tvFrom;
                                                                                                fromLabel.setText(purchaseHistory2.languageStore.toTitleCase(purchaseHistory2.languageStore.getPref("LANG_Data", "FROM").equals("") ? purchaseHistory2.getString(R.string.from) : purchaseHistory2.languageStore.getPref("LANG_Data", "FROM")));
                                                                                                purchaseHistory2.callback.etTo.setHint(purchaseHistory2.languageStore.getPref("LANG_Data", "CHOOSE_THE_DATE").equals("") ? purchaseHistory2.getString(R.string.choose_the_date) : purchaseHistory2.languageStore.getPref("LANG_Data", "CHOOSE_THE_DATE"));
                                                                                                purchaseHistory2.callback.etFrom.setHint(purchaseHistory2.languageStore.getPref("LANG_Data", "CHOOSE_THE_DATE").equals("") ? purchaseHistory2.getString(R.string.choose_the_date) : purchaseHistory2.languageStore.getPref("LANG_Data", "CHOOSE_THE_DATE"));
                                                                                                Button applyButton = purchaseHistory2.callback.btnApply;
                                                                                                applyButton.setText(purchaseHistory2.languageStore.toTitleCase(purchaseHistory2.languageStore.getPref("LANG_Data", "APPLY").equals("") ? purchaseHistory2.getString(R.string.apply) : purchaseHistory2.languageStore.getPref("LANG_Data", "APPLY")));
                                                                                                Button closeButton = (MaterialButton) purchaseHistory2.callback.btnClose;
                                                                                                closeButton.setText(purchaseHistory2.languageStore.toTitleCase(purchaseHistory2.languageStore.getPref("LANG_Data", "CLOSE").equals("") ? purchaseHistory2.getString(R.string.close) : purchaseHistory2.languageStore.getPref("LANG_Data", "CLOSE")));
                                                                                                MaterialRadioButton materialRadioButton9 = (MaterialRadioButton) purchaseHistory2.callback.rbMiniwallet;
                                                                                                // The format "%ss %s" puts a literal 's' straight
                                                                                                // after the miniwallet string and before the space
                                                                                                // and the ONLY word. The other package buttons use
                                                                                                // "%s %s".
                                                                                                materialRadioButton9.setText(String.format("%ss %s", new Object[]{purchaseHistory2.getString(R.string.miniwallet), purchaseHistory2.languageStore.getPref("LANG_Data", "ONLY").equals("") ? purchaseHistory2.getString(R.string.only) : purchaseHistory2.languageStore.getPref("LANG_Data", "ONLY")}));
                                                                                                MaterialRadioButton materialRadioButton10 = (MaterialRadioButton) purchaseHistory2.callback.rbEntry;
                                                                                                materialRadioButton10.setText(String.format("%s %s", new Object[]{purchaseHistory2.getString(R.string.entry), purchaseHistory2.languageStore.getPref("LANG_Data", "ONLY").equals("") ? purchaseHistory2.getString(R.string.only) : purchaseHistory2.languageStore.getPref("LANG_Data", "ONLY")}));
                                                                                                MaterialRadioButton materialRadioButton11 = (MaterialRadioButton) purchaseHistory2.callback.rbBronze;
                                                                                                materialRadioButton11.setText(String.format("%s %s", new Object[]{purchaseHistory2.getString(R.string.bronze), purchaseHistory2.languageStore.getPref("LANG_Data", "ONLY").equals("") ? purchaseHistory2.getString(R.string.only) : purchaseHistory2.languageStore.getPref("LANG_Data", "ONLY")}));
                                                                                                MaterialRadioButton materialRadioButton12 = (MaterialRadioButton) purchaseHistory2.callback.rbSilver;
                                                                                                materialRadioButton12.setText(String.format("%s %s", new Object[]{purchaseHistory2.getString(R.string.silver), purchaseHistory2.languageStore.getPref("LANG_Data", "ONLY").equals("") ? purchaseHistory2.getString(R.string.only) : purchaseHistory2.languageStore.getPref("LANG_Data", "ONLY")}));
                                                                                                MaterialRadioButton materialRadioButton13 = (MaterialRadioButton) purchaseHistory2.callback.rbGold;
                                                                                                materialRadioButton13.setText(String.format("%s %s", new Object[]{purchaseHistory2.getString(R.string.gold), purchaseHistory2.languageStore.getPref("LANG_Data", "ONLY").equals("") ? purchaseHistory2.getString(R.string.only) : purchaseHistory2.languageStore.getPref("LANG_Data", "ONLY")}));
                                                                                                MaterialRadioButton materialRadioButton14 = (MaterialRadioButton) purchaseHistory2.callback.rbPlatinum;
                                                                                                materialRadioButton14.setText(String.format("%s %s", new Object[]{purchaseHistory2.getString(R.string.platinum), purchaseHistory2.languageStore.getPref("LANG_Data", "ONLY").equals("") ? purchaseHistory2.getString(R.string.only) : purchaseHistory2.languageStore.getPref("LANG_Data", "ONLY")}));
                                                                                                MaterialRadioButton materialRadioButton15 = (MaterialRadioButton) purchaseHistory2.callback.rbDiamond;
                                                                                                materialRadioButton15.setText(String.format("%s %s", new Object[]{purchaseHistory2.getString(R.string.diamond), purchaseHistory2.languageStore.getPref("LANG_Data", "ONLY").equals("") ? purchaseHistory2.getString(R.string.only) : purchaseHistory2.languageStore.getPref("LANG_Data", "ONLY")}));
                                                                                                MaterialRadioButton materialRadioButton16 = (MaterialRadioButton) purchaseHistory2.callback.rbAll;
                                                                                                // The show-all button takes only the SHOW_ALL text,
                                                                                                // without the ONLY suffix the package buttons get.
                                                                                                materialRadioButton16.setText(purchaseHistory2.languageStore.getPref("LANG_Data", "SHOW_ALL").equals("") ? purchaseHistory2.getString(R.string.show_all) : purchaseHistory2.languageStore.getPref("LANG_Data", "SHOW_ALL"));
                                                                                                // Zero marks a date as not chosen. A set date, in
                                                                                                // epoch milliseconds, is shown as "dd MMM yyyy" in
                                                                                                // the device locale, and the end icon becomes
                                                                                                // ic_purchase_cal; codes 4 and 5 undo both.
                                                                                                long start = purchaseHistory2.startDate;
                                                                                                if (start != 0) {
                                                                                                    purchaseHistory2.callback.etFrom.setText(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date(start)));
                                                                                                    purchaseHistory2.callback.ilFrom.setEndIconDrawable(R.drawable.ic_purchase_cal);
                                                                                                }
                                                                                                long end = purchaseHistory2.endDate;
                                                                                                if (end != 0) {
                                                                                                    purchaseHistory2.callback.etTo.setText(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date(end)));
                                                                                                    purchaseHistory2.callback.ilTo.setEndIconDrawable(R.drawable.ic_purchase_cal);
                                                                                                }
                                                                                                String type = purchaseHistory2.filterType;
                                                                                                // A null filterType throws a NullPointerException
                                                                                                // here, before the string switch, and the popup is
                                                                                                // not shown.
                                                                                                Objects.requireNonNull(type);
                                                                                                // Restores the radio selection from the stored
                                                                                                // filterType so the popup reopens with the last
                                                                                                // choice checked.
                                                                                                switch (type) {
                                                                                                    case "DIAMOND":
                                                                                                        materialRadioButton15.setChecked(true);
                                                                                                        break;
                                                                                                    case "SILVER":
                                                                                                        materialRadioButton12.setChecked(true);
                                                                                                        break;
                                                                                                    case "PLATINUM":
                                                                                                        materialRadioButton14.setChecked(true);
                                                                                                        break;
                                                                                                    // The stored value "FREE" checks the miniwallet
                                                                                                    // button, not a button with a matching name.
                                                                                                    case "FREE":
                                                                                                        materialRadioButton9.setChecked(true);
                                                                                                        break;
                                                                                                    case "GOLD":
                                                                                                        materialRadioButton13.setChecked(true);
                                                                                                        break;
                                                                                                    case "ENTRY":
                                                                                                        materialRadioButton10.setChecked(true);
                                                                                                        break;
                                                                                                    case "BRONZE":
                                                                                                        materialRadioButton11.setChecked(true);
                                                                                                        break;
                                                                                                    // "ALL", and any value not listed above, checks the
                                                                                                    // show-all button.
                                                                                                    default:
                                                                                                        materialRadioButton16.setChecked(true);
                                                                                                        break;
                                                                                                }
                                                                                                // End icons and field taps get separate codes. The
                                                                                                // to field's icon uses 4 and the from field's icon
                                                                                                // uses 5, and both clear a set date before they
                                                                                                // would open a picker. Taps on the from and to text
                                                                                                // use 6 and 7, which go straight to a picker.
                                                                                                purchaseHistory2.callback.ilTo.setEndIconOnClickListener(new PurchaseHistoryClickListener(purchaseHistory2, 4));
                                                                                                purchaseHistory2.callback.ilFrom.setEndIconOnClickListener(new PurchaseHistoryClickListener(purchaseHistory2, 5));
                                                                                                purchaseHistory2.callback.etFrom.setOnClickListener(new PurchaseHistoryClickListener(purchaseHistory2, 6));
                                                                                                purchaseHistory2.callback.etTo.setOnClickListener(new PurchaseHistoryClickListener(purchaseHistory2, 7));
                                                                                                // Apply runs code 8, and radio changes go to
                                                                                                // PackageTypeCheckListener, which is built with the
                                                                                                // fragment as well.
                                                                                                applyButton.setOnClickListener(new PurchaseHistoryClickListener(purchaseHistory2, 8));
                                                                                                ((RadioGroup) purchaseHistory2.callback.rgType).setOnCheckedChangeListener(new PackageTypeCheckListener(purchaseHistory2));
                                                                                                // Close uses code 9, which has no case of its own
                                                                                                // and so runs the default branch.
                                                                                                closeButton.setOnClickListener(new PurchaseHistoryClickListener(purchaseHistory2, 9));
                                                                                                // The popup heading copies whatever summary the
                                                                                                // screen's filterText currently shows, which code 8
                                                                                                // writes after each apply.
                                                                                                purchaseHistory2.callback.tvPackageTitle.setText(purchaseHistory2.binding.filterText.getText().toString());
                                                                                                // Overrides the focusable flag given to the
                                                                                                // constructor before the popup is shown. With
                                                                                                // outside touches disabled, the popup is left
                                                                                                // through Apply (code 8) or Close (default).
                                                                                                purchaseHistory2.popupWindow.setFocusable(false);
                                                                                                purchaseHistory2.popupWindow.setOutsideTouchable(false);
                                                                                                // Overlap lets the popup cover the filter card
                                                                                                // instead of opening below it. Gravity 17 is
                                                                                                // Gravity.CENTER, with both offsets zero.
                                                                                                androidx.core.widget.PopupWindowCompat.setOverlapAnchor(purchaseHistory2.popupWindow, true);
                                                                                                androidx.core.widget.PopupWindowCompat.showAsDropDown(purchaseHistory2.popupWindow, (MaterialCardView) purchaseHistory2.binding.cvFilter, 0, 0, 17);
                                                                                                return;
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
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a lookup failed; viewId holds the ID of that missing view,
                    // as in the dialog branch.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(viewId)));
                }
                // Reached when the guard found a popup already showing.
                return;
            // Close icon of the download dialog.
            case 2:
                PurchaseHistory purchaseHistory3 = this.history;
                // Clears the dialog's range so a later open starts with no dates; code 0 does not
                // reset these fields itself.
                purchaseHistory3.minPrice = 0;
                purchaseHistory3.maxPrice = 0;
                // The dialog is dismissed only if code 0 has created one.
                androidx.appcompat.app.AlertDialog appDialog = purchaseHistory3.alertDialog;
                if (appDialog != null) {
                    appDialog.dismiss();
                    return;
                }
                return;
            // Download button: checks the chosen range, then storage permission, then sends the
            // request.
            case 3:
                PurchaseHistory purchaseHistory4 = this.history;
                // Zero in either field means that side of the range is missing. Toast duration 1
                // is Toast.LENGTH_LONG. The permission check after this applies only below API 29,
                // where -1 is PERMISSION_DENIED; on API 29 and up the request is sent without it.
                if (purchaseHistory4.minPrice == 0 || purchaseHistory4.maxPrice == 0) {
                    Toast.makeText(purchaseHistory4.requireContext(), "Please Select Date", 1).show();
                    return;
                } else if (Build.VERSION.SDK_INT < 29 && androidx.core.content.ContextCompat.checkSelfPermission(purchaseHistory4.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == -1) {
                    // With no host, shouldShowRequestPermissionRationale returns false and the
                    // flow goes straight to the permission launcher.
                    boolean showRationale = purchaseHistory4.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
                    // When a rationale is due, this explanation dialog is shown instead of the
                    // system prompt.
                    if (showRationale) {
                        androidx.appcompat.app.AlertDialog.Builder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(purchaseHistory4.requireContext(), R.style.MaterialAlertDialog_Rounded);
                        builder.setTitle("Permission Needed");
                        builder.setMessage("We Need Storage Permission to download and save your purchase history");
                        // GRANT hands off to SettingsDialogClickListener with code 0. DENY has no
                        // listener, so it only closes the dialog.
                        builder.setPositiveButton("GRANT", new SettingsDialogClickListener(purchaseHistory4, 0));
                        builder.setNegativeButton("DENY", null);
                        builder.show();
                        return;
                    }
                    // No rationale needed: the fragment's registered launcher shows the system
                    // permission prompt, and this branch returns without sending a request.
                    purchaseHistory4.storagePermissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                    return;
                } else {
                    // The loading state is turned on before the request is queued.
                    purchaseHistory4.showLoading(true);
                    // Method 0 is Volley's GET. Range and format go in as unencoded query
                    // parameters, e.g. minPrice 100 and maxPrice 200 give
                    // "?start=100&end=200&type=" followed by exportFormat. Responses go to
                    // PurchaseHistoryListener2 instances with codes 5 and 6.
                    Request purchaseHistoryRequest = new PurchaseHistoryRequest(purchaseHistory4, 0, ApiConfig.DOWNLOAD_HISTORY_URL + "?start=" + purchaseHistory4.minPrice + "&end=" + purchaseHistory4.maxPrice + "&type=" + purchaseHistory4.exportFormat, new PurchaseHistoryListener2(purchaseHistory4, 5), new PurchaseHistoryListener2(purchaseHistory4, 6));
                    // A 30000 ms timeout with one retry. With a backoff multiplier of 1.0, Volley
                    // adds 30000 × 1.0 on the retry, so the second attempt gets 60000 ms.
                    purchaseHistoryRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
                    // Volley runs the request off the main thread; onClick returns right away.
                    purchaseHistory4.requestQueue.add(purchaseHistoryRequest);
                    return;
                }
            // End icon of the popup's to field: the first tap on a set date clears it, and a tap
            // with no date opens a picker.
            case 4:
                PurchaseHistory purchaseHistory5 = this.history;
                // Example: with endDate set, a tap sets it to 0, swaps the icon back to the
                // spinner drawable and empties the field, then returns without opening a picker.
                // The next tap, with endDate at 0, calls showStartDatePicker.
                if (purchaseHistory5.endDate != 0) {
                    purchaseHistory5.endDate = 0;
                    purchaseHistory5.callback.ilTo.setEndIconDrawable(R.drawable.spinner);
                    purchaseHistory5.callback.etTo.getText().clear();
                    return;
                }
                purchaseHistory5.showStartDatePicker();
                return;
            // End icon of the popup's from field, with the same clear-or-open toggle based on
            // startDate.
            case 5:
                PurchaseHistory purchaseHistory6 = this.history;
                if (purchaseHistory6.startDate != 0) {
                    purchaseHistory6.startDate = 0;
                    purchaseHistory6.callback.ilFrom.setEndIconDrawable(R.drawable.spinner);
                    purchaseHistory6.callback.etFrom.getText().clear();
                    return;
                }
                // With no start date set, this icon opens showDateRangePicker.
                purchaseHistory6.showDateRangePicker();
                return;
            // Tap on the from text: opens showDateRangePicker whether or not a date is already
            // set.
            case 6:
                int page = PurchaseHistory.INITIAL_PAGE;
                this.history.showDateRangePicker();
                return;
            // Tap on the to text: opens showStartDatePicker whether or not a date is already set.
            case 7:
                int firstPage = PurchaseHistory.INITIAL_PAGE;
                this.history.showStartDatePicker();
                return;
            // Apply: checks the range, closes the popup, writes the summary line and reloads the
            // list.
            case 8:
                PurchaseHistory purchaseHistory7 = this.history;
                long selectedStart = purchaseHistory7.startDate;
                // Exactly one date set fails, and the toast names the missing side. Both dates set
                // or both zero pass through.
                if (selectedStart != 0 && purchaseHistory7.endDate == 0) {
                    Toast.makeText(purchaseHistory7.requireContext(), "Please Select To Date", 1).show();
                    return;
                } else if (selectedStart == 0 && purchaseHistory7.endDate != 0) {
                    Toast.makeText(purchaseHistory7.requireContext(), "Please Select From Date", 1).show();
                    return;
                } else {
                    // The popup is closed before the summary is written and the fetch is started.
                    purchaseHistory7.popupWindow.dismiss();
                    // The summary uses a two-digit year, unlike the "dd MMM yyyy" shown in the
                    // popup's fields.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yy", Locale.getDefault());
                    String summary;
                    // "ALL" gives the localized ALL_PACKAGES text. Otherwise, if the miniwallet
                    // button is checked, the fixed text "SG" is used; anything else is filterType
                    // passed through toTitleCase.
                    if (purchaseHistory7.filterType.equals("ALL")) {
                        summary = purchaseHistory7.languageStore.getLocalizedString("ALL_PACKAGES", R.string.all_packages);
                    } else if (((MaterialRadioButton) purchaseHistory7.callback.rbMiniwallet).isChecked()) {
                        summary = "SG";
                    } else {
                        summary = purchaseHistory7.languageStore.toTitleCase(purchaseHistory7.filterType);
                    }
                    // Validation leaves two cases. Both zero gives "<ALL_TIME text>, <summary>".
                    // Both set gives, for example, "01 Jan 24 - 31 Jan 24, <summary>".
                    if (purchaseHistory7.startDate == 0 && purchaseHistory7.endDate == 0) {
                        purchaseHistory7.binding.filterText.setText(String.format("%s, %s", new Object[]{purchaseHistory7.languageStore.getLocalizedString("ALL_TIME", R.string.all_time), summary}));
                    } else {
                        purchaseHistory7.binding.filterText.setText(String.format("%s - %s, %s", new Object[]{simpleDateFormat.format(new Date(purchaseHistory7.startDate)), simpleDateFormat.format(new Date(purchaseHistory7.endDate)), summary}));
                    }
                    // Reloads with the current sort order and sort field, the new dates and
                    // filterType, and 0 as the final argument.
                    purchaseHistory7.fetchPurchaseHistory(purchaseHistory7.sortOrder, purchaseHistory7.sortBy, purchaseHistory7.startDate, purchaseHistory7.endDate, purchaseHistory7.filterType, 0);
                    return;
                }
            // Runs for Close (code 9) and any other code. It dismisses the popup without the apply
            // step, so date clears made by codes 4 and 5 stay on the fragment.
            default:
                this.history.popupWindow.dismiss();
                return;
        }
    }
}
