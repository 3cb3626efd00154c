package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

/** A match's group values: group 0 is the whole match, a group that took part in nothing is "". */
public final class MatchGroupValues extends AbstractList {
    public final StartupRegistry match;

    public MatchGroupValues(StartupRegistry match) {
        this.match = match;
    }

    @Override
    public int size() {
        return ((Matcher) match.first).groupCount() + 1;
    }

    @Override
    public Object get(int index) {
        String group = ((Matcher) match.first).group(index);
        return group == null ? "" : group;
    }
}
