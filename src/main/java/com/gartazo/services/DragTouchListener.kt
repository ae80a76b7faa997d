/*
 * Drags the floating overlay window with the finger and, on release, shows its expanded layout and
 * refreshes its text. Moves are written into the LayoutParams the window was added with and then
 * applied through the service's window manager.
 */
package com.gartazo.services

import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

class DragTouchListener(
    private val params: WindowManager.LayoutParams,
    private val service: FloatingViewService
) : View.OnTouchListener {

    private var initialX = 0
    private var initialY = 0
    private var initialTouchX = 0f
    private var initialTouchY = 0f

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Store initial touch position
                initialX = params.x
                initialY = params.y
                initialTouchX = event.rawX
                initialTouchY = event.rawY
                return true
            }
            // Any release, whether after a tap or a drag, expands the window.
            MotionEvent.ACTION_UP -> {
                // Switch to expanded view on drag end
                service.collapsedView.visibility = View.GONE
                service.expandedView.visibility = View.VISIBLE
                service.refreshConsole()
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Update the view position
                params.x = initialX + (event.rawX - initialTouchX).toInt()
                params.y = initialY + (event.rawY - initialTouchY).toInt()
                service.windowManager!!.updateViewLayout(service.mFloatingView, params)
                return true
            }
        }
        return false
    }
}
