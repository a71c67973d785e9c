/*
 * Stand-in for the Cocos2d-x engine's script bridge: there is no script engine here, so
 * evalString logs the script it is given instead of running it.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", "evalString on " + Thread.currentThread().getName() + ": " + script);
    }
}
