/*
 * Exception carrying only a message; ConsentErrorHandler raises it to fail consent Singles.
 */
package app.gdpr

class ConsentException(error: String) : Exception(error)
