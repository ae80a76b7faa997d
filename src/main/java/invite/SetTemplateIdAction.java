package invite;

import com.gartazo.models.InviteImageModel;
import com.gartazo.ui.invite.InviteNewFragment;

public final class SetTemplateIdAction extends ud.i_2 implements td.l_2 {
    public SetTemplateIdAction(final InviteNewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object p(Object value) {
        InviteImageModel model = (InviteImageModel) value;
        j3.g_2.o(model, "it");
        fragment.selectedImageId = String.valueOf(model.getId());
        return jd.i_2.a;
    }

    public final InviteNewFragment fragment;
}
