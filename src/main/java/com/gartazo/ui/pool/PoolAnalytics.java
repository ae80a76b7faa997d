/*
 * Shows a paged list of the user's pool analytics in a fragment, under a header styled by the
 * membership tier and avatar stored in preferences. onCreateView binds the layout by hand and
 * fails with the missing view's resource name. It then sets up the toolbar, styles the header,
 * requests page 0 and adds a scroll listener that asks for the next page when scrolling stops on
 * the last loaded item. fetchAnalytics and that listener share currentPage, lastPageReached and
 * analyticsItems. onResume restyles the header each time the fragment comes back.
 */
package com.gartazo.ui.pool;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.models.PoolAnalyticsModel;

import java.util.ArrayList;
import java.util.Locale;

import app.ui.PoolAnalyticsAdapter;
import com.gartazo.ui.pool.CardLayoutBinding;
import app.login.CallbackDispatcher;
import app.ui2.ProgressDialogFragment;
import app.ui2.ResponseObserver;
import app.config.ApiConfig;
import app.core.ApiRepository;
import app.core.AppUtil;
import app.core.PreferencesStore;
import handlers.AnalyticsResponseListener;
import app.pool.HiltPoolAnalyticsFragment;
import app.listeners.ClickDispatcher;
import com.android.volley.RequestQueue;
import androidx.viewbinding.ViewBindings;

public final class PoolAnalytics extends HiltPoolAnalyticsFragment {
   public static final int INITIAL_PAGE = 0;
   /**
    * Items loaded so far. The scroll listener compares the last visible row with this list's size,
    * so list rows must line up one-to-one with it.
    */
   public final ArrayList<PoolAnalyticsModel> analyticsItems = new ArrayList();
   /**
    * Dereferenced without a null check in onCreateView and updateTierViews, so it must be set
    * before the view is created.
    */
   public AppUtil appUtil;
   public CardLayoutBinding binding;
   /**
    * Page the scroll listener asks for next. It starts at 0, so onCreateView fetches page 0 first,
    * and the listener increments it before each further request.
    */
   public int currentPage;
   /**
    * Dialog created by showProgressDialog(true). It is set back to null only when a dismiss
    * actually happens.
    */
   public ProgressDialogFragment dialogFragment;
   /**
    * While true, fetchAnalytics skips any page above 0 and the scroll listener does not call it.
    */
   public boolean lastPageReached;
   /**
    * Dereferenced in fetchAnalytics without a null check, so it must be set before onCreateView
    * runs.
    */
   public ApiRepository networkUtils;
   public PoolAnalyticsAdapter adapter;
   /**
    * Read by updateTierViews for the tier, avatar URL and colour, so it must be set before
    * onCreateView runs.
    */
   public PreferencesStore prefManager;
   public RequestQueue requestQueue;

   // Requests one page of pool analytics; pages after the first are skipped once the last page was reached.
   public final void fetchAnalytics(int pageNo) {
      String baseUrl = ApiConfig.baseUrl;
      // Example: for page 2 the URL is the base URL followed by
      // user/poolAnalytics?pageNo=2&limit=10. The page size is fixed at 10.
      StringBuilder builder = new StringBuilder();
      builder.append(baseUrl);
      builder.append("user/poolAnalytics?pageNo=");
      builder.append(pageNo);
      builder.append("&limit=");
      builder.append(10);
      String url = builder.toString();
      timber.log.Timber.d(url);
      // A page of 0 or below is always requested, whatever lastPageReached holds.
      if (pageNo <= 0 || !this.lastPageReached) {
         // The type token supplies the list element type for parsing. The result is observed with
         // the view's lifecycle owner, not the fragment's, and the observer is given the page
         // number that was requested.
         this.networkUtils.requestTyped(0, url, null, new ModelListType().getType()).observe(this.getViewLifecycleOwner(), new ResponseObserver(pageNo, this));
      }

   }

