package com.android.photo.magic.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.R$styleable;

/**
 * Horizontal row of an icon and a clipped text area. Text wider than its area scrolls once from
 * right to left, then the row collapses to the icon's width.
 */
public class MarqueeTextView extends LinearLayout {

    private ImageView iconView;
    private FrameLayout textContainer;
    private TextView textView;
    private ValueAnimator animator;
    private int scrollDuration = 5000; // 滚动持续时间（毫秒）
    private int topMargin = 0; // 顶部外边距
    private int expandedWidth; // 测量得到的宽度
    private boolean isScrolling = false; // 是否正在动画中
    private Runnable pendingShrink; // 已安排的收缩任务

    public MarqueeTextView(Context context) {
        super(context);
        initViews(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    /**
     * Both branches add the same children in the same order: the icon, then a container holding
     * the text view. Only the attrs branch reads the margin, duration, icon and text.
     */
    private void initViews(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // 解析自定义属性
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.MarqueeTextView);
            topMargin = typedArray.getDimensionPixelSize(R$styleable.MarqueeTextView_topMargin, 0);
            scrollDuration = typedArray.getInteger(R$styleable.MarqueeTextView_scrollDuration, 5000);
            int iconResId = typedArray.getResourceId(R$styleable.MarqueeTextView_iconSrc, 0);
            String text = typedArray.getString(R$styleable.MarqueeTextView_text);
            // All values are read before recycle(), because a TypedArray must not be read after it
            // is recycled.
            typedArray.recycle();

            // 设置顶部外边距
            if (topMargin > 0) {
                LayoutParams paramsTop = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                paramsTop.topMargin = topMargin;
                setLayoutParams(paramsTop);
            }

            // 初始化图标
            iconView = new ImageView(context);
            LayoutParams paramsIcon = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            iconView.setLayoutParams(paramsIcon);
            if (iconResId != 0) {
                iconView.setImageResource(iconResId);
            }
            addView(iconView);

            // 初始化文本容器
            textContainer = new FrameLayout(context);
            // Width 0 with weight 1 gives the container whatever width the icon leaves, so it can
            // be narrower than the text.
            LayoutParams paramsContainer = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            paramsContainer.weight = 1.0f;
            textContainer.setLayoutParams(paramsContainer);
            // Clipping hides the translated text wherever it lies outside the container.
            textContainer.setClipChildren(true); // 裁剪文本

            // 初始化文本视图
            textView = new TextView(context);
            // Single line makes the text width grow with its length instead of wrapping, which the
            // width comparison in startMarquee depends on.
            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            );
            textParams.gravity = Gravity.CENTER_VERTICAL;
            textView.setLayoutParams(textParams);
            if (text != null) {
                textView.setText(text);
            }
            textContainer.addView(textView);
            addView(textContainer);
        } else {
            // 默认布局（无属性时）
            iconView = new ImageView(context);
            LayoutParams paramsIcon = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            iconView.setLayoutParams(paramsIcon);
            addView(iconView);

            textContainer = new FrameLayout(context);
            LayoutParams paramsContainer = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            paramsContainer.weight = 1.0f;
            textContainer.setLayoutParams(paramsContainer);
            textContainer.setClipChildren(true);

            textView = new TextView(context);
            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            );
            textParams.gravity = Gravity.CENTER_VERTICAL;
            textView.setLayoutParams(textParams);
            textContainer.addView(textView);
            addView(textContainer);
        }
    }

    // 启动跑马灯动画
    private void startMarquee() {
        // onLayout can fire many times, so a scroll already in flight is not restarted.
        if (isScrolling) {
            return;
        }

        int textWidth = textView.getWidth();
        int containerWidth = textContainer.getWidth();

        // 若文本宽度小于等于容器，延迟收缩
        if (textWidth <= containerWidth) {
            pendingShrink = new Runnable() {
                @Override
                public void run() {
                    shrinkToIcon();
                }
            };
            postDelayed(pendingShrink, scrollDuration);
            return;
        }

        // 设置动画状态
        isScrolling = true;
        // 设置文本初始位置（容器右侧之外）
        textView.setTranslationX(containerWidth);
        // 从右到左开始滚动
        animator = ValueAnimator.ofFloat(containerWidth, -textWidth);
        animator.setDuration(scrollDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float trans = (float) animation.getAnimatedValue();
                textView.setTranslationX(trans);
            }
        });
        animator.start();

        // 动画结束后延迟收缩
        pendingShrink = new Runnable() {
            @Override
            public void run() {
                shrinkToIcon();
                isScrolling = false;
            }
        };
        postDelayed(pendingShrink, scrollDuration);
    }

    // 收缩文本区域（隐藏文本容器）
    private void shrinkToIcon() {
        // Hides the text area and sets this view's width to the icon's current width. It needs
        // layout params, so the view must already have a parent.
        textContainer.setVisibility(GONE);
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = iconView.getWidth();
        setLayoutParams(params);
        requestLayout();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 取消动画
        if (animator != null) {
            animator.cancel();
        }
        isScrolling = false;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // 布局变化时重新触发动画
        if (changed && !isScrolling) {
            if (textView.getText().length() > 0) {
                startMarquee(); // 仅当有文本时启动动画
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 记录测量宽度
        // Only while the text area shows: a collapsed row measures just the icon, and setText
        // restores this width.
        if (textContainer.getVisibility() != GONE) {
            expandedWidth = getMeasuredWidth();
        }
    }

    // 公开方法：设置图标资源
    public void setIconResource(int resId) {
        if (iconView != null) {
            iconView.setImageResource(resId);
        }
    }

    // 公开方法：设置滚动持续时间
    public void setScrollDuration(int duration) {
        // Applies from the next scroll; an animator already running keeps its duration.
        this.scrollDuration = duration;
    }

    // 公开方法：设置文本（触发动画）
    public void setText(String text) {
        if (textView != null) {
            textView.setText(text);
            // 重置视图和动画状态
            textContainer.setVisibility(VISIBLE);
            textView.setTranslationX(0);
            // 恢复为测量得到的宽度
            // A row not yet added to a parent, or not yet measured, has no width to restore.
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params != null && expandedWidth > 0) {
                params.width = expandedWidth;
                setLayoutParams(params);
            }
            // 停止现有动画
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
            // A collapse scheduled for the previous text would hide this one early.
            removeCallbacks(pendingShrink);
            // Cleared so onLayout is allowed to start a new scroll.
            isScrolling = false;
            requestLayout(); // 触发布局更新
        }
    }

    // 公开方法：设置顶部外边距
    public void setTopMargin(int margin) {
        this.topMargin = margin;
        // The parent must supply LinearLayout.LayoutParams, otherwise this cast throws
        // ClassCastException.
        LayoutParams params = (LayoutParams) getLayoutParams();
        if (params != null) {
            params.topMargin = margin;
            setLayoutParams(params);
        }
    }

    // 公开方法：设置文本颜色
    public void setTextColor(int color) {
        if (textView != null) {
            textView.setTextColor(color);
        }
    }

    // 公开方法：设置文本大小
    public void setTextSize(float sizeSp) {
        if (textView != null) {
            // TextView.setTextSize(float) takes the value as sp.
            textView.setTextSize(sizeSp);
        }
    }
}
