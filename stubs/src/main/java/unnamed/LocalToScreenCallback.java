// Stands in for the lambda a text-input request uses to map the owner's coordinates to the screen.
package unnamed;

public class LocalToScreenCallback {
    public final TextInputOwner owner;

    public LocalToScreenCallback(TextInputOwner owner) {
        this.owner = owner;
    }
}
