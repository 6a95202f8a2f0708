package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.KeyStore;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One preferences file of the app (kind 1 cache, 2 devices, 3 session). Values written through it
 * are kept AES-GCM encrypted under "key_encrypted" with a key from the Android keystore; where no
 * keystore exists they stay plain under "key", which is also where older values are read from.
 */
public final class SecurePrefs implements ConfigStore {
    private static final String KEY_ALIAS = "app_secure_prefs";
    public final SharedPreferences prefs;

    public SecurePrefs(Context context, int kind) {
        this.prefs = context.getSharedPreferences("secure_prefs_" + kind, Context.MODE_PRIVATE);
    }

    public String read(String key) {
        String sealed = prefs.getString(key + "_encrypted", null);
        if (sealed != null) {
            try {
                byte[] data = Base64.decode(sealed, Base64.NO_WRAP);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, data, 0, 12));
                return new String(cipher.doFinal(data, 12, data.length - 12), "UTF-8");
            } catch (Exception unreadable) {
                // A value sealed with a lost key reads as absent.
            }
        }
        return prefs.getString(key, null);
    }

    public void write(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit().remove(key).remove(key + "_encrypted");
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key());
            byte[] iv = cipher.getIV();
            byte[] sealed = cipher.doFinal(value.getBytes("UTF-8"));
            byte[] data = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, data, 0, iv.length);
            System.arraycopy(sealed, 0, data, iv.length, sealed.length);
            editor.putString(key + "_encrypted", Base64.encodeToString(data, Base64.NO_WRAP));
        } catch (Exception noKeystore) {
            editor.putString(key, value);
        }
        editor.apply();
    }

    private static SecretKey key() throws Exception {
        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        store.load(null);
        if (!store.containsAlias(KEY_ALIAS)) {
            KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            generator.init(new android.security.keystore.KeyGenParameterSpec.Builder(KEY_ALIAS,
                    android.security.keystore.KeyProperties.PURPOSE_ENCRYPT | android.security.keystore.KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes("GCM").setEncryptionPaddings("NoPadding").build());
            return generator.generateKey();
        }
        return (SecretKey) store.getKey(KEY_ALIAS, null);
    }

    /** The saved devices as the list the view model reads back ("devices_v1"). */
    public void saveDevices(List<SavedDevice> devices) {
        JSONArray array = new JSONArray();
        try {
            for (SavedDevice device : devices) {
                array.put(new JSONObject().put("address", device.address).put("advertisedName", device.advertisedName)
                        .put("customName", device.customName).put("model", device.model)
                        .put("lastConnectedAtMillis", device.lastConnectedAt));
            }
        } catch (org.json.JSONException impossible) {
            throw new IllegalStateException(impossible);
        }
        prefs.edit().putString("devices_v1", array.toString()).apply();
    }

    /** The cached home page for a language, or null. */
    public static JSONObject readCachedJson(SecurePrefs cache, String language) {
        String text = cache.read("home_" + language);
        try {
            return text == null ? null : new JSONObject(text);
        } catch (org.json.JSONException stale) {
            return null;
        }
    }

    public static void writeCachedJson(SecurePrefs cache, String language, JSONObject home) {
        cache.write("home_" + language, home.toString());
    }

    /** Stores value sealed under key; null removes it. */
    public void putEncrypted(String key, String value) {
        if (value == null) {
            prefs.edit().remove(key).remove(key + "_encrypted").apply();
        } else {
            write(key, value);
        }
    }

    /** Keeps a session answer: its token when it has one, and its profile. */
    public void saveProfile(JSONObject response) {
        String token = response.optString("token", "");
        if (!token.isEmpty()) {
            write("token", token);
        }
        JSONObject profile = response.optJSONObject("profile");
        if (profile != null) {
            write("profile", profile.toString());
        }
    }
}
