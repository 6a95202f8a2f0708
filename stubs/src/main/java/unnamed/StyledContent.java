package unnamed;

// Stands in for Compose material's ProvideContentColorTextStyle (BluetoothIcons is its other name): content shown with a colour and text style that nothing draws here.
public class StyledContent {
    public static void render(long color, UserInfo style, Function2 content, Canvas2 composer, int changed) {
        content.invoke(composer, 0);
    }
}
