package app.util2;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;

import java.io.IOException;

public abstract class VideoUtils {

    public static final String TAG = "w0";

    /**
     * Returns whatever cached path FileUtils finds under the current_wallpaper_path key.
     */
    public static String getDefaultVideoWallpaper(Context context) {
        LogUtils.logDebug("dev", "getDefaultVideoWallPaper.....");
        String src;
        src = FileUtils.findCachedVideo(context, "current_wallpaper_path");
        return src;
    }

    /**
     * Duration in seconds as a fraction, for example 2500 ms gives 2.5. Returns 0.0 for a missing
     * file or any playback setup failure.
     */
    public static double getMediaDuration(String filePath) {
        double duration = 0.0;
        try {
            if (!FileUtils.fileExists(filePath)) {
                return duration;
            }
            MediaPlayer mp = new MediaPlayer();
            try {
                mp.setDataSource(filePath);
                mp.prepare();
                duration = mp.getDuration() / 1000.0;
            } finally {
                mp.release();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return duration;
    }

    /**
     * Whole seconds, truncated, so 2999 ms gives 2. Returns 0 when the duration key is absent. The
     * slower MediaPlayer path is tried only when the retriever throws.
     */
    public static int getVideoDuration(String filePath) {
        int duration = 0;
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                mmr.setDataSource(filePath);
                String dur = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (StringUtils2.hasText(dur)) {
                    duration = Integer.parseInt(dur) / 1000;
                }
            } finally {
                mmr.release();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            double mediaDuration = getMediaDuration(filePath);
            if (mediaDuration > 0.0) {
                // The cast truncates, so 2.9 s becomes 2, matching the integer division above.
                duration = (int) mediaDuration;
            }
        }
        return duration;
    }

    /**
     * Returns 0 when the metadata key is absent or the file cannot be read.
     */
    public static int getVideoWidth(String filePath) {
        int width = 0;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(filePath);
                String heightStr = retriever.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                if (heightStr != null) {
                    width = Integer.parseInt(heightStr);
                    System.out.println("Video Resolution: " + width);
                }
            } finally {
                retriever.release();
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        return width;
    }

    /**
     * Returns 0 when the metadata key is absent or the file cannot be read.
     */
    public static int getVideoHeight(String filePath) {
        int height = 0;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(filePath);
                String heightStr = retriever.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                if (heightStr != null) {
                    height = Integer.parseInt(heightStr);
                    System.out.println("Video Resolution: " + height);
                }
            } finally {
                retriever.release();
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        return height;
    }

    public static boolean isH265Video(String path) {
        boolean flag = hasMimeType(path, "video/hevc");
        LogUtils.logDebug(TAG, "isH265 -> flag: " + flag);
        return flag;
    }

    /**
     * <p>
     * 判断视频中是否有轨道包含指定的内容格式
     *
     * @param videoPath 视频路径
     * @return 是否包含
     */
    private static boolean hasMimeType(String videoPath, String... mimeArray) {
        boolean flag = false;
        try {
            MediaExtractor extractor = new MediaExtractor();
            // A failed setDataSource is swallowed, so the loop then sees no tracks and the result
            // stays false.
            try {
                extractor.setDataSource(videoPath);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                if (format != null) {
                    String mimeType = format.getString(MediaFormat.KEY_MIME);
                    LogUtils.logDebug(TAG, "queryMimeType -> mimeType: " + mimeType);
                    for (String mime : mimeArray) {
                        if (StringUtils2.hasText(mimeType) && mimeType.toLowerCase().contains(mime)) {
                            flag = true;
                            // Leaves only the inner loop. Later tracks are still scanned and
                            // logged.
                            break;
                        }
                    }
                }
            }
            extractor.release();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return flag;
    }
}
