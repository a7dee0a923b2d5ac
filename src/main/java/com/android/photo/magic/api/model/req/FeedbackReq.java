/*
 * Feedback request body built one of two ways: all at once for content, contact, permission and
 * star, or empty and then filled through setters. Fields left unset keep their defaults: null for
 * the strings and the boxed star and type, and 0 for the int ids and codes.
 */
package com.android.photo.magic.api.model.req;

public class FeedbackReq {

    private String content;
    private String contact;
    private String permission;
    /**
     * Boxed, like type, so an unset rating stays null instead of becoming 0.
     */
    private Integer star;
    private String content_types;
    private String production_id;
    private int resource_id;
    private int submit_from;
    private Integer type;
    private int user_advice_type;

    public FeedbackReq() {
    }

    /**
     * contact has no setter, so this constructor is the only way to give it a value.
     */
    public FeedbackReq(String content, String contact, String permission, Integer star) {
        this.content = content;
        this.contact = contact;
        this.permission = permission;
        this.star = star;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_types(String content_types) {
        this.content_types = content_types;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setProduction_id(String production_id) {
        this.production_id = production_id;
    }

    public void setResource_id(int resource_id) {
        this.resource_id = resource_id;
    }

    public void setStar(Integer star) {
        this.star = star;
    }

    public void setSubmit_from(int submit_from) {
        this.submit_from = submit_from;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUser_advice_type(int user_advice_type) {
        this.user_advice_type = user_advice_type;
    }
}
