package unnamed;

// Stand-in for kotlin's string helpers under another renamed holder (see TextChecks).
public final class StringExt extends TextChecks {
}
