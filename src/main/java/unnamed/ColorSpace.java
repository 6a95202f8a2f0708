/*
 * Abstract base for a named color space identified by an id and a packed model value. The
 * constructor checks the name and id, and equals, hashCode and toString are built from those three
 * fields. Subclasses supply luminance, per-component value ranges, RGB packing and conversion to
 * another color space.
 */
package unnamed;

public abstract class ColorSpace {
    public final int id;
    public final long model;
    public final String name;

    public ColorSpace(String name, long m, int i) {
        this.name = name;
        this.model = m;
        this.id = i;
        // An empty name is rejected, and so is an id outside -1 to 63 inclusive; for example, 64
        // fails.
        if (name.length() == 0) {
            CoroutineGuard.throwIllegalArgument("The name of a color space cannot be null and must contain at least 1 character");
            // If the helper returns instead of throwing, throw null still ends construction with a
            // NullPointerException.
            throw null;
        } else if (i < -1 || i > 63) {
            CoroutineGuard.throwIllegalArgument("The id must be between -1 and 63");
            throw null;
        }
    }

    public abstract float getLuminance(float r, float g, float b);

    public abstract float getMaxValue(int i);

    public abstract float getMinValue(int i);

    /**
     * Subclasses override this to mark themselves as custom.
     */
    public boolean isCustom() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly the same runtime class, so two different subclasses never compare equal
        // even with the same fields.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ColorSpace colorSpace = (ColorSpace) obj;
        // The model is compared through MathUtils.sameModel rather than with ==.
        return this.id == colorSpace.id && this.name.equals(colorSpace.name) && MathUtils.sameModel(this.model, colorSpace.model);
    }

    @Override
    public int hashCode() {
        // The name hash times 31 is mixed with the model by mixHash, then the id is added,
        // matching the fields used by equals.
        int hashCode = this.name.hashCode() * 31;
        long j = this.model;
        return this.id + CmdValuesFactory.mixHash(hashCode, 31, j);
    }

    @Override
    public final String toString() {
        String str = this.name;
        long j = this.model;
        String modelName = MathUtils.modelToString(j);
        StringBuilder sb = new StringBuilder(str);
        sb.append(" (id=");
        sb.append(this.id);
        sb.append(", model=");
        sb.append(modelName);
        sb.append(')');
        return sb.toString();
    }

    public abstract long toRgbColor(float f, float f2, float f3);

    public abstract long transformColor(float f, float f2, float f3, float f4, ColorSpace colorSpace);
}
