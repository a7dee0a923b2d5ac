/*
 * Binds a loaded AdMob native ad into a NativeAdView. It first registers the layout's asset views
 * by id, then fills each view from the ad, and finally hands the ad to the view.
 */
package ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zenmenix.photo.magic.R;

/**
 * Fills a native ad layout (ad_long, ad_short, ad_search) with an ad's assets. A view whose asset
 * the ad lacks is hidden.
 */
public class NativeAdBinder {

    /**
     * An asset is registered only when its id exists in the layout; a missing view stays null and
     * is skipped below.
     */
    public static void bind(NativeAd nativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // A missing text asset makes its view INVISIBLE, so the view keeps its space, while a
        // missing icon is GONE and takes no space.
        setText(adView.getHeadlineView(), nativeAd.getHeadline());
        setText(adView.getCallToActionView(), nativeAd.getCallToAction());
        setText(adView.getStoreView(), nativeAd.getStore());
        ImageView iconView = (ImageView) adView.getIconView();
        if (iconView != null) {
            if (nativeAd.getIcon() == null) {
                iconView.setVisibility(View.GONE);
            } else {
                iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
                iconView.setVisibility(View.VISIBLE);
            }
        }
        if (adView.getMediaView() != null) {
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        }
        // This is called last, once the asset views are registered and filled, so the SDK sees the
        // final views.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Each registered text view must be a TextView, because it is cast without a check.
     */
    private static void setText(View view, String text) {
        if (view == null) {
            return;
        }
        view.setVisibility(text == null ? View.INVISIBLE : View.VISIBLE);
        ((TextView) view).setText(text);
    }
}
