/*
 * Shows a popup menu of icon-and-label items over a long-pressed view, with a triangle arrow that
 * points at the anchor. show records the anchor, items and listener, drops any earlier popup, lets
 * the listener veto, then picks the arrow side and a y offset and calls createPopup. createPopup
 * builds the arrow and a horizontal row of item views, measures them, wraps them in a PopupWindow
 * and places it. It also slides the arrow sideways near the screen edges. Colours come from
 * drawables that setupDrawables rebuilds, with day or night chosen from a cached flag or MMKV.
 */
package com.jalvilia.page.read

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import app.drarator.ItemClickListener
import app.reader.ui.ReadThemeStyles
import app.reader.ui.TriangleDrawable
import com.jalvilia.App
import com.jalvilia.lite.R
import com.belsavan.ad.utils.ScreenUtils
import com.tencent.mmkv.MMKV
import kotlin.math.max
import kotlin.math.min

class LongPressMenu(var context: Context) {
    /**
     * The view the popup is positioned against; createPopup reads its screen location each time it
     * runs.
     */
    var anchorView: View? = null
    var popupWindow: PopupWindow? = null
    /**
     * anchorWidth and anchorHeight hold the arrow view's size, not the anchor's. They are measured
     * once and never reset by show.
     */
    var anchorWidth = 0
    var anchorHeight = 0
    var sourceView: View? = null
    var position = 0
    lateinit var items: List<MenuItem2>
    var listener: LongPressListener? = null
    /**
     * menuWidth and menuHeight are cleared by every show call so they are measured again for the
     * new items. menuHeight includes the arrow height.
     */
    var menuWidth: Int = 0
    var menuHeight: Int = 0
    /**
     * Set on entry to show and cleared only by dismiss.
     */
    var showing = false

    /**
     * Read only by createArrowView, so a new colour appears once the arrow view is rebuilt, as
     * applyDayStyle does.
     */
    var arrowColor = Color.BLACK

    // --- 主题颜色 ---
    var textColor = Color.WHITE
    /**
     * Replaced with a new drawable each time setupDrawables runs, so views already using the old
     * one keep it.
     */
    var menuBackground: GradientDrawable? = null
    var itemBackground: StateListDrawable? = null

    // 带按下效果的按钮背景
    var cornerBackground: StateListDrawable? = null
    var buttonBackground: StateListDrawable? = null

    // --- 控制参数 ---
    var show_above = false // 为 true 时箭头在上，菜单从锚点向下展开
    var fullScreen = false // 是否考虑全屏/状态栏偏移
    var focusable = true
    /**
     * Compared with the touch y in show when not full screen. At 0 px only a negative y puts the
     * arrow on top.
     */
    var navigationBarHeight = dpToPx(0f).toFloat() // 底部虚拟导航栏高度 px

    /**
     * 调整文字选中/未选中颜色
     */
    var normalColor = Color.WHITE
    var pressedColor = Color.WHITE
    private val textSize = dpToPx(14f)

    // 按钮的内边距 (左, 上, 右, 下)
    var paddingLeft = dpToPx(10f)
    var paddingTop = dpToPx(5f)
    var paddingRight = dpToPx(10f)
    var paddingBottom = dpToPx(5f)
    // 主题颜色配置
    var menuColor = 0xFF000000.toInt()
    /**
     * Pressed-state colour of the three item background drawables.
     */
    var highlightColor = 0xE7777777.toInt()
    /**
     * Used both for the drawable corners and as a margin that keeps the arrow off the menu's
     * rounded corners.
     */
    var cornerRadius = dpToPx(8f)
    private val dividerHeight = dpToPx(0.5f)
    private val arrowHeight = dpToPx(16f)
    /**
     * Built during construction with arrowColor as it is at that point, black by default.
     */
    var arrowView: View? = createArrowView(context)

    init {
        setupDrawables()
        buildTextColors(pressedColor, normalColor)

        // The cached day flag is used when present. Otherwise MMKV is read, defaulting to day if
        // the read throws, and the result is cached so later lookups skip MMKV.
        val isDay = ReadThemeStyles.dayStyleCache ?: run {
            var dayStyle = true
            try {
                dayStyle = MMKV.mmkvWithID("SharedPreferences_ruit").decodeBool("day_style", true)
            } catch (e: Exception) {
            }
            ReadThemeStyles.dayStyleCache = dayStyle
            dayStyle
        }

        // applyDayStyle takes a night flag, hence the negation.
        applyDayStyle(!isDay)
    }

