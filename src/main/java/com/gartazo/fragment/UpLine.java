/*
 * Shows the user's sponsor and two further uplines. onCreateView gathers three groups of views
 * (sponsor, second and third) into a FragmentUpLineBinding. Each group has a blur view, a card, an
 * overlay label, and name, email, phone, reff and country texts plus a country image. It then sets
 * up the toolbar and translated labels and requests the upline list through apiClient. The reply
 * goes to a ResponseHandler that holds this fragment and so can reach its binding, blurBackground
 * and showLoading. blurBackground swaps a BlurView's controller for a new one; showLoading shows
 * or dismisses a progress dialog tagged "dialog" in the child fragment manager.
 */
package com.gartazo.fragment;

import app.binding.BlurredScreenBinding;

import androidx.fragment.app.FragmentTransaction;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.android.volley.Request;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.gartazo.R;

import app.binding.FragmentUpLineBinding;
import eightbitlab.com.blurview.PreDrawBlurController;
import eightbitlab.com.blurview.RenderScriptBlur;
import eightbitlab.com.blurview.BlurView;
import app.core.ApiRepository;
import app.core.AppUtil;
import app.dispatch.SwitchingCallback;
import androidx.navigation.ui.NavigationUI;
import app.ui2.HiltUpLineFragmentBase;
import app.ui2.ProgressDialogFragment;
import app.ui2.ResponseHandler;
import app.ui2.UplineListLoader;
import androidx.viewbinding.ViewBindings;
import app.config.ApiConfig;


public class UpLine extends HiltUpLineFragmentBase {
    public static final int ZERO = 0;
    public static final int DEFAULT_INDEX = ZERO;

    /**
     * Both translator and apiClient must be set before onCreateView, which dereferences them
     * without null checks.
     */
    public AppUtil translator;
    public ApiRepository apiClient;
    public ProgressDialogFragment loadingDialog;
    /**
     * Assigned only after every required view is found, so it stays null if onCreateView throws.
     */
    public FragmentUpLineBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the root must be a LinearLayout, because it is cast to one both
        // when the binding is built and when it is returned.
        View view = inflater.inflate(R.layout.fragment_up_line, null, false);
        // id is updated before each lookup, so an early exit leaves it naming the missing view for
        // the exception below.
        int id = R.id.bv_second;

