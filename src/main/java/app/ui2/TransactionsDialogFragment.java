/*
 * Dialog that lists a user's transactions for one balance type, read from the balanceType argument
 * as locked, free or total. onCreateView binds the layout by hand and fails fast if any expected
 * child view is absent. It then sets the localized labels and requests page 0 when a network is
 * available. loadTransactions picks the endpoint from balanceType and hands the typed result, with
 * its page number, to ResponseObserver. The scroll listener and the close handler also receive
 * this fragment. On resume the dialog sizes itself to 80% of the visible screen height, and it
 * dismisses itself on pause.
 */
package app.ui2;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.ApiConfig;
import app.core.ApiRepository;
import app.core.AppUtil;
import app.core.NetworkUtils;
import app.core.PreferencesStore;
import app.dispatch.SwitchingCallback;
import app.listeners.ClickDispatcher;
import app.packages.WindowUtils;
import app.binding.TransferSendPopupBinding;

import com.gartazo.models.AllTransactionModel;

import java.util.ArrayList;
import java.util.List;

public class TransactionsDialogFragment extends HiltDialogFragmentBase2 {
    /**
     * These helpers are not assigned in this class and must be set before onCreateView. That
     * method uses languageHelper at once and, through loadTransactions, sessionPrefs and
     * requestManager.
     */
    public AppUtil languageHelper;
    public ApiRepository requestManager;
    public TransferSendPopupBinding binding;
    public PreferencesStore sessionPrefs;
    /**
     * Set from the arguments. It must be non-null before onCreateView's label switch and
     * loadTransactions, because switching on a null String throws NullPointerException.
     */
    public String balanceType;
    public final ArrayList<AllTransactionModel> transactions = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    /**
     * Starts at 0, matching the first page that onCreateView requests.
     */
    public int currentPage = 0;
    public static final int DEFAULT_VALUE;


