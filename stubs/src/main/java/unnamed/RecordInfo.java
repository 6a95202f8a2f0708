// Stands in for the record a window keeps of its last rendered snapshot.
package unnamed;

public class RecordInfo {
    public Object snapshot;
}
