/*
 * Draws a filled dot at the view's center with rings that grow outward from it and fade as they
 * go. Each Wave owns an ObjectAnimator that drives its percent from 0 to 1 over duration. Partway
 * through, at spawnDelay/duration, the wave adds the next Wave to the shared waves list, so rings
 * keep following one another while running is true. setWaveStart begins the chain or stops it, and
 * onDraw paints every wave in the list plus the dot.
 */
package com.dorvotix.sjtqzsb.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.annotation.Keep
import androidx.core.content.ContextCompat

import com.dorvotix.sjtqzsb.R
import com.app.utils.DensityUtils

import kotlin.math.min

class WaveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var waveColor = ContextCompat.getColor(context, R.color.color_897EFF)
    private var dotRadius = DensityUtils.dp2px(context, 4f)
    private var maxRadius = DensityUtils.dp2px(context, 14f)
    private var spawnDelay = 500
    private var duration = 1500
    private var running = false

    private val waves = mutableListOf<Wave>()
    private var strokeWidth = DensityUtils.dp2px(context, 1.0f)
    private val paint = Paint()

    /**
     * Starting adds a first Wave only when not already running, so repeated true calls do not
     * start parallel chains. Stopping cancels every animator and clears the list, since the remove
     * listener acts only while running.
     */
    fun setWaveStart(start:Boolean) {
        if (start) {
            if (!running){
                running = true
                waves.add(Wave())
            }
        } else {
            running = false
            waves.forEach {
                it.cancel()
            }
            waves.clear()
            invalidate()
        }
    }

    /**
     * Attributes are read from WaveViewTwo. The dp-based field initializers are the
     * defaults for an absent size attribute.
     */
    init {
        val attribute: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.WaveViewTwo, defStyleAttr, 0)
        attribute.run {
            waveColor = getColor(
                R.styleable.WaveViewTwo_wave_color,
                ContextCompat.getColor(context, R.color.colorFFFF)
            )
            dotRadius = getDimension(R.styleable.WaveViewTwo_wave_dot_radius, dotRadius.toFloat()).toInt()
            maxRadius = getDimension(R.styleable.WaveViewTwo_wave_max_radius, maxRadius.toFloat()).toInt()
            strokeWidth = getDimension(R.styleable.WaveViewTwo_wave_stroke_width, strokeWidth.toFloat()).toInt()
            spawnDelay = getInt(R.styleable.WaveViewTwo_wave_spawn_delay, 500)
            duration = getInt(R.styleable.WaveViewTwo_wave_period, 1500)
        }
        // The colour is set once here; onDraw changes only alpha and style on the same Paint.
        paint.color = waveColor
        attribute.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (wave in waves) {
            paint.alpha = wave.getAlpha();
            paint.strokeWidth = strokeWidth.toFloat()
            paint.style = Paint.Style.STROKE
            canvas.drawCircle(
                (width / 2).toFloat(),
                (height / 2).toFloat(),
                wave.getRadius(),
                paint
            )
        }
        // The center dot is drawn only while at least one wave exists, always at full alpha in
        // FILL style.
        if (waves.size > 0) {
            paint.alpha = 255;
            paint.style = Paint.Style.FILL
            canvas.drawCircle(
                (width / 2).toFloat(),
                (height / 2).toFloat(),
                dotRadius.toFloat(),
                paint
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Caps the ring size at half the shorter side. For example, a 20×40 view gives 10, so a
        // maxRadius of 14 becomes 10. The cap only ever shrinks the radius and never restores it
        // on a later, larger size.
        val max = (min(w, h) / 2.0f).toInt()
        if (max < maxRadius) {
            maxRadius = max
        }
    }

    private class WaveRemoveListener(
        private val waveView: WaveView,
        private val wave: Wave
    ) :
        AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            // A wave is removed here only while running; a stop clears the list itself.
            if (waveView.running) {
                waveView.waves.remove(wave)
            }
        }

    }

    inner class Wave {
        private val animator: ObjectAnimator
        private var spawned = false
        private var percent = 0.0f

        init {
            // The "percent" property is resolved by reflection to setPercent, which is why that
            // setter carries @Keep.
            animator = ObjectAnimator.ofFloat(this, "percent", 0.0f, 1.0f).apply {
                interpolator = LinearInterpolator()
                duration = this@WaveView.duration.toLong()
                start()
                addListener(WaveRemoveListener(this@WaveView, this@Wave))
            }
        }


        /**
         * 获取透明度
         */
        fun getAlpha(): Int {
            // Fades linearly with progress: percent 0.5 gives 127, and percent 1 gives 0.
            return ((1 - percent) * 255).toInt()
        }

        /**
         * 获取此时的半径
         */
        fun getRadius(): Float {
            // Interpolates linearly from the dot edge to maxRadius: with 4 and 14 at percent 0.5
            // this gives 9.
            return dotRadius + percent * (maxRadius - dotRadius)
        }

        fun getPercent(): Float {
            return percent
        }

        fun cancel() {
            animator.cancel()
        }

        @Keep
        fun setPercent(percent: Float) {
            this.percent = percent
            // With 500 and 1500 the threshold is about 0.333, so the next ring starts a third of
            // the way through. The spawned flag limits each wave to one successor.
            if (running && percent >= spawnDelay.toFloat() / duration && !spawned) {
                //开启下一个
                waves.add(Wave())
                spawned = true
            }

            invalidate()
        }

    }
}
