package component;

import com.android.photo.magic.app.wait.vip.VipAiWaitingActivity;

import dagger.MembersInjector;

/** Injects the VIP waiting screen; DaggerVipAiWaitingComponent builds it. */
public interface VipAiWaitingComponent extends MembersInjector<VipAiWaitingActivity> {
}
