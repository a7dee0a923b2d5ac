package ui.trackname;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.ui.R;
import androidx.media3.ui.TrackNameProvider;

import java.util.Locale;

/**
 * Builds a display name for a track from its Format. It falls back to generic unknown strings when
 * no part gives any text.
 */
public class TrackNameFormatter implements TrackNameProvider {
    private final Resources resources;

    public TrackNameFormatter(Resources resources) {
        this.resources = Assertions.checkNotNull(resources);
    }

    private String describeChannels(Format format) {
        int channelCount = format.channelCount;
        // A count of -1 or anything below 1 adds no channel text.
        if (channelCount == -1 || channelCount < 1) {
            return "";
        }
        if (channelCount == 1) {
            return this.resources.getString(R.string.exo_track_mono);
        }
        if (channelCount == 2) {
            return this.resources.getString(R.string.exo_track_stereo);
        }
        // Six and seven channels are both shown as 5.1 and eight as 7.1. Any other count from
        // three up is shown as plain surround.
        if (channelCount != 6 && channelCount != 7) {
            if (channelCount != 8) {
                return this.resources.getString(R.string.exo_track_surround);
            }
            return this.resources.getString(R.string.exo_track_surround_7_point_1);
        }
        return this.resources.getString(R.string.exo_track_surround_5_point_1);
    }

    private String describeBitrate(Format format) {
        int bitrate = format.bitrate;
        // The value is divided by 1,000,000 before formatting, so 2500000 becomes 2.5. A value of
        // -1 adds no text.
        return bitrate == -1 ? "" : this.resources.getString(R.string.exo_track_bitrate, Float.valueOf(bitrate / 1000000.0f));
    }

    private String describeLabel(Format format) {
        return TextUtils.isEmpty(format.label) ? "" : format.label;
    }

    private String describeLanguageAndLabel(Format format) {
        String joinNonEmpty = joinNonEmpty(describeLanguage(format), describeRoles(format));
        // The label is used only when neither language nor roles produce text.
        return TextUtils.isEmpty(joinNonEmpty) ? describeLabel(format) : joinNonEmpty;
    }

    private String describeLanguage(Format format) {
        String language = format.language;
        // "und" is treated the same as no language.
        if (TextUtils.isEmpty(language) || "und".equals(language)) {
            return "";
        }
        Locale forLanguageTag = Locale.forLanguageTag(language);
        Locale displayLocale = Util.getDefaultDisplayLocale();
        String displayName = forLanguageTag.getDisplayName(displayLocale);
        if (TextUtils.isEmpty(displayName)) {
            return "";
        }
        try {
            // Upper-cases the first code point rather than the first char, so a surrogate pair is
            // not split. If that fails, the name is returned unchanged.
            int offsetByCodePoints = displayName.offsetByCodePoints(0, 1);
            return displayName.substring(0, offsetByCodePoints).toUpperCase(displayLocale) + displayName.substring(offsetByCodePoints);
        } catch (IndexOutOfBoundsException unused) {
            return displayName;
        }
    }

    private String describeResolution(Format format) {
        int width = format.width;
        int height = format.height;
        // Both dimensions must be known. If either is -1, no resolution text is added.
        return (width == -1 || height == -1) ? "" : this.resources.getString(R.string.exo_track_resolution, Integer.valueOf(width), Integer.valueOf(height));
    }

    private String describeRoles(Format format) {
        String joinNonEmpty = (format.roleFlags & 2) != 0 ? this.resources.getString(R.string.exo_track_role_alternate) : "";
        if ((format.roleFlags & 4) != 0) {
            joinNonEmpty = joinNonEmpty(joinNonEmpty, this.resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((format.roleFlags & 8) != 0) {
            joinNonEmpty = joinNonEmpty(joinNonEmpty, this.resources.getString(R.string.exo_track_role_commentary));
        }
        // 1088 is bits 64 and 1024 together. Either bit adds the closed-captions role.
        return (format.roleFlags & 1088) != 0 ? joinNonEmpty(joinNonEmpty, this.resources.getString(R.string.exo_track_role_closed_captions)) : joinNonEmpty;
    }

    /**
     * Tries the MIME type first, then the codecs, then the dimensions. It returns 2 for
     * video-like, 1 for audio-like and -1 when nothing matches.
     */
    private static int getTrackType(Format format) {
        int trackType = MimeTypes.getTrackType(format.sampleMimeType);
        if (trackType != -1) {
            return trackType;
        }
        if (MimeTypes.getVideoMediaMimeType(format.codecs) != null) {
            return 2;
        }
        if (MimeTypes.getAudioMediaMimeType(format.codecs) != null) {
            return 1;
        }
        if (format.width != -1 || format.height != -1) {
            return 2;
        }
        return (format.channelCount == -1 && format.sampleRate == -1) ? -1 : 1;
    }

    /**
     * Empty items are skipped and the rest are joined pairwise through the list resource. Items
     * must not be null.
     */
    private String joinNonEmpty(String... items) {
        String result = "";
        for (String item : items) {
            if (!item.isEmpty()) {
                result = TextUtils.isEmpty(result) ? item : this.resources.getString(R.string.exo_item_list, result, item);
            }
        }
        return result;
    }

    @Override
    public String getTrackName(Format format) {
        String language;
        int trackType = getTrackType(format);
        // Video tracks show roles, resolution and bitrate. Audio tracks show language or label,
        // channels and bitrate. Other tracks show only language or label.
        String joinNonEmpty = trackType == 2 ? joinNonEmpty(describeRoles(format), describeResolution(format), describeBitrate(format)) : trackType == 1 ? joinNonEmpty(describeLanguageAndLabel(format), describeChannels(format), describeBitrate(format)) : describeLanguageAndLabel(format);
        if (joinNonEmpty.isEmpty()) {
            // When nothing was produced, the raw language code is shown if it is not blank.
            // Otherwise the generic unknown name is used.
            joinNonEmpty = !((language = format.language) == null || language.trim().isEmpty()) ? this.resources.getString(R.string.exo_track_unknown_name, language) : this.resources.getString(R.string.exo_track_unknown);
        }
        return joinNonEmpty;
    }
}
