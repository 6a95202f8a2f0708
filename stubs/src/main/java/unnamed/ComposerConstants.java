/*
 * Gathers static setter keys, alignments and text styles, most fields being aliases of a few
 * shared objects, plus one instance of the class that callers use as the box scope and horizontal
 * alignment.
 */
package unnamed;

// Stand-in for Compose constants under a renamed holder: ComposeUiNode's setters, alignments, text styles, and BoxScope (its instance).
public final class ComposerConstants implements HorizontalAlignment {
    public static final cp START = ComposeUi.START;
    public static final TextStyle bodyStyle = new TextStyle();

    private ComposerConstants() {
    }

    public static final IntSetterKey SET_LAYOUT = new IntSetterKey(0);
    public static final IntSetterKey SET_LOCALS = new IntSetterKey(1);
    public static final IntSetterKey SET_KEY_HASH = new IntSetterKey(2);
    public static final IntSetterKey SET_MODIFIER = new IntSetterKey(3);

    // The same setters under the other names callers use.
    public static final IntSetterKey SET_MEASURE_POLICY = SET_LAYOUT;
    public static final IntSetterKey SET_LOCAL_MAP = SET_LOCALS;
    public static final IntSetterKey setCompositionLocals = SET_LOCALS;
    public static final IntSetterKey SET_COMPOSITE_HASH = SET_KEY_HASH;
    public static final IntSetterKey SET_COMPOSITE_KEY_HASH = SET_KEY_HASH;
    public static final IntSetterKey setCompositeKeyHash = SET_KEY_HASH;
    public static final IntSetterKey setKeyHash = SET_KEY_HASH;
    public static final IntSetterKey measurePolicySetter = SET_LAYOUT;
    public static final IntSetterKey localMapSetter = SET_LOCALS;
    public static final IntSetterKey keyHashSetter = SET_KEY_HASH;
    public static final IntSetterKey modifierSetter = SET_MODIFIER;
    /** Alignment.TopStart, a box's default. */
    public static final Object boxAlignment = "TopStart";

    /**
     * The only instance: the constructor is private and the class final, so every alias below
     * points to this one object.
     */
    public static final ComposerConstants INSTANCE = new ComposerConstants();
    public static final ComposerConstants instance = INSTANCE;
    public static final ComposerConstants SCOPE = INSTANCE;
    public static final ComposerConstants boxScope = INSTANCE;
    public static final ComposerConstants ALIGNMENT = INSTANCE;
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;

    public static final IntSetterKey LAYOUT = SET_LAYOUT;
    public static final IntSetterKey MEASURE_POLICY_KEY = SET_LAYOUT;
    public static final IntSetterKey Q = SET_LAYOUT;
    public static final IntSetterKey LOCALS = SET_LOCALS;
    public static final IntSetterKey LOCALS_KEY = SET_LOCALS;
    public static final IntSetterKey P = SET_LOCALS;
    public static final IntSetterKey HASH = SET_KEY_HASH;
    public static final IntSetterKey HASH_KEY = SET_KEY_HASH;
    public static final IntSetterKey HASH_SETTER = SET_KEY_HASH;
    public static final IntSetterKey setCompositeHash = SET_KEY_HASH;
    public static final IntSetterKey setKey = SET_KEY_HASH;
    public static final IntSetterKey SET_HASH = SET_KEY_HASH;
    public static final IntSetterKey SET_COMPOSITE_KEY = SET_KEY_HASH;
    public static final IntSetterKey R = SET_KEY_HASH;
    public static final IntSetterKey MODIFIER = SET_MODIFIER;
    public static final IntSetterKey O = SET_MODIFIER;

    public static final TextStyle defaultTextStyle = bodyStyle;
    public static final TextStyle ICON_STYLE = new TextStyle();
    public static final TextStyle CAPTION_STYLE = new TextStyle();

    // Alignment.Horizontal: start and centre.
    public static final cp ALIGN_START = new cp(-1);
    public static final cp start = ALIGN_START;
    public static final cp startAlignment = ALIGN_START;
    public static final cp columnAlignment = ALIGN_START;
    public static final cp COLUMN_ALIGNMENT = ALIGN_START;
    public static final cp ANIMATION_SPEC = ALIGN_START;
    public static final cp animationSpec = ALIGN_START;
    public static final cp LAMBDA = ALIGN_START;
    public static final cp HORIZONTAL = ALIGN_START;
    public static final cp defaultAlignment = ALIGN_START;
    public static final cp D = ALIGN_START;
    public static final cp centerHorizontally = new cp(0);
    public static final cp CENTER_HORIZONTALLY = centerHorizontally;
    public static final cp HEADER_HORIZONTAL_ALIGNMENT = centerHorizontally;

