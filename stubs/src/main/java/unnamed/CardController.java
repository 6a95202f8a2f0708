package unnamed;

/** Stands in for Compose's AnimationSpec under another name. */
public interface CardController extends AnimationSpecBase {
}
