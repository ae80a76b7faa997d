/*
 * Parcelable transaction record of eight strings, in which only date can change after
 * construction. Every constructor argument and every setDate value passes Kotlin's Intrinsics null
 * check, which throws on null.
 */
package com.gartazo.models;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class AllTransactionModel
  implements Parcelable
{
  public static final Parcelable.Creator<AllTransactionModel> CREATOR = new Creator();
  
  private final String amount;
  
  private final String countryFlagImage;
  
  private final String countryName;
  
  private String date;
  
  /**
   * Kept as a String, exactly as passed in, not as a boolean. isCredit returns it unchanged.
   */
  private final String isCredit;
  
  private final String point;
  
  private final String type;
  
  private final String usd;
  
  /**
   * The parameter order, from type through point, is the same order writeToParcel uses.
   * createFromParcel depends on that match.
   */
  public AllTransactionModel(String type, String date, String isCredit, String amount, String usd, String countryName, String countryFlagImage, String point) { 
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(date, "date");
    Intrinsics.checkNotNullParameter(isCredit, "isCredit");
    Intrinsics.checkNotNullParameter(amount, "amount");
    Intrinsics.checkNotNullParameter(usd, "usd");
    Intrinsics.checkNotNullParameter(countryName, "countryName");
    Intrinsics.checkNotNullParameter(countryFlagImage, "countryFlagImage");
    Intrinsics.checkNotNullParameter(point, "point");
    this.type = type;
    this.date = date;
    this.isCredit = isCredit;
    this.amount = amount;
    this.usd = usd;
    this.countryName = countryName;
    this.countryFlagImage = countryFlagImage;
    this.point = point;
  }
  
  public final String getAmount() { return this.amount; }
  
  public final String getCountryFlagImage() { return this.countryFlagImage; }
  
  public final String getCountryName() { return this.countryName; }
  
  public final String getDate() { return this.date; }
  
  public final String getPoint() { return this.point; }
  
  public final String getType() { return this.type; }
  
  public final String getUsd() { return this.usd; }
  
  public final String isCredit() { return this.isCredit; }
  
  public final void setDate(String date) {
    // Rejects a null date. "<set-?>" is only the parameter label used in the exception message.
    Intrinsics.checkNotNullParameter(date, "<set-?>");
    this.date = date;
  }
  
  @Override
  public int describeContents() { return 0; }
  
  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    // Write order: type, date, isCredit, amount, usd, countryName, countryFlagImage, point.
    out.writeString(this.type);
    out.writeString(this.date);
    out.writeString(this.isCredit);
    out.writeString(this.amount);
    out.writeString(this.usd);
    out.writeString(this.countryName);
    out.writeString(this.countryFlagImage);
    out.writeString(this.point);
  }
  
  private static final class Creator
    implements Parcelable.Creator<AllTransactionModel>
  {
    @Override
    public final AllTransactionModel createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // The eight reads go straight into the constructor in write order. Because every field is a
      // String, a change in the order on either side would swap values without any error.
      return new AllTransactionModel(parcel.readString(), parcel.readString(), parcel.readString(),
          parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
          parcel.readString());
    }
    
    @Override
    public final AllTransactionModel[] newArray(int size) { return new AllTransactionModel[size]; }
  }
}
