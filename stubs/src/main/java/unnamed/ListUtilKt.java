package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// Stands in for an obfuscated helper holder; here only the string cipher: AES/CBC, Base64 of IV + data.
public class ListUtilKt {
    // Padding: nothing is measured here, so it leaves the chain as it is.
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return modifier;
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
