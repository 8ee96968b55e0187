package com.cssq.base.config

import android.app.Application
import com.cssq.base.R

object AppInfo {

    /** The running application, set first thing in its onCreate. */
    lateinit var app: Application

    val channel: String get() = app.getString(R.string.channel)
}
