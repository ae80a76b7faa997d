/*
 * Holds a flag, a text and two indices, and writes them to a parcel as fields 1 to 4, in the id
 * order that ProviderInfoCreator reads.
 */
package app.certificate;

import android.os.Parcel;
import android.os.Parcelable;

import binding.ViewBindings;
import flags.FlagOverrides;
import parcelable.ParcelableBase;

public final class ProviderInfo extends ParcelableBase {
    public static final Parcelable.Creator<ProviderInfo> CREATOR = new ProviderInfoCreator();

    public final boolean flag;

    public final String text;

    public final int firstIndex;

    public final int secondIndex;

    public ProviderInfo(boolean flag, String text, int firstCode, int secondCode) {
        this.flag = flag;
        this.text = text;
        // Each index is the result of mapping the incoming code, minus 1.
        this.firstIndex = FlagOverrides.ordinalOf(firstCode) - 1;
        this.secondIndex = ViewBindings.toOrdinal(secondCode) - 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned by beginHeader goes back to finishHeader once all the fields are
        // written.
        int header = ViewBindings.beginHeader(parcel, 20293);
        boolean flag = this.flag;
        // Field header: (size 4 << 16) | field id
        parcel.writeInt(262145);
        parcel.writeInt(flag ? 1 : 0);
        ViewBindings.writeString(parcel, 2, this.text, false);
        int firstIndex = this.firstIndex;
        // Field 3: 4 << 16 is 262144, and adding id 3 gives 262147; field 4 below uses 262148.
        parcel.writeInt(262147);
        parcel.writeInt(firstIndex);
        int secondIndex = this.secondIndex;
        parcel.writeInt(262148);
        parcel.writeInt(secondIndex);
        ViewBindings.finishHeader(parcel, header);
    }
}
