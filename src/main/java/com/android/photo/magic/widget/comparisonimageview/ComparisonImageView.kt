package com.android.photo.magic.widget.comparisonimageview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import com.zenmenix.photo.magic.R

import app.util2.GlideImageLoader
import app.util2.LogUtils
import guideview.DimensionUtils

class ComparisonImageView : View {
    // Position of the divider line as a fraction of the view width
    var linePer: Float = 0f

    private var animated: Boolean = false

    private fun startLineAnimation(duration: Long) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            interpolator = LinearInterpolator()
            addUpdateListener {
                linePer = it.animatedValue as Float
                invalidate()
            }
        }.start()
    }

    /**
     * Divider x in pixels, truncated. For example, width 1080 at 0.5 gives 540.
     */
    private val lineValue: Int
        get() = (width * linePer).toInt()


    private val imageViewA: ImageView by lazy {
        ImageView(context).apply {
            setImageResource(R.drawable.shape_white_radius_2)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    private val imageViewB: ImageView by lazy {
        ImageView(context).apply {
            setImageResource(R.drawable.shape_white_radius_2)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    var startX = 0f

    private val barDrawable: Drawable by lazy {
        resources.getDrawable(R.drawable.icon_scroll_compare)
    }

    private val lineDrawable: Drawable by lazy {
        resources.getDrawable(R.drawable.shape_white_radius_2)
    }

    private val lineHalfWidth: Int by lazy {
        DimensionUtils.dpToPx(context, 1f)
    }
    private val dp12 by lazy {
        DimensionUtils.dpToPx(context, 12f).toFloat()
    }

    private val dp34 by lazy {
        DimensionUtils.dpToPx(context, 34f).toFloat()
    }
    private val dp64 by lazy {
        DimensionUtils.dpToPx(context, 64f).toFloat()
    }

    /**
     * Holds 114dp: the touch range around the divider.
     */
    private val dp74 by lazy {
        DimensionUtils.dpToPx(context, 114f).toFloat()
    }


    private val textPaint: TextPaint by lazy {
        TextPaint().apply {
            color = Color.parseColor("#FFFFFF")
            textSize = DimensionUtils.spToPx(context, 14f).toFloat()
            strokeWidth = 0.9f
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
            setShadowLayer(3f, 0f, DimensionUtils.dpToPx(context, 1f).toFloat(), Color.parseColor("#80000000"))
        }
    }

    var drawMode = 0
    var srcText = "Before"
    var tarText = "After"

    var textBottomDp = dp34

    constructor(context: Context?) : super(context) {

    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {

    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Stops a scrolling parent from taking over the drag once this view receives touches.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        Log.d("neil", " -> onDraw")

        if (drawMode == 1) {
            imageViewA.draw(canvas)
            return
        }

        // 绘制 起始 image view
        imageViewB.draw(canvas)

        canvas.save()
        // B is drawn across the whole view and A only left of the divider, so A shows on the left
        // and B on the right.
        canvas.clipRect(0, 0, lineValue, height)
        // 绘制 start imageView
        imageViewA.draw(canvas)
        canvas.restore()


        canvas.save()
        // 绘制白色按钮
        canvas.clipRect(lineValue - lineHalfWidth, 0, lineValue + lineHalfWidth, height)
        // Centres the full-size drawable on the divider, so the 2·lineHalfWidth strip kept by the
        // clip comes from its middle.
        canvas.translate(lineValue - width.toFloat() / 2f, 0f)
        lineDrawable.setBounds(0, 0, width, height)
        lineDrawable.draw(canvas)
        canvas.restore()


        // 绘制文字占位
        if (tarText.isNotBlank() && linePer != 0f) {
            val textCount = textPaint.measureText(tarText)
            canvas.drawText(tarText, lineValue - textCount - dp12, height - textBottomDp, textPaint)
        }
        if (srcText.isNotBlank() && linePer != 1f) {
            canvas.drawText(srcText, lineValue + dp12, height - textBottomDp, textPaint)
        }

        canvas.save()
        // The 34dp handle is centred on the divider, with its bottom edge 64dp above the view's
        // bottom.
        canvas.translate(lineValue - (dp34 / 2).toFloat(), (height - dp64 - dp34))
        barDrawable.setBounds(0, 0, dp34.toInt(), dp34.toInt())
        barDrawable.draw(canvas)
        canvas.restore()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The image views are never added as children, so they are measured and laid out here by
        // hand before being drawn.
        imageViewA.layout(left, top, right, bottom)
        imageViewB.layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        imageViewA.measure(widthMeasureSpec, heightMeasureSpec)
        imageViewB.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.rawX
                val lineValue = lineValue
                Log.d("neil", "滑动开始")
                // Claims the gesture only when it starts within 114dp either side of the divider;
                // returning false here means the rest of that gesture is not delivered to this
                // view.
                return event.x > lineValue - dp74 && event.x < lineValue + dp74
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.rawX
                // Each move shifts the divider by the finger's travel since the last event, then
                // clamps it to 0..1. For example, width 1000, linePer 0.5 and a 40px move give 540
                // / 1000 = 0.54.
                val fl = (width * linePer + (x - startX)) / width
                linePer = if (fl < 0) 0f else if (fl >= 1f) 1f else fl
                // Storing the latest x makes the next move apply only its own delta.
                startX = x
                invalidate()
                Log.d("neil", "滑动中")
            }
            MotionEvent.ACTION_UP -> {
                Log.d("neil", "滑动抬起")
                return false
            }
            else -> {}
        }
        return true
    }

    fun setCompareMode(mode: Int) {
        if (drawMode == mode) {
            return
        }
        drawMode = mode
        // postInvalidate also works when called off the UI thread.
        postInvalidate()
    }

    fun setImage(originalUrl: String?) {
        LogUtils.logDebug("neil", " -> setImage(originalUrl: ${originalUrl})")
        GlideImageLoader.loadCenterCropRounded(imageViewA, originalUrl, 2)
        imageViewB.visibility = View.GONE
        // Shows only A at full size and hides B.
        drawMode = 1
        linePer = 0f
        this.animated = true
        requestLayout()
        invalidate()
    }



}
