/*
 * Shows the member's token totals and a paged, filterable list of token transactions. onCreateView
 * builds the bindings, wires the controls and then starts three requests: the summary, the largest
 * transaction for the slider and page 0 of the list. Each request returns LiveData from
 * ApiRepository, which is passed to a coroutine or an observer tied to the view lifecycle. These
 * results act on the shared state: tokens, pageNo, endReached and the filter fields. The scroll
 * listener asks for the next page once the last row shows. timeFrame, sortOrder, startAmount and
 * endAmount go into every page URL.
 */
package com.gartazo.ui.token;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.gartazo.R;
import com.gartazo.models.TokenNewModel;
import com.gartazo.rest.ApiResponse;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import app.binding.BalanceHeaderBinding;
import app.binding.FragmentFilterBinding;
import app.binding.ReferralCodeBinding;
import app.config.ApiConfig;
import app.core.ApiRepository;
import app.core.AppUtil;
import app.core.PreferencesStore;
import app.listeners.ApiResponseObserver;
import app.ui.TokenAdapter;
import app.ui2.ProgressDialogFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import token.GetTokenCoroutine;
import token.GetTokenTransactionCoroutine;
import token.HiltFragment;
import token.TokenClickListener;
import token.TokenEditorActionListener;
import token.TokenListType;

/**
 * Token rewards: the total and today's tokens at the top, and below them the token transactions,
 * paged, with a filter sheet (time frame, sort order and an amount range).
 */
public final class TokenFragment extends HiltFragment {
    public static final int REQUEST_KEY = 0;
    /**
     * The number of rows asked for in each page; it is the limit parameter of every transaction
     * URL.
     */
    public static final int PAGE_SIZE = 10;

    public AppUtil appUtil;
    public ApiRepository networkUtils;
    public PreferencesStore prefManager;
    public ReferralCodeBinding binding;
    /** Adapter of the transaction list; its rows are {@link #tokens}. */
    public TokenAdapter tokenRepo;
    public final ArrayList<TokenNewModel> tokens = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    public ProgressDialogFragment progressDialog;
    /** True once a page came back empty, so scrolling stops asking for more. */
    public boolean endReached;
    public int pageNo;
    /**
     * These are the start values sent with the first page: the DESC sort and the ALL time frame.
     */
    public String sortOrder = "DESC";
    public String timeFrame = "ALL";
    /** The amount range chosen in the filter, as text; empty means no range. */
    public String startAmount = "";
    public String endAmount = "";
    /**
     * maxAmount is passed as text to the observer of the largest-transaction request.
     */
    public double minAmount;
    public double maxAmount;
    /** True while the amount fields hold a valid range that the slider has not taken yet. */
    public boolean pendingSliderUpdate;

    public final AppUtil getAppUtil() {
        return appUtil;
    }

    public final ReferralCodeBinding getBinding() {
        return binding;
    }

    /** Shows a new progress dialog under the "dialog" tag, or dismisses the one shown here. */
    public static void showProgress(TokenFragment fragment, boolean show) {
        if (show) {
            // The old "dialog" fragment is removed in the same transaction that adds the new one,
            // so at most one progress dialog sits under that tag.
            FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
            Fragment previous = fragment.getChildFragmentManager().findFragmentByTag("dialog");
            if (previous != null) {
                transaction.remove(previous);
            }
            fragment.progressDialog = new ProgressDialogFragment();
            fragment.progressDialog.show(transaction, "dialog");
        } else if (fragment.progressDialog != null && fragment.progressDialog.isAdded()) {
            fragment.progressDialog.dismiss();
            fragment.progressDialog = null;
        }
    }

    /** The loading state of the token summary; shown with the same progress dialog. */
    public static void toggleFilterDialog(TokenFragment fragment, boolean show) {
        // The summary and the list share the single progressDialog field, so hiding it for one
        // hides it for the other.
        showProgress(fragment, show);
    }

