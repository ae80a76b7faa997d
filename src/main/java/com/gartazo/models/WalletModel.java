/*
 * Parcelable wallet balance snapshot holding a name, an active string and five doubles, passed
 * between Android components through a Parcel. writeToParcel and CREATOR must keep the same field
 * order: the two strings, then balanceInDollar, freeBalance, lockedBalance, value and recent. This
 * matters because a Parcel stores values by position, not by key. Only balanceInDollar can change
 * after construction; the rest are final.
 */
package com.gartazo.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class WalletModel implements Parcelable {
    private final String name;
    private final String active;
    private double balanceInDollar;
    private final double freeBalance;
    private final double lockedBalance;
    private final double value;
    private final double recent;
    public static final Parcelable.Creator<WalletModel> CREATOR = new Parcelable.Creator<WalletModel>() {
        @Override
        public WalletModel createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so these reads happen in
            // constructor-parameter order, which matches the write order in writeToParcel. Moving
            // a field in only one of the two places would shift every later value, for example
            // putting lockedBalance into freeBalance.
            return new WalletModel(in.readString(), in.readString(), in.readDouble(), in.readDouble(), in.readDouble(), in.readDouble(), in.readDouble());
        }

        @Override
        public WalletModel[] newArray(int size) {
            return new WalletModel[size];
        }
    };

    public final String getName() {
        return this.name;
    }

    public final String getActive() {
        return this.active;
    }

    public final double getBalanceInDollar() {
        return this.balanceInDollar;
    }

    public final double getFreeBalance() {
        return this.freeBalance;
    }

    public final double getLockedBalance() {
        return this.lockedBalance;
    }

    public final double getValue() {
        return this.value;
    }

    public final double getRecent() {
        return this.recent;
    }

    public final void setBalanceInDollar(double balanceInDollar) {
        this.balanceInDollar = balanceInDollar;
    }

    public WalletModel(String name, String active, double balanceInDollar, double freeBalance, double lockedBalance, double value, double recent) {
        this.name = name;
        this.active = active;
        this.balanceInDollar = balanceInDollar;
        this.freeBalance = freeBalance;
        this.lockedBalance = lockedBalance;
        this.value = value;
        this.recent = recent;
    }

    @Override
    public int describeContents() {
        // Returning 0 signals that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.name);
        out.writeString(this.active);
        out.writeDouble(this.balanceInDollar);
        out.writeDouble(this.freeBalance);
        out.writeDouble(this.lockedBalance);
        out.writeDouble(this.value);
        out.writeDouble(this.recent);
    }
}
