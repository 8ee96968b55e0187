package com.telravio.privacy.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Bottom drawer, expanded at first. Child 0 is the handle: a tap reports onClick; collapsed, only the handle shows. */
class SlideLayout2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface SlideStateListener {
        fun onExpand()
        fun onRetract()
        fun onClick()
    }

    private var listener: SlideStateListener? = null
    private var expanded = true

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

    private fun collapsedOffset() = (height - (getChildAt(0)?.height ?: 0)).coerceAtLeast(0).toFloat()

    private fun settle(expand: Boolean) {
        expanded = expand
        translationY = if (expand) 0f else collapsedOffset()
        if (expand) listener?.onExpand() else listener?.onRetract()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        getChildAt(0)?.setOnClickListener { listener?.onClick() }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (!expanded) translationY = collapsedOffset()
    }
}
