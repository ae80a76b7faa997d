package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of layout fragment_home
 * (the others stay null).
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final AppCompatButton btnBonuses;
    public final AppCompatButton btnPlayGame;
    public final AppCompatButton btnWallet;
    /** Same view as {@link #btnWallet}, under the name the screen's helpers use. */
    public final AppCompatButton btnCreator;
    public final MaterialCardView chat;
    /** Same view as {@link #chat}, under the name the screen's helpers use. */
    public final MaterialCardView chatCard;
    public final TextView chatText;
    /** Same view as {@link #chatText}, under the name the screen's helpers use. */
    public final TextView rewardsText;
    public final ImageView imageHome;
    public final ImageView ivBattleRoyale;
    public final MaterialCardView money;
    /** Same view as {@link #money}, under the name the screen's helpers use. */
    public final MaterialCardView moneyCard;
    public final TextView moneyText;
    /** Same view as {@link #moneyText}, under the name the screen's helpers use. */
    public final TextView myAccountText;
    public final TextView niceText;
    public final RecyclerView rec;
    /** Same view as {@link #rec}, under the name the screen's helpers use. */
    public final RecyclerView recyclerView;
    public final MaterialCardView store;
    /** Same view as {@link #store}, under the name the screen's helpers use. */
    public final MaterialCardView storeCard;
    public final TextView storeText;
    /** Same view as {@link #storeText}, under the name the screen's helpers use. */
    public final TextView myStoreText;
    public final MaterialCardView team;
    /** Same view as {@link #team}, under the name the screen's helpers use. */
    public final MaterialCardView teamCard;
    public final TextView teamText;
    /** Same view as {@link #teamText}, under the name the screen's helpers use. */
    public final TextView myBusinessText;
    public final MaterialToolbar toolbar;
    public final TextView welcomeText;

    public FragmentHomeBinding(NestedScrollView rootView, AppCompatButton btnBonuses, AppCompatButton btnPlayGame, AppCompatButton btnWallet, MaterialCardView chat, TextView chatText, ImageView imageHome, ImageView ivBattleRoyale, MaterialCardView money, TextView moneyText, TextView niceText, RecyclerView rec, MaterialCardView store, TextView storeText, MaterialCardView team, TextView teamText, MaterialToolbar toolbar, TextView welcomeText) {
        this.rootView = rootView;
        this.btnBonuses = btnBonuses;
        this.btnPlayGame = btnPlayGame;
        this.btnWallet = btnWallet;
        this.btnCreator = btnWallet;
        this.chat = chat;
        this.chatCard = chat;
        this.chatText = chatText;
        this.rewardsText = chatText;
        this.imageHome = imageHome;
        this.ivBattleRoyale = ivBattleRoyale;
        this.money = money;
        this.moneyCard = money;
        this.moneyText = moneyText;
        this.myAccountText = moneyText;
        this.niceText = niceText;
        this.rec = rec;
        this.recyclerView = rec;
        this.store = store;
        this.storeCard = store;
        this.storeText = storeText;
        this.myStoreText = storeText;
        this.team = team;
        this.teamCard = team;
        this.teamText = teamText;
        this.myBusinessText = teamText;
        this.toolbar = toolbar;
        this.welcomeText = welcomeText;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
