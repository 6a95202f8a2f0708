/*
 * Marker interface adding no members to FlowValue, giving it a distinct type.
 */
package unnamed;

public interface ExtendedTag extends FlowValue {}
