/*
 * Runnable that does deferred work chosen by type: 0 treats target as a PageRefreshLayout and
 * starts a load-more, and any other value passes target to SplashActivity.handleLaunch.
 */
package app.ui.callback

import com.drake.brv.PageRefreshLayout
import com.jalvilia.page.splash.SplashActivity
import com.scwang.smart.refresh.layout.constant.RefreshState

        class DelayedRunnable(@JvmField val target: Any?, @JvmField val type: Int) : Runnable {

            override fun run() {
                when (type) {
                    0 -> {
                        val layout = target as PageRefreshLayout
                        // 加载更多的补充处理方法
                        if (layout.state == RefreshState.None) {
                            // Only an idle layout is switched to Loading, so a refresh or load
                            // already running is not started a second time.
                            layout.notifyStateChanged(RefreshState.Loading)
                            layout.onLoadMore(layout)
                        }
                    }
                    else -> SplashActivity.handleLaunch(target as SplashActivity)
                }
            }

        }
