/*
 * Draws a single thick, round-capped line from pointA to pointB. The points start at (400,400) and
 * (800,800), and they are public so callers can move them. The stroke width comes from
 * ClickerConfig.clickSliderSize when the view is built.
 */
package com.lee.autoclicker.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.clicker.support.ClickerConfig
import com.lee.autoclicker.R

class CustomView : View {
    private var paint: Paint? = null
    lateinit var pointA: PointF
    lateinit var pointB: PointF
    private var pointC: PointF? = null

    constructor(context: Context?):super(context!!) {
        // Turns drawing back on so that onDraw runs for this plain View.
        setWillNotDraw(false)
        initPaint()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        setWillNotDraw(false)
        initPaint()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!, attrs, defStyleAttr
    ) {

        setWillNotDraw(false)
        initPaint()
    }

    private fun initPaint() {
        paint = Paint()
        paint?.run {
            // For example, a clickSliderSize of 2 gives a 40-pixel stroke.
            strokeWidth = ClickerConfig.clickSliderSize * 20f
            color = ContextCompat.getColor(context, R.color.h)
            // Round caps extend past each endpoint by half the stroke width.
            strokeCap = Paint.Cap.ROUND

        }
        // The lateinit points are assigned here so onDraw never reads them uninitialized. A later
        // change to them shows on the next redraw.
        pointA = PointF(400f,400f)
        pointB = PointF(800f,800f)
    }


     override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint?.run {
            canvas.drawLine(pointA.x,pointA.y,pointB.x,pointB.y,this)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(widthMeasureSpec,heightMeasureSpec)
    }

}
