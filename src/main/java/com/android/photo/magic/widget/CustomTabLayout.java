package com.android.photo.magic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.R$styleable;

/**
 * Horizontally scrolling strip of TextView tabs, one per adapter page, whose selected style and
 * scroll position follow the pager.
 */
public class CustomTabLayout extends HorizontalScrollView {

    private LinearLayout tabStrip;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;

    private int selectedPosition = 0;
    private int tabMode = 0;
    private int tabTextColor = Color.BLACK;
    private int selectedTabTextColor = Color.RED;
    private int tabTextSize = 14; // 默认文字大小（像素）
    private int selectedTabTextSize = 16; // 选中的tab文字大小（像素）

    private int tabPaddingLeft=0,tabPaddingTop=0,tabPaddingRight=0,tabPaddingBottom=0;

    private Drawable selectedTabBackground;
    private Drawable tabBackground;

    public CustomTabLayout(Context context) {
        super(context);
        initTabStrip();
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTabStrip();
        readAttributes(attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTabStrip();
        readAttributes(attrs);
    }

    private void initTabStrip() {
        // Fill the viewport so the strip stretches to the full width when the tabs together are
        // narrower than this view.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false); // 隐藏滚动条
        tabStrip = new LinearLayout(getContext());
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        tabStrip.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabStrip);
    }


