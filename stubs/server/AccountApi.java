// Backend stand-in endpoints for users: settings, login, coins and unlocks, recharge orders and VIP, tasks and sign-in, reports.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static server.BackendServer.arr;
import static server.BackendServer.i;
import static server.BackendServer.list;
import static server.BackendServer.o;
import static server.BackendServer.page;
import static server.BackendServer.s;

class AccountApi {

    static void register(BackendServer s) {
        State st = s.state;
        JsonObject set = st.settings;

        // ---- start-up ----
        s.get("getAppSettings", r -> {
            State.User u = r.user();
            JsonObject a = set.getAsJsonObject("app").deepCopy();
            a.add("user_info", o("last_login_time", String.valueOf(u.lastLogin)));
            u.prevLogin = u.lastLogin;
            u.lastLogin = State.now();
            return a;
        });
        s.get("getRecPoster", r -> set.get("posters"));
        s.get("task/getUserAdDisplayStatus", r -> set.get("ad_display"));
        s.get("notification", r -> set.get("notifications"));
        s.get("streamer", r -> set.get("streamers"));
        s.post("versionUpdate", r -> set.get("version"));
        s.get("userPopUp", r -> set.get("user_popup"));
        s.get("retention", r -> set.get("retention"));
        s.get("getRechargeBanner", r -> {
            JsonObject b = set.getAsJsonObject("recharge_banner").deepCopy();
            b.addProperty("end_time", State.now() + i(b, "duration"));
            return b;
        });

        // ---- account ----
        s.post("authorizeLogin", r -> {
            String type = r.str("login_type");
            if (!type.matches("[123]")) {
                throw new BackendServer.Fail(1002, "invalid login_type: " + type);
            }
            String openid = r.str("openid");
            State.User u = st.byAccount.get(type + ":" + openid);
            if (u == null) {
                u = st.newUser();
                u.loginType = type;
                u.openid = openid;
                st.byAccount.put(type + ":" + openid, u);
            }
            u.nickname = r.opt("nickname", u.nickname);
            u.avatar = r.opt("avatar", u.avatar);
            u.gender = r.opt("gender", u.gender);
            if (u.email.isEmpty()) {
                u.email = r.opt("email", "");
            }
            st.byToken.remove(u.token);
            u.token = st.newToken();
            st.byToken.put(u.token, u);
            u.deviceId = r.deviceId;
            return o("access_token", u.token, "openid", u.openid);
        });
        s.get("getUserInfos", r -> {
            State.User u = r.user();
            if ("1".equals(r.opt("user_type", "2")) && (!u.isAccount() || !u.openid.equals(r.opt("openid", "")))) {
                throw new BackendServer.Fail(401, "not logged in as " + r.opt("openid", ""));
            }
            return userDto(u);
        });
        s.get("cancelAccount", r -> {
            State.User u = r.user();
            if (!u.isAccount()) {
                throw new BackendServer.Fail(401, "please log in first");
            }
            st.byToken.remove(u.token);
            st.byAccount.remove(u.loginType + ":" + u.openid);
            u.token = "";
            return "account deleted";
        });
        s.post("updateReadPreference", r -> {
            int p = r.num("read_preference");
            if (p < 0 || p > 2) {
                throw new BackendServer.Fail(1002, "invalid read_preference");
            }
            r.user().readPreference = p;
            return new JsonObject();
        });
        s.post("reportFcmUserToken", r -> {
            r.user().fcmToken = r.str("token");
            return new JsonObject();
        });

        // ---- unlock with coins or ads ----
        s.post("unlockChapter", r -> {
            State.User u = r.user();
            JsonObject res = unlock(st, u, 1, r.id("book_id"), r.id("section_id"));
            res.remove("content_id");
            return res;
        });
        s.post("audio/unlockChapter", r -> {
            JsonObject res = unlock(st, r.user(), 2, r.id("audio_id"), r.id("chapter_id"));
            res.add("audio_id", res.remove("content_id"));
            return res;
        });
        s.post("video/unlockChapter", r -> {
            JsonObject res = unlock(st, r.user(), 3, r.id("video_id"), r.id("chapter_id"));
            res.add("video_id", res.remove("content_id"));
            return res;
        });
        s.post("insufficientBalance", r -> {
            r.user().add("insufficient", 1);
            return new JsonObject();
        });
        s.get("adBookUnlock", r -> {
            State.User u = r.user();
            JsonObject a = set.getAsJsonObject("ad_unlock");
            return o("ad_num", i(a, "ad_num"), "complete_ad", u.count("ad_progress"),
                    "unlock_chapter", i(a, "unlock_chapter"), "complete_chapter", u.count("ad_unlocked"));
        });
        s.post("adUnlockVideoReport", r -> {
            int type = r.num("type") + 1;
            return adUnlock(st, r.user(), type, r.id("id"), r.id("section_id"), "", i(set.getAsJsonObject("ad_unlock"), "ad_num"));
        });
        s.post("adVideoReport", r -> {
            JsonObject p = product(st, r.str("project_id"));
            if (i(p, "ad_num") <= 0) {
                throw new BackendServer.Fail(1002, "not an ad unlock project: " + r.str("project_id"));
            }
            return adUnlock(st, r.user(), r.num("unlock_type") + 1, r.id("unlock_id"), r.id("section_id"),
                    s(p, "id"), i(p, "ad_num"));
        });

        // ---- products, orders, VIP ----
        s.get("getRechargeList", r -> {
            String page = r.opt("product_type", "1");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : list(st.products.get("coins"))) {
                if (!p.has("pages") || p.getAsJsonArray("pages").toString().contains(page)) {
                    l.add(p);
                }
            }
            return arr(l);
        });
        s.get("getUserCoupons", r -> {
            int status = r.num("status");
            if (status < 1 || status > 3) {
                throw new BackendServer.Fail(1002, "invalid status: " + status);
            }
            JsonArray items = new JsonArray();
            for (JsonObject c : r.user().coupons) {
                boolean used = i(c, "is_use") == 1;
                boolean expired = !used && c.get("expire_time").getAsLong() <= State.now();
                if ((used ? 2 : expired ? 3 : 1) != status) {
                    continue;
                }
                JsonArray ps = new JsonArray();
                for (JsonElement id : c.getAsJsonArray("product_ids")) {
                    ps.add(product(st, id.getAsString()));
                }
                items.add(o("id", i(c, "id"), "coupon_id", s(c, "coupon_id"), "title", s(c, "title"),
                        "type", i(c, "type"), "discount", i(c, "discount"), "create_time", c.get("create_time"),
                        "expire_time", c.get("expire_time"), "expire_type", 1, "is_use", i(c, "is_use"),
                        "is_can", status == 1, "suitable", ps.size(), "product", ps, "original_product", ps));
            }
            return o("items", items);
        });
        s.get("getSubscribeList", r -> {
            State.User u = r.user();
            JsonArray out = new JsonArray();
            for (JsonObject p : list(st.products.get("vip"))) {
                JsonObject c = p.deepCopy();
                c.addProperty("isCurrentVip", u.isVip() && u.vipProduct.equals(s(p, "product_id")));
                out.add(c);
            }
            return out;
        });
        s.get("getMarketList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : list(st.products.get("markets"))) {
                JsonObject c = m.deepCopy();
                c.add("product", product(st, s(m, "product_id")));
                c.addProperty("end_time", State.now() + i(m, "duration"));
                out.add(c);
            }
            return out;
        });
        s.get("notificationVIP", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : list(set.get("vip_dialogs"))) {
                JsonObject c = m.deepCopy();
                JsonArray ps = new JsonArray();
                for (JsonElement id : m.getAsJsonArray("product_ids")) {
                    ps.add(product(st, id.getAsString()));
                }
                c.add("product", ps);
                c.addProperty("end_time", State.now() + i(m, "duration"));
                out.add(c);
            }
            return out;
        });
        s.get("userVip", r -> {
            State.User u = r.user();
            return o("is_vip", u.isVip() ? 1 : 0, "user_id", u.id, "product_id", u.vipProduct, "order_no", u.vipOrder,
                    "vip_open_time", u.vipOpen, "vip_expire_time", u.vipExpire, "vip_pay_type", u.vipPayType,
                    "vip_name", u.vipProduct.isEmpty() ? "" : s(product(st, u.vipProduct), "title"));
        });
        s.post("createOrder", r -> {
            State.User u = r.user();
            JsonObject p = product(st, r.str("product_id"));
            if (i(p, "ad_num") > 0) {
                throw new BackendServer.Fail(1002, "this item is unlocked by watching ads");
            }
            JsonObject order = o("order_no", "SO" + State.now() + st.nextId(), "order_id", st.nextId(),
                    "product_id", s(p, "product_id"), "user", u.id, "status", "created", "create_time", State.now(),
                    "read_fm", r.opt("read_fm", "0"), "recharge_type", r.opt("recharge_type", ""));
            int unlockType = r.num("unlock_type", -1);
            String[][] keys = {{"book_id", "section_id"}, {"audio_id", "audio_chapter_id"}, {"video_id", "video_chapter_id"}};
            if (unlockType >= 0 && unlockType <= 2 && r.p.containsKey(keys[unlockType][0])) {
                int type = unlockType + 1;
                JsonObject c = st.find(type, r.id(keys[unlockType][0]));
                order.addProperty("unlock_type", type);
                order.addProperty("unlock_id", s(c, type == 1 ? "book_id" : "id"));
                if (r.p.containsKey(keys[unlockType][1])) {
                    order.addProperty("unlock_chapter", State.chapterId(type, st.chapter(type, c, r.id(keys[unlockType][1]))));
                }
            }
            if (i(p, "type") == 5 && !order.has("unlock_id")) {
                throw new BackendServer.Fail(1001, "this product unlocks a book: book_id missing");
            }
            st.orders.put(s(order, "order_no"), order);
            return o("order_no", s(order, "order_no"), "product_id", s(p, "product_id"),
                    "create_time", String.valueOf(State.now()));
        });
        s.post("googlePayVerify", r -> verify(st, r));
        s.post("orderStatusReport", r -> {
            JsonObject order = order(st, r, r.str("order_no"));
            String status = r.str("order_status");
            if (!status.matches("\\d+")) {
                throw new BackendServer.Fail(1002, "invalid order_status");
            }
            if (!"verified".equals(s(order, "status"))) {
                order.addProperty("status", "reported_" + status);
            }
            return new JsonObject();
        });
        s.post("rechargeLogReport", r -> {
            String no = r.opt("order_no", "");
            if (!no.isEmpty()) {
                order(st, r, no);
            }
            st.reports.add(o("kind", "recharge_log", "user", r.user().id, "order_no", no,
                    "order_id", r.opt("order_id", ""), "log", r.str("log_content")));
            return new JsonObject();
        });
        s.get("getCoinRecord", r -> {
            int type = r.num("record_type");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : r.user().coinRecords) {
                if (i(c, "type") == type) {
                    l.add(c);
                }
            }
            return o("items", page(l, r));
        });
        s.get("payDailyCoin", r -> st.products.get("daily"));
        s.post("orderDailyCoin", r -> {
            State.User u = r.user();
            JsonArray out = new JsonArray();
            for (JsonObject order : st.orders.values()) {
                if (i(order, "user") == u.id && order.has("daily_left") && i(order, "daily_left") > 0
                        && !State.today().equals(s(order, "daily_last"))) {
                    JsonObject p = product(st, s(order, "product_id"));
                    int coin = i(p, "continuous_coin");
                    order.addProperty("daily_left", i(order, "daily_left") - 1);
                    order.addProperty("daily_last", State.today());
                    st.credit(u, coin, "Daily coins", 2);
                    out.add(dailyInfo(u, order, p, coin));
                }
            }
            return out;
        });
        s.get("getCoinPackList", r -> o("items", st.products.get("daily")));
        s.get("getCoinPackStatus", r -> {
            State.User u = r.user();
            JsonArray items = new JsonArray();
            for (JsonObject order : st.orders.values()) {
                if (i(order, "user") == u.id && order.has("daily_left") && i(order, "daily_left") > 0) {
                    JsonObject c = product(st, s(order, "product_id")).deepCopy();
                    c.addProperty("current_count", i(order, "daily_left"));
                    c.addProperty("can_sign", !State.today().equals(s(order, "daily_last")));
                    items.add(c);
                }
            }
            return o("items", items);
        });
        s.get("orderDailyCoinInfo", r -> {
            State.User u = r.user();
            for (JsonObject order : st.orders.values()) {
                if (s(order, "order_id").equals(r.str("order_id")) && i(order, "user") == u.id && order.has("daily_left")) {
                    JsonObject p = product(st, s(order, "product_id"));
                    return dailyInfo(u, order, p, i(p, "coin"));
                }
            }
            throw new BackendServer.Fail(1004, "no daily coin order: " + r.str("order_id"));
        });

        // ---- tasks ----
        JsonObject ts = st.taskSeed;
        s.get("task/getNoviceTaskList", r -> noviceTasks(st, r.user()));
        s.get("task/getReadTaskList", r -> readTasks(st, r.user()));
        s.get("task/getNovelContinueList", r -> {
            State.User u = r.user();
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonObject> e : u.history(1).entrySet()) {
                JsonObject b = st.novels.get(e.getKey());
                JsonObject it = o("book_id", s(b, "book_id"), "book_pic", s(b, "book_pic"), "title", s(b, "title"),
                        "author", s(b, "author"), "desc", s(b, "desc"), "update_status", s(b, "update_status"),
                        "user_id", String.valueOf(u.id), "chapterPos", Math.max(0, i(e.getValue(), "list_order") - 1),
                        "extend", o("section_num", State.chapters(1, b).size()));
                out.add(it);
            }
            // Nothing read yet: the list offers the catalogue from its first chapter (the app
            // treats an empty list as a failed page).
            if (out.size() == 0) {
                for (JsonObject b : st.novels.values()) {
                    out.add(o("book_id", s(b, "book_id"), "book_pic", s(b, "book_pic"), "title", s(b, "title"),
                            "author", s(b, "author"), "desc", s(b, "desc"), "update_status", s(b, "update_status"),
                            "user_id", String.valueOf(u.id), "chapterPos", 0,
                            "extend", o("section_num", State.chapters(1, b).size())));
                }
            }
            return out;
        });
        s.get("task/getNovelDiscoveryList", r -> {
            State.User u = r.user();
            JsonArray out = new JsonArray();
            for (JsonObject b : st.novels.values()) {
                if (!u.history(1).containsKey(s(b, "book_id"))) {
                    out.add(st.item(1, b));
                }
            }
            return out;
        });
        s.post("task/readNovelStatusReport", r -> {
            State.User u = r.user();
            JsonObject t = seedTask(list(ts.get("read")), r.str("task_id"), r.str("task_info_id"));
            if ("1".equals(s(t, "is_time_require"))) {
                throw new BackendServer.Fail(1002, "this task counts reading time");
            }
            st.chapter(1, st.find(1, r.id("book_id")), r.id("section_id"));
            String key = "read:" + s(t, "task_id") + ":" + State.today();
            return o("ticket_id", s(task(st, u, t, key, true), "ticket_id"));
        });
        s.post("task/readNovelDurationReport", r -> {
            State.User u = r.user();
            st.chapter(1, st.find(1, r.id("book_id")), r.id("section_id"));
            int min = r.num("read_time"); // minutes: the reader reports every ten minutes read
            if (min <= 0 || min > 600) {
                throw new BackendServer.Fail(1002, "invalid read_time");
            }
            u.add("read_minutes", min);
            JsonObject res = o("ticket_id", "", "receive_status", "0", "create_time", String.valueOf(State.now()));
            for (JsonObject t : list(ts.get("read"))) {
                if ("1".equals(s(t, "is_time_require")) && u.count("read_minutes") >= i(t, "time_require")) {
                    JsonObject v = task(st, u, t, "read:" + s(t, "task_id") + ":" + State.today(), true);
                    if ("0".equals(s(v, "receive_status"))) {
                        res.addProperty("ticket_id", s(v, "ticket_id"));
                    }
                }
            }
            return res;
        });
        s.post("task/userBindEmail", r -> {
            State.User u = r.user();
            String email = r.str("email").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new BackendServer.Fail(1002, "invalid email");
            }
            JsonObject t = seedTask(list(ts.get("novice")), r.str("task_id"), r.opt("task_info_id", ""));
            u.email = email;
            return o("ticket_id", s(task(st, u, t, "novice:" + s(t, "task_id"), true), "ticket_id"));
        });
        s.get("task/getFollowCollaboration", r -> {
            State.User u = r.user();
            JsonArray out = new JsonArray();
            for (JsonObject t : list(ts.get("community"))) {
                String key = "community:" + s(t, "task_id") + ":" + s(t, "task_info_id");
                out.add(task(st, u, t, key, u.tasks.containsKey(key)));
            }
            return out;
        });
        s.post("task/userFollowCollaboration", r -> {
            JsonObject t = seedTask(list(ts.get("community")), r.str("task_id"), r.str("task_info_id"));
            String key = "community:" + s(t, "task_id") + ":" + s(t, "task_info_id");
            return o("ticket_id", s(task(st, r.user(), t, key, true), "ticket_id"));
        });
        s.get("task/getApplovinTaskInfo", r -> videoTask(st, r.user(), false));
        s.post("task/applovinTaskStart", r -> {
            seedTask(List.of(ts.getAsJsonObject("video_ad")), r.str("task_id"), r.opt("task_info_id", ""));
            return o("ticket_id", s(videoTask(st, r.user(), true), "ticket_id"));
        });
        s.post("task/addAdTaskIncome", r -> {
            double income;
            try {
                income = Double.parseDouble(r.str("income"));
            } catch (NumberFormatException e) {
                throw new BackendServer.Fail(1002, "invalid income");
            }
            if (income < 0) {
                throw new BackendServer.Fail(1002, "invalid income");
            }
            r.user().add("ad_income_micros", (int) Math.round(income * 1_000_000));
            return new JsonObject();
        });
        s.get("task/starmobiTaskList", r -> {
            State.User u = r.user();
            JsonElement l = ts.getAsJsonObject("read_ad").get(String.valueOf(r.num("starmobi_task_type")));
            if (l == null) {
                throw new BackendServer.Fail(1002, "invalid starmobi_task_type");
            }
            JsonArray out = new JsonArray();
            for (JsonObject t : list(l)) {
                out.add(readAdTask(st, u, t, false));
            }
            return out;
        });
        s.post("task/starmobiTaskStart", r -> {
            State.User u = r.user();
            JsonObject t = readAdSeed(ts, r.str("task_id"), r.opt("task_info_id", ""));
            if (u.count("readad:" + s(t, "task_id")) >= i(t, "taskCount")) {
                throw new BackendServer.Fail(2020, "no more of this task today");
            }
            u.tasks.put("readad_started:" + s(t, "task_id"), o("time", State.now()));
            return new JsonObject();
        });
        s.post("task/starmobiTaskComplete", r -> {
            State.User u = r.user();
            JsonObject t = readAdSeed(ts, r.str("task_id"), r.opt("task_info_id", ""));
            if (u.tasks.remove("readad_started:" + s(t, "task_id")) == null) {
                throw new BackendServer.Fail(2022, "task was not started");
            }
            return o("ticket_id", s(readAdTask(st, u, t, true), "ticket_id"));
        });
        // ---- locked-chapter screen: lists by pay type, ad unlock quota and ad reports ----
        s.get("getRechargeListByPayType", r -> {
            String page = r.opt("product_type", "1");
            List<JsonObject> l = new ArrayList<>();
            // Only Google Play (pay type 1) sells here, and only coin packs (type 1).
            if (r.num("pay_type") == 1) {
                for (JsonObject p : list(st.products.get("coins"))) {
                    if (i(p, "type") == 1 && (!p.has("pages") || p.getAsJsonArray("pages").toString().contains(page))) {
                        l.add(p);
                    }
                }
            }
            return arr(l);
        });
        s.get("adLockChapterInfo", r -> {
            int type = r.num("type");
            if (type != 1 && type != 2) {
                throw new BackendServer.Fail(1002, "invalid type: " + type);
            }
            State.User u = r.user();
            JsonObject a = set.getAsJsonObject("ad_unlock");
            // Read-ad (type 1) and video (type 2) unlocks are counted apart, each against the day's limit.
            return o("allow_unlock_num", i(a, "unlock_chapter"), "use_allow_unlock_num", u.count(type == 1 ? "ad_unlocked_read" : "ad_unlocked"),
                    "read_task_num", i(a, type == 1 ? "read_ad_num" : "ad_num"), "use_read_task_num", u.count(type == 1 ? "ad_progress_read" : "ad_progress"),
                    "marketing_type", type, "read_status", true);
        });
        s.post("adLockChapterReport", r -> {
            State.User u = r.user();
            int unlockType = r.num("unlock_type");
            int type = unlockType == 1 ? 1 : unlockType == 4 ? 2 : unlockType == 5 ? 3 : 0;
            if (type == 0) {
                throw new BackendServer.Fail(1002, "invalid unlock_type: " + unlockType);
            }
            JsonObject a = set.getAsJsonObject("ad_unlock");
            String project;
            int adNum = i(a, "ad_num");
            if (r.num("kind") == 1) {
                // A read-ad task counts once it was started and is reported on return.
                JsonObject t = readAdSeed(ts, r.str("task_id"), r.opt("task_info_id", ""));
                if (u.tasks.remove("readad_started:" + s(t, "task_id")) == null) {
                    throw new BackendServer.Fail(9001, "task was not finished");
                }
                project = "_read";
                adNum = i(a, "read_ad_num");
            } else if (r.num("kind") == 2) {
                project = "";
            } else {
                throw new BackendServer.Fail(1002, "invalid kind");
            }
            JsonObject res = adUnlock(st, u, type, r.id("unlock_id"), r.id("section_id"), project, adNum);
            return o("read_task_num", adNum, "use_read_task_num", u.count("ad_progress" + project),
                    "read_status", true, "is_unlock", res.get("section_unlock").getAsBoolean(),
                    "allow_unlock_num", i(a, "unlock_chapter"), "use_allow_unlock_num", u.count(unlockedKey(project)));
        });
        s.post("task/receiveTaskPrize", r -> {
            State.User u = r.user();
            JsonObject t = st.tickets.get(r.str("ticket_id"));
            if (t == null || i(t, "user") != u.id) {
                throw new BackendServer.Fail(1004, "unknown ticket: " + r.str("ticket_id"));
            }
            if (t.get("received").getAsBoolean()) {
                throw new BackendServer.Fail(2023, "reward already claimed");
            }
            t.addProperty("received", true);
            t.addProperty("time", State.now());
            st.credit(u, i(t, "coin"), s(t, "title"), 2);
            return o("remainder", String.valueOf(u.coins), "reward_gold_coin", String.valueOf(i(t, "coin")));
        });
        s.get("getTaskRecord", r -> {
            State.User u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (Map.Entry<String, JsonObject> e : st.tickets.entrySet()) {
                JsonObject t = e.getValue();
                if (i(t, "user") == u.id && t.get("received").getAsBoolean()) {
                    l.add(o("id", Long.parseLong(e.getKey().substring(1)), "create_time", t.get("time").getAsLong(),
                            "reward_gold_coin", i(t, "coin"), "task_type", i(t, "task_type"),
                            "time_require", i(t, "time_require"), "is_time_require", i(t, "time_require") > 0 ? 1 : 0));
                }
            }
            l.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
            return o("items", page(l, r));
        });
        s.get("task/getUserSignInDays", r -> signDays(st, r.user()));
        s.post("task/userSignIn", r -> {
            State.User u = r.user();
            if (u.signDates.contains(State.today())) {
                throw new BackendServer.Fail(2030, "already signed in today");
            }
            int day = nextSignDay(u);
            int coin = ts.getAsJsonArray("sign").get(day - 1).getAsInt();
            u.signDates.add(State.today());
            st.credit(u, coin, "Daily check-in day " + day, 2);
            return o("ticket_id", "", "remainder", String.valueOf(u.coins), "cycle_day", String.valueOf(day),
                    "reward_gold_coin", String.valueOf(coin), "receive_status", "1",
                    "create_time", String.valueOf(State.now()), "week", String.valueOf(LocalDate.now().getDayOfWeek().getValue()));
        });
        s.get("task/getUserTotalUnclaimedCoin", r -> {
            State.User u = r.user();
            noviceTasks(st, u);
            readTasks(st, u);
            int sign = u.signDates.contains(State.today()) ? 0 : ts.getAsJsonArray("sign").get(nextSignDay(u) - 1).getAsInt();
            int total = sign;
            for (JsonObject t : st.tickets.values()) {
                if (i(t, "user") == u.id && !t.get("received").getAsBoolean()) {
                    total += i(t, "coin");
                }
            }
            return o("signInUnclaimedCoin", sign, "totalUnclaimedCoin", total);
        });

        // ---- reports, feedback, uploads, invites ----
        for (String path : new String[]{"pointEvent", "reportEvent", "reportAppAFEvent", "reportAdvertisingEvent",
                "reportAppAdvertisingEvent"}) {
            s.post(path, r -> {
                String data = r.str("report_data");
                JsonElement parsed;
                try {
                    parsed = JsonParser.parseString(data);
                } catch (RuntimeException e) {
                    if (!path.equals("reportAppAdvertisingEvent")) {
                        throw new BackendServer.Fail(1002, "report_data is not JSON");
                    }
                    // the app attribution report carries the link that opened the app
                    parsed = new com.google.gson.JsonPrimitive(data);
                }
                if (path.equals("pointEvent") && !parsed.isJsonArray()) {
                    throw new BackendServer.Fail(1002, "report_data must be a JSON array");
                }
                st.reports.add(o("kind", path, "user", r.user().id, "data", parsed));
                // a friend who opened an invite link is counted for the inviter, once
                Matcher invite = Pattern.compile("[?&]invite_code=([^&#]+)").matcher(data);
                if (path.equals("reportAppAdvertisingEvent") && invite.find() && r.user().invitedBy.isEmpty()
                        && !invite.group(1).equals("I" + r.user().id)) {
                    r.user().invitedBy = invite.group(1);
                }
                return new JsonObject();
            });
        }
        s.post("feedBack", r -> {
            String email = r.opt("email", "");
            if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new BackendServer.Fail(1002, "invalid email");
            }
            st.reports.add(o("kind", "feedback", "user", r.user().id, "content", r.str("content"), "email", email,
                    "attached_pic", r.opt("attached_pic", "")));
            return new JsonObject();
        });
        s.post("uploadImg", r -> {
            r.user();
            if (r.files.isEmpty()) {
                throw new BackendServer.Fail(1001, "no file uploaded");
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
                String name = st.nextId() + "_" + f.getKey().replaceAll("[^A-Za-z0-9._-]", "_");
                st.uploads.put(name, f.getValue());
                out.add(o("file_url", s.base() + "uploads/" + name));
            }
            return out;
        });
        s.get("getUserInviteDetails", r -> {
            List<State.User> inv = invited(st, r.user());
            int reward = i(set, "invite_reward");
            return o("invite_total", String.valueOf(inv.size()), "reward_gold_coin", String.valueOf(inv.size() * reward),
                    "ranking_list", new JsonArray());
        });
        s.get("getUserInviteList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (State.User f : invited(st, r.user())) {
                l.add(o("invited_user_id", String.valueOf(f.id), "invited_nickname", f.nickname, "invited_avatar", f.avatar));
            }
            return o("items", page(l, r));
        });
        s.get("getUserInviteRewardRecord", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (State.User f : invited(st, r.user())) {
                l.add(o("invited_user_id", String.valueOf(f.id), "invited_nickname", f.nickname, "invited_avatar", f.avatar,
                        "reward_gold_coin", String.valueOf(i(set, "invite_reward")), "reward_explain", "Invited a friend",
                        "create_time", String.valueOf(f.created)));
            }
            return o("items", page(l, r));
        });
    }

    /** New-player tasks; login, email, notification (a reported push token) and community tasks finish from the user's state. */
    private static JsonArray noviceTasks(State st, State.User u) {
        JsonArray out = new JsonArray();
        for (JsonObject t : list(st.taskSeed.get("novice"))) {
            String type = s(t, "task_type");
            boolean done = type.equals("1") ? u.isAccount() : type.equals("6") ? !u.email.isEmpty()
                    : type.equals("7") ? !u.fcmToken.isEmpty() : type.equals("8") && u.tasks.keySet().stream().anyMatch(k -> k.startsWith("community:"));
            out.add(task(st, u, t, "novice:" + s(t, "task_id"), done));
        }
        return out;
    }

    /** Daily reading tasks: reading time, or a report from the reader for find/continue tasks. */
    private static JsonArray readTasks(State st, State.User u) {
        JsonArray out = new JsonArray();
        for (JsonObject t : list(st.taskSeed.get("read"))) {
            String key = "read:" + s(t, "task_id") + ":" + State.today();
            boolean done = "1".equals(s(t, "is_time_require"))
                    ? u.count("read_minutes") >= i(t, "time_require") : u.tasks.containsKey(key);
            out.add(task(st, u, t, key, done));
        }
        return out;
    }

    static JsonObject userDto(State.User u) {
        return o("user_id", String.valueOf(u.id), "openid", u.openid, "email", u.email, "status", "1",
                "nickname", u.nickname, "gender", u.gender, "avatar", u.avatar, "login_type", u.loginType,
                "vip_flag", u.isVip() ? "1" : "0", "vip_year", "0", "trial_used", "0", "invite_code", "I" + u.id,
                "remainder", String.valueOf(u.coins), "last_login_time", String.valueOf(u.lastLogin),
                "open_time", String.valueOf(u.vipOpen), "expire_time", String.valueOf(u.vipExpire),
                "show_vip_country", true, "vip_pay_type", u.vipPayType);
    }

    private static JsonObject unlock(State st, State.User u, int type, String id, String chapterId) {
        JsonObject c = st.find(type, id);
        JsonObject ch = st.chapter(type, c, chapterId);
        if (st.open(u, type, id, ch)) {
            throw new BackendServer.Fail(2003, "chapter is already open");
        }
        int price = State.price(type, ch);
        st.charge(u, price, "Unlock " + s(c, "title") + " - " + s(ch, "title"));
        st.unlock(u, type, id, chapterId);
        return o("expend_id", String.valueOf(st.nextId()), "user_id", String.valueOf(u.id), "unlock_coin", price,
                "dollar_coin", 0, "remainder", String.valueOf(u.coins), "chapter_id", chapterId, "content_id", id);
    }

    /** One watched ad toward unlocking a chapter; the chapter opens when enough ads were watched. */
    private static JsonObject adUnlock(State st, State.User u, int type, String id, String chapterId, String project, int adNum) {
        JsonObject c = st.find(type, id);
        JsonObject ch = st.chapter(type, c, chapterId);
        if (st.open(u, type, id, ch)) {
            throw new BackendServer.Fail(2003, "chapter is already open");
        }
        if (u.count(unlockedKey(project)) >= i(st.settings.getAsJsonObject("ad_unlock"), "unlock_chapter")) {
            throw new BackendServer.Fail(2040, "no more ad unlocks today");
        }
        String progress = "ad_progress" + project;
        boolean open = u.add(progress, 1) >= adNum;
        if (open) {
            u.add(progress, -u.count(progress));
            u.add(unlockedKey(project), 1);
            st.unlock(u, type, id, chapterId);
        }
        return o("section_id", Integer.parseInt(chapterId), "unlock_id", Integer.parseInt(id),
                "project_id", project.matches("\\d+") ? Integer.parseInt(project) : 0, "ad_num", adNum, "section_unlock", open);
    }

    /** Read-ad unlocks have their own count; video unlocks of all kinds share one. */
    private static String unlockedKey(String project) {
        return "_read".equals(project) ? "ad_unlocked_read" : "ad_unlocked";
    }

    static JsonObject product(State st, String productId) {
        for (String group : new String[]{"coins", "vip", "daily"}) {
            for (JsonObject p : list(st.products.get(group))) {
                if (s(p, "product_id").equals(productId) || s(p, "id").equals(productId)) {
                    return p;
                }
            }
        }
        throw new BackendServer.Fail(1004, "unknown product: " + productId);
    }

    private static JsonObject order(State st, BackendServer.Req r, String orderNo) {
        JsonObject order = st.orders.get(orderNo);
        if (order == null || i(order, "user") != r.user().id) {
            throw new BackendServer.Fail(1004, "unknown order: " + orderNo);
        }
        return order;
    }

    /** Checks a Play purchase receipt against the order and delivers what was bought, once. */
    private static JsonObject verify(State st, BackendServer.Req r) {
        State.User u = r.user();
        JsonObject order = order(st, r, r.str("order_no"));
        if ("verified".equals(s(order, "status"))) {
            throw new BackendServer.Fail(2050, "order already verified");
        }
        JsonObject receipt;
        try {
            receipt = JsonParser.parseString(r.str("receipt_data")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new BackendServer.Fail(1002, "receipt_data is not a purchase receipt");
        }
        if (!s(receipt, "productId").equals(s(order, "product_id"))) {
            throw new BackendServer.Fail(2051, "receipt is for another product");
        }
        if (s(receipt, "purchaseToken").isEmpty() || (receipt.has("purchaseState") && i(receipt, "purchaseState") != 0)) {
            throw new BackendServer.Fail(2052, "purchase is not paid");
        }
        for (JsonObject o : st.orders.values()) {
            if (s(o, "purchase_token").equals(s(receipt, "purchaseToken"))) {
                throw new BackendServer.Fail(2053, "purchase token already used");
            }
        }
        JsonObject p = product(st, s(order, "product_id"));
        int type = i(p, "type");
        int orderType = 1, coin = 0, give = 0;
        if (type == 2) {
            orderType = i(p, "vip_type") == 2 ? 3 : 2;
            long from = Math.max(State.now(), u.vipExpire);
            if (!u.isVip()) {
                u.vipOpen = State.now();
            }
            u.vipExpire = from + i(p, "vip_days") * 86400L;
            u.vipProduct = s(p, "product_id");
            u.vipOrder = s(order, "order_no");
            u.vipPayType = 1;
        } else if (type == 5) {
            orderType = 4;
            int ut = i(order, "unlock_type");
            JsonObject c = st.find(ut, s(order, "unlock_id"));
            for (JsonObject ch : State.chapters(ut, c)) {
                st.unlock(u, ut, s(order, "unlock_id"), State.chapterId(ut, ch));
            }
        } else if (p.has("continuous_days")) {
            orderType = 5;
            coin = i(p, "coin");
            st.credit(u, coin, "Daily coin pack", 1);
            order.addProperty("daily_left", i(p, "continuous_days"));
            order.addProperty("daily_last", State.today());
        } else {
            coin = i(p, "coin");
            give = i(p, "give_coin");
            st.credit(u, coin + give, "Recharge " + s(p, "title"), 1);
        }
        order.addProperty("status", "verified");
        order.addProperty("purchase_token", s(receipt, "purchaseToken"));
        return o("order_no", s(order, "order_no"), "order_id", s(order, "order_id"), "user_id", String.valueOf(u.id),
                "order_type", orderType, "coin", String.valueOf(coin), "give_coin", String.valueOf(give),
                "remainder", String.valueOf(u.coins), "pay_amount", s(p, "price"),
                "user_info", o("vip_flag", u.isVip() ? "1" : "0", "open_time", String.valueOf(u.vipOpen),
                        "expire_time", String.valueOf(u.vipExpire), "vip_year", "0"));
    }

    private static JsonObject dailyInfo(State.User u, JsonObject order, JsonObject p, int coin) {
        int left = i(order, "daily_left");
        return o("id", i(order, "order_id"), "order_id", i(order, "order_id"), "product_id", s(p, "product_id"),
                "user_id", u.id, "coin", coin, "continuous_coin", i(p, "continuous_coin"),
                "continuous_days", i(p, "continuous_days"), "future_coin", left * i(p, "continuous_coin"), "future_day_num", left);
    }

    private static JsonObject seedTask(List<JsonObject> tasks, String taskId, String infoId) {
        for (JsonObject t : tasks) {
            if (s(t, "task_id").equals(taskId) && (infoId.isEmpty() || s(t, "task_info_id").equals(infoId))) {
                return t;
            }
        }
        throw new BackendServer.Fail(1004, "unknown task: " + taskId + "/" + infoId);
    }

    private static JsonObject readAdSeed(JsonObject ts, String taskId, String infoId) {
        List<JsonObject> all = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : ts.getAsJsonObject("read_ad").entrySet()) {
            all.addAll(list(e.getValue()));
        }
        return seedTask(all, taskId, infoId);
    }

    /** Issues a reward ticket for a finished task. */
    private static String ticket(State st, State.User u, int coin, String title, JsonObject seed) {
        String id = "T" + st.nextId();
        st.tickets.put(id, o("user", u.id, "coin", coin, "title", title, "received", false,
                "task_type", seed.get("task_type"), "time_require", seed.has("time_require") ? seed.get("time_require") : null));
        return id;
    }

    /** A one-time task as the app shows it; a finished task gets its ticket once. */
    private static JsonObject task(State st, State.User u, JsonObject seed, String key, boolean done) {
        JsonObject v = seed.deepCopy();
        JsonObject state = u.tasks.get(key);
        if (done && state == null) {
            state = o("ticket", ticket(st, u, i(seed, "reward_gold_coin"), s(seed, "title"), seed), "time", State.now());
            u.tasks.put(key, state);
        }
        JsonObject t = state == null ? null : st.tickets.get(s(state, "ticket"));
        v.addProperty("task_status", state == null ? "0" : "1");
        v.addProperty("receive_status", t != null && t.get("received").getAsBoolean() ? "1" : "0");
        v.addProperty("ticket_id", state == null ? "" : s(state, "ticket"));
        v.addProperty("complete_time", state == null ? "" : String.valueOf(state.get("time").getAsLong()));
        return v;
    }

    private static JsonObject pending(State st, State.User u, String key) {
        JsonObject state = u.tasks.get(key);
        if (state != null && !st.tickets.get(s(state, "ticket")).get("received").getAsBoolean()) {
            return state;
        }
        return null;
    }

    /** The rewarded-video task: a number of views a day, each with a reward to claim. */
    private static JsonObject videoTask(State st, State.User u, boolean watched) {
        JsonObject seed = st.taskSeed.getAsJsonObject("video_ad");
        String key = "video_ad:pending";
        int done = u.count("video_ad");
        if (watched) {
            if (pending(st, u, key) != null) {
                throw new BackendServer.Fail(2021, "claim the last reward first");
            }
            if (done >= i(seed, "task_number")) {
                throw new BackendServer.Fail(2020, "no more video rewards today");
            }
            done = u.add("video_ad", 1);
            u.tasks.put(key, o("ticket", ticket(st, u, i(seed, "reward_gold_coin"), s(seed, "title"), seed), "time", State.now()));
        }
        JsonObject v = seed.deepCopy();
        JsonObject p = pending(st, u, key);
        LocalDate d = LocalDate.now();
        v.addProperty("complete_count", done);
        v.addProperty("complete_time", u.tasks.containsKey(key) ? u.tasks.get(key).get("time").getAsLong() : 0);
        v.addProperty("task_status", p != null || done >= i(seed, "task_number") ? "1" : "0");
        v.addProperty("receive_status", p != null ? "0" : "1");
        v.addProperty("ticket_id", p != null ? s(p, "ticket") : "");
        v.addProperty("date", d.toString());
        v.addProperty("year", String.valueOf(d.getYear()));
        v.addProperty("month", String.valueOf(d.getMonthValue()));
        v.addProperty("week", String.valueOf(d.getDayOfWeek().getValue()));
        return v;
    }

    /** A "read-ad" task: open a page a number of times a day, each with a reward to claim. */
    private static JsonObject readAdTask(State st, State.User u, JsonObject seed, boolean completed) {
        String id = s(seed, "task_id");
        String key = "readad:" + id + ":pending";
        int count = i(seed, "taskCount");
        if (completed) {
            if (u.count("readad:" + id) >= count) {
                throw new BackendServer.Fail(2020, "no more of this task today");
            }
            u.add("readad:" + id, 1);
            u.tasks.put(key, o("ticket", ticket(st, u, i(seed, "reward_gold_coin"), s(seed, "title"), seed), "time", State.now()));
        }
        int done = u.count("readad:" + id);
        JsonObject p = pending(st, u, key);
        JsonObject v = seed.deepCopy();
        v.addProperty("taskCompleteCount", done);
        v.addProperty("surplus_count", Math.max(0, count - done));
        v.addProperty("task_status", p != null || done >= count ? "1" : "0");
        v.addProperty("receive_status", p != null ? "0" : "1");
        v.addProperty("ticket_id", p != null ? s(p, "ticket") : "");
        return v;
    }

    /** Days signed in a row up to today (or yesterday when not signed yet today). */
    private static int streak(State.User u) {
        LocalDate d = LocalDate.now();
        if (!u.signDates.contains(d.toString())) {
            d = d.minusDays(1);
        }
        int n = 0;
        while (u.signDates.contains(d.toString())) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    /** The 1-based day of the 7-day cycle that the next sign-in earns. */
    private static int nextSignDay(State.User u) {
        int n = u.signDates.contains(State.today()) ? streak(u) - 1 : streak(u);
        return n % 7 + 1;
    }

    private static JsonObject signDays(State st, State.User u) {
        JsonArray rewards = st.taskSeed.getAsJsonArray("sign");
        boolean today = u.signDates.contains(State.today());
        int s0 = streak(u);
        int inCycle = s0 == 0 ? 0 : (s0 - 1) % 7 + 1;
        if (!today && inCycle == 7) {
            inCycle = 0;
        }
        int todayDay = today ? inCycle : inCycle + 1;
        LocalDate start = LocalDate.now().minusDays(todayDay - 1);
        JsonArray items = new JsonArray();
        for (int d = 1; d <= 7; d++) {
            boolean signed = d < todayDay || (d == todayDay && today);
            items.add(o("cycle_day", d, "reward_gold_coin", rewards.get(d - 1).getAsInt(), "sign_title", "Day " + d,
                    "is_sign", signed, "isToday", d == todayDay, "check_in_time", start.plusDays(d - 1).toString()));
        }
        return o("cycle_day", inCycle, "items", items, "now_time", State.today());
    }

    private static List<State.User> invited(State st, State.User u) {
        List<State.User> l = new ArrayList<>();
        List<State.User> all = new ArrayList<>(st.byDevice.values());
        all.addAll(st.byAccount.values());
        for (State.User f : all) {
            if (f.invitedBy.equals("I" + u.id)) {
                l.add(f);
            }
        }
        return l;
    }
}
