package com.cssq.base.config

import com.cssq.base.R

/**
 * The app's configuration, read from its resources.
 */
object ProjectConfig {

    /** Set while the feed ad is removed (RemoveAdStartFeed); adStartFeed then shows nothing. */
    var removeAdFeed = false

    val config by lazy { Config() }

    class Config {
        var isShowAdIcon = AppInfo.app.resources.getBoolean(R.bool.show_ad_icon)
        var isBlackAd = AppInfo.app.resources.getBoolean(R.bool.black_ad)

        fun filingNumber(): String = AppInfo.app.getString(R.string.filing_number)

        fun filingLink(): String = AppInfo.app.getString(R.string.filing_link)
    }
}
