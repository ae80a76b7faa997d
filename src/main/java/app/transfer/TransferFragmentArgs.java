/*
 * Holds the transfer screen's three balance arguments, total, locked and unlocked, as strings in a
 * map that fromBundle fills and the typed getters read back. Each argument is optional and
 * defaults to "0.00", but one that is present must not be null. equals, hashCode and toString all
 * go through the getters.
 */
package app.transfer;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.binary.BundleHelper;

import java.util.HashMap;

public class TransferFragmentArgs implements NavArgs {
   /**
    * Backing map for the getters; after fromBundle it always holds all three keys with non-null
    * strings.
    */
   public final HashMap arguments = new HashMap();

   public static TransferFragmentArgs fromBundle(Bundle bundle) {
      TransferFragmentArgs args = new TransferFragmentArgs();
      // total is looked up through BundleHelper, while the other two use containsKey. For each
      // key, a present null string throws IllegalArgumentException and an absent key stores
      // "0.00".
      if (BundleHelper.hasKey(TransferFragmentArgs.class, bundle, "total")) {
         String total = bundle.getString("total");
         if (total == null) {
            throw new IllegalArgumentException("Argument \"total\" is marked as non-null but was passed a null value.");
         }

         args.arguments.put("total", total);
      } else {
         args.arguments.put("total", "0.00");
      }

      if (bundle.containsKey("locked")) {
         String locked = bundle.getString("locked");
         if (locked == null) {
            throw new IllegalArgumentException("Argument \"locked\" is marked as non-null but was passed a null value.");
         }

         args.arguments.put("locked", locked);
      } else {
         args.arguments.put("locked", "0.00");
      }

      if (bundle.containsKey("unlocked")) {
         String unlocked = bundle.getString("unlocked");
         if (unlocked == null) {
            throw new IllegalArgumentException("Argument \"unlocked\" is marked as non-null but was passed a null value.");
         }

         args.arguments.put("unlocked", unlocked);
      } else {
         args.arguments.put("unlocked", "0.00");
      }

      return args;
   }

   /**
    * Compares total, locked and unlocked in that order, first on key presence and then on value.
    * It returns false at the first mismatch, and two nulls match.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && TransferFragmentArgs.class == other.getClass()) {
         TransferFragmentArgs that = (TransferFragmentArgs)other;
         if (this.arguments.containsKey("total") != that.arguments.containsKey("total")) {
            return false;
         } else {
            if (this.getTotal() != null) {
               if (!this.getTotal().equals(that.getTotal())) {
                  return false;
               }
            } else if (that.getTotal() != null) {
               return false;
            }

            if (this.arguments.containsKey("locked") != that.arguments.containsKey("locked")) {
               return false;
            } else {
               if (this.getLocked() != null) {
                  if (!this.getLocked().equals(that.getLocked())) {
                     return false;
                  }
               } else if (that.getLocked() != null) {
                  return false;
               }

               if (this.arguments.containsKey("unlocked") != that.arguments.containsKey("unlocked")) {
                  return false;
               } else {
                  if (this.getUnlocked() != null) {
                     if (!this.getUnlocked().equals(that.getUnlocked())) {
                        return false;
                     }
                  } else if (that.getUnlocked() != null) {
                     return false;
                  }

                  return true;
               }
            }
         }
      } else {
         return false;
      }
   }

   public String getLocked() {
      return (String)this.arguments.get("locked");
   }

   public String getTotal() {
      return (String)this.arguments.get("total");
   }

   public String getUnlocked() {
      return (String)this.arguments.get("unlocked");
   }

   /** Same as getLocked. */
   public String getLockedAmount() {
      return getLocked();
   }

   /** Same as getUnlocked. */
   public String getUnlockedAmount() {
      return getUnlocked();
   }

   /**
    * Folds the three hashes with the factor 31, counting null as 0. If all three were null, the
    * result would be ((0 + 31) * 31 + 0) * 31 + 0 = 29791. Values from fromBundle are never null,
    * so the usual case hashes the actual strings.
    */
   public int hashCode() {
      int unlockedHash = 0;
      int totalHash;
      if (this.getTotal() != null) {
         totalHash = this.getTotal().hashCode();
      } else {
         totalHash = 0;
      }

      int lockedHash;
      if (this.getLocked() != null) {
         lockedHash = this.getLocked().hashCode();
      } else {
         lockedHash = 0;
      }

      if (this.getUnlocked() != null) {
         unlockedHash = this.getUnlocked().hashCode();
      }

      return ((totalHash + 31) * 31 + lockedHash) * 31 + unlockedHash;
   }

   /**
    * Lists the three values in fromBundle order. An empty bundle gives
    * TransferFragmentArgs{total=0.00, locked=0.00, unlocked=0.00}.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder("TransferFragmentArgs{total=");
      builder.append(this.getTotal());
      builder.append(", locked=");
      builder.append(this.getLocked());
      builder.append(", unlocked=");
      builder.append(this.getUnlocked());
      builder.append("}");
      return builder.toString();
   }
}
