package com.telravio.privacy.repository.bean

/** A lit place; [time] is when it was lit, in epoch milliseconds. */
data class LightBean(
    val name: String,
    val address: String,
    val lat: Double,
    val lng: Double,
    val time: Long
)
