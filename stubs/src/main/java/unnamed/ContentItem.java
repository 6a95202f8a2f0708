// Stands in for BoxWithConstraints' scope: the measure scope and the constraints the content gets.
package unnamed;

public class ContentItem {
    public final Object measureScope;
    public final long constraints;

    public ContentItem(Object measureScope, long constraints) {
        this.measureScope = measureScope;
        this.constraints = constraints;
    }
}
