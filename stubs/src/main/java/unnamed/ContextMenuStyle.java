// Stands in for a text context menu's style.
package unnamed;

public class ContextMenuStyle {
}
