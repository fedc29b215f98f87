/*
 * Handles taps on home task cards: it decides from jumpMode whether login is needed, builds the
 * target Intent with BannerJumper, starts it from the fragment, and records a Home_task click.
 */
package com.jalvilia.page.draraTor.recommend

import android.content.Intent
import androidx.fragment.app.Fragment
import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.TaskModule
import com.jalvilia.util.BannerJumper
import com.jalvilia.util.Analytics
import com.jalvilia.util.LoginUtils
import com.safedk.android.utils.Logger

/**
 * 任务卡片点击处理：按 jumpMode 解析跳转 Intent，启动目标 Activity 并上报点击。
 */
class TaskClickHandler(private val fragment: RecommendFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val taskModule = holder.getModel<Any>() as TaskModule
        // Modes "1", "2" and "40" go ahead without login; for any other mode the tap is dropped
        // unless the user is logged in.
        if ("1" == taskModule.jumpMode
            || "2" == taskModule.jumpMode
            || "40" == taskModule.jumpMode
            || LoginUtils.isLoggedIn(holder.context)
        ) {
            // Any exception from building, starting or tracking is swallowed, and tracking runs
            // only if starting did not throw. A null Intent starts nothing but is still tracked.
            try {
                startActivitySafely(
                    fragment,
                    BannerJumper.buildIntent(
                        holder.context,
                        taskModule.jumpMode,
                        taskModule.downloadUrl,
                        taskModule.extra
                    )
                )
                Analytics.trackClick(taskModule.jumpMode, taskModule.taskId ?: "", "Home_task")
            } catch (e: Exception) {
                // 跳转失败时忽略
            }
        }
    }

    companion object {
        @JvmStatic
        fun startActivitySafely(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}
