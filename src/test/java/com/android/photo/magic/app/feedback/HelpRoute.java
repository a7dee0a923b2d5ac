package com.android.photo.magic.app.feedback;

import static org.robolectric.Shadows.shadowOf;

import com.android.photo.magic.app.setting.MineSettingActivity;
import com.zenmenix.photo.magic.R;

import app.mine.di.MineTab;
import testsupport.AppTestSupport;
import testsupport.StartApp;

/**
 * The help screens as a user reaches them: the app started from its launcher (the start loads the settings the help
 * screens read: inline customer service, the feedback prompt, the FAQ tabs), then the Mine tab, signed in.
 */
public final class HelpRoute {
    private HelpRoute() {
    }

    public static MineTab mineTab(String user) throws Exception {
        StartApp.newProcess();
        AppTestSupport.backend().reset();
        StartApp.throughTheStart(screen -> { });
        return MineTab.signIn(user);
    }

    /** Mine tab → settings → feedback, once its FAQ list has loaded. */
    public static FeedbackActivity feedback(String user) throws Exception {
        MineTab tab = mineTab(user);
        tab.mine.getView().findViewById(R.id.iv_setting).performClick();
        MineSettingActivity settings = (MineSettingActivity) StartApp.open(shadowOf(tab.main).getNextStartedActivity());
        settings.findViewById(R.id.ll_feedback).performClick();
        FeedbackActivity feedback = (FeedbackActivity) StartApp.open(shadowOf(settings).getNextStartedActivity());
        androidx.recyclerview.widget.RecyclerView faq = feedback.findViewById(R.id.rv_faq);
        AppTestSupport.waitFor(() -> faq.getChildCount() == 3, 10000);
        return feedback;
    }
}
