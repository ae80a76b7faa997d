/*
 * Rebuilds a ProviderInfo from a parcel by reading tagged fields until the position reaches the
 * end value from SafeParcelReader.r, then passing them to the ProviderInfo constructor.
 */
package app.certificate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProviderInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.r(parcel);
        // Fields that never appear keep these defaults.
        int firstCode = 0;
        int secondCode = 0;
        String text = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits, which hold the field id; ids 1 to 4 fill the
            // flag, the text and the two codes, and any other id goes to SafeParcelReader.q.
            char c = (char) readInt;
            if (c == 1) {
                flag = SafeParcelReader.l(parcel, readInt);
            } else if (c == 2) {
                text = SafeParcelReader.f(parcel, readInt);
            } else if (c == 3) {
                firstCode = SafeParcelReader.n(parcel, readInt);
            } else if (c != 4) {
                SafeParcelReader.q(parcel, readInt);
            } else {
                secondCode = SafeParcelReader.n(parcel, readInt);
            }
        }
        SafeParcelReader.k(parcel, end);
        return new ProviderInfo(flag, text, firstCode, secondCode);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ProviderInfo[i];
    }
}
