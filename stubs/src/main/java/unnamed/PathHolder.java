package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

// Stand-in for Compose AndroidPath: an android Path with its transform.
public final class PathHolder {
    public final Path path;
    public Matrix matrix;

    public PathHolder(Path path) {
        this.path = path;
    }

    public static void addPath(PathHolder target, PathHolder source) {
        target.path.addPath(source.path);
    }

    /**
     * Truncates bounds to ints; Compose's Path.getBounds keeps float edges.
     */
    public Bounds getBounds() {
        RectF rect = new RectF();
        path.computeBounds(rect, true);
        return new Bounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
    }
}
