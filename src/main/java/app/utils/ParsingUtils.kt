/*
 * Collects helpers used around JSON parsing and string building: lookups of shared value
 * converters and protobuf descriptor entries, small concatenations, a protobuf Struct merge and a
 * listener hook for invalidated track selections. As an object it is one shared instance with no
 * fields, so no call depends on an earlier one. The four converter getters return the same
 * converter whatever key, json and env values are passed. Methods taking a StringBuilder write
 * into the caller's builder and return its whole content, not just what they appended.
 */
package app.utils

import androidx.fragment.app.Fragment
import app.container.ContainerCallback
import com.criteo.publisher.s
import com.explorestack.protobuf.DescriptorProtos
import com.explorestack.protobuf.Struct
import com.explorestack.protobuf.adcom.AdcomProto
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.ironsource.mediationsdk.logger.IronLog
import com.yandex.div.json.ANY_TO_BOOLEAN
import com.yandex.div.json.JsonParser
import com.yandex.div.json.NUMBER_TO_DOUBLE
import com.yandex.div.json.NUMBER_TO_INT
import com.yandex.div.json.ParsingEnvironment
import com.yandex.div.json.ParsingErrorLogger
import com.yandex.div.json.STRING_TO_COLOR_INT
import com.yandex.div.json.write
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import org.json.JSONObject
import java.nio.charset.Charset
import java.util.Collections
import java.util.HashMap

object ParsingUtils : TrackSelector.InvalidationListener {

    /**
     * Hands back the one shared STRING_TO_COLOR_INT instance on every call.
     */
    fun getStringToColorIntConverter(
        key: String, keyName: String, json: JSONObject,
        jsonName: String, env: ParsingEnvironment, envName: String
    ): Function1<*, *> = STRING_TO_COLOR_INT

    fun getNumberToIntConverter(
        key: String, keyName: String, json: JSONObject,
        jsonName: String, env: ParsingEnvironment, envName: String
    ): Function1<*, *> = NUMBER_TO_INT

    fun getNumberToDoubleConverter(
        key: String, keyName: String, json: JSONObject,
        jsonName: String, env: ParsingEnvironment, envName: String
    ): Function1<*, *> = NUMBER_TO_DOUBLE

    /**
     * Result is text.length, so "a1b" gives 3; predicate and the name arguments are not consulted.
     */
    fun lengthOf(text: CharSequence, textName: String, predicate: Function1<Char, Boolean>, predicateName: String): Int =
        text.length

    /**
     * Protobuf merge: entries of other are added to a copy of base, and a key present in both
     * takes the value from other; base itself is left unchanged.
     */
    fun mergeStructs(base: Struct, other: Struct): Struct =
        Struct.newBuilder(base).mergeFrom(other).buildPartial()

    fun getParsingErrorLogger(
        env: ParsingEnvironment, envName: String, json: JSONObject, jsonName: String
    ): ParsingErrorLogger = env.logger

    /**
     * index must lie within the descriptor's message types, or the list lookup throws
     * IndexOutOfBoundsException.
     */
    fun getMessageType(index: Int): Any =
        DescriptorProtos.getDescriptor().messageTypes[index]

    fun resolveDependency(container: s, index: Int, type: Class<*>): Any? =
        container.a(type, ContainerCallback(container, index))

    /**
     * For text "abc" and index 1, function receives 'b'; an index outside the text throws.
     */
    fun invokeOnChar(text: CharSequence, index: Int, function: Function1<Char, Any?>): Any? =
        function(text[index])

    /**
     * The value comes from source at sourceKey; errors go to env's logger while sourceEnv is the
     * environment handed to the read.
     */
    fun readJsonValue(
        key: String, keyName: String, json: JSONObject,
        jsonName: String, env: ParsingEnvironment, envName: String,
        source: JSONObject, sourceKey: String, sourceEnv: ParsingEnvironment, resultName: String
    ): Any = JsonParser.read(source, sourceKey, env.logger, sourceEnv)

