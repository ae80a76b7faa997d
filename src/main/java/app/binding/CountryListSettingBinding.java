/*
 * Wraps seven different layouts in one binding type: each public constructor fixes a layoutType
 * from 0 to 6 and forwards its root and three views to one private constructor, leaving every
 * field of the other layouts null. Callers must check layoutType, or know which constructor built
 * the object, before reading a field. Most view fields are typed Object, so callers cast them to
 * the real view class. The two typed root getters cast the same root and succeed only for matching
 * root classes, while getRoot works for every type.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

// One class serves several layouts; layoutType tells which views the fields hold.
public final class CountryListSettingBinding implements ViewBinding {
  /**
   * 0 fragment_country_list_setting, 1 account_item, 2 extended_nft_card_item, 3 custom_direct_user,
   * 4 invite_screen_image_item, 5 fragment_language, 6 fragment_performance_zenlaren.
   */
  public final int layoutType;
  /**
   * The one view field that every constructor fills.
   */
  @NonNull
  public final View root;
  // fragment_country_list_setting
  public final ImageView clickCan;
  /**
   * clickCan, countryName and editTextSearch are filled only for layout type 0.
   */
  public final RecyclerView countryName;
  public final EditText editTextSearch;
  // account_item and custom_direct_user: the three views in the order the constructor takes them
  public final Object firstView;
  public final Object secondView;
  public final Object thirdView;
  // The address list's name for firstView (the radio button).
  public final Object radioButton;
  // extended_nft_card_item
  public final Object cardView;
  /**
   * imageView and videoContainer share their objects with image and video, so for layout 2 both
   * names give the same ImageView and VideoView.
   */
  public final Object imageView;
  public final Object videoContainer;
  // The media listeners' names for imageView and videoContainer.
  public final Object image;
  public final Object video;
  // invite_screen_image_item
  public final Object container;
  /**
   * Filled only for layout type 4; container comes as its own argument, separate from root.
   */
  public final Object flagImage;
  public final Object nameText;
  // fragment_language
  public final Object titleText;
  /**
   * For layout type 5 cancelButton holds an ImageView and titleText a TextView; recyclerView is
   * already typed and needs no cast.
   */
  public final Object cancelButton;
  public final RecyclerView recyclerView;
  // fragment_performance_zenlaren
  public final Object frame;
  /**
   * For layout type 6 refreshLayout holds a SwipeRefreshLayout and toolbar an appcompat Toolbar,
   * not a MaterialToolbar.
   */
  public final Object refreshLayout;
  public final Object toolbar;

  /**
   * Takes every field in declaration order; each public constructor passes null for every slot its
   * layout lacks, so adding a field means adding an argument to all seven calls.
   */
  private CountryListSettingBinding(int layoutType, View root, ImageView clickCan, RecyclerView countryName, EditText editTextSearch,
      Object firstView, Object secondView, Object thirdView, Object cardView, Object imageView, Object videoContainer,
      Object container, Object flagImage, Object nameText, Object titleText, Object cancelButton, RecyclerView recyclerView,
      Object frame, Object refreshLayout, Object toolbar) {
    this.layoutType = layoutType;
    this.root = root;
    this.clickCan = clickCan;
    this.countryName = countryName;
    this.editTextSearch = editTextSearch;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    // Copies firstView whatever layoutType is, so for layout 3 it holds the amount TextView and
    // for layouts 0, 2, 4, 5 and 6 it is null.
    this.radioButton = firstView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.videoContainer = videoContainer;
    this.image = imageView;
    this.video = videoContainer;
    this.container = container;
    this.flagImage = flagImage;
    this.nameText = nameText;
    this.titleText = titleText;
    this.cancelButton = cancelButton;
    this.recyclerView = recyclerView;
    this.frame = frame;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  /** Layout type 0: fragment_country_list_setting. */
  public CountryListSettingBinding(@NonNull LinearLayout root, @NonNull ImageView clickCan, @NonNull RecyclerView countryName, @NonNull EditText editTextSearch) {
    this(0, root, clickCan, countryName, editTextSearch, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
  }

  /** Layout type 1: account_item (checkbox, edit_acc, edit_txt). */
  public CountryListSettingBinding(@NonNull LinearLayout root, @NonNull RadioButton checkbox, @NonNull LinearLayout editAccount, @NonNull TextView editText) {
    this(1, root, null, null, null, checkbox, editAccount, editText, null, null, null, null, null, null, null, null, null, null, null, null);
  }

  /** Layout type 2: extended_nft_card_item (card_view, imageView, video_container). */
  public CountryListSettingBinding(@NonNull LinearLayout root, @NonNull MaterialCardView cardView, @NonNull ImageView imageView, @NonNull VideoView videoContainer) {
    this(2, root, null, null, null, null, null, null, cardView, imageView, videoContainer, null, null, null, null, null, null, null, null, null);
  }

  /** Layout type 3: custom_direct_user (transaction amount, date and name). */
  public CountryListSettingBinding(@NonNull ConstraintLayout root, @NonNull TextView amountText, @NonNull TextView dateText, @NonNull TextView nameText) {
    // Reuses the firstView to thirdView slots of layout 1, in amount, date, name order.
    this(3, root, null, null, null, amountText, dateText, nameText, null, null, null, null, null, null, null, null, null, null, null, null);
  }

  /** Layout type 4: invite_screen_image_item; the root is also the clickable container. */
  public CountryListSettingBinding(@NonNull LinearLayout root, @NonNull LinearLayout container, @NonNull ImageView flagImage, @NonNull TextView nameText) {
    this(4, root, null, null, null, null, null, null, null, null, null, container, flagImage, nameText, null, null, null, null, null, null);
  }

  /** Layout type 5: fragment_language (choose_lang, click_can, rec). */
  public CountryListSettingBinding(@NonNull RelativeLayout root, @NonNull TextView titleText, @NonNull ImageView cancelButton, @NonNull RecyclerView recyclerView) {
    this(5, root, null, null, null, null, null, null, null, null, null, null, null, null, titleText, cancelButton, recyclerView, null, null, null);
  }

  /** Layout type 6: fragment_performance_zenlaren (frame_zenlaren, refresh, toolbar). */
  public CountryListSettingBinding(@NonNull LinearLayout root, @NonNull FrameLayout frame, @NonNull SwipeRefreshLayout refreshLayout, @NonNull Toolbar toolbar) {
    this(6, root, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, frame, refreshLayout, toolbar);
  }

  /**
   * Valid for layout types 0, 1, 2, 4 and 6, whose constructors take a LinearLayout root; for
   * types 3 and 5 the cast throws ClassCastException.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return (LinearLayout) this.root;
  }

  /**
   * Valid only for layout type 3, the one ConstraintLayout root; any other type throws
   * ClassCastException.
   */
  @NonNull
  public ConstraintLayout getContentRoot() {
    return (ConstraintLayout) this.root;
  }

  /**
   * Needs no cast, so it works for every layout type.
   */
  @NonNull
  @Override
  public View getRoot() {
    return this.root;
  }
}
