/*
 * Maps a chosen "Ascending" or "Descending" label, in any letter case, to the fragment's ASC or
 * DESC sort code and clears its loading flag; it starts no fetch itself.
 */
package app.zenlaren.ui;

import com.gartazo.ui.business.zenlaren.SuperFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SortOrderListener extends Lambda implements Function1 {
  public final SuperFragment fragment;

  public SortOrderListener(SuperFragment superFragment) {
    super(1);
    this.fragment = superFragment;
  }

  @Override
  public Object invoke(Object value) {
    String order = (String) value;
    if (order.equalsIgnoreCase("Ascending")) {
      this.fragment.sortOrder = "ASC";
    } else if (order.equalsIgnoreCase("Descending")) {
      this.fragment.sortOrder = "DESC";
    }
    // Other labels keep the previous order, but the flag is still cleared.
    this.fragment.isLoading = false;
    return Unit.INSTANCE;
  }
}
