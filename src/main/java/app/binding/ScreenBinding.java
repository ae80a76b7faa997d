/*
 * Binds two different screens in one class. Each of its two constructors sets variant: 1 for a
 * LinearLayout screen with buttons, cards, lists and a toolbar, and 0 for a ConstraintLayout
 * screen with input fields, buttons and image rows. Fields whose view type differs between the
 * screens are typed Object, and the variant 0 constructor puts its views into fields named after
 * the other screen's views, so a field name alone does not say what it holds. getRoot reads
 * variant to return the right root: the LinearLayout for 1, and the ConstraintLayout kept in
 * barrier for 0.
 */
package app.binding;


import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set by both constructors. Fields with a concrete type hold that type in
 * both variants, while Object fields need a cast that matches variant.
 */
public final class ScreenBinding implements ViewBinding {

    // Tells which constructor, and so which layout, filled the fields below.
    public final int variant;

    /**
     * The screen root in variant 1; in variant 0 it is the first row inside the layout, and
     * getRoot does not return it.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A Barrier in variant 1 and the root ConstraintLayout in variant 0; getRoot casts it only
     * when variant is 0.
     */
    @NonNull
    public final Object barrier;

    @NonNull
    public final MaterialButton btSelectWallet;

    /**
     * In variant 0, btSigninLedger and btStart take the second and third MaterialButton.
     */
    @NonNull
    public final MaterialButton btSigninLedger;

    @NonNull
    public final MaterialButton btStart;

    /**
     * A MaterialCardView in variant 1. In variant 0, card1, card2 and card3 hold the first three
     * ConstraintLayout sections, and cardCategorys holds the fifth.
     */
    @NonNull
    public final Object card1;

    @NonNull
    public final Object card2;

    @NonNull
    public final Object card3;

    @NonNull
    public final Object cardCategorys;

    /**
     * A FragmentContainerView in variant 1 and the TextInputEditText in variant 0.
     */
    @NonNull
    public final Object container;

    /**
     * An ImageFilterView in variant 1. In variant 0, iv2, iv3 and iv4 hold the three
     * AppCompatButtons and iv5 holds the ScrollView.
     */
    @NonNull
    public final Object iv2;

    @NonNull
    public final Object iv3;

    @NonNull
    public final Object iv4;

    @NonNull
    public final Object iv5;

    @NonNull
    public final TextView likeText;

    /**
     * A SwipeRefreshLayout in variant 1 but a plain EditText in variant 0, so casting it to
     * SwipeRefreshLayout there throws ClassCastException.
     */
    @NonNull
    public final Object refreshLayout;

    @NonNull
    public final RecyclerView rv2;

    @NonNull
    public final RecyclerView rvFilter;

    /**
     * A MaterialToolbar in variant 1 and a FrameLayout in variant 0.
     */
    @NonNull
    public final Object toolbar;

    /**
     * tvAppsE through tvAppsQ and likeText are TextViews in both constructors, filled from the
     * parameters of the same name.
     */
    @NonNull
    public final TextView tvAppsE;

    @NonNull
    public final TextView tvAppsF;

    @NonNull
    public final TextView tvAppsG;

    @NonNull
    public final TextView tvAppsH;

    @NonNull
    public final TextView tvAppsI;

    @NonNull
    public final TextView tvAppsJ;

    @NonNull
    public final TextView tvAppsK;

    @NonNull
    public final TextView tvAppsL;

    @NonNull
    public final TextView tvAppsM;

    @NonNull
    public final TextView tvAppsN;

    @NonNull
    public final TextView tvAppsO;

    @NonNull
    public final TextView tvAppsP;

    @NonNull
    public final TextView tvAppsQ;

    /**
     * TextViews in variant 1. In variant 0, tvCategory1 to tvCategory3 and tvCategoryLabel1 hold
     * the four ImageViews.
     */
    @NonNull
    public final Object tvCategory1;

    @NonNull
    public final Object tvCategory2;

    @NonNull
    public final Object tvCategory3;

    @NonNull
    public final Object tvCategoryLabel1;

    /**
     * In variant 0, tvCategoryLabel2, tvCategoryLabel3 and tvCompanyName hold the second, third
     * and fourth LinearLayout rows.
     */
    @NonNull
    public final Object tvCategoryLabel2;

