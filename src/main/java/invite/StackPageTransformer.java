/*
 * Page transformer that slides pages sideways by 22 pixels per page of offset and fades and
 * shrinks nearby ones.
 */
package invite;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.gartazo.ui.invite.InviteNewFragment;

public final class StackPageTransformer implements ViewPager2.PageTransformer {
    public static final StackPageTransformer instance = new StackPageTransformer();

    @Override
    public final void transformPage(View view, float f) {
        kotlin.reflect.KProperty[] delegatedProperties = InviteNewFragment.delegatedProperties;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "page");
        // For position 0.5, f2 is -11, so the page shifts 11 pixels left.
        float f2 = -((float) 22) * f;
        if (f < -1.0f) {
            view.setTranslationX(-f2);
        } else if (f <= 1.0f) {
            // At position 0 this is max(0.7, 0.857) = 0.857; at position 1 it bottoms out at 0.7.
            float max = Math.max(0.7f, 1 - Math.abs(f - 0.14285715f));
            view.setTranslationX(f2);
            view.setScaleY(max);
            view.setAlpha(max);
        } else {
            // Pages more than one step to the right are hidden.
            view.setAlpha(0.0f);
            view.setTranslationX(f2);
        }
    }
}
