package app.bridge

import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.crash.CrashShield
import hierarchy.ViewTree
import java.util.Locale

/**
 * Gathers lowercase text tokens from a view and its neighbours. Each entry point returns null or
 * false while CrashShield blocks this class, and reports any Throwable.
 */
object ViewTextCollector {
    @JvmStatic
    fun collectViewTokens(view: View): List<String>? {
        if (CrashShield.isShielded(ViewTextCollector::class.java)) {
            return null
        }
        try {
            val localArrayList = ArrayList<String>()
            // Token order is view text, tag, content description, then the id's entry name.
            localArrayList.add(ViewTree.textOf(view))

            val tag = view.tag
            if (tag != null) {
                localArrayList.add(tag.toString())
            }

            val contentDesc = view.contentDescription
            if (contentDesc != null) {
                localArrayList.add(contentDesc.toString())
            }
            try {
                val viewId = view.id
                if (viewId != View.NO_ID) {
                    val resourceName = view.resources.getResourceName(viewId)
                    // "pkg:id/btn_ok" splits into two parts and "btn_ok" is kept. Names with any
                    // other part count are skipped.
                    val parts = resourceName.split("/".toRegex()).toTypedArray()
                    if (parts.size == 2) {
                        localArrayList.add(parts[1])
                    }
                }
            } catch (e: Resources.NotFoundException) {
                // Ignore
            }

            val filtered = ArrayList<String>()
            for (s in localArrayList) {
                // Empty tokens and those over 100 characters are dropped. The rest are lowercased
                // in the default locale.
                if (s.isNotEmpty() && s.length <= 100) {
                    filtered.add(s.lowercase(Locale.getDefault()))
                }
            }
            return filtered
        } catch (t: Throwable) {
            CrashShield.reportCrash(t, ViewTextCollector::class.java)
            return null
        }
    }

    @JvmStatic
    fun containsAnyKey(indicators: List<String>, keys: List<String>): Boolean {
        if (CrashShield.isShielded(ViewTextCollector::class.java)) {
            return false
        }
        try {
            for (s in indicators) {
                // While this object is shielded, the indicator counts as no match. An error during
                // matching is reported and also counts as no match.
                val shielded = CrashShield.isShielded(this)
                var found = false
                if (!shielded) {
                    try {
                        for (k in keys) {
                            // Substring match, e.g. indicator "checkout_btn" matches key
                            // "checkout".
                            if (s.contains(k)) {
                                found = true
                                break
                            }
                        }
                    } catch (t: Throwable) {
                        CrashShield.reportCrash(t, this)
                    }
                }
                if (found) {
                    return true
                }
            }
            return false
        } catch (t2: Throwable) {
            CrashShield.reportCrash(t2, ViewTextCollector::class.java)
            return false
        }
    }

    @JvmStatic
    fun collectSiblingTexts(view: View): List<String>? {
        if (CrashShield.isShielded(ViewTextCollector::class.java)) {
            return null
        }
        try {
            val localArrayList = ArrayList<String>()
            val paramViewGroup = ViewTree.parentOf(view)
            if (paramViewGroup != null) {
                for (localView in ViewTree.childrenOf(paramViewGroup)) {
                    // The identity check excludes only the view itself. With no parent the list is
                    // empty.
                    if (view !== localView) {
                        // A null result from a sibling throws here, so the whole call returns
                        // null.
                        localArrayList.addAll(collectTexts(localView)!!)
                    }
                }
            }
            return localArrayList
        } catch (t: Throwable) {
            CrashShield.reportCrash(t, ViewTextCollector::class.java)
            return null
        }
    }

    fun collectTexts(paramView: View): List<String>? {
        if (CrashShield.isShielded(this)) {
            return null
        }
        try {
            val localArrayList = ArrayList<String>()
            // Must come before the TextView check because EditText is a TextView. Typed input is
            // never collected.
            if (paramView is EditText) {
                return localArrayList
            }
            if (paramView is TextView) {
                val str = paramView.text.toString()
                // The limit here is under 100 characters, one shorter than collectViewTokens
                // allows.
                if (str.isNotEmpty() && str.length < 100) {
                    localArrayList.add(str.lowercase(Locale.getDefault()))
                }
                return localArrayList
            }
            // Non-text views are walked recursively down to their TextView leaves.
            for (localView in ViewTree.childrenOf(paramView)) {
                localArrayList.addAll(collectTexts(localView)!!)
            }
            return localArrayList
        } catch (t: Throwable) {
            CrashShield.reportCrash(t, this)
            return null
        }
    }
}
