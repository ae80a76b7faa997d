/*
 * Parcelable pair of a fixed int id and an image string that can be replaced. The image must be
 * non-null in both the constructor and setImage, and Kotlin's Intrinsics check throws otherwise.
 */
package com.gartazo.models;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class BRImagesModel
  implements Parcelable
{
  public static final Parcelable.Creator<BRImagesModel> CREATOR = new Creator();
  
  private final int id;
  
  private String image;
  
  public BRImagesModel(int id, String image) { 
    Intrinsics.checkNotNullParameter(image, "image");
    this.id = id;
    this.image = image;
  }
  
  public final int getId() { return this.id; }
  
  public final String getImage() { return this.image; }
  
  public final void setImage(String image) {
    Intrinsics.checkNotNullParameter(image, "<set-?>");
    this.image = image;
  }
  
  @Override
  public int describeContents() { return 0; }
  
  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    // The id is written first as an int, then the image string. createFromParcel reads them in
    // that same order.
    out.writeInt(this.id);
    out.writeString(this.image);
  }
  
  private static final class Creator
    implements Parcelable.Creator<BRImagesModel>
  {
    @Override
    public final BRImagesModel createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // A null image string read from the parcel fails the constructor's null check.
      return new BRImagesModel(parcel.readInt(), parcel.readString());
    }
    
    @Override
    public final BRImagesModel[] newArray(int size) { return new BRImagesModel[size]; }
  }
}