    // Alignment.Vertical: top and centre.
    public static final dp ALIGN_TOP = new dp(-1);
    public static final dp TOP = ALIGN_TOP;
    public static final dp top = ALIGN_TOP;
    public static final dp topAlignment = ALIGN_TOP;
    public static final dp TOP_BAR_ALIGNMENT = new dp(0);
    public static final dp B = TOP_BAR_ALIGNMENT;
    public static final dp rowAlignment = TOP_BAR_ALIGNMENT;
    public static final dp CENTER_VERTICAL = TOP_BAR_ALIGNMENT;

    // Alignment (two-way), for boxes and BoxScope.align.
    public static final BiasAlignment TOP_START = new BiasAlignment(-1, -1);
    public static final BiasAlignment topStart = TOP_START;
    public static final BiasAlignment topStartAlignment = TOP_START;
    public static final BiasAlignment BOX_ALIGNMENT = TOP_START;
    public static final BiasAlignment CENTER = new BiasAlignment(0, 0);
    public static final BiasAlignment CENTER_ALIGNMENT = CENTER;
    public static final BiasAlignment centerAlignment = CENTER;
    public static final BiasAlignment AVATAR_ALIGNMENT = CENTER;
    public static final BiasAlignment HEADER_ALIGNMENT = CENTER;
    public static final BiasAlignment CARD_ALIGNMENT = CENTER;
    public static final BiasAlignment overlayAlignment = CENTER;
    public static final BiasAlignment COLUMN_H_ALIGN = CENTER;
    public static final BiasAlignment COLUMN_V_ALIGN = CENTER;
    public static final BiasAlignment CENTER_START = new BiasAlignment(-1, 0);
    public static final BiasAlignment topEnd = new BiasAlignment(1, -1);
    public static final BiasAlignment BADGE_ALIGNMENT = topEnd;
    public static final BiasAlignment BOTTOM_ALIGNMENT = new BiasAlignment(0, 1);

    /** BoxScope.align: the stand-in places nothing, so the chain stays as it is. */
    public Modifier align(xn1 modifier, Object alignment) {
        return (Modifier) modifier;
    }

    /**
     * These aliases copy CENTER_VERTICAL, which is set above them; static fields initialise in
     * textual order, so moving them above it would leave them null.
     */
    public static final dp ROW_ALIGNMENT = CENTER_VERTICAL;
    public static final dp centerVertically = CENTER_VERTICAL;
    public static final dp TEXT_STYLE = CENTER_VERTICAL;
    public static final dp VERTICAL = CENTER_VERTICAL;
    public static final dp ALIGN_CENTER_VERTICAL = CENTER_VERTICAL;
    public static final dp ALIGN_CENTER_VERTICALLY = CENTER_VERTICAL;
    public static final dp activityRowAlignment = CENTER_VERTICAL;
    public static final dp productRowAlignment = CENTER_VERTICAL;
    /** Alignment.CenterVertically where one screen holds it as a TextStyle. */
    public static final CenterVertically CENTER_VERTICALLY = new CenterVertically();

    public static final class CenterVertically extends TextStyle implements VerticalAlignment {
        @Override
        public int align(int size, int space) {
            // Gives the same offsets as CENTER_VERTICAL, so either reference places content
            // identically.
            return CENTER_VERTICAL.align(size, space);
        }
    }

    // ComposeUiNode's setters as the first commit writes them (ScreenContentLambda: 27 modifier, 28 locals, any other measure policy); Composer.set keys the node's values by them.
    public static final ScreenContentLambda PAINTER_SETTER = new ScreenContentLambda(29);
    public static final ScreenContentLambda LOCAL_MAP_SETTER = new ScreenContentLambda(28);
    public static final ScreenContentLambda MODIFIER_SETTER = new ScreenContentLambda(27);
    public static final ScreenContentLambda SET_FIRST = PAINTER_SETTER;
    public static final ScreenContentLambda setMeasurePolicy = PAINTER_SETTER;
    public static final ScreenContentLambda setLocalMap = LOCAL_MAP_SETTER;
    public static final ScreenContentLambda setModifier = MODIFIER_SETTER;
    public static final ScreenContentLambda setPainter = PAINTER_SETTER;
    public static final ScreenContentLambda LAYOUT_KEY = PAINTER_SETTER;
    public static final ScreenContentLambda SET_SECOND = LOCAL_MAP_SETTER;
    public static final ScreenContentLambda setLocals = LOCAL_MAP_SETTER;
    public static final ScreenContentLambda MAP_KEY = LOCAL_MAP_SETTER;
    public static final ScreenContentLambda SET_THIRD = MODIFIER_SETTER;
    public static final ScreenContentLambda MODIFIER_KEY = MODIFIER_SETTER;
    public static final BiasAlignment center = CENTER;
    public static final cp PAINTER_KEY = ALIGN_START;
}
