/*
 * Shows a dialog listing one type of reward transactions for the member whose id is stored under
 * User_ID, fetched from the API in pages of 20. onCreateView binds the views and reads the type
 * from the arguments. It then sets localized column headers and a title chosen by that type, wires
 * the scroll and close listeners, and requests page 0 when a connection exists. getTransaction
 * builds the request URL and passes the result to a ResponseObserver tied to the view lifecycle.
 * onResume sizes the dialog to 80% of the visible screen height, and onPause dismisses it.
 */
package app.ui2;


import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentBalanceTransactionBinding;
import app.core.ApiRepository;
import app.core.AppUtil;
import app.core.NetworkUtils;
import app.core.PreferencesStore;
import app.listeners.ClickDispatcher;
import app.packages.WindowUtils;
import com.gartazo.models.RewardTransactionModel;
import app.config.ApiConfig;
import app.dispatch.SwitchingCallback;
import com.google.gson.reflect.TypeToken;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BalanceTransactionFragment extends HiltComponentFragment {
    /**
     * Read from the "type" argument in onCreateView. It picks the headers and the title, and with
     * whitespace turned into underscores it becomes the type query parameter.
     */
    public String type;
    public FragmentBalanceTransactionBinding binding;

    public int page = 0;

    public LinearLayoutManager layoutManager;
    public final ArrayList<RewardTransactionModel> transactions = new ArrayList<>();

    public AppUtil localizer;
    public ApiRepository apiClient;
    public PreferencesStore prefs;
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Requests one page, with wht as the page number. Each whitespace character in type becomes
     * one underscore, so type "Super Token Bonus" with wht 0 ends the URL with
     * "/rewardtransactions?type=Super_Token_Bonus&pageNo=0&limit=20" after the member id segment.
     */
    public void getTransaction(int wht) {
        String url = new StringBuilder().append(ApiConfig.BASE_URL).append("v2/members/")
                .append(prefs.getStringValue("User_ID", "user_id")).append("/rewardtransactions?type=")
                .append(type.replaceAll("\\s", "_")).append("&pageNo=").append(wht).append("&limit=20").toString();
        // The response is parsed as a list of RewardTransactionModel. Observing with
        // getViewLifecycleOwner means this may only run while the fragment has a view, since that
        // call throws IllegalStateException otherwise. The observer stops getting results once the
        // view is destroyed. The page number goes to ResponseObserver together with this fragment.
        apiClient.requestTyped(0, url, null,
                        new TypeToken<List<RewardTransactionModel>>() {}.getType())
                .observe(this.getViewLifecycleOwner(), new ResponseObserver(this, wht));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, so it is called in onCreate. The
        // dialog gets no title bar and uses the alert theme overlay.
        setStyle(STYLE_NO_TITLE, com.gartazo.R.style.ThemeOverlay_MaterialComponents_Dialog_Alert);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. The root must be a ConstraintLayout, because the binding
        // constructor below casts it.
        View view = inflater.inflate(com.gartazo.R.layout.fragment_balance_transaction, null, false);
        // id always holds the view currently being looked up, so when a lookup fails the exception
        // at the end names that first missing view.
        int id = com.gartazo.R.id.from_text;
        TextView fromText = (TextView) ViewBindings.findChildViewById(view, com.gartazo.R.id.from_text);
        if (fromText != null) {
            id = com.gartazo.R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, com.gartazo.R.id.iv_close);
            if (ivClose != null) {
                id = com.gartazo.R.id.nest;
                NestedScrollView nest = (NestedScrollView) ViewBindings.findChildViewById(view, com.gartazo.R.id.nest);
                if (nest != null) {
                    id = com.gartazo.R.id.progress;
                    ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, com.gartazo.R.id.progress);
                    if (progress != null) {
                        id = com.gartazo.R.id.rec;
                        RecyclerView rec = (RecyclerView) ViewBindings.findChildViewById(view, com.gartazo.R.id.rec);
                        if (rec != null) {
                            id = com.gartazo.R.id.tv_no_data_found;
                            TextView tvNoDataFound = (TextView) ViewBindings.findChildViewById(view, com.gartazo.R.id.tv_no_data_found);
                            if (tvNoDataFound != null) {
                                id = com.gartazo.R.id.tv_title;
                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, com.gartazo.R.id.tv_title);
                                if (tvTitle != null) {
                                    id = com.gartazo.R.id.type_txt;
                                    TextView typeTxt = (TextView) ViewBindings.findChildViewById(view, com.gartazo.R.id.type_txt);
                                    if (typeTxt != null) {
                                        id = com.gartazo.R.id.usd_txt;
                                        TextView usdTxt = (TextView) ViewBindings.findChildViewById(view, com.gartazo.R.id.usd_txt);
                                        if (usdTxt != null) {
                                            // Reached only when all nine child views were found.
                                            binding = new FragmentBalanceTransactionBinding((ConstraintLayout) view, fromText,
                                                    ivClose, nest, progress, rec, tvNoDataFound, tvTitle, typeTxt, usdTxt);
                                            layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

                                            binding.nest.setOnScrollChangeListener(new SwitchingCallback(this));

                                            // Without arguments, type keeps whatever value it
                                            // already had.
                                            if (getArguments() != null) {
                                                type = getArguments().getString("type", "");
                                            }
                                            binding.tvTitle.setText(localizer.getLocalizedString("Transactions", com.gartazo.R.string.Transactions));
                                            binding.typeTxt.setText(localizer.getLocalizedString("TYPE", com.gartazo.R.string.type));
                                            binding.fromText.setText(localizer.getLocalizedString("FROM", com.gartazo.R.string.from));
                                            // The amount column header becomes the uppercased
                                            // POINT label when type contains "point" in any letter
                                            // case, for example "Reward Points". Otherwise it is
                                            // the amount label. The "Super Token Bonus" branch
                                            // below overrides it again.
                                            binding.usdTxt.setText(type.toLowerCase().contains("point")
                                                    ? localizer.getLocalizedString("POINT", com.gartazo.R.string.point).toUpperCase()
                                                    : localizer.getLocalizedString("AMOUNT", com.gartazo.R.string.usd));
                                            // The allRewards type replaces the "Transactions"
                                            // title set above with the my-rewards title. Any other
                                            // type shows its own text as the title. Both branches
                                            // set the same not-found message.
                                            if (type != null && type.equalsIgnoreCase("allRewards"))
                                            {
                                                binding.tvNoDataFound.setText(localizer.getLocalizedString("TransactionNotFound", com.gartazo.R.string.transaction_not_found));
                                                binding.tvTitle.setText(localizer.getLocalizedString("MY_REWARDS", com.gartazo.R.string.MyRewards));
                                            } else {
                                                binding.tvNoDataFound.setText(localizer.getLocalizedString("TransactionNotFound", com.gartazo.R.string.transaction_not_found));
                                                if (type.equalsIgnoreCase("Super Token Bonus")) {
                                                    binding.tvTitle.setText(String.format("%s", type));
                                                    binding.usdTxt.setText("Super Token");
                                                } else {
                                                    binding.tvTitle.setText(String.format("%s", type));
                                                }
                                            }
                                            binding.ivClose.setOnClickListener(new ClickDispatcher(this));
                                            // A connection type of 0 counts as offline. No request
                                            // is made, an error toast keyed "internet" is shown,
                                            // and the list stays empty.
                                            if (NetworkUtils.getConnectionType(requireContext()) != 0) {
                                                getTransaction(0);
                                            } else {
                                                localizer.showErrorToast("internet");
                                            }
                                            return binding.getRoot();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only from a failed lookup above. The message gives the resource name of the
        // first missing view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing on every pause means the dialog does not return after the app leaves the
        // foreground or another screen covers it.
        this.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The activity's visible display frame gives the height available for content. A frame
        // 2000 px tall yields a dialog 1600 px tall, while the width keeps the value the window
        // attributes already hold.
        Rect windowFrame = new Rect();
        requireActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(windowFrame);
        final Dialog dialog = this.getDialog();
        Objects.requireNonNull(dialog);
        // Touches outside the dialog do not dismiss it.
        dialog.setCanceledOnTouchOutside(false);

        this.getDialog().getWindow().setLayout(this.getDialog().getWindow().getAttributes().width, (int) (windowFrame.height() * 0.8f));
        WindowUtils.setWindowBackground(0, this.getDialog().getWindow());
    }
}
