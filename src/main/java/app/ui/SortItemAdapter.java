/*
 * Array-backed list adapter of strings that draws each row's text and marks the row at
 * selectedIndex with a check drawable and highlight colours. getView, getCount and getItem all
 * read displayedItems, which the SortFilter replaces in publishResults. The filter copies the
 * first displayedItems into originalItems and returns that array whatever the constraint, so a
 * filter pass restores the starting list.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.gartazo.R;

public class SortItemAdapter extends ArrayAdapter
{
    public final SortFilter filter;
    /**
     * -1 matches no row, so nothing is highlighted until a caller sets it.
     */
    public int selectedIndex;
    public String[] displayedItems;
    public final int layoutRes;
    public String[] originalItems;
    public final Context context;

    public SortItemAdapter(Context context, int layoutRes, String[] items)
    {
        super(context, layoutRes, items);
        this.filter = new SortFilter();
        this.displayedItems = items;
        this.context = context;
        this.layoutRes = layoutRes;
        this.selectedIndex = -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view = convertView;

        if (convertView == null)
        {
            view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            // The transparent background is only set on new views; reused views keep it from their
            // first inflation.
            view.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        }
            TextView textView = view.findViewById(R.id.ctv_sort_item);
            textView.setText(displayedItems[position]);
            Drawable drawableRight = null;
            if(position == selectedIndex)
            {
                drawableRight = context.getResources().getDrawable(R.drawable.ic_baseline_check_24, null);
            }
            // Passing null when the row is not selected clears a check left on a recycled view.
            textView.setCompoundDrawablesWithIntrinsicBounds( null, null, drawableRight, null);

            // Defaults are reset on every call so a recycled row that was selected loses its
            // highlight.
            String bgColor = "#FFFFFF";
            String fontColor = "#000000";
            if(position == selectedIndex)
            {
                bgColor = "#F7F7F7";
                fontColor = "#811E97";
            }

            textView.setBackgroundColor(Color.parseColor(bgColor));
            textView.setTextColor(Color.parseColor(fontColor));

        return view;
    }

    @Override
    public int getCount()
    {
        return displayedItems.length;
    }

    @Override
    public Object getItem(int position)
    {
        return displayedItems[position]; // Get the item at the given position
    }

    @Override
    public Filter getFilter()
    {
        return filter;
    }

    public class SortFilter extends Filter
    {
        /**
         * Guards reads and writes of originalItems inside performFiltering, which Filter runs on a
         * worker thread.
         */
        public final Object lock = new Object();

        @Override
        public FilterResults performFiltering(CharSequence constraint)
        {
            FilterResults results = new FilterResults();

            // originalItems is captured once, on the first filter pass, so later passes still
            // return the starting array after publishResults has replaced displayedItems.
            if (originalItems == null)
            {
                synchronized (lock)
                {
                    originalItems = displayedItems;
                }
            }

            if (constraint == null || constraint.length() == 0)
            {
                // If there is no constraint, return the original list
                synchronized (lock)
                {
                    results.values = originalItems;
                    results.count = originalItems.length;
                }
            }
            else
            {
                // No filtering is applied; the original items are returned as they are.
                results.values = originalItems;
                results.count = originalItems.length;
            }

            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results)
        {
            if (results.values != null)
            {
                displayedItems = (String[]) results.values;
            }
            else
            {
                displayedItems = null;
            }

            // A positive count refreshes the list; zero tells the view its data is invalid.
            if (results.count > 0)
            {
                notifyDataSetChanged();
            }
            else
            {
                notifyDataSetInvalidated();
            }
        }
    }
}
