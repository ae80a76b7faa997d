/*
 * Holds every view of the template editor include in final fields that the constructor sets once.
 * As in the screen binding, the constructor ends by pointing a second set of fields at the same
 * objects. The welcome check gets two extra names, and the header, message and template-name
 * inputs become inputOne to inputThree. The six colour rows become rowOne to rowSix, and their
 * check marks become iconOne to iconFive plus imageOne. Each alias is the same view object, so
 * state set through it, such as a check mark's visibility or the pager's adapter, shows on the
 * original field too.
 */
package invite;

import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the customize_theme_invite include of the invite screen (template editor: colours, welcome image, texts).
 * The name OnboardingBinding is shared by several layouts; app.binding.OnboardingBinding holds the others.
 */
public final class OnboardingBinding implements ViewBinding {
    /**
     * Top-level layout of the include; getRoot returns it.
     */
    public final ConstraintLayout root;
    public final LinearLayout backGround;
    public final ImageView bronzeCheck;
    public final ShapeableImageView bronzeColor;
    public final ConstraintLayout clTop;
    public final LinearLayout clickBronze;
    public final LinearLayout clickEntry;
    public final LinearLayout clickGold;
    public final LinearLayout clickPlatinum;
    public final LinearLayout clickSilver;
    public final ImageButton crossButton;
    public final ImageView diamondCheck;
    public final ShapeableImageView diamondColor;
    public final LinearLayout dimondClick;
    public final LinearLayout enterMessage;
    public final ImageView entryCheck;
    public final ShapeableImageView entryColor;
    public final TextInputEditText etHeader;
    public final EditText etMessage;
    public final TextInputEditText etTempName;
    public final ConstraintLayout firstUi;
    public final ImageView goldCheck;
    public final ShapeableImageView goldColor;
    /**
     * Set from its own constructor argument, independently of root.
     */
    public final ConstraintLayout customizeThemeInvite;
    public final LinearLayout inviteViewPager;
    public final LinearLayout linCross;
    public final LinearLayout linSec;
    public final LinearLayout linWelcomeImage;
    public final LinearLayout llLastName;
    /**
     * Label under the image pager; InviteResponseCallback writes the first image's name into it.
     */
    public final MaterialTextView nameViewpager;
    public final TextView newText;
    public final ImageView platinumCheck;
    public final ShapeableImageView platinumColor;
    public final LinearLayout saveData;
    public final TextView saveText;
    public final ImageView silverCheck;
    public final ShapeableImageView silverColor;
    public final TextView tvBackground;
    public final TextView tvCustomTitle;
    public final TextView tvLastName;
    public final TextView tvVisibilityText;
    public final TextView tvWelcomeText;
    /**
     * The image pager, also exposed as pager, which InviteResponseCallback fills with an
     * InviteImageAdapter.
     */
    public final ViewPager2 viewPager;
    public final CheckedTextView welcomeButton;
    // The same views under the names the screen and its observers use: the welcome-image check, the name/title/message inputs, the colour rows (entry, diamond, gold, platinum, silver, bronze) with their check marks, the image pager and the editor panel.
    public final CheckedTextView checkBox;
    public final CheckedTextView welcomeToggle;
    public final TextInputEditText inputOne;
    public final EditText inputTwo;
    public final TextInputEditText inputThree;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconFive;
    public final ImageView imageOne;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;
    public final LinearLayout rowSix;
    public final ViewPager2 pager;
    public final ImageButton backButton;
    public final ConstraintLayout panelLayout;

