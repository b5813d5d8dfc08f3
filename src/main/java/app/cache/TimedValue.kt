/*
 * Pairs a cached value with its write time in milliseconds.
 */
package app.cache

class TimedValue<out T>(val timestamp: Long, val value: T)
