package app.settings;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_acount_edit (the account name dialog), passed in the alphabetical order of their ids. AccountEditFragment
 * also reaches them as containerView (cancel icon), primaryView (confirm row), titleView (confirm
 * label), secondaryView (name field), quaternaryView (notice) and tertiaryView (field title).
 */
public final class TransferMoneyPopupBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView clickCan;
    @NonNull
    public final ImageView containerView;
    @NonNull
    public final LinearLayout clickSele;
    @NonNull
    public final LinearLayout confimClick;
    @NonNull
    public final LinearLayout primaryView;
    @NonNull
    public final TextView confirmTxt;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText secondaryView;
    @NonNull
    public final TextView noticeTxt;
    @NonNull
    public final TextView quaternaryView;
    @NonNull
    public final TextView tvCustomizedNameTitle;
    @NonNull
    public final TextView tertiaryView;

    public TransferMoneyPopupBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView clickCan,
            @NonNull LinearLayout clickSele,
            @NonNull LinearLayout confimClick,
            @NonNull TextView confirmTxt,
            @NonNull EditText nameEdit,
            @NonNull TextView noticeTxt,
            @NonNull TextView tvCustomizedNameTitle) {
        this.rootView = rootView;
        this.clickCan = clickCan;
        this.containerView = clickCan;
        this.clickSele = clickSele;
        this.confimClick = confimClick;
        this.primaryView = confimClick;
        this.confirmTxt = confirmTxt;
        this.titleView = confirmTxt;
        this.nameEdit = nameEdit;
        this.secondaryView = nameEdit;
        this.noticeTxt = noticeTxt;
        this.quaternaryView = noticeTxt;
        this.tvCustomizedNameTitle = tvCustomizedNameTitle;
        this.tertiaryView = tvCustomizedNameTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
