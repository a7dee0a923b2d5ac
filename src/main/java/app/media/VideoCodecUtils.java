package app.media;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.util.HashSet;

import org.json.JSONArray;

public abstract class VideoCodecUtils {

    // Returns the offset of the moov atom as a percentage of the file length, or -1 on failure
    public static int getMoovPosition(File file) {
        long position = 0;
        if (file != null && file.exists()) {
            long length = file.length();
            if (length > 0) {
                FileInputStream inputStream = null;
                try {
                    byte[] atomSize = new byte[8];
                    inputStream = new FileInputStream(file);
                    while (inputStream.read(atomSize) == 8) {
                        // Big-endian 32-bit size from bytes 0-3; e.g. 00 00 00 20 gives 32. Bytes
                        // 4-7 hold the atom type.
                        long size = (((long) atomSize[0] & 255L) << 24) +
                                (((long) atomSize[1] & 255L) << 16) +
                                (((long) atomSize[2] & 255L) << 8) + ((long) atomSize[3] & 255L);
                        // found the moov chunk
                        if (atomSize[4] == (byte) 'm' && atomSize[5] == (byte) 'o' && atomSize[6] == (byte) 'o' && atomSize[7] == (byte) 'v') {
                            break;
                        } else {
                            // The 8 header bytes are already consumed, so a 32-byte atom skips 24
                            // more.
                            long remaining = size - 8;
                            // go to next chunk; stop if it is larger than available data
                            if (remaining > 0 && inputStream.skip(remaining) < remaining) {
                                break;
                            }
                            // Added only after a full skip, so a truncated atom is not counted.
                            position += size;
                        }
                    }
                    // Float math avoids overflow; position 1,000 of length 4,000 gives 25. Without
                    // a moov atom this is the sum of all atoms read.
                    position = (int) ((position * 100F) / length); // percentage
                } catch (Exception ignored) {
                    return -1;
                } finally {
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (Exception ignored) {

                    }
                }
            } else {
                return -1;
            }
        } else {
            return -1;
        }
        return (int) position;
    }

    /**
     * Returns the level of the first AVC or HEVC track that has one, or -1 on any failure or if
     * none is found.
     */
    public static int getAvcLevel(String path) {
        MediaExtractor extractor = null;
        try {
            extractor = new MediaExtractor();
            extractor.setDataSource(path);
            int numTracks = extractor.getTrackCount();

            for (int i = 0; i < numTracks; ++i) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime == null) {
                    continue;
                }
                boolean isVideo = mime.equals("video/avc") || mime.equals("video/hevc");
                if (isVideo && format.containsKey("level")) {
                    int level = format.getInteger("level");
                    return level;
                }
            }
        } catch (Throwable ignore) {
        } finally {
            // Released on every path, including after an early return.
            if (extractor != null) {
                extractor.release();
            }
        }
        return -1;
    }

    /**
     * Returns the name of the first public int HEVC profile constant equal to the given value, otherwise
     * the number as text.
     */
    private static String getHevcProfileName(int profile) {
        Field[] fields = MediaCodecInfo.CodecProfileLevel.class.getFields();
        for (Field field : fields) {
            String fieldName = field.getName();
            if (field.getType() != int.class || !fieldName.startsWith("HEVCProfile")) {
                continue;
            }
            try {
                int fieldValue = field.getInt(null);
                if (fieldValue != profile) {
                    continue;
                }
                return fieldName;
            } catch (IllegalAccessException ignore) {
            }
        }
        return String.valueOf(profile);
    }

    public static JSONArray getSupportedHevcProfiles() {
        HashSet<String> video_hevc = new HashSet<String>();
        MediaCodecList codecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
        for (MediaCodecInfo info : codecList.getCodecInfos()) {
            if (info.isEncoder()) {
                continue;
            }
            // isAlias exists only from API 29; aliases would repeat entries from the codec they
            // point to.
            if (Build.VERSION.SDK_INT >= 29 && info.isAlias()) {
                continue;
            }
            String[] types = info.getSupportedTypes();
            for (String type : types) {
                if (type.equals(MediaFormat.MIMETYPE_VIDEO_HEVC)) {
                    MediaCodecInfo.CodecCapabilities codecCapabilities = info.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_HEVC);
                    if (codecCapabilities == null) {
                        continue;
                    }
                    for (MediaCodecInfo.CodecProfileLevel capabilities : codecCapabilities.profileLevels) {
                        // The set removes duplicates reported by several decoders.
                        video_hevc.add(getHevcProfileName(capabilities.profile));
                    }
                }
            }
        }
        // Order follows HashSet iteration, so it is not fixed.
        JSONArray array = new JSONArray();
        for (String elem : video_hevc) {
            array.put(elem);
        }
        return array;
    }
}