   /**
    * Styles the header from stored preferences. The tier part runs only when memberType is
    * non-empty, but the seeds label at the end is set in every case.
    */
   public final void updateTierViews() {
      CharSequence value = this.getPrefManager().getStringValue("User_ID", "memberType");
      // 0 is View.VISIBLE. The free tier uses 4 instead, which is View.INVISIBLE: it hides the
      // note view but keeps its space in the layout.
      int visible = 0;
      boolean hasMemberType = true;
      if (value == null || value.length() == 0) {
         hasMemberType = false;
      }

      if (hasMemberType) {
         String memberType = this.getPrefManager().getStringValue("User_ID", "memberType");
         String imageUrl = this.getPrefManager().getStringValue("User_ID", "imageUrl");
         boolean noImage;
         if (imageUrl == null || imageUrl.length() == 0) {
            noImage = true;
         } else {
            noImage = false;
         }

         // Without a stored image URL, the avatar gets a solid background colour and the user's
         // initials instead of a loaded picture.
         if (noImage) {
            ShapeableImageView avatar = (ShapeableImageView)this.getBinding().avatarImage;
            value = this.getPrefManager().getStringValue("Colorcode", "color_code");
            // color_code must hold a decimal int, such as -16777216 for opaque black in ARGB. Any
            // other text, or a missing value, makes parseInt throw NumberFormatException.
            avatar.setBackgroundColor(Integer.parseInt((String)value));
            this.getBinding().titleText.setText((CharSequence)this.getAppUtil().getUserInitials());
         } else {
            // Glide crops the loaded image to a circle and falls back to the logo drawable if the
            // load fails.
            Glide.with(this.requireContext()).load(this.getPrefManager().getStringValue("User_ID", "imageUrl")).circleCrop().error(com.gartazo.R.drawable.ic_logo_one).into((ImageView)this.getBinding().avatarImage);
         }

         if (memberType != null) {
            // Locale.ROOT keeps the lowercasing independent of the device language, so a stored
            // "Gold" still matches the "gold" case.
            value = memberType.toLowerCase(Locale.ROOT);
         } else {
            value = "free";
         }

         // Each case sets only the views it lists. Views it does not list keep whatever an earlier
         // call set, and an unrecognised tier changes nothing.
         switch((String)value) {
         case "bronze":
            ((ShapeableImageView)this.getBinding().avatarImage).setStrokeColorResource(com.gartazo.R.color.bronze_color);
            ((View)this.getBinding().amountInput).setBackgroundResource(com.gartazo.R.drawable.bg_bronze);
            ((View)this.getBinding().noteInput).setVisibility(visible);
            ((ImageView)this.getBinding().contentContainer).setImageResource(com.gartazo.R.drawable.logo_bronze);
            break;
         case "silver":
            ((ShapeableImageView)this.getBinding().avatarImage).setStrokeColorResource(com.gartazo.R.color.silver_color);
            ((View)this.getBinding().amountInput).setBackgroundResource(com.gartazo.R.drawable.bg_silver);
            ((View)this.getBinding().noteInput).setVisibility(visible);
            ((ImageView)this.getBinding().contentContainer).setImageResource(com.gartazo.R.drawable.logo_silver);
            break;
         // The free tier leaves the avatar stroke untouched and hides the note view instead of
         // showing it.
         case "free":
            ((View)this.getBinding().amountInput).setBackgroundResource(com.gartazo.R.drawable.bg_no_tier);
            ((View)this.getBinding().noteInput).setVisibility(4);
            ((ImageView)this.getBinding().contentContainer).setImageResource(com.gartazo.R.drawable.logo_no_tier);
            break;
         case "gold":
            ((ShapeableImageView)this.getBinding().avatarImage).setStrokeColorResource(com.gartazo.R.color.gold_color);
            ((View)this.getBinding().amountInput).setBackgroundResource(com.gartazo.R.drawable.bg_gold);
            ((View)this.getBinding().noteInput).setVisibility(visible);
            ((ImageView)this.getBinding().contentContainer).setImageResource(com.gartazo.R.drawable.logo_gold);
            break;
         case "entry":
            ((ShapeableImageView)this.getBinding().avatarImage).setStrokeColorResource(com.gartazo.R.color.entry_color);
            ((View)this.getBinding().amountInput).setBackgroundResource(com.gartazo.R.drawable.bg_entry);
            ((View)this.getBinding().noteInput).setVisibility(visible);
            ((ImageView)this.getBinding().contentContainer).setImageResource(com.gartazo.R.drawable.logo_entry);
            break;
         // Diamond and platinum are the only tiers that also show primaryButton with a pattern
         // background.
         case "diamond":
            ((ShapeableImageView)this.getBinding().avatarImage).setStrokeColorResource(com.gartazo.R.color.diamond_color);
            ((View)this.getBinding().amountInput).setBackgroundResource(com.gartazo.R.drawable.bg_diamond);
            ((View)this.getBinding().noteInput).setVisibility(visible);
            ((ImageView)this.getBinding().contentContainer).setImageResource(com.gartazo.R.drawable.logo_diamond);
            ((View)this.getBinding().primaryButton).setVisibility(visible);
            ((View)this.getBinding().primaryButton).setBackgroundResource(com.gartazo.R.drawable.pattern_diamond);
            break;
         case "platinum":
            ((ShapeableImageView)this.getBinding().avatarImage).setStrokeColorResource(com.gartazo.R.color.platinum_color);
            ((View)this.getBinding().amountInput).setBackgroundResource(com.gartazo.R.drawable.bg_platinum);
            ((View)this.getBinding().noteInput).setVisibility(visible);
            ((ImageView)this.getBinding().contentContainer).setImageResource(com.gartazo.R.drawable.logo_platinum);
            ((View)this.getBinding().primaryButton).setVisibility(visible);
            ((View)this.getBinding().primaryButton).setBackgroundResource(com.gartazo.R.drawable.pattern_platinum);
            break;
         default:
            break;
         }
      }

      ((TextView)this.getBinding().seedsText).setText((CharSequence)this.getAppUtil().getLocalizedString("SEEDS", com.gartazo.R.string.seeds));
   }

