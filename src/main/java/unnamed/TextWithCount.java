/*
 * A TextBase that also holds a regex and an optional count. hasCount records which constructor
 * built it, and the (flags, regex) form leaves count at 0 with hasCount false.
 */
package unnamed;

public final class TextWithCount extends TextBase {
    public final boolean hasCount;

    public final int count;
    public final String regex;

    public TextWithCount(int flags, String regex) {
        super(flags);
        this.regex = regex;
        this.hasCount = false;
        this.count = 0;
    }

    public TextWithCount(String regex, int flags, int count) {
        super(flags);
        this.hasCount = true;
        this.count = count;
        this.regex = regex;
    }
}
