/*
 * Holds a package record that Gson fills from JSON through the @SerializedName keys, and lets that
 * record travel between Android components as a Parcelable. Each class writes its fields in
 * writeToParcel and reads them back in its Parcel constructor in the same fixed order. Nullable
 * numbers and nested objects are preceded by an int flag, 0 for null and 1 for present.
 * PackageModel nests NftCardPackage and Extras, and Extras nests Spaces and Tower, so parceling
 * the outer object writes every nested one inline in the same Parcel.
 */
package com.gartazo.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. The JSON key
 * "nftCard" feeds the property nftCards, so renaming the property alone does not change the JSON
 * contract.
 */
data class PackageModel(
    @SerializedName("selfUsed") val selfUsed:Int = 0,
    @SerializedName("memberRank") val memberRank:Int = 0,
    @SerializedName("superCode") val superCode:String?=null,
    @SerializedName("message") val message:String?=null,
    @SerializedName("binaryCap") val binaryCap:Int=0,
    @SerializedName("createdAt") val createdAt:Long = 0L,
    @SerializedName("senderName") val senderName:String?=null,
    @SerializedName("tier") val tier:String?=null,
    @SerializedName("credits") val credits:Int = 0,
    @SerializedName("stakingBonus") val stakingBonus:Int?=null,
    @SerializedName("tokenBonus") val tokenBonus:Int?=null,
    @SerializedName("matchingBonus") val matchingBonus:String?=null,
    @SerializedName("directBonus") val directBonus:String?=null,
    @SerializedName("generation") val generation:Int?=null,
    @SerializedName("name") val name:String?=null,
    @SerializedName("tokens") val tokens:Double = 0.0,
    @SerializedName("superMatch") val superMatch:String?=null,
    @SerializedName("id") val id:Int = 0,
    @SerializedName("cash") val cash:Double = 0.0,
    @SerializedName("paidAmount") val paidAmount:Double = 0.0,
    @SerializedName("isUpgrade") val isUpgrade:Boolean = false,
    @SerializedName("nftCard") val nftCards:NftCardPackage?=null,
    @SerializedName("extras") val extras:Extras?=null,
) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel writes them, because a Parcel has no field
     * names. One read out of place shifts every later value. For a nullable Int the flag comes
     * first: stakingBonus = 5 was written as 1 then 5, so the flag 1 triggers a second readInt
     * that returns 5. A null was written as a lone 0, so no second read happens.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        (if (parcel.readInt() == 0) null else parcel.readInt()),
        (if (parcel.readInt() == 0) null else parcel.readInt()),
        parcel.readString(),
        parcel.readString(),
        (if (parcel.readInt() == 0) null else parcel.readInt()),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt() != 0,
        (if (parcel.readInt() == 0) null else NftCardPackage.CREATOR.createFromParcel(parcel)),
        (if (parcel.readInt() !=0) Extras.CREATOR.createFromParcel(parcel) else null)
    )

    /**
     * Returns 0 because no field, nested ones included, holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go straight to writeString, because Parcel encodes null strings itself and
     * readString returns them as null. Non-null Int, Long and Double fields need no flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(selfUsed)
        dest.writeInt(memberRank)
        dest.writeString(superCode)
        dest.writeString(message)
        dest.writeInt(binaryCap)
        dest.writeLong(createdAt)
        dest.writeString(senderName)
        dest.writeString(tier)
        dest.writeInt(credits)
        // The presence flag lets the constructor tell null apart from a real value such as 0,
        // which a plain writeInt could not.
        if (stakingBonus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(stakingBonus)
        }
        if (tokenBonus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tokenBonus)
        }
        dest.writeString(matchingBonus)
        dest.writeString(directBonus)
        if (generation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(generation)
        }
        dest.writeString(name)
        dest.writeDouble(tokens)
        dest.writeString(superMatch)
        dest.writeInt(id)
        dest.writeDouble(cash)
        dest.writeDouble(paidAmount)
        // Parcel has no boolean slot used here, so true becomes 1 and false becomes 0; the
        // constructor maps any non-zero value back to true.
        dest.writeInt(if (isUpgrade) 1 else 0)
        // The nested object's fields follow the flag inline, so the reader must check the flag
        // before calling NftCardPackage.CREATOR, or it would read that class's six ints from the
        // wrong position.
        if (nftCards == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            nftCards.writeToParcel(dest, flags)
        }
        // The constructor tests this flag with != 0 rather than == 0, but it maps 0 to null and 1
        // to a new Extras just like the other flags.
        if (extras == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            extras.writeToParcel(dest, flags)
        }
    }

    /**
     * Android finds a Parcelable's factory through a static field named CREATOR, which the named
     * companion object provides. newArray only allocates an array of nulls for the framework to
     * fill.
     */
    companion object CREATOR : Parcelable.Creator<PackageModel> {
        override fun createFromParcel(parcel: Parcel): PackageModel {
            return PackageModel(parcel)
        }

        override fun newArray(size: Int): Array<PackageModel?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Six card counts keyed by capitalised JSON names. None of them is nullable, so the parcel
     * holds exactly six ints with no flags.
     */
    data class NftCardPackage(
        @SerializedName("Premium") val premium:Int = 0,
        @SerializedName("Bronze") val bronze:Int = 0,
        @SerializedName("Silver") val silver:Int = 0,
        @SerializedName("Gold") val gold:Int = 0,
        @SerializedName("Legend") val legend:Int = 0,
        @SerializedName("Origin") val origin:Int = 0
    ):Parcelable{
        /**
         * Order is premium, bronze, silver, gold, legend, origin, matching writeToParcel below.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(premium)
            parcel.writeInt(bronze)
            parcel.writeInt(silver)
            parcel.writeInt(gold)
            parcel.writeInt(legend)
            parcel.writeInt(origin)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NftCardPackage> {
            override fun createFromParcel(parcel: Parcel): NftCardPackage {
                return NftCardPackage(parcel)
            }

            override fun newArray(size: Int): Array<NftCardPackage?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds the optional nested data of a package. Its own nullable members, spaces, tower and
     * poolToken, use the same 0/1 flag scheme as the outer class.
     */
    data class Extras(
        @SerializedName("spaces") val spaces: Spaces?=null,
        @SerializedName("tower") val tower: Tower?=null,
        @SerializedName("level") val level: String?=null,
        @SerializedName("infinityBonus") val infinityBonus: Double = 0.0,
        @SerializedName("poolToken") val poolToken: Int?=null,
        @SerializedName("playerToken") val playerToken: Int = 0
    ):Parcelable{
        /**
         * Spaces and Tower are read inline from the same Parcel after their flags. After them come
         * level, infinityBonus, the flagged poolToken and playerToken, in that order.
         */
        constructor(parcel: Parcel) : this(
            (if (parcel.readInt() == 0) null else Spaces.CREATOR.createFromParcel(parcel)),
            (if (parcel.readInt() == 0) null else Tower.CREATOR.createFromParcel(parcel)),
            parcel.readString(),
            parcel.readDouble(),
            (if (parcel.readInt() == 0) null else parcel.readInt()),
            parcel.readInt()
        ) {
        }

        /**
         * The write order here defines the layout the constructor above reads, so a field added or
         * moved must change in both places.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (spaces == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                spaces.writeToParcel(parcel, flags)
            }
            if (tower == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                tower.writeToParcel(parcel, flags)
            }
            parcel.writeString(level)
            parcel.writeDouble(infinityBonus)
            if (poolToken == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(poolToken)
            }
            parcel.writeInt(playerToken)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Extras> {
            override fun createFromParcel(parcel: Parcel): Extras {
                return Extras(parcel)
            }

            override fun newArray(size: Int): Array<Extras?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Seven counts with one-letter JSON keys plus "Origin". The parcel layout is seven ints in
     * declaration order, with no flags.
     */
    data class Spaces(
        @SerializedName("B") val b:Int = 0,
        @SerializedName("S") val s:Int = 0,
        @SerializedName("G") val g:Int = 0,
        @SerializedName("P") val p:Int = 0,
        @SerializedName("D") val d:Int = 0,
        @SerializedName("L") val l:Int = 0,
        @SerializedName("Origin") val origin:Int = 0
    ) : Parcelable {
        /**
         * Reads b, s, g, p, d, l, origin in that order, mirroring writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(b)
            parcel.writeInt(s)
            parcel.writeInt(g)
            parcel.writeInt(p)
            parcel.writeInt(d)
            parcel.writeInt(l)
            parcel.writeInt(origin)
        }
        override fun describeContents(): Int {
            return 0
        }
        companion object CREATOR : Parcelable.Creator<Spaces> {
            override fun createFromParcel(parcel: Parcel): Spaces {
                return Spaces(parcel)
            }
            override fun newArray(size: Int): Array<Spaces?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Has the same fields, JSON keys and parcel layout as Spaces, but is a separate type, so
     * Extras keeps spaces and tower apart by field position.
     */
    data class Tower(
        @SerializedName("B") val b: Int = 0,
        @SerializedName("S") val s: Int = 0,
        @SerializedName("G") val g: Int = 0,
        @SerializedName("P") val p: Int = 0,
        @SerializedName("D") val d: Int = 0,
        @SerializedName("L") val l: Int = 0,
        @SerializedName("Origin") val origin: Int = 0
    ) : Parcelable {
        /**
         * Reads the seven ints in declaration order. A change to the field list here must be
         * matched in writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        ) {
        }

        /**
         * Writes b through origin as plain ints. Because Tower is parceled inline inside Extras,
         * changing the count of ints here shifts every Extras field read after it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(b)
            parcel.writeInt(s)
            parcel.writeInt(g)
            parcel.writeInt(p)
            parcel.writeInt(d)
            parcel.writeInt(l)
            parcel.writeInt(origin)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Tower> {
            override fun createFromParcel(parcel: Parcel): Tower {
                return Tower(parcel)
            }

            override fun newArray(size: Int): Array<Tower?> {
                return arrayOfNulls(size)
            }
        }
    }
}
