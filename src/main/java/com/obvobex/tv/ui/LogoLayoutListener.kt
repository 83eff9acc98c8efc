package com.obvobex.tv.ui

import android.view.ViewTreeObserver

import com.obvobex.tv.common.AppLogger
import com.obvobex.tv.data.model.db.Subscription

class LogoLayoutListener(private val activity: MainActivity, private val subscription: Subscription) :
    ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Runs once, after the logo has been measured, so width and height are real rather than zero.
     */
    override fun onGlobalLayout() {
        // Remove the listener to prevent repeated calls
        activity.binding.logoImage.viewTreeObserver.removeOnGlobalLayoutListener(this)

        // Get the logo dimensions
        val logoWidth: Int = activity.binding.logoImage.width
        val logoHeight: Int = activity.binding.logoImage.height

        // Get screen dimensions
        val actualWidth: Int = activity.resources.displayMetrics.widthPixels
        val actualHeight: Int = activity.resources.displayMetrics.heightPixels

        // Retrieve x and y positions as percentages and convert to pixels
        val xPercentage: Int = subscription.x_position ?: 0
        // A missing position counts as 0%, which puts the logo's centre at that screen edge before
        // clamping.
        val yPercentage: Int = subscription.y_position ?: 0

        // Calculate x and y positions by subtracting half of the logo width and height
        val x = (xPercentage / 100f) * actualWidth - logoWidth / 2f
        // Centres the logo on the percentage point, e.g. 50% of 1920 px with a 200 px logo gives
        // 960 - 100 = 860.
        val y = (yPercentage / 100f) * actualHeight - logoHeight / 2f

        // Debugging logs
        AppLogger.d("Position", "x: $x, y: $y")
        AppLogger.d("Dimensions", "logoWidth: $logoWidth, logoHeight: $logoHeight")
        AppLogger.d("ScreenSize", "actualWidth: $actualWidth, actualHeight: $actualHeight")

        // Ensure logo stays within the bounds of the screen
        val clampedX = x.coerceIn(0f, actualWidth - logoWidth.toFloat())
        // Needs the logo to fit on screen; a larger logo makes the range empty and coerceIn
        // throws.
        val clampedY = y.coerceIn(0f, actualHeight - logoHeight.toFloat())

        // Set the position and layout
        activity.binding.logoImage.x = clampedX
        activity.binding.logoImage.y = clampedY
        activity.binding.logoImage.requestLayout()
    }
}
