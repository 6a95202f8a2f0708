package unnamed;

// Stands in for ComposeUiNode.Constructor (the node factory's Function0 type) under another name.
public interface TicketKey extends p30 {
}
