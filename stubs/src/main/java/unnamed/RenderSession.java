// Stands in for a render session: the context its frames run in and the source they draw.
package unnamed;

public class RenderSession {
    public Object runContext;
    public Object source;
}
