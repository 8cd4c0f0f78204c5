// Backend stand-in state: seed content and the users, shelves, histories, coins, tasks and orders made at run time.
package server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static server.BackendServer.i;
import static server.BackendServer.list;
import static server.BackendServer.o;
import static server.BackendServer.s;

/** All state of the backend stand-in. Content types: 1 novel, 2 audio, 3 video. */
class State {

    /** A user: a guest of one device, or an account signed in with a provider. */
    static class User {
        int id;
        String deviceId = "", openid = "", token = "", loginType = "0", nickname, avatar = "", email = "", gender = "0";
        String fcmToken = "", invitedBy = "";
        int coins;
        int readPreference;
        long created, lastLogin, prevLogin, vipOpen, vipExpire;
        String vipProduct = "", vipOrder = "";
        int vipPayType;
        /** Per content type: rack id → content id, in the order added. */
        final Map<Integer, LinkedHashMap<String, String>> rack = new HashMap<>();
        /** Per content type: content id → viewed record, latest last. */
        final Map<Integer, LinkedHashMap<String, JsonObject>> history = new HashMap<>();
        /** Unlocked chapters as "type:content:chapter". */
        final Set<String> unlocked = new HashSet<>();
        final List<JsonObject> coinRecords = new ArrayList<>();
        /** Task progress by key (see AccountApi). */
        final Map<String, JsonObject> tasks = new HashMap<>();
        final List<String> signDates = new ArrayList<>();
        /** Per-day counters by "name:date". */
        final Map<String, Integer> counters = new HashMap<>();
        final Set<String> remindBooks = new HashSet<>();
        /** Coupons issued to the user (from the seed "coupons"), with is_use and expire_time. */
        final List<JsonObject> coupons = new ArrayList<>();

        boolean isVip() {
            return vipExpire > now();
        }

        boolean isAccount() {
            return !token.isEmpty();
        }

        LinkedHashMap<String, String> rack(int type) {
            return rack.computeIfAbsent(type, k -> new LinkedHashMap<>());
        }

        LinkedHashMap<String, JsonObject> history(int type) {
            return history.computeIfAbsent(type, k -> new LinkedHashMap<>());
        }

        int count(String name) {
            return counters.getOrDefault(name + ":" + today(), 0);
        }

        int add(String name, int n) {
            return counters.merge(name + ":" + today(), n, Integer::sum);
        }
    }

    final BackendServer server;
    final JsonObject settings;
    final Map<String, JsonObject> novels = new LinkedHashMap<>();
    final Map<String, JsonObject> audios = new LinkedHashMap<>();
    final Map<String, JsonObject> videos = new LinkedHashMap<>();
    final JsonObject home, products, taskSeed;
    final Map<String, List<JsonObject>> comments = new HashMap<>();
    final Map<String, User> byDevice = new HashMap<>(), byToken = new HashMap<>(), byAccount = new HashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** Task reward tickets: ticket id → {user, coin, title, key, received}. */
    final Map<String, JsonObject> tickets = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    /** Moments (shared book posts) by share id, with their praises (user ids) and discussions. */
    final Map<String, JsonObject> moments = new LinkedHashMap<>();
    final Map<String, Set<Integer>> praises = new HashMap<>();
    final Map<String, List<JsonObject>> discussions = new HashMap<>();
    final List<JsonObject> reports = new ArrayList<>();
    private int nextId = 1000;

