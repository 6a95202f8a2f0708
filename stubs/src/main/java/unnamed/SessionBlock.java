// Stands in for the block a render session runs each frame; nothing is drawn here.
package unnamed;

public class SessionBlock {
    public final RenderSession session;

    public SessionBlock(RenderSession session, Object completion) {
        this.session = session;
    }
}
