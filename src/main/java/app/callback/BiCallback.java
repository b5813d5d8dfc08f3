/*
 * Declares a generic interface with two type parameters and no methods.
 */
package app.callback;

public interface BiCallback<T, U> {
}
