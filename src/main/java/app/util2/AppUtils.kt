/*
 * Stand-alone helpers that share no state: byte reads relative to a buffer's position, single
 * hash-combining steps, string joining and StringBuilder appends, receiver registration, starting
 * a handler thread, logging to Logger2 or TraceLog, and mapping attribute-type names to numbers.
 * Each helper works only on its arguments, so they can be called in any order.
 */
@file:JvmName("AppUtils")

package app.util2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.HandlerThread
import app.initialization.LazyInitializer
import app.logging.Logger2
import app.model.ListOwner
import app.scope.CoroutineScopeLike
import app.svg.PassRegistry
import app.tracing.TraceLog
import java.io.File
import java.nio.ByteBuffer
import java.util.Locale

/**
 * The index is relative to the current position and the position is not moved, e.g. position 4 and
 * i 2 read absolute index 6.
 */
fun readByteAt(i: Int, buffer: ByteBuffer): Byte = buffer[buffer.position() + i]

/**
 * Int arithmetic wraps silently on overflow.
 */
inline fun computeFloatHash(value: Float, h: Int, mul: Int): Int = (value.hashCode() + h) * mul

/**
 * For example, seed 2, mul 31, x 5 and y 3 give (62 + 5) * 3 = 201.
 */
fun calculate(seed: Int, mul: Int, x: Int, y: Int): Int {
    return (seed * mul + x) * y
}

/**
 * Long.hashCode XORs the high and low halves, so value 5L hashes to 5; with h 1 and mul 31 the
 * result is 186.
 */
fun computeLongHash(h: Int, mul: Int, value: Long): Int = (value.hashCode() + h) * mul

// The first instance is built and dropped; only the second one is returned.
fun createScope(discarded: String, name: String): CoroutineScopeLike {
    CoroutineScopeLike(discarded)
    return CoroutineScopeLike(name)
}

/**
 * The filter matches this one action only, and the return value is any sticky intent that matches,
 * or null.
 */
fun register(action: String, context: Context, receiver: BroadcastReceiver): Intent? {
    val filter = IntentFilter(action)
    return context.registerReceiver(receiver, filter)
}

/**
 * For example, '/', "a" and "b" give "a/b".
 */
fun joinWithChar(separator: Char, prefix: String, suffix: String): String = prefix + separator + suffix

/**
 * The thread is started before it is returned, so its looper is ready for the caller.
 */
inline fun createHandlerThread(name: String): HandlerThread {
    return HandlerThread(name).apply {
        start()
    }
}

fun itemAt(owner: ListOwner, ownerName: String, list: List<*>, listName: String, index: Int): Any? = list[index]

// Checks owner and list, but returns the first element of other (throws when it is empty).
fun firstValue(owner: ListOwner, ownerName: String, list: List<*>, listName: String, other: List<*>): Any? = other.first()

/**
 * start counts from the front and end from the back, so trimEnds(1, 2, "abcdef") gives "cde".
 */
inline fun trimEnds(end: Int, start: Int, s: String) = s.substring(start, s.length - end)

/**
 * No separator is added: path "/data/" and File("x") give "/data/x".
 */
inline fun File.toFullPath(path: String) = path + this

/**
 * One step of a data class hash: (hash + value's hash) * factor.
 */
fun hashLong(hash: Int, factor: Int, value: Long): Int = (hash + value.hashCode()) * factor

fun concat2(
    prefix: String, name: String
) : String = buildString {
    append(prefix)
    append(name)
}

fun concat4(
    prefix: String, a: String, b: String, c: String
) : String = buildString {
    append(prefix)
    append(a)
    append(b)
    append(c)
}

inline fun concat5(
    prefix: String, a: String, b: String, c: String, d: String
) : String = buildString {
    append(prefix)
    append(a)
    append(b)
    append(c)
    append(d)
}

/**
 * The conversion follows the rules of target, so a Turkish target maps "I" to a dotless i.
 */
inline fun toLowerCase(locale: Locale, localeName: String, text: String, target: Locale, resultName: String): String {
    return text.lowercase(target)
}

/**
 * For example, (3, 4, "[", ",", "]") gives "[3,4]".
 */
inline fun sbOfInts(x: Int, y: Int, z: String, middle: String, end: String): StringBuilder =
    StringBuilder(z).append(x).append(middle).append(y).append(end)

inline fun sb(z: String, text: String): StringBuilder = StringBuilder(z).append(text)

inline fun appendInts(x: Int, y: Int, middle: String, end: String, builder: StringBuilder) {
    builder.append(x)
    builder.append(middle)
    builder.append(y)
    builder.append(end)
}

/**
 * Drops the last len characters; a len larger than the length makes setLength throw.
 */
inline fun delete(len: Int, builder: StringBuilder) = builder.setLength(builder.length - len)

inline fun logError(prefix: String, text: String, tag: String) {
    Logger2.error(tag, prefix + text)
}

fun join(builder: StringBuilder, prefix: String, value: Long, suffix: String) {
    builder.append(prefix)
    builder.append(value)
    builder.append(suffix)
}

inline fun registerFormatterPass(lazyName: LazyInitializer, registry: PassRegistry) {
    registry.register(androidx.media3.common.b_2(lazyName))
}

/**
 * For example, start 10, offset 4, factor 3 and limit 15 give min(18, 15) = 15.
 */
inline fun scaledMin(start: Int, offset: Int, factor: Int, limit: Int) = Math.min((start - offset) * factor, limit)

inline fun logTrace(prefix: String, text: String, tag: String) {
    TraceLog.log(tag, prefix + text)
}

// Maps an attribute type name to its number, counting from 1.
inline fun String?.attributeType() : Int {
    // A null name fails here with its own message instead of reaching the when.
    if (this == null) {
        throw NullPointerException("Name is null")
    }
    // Matching is case-sensitive, so "cdata" falls through to the exception.
    return when (this) {
        "UNDECLARED" -> 1
        "CDATA" -> 2
        "ID" -> 3
        "IDREF" -> 4
        "IDREFS" -> 5
        "ENTITY" -> 6
        "ENTITIES" -> 7
        "NMTOKEN" -> 8
        "NMTOKENS" -> 9
        "NOTATION" -> 10
        "ENUMERATION" -> 11
        else -> throw IllegalArgumentException("No enum constant org.jdom2.AttributeType.$this")
    }
}
