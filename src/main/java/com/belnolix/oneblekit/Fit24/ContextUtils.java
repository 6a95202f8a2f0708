package com.belnolix.oneblekit.Fit24;

import android.content.Context;

/** The application context the watch protocol keeps received files under. */
public class ContextUtils {
    private static Context context;

    public static void setContext(Context value) {
        context = value.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
