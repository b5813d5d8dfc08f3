package app.cache

import java.io.File

/**
 * Maps a key to its cache file: every byte of the key becomes a two-digit hex directory level.
 */
fun fileForKey(rootDir: File, key: String, createDirs: Boolean): File {
    // Key "ab" becomes rootDir/61/62/ch.c, one directory per UTF-8 byte.
    val hexParts = key.toByteArray().map(HexByteFormatter)
    val hexPath = hexParts.joinToString(File.separator)

    val internalDir = File(rootDir, hexPath)

    // Only writers create directories, so lookups leave the tree unchanged.
    if (createDirs) {
        if (!internalDir.exists()) {
            internalDir.mkdirs()
        }
    }

    return File(internalDir, "ch.c")
}
