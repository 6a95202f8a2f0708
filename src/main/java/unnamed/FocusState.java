/*
 * Enumerates three constants: one focused state and two unfocused ones.
 */
package unnamed;

public enum FocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
