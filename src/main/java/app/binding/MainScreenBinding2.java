package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Data-binding base for the main screen. Concrete subclasses implement the four visibility
 * setters.
 */
public abstract class MainScreenBinding2 extends ViewDataBinding {
  public static final int NONE;

  public Boolean progressVisible;

  public Boolean emptyVisible;

  public Boolean errorVisible;

  public Boolean contentVisible;

  @NonNull
  public final MaterialButton buttonNegative;

  @NonNull
  public final MaterialButton buttonNegativeWithdrawal;

  @NonNull
  public final MaterialButton buttonPositive;

  @NonNull
  public final MaterialButton buttonPositiveFee;

  @NonNull
  public final MaterialButton chainUsdt;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider3;

  @NonNull
  public final RecyclerView escrowList;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final MaterialTextView addressText;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTransactionAmount1Usdt;

  @NonNull
  public final MaterialTextView text21;

  @NonNull
  public final MaterialButton firstOptionButton;

  @NonNull
  public final MaterialButton secondOptionButton;

  @NonNull
  public final MaterialButton thirdOptionButton;

  @NonNull
  public final MaterialButton fourthOptionButton;

  @NonNull
  public final MaterialButton fifthOptionButton;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /** The buttonNegative view, under the name the release schedule binding uses. */
  @NonNull
  public final MaterialButton buttonOne;

  /** The buttonNegativeWithdrawal view, under the name the release schedule binding uses. */
  @NonNull
  public final MaterialButton buttonTwo;

  /** The buttonPositive view, under the name the release schedule binding uses. */
  @NonNull
  public final MaterialButton buttonThree;

  /** The buttonPositiveFee view, under the name the release schedule binding uses. */
  @NonNull
  public final MaterialButton buttonFour;

  /** The chainUsdt view, under the name the release schedule binding uses. */
  @NonNull
  public final MaterialButton buttonFive;

  /** The divider view, under the name the release schedule binding uses. */
  @NonNull
  public final View dividerOne;

  /** The divider3 view, under the name the release schedule binding uses. */
  @NonNull
  public final View dividerTwo;

  /** The addressText view, under the name the release schedule binding uses. */
  @NonNull
  public final MaterialTextView titleText;

  /** The text21 view, under the name the release schedule binding uses. */
  @NonNull
  public final MaterialTextView subtitleText;

  /** The firstOptionButton view, under the name the release schedule binding uses. */
  @NonNull
  public final MaterialButton buttonSix;

  /** The secondOptionButton view, under the name the release schedule binding uses. */
  @NonNull
  public final MaterialButton buttonSeven;

  /** The thirdOptionButton view, under the name the release schedule binding uses. */
  @NonNull
  public final MaterialButton buttonEight;

  /** The fourthOptionButton view, under the name the release schedule binding uses. */
  @NonNull
  public final MaterialButton buttonNine;

  /** The fifthOptionButton view, under the name the release schedule binding uses. */
  @NonNull
  public final MaterialButton buttonTen;

  /** The topLayout view, under the name the release schedule binding uses. */
  @NonNull
  public final ConstraintLayout titleContainer;

  /** The bottomLayout view, under the name the release schedule binding uses. */
  @NonNull
  public final ConstraintLayout subtitleContainer;

  /** The materialToolbar view, under the name the release schedule screen uses. */
  @NonNull
  public final MaterialToolbar toolbar;

  /** The tvBalance view (the tv_no_cdata_found text), under the name the release schedule screen uses. */
  @NonNull
  public final TextView labelOne;

  /** The tvTransactionAmount1Usdt view (the tv_no_udata_found text), under the name the release schedule screen uses. */
  @NonNull
  public final TextView labelTwo;

  /** The historyList view (the rv_upcoming list), under the name the release schedule observer uses. */
  @NonNull
  public final RecyclerView upcomingList;

  /** The tvTransactionAmount1Usdt view (the tv_no_udata_found text), under the name the release schedule observer uses. */
  @NonNull
  public final TextView upcomingEmptyView;

  /** The secondOptionButton view (the upcoming First button), under the name the release schedule observer uses. */
  @NonNull
  public final MaterialButton upcomingPrevious;

  /** The fifthOptionButton view (the upcoming Previous button), under the name the release schedule observer uses. */
  @NonNull
  public final MaterialButton upcomingPreviousIcon;

  /** The thirdOptionButton view (the upcoming Last button), under the name the release schedule observer uses. */
  @NonNull
  public final MaterialButton upcomingNext;

  /** The fourthOptionButton view (the upcoming Next button), under the name the release schedule observer uses. */
  @NonNull
  public final MaterialButton upcomingNextIcon;

  /** The firstOptionButton view (the upcoming page number button), under the name the release schedule observer uses. */
  @NonNull
  public final MaterialButton upcomingPageLabel;

  /** The escrowList view (the rv_completed list), under the name the release schedule observer uses. */
  @NonNull
  public final RecyclerView completedList;

  /** The tvBalance view (the tv_no_cdata_found text), under the name the release schedule observer uses. */
  @NonNull
  public final TextView completedEmptyView;

  /** The buttonNegativeWithdrawal view (the completed First button), under the name the release schedule observer uses. */
  @NonNull
  public final MaterialButton completedPrevious;

