package app.transfer;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of layout fragment_friends (FriendsFragment: the friends list, the referral search
 * and the transfer amount). It carries the name ScreenBinding because the screen code was written
 * against that name; it is not the shared app.binding.ScreenBinding.
 */
public final class ScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /** Same view as {@link #rootView}, under the name the screen's helpers use. */
    public final ConstraintLayout root;
    /** Same view as {@link #rootView}, under the name the screen's helpers use. */
    public final ConstraintLayout barrier;
    public final TextInputEditText amount;
    /** Same view as {@link #amount}, under the name the screen's helpers use. */
    public final TextInputEditText fragmentContainer;
    /** Same view as {@link #amount}, under the name the balance response observer uses. */
    public final TextInputEditText amountInput;
    public final AppCompatButton btnChangeRecipient;
    /** Same view as {@link #btnChangeRecipient}, under the name the screen's helpers use. */
    public final AppCompatButton imageOne;
    public final MaterialButton btnContinue;
    /** Same view as {@link #btnContinue}, under the name the screen's helpers use. */
    public final MaterialButton primaryButton;
    public final AppCompatButton btnFree;
    /** Same view as {@link #btnFree}, under the name the screen's helpers use. */
    public final AppCompatButton imageTwo;
    public final AppCompatButton btnLocked;
    /** Same view as {@link #btnLocked}, under the name the screen's helpers use. */
    public final AppCompatButton imageThree;
    public final ConstraintLayout clFree;
    public final ConstraintLayout clFriends;
    /** Same view as {@link #clFriends}, under the name the screen's helpers use. */
    public final ConstraintLayout cardTwo;
    public final ConstraintLayout clFriendsList;
    /** Same view as {@link #clFriendsList}, under the name the screen's helpers use. */
    public final ConstraintLayout cardFour;
    public final ConstraintLayout clLocked;
    public final ScrollView clRecipient;
    /** Same view as {@link #clRecipient}, under the name the screen's helpers use. */
    public final ScrollView imageFour;
    public final ConstraintLayout clSearchList;
    /** Same view as {@link #clSearchList}, under the name the screen's helpers use. */
    public final ConstraintLayout cardThree;
    public final EditText etSearch;
    /** Same view as {@link #etSearch}, under the name the screen's helpers use. */
    public final EditText refreshLayout;
    public final FrameLayout frame;
    public final ImageView ivClose;
    /** Same view as {@link #ivClose}, under the name the screen's helpers use. */
    public final ImageView iconOne;
    public final ImageView ivPolygon;
    /** Same view as {@link #ivSearch}, under the name the screen's helpers use. */
    public final ImageView iconThree;
    public final ImageView ivSearch;
    /** Same view as {@link #ivPolygon}, under the name the screen's helpers use. */
    public final ImageView iconTwo;
    public final ImageView ivUsdc;
    public final LinearLayout llAmount;
    public final LinearLayout llDrop;
    /** Same view as {@link #llDrop}, under the name the screen's helpers use. */
    public final LinearLayout extraTwo;
    public final LinearLayout llFriends;
    /** Same view as {@link #llFriends}, under the name the screen's helpers use. */
    public final LinearLayout extraThree;
    public final LinearLayout llSearch;
    /** Same view as {@link #llSearch}, under the name the screen's helpers use. */
    public final LinearLayout extraOne;
    public final RecyclerView rvFriends;
    /** Same view as {@link #rvFriends}, under the name the screen's helpers use. */
    public final RecyclerView recyclerOne;
    public final RecyclerView rvSearch;
    /** Same view as {@link #rvSearch}, under the name the screen's helpers use. */
    public final RecyclerView recyclerTwo;
    public final ShapeableImageView sivBalanceUser;
    /** Same view as {@link #sivBalanceUser}, under the name the screen's helpers use. */
    public final ShapeableImageView extraFive;
    public final ShapeableImageView sivCountry;
    /** Same view as {@link #sivCountry}, under the name the screen's helpers use. */
    public final ShapeableImageView extraSix;
    public final MaterialButton tbtnFriends;
    /** Same view as {@link #tbtnFriends}, under the name the screen's helpers use. */
    public final MaterialButton secondaryButton;
    public final MaterialButton tbtnSearch;
    /** Same view as {@link #tbtnSearch}, under the name the screen's helpers use. */
    public final MaterialButton tertiaryButton;
    public final LinearLayout toggleButtonGroup;
    /** Same view as {@link #toggleButtonGroup}, under the name the screen's helpers use. */
    public final LinearLayout linearRoot;
    public final TextView tvFreeBalance;
    /** Same view as {@link #tvFreeBalance}, under the name the screen's helpers use. */
    public final TextView titleView;
    public final TextView tvFreeBalanceAmount;
    /** Same view as {@link #tvFreeBalanceAmount}, under the name the screen's helpers use. */
    public final TextView labelE;
    public final TextView tvInitials;
    /** Same view as {@link #tvInitials}, under the name the screen's helpers use. */
    public final TextView labelF;
    public final TextView tvLockedBalance;
    /** Same view as {@link #tvLockedBalance}, under the name the screen's helpers use. */
    public final TextView labelG;
    public final TextView tvLockedBalanceAmount;
    /** Same view as {@link #tvLockedBalanceAmount}, under the name the screen's helpers use. */
    public final TextView labelH;
    public final TextView tvMaxTransfer;
    /** Same view as {@link #tvMaxTransfer}, under the name the screen's helpers use. */
    public final TextView labelI;
    public final TextView tvNoDataFound;
    /** Same view as {@link #tvNoDataFound}, under the name the screen's helpers use. */
    public final TextView labelJ;
    public final TextView tvNoDataFriend;
    /** Same view as {@link #tvNoDataFriend}, under the name the screen's helpers use. */
    public final TextView labelK;
    public final TextView tvRecipientText;
    /** Same view as {@link #tvRecipientText}, under the name the screen's helpers use. */
    public final TextView labelL;
    public final TextView tvSelectBalance;
    /** Same view as {@link #tvSelectBalance}, under the name the screen's helpers use. */
    public final TextView labelM;
    public final TextView tvSelectedBalanceText;
    /** Same view as {@link #tvSelectedBalanceText}, under the name the screen's helpers use. */
    public final TextView labelN;
    public final TextView tvTransferTitle;
    /** Same view as {@link #tvTransferTitle}, under the name the screen's helpers use. */
    public final TextView labelO;
    public final TextView tvUsername;
    /** Same view as {@link #tvUsername}, under the name the screen's helpers use. */
    public final TextView labelP;
    public final TextView usdc;
    /** Same view as {@link #usdc}, under the name the screen's helpers use. */
    public final TextView labelQ;

    public ScreenBinding(ConstraintLayout rootView, TextInputEditText amount, AppCompatButton btnChangeRecipient, MaterialButton btnContinue, AppCompatButton btnFree, AppCompatButton btnLocked, ConstraintLayout clFree, ConstraintLayout clFriends, ConstraintLayout clFriendsList, ConstraintLayout clLocked, ScrollView clRecipient, ConstraintLayout clSearchList, EditText etSearch, FrameLayout frame, ImageView ivClose, ImageView ivPolygon, ImageView ivSearch, ImageView ivUsdc, LinearLayout llAmount, LinearLayout llDrop, LinearLayout llFriends, LinearLayout llSearch, RecyclerView rvFriends, RecyclerView rvSearch, ShapeableImageView sivBalanceUser, ShapeableImageView sivCountry, MaterialButton tbtnFriends, MaterialButton tbtnSearch, LinearLayout toggleButtonGroup, TextView tvFreeBalance, TextView tvFreeBalanceAmount, TextView tvInitials, TextView tvLockedBalance, TextView tvLockedBalanceAmount, TextView tvMaxTransfer, TextView tvNoDataFound, TextView tvNoDataFriend, TextView tvRecipientText, TextView tvSelectBalance, TextView tvSelectedBalanceText, TextView tvTransferTitle, TextView tvUsername, TextView usdc) {
        this.rootView = rootView;
        this.root = rootView;
        this.barrier = rootView;
        this.amount = amount;
        this.fragmentContainer = amount;
        this.amountInput = amount;
        this.btnChangeRecipient = btnChangeRecipient;
        this.imageOne = btnChangeRecipient;
        this.btnContinue = btnContinue;
        this.primaryButton = btnContinue;
        this.btnFree = btnFree;
        this.imageTwo = btnFree;
        this.btnLocked = btnLocked;
        this.imageThree = btnLocked;
        this.clFree = clFree;
        this.clFriends = clFriends;
        this.cardTwo = clFriends;
        this.clFriendsList = clFriendsList;
        this.cardFour = clFriendsList;
        this.clLocked = clLocked;
        this.clRecipient = clRecipient;
        this.imageFour = clRecipient;
        this.clSearchList = clSearchList;
        this.cardThree = clSearchList;
        this.etSearch = etSearch;
        this.refreshLayout = etSearch;
        this.frame = frame;
        this.ivClose = ivClose;
        this.iconOne = ivClose;
        this.ivPolygon = ivPolygon;
        this.iconThree = ivSearch;
        this.ivSearch = ivSearch;
        this.iconTwo = ivPolygon;
        this.ivUsdc = ivUsdc;
        this.llAmount = llAmount;
        this.llDrop = llDrop;
        this.extraTwo = llDrop;
        this.llFriends = llFriends;
        this.extraThree = llFriends;
        this.llSearch = llSearch;
        this.extraOne = llSearch;
        this.rvFriends = rvFriends;
        this.recyclerOne = rvFriends;
        this.rvSearch = rvSearch;
        this.recyclerTwo = rvSearch;
        this.sivBalanceUser = sivBalanceUser;
        this.extraFive = sivBalanceUser;
        this.sivCountry = sivCountry;
        this.extraSix = sivCountry;
        this.tbtnFriends = tbtnFriends;
        this.secondaryButton = tbtnFriends;
        this.tbtnSearch = tbtnSearch;
        this.tertiaryButton = tbtnSearch;
        this.toggleButtonGroup = toggleButtonGroup;
        this.linearRoot = toggleButtonGroup;
        this.tvFreeBalance = tvFreeBalance;
        this.titleView = tvFreeBalance;
        this.tvFreeBalanceAmount = tvFreeBalanceAmount;
        this.labelE = tvFreeBalanceAmount;
        this.tvInitials = tvInitials;
        this.labelF = tvInitials;
        this.tvLockedBalance = tvLockedBalance;
        this.labelG = tvLockedBalance;
        this.tvLockedBalanceAmount = tvLockedBalanceAmount;
        this.labelH = tvLockedBalanceAmount;
        this.tvMaxTransfer = tvMaxTransfer;
        this.labelI = tvMaxTransfer;
        this.tvNoDataFound = tvNoDataFound;
        this.labelJ = tvNoDataFound;
        this.tvNoDataFriend = tvNoDataFriend;
        this.labelK = tvNoDataFriend;
        this.tvRecipientText = tvRecipientText;
        this.labelL = tvRecipientText;
        this.tvSelectBalance = tvSelectBalance;
        this.labelM = tvSelectBalance;
        this.tvSelectedBalanceText = tvSelectedBalanceText;
        this.labelN = tvSelectedBalanceText;
        this.tvTransferTitle = tvTransferTitle;
        this.labelO = tvTransferTitle;
        this.tvUsername = tvUsername;
        this.labelP = tvUsername;
        this.usdc = usdc;
        this.labelQ = usdc;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
