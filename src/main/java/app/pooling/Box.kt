package app.pooling

/**
 * Carries a value that may be null through an RxJava 2 stream, which cannot emit null.
 */
class Box<T>(val value: T)
