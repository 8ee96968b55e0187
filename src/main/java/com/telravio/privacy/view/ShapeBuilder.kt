package com.telravio.privacy.view

import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.hkfynavigation.palm.R

/** Builds a rounded GradientDrawable (solid or left-to-right gradient, stroke); into(view) makes it the background. */
class ShapeBuilder {
    private var solid = 0
    private var gradient: Int? = null
    private var strokeColor = 0
    private var strokeWidth = 0
    private var radius = 0f

    fun setSolidColor(color: Int) = apply { solid = color }
    fun solid(color: Int) = setSolidColor(color)
    fun fill(color: Int) = setSolidColor(color)
    fun setStrokeColor(color: Int) = apply { strokeColor = color }
    fun setStrokeWidth(width: Int) = apply { strokeWidth = width }
    fun setGradientColor(color: Int) = apply { gradient = color }
    fun setRadius(px: Float) = apply { radius = px }

    fun build() = GradientDrawable().apply {
        val end = gradient
        if (end == null) {
            setColor(solid)
        } else {
            setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
            setColors(intArrayOf(solid, end))
        }
        setStroke(strokeWidth, strokeColor)
        cornerRadius = radius
    }

    fun into(view: View) {
        view.background = build()
    }
}

/** A shape view's builder from its sb_radius / sb_solid attributes; drawn at once when sb_solid is given. */
internal fun View.readShape(attrs: AttributeSet?): ShapeBuilder {
    val a = context.obtainStyledAttributes(attrs, R.styleable.ShapeView)
    val builder = ShapeBuilder()
        .setRadius(a.getDimension(R.styleable.ShapeView_sb_radius, 0f))
        .setSolidColor(a.getColor(R.styleable.ShapeView_sb_solid, 0))
    if (a.hasValue(R.styleable.ShapeView_sb_solid)) builder.into(this)
    a.recycle()
    return builder
}
