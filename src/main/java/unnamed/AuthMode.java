package unnamed;

/** The sign-in screen's tabs, in the order the request kinds and code purposes follow. */
public enum AuthMode {
    PASSWORD,
    CODE,
    REGISTER,
    RESET
}
