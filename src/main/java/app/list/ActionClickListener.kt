/*
 * Routes a click by kind. Kind 0 plays a reward ad for a locked list and unlocks it through
 * LockedActionLambda once rewarded. Any other kind treats the click as a menu button that is
 * either bought or opened. The item and target are cast to match the kind, so a mismatched kind
 * throws ClassCastException.
 */
package app.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.coins.MessageParser
import app.coins.SoundPlayer
import app.model.common.UnlockableItem
import app.scope.LockableRepository
import app.screens.AddFragmentOnEnd
import app.screens.PageFragment
import app.screens.MenuButtonFragment
import app.screens.WebFragment
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.template.guide.view.MyButton2
import model.config.MenuConfig

// --- Action Click Listeners ---
internal class ActionClickListener(
    private val fragment: Fragment,
    private val item: Any,
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        when (kind) {
            // Kind 0: Reward ad launcher for list items
            0 -> {
                val f = fragment as BaseListFragment<Any>
                f.rewardLauncher.showRewardAd(
                    f.activity,
                    LockedActionLambda(
                        item as LockableRepository,
                        target as UnlockableItem,
                        f
                    )
                )
            }
            // Other kinds: menu button click (cost/navigation)
            else -> {
                val f = fragment as MenuButtonFragment
                val b = item as MenuConfig.MenuItem.MenuButton
                val s = target as MyButton2

                val cost = b.cost
                // A button with a non-null, non-zero cost whose name is not yet in
                // purchasedProducts is charged instead of opened. Once it is bought, later clicks
                // fall through to navigation.
                if (cost != null && cost != 0 && !f.purchaseTracker.purchasedProducts.contains(b.name)) {
                    // The cost is negated before the check and the spend. For example, a cost of
                    // -50 calls canAfford(50) and spend(50).
                    if (f.buttonStore.canAfford(-cost)) {
                        f.buttonStore.spend(-cost)
                        s.costContainer.visibility = View.INVISIBLE
                        val tracker = f.purchaseTracker
                        // add returns false for a name already present, so the preferences are
                        // written only on a new purchase.
                        if (tracker.purchasedProducts.add(b.name)) {
                            tracker.preferences.edit().putStringSet("PRODUCTS", tracker.purchasedProducts).apply()
                        }
                    } else {
                        // When the user cannot afford it, the button swings and a not-enough-money
                        // sound plays, and nothing is charged.
                        YoYo.with(Techniques.Swing).duration(300).playOn(s)
                        SoundPlayer.playSound(SoundPlayer.notEnoughMoneySoundId)
                    }
                    // A purchase click never navigates, so the next click opens the page.
                    return
                }

                // The button's page text is parsed, and the parsed result is passed to the chosen
                // fragment as its "page" argument.
                val d = MessageParser(b.page).parsed
                // If any part has isLink == 0, PageFragment is used. Otherwise WebFragment is
                // used.
                val fr: Fragment = if (d.parts.any { p -> (p as MessageParser.MessagePart).isLink == 0 }) PageFragment() else WebFragment()
                val args = Bundle().apply { putSerializable("page", d) }
                fr.arguments = args

                // The container fades out over 150 ms, and the new fragment is handed to
                // AddFragmentOnEnd as the fade's listener.
                YoYo.with(Techniques.FadeOut)
                    .duration(150)
                    .withListener(AddFragmentOnEnd(f, fr))
                    .playOn(f.container)
            }
        }
    }
}
