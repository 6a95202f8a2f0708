/*
 * Keeps string values encrypted with ListUtilKt.defaultKey() in two stores: a JSON object per
 * config key, read and written through CoroutineResumer, and named shared preferences. Each setter
 * pairs with the getter of the same store, because only that getter reads where it writes and
 * decrypts with the same key. The two config methods lock the class, so one call's
 * read-merge-write never interleaves with another. The preference methods take no lock. Failures
 * are swallowed: setters return silently and getters return null.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

import unnamed.ListUtilKt;
import unnamed.ClickableText;
import unnamed.ResponseCloser;
import unnamed.BilingualStringFactory;
import unnamed.CoroutineResumer;

public class a {
    // Puts the encrypted value into the stored JSON config, then clears the system property and the external config file
    public static synchronized void a(String configKey, String name, String value) {
        // Re-enters the lock that the static synchronized method already holds on a.class.
        synchronized (a.class) {
            if (ResponseCloser.isBlank(configKey)) {
                return;
            }
            if (ResponseCloser.isBlank(name)) {
                return;
            }
            try {
                String stored = CoroutineResumer.readConfig(configKey);
                JSONObject json = new JSONObject();
                if (ResponseCloser.isNotBlank(stored)) {
                    try {
                        // Stored text that will not parse is dropped, so the write below keeps
                        // only this name.
                        json = new JSONObject(stored);
                    } catch (Exception ignored) {
                    }
                }
                json.put(name, ListUtilKt.encrypt(ListUtilKt.defaultKey(), value));
                CoroutineResumer.writeConfig(configKey, json.toString());
                try {
                    // Runs after the write. An error here is ignored and does not undo the write.
                    System.clearProperty(configKey);
                } catch (Throwable ignored) {
                }
                if (BilingualStringFactory.canUseExternalStorage()) {
                    // The external copy sits at .SystemConfig/configKey under the external storage
                    // root, and it is deleted only if it is a plain file.
                    String path = ".SystemConfig" + File.separator + configKey;
                    if (BilingualStringFactory.canUseExternalStorage()) {
                        File file = new File(Environment.getExternalStorageDirectory(), path);
                        if (file.exists() && file.isFile()) {
                            file.delete();
                        }
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    }

    // Reads and decrypts one value from the stored JSON config
    public static synchronized String a(String configKey, String name) {
        synchronized (a.class) {
            String result = null;
            if (!ResponseCloser.isBlank(configKey)) {
                if (!ResponseCloser.isBlank(name)) {
                    try {
                        String stored = CoroutineResumer.readConfig(configKey);
                        if (!ResponseCloser.isBlank(stored)) {
                            // getString throws for a missing name, and the catch turns that into
                            // null. A blank stored value also gives null without decrypting.
                            String string = new JSONObject(stored).getString(name);
                            result = ResponseCloser.isBlank(string) ? null : ListUtilKt.decrypt(ListUtilKt.defaultKey(), string);
                        }
                    } catch (Throwable ignored) {
                    }
                    return result;
                }
            }
            return null;
        }
    }

    // Encrypts the value and writes it to the named shared preferences
    public static void a(Context context, String prefsName, String name, String value) {
        // Unlike the config setter, this also rejects a null context, and in that case nothing is
        // written.
        if (ResponseCloser.isBlank(prefsName) || ResponseCloser.isBlank(name) || context == null) {
            return;
        }
        try {
            String encrypted = ListUtilKt.encrypt(ListUtilKt.defaultKey(), value);
            HashMap hashMap = new HashMap();
            hashMap.put(name, encrypted);
            ClickableText.writePreferences(context, prefsName, hashMap);
        } catch (Throwable ignored) {
        }
    }

    // Reads and decrypts a value from the named shared preferences
    public static String a(Context context, String prefsName, String name) {
        String decrypted;
        if (context == null || ResponseCloser.isBlank(prefsName) || ResponseCloser.isBlank(name)) {
            return null;
        }
        try {
            // Mode 0 is MODE_PRIVATE. The empty default sends a missing key down the blank branch,
            // so the result is null.
            String string = context.getSharedPreferences(prefsName, 0).getString(name, "");
            if (ResponseCloser.isBlank(string)) {
                decrypted = null;
            } else {
                decrypted = ListUtilKt.decrypt(ListUtilKt.defaultKey(), string);
            }
            return decrypted;
        } catch (Throwable ignored) {
            return null;
        }
    }
}