   public final AppUtil getAppUtil() {
      return this.appUtil;
   }

   /**
    * Null until onCreateView has bound the layout, so updateTierViews and the scroll listener may
    * only run after it.
    */
   public final CardLayoutBinding getBinding() {
      return this.binding;
   }

   public final PreferencesStore getPrefManager() {
      return this.prefManager;
   }

   // Shows a fresh progress dialog tagged "dialog", or dismisses the current one.
   public final void showLoadingDialog(boolean show) {
      showProgressDialog(show);
   }

   /**
    * With show true, any dialog under the tag is replaced by a new one. With show false, only a
    * dialog this fragment still has added is dismissed.
    */
   public final void showProgressDialog(boolean show) {
      if (show) {
         FragmentManager manager = this.getChildFragmentManager();
         androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
         // Looking up by tag also finds a dialog left in the child manager when dialogFragment is
         // null, such as one the framework restored after recreation.
         Fragment previous = this.getChildFragmentManager().findFragmentByTag("dialog");
         if (previous != null) {
            transaction.remove(previous);
            transaction.commit();
         }
         // The removal is committed on its own: the dialog needs a transaction of its own.
         if (previous != null) transaction = manager.beginTransaction();

         this.dialogFragment = new ProgressDialogFragment();
         ProgressDialogFragment dialog = this.dialogFragment;
         // show adds the dialog to the given transaction under the tag and commits it.
         dialog.show(transaction, "dialog");
      } else {
         ProgressDialogFragment current = this.dialogFragment;
         if (current != null) {
            // If the dialog is no longer added, nothing happens and dialogFragment stays set, so a
            // later call with false checks it again.
            if (current.isAdded()) {
               ProgressDialogFragment dialog = this.dialogFragment;
               dialog.dismiss();
               this.dialogFragment = null;
            }
         }
      }

   }

