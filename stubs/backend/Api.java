// Stand-in for the app's backend server: the endpoints' logic over in-memory state and catalogue.json.
package backend;

import com.android.photo.magic.enums.EnumAIAbilityType;
import com.android.photo.magic.enums.EnumAdShowType;
import com.android.photo.magic.enums.EnumGetPointType;
import com.android.photo.magic.enums.EnumMealType;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Predicate;
import java.util.function.Supplier;

/** The endpoints of the app's two ApiService interfaces, each answered from the request and the state. */
final class Api {

    /** Status codes of the AI endpoints as the app reads them: submitted / needs points / needs VIP / running / a task that failed. */
    static final int OK = 1, NEED_POINTS = 2, NEED_VIP = 3, RUNNING = 3, TASK_FAILED = 2;
    /** AiProductionInfo.generateStatus: done / in the queue / failed. */
    static final int DONE = 1, QUEUED = 2, FAILED = 3;
    private static final int PUBLISHED_IDS = 100000;

    private final Supplier<String> base;
    private final JsonObject data;
    private final Map<String, BiFunction<Req, User, JsonObject>> routes = new HashMap<>();

    /** Accounts by uid. Most of the app's requests carry no user id, so one session (the app) is served at a time. */
    private final Map<String, User> users = new HashMap<>();
    private User session;
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> mediaObjects = new HashMap<>();
    private final Map<String, Production> productions = new LinkedHashMap<>();
    private final Map<Integer, Work> works = new LinkedHashMap<>();
    private final Map<Integer, Comment> comments = new LinkedHashMap<>();
    private final Map<Integer, Order> orders = new HashMap<>();
    private final Map<String, Integer> searches = new HashMap<>();
    private final Set<String> usedPurchaseTokens = new HashSet<>();
    private final List<JsonObject> actionLogs = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private int nextId = 1;

    Api(Supplier<String> base) {
        this.base = base;
        this.data = loadCatalogue();
        routes();
    }

