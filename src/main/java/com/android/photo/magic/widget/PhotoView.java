package com.android.photo.magic.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.android.photo.magic.app.GlobalApp;
import com.zenmenix.photo.magic.R;

import app.util2.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a list of Sticker bitmaps. A touch selects one; one finger drags it and two fingers scale.
 */
public class PhotoView extends View {
    private Paint paint;
    /**
     * Raw list; every element must be a Sticker, because the loops cast each one.
     */
    private List shapes = new ArrayList<>(); // 存储所有图形
    private Sticker selectedShape = null; // 当前选中的图形
    private float scale = 1.0f; // 当前缩放比例
    private float baseOffset = 0.0f;
    private float lastX, lastY; // 最后触摸点坐标
    private ScaleGestureDetector scaleGestureDetector; // 双指缩放手势检测

    private Context context;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);  // 设置为描边模式
        paint.setStrokeWidth(5);   // 设置描边宽度

        // 初始化一些默认图形
        addDefaultShapes();

        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                LogUtils.logDebug("photo_view", "ScaleGestureDetector : " + detector.getScaleFactor());

                scaleSelectedImage(detector.getScaleFactor());
                return true;
            }
        });
    }

    /**
     * The box spans centre ± half width and height; the rotation and scale used in onDraw are not
     * applied to it.
     */
    private void drawSelectionBox(Canvas canvas, Sticker shape) {
        float left = shape.centerX - shape.width / 2;
        float top = shape.centerY - shape.height / 2;
        float right = left + shape.width;
        float bottom = top + shape.height;

        // 绘制选择框
        canvas.drawRect(left, top, right, bottom, paint);

        // 绘制上方两个角的圈圈
        canvas.drawCircle(left, top, 30, paint);
        canvas.drawCircle(right, top, 30, paint);
    }

    private void addDefaultShapes() {
        // Defaults: 200x100 centred at (500,500) unrotated, and 600x400 centred at (300,300)
        // rotated -30 degrees.
        Sticker rect1 = new Sticker(500, 500, 200, 100, 0);
        Sticker rect2 = new Sticker(300, 300, 600, 400, -30);
        shapes.add(rect1);
        shapes.add(rect2);
    }

    // 有选中图形时，按传入的缩放系数更新缩放比例
    public void scaleSelectedImage(float scaleFactor) {
        LogUtils.logDebug("photo_view", "scaleSelectedImage : " + scaleFactor);

        if (selectedShape != null) {
            selectedShape.scale *= scaleFactor;  // 更新缩放比例
            invalidate();  // 重绘
        }
    }

    // 选择某个图形
    public void selectShapeAt(float x, float y) {
        // 遍历所有图形，检查点击位置是否在图形内
        for (Object obj : shapes) {
            Sticker shape = (Sticker) obj;
            if (x >= shape.centerX - shape.width / 2 && x <= shape.centerX + shape.width / 2 &&
                    y >= shape.centerY - shape.height / 2 && y <= shape.centerY + shape.height / 2) {
                selectedShape = shape;
                invalidate();
                return;
            }
        }
        // A touch outside every shape clears the selection, so a drag there moves nothing.
        selectedShape = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制所有图形
        for (Object obj : shapes) {
            Sticker shape = (Sticker) obj;

            // Order matters: move the bitmap's top-left into place, then rotate and scale about
            // the centre. The bitmap keeps its own pixel size; width and height only position it.
            Matrix matrix = new Matrix();
            matrix.postTranslate(shape.centerX - shape.width / 2, shape.centerY - shape.height / 2); // 平移图形到中心点
            matrix.postRotate(shape.rotation, shape.centerX, shape.centerY); // 旋转图形
            matrix.postScale(shape.scale, shape.scale, shape.centerX, shape.centerY); // 缩放图形

            // 使用矩阵画图
            canvas.drawBitmap(shape.bitmap, matrix, paint);

            // 如果该图形被选中，绘制选中框
            if (shape == selectedShape) {
                drawSelectionBox(canvas, shape);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 每个事件都交给缩放检测器，使其能看到手势的开始
        scaleGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                selectShapeAt(lastX, lastY); // 选择图形
                break;

            case MotionEvent.ACTION_MOVE:
                // The drag moves by the delta since the last event; lastX/lastY advance only while
                // a shape is selected.
                if (event.getPointerCount() == 1) {
                    // 单指移动图形
                    if (selectedShape != null) {
                        float dx = event.getX() - lastX;
                        float dy = event.getY() - lastY;
                        selectedShape.centerX += dx;
                        selectedShape.centerY += dy;
                        lastX = event.getX();
                        lastY = event.getY();
                        invalidate();
                    }
                } else if (event.getPointerCount() == 2) {
                    // 双指缩放图形：由上方的 scaleGestureDetector 处理
                }
                break;
        }
        // Returning true claims every event, so the view keeps receiving the rest of each gesture.
        return true;
    }

    /**
     * Position and size in view pixels, rotation in degrees. Each instance decodes its own copy of
     * one fixed drawable, through GlobalApp's context.
     */
    public static class Sticker {
        public Bitmap bitmap; // 图片
        public float centerX, centerY; // 图形中心点
        public float width, height;   // 图形的宽高
        public float rotation;        // 旋转角度
        public float scale = 1.0f;    // 缩放比例

        public Sticker(float centerX, float centerY, float width, float height, float rotation) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.width = width;
            this.height = height;
            this.rotation = rotation;

            // 加载图标资源作为图片
            bitmap = BitmapFactory.decodeResource(GlobalApp.getAppContext().getResources(), R.drawable.icon_mine_vip_normal);

        }
    }
}
