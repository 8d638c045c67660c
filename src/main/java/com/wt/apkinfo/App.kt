/*
 * Declares the app's Application class, which adds nothing to Application.
 */
package com.wt.apkinfo

import android.app.Application

class App : Application()
