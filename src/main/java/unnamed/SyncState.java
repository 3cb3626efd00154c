/*
 * Immutable record of sixteen given values: a login flag, account, device and server strings,
 * upload and download strings, status text with an error flag, a pending-snapshot string, a
 * pending-upload string, and lists of pending sign-outs and kept packages. Five more fields are
 * derived from these at construction. equals and hashCode cover only the sixteen given values, and
 * toString prints only those.
 */
package unnamed;

import java.util.List;

public final class SyncState {

   public final boolean loggedIn;
   public final String email;
   public final String deviceName;
   public final String lastUpload;
   public final String lastDownload;
   public final String server;
   public final String serverError;
   public final boolean needsPackagePassphrase;
   public final String status;
   public final boolean statusIsError;
   public final List pendingSignOuts;
   public final String lockQuestion;
   public final String pendingSnapshot;
   public final List keptPackages;
   public final boolean pendingDamaged;
   public final String pendingUpload;
   // ScreenLambda's names for email, serverError, status and statusIsError, and whether there are account warnings;
   // derived, so equals and hashCode leave them out.
   public final String account;
   public final String loginLockNote;
   public final String message;
   public final boolean messageIsError;
   public final boolean showWarnings;

   public SyncState(boolean loggedIn, String email, String deviceName, String lastUpload, String lastDownload, String server, String serverError, boolean needsPackagePassphrase, String status, boolean statusIsError, List pendingSignOuts, String lockQuestion, String pendingSnapshot, List keptPackages, boolean pendingDamaged, String pendingUpload) {
      // Ten strings are checked for null before any assignment, since calling getClass on null
      // throws. The two lists are not checked here, though pendingSignOuts is read further down
      // and keptPackages is read in equals and hashCode.
      email.getClass();
      deviceName.getClass();
      lastUpload.getClass();
      lastDownload.getClass();
      server.getClass();
      serverError.getClass();
      status.getClass();
      lockQuestion.getClass();
      pendingSnapshot.getClass();
      pendingUpload.getClass();
      this.loggedIn = loggedIn;
      this.email = email;
      this.deviceName = deviceName;
      this.lastUpload = lastUpload;
      this.lastDownload = lastDownload;
      this.server = server;
      this.serverError = serverError;
      this.needsPackagePassphrase = needsPackagePassphrase;
      this.status = status;
      this.statusIsError = statusIsError;
      this.pendingSignOuts = pendingSignOuts;
      this.lockQuestion = lockQuestion;
      this.pendingSnapshot = pendingSnapshot;
      this.keptPackages = keptPackages;
      this.pendingDamaged = pendingDamaged;
      this.pendingUpload = pendingUpload;
      // The four copied fields refer to the same strings and flag as their sources, so they always
      // match them.
      this.account = email;
      this.loginLockNote = serverError;
      this.message = status;
      this.messageIsError = statusIsError;
      // A non-empty pendingSignOuts list turns showWarnings on, and an empty list leaves it false.
      this.showWarnings = !pendingSignOuts.isEmpty();
   }

   /**
    * An identical reference is equal at once, and any object that is not a SyncState is unequal.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof SyncState) {
         SyncState state = (SyncState) other;
         // Strings are compared through Equality.areEqual even though the constructor has made
         // them non-null. The lists use their own equals, so they too must be non-null.
         if (this.loggedIn == state.loggedIn && Equality.areEqual(this.email, state.email) && Equality.areEqual(this.deviceName, state.deviceName) && Equality.areEqual(this.lastUpload, state.lastUpload) && Equality.areEqual(this.lastDownload, state.lastDownload) && Equality.areEqual(this.server, state.server) && Equality.areEqual(this.serverError, state.serverError) && this.needsPackagePassphrase == state.needsPackagePassphrase && Equality.areEqual(this.status, state.status) && this.statusIsError == state.statusIsError && this.pendingSignOuts.equals(state.pendingSignOuts) && Equality.areEqual(this.lockQuestion, state.lockQuestion) && Equality.areEqual(this.pendingSnapshot, state.pendingSnapshot) && this.keptPackages.equals(state.keptPackages) && this.pendingDamaged == state.pendingDamaged && Equality.areEqual(this.pendingUpload, state.pendingUpload)) {
            return true;
         }
         return false;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int i = Boolean.hashCode(this.loggedIn) * 31;
      // The hash starts from loggedIn times 31 and passes through the helpers field by field in
      // declaration order, each call given 31.
      int h = Helpers.hashBoolean(Sentences.hashString(Helpers.hashBoolean(Sentences.hashString(Sentences
            .hashString(Sentences.hashString(Sentences.hashString(Sentences.hashString(Sentences
                  .hashString(i, 31, this.email), 31, this.deviceName), 31, this.lastUpload), 31,
                  this.lastDownload), 31, this.server), 31, this.serverError), 31,
            this.needsPackagePassphrase), 31, this.status), 31, this.statusIsError);
      int h2 = Sentences.hashString(Sentences.hashString(Sentences.hashList(this.pendingSignOuts, h, 31), 31,
            this.lockQuestion), 31, this.pendingSnapshot);
      int h3 = Helpers.hashBoolean(Sentences.hashList(this.keptPackages, h2, 31), 31, this.pendingDamaged);
      // The hash of pendingUpload is added last, without a further helper step.
      return this.pendingUpload.hashCode() + h3;
   }

   @Override
   public final String toString() {
      // Only the sixteen constructor values are printed, with labels in declaration order.
      StringBuilder d = new StringBuilder("SyncState(loggedIn=");
      d.append(this.loggedIn);
      d.append(", email=");
      d.append(this.email);
      d.append(", deviceName=");
      Helpers.appendFields(d, this.deviceName, ", lastUpload=", this.lastUpload, ", lastDownload=");
      Helpers.appendFields(d, this.lastDownload, ", server=", this.server, ", serverError=");
      d.append(this.serverError);
      d.append(", needsPackagePassphrase=");
      d.append(this.needsPackagePassphrase);
      d.append(", status=");
      d.append(this.status);
      d.append(", statusIsError=");
      d.append(this.statusIsError);
      d.append(", pendingSignOuts=");
      d.append(this.pendingSignOuts);
      d.append(", lockQuestion=");
      d.append(this.lockQuestion);
      d.append(", pendingSnapshot=");
      d.append(this.pendingSnapshot);
      d.append(", keptPackages=");
      d.append(this.keptPackages);
      d.append(", pendingDamaged=");
      d.append(this.pendingDamaged);
      d.append(", pendingUpload=");
      d.append(this.pendingUpload);
      d.append(")");
      return d.toString();
   }
}