        // Each required view is looked up in turn; a missing one leaves the block and is reported below.
        missingView:
        {
            BlurView bvSecond = (BlurView) ViewBindings.findChildViewById(view, id);
            if (bvSecond == null) break missingView;

            id = R.id.bv_sponser;
            BlurView bvSponsor = (BlurView) ViewBindings.findChildViewById(view, id);
            if (bvSponsor == null) break missingView;

            id = R.id.bv_third;
            BlurView bvThird = (BlurView) ViewBindings.findChildViewById(view, id);
            if (bvThird == null) break missingView;

            id = R.id.mc_my_sponsor;
            MaterialCardView mcMySponsor = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (mcMySponsor == null) break missingView;

            id = R.id.mc_second;
            MaterialCardView mcSecond = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (mcSecond == null) break missingView;

            id = R.id.mc_third;
            MaterialCardView mcThird = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (mcThird == null) break missingView;

            id = R.id.second_conuntry;
            TextView secondCountry = (TextView) ViewBindings.findChildViewById(view, id);
            if (secondCountry == null) break missingView;

            id = R.id.second_conuntry_image;
            ImageFilterView secondCountryImage = (ImageFilterView) ViewBindings.findChildViewById(view, id);
            if (secondCountryImage == null) break missingView;

            id = R.id.second_email;
            TextView secondEmail = (TextView) ViewBindings.findChildViewById(view, id);
            if (secondEmail == null) break missingView;

            id = R.id.second_first_name;
            TextView secondFirstName = (TextView) ViewBindings.findChildViewById(view, id);
            if (secondFirstName == null) break missingView;

            id = R.id.second_phone;
            TextView secondPhone = (TextView) ViewBindings.findChildViewById(view, id);
            if (secondPhone == null) break missingView;

            id = R.id.second_reff;
            TextView secondReff = (TextView) ViewBindings.findChildViewById(view, id);
            if (secondReff == null) break missingView;

            id = R.id.sponser_country;
            TextView sponsorCountry = (TextView) ViewBindings.findChildViewById(view, id);
            if (sponsorCountry == null) break missingView;

            id = R.id.sponser_country_image;
            ImageFilterView sponsorCountryImage = (ImageFilterView) ViewBindings.findChildViewById(view, id);
            if (sponsorCountryImage == null) break missingView;

            id = R.id.sponser_email;
            TextView sponsorEmail = (TextView) ViewBindings.findChildViewById(view, id);
            if (sponsorEmail == null) break missingView;

            id = R.id.sponser_firstname;
            TextView sponsorFirstName = (TextView) ViewBindings.findChildViewById(view, id);
            if (sponsorFirstName == null) break missingView;

            id = R.id.sponser_phone;
            TextView sponsorPhone = (TextView) ViewBindings.findChildViewById(view, id);
            if (sponsorPhone == null) break missingView;

            id = R.id.sponser_reff;
            TextView sponsorReff = (TextView) ViewBindings.findChildViewById(view, id);
            if (sponsorReff == null) break missingView;

            id = R.id.sv_parent;
            ScrollView svParent = (ScrollView) ViewBindings.findChildViewById(view, id);
            if (svParent == null) break missingView;

            id = R.id.third_country;
            TextView thirdCountry = (TextView) ViewBindings.findChildViewById(view, id);
            if (thirdCountry == null) break missingView;

            id = R.id.third_country_image;
            ImageFilterView thirdCountryImage = (ImageFilterView) ViewBindings.findChildViewById(view, id);
            if (thirdCountryImage == null) break missingView;

            id = R.id.third_email;
            TextView thirdEmail = (TextView) ViewBindings.findChildViewById(view, id);
            if (thirdEmail == null) break missingView;

            id = R.id.third_name;
            TextView thirdName = (TextView) ViewBindings.findChildViewById(view, id);
            if (thirdName == null) break missingView;

            id = R.id.third_phone;
            TextView thirdPhone = (TextView) ViewBindings.findChildViewById(view, id);
            if (thirdPhone == null) break missingView;

            id = R.id.third_reff;
            TextView thirdReff = (TextView) ViewBindings.findChildViewById(view, id);
            if (thirdReff == null) break missingView;

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) break missingView;

