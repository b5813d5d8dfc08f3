/*
 * Callback that deliberately does nothing when invoked.
 */
package reward

object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
