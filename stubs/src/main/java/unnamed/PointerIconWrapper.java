package unnamed;

// Stands in for the Android owner's PointerIconService: the icon it shows.
public class PointerIconWrapper implements PointerIconHolder {
    public Object icon;
}
