/*
 * Holds the already-found views of the reward transactions dialog so that callers reach them as
 * fields instead of looking them up by id. The constructor stores each view once under its layout
 * name. It then stores four of them a second time under an alias, so both names refer to the same
 * object. getRoot returns the ConstraintLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_balance_transaction (the reward transactions dialog). The list, its
 * scroll container, the empty text and the spinner are also reachable under the names the
 * observers use: recyclerView (rec), contentView (nest), emptyView (tv_no_data_found) and
 * progressBar (progress).
 */
public final class FragmentBalanceTransactionBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, the one method the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView fromText;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final NestedScrollView nest;
  @NonNull
  public final NestedScrollView contentView;
  @NonNull
  public final ProgressBar progress;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final RecyclerView rec;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView tvNoDataFound;
  @NonNull
  public final TextView emptyView;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView typeTxt;
  @NonNull
  public final TextView usdTxt;

  /**
   * Takes each view only once; the body fills the alias fields from the same arguments, so the
   * aliases need no parameters of their own.
   */
  public FragmentBalanceTransactionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fromText,
      @NonNull ImageView ivClose, @NonNull NestedScrollView nest, @NonNull ProgressBar progress,
      @NonNull RecyclerView rec, @NonNull TextView tvNoDataFound, @NonNull TextView tvTitle,
      @NonNull TextView typeTxt, @NonNull TextView usdTxt) {
    this.rootView = rootView;
    this.fromText = fromText;
    this.ivClose = ivClose;
    this.nest = nest;
    // contentView is nest itself, so a visibility or scroll change made through either name acts
    // on the one NestedScrollView.
    this.contentView = nest;
    this.progress = progress;
    // progressBar and progress are the same ProgressBar; hiding it under one name hides it under
    // the other.
    this.progressBar = progress;
    this.rec = rec;
    this.recyclerView = rec;
    this.tvNoDataFound = tvNoDataFound;
    // emptyView and tvNoDataFound hold the same TextView, so text set through one name shows under
    // both.
    this.emptyView = tvNoDataFound;
    this.tvTitle = tvTitle;
    this.typeTxt = typeTxt;
    this.usdTxt = usdTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
