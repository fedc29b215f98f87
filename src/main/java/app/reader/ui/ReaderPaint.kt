/*
 * Holds one shared set of paints, colors and page measurements for drawing reader pages, reached
 * through getInstance. setupPaints must run first with an Activity: it measures the screen,
 * derives font size and spacing from stored settings, builds every paint, applies the day or night
 * colors, and only then sets initialized. updateTextColors and updateDayStyle both read the cached
 * day/night flag plus the stored font-color choice. updateTextColors writes colors straight into
 * the lateinit paints, so calling it before setupPaints throws, while updateDayStyle only sets
 * tagIconRes and contentColor.
 */
package app.reader.ui

import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint

import com.jalvilia.App
import com.jalvilia.lite.R
import com.jalvilia.page.read.ReadActivity
import com.belsavan.ad.ADUtil
import com.belsavan.ad.utils.ScreenUtils
import com.tencent.mmkv.MMKV

import systembar.SystemBarInfo

/**
 * 阅读页画笔、颜色与排版尺寸（单例）
 */
class ReaderPaint {
    
    companion object {
        @JvmField
        var instance: ReaderPaint? = null
        
        @JvmStatic
        fun getInstance(): ReaderPaint {
            // The unlocked check skips the lock once an instance exists, and the second check
            // inside the lock stops two threads that both saw null from each creating one.
            if (instance == null) {
                synchronized(ReaderPaint::class.java) {
                    if (instance == null) {
                        instance = ReaderPaint()
                    }
                }
            }
            return instance!!
        }
    }

    
    // 画笔对象
    lateinit var textPaint: TextPaint        // 正文画笔
    lateinit var tipPaint: TextPaint         // 小号文字画笔（12dp，左对齐）
    lateinit var hintPaint: TextPaint        // 提示画笔（小号灰色）
    lateinit var contentPaint: TextPaint     // 正文字号、使用 contentColor 的画笔
    lateinit var boldPaint: TextPaint        // 加粗画笔
    lateinit var numberPaint: Paint          // 数字画笔（fonts/number.ttf）
    lateinit var markPaint: Paint            // 标记画笔
    lateinit var accentPaint: Paint          // 强调画笔
    /**
     * Stays 0 until updateDayStyle sets it to dark gray by day or 0xFF999999 by night;
     * contentPaint receives it only where setupPaints copies it after that call.
     */
    var contentColor = 0

    
    // 颜色相关
    @JvmField var bgColor = 0                         // 背景颜色
    /**
     * Like bgColor, starts at 0 and is set by updateTextColors from the day/night mode and
     * select_font_color.
     */
    @JvmField var textColor = 0                       // 正文颜色
    /**
     * hintPaint starts with this color, but updateTextColors replaces it with a per-mode value,
     * and this field itself is never changed.
     */
    var hintColor = Color.parseColor("#ffA5A5A5")  // 提示文字颜色（银灰色）
    var shadowColor = Color.parseColor("#7729422c")  // 半透明深绿

    
    // 颜色对象
    var markColor = Color.parseColor("#77c0ead1")     // 标记颜色（半透明浅绿）
    var accentColor = Color.parseColor("#ff00c47d")   // 强调颜色（绿）
    var darkGreenColor = Color.parseColor("#ff0a721b") // 深绿色
    
    // 尺寸相关
    @JvmField var screenWidth = 0
    @JvmField var screenHeight = 0
    
    // 页面尺寸
    @JvmField var pageWidth = 0                       // 渲染宽度
    /**
     * pageWidth and pageHeight are set to the same values as screenWidth and screenHeight in
     * updateScreenSize; textWidth and textHeight are what remains after padding.
     */
    @JvmField var pageHeight = 0                      // 渲染高度
    @JvmField var textWidth = 0                       // 文本宽度
    @JvmField var textHeight = 0                      // 文本高度
    