    /**
     * Arguments follow the alphabetical order of the fields after root, except
     * customizeThemeInvite, which sits between goldColor and inviteViewPager. Many neighbouring
     * arguments share a type, such as the LinearLayout click rows and the ImageView check marks. A
     * swapped pair therefore still compiles and only shows up as a listener or check mark on the
     * wrong colour.
     */
    public OnboardingBinding(ConstraintLayout root, LinearLayout backGround, ImageView bronzeCheck, ShapeableImageView bronzeColor, ConstraintLayout clTop, LinearLayout clickBronze, LinearLayout clickEntry, LinearLayout clickGold, LinearLayout clickPlatinum, LinearLayout clickSilver, ImageButton crossButton, ImageView diamondCheck, ShapeableImageView diamondColor, LinearLayout dimondClick, LinearLayout enterMessage, ImageView entryCheck, ShapeableImageView entryColor, TextInputEditText etHeader, EditText etMessage, TextInputEditText etTempName, ConstraintLayout firstUi, ImageView goldCheck, ShapeableImageView goldColor, ConstraintLayout customizeThemeInvite, LinearLayout inviteViewPager, LinearLayout linCross, LinearLayout linSec, LinearLayout linWelcomeImage, LinearLayout llLastName, MaterialTextView nameViewpager, TextView newText, ImageView platinumCheck, ShapeableImageView platinumColor, LinearLayout saveData, TextView saveText, ImageView silverCheck, ShapeableImageView silverColor, TextView tvBackground, TextView tvCustomTitle, TextView tvLastName, TextView tvVisibilityText, TextView tvWelcomeText, ViewPager2 viewPager, CheckedTextView welcomeButton) {
        this.root = root;
        this.backGround = backGround;
        this.bronzeCheck = bronzeCheck;
        this.bronzeColor = bronzeColor;
        this.clTop = clTop;
        this.clickBronze = clickBronze;
        this.clickEntry = clickEntry;
        this.clickGold = clickGold;
        this.clickPlatinum = clickPlatinum;
        this.clickSilver = clickSilver;
        this.crossButton = crossButton;
        this.diamondCheck = diamondCheck;
        this.diamondColor = diamondColor;
        this.dimondClick = dimondClick;
        this.enterMessage = enterMessage;
        this.entryCheck = entryCheck;
        this.entryColor = entryColor;
        this.etHeader = etHeader;
        this.etMessage = etMessage;
        this.etTempName = etTempName;
        this.firstUi = firstUi;
        this.goldCheck = goldCheck;
        this.goldColor = goldColor;
        this.customizeThemeInvite = customizeThemeInvite;
        this.inviteViewPager = inviteViewPager;
        this.linCross = linCross;
        this.linSec = linSec;
        this.linWelcomeImage = linWelcomeImage;
        this.llLastName = llLastName;
        this.nameViewpager = nameViewpager;
        this.newText = newText;
        this.platinumCheck = platinumCheck;
        this.platinumColor = platinumColor;
        this.saveData = saveData;
        this.saveText = saveText;
        this.silverCheck = silverCheck;
        this.silverColor = silverColor;
        this.tvBackground = tvBackground;
        this.tvCustomTitle = tvCustomTitle;
        this.tvLastName = tvLastName;
        this.tvVisibilityText = tvVisibilityText;
        this.tvWelcomeText = tvWelcomeText;
        this.viewPager = viewPager;
        this.welcomeButton = welcomeButton;
        // checkBox and welcomeToggle are both the welcome-image CheckedTextView, so toggling
        // through one changes the checked state the others report.
        this.checkBox = welcomeButton;
        this.welcomeToggle = welcomeButton;
        // inputOne is the header field, inputTwo the message field and inputThree the
        // template-name field; only inputTwo is a plain EditText rather than a TextInputEditText.
        this.inputOne = etHeader;
        this.inputTwo = etMessage;
        this.inputThree = etTempName;
        // Check marks are numbered in the colour order entry, diamond, gold, platinum, silver; the
        // sixth, bronze, is not iconSix but imageOne.
        this.iconOne = entryCheck;
        this.iconTwo = diamondCheck;
        this.iconThree = goldCheck;
        this.iconFour = platinumCheck;
        this.iconFive = silverCheck;
        this.imageOne = bronzeCheck;
        // Rows follow the same colour order, rowOne for entry through rowSix for bronze. rowN and
        // the Nth check mark therefore belong to one colour, and imageOne pairs with rowSix.
        this.rowOne = clickEntry;
        this.rowTwo = dimondClick;
        this.rowThree = clickGold;
        this.rowFour = clickPlatinum;
        this.rowFive = clickSilver;
        this.rowSix = clickBronze;
        this.pager = viewPager;
        // backButton is the crossButton image button, and panelLayout is the firstUi layout.
        this.backButton = crossButton;
        this.panelLayout = firstUi;
    }

    /**
     * Same object as the root field.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

