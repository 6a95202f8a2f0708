package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Compose's vector PathBuilder (obfuscated name): a keeps the commands, as SVG path letters. */
public class uz0 {
    public final List<String> a = new ArrayList<>();

    public uz0(int defaults) {
    }

    /** close(). */
    public void a() {
        a.add("z");
    }

    /** moveTo(x, y). */
    public void h(float x, float y) {
        a.add("M" + x + "," + y);
    }

    /** curveTo(x1, y1, x2, y2, x, y). */
    public void b(float x1, float y1, float x2, float y2, float x, float y) {
        a.add("C" + x1 + "," + y1 + " " + x2 + "," + y2 + " " + x + "," + y);
    }

    /** curveToRelative. */
    public void c(float x1, float y1, float x2, float y2, float dx, float dy) {
        a.add("c" + x1 + "," + y1 + " " + x2 + "," + y2 + " " + dx + "," + dy);
    }

    /** reflectiveCurveToRelative. */
    public void j(float x2, float y2, float dx, float dy) {
        a.add("s" + x2 + "," + y2 + " " + dx + "," + dy);
    }

    /** horizontalLineTo(x). */
    public void d(float x) {
        a.add("H" + x);
    }

    /** horizontalLineToRelative(dx). */
    public void e(float dx) {
        a.add("h" + dx);
    }

    /** lineTo(x, y). */
    public void f(float x, float y) {
        a.add("L" + x + "," + y);
    }

    /** lineToRelative(dx, dy). */
    public void g(float dx, float dy) {
        a.add("l" + dx + "," + dy);
    }

    /** verticalLineToRelative(dy). */
    public void m(float dy) {
        a.add("v" + dy);
    }
}
