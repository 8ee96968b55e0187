/*
 * Keeps saved places, the travel mode and the city of the last fix in one private
 * SharedPreferences file, with a thin getter and setter for each key.
 */
package unnamed

import android.content.Context
import com.cssq.base.config.AppInfo

/**
 * Saved places (Gson JSON of an AddressBean, "" when unset), the navigation type (0 drive,
 * 1 walk, 2 ride) and the city of the last fix.
 */
object LocationPrefs {
    /**
     * Looked up on every access, so it always uses the current AppInfo.app.
     */
    private val prefs get() = AppInfo.app.getSharedPreferences("location_prefs", Context.MODE_PRIVATE)

    /**
     * A missing key, or a null stored value, reads as an empty string and never as null.
     */
    private fun get(key: String) = prefs.getString(key, "") ?: ""

    private fun put(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun getHomeAddressJson() = get("home")
    fun setHomeAddressJson(json: String) = put("home", json)
    fun getCompanyAddressJson() = get("company")
    fun setCompanyAddressJson(json: String) = put("company", json)
    fun getFavoriteAddress1Json() = get("favorite1")
    fun setFavoriteAddress1Json(json: String) = put("favorite1", json)
    fun getFavoriteAddress2Json() = get("favorite2")
    fun setFavoriteAddress2Json(json: String) = put("favorite2", json)

    /**
     * Stored under travel_mode and read back by getNavigationType, which gives 0 when nothing was
     * ever saved.
     */
    fun saveTravelMode(mode: Int) = prefs.edit().putInt("travel_mode", mode).apply()
    fun getNavigationType() = prefs.getInt("travel_mode", 0)

    /**
     * Both keys go in one edit, so they are applied together.
     */
    fun saveCity(cityCode: String, cityName: String) =
        prefs.edit().putString("city_code", cityCode).putString("city_name", cityName).apply()
}
