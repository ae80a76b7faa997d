/*
 * Builds the account-name edit dialog: it inflates the layout, checks that seven child views exist
 * and wraps them in a TransferMoneyPopupBinding, then fills the labels with localized text and
 * shows the name passed in the arguments. The close icon and the primaryView row get ClickHandler
 * instances of kind 0 and kind 1. Kind 0 dismisses the dialog and kind 1 asks the user to confirm.
 * AppUtil is shared with the click, request and response helpers through getAppUtil. Pausing the
 * fragment always closes it.
 */
package app.settings;


import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartazo.R;

import app.binding.TransferMoneyPopupBinding;
import com.android.volley.RequestQueue;
import app.core.AppUtil;
import androidx.viewbinding.ViewBindings;

public final class AccountEditFragment extends HiltFragment {
    public static final int BASE_ID = 0;

    public RequestQueue pref;
    /**
     * Read from the "name" argument. It stays empty when no arguments exist, and an empty value
     * makes the edit field show a hint instead of text.
     */
    public String name = "";
    /**
     * Set only in onCreateView, after all seven required views are found. It stays null before the
     * first view creation.
     */
    public TransferMoneyPopupBinding binding;
    /**
     * Supplies localized strings, API headers and error handling. getAppUtil returns it unchanged,
     * so it must be assigned before onCreateView runs or the label calls throw.
     */
    public AppUtil appUtil;

    public final AppUtil getAppUtil() {
        AppUtil appUtil2 = this.appUtil;
        return appUtil2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Taps outside the dialog do not close it. Both dialog lookups tolerate null, so the view
        // still builds when no dialog is attached.
        Dialog dialog2 = this.getDialog();
        if (dialog2 != null)
            dialog2.setCanceledOnTouchOutside(false);
        Dialog dialog3 = this.getDialog();
        if (dialog3 != null) {
            Window window = dialog3.getWindow();
            if (window != null) window.setBackgroundDrawableResource(R.color.trans);
        }
        // Inflated with no parent, so the root element's layout_ attributes are not applied as
        // layout params.
        View rootView = inflater.inflate(R.layout.fragment_acount_edit, null, false);
        // missingId always holds the id looked up next, so the exception below names the first
        // absent view. For example, a layout without confirm_txt falls through with missingId
        // equal to R.id.confirm_txt.
        int missingId = R.id.click_can;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.click_can);
        if (imageView != null) {
            missingId = R.id.click_sele;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.click_sele);
            if (linearLayout != null) {
                missingId = R.id.confim_click;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.confim_click);
                if (linearLayout2 != null) {
                    missingId = R.id.confirm_txt;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.confirm_txt);
                    if (textView != null) {
                        missingId = R.id.name_edit;
                        EditText editText = (EditText) ViewBindings.findChildViewById(rootView, R.id.name_edit);
                        if (editText != null) {
                            missingId = R.id.notice_txt;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.notice_txt);
                            if (textView2 != null) {
                                missingId = R.id.tv_customized_name_title;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_customized_name_title);
                                if (textView3 != null) {
                                    this.binding = new TransferMoneyPopupBinding((RelativeLayout) rootView, imageView, linearLayout, linearLayout2, textView, editText, textView2, textView3);
                                    try {
                                        // requireArguments throws IllegalStateException when no
                                        // arguments were set. The catch logs it and name keeps its
                                        // empty default.
                                        name = requireArguments().getString("name");
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    TransferMoneyPopupBinding transferMoneyPopupBinding = this.binding;
                                    ((TextView) transferMoneyPopupBinding.quaternaryView).setText(getAppUtil().getLocalizedString("NAME_MY_ACCOUNT", R.string.name_my_account));

                                    TransferMoneyPopupBinding transferMoneyPopupBinding2 = this.binding;
                                    ((TextView) transferMoneyPopupBinding2.tertiaryView).setText(getAppUtil().getLocalizedString("CUSTOMISED_NAME", R.string.customised_name));

                                    TransferMoneyPopupBinding transferMoneyPopupBinding3 = this.binding;
                                    transferMoneyPopupBinding3.titleView.setText(getAppUtil().getLocalizedString("SAVE", R.string.SAVE));

                                    // An empty name shows the localized hint. Any other value is
                                    // placed in the field as editable text.
                                    if ("".equals(name)) {
                                        TransferMoneyPopupBinding transferMoneyPopupBinding4 = this.binding;
                                        ((EditText) transferMoneyPopupBinding4.secondaryView).setHint(getAppUtil().getLocalizedString("ENTER_A_NAME_HERE", R.string.enter_a_name_here));
                                    } else {
                                        TransferMoneyPopupBinding transferMoneyPopupBinding5 = this.binding;
                                        ((EditText) transferMoneyPopupBinding5.secondaryView)
                                                .setText(name);
                                    }

                                    // Kind 0 on the close icon dismisses the dialog. Kind 1 on the
                                    // primaryView row opens the confirmation prompt.
                                    TransferMoneyPopupBinding transferMoneyPopupBinding6 = this.binding;
                                    ((ImageView) transferMoneyPopupBinding6.containerView).setOnClickListener(new ClickHandler(this, 0));

                                    TransferMoneyPopupBinding transferMoneyPopupBinding7 = this.binding;
                                    ((LinearLayout) transferMoneyPopupBinding7.primaryView).setOnClickListener(new ClickHandler(this,1));

                                    TransferMoneyPopupBinding transferMoneyPopupBinding8 = this.binding;
                                    RelativeLayout relativeLayout = (RelativeLayout) transferMoneyPopupBinding8.rootView;
                                    return relativeLayout;
                                }
                            }
                        }
                    }
                }

            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into its full
        // resource name for the message.
        String string = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(string)
        );
    }

    // Dismiss the dialog whenever this lifecycle callback runs
    @Override
    public void onPause() {
        super.onPause();
        dismiss();
    }
}
