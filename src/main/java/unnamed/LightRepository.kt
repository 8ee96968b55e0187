package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.cssq.base.config.AppInfo
import com.telravio.privacy.repository.bean.LightBean

/** Lit places in SQLite (light.db, table light). */
object LightRepository {

    private const val TABLE = "light"

    private class Helper(context: Context) : SQLiteOpenHelper(context, "light.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE $TABLE (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, " +
                    "address TEXT NOT NULL, lat REAL NOT NULL, lng REAL NOT NULL, time INTEGER NOT NULL)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        }
    }

    private var helper: Helper? = null
    private var owner: Context? = null

    /** The helper follows AppInfo.app, so a new Application (as in each test) gets its own. */
    @Synchronized
    private fun db(): SQLiteDatabase {
        val app = AppInfo.app
        if (owner !== app) {
            helper?.close()
            helper = Helper(app)
            owner = app
        }
        return helper!!.writableDatabase
    }

    /** Stores one place and returns its row id. */
    fun insertLight(name: String, address: String, lat: Double, lng: Double,
                    time: Long = System.currentTimeMillis()): Long {
        val values = ContentValues().apply {
            put("name", name)
            put("address", address)
            put("lat", lat)
            put("lng", lng)
            put("time", time)
        }
        return db().insert(TABLE, null, values)
    }

    /** Every lit place, newest first (the later insert first when times are equal). */
    fun queryAllLights(): List<LightBean> {
        val list = ArrayList<LightBean>()
        db().rawQuery("SELECT name, address, lat, lng, time FROM $TABLE ORDER BY time DESC, id DESC", null)
            .use { c ->
                while (c.moveToNext()) {
                    list.add(LightBean(c.getString(0), c.getString(1), c.getDouble(2), c.getDouble(3), c.getLong(4)))
                }
            }
        return list
    }
}
