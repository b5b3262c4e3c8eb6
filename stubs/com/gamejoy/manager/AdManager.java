package com.gamejoy.manager;

import android.util.Log;

/**
 * Stand-in for an outside ad manager that is not served here: showExit only logs.
 */
public class AdManager {
    public static void showExit() {
        Log.i("AdManager", "showExit");
    }
}
