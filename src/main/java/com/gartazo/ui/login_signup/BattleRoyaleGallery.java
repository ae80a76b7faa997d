/*
 * Shows a paged grid of default avatar images from the api/default-avatar-image-list endpoint and
 * lets the user pick one before continuing. onCreateView checks every required view, wires the
 * toolbar, the scroll listener, the selection callback and the continue button, then asks for page
 * 1 through loadPage. loadPage marks a request as in flight and hands the response to a
 * ResponseObserver bound to the view lifecycle. The scroll listener reads isLoading, currentPage
 * and maxPage to decide whether to ask for the next page. Picking an image stores its image value
 * in selectedImage and enables the continue button.
 */
package com.gartazo.ui.login_signup;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.gartazo.R;
import com.gartazo.models.BRImagesModel;

import app.ui.BrGalleryAdapter;
import app.binding.CongratulationsDialogBinding;
import app.config.ApiConfig;
import app.core.ApiRepository;
import app.core.AppUtil;
import app.core.NetworkUtils;
import app.listeners.ClickDispatcher;
import app.login.BattleRoyaleGalleryBaseFragment;
import com.google.gson.JsonObject;
import app.ui2.ProgressDialogFragment;
import app.ui2.ResponseObserver;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import javax.inject.Inject;

public final class BattleRoyaleGallery extends BattleRoyaleGalleryBaseFragment {

    @Inject
    public ApiRepository networkUtils;
    @Inject
    public AppUtil appUtil;

    /**
     * Pages count from 1. currentPage is the last page requested, not the last one received,
     * because it is advanced before the request goes out.
     * A page that fails is given back, so a later scroll asks for it again.
     */
    public int currentPage = 1;
    /**
     * True from a page request until its response or failure arrives. The scroll listener asks for
     * no further page meanwhile.
     */
    public boolean isLoading;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Last page number; the scroll listener asks for no further page once currentPage equals it.
     */
    public Integer maxPage;
    /**
     * Handed to BrGalleryAdapter in onCreateView; it is final, so the reference passed there is
     * never reassigned here.
     */
    public final ArrayList<BRImagesModel> images = new ArrayList<>();
    /**
     * Image value of the last picked item, set by ImageSelectListener; null until the user picks
     * one.
     */
    public String selectedImage;

    public CongratulationsDialogBinding binding;
    public GridLayoutManager layoutManager;
    /**
     * Dialog shown by toggleLoadingDialog(true); the field is set back to null when that dialog is
     * dismissed.
     */
    public ProgressDialogFragment loadingDialog;
    public BrGalleryAdapter adapter;

