// Stands in for one scan result as a filter tests it (its text).
package unnamed;

public class ResultItem {
    public final String value;

    public ResultItem(String value) {
        this.value = value;
    }
}
