/*
 * Builds a Feature from a parcel, with a text, an int and a long read as fields 1, 2 and 3 until
 * the end position from validateObjectHeader.
 */
package app.certificate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TimedInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        int intValue = 0;
        // A parcel without field 3 gives -1 as the long value; a missing int stays 0 and missing
        // text stays null.
        long longValue = -1;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Id 3 is handled in the final else; any other id that matches nothing goes to
            // skipUnknownField.
            char c = (char) readInt;
            if (c == 1) {
                text = SafeParcelReader.createString(parcel, readInt);
            } else if (c == 2) {
                intValue = SafeParcelReader.readInt(parcel, readInt);
            } else if (c != 3) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                longValue = SafeParcelReader.readLong(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Feature(text, intValue, longValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Feature[i];
    }
}
