/*
 * Serializable FAQ entry holding an id, question, answer and URL, all read-only. The strings are
 * null and the id is 0 when unset.
 */
package com.android.photo.magic.api.model.entity;

import java.io.Serializable;

public class FaqInfo implements Serializable {

    private String answer;
    private int id;
    private String question;
    private String url;

    public String getAnswer() {
        return answer;
    }

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getUrl() {
        return url;
    }
}
