/*
 * Server answer to an image submit. Its payload, Data, carries points, a request id, a return
 * message and a status code, each read through a plain getter.
 */
package com.android.photo.magic.api.model.resp;

import java.io.Serializable;

public class SubmitImgResp extends BaseResp<SubmitImgResp.Data> {

    public static class Data implements Serializable {

        private int points;
        private String requestId;
        private String return_msg;
        private int status;

        public int getPoints() {
            return points;
        }

        public String getRequestId() {
            return requestId;
        }

        public String getReturn_msg() {
            return return_msg;
        }

        public int getStatus() {
            return status;
        }

    }
}
