package ability.home;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.dance.detail.ResourceListFragment;
import app.util2.LogUtils;
import app.util2.NetworkUtils;
import app.util2.ToastUtils;

import api.log.ApiClient;

import com.jess.arms.base.BaseFragment;

import com.android.photo.magic.api.model.entity.HomeCategory;
import com.android.photo.magic.api.model.entity.ItabData;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.abilitylist.home.AbilityHomeListPresenter;
import com.jess.arms.mvp.IPresenter;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.FragmentAbilityHomeListBinding;

import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import callback.FragmentProvider;

/**
 * Shows one tab per category, and each tab's page is a ResourceListFragment.
 */
public class AbilityHomeListFragment extends BaseFragment<FragmentAbilityHomeListBinding, AbilityHomeListPresenter> implements AbilityHomeView,
        FragmentProvider, ViewPager.OnPageChangeListener {
    private int dataFrom;
    private int dataId;
    private HomeCategory homeCategory;
    List categories = new ArrayList();

    /**
     * The keys must match those read in readArguments.
     */
    public static AbilityHomeListFragment newInstance(int id, int dataFrom) {
        AbilityHomeListFragment fragment = new AbilityHomeListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("data_id", id);
        bundle.putInt("data_from", dataFrom);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupTabs() {
        try {
            // Does nothing without a tab view or categories. Any exception during setup is printed
            // and swallowed.
            if (this.binding.tabListView != null && this.categories.size() > 0) {
                this.binding.tabListView.setSimpleStyle(true);
                this.binding.tabListView.setTabSize(14);
                this.binding.tabListView.setSelectTabSize(14);
                this.binding.tabListView.setTabLeftRightPadding(30);
                this.binding.tabListView.setData(this.categories, 0, this.binding.vpPager, getChildFragmentManager(), this);
                this.binding.tabListView.setOnPageChangeListener(this);
                this.binding.tabListView.initTabView();
                // Tabs are bound at index 0, so the first category is reported here as the initial
                // tab.
                HomeCategory homeCategory = this.homeCategory;
                if (homeCategory != null) {
                    this.reportTabClick(homeCategory.getId());
                }
                // The tab strip is hidden when there is only one category.
                if (this.categories.size() <= 1) {
                    this.binding.tabListView.setVisibility(View.GONE);
                } else {
                    this.binding.tabListView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the default view and re-queries without checking the network, unlike onFragmentReady.
     */
    private void onRefreshClick(View view) {
        if (this.presenter != null) {
            this.binding.llDefault.setVisibility(View.GONE);
            this.presenter.queryCategories(this.dataId);
        }
    }

    private void reportTabClick(int id) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("tab_click")
                .buildProperties("tab_type", "category_list")
                .buildProperties("category_id", id));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without network the query is skipped and the default view is shown. The refresh button
        // is wired in both cases.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            this.binding.llDefault.setVisibility(View.VISIBLE);
        } else {
            this.binding.llDefault.setVisibility(View.GONE);
            IPresenter presenter = this.presenter;
            if (presenter != null) {
                ((AbilityHomeListPresenter) presenter).queryCategories(this.dataId);
            }
        }
        this.binding.btnRefresh.setOnClickListener(view -> onRefreshClick(view));
    }

    @Override
    public void initParams(Bundle bundle) {
        try {
            // Missing arguments default to 0.
            this.dataId = bundle.getInt("data_id", 0);
            this.dataFrom = bundle.getInt("data_from", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerAbilityHomeComponent.builder().appComponent(appComponent).module(new AbilityHomeModule(this)).build().inject(this);
    }

    @Override
    public Fragment provideFragment(int id, int position, String title, ItabData data) {
        // Only data.getOtherId() and dataFrom affect the page. The id, position and title are
        // ignored.
        return ResourceListFragment.newInstance(data.getOtherId(), this.dataFrom);
    }

    @Override
    public void showCategories(List list) {
        // A null or empty result shows a toast and keeps the previous categories and tabs.
        if (list == null || list.size() <= 0) {
            ToastUtils.getInstance().showToastMessage(getString(R.string.get_category_list_fail));
            return;
        }
        this.categories.clear();
        this.categories.addAll(list);
        // The first element must be a HomeCategory.
        this.homeCategory = (HomeCategory) list.get(0);
        setupTabs();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        LogUtils.logDebug("robin", "onPageSelected: " + position);
        IPresenter presenter = this.presenter;
        // Reads from the presenter's list, not this.categories, and checks the position against it
        // before use.
        if (presenter != null && position >= 0 && ((AbilityHomeListPresenter) presenter).getCategories() != null && this.presenter.getCategories().size() > position) {
            HomeCategory homeCategory = (HomeCategory) this.presenter.getCategories().get(position);
            this.homeCategory = homeCategory;
            this.reportTabClick(homeCategory.getId());
        }
    }
}