    /**
     * The triangle is 16 dp wide and 8 dp tall. It is drawn in the colour current at this call and
     * gets a reference to this menu.
     */
    fun createArrowView(context: Context): View {
        val arrowWidth = dpToPx(16f).toFloat()
        val arrowHeight = dpToPx(8f).toFloat()
        val color = arrowColor
        return ImageView(context).apply {
            setImageDrawable(TriangleDrawable(this@LongPressMenu, color, arrowWidth, arrowHeight.toFloat()))
        }
    }

    /**
     * Both branches set arrowColor and textColor, rebuild every drawable and then replace
     * arrowView. Content already built keeps its old arrow; the new one is used the next time
     * createPopup builds content.
     */
    fun applyDayStyle(isNight: Boolean) {
        if (isNight) {
            // 夜间模式：深灰色菜单，浅灰色文字
            val nightMenuBg = -0xc7c7c8
            arrowColor = nightMenuBg
            menuBackground?.setColor(nightMenuBg)
            textColor = -0x3e3e3f
            setupDrawables()
            buildTextColors(textColor, textColor)
        } else {
            // 日间模式：黑色菜单，白色文字
            arrowColor = Color.BLACK
            menuBackground?.setColor(Color.BLACK)
            textColor = Color.WHITE
            setupDrawables()
            buildTextColors(-0x3e3e3f, Color.WHITE)
        }
        arrowView = createArrowView(context)
    }

