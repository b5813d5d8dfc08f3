package app.lanvitec

import serverresponse.ServerResponse

/**
 * Binds ServerResponse to LanviTecPlacesResponse as a concrete, non-generic type.
 */
class LanviTecPlacesResult : ServerResponse<LanviTecPlacesResponse>()
