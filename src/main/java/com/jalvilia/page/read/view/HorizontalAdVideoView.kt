/*
 * Shows a prompt with an info line, a watch button and two cover images. A tap on the button goes
 * to HorizontalAdClickListener, which is given this view. setData sets the info text and then
 * picks the day or night look: backgrounds, text colors, and which of the two covers is visible.
 * The day/night flag comes from the same ReadThemeStyles cache and MMKV fallback that CommentView
 * uses.
 */
package com.jalvilia.page.read.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.page.callback.HorizontalAdClickListener
import com.jalvilia.lite.R
import com.tencent.mmkv.MMKV
import app.reader.ui.ReadThemeStyles

class HorizontalAdVideoView(context: Context, attrs: AttributeSet?)  : RelativeLayout(context, attrs) {

    lateinit var watchButton: TextView
    lateinit var infoView: TextView
    lateinit var coverView: ImageView
    lateinit var adLayout: RelativeLayout
    lateinit var secondCoverView: ImageView

    init {
        val view =  LayoutInflater.from(context).inflate(R.layout.view_ad_video2, this)
        infoView = view.findViewById(R.id.tv_info1)
        secondCoverView = view.findViewById(R.id.iv_cover2)
        coverView = view.findViewById(R.id.iv_cover)
        adLayout = view.findViewById(R.id.rl_ad)
        watchButton = view.findViewById(R.id.tv_watch_ad_video)
        // The listener receives the whole view rather than the button, so it can reach any of the
        // fields above.
        watchButton.setOnClickListener(HorizontalAdClickListener(this))
    }

    /**
     * Unlike CommentView, styling is reapplied on every call, so an updated ReadThemeStyles.dayStyleCache value
     * takes effect on the next setData. Any exception is caught and printed, which can leave the
     * view partly styled.
     */
    fun setData(info: String?) {
        try {
            // The text is set before the style is chosen, so it stays even if styling later
            // throws.
            infoView.text = info

            // The day style is read from MMKV once and then cached
            val cachedDayStyle = ReadThemeStyles.dayStyleCache
            val isDayStyle: Boolean
            if (cachedDayStyle != null) {
                isDayStyle = cachedDayStyle
            } else {
                var dayStyle = true
                try {
                    val mmkv: MMKV = MMKV.mmkvWithID("SharedPreferences_ruit")
                    dayStyle = mmkv.decodeBool("day_style", true)
                } catch (e: Exception) {
                }
                // If the MMKV read threw, the default true is cached, which gives the day look.
                ReadThemeStyles.dayStyleCache = dayStyle
                isDayStyle = dayStyle
            }

            // Day shows coverView and hides secondCoverView, and night does the reverse. After a
            // complete call, exactly one cover is visible.
            if(isDayStyle){
                adLayout.setBackgroundResource(R.drawable.bg_view_ad_video_big)
                coverView.visibility = View.VISIBLE
                secondCoverView.visibility = View.GONE
                watchButton.setBackgroundResource(R.drawable.bg_watch_video_big)
                watchButton.setTextColor(Color.parseColor("#633F00"))
                infoView.setTextColor(Color.parseColor("#7E4309"))
            }else{
                adLayout.setBackgroundResource(R.drawable.bg_view_ad_video_night)
                coverView.visibility = View.GONE
                secondCoverView.visibility = View.VISIBLE
                watchButton.setBackgroundResource(R.drawable.bg_watch_video_big_night)
                watchButton.setTextColor(Color.parseColor("#A3A3A3"))
                infoView.setTextColor(Color.parseColor("#D5B581"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
