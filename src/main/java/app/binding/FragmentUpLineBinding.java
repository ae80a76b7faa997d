/*
 * Holds references to the views of one inflated fragment_up_line tree, handed in already resolved
 * and kept in final fields. By name, the fields fall into three parallel sets: sponsor, second and
 * third. Each set has a BlurView, a MaterialCardView, a title TextView, a blur TextView, and text
 * fields for country, email, name, phone and reff, plus a country ImageFilterView. A ScrollView
 * and a toolbar complete the tree, and getRoot returns the top LinearLayout, which root also
 * points to.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import eightbitlab.com.blurview.BlurView;

/**
 * View binding of layout fragment_up_line
 * (the others stay null).
 */
public final class FragmentUpLineBinding implements ViewBinding {
    public final LinearLayout rootView;
    /** Same view as {@link #rootView}, under the name the screen's helpers use. */
    public final LinearLayout root;
    /**
     * The three BlurView fields share a type, as do the three MaterialCardView fields, so only
     * argument position in the constructor decides which set each one belongs to.
     */
    public final BlurView bvSecond;
    public final BlurView bvSponser;
    public final BlurView bvThird;
    public final MaterialCardView mcMySponsor;
    public final MaterialCardView mcSecond;
    public final MaterialCardView mcThird;
    public final TextView secondConuntry;
    public final ImageFilterView secondConuntryImage;
    public final TextView secondEmail;
    public final TextView secondFirstName;
    public final TextView secondPhone;
    public final TextView secondReff;
    public final TextView sponserCountry;
    public final ImageFilterView sponserCountryImage;
    public final TextView sponserEmail;
    public final TextView sponserFirstname;
    public final TextView sponserPhone;
    public final TextView sponserReff;
    public final ScrollView svParent;
    public final TextView thirdCountry;
    public final ImageFilterView thirdCountryImage;
    public final TextView thirdEmail;
    /**
     * The third set names its person field thirdName, while the others use secondFirstName and
     * sponserFirstname, so code filling the three sets cannot rely on one shared naming pattern.
     */
    public final TextView thirdName;
    public final TextView thirdPhone;
    public final TextView thirdReff;
    public final MaterialToolbar toolbar;
    public final TextView tvMySponsor;
    public final TextView tvSecond;
    public final TextView tvSecondBlur;
    public final TextView tvSponsorBlur;
    public final TextView tvThirdBlur;
    public final TextView tvThirdUpline;

    /**
     * Takes 33 views in alphabetical order of name, not grouped by set. With 21 TextView
     * parameters, a misplaced argument compiles without error and binds a field to another set's
     * widget.
     */
    public FragmentUpLineBinding(LinearLayout rootView, BlurView bvSecond, BlurView bvSponser, BlurView bvThird, MaterialCardView mcMySponsor, MaterialCardView mcSecond, MaterialCardView mcThird, TextView secondConuntry, ImageFilterView secondConuntryImage, TextView secondEmail, TextView secondFirstName, TextView secondPhone, TextView secondReff, TextView sponserCountry, ImageFilterView sponserCountryImage, TextView sponserEmail, TextView sponserFirstname, TextView sponserPhone, TextView sponserReff, ScrollView svParent, TextView thirdCountry, ImageFilterView thirdCountryImage, TextView thirdEmail, TextView thirdName, TextView thirdPhone, TextView thirdReff, MaterialToolbar toolbar, TextView tvMySponsor, TextView tvSecond, TextView tvSecondBlur, TextView tvSponsorBlur, TextView tvThirdBlur, TextView tvThirdUpline) {
        this.rootView = rootView;
        // root is set from the same argument as rootView, so both name one LinearLayout object and
        // can never diverge.
        this.root = rootView;
        this.bvSecond = bvSecond;
        this.bvSponser = bvSponser;
        this.bvThird = bvThird;
        this.mcMySponsor = mcMySponsor;
        this.mcSecond = mcSecond;
        this.mcThird = mcThird;
        this.secondConuntry = secondConuntry;
        this.secondConuntryImage = secondConuntryImage;
        this.secondEmail = secondEmail;
        this.secondFirstName = secondFirstName;
        this.secondPhone = secondPhone;
        this.secondReff = secondReff;
        this.sponserCountry = sponserCountry;
        this.sponserCountryImage = sponserCountryImage;
        this.sponserEmail = sponserEmail;
        this.sponserFirstname = sponserFirstname;
        this.sponserPhone = sponserPhone;
        this.sponserReff = sponserReff;
        this.svParent = svParent;
        this.thirdCountry = thirdCountry;
        this.thirdCountryImage = thirdCountryImage;
        this.thirdEmail = thirdEmail;
        this.thirdName = thirdName;
        this.thirdPhone = thirdPhone;
        this.thirdReff = thirdReff;
        this.toolbar = toolbar;
        this.tvMySponsor = tvMySponsor;
        this.tvSecond = tvSecond;
        this.tvSecondBlur = tvSecondBlur;
        this.tvSponsorBlur = tvSponsorBlur;
        this.tvThirdBlur = tvThirdBlur;
        this.tvThirdUpline = tvThirdUpline;
    }

    /**
     * Narrows the View return type declared by ViewBinding to LinearLayout, so callers get the
     * root without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
