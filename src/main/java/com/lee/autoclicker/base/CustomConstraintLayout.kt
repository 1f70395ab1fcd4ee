/*
 * A ConstraintLayout that lets its children receive taps but takes over a gesture as soon as the
 * finger moves beyond the touch slop. This lets the layout's own touch handling drag it, instead
 * of a child consuming the move.
 */
package com.lee.autoclicker.base

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs

class CustomConstraintLayout(context : Context, attribute : AttributeSet) : ConstraintLayout(context, attribute) {
    var downX = 0f
    var downY = 0f
    private val scaleTouchSlop by lazy { ViewConfiguration.get(context).scaledTouchSlop }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {

        // The masked action sends extra-finger pointer events to the else branch, so those are
        // never intercepted.
        when(event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = abs(event.rawX - downX)
                val moveY = abs(event.rawY - downY)
                // Once this returns true, the children get ACTION_CANCEL and later events go to
                // this layout's onTouchEvent.
                val intercept = moveX > scaleTouchSlop || moveY > scaleTouchSlop
                Log.d("TAG", "onInterceptTouchEvent: $intercept")
                return intercept
            }
            else -> return false
        }
    }
}