            id = R.id.tv_my_sponsor;
            TextView tvMySponsor = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvMySponsor == null) break missingView;

            id = R.id.tv_second;
            TextView tvSecond = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvSecond == null) break missingView;

            id = R.id.tv_second_blur;
            TextView tvSecondBlur = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvSecondBlur == null) break missingView;

            id = R.id.tv_sponsor_blur;
            TextView tvSponsorBlur = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvSponsorBlur == null) break missingView;

            id = R.id.tv_third_blur;
            TextView tvThirdBlur = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvThirdBlur == null) break missingView;

            id = R.id.tv_third_upline;
            TextView tvThirdUpline = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvThirdUpline == null) break missingView;

            // The argument order follows the binding's constructor, so reordering these values
            // would put views into the wrong fields.
            binding = new FragmentUpLineBinding((LinearLayout) view, bvSecond, bvSponsor, bvThird,
                    mcMySponsor, mcSecond, mcThird, secondCountry, secondCountryImage, secondEmail,
                    secondFirstName, secondPhone, secondReff, sponsorCountry, sponsorCountryImage,
                    sponsorEmail, sponsorFirstName, sponsorPhone, sponsorReff, svParent, thirdCountry,
                    thirdCountryImage, thirdEmail, thirdName, thirdPhone, thirdReff, toolbar,
                    tvMySponsor, tvSecond, tvSecondBlur, tvSponsorBlur, tvThirdBlur, tvThirdUpline);

            // The menu listener is attached to the local toolbar, which is the same view the
            // binding holds as toolbar.
            toolbar.setOnMenuItemClickListener(new SwitchingCallback(this));
            // The navigation icon is set after the navigation setup, so the back drawable is what
            // the toolbar shows.
            NavigationUI.setupWithNavController((MaterialToolbar) binding.toolbar, NavHostFragment.findNavController(this));
            ((MaterialToolbar) binding.toolbar).setNavigationIcon(R.drawable.nav_back);
            ((MaterialToolbar) binding.toolbar).setTitle(translator.getPref("LANG_Data", "UPLINE_SUPPORT").equals("") ? getString(R.string.upline_support) : translator.getPref("LANG_Data", "UPLINE_SUPPORT"));
            // Each label uses its LANG_Data translation, or the bundled string when that
            // translation is empty. getPref must return non-null, because equals is called on its
            // result.
            binding.tvMySponsor.setText(translator.getPref("LANG_Data", "MY_SPONSOR").equals("") ? getString(R.string.my_sponsor) : translator.getPref("LANG_Data", "MY_SPONSOR"));
            binding.tvSecond.setText(translator.getPref("LANG_Data", "SECOND_UPLINE").equals("") ? getString(R.string.second_upline) : translator.getPref("LANG_Data", "SECOND_UPLINE"));
            binding.tvThirdUpline.setText(translator.getPref("LANG_Data", "THIRD_UPLINE").equals("") ? getString(R.string.third_upline) : translator.getPref("LANG_Data", "THIRD_UPLINE"));
            // All three blur labels show the same UPLINE_MESSAGE text, or R.string.upline_msg when
            // that text is empty.
            binding.tvSponsorBlur.setText(translator.getPref("LANG_Data", "UPLINE_MESSAGE").equals("") ? getString(R.string.upline_msg) : translator.getPref("LANG_Data", "UPLINE_MESSAGE"));
            binding.tvSecondBlur.setText(translator.getPref("LANG_Data", "UPLINE_MESSAGE").equals("") ? getString(R.string.upline_msg) : translator.getPref("LANG_Data", "UPLINE_MESSAGE"));
            binding.tvThirdBlur.setText(translator.getPref("LANG_Data", "UPLINE_MESSAGE").equals("") ? getString(R.string.upline_msg) : translator.getPref("LANG_Data", "UPLINE_MESSAGE"));

            // GET with a null body, with the result type taken from UplineListLoader. It is
            // observed with the view lifecycle owner, so delivery to ResponseHandler follows this
            // view's lifetime rather than the fragment's.
            apiClient.requestTyped(Request.Method.GET, ApiConfig.UPLINE_URL, null, new UplineListLoader(this).getType())
                    .observe(getViewLifecycleOwner(), new ResponseHandler(this));
            return (LinearLayout) binding.root;
        }

        // Reached only when the block is left early; the exception message carries the resource
        // name of the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Makes content visible and replaces its blur controller with one that blurs root. root must
     * be a ViewGroup, and the fragment must be attached to an activity, since getActivity() and
     * requireContext() are both dereferenced.
     */
    public final void blurBackground(BlurView content, View root) {
        float radius = 1.0f;
        View decorView = getActivity().getWindow().getDecorView();
        ViewGroup rootView = (ViewGroup) root;
        // The window background becomes the frame-clear drawable, so the blurred frame is filled
        // with it before the root is drawn.
        Drawable windowBackground = decorView.getBackground();
        content.setVisibility(View.VISIBLE);
        // The new controller keeps the BlurView's existing overlay colour.
        PreDrawBlurController controller = new PreDrawBlurController(content, rootView, content.overlayColor);
        // Replace the view's current blur controller with the new one
        content.blurController.destroy();
        // The old controller is destroyed before the swap, so only the new one remains attached to
        // the view.
        content.blurController = controller;
        controller.frameClearDrawable = windowBackground;
        controller.blurAlgorithm = new RenderScriptBlur(requireContext());
        // A radius of 1.0f, passed to the RenderScriptBlur algorithm set just above.
        controller.blurRadius = radius;
        // With auto update on, the blur is redrawn as the content under it changes, rather than
        // captured once.
        controller.setBlurAutoUpdate(true);
        controller.hasFixedTransformationMatrix = false;
    }

    /**
     * Uses the child fragment manager, so the dialog belongs to this fragment. Any earlier
     * "dialog" is removed in the same transaction before a new ProgressDialogFragment is shown.
     */
    public final void showLoading(boolean show) {
        if (show) {
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            Fragment prev = getChildFragmentManager().findFragmentByTag("dialog");
            if (prev != null) ft.remove(prev);
            loadingDialog = new ProgressDialogFragment();
            if (!loadingDialog.isVisible())
                loadingDialog.show(ft, "dialog");
        } else if (loadingDialog != null && loadingDialog.isAdded()) {
            // The reference is cleared after dismissing, so a second hide call, or one with no
            // dialog shown, does nothing.
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}
