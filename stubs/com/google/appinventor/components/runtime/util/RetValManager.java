// Stand-in for the component library's RetValManager. The live-development host it reports to is
// not here, so an error sent to it is logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    private static final String LOG_TAG = "RetValManager";

    public static void sendError(final String error) {
        Log.e(LOG_TAG, "Error for the live-development host: " + error);
    }
}