    State(BackendServer server) {
        this.server = server;
        settings = server.seed("settings.json").getAsJsonObject();
        for (JsonObject b : list(server.seed("novels.json"))) {
            novels.put(s(b, "book_id"), b);
        }
        for (JsonObject a : list(server.seed("audios.json"))) {
            audios.put(s(a, "id"), a);
        }
        for (JsonObject v : list(server.seed("videos.json"))) {
            videos.put(s(v, "id"), v);
        }
        home = server.seed("home.json").getAsJsonObject();
        products = server.seed("products.json").getAsJsonObject();
        taskSeed = server.seed("tasks.json").getAsJsonObject();
        for (JsonObject m : list(server.seed("moments.json"))) {
            moments.put(s(m, "share_id"), m);
        }
        for (JsonObject c : list(server.seed("comments.json"))) {
            c.addProperty("discuss_id", String.valueOf(nextId()));
            comments.computeIfAbsent(s(c, "book_id"), k -> new ArrayList<>()).add(c);
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String today() {
        return LocalDate.now().toString();
    }

    int nextId() {
        return ++nextId;
    }

    User newUser() {
        User u = new User();
        u.id = nextId();
        u.nickname = "Guest" + u.id;
        u.created = now();
        int gift = i(settings, "new_user_coins");
        if (gift > 0) {
            credit(u, gift, "New user gift", 2);
        }
        for (JsonObject c : list(products.get("coupons"))) {
            JsonObject k = c.deepCopy();
            k.addProperty("id", nextId());
            k.addProperty("create_time", u.created);
            k.addProperty("expire_time", u.created + i(c, "valid_days") * 86400L);
            k.addProperty("is_use", c.has("used") && c.get("used").getAsBoolean() ? 1 : 0);
            u.coupons.add(k);
        }
        return u;
    }

    User userFor(BackendServer.Req r) {
        if (!r.token.isEmpty()) {
            User u = byToken.get(r.token);
            if (u == null) {
                throw new BackendServer.Fail(401, "login expired, please log in again");
            }
            return u;
        }
        if (r.deviceId.isEmpty()) {
            throw new BackendServer.Fail(401, "unknown user: no token and no device id");
        }
        return byDevice.computeIfAbsent(r.deviceId, d -> {
            User u = newUser();
            u.deviceId = d;
            return u;
        });
    }

    // ---- coins ----

    void credit(User u, int coins, String title, int recordType) {
        u.coins += coins;
        u.coinRecords.add(0, o("coin", String.valueOf(coins), "coin_num", "+" + coins, "title", title,
                "add_time", now(), "type", recordType));
    }

    /** Takes coins for an unlock, or refuses when the balance is short. */
    void charge(User u, int coins, String title) {
        if (u.coins < coins) {
            throw new BackendServer.Fail(2001, "insufficient coins: " + coins + " needed, " + u.coins + " left");
        }
        u.coins -= coins;
        u.coinRecords.add(0, o("coin", String.valueOf(coins), "coin_num", "-" + coins, "title", title,
                "add_time", now(), "type", 3));
    }

    // ---- content ----

    Map<String, JsonObject> content(int type) {
        if (type == 1) return novels;
        if (type == 2) return audios;
        if (type == 3) return videos;
        throw new BackendServer.Fail(1002, "invalid content type: " + type);
    }

    JsonObject find(int type, String id) {
        JsonObject c = content(type).get(id);
        if (c == null) {
            throw new BackendServer.Fail(1004, (type == 1 ? "book" : type == 2 ? "audio" : "video") + " not found: " + id);
        }
        return c;
    }

    /** Chapters (novels), chapters (audio) or episodes (video) of a content item. */
    static List<JsonObject> chapters(int type, JsonObject c) {
        return list(c.get(type == 1 ? "chapters" : type == 2 ? "chapters" : "episodes"));
    }

    static String chapterId(int type, JsonObject ch) {
        return s(ch, type == 1 ? "section_id" : "id");
    }

    static int price(int type, JsonObject ch) {
        return i(ch, type == 1 ? "coin" : "price");
    }

    JsonObject chapter(int type, JsonObject c, String chapterId) {
        for (JsonObject ch : chapters(type, c)) {
            if (chapterId(type, ch).equals(chapterId)) {
                return ch;
            }
        }
        throw new BackendServer.Fail(1004, "chapter not found: " + chapterId);
    }

    /** Whether the user may read/play this chapter: free, VIP, or unlocked before. */
    boolean open(User u, int type, String contentId, JsonObject ch) {
        return price(type, ch) == 0 || u.isVip() || u.unlocked.contains(type + ":" + contentId + ":" + chapterId(type, ch));
    }

    void unlock(User u, int type, String contentId, String chapterId) {
        u.unlocked.add(type + ":" + contentId + ":" + chapterId);
    }

    /** The common list item (BookCommonDto) of a novel, audio book or drama. */
    JsonObject item(int type, JsonObject c) {
        int n = chapters(type, c).size();
        if (type == 1) {
            JsonObject o = o("book_id", s(c, "book_id"), "title", s(c, "title"), "author", s(c, "author"),
                    "desc", s(c, "desc"), "book_pic", s(c, "book_pic"), "book_tag", c.get("book_tag"),
                    "score", s(c, "score"), "update_status", s(c, "update_status"), "chapter_num", n,
                    "cost_type", s(c, "cost_type"), "cate_id", s(c, "cate_id"), "channel_id", s(c, "channel_id"),
                    "update_time", s(c, "update_time"), "audio_id", i(c, "audio_id"), "video_id", i(c, "video_id"),
                    "section_num", String.valueOf(n), "extend", o("score", s(c, "score"), "section_num", n));
            return o;
        }
        JsonObject o = o("title", s(c, "title"), "desc", s(c, "intro"), "book_pic", s(c, "cover"),
                "chapter_num", n, "section_num", String.valueOf(n), "cate_id", s(c, "cate_id"),
                "book_id", s(c, "book_id"), "author", s(c, "author"), "update_status", s(c, "update_status"));
        o.addProperty(type == 2 ? "audio_id" : "video_id", i(c, "id"));
        return o;
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