    static {
        DEFAULT_VALUE=0;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, so no title bar appears above the custom
        // layout.
        setStyle(1, com.gartazo.R.style.ThemeOverlay_MaterialComponents_Dialog_Alert);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            balanceType = getArguments().getString("balanceType");
        }
        // Inflated without a parent, so the root's layout parameters are not applied; the root
        // must be a LinearLayout because of the cast further down.
        View view = inflater.inflate(com.gartazo.R.layout.fragment_bal_more_dialog, null, false);
        // missingId always holds the id being looked up, so if a lookup returns null, the
        // exception below names exactly that view.
        int missingId = com.gartazo.R.id.from_text;
        TextView fromText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.gartazo.R.id.from_text);
        if (fromText != null) {
            missingId = com.gartazo.R.id.iv_close;
            ImageView closeIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.gartazo.R.id.iv_close);
            if (closeIcon != null) {
                missingId = com.gartazo.R.id.nest;
                NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.gartazo.R.id.nest);
                if (scrollView != null) {
                    missingId = com.gartazo.R.id.progress;
                    ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, com.gartazo.R.id.progress);
                    if (progressBar != null) {
                        missingId = com.gartazo.R.id.rec;
                        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.gartazo.R.id.rec);
                        if (recyclerView != null) {
                            missingId = com.gartazo.R.id.tv_balance_type;
                            TextView balanceTypeView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.gartazo.R.id.tv_balance_type);
                            if (balanceTypeView != null) {
                                missingId = com.gartazo.R.id.tv_no_data_found;
                                TextView noDataView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.gartazo.R.id.tv_no_data_found);
                                if (noDataView != null) {
                                    missingId = com.gartazo.R.id.tv_title;
                                    TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.gartazo.R.id.tv_title);
                                    if (titleView != null) {
                                        missingId = com.gartazo.R.id.type_txt;
                                        TextView typeView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.gartazo.R.id.type_txt);
                                        if (typeView != null) {
                                            missingId = com.gartazo.R.id.usd_txt;
                                            TextView usdView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.gartazo.R.id.usd_txt);
                                            if (usdView != null) {
                                                // All eleven views were found; they are bundled into
                                                // the binding, which the rest of the class uses
                                                // instead of the raw views.
                                                LinearLayout rootLayout = (LinearLayout) view;
                                                binding = new TransferSendPopupBinding(rootLayout, fromText, closeIcon,
                                                        scrollView, progressBar, recyclerView, balanceTypeView,
                                                        noDataView, titleView, typeView, usdView);
                                                getContext();
                                                // Orientation 1 is vertical, and the list is not
                                                // reversed.
                                                layoutManager = new LinearLayoutManager(getContext(), 1, false);

                                                ((NestedScrollView) binding.scrollContainer).setOnScrollChangeListener(new SwitchingCallback(this));

                                                ((TextView) binding.referralText).setText(languageHelper.getPref("LANG_Data","MY_TRANSACTIONS").equals("")? getString(com.gartazo.R.string.my_transactions) : languageHelper.getPref("LANG_Data","MY_TRANSACTIONS"));
                                                // Picks the balance label for locked, total or free;
                                                // any other value leaves the label as inflated.
                                                switch (balanceType) {
                                                    case "locked":
                                                        binding.balanceTypeText.setText(String.format("%s %s", languageHelper.getLocalizedString("LOCKED", com.gartazo.R.string.locked), languageHelper.getLocalizedString("YourBalance", com.gartazo.R.string.balance)));
                                                        break;
                                                    case "total":
                                                        binding.balanceTypeText.setText(String.format("%s %s", languageHelper.getLocalizedString("Total", com.gartazo.R.string.Total), languageHelper.getLocalizedString("YourBalance", com.gartazo.R.string.balance)));
                                                        break;
                                                    case "free":
                                                        binding.balanceTypeText.setText(String.format("%s %s", languageHelper.getLocalizedString("FREE", com.gartazo.R.string.Free), languageHelper.getLocalizedString("YourBalance", com.gartazo.R.string.balance)));
                                                        break;
                                                }
                                                binding.noDataText.setText(languageHelper.getLocalizedString("TransactionNotFound", com.gartazo.R.string.transaction_not_found));
                                                ((TextView) binding.typeText).setText(languageHelper.getLocalizedString("TYPE", com.gartazo.R.string.type));
                                                binding.headerText.setText(languageHelper.getLocalizedString("FROM", com.gartazo.R.string.from));
                                                ((TextView) binding.usdText).setText(languageHelper.getLocalizedString("Amount", com.gartazo.R.string.Amount));

                                                // When getNetworkType reports 0, the internet error
                                                // toast is shown and no page is requested; any other
                                                // result loads page 0.
                                                if (NetworkUtils.getNetworkType(requireContext()) == 0) {
                                                    languageHelper.showErrorToast("internet");
                                                } else {
                                                    loadTransactions(0);
                                                }

                                                binding.logoImage.setOnClickListener(new ClickDispatcher(this));
                                                // Returns the binding's root, which is the same view
                                                // that was inflated.
                                                return (LinearLayout) binding.rootLayout;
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
        // Reached only when a lookup above returned null. For example, a layout without tv_title
        // fails with that resource name in the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen, even briefly, closes the dialog instead of keeping it for the next
        // resume.
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        Rect rect = new Rect();
        // Fills rect with the activity's visible display frame, which is used as the reference
        // height.
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        // Keeps the current width and sets the height to 80% of the visible frame, truncated. A
        // 2000-pixel frame gives 1600 and a 1333-pixel frame gives 1066.
        window.setLayout(getDialog().getWindow().getAttributes().width, (int) ((float) rect.height() * 0.8f));
        WindowUtils.setWindowBackground(0, getDialog().getWindow());
    }

    /**
     * Requests ten rows per page. pageNo goes both into the query and to ResponseObserver, so each
     * response is tied to the page asked for. For example, page 2 of the free type requests
     * baseUrl + user/<id>/transactions?pageNo=2&limit=10.
     */
    public void loadTransactions(int pageNo) {
        StringBuilder builder = new StringBuilder();
        String baseUrl = ApiConfig.baseUrl;
        // Starts with the alltransactions URL, which the total case rebuilds identically and the
        // default case keeps.
        String url = builder.append(baseUrl).append("user/").append(sessionPrefs.getStringValue("User_ID", "user_id"))
                .append("/alltransactions?pageNo=").append(pageNo).append("&limit=10").toString();
        // the endpoint depends on which balance the dialog lists
        switch (balanceType) {
            case "locked":
                // Unlike the other endpoints, the locked one has no user id in its path.
                url = baseUrl + "reserveaccount/transactions?pageNo=" + pageNo + "&limit=10";
                break;
            case "free":
                url = new StringBuilder().append(baseUrl).append("user/").append(sessionPrefs.getStringValue("User_ID", "user_id"))
                        .append("/transactions?pageNo=").append(pageNo).append("&limit=10").toString();
                break;
            case "total":
                url = new StringBuilder().append(baseUrl).append("user/").append(sessionPrefs.getStringValue("User_ID", "user_id"))
                        .append("/alltransactions?pageNo=").append(pageNo).append("&limit=10").toString();
                break;
            default:
                break;
        }

        // The anonymous TypeToken subclass keeps the generic List<AllTransactionModel> type at
        // runtime for parsing; observation is tied to the view lifecycle.
        requestManager.requestTyped(0, url, null, new com.google.gson.reflect.TypeToken<List<AllTransactionModel>>(){ }.getType())
                .observe(getViewLifecycleOwner(), new ResponseObserver(this, pageNo));
    }
}
