/*
 * Standalone helpers for canvas restore, map filling, null checks, unsigned arithmetic, string
 * building and formatting, and protobuf string sizing and writing. None keeps state; each returns
 * a new value or changes only the object it is handed.
 */
package app.util

import android.graphics.Canvas
import com.explorestack.protobuf.CodedOutputStream
import com.explorestack.protobuf.GeneratedMessageV3
import com.explorestack.protobuf.LazyStringList
import com.google.android.exoplayer2.util.Log
import com.google.android.gms.measurement.internal.zzfr
import java.io.IOException
import java.util.Arrays
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * Discards every canvas save made after count was returned by save().
 */
fun restoreCanvasToCount(receiver: Canvas, count: Int) = receiver.restoreToCount(count)

/**
 * A repeated key keeps the last value put, and null keys are allowed.
 */
fun putIntEntries(
    v1: Int,
    map: HashMap<String?, Int>,
    a1: String?,
    v2: Int,
    a2: String?,
    v3: Int,
    a3: String?,
    v4: Int,
    a4: String?
) {
    map.put(a1, v1)
    map.put(a2, v2)
    map.put(a3, v3)
    map.put(a4, v4)
}

fun zzfr.logAnalyticsError(message: String) {
    this.zzay().zzj().zza(message)
}

/**
 * Throws on the first null value, naming it with its paired name.
 */
fun checkNotNullPairs(
    value1: String?,
    name1: String,
    value2: String?,
    name2: String,
    value3: String?,
    name3: String
) {
    Intrinsics.checkNotNullParameter(value1, name1)
    Intrinsics.checkNotNullParameter(value2, name2)
    Intrinsics.checkNotNullParameter(value3, name3)
}

/**
 * b is reinterpreted as unsigned and the sum wraps, so addUInt(5u, -1) is 4u.
 */
inline fun addUInt(a: UInt, b: Int) = a + b.toUInt()

fun iteratorChecked(
    iterable: Iterable<*>?,
    iterableName: String,
    function: Function1<*, *>?,
    functionName: String
): Iterator<*> {
    Intrinsics.checkNotNullParameter(iterable, iterableName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return iterable!!.iterator()
}

/**
 * Both ends are included, so (3, 5) yields 3, 4, 5, and a start above the end yields nothing.
 */
fun rangeIterator(start: Int, endInclusive: Int): IntIterator = IntRange(start, endInclusive).iterator()

/**
 * Appends value as one more segment, so parent a.b with value c gives a.b.c.
 */
fun childFqName(value: String, name: FqName, message: String): FqName {
    val child = name.child(Name.identifier(value))
    Intrinsics.checkNotNullExpressionValue(child, message)
    return child
}

fun IntRange.addRangeEnd(value: Int) = endInclusive + value

/**
 * An index outside the array throws before block runs; the three overloads below behave alike.
 */
fun UByteArray.applyToUByte(index: Int, block: (UByte) -> Any?) = block(get(index))

fun UShortArray.applyToUShort(index: Int, block: (UShort) -> Any?) = block(get(index))

fun UIntArray.applyToUInt(index: Int, block: (UInt) -> Any?) = block(get(index))

fun ULongArray.applyToULong(index: Int, block: (ULong) -> Any?) = block(get(index))

/**
 * A null value counts as the text null, so lengthPlus(null, 2) is 6.
 */
fun lengthPlus(value: String?, extra: Int): Int = value.toString().length + extra

/**
 * Capacity only presizes the builder, and a null string appends as the text null; the helpers
 * below do the same.
 */
fun concatWithInt(capacity: Int, s1: String?, value: Int): String {
    return StringBuilder(capacity).append(s1).append(value).toString()
}

fun concat2Strings(capacity: Int, s1: String?, s2: String?): String {
    return StringBuilder(capacity).append(s1).append(s2).toString()
}

fun concat3Strings(capacity: Int, s1: String?, s2: String?, s3: String?): String {
    return StringBuilder(capacity).append(s1).append(s2).append(s3).toString()
}

fun concat4Strings(capacity: Int, s1: String?, s2: String?, s3: String?, s4: String?): String {
    return StringBuilder(capacity).append(s1).append(s2).append(s3).append(s4).toString()
}

fun concat5Strings(
    s1: String?, s2: String?, s3: String?, s4: String?, s5: String?): String {
    return buildString {
        append(s1)
        append(s2)
        append(s3)
        append(s4)
        append(s5)
    }
}

/**
 * Changes the caller's builder in place and returns all its contents, not only the appended part.
 */
fun appendIntAndChar(builder: StringBuilder, value: Int, char: Char): String {
    builder.append(value)
    builder.append(char)
    return builder.toString()
}

/**
 * s2 is the tag; the message is s1 followed by b.
 */
fun logWarning(a: Int, s1: String, b: Int, s2: String) {
    Log.w(s2, StringBuilder(a).append(s1).append(b).toString())
}

/**
 * Uses only the first length arguments, padding with nulls past the array end: [1, 2, 3] with
 * length 2 and %d-%d gives 1-2.
 */
fun formatToString(args: Array<Any?>, length: Int, format: String, message: String): String {
    val result = String.format(format, *Arrays.copyOf(args, length))
    Intrinsics.checkNotNullExpressionValue(result, message)
    return result
}

fun appendFourWithCapacity(capacity: Int, s1: String?, s2: String?, s3: String?, s4: String?): StringBuilder {
    return StringBuilder(capacity).append(s1).append(s2).append(s3).append(s4)
}

fun appendFive(s1: String?, s2: String?, s3: String?, s4: String?, s5: String?): StringBuilder {
    return StringBuilder().append(s1).append(s2).append(s3).append(s4).append(s5)
}

/**
 * Replaces any list under key and returns the new empty one for the caller to fill.
 */
fun <K, V> putNewListLinked(map: LinkedHashMap<K, MutableList<V>>, key: K): ArrayList<V> {
    val arrayList = ArrayList<V>()
    map.put(key, arrayList)
    return arrayList
}

fun <K, V> putNewList(map: MutableMap<K, MutableList<V>>, key: K): ArrayList<V> {
    val arrayList = ArrayList<V>()
    map.put(key, arrayList)
    return arrayList
}

/**
 * Adds the entry's encoded size without its field tag to the running total.
 */
fun computeStringFieldSize(list: LazyStringList, index: Int, accumulator: Int): Int {
    return GeneratedMessageV3.computeStringSizeNoTag(list.getRaw(index)) + accumulator
}

/**
 * Writes the entry with its field tag, letting IOException propagate, and returns the sum of the
 * two sizes passed in.
 */
@Throws(IOException::class)
fun writeStringField(
    list: LazyStringList,
    index: Int,
    stream: CodedOutputStream,
    fieldNumber: Int,
    valueSize: Int,
    countableSize: Int
): Int {
    GeneratedMessageV3.writeString(
        stream,
        fieldNumber,
        list.getRaw(index)
    )
    return valueSize + countableSize
}

// Returns d - (a + b) * c.
fun subtractScaledSum(a: Int, b: Int, c: Int, d: Int): Int = d - (a + b) * c

// Returns ((a + b) * c + d) * e.
fun scaledSumProduct(a: Int, b: Int, c: Int, d: Int, e: Int): Int = ((a + b) * c + d) * e
