/*
 * Concrete subclass that fixes ServerResponse's type argument to CategoriesResponse, so reflection
 * can still read it.
 */
package app.drawsteps.model

import serverresponse.ServerResponse

class CategoriesResponseTypeToken : ServerResponse<CategoriesResponse>()
