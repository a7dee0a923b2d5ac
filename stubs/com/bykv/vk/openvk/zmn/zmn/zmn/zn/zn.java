// Stand-in for an ad service: Pangle's media item (com.pangle.global:ads-sdk is not served; the SDK ships these obfuscated names itself).
package com.bykv.vk.openvk.zmn.zmn.zmn.zn;

/** A media file of an ad: the key it is cached under and where it is read from. */
public class zn {
    private final String key;
    private final String url;

    public zn(String key, String url) {
        this.key = key;
        this.url = url;
    }

    /** The cache key. */
    public String olo() {
        return key;
    }

    /** The address the media is read from. */
    public String cyb() {
        return url;
    }
}
