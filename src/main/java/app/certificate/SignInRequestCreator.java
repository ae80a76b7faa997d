/*
 * Rebuilds a SignInRequest from a parcel by reading tagged fields until the end position from
 * validateObjectHeader. It then passes them, with the raw binder, to the SignInRequest
 * constructor, which unwraps the Context.
 */
package app.certificate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String accountName = null;
        IBinder binder = null;
        boolean forceRefresh = false;
        boolean silent = false;
        // Fields missing from the parcel keep these defaults, so a parcel without field 4 passes a
        // null binder on.
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the tag as the field id, which matches ids 1
            // to 5 as SignInRequest writes them.
            switch ((char) readInt) {
                case 1:
                    accountName = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    forceRefresh = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 3:
                    silent = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    binder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 5:
                    enabled = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Runs after the loop, with the same end position read from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInRequest(accountName, forceRefresh, silent, binder, enabled);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignInRequest[i];
    }
}
