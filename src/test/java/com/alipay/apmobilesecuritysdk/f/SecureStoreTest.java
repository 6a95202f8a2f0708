/*
 * Drives the overloads of a.a in two forms, one taking a Context, a preferences name and a key,
 * the other a property name and a key. It checks what they read back and what is left in
 * preferences, system properties and the files directory.
 */
package com.alipay.apmobilesecuritysdk.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import unnamed.ListUtilKt;

@RunWith(RobolectricTestRunner.class)
public class SecureStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void valueStoredInPreferencesReadsBackAndIsNotKeptInPlainText() {
        a.a(context, "secure", "token", "secret-1");
        assertEquals("secret-1", a.a(context, "secure", "token"));
        String kept = context.getSharedPreferences("secure", 0).getString("token", null);
        // The raw preference value must differ from the text written, while the read above still
        // returns that text.
        assertNotEquals("secret-1", kept);
        assertNull(a.a(context, "secure", "other"));
    }

    @Test
    public void valueStoredInJsonConfigReadsBackBesideAnOlderCopy() throws Exception {
        // A nanoTime suffix keeps the property and file names apart from those of any other run or
        // test.
        String key = "config." + System.nanoTime();
        // Seeds an older copy as a system property holding JSON whose old entry is encrypted with
        // ListUtilKt under its default key.
        System.setProperty(key, "{\"old\":\"" + ListUtilKt.encrypt(ListUtilKt.defaultKey(), "v0") + "\"}");
        assertEquals("v0", a.a(key, "old"));

        a.a(key, "new", "v1");
        assertEquals("v1", a.a(key, "new"));
        assertEquals("v0", a.a(key, "old"));
        // After the write the property is expected to be gone and a file named after the key to
        // exist in the files directory, while the old entry still reads back.
        assertNull("the older copy is cleared", System.getProperty(key));
        assertTrue("kept where a restart finds it", new File(context.getFilesDir(), key).isFile());
        assertNull(a.a(key, "missing"));
    }

    @Test
    public void blankKeysAreRefused() {
        a.a(context, "secure", " ", "x");
        a.a(context, "", "token", "x");
        // Neither a blank key nor an empty preferences name may leave anything in the preferences
        // file.
        assertTrue(context.getSharedPreferences("secure", 0).getAll().isEmpty());
        assertNull(a.a(context, "secure", " "));

        a.a("", "name", "x");
        a.a("config.blank", " ", "x");
        assertNull(a.a("", "name"));
        assertNull(a.a("config.blank", " "));
        assertNull(a.a("config.blank", "name"));
    }
}
