/*
 * Builds the navigation action from the cards list to the extended cards screen. toCardsExtended
 * creates an ActionToCardsExtended holding the card type and page number in a map; getArguments
 * turns that map into the Bundle the destination reads, under the same "card_type" and "page_no"
 * keys CardsExtendedArgs.fromBundle requires, and getActionId names the action. equals, hashCode
 * and toString are computed from the two arguments and the action id.
 */
package app.calsatia;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.gartazo.R;

import java.util.HashMap;

public class NFTCardsFragmentDirections {
    public static ActionToCardsExtended toCardsExtended(String str, int i) {
        return new ActionToCardsExtended(str, i);
    }

    public static class ActionToCardsExtended implements NavDirections {
        public final HashMap arguments;

        /**
         * Private, so toCardsExtended is the only way in; a null card type throws
         * IllegalArgumentException, so every built action holds both entries.
         */
        private ActionToCardsExtended(String str, int i) {
            this.arguments = new HashMap();
            if (str != null) {
                this.arguments.put("card_type", str);
                this.arguments.put("page_no", Integer.valueOf(i));
                return;
            }
            throw new IllegalArgumentException("Argument \"card_type\" is marked as non-null but was passed a null value.");
        }

        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Only keys present in the map are copied, so the Bundle mirrors the map entry for
            // entry.
            if (this.arguments.containsKey("card_type")) {
                bundle.putString("card_type", (String) this.arguments.get("card_type"));
            }
            if (this.arguments.containsKey("page_no")) {
                bundle.putInt("page_no", ((Integer) this.arguments.get("page_no")).intValue());
            }
            return bundle;
        }

        public int getActionId() {
            return R.id.action_NFTCardsFragment_to_CardsExtended;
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
            if (obj == null || ActionToCardsExtended.class != obj.getClass()) {
                return false;
            }
            ActionToCardsExtended actionToCardsExtended = (ActionToCardsExtended) obj;
            if (this.arguments.containsKey("card_type") != actionToCardsExtended.arguments.containsKey("card_type")) {
                return false;
            }
            if (getCardType() != null ? !getCardType().equals(actionToCardsExtended.getCardType()) : actionToCardsExtended.getCardType() != null) {
                return false;
            }
            // Pages compare only when both sides hold page_no; the action id is left out because
            // it is the same constant for every instance.
            return this.arguments.containsKey("page_no") == actionToCardsExtended.arguments.containsKey("page_no") && getPageNo() == actionToCardsExtended.getPageNo();
        }

        public int hashCode() {
            // Example: a card type hashing to 1 with page 2 gives ((1 + 31) * 31 + 2) * 31 +
            // actionId = 30814 + actionId.
            return (((((getCardType() != null ? getCardType().hashCode() : 0) + 31) * 31) + getPageNo()) * 31) + R.id.action_NFTCardsFragment_to_CardsExtended;
        }

        public String toString() {
            return "ActionNFTCardsFragmentToCardsExtended(actionId=" + R.id.action_NFTCardsFragment_to_CardsExtended + "){cardType=" + getCardType() + ", pageNo=" + getPageNo() + "}";
        }
    }
}
