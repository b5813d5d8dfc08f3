package app.ui

// Endless iterator: wraps back to the first element after the last one.
class CyclicIterator<T>(private val wrappedList: List<T>) : Iterator<T?> {
    private var index = 0
    override fun hasNext(): Boolean {
        return wrappedList.isNotEmpty()
    }

    /**
     * Returns null for an empty list. With size 3 it yields indexes 0, 1, 2, 0.
     */
    override fun next(): T? {
        if (wrappedList.isEmpty()) return null
        // The reset happens here, so a list that shrank never indexes past its end.
        if (index >= wrappedList.size) index = 0
        return wrappedList[index++]
    }
}
