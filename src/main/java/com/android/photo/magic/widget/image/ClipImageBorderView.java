package com.android.photo.magic.widget.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.zenmenix.photo.magic.R;

/**
 * Overlay for cropping. It draws a border around a frame inset by horizontalPadding and
 * verticalPadding and darkens everything outside the frame. Inside the frame it darkens only the
 * area outside a cached shape. Its padding formulas match ClipZoomImageView, so the two line up
 * only with equal padding, type and ratio.
 */
public class ClipImageBorderView extends View
{
	/**
	 * 裁剪框类型：1、2、3 决定垂直边距的计算方式
	 */
	private int clipType=1;
	/**
	 * 水平方向与View的边距
	 */
	private int horizontalPadding;
	/**
	 * 垂直方向与View的边距
	 */
	private int verticalPadding;
	/**
	 * 边框的颜色，默认为白色
	 */
	private int borderColor = Color.parseColor("#FFFFFF");
	/**
	 * 边框的宽度，构造时按2dp换算为像素
	 */
	private int borderWidth = 2;


	private Paint maskPaint, borderPaint;

	private final Path clipPath;

	public ClipImageBorderView(Context context)
	{
		this(context, null);
	}
private float ratio;
	/**
	 * ratio is read only by type 3. The other constructors leave it at 0.
	 */
	public ClipImageBorderView(Context context, float ratio)
	{
		this(context, null,0,ratio);
	}
	public ClipImageBorderView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public ClipImageBorderView(Context context, AttributeSet attrs, int defStyle,float ratio)
	{
		super(context, attrs, defStyle);
		this.ratio=ratio;

		borderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());

		maskPaint = new Paint();
		borderPaint = new Paint();

		maskPaint.setAntiAlias(true);
		borderPaint.setAntiAlias(true);

		clipPath = new Path();
	}

	public ClipImageBorderView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		borderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());

		maskPaint = new Paint();
		borderPaint = new Paint();

		maskPaint.setAntiAlias(true);
		borderPaint.setAntiAlias(true);

		clipPath = new Path();
	}

	/**
	 * view onDraw
	 */
	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		// verticalPadding is recomputed on every draw. Example with 1080x1920 and
		// horizontalPadding 40 (frame width 1000): type 1 gives 460, type 2 gives 920*2/3 = 613,
		// and type 3 with ratio 1.5 gives (1920-1500)/2 = 210. Any other type keeps the previous
		// value.
		if (clipType==2) {
			verticalPadding = (getHeight()-(getWidth() -2*horizontalPadding))*2/3;
		}else if (clipType==1){

			verticalPadding = (getHeight()-(getWidth() -2*horizontalPadding))/2;
		}else if (clipType==3){

			verticalPadding = (int) ((getHeight()-(getWidth() -2*horizontalPadding)*ratio)/2);
		}

		// 边框
		borderPaint.setColor(borderColor);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(borderWidth);
		//画方形边框
		canvas.drawRect(
				horizontalPadding,
				verticalPadding,
				getWidth() - horizontalPadding,
				getHeight() - verticalPadding, 
				borderPaint);
		// The border is drawn first because drawClip clips the canvas and never restores it.
		drawClip(canvas);
	}

	/**
	 * 绘制裁剪框外的遮罩
	 */
	private void drawClip(Canvas canvas)
	{
		maskPaint.setColor(Color.parseColor("#aa000000"));
		maskPaint.setStyle(Paint.Style.FILL);
		// 左
		canvas.drawRect(
				0, 

				0, 
				horizontalPadding, 
				getHeight(), 
				maskPaint);
		// 右
		canvas.drawRect(
				getWidth() - horizontalPadding,
				0,
				getWidth(),
				getHeight(),
				maskPaint);

		// The top and bottom strips span only between the side strips. Overlapping corners would
		// get the translucent mask twice and turn darker.
		canvas.drawRect(
				horizontalPadding, 
				0,
				getWidth() - horizontalPadding,
				verticalPadding,
				maskPaint);
		canvas.drawRect(
				horizontalPadding, 
				getHeight() - verticalPadding,
				getWidth() - horizontalPadding,
				getHeight(),
				maskPaint);
		// Limits the rest of this draw to the frame. The clip is not restored afterwards.
		canvas.clipRect(
				horizontalPadding, 
				verticalPadding, 
				getWidth() - horizontalPadding, 
				getHeight() - verticalPadding);
		//在裁剪框内，形状以外的区域画遮罩
		clipPath.reset();
		// For this id getShape never returns null, because it falls back to a default shape. The
		// shape is scaled from its own width and height to the frame. Example: 100x100 into a
		// 1000x694 frame gives scale 10 and 6.94.
		BorderShapeCache.CachedShape cachedShape=BorderShapeCache.getInstance().getShape(R.drawable.yangjiaoluo_bg);
		Path scaledPath =new Path();
		// If the path is null, scaledPath stays empty and nothing is cut out, so the whole frame
		// is darkened.
		if(cachedShape.path!=null) {

			Matrix scaleMatrix = new Matrix();
			float scaleWidth = (getWidth() - horizontalPadding * 2) * 1f / cachedShape.width;
			float scaleHeight = (getHeight() - verticalPadding * 2) * 1f / cachedShape.height;
			scaleMatrix.setScale(scaleWidth, scaleHeight);
			cachedShape.path.transform(scaleMatrix, scaledPath);
		}
		clipPath.addPath(scaledPath, horizontalPadding, verticalPadding);
		// If clipping throws, the clip remains the frame rectangle and the whole frame is
		// darkened.
		try {

			canvas.clipPath(clipPath, Region.Op.DIFFERENCE);
		}catch (Exception e)
		{
			e.printStackTrace();
		}

		// The clip now excludes the shape, so this fill darkens only the frame area outside it.
		canvas.drawRect(horizontalPadding, 
				verticalPadding,
				getWidth() - horizontalPadding, 
				getHeight() - verticalPadding,
				maskPaint);
	}

	/**
	 * 设置水平方向View与边框的距离
	 * @param mHorizontalPadding
	 */
	public void setHorizontalPadding(int mHorizontalPadding)
	{
		this.horizontalPadding = mHorizontalPadding;
	}

	public void setType(int clipType){
		this.clipType=clipType;
	}

}
