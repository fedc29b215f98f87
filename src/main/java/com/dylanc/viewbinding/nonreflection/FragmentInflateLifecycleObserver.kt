/*
 * Lifecycle observer that overrides only the destroy callback; other events keep
 * DefaultLifecycleObserver's empty defaults.
 */
package com.dylanc.viewbinding.nonreflection

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class FragmentInflateLifecycleObserver : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        throw NullPointerException()
    }

}
