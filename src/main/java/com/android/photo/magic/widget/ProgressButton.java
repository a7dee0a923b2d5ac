package com.android.photo.magic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.R$styleable;

/**
 * Button that swaps backgrounds. It shows progressBackground while progress is being set, with an
 * inset progressDrawable over it up to the progress fraction, and progressFill before any progress
 * and once complete.
 */
public class ProgressButton extends AppCompatButton {

    private float progressMargin = 0;
    private float cornerRadius = 0;
    private int minProgress = 0;
    private int maxProgress = 100;
    private int progress;
    private boolean completed;
    private GradientDrawable progressDrawable;
    private GradientDrawable progressBackground;
    private GradientDrawable progressFill;

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // 创建进度背景、进度条以及按钮背景
        progressBackground = new GradientDrawable();
        progressDrawable = new GradientDrawable();
        progressFill = new GradientDrawable();

        // 获取默认颜色
        int buttonColor = getResources().getColor(R.color.black);
        int progressColor = getResources().getColor(R.color.black);
        int backColor = getResources().getColor(R.color.black_translate_30);

        // 获取XML中定义的属性值
        TypedArray ta = context.obtainStyledAttributes(attrs, R$styleable.ProgressButton);
        try {
            // 获取进度条的外边界宽度
            progressMargin = ta.getDimension(R$styleable.ProgressButton_progressMargin, progressMargin);

            // 获取按钮的圆角半径
            cornerRadius = ta.getDimension(R$styleable.ProgressButton_cornerRadius, cornerRadius);

            // 获取按钮完成时填充的颜色
            buttonColor = ta.getColor(R$styleable.ProgressButton_buttonColor, buttonColor);
            progressFill.setColor(buttonColor);

            // 获取进度时背景的颜色
            backColor = ta.getColor(R$styleable.ProgressButton_progressBackColor, backColor);
            progressBackground.setColor(backColor);

            // 获取进度填充条的颜色（真实的进度颜色）
            progressColor = ta.getColor(R$styleable.ProgressButton_progressColors, progressColor);
            progressDrawable.setColor(progressColor);

            // 获取进度条的当前进度
            progress = ta.getInteger(R$styleable.ProgressButton_progress, progress);

            // 获取进度条的最小值和最大值
            minProgress = ta.getInteger(R$styleable.ProgressButton_minProgress, minProgress);
            maxProgress = ta.getInteger(R$styleable.ProgressButton_maxProgress, maxProgress);
        } finally {
            // 回收TypedArray对象，释放资源
            ta.recycle();
        }

        // 设置背景的圆角半径
        progressFill.setCornerRadius(cornerRadius);
        progressBackground.setCornerRadius(cornerRadius);
        // The inner radius shrinks by the margin so the inset bar's corners sit inside the outer
        // ones, e.g. 20 - 4 = 16.
        progressDrawable.setCornerRadius(cornerRadius - progressMargin);

        // 设置按钮背景为按钮颜色
        setBackgroundDrawable(progressFill);

        // 设置完成状态为 false
        completed = false;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // 只有在进度在有效范围内且未完成时才绘制进度条
        if (progress > minProgress && progress <= maxProgress && !completed) {
            // 计算当前进度所占的宽度
            float width = getMeasuredWidth() * ((float) (progress - minProgress) / (maxProgress - minProgress));
            // 如果计算的宽度小于圆角半径的两倍，调整宽度避免过小
            width = width < cornerRadius * 2 ? cornerRadius * 2 : width;

            // 设置进度条的位置和大小
            progressDrawable.setBounds((int) progressMargin, (int) progressMargin,
                    (int) (width - progressMargin), getMeasuredHeight() - (int) progressMargin);

            // 绘制进度条
            progressDrawable.draw(canvas);

            // 当进度达到最大值时，设置为完成状态
            if (progress == maxProgress) {
                completed = true;
                // 更新背景为完成时的填充色
                setBackgroundDrawable(progressFill);
            }
        }
        // 调用父类的onDraw方法，确保其他部分的绘制正常
        super.onDraw(canvas);
    }

    /**
     * Does not invalidate; takes effect on the next draw.
     */
    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setMinProgress(int minProgress) {
        this.minProgress = minProgress;
    }

    /**
     * Each call switches back to progressBackground, until the bar has drawn at maxProgress.
     */
    public void setProgress(int progress) {
        // 只有在没有完成的情况下才更新进度
        if (!completed) {
            this.progress = progress;
            setBackgroundDrawable(progressBackground); // 更新进度背景
            invalidate(); // 当进度变化时，重绘以更新状态
        }
    }
}
