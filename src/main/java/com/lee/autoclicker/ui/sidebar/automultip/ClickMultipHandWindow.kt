/*
 * Builds one swipe pair from two tap-hand windows and a line window drawn between their points.
 * initWindows shows both hands, then posted reads copy each hand's on-screen position into the
 * line's ends. After that, the hand listeners keep the ends current whenever a hand reports a new
 * point. Confirming on either hand opens one shared swipe settings window, created on first use.
 * Hiding and showing only switch visibility, while removeAllWindows takes the line and both hands
 * off the screen.
 */
package com.lee.autoclicker.ui.sidebar.automultip

import android.view.View
import app.bean.Point
import com.lee.autoclicker.ui.sidebar.ClickHandWindow

/**
 * Needs at least two points: point[0] seeds A and point[1] seeds B, else construction throws. Only
 * A gets the number.
 */
class ClickMultipHandWindow(val num: Int, val point: ArrayList<Point>) {
    // 初始化第一个点击物体（点A），设置模式和初始位置
    val pointAWindow: ClickHandWindow = ClickHandWindow(num, point[0].x, point[0].y, true, true)
    
    // 初始化第二个点击物体（点B），设置初始位置
    val pointBWindow: ClickHandWindow = ClickHandWindow(null, point[1].x, point[1].y, true, true)

    // 初始化连线悬浮窗
    val linkWindow: ClickHandlinkFloatWindow = ClickHandlinkFloatWindow(0)

    // 滑动设置悬浮窗
    val settingWindow: SwipeSettingWindow by lazy { SwipeSettingWindow(num) }
    
    /**
     * Copies hand A's screen position in pixels into the line's A end and redraws the line. It
     * runs from a posted callback so the view has been laid out before its location is read.
     */
    private fun syncPointA() {
        val pointA = IntArray(2)
        pointAWindow.binding.viewPoint.getLocationOnScreen(pointA)
        linkWindow.binding.CustomView.pointA.set(pointA[0].toFloat(), pointA[1].toFloat())
        linkWindow.binding.CustomView.invalidate()
    }
    /**
     * Does the same as syncPointA for end B. It is also the step that puts the line window on
     * screen.
     */
    private fun syncPointB() {
        val pointB = IntArray(2)
        pointBWindow.binding.viewPoint.getLocationOnScreen(pointB)
        linkWindow.binding.CustomView.pointB.set(pointB[0].toFloat(), pointB[1].toFloat())
        linkWindow.binding.CustomView.invalidate()
        // Only syncPointB calls linkWindow.show(), so the line window is set up once the B
        // end is filled in.
        linkWindow.show()
    }

    /**
     * 隐藏所有触控点和连线悬浮窗
     * 包括点A、点B和连线视图
     */
    fun hideAllWindows() {
        // 隐藏点击物体选择窗口
        pointAWindow.binding.root.visibility = View.INVISIBLE
        pointBWindow.binding.root.visibility = View.INVISIBLE
        // 隐藏连线窗口
        linkWindow.binding.root.visibility = View.INVISIBLE
    }

    /**
     * 初始化触控点位置
     * 1. 延迟同步初始位置确保布局完成
     * 2. 设置位置监听器实时更新连线
     */
    fun initPointPositions() {
        // 获取真实屏幕坐标
        pointAWindow.binding.viewPoint.post { syncPointA() }
        // Both reads are queued on their views and run after layout. A's read is queued first, so
        // the line normally has both ends set by the time syncPointB shows it.
        pointBWindow.binding.viewPoint.post { syncPointB() }

        // 设置点A位置监听（仅用于更新连线位置）
        pointAWindow.pointListener = {
            if (it.isPointA){
                // The event's isPointA flag picks which end to move, not the hand that holds this
                // listener. The event's x and y are written to that end as given.
                linkWindow.binding.CustomView.pointA.set(it.x, it.y)
            }else{
                linkWindow.binding.CustomView.pointB.set(it.x, it.y)
            }
            linkWindow.binding.CustomView.invalidate()
        }

        // 设置点B位置监听（仅用于更新连线位置）
        pointBWindow.pointListener = {
            if (it.isPointA){
                // This uses the same routing as hand A's listener, so a report from either hand
                // lands on the end its flag names.
                linkWindow.binding.CustomView.pointA.set(it.x, it.y)
            }else{
                linkWindow.binding.CustomView.pointB.set(it.x, it.y)
            }
            linkWindow.binding.CustomView.invalidate()
        }
    }
    /**
     * 设置滑动参数回调
     * 点A或点B触发回调时，显示滑动设置窗口
     */
    fun initSettingListeners() {
        // 点A回调：显示滑动设置窗口
        pointAWindow.confirmListener = {
            settingWindow.show()
        }
        // 点B回调：显示滑动设置窗口
        pointBWindow.confirmListener = {
            settingWindow.show()
        }
    }

    /**
     * 移除所有悬浮窗视图
     */
    fun removeAllWindows() {
        // 从窗口中移除连线悬浮窗
        linkWindow.removeFromWindow()
        // 从窗口中移除选择窗口1
        pointAWindow.removeSettingWindow()
        // 从窗口中移除选择窗口2
        pointBWindow.removeSettingWindow()
        // 从窗口中移除点击点1
        pointAWindow.removeFromWindow()
        // 从窗口中移除点击点2
        pointBWindow.removeFromWindow()
    }

    /**
     * Both hands are shown before initPointPositions queues its position reads, so those reads see
     * attached windows. The line window is shown later, from syncPointB.
     */
    fun initWindows(){
        pointAWindow.show()
        pointBWindow.show()

        initPointPositions()
        initSettingListeners()

    }

    /**
     * This is the counterpart of hideAllWindows and only restores visibility. The windows stay
     * attached in between, so their positions still hold.
     */
    fun showAllWindows(){
        // 显示点击物体选择窗口
        pointAWindow.binding.root.visibility = View.VISIBLE
        pointBWindow.binding.root.visibility = View.VISIBLE
        // 显示连线窗口
        linkWindow.binding.root.visibility = View.VISIBLE
    }

}
