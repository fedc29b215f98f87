/*
 * Binds purchasable point packages into a quick adapter list: each row gets a title from the
 * package length, a price or points line, a struck-through original price, get and subscribe
 * buttons, and day or night colors. For subscribable packages the price comes from the billing
 * library's product details when BillingHelper has them, otherwise from the package's own amount,
 * and any free-trial note in that line is recolored with a span. The day or night choice is read
 * from MMKV once and then cached in ReadThemeStyles.dayStyleCache, which every later bind reuses.
 */
package com.jalvilia.widget.dialog.reward

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.android.billingclient.api.ProductDetails
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilia.lite.R
import com.jalvilia.net.response.BuyPointResponse
import com.tencent.mmkv.MMKV

import app.billing3.BillingHelper
import app.purchase.ui.BuyPointClickListener
import buypoint.BuyPointGetClickListener
import purchase.getFormattedPrice
import app.reader.ui.ReadThemeStyles

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * The incoming list is cast to MutableList<Any>? to fit the adapter's Any item type, so convert
 * casts each item back to BuyPoint.
 */
open class BuyPointAdapter(context: Context, list: List<BuyPointResponse.BuyPoint>?, sourceId: Long) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_buy_point_view, list as MutableList<Any>?) {
    var mContext: Context
    var sourceId: Long
    override fun convert(holder: BaseViewHolder, o: Any) {
        val catalodsEntity = o as BuyPointResponse.BuyPoint
        // A timeUnit of "day" uses the days string; any other unit is treated as months, with a
        // separate string when days is 1.
        if ("day" == catalodsEntity.timeUnit) {
            holder.setText(
                R.id.tv_title,
                mContext.getString(R.string.free_days, catalodsEntity.days.toString() + "")
            )
        } else {
            if (catalodsEntity.days == 1) {
                holder.setText(
                    R.id.tv_title,
                    mContext.getString(R.string.free_months2, catalodsEntity.days.toString() + "")
                )
            } else {
                holder.setText(
                    R.id.tv_title,
                    mContext.getString(R.string.free_months, catalodsEntity.days.toString() + "")
                )
            }
        }
        // Only packages with allowSubscribe 1 show the money price and the subscribe button; the
        // others show a points cost and hide the button.
        if (catalodsEntity.allowSubscribe == 1) {
            var additionalDaysDescription = ""
            if (catalodsEntity.additionalDays != 0) {
                additionalDaysDescription = "(" + mContext
                    .getString(R.string.free_trial, catalodsEntity.additionalDays.toString() + "") + ")"
            }
            val productDetails: ProductDetails? =
                BillingHelper.getInstance().getProductDetails(
                    catalodsEntity.paymentPlatformProductCode
                )
            var formattedPrice = ""
            // With no product details, or an empty formatted price, the text below falls back to
            // paymentPlatformAmount.
            if (productDetails != null) {
                formattedPrice = getFormattedPrice(productDetails)
            }
            val content2 = mContext.getString(R.string.spend) + " " + (if (TextUtils.isEmpty(
                    formattedPrice
                )
            ) catalodsEntity.paymentPlatformAmount else formattedPrice) + additionalDaysDescription + "/" + catalodsEntity.goldCustom + mContext.getString(
                R.string.points
            )
            // The marker is built the same way as the trial note above, so it is found only when
            // additionalDays is not 0; with 0 the note is absent and no span is set.
            val numberMark =
                "(" + mContext.getString(R.string.free_trial, catalodsEntity.additionalDays.toString() + "") + ")"
            val mSpanBuilder = SpannableString(content2)
            // Pattern.quote makes the parentheses and any other characters in the localized text
            // match literally.
            val mColorPattern = Pattern.compile(Pattern.quote(numberMark))
            val matcher: Matcher = mColorPattern.matcher(content2)
            //开始匹配字符串
            while (matcher.find()) {
                //设置颜色
                val color: Int = Color.parseColor("#FF992C")
                mSpanBuilder.setSpan(
                    ForegroundColorSpan(color),
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            holder.setText(
                R.id.tv_tips_1,
                mSpanBuilder
            )
            // setGone with false makes the subscribe button visible.
            holder.setGone(R.id.tv_subscribe, false)
        } else {
            holder.setText(
                R.id.tv_tips_1,
                mContext.getString(
                    R.string.spend_points,
                    catalodsEntity.goldCustom.toString() + ""
                )
            )
            holder.setGone(R.id.tv_subscribe, true)
        }
        // Subscription status sets the button label for every package, including those whose
        // button is hidden.
        if (catalodsEntity.subscriptionStatus == 1) {
            holder.setText(R.id.tv_subscribe, R.string.subscribed)
        } else {
            holder.setText(R.id.tv_subscribe, R.string.subscribe)
        }
        holder.setText(
            R.id.tv_tips_2,
            mContext.getString(R.string.origin_price) + (catalodsEntity.originalPriceCustom + mContext.getString(
                R.string.points
            ))
        )
        val tvTips2: TextView = holder.getView(R.id.tv_tips_2)
        // Assigning flags replaces all paint flags, which is why anti-aliasing is switched back on
        // in the next line.
        tvTips2.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        tvTips2.paint.isAntiAlias = true //抗锯齿
        // Listeners are reattached on each bind so they hold this row's package and holder, not
        // those of an item bound earlier.
        holder.getView<View>(R.id.tv_get).setOnClickListener(BuyPointGetClickListener(this, catalodsEntity, holder))
        holder.getView<View>(R.id.tv_subscribe).setOnClickListener(BuyPointClickListener(this, catalodsEntity))
        // The cached value is read once; if MMKV throws, the default true (day style) is kept and
        // cached.
        var readTheme = ReadThemeStyles.dayStyleCache
        if (readTheme == null) {
            readTheme = true
            try {
                val mmkv: MMKV = MMKV.mmkvWithID("SharedPreferences_ruit")
                readTheme = mmkv.decodeBool("day_style", true)
            } catch (ignored: Exception) {
            }
            ReadThemeStyles.dayStyleCache = readTheme
        }
        if (readTheme!!) {
            holder.setTextColor(R.id.tv_title, Color.parseColor("#fffff5e5"))
            holder.setTextColor(R.id.tv_tips_1, Color.parseColor("#ffffd58e"))
            holder.setTextColor(R.id.tv_tips_2, Color.parseColor("#ffb4a18d"))
            holder.setBackgroundResource(R.id.tv_subscribe, R.drawable.bg_btn_subscriber)
            holder.setBackgroundResource(R.id.tv_get, R.drawable.bg_btn2_subscriber)
            holder.setTextColor(R.id.tv_subscribe, Color.parseColor("#ff492412"))
            holder.setTextColor(R.id.tv_get, Color.parseColor("#ffffda9b"))
            holder.setBackgroundResource(R.id.rl_container, R.drawable.bg_subscribe)
            // Subscribed packages override the subscribe button's color and background just set,
            // in both themes.
            if (catalodsEntity.subscriptionStatus == 1) {
                holder.setTextColor(R.id.tv_subscribe, Color.parseColor("#d4c9b9"))
                holder.setBackgroundResource(R.id.tv_subscribe, R.drawable.bg_btn_subscriber2)
            }
        } else {
            holder.setTextColor(R.id.tv_title, Color.parseColor("#B4AB9C"))
            holder.setTextColor(R.id.tv_tips_1, Color.parseColor("#D4AD87"))
            holder.setTextColor(R.id.tv_tips_2, Color.parseColor("#6D655F"))
            holder.setBackgroundResource(
                R.id.tv_subscribe,
                R.drawable.bg_btn_subscriber_night
            )
            holder.setBackgroundResource(
                R.id.tv_get,
                R.drawable.bg_btn2_subscriber_night
            )
            holder.setTextColor(R.id.tv_subscribe, Color.parseColor("#492412"))
            holder.setTextColor(R.id.tv_get, Color.parseColor("#C19D79"))
            holder.setBackgroundResource(
                R.id.rl_container,
                R.drawable.bg_subscribe_night
            )
            if (catalodsEntity.subscriptionStatus == 1) {
                holder.setTextColor(R.id.tv_subscribe, Color.parseColor("#514a40"))
                holder.setBackgroundResource(
                    R.id.tv_subscribe,
                    R.drawable.bg_btn_subscriber_night2
                )
            }
        }
    }

    init {
        // The fields have no initializers, so this block must set them; convert reads mContext for
        // every string it builds.
        this.mContext = context
        this.sourceId = sourceId
    }
}
