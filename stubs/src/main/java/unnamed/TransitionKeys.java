package unnamed;

// Stands in for Compose's ColorSpaces: the sRGB space (BASE) and Oklab (ALTERNATE) that connectors join.
public final class TransitionKeys {
    public static final ColorSpace BASE = new Space("sRGB IEC61966-2.1", 0);
    public static final ColorSpace ALTERNATE = new Space("Oklab", 16);

    static final class Space extends ColorSpace {
        Space(String name, int id) {
            super(name, 12884901888L, id);
        }

        @Override
        public float getLuminance(float r, float g, float b) {
            return 0.2126f * r + 0.7152f * g + 0.0722f * b;
        }

        @Override
        public float getMaxValue(int i) {
            return 1f;
        }

        /**
         * Every component ranges from 0 to 1, Oklab's included, whereas Compose's Oklab lets a and
         * b go negative.
         */
        @Override
        public float getMinValue(int i) {
            return 0f;
        }

        // No colour conversion runs here.
        @Override
        public long toRgbColor(float r, float g, float b) {
            throw new UnsupportedOperationException();
        }

        @Override
        public long transformColor(float r, float g, float b, float a, ColorSpace to) {
            throw new UnsupportedOperationException();
        }
    }
}
