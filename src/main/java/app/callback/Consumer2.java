/*
 * Callback with one method, which receives a single value of type T.
 */
package app.callback;

public interface Consumer2<T> {

    void execute(T obj);
}