    // 工具
    @JvmField var tagIconRes = R.drawable.icon_tag_number_day  // 标签图标资源

    
    // 间距
    @JvmField var topPadding = 0                      // 顶部空白
    @JvmField var bottomPadding = 0                   // 底部空白
    @JvmField var leftPadding = 0                     // 左侧空白
    @JvmField var rightPadding = 0                    // 右侧空白
    @JvmField var lineSpace = 0f                      // 行间距
    @JvmField var lineSpaceScaled = 0f                // 缩放后的行间距
    @JvmField var paragraphSpace = 0f                 // 段落额外间距
    @JvmField var paragraphSpaceScaled = 0f           // 缩放后的段落额外间距
    
    // 字体
    var fontSizePx = 0f                     // 字体大小(px)
    var lineHeightPx = 0f                   // 行高(px)
    
    // 段首缩进（两个全角空格）
    @JvmField var indent: String

    /**
     * Each half-width character becomes its full-width form: a space becomes U+3000, and printable
     * ASCII above space is shifted by 65248, so 'A' (65) becomes U+FF21. The source is a single
     * space, so indent is two U+3000 characters.
     */
    init {
        // 半角转全角
        val chars = " ".toCharArray()
        for (i in chars.indices) {
            if (chars[i] == ' ') {
                chars[i] = '\u3000'
            } else if (chars[i] > ' ' && chars[i] < '\u007f') {
                chars[i] = chars[i] + 65248
            }
        }
        indent = String(chars).repeat(2)
    }
    
    /**
     * Copied from accentColor when the instance is built, because property initializers run in
     * declaration order; later changes to accentColor do not reach it, and accentPaint takes its
     * color from this copy.
     */
    var accentColorCopy = accentColor  // 强调画笔颜色
    
    @JvmField var lineCount = 0
    
    // 是否已完成初始化
    @JvmField var initialized = false
    
    /**
     * 初始化画笔
     */
    fun setupPaints(activity: Activity) {
        // Measured first so textWidth and textHeight are current before the paints are built; the
        // banner and status-bar state are reread on every setup.
        updateScreenSize(activity)
        
        // 获取字号 (MMKV key: font_size)
        val fontSize = try {
            val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
            mmkv.decodeInt("font_size", 20)
        } catch (e: Exception) {
            20
        }
        fontSizePx = ScreenUtils.dip2px(App.instance, fontSize.toFloat()).toFloat()
        // 计算行高(字号 + 4dp)
        lineHeightPx = fontSizePx + ScreenUtils.dip2px(App.instance, 4f).toFloat()
        
        // 获取行间距 (MMKV key: line_space, Int)
        val lineSpaceScale = try {
            val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
            // The line-space setting is a numerator over 14, default 7, which gives half the font
            // size.
            mmkv.decodeInt("line_space", 7)
        } catch (e: Exception) {
            7
        }
        // 间距按 line_space / 14 缩放后取整
        lineSpace = (fontSizePx * lineSpaceScale / 14f).toInt().toFloat()
        // Worked example, if dip2px gives 60 for 20 dp and 12 for 4 dp: lineHeightPx is 72,
        // lineSpace is 60*7/14 = 30 and lineSpaceScaled is 72*7/14 = 36; toInt truncates, so every
        // gap is a whole number of pixels.
        lineSpaceScaled = (lineHeightPx * lineSpaceScale / 14f).toInt().toFloat()
        
        // 段落间距
        paragraphSpace = (fontSizePx * 1.7f * lineSpaceScale / 14f).toInt().toFloat()
        // Paragraph gaps are 1.7 times the line gaps before truncation: with the same numbers,
        // 60*1.7*7/14 = 51 and 72*1.7*7/14 = 61.2, which is stored as 61.
        paragraphSpaceScaled = (lineHeightPx * 1.7f * lineSpaceScale / 14f).toInt().toFloat()
        
        // 小号文字画笔
        tipPaint = TextPaint().apply {
            // On a first setup textColor may still be 0 here; the updateTextColors call below
            // replaces it.
            color = textColor
            textAlign = Paint.Align.LEFT
            textSize = ScreenUtils.dip2px(App.instance, 12f).toFloat()
            typeface = null
            isAntiAlias = true
            isSubpixelText = true
        }
        

        // 提示画笔（小号灰色）
        hintPaint = TextPaint().apply {
            color = hintColor
            isAntiAlias = true
            textSize = ScreenUtils.dip2px(App.instance, 10f).toFloat()
            letterSpacing = 0f
            typeface = null
            isAntiAlias = true
        }
        // 正文画笔
        textPaint = TextPaint().apply {
            color = textColor
            textSize = fontSizePx
            letterSpacing = 0f
            typeface = null
            isAntiAlias = true
        }

        // 使用 contentColor 的正文字号画笔
        contentPaint = TextPaint().apply {
            textSize = fontSizePx
            color = contentColor
            letterSpacing = 0f
            typeface = null
            isAntiAlias = true
        }
        // 加粗画笔
        boldPaint = TextPaint().apply {
            color = textColor
            // Uses lineHeightPx as its text size, so bold text is 4 dp larger than body text.
            textSize = lineHeightPx  // 字号与行高一致
            letterSpacing = 0f
            style = Paint.Style.FILL_AND_STROKE
            typeface = Typeface.create(null as Typeface?, Typeface.BOLD)
            isAntiAlias = true
        }
        
        
        // 数字画笔（使用 assets 中的数字字体）
        numberPaint = TextPaint().apply {
            isAntiAlias = true
            isDither = true
            textSize = ScreenUtils.dip2px(App.instance, 9f).toFloat()
            typeface = Typeface.createFromAsset(App.instance.assets, "fonts/number.ttf")
        }
        
        // 标记画笔
        markPaint = Paint().apply {
            isAntiAlias = true
            textSize = 20f
            style = Paint.Style.FILL
            color = markColor
        }
        
        // 强调画笔
        accentPaint = Paint().apply {
            isAntiAlias = true
            textSize = 20f
            style = Paint.Style.FILL
            color = accentColorCopy
        }
        
        // 更新文本颜色
        updateTextColors()
        // updateTextColors dereferences the paints above, so it has to come after they are
        // created.
        updateTextColors()
        
        // 根据设置更新样式(tagIcon等)
        updateDayStyle()
        // updateDayStyle sets contentColor after contentPaint was built with the old value, so the
        // color is copied in again here.
        contentPaint.color = contentColor
        
        // Set last, so it stays false if any earlier step throws.
        initialized = true
    }

