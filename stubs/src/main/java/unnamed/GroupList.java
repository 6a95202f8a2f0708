package unnamed;

import java.util.regex.Matcher;

/** Stands in for kotlin.text.MatchGroupCollection: get(i) is the text of group i. */
public class GroupList {
    private final Matcher matcher;

    GroupList(Matcher matcher) {
        this.matcher = matcher;
    }

    public String get(int index) {
        return matcher.group(index);
    }
}
