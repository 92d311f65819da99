/*
 * Draws a circular progress ring as a stroked arc, with an optional sweep gradient and a centered
 * percentage label. Progress is kept only as an arc angle. XML attributes and setProgress turn a
 * value out of 100 into degrees, and onDraw paints that angle and turns it back into a percentage
 * for the label. setProgress animates the angle with a ValueAnimator that redraws the view on each
 * frame. One Paint is reused for both the arc and the text, so onDraw resets its shader, color and
 * stroke before each use.
 */
package velrato.android.common.structure.presentation.widget.circularprogressbar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import app.resources.R

class CircularProgressBar : View {
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Canvas angles run clockwise from three o'clock, so -90 starts the arc at the top.
     */
    private val startAngle = -90f
    private val maxSweepAngle = 360f
    private var sweepAngle = 0f
    private lateinit var paint : Paint
    private var strokeWidth = 20f
    private var showRoundedCorners = false
    private var animationDuration = 400L
    private val maxProgress = 100
    private var showText = true
    private var progressColor = -1
    private var textColor = -1
    private var gradientColors = intArrayOf()
    private var animator: ValueAnimator? = null

    constructor(context: Context) : super(context) { init(null) }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init(attrs) }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar, 0, 0)
            try {
                strokeWidth = typedArray.getDimension(R.styleable.CircularProgressBar_stroke_width, 20f)
                animationDuration = typedArray.getInt(R.styleable.CircularProgressBar_animation_duration, 400).toLong()
                showText = typedArray.getBoolean(R.styleable.CircularProgressBar_show_text, true)
                showRoundedCorners = typedArray.getBoolean(R.styleable.CircularProgressBar_show_rounded_corners, false)
                progressColor = typedArray.getColor(R.styleable.CircularProgressBar_progress_color, -0x1)
                textColor = typedArray.getColor(R.styleable.CircularProgressBar_text_color, -0x1)
                // Each progress unit is 3.6 degrees, so a progress attribute of 25 gives a 90
                // degree arc.
                sweepAngle = (maxSweepAngle / maxProgress) * typedArray.getFloat(R.styleable.CircularProgressBar_progress, 0f)
            } finally {
                // Recycling in finally returns the typed array even if reading an attribute
                // throws.
                typedArray.recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        viewWidth = width
        viewHeight = height
        val diameter = Math.min(viewHeight, viewWidth)
        val pad = strokeWidth / 2
        // The arc sits in a square the size of the shorter side at the top-left, inset by half the
        // stroke so the stroke isn't clipped; a 200x300 view with stroke 20 gives an oval from 10
        // to 190.
        val outerOval = RectF(pad, pad, diameter - pad, diameter - pad)
        // Once a gradient is set, its shader takes the place of progressColor for the arc on every
        // later draw; the text below clears it again.
        if (gradientColors.isNotEmpty()) {
            paint.shader = SweepGradient(width * 0.5f, height * 0.5f, gradientColors, null)
        } else {
            paint.color = progressColor
        }
        paint.strokeWidth = strokeWidth
        paint.isAntiAlias = true
        paint.strokeCap = if (showRoundedCorners) Paint.Cap.ROUND else Paint.Cap.BUTT
        paint.style = Paint.Style.STROKE
        canvas.drawArc(outerOval, startAngle, sweepAngle, false, paint)
        if (showText) {
            paint.textSize = Math.min(viewHeight, viewWidth) / 5f
            paint.textAlign = Paint.Align.CENTER
            paint.strokeWidth = 0f
            paint.shader = null
            paint.color = textColor
            val xPos = canvas.width * 0.5f
            // Ascent is negative and descent positive, so subtracting half their sum moves the
            // baseline until the glyphs are vertically centered.
            val yPos = canvas.height * 0.5f - (paint.descent() + paint.ascent()) * 0.5f
            // The angle is turned back into a percentage and rounded to the nearest whole number.
            canvas.drawText("${Math.round((sweepAngle * maxProgress) / maxSweepAngle)} %", xPos, yPos, paint)
        }
    }

    /**
     * Only stores the color; nothing is redrawn until the view is next invalidated.
     */
    fun setColor(color: Int) { progressColor = color }

    fun setGradient(colors: IntArray) {
        // An empty or one-color array is ignored and keeps any earlier gradient.
        if (colors.size > 1) {
            // Repeat the first color at the end so the sweep gradient closes seamlessly
            gradientColors = colors + colors.first()
        }
    }

    fun setProgress(progress: Float) {
        clearAnimation()
        animator?.cancel()
        // Zero jumps straight to an empty ring instead of animating down to it.
        if (progress == .0f) sweepAngle = 0f
        val newSweepAngle = (maxSweepAngle / maxProgress) * progress
        // Each call starts a new animator from the current angle. A running animator is
        // cancelled first, because clearAnimation only affects View animations.
        animator = ValueAnimator.ofFloat(sweepAngle, newSweepAngle)
            .apply {
                duration = animationDuration
                addUpdateListener {
                    // Every frame stores the value and invalidates, so onDraw paints the new angle
                    // and label.
                    sweepAngle = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
    }
}
