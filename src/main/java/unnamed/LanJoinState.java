/*
 * Immutable record of thirteen values: a phase string, a listener list, error and listener
 * strings, several flags and a remaining-attempts count. It has value equality: equals and
 * hashCode both cover all thirteen fields, and toString prints them in declaration order.
 */
package unnamed;

import java.util.List;

public final class LanJoinState {

   public final String phase;
   public final List listeners;
   public final boolean crowded;
   public final String addressError;
   public final String listenerName;
   public final String listenerFingerprint;
   public final boolean wrongPassphrase;
   /**
    * Compared and hashed as a plain int; no range is enforced here.
    */
   public final int codeAttemptsLeft;
   public final boolean wrongCode;
   public final boolean rolled;
   public final String error;
   public final boolean warning;
   public final boolean receivedDatabase;

   public LanJoinState(String phase, List listeners, boolean crowded, String addressError, String listenerName, String listenerFingerprint, boolean wrongPassphrase, int codeAttemptsLeft, boolean wrongCode, boolean rolled, String error, boolean warning, boolean receivedDatabase) {
      this.phase = phase;
      this.listeners = listeners;
      this.crowded = crowded;
      this.addressError = addressError;
      this.listenerName = listenerName;
      this.listenerFingerprint = listenerFingerprint;
      this.wrongPassphrase = wrongPassphrase;
      this.codeAttemptsLeft = codeAttemptsLeft;
      this.wrongCode = wrongCode;
      this.rolled = rolled;
      this.error = error;
      this.warning = warning;
      this.receivedDatabase = receivedDatabase;
   }

   @Override
   public final int hashCode() {
      // phase must be non-null, since its hashCode is called directly.
      int h = phase.hashCode() * 31;
      // The running hash passes through the Helpers and Sentences calls field by field in
      // declaration order, each call given 31. The hash of receivedDatabase is added last.
      int h2 = Helpers.hashBoolean(Sentences.hashString(Sentences.hashString(Sentences.hashString(
                  Helpers.hashBoolean(Sentences.hashList(listeners, h, 31), 31, this.crowded), 31, addressError), 31,
                  listenerName), 31, listenerFingerprint), 31, this.wrongPassphrase);
      int h3 = Helpers.hashBoolean(Sentences.hashString(Helpers.hashBoolean(Helpers.hashBoolean(
                  Sentences.hashInt(codeAttemptsLeft, h2, 31), 31, this.wrongCode), 31, this.rolled), 31, error), 31,
                  this.warning);
      return Boolean.hashCode(this.receivedDatabase) + h3;
   }

   @Override
   public final String toString() {
      // The printed prefix is LanJoin, not the class name, and the labels follow declaration
      // order.
      StringBuilder  str = new StringBuilder("LanJoin(phase=");
      str.append(phase);
      str.append(", listeners=");
      str.append(listeners);
      str.append(", crowded=");
      str.append(this.crowded);
      str.append(", addressError=");
      str.append(addressError);
      str.append(", listenerName=");
      Helpers.appendFields(str, listenerName, ", listenerFingerprint=", listenerFingerprint, ", wrongPassphrase=");
      str.append(this.wrongPassphrase);
      str.append(", codeAttemptsLeft=");
      str.append(codeAttemptsLeft);
      str.append(", wrongCode=");
      str.append(this.wrongCode);
      str.append(", rolled=");
      str.append(this.rolled);
      str.append(", error=");
      str.append(error);
      str.append(", warning=");
      str.append(this.warning);
      str.append(", receivedDatabase=");
      str.append(this.receivedDatabase);
      str.append(")");
      return str.toString();
   }

   @Override
   public final boolean equals(Object other) {
      // An identical reference returns true before any field is read.
      if (this != other) {
         if (other instanceof LanJoinState) {
            LanJoinState state = (LanJoinState) other;
            // The strings and the list are compared with their own equals, so phase, listeners,
            // addressError, listenerName, listenerFingerprint and error must be non-null on this
            // side. Booleans and the int compare by value.
            if (phase.equals(state.phase) && listeners.equals(state.listeners) && this.crowded == state.crowded && addressError.equals(state.addressError) && listenerName.equals(state.listenerName) && listenerFingerprint.equals(state.listenerFingerprint) && this.wrongPassphrase == state.wrongPassphrase && codeAttemptsLeft == state.codeAttemptsLeft && this.wrongCode == state.wrongCode && this.rolled == state.rolled && error.equals(state.error) && this.warning == state.warning && this.receivedDatabase == state.receivedDatabase) {
               return true;
            }
         }
         return false;
      }
      return true;
   }
}
