package app.mapping

import app.lanvitec.LanviTecPlacesResult
import app.bratazo.LanviTecData
import app.bratazo.LanviTecMenuItem as OutLanviTecMenuItem
import app.bratazo.LanviTecPlaces
import app.response.ResponseConverter

class LanviTecConverter : ResponseConverter<LanviTecPlacesResult, LanviTecData> {

    override fun convert(response: LanviTecPlacesResult): LanviTecData {
        // Throws IllegalArgumentException when the body is missing instead of returning empty
        // data.
        val lanviTecData = requireNotNull(response.body)
        // A null item list also throws; an empty list yields empty places.
        val menuItems = requireNotNull(lanviTecData.menuItems).map {
            // A missing position becomes 0.
            OutLanviTecMenuItem(
                title = it.title,
                clickUrl = it.clickUrl,
                imageUrl = it.imageUrl,
                position = it.position ?: 0
            )
        }
        val result = LanviTecData(LanviTecPlaces(menuItems))
        return result
    }
}
