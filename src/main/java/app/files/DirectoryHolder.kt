/*
 * Wraps a folder path string in a java.io.File exposed as directory.
 */
package app.files

import java.io.File

class DirectoryHolder(folderPath: String) {

    val directory = File(folderPath)
}
