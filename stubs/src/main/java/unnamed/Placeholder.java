// Stands in for the placeholder content a slot renders while its real content is not there.
package unnamed;

public class Placeholder {
}
