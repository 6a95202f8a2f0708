// Stands in for the edit-processor a legacy text field's session applies commands through.
package unnamed;

public interface InputMapping {
}