  /** The chainUsdt view (the completed Previous button), under the name the release schedule observer uses. */
  @NonNull
  public final MaterialButton completedPreviousIcon;

  /** The buttonPositive view (the completed Last button), under the name the release schedule observer uses. */
  @NonNull
  public final MaterialButton completedNext;

  /** The buttonPositiveFee view (the completed Next button), under the name the release schedule observer uses. */
  @NonNull
  public final MaterialButton completedNextIcon;

  /** The buttonNegative view (the completed page number button), under the name the release schedule observer uses. */
  @NonNull
  public final MaterialButton completedPageLabel;

  static {
    // NONE is assigned in a static block, so it is not a compile-time constant and is not inlined
    // into callers.
    NONE = 0;
  }

  public MainScreenBinding2(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MaterialButton buttonNegative,
      @NonNull MaterialButton buttonNegativeWithdrawal, @NonNull MaterialButton buttonPositive,
      @NonNull MaterialButton buttonPositiveFee, @NonNull MaterialButton chainUsdt,
      @NonNull MaterialCardView cvWithdrawalDetail, @NonNull View divider,
      @NonNull View divider3, @NonNull RecyclerView escrowList,
      @NonNull RecyclerView historyList, @NonNull MaterialToolbar materialToolbar,
      @NonNull MaterialTextView addressText, @NonNull TextView tvBalance,
      @NonNull TextView tvTransactionAmount1Usdt, @NonNull MaterialTextView text21,
      @NonNull MaterialButton firstOptionButton, @NonNull MaterialButton secondOptionButton,
      @NonNull MaterialButton thirdOptionButton, @NonNull MaterialButton fourthOptionButton,
      @NonNull MaterialButton fifthOptionButton, @NonNull ConstraintLayout topLayout,
      @NonNull ConstraintLayout bottomLayout) {
    // The super call must come first. _localFieldCount is passed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNegative = buttonNegative;
    this.buttonNegativeWithdrawal = buttonNegativeWithdrawal;
    this.buttonPositive = buttonPositive;
    this.buttonPositiveFee = buttonPositiveFee;
    this.chainUsdt = chainUsdt;
    this.divider = divider;
    this.divider3 = divider3;
    this.escrowList = escrowList;
    this.historyList = historyList;
    this.materialToolbar = materialToolbar;
    this.addressText = addressText;
    this.tvBalance = tvBalance;
    this.tvTransactionAmount1Usdt = tvTransactionAmount1Usdt;
    this.text21 = text21;
    this.firstOptionButton = firstOptionButton;
    this.secondOptionButton = secondOptionButton;
    this.thirdOptionButton = thirdOptionButton;
    this.fourthOptionButton = fourthOptionButton;
    this.fifthOptionButton = fifthOptionButton;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.buttonOne = buttonNegative;
    this.buttonTwo = buttonNegativeWithdrawal;
    this.buttonThree = buttonPositive;
    this.buttonFour = buttonPositiveFee;
    this.buttonFive = chainUsdt;
    this.dividerOne = divider;
    this.dividerTwo = divider3;
    this.titleText = addressText;
    this.subtitleText = text21;
    this.buttonSix = firstOptionButton;
    this.buttonSeven = secondOptionButton;
    this.buttonEight = thirdOptionButton;
    this.buttonNine = fourthOptionButton;
    this.buttonTen = fifthOptionButton;
    this.titleContainer = topLayout;
    this.subtitleContainer = bottomLayout;
    this.upcomingList = historyList;
    this.upcomingEmptyView = tvTransactionAmount1Usdt;
    this.upcomingPrevious = secondOptionButton;
    this.upcomingPreviousIcon = fifthOptionButton;
    this.upcomingNext = thirdOptionButton;
    this.upcomingNextIcon = fourthOptionButton;
    this.upcomingPageLabel = firstOptionButton;
    this.completedList = escrowList;
    this.completedEmptyView = tvBalance;
    this.toolbar = materialToolbar;
    this.labelOne = tvBalance;
    this.labelTwo = tvTransactionAmount1Usdt;
    this.completedPrevious = buttonNegativeWithdrawal;
    this.completedPreviousIcon = chainUsdt;
    this.completedNext = buttonPositive;
    this.completedNextIcon = buttonPositiveFee;
    this.completedPageLabel = buttonNegative;
  }

  /**
   * Abstract, so what is stored and any effect on the views depend on the subclass.
   */
  public abstract void setProgressVisible(@Nullable Boolean progressVisible);

  public abstract void setEmptyVisible(@Nullable Boolean emptyVisible);

  public abstract void setErrorVisible(@Nullable Boolean errorVisible);

  public abstract void setContentVisible(@Nullable Boolean contentVisible);

  /** The upcoming pager row (dividerTwo, buttonSix to buttonTen) follows contentVisible. */
  public void setHasUpcoming(@Nullable Boolean hasUpcoming) {
    setContentVisible(hasUpcoming);
  }

  /** The completed pager row (dividerOne, buttonOne to buttonFive) follows errorVisible. */
  public void setHasCompleted(@Nullable Boolean hasCompleted) {
    setErrorVisible(hasCompleted);
  }
}
