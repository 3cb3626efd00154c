package unnamed;

import java.util.Set;

/** What ComposeUtils.parseFileSets builds: the app's PublicSuffixList. */
public final class SuffixRules extends PublicSuffixList {
    public SuffixRules(Set exceptions, Set wildcards, Set rules) {
        super(exceptions, wildcards, rules);
    }
}
