/*
 * Returning true tells HostActivity the back press was consumed.
 */
package app.screen

interface OnBackPressedListener {

    fun onBackPressed(): Boolean
}
