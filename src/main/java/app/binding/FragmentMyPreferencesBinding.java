/*
 * Gives the preferences screen typed access to the views of its layout. The constructor takes the
 * views in the alphabetical order of their ids, stores each one, then copies some of the same
 * references into second fields named for the listeners that use them. Every field is final and
 * each alias is assigned from the same parameter as its partner, so the two names can never point
 * at different views.
 */
package app.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of fragment_my_preferences, passed in the alphabetical order of their ids. Some views are
 * also held under the names the preferences screen's listeners use: btnSave (save_earning),
 * radioInternal/radioEnable (rb_internal_wallet), radioExternal/radioDisable (rb_external_wallet),
 * layoutAccount (llExternalWallet), noAccountView (add_external_account), btnAddAccount
 * (edit_txt), textAddress (address_text), recyclerView (account), switchDirect (sw_dm) and
 * switchTeam (sw_tm).
 */
public final class FragmentMyPreferencesBinding implements ViewBinding {
    /**
     * The NestedScrollView that getRoot returns, so the rest of the layout sits inside a scrolling
     * container.
     */
    @NonNull
    public final NestedScrollView root;
    @NonNull
    public final RecyclerView account;
    @NonNull
    public final TextView activeTxt;
    @NonNull
    public final TextView addExternalAccount;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final Button btnConnectAccount;
    @NonNull
    public final CardView cvAccount;
    @NonNull
    public final CardView cvSupport;
    @NonNull
    public final TextView editTxt;
    @NonNull
    public final ShapeableImageView imageView1;
    @NonNull
    public final LinearLayout llExternalWallet;
    @NonNull
    public final RadioButton rbExternalWallet;
    @NonNull
    public final RadioButton rbInternalWallet;
    @NonNull
    public final Button saveEarning;
    @NonNull
    public final SwitchCompat swDm;
    @NonNull
    public final SwitchCompat swTm;
    @NonNull
    public final TextView tvActiveAccountTitle;
    @NonNull
    public final TextView tvDirectMembers;
    @NonNull
    public final TextView tvLang;
    @NonNull
    public final TextView tvLanguage;
    @NonNull
    public final TextView tvMyEarningsTitle;
    @NonNull
    public final TextView tvSendComissionTitle;
    @NonNull
    public final TextView tvSupportSubtitle;
    @NonNull
    public final TextView tvSupportTitle;
    @NonNull
    public final TextView tvTeamMembers;

    /**
     * Same Button object as saveEarning, so a click listener set through either name replaces the
     * one listener on that button.
     */
    @NonNull
    public final Button btnSave;
    @NonNull
    public final RadioButton radioInternal;
    /**
     * radioEnable and radioInternal both hold rbInternalWallet, so checking radioEnable also
     * checks the internal wallet option; there is only one button behind the three names.
     */
    @NonNull
    public final RadioButton radioEnable;
    @NonNull
    public final RadioButton radioExternal;
    /**
     * radioDisable and radioExternal both hold rbExternalWallet, so the enable and disable names
     * share the check state of the two wallet buttons.
     */
    @NonNull
    public final RadioButton radioDisable;
    @NonNull
    public final LinearLayout layoutAccount;
    @NonNull
    public final TextView noAccountView;
    @NonNull
    public final TextView btnAddAccount;
    @NonNull
    public final TextView textAddress;
    /**
     * The account list itself, so an adapter set through recyclerView is the adapter of account.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwitchCompat switchDirect;
    @NonNull
    public final SwitchCompat switchTeam;

    public FragmentMyPreferencesBinding(@NonNull NestedScrollView root, @NonNull RecyclerView account,
            @NonNull TextView activeTxt, @NonNull TextView addExternalAccount, @NonNull TextView addressText,
            @NonNull Button btnConnectAccount, @NonNull CardView cvAccount, @NonNull CardView cvSupport,
            @NonNull TextView editTxt, @NonNull ShapeableImageView imageView1,
            @NonNull LinearLayout llExternalWallet, @NonNull RadioButton rbExternalWallet,
            @NonNull RadioButton rbInternalWallet, @NonNull Button saveEarning, @NonNull SwitchCompat swDm,
            @NonNull SwitchCompat swTm, @NonNull TextView tvActiveAccountTitle,
            @NonNull TextView tvDirectMembers, @NonNull TextView tvLang, @NonNull TextView tvLanguage,
            @NonNull TextView tvMyEarningsTitle, @NonNull TextView tvSendComissionTitle,
            @NonNull TextView tvSupportSubtitle, @NonNull TextView tvSupportTitle,
            @NonNull TextView tvTeamMembers) {
        this.root = root;
        this.account = account;
        this.activeTxt = activeTxt;
        this.addExternalAccount = addExternalAccount;
        this.addressText = addressText;
        this.btnConnectAccount = btnConnectAccount;
        this.cvAccount = cvAccount;
        this.cvSupport = cvSupport;
        this.editTxt = editTxt;
        this.imageView1 = imageView1;
        this.llExternalWallet = llExternalWallet;
        this.rbExternalWallet = rbExternalWallet;
        this.rbInternalWallet = rbInternalWallet;
        this.saveEarning = saveEarning;
        this.swDm = swDm;
        this.swTm = swTm;
        this.tvActiveAccountTitle = tvActiveAccountTitle;
        this.tvDirectMembers = tvDirectMembers;
        this.tvLang = tvLang;
        this.tvLanguage = tvLanguage;
        this.tvMyEarningsTitle = tvMyEarningsTitle;
        this.tvSendComissionTitle = tvSendComissionTitle;
        this.tvSupportSubtitle = tvSupportSubtitle;
        this.tvSupportTitle = tvSupportTitle;
        this.tvTeamMembers = tvTeamMembers;
        // Aliases are filled last, from the parameters rather than from the fields above, though
        // both carry the same reference.
        this.btnSave = saveEarning;
        this.radioInternal = rbInternalWallet;
        this.radioEnable = rbInternalWallet;
        this.radioExternal = rbExternalWallet;
        this.radioDisable = rbExternalWallet;
        this.layoutAccount = llExternalWallet;
        this.noAccountView = addExternalAccount;
        this.btnAddAccount = editTxt;
        this.textAddress = addressText;
        this.recyclerView = account;
        this.switchDirect = swDm;
        this.switchTeam = swTm;
    }

    /**
     * Returns root, the NestedScrollView at the top of the layout.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }
}
