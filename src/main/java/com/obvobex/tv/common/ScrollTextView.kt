package com.obvobex.tv.common

import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.Scroller
import androidx.appcompat.widget.AppCompatTextView

/**
 * One-line text that scrolls from the right edge to the left, over and over, after startScroll().
 */
class ScrollTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val scroller = Scroller(context, LinearInterpolator())
    private var scrolling = false

    /**
     * Pixels per second.
     */
    var speed = 200

    init {
        setSingleLine()
        ellipsize = null
        setHorizontallyScrolling(true)
        setScroller(scroller)
    }

    /**
     * Starts (or restarts) scrolling the current text. Before the view is laid out it starts once
     * the width is known.
     */
    fun startScroll() {
        scrolling = true
        if (width == 0) {
            post { if (scrolling) startScroll() }
            return
        }
        val textWidth = paint.measureText(text.toString()).toInt()
        val distance = width + textWidth
        scroller.startScroll(-width, 0, distance, 0, distance * 1000 / speed.coerceAtLeast(1))
        invalidate()
    }

    fun stopScroll() {
        scrolling = false
        scroller.abortAnimation()
        scrollTo(0, 0)
    }

    override fun computeScroll() {
        super.computeScroll()
        // The text has left the view: start again from the right edge.
        if (scrolling && scroller.isFinished) {
            startScroll()
        }
    }
}
