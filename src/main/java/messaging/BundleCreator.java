package messaging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class BundleCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.r(parcel);
        Bundle extras = null;
        while (parcel.dataPosition() < end) {
            int propertyCode = parcel.readInt();
            // the field id is held in the low 16 bits of the header
            if ('\u0002' != ((propertyCode << 16) >> 16)) {
                SafeParcelReader.q(parcel, propertyCode);
            } else {
                extras = SafeParcelReader.a(parcel, propertyCode);
            }
        }
        SafeParcelReader.k(parcel, end);
        return new BundleHolder(extras);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        return new BundleHolder[i];
    }
}
