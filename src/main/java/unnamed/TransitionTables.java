/*
 * Builds once at class load a lookup table of three transition objects between the BASE and
 * ALTERNATE color spaces, keyed by their ids.
 */
package unnamed;

public abstract class TransitionTables
{
    public static final Lock2 transitions;
    
    // Each key packs a source id and a destination id into 6-bit fields.
    static {
        final ColorSpace base = TransitionKeys.BASE;
        final int value = base.id;
        // The BASE-to-BASE entry is keyed with BASE's id in both fields.
        final TransitionEntry transitionEntry = new TransitionEntry(base, base, 1);
        final int value2 = base.id;
        final ColorSpace alternate = TransitionKeys.ALTERNATE;
        final TransitionPair transitionPair = new TransitionPair(base, alternate, 0);
        final TransitionPair transitionPair2 = new TransitionPair(alternate, base, 0);
        final Lock2 defaultTable = DefaultTable.TABLE;
        (transitions = new Lock2()).put(value | value << 6, transitionEntry);
        // The two pair entries differ only in which id sits in the shifted field; with ids 0 and
        // 1, the base-to-alternate pair is keyed 64.
        transitions.put((alternate.id << 6) | value2, transitionPair);
        // With the same ids this key is 1, holding the alternate-to-base pair.
        transitions.put(alternate.id | value2 << 6, transitionPair2);
    }
}
