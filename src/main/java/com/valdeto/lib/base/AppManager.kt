package com.valdeto.lib.base

import android.app.Activity

/**
 * Tracks the live activities, fed by BaseApplication's lifecycle callbacks. The last one created or
 * resumed is on top.
 */
class AppManager private constructor() {
    private val activities = ArrayList<Activity>()

    /** The activity on top, or null when none is alive. */
    val curActivity: Activity?
        get() = activities.lastOrNull()

    /** Adds the activity, or moves it to the top if it is already tracked. */
    fun addActivity(activity: Activity) {
        activities.remove(activity)
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    companion object {
        private val instance = AppManager()

        @JvmStatic
        fun getAppManager(): AppManager = instance
    }
}
