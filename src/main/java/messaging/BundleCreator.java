package messaging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.messaging.RemoteMessage;

public class BundleCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle extras = null;
        while (parcel.dataPosition() < end) {
            int propertyCode = parcel.readInt();
            // the field id is held in the low 16 bits of the header
            if ('\u0002' != ((propertyCode << 16) >> 16)) {
                SafeParcelReader.skipUnknownField(parcel, propertyCode);
            } else {
                extras = SafeParcelReader.createBundle(parcel, propertyCode);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RemoteMessage(extras);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        return new RemoteMessage[i];
    }
}
