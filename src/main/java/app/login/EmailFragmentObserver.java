/*
 * Observes one of two values for an EmailFragment, chosen by kind: a Boolean that triggers
 * navigateNext, or a LanguageModel whose getAlpha2 value picks the flag image.
 */
package app.login;

import androidx.lifecycle.Observer;

import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.models.LanguageModel;
import com.gartazo.ui.login_signup.EmailFragment;

public final class EmailFragmentObserver implements Observer {

    public final int kind;
    public final EmailFragment fragment;

    public EmailFragmentObserver(EmailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        switch(this.kind) {
            case 0: {
                // Only true moves on; false leaves the fragment where it is, and every kind other
                // than 0 takes the language branch below.
                Boolean value = (Boolean) o;
                if (value) {
                    this.fragment.navigateNext();
                }
                break;
            }
            default: {
                LanguageModel model = (LanguageModel) o;
                // Shows the flag of the chosen language, with a globe as fallback
                if (model != null) {
                    ((ShapeableImageView) this.fragment.binding.countryFlag).setImageResource(
                            this.fragment.getAppUtil().getFlagResource(model.getAlpha2(), R.drawable.globe));
                }
                break;
            }
        }
    }
}
