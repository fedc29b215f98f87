package com.jalvilia.page.read.view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The reader's pager for horizontal page turning (activity_read's bookViewPagerHorizontal): one
 * BookPageAdapter page per screen, turned by swipe or by the reader's taps.
 */
class HorizonViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs)
