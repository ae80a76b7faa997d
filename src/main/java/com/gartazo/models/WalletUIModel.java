/*
 * Mutable, Parcelable bundle of eight display strings for a wallet: total, today, locked and
 * unlocked amounts, member type, withdraw amount, an XRP wallet address and a destination tag.
 * Amounts are kept as Strings, so any numeric work happens in callers. writeToParcel and CREATOR
 * use the same eight-field order. The two must stay in step because Parcel values are read back by
 * position, not by name.
 */
package com.gartazo.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class WalletUIModel implements Parcelable {
    private String total;
    private String today;
    private String locked;
    private String unlocked;
    private String memberType;
    private String withdrawAmount;
    private String walletAddressXRP;
    private String destinationTag;

    public static final Parcelable.Creator<WalletUIModel> CREATOR = new Parcelable.Creator<WalletUIModel>() {
        @Override
        public final WalletUIModel createFromParcel(Parcel parcel) {
            // The eight readString calls run left to right in constructor order, matching the
            // writes: total, today, locked, unlocked, memberType, withdrawAmount,
            // walletAddressXRP, destinationTag.
            return new WalletUIModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final WalletUIModel[] newArray(int size) {
            return new WalletUIModel[size];
        }
    };

    public final String getTotal() {
        return this.total;
    }

    public final void setTotal(String total) {
        this.total = total;
    }

    public final String getToday() {
        return this.today;
    }

    public final void setToday(String today) {
        this.today = today;
    }

    public final String getLocked() {
        return this.locked;
    }

    public final void setLocked(String locked) {
        this.locked = locked;
    }

    public final String getUnlocked() {
        return this.unlocked;
    }

    public final void setUnlocked(String unlocked) {
        this.unlocked = unlocked;
    }

    public final String getMemberType() {
        return this.memberType;
    }

    public final void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public final String getWithdrawAmount() {
        return this.withdrawAmount;
    }

    public final void setWithdrawAmount(String withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    public final String getWalletAddressXRP() {
        return this.walletAddressXRP;
    }

    public final void setWalletAddressXRP(String walletAddressXRP) {
        this.walletAddressXRP = walletAddressXRP;
    }

    public final String getDestinationTag() {
        return this.destinationTag;
    }

    public final void setDestinationTag(String destinationTag) {
        this.destinationTag = destinationTag;
    }

    public WalletUIModel(String total, String today, String locked, String unlocked, String memberType, String withdrawAmount, String walletAddressXRP, String destinationTag) {
        super();
        this.total = total;
        this.today = today;
        this.locked = locked;
        this.unlocked = unlocked;
        this.memberType = memberType;
        this.withdrawAmount = withdrawAmount;
        this.walletAddressXRP = walletAddressXRP;
        this.destinationTag = destinationTag;
    }

    /**
     * This creates an empty instance with every field null, to be filled later through the
     * setters. Parcel.writeString accepts null and readString returns it, so an instance that is
     * still empty round-trips as all nulls.
     */
    public WalletUIModel() {
        this(null, null, null, null, null, null, null, null);
    }

    @Override
    public int describeContents() {
        // Returning 0 signals that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.total);
        out.writeString(this.today);
        out.writeString(this.locked);
        out.writeString(this.unlocked);
        out.writeString(this.memberType);
        out.writeString(this.withdrawAmount);
        out.writeString(this.walletAddressXRP);
        out.writeString(this.destinationTag);
    }
}
