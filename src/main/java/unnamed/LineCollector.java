package unnamed;

import java.util.Set;

/** Sorts the lines of a public suffix list file into plain rules, wildcard rules and exceptions. */
public final class LineCollector {
    private final Set normal;
    private final Set wildcards;
    private final Set exceptions;

    public LineCollector(Set normal, Set wildcards, Set exceptions, int kind) {
        this.normal = normal;
        this.wildcards = wildcards;
        this.exceptions = exceptions;
    }

    public void accept(String line) {
        String rule = line.trim();
        // Blank lines and "//" comments carry no rule.
        if (rule.isEmpty() || rule.startsWith("//")) {
            return;
        }
        if (rule.startsWith("!")) {
            exceptions.add(rule.substring(1));
        } else if (rule.startsWith("*.")) {
            wildcards.add(rule.substring(2));
        } else {
            normal.add(rule);
        }
    }
}
