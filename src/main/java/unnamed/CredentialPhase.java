/*
 * Enumerates four phases, in declaration order: unlocking, creating, logging in, downloading.
 */
package unnamed;

public enum CredentialPhase {
   UNLOCKING,
   CREATING,
   LOGGING_IN,
   DOWNLOADING;
}
