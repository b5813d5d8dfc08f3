package app.util.text

import android.util.Base64

import androidx.recyclerview.widget.RecyclerView

import com.applovin.impl.sdk.v_2
import com.ironsource.sdk.utils.Logger
import com.my.target.c9_2
import com.yandex.mobile.ads.impl.m90
import com.yandex.mobile.ads.impl.q90

import java.io.File
import java.nio.charset.Charset

import kotlin.jvm.internal.Intrinsics

/**
 * A null message is appended as the text "null", and the whole builder content is logged, not just
 * the message.
 */
fun logErrorMessage(e: Throwable, builder: StringBuilder) {
    builder.append(e.message)
    c9_2.a(builder.toString())
}

/**
 * Bytes that are invalid in charset decode to replacement characters, so the comparison then
 * returns false.
 */
fun bytesDecodeEquals(bytes: ByteArray, charset: Charset, value: String): Boolean {
    return String(bytes, charset) == value
}

/**
 * Base64.decode throws IllegalArgumentException on malformed input. A null result fails with a
 * NullPointerException that names expression.
 */
fun decodeBase64(source: m90, s: String, flags: Int, expression: String): ByteArray {
    val bytes: ByteArray? = Base64.decode(s, flags)
    Intrinsics.checkNotNullExpressionValue(bytes, expression)
    return bytes!!
}

fun decodeBase64(source: q90, s: String, flags: Int, expression: String): ByteArray {
    val bytes: ByteArray? = Base64.decode(s, flags)
    Intrinsics.checkNotNullExpressionValue(bytes, expression)
    return bytes!!
}

/**
 * Returns everything in builder, including text added before this call.
 */
fun appendViewLabel(view: RecyclerView, builder: StringBuilder): String {
    builder.append(view.exceptionLabel())
    return builder.toString()
}

fun concatStringInt(prefix: String, value: Int): String {
    return prefix + value
}

/**
 * Example: ("w=", 3, ", h=", 4, "") gives "w=3, h=4".
 */
fun concatMixedFive(a: String, b: Int, c: String, d: Int, e: String): String {
    return a + b + c + d + e
}

/**
 * A File is appended as its path string.
 */
fun concatWithFile(a: String, file: File, b: String): String {
    return StringBuffer()
        .append(a)
        .append(file)
        .append(b)
        .toString()
}

fun concatThree(a: String, b: String, c: String): String {
    return a + b + c
}

/**
 * These helpers change the caller's builder and return its full content, not only the part added
 * here.
 */
fun appendIntAndString(builder: StringBuilder, number: Int, suffix: String): String {
    builder.append(number)
    builder.append(suffix)
    return builder.toString()
}

fun appendLongAndChar(builder: StringBuilder, number: Long, c: Char): String {
    builder.append(number)
    builder.append(c)
    return builder.toString()
}

fun appendLongAndString(builder: StringBuilder, number: Long, suffix: String): String {
    builder.append(number)
    builder.append(suffix)
    return builder.toString()
}

fun appendStringAndChars(builder: StringBuilder, prefix: String, c1: Char, c2: Char): String {
    builder.append(prefix)
    builder.append(c1)
    builder.append(c2)
    return builder.toString()
}

fun appendTwoStrings(builder: StringBuilder, a: String, b: String): String {
    builder.append(a)
    builder.append(b)
    return builder.toString()
}

fun appendLocalizedMessage(e: Throwable, builder: StringBuilder): String {
    builder.append(e.localizedMessage)
    return builder.toString()
}

fun newBuilderWith(value: String): StringBuilder {
    return StringBuilder().append(value)
}

fun newBuilderWithIntAndString(value: String, number: Int, suffix: String): StringBuilder {
    return StringBuilder()
        .append(value)
        .append(number)
        .append(suffix)
}

fun newBuilderWithMixedFive(a: String, b: Int, c: String, d: Int, e: String): StringBuilder {
    return StringBuilder()
        .append(a)
        .append(b)
        .append(c)
        .append(d)
        .append(e)
}

fun newBuilderWithTwoStrings(a: String, b: String): StringBuilder {
    return StringBuilder().append(a).append(b)
}

fun newBuilderWithThreeStrings(a: String, b: String, c: String): StringBuilder {
    return StringBuilder().append(a).append(b).append(c)
}

/**
 * noImpl returns Nothing, so this call always throws and the return is never reached.
 */
fun throwNoImpl(): KotlinNothingValueException {
    kotlinx.coroutines.flow.noImpl()
    return KotlinNothingValueException()
}

/**
 * Each value comes before its key. A repeated key keeps the later value.
 */
fun putEntries(v1: Int, map: HashMap<String, Int>, k1: String, v2: Int, k2: String, v3: Int, k3: String, v4: Int, k4: String) {
    map.put(k1, v1)
    map.put(k2, v2)
    map.put(k3, v3)
    map.put(k4, v4)
}

fun logConcatenated(a: String, b: String) {
    c9_2.a(a + b)
}

/**
 * eventName is passed first to tracker.b, then the joined text.
 */
fun trackConcatenated(a: String, b: String, tracker: v_2, eventName: String) {
    tracker.b(eventName, a + b)
}

fun logInfoConcatenated(a: String, b: String, c: String, tag: String) {
    Logger.i(tag, StringBuilder(a).append(b).append(c).toString())
}

fun appendStringCharString(builder: StringBuilder, prefix: String, c: Char, suffix: String) {
    builder.append(prefix)
    builder.append(c)
    builder.append(suffix)
}

fun appendStringLongString(builder: StringBuilder, prefix: String, number: Long, suffix: String) {
    builder.append(prefix)
    builder.append(number)
    builder.append(suffix)
}

fun appendFourStrings(builder: StringBuilder, a: String, b: String, c: String, d: String) {
    builder.append(a)
    builder.append(b)
    builder.append(c)
    builder.append(d)
}

/**
 * factor is in radians. Example: factor π/2, scale 2 and offset 1 give 3.0.
 */
fun sineScaleOffset(factor: Double, scale: Double, offset: Double): Double {
    return Math.sin(factor) * scale + offset
}

/**
 * Int overflow wraps silently. Example: "a" hashes to 97, so offset 3 and multiplier 2 give 200.
 */
fun scaledHashCode(str: String, offset: Int, multiplier: Int): Int {
    return (str.hashCode() + offset) * multiplier
}
