package com.telravio.privacy.event

/** Hides the feed ad (我的, 导航). */
class RemoveAdStartFeed

/** Shows the feed ad again. */
class AddAdStartFeed

/** The number of lit places changed. */
class LightCountEvent
