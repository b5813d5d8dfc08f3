/*
 * Exception raised when the consent information update reports a failure.
 */
package consent

class ConsentUpdateException(message: String) : Exception(message)
