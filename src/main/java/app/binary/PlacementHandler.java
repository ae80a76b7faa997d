/*
 * Responds to a tap on a placement option on the binary connection screen by asking for
 * confirmation before a setting change. The dialog appears only for an option whose status is
 * false. Title and button labels come from the app's language values, with string resources as the
 * fallback. The yes and no buttons each get a DialogClickListener: yes receives the tapped
 * placement and no receives the whole placement list.
 */
package app.binary;



import androidx.appcompat.app.AlertDialog;

import com.gartazo.R;
import com.gartazo.models.PlacementModel;
import com.gartazo.ui.binary.BinaryConnection;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.ui.DialogClickListener;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PlacementHandler extends Lambda<Unit> implements Function1<PlacementModel, Unit> {
    public final BinaryConnection connection;
    public final ArrayList<PlacementModel> placements;

    public PlacementHandler(BinaryConnection binaryConnection, ArrayList<PlacementModel> arrayList) {
        super(1);
        this.connection = binaryConnection;
        this.placements = arrayList;
    }

    /**
     * Kotlin's function entry point delegates to onClick, so every invocation shares one path and
     * yields Unit.
     */
    @Override // app.listener.ClickListener
    public Unit invoke(PlacementModel placementModel) {
        onClick(placementModel);
        return Unit.INSTANCE;
    }

    public Object onClick(Object obj) {
        PlacementModel placementModel = (PlacementModel) obj;
        Boolean status = placementModel.getStatus();
        // Only an option whose status is false prompts; a true status does nothing and still
        // returns Unit.
        if (!status) {
            BinaryConnection binaryConnection = this.connection;
            AlertDialog.Builder builder = new AlertDialog.Builder(binaryConnection.requireContext());
            // Each label first looks up the LANG_Data language value and falls back to the bundled
            // string resource when that lookup returns an empty string.
            String str = Intrinsics.areEqual(binaryConnection.getAppUtil().getLanguageValue("LANG_Data", "GartaZo"), "")
                    ? binaryConnection.getString(R.string.GartaZo)
                    : binaryConnection.getAppUtil().getLanguageValue("LANG_Data", "GartaZo");
            builder.setTitle(str);
            builder.setMessage(binaryConnection.getString(R.string.Do_you_want_to_change_your_binary_Setting));
            String str2 = Intrinsics.areEqual(binaryConnection.getAppUtil().getLanguageValue("LANG_Data", "YES"), "")
                    ? binaryConnection.getString(R.string.yes)
                    : binaryConnection.getAppUtil().getLanguageValue("LANG_Data", "YES");
            // The argument type decides which DialogClickListener constructor runs. Confirming
            // passes the tapped placement, while declining passes the full list held by this
            // handler.
            builder.setPositiveButton(str2, new DialogClickListener(binaryConnection, placementModel));
            String str3 = Intrinsics.areEqual(binaryConnection.getAppUtil().getLanguageValue("LANG_Data", "NO"), "")
                    ? binaryConnection.getString(R.string.no)
                    : binaryConnection.getAppUtil().getLanguageValue("LANG_Data", "NO");
            builder.setNegativeButton(str3, new DialogClickListener(binaryConnection, this.placements));
            // The dialog is built and shown on each qualifying tap; nothing else changes until a
            // button is chosen.
            builder.create().show();
        }
        return Unit.INSTANCE;
    }
}
