/*
 * Serves as one Function class whose kind selects among nine behaviours, used in Rx chains through
 * named companion instances. Kind 0 turns a picture and palette pair into a Single that loads by
 * picture id and wraps the result with LoadFunction kind 0. Kinds 4, 5 and 6 make up
 * LoadFunction's GDPR path: the agreement check, false on error, then the country lookup. The
 * other kinds compare input with shared state or list category names.
 */
package coloring

import firebase.task.TaskCallable
import app.gdpr.GdprData
import app.launcher.LauncherData
import app.location.CountryLocation
import app.locator.ServiceLocator
import app.menu.MainMenuData
import app.response.ResponseMapper
import app.state.SharedState
import app.model.coloring.ColoringData
import app.model.coloring.ColoringPictureData
import app.model.coloring.PaletteData
import com.template.gdpr.models.domain.AgreementStatus
import app.model.drawsteps.DrawStepsData
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class StepFunction constructor(private val kind: Int) : Function<Any?, Any?> {

    override fun apply(input: Any?): Any {
        when (kind) {
            0 -> {
                val pair = input as Pair<ColoringPictureData, PaletteData>
                val pictureData: ColoringPictureData = pair.component1()
                val paletteData: PaletteData = pair.component2()
                // LoadFunction kind 0 casts this callable's result to Box, so the callable must
                // return one.
                return Single.fromCallable(TaskCallable(pictureData.id, 3))
                    .map(LoadFunction(pictureData, paletteData, 0) as Function<Any?, Any>)
            }
            // Returns true when the menu is unequal to SharedState.mainMenuData by equals.
            1 -> return (input as MainMenuData) != SharedState.mainMenuData
            2 -> {
                val coloringData = input as ColoringData
                // Names come out in the same order as the categories.
                return coloringData.categories.map { it.name.toString() }
            }
            3 -> {
                val stepsEntity = input as DrawStepsData
                return stepsEntity.categories.map { it.name.toString() }
            }
            4 -> {
                val state: GdprData = input as GdprData
                // The result is false only when consent is not PERSONALIZED and isEeeaOrUnknown
                // holds. For example, PERSONALIZED gives true, and non-personalized consent
                // outside that region also gives true.
                return !(state.consentStatus != AgreementStatus.PERSONALIZED && state.isEeeaOrUnknown)
            }
            5 -> return false
            6 -> {
                val state: Boolean = input as Boolean
                // The lookup times out after 3 seconds, and any error or timeout becomes
                // CountryLocation.EMPTY via ON_ERROR_DEFAULT. ResponseMapper then receives the
                // agreement flag along with the location.
                return Single.fromCallable(analytics.TaskCallable.countryCodeTask)
                    .subscribeOn(Schedulers.io())
                    .timeout(3L, TimeUnit.SECONDS)
                    .onErrorReturn(ON_ERROR_DEFAULT as Function<Throwable, Any?>)
                    .map(ResponseMapper(state, 4) as Function<Any?, Any>)
            }
            7 -> return CountryLocation.Companion.EMPTY
            else -> return (input as LauncherData) != ServiceLocator.launcherData
        }
    }

    /**
     * Each instance holds only kind, so one shared instance per behaviour serves every chain.
     */
    companion object {
        val AGREEMENT_CHECK: StepFunction = StepFunction(4)
        val DRAW_STEPS_CATEGORY_NAMES: StepFunction = StepFunction(3)
        /**
         * Kind 8 has no case of its own, so it falls to the else branch.
         */
        val LAUNCHER_DATA_CHANGED: StepFunction = StepFunction(8)
        val MAIN_MENU_CHANGED: StepFunction = StepFunction(1)
        val ON_ERROR_DEFAULT: StepFunction = StepFunction(7)
        val ON_ERROR_FALSE: StepFunction = StepFunction(5)
        val COLORING_CATEGORY_NAMES: StepFunction = StepFunction(2)
        val COUNTRY_LOOKUP: StepFunction = StepFunction(6)
        val PICTURE_SOURCE: StepFunction = StepFunction(0)
    }
}
