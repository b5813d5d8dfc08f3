/*
 * Server response type whose body CrossPromoConverter turns into CrossPromoData.
 */
package app.crosspromo

import serverresponse.ServerResponse

class CrossPromoPlacesResult : ServerResponse<CrossPromoPlacesResponse>()
