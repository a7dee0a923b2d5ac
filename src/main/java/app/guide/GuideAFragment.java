package app.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.jess.arms.base.BaseBindingFragment;

import com.android.photo.magic.api.model.entity.GuidePageInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.guide.GuideActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.FragmentGuideABinding;
import com.tencent.rtmp.TXVodPlayer;

import java.util.List;

import ability.AppConfig2;
import api.log.ApiClient;
import app.util2.FileUtils;
import app.util2.ThreadUtils;
import app.util2.VideoPreloader;
import session.SessionManager;

import com.jess.arms.di.component.AppComponent;

public class GuideAFragment extends BaseBindingFragment<FragmentGuideABinding> {

    private TXVodPlayer player;
    private List guidePages;

    /**
     * Runs on a background thread, started from initPlayer. The asset copy happens here, and only
     * the playback start is posted to the UI thread. Any failure is printed and nothing plays.
     */
    private void copyAndPlayGuideVideo() {
        try {
            if(getActivity() != null){
                String file = FileUtils.copyAssetToFiles(getActivity(), "guide_a.mp4");
                getActivity().runOnUiThread(()->{
                    // startPlayback checks player again, because releasePlayer may have cleared it
                    // before the copy finished.
                    startPlayback(file);
                });
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void prefetchGuidePages() {
        guidePages = AppConfig2.getInstance().getAds();
        // A null or empty list means no preloading is done.
        if (null == guidePages || guidePages.size() <= 0) return;
        // This is an unchecked cast. Every element must be a GuidePageInfo, or the loop throws
        // ClassCastException.
        for (GuidePageInfo wp : (List<GuidePageInfo>) guidePages) {
            VideoPreloader.getInstance().preload(wp.getM3u8Url());
        }
    }

    /**
     * The view is torn down before the player is stopped. Setting player to null makes later
     * pause, resume and startPlayback calls do nothing.
     */
    private void releasePlayer(){
        try{
            if (null != binding) {
                binding.vvPlayer.onDestroy();
            }
            if (null != player) {
                player.stopPlay(true);
                player = null;
            }
        }catch (Throwable th){
            th.printStackTrace();
        }
    }

    /**
     * The player is fully configured before the copy starts, so the posted startPlayback finds a
     * non-null player. It loops and starts on its own once a URL is set.
     */
    private void initPlayer(){
        try{
            if(null != getActivity()){
                player = new TXVodPlayer(getActivity());
                player.setRenderRotation(0);
                player.setRenderMode(0);
                player.setLoop(true);
                player.setAutoPlay(true);
                player.setMute(false);
                player.setPlayerView(binding.vvPlayer);
                ThreadUtils.runInBackground(this::copyAndPlayGuideVideo);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }




    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Preloading starts before the local video player is created.
        prefetchGuidePages();
        initPlayer();
        binding.tvSkip.setOnClickListener(this::onSkipClicked);
        binding.rgSelectSex.setOnCheckedChangeListener(this::onGenderChecked);
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_enter").buildProperties("page_name","GuideAFragment"));
    }


    //==============================生命周期============================

    /**
     * 暂停
     */
    public void pausePlayer() {
        try {
            if (binding != null) {
                binding.vvPlayer.onPause();
            }
            if (null != player) {
                player.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 恢复
     */
    public void resumePlayer() {
        try {
            if (binding != null) {
                binding.vvPlayer.onResume();
            }
            if (null != player) {
                player.resume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releasePlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePlayer();
    }


    /**
     * Skip goes to page 1 without setting a gender.
     */
    private void onSkipClicked(View v){
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name","GuideAFragment").buildProperties("click_location","skip"));
        if(getActivity() instanceof GuideActivity){
            ((GuideActivity) getActivity()).setCurrentPage(1);
        }
    }

    private void onGenderChecked(RadioGroup old, int id){
        // A checked option logs two clicks: "next" first, then the gender-specific one.
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name","GuideAFragment").buildProperties("click_location","next"));
        String click_location = "";
        // Stays 3 when neither rb_male nor rb_female was checked.
        int sex = 3;
        if(id == R.id.rb_male){
            click_location = "gender_one";
            sex = 1;
        }else if(id == R.id.rb_female){
            click_location = "gender_two";
            sex = 2;
        }else{
            click_location = "gender_three";
        }
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name","GuideAFragment").buildProperties("click_location",click_location));
        SessionManager.getInstance().setSex(sex);
        if(getActivity() instanceof GuideActivity){
            ((GuideActivity) getActivity()).setCurrentPage(1);
        }
    }

    private void startPlayback(String url) {
        if(null != player && null != url){
            player.startVodPlay(url);
        }
    }
}
