/*
 * Checks the consent form across app starts. The first launch reaches the menu, the second shows
 * the form, and accepting it stores a personalised status in the consent cache. A third launch
 * must show no new dialog. From the lessons page, the toolbar item with id 1 reopens the form, and
 * its negative button changes the stored status to non-personalised.
 */
package start

import android.app.AlertDialog
import android.content.DialogInterface
import app.lessons.LessonsFragment
import app.locator.ServiceLocator
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.template.gdpr.models.domain.AgreementStatus
import com.template.howtodraw2.ui.main.MainActivity
import menu.ui.MainMenuFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ConsentTest : ServedAppTest() {
    @Test
    fun consentFormOpensFromTheSecondStartAndFromTheToolbarAndTheChoiceIsStored() {
        // the sample launcher asks from the second start on (gdpr_dialog_first_show 2)
        launchToMainMenu().pause().stop().destroy()
        // The activity is built directly here because the form shown on this second start has to
        // be answered before the menu appears.
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)?.isShowing == true }
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { first.get().currentScreen() is MainMenuFragment }
        val stored = ServiceLocator.gdprInteractor.gdprRepository.gdprDataCache.data
        assertEquals(AgreementStatus.PERSONALIZED, stored?.consentStatus)
        first.pause().stop().destroy()

        // the stored choice is read back on the next start, without the form
        val formsBefore = ShadowAlertDialog.getShownDialogs().size
        val controller = launchToMainMenu()
        assertEquals(formsBefore, ShadowAlertDialog.getShownDialogs().size)

        // the toolbar's consent item opens the form again and stores the new choice
        controller.get().openFeature<LessonsFragment>(2)
        val toolbar = controller.get().pagerToolbar()
        // The last dialog shown is kept so that the wait below ends only on a new dialog, not on
        // the form answered earlier.
        val before = ShadowAlertDialog.getLatestAlertDialog()
        toolbar.menu.performIdentifierAction(1, 0)
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() !== before && (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).isShowing }
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil { ServiceLocator.gdprInteractor.gdprRepository.gdprDataCache.data?.consentStatus == AgreementStatus.NON_PERSONALIZED }
        controller.pause().stop().destroy()
    }
}
