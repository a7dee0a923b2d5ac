package com.android.photo.magic.widget.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

/**
 * Crop image view driven by one matrix. It supports pinch zoom, double-tap zoom and dragging, and
 * keeps the image covering the clip frame on any axis where it is large enough. verticalPadding
 * uses the same formulas as ClipImageBorderView.
 */
public class ClipZoomImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener
{
	/**
	 * 最大缩放值
	 */
	public static float maxScale = 4.0f;

	/**
	 * 最小缩放值
	 */
	private float initScale = 1.0f;

	/**
	 * 双击时的值
	 */
	private static float midScale = 2.0f;

	/**
	 * Zoom limits of this view, set by its own layout.
	 */
	private float viewMidScale = 2.0f;
	private float viewMaxScale = 4.0f;

	private int horizontalPadding;
	private int verticalPadding;
	private float ratio;

	/**
	 * The initial fit runs once, on the first global layout that has a drawable. A later drawable
	 * is not refitted.
	 */
	private boolean isOnce = true;

	/**
	 * 用于存放矩阵的9个值
	 */
	private final float[] matrixValues = new float[9];
	/**
	 * 缩放的手势检测
	 */
	private ScaleGestureDetector scaleDetector = null;
	private final Matrix scaleMatrix = new Matrix();
	/**
	 * 用于双击检测
	 */
	private GestureDetector gestureDetector;
	/**
	 * 是否可以拖动
	 */
	private boolean canDrag;
	/**
	 * touchSlop is never assigned here, so it stays 0 and any move counts as a drag.
	 */
	private int touchSlop;

	private float lastFocusX;
	private float lastFocusY;
	private int lastPointerCount;
	private boolean autoScaling;

	/**
	 * 裁剪框类型：1、2、3 决定垂直边距的计算方式
	 */
	private int type=1;

	public void setHorizontalPadding(int horizontalPadding)
	{
		this.horizontalPadding = horizontalPadding;
	}
	public void setType(int type){
		this.type=type;
	}

	public ClipZoomImageView(Context context)
	{
		this(context, null);
	}


	/**
	 * ratio is assigned after the delegate constructor has run. It is first read in
	 * onGlobalLayout, which happens later.
	 */
	public ClipZoomImageView(Context context,float ratio)
	{
		this(context,null);
		this.ratio=ratio;
	}
	public ClipZoomImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	    setScaleType(ScaleType.MATRIX);
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener()
				{
					@Override
					public boolean onDoubleTap(MotionEvent e)
					{
						// Double taps are ignored while an animation runs, so two animators never
						// compound on scaleMatrix.
						if (isAutoScaling(ClipZoomImageView.this)){
							return true;
						}
			 //getScale 缩放比例判断
						float x = e.getX();
						float y = e.getY();
						// Toggles zoom. Below midScale it zooms to midScale, otherwise back to
						// initScale. 16 ms is about one frame at 60 Hz.
						if (getScale() < viewMidScale){
							//ZoomAnimator 自动缩放
							postDelayed(new ZoomAnimator(viewMidScale,x,y),16);
		//标记正在自动缩放
							setAutoScaling(ClipZoomImageView.this,true);
						}
						else
			//缩回初始比例
							{
								postDelayed(new ZoomAnimator(getInitScale(ClipZoomImageView.this),x,y),16);
								setAutoScaling(ClipZoomImageView.this,true);
							}

						return true;
					}
				}
		);
		scaleDetector = new ScaleGestureDetector(context, this);