    /**
     * 配置菜单按钮的各类背景
     */
    fun setupDrawables() {
        val radius = cornerRadius.toFloat()
        // 1. 左侧圆角的按钮背景
        val pressedDrawable1 = GradientDrawable().apply {
            setColor(highlightColor)
            // GradientDrawable.cornerRadii takes x,y pairs for top-left, top-right, bottom-right
            // and bottom-left, so only the left two corners are rounded here.
            cornerRadii = floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius)
        }
        val normalDrawable1 = GradientDrawable().apply {
            setColor(Color.TRANSPARENT)
            cornerRadii = floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius)
        }
        itemBackground = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable1)
            addState(intArrayOf(), normalDrawable1)
        }


        // 2. 右侧圆角：按下状态（高亮色）
        val pressedDrawable = GradientDrawable().apply {
            setColor(highlightColor)
            // (Top-Left, Top-Right, Bottom-Right, Bottom-Left)
            cornerRadii = floatArrayOf(
                0f, 0f,                          // Top-Left
                radius, radius,                  // Top-Right
                radius, radius,                  // Bottom-Right
                0f, 0f                           // Bottom-Left
            )
        }

        // 右侧圆角：常态（透明色）
        val normalDrawable = GradientDrawable().apply {
            setColor(Color.TRANSPARENT)
            cornerRadii = floatArrayOf(
                0f, 0f,
                radius, radius,
                radius, radius,
                0f, 0f
            )
        }

        // 组装成 StateListDrawable
        cornerBackground = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
            addState(intArrayOf(), normalDrawable)
        }

        // 3. 四周圆角：按下状态（高亮色）
        val buttonPressedDrawable = GradientDrawable().apply {
            setColor(highlightColor)
            // Inside apply the bare name refers to the drawable's own cornerRadius property, so
            // the menu's value must be qualified.
            cornerRadius = this@LongPressMenu.cornerRadius.toFloat() // 四周都是圆角
        }

        // 四周圆角：常态（透明色）
        val buttonNormalDrawable = GradientDrawable().apply {
            setColor(Color.TRANSPARENT)
            cornerRadius = this@LongPressMenu.cornerRadius.toFloat()
        }

        // 组装成 StateListDrawable
        buttonBackground = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), buttonPressedDrawable)
            addState(intArrayOf(), buttonNormalDrawable)
        }

        // 主菜单背景
        menuBackground = GradientDrawable().apply {
            setColor(menuColor)
            this.cornerRadius = this@LongPressMenu.cornerRadius.toFloat()
        }
    }

    fun dismiss() {
        showing = false
        // showing is cleared even when the popup is left open because the activity is destroyed.
        if (context is Activity && (context as Activity).isDestroyed) return
        // Only a popup that is currently showing is dismissed; the popupWindow reference is kept.
        popupWindow?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * 显示菜单
     * @param view 长按的 Item 视图
     * @param position 条目位置
     * @param y 触摸点的 Y 坐标
     * @param items 菜单项列表
     * @param listener 回调
     * @param show_above 全屏模式下是否将箭头置于菜单上方
     */
    fun show(
        view: View, position: Int,
        y: Float,
        items: List<MenuItem2>,
        listener: LongPressListener?,
        show_above: Boolean
    ) {
        showing = true
        this.anchorView = view
        this.position = position
        this.items = items
        this.listener = listener
        // Clearing this makes createPopup rebuild the content with the new items. The measured
        // sizes are cleared too, so they are measured again for the new items.
        this.popupWindow?.takeIf { it.isShowing }?.dismiss()
        this.popupWindow = null
        menuWidth = 0
        menuHeight = 0
        this.sourceView = view

        // A veto returns before any measuring or popup creation, so nothing is shown.
        if (listener != null && !listener.shouldShow(view, view, position)) return

        val location = IntArray(2)
        anchorView!!.getLocationOnScreen(location)

        // In full screen x is the anchor's horizontal centre in anchor coordinates. When the arrow
        // is below, y is made relative to the anchor: a touch at 900 with the anchor top at 600
        // gives 300, and createPopup then puts the popup's bottom at 600 + 300 - menuHeight.
        if (fullScreen) {
            if (show_above) {
                this.show_above = true
                createPopup((anchorView!!.width / 2).toFloat(), y)
            } else {
                this.show_above = false
                createPopup((anchorView!!.width / 2).toFloat(), y - location[1])
            }
        } else {
            Log.e("navigationBarHeight:", "${(navigationBarHeight + y)},rawY:$y")
            // Outside full screen the touch only picks the side. With the arrow on top the popup
            // hangs from the anchor's bottom edge; otherwise it sits on the anchor's top edge.
            if (navigationBarHeight > y) {
                this.show_above = true
                createPopup(anchorView!!.width / 2.0f, anchorView!!.height.toFloat())
            } else {
                this.show_above = false
                createPopup(anchorView!!.width / 2.0f, 0f)
            }
        }
    }


    fun createPopup(x: Float, y: Float) {
        // A finishing activity gets no popup; the fields set by show stay as they are.
        if (context is Activity && (context as Activity).isFinishing) return

        // show always clears popupWindow, so content is rebuilt on every show for the current
        // items.
        if (popupWindow == null) {
            val popupContainer = LinearLayout(context).apply {
                this.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                this.orientation = LinearLayout.VERTICAL
            }

            val menuContainerView = LinearLayout(context).apply {
                this.setPadding(ScreenUtils.dip2px(App.instance, 5f), ScreenUtils.dip2px(App.instance, 5f), dpToPx(5f), dpToPx(5f))
                this.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                this.orientation = LinearLayout.HORIZONTAL
                this.setBackgroundDrawable(menuBackground)
            }

            arrowView?.let { arrow ->
                val arrowLayoutParams = if (arrow.layoutParams == null) {
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                } else {
                    // Existing params can only come from an earlier LinearLayout container, which
                    // is where this arrow was last added.
                    arrow.layoutParams as LinearLayout.LayoutParams
                }
                arrowLayoutParams.gravity = Gravity.CENTER
                arrow.layoutParams = arrowLayoutParams
                // 安全地从旧父容器中移除（如果有的话）
                (arrow.parent as? ViewGroup)?.removeView(arrow)

                // --- 重点：根据 show_above 的状态将 arrow 添加到正确的位置 ---
                if (!show_above) {
                    popupContainer.addView(menuContainerView)
                    popupContainer.addView(arrow)
                } else {
                    popupContainer.addView(arrow)
                    popupContainer.addView(menuContainerView)
                }
            }

            // Each item gets its own inflated view. Its click listener carries the item index, and
            // its label is padded with the configurable padding.
            for (i in items.indices) {
                val itemView = LayoutInflater.from(context)
                    .inflate(R.layout.item_long_press, null) as LinearLayout // 传入 null root

                val iconView = itemView.findViewById<ImageView>(R.id.iv_bg)
                iconView.setImageResource(items[i].iconResId)
                val textView1 = itemView.findViewById<TextView?>(R.id.tv_desc)

                // 设置 item 文本颜色
                textView1?.setTextColor(textColor)

                // The layout must contain tv_desc; the assertion throws otherwise.
                textView1!!.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom) // 设置内边距

                itemView.setOnClickListener(ItemClickListener(this, i, 1))
                textView1.text = items[i].label
                menuContainerView.addView(itemView)

            }

            // The menu row is measured with no size limit, so the popup is exactly as wide as its
            // items need.
            if (menuWidth == 0) {
                menuContainerView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                menuWidth = menuContainerView.measuredWidth
            }

            if (arrowView != null && anchorWidth == 0) {
                // WRAP_CONTENT is negative, so a freshly built arrow is measured rather than read
                // from its params.
                if (arrowView!!.layoutParams.width > 0) {
                    anchorWidth = arrowView!!.layoutParams.width
                } else {
                    arrowView!!.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    anchorWidth = arrowView!!.measuredWidth
                }
            }

            if (arrowView != null && anchorHeight == 0) {
                if (arrowView!!.layoutParams.height > 0) {
                    anchorHeight = arrowView!!.layoutParams.height
                } else {
                    arrowView!!.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    anchorHeight = arrowView!!.measuredHeight
                }
            }

            if (menuHeight == 0) {
                menuContainerView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )

                // Example: a 40 px row plus a 22 px arrow gives a 62 px popup height, large enough
                // for both.
                menuHeight = menuContainerView.measuredHeight + anchorHeight
            }

            // The window gets the measured size. The constructor's focusable true is then replaced
            // by the focusable setting.
            popupWindow = PopupWindow(popupContainer, menuWidth, menuHeight, true).apply {
                this.isTouchable = true
                this.isFocusable = focusable
                this.setBackgroundDrawable(BitmapDrawable())
            }
        }

        val location = IntArray(2)
        anchorView!!.getLocationOnScreen(location)

        arrowView?.let { arrow ->
            // 以菜单中心为参考点计算箭头的平移范围
            // anchorWidth: 箭头视图宽度, cornerRadius: 菜单圆角, menuWidth: 菜单总宽度
            // 平移下限：箭头不越过菜单左侧圆角
            val maxTranslationRight =
                (anchorWidth / 2f) + cornerRadius.toFloat() - (menuWidth / 2f)

            // 平移上限：箭头不越过菜单右侧圆角
            val maxTranslationLeft =
                (menuWidth / 2f) - (anchorWidth / 2f) - cornerRadius.toFloat()

            // 获取屏幕宽度
            val screenWidth = context.resources.displayMetrics.widthPixels

            // Touching at screen x 50 with a 300 px menu: 50 < 150, so the translation is max(50 -
            // 150, -108) = -100, moving the arrow 100 px left of the menu centre.
            if (x + location[0] < menuWidth / 2f) {
                // 触摸点靠近屏幕左边缘，箭头向左偏移
                val translationX = max(location[0] + x - menuWidth / 2f, maxTranslationRight)
                arrow.setTranslationX(translationX)
            } else if (location[0] + x + menuWidth / 2f > screenWidth) {
                // 触摸点靠近屏幕右边缘，箭头向右偏移
                val offset = menuWidth / 2f + (location[0] + x) - screenWidth
                val translationX = min(offset, maxTranslationLeft) // 使用 min 限制最大移动量
                arrow.setTranslationX(translationX)
            } else {
                arrow.setTranslationX(0f)
            }
        }

        // Adding 0.5 before toInt rounds positive coordinates to the nearest pixel; the menu is
        // centred on the anchor point.
        if (popupWindow!!.isShowing.not()) {
            val xPos = (location[0] + x - (menuWidth / 2f) + 0.5f).toInt()
            val yPos = (if (show_above) {
                // 弹窗顶部对齐 y，向下展开
                location[1] + y
            } else {
                // 弹窗底部对齐 y，向上展开
                location[1] + y - menuHeight // menuheight = arrowheight + containerheight
            } + 0.5f).toInt()
            popupWindow!!.showAtLocation(
                anchorView,
                Gravity.NO_GRAVITY,
                xPos,
                yPos
            )

            // 弹窗显示后，按当前日夜设置重新生成箭头和背景
            val isDay = ReadThemeStyles.dayStyleCache ?: run {
                var dayStyle = true
                try {
                    dayStyle = MMKV.mmkvWithID("SharedPreferences_ruit").decodeBool("day_style", true)
                } catch (e: Exception) {
                }
                ReadThemeStyles.dayStyleCache = dayStyle
                dayStyle
            }
            applyDayStyle(!isDay)
        }
    }

    /**
     * Builds a two-state colour list in which the pressed colour applies while pressed and the
     * normal colour otherwise.
     */
    fun buildTextColors(pressed: Int, normal: Int) {
        val states = arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf())
        val colors = intArrayOf(pressed, normal)
        ColorStateList(states, colors)
    }

    /**
     * toInt truncates, so small values can collapse: 0.5 dp is 1 px at density 2.75 but 0 px at
     * density 1.
     */
    fun dpToPx(dp: Float): Int {
        val resources = if (context == null) Resources.getSystem() else context.resources
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        ).toInt()
    }

    /**
     * show passes the pressed view as both anchorView and sourceView to shouldShow; returning
     * false cancels the menu.
     */
    interface LongPressListener {
        fun shouldShow(anchorView: View?, sourceView: View?, position: Int): Boolean
        fun onItemClick(anchorView: View?, position: Int, itemIndex: Int)
    }

    /**
     * createPopup uses label as the item text and iconResId as the image resource.
     */
    class MenuItem2(var label: String, var iconResId: Int)
}
