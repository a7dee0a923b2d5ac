package app.home;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import testsupport.AppTestSupport;

/** Asks the backend stand-in directly, to see what a screen's requests left on the server. */
public final class BackendCalls {
    private BackendCalls() {
    }

    /** The number of items the endpoint lists for the request body. */
    public static int count(String path, String json) {
        Request request = new Request.Builder().url(AppTestSupport.backend().baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            return answer.get("data").isJsonArray() ? answer.getAsJsonArray("data").size() : 0;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
