package app.home;

import com.google.gson.JsonArray;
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
        JsonObject answer = post(path, json);
        return answer.get("data").isJsonArray() ? answer.getAsJsonArray("data").size() : 0;
    }

    /** The store's confirmed purchase of the weekly membership, as the server learns it (the dance is for members). */
    public static void membershipBought() {
        String id = post("/android/order/prepare_order_v4", "{\"meal_code\":\"vip_week\"}").getAsJsonObject("data").get("orderId").getAsString();
        post("/android/order/submit_order_v5", "{\"order_id\":" + id + ",\"purchase_token\":\"t-dance\",\"product_id\":\"vip_week\"}");
    }

    /** Waits until the account's newest AI work is made (asking for the works list, as the works page does) and returns its result file. */
    public static byte[] newestResult() throws IOException {
        String[] url = new String[1];
        AppTestSupport.waitFor(() -> {
            JsonArray works = post("/client/user/query_user_ai_production_v6", "{\"page_index\":1,\"page_size\":20}").getAsJsonArray("data");
            return works.size() > 0 && !(url[0] = works.get(0).getAsJsonObject().get("originalUrl").getAsString()).isEmpty();
        }, 20000);
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url[0]).build()).execute()) {
            return response.body().bytes();
        }
    }

    private static JsonObject post(String path, String json) {
        Request request = new Request.Builder().url(AppTestSupport.backend().baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
