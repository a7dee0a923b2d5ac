/*
 * Maps each supported video site's domain to the parser for its links. Each constant holds one
 * parser instance, created when the enum is first loaded and shared by every caller.
 */
package com.android.photo.magic.app.importvideo.parse;

import app.importvideo.extract.VideoUrlParser;
import app.url.HttpPrefixResolver;
import app.url.PlainUrlResolver;
import app.url.PlayWatermarkResolver;

/**
 * description: 支持解析视频的平台: 域名与对应的解析器
 */
public enum Platform {

    /**
     * Each constant pairs one domain with its own parser class.
     */
    DOUYIN("douyin.com", new PlayWatermarkResolver()),
    KUAISHOU("kuaishou.com", new PlainUrlResolver()),
    XIGUA("ixigua.com", new HttpPrefixResolver()),

    ;

    private final String domain;
    private final VideoUrlParser parser;

    Platform(String domain, VideoUrlParser parser) {
        this.domain = domain;
        this.parser = parser;
    }

    public String getDomain() {
        return domain;
    }

    public VideoUrlParser getParser() {
        return parser;
    }
}
