/*
 * Immutable pair of media3 seek points with value equality, a matching hash and a compact text
 * form.
 */
package media.seek;

import androidx.media3.extractor.SeekPoint;

public final class SeekPointPair {

   public final SeekPoint first;
   public final SeekPoint second;

   public SeekPointPair(SeekPoint first, SeekPoint second) {
     this.first = first;
     this.second = second;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // The same reference is equal at once; otherwise other must be exactly SeekPointPair and
      // both points must be equal, position by position.
      if(this != other) {
         matches: {
            if(other != null) {
               Class otherClass = other.getClass();
               if(SeekPointPair.class == otherClass) {
                  SeekPointPair pair = (SeekPointPair)other;
                  if(this.first.equals(pair.first) && this.second.equals(pair.second)) {
                     break matches;
                  }
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final int hashCode() {
      int firstHash = this.first.hashCode();
      // The result is 31 times the first hash plus the second, so pairs that are equal hash alike,
      // and swapped points usually hash differently.
      return firstHash * 31 + this.second.hashCode();
   }

   @Override
   public final String toString() {
      // Equal points print as [p] and differing points as [p, q], each point using its own
      // toString.
      StringBuilder builder = (new StringBuilder("[")).append(this.first);
      String suffix;
      // The second point is only printed when it differs from the first
      if(this.first.equals(this.second)) {
         suffix = "";
      } else {
         StringBuilder secondBuilder = (new StringBuilder(", ")).append(this.second);
         suffix = secondBuilder.toString();
      }

      StringBuilder result = builder.append(suffix).append("]");
      return result.toString();
   }
}
