/*
 * Page transformer that shrinks pages vertically and pushes them down as they move away from
 * center.
 */
package invite;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.gartazo.ui.invite.InviteNewFragment;

public final class ScalePageTransformer implements ViewPager2.PageTransformer {
    public static final ScalePageTransformer instance = new ScalePageTransformer();

    @Override
    public final void transformPage(View view, float f) {
        kotlin.reflect.KProperty[] delegatedProperties = InviteNewFragment.delegatedProperties;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "page");
        // abs is 1 at center and 0 one page away; at position 0.5 the page gets scaleY 0.9 and
        // moves down 0.15 of its height.
        float abs = 1 - Math.abs(f);
        view.setScaleY((abs * 0.2f) + 0.8f);
        view.setTranslationY((1 - abs) * (view.getHeight() * 0.3f));
    }
}
