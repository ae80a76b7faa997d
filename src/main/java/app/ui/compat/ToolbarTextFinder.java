/*
 * Static helpers for toolbar text views: a comparator that orders views by their top edge, and a
 * search over a Toolbar's direct children for `TextView`s whose text matches.
 */
package app.ui.compat;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ToolbarTextFinder
{
  
  /**
    * Orders views by their top position.
    */
  public static final Comparator<View> VIEW_TOP_COMPARATOR = new Comparator<View>() {
    @Override
    public int compare(View first, View second) {
      // Tops of 10 and 40 give -30, so the higher view sorts first.
      return first.getTop() - second.getTop();
    }
  };
  
  /**
    * Returns all the TextViews contained in a Toolbar with the specific text.
    */
  public static List<TextView> findTextViews(Toolbar toolbar, CharSequence charSequence) {
    List<TextView> results = new ArrayList<>();
    // Only direct children are scanned; a `TextView` nested inside another child group is not
    // found.
    for (int i = 0, count = toolbar.getChildCount(); i < count; i++) {
      View child = toolbar.getChildAt(i);
      if (child instanceof TextView) {
        TextView textView = (TextView) child;
        // `TextUtils.equals` compares character content, and a null text matches a null query.
        if (TextUtils.equals(textView.getText(), charSequence)) {
          results.add(textView);
        }
      }
    }
    return results;
  }
  
}
