package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stands in for Compose's LayoutNode: one node of what a person sees (text, image by name) and
 * uses (click, text input, selection), as the composer built it. A host or test prints the tree
 * (dump) and acts on it (find, click, type).
 */
public class LayoutNode {
    public String text;
    public String image;
    public boolean enabled = true;
    public Object onClick;
    /** A text field's value and the function called with the new text. */
    public String value;
    public Object onValueChange;
    public Boolean selected;
    public Modifier modifier;
    public LayoutNode parent;
    public Function2 placeFunction;
    public Object factory;
    public final Nodes nodes = new Nodes();
    public final HashMap<Object, Object> props = new HashMap<>();
    Composer.Group group;

    /** The modifier nodes of this node, head (outermost) to tail. */
    public static final class Nodes {
        public ModifierNode head = new ModifierNode();
        public ModifierNode tail = head;
    }

    public void setModifier(Modifier modifier) {
        this.modifier = modifier;
        if (modifier == null) {
            return;
        }
        List<Modifier> all = new ArrayList<>();
        modifier.elements(all);
        for (Modifier m : all) {
            if (m instanceof Modifier.Trait) {
                ((Modifier.Trait) m).applyTo(this);
            }
        }
    }

    /** What a setter handed to the node (Updater.set); a Modifier goes to setModifier. */
    public void set(Object key, Object value) {
        if (value instanceof Modifier) {
            setModifier((Modifier) value);
        } else {
            props.put(key, value);
        }
    }

    public List<LayoutNode> children() {
        List<LayoutNode> out = new ArrayList<>();
        if (group != null) {
            collect(group, out);
        }
        for (LayoutNode n : out) {
            n.parent = this;
        }
        return out;
    }

    private static void collect(Composer.Group g, List<LayoutNode> out) {
        for (Composer.Group c : g.children) {
            if (c.node != null) {
                out.add(c.node);
            } else {
                collect(c, out);
            }
        }
    }

    public boolean isClickable() {
        return onClick != null;
    }

    public boolean isEditable() {
        return onValueChange != null;
    }

    public void click() {
        if (!enabled || onClick == null) {
            throw new IllegalStateException("not clickable: " + this);
        }
        Composer.call(onClick);
    }

    public void type(String text) {
        if (!enabled || onValueChange == null) {
            throw new IllegalStateException("not editable: " + this);
        }
        Composer.call(onValueChange, text);
    }

    /** The first node in this subtree whose text or value is text, else the first that contains it, or null. */
    public LayoutNode find(String text) {
        LayoutNode partial = null;
        for (LayoutNode n : all()) {
            if (text.equals(n.text) || text.equals(n.value)) {
                return n;
            }
            if (partial == null && (n.text != null && n.text.contains(text) || n.value != null && n.value.contains(text))) {
                partial = n;
            }
        }
        return partial;
    }

    /** Every node in this subtree, depth first. */
    public List<LayoutNode> all() {
        List<LayoutNode> out = new ArrayList<>();
        out.add(this);
        for (LayoutNode c : children()) {
            out.addAll(c.all());
        }
        return out;
    }

    /** One line for this node: its text, image, value and what can be done with it. */
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        if (text != null) {
            b.append('"').append(text).append("\" ");
        }
        if (image != null) {
            b.append("[image ").append(image).append("] ");
        }
        if (onValueChange != null) {
            b.append("[field \"").append(value == null ? "" : value).append("\"] ");
        }
        if (onClick != null) {
            b.append("[button] ");
        }
        if (selected != null) {
            b.append(selected ? "[selected] " : "[not selected] ");
        }
        if (!enabled) {
            b.append("[disabled] ");
        }
        return b.toString().trim();
    }

    /** The tree below this node, one node a line, indented by depth; empty nodes are left out. */
    public String dump() {
        StringBuilder b = new StringBuilder();
        dump(b, 0);
        return b.toString();
    }

    private void dump(StringBuilder b, int depth) {
        String line = toString();
        if (!line.isEmpty()) {
            b.append("  ".repeat(depth)).append(line).append('\n');
            depth++;
        }
        for (LayoutNode c : children()) {
            c.dump(b, depth);
        }
    }
}