    /**
     * Requests one page of token transactions for the chosen time frame, sort order and amount
     * range; the page goes to the list through ResponseObserver.
     */
    public static void loadTransactions(TokenFragment fragment, int page, String timeFrame, String sortOrder, String endAmount) {
        // With the defaults and page 0, the query reads
        // pageNo=0&limit=10&timeFrame=ALL&sort=DESC&startAmount=&endAmount=. The start amount
        // comes from the fragment field and the end amount from the argument.
        String url = ApiConfig.TOKEN_HISTORY_URL + "?pageNo=" + page + "&limit=" + PAGE_SIZE + "&timeFrame=" + timeFrame
                + "&sort=" + sortOrder + "&startAmount=" + fragment.startAmount + "&endAmount=" + endAmount;
        LiveData<ApiResponse<List<TokenNewModel>>> data = fragment.networkUtils.requestTyped(0, url, null, new TokenListType().getType());
        // The coroutine runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed. It is given the page number along with the data.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new GetTokenTransactionCoroutine(data, fragment, page, null));
    }

    /** Requests the total and today's tokens. */
    public final void getToken() {
        LiveData<ApiResponse<JsonObject>> data = networkUtils.requestObject(0, ApiConfig.TOKEN_SUMMARY_URL, null, JsonObject.class);
        // This runs in the view lifecycle scope like the page load, and GetTokenCoroutine is given
        // this fragment to write the results into.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new GetTokenCoroutine(data, this, null));
    }

    /** Requests the largest transaction of the time frame; it becomes the top of the amount slider. */
    public final void fetchMaxTransaction(String timeFrame) {
        // The value is captured before the request, so the observer gets maxAmount as it was at
        // call time, for example "0.0" before any maximum was stored.
        String maxVolume = String.valueOf(maxAmount);
        // The LiveData is observed with the view lifecycle owner, so updates stop once the view is
        // destroyed.
        networkUtils.requestObject(0, ApiConfig.TOKEN_MAX_TRANSACTION_URL + "?timeFrame=" + timeFrame, null, JsonObject.class)
                .observe(getViewLifecycleOwner(), new ApiResponseObserver(maxVolume, this));
    }

    public final void setTimeFrame(String timeFrame) {
        this.timeFrame = timeFrame;
    }

    /** Puts the typed range on the slider: the thumbs at min and max. */
    public final void setSliderValues(String max, String min) {
        // Both strings must be numbers; otherwise parseFloat throws NumberFormatException before
        // any state changes.
        float from = Float.parseFloat(min);
        float to = Float.parseFloat(max);
        FragmentFilterBinding filter = binding.filter;
        // Only the top of the slider is widened. With a top of 500 and a typed max of 800, the top
        // becomes 800 and the thumbs move to min and 800. The bottom of the slider is never
        // changed here.
        if (to > filter.rangeSlider.getValueTo()) {
            filter.rangeSlider.setValueTo(to);
        }
        ArrayList<Float> values = new ArrayList<>();
        values.add(from);
        values.add(to);
        filter.rangeSlider.setValues(values);
        // The filter fields keep the raw text, so the next page URL sends exactly what was typed.
        startAmount = min;
        endAmount = max;
        // This is cleared because the slider now holds the typed range.
        pendingSliderUpdate = false;
    }

    /** The same as {@link #setSliderValues}, used when the keyboard closes over the amount fields. */
    public final void setSliderRange(String max, String min) {
        setSliderValues(max, min);
    }

