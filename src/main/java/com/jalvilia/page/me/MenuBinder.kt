/*
 * Binds one menu row on the Me page. It shows a red dot when isnewmenu is "1", loads the icon with
 * Glide, and sets the name. The when on menucode then replaces that dot for most rows. For
 * "records" it uses fragment.userInfo, the OPENWALLET flag that MenuClickHandler saves in MMKV,
 * and a saved balance read through SPUtils.
 */
package com.jalvilia.page.me

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.GetMyPageMenuItemBean
import com.belsavan.ad.utils.SPUtils
import com.tencent.mmkv.MMKV

/**
 * MeFragment 菜单绑定器
 * 绑定菜单图标、名称与小红点
 */
class MenuBinder(private val fragment: MeFragment) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // If the holder has no model, the method returns before any view is touched. The row then
        // keeps whatever it showed before.
        val item = holder.getModel<GetMyPageMenuItemBean?>() ?: return

        // 小红点
        val redPoint = holder.findView<android.widget.ImageView>(R.id.iv_mune_red_point)
        // This is only a first value. The when below replaces it in every branch except
        // "app_my_book_review" with no userInfo, and "records" when the wallet was opened and
        // balancegold is null.
        redPoint?.isVisible = (item.isnewmenu == "1")

        // 加载图标
        Glide.with(holder.context)
            .load(item.menuicon)
            .dontAnimate()
            .error(R.drawable.icon_default_menu_big)
            .placeholder(R.drawable.icon_default_menu_big)
            .into(holder.findView<android.widget.ImageView>(R.id.iv_mune)!!)

        // 设置名称
        holder.findView<TextView>(R.id.tv_mune)?.text = item.menuname

        // 特殊处理：可用积分和我的书评的小红点逻辑
        when (item.menucode) {
            "records" -> {
                // Two rules run in order for "records". First, an unopened wallet turns the dot
                // on. Then the balance check, when it runs, decides the final result.
                fragment.userInfo?.let { userInfo ->
                    // 检查钱包是否已打开
                    var isOpened = false
                    // If MMKV throws, isOpened stays false, so the dot is shown.
                    try {
                        val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
                        isOpened = mmkv.decodeBool("OPENWALLET", false)
                    } catch (_: Exception) {}
                    if (!isOpened) {
                        holder.findView<android.widget.ImageView>(R.id.iv_mune_red_point)?.isVisible = true
                    }

                    // 检查金币是否有变化
                    userInfo.balancegold?.let { balance ->
                        holder.findView<android.widget.ImageView>(R.id.iv_mune_red_point)?.let { redPointView ->
                            val showRedPoint = balance.toLong() != SPUtils.getLong("WALLETCOUNT2", 0L) &&
                                    SPUtils.getLong("WALLETCOUNT2", 0L) != 0L
                            // Example: a saved value of 0 hides the dot. A saved 120 with a
                            // balance of 150 shows it, and a balance of 120 hides it. This result
                            // replaces the unopened-wallet dot set above.
                            redPointView.isVisible = showRedPoint
                        }
                    }
                } ?: run {
                    // Without user info, the records dot is always hidden.
                    holder.findView<android.widget.ImageView>(R.id.iv_mune_red_point)?.isVisible = false
                }
            }
            "app_my_book_review" -> {
                // With no userInfo, the isnewmenu value from above stays in place.
                fragment.userInfo?.let { userInfo ->
                    holder.findView<android.widget.ImageView>(R.id.iv_mune_red_point)?.isVisible =
                        (userInfo.showRed == 1)
                }
            }
            else -> {
                // Every other menucode hides the dot, so isnewmenu has no effect on these rows.
                holder.findView<android.widget.ImageView>(R.id.iv_mune_red_point)?.isVisible = false
            }
        }
    }
}
