/*
 * Mutable holder for the time of the last accepted click; -1 means none yet.
 */
package images

class TimeHolder {
    var timestamp = -1L
}
