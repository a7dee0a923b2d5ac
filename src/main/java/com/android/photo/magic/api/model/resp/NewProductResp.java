/*
 * Response whose payload is a nested Serializable Data object holding only a hasNew flag, read
 * through getHasNew.
 */
package com.android.photo.magic.api.model.resp;

import java.io.Serializable;

public class NewProductResp extends BaseResp<NewProductResp.Data> {

    public static class Data implements Serializable {

        private boolean hasNew;

        public boolean getHasNew() {
            return hasNew;
        }

    }
}