    /**
     * 是否日间模式：优先使用 ThemeCache 中的缓存，未缓存时读取 MMKV（day_style，默认 true）并写入缓存
     */
    private fun readDayStyle(): Boolean {
        // Once cached, MMKV is not read again, so a changed day_style takes effect only when
        // ReadThemeStyles.dayStyleCache is updated. The fallback value true is cached as well.
        val cached = ReadThemeStyles.dayStyleCache
        if (cached != null) {
            return cached
        }
        val dayStyle = try {
            val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
            mmkv.decodeBool("day_style", true)
        } catch (e: Exception) {
            true
        }
        ReadThemeStyles.dayStyleCache = dayStyle
        return dayStyle
    }
    
    /**
     * 根据日夜模式更新样式(tagIcon等)
     */
    fun updateDayStyle() {
        val isDay = readDayStyle()
        // In day mode select_font_color picks the tag icon: 1 gives yellow and 2 gives green,
        // while 0, any other value or a read failure gives the day icon.
        if (isDay) {
            // 日间模式: 按所选字体配色选择标签图标
            try {
                val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
                val fontColor = mmkv.decodeInt("select_font_color", 0)
                tagIconRes = when (fontColor) {
                    0 -> R.drawable.icon_tag_number_day
                    1 -> R.drawable.icon_tag_number_yellow   // 黄色
                    2 -> R.drawable.icon_tag_number_green    // 绿色
                    else -> R.drawable.icon_tag_number_day
                }
            } catch (e: Exception) {
                tagIconRes = R.drawable.icon_tag_number_day
            }
        } else {
            // Night mode: use night icon
            tagIconRes = R.drawable.icon_tag_number_night
        }
        
        // 内容文字颜色
        val isDayMode = readDayStyle()
        // readDayStyle now answers from the cache filled by the call above, so both reads agree.
        contentColor = if (isDayMode) Color.DKGRAY else 0xFF999999.toInt()
    }
    
