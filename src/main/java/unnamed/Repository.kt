/*
 * Wraps blocking HttpURLConnection requests as suspend functions. Each public method builds a
 * path, plus a form for feedback. call runs the request on the IO dispatcher, checks the JSON
 * code, and lets that method's parse lambda turn the body into the result's data.
 */
package unnamed

import com.cssq.base.config.AppInfo
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.hkfynavigation.palm.R
import com.telravio.privacy.repository.bean.WeatherBean
import com.telravio.privacy.ui.home.bean.AddressBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Calls the API server named by R.string.api_base_url. Its answers are JSON objects whose code is 0
 * on success; any other code, or a failed connection, becomes an error result carrying msg.
 */
class Repository {
    private val gson = Gson()

    /**
     * Gson target for one search hit. Any field may be null when the JSON leaves it out.
     */
    private class Place(val id: String?, val name: String?, val address: String?, val lat: Double?, val lng: Double?)

    /**
     * data must be a JSON array. Each Place becomes an AddressBean with its id passed last.
     */
    suspend fun searchPlaces(keyword: String): ApiResult<List<AddressBean>> =
        call("place/search?keyword=" + encode(keyword)) { body ->
            gson.fromJson(body.get("data"), Array<Place>::class.java)
                .map { AddressBean(it.name, it.address, it.lat, it.lng, it.id) }
        }

    /**
     * The whole response object, code and msg included, is parsed as the WeatherBean.
     */
    suspend fun getWeather(cityName: String): ApiResult<WeatherBean> =
        call("weather?city=" + encode(cityName)) { body -> gson.fromJson(body, WeatherBean::class.java) }

    suspend fun submitFeedback(params: HashMap<String, Any>): ApiResult<Any?> {
        // Each key and value is URL-encoded, so a key name with the value "a b" becomes name=a+b.
        // The pairs follow the HashMap's iteration order.
        val form = params.entries.joinToString("&") { encode(it.key) + "=" + encode(it.value.toString()) }
        // A success carries null data, so only the code matters.
        return call<Any?>("feedback", form) { null }
    }

    private fun encode(s: String): String = URLEncoder.encode(s, "UTF-8")

    /** GET path, or POST form when it is given, and parse the answer on Dispatchers.IO. */
    private suspend fun <T> call(path: String, form: String? = null, parse: (JsonObject) -> T): ApiResult<T> =
        withContext(Dispatchers.IO) {
            try {
                val conn = URL(AppInfo.app.getString(R.string.api_base_url) + path).openConnection() as HttpURLConnection
                conn.connectTimeout = 5000
                conn.readTimeout = 5000
                if (form != null) {
                    conn.requestMethod = "POST"
                    conn.doOutput = true
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                    conn.outputStream.use { it.write(form.toByteArray()) }
                }
                // For HTTP 400 and above the error stream is read, so a JSON msg in an error reply
                // still reaches the result.
                val stream = if (conn.responseCode < 400) conn.inputStream else conn.errorStream
                val body = JsonParser.parseString(stream.bufferedReader().use { it.readText() }).asJsonObject
                conn.disconnect()
                // A missing code counts as failure, the same as any code other than 0.
                if (body.get("code")?.asInt == 0) ApiResult.success<T>(parse(body))
                else ApiResult.error<T>(body.get("msg")?.asString ?: "请求失败")
            } catch (e: Exception) {
                // Any exception here becomes an error result with its message appended. That
                // covers connecting, reading, JSON parsing and the parse lambda.
                ApiResult.error<T>("网络连接失败：${e.message}")
            }
        }
}
