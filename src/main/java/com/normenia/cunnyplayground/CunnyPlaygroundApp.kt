/*
 * Turns on Material dynamic colors for every activity at process start, where the device supports
 * them.
 */
package com.normenia.cunnyplayground

import android.app.Application
import com.google.android.material.color.DynamicColors

class CunnyPlaygroundApp : Application() {
    override fun onCreate() {
        super.onCreate()
        DynamicColors.applyToActivitiesIfAvailable(this)
    }
}
