/*
 * Moves a ViewPager2 by one page with a smooth scroll: forward for type 0 and back for any other
 * type. Each click reads the pager's current item at the moment of the click, so each repeated tap
 * steps exactly one page.
 */
package app.packages;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.PagerLayoutBinding;

public final class PagerClickListener implements View.OnClickListener {

    public final int type;
    public final PagerLayoutBinding binding;


    public PagerClickListener(PagerLayoutBinding binding, int i) {
        this.type = i;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        switch (this.type) {
            case 0: {
                ViewPager2 viewPager2 = (ViewPager2) this.binding.pager;
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, true);
                return;
            }
            default: {
                ViewPager2 viewPager2 = (ViewPager2) this.binding.pager;
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1, true);
                return;
            }
        }
    }
}