    @NonNull
    public final Object tvCategoryLabel3;

    @NonNull
    public final Object tvCompanyName;

    /**
     * In variant 0, tvExtra1 holds the fifth row, and tvExtra2 and tvExtra3 hold the two
     * ShapeableImageViews.
     */
    @NonNull
    public final Object tvExtra1;

    @NonNull
    public final Object tvExtra2;

    @NonNull
    public final Object tvExtra3;

    /**
     * Variant 1 stores each argument in the field of the same name. Its first parameter, a
     * LinearLayout where the other constructor takes a ConstraintLayout, is what lets the compiler
     * tell the two apart.
     */
    public ScreenBinding(
            @NonNull LinearLayout rootView,
            @NonNull Barrier barrier,
            @NonNull MaterialButton btSelectWallet,
            @NonNull MaterialButton btSigninLedger,
            @NonNull MaterialButton btStart,
            @NonNull MaterialCardView card1,
            @NonNull MaterialCardView card2,
            @NonNull MaterialCardView card3,
            @NonNull MaterialCardView card33,
            @NonNull MaterialCardView cardCategorys,
            @NonNull FragmentContainerView container,
            @NonNull ImageFilterView iv2,
            @NonNull ImageFilterView iv3,
            @NonNull ImageFilterView iv4,
            @NonNull ImageFilterView iv5,
            @NonNull TextView likeText,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull RecyclerView rv2,
            @NonNull RecyclerView rvFilter,
            @NonNull MaterialToolbar toolbar,
            @NonNull TextView tvAppsE,
            @NonNull TextView tvAppsF,
            @NonNull TextView tvAppsG,
            @NonNull TextView tvAppsH,
            @NonNull TextView tvAppsI,
            @NonNull TextView tvAppsJ,
            @NonNull TextView tvAppsK,
            @NonNull TextView tvAppsL,
            @NonNull TextView tvAppsM,
            @NonNull TextView tvAppsN,
            @NonNull TextView tvAppsO,
            @NonNull TextView tvAppsP,
            @NonNull TextView tvAppsQ,
            @NonNull TextView tvCategory1,
            @NonNull TextView tvCategory2,
            @NonNull TextView tvCategory3,
            @NonNull TextView tvCategoryLabel1,
            @NonNull TextView tvCategoryLabel2,
            @NonNull TextView tvCategoryLabel3,
            @NonNull TextView tvCompanyName,
            @NonNull TextView tvExtra1,
            @NonNull TextView tvExtra2,
            @NonNull TextView tvExtra3
    ) {
        this.variant = 1;
        this.rootView = rootView;
        this.barrier = barrier;
        this.btSelectWallet = btSelectWallet;
        this.btSigninLedger = btSigninLedger;
        this.btStart = btStart;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.cardCategorys = cardCategorys;
        this.container = container;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.likeText = likeText;
        this.refreshLayout = refreshLayout;
        this.rv2 = rv2;
        this.rvFilter = rvFilter;
        this.toolbar = toolbar;
        this.tvAppsE = tvAppsE;
        this.tvAppsF = tvAppsF;
        this.tvAppsG = tvAppsG;
        this.tvAppsH = tvAppsH;
        this.tvAppsI = tvAppsI;
        this.tvAppsJ = tvAppsJ;
        this.tvAppsK = tvAppsK;
        this.tvAppsL = tvAppsL;
        this.tvAppsM = tvAppsM;
        this.tvAppsN = tvAppsN;
        this.tvAppsO = tvAppsO;
        this.tvAppsP = tvAppsP;
        this.tvAppsQ = tvAppsQ;
        this.tvCategory1 = tvCategory1;
        this.tvCategory2 = tvCategory2;
        this.tvCategory3 = tvCategory3;
        this.tvCategoryLabel1 = tvCategoryLabel1;
        this.tvCategoryLabel2 = tvCategoryLabel2;
        this.tvCategoryLabel3 = tvCategoryLabel3;
        this.tvCompanyName = tvCompanyName;
        this.tvExtra1 = tvExtra1;
        this.tvExtra2 = tvExtra2;
        this.tvExtra3 = tvExtra3;
    }

