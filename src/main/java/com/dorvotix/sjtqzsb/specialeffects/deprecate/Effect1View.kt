/*
 * Draws a sun icon that spins and pulses in brightness inside a square view. Construction loads
 * the drawable and starts one AnimatorSet, whose listeners write the rotation and alpha fields.
 * onMeasure sets the drawing origin and size from the width, and onDraw reads all of these on
 * every frame. Detaching from the window cancels the animations.
 */
package com.dorvotix.sjtqzsb.specialeffects.deprecate

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.dorvotix.sjtqzsb.R

class Effect1View : View {
    lateinit var mSunDrawable: Drawable
    private val offset = PointF()
    private var radius = 0
    private var rotation = 0f
    private var alpha = 0
    private fun initView(
        attrs: AttributeSet?,
        defStyle: Int
    ) {
        mSunDrawable = resources.getDrawable(R.drawable.sun_icon)
        startAnimation()
    }
    /**
     * Kept in a field so the animations are built only once and can be cancelled on detach.
     */
    var animatorSet: AnimatorSet?=null
    private fun startAnimation() {

        if (animatorSet == null) {
            val rotationAnimator = ValueAnimator.ofFloat(0F, 360F).apply {
                repeatCount = ValueAnimator.INFINITE
                // One full turn takes 15000 ms and repeats without end.
                duration = 5000 * 3.toLong()
                addUpdateListener {
                    this@Effect1View.rotation = it.animatedValue as Float
                    // Only this listener calls invalidate, so the alpha set by the other animator
                    // reaches the screen on these redraws.
                    invalidate()
                }
            }
            val alphaAnimator = ValueAnimator.ofInt(10, 255).apply {
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                // Fades from 10 to 255 over 5000 ms, then back down because of REVERSE, so a full
                // pulse lasts 10 s.
                duration = 1000 * 5.toLong()
                addUpdateListener {
                    this@Effect1View.alpha = it.animatedValue as Int
                }
            }
            animatorSet = AnimatorSet().apply {
                playTogether(rotationAnimator, alphaAnimator)
            }
            // Setting the interpolator on the set applies it to both animators, so the spin speed
            // stays constant with no easing at each turn.
            animatorSet?.interpolator = LinearInterpolator()
            animatorSet?.start()
        }

    }

    constructor(context: Context) : super(context) {
        initView(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(attrs, defStyle)
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animatorSet?.cancel()
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.translate(offset.x, offset.y)
        canvas.rotate(rotation)
        // mutate gives this view its own drawable state, so the alpha change does not reach other
        // users of the same resource.
        mSunDrawable.mutate()
            .setAlpha(alpha)
        mSunDrawable.setBounds(-radius, -radius, radius, radius)
        mSunDrawable.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // For a width of 800 px the origin sits at (700, 150) and radius is 700, so the bounds
        // span 1400 px centred on that point.
        offset.set(measuredWidth * 7 / 8f, (measuredWidth * 3 / 16f))
        radius = measuredWidth * 7 / 8
        // Height is forced to equal the width, which makes the view square.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }

}
