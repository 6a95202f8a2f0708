package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// Stands in for an obfuscated helper holder: padding modifiers, firstOrNull and the string cipher (AES/CBC, Base64 of IV + data).
// mediaList and actionBar are the app's own (a post's pictures and its like, comment and favourite buttons).
public class ListUtilKt {
    // Padding: nothing is measured here, so it leaves the chain as it is.
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, 0);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    // The other paddings: nothing is measured, so each is kept as an element of the chain.
    public static Modifier padding(xn1 modifier, float horizontal, float vertical) {
        return pad(modifier, horizontal, vertical);
    }

    public static Modifier padding(xn1 modifier, float all) {
        return pad(modifier, all);
    }

    public static Modifier paddingSymmetric(xn1 modifier, float horizontal, float vertical) {
        return pad(modifier, horizontal, vertical);
    }

    /**
     * The defaults mask is not read, so a side whose default bit is set keeps the value passed
     * rather than Compose's 0.dp default.
     */
    public static Modifier paddingEdges(xn1 modifier, float start, float top, float end, float bottom, int defaults) {
        return pad(modifier, start, top, end, bottom);
    }

    public static Modifier paddingHV(xn1 modifier, float horizontal, float vertical) {
        return pad(modifier, horizontal, vertical);
    }

    /** Modifier.clip(RoundedCornerShape(radius)). */
    public static Modifier clipTo(xn1 modifier, float radius) {
        return CoroutineBuilderKt.clip(modifier, new RoundedShape(radius));
    }

    public static Modifier paddingAll(xn1 modifier, float all) {
        return pad(modifier, all);
    }

    public static Modifier paddingSides(xn1 modifier, float start, float top, float end, float bottom, int defaults) {
        return pad(modifier, start, top, end, bottom);
    }

    public static Modifier paddingOf(xn1 modifier, float start, float top, float end, float bottom, int defaults) {
        return pad(modifier, start, top, end, bottom);
    }

    public static Modifier paddingSymmetric(xn1 modifier, float horizontal, float vertical, int defaults) {
        return pad(modifier, horizontal, vertical);
    }

    public static Modifier paddingSymmetricDefaults(xn1 modifier, float horizontal, float vertical, int defaults) {
        return pad(modifier, horizontal, vertical);
    }

    public static Modifier paddingDefault(xn1 modifier, float horizontal, float vertical, int defaults) {
        return pad(modifier, horizontal, vertical);
    }

    public static Modifier paddingVertical(xn1 modifier, float horizontal, float vertical, int defaults) {
        return pad(modifier, horizontal, vertical);
    }

    private static Modifier pad(xn1 modifier, Object... values) {
        return (Modifier) SpecModifier.on(modifier, "padding", values);
    }

    public static Object firstOrNull(java.util.List list) {
        // A null list gives null here; Kotlin's firstOrNull takes no null receiver.
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** A post's pictures: each a clickable image handing its URL to onClick. */
    public static void mediaList(java.util.List images, Object modifier, float spacing, Feature onClick, Composer composer, int changed, int defaults) {
        composer.emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        for (Object image : images) {
            LayoutNode node = composer.emit(null);
            node.image = String.valueOf(image);
            node.onClick = (kotlin.jvm.functions.Function0<Object>) () -> onClick.invoke(image);
            composer.endNode();
        }
        composer.endNode();
    }

    /** A post's action row: like, comment and favourite, each with its count. */
    public static void actionBar(org.json.JSONObject post, Action onLike, Action onComment, Action onFavorite, Object modifier, Composer composer, int changed) {
        composer.emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        TextField.render("赞 " + post.optInt("likeCount"), true, false, post.optBoolean("liked"), onLike, composer, 0, 0);
        TextField.render("\u8bc4\u8bba " + post.optInt("replyCount"), true, false, false, onComment, composer, 0, 0);
        TextField.render("收藏 " + post.optInt("favoriteCount"), true, false, post.optBoolean("favorited"), onFavorite, composer, 0, 0);
        composer.endNode();
    }

    public static Modifier padding(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return Layout2.paddingEdges(modifier, start, top, end, bottom, defaults);
    }

    public static String defaultKey() {
        return "oneblekit.secure.store";
    }

    public static String encrypt(String key, String value) throws Exception {
        if (value == null) {
            return null;
        }
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        byte[] data = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(value.getBytes(StandardCharsets.UTF_8));
        byte[] out = Arrays.copyOf(iv, 16 + data.length);
        System.arraycopy(data, 0, out, 16, data.length);
        return Base64.getEncoder().encodeToString(out);
    }

    public static String decrypt(String key, String value) throws Exception {
        byte[] in = Base64.getDecoder().decode(value);
        byte[] data = cipher(Cipher.DECRYPT_MODE, key, Arrays.copyOf(in, 16)).doFinal(in, 16, in.length - 16);
        return new String(data, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key, byte[] iv) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(hash, 0, 16, "AES"), new IvParameterSpec(iv));
        return cipher;
    }
}
