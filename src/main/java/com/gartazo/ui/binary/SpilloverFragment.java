/*
 * Shows one team's spillover bonus entries as a paged list, under a header built from navigation
 * arguments and stored member preferences, with a filter panel for time frame, sort order and
 * amount range. onCreateView binds every view by id, styles the header by member tier, wires the
 * filter widgets, asks for the maximum count, then requests the first page. Later pages come from
 * the scroll listener, which advances pageIndex and calls loadPage with the current timeFrame,
 * sortOrder, minAmountText and maxAmountText fields. Responses go to observer objects that receive
 * this fragment. The amount text watchers keep minAmount, maxAmount and hasPendingFilter up to
 * date for onResult.
 */
package com.gartazo.ui.binary;


import app.ui.SelectableListAdapter;
import app.ui.SpilloverAdapter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binary.BaseSpilloverFragment;
import app.binary.BinaryBindings;
import app.binary.BinaryEditorActionListener;
import app.binary.BinarySliderListener;
import app.binary.KeyboardVisibilityListener;
import app.binary.PeriodFilterHandler;
import app.binary.SortOrderHandler;
import app.binary.SpilloverClickListener;
import app.binary.SpilloverFragmentArgs;
import app.binary.TextLengthUtil;

import app.withdraw.BooleanCallback;

import kotlin.text.StringsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.models.SpilloverModel;

import app.config.ApiConfig;

import app.core.ApiRepository;
import app.core.AppUtil;
import app.core.KeyboardInsetsListener;
import app.core.PreferencesStore;

import app.binding.FragmentFilterBinding;
import app.binding.FragmentSpilloverBinding;

import dagger.hilt.internal.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.regex.Pattern;


import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import androidx.viewbinding.ViewBindings;

import ui.MaxCountObserver;
import app.ui2.ProgressDialogFragment;
import ui.SpilloverPageObserver;

import app.listeners.TranslatedTextAppender;
import timber.log.Timber;

/**
 * Implements BooleanCallback, so this fragment can be handed out as a callback; onResult is the
 * method that interface requires.
 */
