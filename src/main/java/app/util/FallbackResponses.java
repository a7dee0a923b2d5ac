package app.util;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The answer given for a request that could not reach the server: HTTP 503 with an empty JSON object. */
public final class FallbackResponses {
    private FallbackResponses() {
    }

    public static Response buildOfflineResponse(Request request) {
        return new Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(503)
                .message("Offline")
                .body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), "{}"))
                .build();
    }
}
