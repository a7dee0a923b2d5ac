/*
 * Request body holding a request id and optionally an ability type. The one-argument constructor
 * leaves ability_type at 0.
 */
package com.android.photo.magic.api.model.req;

public class AiAbilityResultReq {

    private String request_id;
    private int ability_type;

    public AiAbilityResultReq(String request_id) {
        this.request_id = request_id;
    }

    public AiAbilityResultReq(String request_id, int ability_type) {
        this.request_id = request_id;
        this.ability_type = ability_type;
    }
}
