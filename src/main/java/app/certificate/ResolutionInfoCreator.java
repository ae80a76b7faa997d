/*
 * Rebuilds a ResolutionInfo from a parcel: tagged fields are read until the position reaches the
 * end value from SafeParcelReader.r, then passed to the constructor as first code, second code,
 * pending intent and text.
 */
package app.certificate;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResolutionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.r(parcel);
        int firstCode = 0;
        PendingIntent pendingIntent = null;
        String text = null;
        int secondCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the tag are the field id; id 3 is read with
            // PendingIntent.CREATOR, id 4 is the text in the else branch, and ids that match
            // nothing go to SafeParcelReader.q.
            char c = (char) readInt;
            if (c == 1) {
                firstCode = SafeParcelReader.n(parcel, readInt);
            } else if (c == 2) {
                secondCode = SafeParcelReader.n(parcel, readInt);
            } else if (c == 3) {
                pendingIntent = (PendingIntent) SafeParcelReader.e(parcel, readInt, PendingIntent.CREATOR);
            } else if (c != 4) {
                SafeParcelReader.q(parcel, readInt);
            } else {
                text = SafeParcelReader.f(parcel, readInt);
            }
        }
        SafeParcelReader.k(parcel, end);
        return new ResolutionInfo(firstCode, secondCode, pendingIntent, text);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ResolutionInfo[i];
    }
}
