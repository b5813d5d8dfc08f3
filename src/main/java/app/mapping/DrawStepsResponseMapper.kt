/*
 * Converts the server's categories response into DrawStepsData, walking categories, their
 * tutorials and each tutorial's image paths in response order. At each level it parses the unlock
 * string into UnlockCondition and wraps the locale map in LocalizedText. Missing lists throw,
 * while missing ids get fallbacks built from positions.
 */
package app.mapping

import app.model.common.LocalizedText
import app.response.ResponseConverter
import com.template.core.model.entity.UnlockCondition
import app.model.drawsteps.DrawStepsCategory
import app.model.drawsteps.DrawStepsData
import app.model.drawsteps.DrawStepsPicture
import app.model.drawsteps.DrawStepsTutorial
import app.drawsteps.model.CategoriesResponseTypeToken
import serverresponse.ServerResponse

class DrawStepsResponseMapper : ResponseConverter<ServerResponse<*>, DrawStepsData> {

    override fun convert(serverResponse: ServerResponse<*>): DrawStepsData {
        // The unchecked cast throws ClassCastException for any other ServerResponse subtype.
        val response = serverResponse as CategoriesResponseTypeToken
        // requireNotNull throws IllegalArgumentException when the body or its category list is
        // null; an empty list yields DrawStepsData with no categories.
        val categories = requireNotNull(requireNotNull(response.body).categories)

        val categoriesList = ArrayList<DrawStepsCategory>()

        for ((index, responseCategory) in categories.withIndex()) {
            val responseTutorials = requireNotNull(responseCategory.tutorials)

            val pictureTutsList = ArrayList<DrawStepsTutorial>()

            for ((index2, responseTutorial) in responseTutorials.withIndex()) {

                val responseImages = requireNotNull(responseTutorial.imagesPathList)

                val responseImagesList = ArrayList<DrawStepsPicture>()
                for (s in responseImages) {
                    // Every picture copies its tutorial's parentUrl, width and height, so
                    // getFullUrl joins that parentUrl with the path.
                    responseImagesList.add(DrawStepsPicture(responseTutorial.parentUrl, s, responseTutorial.width, responseTutorial.height))
                }
                // Positions make fallback ids unique within the response: the third tutorial of
                // the first category becomes ID_IS_MISSING/0/2.
                val tutId = responseTutorial.id ?: "ID_IS_MISSING/$index/$index2"
                val unlockCondition = responseTutorial.unlockCondition

                // Matching is exact and case-sensitive: null, "reward" or any other string becomes
                // NONE.
                val tutorialUnlockCondition = when(unlockCondition) {
                    "NEVER" -> UnlockCondition.NEVER
                    "REWARD" -> UnlockCondition.REWARD
                    else -> UnlockCondition.NONE
                }
                pictureTutsList.add(DrawStepsTutorial(tutId, tutorialUnlockCondition, LocalizedText(responseTutorial.localeStringMap), responseImagesList))
            }
            val thumbnailPath = responseCategory.thumbnail

            // A response thumbnail has no parentUrl or size, so its full URL is the bare path.
            val thumbnail = if (thumbnailPath != null) DrawStepsPicture(thumbnailPath) else null
            // Evaluated only when no thumbnail exists. It throws if a category has no tutorials or
            // its first tutorial has no images.
            val firstThumbnail by lazy { pictureTutsList.first().pictures.last() }
            // Same fallback as for tutorials, with only the category position, e.g.
            // ID_IS_MISSING/4.
            val categoryId = responseCategory.id ?: ("ID_IS_MISSING/$index")
            val categoryUnlockName = responseCategory.unlockCondition
            val categoryUnlockCondition = when(categoryUnlockName) {
                "NEVER" -> UnlockCondition.NEVER
                "REWARD" -> UnlockCondition.REWARD
                else -> UnlockCondition.NONE
            }
            val category = DrawStepsCategory(categoryId, categoryUnlockCondition, LocalizedText(responseCategory.localeStringMap), thumbnail ?: firstThumbnail, pictureTutsList)
            categoriesList.add(category)
        }
        return DrawStepsData(categoriesList)
    }
}