    /** The tier colour of the title and the totals. */
    public final void setTextColors(int color) {
        binding.tvTitle.setTextColor(color);
        binding.tvTotalToken.setTextColor(color);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_token, container, false);
        int[] ids = {R.id.toolbar, R.id.siv_balance_user, R.id.tv_initials, R.id.tv_title, R.id.tv_total_token, R.id.tv_token_with_recent,
                R.id.bottom_balance, R.id.filter};
        for (int id : ids) {
            // Checking every ID first means a layout that lacks a view fails with that view's
            // resource name instead of a bare null during the casts below.
            if (ViewBindings.findChildViewById(view, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        View sheet = view.findViewById(R.id.bottom_balance);
        // The transaction list, the filter button, the progress bar and the empty text live inside
        // the bottom_balance sheet, so they are looked up from the sheet rather than from the
        // root.
        BalanceHeaderBinding header = new BalanceHeaderBinding((ConstraintLayout) sheet, (RecyclerView) sheet.findViewById(R.id.balance_transaction),
                (FrameLayout) sheet.findViewById(R.id.fl_filter), (ImageView) sheet.findViewById(R.id.iv_filter),
                (ProgressBar) sheet.findViewById(R.id.progress), (TextView) sheet.findViewById(R.id.tv_no_data_found),
                (TextView) sheet.findViewById(R.id.tv_transaction_title));
        binding = new ReferralCodeBinding((ConstraintLayout) view, (MaterialToolbar) view.findViewById(R.id.toolbar),
                (ShapeableImageView) view.findViewById(R.id.siv_balance_user), (TextView) view.findViewById(R.id.tv_initials),
                (TextView) view.findViewById(R.id.tv_title), (TextView) view.findViewById(R.id.tv_total_token),
                (TextView) view.findViewById(R.id.tv_token_with_recent), header, FragmentFilterBinding.bind(view.findViewById(R.id.filter)));

        NavigationUI.setupWithNavController(binding.toolbar, NavHostFragment.findNavController(this));
        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        // Only on API 31 and above does the toolbar get the extra top margin for the status bar.
        if (Build.VERSION.SDK_INT > 30) {
            appUtil.applyStatusBarTopMargin(binding.toolbar);
        }
        binding.tvTitle.setText(appUtil.getLocalizedString("Tokens", R.string.tokens));
        header.titleView.setText(appUtil.getLocalizedString("TRANSACTIONS", R.string.transactions));
        header.emptyView.setText(appUtil.getLocalizedString("NO_DATA_FOUND", R.string.no_data_found));
        showAvatar();

        // The adapter is given this same list object, so the rows added to tokens are the rows it
        // shows.
        tokenRepo = new TokenAdapter(appUtil, prefManager);
        tokenRepo.tokens = tokens;
        layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        header.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // This fires only on downward scrolls (dy above 0) once the last row is visible.
                // For example, with 10 rows, a last visible position of 9 asks for the next page.
                if (manager != null && !endReached && manager.findLastVisibleItemPosition() >= tokens.size() - 1 && dy > 0) {
                    // It is set before the request, so later scroll events do not ask for a page
                    // again until endReached is cleared.
                    endReached = true;
                    pageNo++;
                    loadTransactions(TokenFragment.this, pageNo, timeFrame, sortOrder, endAmount);
                }
            }
        });

        // One listener class serves all four controls, told apart by the index passed to it.
        binding.sivReferralUser.setOnClickListener(new TokenClickListener(this, 0));
        binding.filterHeader.filterButton.setOnClickListener(new TokenClickListener(this, 1));
        binding.filter.resetLabel.setOnClickListener(new TokenClickListener(this, 2));
        binding.filter.iconView.setOnClickListener(new TokenClickListener(this, 3));
        // The two amount fields share TokenEditorActionListener: index 0 is the start field and
        // index 1 is the end field.
        binding.filter.startInput.setOnEditorActionListener(new TokenEditorActionListener(this, 0));
        binding.filter.endInput.setOnEditorActionListener(new TokenEditorActionListener(this, 1));

        // The three requests are launched without waiting on each other, and each result is
        // applied when its response arrives.
        getToken();
        fetchMaxTransaction(timeFrame);
        // Paging restarts at 0 each time the view is created, matching the page requested on the
        // next line.
        pageNo = 0;
        loadTransactions(this, pageNo, timeFrame, sortOrder, endAmount);
        return view;
    }

    /** The member's picture when one is stored, else the stored colour with the initials. */
    public final void showAvatar() {
        String imageUrl = prefManager.getStringValue("User_ID", "imageUrl");
        if (imageUrl == null || imageUrl.length() == 0) {
            String colorCode = prefManager.getStringValue("Colorcode", "color_code");
            if (colorCode != null && colorCode.length() > 0) {
                // The colour is parsed as a decimal int, so a non-numeric stored value throws
                // NumberFormatException.
                binding.sivReferralUser.setBackgroundColor(Integer.parseInt(colorCode));
            }
            binding.tvInitials.setText(appUtil.getUserInitials());
        } else {
            RequestBuilder<Drawable> request = Glide.with(requireContext()).load(imageUrl).error(R.drawable.ic_logo_one);
            // If the load fails, Glide shows the app logo instead.
            request.into(binding.sivReferralUser);
        }
    }
}
