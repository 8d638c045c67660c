package entities

/**
 * One installed app, as the PackageManager describes it.
 */
data class AppInfo(
    val packageName: String,
    val label: String,
    val versionName: String?,
    val versionCode: Int,
    val system: Boolean,
    val installer: String?,
    val firstInstallTime: Long,
    val lastUpdateTime: Long
)
