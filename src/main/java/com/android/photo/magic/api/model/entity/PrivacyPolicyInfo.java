/*
 * Public, mutable keyword, title and value strings. The constructor sets all three, and they can
 * be changed afterwards.
 */
package com.android.photo.magic.api.model.entity;

public class PrivacyPolicyInfo {

    public String keyword;
    public String title;
    public String value;

    public PrivacyPolicyInfo(String keyword, String title, String value) {
        this.keyword = keyword;
        this.title = title;
        this.value = value;
    }
}
