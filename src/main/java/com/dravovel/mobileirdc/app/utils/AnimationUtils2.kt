/*
 * Starts an endless one-second linear rotation on a view, built from one RotateAnimation.
 */
package com.dravovel.mobileirdc.app.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

object AnimationUtils2 {
    /**
     * Spins the view about its centre until its animation is cleared.
     */
    fun startRotation(view: View) {
        // RELATIVE_TO_SELF with 0.5f puts the pivot at half the view's own width and height.
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.duration = 1000L
        rotateAnimation.repeatCount = Animation.INFINITE
        view.startAnimation(rotateAnimation)
    }
}
