package app.faq.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.jess.arms.base.BaseBindingFragment;

import com.android.photo.magic.app.question.FaqActivity;
import app.util2.DeviceInfo;
import app.util2.LogUtils;
import app.util2.StringUtils2;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.FragmentFaqBinding;

import com.jess.arms.di.component.AppComponent;

public class FaqFragment extends BaseBindingFragment<FragmentFaqBinding> {
    private String url;
    private boolean solved;

    public FaqFragment() {
    }

    /**
     * The type is stored under "data_type", the same key initData reads back.
     */
    public static FaqFragment newInstance(int type) {
        FaqFragment fragment = new FaqFragment();
        Bundle args = new Bundle();
        args.putInt("data_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle args) {
        try {
            binding.wvWeb.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // The progress view may be gone when the callback fires.
                    if (binding.pbProgress == null) {
                        return;
                    } else if (newProgress == 100) {
                        binding.pbProgress.setVisibility(View.GONE);
                    } else {
                        binding.pbProgress.setVisibility(View.VISIBLE);
                        binding.pbProgress.setProgress(newProgress);
                    }
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    // solved is recomputed on every non-empty title, so a later page without the
                    // marker text clears it.
                    if (StringUtils2.hasText(title)) {
                        solved = title.contains("问题解决");
                        // The host is told about every title change, registering or clearing this
                        // fragment.
                        notifyHostActivity();
                    }
                    super.onReceivedTitle(view, title);
                }
            });
            // url is null until initData has run. Any failure here is only printed, leaving the
            // page unloaded.
            binding.wvWeb.loadUrl(url);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initParams(Bundle args) {
        String mModel = DeviceInfo.getInstance().getRomBrand();
        // If the argument is missing, getInt yields 0.
        int mType = args.getInt("data_type");
        url = System.getProperty("photo.h5.api_host", "http://api.example") + "/client/h5/faq_v2?api_key=" + DeviceInfo.getInstance().getChannelId()
                + "&phone_model=" + mModel
                + "&type=" + mType
                + "&v=" + System.currentTimeMillis();
        LogUtils.logDebug("dev", TAG + " -> mUrl : " + url);
    }

    @Override
    public void setupFragmentComponent(AppComponent event) {

    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_faq, parent, false);
    }

    /**
     * When solved, this steps the web view back, clears the flag and returns false; otherwise it
     * returns true and leaves the page alone.
     */
    public boolean handleBackPress() {
        if (solved) {
            if (binding.wvWeb != null) binding.wvWeb.goBack();
            solved = false;
            return false;
        } else return true;
    }

    public void notifyHostActivity() {
        if (getActivity() != null)
            ((FaqActivity) getActivity()).setFragment(solved ? this : null);
    }
}
