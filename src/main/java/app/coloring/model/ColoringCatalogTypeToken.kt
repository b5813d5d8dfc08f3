/*
 * Concrete subclass that fixes ServerResponse's type argument as ColoringCatalog.
 */
package app.coloring.model

import serverresponse.ServerResponse

class ColoringCatalogTypeToken : ServerResponse<ColoringCatalog>()