public final class SpilloverFragment extends BaseSpilloverFragment
    implements BooleanCallback {
  public static final int $stable = 0;
  public static final int INITIAL_PAGE = 0;
  /**
   * Page number of the last page requested. It starts at 0 and is only ever incremented here, so a
   * recreated view resumes from the page already reached.
   */
  public int pageIndex;
  /**
   * Progress dialog currently shown by showProgress; it is null when none is shown and is cleared
   * again after dismissal.
   */
  public ProgressDialogFragment filterDialog;
  /**
   * prefManager, appUtil and networkUtils are not assigned in this class; they must be set before
   * onCreateView, which dereferences all three.
   */
  public PreferencesStore prefManager;
  public AppUtil appUtil;
  public ApiRepository networkUtils;
  /**
   * Null until onCreateView finishes binding. getBinding returns it unchecked, so the view helpers
   * below must not run before that.
   */
  public FragmentSpilloverBinding binding;
  public SpilloverAdapter spilloverAdapter;
  /**
   * Read by loadPage to stop requests past page 0; it is not assigned in this class.
   */
  public boolean isLastPage;
  /**
   * maxAmount and minAmount hold the last values parsed from the end and start inputs with $ and
   * commas removed; each is 0.0 when its text does not parse.
   */
  public double maxAmount;
  public double minAmount;
  /**
   * True when the latest input check passed; onResult copies the amounts to the slider only while
   * it is set.
   */
  public boolean hasPendingFilter;
  /**
   * loadPage compares this value to "All" ignoring case, so the default "ALL" counts as the
   * all-time filter.
   */
  public String timeFrame = "ALL";
  public String sortOrder = "DESC";
  /**
   * minAmountText and maxAmountText are the amount values sent with page requests. minAmountInput
   * and maxAmountInput hold each input's last text, which is handed back to formatCurrencyInput on
   * the next change.
   */
  public String minAmountText = "0.0";
  public String maxAmountText = "0.0";
  public String minAmountInput = "";
  public String maxAmountInput = "";
  public List<String> timeFrameOptions =
      kotlin.collections.CollectionsKt.listOf(new String[]{"All time", "24h", "7d", "30d"});
  /**
   * Placeholder labels; onCreateView replaces them with translations before the sort adapter is
   * built.
   */
  public ArrayList<String> sortOptions = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"Ascending", "Descending"});
  /**
   * Navigation arguments are read lazily through ArgumentsSupplier on the first getViewModel call;
   * a fragment with no arguments fails there with IllegalStateException.
   */
  public final NavArgsLazy viewModel = new NavArgsLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(
      SpilloverFragmentArgs.class
  ), new SpilloverFragment$ArgumentsSupplier(this));
  /**
   * Backing list passed to SpilloverAdapter in onCreateView. The scroll listener uses its size to
   * find the last item and to ignore scrolling while the list is empty.
   */
  public final ArrayList<SpilloverModel> spillovers = new ArrayList<>();

  /**
   * Parses both strings as floats and sets them as the range slider's two values in the given
   * order, e.g. ("100.0", "500.0") gives [100.0, 500.0]. A non-numeric string throws
   * NumberFormatException before the slider changes.
   */
  public final void setSliderRange(String first, String second) {
    ArrayList<Float> values = new ArrayList<>();
    values.add(Float.valueOf(Float.parseFloat(first)));
    values.add(Float.valueOf(Float.parseFloat(second)));
    getBinding().filter.rangeSlider.setValues(values);
  }

  public final AppUtil getAppUtil() {
    return appUtil;
  }

  /**
   * Casts the NavArgsLazy value; see the viewModel field for when this fails.
   */
  public final SpilloverFragmentArgs getViewModel() {
    return (SpilloverFragmentArgs) viewModel.getValue();
  }

  /**
   * Builds the max-count URL and passes the JsonObject result to MaxCountObserver. The suffix
   * given to TranslatedTextAppender ends in duration=, and the duration appended next fills that
   * parameter; with "", as onCreateView passes, the duration parameter is sent empty.
   */
  public final void fetchMaxCount(String duration) {
    StringBuilder builder = new StringBuilder();
    builder.append(ApiConfig.BASE_URL);
    builder.append("members/");
    TranslatedTextAppender.append(getAppUtil(), "User_ID", "member", builder, "/legBonusMaxCount?duration=");
    builder.append(duration);
    builder.append("&side=Spillover_team&type=Team_Bonus");
    String url = builder.toString();
    Timber.d(url);
    // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so this
    // must run after onCreateView has created the view. Observation ends with that view.
    networkUtils.requestObject(0, url, null, com.google.gson.JsonObject.class).observe(getViewLifecycleOwner(), new MaxCountObserver(this));
  }

  public final FragmentSpilloverBinding getBinding() {
    return binding;
  }

  public final PreferencesStore getPrefManager() {
    return prefManager;
  }

  /**
   * Requests one page of ten entries and hands the typed list to a SpilloverPageObserver tagged
   * with the page number. The short URL is used only when duration is All (any case), maxValue
   * equals the close label with $ and commas removed, and sort is DESC (any case); minValue is not
   * compared. Example: a close label of "$1,500" gives "1500", so (0, "ALL", "DESC", "0.0",
   * "1500") sends no filter parameters, while a maxValue of "0.0" sends all four.
   */
  public final void loadPage(int page, String duration, String sort, String minValue, String maxValue) {
    // The unfiltered first query (all time, full amount range, descending) needs no filter parameters
    boolean defaultFilter = false;
    if (StringsKt.equals(duration, "All", true)) {
      String limitText = Pattern.compile("[$,]")
          .matcher(getBinding().filter.closeLabel.getText().toString())
          .replaceAll("");
      defaultFilter = Objects.equals(maxValue, limitText) && StringsKt.equals(sort, "DESC", true);
    }

    String url;
    if (defaultFilter) {
      StringBuilder builder = new StringBuilder();
      builder.append(ApiConfig.BASE_URL);
      builder.append("members/");
      TranslatedTextAppender.append(getAppUtil(), "User_ID", "user_id", builder, "/legBonus?type=Team_Bonus&side=Spillover_team&pageNo=");
      builder.append(page);
      builder.append("&limit=10");
      url = builder.toString();
    } else {
      StringBuilder builder = new StringBuilder();
      builder.append(ApiConfig.BASE_URL);
      builder.append("members/");
      TranslatedTextAppender.append(getAppUtil(), "User_ID", "user_id", builder, "/legBonus?type=Team_Bonus&side=Spillover_team&pageNo=");
      builder.append(page);
      builder.append("&limit=10&duration=");
      builder.append(duration);
      builder.append("&minAmount=");
      builder.append(minValue);
      builder.append("&maxAmount=");
      builder.append(maxValue);
      builder.append("&sort=");
      url = builder.append(sort).toString();
    }

    // This check comes after the URL is built. Page 0 is always sent, and any later page is
    // dropped once isLastPage is set; by then the scroll listener has already incremented
    // pageIndex.
    if (page > 0 && isLastPage) {
      return;
    }
    // The TypeToken supplies the SpilloverModel list type the response is parsed into; observation
    // is tied to the view lifecycle.
    networkUtils.requestTyped(0, url, null, new SpilloverFragment$SpilloverListType().getType()).observe(getViewLifecycleOwner(), new SpilloverPageObserver(page, this));
  }

  public final void setTitleTextColor(int color) {
    getBinding().tvTitle.setTextColor(color);
  }

  /**
   * Delegates to setTitleTextColor, so it recolors tvTitle.
   */
  public final void setTotalTextColor(int color) {
    setTitleTextColor(color);
  }

  /**
   * Only setter for the filter fields in this class. It makes no request: the next page requested
   * by scrolling uses the new value.
   */
  public final void setTimeFrame(String timeFrame) {
    this.timeFrame = timeFrame;
  }

  /**
   * Same as showProgress with the same flag.
   */
  public final void showFilterDialog(boolean show) {
    showProgress(show);
  }

  /**
   * true replaces any child fragment tagged "dialog" with a new ProgressDialogFragment and keeps
   * it in filterDialog. false dismisses that dialog only if it is still added, then forgets it.
   * Calling false with nothing shown does nothing.
   */
  public final void showProgress(boolean show) {
    if (show) {
      FragmentManager manager = getChildFragmentManager();
      androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
      Fragment previous = getChildFragmentManager().findFragmentByTag("dialog");
      if (previous != null) {
        transaction.remove(previous);
        transaction.commit();
      }
      // The removal is committed on its own: the dialog needs a transaction of its own.
      if (previous != null) transaction = manager.beginTransaction();
      // DialogFragment.show adds the dialog under the tag "dialog" and commits the transaction, so
      // the next true call finds it and removes it.
      ProgressDialogFragment dialog = new ProgressDialogFragment();
      filterDialog = dialog;
      dialog.show(transaction, "dialog");
    } else {
      Fragment dialog = filterDialog;
      // isAdded keeps a dialog that is no longer added from being dismissed; in that case
      // filterDialog is left as it is.
      if (dialog != null && dialog.isAdded()) {
        DialogFragment current = filterDialog;
        current.dismiss();
        filterDialog = null;
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  @SuppressLint("ClickableViewAccessibility")
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    // Inflates without a parent and does not use the inflater or container arguments; the labeled
    // block below then looks up each required view.
    View view = getLayoutInflater().inflate(R.layout.fragment_spillover, null, false);
    int missingId;
    // Each lookup first records its id in missingId, so a break leaves the id of the first missing
    // view for the NullPointerException thrown after the block.
    bind: {
      missingId = R.id.bg_pattern;
      View bgPattern = ViewBindings.findChildViewById(view, R.id.bg_pattern);
      if (bgPattern == null) {
        break bind;
      }
      missingId = R.id.bg_tier;
      View bgTier = ViewBindings.findChildViewById(view, R.id.bg_tier);
      if (bgTier == null) {
        break bind;
      }
      missingId = R.id.carry_over;
      TextView carryOver = (TextView) ViewBindings.findChildViewById(view, R.id.carry_over);
      if (carryOver == null) {
        break bind;
      }
      missingId = R.id.carry_over_text;
      TextView carryOverText = (TextView) ViewBindings.findChildViewById(view, R.id.carry_over_text);
      if (carryOverText == null) {
        break bind;
      }
      missingId = R.id.filter;
      View filterView = ViewBindings.findChildViewById(view, R.id.filter);
      if (filterView == null) {
        break bind;
      }
      // The filter child is bound as a nested FragmentFilterBinding; its widgets are reached
      // through getBinding().filter from here on.
      FragmentFilterBinding filter = FragmentFilterBinding.bind(filterView);
      missingId = R.id.fl_filter;
      FrameLayout flFilter = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_filter);
      if (flFilter == null) {
        break bind;
      }
      missingId = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(view, R.id.gradient);
      if (gradient == null) {
        break bind;
      }
      missingId = R.id.iv_filter;
      ImageView ivFilter = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_filter);
      if (ivFilter == null) {
        break bind;
      }
      missingId = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_logo);
      if (ivLogo == null) {
        break bind;
      }
      missingId = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
      if (progress == null) {
        break bind;
      }
      missingId = R.id.rv_spillover;
      RecyclerView rvSpillover = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_spillover);
      if (rvSpillover == null) {
        break bind;
      }
      missingId = R.id.siv_balance_user;
      ShapeableImageView sivBalanceUser = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.siv_balance_user);
      if (sivBalanceUser == null) {
        break bind;
      }
      missingId = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
      if (toolbar == null) {
        break bind;
      }
      missingId = R.id.tv_balance_amount;
      TextView tvBalanceAmount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_balance_amount);
      if (tvBalanceAmount == null) {
        break bind;
      }
      missingId = R.id.tv_initials;
      TextView tvInitials = (TextView) ViewBindings.findChildViewById(view, R.id.tv_initials);
      if (tvInitials == null) {
        break bind;
      }
      missingId = R.id.tv_members_count;
      TextView tvMembersCount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_members_count);
      if (tvMembersCount == null) {
        break bind;
      }
      missingId = R.id.tv_no_data_found;
      TextView tvNoDataFound = (TextView) ViewBindings.findChildViewById(view, R.id.tv_no_data_found);
      if (tvNoDataFound == null) {
        break bind;
      }
      missingId = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
      if (tvTitle == null) {
        break bind;
      }
      // The inflated root must be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) view;
      binding = new FragmentSpilloverBinding(root, bgPattern, bgTier, carryOver,
          carryOverText, filter, flFilter, gradient, ivFilter, ivLogo,
          progress, rvSpillover, sivBalanceUser, toolbar, tvBalanceAmount,
          tvInitials, tvMembersCount, tvNoDataFound, tvTitle, 0);

      getBinding().filter.setSliderValue(0.1F);
      // The toolbar follows the navigation controller's destinations, and then its navigation icon
      // is replaced with the arrow drawable.
      androidx.navigation.ui.NavigationUI.setupWithNavController(getBinding().toolbar, NavHostFragment.findNavController(this));
      getBinding().toolbar.setNavigationIcon(R.drawable.arrow_left);
      int sdkInt = Build.VERSION.SDK_INT;
      // Toolbar insets are applied only above API 30. sdkInt is used again later to choose how the
      // keyboard is tracked.
      if (sdkInt > 30) {
        getAppUtil().applyToolbarInsets(getBinding().toolbar);
      }

      // The adapter is built on the spillovers field, the same list the scroll listener measures.
      spilloverAdapter = new SpilloverAdapter(spillovers, getAppUtil(), getPrefManager());
      String memberType = getPrefManager().getPreference("User_ID", "memberType");
      // Avatar and tier styling run only when a non-empty memberType preference is stored;
      // otherwise the layout's defaults stay.
      if (memberType != null && memberType.length() != 0) {
        String tier = getPrefManager().getPreference("User_ID", "memberType");
        String imageUrl = getPrefManager().getPreference("User_ID", "imageUrl");
        // With no image URL the avatar shows a solid color and the user's initials. The color_code
        // preference must hold an integer string, because Integer.parseInt throws
        // NumberFormatException on anything else, including null.
        if (imageUrl == null || imageUrl.length() == 0) {
          ImageView avatar = getBinding().sivBalanceUser;
          String colorCode = getPrefManager().getPreference("Colorcode", "color_code");
          avatar.setBackgroundColor(Integer.parseInt(colorCode));
          getBinding().tvInitials.setText(getAppUtil().getInitials());
        } else {
          ((RequestBuilder)
              ((RequestBuilder) Glide.with(requireContext())
                      .load(getPrefManager().getPreference("User_ID", "imageUrl"))
                      .circleCrop())
                  .error(R.drawable.ic_logo_one))
              .into(getBinding().sivBalanceUser);
        }

        String tierKey;
        // A null tier maps to "free". Lowercasing with Locale.ROOT makes the match
        // case-insensitive, e.g. "Gold" becomes "gold".
        if (tier == null) {
          tierKey = "free";
        } else {
          tierKey = tier.toLowerCase(Locale.ROOT);
        }

        // Each known tier sets the tier background and logo, and every tier except free also
        // colors the avatar stroke and shows the gradient. Unknown values reach default and change
        // nothing.
        switch (tierKey) {
          case "bronze":
            BinaryBindings.inflateBinding(this, R.color.bronze_color).sivBalanceUser.setStrokeColorResource(R.color.bronze_color);
            getBinding().bgTier.setBackgroundResource(R.drawable.bg_bronze);
            getBinding().gradient.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.drawable.logo_bronze);
            break;

          case "silver":
            BinaryBindings.inflateBinding(this, R.color.silver_color).sivBalanceUser.setStrokeColorResource(R.color.silver_color);
            getBinding().bgTier.setBackgroundResource(R.drawable.bg_silver);
            getBinding().gradient.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.drawable.logo_silver);
            break;

          case "free":
            // free leaves the avatar stroke unchanged and hides the gradient with INVISIBLE, which
            // still reserves its space.
            BinaryBindings.inflateBinding(this, R.color.no_tier_color).bgTier.setBackgroundResource(R.drawable.bg_no_tier);
            getBinding().gradient.setVisibility(View.INVISIBLE);
            getBinding().ivLogo.setImageResource(R.drawable.logo_no_tier);
            break;

          case "gold":
            BinaryBindings.inflateBinding(this, R.color.gold_color).sivBalanceUser.setStrokeColorResource(R.color.gold_color);
            getBinding().bgTier.setBackgroundResource(R.drawable.bg_gold);
            getBinding().gradient.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.drawable.logo_gold);
            break;

          case "entry":
            BinaryBindings.inflateBinding(this, R.color.entry_color).sivBalanceUser.setStrokeColorResource(R.color.entry_color);
            getBinding().bgTier.setBackgroundResource(R.drawable.bg_entry);
            getBinding().gradient.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.drawable.logo_entry);
            break;

          // diamond and platinum also make bgPattern visible with a tier-specific pattern
          // drawable.
          case "diamond":
            BinaryBindings.inflateBinding(this, R.color.diamond_color).sivBalanceUser.setStrokeColorResource(R.color.diamond_color);
            getBinding().bgTier.setBackgroundResource(R.drawable.bg_diamond);
            getBinding().gradient.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.drawable.logo_diamond);
            getBinding().bgPattern.setVisibility(View.VISIBLE);
            getBinding().bgPattern.setBackgroundResource(R.drawable.pattern_diamond);
            break;

          case "platinum":
            BinaryBindings.inflateBinding(this, R.color.platinum_color).sivBalanceUser.setStrokeColorResource(R.color.platinum_color);
            getBinding().bgTier.setBackgroundResource(R.drawable.bg_platinum);
            getBinding().gradient.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.drawable.logo_platinum);
            getBinding().bgPattern.setVisibility(View.VISIBLE);
            getBinding().bgPattern.setBackgroundResource(R.drawable.pattern_platinum);
            break;

          default:
            break;
        }
      }

      // The title is the team name from the arguments followed by the lowercased TEAM translation,
      // e.g. "Alpha" and "Team" give "Alpha team".
      TextView titleView = getBinding().tvTitle;
      Object[] titleArgs = new Object[2];
      titleArgs[0] = getViewModel().getTeamName();
      String teamLabel = getAppUtil().getTranslations("TEAM", R.string.team);
      titleArgs[1] = teamLabel.toLowerCase(Locale.ROOT);
      String titleText = String.format("%s %s", Arrays.copyOf(titleArgs, 2));
      titleView.setText(titleText);
      getBinding().carryOverText.setText(getAppUtil().getTranslations("CARRYOVER", R.string.CARRYOVER));

      TextView volumeView = getBinding().tvBalanceAmount;
      // Balance and carry-over are each formatted by formatAmount with 2 and shown after a dollar
      // sign.
      String volumeText = String.format("$%s", Arrays.copyOf(new Object[]{getAppUtil().formatAmount(getViewModel().getBalanceAmount(), 2)}, 1));
      volumeView.setText(volumeText);

      TextView carryOverView = getBinding().carryOver;
      String carryOverValue = String.format("$%s", Arrays.copyOf(new Object[]{getAppUtil().formatAmount(getViewModel().getCarryOver(), 2)}, 1));
      carryOverView.setText(carryOverValue);

      TextView membersView = getBinding().tvMembersCount;
      // The count comes before the MEMBERS translation, e.g. 12 and "Members" give "12 Members".
      String membersText = String.format("%s %s", Arrays.copyOf(new Object[]{getViewModel().getMembersCount(), getAppUtil().getTranslations("MEMBERS", R.string.MEMBERS)}, 2));
      membersView.setText(membersText);

      getBinding().filter.amountTextLabel.setText(getAppUtil().formatLabel(getAppUtil().getTranslations("APPLY", R.string.apply)));
      getBinding().filter.startRangeLabel.setText(getAppUtil().getTranslations("TIME_FRAME", R.string.time_frame));
      getBinding().filter.sortingListLabel.setText(getAppUtil().getTranslations("TYPE", R.string.type));
      getBinding().filter.resetLabel.setText(getAppUtil().getTranslations("Amount", R.string.Amount));
      getBinding().filter.sortingLabel.setText(getAppUtil().getTranslations("SORTING", R.string.sorting));
      // sortOptions is refilled in place, ascending at index 0 and descending at index 1, before
      // sortAdapter receives the list.
      sortOptions.clear();
      sortOptions.add(0, getAppUtil().getTranslations("ASCENDING", R.string.ascending));
      sortOptions.add(1, getAppUtil().getTranslations("DESCENDING", R.string.descending));

      // Sends an empty duration; MaxCountObserver handles the response.
      fetchMaxCount("");

      SelectableListAdapter timeFrameAdapter = new SelectableListAdapter(
          requireContext(),
          timeFrameOptions,
          getAppUtil(),
          "Time",
          new PeriodFilterHandler(this));
      // Orientation 0 is horizontal and the layout is not reversed, so both option lists scroll
      // sideways.
      LinearLayoutManager timeFrameManager = new LinearLayoutManager(getContext(), 0, false);
      getBinding().filter.secondList.setLayoutManager(timeFrameManager);
      getBinding().filter.secondList.setAdapter(timeFrameAdapter);
      getBinding().filter.sortingListLabel.setVisibility(View.GONE);

      SelectableListAdapter sortAdapter = new SelectableListAdapter(
          requireContext(),
          sortOptions,
          getAppUtil(),
          "Sorting",
          new SortOrderHandler(this));
      LinearLayoutManager sortManager = new LinearLayoutManager(getContext(), 0, false);
      getBinding().filter.firstList.setLayoutManager(sortManager);
      getBinding().filter.firstList.setAdapter(sortAdapter);
      // SpilloverClickListener serves four views, told apart by the integer passed with this
      // fragment (0 to 3).
      getBinding().sivBalanceUser.setOnClickListener(new SpilloverClickListener(this, 0));

      // Load the next page once the list comes to rest on its last item
      getBinding().rvSpillover.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
          // Returns early while the list is empty, so no paging happens before the first response
          // has filled it.
          if (spillovers.size() == 0) {
            return;
          }

          // State 0 is RecyclerView.SCROLL_STATE_IDLE, so paging waits until scrolling stops.
          if (newState == 0) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            Integer lastVisiblePosition;
            if (layoutManager == null) {
              lastVisiblePosition = null;
            } else {
              lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }

            // Example: with 10 entries and item 9 the last visible, pageIndex goes from 0 to 1
            // before the call, and page 1 is requested with the current filter strings. pageIndex
            // advances even when loadPage then returns because isLastPage is set.
            if (lastVisiblePosition.intValue() == spillovers.size() - 1) {
              loadPage(
                  ++pageIndex,
                  timeFrame,
                  sortOrder,
                  minAmountText,
                  maxAmountText);
            }
          }
        }
      });
      getBinding().flFilter.setOnClickListener(new SpilloverClickListener(this, 1));

      com.google.android.material.slider.RangeSlider rangeSlider = getBinding().filter.rangeSlider;
      // BinarySliderListener receives the slider's value changes; the apply label and the icon
      // view get click actions 2 and 3.
      BinarySliderListener sliderListener = new BinarySliderListener(this);
      rangeSlider.addOnChangeListener(sliderListener);
      getBinding().filter.amountTextLabel.setOnClickListener(new SpilloverClickListener(this, 2));
      getBinding().filter.startInput.addTextChangedListener(new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
          // The previous text is handed to formatCurrencyInput before minAmountInput is
          // overwritten with the field's current text, so these two lines must stay in this order.
          getAppUtil().formatCurrencyInput(minAmountInput, getBinding().filter.startInput, 21, 6, this);
          minAmountInput = String.valueOf(getBinding().filter.startInput.getText());
          double parsed = 0.0;
          try {
            // Strips $ and commas before parsing, e.g. "$1,250.50" parses to 1250.5.
            String digits = Pattern.compile("[$,]").matcher(minAmountInput).replaceAll("");
            parsed = Double.parseDouble(digits);
          } catch (Exception e) {
            // not a number yet: keep 0.0
          }
          minAmount = parsed;

          // An emptied field is reset to "0". setText fires this watcher again, and that second
          // pass runs with the text "0".
          if (TextLengthUtil.textLength(getBinding().filter.startInput) == 0) {
            getBinding().filter.startInput.setText("0");
          }

          // Validation runs only when both fields have text. Its result sets hasPendingFilter and
          // shows or hides the error on timeFrameLabel, while typeFrameLabel's error is only ever
          // hidden from this watcher.
          if (TextLengthUtil.textLength(getBinding().filter.startInput) != 0
              && TextLengthUtil.textLength(getBinding().filter.endInput) != 0) {
            double value = minAmount;
            String otherText = Pattern.compile("[$,]")
                .matcher(String.valueOf(getBinding().filter.endInput.getText()))
                .replaceAll("");
            if (!(value < Double.parseDouble(otherText))) {
              double current = minAmount;
              String limitText = Pattern.compile("[$,]")
                  .matcher(getBinding().filter.closeLabel.getText().toString())
                  .replaceAll("");
              if (!(current > Double.parseDouble(limitText))) {
                if (minAmount > maxAmount) {
                  getAppUtil().setErrorVisible(getBinding().filter.typeFrameLabel, false);
                }
                hasPendingFilter = true;
                getAppUtil().setErrorVisible(getBinding().filter.timeFrameLabel, false);
                return;
              }
            }

            getAppUtil().setErrorVisible(getBinding().filter.timeFrameLabel, true);
            hasPendingFilter = false;
          }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }
      });
      // Does the same for endInput and maxAmount, but compares as float after casting maxAmount,
      // and shows or hides its error on typeFrameLabel.
      getBinding().filter.endInput.addTextChangedListener(new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
          getAppUtil().formatCurrencyInput(maxAmountInput, getBinding().filter.endInput, 21, 6, this);
          maxAmountInput = String.valueOf(getBinding().filter.endInput.getText());
          double parsed = 0.0;
          try {
            String digits = Pattern.compile("[$,]").matcher(maxAmountInput).replaceAll("");
            parsed = Double.parseDouble(digits);
          } catch (Exception e) {
            // not a number yet: keep 0.0
          }
          maxAmount = parsed;

          // Same reset to "0" as the start field, with the same second pass through this watcher.
          if (TextLengthUtil.textLength(getBinding().filter.endInput) == 0) {
            getBinding().filter.endInput.setText("0");
          }

          if (TextLengthUtil.textLength(getBinding().filter.endInput) != 0
              && TextLengthUtil.textLength(getBinding().filter.startInput) != 0) {
            float value = (float) maxAmount;
            String otherText = Pattern.compile("[$,]")
                .matcher(String.valueOf(getBinding().filter.startInput.getText()))
                .replaceAll("");
            if (!(value > Float.parseFloat(otherText))) {
              float current = (float) maxAmount;
              String limitText = Pattern.compile("[$,]")
                  .matcher(getBinding().filter.closeLabel.getText().toString())
                  .replaceAll("");
              if (!(current > Float.parseFloat(limitText))) {
                hasPendingFilter = true;
                getAppUtil().setErrorVisible(getBinding().filter.typeFrameLabel, false);
                return;
              }
            }

            getAppUtil().setErrorVisible(getBinding().filter.typeFrameLabel, true);
            hasPendingFilter = false;
          }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }
      });
      // Editor actions on the two inputs are told apart by 0 and 1.
      getBinding().filter.startInput.setOnEditorActionListener(new BinaryEditorActionListener(this, 0));
      getBinding().filter.endInput.setOnEditorActionListener(new BinaryEditorActionListener(this, 1));
      getBinding().filter.iconView.setOnClickListener(new SpilloverClickListener(this, 3));

      // Keyboard tracking: window insets everywhere except API 29 and 30, which use a layout listener
      if (sdkInt != 29 && sdkInt != 30) {
        Window window = requireActivity().getWindow();
        // One KeyboardInsetsListener, built with the window and this fragment, serves as both the
        // insets listener and the insets animation callback on the filter root.
        KeyboardInsetsListener insetsListener = new KeyboardInsetsListener(window, this);
        View contentView = getBinding().filter.getRoot();
        ViewCompat.setOnApplyWindowInsetsListener(contentView, insetsListener);
        ViewCompat.setWindowInsetsAnimationCallback(getBinding().filter.getRoot(), insetsListener);
        requireActivity().getWindow().setFlags(512, 512);
      } else {
        // On API 29 and 30, KeyboardVisibilityListener watches layout passes of the filter root
        // instead.
        getBinding().filter.getRoot().getViewTreeObserver()
            .addOnGlobalLayoutListener(new KeyboardVisibilityListener(this));
      }

      // The first request uses the current field values, so a fresh fragment asks for page 0 with
      // ALL, DESC, "0.0" and "0.0". The short URL applies only if the close label reads 0.0 once
      // stripped.
      loadPage(
          pageIndex,
          timeFrame,
          sortOrder,
          minAmountText,
          maxAmountText);
      return getBinding().getRoot();
    }
    // Reached only by a break out of the block; getResourceName turns missingId into a readable
    // name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }

  @Override
  public void onResult(boolean isOpen) {
    Timber.d("isOpen --- " + isOpen);
    if (!isOpen) {
      if (!hasPendingFilter) {
        return;
      }
      setSliderRange(String.valueOf(maxAmount), String.valueOf(minAmount));
    }
  }
}
