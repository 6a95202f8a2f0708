package unnamed;

import java.util.List;

// Stands in for Compose's vector PathBuilder under its own names (uz0 is the obfuscated one); nodes holds the SVG path commands.
public class PathBuilder extends uz0 {
    public final List<String> nodes = a;

    public PathBuilder(int defaults) {
        super(defaults);
    }

    /**
     * Records a command as SVG-like text, e.g. curveTo(1,2,3,4,5,6) gives "C1.0,2.0 3.0,4.0
     * 5.0,6.0"; Compose's PathBuilder keeps PathNode objects instead.
     */
    private void add(String letter, float... v) {
        StringBuilder s = new StringBuilder(letter);
        for (int i = 0; i < v.length; i++) {
            s.append(i == 0 ? "" : i % 2 == 0 ? " " : ",").append(v[i]);
        }
        a.add(s.toString());
    }

    public void close() {
        a();
    }

    public void moveTo(float x, float y) {
        h(x, y);
    }

    public void lineTo(float x, float y) {
        f(x, y);
    }

    public void lineToRelative(float dx, float dy) {
        g(dx, dy);
    }

    public void horizontalLineTo(float x) {
        d(x);
    }

    public void horizontalLineToRelative(float dx) {
        e(dx);
    }

    public void verticalLineTo(float y) {
        add("V", y);
    }

    public void verticalLineToRelative(float dy) {
        m(dy);
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x, float y) {
        add("C", x1, y1, x2, y2, x, y);
    }

    public void curveToRelative(float x1, float y1, float x2, float y2, float dx, float dy) {
        c(x1, y1, x2, y2, dx, dy);
    }

    public void reflectiveCurveTo(float x2, float y2, float x, float y) {
        add("S", x2, y2, x, y);
    }

    public void reflectiveCurveToRelative(float x2, float y2, float dx, float dy) {
        j(x2, y2, dx, dy);
    }

    // The relative* names some screens use; with one argument, relativeMoveTo is the vertical and relativeLineTo the horizontal line.
    public void relativeMoveTo(float dy) {
        m(dy);
    }

    public void relativeLineTo(float dx) {
        e(dx);
    }

    public void relativeLineTo(float dx, float dy) {
        lineToRelative(dx, dy);
    }

    public void relativeHorizontalLineTo(float dx) {
        horizontalLineToRelative(dx);
    }

    public void relativeVerticalLineTo(float dy) {
        verticalLineToRelative(dy);
    }

    public void relativeCurveTo(float x1, float y1, float x2, float y2, float dx, float dy) {
        curveToRelative(x1, y1, x2, y2, dx, dy);
    }

    public void relativeReflectiveCurveTo(float x2, float y2, float dx, float dy) {
        reflectiveCurveToRelative(x2, y2, dx, dy);
    }
}
