package com.telravio.privacy.repository.bean

/** The weather answer: result.city, result.realtime (now) and result.future (coming days). */
data class WeatherBean(val result: Result? = null) {
    data class Result(val city: String? = null, val realtime: Realtime? = null, val future: List<Future>? = null)
    data class Realtime(val info: String? = null, val temperature: String? = null)
    data class Future(val date: String? = null, val weather: String? = null, val temperature: String? = null, val direct: String? = null)
}