   @Override
   @SuppressLint({"ClickableViewAccessibility"})
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // 512 is WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, which lets the window extend
      // outside the screen bounds, for example behind the status bar.
      this.requireActivity().getWindow().setFlags(512, 512);
      // Inflated with a null parent and attachToParent false, because the fragment manager
      // attaches the returned root itself.
      View view = this.getLayoutInflater().inflate(com.gartazo.R.layout.fragment_pool_analytics, (ViewGroup)null, false);
      // i always holds the id of the view being looked up. When a lookup returns null, the
      // exception at the end therefore names that view.
      int i = com.gartazo.R.id.bg_pattern;
      View bgPattern = ViewBindings.findChildViewById(view, com.gartazo.R.id.bg_pattern);
      if (bgPattern != null) {
         i = com.gartazo.R.id.bg_tier;
         View bgTier = ViewBindings.findChildViewById(view, com.gartazo.R.id.bg_tier);
         if (bgTier != null) {
            i = com.gartazo.R.id.gradient;
            View gradient = ViewBindings.findChildViewById(view, com.gartazo.R.id.gradient);
            if (gradient != null) {
               i = com.gartazo.R.id.iv_logo;
               ImageView ivLogo = (ImageView)ViewBindings.findChildViewById(view, com.gartazo.R.id.iv_logo);
               if (ivLogo != null) {
                  i = com.gartazo.R.id.progress;
                  ProgressBar progress = (ProgressBar)ViewBindings.findChildViewById(view, com.gartazo.R.id.progress);
                  if (progress != null) {
                     i = com.gartazo.R.id.rv_analytics;
                     RecyclerView rvAnalytics = (RecyclerView)ViewBindings.findChildViewById(view, com.gartazo.R.id.rv_analytics);
                     if (rvAnalytics != null) {
                        i = com.gartazo.R.id.siv_balance_user;
                        ShapeableImageView sivBalanceUser = (ShapeableImageView)ViewBindings.findChildViewById(view, com.gartazo.R.id.siv_balance_user);
                        if (sivBalanceUser != null) {
                           i = com.gartazo.R.id.toolbar;
                           MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(view, com.gartazo.R.id.toolbar);
                           if (toolbar != null) {
                              i = com.gartazo.R.id.tv_initials;
                              TextView tvInitials = (TextView)ViewBindings.findChildViewById(view, com.gartazo.R.id.tv_initials);
                              if (tvInitials != null) {
                                 i = com.gartazo.R.id.tv_no_data_found;
                                 TextView tvNoDataFound = (TextView)ViewBindings.findChildViewById(view, com.gartazo.R.id.tv_no_data_found);
                                 if (tvNoDataFound != null) {
                                    i = com.gartazo.R.id.tv_seeds;
                                    TextView tvSeeds = (TextView)ViewBindings.findChildViewById(view, com.gartazo.R.id.tv_seeds);
                                    if (tvSeeds != null) {
                                       // Reached only when all eleven views were found. The
                                       // binding is kept for the header, the toolbar and the list.
                                       CardLayoutBinding b = new CardLayoutBinding((ConstraintLayout)view, bgPattern, bgTier, gradient, ivLogo, progress, rvAnalytics, sivBalanceUser, toolbar, tvInitials, tvNoDataFound, tvSeeds);
                                       this.binding = (CardLayoutBinding)b;
                                       // The toolbar's navigation is driven by this fragment's
                                       // NavController. The close icon set next replaces the
                                       // default navigation icon.
                                       androidx.navigation.ui.NavigationUI.setupWithNavController((MaterialToolbar) this.getBinding().toolbar, NavHostFragment.findNavController(this));
                                       ((MaterialToolbar)this.getBinding().toolbar).setNavigationIcon(com.gartazo.R.drawable.ic_close_rounded);
                                       // Only on API 31 and above does AppUtil give the toolbar
                                       // its status bar top margin.
                                       if (Build.VERSION.SDK_INT > 30) {
                                          this.getAppUtil().applyStatusBarTopMargin(this.getBinding().toolbar);
                                       }

                                       this.adapter = new PoolAnalyticsAdapter(null, this.getAppUtil());
                                       // Order matters: the header needs the binding assigned just
                                       // above, and fetchAnalytics reads currentPage, which is 0
                                       // on a new instance.
                                       this.updateTierViews();
                                       this.fetchAnalytics(this.currentPage);
                                       ((ShapeableImageView)this.getBinding().avatarImage).setOnClickListener((View.OnClickListener)(new ClickDispatcher(this)));
                                       this.getBinding().analyticsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                          // Loads the next page once scrolling stops at the last loaded item.
                                          @Override
                                          public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                             // With no items loaded, the listener does nothing, so
                                             // an empty first page never triggers a request for
                                             // page 1.
                                             if (PoolAnalytics.this.analyticsItems.size() != 0) {
                                                Integer lastPosition;
                                                // 0 is RecyclerView.SCROLL_STATE_IDLE. The check
                                                // runs once a drag or fling has settled, not on
                                                // every scroll step.
                                                if (newState == 0) {
                                                   LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
                                                   if (layoutManager == null) {
                                                      lastPosition = null;
                                                   } else {
                                                      lastPosition = layoutManager.findLastVisibleItemPosition();
                                                   }

                                                   // Example: with 10 items loaded, stopping on row 9
                                                   // raises currentPage from 0 to 1 and requests page
                                                   // 1. The next request then needs 20 items and a stop
                                                   // on row 19.
                                                   if (lastPosition == PoolAnalytics.this.analyticsItems.size() - 1) {
                                                      PoolAnalytics.this.currentPage++;
                                                      PoolAnalytics analytics = PoolAnalytics.this;
                                                      int nextPage = analytics.currentPage;
                                                      // The page count is raised before this check, so
                                                      // once the last page is reached, further stops at
                                                      // the end send no requests.
                                                      if (!analytics.lastPageReached) {
                                                         analytics.fetchAnalytics(nextPage);
                                                      }
                                                   }
                                                }
                                             }
                                          }

                                       });
                                       ConstraintLayout root = this.getBinding().getRootLayout();
                                       return (View)root;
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
      }

      // Reached only when a lookup failed. i then holds that view's id, and its resource name goes
      // into the message.
      String resourceName = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onResume() {
      super.onResume();
      // Runs on every return to the foreground, so tier or avatar changes saved in preferences
      // meanwhile appear. binding is already set because onCreateView precedes onResume.
      this.updateTierViews();
   }
}
