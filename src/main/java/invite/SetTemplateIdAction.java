/*
 * Callback that stores the id of the chosen image model on the fragment, as a string, in
 * selectedImageId.
 */
package invite;

import com.gartazo.models.InviteImageModel;
import com.gartazo.ui.invite.InviteNewFragment;

public final class SetTemplateIdAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public SetTemplateIdAction(final InviteNewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        InviteImageModel model = (InviteImageModel) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "it");
        // The id is stored as text; a null model throws in the check above and leaves the old
        // value.
        fragment.selectedImageId = String.valueOf(model.getId());
        return kotlin.Unit.INSTANCE;
    }

    public final InviteNewFragment fragment;
}
