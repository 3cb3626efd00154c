package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A compiled regular expression. */
public final class RegexHolder {
    public final Object pattern;

    public RegexHolder(String regex) {
        pattern = Pattern.compile(regex);
    }

    /** The match of the whole input, or null. */
    public final StartupRegistry matchEntire(String input) {
        Matcher matcher = ((Pattern) pattern).matcher(input);
        return matcher.matches() ? new StartupRegistry(matcher, input) : null;
    }
}
