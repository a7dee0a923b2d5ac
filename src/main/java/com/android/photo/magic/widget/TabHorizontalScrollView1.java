package com.android.photo.magic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.photo.magic.api.model.entity.ItabData;
import com.android.photo.magic.app.GlobalApp;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.R$styleable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import callback.FragmentProvider;

import app.util2.DisplayUtils;
import app.util2.StringUtils2;

/**
 * Tab bar over a ViewPager whose pages are fragments from a FragmentProvider. Nothing shows until
 * setData succeeds. The fragment cache and saved states live in this view, not in the adapter, so
 * they outlive each adapter that setData builds.
 */
public class TabHorizontalScrollView1 extends LinearLayout implements ViewPager.OnPageChangeListener {

    /**
     * 外部自定义 重点是下面的属性 indicatorColor indicatorHeight 其它也可以设置
     */
    private RelativeLayout tabContainer;
    private PagerSlidingTabStrip slidingTab;
    private View underline;
    private LinearLayout tabLayout;
    private RelativeLayout tabRelativeLayout;

    private ViewPager viewPager;

    private List<Fragment> fragments;
    private List<String> titles;
    private List<ItabData> tabDataList;
    private List<Integer> tabIds;
    private ArrayList<Fragment.SavedState> savedStates;

    private TabPagerAdapter pagerAdapter;
    private int currentItem = 0;

    private FragmentManager fragmentManager;
    private FragmentProvider fragmentProvider;

    /**
     * 所有频道布局
     */
    private RelativeLayout allTabsLayout;
    /**
     * 所有频道列表
     */
    private RecyclerView allTabsList;
    /**
     * 全部分区提示
     */
    private TextView allCategoryHint;

    private int textColor;
    private int selectedTextColor;
    private int tabBackgroundRes;
    private int indicatorColor;
    private int indicatorHeight;
    private int tabSize;
    private int tabSelectedSize;
    private int tabMarginTop;
    private int tabMarginStart;
    private int tabMarginBottom;
    private float underlineHeight;
    private boolean isSetLastItemPaddingRight;
    private float lastItemPaddingRight;
    private int underlineColor;
    private boolean tabExpand;
    private boolean tabItemCenter;
    private int showOver;
    private boolean immersion;

    /**
     * 所有频道 ImageView
     */
    private ImageView showAllTabsIcon;
    /**
     * 隐藏所有频道 ImageView
     */
    private ImageView hideAllTabsIcon;
    /**
     * 选中页
     */
    private int selectedPosition;

    private ViewPager.OnPageChangeListener pageChangeListener;

    public TabHorizontalScrollView1(Context context) {
        this(context, null);
    }

