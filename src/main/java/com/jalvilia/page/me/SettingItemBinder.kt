/*
 * Binds one row of the settings menu list, choosing what to fill by the row's layout type: an
 * about row, a standard menu row or a tip row. Standard rows get a name, intro text, an optional
 * intro color, an icon, and a divider whose visibility depends on the next model in the adapter.
 * They also get a right-hand widget chosen first by menucode and then by menustyle. Click handling
 * goes to listeners that share one reference cell holding the row's model. The version row reads
 * the activity's checkVersionRes, so that field must be set before the row is bound for the
 * new-version state to appear.
 */
package com.jalvilia.page.me

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.callback.MultiClickListener
import app.user.profile.MenuClickListener
import app.user.profile.SubscribeToggleListener
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.GetMyPageMenuItemBean
import com.jalvilia.util.CacheUtils
import kotlin.jvm.internal.Ref

/**
 * Called once per bound view holder; the adapter is used to look ahead at neighbouring models, and
 * the activity supplies version state and is handed to click listeners.
 */
class SettingItemBinder(val adapter: BindingAdapter, val activity: SettingActivity) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<GetMyPageMenuItemBean>()
        // The same cell is passed to every click listener created for this row, so they all see
        // one model reference.
        val itemRef = Ref.ObjectRef<GetMyPageMenuItemBean>().apply { element = item }
        when (holder.itemViewType) {
            R.layout.item_setting_my_about_layout -> {
                holder.itemView.findViewById<TextView>(R.id.tv_about_this_app).text = item.menuname
            }

            R.layout.item_setting_my_supertextview_layout -> {

                // Hide the divider when the next item is a style "2" or "3" entry
                if (adapter.models!!.size > holder.modelPosition + 1) {
                    val getModel =
                        adapter.getModel<GetMyPageMenuItemBean>(holder.modelPosition + 1)
                    val menustyle = getModel.menustyle
                    if (menustyle == "2" || menustyle == "3") {
                        holder.itemView.findViewById<View>(R.id.view_home_line).visibility =
                            View.GONE
                    } else {
                        holder.itemView.findViewById<View>(R.id.view_home_line).visibility =
                            View.VISIBLE
                    }
                } else {
                    holder.itemView.findViewById<View>(R.id.view_home_line).visibility = View.GONE
                }
                holder.itemView.findViewById<TextView>(R.id.tv_mune_name).text = item.menuname
                holder.itemView.findViewById<TextView>(R.id.tv_mune_right).text = item.menuintro
                // fontstyle is a hex color without the leading '#': "FF0000" becomes "#FF0000". A
                // value Color.parseColor cannot read throws, and the catch leaves the layout's
                // default color.
                if (item.fontstyle.isNotEmpty()) {
                    try {
                        holder.itemView.findViewById<TextView>(R.id.tv_mune_right)
                            .setTextColor(
                                Color.parseColor(
                                    "#${item.fontstyle}"

                                )
                            )
                    } catch (_: Exception) {

                    }

                }
                // The same default drawable shows while loading and on failure; dontAnimate turns
                // off Glide's transition when the image arrives.
                Glide.with(holder.context)
                    .load(item.menuicon)
                    .dontAnimate()
                    .error(R.drawable.icon_default_menu)
                    .placeholder(R.drawable.icon_default_menu)
                    .into(holder.itemView.findViewById(R.id.iv_left_menu))

                if (adapter.models!!.isNotEmpty()) {
                    if (holder.modelPosition == adapter.models!!.size - 1)
                        holder.itemView.findViewById<View>(R.id.view_home_line).visibility =
                            View.GONE
                }

                // menucode decides the right-hand content: the cache row replaces menuintro with
                // the computed cache size, the version row shows version state, and every other
                // code shows an arrow or a toggle.
                when (item.menucode) {
                    "app_clearcache" -> {
                        holder.itemView.findViewById<TextView>(R.id.tv_mune_right).text =
                            CacheUtils.getTotalCacheSize(holder.context)
                    }

                    "app_appversion" -> {

                        // A null result means no update is known, so the row shows the installed
                        // versionName, or an empty string if the lookup fails or versionName is
                        // null. Any non-null result shows the new-version label and the red dot,
                        // whatever it contains.
                        if (activity.checkVersionRes == null) {
                            holder.itemView.findViewById<TextView>(R.id.tv_mune_right).text =
                                ""+
                            try {
                                holder.context.let { con ->
                                    con.packageManager.getPackageInfo(
                                        con.packageName,
                                        0
                                    ).versionName ?: ""
                                }
                            } catch (_: Exception) {
                                ""
                            }
                            holder.itemView.findViewById<ImageView>(R.id.iv_mune_dot).visibility =
                                View.GONE
                        } else {
                            holder.itemView.findViewById<TextView>(R.id.tv_mune_right)
                                .setText(R.string.new_version)
                            holder.itemView.findViewById<ImageView>(R.id.iv_mune_dot).visibility =
                                View.VISIBLE
                        }
                    }

                    else -> {
                        holder.itemView.findViewById<ImageView>(R.id.iv_mune_right)
                            .setImageResource(R.drawable.home_right_arrow)
                        holder.itemView.findViewById<ImageView>(R.id.iv_mune_dot).visibility =
                            View.GONE
                        // This overwrites the arrow set just above. Style "5" rows show a toggle:
                        // ic_open when subscribeState is 1, and ic_open_day for any other value.
                        holder.itemView.findViewById<ImageView>(R.id.iv_mune_right)
                            .apply {
                                if (item.menustyle == "5") {
                                    if (item.subscribeState == 1)
                                        setImageResource(R.drawable.ic_open)
                                    else
                                        setImageResource(R.drawable.ic_open_day)
                                } else {
                                    setImageResource(R.drawable.home_right_arrow)
                                }
                            }
                    }

                }
                // A tap on the whole row and a tap on the right icon go to separate listeners;
                // only the icon's listener also receives the adapter.
                holder.itemView.findViewById<View>(R.id.rl_mune)
                    .setOnClickListener(MultiClickListener(itemRef, holder, activity))

                holder.itemView.findViewById<View>(R.id.iv_mune_right)
                    .setOnClickListener(SubscribeToggleListener(itemRef, holder, adapter, activity))
            }

            // Tip rows default their icon to delete_remind. Taps on tv_open, which shows
            // menuintro, go to MenuClickListener with the holder, the shared model cell and 0.
            R.layout.item_setting_my_tip_layout -> {
                Glide.with(holder.context)
                    .load(item.menuicon)
                    .error(R.drawable.delete_remind)
                    .placeholder(R.drawable.delete_remind)
                    .into(holder.itemView.findViewById(R.id.iv_left_tip))
                holder.itemView.findViewById<TextView>(R.id.tv_item_tip).text = item.menuname
                holder.itemView.findViewById<TextView>(R.id.tv_open).text = item.menuintro

                holder.itemView.findViewById<TextView>(R.id.tv_open)
                    .setOnClickListener(MenuClickListener(holder, itemRef, 0))
            }
        }

    }
}
