package com.android.photo.magic.app.guide;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.guide.GuideAFragment;
import app.guide2.GuideBFragment;

import com.android.photo.magic.app.main.MainActivity;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;
import com.jess.arms.base.BaseNoPresentActivity;
import com.zenmenix.photo.magic.databinding.ActivityGuideBinding;

import app.order.nav.OrderPageNavigator;

import app.event.OpenVipEvent;

import app.util2.LogUtils;

import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

/**
 * Hosts the two guide pages. Pages change only through setCurrentPage, and the user leaves through
 * goToMain.
 */
public class GuideActivity extends BaseNoPresentActivity<ActivityGuideBinding> {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {}

    @Override
    public void initData(Bundle savedInstanceState) {
        if (binding == null) return;

        // Position 0 builds GuideAFragment; every other position builds GuideBFragment.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return position == 0
                        ? new GuideAFragment()
                        : new GuideBFragment();
            }

            @Override
            public int getItemCount() {
                // Must match the upper bound checked in setCurrentPage.
                return 2;
            }
        });

        // Swiping is off, so the page changes only through setCurrentPage.
        binding.viewPager.setUserInputEnabled(false);

    }

    public void goToMain() {
        LogUtils.logDebug("GuideBFragment", "goToMain");
        try {
            Intent i = new Intent(this, MainActivity.class);
            // CLEAR_TASK with NEW_TASK empties the task, so Back from MainActivity does not return
            // here.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }

    public void showOrderDialog() {
        OrderPageNavigator navigator = new OrderPageNavigator(
                this,
                0, 0, 0,
                null,
                EnumOrderFrom.启动页订购.getValue(),
                this::handleOrderResult
        );
        navigator.handleOrder();
    }

    private void handleOrderResult(Object result) {
        Integer orderResult = (Integer) result;
        // Only this result code moves on to MainActivity; any other code keeps the user on this
        // screen.
        if (orderResult == EnumOrderResult.直接设置.getValue()) {
            goToMain();
        }
    }

    public void setCurrentPage(int index) {
        // Indexes outside 0..1 are ignored instead of being passed to the pager.
        if (index < 0 || index >= 2) return;
        binding.viewPager.setCurrentItem(index);
    }

    @Subscriber
    public void onEventMainThread(OpenVipEvent event) {
        try {
            if (event == null) {
                return;
            }
            // Any non-null OpenVipEvent sends the user to MainActivity.
            goToMain();
        }catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
