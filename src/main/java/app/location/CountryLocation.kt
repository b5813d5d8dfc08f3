/*
 * Holds a possibly null country code; EMPTY stands for an unknown location.
 */
package app.location

data class CountryLocation(val countryCode: String?) {

    companion object {

        @JvmField
        val EMPTY = CountryLocation(countryCode = null)
    }
}
