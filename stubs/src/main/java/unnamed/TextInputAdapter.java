// Stands in for Compose's AndroidTextInputServicesAdapter: the request of the session in progress.
package unnamed;

public class TextInputAdapter {
    public Object currentRequest;
}