    private void readAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R$styleable.CustomTabLayout);
        try {
            // 默认tab文字大小
            tabTextSize = ta.getDimensionPixelSize(R$styleable.CustomTabLayout_tabTextSize, tabTextSize);
            // 选中tab文字大小
            selectedTabTextSize = ta.getDimensionPixelSize(R$styleable.CustomTabLayout_selectedTabTextSize, selectedTabTextSize);
            // 默认tab文字颜色
            tabTextColor = ta.getColor(R$styleable.CustomTabLayout_tabTextColor, Color.BLACK);
            // 选中tab文字颜色
            selectedTabTextColor = ta.getColor(R$styleable.CustomTabLayout_selectedTabTextColor, Color.RED);
            // 默认tab背景
            tabBackground = ta.getDrawable(R$styleable.CustomTabLayout_tabBackground);
            // 选中tab背景
            selectedTabBackground = ta.getDrawable(R$styleable.CustomTabLayout_selectedTabBackground);

            // 解析tab的padding
            int padding = ta.getDimensionPixelSize(R$styleable.CustomTabLayout_tabPadding, 0);
            // One tabPadding value is applied to all four sides.
            tabPaddingLeft = tabPaddingTop = tabPaddingRight = tabPaddingBottom = padding;
        } finally {
            // Recycle in finally so the TypedArray is released even if reading an attribute
            // throws.
            ta.recycle();
        }
    }

    /**
     * Tabs are built only when the pager already has an adapter; otherwise the pager is only
     * stored and no tabs exist.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        if (this.viewPager != null && pageChangeListener != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = null;
        }
        this.viewPager = viewPager;
        if (viewPager != null && viewPager.getAdapter() != null) {
            populateTabs();
            pageChangeListener = new ViewPager.OnPageChangeListener() { 
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // The offset is the swipe fraction times the current tab's width, e.g. 0.5 of
                    // a 200 px tab gives 100 px.
                    View tab = tabStrip.getChildAt(position);
                    if (tab != null) {
                        scrollToTabFromPage(position, (int)(positionOffset * tab.getWidth()));
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    selectTab(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {}
            };
            viewPager.addOnPageChangeListener(pageChangeListener);

            // Restyle and scroll to the first tab once all tabs exist.
            setCurrentTab(0);
        }
    }

    private void populateTabs() {
        // Clear first so a repeated setup does not add a second set of tabs.
        tabStrip.removeAllViews();
        if (viewPager != null && viewPager.getAdapter() != null) {
            int count = viewPager.getAdapter().getCount();
            for (int i = 0; i < count; i++) {
                addTab(i, viewPager.getAdapter().getPageTitle(i));
            }
        }
    }

    private void addTab(final int position, CharSequence title) {
        TextView tabView = new TextView(getContext());
        tabView.setGravity(Gravity.CENTER);
        tabView.setText(title);
        tabView.setFocusable(true);
        // The style is picked by comparing with selectedPosition at the time the tab is built.
        styleTab(tabView, position == selectedPosition);
        tabView.setPadding(tabPaddingLeft,tabPaddingTop,tabPaddingRight,tabPaddingBottom);
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager != null) {
                    // A click only moves the pager; the selected style is applied when the pager
                    // reports the page change.
                    viewPager.setCurrentItem(position);
                }
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        tabStrip.addView(tabView, params);
    }

    private void selectTab(final int position) {
        setCurrentTab(position);
    }

    private void scrollToTab(int position, int positionOffset) {
        final int tabStripChildCount = tabStrip.getChildCount();
        if (tabStripChildCount == 0) {
            return;
        }

        View selectedTab = tabStrip.getChildAt(position);
        if (selectedTab != null) {
            // 非首个位置时让tab居中显示
            int extraOffset = (position > 0 || positionOffset > 0) ? (getWidth() / 2 - selectedTab.getWidth() / 2) : 0;
            scrollTo(selectedTab.getLeft() + positionOffset - extraOffset, 0);
        }
    }

    private void scrollToTabFromPage(int position, int positionOffset) {
        scrollToTab(position, positionOffset);
    }

    private void refreshTabStyles() {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View child = tabStrip.getChildAt(i);
            if (child instanceof TextView) {
                TextView tabView = (TextView) child;
                boolean isSelected = i == selectedPosition;
                styleTab(tabView, isSelected);
            }
        }
    }

    private void setCurrentTab(int position) {
        // 边界检查
        if (position < 0 || position >= tabStrip.getChildCount()) {
            return; // 直接返回，不处理无效的位置参数
        }

        // 取消当前选中的tab的样式
        View currentTabView = tabStrip.getChildAt(selectedPosition);
        if (currentTabView instanceof TextView) {
            styleTab((TextView) currentTabView, false);
        }

        // 更新selectedPosition为新的选中位置
        selectedPosition = position;

        // 应用选中状态的样式到新的tab
        View selectedTabView = tabStrip.getChildAt(selectedPosition);
        if (selectedTabView instanceof TextView) {
            styleTab((TextView) selectedTabView, true);
        }

        // 滚动到选中的tab
        scrollToTab(selectedPosition, 0);
    }

    private void styleTab(TextView tabView, boolean isSelected) {
        if (isSelected) {
            // Sizes are in raw pixels, so values passed to the setters must already be converted
            // from sp or dp.
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTabTextSize);
            tabView.setTextColor(selectedTabTextColor);
            tabView.setBackground(selectedTabBackground);
        } else {
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
            tabView.setTextColor(tabTextColor);
            tabView.setBackground(tabBackground);
        }
    }


    /**
     * The setters restyle existing tabs immediately; tabs added later read the fields in addTab.
     */
    public void setTabBackground(Drawable background) {
        this.tabBackground = background;
        refreshTabStyles();
    }

    public void setSelectedTabBackground(Drawable background) {
        this.selectedTabBackground = background;
        refreshTabStyles();
    }

    public void setTabTextColor(int color) {
        this.tabTextColor = color;
        refreshTabStyles();
    }

    public void setSelectedTabTextColor(int color) {
        this.selectedTabTextColor = color;
        refreshTabStyles();
    }

    public void setTabTextSize(int size) {
        this.tabTextSize = size;
        refreshTabStyles();
    }

    public void setSelectedTabTextSize(int size) {
        this.selectedTabTextSize = size;
        refreshTabStyles();
    }


    public void setTabMode(int mode) {
        this.tabMode = mode;
        refreshTabStyles();
    }

    public interface TabIconProvider {
    }

    public void setTabIconProvider(TabIconProvider provider) {
        refreshTabStyles();
    }
}
