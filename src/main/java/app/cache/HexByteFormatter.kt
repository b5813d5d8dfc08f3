/*
 * Formats a byte as two lowercase hex digits. For example, 10 becomes "0a".
 */
package app.cache

object HexByteFormatter : (Byte) -> String {
    override fun invoke(b: Byte): String = "%02x".format(b)
}
