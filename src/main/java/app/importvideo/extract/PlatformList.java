package app.importvideo.extract;

import com.android.photo.magic.app.importvideo.parse.Platform;

/**
 * description: 已支持解析视频的平台集合声明
 */
abstract class PlatformList {

    public static final Platform[] PLATFORMS = new Platform[]{
            Platform.DOUYIN, Platform.KUAISHOU, Platform.XIGUA,
    };

}
