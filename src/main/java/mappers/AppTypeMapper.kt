/*
 * Turns a stored app type filter name into the int that the search compares.
 */
package mappers

object AppTypeMapper {
    const val ALL = 0
    const val USER = 1
    const val SYSTEM = 2

    // Unknown names fall back to ALL.
    fun fromName(name: String): Int = when (name) {
        "USER" -> USER
        "SYSTEM" -> SYSTEM
        else -> ALL
    }
}
