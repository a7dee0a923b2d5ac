package com.android.photo.magic.app.question;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.photo.magic.api.model.entity.FaqTab;
import com.android.photo.magic.api.model.entity.ItabData;
import com.jess.arms.base.BaseNoPresentActivity;
import com.zenmenix.photo.magic.databinding.ActivityFaqBinding;

import com.jess.arms.di.component.AppComponent;

import app.event.ActivityEvent;

import app.faq.ui.FaqFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import callback.FragmentProvider;

import app.util2.ActivityUtils;
import app.util2.NumberUtils;
import app.util2.Prefs;
import app.util2.StringUtils2;

/**
 * Builds the FAQ tabs from a stored list and lets the current fragment decide whether a back press
 * closes the screen.
 */
public class FaqActivity extends BaseNoPresentActivity<ActivityFaqBinding> implements ViewPager.OnPageChangeListener, FragmentProvider {

    @Override
    public Fragment provideFragment(int position, int pos, String url, ItabData data) {
        // Only pos is used; the other arguments are ignored.
        return FaqFragment.newInstance(pos);
    }

    private FaqFragment fragment;

    public void setFragment(FaqFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The stored value has the same "name|id" format as the built-in list below.
        String tabName = Prefs.getInstance().getString("sp_faq_tabs");
        if (StringUtils2.isBlank(tabName)) {
            tabName = "壁纸|3,来电秀|1,铃声|2,会员服务|4,创作|5";
        }
        // Each entry is "name|id", entries are separated by commas.
        String[] stabNames = tabName.split(",");
        List<ItabData> titles = new ArrayList<>();
        for (String stabName : stabNames) {
            // The bar is in brackets because split takes a regex, and a plain | would be
            // alternation there.
            String[] nameId = stabName.split("[|]");
            // An entry with no "|" is skipped, so a malformed entry drops only that tab.
            if (nameId.length > 1) {
                titles.add(new FaqTab(NumberUtils.parseIntSafe(nameId[1]), nameId[0]));
            }
        }

        binding.tabFaq.setScrollable(true);
        binding.tabFaq.setTabSize(16);
        binding.tabFaq.setSelectTabSize(16);
        binding.tabFaq.setTabLeftRightPadding(24);
        binding.tabFaq.setData(titles, 0, binding.vpPager,
                getSupportFragmentManager(), this);
        binding.tabFaq.setOnPageChangeListener(this);
        binding.tabFaq.initTabView();
        binding.ivBack.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void onBackPressed() {
        if (fragment != null) {
            // A false result consumes the back press and keeps the activity open.
            if (!fragment.handleBackPress()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Subscriber
    public void onEventMainThread(ActivityEvent event) {
        // Any ActivityEvent closes this screen; the check avoids calling finish on an activity
        // that is already destroyed.
        if (event != null && !ActivityUtils.isActivityDestroyed(this)) {
            this.finish();
        }
    }

}
