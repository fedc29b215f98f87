/*
 * Listens to the side drawer. Opening it re-applies the sort order through refreshSortOrder(true)
 * before the base handler runs. Slide, close and state changes only defer to
 * DrawerLayout.SimpleDrawerListener.
 */
package com.jalvilia.page.read

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/**
 * DrawerLayout 侧边栏状态变化监听器。
 * 侧边栏打开时刷新排序状态。
 */
class DrawerStateListener(
    val readActivity: ReadActivity
) : DrawerLayout.SimpleDrawerListener() {
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        super.onDrawerSlide(drawerView, slideOffset)
    }

    override fun onDrawerOpened(drawerView: View) {
        val chapterId = ReadActivity.currentChapterIndex2
        // This runs on every open, so the sort order is refreshed each time the drawer is shown.
        readActivity.refreshSortOrder(true)

        super.onDrawerOpened(drawerView)
    }

    override fun onDrawerClosed(drawerView: View) {
        super.onDrawerClosed(drawerView)
    }

    override fun onDrawerStateChanged(newState: Int) {
        super.onDrawerStateChanged(newState)
    }
}