    public TabHorizontalScrollView1(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabHorizontalScrollView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        savedStates = new ArrayList<>();
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        tabDataList = new ArrayList<>();
        tabIds = new ArrayList<>();

        // Attributes must be read before initViews, which applies the margins read here.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.TabView);

        textColor = typedArray.getColor(R$styleable.TabView_tabColor, getResources().getColor(R.color.color_999));
        selectedTextColor = typedArray.getColor(R$styleable.TabView_tabSelectColor, getResources().getColor(R.color.color_333));
        tabBackgroundRes = typedArray.getResourceId(R$styleable.TabView_tabBg, R.color.transparent);
        indicatorColor = typedArray.getColor(R$styleable.TabView_indicatorColor, 0);
        // getDimension returns pixels, so these values are divided by the density and kept in dp,
        // like the defaults 3 and 16. applyTabStyle then scales them as dp. With no attribute at
        // density 2.0, the indicator is 3 → 6 px high.
        float density = getResources().getDisplayMetrics().density;
        indicatorHeight = Math.round(typedArray.getDimension(R$styleable.TabView_indicatorHeight, 3 * density) / density);
        tabSize = Math.round(typedArray.getDimension(R$styleable.TabView_tabSize, 16 * density) / density);
        tabSelectedSize = Math.round(typedArray.getDimension(R$styleable.TabView_tabSelectedSize, 16 * density) / density);
        tabMarginTop = (int) typedArray.getDimension(R$styleable.TabView_tabMarginTop, 0);
        tabMarginStart = (int) typedArray.getDimension(R$styleable.TabView_tabMarginStart, 0);
        tabMarginBottom = (int) typedArray.getDimension(R$styleable.TabView_tabMarginBottom, 0);
        underlineHeight = typedArray.getDimension(R$styleable.TabView_underlineHeight, 0);
        lastItemPaddingRight = typedArray.getDimension(R$styleable.TabView_tabLastItemPaddingRight, 0);
        underlineColor = typedArray.getColor(R$styleable.TabView_underlineColor, getResources().getColor(R.color.transparent));
        showOver = typedArray.getInt(R$styleable.TabView_showOver, 0);
        isSetLastItemPaddingRight = typedArray.getBoolean(R$styleable.TabView_tabIsSetLastItemPaddingRight, false);
        tabExpand = typedArray.getBoolean(R$styleable.TabView_tabExpand, false);
        tabItemCenter = typedArray.getBoolean(R$styleable.TabView_tabItemCenter, false);
        immersion = typedArray.getBoolean(R$styleable.TabView_immersion, false);
        typedArray.recycle();
        initViews(context);
    }


    /**
     * 初始化UI
     *
     * @param context
     */
    private void initViews(Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.tab_horizontalview1, this);
        slidingTab = view.findViewById(R.id.tabs);
        tabContainer = view.findViewById(R.id.tab_container);
        underline = findViewById(R.id.underline);
        tabLayout = findViewById(R.id.ll_tab);
        tabRelativeLayout = findViewById(R.id.rl_tab);
        showAllTabsIcon = findViewById(R.id.iv_show_all_tabs);
        hideAllTabsIcon = view.findViewById(R.id.icon_hide_all_tabs);
        allTabsLayout = findViewById(R.id.layout_all_tabs);
        allTabsList = findViewById(R.id.rv_all_tabs);
        allCategoryHint = findViewById(R.id.tv_all_category_hint);

