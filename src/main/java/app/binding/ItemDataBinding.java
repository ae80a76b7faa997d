/*
 * Holds the views of one item_data chip after they exist. inflate builds the layout detached, adds
 * it to the parent on request, then passes the root to bind. bind looks up card_view, container
 * and count_text below the root in that order and passes them with the root to the constructor. A
 * lookup that finds nothing stops the work with a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartazo.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of item_data: one count chip (a card holding a coloured container with the count
 * text) that the loot box card adds to its NFT, space and tower rows.
 */
public final class ItemDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final MaterialCardView cardView;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final TextView countText;

  public ItemDataBinding(@NonNull ConstraintLayout rootLayout, @NonNull MaterialCardView cardView,
      @NonNull LinearLayout container, @NonNull TextView countText) {
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.container = container;
    this.countText = countText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and addView below does any attaching. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried, so the message below names the first missing view.
    missingId: {
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) break missingId;
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) break missingId;
      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) break missingId;
      // Only reached when all three lookups succeed. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ItemDataBinding((ConstraintLayout) rootView, cardView, container, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
