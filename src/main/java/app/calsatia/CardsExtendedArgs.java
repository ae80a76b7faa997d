/*
 * Holds the two navigation arguments for the extended cards screen, a card type string and a page
 * number, in a map keyed by their bundle names. fromBundle reads both keys from a Bundle and fails
 * fast if either is missing or the card type is null, so an instance built there always holds both
 * entries. The getters read the map back, and equals, hashCode and toString all go through those
 * getters.
 */
package app.calsatia;

import app.binary.BundleHelper;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CardsExtendedArgs implements NavArgs {
    /**
     * Keys are "card_type" (String) and "page_no" (Integer); getPageNo needs the "page_no" entry
     * present, since unboxing a missing value throws a NullPointerException.
     */
    public final HashMap arguments = new HashMap();

    public CardsExtendedArgs() {
    }

    @SuppressWarnings("unchecked")
    public static CardsExtendedArgs fromBundle(Bundle bundle) {
        CardsExtendedArgs cardsExtendedArgs = new CardsExtendedArgs();
        // Presence is decided by BundleHelper.containsKey; a missing key and a null value each end
        // in an IllegalArgumentException, so card_type can never be stored as null here.
        if (BundleHelper.containsKey(CardsExtendedArgs.class, bundle, "card_type")) {
            String string = bundle.getString("card_type");
            if (string != null) {
                cardsExtendedArgs.arguments.put("card_type", string);
            } else {
                throw new IllegalArgumentException("Argument \"card_type\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"card_type\" is missing and does not have an android:defaultValue");
        }
        // The page is read as a primitive int, so only its presence is checked and there is no
        // null case.
        if (bundle.containsKey("page_no")) {
            cardsExtendedArgs.arguments.put("page_no", Integer.valueOf(bundle.getInt("page_no")));
            return cardsExtendedArgs;
        }
        throw new IllegalArgumentException("Required argument \"page_no\" is missing and does not have an android:defaultValue");
    }

    public String getCardType() {
        return (String) this.arguments.get("card_type");
    }

    public int getPageNo() {
        return ((Integer) this.arguments.get("page_no")).intValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CardsExtendedArgs.class != obj.getClass()) {
            return false;
        }
        CardsExtendedArgs cardsExtendedArgs = (CardsExtendedArgs) obj;
        if (this.arguments.containsKey("card_type") != cardsExtendedArgs.arguments.containsKey("card_type")) {
            return false;
        }
        // Card types compare by value, with two nulls counting as equal.
        if (getCardType() != null ? !getCardType().equals(cardsExtendedArgs.getCardType()) : cardsExtendedArgs.getCardType() != null) {
            return false;
        }
        // Pages compare only when both sides agree on holding page_no, and both getPageNo calls
        // unbox, so both instances must hold the entry.
        return this.arguments.containsKey("page_no") == cardsExtendedArgs.arguments.containsKey("page_no") && getPageNo() == cardsExtendedArgs.getPageNo();
    }

    public int hashCode() {
        // Example: a card type hashing to 1 with page 2 gives (1 + 31) * 31 + 2 = 994.
        return (((getCardType() != null ? getCardType().hashCode() : 0) + 31) * 31) + getPageNo();
    }

    public String toString() {
        return "CardsExtendedArgs{cardType=" + getCardType() + ", pageNo=" + getPageNo() + "}";
    }

}
