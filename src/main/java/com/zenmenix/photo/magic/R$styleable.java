package com.zenmenix.photo.magic;

/**
 * Index constants paired with the attribute arrays below. Each Group_name value is the position of
 * that attribute inside the array named Group, so it indexes the TypedArray returned when that
 * array is passed to obtainStyledAttributes. Changing an index without the matching array entry,
 * or the reverse, shifts every lookup in that group.
 */
public final class R$styleable {
    /**
     * Within each array the values run in ascending order, so the android_ entries, having the
     * smallest values, take the lowest indices: orientation (0) comes before background (1) here.
     */
    public static int CirclePageIndicator_android_background = 1;
    public static int CirclePageIndicator_android_orientation = 0;
    public static int CirclePageIndicator_centered = 2;
    public static int CirclePageIndicator_fillColor = 3;
    public static int CirclePageIndicator_pageColor = 4;
    public static int CirclePageIndicator_radius = 5;
    public static int CirclePageIndicator_snap = 6;
    public static int CirclePageIndicator_strokeColor = 7;
    public static int CirclePageIndicator_strokeWidth = 8;
    /**
     * CustomTabLayout has no android_ attributes, so its own attributes start at index 0 in
     * alphabetical order.
     */
    public static int CustomTabLayout_selectedTabBackground = 0;
    public static int CustomTabLayout_selectedTabTextColor = 1;
    public static int CustomTabLayout_selectedTabTextSize = 2;
    public static int CustomTabLayout_tabBackground = 3;
    public static int CustomTabLayout_tabPadding = 4;
    public static int CustomTabLayout_tabTextColor = 5;
    public static int CustomTabLayout_tabTextSize = 6;
    public static int LinePageIndicator_android_background = 0;
    public static int LinePageIndicator_centered = 1;
    public static int LinePageIndicator_gapWidth = 2;
    public static int LinePageIndicator_lineWidth = 3;
    public static int LinePageIndicator_selectedColor = 4;
    public static int LinePageIndicator_strokeWidth = 5;
    public static int LinePageIndicator_unselectedColor = 6;
    public static int MarqueeTextView_iconSrc = 0;
    public static int MarqueeTextView_scrollDuration = 1;
    public static int MarqueeTextView_text = 2;
    public static int MarqueeTextView_topMargin = 3;
    public static int MaterialHeader_mhPrimaryColor = 0;
    public static int MaterialHeader_mhScrollableWhenRefreshing = 1;
    public static int MaterialHeader_mhShadowColor = 2;
    public static int MaterialHeader_mhShadowRadius = 3;
    public static int MaterialHeader_mhShowBezierWave = 4;
    public static int MobileEditText_btn_clear = 0;
    public static int MobileEditText_incr_text_size = 1;
    public static int MobileEditText_input_type = 2;
    public static int MobileEditText_padding_space = 3;
    public static int MobileEditText_relative = 4;
    public static int PagerSlidingTabStrip_pstIsSetLastItemPaddingRight = 0;
    public static int PagerSlidingTabStrip_pstLastItemPaddingRight = 1;
    public static int PagerSlidingTabStrip_pstsDividerColor = 2;
    public static int PagerSlidingTabStrip_pstsDividerPadding = 3;
    public static int PagerSlidingTabStrip_pstsIndicatorColor = 4;
    public static int PagerSlidingTabStrip_pstsIndicatorHeight = 5;
    public static int PagerSlidingTabStrip_pstsScrollOffset = 6;
    public static int PagerSlidingTabStrip_pstsShouldExpand = 7;
    public static int PagerSlidingTabStrip_pstsTabBackground = 8;
    public static int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 9;
    public static int PagerSlidingTabStrip_pstsTextAllCaps = 10;
    public static int PagerSlidingTabStrip_pstsUnderlineColor = 11;
    public static int PagerSlidingTabStrip_pstsUnderlineHeight = 12;
    public static int ProgressButton_buttonColor = 0;
    public static int ProgressButton_cornerRadius = 1;
    public static int ProgressButton_maxProgress = 2;
    public static int ProgressButton_minProgress = 3;
    public static int ProgressButton_progress = 4;
    public static int ProgressButton_progressBackColor = 5;
    public static int ProgressButton_progressColors = 6;
    public static int ProgressButton_progressMargin = 7;
    public static int ScrollingNumber_sourceValue = 0;
    public static int TabView_immersion = 0;
    public static int TabView_indicatorColor = 1;
    public static int TabView_indicatorHeight = 2;
    public static int TabView_rightAlpha = 3;
    public static int TabView_rightBg = 4;
    public static int TabView_showOver = 5;
    public static int TabView_tabBg = 6;
    public static int TabView_tabColor = 7;
    public static int TabView_tabExpand = 8;
    public static int TabView_tabHeight = 9;
    public static int TabView_tabIsSetLastItemPaddingRight = 10;
    public static int TabView_tabItemCenter = 11;
    public static int TabView_tabLastItemPaddingRight = 12;
    public static int TabView_tabMargin = 13;
    public static int TabView_tabMarginBottom = 14;
    public static int TabView_tabMarginEnd = 15;
    public static int TabView_tabMarginStart = 16;
    public static int TabView_tabMarginTop = 17;
    public static int TabView_tabSelectBg = 18;
    public static int TabView_tabSelectColor = 19;
    public static int TabView_tabSelectedSize = 20;
    public static int TabView_tabSize = 21;
    public static int TabView_underlineColor = 22;
    public static int TabView_underlineHeight = 23;
    public static int TextRoundProgress_trp_max = 0;
    public static int TextRoundProgress_trp_numSize = 1;
    public static int TextRoundProgress_trp_progressColor = 2;
    public static int TextRoundProgress_trp_progressWidth = 3;
    public static int TextRoundProgress_trp_roundColor = 4;
    public static int TextRoundProgress_trp_roundWidth = 5;
    public static int TextRoundProgress_trp_startAngle = 6;
    public static int TextRoundProgress_trp_text = 7;
    public static int TextRoundProgress_trp_textColor = 8;
    public static int TextRoundProgress_trp_textShow = 9;
    public static int TextRoundProgress_trp_textSize = 10;
    public static int TextRoundProgress_trp_userCustomFont = 11;
    /**
     * TitlePageIndicator's three android_ attributes follow value order: textSize 0, textColor 1,
     * background 2. This is the reverse of their alphabetical field order.
     */
    public static int TitlePageIndicator_android_background = 2;
    public static int TitlePageIndicator_android_textColor = 1;
    public static int TitlePageIndicator_android_textSize = 0;
    public static int TitlePageIndicator_clipPadding = 3;
    public static int TitlePageIndicator_footerColor = 4;
    public static int TitlePageIndicator_footerIndicatorHeight = 5;
    public static int TitlePageIndicator_footerIndicatorStyle = 6;
    public static int TitlePageIndicator_footerIndicatorUnderlinePadding = 7;
    public static int TitlePageIndicator_footerLineHeight = 8;
    public static int TitlePageIndicator_footerPadding = 9;
    public static int TitlePageIndicator_linePosition = 10;
    public static int TitlePageIndicator_selectedBold = 11;
    /**
     * Indices belong to one array, not to the whole class. selectedColor is 12 here, so
     * TitlePageIndicator[12] is 2130969641. LinePageIndicator_selectedColor and
     * UnderlinePageIndicator_selectedColor reach that same value at index 4.
     */
    public static int TitlePageIndicator_selectedColor = 12;
    public static int TitlePageIndicator_titlePadding = 13;
    public static int TitlePageIndicator_topPadding = 14;
    public static int UnderlinePageIndicator_android_background = 0;
    public static int UnderlinePageIndicator_fadeDelay = 1;
    public static int UnderlinePageIndicator_fadeLength = 2;
    public static int UnderlinePageIndicator_fades = 3;
    public static int UnderlinePageIndicator_selectedColor = 4;
    public static int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
    public static int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
    public static int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
    public static int ViewPagerIndicator_vpiTabPageIndicatorStyle = 3;
    public static int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 4;
    public static int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
    /**
     * Each array's length equals the number of index constants for its group. CirclePageIndicator
     * holds 9 entries for indices 0 to 8.
     */
    public static int[] CirclePageIndicator = {16842948, 16842964, 2130968753, 2130969092, 2130969489, 2130969574, 2130969694, 2130969791, 2130969792};
    public static int[] CustomTabLayout = {2130969642, 2130969643, 2130969644, 2130969816, 2130969844, 2130969857, 2130969858};
    public static int[] LinePageIndicator = {16842964, 2130968753, 2130969140, 2130969342, 2130969641, 2130969792, 2130970020};
    public static int[] MarqueeTextView = {2130969174, 2130969628, 2130969864, 2130969976};
    public static int[] MaterialHeader = {2130969420, 2130969421, 2130969422, 2130969423, 2130969424};
    public static int[] MobileEditText = {2130968717, 2130969192, 2130969204, 2130969488, 2130969588};
    public static int[] PagerSlidingTabStrip = {2130969545, 2130969546, 2130969547, 2130969548, 2130969549, 2130969550, 2130969551, 2130969552, 2130969553, 2130969554, 2130969555, 2130969556, 2130969557};
    public static int[] ProgressButton = {2130968724, 2130968940, 2130969414, 2130969427, 2130969536, 2130969537, 2130969543, 2130969544};
    /**
     * ScrollingNumber has a single attribute, so its only valid index is 0.
     */
    public static int[] ScrollingNumber = {2130969695};
    /**
     * TabView is the largest group, with 24 entries. Valid indices run from 0 to 23, and
     * TabView_underlineHeight is the last.
     */
    public static int[] TabView = {2130969191, 2130969197, 2130969200, 2130969598, 2130969599, 2130969667, 2130969817, 2130969818, 2130969820, 2130969822, 2130969833, 2130969834, 2130969835, 2130969836, 2130969837, 2130969838, 2130969839, 2130969840, 2130969850, 2130969851, 2130969852, 2130969854, 2130970017, 2130970018};
    public static int[] TextRoundProgress = {2130970004, 2130970005, 2130970006, 2130970007, 2130970008, 2130970009, 2130970010, 2130970011, 2130970012, 2130970013, 2130970014, 2130970015};
    public static int[] TitlePageIndicator = {16842901, 16842904, 16842964, 2130968829, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969339, 2130969640, 2130969641, 2130969961, 2130969977};
    public static int[] UnderlinePageIndicator = {16842964, 2130969064, 2130969066, 2130969067, 2130969641};
    public static int[] ViewPagerIndicator = {2130970038, 2130970039, 2130970040, 2130970041, 2130970042, 2130970043};

    private R$styleable() {
    }
}
