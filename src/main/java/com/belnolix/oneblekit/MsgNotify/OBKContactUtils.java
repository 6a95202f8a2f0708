/*
 * Looks up the display name for a phone number through the Android contacts content providers. It
 * returns the number itself when the number is empty or no contact matches.
 */
package com.belnolix.oneblekit.MsgNotify;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Contacts;
import android.text.TextUtils;

public class OBKContactUtils {

    private OBKContactUtils() {

    }

    public static String getContactName(Context context, String phone) {
        String name;
        if (TextUtils.isEmpty(phone)) {
            return phone;
        } else {
            Cursor cursor = null;
            ContentResolver cr = context.getContentResolver();
            // The name is read from index 1 of this projection, so the display name column must
            // stay second.
            String[] projection = new String[]{"_id", android.provider.ContactsContract.Contacts.DISPLAY_NAME};

            try {
                Uri uri = Uri.withAppendedPath(android.provider.ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone));
                cursor = cr.query(uri, projection, (String) null, (String[]) null, (String) null);
            } catch (Exception e) {
                e.printStackTrace();
                // Fall back to the legacy contacts provider
                try {
                    // Runs only when the first query throws, not when it returns null or no rows.
                    Uri uri = Uri.withAppendedPath(Contacts.Phones.CONTENT_FILTER_URL, Uri.encode(phone));
                    cursor = cr.query(uri, projection, (String) null, (String[]) null, (String) null);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // Only the first matching row is used; a null cursor or an empty result yields the
            // input, so an unknown number comes back unchanged.
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(1);
                cursor.close();
            } else {
                if (cursor != null) {
                    cursor.close();
                }
                name = phone;
            }

            return name;
        }
    }
}
