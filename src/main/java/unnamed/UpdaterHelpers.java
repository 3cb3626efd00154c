/*
 * Applies a composite key hash to the current node through NodeUpdater.set.
 */
package unnamed;

public final class UpdaterHelpers {

    public static void setCompoundHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer same) {
        NodeUpdater.set(setter, composer, hash);
    }
}
