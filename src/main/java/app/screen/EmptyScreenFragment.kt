/*
 * A screen fragment that adds nothing to BaseScreenFragment.
 */
package app.screen

class EmptyScreenFragment : BaseScreenFragment()
