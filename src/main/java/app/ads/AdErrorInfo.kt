/*
 * Exception with a writable message; it starts empty until AdErrorFormatter fills it.
 */
package app.ads

class AdErrorInfo : Exception() {
    override var message: String = ""
}
