/*
 * Response whose nested Data carries a message string, a list of AgentChatMessage entries and an
 * int status code. Data implements Serializable, so it can be passed wherever Java serialization
 * is required.
 */
package com.android.photo.magic.api.model.resp;

import com.android.photo.magic.api.model.entity.AgentChatMessage;
import java.io.Serializable;
import java.util.List;

public class QueryAgentResultResp extends BaseResp<QueryAgentResultResp.Data> {

    public static class Data implements Serializable {

        private String msg;
        private List<AgentChatMessage> msgList;
        private int status;

        public String getMsg() {
            return msg;
        }

        public List<AgentChatMessage> getMsgList() {
            return msgList;
        }

        public int getStatus() {
            return status;
        }

    }
}
