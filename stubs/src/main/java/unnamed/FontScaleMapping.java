package unnamed;

// Stand-in for Compose FontScaleConverter.
public interface FontScaleMapping {
    float toDp(float sp);

    float toPx(float dp);
}