        // The existing LayoutParams are changed in place without requesting layout. That works
        // because this runs during construction, before the first layout pass.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tabLayout.getLayoutParams();
        params.topMargin = tabMarginTop;
        params.leftMargin = tabMarginStart;
        params.bottomMargin = tabMarginBottom;

    }


    /**
     * Needs viewPager and fragmentManager, which only setData assigns. Each call builds a fresh
     * adapter, but the cached fragments in the outer lists are reused.
     */
    private void setupViewPager() {
        pagerAdapter = new TabPagerAdapter(fragmentManager);
        viewPager.setAdapter(pagerAdapter);
        applyLastItemPadding();
        slidingTab.setViewPager(viewPager);
        applyTabStyle();
        slidingTab.setFadeEnabled(false);
        slidingTab.setCurrentItem(currentItem);
    }

    /**
     * 清空缓存数据
     */
    private void clearTabData() {
        // fragments and savedStates are kept on purpose. A page whose slot still holds a fragment
        // gets that fragment back from instantiateItem, even after new data.
        titles.clear();
        tabDataList.clear();
        tabIds.clear();
    }

    private void applyLastItemPadding() {
        slidingTab.setIsSetLastItemPaddingRight(isSetLastItemPaddingRight);
        slidingTab.setLastItemPaddingRight((int) lastItemPaddingRight);
    }

    private void applyTabStyle() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        slidingTab.setItemGravityCenter(tabItemCenter);
        slidingTab.setShowOver(showOver);
        slidingTab.setShouldExpand(tabExpand);
        slidingTab.setDividerColor(0);
        slidingTab.setUnderlineHeight((int) (underlineHeight));
        // applyDimension treats indicatorHeight as dp; the int cast truncates, so 3 dp at density
        // 1.5 gives 4.5 → 4 px.
        slidingTab.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorHeight, dm));
        slidingTab.setTextSize(DisplayUtils.dpToPx(tabSize));
        slidingTab.setSelectTextSize(DisplayUtils.dpToPx(tabSelectedSize));
        slidingTab.setIndicatorColor(indicatorColor);
        slidingTab.setSelectedTextColor(selectedTextColor);
        slidingTab.setTextColor(textColor);
        slidingTab.setTabBackground(0);
        slidingTab.setIndicatorPadding(35);
        // Registers this view as the strip's page listener; the overrides below pass events on to
        // pageChangeListener.
        slidingTab.setOnPageChangeListener(this);

        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(underlineHeight));
        underline.setLayoutParams(layoutParam);
        underline.setBackgroundColor(underlineColor);
        tabContainer.setBackgroundResource(tabBackgroundRes);
    }


    public void hideAllTabs() {

        // Removes the 50dp right padding that onPageSelected adds while the all-tabs panel is
        // visible.
        slidingTab.setPadding(0, 0, 0, 0);
        allTabsLayout.setVisibility(GONE);


    }

    public Fragment getCurrentFragment() {
        // Null until setData has built the adapter and a primary page has been set.
        return pagerAdapter == null ? null : pagerAdapter.primaryFragment;
    }

    /**
     * Only setData assigns this. Page swipes and setCurrentItem leave it unchanged.
     */
    public int getCurrentItem() {
        return currentItem;
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public View getSlidingTab() {
        return slidingTab;
    }

    public void setData(List<ItabData> list, int currentTabPosition, ViewPager contentViewPager, FragmentManager fragmentManager, FragmentProvider fragmentProvider) {
        // Returns before storing anything, so an earlier valid setup stays in place.
        if (fragmentManager == null || fragmentProvider == null) {
            return;
        }
        try {
            this.viewPager = contentViewPager;
            this.fragmentProvider = fragmentProvider;
            this.fragmentManager = fragmentManager;
            // With an empty or null list, the new pager and managers are stored but the old tabs
            // stay and no adapter is built.
            if (list == null || list.isEmpty()) {
                return;
            }
            clearTabData();
            this.tabDataList.addAll(list);
            ItabData tabData;
            for (int i = 0; i < tabDataList.size(); i++) {
                tabData = tabDataList.get(i);
                titles.add(tabData.getName());
                tabIds.add(tabData.getId());
                // currentTabPosition is matched against tab ids, not list indices. With duplicate
                // ids the last match wins, and with no match currentItem keeps its previous value
                // (0 at first).
                if (currentTabPosition > -1 && currentTabPosition == tabData.getId()) {
                    currentItem = i;
                }

            }
            setupViewPager();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置滚动偏移
     *
     * @param position
     * @param positionOffsetPixels
     */
    public void setScrollPosition(int position, int positionOffsetPixels) {
        slidingTab.setScrollPosition(position, positionOffsetPixels);
        ViewGroup.LayoutParams layoutParams = tabRelativeLayout.getLayoutParams();
        // The height is set in place on every call and takes effect at the next layout.
        layoutParams.height = DisplayUtils.dpToPx(26);
    }

    /**
     * 设置是否要渐变
     *
     * @param isOpen
     */
    public void setTabFadeEnabled(boolean isOpen) {
        slidingTab.setFadeOpen(isOpen);
    }


    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        try {

            // An exception from the outer listener is printed and also skips the padding step
            // below.
            selectedPosition = position;
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }

            // While the all-tabs panel is visible, the strip keeps 50dp of right padding.
            // hideAllTabs resets it to 0.
            if (allTabsLayout != null && allTabsLayout.getVisibility() == View.VISIBLE) {
                slidingTab.setPadding(0, 0, DisplayUtils.dpToPx(50), 0);
            }


        } catch (Exception we) {
            we.printStackTrace();
        }

    }


    private class TabPagerAdapter extends FragmentStatePagerAdapter implements PagerSlidingTabStrip.IconUrlProvider {
        private FragmentTransaction transaction = null;
        private Fragment primaryFragment = null;
        private FragmentManager fragmentManager;

        private TabPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fragmentManager = fm;
        }


        @Override
        public String getPageIconUrl(int position) {
            // Returns null when the position is out of range or the tab has no image URL.
            if (tabDataList != null && tabDataList.size() > position && StringUtils2.hasText(tabDataList.get(position).getImageUrl())) {
                return tabDataList.get(position).getImageUrl();
            } else {
                return null;
            }
        }


        @Override
        public Fragment getItem(int position) {
            // If the lists are shorter than position, the provider gets id 0, an empty title and
            // null data instead of an exception.
            int id = tabIds != null && tabIds.size() > position ? tabIds.get(position) : 0;
            String title = titles != null && titles.size() > position ? titles.get(position) : "";
            ItabData itabData = tabDataList != null && tabDataList.size() > position ? tabDataList.get(position) : null;
            Fragment fragment = fragmentProvider.provideFragment(position, id, title, itabData);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Fragment fragment = (Fragment) object;
            if (transaction == null) {
                transaction = fragmentManager.beginTransaction();
            }

            // Both lists are padded with nulls so set(position) never goes out of bounds.
            while (savedStates.size() <= position) {
                savedStates.add(null);
            }
            while (fragments.size() <= position) {
                fragments.add(null);
            }

            // A state is recorded only for an added fragment. Clearing the cache slot makes
            // instantiateItem ask the provider again for this page.
            savedStates.set(position, fragment.isAdded() ? fragmentManager.saveFragmentInstanceState(fragment) : null);
            fragments.set(position, null);

            transaction.remove(fragment);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            try {
                if (transaction != null) {
                    transaction.commitAllowingStateLoss();
                    transaction = null;
                    fragmentManager.executePendingTransactions();
                }
            } catch (NullPointerException e) {
            }

        }

        @Override
        public int getCount() {
            // titles, tabIds and tabDataList are filled together in setData, so the count matches
            // all three.
            return titles != null ? titles.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        /**
         * 添加实例
         *
         * @param container
         * @param position
         * @return
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A cached fragment is returned as-is, without creating another through the provider.
            if (fragments.size() > position) {
                Fragment f = fragments.get(position);
                if (f != null) {
                    return f;
                }
            }

            if (transaction == null) {
                transaction = fragmentManager.beginTransaction();
            }

            Fragment fragment = getItem(position);
            // Nothing is cached for a page whose provider returns null.
            if (fragment == null) {
                return null;
            }

            while (fragments.size() <= position) {
                fragments.add(null);
            }
            if (savedStates.size() > position) {
                Fragment.SavedState fss = savedStates.get(position);
                if (fss != null) {
                    fragment.setInitialSavedState(fss);
                }
            }
            // New pages start hidden; setPrimaryItem shows only the current one.
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
            fragments.set(position, fragment);
            // The tag is the simple class name, so pages of the same fragment class share a tag.
            transaction.add(container.getId(), fragment, fragment.getClass().getSimpleName());

            return fragment;
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            return ((Fragment) object).getView() == view;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            if (state != null) {
                try {
                    Bundle bundle = (Bundle) state;
                    bundle.setClassLoader(loader);
                    Parcelable[] fss = bundle.getParcelableArray("states");
                    // Both caches are replaced by the restored data, not merged with it.
                    savedStates.clear();
                    fragments.clear();
                    if (fss != null) {
                        for (int i = 0; i < fss.length; i++) {
                            savedStates.add((Fragment.SavedState) fss[i]);
                        }
                    }
                    Iterator<String> keys = bundle.keySet().iterator();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        // Keys have the form "f" plus the page index. A key that starts with "f"
                        // but is not followed by a number throws, and the catch below stops the
                        // restore at that point.
                        if (key.startsWith("f")) {
                            int index = Integer.parseInt(key.substring(1));
                            Fragment f = fragmentManager.getFragment(bundle, key);
                            if (f != null) {
                                while (fragments.size() <= index) {
                                    fragments.add(null);
                                }
                                f.setMenuVisibility(false);
                                fragments.set(index, f);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        @Override
        public Parcelable saveState() {
            try {
                Bundle state = null;
                if (savedStates.size() > 0) {
                    state = new Bundle();
                    Fragment.SavedState[] fss = new Fragment.SavedState[savedStates.size()];
                    savedStates.toArray(fss);
                    state.putParcelableArray("states", fss);
                }
                for (int i = 0; i < fragments.size(); i++) {
                    Fragment f = fragments.get(i);
                    if (f != null && f.isAdded()) {
                        if (state == null) {
                            state = new Bundle();
                        }
                        String key = "f" + i;
                        fragmentManager.putFragment(state, key, f);
                    }
                }
                return state;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            Fragment fragment = (Fragment) object;
            // Visibility flags change only when the primary page changes. A null object just
            // clears the old primary.
            if (fragment != primaryFragment) {
                if (primaryFragment != null) {
                    primaryFragment.setMenuVisibility(false);
                    primaryFragment.setUserVisibleHint(false);
                }
                if (fragment != null) {
                    fragment.setMenuVisibility(true);
                    fragment.setUserVisibleHint(true);
                }
                primaryFragment = fragment;
            }
        }

    }


    public void setCurrentItem(int position) {
        // Only moves the strip; currentItem is not updated.
        slidingTab.setCurrentItem(position);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }


    /**
     * 设置选中的字体大小
     *
     * @param selectedSize
     */
    public void setSelectTabSize(int selectedSize) {
        // Stored in dp so that a later setData applies the same size again through applyTabStyle.
        this.tabSelectedSize = selectedSize;
        slidingTab.setSelectTextSize(DisplayUtils.dpToPx(selectedSize));
    }

    /**
     * 设置选中的文字Typeface
     * @param typeface
     */
    public void setSelectTypeface(int typeface) {
        slidingTab.setSelectTypeface(typeface);
    }

    /**
     * 设置TabBackGround颜色
     *
     * @param color
     */
    public void setTabBackGround(int color) {
        // Takes a color resource id, not a color value, because it is resolved through the
        // resources.
        tabLayout.setBackgroundColor(GlobalApp.getAppContext().getResources().getColor(color));
    }

    /**
     * 设置TabBackGround样式
     *
     * @param background
     */
    public void setTabBackground(int background) {
        tabContainer.setBackgroundResource(background);
    }


    /**
     * Tab background and container background together; the container keeps it across setData.
     */
    public void setTabBackground(int tabBackground, int background) {
        this.tabBackgroundRes = background;
        slidingTab.setTabBackground(tabBackground);
        tabContainer.setBackgroundResource(background);
    }

    /**
     * 简单样式: the tab strip alone, without the all-tabs button.
     */
    public void setSimpleStyle(boolean simple) {
        showAllTabsIcon.setVisibility(simple ? GONE : VISIBLE);
    }

    /**
     * Applies the current style settings to the tab strip.
     */
    public void initTabView() {
        applyTabStyle();
    }

    /** Scrollable tabs keep their own widths and scroll; otherwise they share the width equally. */
    public void setScrollable(boolean scrollable) {
        this.tabExpand = !scrollable;
        slidingTab.setShouldExpand(tabExpand);
    }

    public void setTabLeftRightPadding(int padding) {
        slidingTab.setTabPaddingLeftRight(padding);
    }

    public void setTabMarginRight(int padding) {
        ((PagerSlidingTabStrip) getSlidingTab()).setTabMarginRight(padding);
    }

    public void setTabSize(int tabSize) {
        // Stored so that applyTabStyle reapplies it after the next setData.
        this.tabSize = tabSize;
        slidingTab.setTextSize(DisplayUtils.dpToPx(tabSize));
    }

    public void setTabVisibility(int visibility) {
        if (tabLayout != null)
            tabLayout.setVisibility(visibility);
    }


}
