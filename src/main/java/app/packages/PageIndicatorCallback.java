/*
 * Keeps a pager's subtitle in step with the selected page, showing the one-based page position
 * over the total page count.
 */
package app.packages;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.PagerLayoutBinding;

import com.gartazo.R;

import java.util.List;
import java.util.Locale;

public class PageIndicatorCallback extends ViewPager2.OnPageChangeCallback {

    public final List pageList;
    public final PackageAdapter.GroupHolder parentAdapter;

    public final PagerLayoutBinding binding;

    public PageIndicatorCallback(PackageAdapter.GroupHolder groupHolder, PagerLayoutBinding pagerLayoutBinding, List list) {

        this.parentAdapter = groupHolder;
        this.binding = pagerLayoutBinding;
        this.pageList = list;
    }

    @Override
    public void onPageSelected(int i) {
        // Page index 0 in a three-item list shows "1 <of> 3", with the middle word taken from the
        // localized OF string.
        this.binding.subtitleText.setText(String.format(Locale.getDefault(), "%d %s %d", Integer.valueOf(i + 1), this.parentAdapter.adapter.stringProvider.getLocalizedString("OF", R.string.of), Integer.valueOf(this.pageList.size())));
    }
}
