/*
 * Sets a TextView's text from the fragment's key lookup with a resource fallback, then returns the
 * fragment's binding so calls can chain.
 */
package invite;

import android.widget.TextView;

import invite.MainScreenBinding;
import com.gartazo.ui.invite.InviteNewFragment;

public final class InviteTextHelper {
    public static MainScreenBinding bindText(InviteNewFragment fragment, String key, int fallback, TextView view) {
        view.setText(fragment.getAppUtil().getString(key, fallback));
        return fragment.getBinding();
    }

}
