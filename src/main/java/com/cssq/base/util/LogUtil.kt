/*
 * Writes info and error lines to logcat under one fixed tag.
 */
package com.cssq.base.util

import android.util.Log

object LogUtil {
    private const val TAG = "palm"

    fun i(msg: String) {
        Log.i(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
