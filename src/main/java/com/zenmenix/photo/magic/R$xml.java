package com.zenmenix.photo.magic;

/**
 * Each field holds the resource ID of one XML resource, named after its file.
 */
public final class R$xml {
    public static int filepaths = 2131951619;
    public static int layout_video_wallpager = 2131951621;
    public static int network_config = 2131951622;

    private R$xml() {
    }
}
