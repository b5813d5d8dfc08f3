/*
 * An image path under an optional base URL; getFullUrl prefixes the base, or nothing when it is
 * null.
 */
package app.model.drawsteps

data class DrawStepsPicture(val parentUrl: String?, val imagePath: String, val width: Int?, val height: Int?) {
    constructor(imagePath: String) : this(null, imagePath, null, null)
    fun getFullUrl(): String = "${parentUrl.orEmpty()}${imagePath}"
}