    /**
     * 根据日夜模式与所选字体配色更新文本颜色
     */
    fun updateTextColors() {
        val isDay = readDayStyle()
        val hintTextColor: Int
        if (isDay) {
            val fontColor = try {
                val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
                mmkv.decodeInt("select_font_color", 0)
            } catch (e: Exception) {
                0
            }
            // Values other than 1 and 2, including the fallback 0 after a failed read, use the
            // default day colors.
            when (fontColor) {
                1 -> { // 日间黄色
                    textColor = Color.parseColor("#322B1B")
                    bgColor = Color.parseColor("#FFF8E6")
                    hintTextColor = Color.parseColor("#9f8f72")
                }
                2 -> { // 日间绿色
                    textColor = Color.parseColor("#223212")
                    bgColor = Color.parseColor("#E5F2E1")
                    hintTextColor = Color.parseColor("#8b9582")
                }
                else -> { // 日间默认
                    textColor = Color.parseColor("#313031")
                    bgColor = Color.parseColor("#f6f6f6")
                    hintTextColor = Color.parseColor("#ffA5A5A5")
                }
            }
        } else { // 夜间模式
            textColor = Color.parseColor("#7f7f7f")
            bgColor = Color.parseColor("#222222")
            hintTextColor = Color.parseColor("#737373")
        }
        
        // 更新画笔颜色
        numberPaint!!.color = Color.BLACK
        // Only these five paints are recolored; contentPaint, markPaint and accentPaint keep their
        // colors.
        tipPaint!!.color = textColor
        boldPaint!!.color = textColor
        textPaint!!.color = textColor
        numberPaint!!.color = textColor
        hintPaint!!.color = hintTextColor
        // This has to follow the color assignment, because setting a color also replaces its
        // alpha; numberPaint ends as textColor at alpha 180 of 255.
        numberPaint!!.alpha = 180

    }
    
    /**
     * 更新屏幕尺寸
     */
    fun updateScreenSize(activity: Activity) {

        // 显示章节页底部横幅广告时需扣除横幅高度
        val showBanner = ADUtil.isShowAdViewByCode("novel_chapter_page_bottom") && ReadActivity.isBatteryTimeEnabled
        // The banner height is subtracted only when the chapter-bottom ad code is enabled and
        // ReadActivity.isBatteryTimeEnabled is true; otherwise it is 0.
        val bannerHeight = if (showBanner) {
            activity.resources.getDimensionPixelOffset(R.dimen.banner_height)
        } else {
            0
        }
        

        // If ScreenUtils throws, DisplayMetrics is used instead; both paths subtract the
        // banner height.
        try {
            screenWidth = ScreenUtils.getScreenWidth(App.instance)
            pageWidth = ScreenUtils.getScreenWidth(App.instance)
            // 高度 = 屏幕高度 - 横幅高度
            screenHeight = App.instance.resources.displayMetrics.heightPixels - bannerHeight
            pageHeight = App.instance.resources.displayMetrics.heightPixels - bannerHeight

        } catch (e: Exception) {
            // 获取失败时使用 DisplayMetrics
            screenWidth = App.instance.resources.displayMetrics.widthPixels
            pageWidth = App.instance.resources.displayMetrics.widthPixels
            screenHeight = App.instance.resources.displayMetrics.heightPixels - bannerHeight
            pageHeight = App.instance.resources.displayMetrics.heightPixels - bannerHeight
        }
        
        // 间距配置
        topPadding = ScreenUtils.dip2px(App.instance, 38f)
        // Worked example, if dip2px scales by 3, on a 1080 x 2400 screen with no banner and a 72
        // px status bar: padding is 114 px top and bottom and 75 px per side. That makes textWidth
        // 930 and textHeight 2400 - 228 - 72 = 2100.
        bottomPadding = ScreenUtils.dip2px(App.instance, 38f)
        leftPadding = ScreenUtils.dip2px(App.instance, 25f)
        rightPadding = ScreenUtils.dip2px(App.instance, 25f)
        
        // 渲染区域
        textWidth = screenWidth - leftPadding - rightPadding
        // Also subtracts the status bar height, so the text area is shorter than the page height
        // minus padding.
        textHeight = screenHeight - topPadding - bottomPadding - SystemBarInfo(activity).statusBarHeight

    }
}
