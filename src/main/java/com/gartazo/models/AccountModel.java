/*
 * Parcelable account record in which only isActive can change after construction. Kotlin's
 * Intrinsics checks reject a null id, oldEthAddress or friendlyName by throwing.
 */
package com.gartazo.models;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class AccountModel
  implements Parcelable
{
  public static final Parcelable.Creator<AccountModel> CREATOR = new Creator();
  
  private final String id;
  
  /**
   * The only mutable field, and setActive is its only writer.
   */
  private boolean isActive;
  
  private final String oldEthAddress;
  
  private final String friendlyName;
  
  public AccountModel(String id, boolean isActive, String oldEthAddress, String friendlyName) { 
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(oldEthAddress, "oldEthAddress");
    Intrinsics.checkNotNullParameter(friendlyName, "friendlyName");
    this.id = id;
    this.isActive = isActive;
    this.oldEthAddress = oldEthAddress;
    this.friendlyName = friendlyName;
  }
  
  public final String getFriendlyName() { return this.friendlyName; }
  
  public final String getId() { return this.id; }
  
  public final String getOldEthAddress() { return this.oldEthAddress; }
  
  public final boolean isActive() { return this.isActive; }
  
  public final void setActive(boolean isActive) { this.isActive = isActive; }
  
  @Override
  public int describeContents() { return 0; }
  
  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeString(this.id);
    // The boolean is written as the int 1 or 0, and createFromParcel turns any nonzero value back
    // into true.
    out.writeInt(this.isActive ? 1 : 0);
    out.writeString(this.oldEthAddress);
    out.writeString(this.friendlyName);
  }
  
  private static final class Creator
    implements Parcelable.Creator<AccountModel>
  {
    @Override
    public final AccountModel createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // The reads follow writeToParcel's order exactly. A null string read from the parcel fails
      // the constructor's null checks.
      return new AccountModel(parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString());
    }
    
    @Override
    public final AccountModel[] newArray(int size) { return new AccountModel[size]; }
  }
}
