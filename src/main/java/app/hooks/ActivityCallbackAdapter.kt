/*
 * Gives every ActivityListener lifecycle callback an empty body, so subclasses override only the
 * events they need and all other events do nothing.
 */
package app.hooks

import com.example.mvvm.base.BaseActivity

/**
 * Default no-op implementation of [ActivityListener] for easier subclassing.
 */
abstract class ActivityCallbackAdapter : ActivityListener {
    override fun onCreate(activity: BaseActivity<*>) {}
    override fun onStart(activity: BaseActivity<*>) {}
    override fun onResume(activity: BaseActivity<*>) {}
    override fun onDestroy(activity: BaseActivity<*>) {}
    override fun onPause(activity: BaseActivity<*>) {}
}
