package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

/** A match's group values; a group that took no part reads as "". */
public final class MatchGroups extends AbstractList {
    public final Matcher matcher;

    public MatchGroups(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public Object get(int index) {
        String group = matcher.group(index);
        return group == null ? "" : group;
    }

    @Override
    public int size() {
        return matcher.groupCount() + 1;
    }
}
