/*
 * Registers lifecycle callbacks once the application is created, keeping AppManager's list in step
 * with the process. An activity goes on top when it is created or resumed and leaves when it is
 * destroyed; other events are ignored.
 */
package com.valdeto.lib.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps AppManager up to date with the activities of the process.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
                AppManager.getAppManager().addActivity(activity)

            // Re-adding on resume moves an activity the user returns to back on top.
            override fun onActivityResumed(activity: Activity) = AppManager.getAppManager().addActivity(activity)

            override fun onActivityDestroyed(activity: Activity) = AppManager.getAppManager().removeActivity(activity)

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}
