/*
 * Turns a stored installer filter name into the int that the search compares, and names the Play
 * Store's package.
 */
package installers

object InstallerMapper {
    const val ALL = 0
    const val PLAY_STORE = 1
    const val OTHER = 2
    const val PLAY_STORE_PACKAGE = "com.android.vending"

    // Unknown names fall back to ALL.
    fun fromName(name: String): Int = when (name) {
        "PLAY_STORE" -> PLAY_STORE
        "OTHER" -> OTHER
        else -> ALL
    }
}