    public final AppUtil getAppUtil() {
        return appUtil;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_br_gallery, container, false);
        int id = R.id.bg_mask;
        // Each required view is looked up in turn, and id is moved to it before the lookup, so
        // when one is missing id still names it for the exception at the end.
        ImageView bgMask = (ImageView) ViewBindings.findChildViewById(view, R.id.bg_mask);
        if (bgMask != null) {
            id = R.id.bg_tier;
            View bgTier = ViewBindings.findChildViewById(view, R.id.bg_tier);
            if (bgTier != null) {
                id = R.id.btn_continue;
                MaterialButton btnContinue = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_continue);
                if (btnContinue != null) {
                    id = R.id.progress;
                    ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                    if (progress != null) {
                        id = R.id.rv_br_gallery;
                        RecyclerView rvBrGallery = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_br_gallery);
                        if (rvBrGallery != null) {
                            id = R.id.toolbar;
                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                // The binding is built only after all six views were found.
                                binding = new CongratulationsDialogBinding((ConstraintLayout) view, bgMask, bgTier,
                                        btnContinue, progress, rvBrGallery, toolbar);
                                androidx.navigation.ui.NavigationUI.setupWithNavController(toolbar, NavHostFragment.findNavController(this));
                                ((MaterialToolbar) binding.toolbar).setNavigationIcon(R.drawable.arrow_left);
                                appUtil.setupToolbar((MaterialToolbar) binding.toolbar);
                                // Loads the next page once the list is scrolled close to its end.
                                RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
                                    @Override
                                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                        // No further page is asked for while one is on its way.
                                        if (isLoading) {
                                            return;
                                        }
                                        // With no layout manager all three values are null; the
                                        // null check on visibleItemCount then skips the
                                        // arithmetic, so nothing is unboxed.
                                        Integer visibleItemCount = layoutManager == null ? null : layoutManager.getChildCount();
                                        Integer totalItemCount = layoutManager == null ? null : layoutManager.getItemCount();
                                        Integer pastVisibleItems = layoutManager == null ? null : layoutManager.findFirstVisibleItemPosition();
                                        // Fires when at most two items lie past the last visible
                                        // one: first visible 10, 8 visible and 20 in total gives
                                        // 10 + 8 + 2 = 20 >= 20, while 21 in total would not fire.
                                        if (visibleItemCount != null &&
                                                pastVisibleItems + visibleItemCount + 2 >=
                                                        totalItemCount) {
                                            // A connection type of 0 counts as offline, and a
                                            // message keyed internet is shown instead of sending a
                                            // request.
                                            if (NetworkUtils.getConnectionType(getActivity()) != 0) {
                                                // currentPage is incremented before the call, so
                                                // from page 1 the next request is for page 2; once
                                                // it equals maxPage no further page is asked for.
                                                if (currentPage != maxPage)
                                                    loadPage(++currentPage);
                                            } else
                                                appUtil.showMessage("internet");
                                        }
                                    }
                                };
                                ((RecyclerView) binding.rvBr).addOnScrollListener(scrollListener);

                                ImageSelectListener imageSelectListener = new ImageSelectListener();
                                adapter = new BrGalleryAdapter(images, -1, imageSelectListener);

                                ((MaterialButton) binding.btnContinue).setText(
                                        appUtil.formatText(appUtil.getLocalizedString("CONTINUE", R.string.continue1)));
                                // The first page is requested directly; currentPage already starts
                                // at 1, so later scrolling continues from page 2.
                                loadPage(1);

                                ((MaterialButton) binding.btnContinue).setOnClickListener(new ClickDispatcher(this));

                                return binding.getRoot();
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final void loadPage(int page) {
        // Set before the request goes out, so a scroll event that arrives meanwhile asks for
        // nothing.
        isLoading = true;
        // The observer is bound to the view lifecycle and is given the page number along with the
        // response.
        networkUtils.requestObject(0, ApiConfig.baseUrl + "api/default-avatar-image-list?pageNo=" + page, null,
                JsonObject.class).observe(getViewLifecycleOwner(), new ResponseObserver(this, page));
    }

    /**
     * Showing first removes any fragment tagged dialog, so a second dialog is not stacked on it;
     * hiding dismisses only a dialog that is still added, then drops the reference.
     */
    public final void toggleLoadingDialog(boolean visible) {
        if (visible) {
            FragmentManager mFragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
            Fragment prev = getChildFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                fragmentTransaction.remove(prev);
                fragmentTransaction.commit();
            }
            // The removal is committed on its own: the dialog needs a transaction of its own.
            if (prev != null) fragmentTransaction = mFragmentManager.beginTransaction();

            loadingDialog = new ProgressDialogFragment();
            // show commits the given transaction under the tag dialog, which is the tag the lookup
            // above searches for on the next call.
            loadingDialog.show(fragmentTransaction, "dialog");
        } else if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Kotlin one-argument function passed to the adapter as its selection callback; the 1 given to
     * Lambda is that arity.
     */
    class ImageSelectListener extends kotlin.jvm.internal.Lambda implements Function1 {

        ImageSelectListener() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            // The argument is cast without a check, so the adapter must pass BRImagesModel items.
            BRImagesModel img = (BRImagesModel) o;

            timber.log.Timber.d(img.getImage());
            selectedImage = img.getImage();
            appUtil.setButtonEnabled((MaterialButton) binding.btnContinue, true);

            // Unit is returned because a Kotlin function type has no void form.
            return kotlin.Unit.INSTANCE;
        }
    }

}
