/*
 * Small string-building helpers exposed to Java under the class name TextUtilsKt. The append*
 * functions write into the caller's builder, and those that return a String return the builder's
 * whole content, not just the added part. The newBuilderWith* functions return fresh builders that
 * callers keep extending, as PaintForPiece.toString does.
 */
@file:JvmName("TextUtilsKt")

package app.util.text


import java.io.File
import java.nio.charset.Charset


/**
 * Decoding uses the given charset, and malformed bytes become replacement characters rather than
 * throwing, so they simply fail the comparison.
 */
fun bytesDecodeEquals(bytes: ByteArray, charset: Charset, value: String): Boolean {
    return String(bytes, charset) == value
}

fun concatStringInt(prefix: String, value: Int): String {
    return prefix + value
}

fun concatMixedFive(a: String, b: Int, c: String, d: Int, e: String): String {
    return a + b + c + d + e
}

fun concatWithFile(a: String, file: File, b: String): String {
    // The File is appended through its toString, which is its path.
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
 * For example, a builder holding "id=" with 5 and ";" returns "id=5;", and the builder keeps that
 * text for later appends.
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
    // A null message is appended as the text "null".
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
 * Each value comes before its key in the argument list. Repeated keys keep the later value, so
 * k4's value wins over k1's.
 */
fun putEntries(v1: Int, map: HashMap<String, Int>, k1: String, v2: Int, k2: String, v3: Int, k3: String, v4: Int, k4: String) {
    map.put(k1, v1)
    map.put(k2, v2)
    map.put(k3, v3)
    map.put(k4, v4)
}

/**
 * This function and the two after it return nothing; read the builder afterwards to get the
 * result.
 */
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
 * The factor is in radians. For example, factor 0, scale 2 and offset 1 gives 1, since sin 0 is 0.
 */
fun sineScaleOffset(factor: Double, scale: Double, offset: Double): Double {
    return Math.sin(factor) * scale + offset
}

/**
 * Int arithmetic wraps on overflow. For example, "a" hashes to 97, so offset 3 and multiplier 2
 * give 200.
 */
fun scaledHashCode(str: String, offset: Int, multiplier: Int): Int {
    return (str.hashCode() + offset) * multiplier
}
