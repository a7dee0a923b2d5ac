/*
 * Declares the injection entry that fills a FreeDanceProduceActivity.
 */
package com.android.photo.magic.app.dance.free;

public interface ActivityComponent {
    void inject(FreeDanceProduceActivity activity);
}
