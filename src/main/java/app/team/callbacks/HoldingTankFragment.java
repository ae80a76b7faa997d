/*
 * Shows a dialog listing holding-tank entries fetched page by page from a remote API. onCreateView
 * binds the inflated child views into a ListStateBinding, sets localized labels, wires scroll and
 * close handlers, and requests page 0 when a connection is present. loadHoldingTank builds the URL
 * from a configured base, a stored preference value and the page number, and hands the typed
 * response to a ResponseObserver along with that page. The appUtil, prefManager and networkUtils
 * fields must be assigned before onCreateView runs, because each guarded access throws the Kotlin
 * uninitialized-property exception when the field is null.
 */
package app.team.callbacks;



import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ListStateBinding;
import app.core.ApiRepository;
import app.core.AppUtil;
import app.core.NetworkUtils;
import app.core.PreferencesStore;
import app.dispatch.SwitchingCallback;
import app.listeners.ClickDispatcher;
import app.packages.WindowUtils;
import app.ui2.ResponseObserver;

import com.gartazo.R;
import com.gartazo.models.HoldingTankModel;

import app.config.ApiConfig;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class HoldingTankFragment extends BaseDialogFragment {
   /**
    * Assigned in onCreateView; until then it is null, and every guarded read below throws the
    * uninitialized-property exception.
    */
   public ListStateBinding binding;
   public AppUtil appUtil;
   public PreferencesStore prefManager;
   public ApiRepository networkUtils;
   /**
    * Final and created with the fragment, so the list reference never changes; only its contents
    * can.
    */
   public final ArrayList<HoldingTankModel> holdingTankList = new ArrayList();
   public static final int PAGE_START = 0;
   /**
    * Starts equal to PAGE_START, 0, the same page that onCreateView requests first.
    */
   public int currentPage = 0;
   public LinearLayoutManager layoutManager;

   /**
    * Returns appUtil when it is set and otherwise throws the Kotlin uninitialized-property
    * exception naming "appUtil"; that call always throws, so the null return after it is never
    * reached.
    */
   public final AppUtil getAppUtil() {
      AppUtil util = this.appUtil;
      if (util != null) {
         return util;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("appUtil");
         return null;
      }
   }

   /**
    * Requests one page of entries. Example: page 3 produces holdingTankUrl + "/" + the stored
    * preference value + "?pageNo=3&limit=20".
    */
   public final void loadHoldingTank(int page) {
      ApiRepository repository = this.networkUtils;
      ApiRepository api;
      if (repository != null) {
         api = repository;
      } else {
         // Throws if networkUtils was never assigned, so the null assignment below is never
         // reached.
         Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
         api = null;
      }

      // The URL is built in a fixed order: base URL, then '/', then the stored "User_ID" "member"
      // value and "?pageNo=", then the page number and a fixed limit of 20.
      StringBuilder url = new StringBuilder();
      url.append(ApiConfig.holdingTankUrl);
      url.append('/');
      PreferencesStore store = this.prefManager;
      PreferencesStore manager;
      if (store != null) {
         manager = store;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("prefManager");
         manager = null;
      }

      // getStringValue is called with "User_ID" and "member", and its result becomes the path
      // segment before the query string.
      url.append(manager.getStringValue("User_ID", "member")).append("?pageNo=");
      String requestUrl = url.append(page).append("&limit=20").toString();
      // The element type comes from HoldingTankListType, and the ResponseObserver receives both
      // this fragment and the requested page. Observation is tied to the fragment's view lifecycle
      // owner rather than to the fragment itself.
      api.requestTyped(0, requestUrl, null, new HoldingTankListType().getType()).observe(this.getViewLifecycleOwner(), new ResponseObserver(this, page));
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Set in onCreate so the style and theme overlay are in place before the dialog is built.
      this.setStyle(1, R.style.ThemeOverlay_MaterialComponents_Dialog_Alert);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated with no parent and without attaching, so the layout root itself is what gets
      // bound and returned.
      View view = inflater.inflate(R.layout.fragment_holding_tank, (ViewGroup)null, false);
      // missingId always holds the ID being looked up at that moment, so the exception at the end
      // names the first view that was not found. For example, if iv_close is found but nest is
      // not, the message names nest.
      int missingId = R.id.iv_close;
      ImageView closeButton = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_close);
      if (closeButton != null) {
         missingId = R.id.nest;
         NestedScrollView scrollView = (NestedScrollView)ViewBindings.findChildViewById(view, R.id.nest);
         if (scrollView != null) {
            missingId = R.id.progress;
            ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, R.id.progress);
            if (progressBar != null) {
               missingId = R.id.rec;
               RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.rec);
               if (recyclerView != null) {
                  missingId = R.id.tv_country;
                  TextView countryText = (TextView)ViewBindings.findChildViewById(view, R.id.tv_country);
                  if (countryText != null) {
                     missingId = R.id.tv_joined_at;
                     TextView joinedAtText = (TextView)ViewBindings.findChildViewById(view, R.id.tv_joined_at);
                     if (joinedAtText != null) {
                        missingId = R.id.tv_name;
                        TextView nameText = (TextView)ViewBindings.findChildViewById(view, R.id.tv_name);
                        if (nameText != null) {
                           missingId = R.id.tv_no_data_found;
                           TextView noDataText = (TextView)ViewBindings.findChildViewById(view, R.id.tv_no_data_found);
                           if (noDataText != null) {
                              missingId = R.id.tv_title;
                              TextView titleText = (TextView)ViewBindings.findChildViewById(view, R.id.tv_title);
                              if (titleText != null) {
                                 // The layout root must be a ConstraintLayout; otherwise this cast
                                 // throws ClassCastException.
                                 ConstraintLayout layout = (ConstraintLayout)view;
                                 this.binding = new ListStateBinding(layout, closeButton, scrollView, progressBar, recyclerView, countryText, joinedAtText, nameText, noDataText, titleText);
                                 // Orientation 1 is LinearLayoutManager.VERTICAL, and false means
                                 // the layout is not reversed.
                                 this.layoutManager = new LinearLayoutManager(this.getContext(), 1, false);
                                 ListStateBinding currentBinding = this.binding;
                                 // binding was assigned just above, so this branch is taken; the
                                 // else branch only throws.
                                 if (currentBinding != null) {
                                    // Scroll changes on the nested scroll view go to a
                                    // SwitchingCallback that holds this fragment.
                                    currentBinding.scrollView.setOnScrollChangeListener(new SwitchingCallback(this));
                                    ListStateBinding labelBinding = this.binding;
                                    if (labelBinding == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       labelBinding = null;
                                    }

                                    // Each label below is set from getLocalizedString using a key
                                    // and its matching string resource; only this first text is
                                    // also passed through formatTitle.
                                    labelBinding.footerText.setText((CharSequence)this.getAppUtil().formatTitle(this.getAppUtil().getLocalizedString("HOLDINGTANK", R.string.HOLDINGTANK)));
                                    labelBinding = this.binding;
                                    if (labelBinding == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       labelBinding = null;
                                    }

                                    labelBinding.countText.setText((CharSequence)this.getAppUtil().getLocalizedString("NAME", R.string.NAME));
                                    labelBinding = this.binding;
                                    if (labelBinding == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       labelBinding = null;
                                    }

                                    labelBinding.titleText.setText((CharSequence)this.getAppUtil().getLocalizedString("COUNTRY", R.string.Country));
                                    labelBinding = this.binding;
                                    if (labelBinding == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       labelBinding = null;
                                    }

                                    labelBinding.subtitleText.setText((CharSequence)this.getAppUtil().getLocalizedString("JOINED_AT", R.string.joined_at));
                                    labelBinding = this.binding;
                                    if (labelBinding == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       labelBinding = null;
                                    }

                                    labelBinding.detailText.setText((CharSequence)this.getAppUtil().getLocalizedString("NoDataFound", R.string.no_data_found));
                                    labelBinding = this.binding;
                                    if (labelBinding == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       labelBinding = null;
                                    }

                                    // Clicks on the close icon are handled by a ClickDispatcher
                                    // that wraps this fragment.
                                    labelBinding.imageView.setOnClickListener(new ClickDispatcher(this));
                                    // Page 0 is requested only when getConnectionStatus is
                                    // non-zero. When it returns 0, the "internet" error toast is
                                    // shown and no request is sent.
                                    if (NetworkUtils.getConnectionStatus(this.requireContext()) != 0) {
                                       this.loadHoldingTank(0);
                                    } else {
                                       this.getAppUtil().showErrorToast("internet");
                                    }

                                    currentBinding = this.binding;
                                    if (currentBinding == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       currentBinding = null;
                                    }

                                    ConstraintLayout rootLayout = currentBinding.getRootLayout();
                                    // Throws if the binding root is null, so the value returned
                                    // from onCreateView is never null.
                                    Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                                    return (View)rootLayout;
                                 } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    return null;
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

      // Reached only when one of the lookups above returns null; getResourceName turns the tracked
      // ID into its resource name for the message.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public void onPause() {
      super.onPause();
      // The dialog is dismissed every time the fragment pauses, so it does not survive a
      // pause/resume cycle.
      this.dismiss();
   }

   @Override
   public void onResume() {
      super.onResume();
      Rect visibleFrame = new Rect();
      // Fills visibleFrame with the part of the activity window that system decorations do not
      // cover.
      this.requireActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
      // Keep the dialog open on outside touches and size it to 80% of the visible screen height.
      Dialog dialog = this.getDialog();
      // checkNotNull throws if getDialog returns null, so onResume requires the dialog to exist.
      Intrinsics.checkNotNull(dialog);
      dialog.setCanceledOnTouchOutside(false);

      Dialog layoutDialog = this.getDialog();
      Intrinsics.checkNotNull(layoutDialog);
      Window targetWindow = layoutDialog.getWindow();
      Intrinsics.checkNotNull(targetWindow);
      Dialog sizeDialog = this.getDialog();
      Intrinsics.checkNotNull(sizeDialog);
      Window sizeWindow = sizeDialog.getWindow();
      Intrinsics.checkNotNull(sizeWindow);
      // Width keeps the window's current width attribute, and height is truncated to an int.
      // Example: a 2000 px visible frame gives (int)(2000 * 0.8) = 1600 px.
      targetWindow.setLayout(sizeWindow.getAttributes().width, (int)((float)visibleFrame.height() * 0.8F));
      layoutDialog = this.getDialog();
      Intrinsics.checkNotNull(layoutDialog);
      sizeWindow = layoutDialog.getWindow();
      Intrinsics.checkNotNull(sizeWindow);
      WindowUtils.setWindowBackground(0, sizeWindow);
   }
}