//绑定监听器
		this.setOnTouchListener(this);
	}

	/**
	 * 自动缩放动画：每16ms按固定比例缩放，直到达到目标值
	 */
	private class ZoomAnimator implements Runnable
	{
		//目标值
		private float targetScale;
		//中心点
		private float focusX;
		private float focusY;
		//每一步的缩放比例
		private float scaleStep;
		//根据当前比例决定放大或缩小
		public ZoomAnimator(float targetScale,float focusX,float focusY)
		{
			this.targetScale = targetScale;
			this.focusX = focusX;
			this.focusY = focusY;

			// The direction is fixed here. If the current scale already equals the target, the
			// animator shrinks one step and the final correction restores it.
			if (getScale() < targetScale)
				scaleStep = 1.07f;


			else

				scaleStep = 0.93f;
		}
				//图片获取,矩阵设置
		@Override
		public void run()
		{
			scaleMatrix.postScale(scaleStep, scaleStep, focusX, focusY);
			checkBorderAndCenter();
			//边界检测，重绘矩阵
			setImageMatrix(scaleMatrix);

			// Stepping from 1.0 to 2.0: 1.07^10 = 1.967, so step 11 reaches 2.105 and stops.
			final float currentScale = getScale();
			if (scaleStep > 1.0f && currentScale < targetScale ||
					scaleStep < 1.0f && targetScale < currentScale
			)
			{
				postDelayed(this, 16);
			}
			//最终值调整
			else
			{
				// Corrects the overshoot exactly. Example: 2.0 / 2.105 is about 0.95.
				final float deltaScale = targetScale / currentScale;
				scaleMatrix.postScale(deltaScale, deltaScale, focusX, focusY);
				checkBorderAndCenter();
				setImageMatrix(scaleMatrix);
				//结束自动缩放
				setAutoScaling(ClipZoomImageView.this,false);
			}
		}
	}


	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector)
	{
		return true;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector)
	{
		float scale = getScale();
		// 缩放因子计算
		float scaleFactor = detector.getScaleFactor();
		if (getDrawable() == null)
			return true;
		// 缩放：
		if ((scale < viewMaxScale && scaleFactor > 1.0f) ||
				(scale > initScale && scaleFactor < 1.0f))
		{
			//超出限制的缩放值，需要设置缩放值以符合限制
			if (scale * scaleFactor < initScale)
			{
				scaleFactor = initScale / scale;
			}
			if (scale * scaleFactor > viewMaxScale)
			{
				scaleFactor = viewMaxScale / scale;
			}

			scaleMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
			//边界和中心检测
			checkBorderAndCenter();
			setImageMatrix(scaleMatrix);
		}
		return true;
	}
	//添加观察者
	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		// Added on attach and removed on detach, so a detached view gets no layout callbacks.
		getViewTreeObserver().addOnGlobalLayoutListener(this);
	}
	//移除观察者
	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector)
	{

	}


	/**
	 * 获得图片放大或缩小后的宽和高，以及left, right, top, bottom的坐标
	 */
	private RectF getMatrixRectF()
	{
		Matrix matrix = scaleMatrix;
		RectF rectF = new RectF();
		Drawable d = getDrawable();
		if (d != null)
		{
			rectF.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
			matrix.mapRect(rectF);
		}
		return rectF;
	}

	/**
	 * 边界和中心检测
	 */
	private void checkBorderAndCenter()
	{
		//获取当前图片的矩形
		RectF rectF = getMatrixRectF();


		float deltaX = 0;
		float deltaY = 0;

		int width = getWidth();
		int height = getHeight();
		//水平方向
		if (rectF.width() + 0.01 >= width - 2 * horizontalPadding)
		{
			//左边
			if (rectF.left > horizontalPadding)
				deltaX = -rectF.left + horizontalPadding;
                //右边
			if (rectF.right < width - horizontalPadding)
				deltaX = width - horizontalPadding - rectF.right;
		}
		//垂直方向
		if (rectF.height() + 0.01 >= height - 2 * verticalPadding)
		{
			if (rectF.top > verticalPadding)
				deltaY = -rectF.top + verticalPadding;

			if (rectF.bottom < height - verticalPadding)
				deltaY = height - verticalPadding - rectF.bottom;
		}

		scaleMatrix.postTranslate(deltaX, deltaY);


	}

	public final float getScale()
	{
		// MSCALE_X equals the zoom only because the matrix holds just uniform scales and
		// translations.
		scaleMatrix.getValues(matrixValues);
		return matrixValues[Matrix.MSCALE_X];
	}

	/**
	 * view onTouch
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		// A double tap consumes the event before the scale and drag handling.
		if (gestureDetector.onTouchEvent(event))
			return true;
		scaleDetector.onTouchEvent(event);

		float x = 0, y = 0;
		final int pointerCount = event.getPointerCount();

		//得到多个触摸点的x与y均值
		for (int i = 0; i < pointerCount; i++)
		{
			x += event.getX(i);
			y += event.getY(i);
		}
		x /= pointerCount;
		y /= pointerCount;

		// When the pointer count changes, the averaged focus jumps. Re-anchoring here keeps that
		// jump from becoming a drag.
		if (pointerCount != lastPointerCount)
		{
			canDrag = false;
			lastFocusX = x;
			lastFocusY = y;
		}

		lastPointerCount = pointerCount;
		switch (event.getAction())
		{
		case MotionEvent.ACTION_MOVE:
		{
			float dx = x - lastFocusX;
			float dy = y - lastFocusY;

			if (!canDrag)
				canDrag = isBeyondTouchSlop(dx, dy);
			if (canDrag)
			{
				if (getDrawable() != null)
				{

					RectF rectF = getMatrixRectF();
					// No panning along an axis where the image fits within the frame.
					if (rectF.width() <= getWidth() - 2 * horizontalPadding)
						dx = 0;
					if (rectF.height() <= getHeight() - 2 * verticalPadding)
						dy = 0;

					scaleMatrix.postTranslate(dx, dy);
					//边界和中心检测
					checkBorderAndCenter();
					setImageMatrix(scaleMatrix);
				}
			}
			lastFocusX = x;
			lastFocusY = y;
			break;
		}
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Reset so the next touch re-anchors the focus.
			lastPointerCount = 0;
			break;
		}

		return true;
	}

	private boolean isBeyondTouchSlop(float dx, float dy)
	{
		return Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
	}

	/**
	 * Renders the whole view, then cuts out the frame. If the crop fails, for example because the
	 * frame size is 0 or less, the uncropped bitmap is returned.
	 */
	public Bitmap getClippedBitmap() {
		Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		draw(canvas);
		try {
			return Bitmap.createBitmap(bitmap, horizontalPadding, verticalPadding,
					getWidth() - 2 * horizontalPadding, getHeight() - 2 * verticalPadding);
		}catch (Exception e){
			e.printStackTrace();
			return bitmap;
		}

	}

	@Override
	public void onGlobalLayout() {
		// Returns without clearing isOnce when there is no drawable, so the fit is retried on the
		// next layout.
		if (isOnce)
		{
			Drawable d = getDrawable();

			if (d == null)
				return;
			if (this.type==2)

				verticalPadding = (getHeight()-(getWidth() -2*horizontalPadding))*2/3;
			else if (this.type==1){

				verticalPadding = (getHeight()-(getWidth() -2*horizontalPadding))/2;
			}
			else if (type==3){
				verticalPadding = (int) ((getHeight()-(getWidth() -2*horizontalPadding)*ratio)/2);
			}

			//得到控件的宽和高
			int width = getWidth();
			int height = getHeight();

			//图片实际的宽和高
			int dw = d.getIntrinsicWidth();
			int dh = d.getIntrinsicHeight();

			float scale = 1.0f;
			//图片宽小于裁剪框而高大于裁剪框，定宽(正好是裁剪框的宽)，长按比例缩放
			if (dw < getWidth() * 1.0f - 2 * horizontalPadding&& dh > getHeight()-2 * verticalPadding) {
				scale = (getWidth() * 1.0f - 2 * horizontalPadding) / dw;
			}
			//图片高小于裁剪框而宽大于裁剪框，定高(正好是裁剪框的高)，宽按比例缩放

			if (dh < getHeight() * 1.0f  - 2 * verticalPadding && dw > getWidth()-2 * horizontalPadding) {
				scale = (getHeight() * 1.0f - 2 * verticalPadding) / dh;
			}

			// 图片宽高都小于裁剪框，取较大的比例放大
			if (dw < getWidth() * 1.0f - 2 * horizontalPadding&& dh < getHeight() * 1.0f  - 2 * verticalPadding)
				scale = Math.max((getWidth() * 1.0f - 2 * horizontalPadding) / dw, (getHeight() * 1.0f  - 2 * verticalPadding) / dh);

			// 得到初始化时的缩放比例

			initScale = scale;

			// Based on the display scale, before initScale may be lowered below.
			midScale = scale * 2;
			maxScale = scale * 4;
			viewMidScale = midScale;
			viewMaxScale = maxScale;
			// 将图片移动至屏幕中心
			//后缩放
			scaleMatrix.postTranslate((width - dw) / 2, (height - dh) / 2);
			scaleMatrix.postScale(scale, scale,
					getWidth() / 2, getHeight() / 2);

			setImageMatrix(scaleMatrix);

			isOnce = false;
			// 图片宽高都大于裁剪框时，最小比例取刚好覆盖裁剪框的值
			if (dw > getWidth() - 2 * horizontalPadding && dh>getHeight()-2*verticalPadding)

				initScale = Math.max((getWidth() * 1.0f - 2 * horizontalPadding) / dw,
						(getHeight() * 1.0f - 2 * verticalPadding) / dh);


		}
	}

	static float getInitScale(ClipZoomImageView clipZoomImageView) {

		return clipZoomImageView.initScale;
	}

	static boolean isAutoScaling(ClipZoomImageView clipZoomImageView) {
		return clipZoomImageView.autoScaling;
	}

	static Matrix getScaleMatrix(ClipZoomImageView clipZoomImageView){
		return  clipZoomImageView.scaleMatrix;
	}

	static void setAutoScaling(ClipZoomImageView clipZoomImageView,boolean autoScaling){

		clipZoomImageView.autoScaling = autoScaling;
	}

	static void applyBorderCheck(ClipZoomImageView clipZoomImageView){
		clipZoomImageView.checkBorderAndCenter();
	}

	static float getMidScale() {

		return midScale;
	}


}
