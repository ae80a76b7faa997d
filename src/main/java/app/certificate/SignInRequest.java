/*
 * Carries an account name, three flags and a Context across a parcel. The constructor gets the
 * Context as an IBinder and unwraps it through IObjectWrapper. writeToParcel wraps it again and
 * writes it as field 4, with the account name and flags as fields 1, 2, 3 and 5, in the id order
 * that SignInRequestCreator reads.
 */
package app.certificate;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class SignInRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInRequest> CREATOR = new SignInRequestCreator();
    public final String accountName;
    public final boolean forceRefresh;
    public final boolean silent;
    public final Context context;
    public final boolean enabled;

    public SignInRequest(String accountName, boolean forceRefresh, boolean silent, IBinder binder, boolean enabled) {
        this.accountName = accountName;
        this.forceRefresh = forceRefresh;
        this.silent = silent;
        // The binder must wrap a Context; any other wrapped object makes this cast throw
        // ClassCastException.
        context = (Context) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(binder));
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.accountName, false);
        boolean forceRefresh = this.forceRefresh;
        // Field header: (size 4 << 16) | field id
        parcel.writeInt(262146);
        parcel.writeInt(forceRefresh ? 1 : 0);
        boolean silent = this.silent;
        // Field 3 header: 262144 plus id 3; 262149 below is the header for id 5.
        parcel.writeInt(262147);
        parcel.writeInt(silent ? 1 : 0);
        SafeParcelWriter.writeIBinder(parcel, 4, ObjectWrapper.wrap(context).asBinder(), false);
        boolean enabled = this.enabled;
        parcel.writeInt(262149);
        parcel.writeInt(enabled ? 1 : 0);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
