/*
 * Exposes app files through the support library FileProvider without changing its behaviour.
 */
package com.wt.apkinfo.providers

import androidx.core.content.FileProvider

class AppFileProvider : FileProvider()
