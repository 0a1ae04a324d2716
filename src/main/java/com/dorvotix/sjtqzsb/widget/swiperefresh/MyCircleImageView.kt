/*
 * Image view that passes its own view-animation start and end callbacks on to an optional
 * Animation.AnimationListener, handing it the view's current animation.
 */
package com.dorvotix.sjtqzsb.widget.swiperefresh

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation

class MyCircleImageView : androidx.appcompat.widget.AppCompatImageView {

    private var animationListener: Animation.AnimationListener? = null




    override fun onAnimationEnd() {
        super.onAnimationEnd()
        if (animationListener != null) {
            animationListener!!.onAnimationEnd(animation)
        }
    }

    override fun onAnimationStart() {
        super.onAnimationStart()
        if (animationListener != null) {
            animationListener!!.onAnimationStart(animation)
        }
    }

    /**
     * Passing null removes the forwarding; the view's own animation handling still runs through
     * super.
     */
    fun setAnimationListener(listener: Animation.AnimationListener?) {
        this.animationListener = listener
    }

    /**
     * All constructors force the context non-null with !!, so a null context throws at
     * construction.
     */
    constructor(context: Context?) : super(context!!) {}

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {}
}
