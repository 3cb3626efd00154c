package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * The public suffix rules of res/raw/public_suffix_list. exceptions hold the "!" rules and
 * wildcards the "*." rules, each without its mark; rules the plain ones.
 */
public class PublicSuffixList {
    public final Set exceptions;
    public final Set wildcards;
    public final Set rules;

    public PublicSuffixList(Set exceptions, Set wildcards, Set rules) {
        this.exceptions = exceptions;
        this.wildcards = wildcards;
        this.rules = rules;
    }

    /** The public suffix with one more label ("a.b.co.uk" gives "b.co.uk"); null for a suffix itself. */
    public final String registrableDomain(String host) {
        List labels = Arrays.asList(host.split("\\."));
        int n = labels.size();
        // From the longest candidate down, so the first match is the longest rule; an exception
        // beats a wildcard of the same length.
        for (int i = 0; i < n; i++) {
            String suffix = String.join(".", labels.subList(i, n));
            if (exceptions.contains(suffix)) {
                return suffix;
            }
            if (rules.contains(suffix) || (i + 1 < n && wildcards.contains(String.join(".", labels.subList(i + 1, n))))) {
                return i == 0 ? null : String.join(".", labels.subList(i - 1, n));
            }
        }
        // No rule: the last label is the suffix (the implicit "*" rule).
        return n < 2 ? null : String.join(".", labels.subList(n - 2, n));
    }
}
