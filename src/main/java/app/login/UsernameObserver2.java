/*
 * Observer for the username screen whose behaviour is fixed by kind: 0 expects a Boolean and
 * re-binds localized text when it is true, while any other kind expects a LanguageModel and shows
 * its flag in the avatar image.
 */
package app.login;

import androidx.lifecycle.Observer;

import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.models.LanguageModel;
import com.gartazo.ui.login_signup.UsernameFragment;

public final class UsernameObserver2 implements Observer {
    public final int kind;
    public final UsernameFragment fragment;

    public UsernameObserver2(UsernameFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                Boolean changed = (Boolean) obj;
                if (changed) {
                    fragment.bindLocalizedText();
                }
                return;
            }
            default: {
                LanguageModel language = (LanguageModel) obj;
                // A null language leaves the image unchanged; the globe drawable is passed to
                // getFlagResource along with the alpha-2 code.
                if (language != null) {
                    ((ShapeableImageView) fragment.binding.avatarImage).setImageResource(fragment.getAppUtil().getFlagResource(language.getAlpha2(), R.drawable.globe));
                }
                return;
            }
        }
    }
}