    /**
     * For ("w", 3, "h", 4) the result is "w3h4".
     */
    fun concatWithInts(first: String, firstNumber: Int, second: String, secondNumber: Int): String =
        "$first$firstNumber$second$secondNumber"

    /**
     * A null fragment is written as "null", so ("a", null, "b") gives "anullb".
     */
    fun concatWithFragment(prefix: String, fragment: Fragment?, suffix: String): String =
        "$prefix$fragment$suffix"

    /**
     * A non-null type is rendered through Class.toString, for example "class java.lang.String".
     */
    fun concatWithClass(prefix: String, type: Class<*>?): String =
        "$prefix$type"

    fun concatWithObject(prefix: String, value: Any?): String =
        (prefix + value).toString()

    fun concatStrings(first: String, second: String): String =
        StringBuilder(first).append(second).toString()

    fun concatFour(first: String, second: String, third: String, fourth: String): String =
        "$first$second$third$fourth"

    /**
     * The builder keeps its earlier content: a builder holding "a" plus "b", "c", "d" returns
     * "abcd", and a second call keeps growing it.
     */
    fun appendThree(builder: StringBuilder, first: String, second: String, third: String): String {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        return builder.toString()
    }

    fun appendFour(builder: StringBuilder, first: String, second: String, third: String, fourth: String): String {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
        return builder.toString()
    }

    /**
     * For true and 'x' on an empty builder the result is "truex".
     */
    fun appendBoolAndChar(builder: StringBuilder, flag: Boolean, ch: Char): String {
        builder.append(flag)
        builder.append(ch)
        return builder.toString()
    }

    fun charToBuilder(ch: Char): StringBuilder =
        StringBuilder().append(ch)

    /**
     * A null marker is appended as "null".
     */
    fun buildWithMarker(prefix: String, marker: SimpleTypeMarker?, suffix: String): StringBuilder =
        StringBuilder().append(prefix).append(marker).append(suffix)

    fun getSequenceIterator(
        sequence: Sequence<*>, sequenceName: String, function: Function1<*, *>, functionName: String
    ): Iterator<*> = sequence.iterator()

    /**
     * Single calls are synchronized on the map, but iterating over it needs the caller to hold the
     * map's lock.
     */
    fun createSyncMap(): MutableMap<Any, Any?> =
        Collections.synchronizedMap(HashMap())

    fun getAnyToBooleanConverter(
        key: String, keyName: String, json: JSONObject,
        jsonName: String, env: ParsingEnvironment, envName: String
    ): Function1<*, *> = ANY_TO_BOOLEAN

    /**
     * With mask 4 the converter is skipped; with mask 0 it is applied.
     */
    fun writeJson(key: String, value: String, converter: Function1<String, Any>?, mask: Int, marker: Any?): JSONObject {
        val json = JSONObject()
        // bit 2 of the default-argument mask means the converter is left to its default
        if (mask and 4 != 0) {
            json.write(key, value)
        } else {
            // Reached only when bit 2 is clear, so converter must then be non-null or this throws
            // NullPointerException.
            json.write(key, value, converter!!)
        }
        return json
    }

    fun validateParsingArgs(
        key: String, keyName: String, json: JSONObject,
        jsonName: String, env: ParsingEnvironment, envName: String
    ) {
    }

    /**
     * The logged text is the builder's whole content, including anything it held before this call.
     */
    fun logVerbose(builder: StringBuilder, first: String, second: String, log: IronLog) {
        builder.append(first)
        builder.append(second)
        log.verbose(builder.toString())
    }

    /**
     * data is decoded with charset and compared exactly; malformed bytes decode to replacement
     * characters and so do not match.
     */
    fun matchesCharset(bytes: ByteArray, bytesName: String, data: ByteArray, charset: Charset, expected: String): Boolean =
        String(data, charset) == expected

    fun getEnumType(index: Int): Any =
        AdcomProto.getDescriptor().enumTypes[index]

    /**
     * Because ParsingUtils is a singleton, every TrackSelector it is registered with notifies this
     * same instance.
     */
    override fun onTrackSelectionsInvalidated() {
        DownloadHelper.d()
    }
}
