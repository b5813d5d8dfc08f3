/*
 * Wraps a single Gson instance that turns objects into JSON and JSON into a given class.
 */
package app.json

import com.google.gson.Gson
import java.io.Reader
import kotlin.reflect.KClass

/**
 * Reads and writes the app's JSON with Gson.
 */
class GsonSerializer {

    private val gson = Gson()

    fun toJson(value: Any): String = gson.toJson(value)

    /**
     * Nullable because Gson yields null for a JSON null.
     */
    fun <T : Any> fromJson(reader: Reader, type: KClass<T>): T? = gson.fromJson(reader, type.java)

    fun <T : Any> fromJson(json: String, type: KClass<T>): T? = gson.fromJson(json, type.java)
}
