/*
 * setViewPager registers the strip's own listener on the pager and builds one child view per page
 * in a horizontal LinearLayout. The listener keeps two positions: currentPosition with
 * currentPositionOffset follows the drag, for the indicator and scrolling, and selectedPosition
 * follows the settled page, for text styling. onDraw paints the optional underline, the indicator
 * interpolated between the current tab and the next, and optional dividers. Setters that change
 * layout or text reapply them to every tab through updateTabStyles, while those used only when
 * drawing just invalidate. Each listener call is also forwarded to the one delegate set with
 * setOnPageChangeListener.
 */
package com.android.photo.magic.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

/**
 * Scrollable row of tabs, one per page of a ViewPager, with an indicator bar under the selected
 * tab. A page whose adapter gives an icon URL (IconUrlProvider) shows that image instead of its
 * title. Sizes given to the setters are pixels.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /** Implemented by a pager adapter whose tabs may show an image instead of the title. */
    public interface IconUrlProvider {
        /**
         * Returning null for a position makes that tab show the page title instead.
         */
        String getPageIconUrl(int position);
    }

    /**
     * The only direct child of this scroll view; tab i is its child i.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    /**
     * Null until setViewPager runs, and until then setCurrentItem does nothing.
     */
    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegatePageListener;
    private int tabCount;
    /**
     * The left page of the current drag, as onPageScrolled reports it; the indicator sits between
     * this tab and the next according to currentPositionOffset (0 to under 1).
     */
    private int currentPosition;
    /**
     * The settled page, used only to pick the text size, typeface and colour.
     */
    private int selectedPosition;
    private float currentPositionOffset;

    private int indicatorColor = 0xFF333333;
    private int indicatorHeight;
    private int indicatorPadding;
    private int underlineHeight;
    private int dividerColor;
    private int textColor = 0xFF999999;
    private int selectedTextColor = 0xFF333333;
    private int textSize;
    private int selectTextSize;
    private int selectTypeface = Typeface.BOLD;
    private int tabBackgroundResId;
    private int tabPaddingLeftRight;
    private int tabMarginRight;
    private int lastItemPaddingRight;
    private boolean setLastItemPaddingRight;
    private boolean itemGravityCenter;
    private boolean shouldExpand;
    /**
     * 0 leaves expansion to shouldExpand alone.
     */
    private int showOver;
    private boolean fadeEnabled;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill-viewport lets the container stretch to the strip's width, which the weighted
        // equal-width tabs need. Without setWillNotDraw(false) this view group would skip onDraw
        // and no indicator would be drawn.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Defaults in pixels: a 3dp indicator, 12dp side padding and 14sp text. At density 3 that
        // is a 9 px indicator and 36 px padding.
        float density = getResources().getDisplayMetrics().density;
        indicatorHeight = (int) (3 * density);
        tabPaddingLeftRight = (int) (12 * density);
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        selectTextSize = textSize;
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        // Removing the listener before adding it means a second setViewPager call does not
        // register it twice.
        pager.removeOnPageChangeListener(pageListener);
        pager.addOnPageChangeListener(pageListener);
        selectedPosition = pager.getCurrentItem();
        currentPosition = selectedPosition;
        buildTabs();
    }

    /** Rebuilds the tabs from the pager's adapter. */
    private void buildTabs() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        tabCount = adapter.getCount();
        for (int i = 0; i < tabCount; i++) {
            // A non-null URL makes the tab an image, and the title is then not shown at all.
            String iconUrl = adapter instanceof IconUrlProvider ? ((IconUrlProvider) adapter).getPageIconUrl(i) : null;
            View tab;
            if (iconUrl != null) {
                ImageView icon = new ImageView(getContext());
                icon.setAdjustViewBounds(true);
                Glide.with(this).load(iconUrl).into(icon);
                tab = icon;
            } else {
                TextView text = new TextView(getContext());
                CharSequence title = adapter.getPageTitle(i);
                // A null title becomes empty text, so the tab still exists and can be clicked.
                text.setText(title == null ? "" : title);
                text.setSingleLine();
                text.setGravity(Gravity.CENTER);
                tab = text;
            }
            final int position = i;
            tab.setFocusable(true);
            // A click only changes the pager page; the pager's onPageSelected callback then
            // restyles the tabs.
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            tabsContainer.addView(tab);
        }
        updateTabStyles();
        scrollToChild(currentPosition, 0);
    }

    private void updateTabStyles() {
        // Example: with showOver 4, three tabs share the width equally, while five tabs keep their
        // own widths and scroll. shouldExpand forces sharing whatever the count.
        boolean expand = shouldExpand || (showOver > 0 && tabCount <= showOver);
        for (int i = 0; i < tabCount; i++) {
            View tab = tabsContainer.getChildAt(i);
            // Width 0 with weight 1 splits the container's width equally among the tabs.
            LinearLayout.LayoutParams params = expand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            boolean last = i == tabCount - 1;
            // The last tab gets no right margin, so the row does not end in a gap.
            params.rightMargin = last ? 0 : tabMarginRight;
            params.gravity = itemGravityCenter ? Gravity.CENTER : Gravity.CENTER_VERTICAL;
            tab.setLayoutParams(params);
            // The last tab's right padding is replaced only when setLastItemPaddingRight is on.
            int right = last && setLastItemPaddingRight ? lastItemPaddingRight : tabPaddingLeftRight;
            tab.setPadding(tabPaddingLeftRight, 0, right, 0);
            tab.setBackgroundResource(tabBackgroundResId);
            // Image tabs get only layout, padding and background; the text styles apply to text
            // tabs alone.
            if (tab instanceof TextView) {
                TextView text = (TextView) tab;
                boolean selected = i == selectedPosition;
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? selectTextSize : textSize);
                text.setTypeface(Typeface.DEFAULT, selected ? selectTypeface : Typeface.NORMAL);
                text.setTextColor(selected ? selectedTextColor : textColor);
            }
        }
        tabsContainer.setGravity(itemGravityCenter ? Gravity.CENTER_HORIZONTAL : Gravity.START);
    }

    private void scrollToChild(int position, int offset) {
        // Also returns before any tabs are built, since setters can reach here before
        // setViewPager.
        if (tabCount == 0 || position >= tabCount) {
            return;
        }
        int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;
        // Apart from the very start, the tab is placed about a third of the strip's width in from
        // the left edge. Example: a tab at left 600 in a 900 px strip scrolls to 300, and position
        // 0 with offset 0 scrolls fully left.
        if (position > 0 || offset > 0) {
            newScrollX -= getWidth() / 3;
        }
        scrollTo(newScrollX, 0);
    }

    /** Scrolls the strip so that the tab at position, moved by offsetPixels, is in view. */
    public void setScrollPosition(int position, int offsetPixels) {
        scrollToChild(position, offsetPixels);
    }

    public void setCurrentItem(int position) {
        if (pager != null) {
            pager.setCurrentItem(position);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode() || tabCount == 0) {
            return;
        }
        int height = getHeight();
        if (underlineHeight > 0) {
            indicatorPaint.setColor(indicatorColor);
            // The alpha set after the colour turns the underline into the indicator colour at 0x40
            // opacity; the later setColor restores full alpha for the indicator.
            indicatorPaint.setAlpha(0x40);
            canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, indicatorPaint);
        }
        View currentTab = tabsContainer.getChildAt(currentPosition);
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();
        if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            // Linear blend toward the next tab. Example: current spans 0 to 200, next spans 200 to
            // 350, and offset 0.25 gives an indicator from 50 to 237.5.
            lineLeft = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * lineLeft;
            lineRight = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * lineRight;
        }
        // The inset is capped so at least 2 px of indicator remain. Example: padding 20 on a 30 px
        // span gives min(20, 14) = 14, leaving 2 px.
        float inset = Math.min(indicatorPadding, (lineRight - lineLeft) / 2f - 1);
        if (inset > 0) {
            lineLeft += inset;
            lineRight -= inset;
        }
        indicatorPaint.setColor(indicatorColor);
        canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height, indicatorPaint);
        if (dividerColor != 0) {
            dividerPaint.setColor(dividerColor);
            // Dividers run from a quarter to three quarters of the height, one at the right edge
            // of each tab except the last.
            int inner = height / 4;
            for (int i = 0; i < tabCount - 1; i++) {
                View tab = tabsContainer.getChildAt(i);
                canvas.drawLine(tab.getRight(), inner, tab.getRight(), height - inner, dividerPaint);
            }
        }
    }

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentPositionOffset = positionOffset;
            // Skips scrolling while the tabs are not built yet or when the position is past them.
            if (tabCount > position) {
                // The offset is converted to pixels of this tab's width, so the strip scrolls
                // smoothly along with the drag.
                scrollToChild(position, (int) (positionOffset * tabsContainer.getChildAt(position).getWidth()));
            }
            if (fadeEnabled) {
                fadeTabs(position, positionOffset);
            }
            // The indicator position comes from the fields just set, so a redraw is needed for it
            // to move.
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // When the drag ends, the strip snaps to the settled tab, undoing any partial offset
            // left from the drag.
            if (state == ViewPager.SCROLL_STATE_IDLE && pager != null) {
                scrollToChild(pager.getCurrentItem(), 0);
            }
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Restyling here overwrites any colours fadeTabs set during the drag with the plain
            // selected and unselected colours.
            selectedPosition = position;
            updateTabStyles();
            if (delegatePageListener != null) {
                delegatePageListener.onPageSelected(position);
            }
        }
    };

    /** While a page is dragged, the colours of the two tabs involved blend by the drag offset. */
    private void fadeTabs(int position, float offset) {
        // Example: at offset 0.5 both tabs are halfway between the selected and unselected
        // colours; at 0 they are unchanged.
        View from = tabsContainer.getChildAt(position);
        View to = position + 1 < tabCount ? tabsContainer.getChildAt(position + 1) : null;
        if (from instanceof TextView) {
            ((TextView) from).setTextColor((int) argbEvaluator.evaluate(offset, selectedTextColor, textColor));
        }
        if (to instanceof TextView) {
            ((TextView) to).setTextColor((int) argbEvaluator.evaluate(offset, textColor, selectedTextColor));
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    public void setFadeEnabled(boolean fadeEnabled) {
        this.fadeEnabled = fadeEnabled;
    }

    /**
     * Sets the same flag as setFadeEnabled.
     */
    public void setFadeOpen(boolean fadeOpen) {
        this.fadeEnabled = fadeOpen;
    }

    /**
     * Both the indicator and the underline use this colour. Only onDraw reads it, so a redraw is
     * enough.
     */
    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    public void setIndicatorHeight(int indicatorHeightPx) {
        this.indicatorHeight = indicatorHeightPx;
        invalidate();
    }

    /** Pixels by which the indicator is narrower than its tab on each side. */
    public void setIndicatorPadding(int indicatorPaddingPx) {
        this.indicatorPadding = indicatorPaddingPx;
        invalidate();
    }

    public void setUnderlineHeight(int underlineHeightPx) {
        this.underlineHeight = underlineHeightPx;
        invalidate();
    }

    /** 0 draws no dividers. */
    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    /**
     * Before setViewPager there are no tabs to restyle, so this value takes effect when the tabs
     * are built.
     */
    public void setTextSize(int textSizePx) {
        this.textSize = textSizePx;
        updateTabStyles();
    }

    public void setSelectTextSize(int selectTextSizePx) {
        this.selectTextSize = selectTextSizePx;
        updateTabStyles();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        updateTabStyles();
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        updateTabStyles();
    }

    /** A Typeface style (Typeface.BOLD, ...) for the selected tab's text. */
    public void setSelectTypeface(int typefaceStyle) {
        this.selectTypeface = typefaceStyle;
        updateTabStyles();
    }

    /** Drawable resource behind each tab; 0 for none. */
    public void setTabBackground(int resId) {
        this.tabBackgroundResId = resId;
        updateTabStyles();
    }

    public void setTabPaddingLeftRight(int paddingPx) {
        this.tabPaddingLeftRight = paddingPx;
        updateTabStyles();
    }

    public void setTabMarginRight(int marginPx) {
        this.tabMarginRight = marginPx;
        updateTabStyles();
    }

    /**
     * The last tab's right padding only switches to lastItemPaddingRight while this is on.
     */
    public void setIsSetLastItemPaddingRight(boolean enabled) {
        this.setLastItemPaddingRight = enabled;
        updateTabStyles();
    }

    public void setLastItemPaddingRight(int paddingPx) {
        this.lastItemPaddingRight = paddingPx;
        updateTabStyles();
    }

    /**
     * Centres each tab in its slot and the row of tabs in the strip; otherwise tabs are centred
     * vertically and start-aligned.
     */
    public void setItemGravityCenter(boolean center) {
        this.itemGravityCenter = center;
        updateTabStyles();
    }

    /** Tabs share the width equally. */
    public void setShouldExpand(boolean shouldExpand) {
        // When true this overrides showOver, so the tabs share the width whatever their count.
        this.shouldExpand = shouldExpand;
        updateTabStyles();
    }

    /** With n > 0, up to n tabs share the width equally; more tabs scroll. */
    public void setShowOver(int showOver) {
        this.showOver = showOver;
        updateTabStyles();
    }
}
