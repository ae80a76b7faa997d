/*
 * Shows a paged purchase history screen that loads rows from the server with Volley, lets the user
 * sort and pick dates, and saves an exported file to Downloads. onCreateView builds the view
 * binding, resets the sort, filter and date fields, localizes the labels and requests page 0.
 * Listener objects created with an integer code (PurchaseHistoryListener2,
 * PurchaseDatePickerListener, PurchaseHistoryClickListener, ResponseHandler) hold this fragment
 * and call back into its public fields and methods. A saved export reaches the user only through
 * showDownloadNotification, which openDownloadedFile calls after writing the bytes.
 */
package com.gartazo.fragment;


import timber.log.Timber;

import androidx.fragment.app.FragmentTransaction;

import androidx.viewbinding.ViewBindings;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.gartazo.R;
import com.gartazo.models.PurchaseHistoryModel;

import app.ui.PurchaseHistoryAdapter;
import app.ui.SortItemAdapter;
import app.binding.FragmentSuperBinding;
import app.binding.SettingsBinding;
import app.team.callbacks.ResponseHandler;
import app.core.AppUtil;
import app.ui2.HiltPurchaseFragmentBase;
import app.ui2.ProgressDialogFragment;
import app.ui2.PurchaseDatePickerListener;
import app.ui2.PurchaseHistoryClickListener;
import app.ui2.PurchaseHistoryItemClickListener;
import app.ui2.PurchaseHistoryListener2;

import androidx.core.app.NotificationCompat.Builder;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.navigation.ui.NavigationUI;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import app.config.ApiConfig;

/**
 * Its state is kept in public fields so that the listener classes given `this` can read and change
 * it between requests.
 */
public class PurchaseHistory extends HiltPurchaseFragmentBase {

    public LinearLayoutManager layoutManager;
    public PurchaseHistoryAdapter dataSource;
    public RequestQueue requestQueue;
    /**
     * Both dates are epoch milliseconds, and 0 means no date chosen; showDateRangePicker checks
     * endDate for 0 before using it as a bound.
     */
    public long startDate;
    public long endDate;
    public long minPrice;
    public long maxPrice;
    /**
     * These defaults are the same values onCreateView assigns again, so every new view starts as
     * newest first by id with every type.
     */
    public String sortOrder = "desc";
    public String sortBy = "id";
    public String filterType = "ALL";
    /**
     * Pages are numbered from 0, and a request for page 0 resets currentPage and shows the
     * progress dialog.
     */
    public static final int INITIAL_PAGE = 0;
    public int currentPage = INITIAL_PAGE;
    public androidx.appcompat.app.AlertDialog alertDialog;
    public Activity activity;
    public PopupWindow popupWindow;
    public FragmentSuperBinding binding;
    public AppUtil languageStore;
    public SettingsBinding callback;

    /**
     * There is only one format, so exportFormat can only ever hold "EXCEL" unless other code sets
     * it.
     */
    public final String[] exportFormats = new String[]{"EXCEL"};
    public String exportFormat = "EXCEL";

    /**
     * The field is final, so the loaded rows can only be changed in place and never swapped for a
     * new list.
     */
    public final List<PurchaseHistoryModel> purchaseHistoryList = new ArrayList<>();
    /**
     * This is registered while the fields are initialized because an activity result launcher must
     * be registered before the fragment is created; registering it later, for example from a click
     * handler, throws.
     */
    public final androidx.activity.result.ActivityResultLauncher<String> storagePermissionLauncher = registerForActivityResult(new RequestPermission(),
            new PurchaseHistoryListener2(this, 0));
    /** The same launcher, under the name the row click listener uses. */
    public final androidx.activity.result.ActivityResultLauncher<String> permissionLauncher = storagePermissionLauncher;

