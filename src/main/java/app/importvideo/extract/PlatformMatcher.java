package app.importvideo.extract;

import com.android.photo.magic.app.importvideo.parse.Platform;

/**
 * description: 抖音、快手、西瓜视频平台匹配器
 */
public class PlatformMatcher {
    private boolean matchesPlatform(String url, Platform platform) {
        return url.contains(platform.getDomain());
    }

    public VideoUrlParser findParser(String url) {
        for (Platform platform : PlatformList.PLATFORMS) {
            if (matchesPlatform(url, platform)) {
                return platform.getParser();
            }
        }
        return null;
    }

    public boolean isSupported(String url) {
        for (Platform platform : PlatformList.PLATFORMS) {
            if (matchesPlatform(url, platform)) {
                return true;
            }
        }
        return false;
    }
}
