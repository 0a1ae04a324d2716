/*
 * Tracks the most recently resumed activity through application lifecycle callbacks. init must be
 * called with the Application before anything is recorded. The activity is held only through a
 * WeakReference, and getTopActivity returns null once that activity is collected, finishing or
 * destroyed.
 */
package com.sysatia.kuring.gminit

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.lang.ref.WeakReference

/**
 * Activity 栈管理类
 *
 */
object ActivityStackManager : Application.ActivityLifecycleCallbacks {

    private var topActivityRef: WeakReference<Activity>? = null

    fun getTopActivity(): Activity? {
        val activity = topActivityRef?.get()
        return if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            activity
        } else {
            null
        }
    }

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // Only resume updates the reference. After a pause it still points at the same activity
        // until another one resumes.
        topActivityRef = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