    /**
     * Variant 0 returns barrier cast to ConstraintLayout, and any other variant returns rootView.
     * In variant 0, rootView is an inner row, not the screen root.
     */
    @NonNull
    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) barrier;
            default:
                return rootView;
        }
    }

    /**
     * Variant 0 reuses variant 1's fields for a different layout, storing views by position rather
     * than by kind. Trace: rootLayout goes to barrier, inputField to container, the three
     * AppCompatButtons to iv2, iv3 and iv4, scrollView to iv5, editText to refreshLayout and
     * frameLayout to toolbar.
     */
    public ScreenBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextInputEditText inputField,
            @NonNull AppCompatButton firstAppButton,
            @NonNull MaterialButton materialButton,
            @NonNull AppCompatButton secondAppButton,
            @NonNull AppCompatButton thirdAppButton,
            @NonNull ConstraintLayout firstSection,
            @NonNull ConstraintLayout secondSection,
            @NonNull ConstraintLayout thirdSection,
            @NonNull ConstraintLayout fourthSection,
            @NonNull ScrollView scrollView,
            @NonNull ConstraintLayout fifthSection,
            @NonNull EditText editText,
            @NonNull FrameLayout frameLayout,
            @NonNull ImageView firstImage,
            @NonNull ImageView secondImage,
            @NonNull ImageView thirdImage,
            @NonNull ImageView fourthImage,
            @NonNull LinearLayout firstRow,
            @NonNull LinearLayout secondRow,
            @NonNull LinearLayout thirdRow,
            @NonNull LinearLayout fourthRow,
            @NonNull RecyclerView firstList,
            @NonNull RecyclerView secondList,
            @NonNull ShapeableImageView firstShapeImage,
            @NonNull ShapeableImageView secondShapeImage,
            @NonNull MaterialButton secondMaterialButton,
            @NonNull MaterialButton thirdMaterialButton,
            @NonNull LinearLayout fifthRow,
            @NonNull TextView likeText,
            @NonNull TextView tvAppsE,
            @NonNull TextView tvAppsF,
            @NonNull TextView tvAppsG,
            @NonNull TextView tvAppsH,
            @NonNull TextView tvAppsI,
            @NonNull TextView tvAppsJ,
            @NonNull TextView tvAppsK,
            @NonNull TextView tvAppsL,
            @NonNull TextView tvAppsM,
            @NonNull TextView tvAppsN,
            @NonNull TextView tvAppsO,
            @NonNull TextView tvAppsP,
            @NonNull TextView tvAppsQ
    ) {
        this.variant = 0;
        this.barrier = rootLayout;
        this.container = inputField;
        this.iv2 = firstAppButton;
        this.btSelectWallet = materialButton;
        this.iv3 = secondAppButton;
        this.iv4 = thirdAppButton;
        this.card1 = firstSection;
        this.card2 = secondSection;
        this.card3 = thirdSection;
        this.iv5 = scrollView;
        this.cardCategorys = fifthSection;
        this.refreshLayout = editText;
        this.toolbar = frameLayout;
        this.tvCategory1 = firstImage;
        this.tvCategory2 = secondImage;
        this.tvCategory3 = thirdImage;
        this.tvCategoryLabel1 = fourthImage;
        // rootView, the LinearLayout-typed field, takes firstRow here, which is why getRoot does
        // not return it for this variant.
        this.rootView = firstRow;
        this.tvCategoryLabel2 = secondRow;
        this.tvCategoryLabel3 = thirdRow;
        this.tvCompanyName = fourthRow;
        this.rv2 = firstList;
        this.rvFilter = secondList;
        this.tvExtra2 = firstShapeImage;
        this.tvExtra3 = secondShapeImage;
        this.btSigninLedger = secondMaterialButton;
        this.btStart = thirdMaterialButton;
        this.tvExtra1 = fifthRow;
        this.likeText = likeText;
        this.tvAppsE = tvAppsE;
        this.tvAppsF = tvAppsF;
        this.tvAppsG = tvAppsG;
        this.tvAppsH = tvAppsH;
        this.tvAppsI = tvAppsI;
        this.tvAppsJ = tvAppsJ;
        this.tvAppsK = tvAppsK;
        this.tvAppsL = tvAppsL;
        this.tvAppsM = tvAppsM;
        this.tvAppsN = tvAppsN;
        this.tvAppsO = tvAppsO;
        this.tvAppsP = tvAppsP;
        this.tvAppsQ = tvAppsQ;
    }
}
