/*
 * Holds the navigation arguments for the transfer edit screen in a string-keyed map. fromBundle
 * reads each key from a Bundle, filling defaults for optional keys and throwing for required ones,
 * and the typed getters cast the stored values back out. equals, hashCode and toString all read
 * through those getters, so they see the same six keys in the same order. The getters assume
 * fromBundle filled the map; an instance made with the plain constructor starts with an empty map.
 */
package app.transfer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.binary.BundleHelper;

import com.gartazo.models.TransferMember;

import java.io.Serializable;
import java.util.HashMap;

public class TransferEditFragmentArgs implements NavArgs {
   /**
    * Backing map shared by every getter, equals and hashCode. Keys are the bundle key strings.
    * Null is stored for an absent model, or for a present key whose value is null.
    */
   public final HashMap arguments = new HashMap();

   public static TransferEditFragmentArgs fromBundle(Bundle bundle) {
      TransferEditFragmentArgs args = new TransferEditFragmentArgs();
      // The model is optional and is checked through BundleHelper rather than containsKey. When it
      // is absent the key is still put with a null value, so equals sees the key as present on
      // both sides.
      if (BundleHelper.hasKey(TransferEditFragmentArgs.class, bundle, "transfer_model")) {
         // Guards that TransferMember can be carried in a Bundle at all. It runs only when the key
         // is present.
         if (!Parcelable.class.isAssignableFrom(TransferMember.class) && !Serializable.class.isAssignableFrom(TransferMember.class)) {
            throw new UnsupportedOperationException((TransferMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
         }

         TransferMember member = (TransferMember)bundle.get("transfer_model");
         args.arguments.put("transfer_model", member);
      } else {
         args.arguments.put("transfer_model", (Object)null);
      }

      if (bundle.containsKey("transfer_amount")) {
         String amount = bundle.getString("transfer_amount");
         args.arguments.put("transfer_amount", amount);
      } else {
         // The amount defaults to the string "0.0", not a number. A present key holding a null
         // string is stored as null.
         args.arguments.put("transfer_amount", "0.0");
      }

      // is2sv, request_id and medium are required: a missing key throws IllegalArgumentException
      // and no args object is returned. A present key holding null is accepted as is.
      if (bundle.containsKey("is2sv")) {
         boolean is2sv = bundle.getBoolean("is2sv");
         args.arguments.put("is2sv", is2sv);
      } else {
         throw new IllegalArgumentException("Required argument \"is2sv\" is missing and does not have an android:defaultValue");
      }

      if (bundle.containsKey("request_id")) {
         String requestId = bundle.getString("request_id");
         args.arguments.put("request_id", requestId);
      } else {
         throw new IllegalArgumentException("Required argument \"request_id\" is missing and does not have an android:defaultValue");
      }

      if (bundle.containsKey("medium")) {
         String medium = bundle.getString("medium");
         args.arguments.put("medium", medium);
      } else {
         throw new IllegalArgumentException("Required argument \"medium\" is missing and does not have an android:defaultValue");
      }

      if (bundle.containsKey("isFree")) {
         boolean isFree = bundle.getBoolean("isFree");
         args.arguments.put("isFree", isFree);
      } else {
         // isFree defaults to true, so a caller that omits it gets true unless it passes false
         // explicitly.
         args.arguments.put("isFree", true);
      }

      return args;
   }

   /**
    * Compares the keys in the fixed order model, amount, is2sv, request_id, medium, isFree. It
    * returns false at the first difference in key presence or value, and two nulls count as equal.
    * Only isFree ends in the accumulated result rather than an early return.
    */
   public boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (other != null && TransferEditFragmentArgs.class == other.getClass()) {
         TransferEditFragmentArgs that = (TransferEditFragmentArgs)other;
         if (this.arguments.containsKey("transfer_model") != that.arguments.containsKey("transfer_model")) {
            return false;
         } else {
            if (this.getTransferModel() != null) {
               if (!this.getTransferModel().equals(that.getTransferModel())) {
                  return false;
               }
            } else if (that.getTransferModel() != null) {
               return false;
            }

            if (this.arguments.containsKey("transfer_amount") != that.arguments.containsKey("transfer_amount")) {
               return false;
            } else {
               if (this.getTransferAmount() != null) {
                  if (!this.getTransferAmount().equals(that.getTransferAmount())) {
                     return false;
                  }
               } else if (that.getTransferAmount() != null) {
                  return false;
               }

               if (this.arguments.containsKey("is2sv") != that.arguments.containsKey("is2sv")) {
                  return false;
               } else if (this.getIs2sv() != that.getIs2sv()) {
                  return false;
               } else if (this.arguments.containsKey("request_id") != that.arguments.containsKey("request_id")) {
                  return false;
               } else {
                  if (this.getRequestId() != null) {
                     if (!this.getRequestId().equals(that.getRequestId())) {
                        return false;
                     }
                  } else if (that.getRequestId() != null) {
                     return false;
                  }

                  if (this.arguments.containsKey("medium") != that.arguments.containsKey("medium")) {
                     return false;
                  } else {
                     if (this.getMedium() != null) {
                        if (!this.getMedium().equals(that.getMedium())) {
                           return false;
                        }
                     } else if (that.getMedium() != null) {
                        return false;
                     }

                     if (this.arguments.containsKey("isFree") != that.arguments.containsKey("isFree")) {
                        return false;
                     } else if (this.getIsFree() != that.getIsFree()) {
                        result = false;
                     }

                     return result;
                  }
               }
            }
         }
      } else {
         return false;
      }
   }

   /**
    * Unboxes the stored Boolean, so the key must hold a non-null value. fromBundle always puts
    * one; on an empty map the unboxing throws NullPointerException.
    */
   public boolean getIs2sv() {
      return (Boolean)this.arguments.get("is2sv");
   }

   /**
    * Same unboxing rule as getIs2sv. fromBundle always stores a value here, true when the bundle
    * lacks the key.
    */
   public boolean getIsFree() {
      return (Boolean)this.arguments.get("isFree");
   }

   public String getMedium() {
      return (String)this.arguments.get("medium");
   }

   public String getRequestId() {
      return (String)this.arguments.get("request_id");
   }

   public String getTransferAmount() {
      return (String)this.arguments.get("transfer_amount");
   }

   public TransferMember getTransferModel() {
      return (TransferMember)this.arguments.get("transfer_model");
   }

   /** The amount being transferred (same as getTransferAmount). */
   public String getAmount() {
      return getTransferAmount();
   }

   /** The member receiving the transfer (same as getTransferModel). */
   public TransferMember getMember() {
      return getTransferModel();
   }

   /** True when the transfer is paid from the free balance rather than the reserve (getIsFree). */
   public boolean isNotReserve() {
      return getIsFree();
   }

   /**
    * Folds the six values with the factor 31, counting a null object as 0 and a boolean as 1 or 0.
    * For example, with every object null and both flags false the result is 31 to the sixth power,
    * 887503681; with isFree true it becomes 887503682. The variable hash first holds the model
    * hash, which is copied to modelHash before hash is reused for the request id.
    */
   public int hashCode() {
      int mediumHash = 0;
      int hash;
      if (this.getTransferModel() != null) {
         hash = this.getTransferModel().hashCode();
      } else {
         hash = 0;
      }

      int modelHash = hash;
      int amountHash;
      if (this.getTransferAmount() != null) {
         amountHash = this.getTransferAmount().hashCode();
      } else {
         amountHash = 0;
      }

      int is2svHash = this.getIs2sv() ? 1 : 0;
      if (this.getRequestId() != null) {
         hash = this.getRequestId().hashCode();
      } else {
         hash = 0;
      }

      if (this.getMedium() != null) {
         mediumHash = this.getMedium().hashCode();
      }

      return (((((modelHash + 31) * 31 + amountHash) * 31 + is2svHash) * 31 + hash) * 31 + mediumHash) * 31 + (this.getIsFree() ? 1 : 0);
   }

   /**
    * Renders each value through its getter, so it follows the same unboxing rule as the two
    * boolean getters.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder("TransferEditFragmentArgs{transferModel=");
      builder.append(this.getTransferModel());
      builder.append(", transferAmount=");
      builder.append(this.getTransferAmount());
      builder.append(", is2sv=");
      builder.append(this.getIs2sv());
      builder.append(", requestId=");
      builder.append(this.getRequestId());
      builder.append(", medium=");
      builder.append(this.getMedium());
      builder.append(", isFree=");
      builder.append(this.getIsFree());
      builder.append("}");
      return builder.toString();
   }
}