    /**
     * The MIME type comes from the name alone: "History.XLSX" becomes "history.xlsx", which
     * contains "xlsx", so it is opened as a spreadsheet, while any other name is treated as PDF.
     * The bytes are written to the shared Downloads folder, through MediaStore on Android 10 and
     * later or as a plain file before that, and a read-granting view intent is built for a
     * notification. On failure the error is only logged and no notification is shown.
     */
    public final void openDownloadedFile(String excelInBase64, String fileName) {

        // excelInBase64 holds the file content, fileName decides the mime type
        Uri uri;
        Intent intent = new Intent(Intent.ACTION_VIEW);

        String mediaType = fileName.toLowerCase().contains("xlsx") ? "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" : "application/pdf";

        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                ContentResolver contentResolver = requireContext().getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, mediaType);
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);

                // insert may return null when the row cannot be created, so the write below then
                // fails, and the catch blocks at the end log that failure.
                uri = contentResolver.insert(MediaStore.Files.getContentUri("external_primary"), values);

                try (OutputStream outputStream = contentResolver.openOutputStream(uri)) {
                    // Base64.DEFAULT is the flag value 0, so this decode matches the one in the
                    // pre-Q branch.
                    outputStream.write(Base64.decode(excelInBase64, Base64.DEFAULT));
                    outputStream.close();
                }
                intent.setDataAndType(uri, mediaType);

            } else {
                File downloadsDir = new File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName
                );
                // createNewFile returns false when a file with that name already exists, and the
                // write still goes ahead because FileOutputStream truncates and overwrites the
                // existing file.
                boolean isDirsCreated = downloadsDir.createNewFile();
                if (!isDirsCreated) Timber.w("Directory not created");

                byte[] pdfAsBytes = Base64.decode(excelInBase64, 0);

                OutputStream os = new FileOutputStream(downloadsDir);
                os.write(pdfAsBytes);
                os.close();

                // The authority string must match the FileProvider declared in the app manifest,
                // and the file must lie under a path that provider shares, otherwise getUriForFile
                // throws IllegalArgumentException.
                uri = FileProvider.getUriForFile(requireContext(), "com.gartazo.provider", downloadsDir);
                intent.setDataAndType(uri, mediaType);
            }

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // When no installed app can open this type, the intent is replaced with the system
            // Downloads list. The replacement carries neither the URI nor the grant flag.
            if (intent.resolveActivity(requireContext().getPackageManager()) == null)
                intent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);

            showDownloadNotification(intent);

        } catch (FileNotFoundException e) {
            Timber.e(e, "createFile: ");
        } catch (IOException e) {
            Timber.e(e, "createFile: ");
        } catch (NullPointerException e) {
            Timber.e(e, "createFile: ");
        }
    }

    /**
     * Page 0 resets the paging counter and shows the blocking progress dialog, while later pages
     * load without it. The parameters are appended unencoded. With the defaults from onCreateView
     * the URL ends in "?sort=desc&orderBy=id&start=0&end=0&type=null&pageNo=0&limit=10", because
     * StringBuilder writes a null String as "null". Every page asks for 10 rows.
     */
    public final void fetchPurchaseHistory(String sortOrder, String sortBy, long startDate, long endDate, String filterType, int pageNo) {
        if (pageNo == INITIAL_PAGE) {
            currentPage = INITIAL_PAGE;
            showLoading(true);
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ApiConfig.PURCHASE_HISTORY_URL)
                .append("?sort=").append(sortOrder)
                .append("&orderBy=").append(sortBy)
                .append("&start=").append(startDate)
                .append("&end=").append(endDate)
                .append("&type=").append(filterType)
                .append("&pageNo=").append(pageNo)
                .append("&limit=").append(10);

        Timber.d("purchaseHistoryRequest: %s", stringBuilder);

        // The success handler is given pageNo so that it can tell a first page from a later one,
        // and the error listener is PurchaseHistoryListener2 with code 3.
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.GET, stringBuilder.toString(),

                new ResponseHandler(this, pageNo),
                new PurchaseHistoryListener2(this, 3)) {
            // Headers are fetched from languageStore each time Volley builds the request, so
            // changes made after enqueueing are still sent.
            @Override
            public Map<String, String> getHeaders() {
                return languageStore.getApiHeaders();
            }
        };
        // The timeout is 30 seconds, with Volley's default single retry and a backoff multiplier
        // of 1, so a slow server can hold the request for about a minute before the error listener
        // runs.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * On Android 8 and later the "Download History" channel is created on every call, and creating
     * an existing channel id again does not add a second channel. Notification id 101 is fixed, so
     * each new download replaces the previous notification.
     */
    public final void showDownloadNotification(Intent intent) {
        NotificationManager notificationManager = (NotificationManager) requireContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel("Download History", "Download History", NotificationManager.IMPORTANCE_HIGH));
        }
        PendingIntent actionIntent;
        // From API 23 on, the pending intent is immutable. Before that, FLAG_UPDATE_CURRENT makes
        // an existing pending intent with request code 0 and a matching intent take the new
        // extras.
        actionIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.getActivity(requireContext(),
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getActivity(requireContext(),
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);


        Builder builder = new Builder(requireContext(), "Download History");
        builder.setContentText("Downloaded Successfully");
        builder.setAutoCancel(true);
        // The drawable must be a bitmap resource, since a vector or other drawable type makes this
        // cast throw ClassCastException.
        builder.setLargeIcon(((BitmapDrawable) androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.notific)).getBitmap());
        builder.setSmallIcon(R.mipmap.mynottt);
        builder.setContentTitle("Tap here to open.");
        builder.setContentIntent(actionIntent);
        // Priority 1 is NotificationCompat.PRIORITY_HIGH, which counts on devices below Android 8;
        // on newer ones the channel importance applies.
        builder.setPriority(1);
        Notification notification = builder.build();
        notificationManager.notify(101, notification);
    }

    /**
     * Opens a single-date picker, preset to today, where days after endDate are disabled, or days
     * after today when endDate is 0. The chosen value goes to PurchaseDatePickerListener with code
     * 0.
     */
    public final void showDateRangePicker() {
        // Dates after the chosen end date cannot be picked.
        DateValidatorPointBackward dateValidator = DateValidatorPointBackward.now();
        if (endDate != 0) {
            dateValidator = DateValidatorPointBackward.before(endDate);
        }

        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        builder.setTheme(R.style.Widget_AppTheme_MaterialDatePicker);
        builder.setSelection(MaterialDatePicker.todayInUtcMilliseconds());
        com.google.android.material.datepicker.CalendarConstraints.Builder constraints = new com.google.android.material.datepicker.CalendarConstraints.Builder();
        constraints.setValidator(dateValidator);
        builder.setCalendarConstraints(constraints.build());

        MaterialDatePicker<Long> picker = builder.build();

        picker.addOnPositiveButtonClickListener(new PurchaseDatePickerListener(this, 0));
        // builder.toString() is the builder object's default string, so every picker gets a
        // different fragment tag.
        picker.show(getChildFragmentManager(), builder.toString());
    }

    /**
     * Opens a single-date picker whose days must lie between startDate and today, and hands the
     * result to PurchaseDatePickerListener with code 1. With startDate at 0 the lower bound is the
     * epoch, so in practice only the today bound limits the choice.
     */
    public final void showStartDatePicker() {
        // The field is copied into a local before the validators are built, so they capture the
        // value as it is when the picker opens.
        final long startDate = this.startDate;

        // Only dates between the chosen start date and today can be picked.
        DateValidatorPointForward startDateValidator = DateValidatorPointForward.from(startDate);
        DateValidatorPointBackward dateValidator = DateValidatorPointBackward.now();


        List<com.google.android.material.datepicker.CalendarConstraints.DateValidator> listValidators = new ArrayList<>();
        listValidators.add(startDateValidator);
        listValidators.add(dateValidator);

        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        builder.setTheme(R.style.Widget_AppTheme_MaterialDatePicker);
        builder.setSelection(MaterialDatePicker.todayInUtcMilliseconds());
        com.google.android.material.datepicker.CalendarConstraints.Builder constraints = new com.google.android.material.datepicker.CalendarConstraints.Builder();
        // allOf enables a day only when both validators accept it, which limits the choice to the
        // range from startDate to today.
        constraints.setValidator(com.google.android.material.datepicker.CompositeDateValidator.allOf(listValidators));
        builder.setCalendarConstraints(constraints.build());

        MaterialDatePicker<Long> picker = builder.build();

        picker.addOnPositiveButtonClickListener(new PurchaseDatePickerListener(this, 1));
        picker.show(getChildFragmentManager(), builder.toString());
    }

    /**
     * Holds the dialog that showLoading last showed, and is null when none is showing.
     */
    public ProgressDialogFragment progress;

    public final void showProgress(boolean isLoading) {
        showLoading(isLoading);
    }

    /**
     * Showing always builds a new dialog and removes any child fragment tagged "dialog" in the
     * same transaction, so only one progress dialog is attached at a time. A fresh fragment is
     * never visible, so the check before show always passes. Hiding dismisses only a dialog that
     * is still added and then clears the field, so a second hide call does nothing.
     */
    public final void showLoading(boolean isLoading) {
        if (isLoading) {
            progress = new ProgressDialogFragment();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            Fragment prev = getChildFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                transaction.remove(prev);
            }
            if (!progress.isVisible())
                progress.show(transaction, "dialog");
        } else {
            if (progress != null && progress.isAdded()) {
                progress.dismiss();
                progress = null;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    // Finds a required child of the inflated layout, failing with its resource name when it is absent.
    private static View findRequiredView(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * Every view in fragment_purchase_history is required, so a layout change that removes one
     * fails here with that view's resource name. The state fields are then reset and a new Volley
     * queue is created. Each label uses the stored "LANG_Data" preference when it is non-empty and
     * falls back to the bundled string resource otherwise.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_purchase_history, container, false);
        MaterialButton downloadButton = (MaterialButton) findRequiredView(root, R.id.btn_download_history);
        MaterialCardView filterCard = (MaterialCardView) findRequiredView(root, R.id.cv_filter);
        MaterialCardView sortCard = (MaterialCardView) findRequiredView(root, R.id.cv_sort);
        View divider = findRequiredView(root, R.id.divider);
        MaterialAutoCompleteTextView sortInput = (MaterialAutoCompleteTextView) findRequiredView(root, R.id.et_sort);
        TextInputLayout sortLayout = (TextInputLayout) findRequiredView(root, R.id.il_sort);
        ImageView calendarIcon = (ImageView) findRequiredView(root, R.id.iv_calendar);
        NestedScrollView nestedScrollView = (NestedScrollView) findRequiredView(root, R.id.nest);
        ProgressBar progressBar = (ProgressBar) findRequiredView(root, R.id.progress_bar);
        RecyclerView recyclerView = (RecyclerView) findRequiredView(root, R.id.rv_purchase_history);
        MaterialToolbar toolbar = (MaterialToolbar) findRequiredView(root, R.id.toolbar);
        TextView noDataText = (TextView) findRequiredView(root, R.id.tv_no_data_found);
        TextView packageSizeTitle = (TextView) findRequiredView(root, R.id.tv_package_size_title);
        TextView packageTitle = (TextView) findRequiredView(root, R.id.tv_package_title);
        TextView priceTitle = (TextView) findRequiredView(root, R.id.tv_price_title);
        TextView purchaseHistoryTitle = (TextView) findRequiredView(root, R.id.tv_purchase_history_title);
        TextView spentTotal = (TextView) findRequiredView(root, R.id.tv_spent_total);
        TextView spentTotalTitle = (TextView) findRequiredView(root, R.id.tv_spent_total_title);
        binding = new FragmentSuperBinding((LinearLayout) root, downloadButton, filterCard, sortCard, divider,
                sortInput, sortLayout, calendarIcon, nestedScrollView, progressBar, recyclerView, toolbar,
                noDataText, packageSizeTitle, packageTitle, priceTitle, purchaseHistoryTitle, spentTotal,
                spentTotalTitle);
        activity = getActivity();

        binding.toolbar.setOnMenuItemClickListener(new PurchaseHistoryListener2(this, 1));
        // The toolbar's up button is wired to this fragment's NavController, and the back icon is
        // set after the wiring so that it replaces any icon NavigationUI chose.
        NavigationUI.setupWithNavController(binding.toolbar, NavHostFragment.findNavController(this));
        binding.toolbar.setNavigationIcon(R.drawable.nav_back);

        sortOrder = "desc";
        sortBy = "id";
        filterType = "ALL";
        startDate = 0;
        endDate = 0;
        minPrice = 0;
        maxPrice = 0;
        // A new request queue is created on each view creation, so requests from an earlier view
        // are not shared with it.
        requestQueue = Volley.newRequestQueue(requireContext());

        binding.toolbar.setTitle(languageStore.getPref("LANG_Data", "My_Store").equals("") ? getString(R.string.my_store) : languageStore.getPref("LANG_Data", "My_Store"));

        // The order of this array matters: index 1 is newest to oldest, which matches the default
        // desc/id sort, the hint and text set below, and selectedIndex 1.
        final String[] sortItems = new String[]{
                languageStore.getPref("LANG_Data", "OLDEST_TO_NEWEST").equals("") ? getString(R.string.oldest_to_newest) : languageStore.getPref("LANG_Data", "OLDEST_TO_NEWEST"),
                languageStore.getPref("LANG_Data", "NEWEST_TO_OLDEST").equals("") ? getString(R.string.newest_to_oldest) : languageStore.getPref("LANG_Data", "NEWEST_TO_OLDEST"),
                languageStore.getPref("LANG_Data", "SMALLEST_TO_BIGGEST").equals("") ? getString(R.string.smallest_to_biggest) : languageStore.getPref("LANG_Data", "SMALLEST_TO_BIGGEST"),
                languageStore.getPref("LANG_Data", "BIGGEST_TO_SMALLEST").equals("") ? getString(R.string.biggest_to_smallest) : languageStore.getPref("LANG_Data", "BIGGEST_TO_SMALLEST"),
        };

        binding.spentTotalTitle.setText(String.format("%s:", languageStore.getPref("LANG_Data", "SPENT_TOTAL").equals("") ? getString(R.string.spent_total) : languageStore.getPref("LANG_Data", "SPENT_TOTAL")));
        binding.purchaseHistoryTitle.setText(languageStore.getPref("LANG_Data", "PURCHASE_HISTORY").equals("") ? getString(R.string.purchase_history) : languageStore.getPref("LANG_Data", "PURCHASE_HISTORY"));
        binding.downloadButton.setText(languageStore.getPref("LANG_Data", "DOWNLOAD_HISTORY").equals("") ? getString(R.string.download_history) : languageStore.getPref("LANG_Data", "DOWNLOAD_HISTORY"));
        binding.packageTitle.setText(languageStore.getPref("LANG_Data", "ALL_TIME_ALL_PACKAGES").equals("") ? getString(R.string.all_time_all_packages) : languageStore.getPref("LANG_Data", "ALL_TIME_ALL_PACKAGES"));
        binding.packageSizeTitle.setText(languageStore.getPref("LANG_Data", "PACKAGE_SIZE_DATE").equals("") ? getString(R.string.pacakge_size_date) : languageStore.getPref("LANG_Data", "PACKAGE_SIZE_DATE"));
        binding.priceTitle.setText(languageStore.getPref("LANG_Data", "PRICE").equals("") ? getString(R.string.price) : languageStore.getPref("LANG_Data", "PRICE"));

        binding.noDataText.setText(languageStore.toTitleCase(languageStore.getPref("LANG_Data", "NoDataFound").equals("") ? getString(R.string.no_data_found) : languageStore.getPref("LANG_Data", "NoDataFound")));

        binding.sortInput.invalidate();
        binding.sortInput.setHint(languageStore.getPref("LANG_Data", "NEWEST_TO_OLDEST").equals("") ? getString(R.string.newest_to_oldest) : languageStore.getPref("LANG_Data", "NEWEST_TO_OLDEST"));
        binding.sortInput.setText(languageStore.getPref("LANG_Data", "NEWEST_TO_OLDEST").equals("") ? getString(R.string.newest_to_oldest) : languageStore.getPref("LANG_Data", "NEWEST_TO_OLDEST"));
        SortItemAdapter itemAdapter = new SortItemAdapter(requireContext(), R.layout.dropdown_item_purchase_sort, sortItems);
        itemAdapter.selectedIndex = 1;
        binding.sortInput.setAdapter(itemAdapter);
        // Only the dropdown field reacts to a tap, and the surrounding layout gets no click
        // handler.
        binding.sortLayout.setOnClickListener(null);
        binding.sortInput.setOnItemClickListener(new PurchaseHistoryItemClickListener(this, itemAdapter));

        // filterType is passed as null here, not the "ALL" held in the field, so the first request
        // sends "type=null". The layout manager is created after this call, which still works
        // because the response arrives later on the main thread.
        fetchPurchaseHistory(sortOrder, sortBy, startDate, endDate, null, INITIAL_PAGE);
        layoutManager = new LinearLayoutManager(requireContext());
        // PurchaseHistoryListener2 with code 2 receives the scroll-change events from the outer
        // NestedScrollView.
        binding.nestedScrollView.setOnScrollChangeListener(new PurchaseHistoryListener2(this, 2));

        binding.downloadButton.setOnClickListener(new PurchaseHistoryClickListener(this, 0));

        binding.sortCard.setOnClickListener(new PurchaseHistoryClickListener(this, 1));
        return binding.getRoot();
    }


    @Override
    public void onPause() {
        super.onPause();
        // The popup is dismissed whenever the screen pauses, so it is not left attached to a
        // window that is going away.
        if (popupWindow != null) popupWindow.dismiss();
    }
}
