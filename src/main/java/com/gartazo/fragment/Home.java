/*
 * Builds a home screen fragment. onCreateView inflates the layout and gathers its views into
 * binding. onViewCreated wires the cards, buttons and toolbar, and updateLabels fills the texts
 * with localized strings. Recent users are fetched ten per page from a URL built from the stored
 * user id, starting at page 0. The page and isLoading fields are shared between loadRecentUsers
 * and the scroll listener, which moves to the next page once the list end is reached. binding is
 * set only in onCreateView, so every method that reads it needs that call first. UserAdapter
 * renders HomeUserModel rows with a name, a GMT date and an image.
 */
package com.gartazo.fragment;

import app.binding.DetailScreenBinding;

import androidx.fragment.app.FragmentTransaction;

import androidx.navigation.ui.NavigationUI;

import androidx.viewbinding.ViewBindings;


import app.binding.FragmentHomeBinding;
import app.core.ApiRepository;
import app.core.AppUtil;
import app.core.NetworkUtils;
import app.core.PreferencesStore;
import app.dispatch.SwitchingCallback;
import app.listeners.FragmentDialogHelper;
import app.ui2.HiltHomeFragment;
import app.ui2.HomeClickListener;
import app.ui2.ProgressDialogFragment;
import app.ui2.ResponseHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.models.HomeUserModel;

import j$.util.DesugarTimeZone;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import app.config.ApiConfig;




public final class Home extends HiltHomeFragment {
    /**
     * Holds the views found in onCreateView. It is null until then, and updateLabels and
     * onViewCreated dereference it.
     */
    public DetailScreenBinding binding;
    /**
     * Created in onViewCreated. The scroll listener reads its child count, item count and first
     * visible position to decide when to page.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Zero-based page number written into the pageNo query parameter. It is reset to INITIAL_PAGE
     * each time the view is created.
     */
    public int page = 0;
    /**
     * True from a recent-users request until its response or failure arrives. The scroll listener
     * asks for no further page meanwhile.
     */
    public boolean isLoading;
    public static final int INITIAL_PAGE = 0;
    @Inject
    public AppUtil appUtil;
    @Inject
    public PreferencesStore prefManager;
    @Inject
    public ApiRepository networkUtils;
    /**
     * Shared with UserAdapter, which formats every row date with it.
     */
    public final SimpleDateFormat dateFormat;
    /**
     * Last progress dialog shown by setDialogVisible(true), kept so that setDialogVisible(false)
     * can dismiss it.
     */
    public ProgressDialogFragment dialogFragment;
    /**
     * User list owned by the fragment; it starts empty.
     */
    public final ArrayList<HomeUserModel> users;

    public Home() {
        // Pattern "EEE, d MMM yyyy" in GMT. For example, a createdAt of 0 ms prints as "Thu, 1 Jan
        // 1970" in an English locale, whatever the device time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, d MMM yyyy");
        simpleDateFormat.setTimeZone(DesugarTimeZone.getTimeZone("GMT"));
        this.dateFormat = simpleDateFormat;
        this.users = new ArrayList<>();
    }

    /**
     * Reads binding, so it must run after onCreateView. Each text comes from getLocalizedString,
     * given a key and a string resource. The play button joins the PLAY and GAME strings with one
     * space. The welcome text joins the greeting with the value getStringValue returns for
     * "User_ID" and "name".
     */
    public final void updateLabels() {
        binding.myBusinessText.setText(getAppUtil().getLocalizedString("MyBusiness", R.string.my_business));
        binding.myAccountText.setText(getAppUtil().getLocalizedString("My_Account", R.string.MY_ACCOUNT));
        binding.myStoreText.setText(getAppUtil().getLocalizedString("My_Store", R.string.My_Store));
        binding.niceText.setText(getAppUtil().getLocalizedString("NICELABEL", R.string.NICELABEL));
        binding.rewardsText.setText(getAppUtil().getLocalizedString("Rewards", R.string.Rewards));
        AppCompatButton appCompatButton = binding.btnPlayGame;
        Object[] objArr = {getAppUtil().getLocalizedString("PLAY", R.string.play), getAppUtil().getLocalizedString("GAME", R.string.game)};
        String format = String.format("%s %s", Arrays.copyOf(objArr, objArr.length));
        appCompatButton.setText(format);
        binding.btnCreator.setText(getAppUtil().getLocalizedString("Creator", R.string.creator));
        TextView textView = binding.welcomeText;
        Object[] objArr2 = {getAppUtil().getLocalizedString("WELCOME", R.string.Welcome), getPrefManager().getStringValue("User_ID", "name")};
        String format2 = String.format("%s %s", Arrays.copyOf(objArr2, objArr2.length));
        textView.setText(format2);
    }

