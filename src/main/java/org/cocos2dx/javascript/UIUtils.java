/*
 * Each method asks the window service for the default display's real metrics, filling a fresh
 * DisplayMetrics, and returns one dimension. getRealMetrics measures the whole display, where
 * getMetrics would leave out the area the system reserves.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen measurements in pixels, system bars included.
 */
public class UIUtils {
    public static int getRealWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        // The metrics follow the current rotation, so width and height swap when the device turns.
        return metrics.widthPixels;
    }

    public static int getRealHeight(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }
}
