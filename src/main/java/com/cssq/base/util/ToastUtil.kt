/*
 * Shows a short toast with AppInfo.app, which must already be set.
 */
package com.cssq.base.util

import android.widget.Toast
import com.cssq.base.config.AppInfo

object ToastUtil {
    fun showShort(msg: String) {
        Toast.makeText(AppInfo.app, msg, Toast.LENGTH_SHORT).show()
    }
}