    public final AppUtil getAppUtil() {
        return this.appUtil;
    }

    public final PreferencesStore getPrefManager() {
        return this.prefManager;
    }

    /**
     * Builds BASE_URL + "user/" + id + "/recent?pageNo=" + page + "&limit=10", so page 2 gives
     * ".../recent?pageNo=2&limit=10". The result is observed with the view's lifecycle owner,
     * which binds it to the current view rather than to the fragment.
     */
    public final void loadRecentUsers() {
        ApiRepository apiRepository = this.networkUtils;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ApiConfig.BASE_URL);
        stringBuilder.append("user/");
        stringBuilder.append(getPrefManager().getStringValue("User_ID", "user_id")).append("/recent?pageNo=");
        String url = stringBuilder.append(this.page).append("&limit=10").toString();
        // Set before the request goes out, so any scroll arriving meanwhile is ignored by the
        // listener.
        this.isLoading = true;
        apiRepository.requestObject(0, url, null, com.google.gson.JsonArray.class).observe(getViewLifecycleOwner(), new ResponseHandler(this));
    }

    public final void setDialogVisible(boolean visible) {
        if (visible) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // An earlier dialog under the "dialog" tag is removed in the same transaction, so the
            // new dialog takes its place instead of stacking on it.
            Fragment prev = getChildFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                fragmentTransaction.remove(prev);
            }
            this.dialogFragment = FragmentDialogHelper.showFragment(fragmentTransaction, null);
            this.dialogFragment.show(fragmentTransaction, "dialog");
            return;
        }
        // Hiding dismisses the kept dialog only when it is added. If no dialog was ever shown,
        // nothing happens.
        Fragment fragment = this.dialogFragment;
        if (fragment != null) {
            boolean active = false;
            if (fragment != null && fragment.isAdded()) {
                active = true;
            }
            if (active) {
                DialogFragment dialog = this.dialogFragment;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        System.setProperty("java.locale.providers", "CLDR,COMPAT");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE, MMM d, hh:mm a");
        simpleDateFormat.setTimeZone(DesugarTimeZone.getTimeZone("GMT"));
        // Inflated without a parent. The returned view is attached to the container by the
        // fragment framework.
        View view = inflater.inflate(R.layout.fragment_home, null, false);
        // Every view of the layout is required; the first missing one is reported by its resource name.
        int id;
        // Each lookup stores its id before the null check. A break therefore leaves id naming the
        // missing view for the exception below.
        missingId:
        {
            id = R.id.btn_bonuses;
            AppCompatButton btnBonuses = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (btnBonuses == null) {
                break missingId;
            }
            id = R.id.btn_play_game;
            AppCompatButton btnPlayGame = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (btnPlayGame == null) {
                break missingId;
            }
            id = R.id.btn_wallet;
            AppCompatButton btnWallet = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (btnWallet == null) {
                break missingId;
            }
            id = R.id.chat;
            MaterialCardView chat = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (chat == null) {
                break missingId;
            }
            id = R.id.chat_text;
            TextView chatText = (TextView) ViewBindings.findChildViewById(view, id);
            if (chatText == null) {
                break missingId;
            }
            id = R.id.image_home;
            ImageView imageHome = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageHome == null) {
                break missingId;
            }
            id = R.id.iv_battle_royale;
            ImageView ivBattleRoyale = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivBattleRoyale == null) {
                break missingId;
            }
            id = R.id.money;
            MaterialCardView money = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (money == null) {
                break missingId;
            }
            id = R.id.money_text;
            TextView moneyText = (TextView) ViewBindings.findChildViewById(view, id);
            if (moneyText == null) {
                break missingId;
            }
            id = R.id.nice_text;
            TextView niceText = (TextView) ViewBindings.findChildViewById(view, id);
            if (niceText == null) {
                break missingId;
            }
            id = R.id.rec;
            RecyclerView rec = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (rec == null) {
                break missingId;
            }
            id = R.id.store;
            MaterialCardView store = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (store == null) {
                break missingId;
            }
            id = R.id.store_text;
            TextView storeText = (TextView) ViewBindings.findChildViewById(view, id);
            if (storeText == null) {
                break missingId;
            }
            id = R.id.team;
            MaterialCardView team = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (team == null) {
                break missingId;
            }
            id = R.id.team_text;
            TextView teamText = (TextView) ViewBindings.findChildViewById(view, id);
            if (teamText == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.welcome_text;
            TextView welcomeText = (TextView) ViewBindings.findChildViewById(view, id);
            if (welcomeText == null) {
                break missingId;
            }
            // The layout's root must be a NestedScrollView; any other root fails this cast.
            NestedScrollView root = (NestedScrollView) view;
            this.binding = new DetailScreenBinding(root, btnBonuses, btnPlayGame, btnWallet, chat, chatText,
                    imageHome, ivBattleRoyale, money, moneyText, niceText, rec, store, storeText, team, teamText,
                    toolbar, welcomeText);
            return root;
        }
        // Reached only through a break. getResourceName turns the numeric id into a
        // "package:type/entry" name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        // Labels are refreshed on every resume as well as on start. Both callbacks come after
        // onViewCreated, so binding is already set.
        updateLabels();
        super.onResume();
    }

    @Override
    public void onStart() {
        updateLabels();
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Throws IllegalStateException when the fragment has no context, before any listener is
        // wired.
        requireContext();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the items in normal
        // order.
        this.layoutManager = new LinearLayoutManager(requireContext(), 0, false);
        // HomeClickListener receives the fragment and an action code. The four cards use codes 0
        // to 3, and the buttons wired further down use 4 to 6.
        binding.chatCard.setOnClickListener(new HomeClickListener(this, 0));
        binding.moneyCard.setOnClickListener(new HomeClickListener(this, 1));
        binding.storeCard.setOnClickListener(new HomeClickListener(this, 2));
        binding.teamCard.setOnClickListener(new HomeClickListener(this, 3));
        NavController navController = NavHostFragment.findNavController(this);
        // NavigationUI treats these destinations as top level, so the toolbar shows no Up arrow on
        // them.
        Set<Integer> topLevelDestinations = new HashSet<>();
        topLevelDestinations.add(Integer.valueOf(R.id.balance));
        topLevelDestinations.add(Integer.valueOf(R.id.home));
        topLevelDestinations.add(Integer.valueOf(R.id.buy));
        topLevelDestinations.add(Integer.valueOf(R.id.team));
        topLevelDestinations.add(Integer.valueOf(R.id.rewardsFrag));
        androidx.navigation.ui.AppBarConfiguration appBarConfiguration = new androidx.navigation.ui.AppBarConfiguration.Builder(new HashSet<>(topLevelDestinations)).build();
        binding.toolbar.setOnMenuItemClickListener(new SwitchingCallback(this));
        NavigationUI.setupWithNavController(binding.toolbar, navController, appBarConfiguration);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Requests the next page once the end of the list is reached.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // No further page is asked for while one is on its way.
                if (Home.this.isLoading) {
                    return;
                }
                int visibleItemCount = Home.this.layoutManager.getChildCount();
                int totalItemCount = Home.this.layoutManager.getItemCount();
                int lastVisibleItem = Home.this.layoutManager.findFirstVisibleItemPosition();
                // With 4 children, first position 6 and 10 items, 4 + 6 >= 10 holds and the next
                // page is requested. A list under 10 items, shorter than one page of limit=10,
                // never asks for more. The position is -1 while nothing is laid out, which also
                // blocks a request.
                if (visibleItemCount + lastVisibleItem >= totalItemCount && lastVisibleItem >= 0 && totalItemCount >= 10) {
                    Home home = Home.this;
                    // Advanced before the call, because loadRecentUsers reads this.page when it
                    // builds the URL.
                    home.page = home.page + 1;
                    // isConnected returns an int, and any non-zero value counts as connected.
                    if (NetworkUtils.isConnected(home.getActivity()) != 0) {
                        Home.this.loadRecentUsers();
                    } else {
                        Home.this.getAppUtil().showErrorToast("internet");
                        // The page was not asked for, so a later scroll asks for it again.
                        home.page = home.page - 1;
                    }
                }
            }
        });
        // Each newly created view starts again from the first page.
        this.page = INITIAL_PAGE;
        // A request of the old view, whose response no longer arrives, holds back no scroll.
        this.isLoading = false;
        // Without a connection only a toast is shown and no request is made.
        if (NetworkUtils.isConnected(getActivity()) != 0) {
            loadRecentUsers();
        } else {
            getAppUtil().showErrorToast("internet");
        }
        // Codes 4, 5 and 6 go to the creator, bonuses and play buttons, set on the same listener
        // class as the cards.
        binding.btnCreator.setOnClickListener(new HomeClickListener(this, 4));
        binding.btnBonuses.setOnClickListener(new HomeClickListener(this, 5));
        binding.btnPlayGame.setOnClickListener(new HomeClickListener(this, 6));
        updateLabels();
    }

    /**
     * Binds each HomeUserModel of the given list to a home_item row. Rows read the outer
     * fragment's dateFormat, context and appUtil, so each adapter belongs to one Home instance.
     */
    public final class UserAdapter extends RecyclerView.Adapter<UserAdapter.UserViewHolder> {
        public final List<HomeUserModel> users;

        /**
         * Keeps the given list by reference, not a copy, so later changes to that list show once
         * the adapter is notified.
         */
        public UserAdapter(List<? extends HomeUserModel> personUtils) {
            this.users = (List<HomeUserModel>) personUtils;
        }

        /**
         * home_item must hold views with ids name, date and image_home of these types, or the
         * casts fail at construction.
         */
        public final class UserViewHolder extends RecyclerView.ViewHolder {
            public final TextView dateText;
            public final ShapeableImageView imageView;
            public final TextView nameText;

            public UserViewHolder(View itemView) {
                super(itemView);
                View findViewById = itemView.findViewById(R.id.name);
                this.nameText = (TextView) findViewById;
                View findViewById2 = itemView.findViewById(R.id.date);
                this.dateText = (TextView) findViewById2;
                View findViewById3 = itemView.findViewById(R.id.image_home);
                this.imageView = (ShapeableImageView) findViewById3;
            }
        }

        @Override
        public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against parent with attachToRoot false, so the row gets the parent's layout
            // params while RecyclerView attaches it itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item, parent, false);
            return new UserViewHolder(v);
        }

        @Override
        public void onBindViewHolder(UserViewHolder holder, int position) {
            // Shows first and last name separated by one space. A null part prints as the text
            // "null".
            holder.nameText.setText(String.format("%s %s", Arrays.copyOf(new Object[]{this.users.get(position).getFirstName(), this.users.get(position).getLastName()}, 2)));
            // createdAt must be a decimal count of milliseconds since the epoch. A null or
            // non-numeric value makes parseLong throw NumberFormatException.
            holder.dateText.setText(Home.this.dateFormat.format(new Date(Long.parseLong(this.users.get(position).getCreatedAt()))));
            // A non-null URL is loaded by Glide, with the drawable getFlagResource gives for the
            // country name used when loading fails. A null URL shows that drawable at once.
            // R.drawable.ic_so_icon is passed to getFlagResource alongside the country.
            if (this.users.get(position).getImageUrl() != null) {
                Glide.with(Home.this.requireContext()).load(this.users.get(position).getImageUrl()).error(Home.this.getAppUtil().getFlagResource(this.users.get(position).getCountryName(), R.drawable.ic_so_icon)).into(holder.imageView);
            } else {
                holder.imageView.setImageResource(Home.this.getAppUtil().getFlagResource(this.users.get(position).getCountryName(), R.drawable.ic_so_icon));
            }
        }

        @Override
        public int getItemCount() {
            // Size of the list given at construction, read at each call.
            return this.users.size();
        }
    }
}
