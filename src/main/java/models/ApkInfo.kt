package models

/**
 * One APK file of a package: its base APK or a split.
 */
data class ApkInfo(val apkPath: String?)
