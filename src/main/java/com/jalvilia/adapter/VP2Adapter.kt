/*
 * Feeds a fixed list of already-built fragments to a ViewPager2 hosted by either an activity or a
 * parent fragment. A page's position indexes the list directly. Each page's id is its fragment's
 * hashCode, and containsItem searches the list for that hash so the pager can tell which saved
 * fragments are still present.
 */
package com.jalvilia.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class VP2Adapter : FragmentStateAdapter {
    /**
     * Both constructors set this list, so it is initialized before any pager callback.
     */
    lateinit var fragments : List<Fragment>

    constructor(activity: FragmentActivity, fragments: List<Fragment>) : super(activity) {
        this.fragments = fragments
    }

    constructor(fragment: Fragment, fragments: List<Fragment>) : super(fragment) {
        this.fragments = fragments
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Ids follow fragment instances, not positions, so reordering the list keeps each fragment's
     * id.
     */
    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }

    /**
     * Linear scan comparing each fragment's hash with itemId. An empty list returns false.
     */
    override fun containsItem(itemId: Long):Boolean {
        if (fragments.isNotEmpty()) {
            for (fragment in fragments.iterator()) {
                if (fragment.hashCode().toLong() == itemId) {
                    return true
                }
            }
        }
        return false
    }
}
