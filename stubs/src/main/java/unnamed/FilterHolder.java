// Stands in for a scan-result filter: results whose text its matcher matches are left out.
package unnamed;

public class FilterHolder {
    public final kotlin.text.Regex matcher;

    public FilterHolder(kotlin.text.Regex matcher) {
        this.matcher = matcher;
    }
}
