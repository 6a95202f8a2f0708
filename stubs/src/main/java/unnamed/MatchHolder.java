package unnamed;

import java.util.regex.Matcher;

/** Stands in for kotlin.text.MatchResult: a whole-input regex match and its groups. */
public class MatchHolder {
    public final Matcher matcher;
    public final String input;

    public MatchHolder(Matcher matcher, String input) {
        this.matcher = matcher;
        this.input = input;
    }

    public GroupList groups() {
        return new GroupList(matcher);
    }
}
