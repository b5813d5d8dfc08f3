/*
 * Declares holding GDPR data, readable as nullable and replaced via updateData.
 */
package app.data

import app.gdpr.GdprData

interface DataHolder {

    fun updateData(data: GdprData)

    val data: GdprData?
}
