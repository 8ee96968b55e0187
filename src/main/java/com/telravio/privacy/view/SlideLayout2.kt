package com.telravio.privacy.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import kotlin.math.abs

/** Bottom drawer, expanded at first. Child 0 is the handle: a tap reports onClick, a drag moves and settles it. */
class SlideLayout2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface SlideStateListener {
        fun onExpand()
        fun onRetract()
        fun onClick()
    }

    private var listener: SlideStateListener? = null
    private var expanded = true
    private var downY = 0f
    private var dragging = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    init {
        orientation = VERTICAL
        isClickable = true  // the map below gets no touches through the drawer
    }

    fun setListener(listener: SlideStateListener) {
        this.listener = listener
    }

    fun isExpanded(): Boolean = expanded

    fun expand() = settle(true)

    fun collapse() = settle(false)

    /** Collapsed, only the handle stays in view. */
    private fun collapsedOffset() = (height - (getChildAt(0)?.height ?: 0)).coerceAtLeast(0).toFloat()

    private fun settle(expand: Boolean) {
        expanded = expand
        translationY = if (expand) 0f else collapsedOffset()
        if (expand) listener?.onExpand() else listener?.onRetract()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val handle = getChildAt(0) ?: return
        handle.setOnClickListener { listener?.onClick() }
        handle.setOnTouchListener { v, e -> onHandleTouch(v, e) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (!expanded) translationY = collapsedOffset()
    }

    /** True only while dragging, so a plain tap reaches the handle's click listener. */
    private fun onHandleTouch(handle: View, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = e.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = e.rawY - downY
                if (!dragging && abs(dy) > touchSlop) {
                    dragging = true
                    handle.isPressed = false
                }
                if (dragging) translationY = ((if (expanded) 0f else collapsedOffset()) + dy).coerceIn(0f, collapsedOffset())
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) settle(translationY < collapsedOffset() / 2)
        }
        return dragging
    }
}