    private static JsonObject loadCatalogue() {
        try (InputStream in = Api.class.getResourceAsStream("catalogue.json")) {
            if (in != null) {
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            String file = System.getProperty("backend.catalogue", "stubs/backend/catalogue.json");
            return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: catalogue.json not found", e);
        }
    }

    boolean isEndpoint(String path) {
        return routes.containsKey(path);
    }

    synchronized JsonObject call(String path, JsonObject body) {
        Req r = new Req(body);
        return routes.get(path).apply(r, user(r));
    }

    /** The advertising id (GAID) the session's device reported, or null. */
    synchronized String oaid() {
        return session == null ? null : session.oaid;
    }

    synchronized int actionLogCount(String event) {
        int n = 0;
        for (JsonObject log : actionLogs) {
            if (event == null || event.equals(str(log, K.EVENT))) n++;
        }
        return n;
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // users, VIP and points
        routes.put("/auth/google/login_v4", this::login);
        routes.put("/client/user/query_user_info_v2", (r, u) -> ok(userJson(u, OK)));
        routes.put("/client/common/query_user_vip_info_v3", (r, u) -> ok(userJson(u, OK)));
        routes.put("/client/user/update_avatar", (r, u) -> update(r, u, K.AVATAR));
        routes.put("/client/user/update_birthday", (r, u) -> update(r, u, K.BIRTHDAY));
        routes.put("/client/user/update_gender", (r, u) -> update(r, u, K.GENDER));
        routes.put("/client/user/update_nick_name", (r, u) -> update(r, u, K.NICK_NAME));
        routes.put("/client/push/token", (r, u) -> { u.pushToken = r.str(K.PUSH_TOKEN); return ok(null); });
        routes.put("/client/common/update_oaid", (r, u) -> { u.oaid = r.str(K.OAID); return ok(null); });
        routes.put("/client/user/cancel_account_new", this::cancelAccount);
        routes.put("/client/common/query_user_sign_count_v2", this::signCount);
        routes.put("/client/common/reward_center_get_points_v2", this::claimPoints);
        // the app's tabs: 1 all, 2 spent, 3 returned (the stand-in never refunds), 4 gained; a record's type is 1 gained, 2 spent
        routes.put("/client/user/query_user_points_record_v3", (r, u) -> page(r, filter(u.records, rec -> r.num(K.POINT_TYPE, 1) <= 1
                || r.num(K.POINT_TYPE, 1) == 2 && rec.get("type").getAsInt() == 2 || r.num(K.POINT_TYPE, 1) == 4 && rec.get("type").getAsInt() == 1)));
        routes.put("/client/user/query_user_complete_questionnaire", (r, u) -> ok(obj("completed", u.questionnaire, "received", u.onceClaimed.contains("奖励中心_问卷调查"))));
        // configuration
        routes.put("/client/common/query_config_info_v2", this::appConfig);
        routes.put("/client/common/query_ab_config", this::abConfig);
        routes.put("/client/common/query_custom_config", this::switchConfig);
        routes.put("/client/common/query_guide_page_config", this::guidePages);
        routes.put("/client/common/query_intelligent_customer_info", (r, u) -> ok(obj("appId", "1400000001", "customerId", u.uid, "deviceId", u.deviceId, "signStr", sha(u.uid + ":" + u.deviceId))));
        // catalogue
        routes.put("/client/ability_enter/ability_enter_list", (r, u) -> ok(enters(e -> has(e, "enterType", r.num(K.ENTER_TYPE, 1)))));
        routes.put("/client/home/query_pop_enter", (r, u) -> ok(enters(e -> bool(e, "pop"))));
        routes.put("/client/home/ability_hot_enter_list", (r, u) -> ok(enters(e -> bool(e, "hot"))));
        routes.put("/client/ai_create/query_ai_create", (r, u) -> {
            // The create tab's hot card: the "create" enter, carrying the creation entries as its createList.
            JsonObject hot = enters(e -> bool(e, "create")).get(0).getAsJsonObject();
            hot.add("createList", enters(e -> has(e, "enterType", 3)));
            return ok(hot);
        });
        routes.put("/client/home/ability_recommend_columns_list", (r, u) -> ok(columns(c -> "home".equals(str(c, "kind")))));
        routes.put("/client/glow_up/glow_columns_list", (r, u) -> ok(columns(c -> "glow".equals(str(c, "kind")))));
        routes.put("/client/ability_enter/query_column_list_by_enter_id", (r, u) -> ok(columns(c -> c.get("enterId").getAsInt() == r.num(K.ENTER_ID, 0))));
        routes.put("/client/preview_columns/preview_columns_list", this::previews);
        routes.put("/client/home/query_resources_by_columns_id_v5", (r, u) -> resources(r, u, e -> has(e, "columns", r.num(K.COLUMN_ID, 0))));
        routes.put("/client/glow_up/query_resources_by_glow_columns_id", (r, u) -> resources(r, u, e -> has(e, "columns", r.num(K.COLUMN_ID, 0))));
        routes.put("/client/ability_enter/query_resources_by_collection_id", (r, u) -> resources(r, u, e -> e.has("collection") && e.get("collection").getAsInt() == r.num(K.COLLECTION_ID, 0)));
        routes.put("/client/home/query_resources_by_category_id", (r, u) -> resources(r, u, e -> e.get("category").getAsInt() == r.num(K.CATEGORY_ID, 0)));
        routes.put("/client/ai_enter/query_resources_by_category_id", (r, u) -> resources(r, u, e -> e.get("category").getAsInt() == r.num(K.CATEGORY_ID, 0)));
        routes.put("/client/home/query_resources_by_pop_enter_id", (r, u) -> resources(r, u, e -> enterOf(e) == r.num(K.ENTER_ID, 0)));
        routes.put("/client/ai_create/query_resources_by_enter_id", (r, u) -> resources(r, u, e -> enterOf(e) == r.num(K.ENTER_ID, 0)));
        routes.put("/client/home/query_recommend_resources", (r, u) -> resources(r, u, e -> bool(e, "hotest") || bool(e, "newest")));
        routes.put("/client/ai_create/query_hot_recommend_by_position", (r, u) -> resources(r, u, e -> e.has("position") && e.get("position").getAsInt() == r.num(K.POSITION, 0)));
        routes.put("/client/discover/list", this::discover);
        routes.put("/client/home/query_mask_list_by_resource_id", this::masks);
        routes.put("/client/example_diagram/query_example_diagram", this::samples);
        // search
        routes.put("/client/search/query_hot_keywords", this::hotWords);
        routes.put("/client/search/search_by_name", this::search);
        routes.put("/client/search/query_resources_for_search_no_result", (r, u) -> resources(r, u, e -> bool(e, "hotest")));
        // collect, not interested, block
        routes.put("/client/user/add_collect", (r, u) -> collect(r, u, true));
        routes.put("/client/user/cancel_collect", (r, u) -> collect(r, u, false));
        routes.put("/client/user/user_collect_list_v2", this::collectList);
        routes.put("/client/user/report_not_interested_resource", (r, u) -> { u.hidden.add(r.num(K.RESOURCE_ID, 0)); return ok(null); });
        routes.put("/client/user/interaction/block", this::block);
        // AI tasks and productions
        routes.put("/client/ai/query_ai_ability_available_v6", (r, u) -> submit(r, u, false));
        routes.put("/client/ai/submit_ai_ability_request_v6", (r, u) -> submit(r, u, true));
        routes.put("/client/ai/query_ai_ability_result_v2", this::result);
        routes.put("/client/ai/query_agent_record", this::agentRecord);
        routes.put("/client/user/query_user_ai_production_v6", this::productionList);
        routes.put("/client/user/delete_user_production", this::deleteProduction);
        routes.put("/client/user/query_new_product_v2", (r, u) -> {
            // Asking whether anything is new is a poll of the session's queued works too.
            for (Production p : productions.values()) if (p.uid.equals(u.uid)) poll(p, u);
            return ok(obj("hasNew", u.unseenDone));
        });
        // community
        routes.put("/client/user/user_publish_production", this::publish);
        routes.put("/client/user/query_user_publish_production", (r, u) -> page(r, workList(u, w -> w.uid.equals(u.uid))));
        routes.put("/client/user/works/list", (r, u) -> page(r, workList(u, w -> w.uid.equals(r.str(K.USER_ID)) && !u.blocked.contains(w.uid))));
        routes.put("/client/user/del_user_publish_production", this::deletePublished);
        routes.put("/client/user/comment/add", this::addComment);
        routes.put("/client/user/comment/list", this::commentList);
        routes.put("/client/user/comment/query_resource_comment_count", (r, u) -> ok(new com.google.gson.JsonPrimitive(String.valueOf(commentsOf(r.num(K.RESOURCE_ID, 0), u).size()))));
        routes.put("/client/user/comment/delete", this::deleteComment);
        // help
        routes.put("/client/user/query_advice_qa", this::faq);
        routes.put("/client/user/save_advice", this::saveFeedback);
        // orders
        routes.put("/android/order/query_meals_all_v4", this::meals);
        routes.put("/android/order/prepare_order_v4", this::prepareOrder);
        routes.put("/android/order/submit_order_v5", this::submitOrder);
        routes.put("/client/common/update_charge_order", this::updateCharge);
        routes.put("/client/common/check_subscription_restoration_process", this::restore);
        // uploads and logs
        routes.put("/client/user/create_upload_image", (r, u) -> ok(uploadInfo(u, false)));
        routes.put("/client/user/create_upload_video", (r, u) -> ok(uploadInfo(u, true)));
        routes.put("/client/user/create_upload_image_list", this::uploadInfoList);
        routes.put("/client-log/save_user_action_log_v2", (r, u) -> { actionLogs.add(r.body); return ok(null); });
        routes.put("/client/user/upload_log", this::uploadLog);
    }

    // ---------------------------------------------------------------- users

    /** The session's account; the first request of a session makes a new (signed-out) one. */
    private User user(Req r) {
        if (session == null) session = newUser();
        return session;
    }

    private User newUser() {
        User u = new User();
        u.uid = String.valueOf(10000000 + nextId++);
        u.deviceId = "device-" + u.uid;
        users.put(u.uid, u);
        u.balance = data.get("newUserPoints").getAsInt();
        u.vipType = vipType("基础版");
        return u;
    }

    private JsonObject userJson(User u, int status) {
        return obj("googleUserid", u.googleUserid, "nickName", u.nickName, "avatar", u.avatar, "vipType", u.vipType, "balance", u.balance, "status", status);
    }

    /**
     * The Google id token names the account (its "sub" claim; a token that is no JWT, the whole token): a known account
     * becomes the session's; a new one is bound to the signed-out session, or made afresh when the session already
     * belongs to another account.
     */
    private JsonObject login(Req r, User u) {
        String token = r.str(K.LOGIN_TOKEN);
        if (token.isEmpty()) return fail("Google sign-in failed: no token");
        JsonObject claims = idTokenClaims(token);
        String google = "g" + sha(claims.has("sub") ? claims.get("sub").getAsString() : token).substring(0, 16);
        for (User other : users.values()) {
            if (google.equals(other.googleUserid)) {
                session = other;
                return ok(userJson(other, OK));
            }
        }
        if (u.googleUserid != null) session = u = newUser();
        u.googleUserid = google;
        u.nickName = claims.has("name") ? claims.get("name").getAsString() : "User" + u.uid.substring(u.uid.length() - 4);
        return ok(userJson(u, OK));
    }

    /** The claims of a Google id token (a JWT: header.claims.signature, base64url), where the account's display name is "name". */
    private static JsonObject idTokenClaims(String token) {
        String[] parts = token.split("\\.", -1);
        try {
            JsonElement claims = parts.length == 3 ? JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)) : null;
            return claims != null && claims.isJsonObject() ? claims.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException notAJwt) {
            return new JsonObject();
        }
    }

    private JsonObject update(Req r, User u, String key) {
        if (K.GENDER.equals(key)) {
            u.sex = r.num(key, 0);
        } else {
            String value = r.str(key);
            if (value.isEmpty()) return fail("Nothing to update");
            if (K.AVATAR.equals(key)) u.avatar = value;
            if (K.BIRTHDAY.equals(key)) u.birthday = value;
            if (K.NICK_NAME.equals(key)) u.nickName = value;
        }
        return ok(null);
    }

    private JsonObject cancelAccount(Req r, User u) {
        users.remove(u.uid);
        session = null;
        return ok(null);
    }

    private JsonObject signCount(Req r, User u) {
        boolean today = today().toString().equals(u.lastSignDay);
        boolean yesterday = today().minusDays(1).toString().equals(u.lastSignDay);
        int count = today || yesterday ? u.signedCount : 0;
        return ok(obj("signedCount", count, "hasSigned", today, "signPoints", data.get("signPoints")));
    }

    /** Points for a check-in or a watched ad; past the day's limit (or a one-time task done) it answers status 0. */
    private JsonObject claimPoints(Req r, User u) {
        int code = r.num(K.POINT_TYPE, -1);
        String type = null;
        for (EnumGetPointType t : EnumGetPointType.values()) {
            if (t.getValue() == code) type = t.name();
        }
        JsonObject rules = data.getAsJsonObject("pointRules");
        if (type == null || !rules.has(type)) return fail("Unknown reward");
        JsonObject rule = rules.getAsJsonObject(type);
        String day = today().toString();
        if (!day.equals(u.claimDay)) {
            u.claimDay = day;
            u.claimsToday.clear();
        }
        int done = u.claimsToday.getOrDefault(type, 0);
        if (done >= rule.get("perDay").getAsInt() || (bool(rule, "once") && u.onceClaimed.contains(type))) {
            return ok(userJson(u, 0));
        }
        int points = rule.get("points").getAsInt();
        if (bool(rule, "checkIn")) {
            if (day.equals(u.lastSignDay)) return ok(userJson(u, 0));
            boolean streak = today().minusDays(1).toString().equals(u.lastSignDay);
            JsonArray table = data.getAsJsonArray("signPoints");
            u.signedCount = streak ? u.signedCount % table.size() + 1 : 1;
            u.lastSignDay = day;
            points = table.get(u.signedCount - 1).getAsInt();
        }
        u.claimsToday.put(type, done + 1);
        u.onceClaimed.add(type);
        addPoints(u, points, str(rule, "title"), code);
        return ok(userJson(u, OK));
    }

    private void addPoints(User u, int points, String title, int type) {
        u.balance += points;
        u.records.add(0, obj("title", title, "points", Math.abs(points), "createTime", now(), "type", points < 0 ? 2 : 1, "pointType", type));
    }

    // ---------------------------------------------------------------- configuration

    private JsonObject appConfig(Req r, User u) {
        JsonObject config = data.getAsJsonObject("appConfig").deepCopy();
        config.addProperty("uid", u.uid);
        config.addProperty("tab_img_url", base.get() + "/media/tab.png");
        List<String> vipOnly = new ArrayList<>();
        for (JsonElement name : data.getAsJsonArray("vipOnlyAbilities")) vipOnly.add(String.valueOf(ability(name.getAsString())));
        config.addProperty("only_vip_ability_for_image", String.join(",", vipOnly));
        JsonArray points = new JsonArray();
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("abilityPoints").entrySet()) {
            points.add(obj("abilityType", ability(e.getKey()), "points", e.getValue().getAsInt()));
        }
        config.add("ability_points", points);
        JsonArray ads = new JsonArray();
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("adUnits").entrySet()) {
            ads.add(obj("show_type", EnumAdShowType.valueOf(e.getKey()).getValue(), "value", e.getValue().getAsString(), "show_confirm", true, "show_custom", false));
        }
        config.add("advertis_configs", ads);
        return ok(config);
    }

    /** Each AB field gets a variant that follows from the user, so one user always sees the same one. */
    private JsonObject abConfig(Req r, User u) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("abConfig").entrySet()) {
            int variants = e.getValue().getAsInt();
            list.add(obj("field_name", e.getKey(), "value", Math.floorMod((u.uid + e.getKey()).hashCode(), variants)));
        }
        return ok(list);
    }

    private JsonObject switchConfig(Req r, User u) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("switches").entrySet()) {
            list.add(obj("config_key", e.getKey(), "config_value", e.getValue().getAsString()));
        }
        list.add(obj("config_key", "whatsapp_qr_code_url", "config_value", base.get() + "/media/whatsapp_qr.png"));
        return ok(obj("clientSwitchStatusList", list));
    }

    private JsonObject guidePages(Req r, User u) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("guidePages")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject page = obj("id", g.get("id").getAsInt(), "guideType", str(g, "guideType"), "guidePageDesc", str(g, "guidePageDesc"),
                    "buttonDesc", str(g, "buttonDesc"), "free", bool(g, "free"),
                    "iconUrl", base.get() + "/media/guide/" + g.get("id").getAsInt() + ".png",
                    "buttonIconUrl", base.get() + "/media/guide/button" + g.get("id").getAsInt() + ".png");
            JsonObject res = resource(g.get("resourceId").getAsInt());
            if (res != null) {
                JsonObject info = resourceJson(res, u);
                page.add("resourceInfo", info);
                page.add("m3u8Url", info.get("m3u8Url"));
            }
            list.add(page);
        }
        return ok(list);
    }

    private JsonObject previews(Req r, User u) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("previews")) {
            int id = e.getAsJsonObject().get("id").getAsInt();
            list.add(obj("id", id, "name", str(e.getAsJsonObject(), "name"),
                    "imageUrl", base.get() + "/media/preview/" + id + ".png", "webpUrl", base.get() + "/media/preview/" + id + ".webp.png"));
        }
        return ok(list);
    }

    // ---------------------------------------------------------------- catalogue

    private JsonArray enters(Predicate<JsonObject> which) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("enters")) {
            JsonObject o = e.getAsJsonObject();
            if (!which.test(o)) continue;
            int id = o.get("id").getAsInt();
            list.add(obj("id", id, "name", str(o, "name"), "abilityType", ability(str(o, "ability")), "jumpType", o.get("jumpType").getAsInt(),
                    "collectionId", o.has("collectionId") ? o.get("collectionId").getAsInt() : 0, "hasColumn", bool(o, "hasColumn"),
                    "tabType", o.getAsJsonArray("enterType").get(0).getAsInt(), "description", str(o, "name"),
                    "imageUrl", base.get() + "/media/enter/" + id + ".png", "webpUrl", base.get() + "/media/enter/" + id + ".webp.png",
                    "footUrl", base.get() + "/media/enter/foot" + id + ".png"));
        }
        return list;
    }

    private JsonArray columns(Predicate<JsonObject> which) {
        JsonArray list = new JsonArray();
        boolean first = true;
        for (JsonElement e : data.getAsJsonArray("columns")) {
            JsonObject c = e.getAsJsonObject();
            if (!which.test(c)) continue;
            list.add(obj("id", c.get("id").getAsInt(), "name", str(c, "name"),
                    "collectionId", c.has("collectionId") ? c.get("collectionId").getAsInt() : 0, "select", first));
            first = false;
        }
        return list;
    }

    private int enterOf(JsonObject resource) {
        String ability = str(resource, "ability");
        for (JsonElement e : data.getAsJsonArray("enters")) {
            if (ability.equals(str(e.getAsJsonObject(), "ability"))) return e.getAsJsonObject().get("id").getAsInt();
        }
        return 0;
    }

    private JsonObject resource(int id) {
        for (JsonElement e : data.getAsJsonArray("resources")) {
            if (e.getAsJsonObject().get("resourceId").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject resources(Req r, User u, Predicate<JsonObject> which) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("resources")) {
            JsonObject o = e.getAsJsonObject();
            if (which.test(o) && !u.hidden.contains(o.get("resourceId").getAsInt())) list.add(resourceJson(o, u));
        }
        return page(r, list);
    }

    private JsonObject resourceJson(JsonObject o, User u) {
        int id = o.get("resourceId").getAsInt();
        int ability = ability(str(o, "ability"));
        String media = base.get() + "/media/resource/" + id;
        int uses = 0;
        for (Production p : productions.values()) if (p.resourceId == id) uses++;
        JsonObject res = obj("resourceId", id, "resourceName", str(o, "resourceName"), "abilityType", ability,
                "coverUrl", media + ".png", "coverWebp", media + ".webp.png", "coverWebpHd", media + ".hd.png", "coverStand", media + ".stand.png",
                "oriCover", media + ".ori.png", "topImageUrl", media + ".top.png", "free", bool(o, "free"), "hotest", bool(o, "hotest"), "newest", bool(o, "newest"),
                "collect", u.collects.contains(id), "collection", o.has("card"), "collectionId", o.has("card") ? o.get("card").getAsInt() : o.has("collection") ? o.get("collection").getAsInt() : 0,
                "consumePointsOne", bool(o, "free") ? 0 : cost(ability), "descText", str(o, "resourceName"), "tag", keywords(o),
                "resourceType", bool(o, "video") ? 2 : 1, "showType", bool(o, "video") ? 2 : 1, "displayType", 1, "imgNum", 1, "imageRequirement", 1,
                "useCount", String.valueOf(uses), "processCollectCount", String.valueOf(collectors(id)),
                "jumpType", o.has("jumpType") ? o.get("jumpType").getAsInt() : 0);
        if (bool(o, "video")) {
            res.addProperty("videoUrl", media + ".mp4");
            res.addProperty("m3u8Url", media + ".m3u8");
        }
        return res;
    }

    private String keywords(JsonObject o) {
        List<String> words = new ArrayList<>();
        for (JsonElement k : o.getAsJsonArray("keywords")) words.add(k.getAsString());
        return String.join(",", words);
    }

    private int collectors(int id) {
        int n = 0;
        for (User u : new HashSet<>(users.values())) if (u.collects.contains(id)) n++;
        return n;
    }

    private JsonObject discover(Req r, User u) {
        List<JsonObject> list = workList(u, w -> !u.blocked.contains(w.uid));
        for (JsonElement e : data.getAsJsonArray("resources")) {
            JsonObject o = e.getAsJsonObject();
            if (bool(o, "discover") && !u.hidden.contains(o.get("resourceId").getAsInt())) list.add(resourceJson(o, u));
        }
        return page(r, list);
    }

    private JsonObject masks(Req r, User u) {
        JsonObject res = resource(r.num(K.RESOURCE_ID, 0));
        if (res == null) return fail("No such template");
        JsonArray list = new JsonArray();
        int i = 0;
        for (JsonElement name : res.has("masks") ? res.getAsJsonArray("masks") : new JsonArray()) {
            String id = res.get("resourceId").getAsInt() + "-" + (++i);
            list.add(obj("maskId", id, "maskName", name.getAsString(), "resourceId", res.get("resourceId").getAsInt(),
                    "signedUrl", base.get() + "/media/mask/" + id + ".png", "selected", i == 1));
        }
        return ok(list);
    }

    private JsonObject samples(Req r, User u) {
        JsonObject all = data.getAsJsonObject("samples");
        String category = String.valueOf(r.num(K.CATEGORY_ID, 0));
        JsonArray list = new JsonArray();
        int limit = r.num(K.LIMIT, Integer.MAX_VALUE);
        for (JsonElement name : all.has(category) ? all.getAsJsonArray(category) : new JsonArray()) {
            if (list.size() < limit) list.add(base.get() + "/media/sample/" + name.getAsString() + ".png");
        }
        return ok(list);
    }

    // ---------------------------------------------------------------- search

    /** Hot words in the order of how often they were searched here, then in the catalogue's order. */
    private JsonObject hotWords(Req r, User u) {
        List<String> words = new ArrayList<>();
        for (JsonElement w : data.getAsJsonArray("hotWords")) words.add(w.getAsString());
        List<String> sorted = new ArrayList<>(words);
        sorted.sort((a, b) -> searches.getOrDefault(b, 0) - searches.getOrDefault(a, 0));
        JsonArray list = new JsonArray();
        for (String w : sorted) {
            int ability = 0;
            for (JsonElement e : data.getAsJsonArray("resources")) {
                if (keywords(e.getAsJsonObject()).contains(w)) {
                    ability = ability(str(e.getAsJsonObject(), "ability"));
                    break;
                }
            }
            list.add(obj("keyword", w, "keywordId", words.indexOf(w) + 1, "abilityType", ability, "type", 1));
        }
        return ok(list);
    }

    private JsonObject search(Req r, User u) {
        String word = r.str(K.KEYWORD).trim().toLowerCase(Locale.ROOT);
        if (word.isEmpty()) return fail("Enter a keyword");
        searches.merge(word, 1, Integer::sum);
        return resources(r, u, e -> str(e, "resourceName").toLowerCase(Locale.ROOT).contains(word) || keywords(e).contains(word));
    }

    // ---------------------------------------------------------------- collect and block

    private JsonObject collect(Req r, User u, boolean add) {
        int id = r.num(K.RESOURCE_ID, 0);
        if (resource(id) == null && !works.containsKey(id)) return fail("No such template");
        if (add) {
            u.collects.remove(id);
            u.collects.add(id);
        } else if (!u.collects.remove(id)) {
            return fail("Not in your collection");
        }
        return ok(null);
    }

    private JsonObject collectList(Req r, User u) {
        List<JsonObject> list = new ArrayList<>();
        for (int id : u.collects) {
            JsonObject res = resource(id);
            if (res != null) list.add(0, resourceJson(res, u));
            else if (works.containsKey(id)) list.add(0, workJson(works.get(id), u));
        }
        return page(r, list);
    }

    private JsonObject block(Req r, User u) {
        String other = r.str(K.USER_ID);
        if (other.isEmpty() || other.equals(u.uid)) return fail("Cannot block this user");
        u.blocked.add(other);
        return ok(null);
    }

    // ---------------------------------------------------------------- AI tasks

    private int cost(int ability) {
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("abilityPoints").entrySet()) {
            if (ability(e.getKey()) == ability) return e.getValue().getAsInt();
        }
        return data.get("defaultAbilityPoints").getAsInt();
    }

    /** The availability check, and with create the submission: VIP creates free, others pay the ability's points. */
    private JsonObject submit(Req r, User u, boolean create) {
        int resourceId = r.num(K.RESOURCE_ID, 0);
        JsonObject res = resource(resourceId);
        int ability = r.num(K.ABILITY_TYPE, 0) == 0 && res != null ? ability(str(res, "ability")) : r.num(K.ABILITY_TYPE, 0);
        boolean vip = u.vipType > vipType("基础版");
        boolean vipOnly = false;
        for (JsonElement name : data.getAsJsonArray("vipOnlyAbilities")) vipOnly |= ability(name.getAsString()) == ability;
        int points = vip || (res != null && bool(res, "free")) ? 0 : cost(ability);
        if (vipOnly && !vip) return ok(obj("status", NEED_VIP, "return_msg", "This effect is for VIP members", "points", u.balance, "requestId", ""));
        if (points > u.balance) return ok(obj("status", NEED_POINTS, "return_msg", "Not enough points", "points", u.balance, "requestId", ""));
        if (!create) return ok(obj("status", OK, "return_msg", "", "points", u.balance, "requestId", ""));
        Production p = new Production();
        p.requestId = "r" + (nextId++);
        p.uid = u.uid;
        p.abilityType = ability;
        p.resourceId = resourceId;
        p.prompt = r.str(K.PROMPT);
        p.points = points;
        p.createTime = System.currentTimeMillis();
        for (String key : K.MEDIA) {
            JsonElement m = r.body.get(key);
            if (m != null && m.isJsonArray()) for (JsonElement e : m.getAsJsonArray()) take(p, e.getAsString());
            else if (m != null && m.isJsonPrimitive()) take(p, m.getAsString());
        }
        // without a media id, an uploaded video goes as url (a remade video work, a template made from a video)
        if (r.str(K.MEDIA_ID).isEmpty()) take(p, r.str(K.URL));
        // several photos go as media ids or addresses in prompt_list (photo results, life film, image-to-video); other entries are text
        JsonElement promptList = r.body.get("prompt_list");
        if (promptList != null && promptList.isJsonArray()) for (JsonElement e : promptList.getAsJsonArray()) {
            if (e.isJsonPrimitive() && (e.getAsString().startsWith("http") || mediaObjects.containsKey(e.getAsString()))) take(p, e.getAsString());
        }
        productions.put(p.requestId, p);
        if (points > 0) addPoints(u, -points, "Created: " + (res != null ? str(res, "resourceName") : "AI work"), 0);
        return ok(obj("status", OK, "return_msg", "Your work is in the queue", "points", u.balance, "requestId", p.requestId));
    }

    /**
     * One media reference of a submission: an upload's id, a work's id, or an address of this server (an upload, a result,
     * the catalogue's art, which adds no media), or a mask id that masks handed out for the submitted template (its own art
     * too). A reference to anything the server doesn't hold fails the job when it is done.
     */
    private void take(Production p, String ref) {
        if (ref.isEmpty()) return;
        String path = ref.startsWith(base.get() + "/") ? ref.substring(base.get().length()) : null;
        Production from = productions.get(path != null && path.startsWith("/result/") ? path.substring(8, Math.max(8, path.indexOf('/', 8))) : ref);
        if (from != null) {
            p.media.addAll(from.media);
            return;
        }
        for (Map.Entry<String, String> m : mediaObjects.entrySet()) {
            if ((m.getKey().equals(ref) || path != null && path.endsWith("/" + m.getValue())) && files.containsKey("/" + m.getValue())) {
                p.media.add(m.getKey());
                return;
            }
        }
        boolean art = path != null && path.startsWith("/media/") && !path.contains("/client-upload/");
        JsonObject res = resource(p.resourceId);
        for (int i = 1; res != null && res.has("masks") && i <= res.getAsJsonArray("masks").size(); i++) art |= ref.equals(p.resourceId + "-" + i);
        if (!art && p.missing == null) p.missing = ref;
    }

    /** One poll: a queued production is done after the catalogue's number of polls. */
    private void poll(Production p, User u) {
        if (p.polls < data.get("pollsUntilDone").getAsInt() && ++p.polls == data.get("pollsUntilDone").getAsInt()) {
            u.unseenDone = true;
        }
    }

    private boolean done(Production p) {
        return p.polls >= data.get("pollsUntilDone").getAsInt();
    }

    private JsonObject result(Req r, User u) {
        Production p = productions.get(r.str(K.REQUEST_ID));
        if (p == null || !p.uid.equals(u.uid)) return fail("No such task");
        poll(p, u);
        if (done(p) && p.missing != null) return ok(obj("status", TASK_FAILED, "msg", "Your photo or video could not be found: " + p.missing));
        int total = data.get("pollsUntilDone").getAsInt();
        int percent = done(p) ? 100 : p.polls * 100 / total;
        JsonObject out = obj("status", done(p) ? OK : RUNNING, "msg", done(p) ? "Done" : "In the queue",
                "progress", percent + "%", "progressValue", percent);
        if (done(p)) {
            out.addProperty("url", resultUrl(p, ".jpg"));
            out.addProperty("coverUrl", resultUrl(p, ".jpg"));
            if (isVideo(p)) out.addProperty("videoUrl", resultUrl(p, ".mp4"));
            JsonArray prompts = new JsonArray();
            // A polish request (AI润色) answers its text enriched; other tasks hand their prompt back.
            if (!p.prompt.isEmpty()) prompts.add(p.abilityType == ability("AI润色") ? p.prompt + ", cinematic lighting, rich detail" : p.prompt);
            out.add("promptList", prompts);
        }
        return ok(out);
    }

    /** The result is served from the first submitted media, so it follows from what was sent (a prompt alone gets a placeholder). */
    private String resultUrl(Production p, String ext) {
        if (p.media.isEmpty()) return base.get() + "/media/result/" + p.requestId + ".png";
        return base.get() + "/result/" + p.requestId + "/" + p.media.get(0) + ext;
    }

    private boolean isVideo(Production p) {
        JsonObject res = resource(p.resourceId);
        if (res != null && bool(res, "video")) return true;
        for (String m : p.media) if (mediaObjects.getOrDefault(m, "").endsWith(".mp4")) return true;
        return false;
    }

    private JsonObject agentRecord(Req r, User u) {
        Production p = productions.get(r.str(K.REQUEST_ID));
        if (p == null || !p.uid.equals(u.uid)) return fail("No such task");
        poll(p, u);
        JsonArray messages = new JsonArray();
        messages.add(obj("senderType", 2, "step", 0, "contentType", 1, "status", DONE, "text", p.prompt, "title", ""));
        JsonArray images = new JsonArray();
        if (done(p)) images.add(resultUrl(p, ".jpg"));
        messages.add(obj("senderType", 1, "step", 1, "contentType", done(p) ? 2 : 1, "status", done(p) ? 2 : 1,
                "text", done(p) ? "Here is your picture" : "Working on it", "title", "Making the picture", "imageUrls", images));
        return ok(obj("status", done(p) ? OK : RUNNING, "msg", done(p) ? "Done" : "In the queue", "msgList", messages));
    }

    private JsonObject productionList(Req r, User u) {
        List<JsonObject> list = new ArrayList<>();
        for (Production p : productions.values()) {
            if (!p.uid.equals(u.uid)) continue;
            poll(p, u);
            JsonObject res = resource(p.resourceId);
            boolean made = done(p) && p.missing == null;
            String cover = made ? resultUrl(p, ".jpg") : base.get() + (done(p) ? "/media/failed/" : "/media/queued/") + p.requestId + ".png";
            JsonObject item = obj("mediaId", p.media.isEmpty() ? p.requestId : p.media.get(0), "abilityType", p.abilityType, "resourceId", p.resourceId,
                    "resourceName", res != null ? str(res, "resourceName") : "AI work", "productionTitle", res != null ? str(res, "resourceName") : p.prompt,
                    "prompt", p.prompt, "generateStatus", made ? DONE : done(p) ? FAILED : QUEUED, "createTime", p.createTime, "consumePoints", p.points,
                    "cover", cover, "coverStand", cover, "originalUrl", made ? resultUrl(p, ".jpg") : done(p) ? p.missing : "", "type", isVideo(p) ? 1 : 0,
                    "errorMessage", made || !done(p) ? "" : "Your photo or video could not be found",
                    "queuingNum", done(p) ? 0 : data.get("pollsUntilDone").getAsInt() - p.polls);
            if (made && isVideo(p)) item.addProperty("videoUrl", resultUrl(p, ".mp4"));
            list.add(0, item);
        }
        u.unseenDone = false;
        return page(r, list);
    }

    private JsonObject deleteProduction(Req r, User u) {
        String id = r.str(K.MEDIA_ID);
        Production p = productions.get(id);
        if (p == null) {
            for (Production each : productions.values()) if (each.media.contains(id)) p = each;
        }
        if (p == null || !p.uid.equals(u.uid)) return fail("No such work");
        productions.remove(p.requestId);
        return ok(null);
    }

    // ---------------------------------------------------------------- community

    private JsonObject publish(Req r, User u) {
        String media = r.str(K.MEDIA_ID);
        if (media.isEmpty()) return fail("Nothing to publish");
        Work w = new Work();
        w.id = PUBLISHED_IDS + (nextId++);
        w.uid = u.uid;
        w.mediaId = media;
        w.description = r.str(K.DESCRIPTION);
        // Review: a description carrying a link is refused, anything else passes.
        w.check = w.description.contains("http") || w.description.contains("www.") ? 3 : 2;
        w.createTime = System.currentTimeMillis();
        for (Production p : productions.values()) if (p.media.contains(media) || p.requestId.equals(media)) w.production = p;
        works.put(w.id, w);
        return ok(workJson(w, u));
    }

    private List<JsonObject> workList(User viewer, Predicate<Work> which) {
        List<JsonObject> list = new ArrayList<>();
        for (Work w : works.values()) {
            if (which.test(w) && !viewer.hidden.contains(w.id)) list.add(0, workJson(w, viewer));
        }
        return list;
    }

    private JsonObject workJson(Work w, User viewer) {
        User owner = users.get(w.uid);
        String url = w.production != null && done(w.production) ? resultUrl(w.production, ".jpg") : fileUrl(w.mediaId);
        JsonObject o = obj("resourceId", w.id, "resourceName", w.description, "descText", w.description, "coverUrl", url, "coverStand", url,
                "coverWebp", url, "oriCover", url, "worksUserId", w.uid, "nickName", owner != null ? owner.nickName : "", "avatar", owner != null ? owner.avatar : "",
                "createTime", w.createTime, "collect", viewer.collects.contains(w.id), "abilityType", w.production != null ? w.production.abilityType : 0,
                "recordId", w.id, "checkResult", w.check, "unqualifyReason", w.check == 3 ? "Links are not allowed in a description" : "", "resourceType", 1, "showType", 1, "free", true);
        if (w.production != null && done(w.production) && isVideo(w.production)) o.addProperty("videoUrl", resultUrl(w.production, ".mp4"));
        return o;
    }

    private JsonObject deletePublished(Req r, User u) {
        Work w = works.get(r.num(K.PUBLISHED_ID, 0));
        if (w == null || !w.uid.equals(u.uid)) return fail("No such work");
        works.remove(w.id);
        return ok(null);
    }

    private List<Comment> commentsOf(int resourceId, User viewer) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments.values()) {
            if (c.resourceId == resourceId && !viewer.blocked.contains(c.uid)) list.add(0, c);
        }
        return list;
    }

    private JsonObject commentJson(Comment c, User viewer) {
        User author = users.get(c.uid);
        Work w = works.get(c.resourceId);
        int type = c.uid.equals(viewer.uid) ? 2 : w != null && w.uid.equals(c.uid) ? 1 : 0;
        return obj("id", c.id, "content", c.content, "nickName", author != null ? author.nickName : "", "avatar", author != null ? author.avatar : "",
                "createTime", c.createTime, "commentType", type, "translateContent", c.content, "hasTranslate", false);
    }

    private JsonObject addComment(Req r, User u) {
        String text = r.str(K.CONTENT).trim();
        int target = r.num(K.RESOURCE_ID, 0);
        if (text.isEmpty()) return fail("Write something first");
        if (resource(target) == null && !works.containsKey(target)) return fail("No such work");
        Comment c = new Comment();
        c.id = nextId++;
        c.uid = u.uid;
        c.resourceId = target;
        c.content = text;
        c.createTime = now();
        comments.put(c.id, c);
        return ok(commentJson(c, u));
    }

    private JsonObject commentList(Req r, User u) {
        List<JsonObject> list = new ArrayList<>();
        for (Comment c : commentsOf(r.num(K.RESOURCE_ID, 0), u)) list.add(commentJson(c, u));
        return page(r, list);
    }

    private JsonObject deleteComment(Req r, User u) {
        Comment c = comments.get(r.num(K.COMMENT_ID, 0));
        if (c == null || !c.uid.equals(u.uid)) return fail("No such comment");
        comments.remove(c.id);
        return ok(null);
    }

    // ---------------------------------------------------------------- help

    private JsonObject faq(Req r, User u) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("faq")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            // only entries marked "web" answer with a page; the others are answered in the app
            if (bool(q, "web")) q.addProperty("url", base.get() + "/client/h5/faq_v2?id=" + q.get("id").getAsInt());
            list.add(q);
        }
        return ok(list);
    }

    private JsonObject saveFeedback(Req r, User u) {
        if (r.str(K.CONTENT).trim().isEmpty() && r.num(K.STAR, 0) == 0 && r.str(K.FEEDBACK_PRODUCTION).isEmpty() && r.str("content_types").isEmpty()) {
            return fail("Write something first");
        }
        JsonObject kept = r.body.deepCopy();
        kept.addProperty("from_uid", u.uid);
        feedback.add(kept);
        u.questionnaire = true;
        return ok(null);
    }

    /** The app's web pages (FAQ and the instruction pages) as plain HTML made from the catalogue. */
    synchronized String page(String path, String query) {
        StringBuilder html = new StringBuilder("<html><body><h1>").append(path.substring(path.lastIndexOf('/') + 1)).append("</h1>");
        if (path.startsWith("/client/h5/faq")) {
            // a FAQ tab's page (type=<its tab>) holds that tab's questions
            String tab = null;
            for (String pair : query == null ? new String[0] : query.split("&")) if (pair.startsWith("type=")) tab = pair.substring(5);
            for (JsonElement e : data.getAsJsonArray("faq")) {
                if (tab != null && !tab.equals(str(e.getAsJsonObject(), "tab"))) continue;
                html.append("<h3>").append(str(e.getAsJsonObject(), "question")).append("</h3><p>").append(str(e.getAsJsonObject(), "answer")).append("</p>");
            }
        }
        return html.append("</body></html>").toString();
    }

    // ---------------------------------------------------------------- orders

    private JsonObject mealJson(JsonObject m) {
        return obj("id", m.get("id").getAsInt(), "code", str(m, "code"), "name", str(m, "name"), "type", m.get("type").getAsInt(),
                "mealVersion", EnumMealType.valueOf(str(m, "version")).getValue(), "payType", str(m, "payType"), "showPrice", str(m, "price"), "googleFormatPrice", str(m, "price"),
                "amountMicros", str(m, "amountMicros"), "finalMoney", Long.parseLong(str(m, "amountMicros")) / 1e6, "currencyCode", "USD", "timeType", m.get("timeType") == null ? 0 : m.get("timeType").getAsInt(),
                "points", m.has("points") ? m.get("points").getAsInt() : 0, "giftPoints", m.get("giftPoints").getAsInt(),
                "netPoints", (m.has("points") ? m.get("points").getAsInt() : 0) + m.get("giftPoints").getAsInt(), "sort", m.get("sort").getAsInt(),
                "btnName", "Continue", "contentDesc", str(m, "name"), "orderPosition", m.has("orderPosition") ? m.get("orderPosition").getAsInt() : 0);
    }

    private JsonObject meals(Req r, User u) {
        JsonObject config = obj("payBtnDesc", "Continue");
        for (String list : new String[] {"vip", "points", "buyout"}) {
            JsonArray items = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("meals")) {
                if (list.equals(str(e.getAsJsonObject(), "list"))) items.add(mealJson(e.getAsJsonObject()));
            }
            config.add(list + "RechargeContentList", items);
        }
        return ok(config);
    }

    /** An order is created unpaid; only submit_order with the billing side's purchase token pays it. */
    private JsonObject prepareOrder(Req r, User u) {
        JsonObject meal = null;
        for (JsonElement e : data.getAsJsonArray("meals")) {
            JsonObject m = e.getAsJsonObject();
            if (str(m, "code").equals(r.str(K.MEAL_CODE)) || m.get("id").getAsInt() == r.num(K.MEAL_ID, -1)) meal = m;
        }
        if (meal == null) return fail("No such product");
        Order o = new Order();
        o.id = nextId++;
        o.uid = u.uid;
        o.meal = meal;
        o.orderFrom = r.num(K.ORDER_FROM, 0);
        orders.put(o.id, o);
        return ok(orderJson(o));
    }

    private JsonObject orderJson(Order o) {
        return obj("orderId", o.id, "vip", "vip".equals(str(o.meal, "list")), "mealVersion", EnumMealType.valueOf(str(o.meal, "version")).getValue(),
                "orderPosition", o.orderFrom);
    }

    private JsonObject submitOrder(Req r, User u) {
        Order o = orders.get(r.num(K.ORDER_ID, 0));
        String token = r.str(K.PURCHASE_TOKEN);
        if (o == null || !o.uid.equals(u.uid)) return fail("No such order");
        if (token.isEmpty() || !str(o.meal, "code").equals(r.str(K.PRODUCT_ID))) return fail("The purchase was not confirmed");
        if (o.paid) return ok(orderJson(o));
        if (!usedPurchaseTokens.add(token)) return fail("This purchase was already used");
        o.paid = true;
        o.purchaseToken = token;
        String version = str(o.meal, "version");
        if (!"points".equals(str(o.meal, "list"))) {
            int vip = vipType(version);
            u.vipType = Math.max(u.vipType, vip);
        }
        int points = (o.meal.has("points") ? o.meal.get("points").getAsInt() : 0) + o.meal.get("giftPoints").getAsInt();
        if (points > 0) addPoints(u, points, "Bought: " + str(o.meal, "name"), 0);
        return ok(orderJson(o));
    }

    private JsonObject updateCharge(Req r, User u) {
        Order o = orders.get(r.num(K.ORDER_ID, 0));
        if (o == null || !o.uid.equals(u.uid) || !o.paid) return fail("No paid order");
        o.chargeMicros = r.str(K.AMOUNT_MICROS);
        o.currency = r.str(K.CURRENCY);
        return ok(null);
    }

    /**
     * A subscription can be restored when this phone paid for one (a purchase token seen here) that the signed-in
     * account does not hold, as after signing in with another account, and it is above the account's tier.
     */
    private JsonObject restore(Req r, User u) {
        Order found = null;
        for (Order o : orders.values()) {
            User payer = users.get(o.uid);
            boolean sameAccount = payer == u || (u.googleUserid != null && payer != null && u.googleUserid.equals(payer.googleUserid));
            if (o.paid && !sameAccount && "vip".equals(str(o.meal, "list"))) found = o;
        }
        if (found == null) return ok(obj("restore", false));
        return ok(obj("restore", u.vipType < vipType(str(found.meal, "version")), "contentCode", str(found.meal, "code"),
                "contentId", found.meal.get("id").getAsInt(), "mealVersion", EnumMealType.valueOf(str(found.meal, "version")).getValue()));
    }

    // ---------------------------------------------------------------- uploads and logs

    /** Credentials for one upload: the client PUTs the bytes to endpoint/bucket/objectName, and fileUrl serves them. */
    private JsonObject uploadInfo(User u, boolean video) {
        String media = "m" + (nextId++) + "-" + u.uid;
        String object = "client-upload/" + media + (video ? ".mp4" : ".jpg");
        mediaObjects.put(media, object);
        return obj("endpoint", base.get(), "bucketName", "media", "objectName", object, "videoObjectName", video ? object : "",
                "mediaId", media, "accessKeyId", "stand-in", "accessKeySecret", sha(media).substring(0, 24), "securityToken", sha(u.uid + media));
    }

    private JsonObject uploadInfoList(Req r, User u) {
        int count = Math.max(1, r.num(K.UPLOAD_COUNT, 1));
        JsonArray list = new JsonArray();
        for (int i = 0; i < count; i++) list.add(uploadInfo(u, false));
        return ok(list);
    }

    private JsonObject uploadLog(Req r, User u) {
        if (!r.body.has("file_bytes")) return fail("No file");
        String path = "/logs/" + (nextId++) + "-" + r.str("filename");
        files.put(path, Base64.getDecoder().decode(r.str("file_bytes")));
        JsonObject out = ok(null);
        out.addProperty("file_url", base.get() + path);
        return out;
    }

    private String fileUrl(String media) {
        return base.get() + "/" + mediaObjects.getOrDefault(media, "client-upload/" + media + ".jpg");
    }

    /** Keeps uploaded bytes under their path, and also without the leading bucket segment. */
    synchronized void store(String path, byte[] bytes) {
        files.put(path, bytes);
        int second = path.indexOf('/', 1);
        if (second > 0) files.put(path.substring(second), bytes);
    }

    /** An uploaded file; a result URL serves the production's first media (or nothing when none was uploaded). */
    synchronized byte[] file(String path) {
        if (path.startsWith("/result/")) {
            String[] parts = path.split("/");
            Production p = parts.length > 3 ? productions.get(parts[2]) : null;
            if (p == null || !done(p) || p.media.isEmpty()) return null;
            return files.get("/" + mediaObjects.getOrDefault(p.media.get(0), "client-upload/" + p.media.get(0) + ".jpg"));
        }
        return files.get(path);
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject page(Req r, List<JsonObject> all) {
        int size = Math.max(1, r.num(K.PAGE_SIZE, 20));
        int index = Math.max(1, r.num(K.PAGE_INDEX, 1));
        JsonArray items = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) items.add(all.get(i));
        JsonObject out = ok(items);
        out.addProperty("has_more", index * size < all.size());
        return out;
    }

    private static <T> List<T> filter(List<T> list, Predicate<T> which) {
        List<T> out = new ArrayList<>();
        for (T t : list) if (which.test(t)) out.add(t);
        return out;
    }

    /** The envelope every endpoint answers with (BaseResp: flag, code, msg, data). */
    static JsonObject ok(JsonElement data) {
        JsonObject out = obj("flag", true, "code", "200", "msg", "success");
        if (data != null) out.add("data", data);
        return out;
    }

    static JsonObject fail(String msg) {
        return obj("flag", false, "code", "400", "msg", msg);
    }

    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            String key = (String) pairs[i];
            Object v = pairs[i + 1];
            if (v instanceof JsonElement) o.add(key, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(key, (Number) v);
            else if (v instanceof Boolean) o.addProperty(key, (Boolean) v);
            else if (v != null) o.addProperty(key, v.toString());
        }
        return o;
    }

    private static int ability(String name) {
        return EnumAIAbilityType.valueOf(name).getValue();
    }

    /**
     * The code of an EnumVipType constant, from the catalogue's copy of them: EnumVipType fills an
     * android.util.SparseArray when it loads, which needs the Android runtime, and main runs on a plain JVM.
     */
    private int vipType(String constant) {
        return data.getAsJsonObject("vipTypes").get(constant).getAsInt();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    private static boolean has(JsonObject o, String key, int value) {
        for (JsonElement e : o.getAsJsonArray(key)) if (e.getAsInt() == value) return true;
        return false;
    }

    private static LocalDate today() {
        return LocalDate.now(ZoneOffset.UTC);
    }

    private static String now() {
        return java.time.LocalDateTime.now(ZoneOffset.UTC).withNano(0).toString().replace('T', ' ');
    }

    static String sha(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A request body with the model's field names (see K). */
    static final class Req {
        final JsonObject body;

        Req(JsonObject body) {
            this.body = body;
        }

        String str(String key) {
            return Api.str(body, key);
        }

        int num(String key, int otherwise) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) return otherwise;
            try {
                return e.getAsInt();
            } catch (RuntimeException notANumber) {
                return otherwise;
            }
        }
    }

    /** The JSON keys the request classes of com.android.photo.magic.api.model.req send. */
    static final class K {
        static final String PAGE_INDEX = "page_index", PAGE_SIZE = "page_size";
        static final String LOGIN_TOKEN = "token", PUSH_TOKEN = "token";
        static final String AVATAR = "avatar", BIRTHDAY = "birthday", GENDER = "gender", NICK_NAME = "nick_name";
        static final String POINT_TYPE = "type";
        static final String ENTER_TYPE = "enter_type", ENTER_ID = "enter_id", COLUMN_ID = "columns_id", COLLECTION_ID = "collection_id", CATEGORY_ID = "category_id";
        static final String POSITION = "position", LIMIT = "limit";
        static final String RESOURCE_ID = "resource_id", USER_ID = "user_id", KEYWORD = "keyword";
        static final String ABILITY_TYPE = "ability_type", PROMPT = "prompt", REQUEST_ID = "request_id", URL = "url";
        static final String[] MEDIA = {"media_id", "second_media_id", "mask_media_id"};
        static final String MEDIA_ID = "media_id", DESCRIPTION = "description", PUBLISHED_ID = "production_id";
        static final String CONTENT = "content", COMMENT_ID = "comment_id", STAR = "star", FEEDBACK_PRODUCTION = "production_id";
        static final String MEAL_CODE = "meal_code", MEAL_ID = "meal_id", ORDER_FROM = "order_from", ORDER_ID = "order_id";
        static final String PURCHASE_TOKEN = "purchase_token", PRODUCT_ID = "product_id", AMOUNT_MICROS = "amount_micros", CURRENCY = "currency_code";
        static final String UPLOAD_COUNT = "count", EVENT = "event_name";
        static final String OAID = "oaid";
    }

    private static final class User {
        String uid, deviceId, googleUserid, pushToken;
        /** The advertising id (GAID) the device reported. */
        String oaid;
        String nickName = "", avatar = "", birthday = "";
        int sex, vipType, balance, signedCount;
        String lastSignDay, claimDay;
        boolean questionnaire, unseenDone;
        final Map<String, Integer> claimsToday = new HashMap<>();
        final Set<String> onceClaimed = new HashSet<>();
        final LinkedHashSet<Integer> collects = new LinkedHashSet<>();
        final Set<Integer> hidden = new HashSet<>();
        final Set<String> blocked = new HashSet<>();
        final List<JsonObject> records = new ArrayList<>();
    }

    private static final class Production {
        String requestId, uid, prompt = "";
        /** The first media reference of the submission that the server doesn't hold: the job fails. */
        String missing;
        int abilityType, resourceId, points, polls;
        long createTime;
        final List<String> media = new ArrayList<>();
    }

    private static final class Work {
        int id, check;
        String uid, mediaId, description;
        long createTime;
        Production production;
    }

    private static final class Comment {
        int id, resourceId;
        String uid, content, createTime;
    }

    private static final class Order {
        int id, orderFrom;
        String uid, purchaseToken, chargeMicros, currency;
        JsonObject meal;
        boolean paid;
    }
}
