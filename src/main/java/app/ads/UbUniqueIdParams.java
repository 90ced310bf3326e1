/*
 * Request parameters that carry one optional unique-id string, which decides string form, equality
 * and hash. A null id is allowed.
 */
package app.ads;

import com.smaato.sdk.core.ad.AdRequestParams;

public final class UbUniqueIdParams extends AdRequestParams {
   public final String ubUniqueId;

   public UbUniqueIdParams(String ubUniqueId) {
      this.ubUniqueId = ubUniqueId;
   }

   public final String getUBUniqueId() {
      return this.ubUniqueId;
   }

   public final String toString() {
      return "AdRequestParams{UBUniqueId=" + this.ubUniqueId + "}";
   }

   /**
    * Accepts any AdRequestParams, not just this class, and compares ids through getUBUniqueId().
    * Two null ids count as equal.
    */
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof AdRequestParams) {
         AdRequestParams params = (AdRequestParams)other;
         String ownId = this.ubUniqueId;
         String otherId = params.getUBUniqueId();
         boolean result;
         if (ownId == null) {
            if (otherId == null) {
               result = true;
            } else {
               result = false;
            }
         } else {
            result = ownId.equals(otherId);
         }

         return result;
      } else {
         return false;
      }
   }

   /**
    * A null id hashes as 0, so the result is 1000003 ^ 0 = 1000003. This keeps the hash consistent
    * with equals treating null ids as equal.
    */
   public final int hashCode() {
      int seed = 1000003;
      String id = this.ubUniqueId;
      int idHash;
      if (id == null) {
         idHash = 0;
      } else {
         idHash = id.hashCode();
      }

      return seed ^ idHash;
   }
}
