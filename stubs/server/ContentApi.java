// Backend stand-in endpoints for content: home lists, search, book detail and chapters, comments, shelf, history, audio and video.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.BackendServer.arr;
import static server.BackendServer.i;
import static server.BackendServer.list;
import static server.BackendServer.o;
import static server.BackendServer.page;
import static server.BackendServer.s;

class ContentApi {

    private static final String[] RACK = {"", "bookRack/%sNovelLibraryList", "bookRackAudio/%sAudioLibraryList",
            "bookRackVideo/%sVideoLibraryList"};
    private static final String[] RACK_FIELD = {"", "book_id", "audio_id", "video_id"};
    private static final String[] RACK_DEL = {"", "book_rack_id", "audio_rack_id", "video_rack_id"};
    private static final String[] NAME = {"", "Novel", "Audio", "Video"};

    static void register(BackendServer s) {
        State st = s.state;

        // ---- home ----
        for (int t = 1; t <= 3; t++) {
            final int type = t;
            s.get("home/get" + NAME[t] + "RecommendList", r -> {
                JsonArray out = new JsonArray();
                for (JsonObject v : list(st.home.getAsJsonObject("views").get(String.valueOf(type)))) {
                    out.add(view(st, v));
                }
                return out;
            });
        }
        s.get("category/getCategoryList", r -> {
            JsonElement c = st.home.getAsJsonObject("categories").get(String.valueOf(r.num("type")));
            if (c == null) {
                throw new BackendServer.Fail(1002, "invalid category type");
            }
            List<JsonObject> l = list(c);
            for (int k = 0; k < l.size(); k++) {
                l.get(k).addProperty("selected", k == 0);
            }
            return arr(l);
        });
        // "you may like": novels of a category (0 = all)
        s.get("rechargeList", r -> {
            String cate = String.valueOf(r.num("cate_id", 0));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : st.novels.values()) {
                if (cate.equals("0") || cate.equals(s(b, "cate_id"))) {
                    l.add(st.item(1, b));
                }
            }
            return o("items", page(l, r));
        });
        s.get("getBookList", r -> {
            for (Map.Entry<String, JsonElement> e : st.home.getAsJsonObject("views").entrySet()) {
                for (JsonObject v : list(e.getValue())) {
                    if (s(v, "view_id").equals(r.str("view_id"))) {
                        return o("items", page(items(st, v), r));
                    }
                }
            }
            throw new BackendServer.Fail(1004, "list not found: " + r.str("view_id"));
        });
        s.get("getRecBookList", r -> o("items", page(related(st, st.find(1, r.id("book_id"))), r)));
        s.get("popularize", r -> {
            JsonElement g = st.home.getAsJsonObject("groups").get(r.str("pid"));
            if (g == null) {
                throw new BackendServer.Fail(1004, "group not found: " + r.str("pid"));
            }
            JsonArray out = new JsonArray();
            for (JsonElement id : g.getAsJsonArray()) {
                JsonObject b = st.find(1, id.getAsString());
                JsonObject it = st.item(1, b);
                it.addProperty("section_id", s(State.chapters(1, b).get(0), "section_id"));
                it.add("extend", o("read_num", s(b, "read_num")));
                out.add(it);
            }
            return o("items", out);
        });

        // ---- search ----
        s.get("searchNew/getNovelHotList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : st.home.getAsJsonObject("hot").getAsJsonArray("1")) {
                JsonObject b = st.find(1, id.getAsString());
                out.add(o("book_id", s(b, "book_id"), "title", s(b, "title"), "is_hot", out.size() < 2 ? 1 : 0));
            }
            return out;
        });
        for (int t = 1; t <= 3; t++) {
            final int type = t;
            s.get("searchNew/get" + NAME[t] + "RecommendList", r -> {
                JsonArray out = new JsonArray();
                for (JsonElement id : st.home.getAsJsonObject("hot").getAsJsonArray(String.valueOf(type))) {
                    JsonObject it = st.item(type, st.find(type, id.getAsString()));
                    it.addProperty("itemType", type);
                    out.add(it);
                }
                return out;
            });
            s.get("searchNew/get" + NAME[t] + "SearchList", r -> {
                String kw = r.str("keyword").trim();
                JsonObject code = st.settings.getAsJsonObject("key_codes").getAsJsonObject(kw);
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject c : st.content(type).values()) {
                    if (s(c, "title").toLowerCase().contains(kw.toLowerCase())) {
                        l.add(st.item(type, c));
                    }
                }
                // a key code opens its content directly: type 1 novel, 4 audio, 5 video
                JsonObject res = o("items", page(l, r), "type", code == null ? 0 : i(code, "type"));
                if (code != null) {
                    res.add("play_details", playDetails(code, r));
                }
                return res;
            });
        }
        s.get("searchNew/getCodeSearchDetails", r -> {
            JsonObject code = st.settings.getAsJsonObject("key_codes").getAsJsonObject(r.str("keyword").trim());
            if (code == null) {
                throw new BackendServer.Fail(1004, "unknown code: " + r.str("keyword"));
            }
            return o("type", i(code, "type"), "play_details", playDetails(code, r));
        });

        // ---- book detail, chapters, text ----
        s.get("getBookDetails", r -> {
            String id = r.id("book_id");
            JsonObject b = st.find(1, id);
            JsonObject d = st.item(1, b);
            d.remove("extend");
            for (String k : new String[]{"word_num", "read_num", "author_avatar", "create_time", "title_cn", "discount"}) {
                d.addProperty(k, s(b, k));
            }
            d.addProperty("collect_num", String.valueOf(rackCount(st, 1, id)));
            d.addProperty("add_rack_num", String.valueOf(rackCount(st, 1, id)));
            d.addProperty("read_times", s(b, "read_num"));
            d.addProperty("comment_num", String.valueOf(st.comments.getOrDefault(id, List.of()).size()));
            d.addProperty("already_in_rack", r.user().rack(1).containsValue(id) ? "1" : "0");
            d.addProperty("book_tag_ids", s(b, "cate_id"));
            JsonObject rec = o("view_type", "novel_two_list", "view_id", "rec_" + id, "view_name", "You may also like",
                    "view_items", related(st, b));
            d.add("rec_books", rec);
            return d;
        });
        s.get("getBookChapterList", r -> {
            String id = r.id("book_id");
            JsonObject b = st.find(1, id);
            List<JsonObject> out = new ArrayList<>();
            int n = 0;
            for (JsonObject ch : State.chapters(1, b)) {
                int coin = State.price(1, ch);
                n++;
                out.add(o("book_id", id, "section_id", s(ch, "section_id"), "title", s(ch, "title"),
                        "chapter_num", String.valueOf(n), "list_order", String.valueOf(n),
                        "coin", String.valueOf(coin), "original_coin", String.valueOf(coin), "cost_type", coin > 0 ? "2" : "1",
                        "is_pay", coin > 0 ? "1" : "0", "unlock", st.open(r.user(), 1, id, ch) ? "0" : "1",
                        "unlock_type", coin > 0 ? "1" : "0", "update_time", s(b, "update_time"), "is_ad", "0", "discount", "0"));
            }
            if ("DESC".equalsIgnoreCase(r.opt("order", "ASC"))) {
                Collections.reverse(out);
            }
            return arr(out);
        });
        s.post("pullChapterText", r -> {
            String id = r.id("book_id");
            String sid = r.id("section_id");
            JsonObject b = st.find(1, id);
            JsonObject ch = st.chapter(1, b, sid);
            State.User u = r.user();
            // Locked chapters are served too: the reader preloads the chapters beside the open one and keeps a
            // locked one behind its lock screen, which it lifts on unlock without fetching the text again.
            int n = State.chapters(1, b).indexOf(ch) + 1;
            return o("book_id", id, "section_id", sid, "section_ctx_id", sid, "chapter_num", String.valueOf(n),
                    "title", s(ch, "title"), "title_cn", s(ch, "title"), "cost_type", State.price(1, ch) > 0 ? "2" : "1",
                    "is_pay", State.price(1, ch) > 0 ? "1" : "0", "update_time", s(b, "update_time"),
                    "ctx", s.aesEncrypt(s(ch, "text")),
                    "user_info", o("user_id", String.valueOf(u.id), "nickname", u.nickname, "vip_flag", u.isVip() ? "1" : "0",
                            "open_time", String.valueOf(u.vipOpen), "expire_time", String.valueOf(u.vipExpire)));
        });
        s.post("previewChapterText", r -> {
            JsonObject b = st.find(1, r.id("book_id"));
            JsonObject ch = State.chapters(1, b).get(0);
            return o("book_id", s(b, "book_id"), "title", s(b, "title"), "title_cn", s(b, "title"),
                    "section_id", s(ch, "section_id"), "section_ctx_id", s(ch, "section_id"),
                    "section_title", s(ch, "title"), "ctx", s.aesEncrypt(s(ch, "text")));
        });
        s.get("getCorrectTags", r -> st.settings.get("correct_tags"));
        s.post("submitCorrect", r -> {
            JsonObject b = st.find(1, r.id("book_id"));
            st.chapter(1, b, r.id("chapter_id"));
            // the app sends the chosen tags as "1,3," (none when only text is given)
            List<String> known = new ArrayList<>();
            for (JsonObject t : list(st.settings.get("correct_tags"))) {
                known.add(s(t, "tag_id"));
            }
            String tags = r.opt("tag_id", "");
            for (String tag : tags.split(",")) {
                if (!tag.isEmpty() && !known.contains(tag)) {
                    throw new BackendServer.Fail(1002, "unknown tag: " + tag);
                }
            }
            if (tags.replace(",", "").isEmpty() && r.opt("content", "").trim().isEmpty()) {
                throw new BackendServer.Fail(1001, "choose a tag or describe the error");
            }
            st.reports.add(o("kind", "correct", "user", r.user().id, "book_id", s(b, "book_id"),
                    "chapter_id", r.str("chapter_id"), "tag_id", tags, "content", r.opt("content", "")));
            return new JsonObject();
        });
        s.post("bookRemindUpdate", r -> {
            String id = r.id("book_id");
            st.find(1, id);
            r.user().remindBooks.add(id);
            return new JsonObject();
        });
        s.get("getBookRemindUpdateNum", r -> {
            String id = r.id("book_id");
            st.find(1, id);
            long n = st.byDevice.values().stream().filter(u -> u.remindBooks.contains(id)).count()
                    + st.byAccount.values().stream().filter(u -> u.remindBooks.contains(id)).count();
            return o("book_id", id, "remind_update_num", String.valueOf(n));
        });

        // ---- comments ----
        s.get("getCommentList", r -> {
            String id = r.id("book_id");
            st.find(1, id);
            List<JsonObject> l = new ArrayList<>(st.comments.getOrDefault(id, List.of()));
            l.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
            if ("ASC".equalsIgnoreCase(r.opt("order", "DESC"))) {
                Collections.reverse(l);
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : page(l, r)) {
                items.add(o("discuss_id", s(c, "discuss_id"), "user_id", s(c, "user_id"), "nickname", s(c, "nickname"),
                        "avatar", s(c, "avatar"), "star", s(c, "star"), "content", s(c, "content"),
                        "comment_time", String.valueOf(c.get("time").getAsLong())));
            }
            return o("items", items, "paging_data", o("page_no", r.num("page_no", 1),
                    "page_size", r.num("page_size", 20), "total", l.size()));
        });
        s.post("submitBookComment", r -> {
            String id = r.id("book_id");
            st.find(1, id);
            State.User u = r.user();
            if (!u.isAccount()) {
                throw new BackendServer.Fail(401, "please log in to comment");
            }
            int star = r.num("star");
            String content = r.str("content").trim();
            if (star < 1 || star > 5) {
                throw new BackendServer.Fail(1002, "star must be 1 to 5");
            }
            if (content.isEmpty() || content.length() > 500) {
                throw new BackendServer.Fail(1002, "comment must be 1 to 500 characters");
            }
            JsonObject c = o("book_id", id, "discuss_id", String.valueOf(st.nextId()), "user_id", String.valueOf(u.id),
                    "nickname", u.nickname, "avatar", u.avatar, "star", String.valueOf(star), "content", content,
                    "time", State.now());
            st.comments.computeIfAbsent(id, k -> new ArrayList<>()).add(c);
            return new JsonObject();
        });

        // ---- shelf ----
        for (int t = 1; t <= 3; t++) {
            final int type = t;
            s.get(String.format(RACK[t], "get"), r -> {
                State.User u = r.user();
                List<JsonObject> l = new ArrayList<>();
                for (Map.Entry<String, String> e : u.rack(type).entrySet()) {
                    JsonObject c = st.content(type).get(e.getValue());
                    JsonObject it = st.item(type, c);
                    it.addProperty("rack_id", e.getKey());
                    it.addProperty("user_id", String.valueOf(u.id));
                    it.addProperty("section_num", State.chapters(type, c).size());
                    l.add(0, it);
                }
                return o("items", page(l, r));
            });
            s.post(String.format(RACK[t], "add"), r -> addRack(st, r, type, r.id(RACK_FIELD[type])));
            s.post(String.format(RACK[t], "del"), r -> {
                State.User u = r.user();
                int n = 0;
                for (String rackId : r.str(RACK_DEL[type]).split(",")) {
                    if (!rackId.trim().isEmpty() && u.rack(type).remove(rackId.trim()) == null) {
                        throw new BackendServer.Fail(1004, "not on the shelf: " + rackId);
                    }
                    n++;
                }
                if (n == 0) {
                    throw new BackendServer.Fail(1001, "missing parameter: " + RACK_DEL[type]);
                }
                return new JsonObject();
            });
        }
        s.post("addBookRack", r -> addRack(st, r, 1, r.id("book_id")));

        // ---- viewing history ----
        for (int t = 1; t <= 3; t++) {
            final int type = t;
            s.post("readRecord/add" + NAME[t] + "ViewedList", r -> {
                String id = r.id(RACK_FIELD[type]);
                JsonObject c = st.find(type, id);
                JsonObject ch = st.chapter(type, c, r.id("section_id"));
                LinkedHashMap<String, JsonObject> h = r.user().history(type);
                JsonObject old = h.remove(id);
                h.put(id, o("his_id", old != null ? s(old, "his_id") : String.valueOf(st.nextId()),
                        // the reader reports a novel's chapter position from 0; History shows the chapter number
                        "section_id", State.chapterId(type, ch), "list_order", r.num("list_order", 0) + (type == 1 ? 1 : 0),
                        "time", State.now()));
                return new JsonObject();
            });
            s.get("readRecord/get" + NAME[t] + "ViewedList", r -> {
                State.User u = r.user();
                List<JsonObject> l = new ArrayList<>();
                for (Map.Entry<String, JsonObject> e : u.history(type).entrySet()) {
                    l.add(0, historyItem(st, u, type, e.getKey(), e.getValue()));
                }
                return o("items", page(l, r));
            });
            s.post("readRecord/del" + NAME[t] + "ViewedList", r -> {
                State.User u = r.user();
                int n = 0;
                for (String his : r.str("his_id").split(",")) {
                    if (his.trim().isEmpty()) {
                        continue;
                    }
                    if (!u.history(type).values().removeIf(h -> s(h, "his_id").equals(his.trim()))) {
                        throw new BackendServer.Fail(1004, "no such record: " + his);
                    }
                    n++;
                }
                if (n == 0) {
                    throw new BackendServer.Fail(1001, "missing parameter: his_id");
                }
                return new JsonObject();
            });
        }
        s.get("readRecord/continuePlayOrReadRecord", r -> {
            State.User u = r.user();
            JsonObject best = null;
            int bestType = 0;
            String bestId = null;
            for (int t = 1; t <= 3; t++) {
                for (Map.Entry<String, JsonObject> e : u.history(t).entrySet()) {
                    if (best == null || e.getValue().get("time").getAsLong() >= best.get("time").getAsLong()) {
                        best = e.getValue();
                        bestType = t;
                        bestId = e.getKey();
                    }
                }
            }
            if (best == null) {
                return null;
            }
            JsonObject it = historyItem(st, u, bestType, bestId, best);
            it.addProperty("type", bestType == 1 ? 1 : bestType == 2 ? 4 : 5);
            it.addProperty("read_times", best.get("time").getAsLong());
            it.addProperty("rack_id", Long.parseLong(rackIdOf(u, bestType, bestId, "0")));
            it.remove("book_tag");
            return it;
        });

        // ---- audio ----
        s.get("audio/getDetails", r -> {
            JsonObject a = st.find(2, String.valueOf(r.num("audio_id")));
            JsonObject d = o("id", i(a, "id"), "title", s(a, "title"), "title_cn", s(a, "title"), "cover", s(a, "cover"),
                    "intro", s(a, "intro"), "cate_id", i(a, "cate_id"), "book_id", i(a, "book_id"), "video_id", i(a, "video_id"),
                    "watch_num", i(a, "watch_num"), "praise_num", i(a, "praise_num"));
            addCounts(st, r.user(), d, 2, s(a, "id"), "");
            JsonArray chs = new JsonArray();
            for (JsonObject ch : State.chapters(2, a)) {
                chs.add(audioChapter(st, r.user(), a, ch));
            }
            d.add("audio_chapter", chs);
            return d;
        });
        s.get("audio/getForyouList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : st.audios.values()) {
                l.add(audioChapter(st, r.user(), a, State.chapters(2, a).get(0)));
            }
            return o("items", page(l, r));
        });
        s.get("audio/getAudioCaptioning", r -> {
            // id is the voice record of the chapter (see audio_chapter_vod), chapter_id the chapter
            String chapterId = String.valueOf(r.num("chapter_id"));
            for (JsonObject a : st.audios.values()) {
                for (JsonObject ch : State.chapters(2, a)) {
                    for (JsonObject v : chapterId.equals(s(ch, "id")) ? voices(a, ch) : List.<JsonObject>of()) {
                        if (r.num("id") == i(v, "id")) {
                            return o("captioning", s(v, "lrc"));
                        }
                    }
                }
            }
            throw new BackendServer.Fail(1004, "captioning not found: " + chapterId);
        });

        // ---- video ----
        s.get("video/getAliyunToken", r -> {
            JsonObject sts = st.settings.getAsJsonObject("sts").deepCopy();
            sts.addProperty("Expiration", java.time.Instant.ofEpochSecond(State.now() + 3600).toString());
            sts.addProperty("ExpirationSeconds", 3600);
            return sts;
        });
        s.get("video/getDetails", r -> {
            JsonObject v = st.find(3, String.valueOf(r.num("video_id")));
            JsonObject d = o("id", i(v, "id"), "title", s(v, "title"), "title_cn", s(v, "title"), "cover", s(v, "cover"),
                    "intro", s(v, "intro"), "cate_id", i(v, "cate_id"), "book_id", i(v, "book_id"),
                    "watch_num", i(v, "watch_num"), "praise_num", i(v, "praise_num"));
            addCounts(st, r.user(), d, 3, s(v, "id"), "");
            JsonArray eps = new JsonArray();
            for (JsonObject ep : State.chapters(3, v)) {
                eps.add(episode(st, r.user(), v, ep));
            }
            d.add("video_chapter", eps);
            return d;
        });
        s.get("video/getForyouList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject v : st.videos.values()) {
                l.add(episode(st, r.user(), v, State.chapters(3, v).get(0)));
            }
            return o("items", page(l, r));
        });
    }

    /** The older store screens and the moments feed (shared book posts). */
    static void registerMore(BackendServer s) {
        State st = s.state;
        s.get("getChannelList", r -> st.home.get("channels"));
        s.get("bookstore/getBanner", r -> st.settings.get("posters"));
        for (String path : new String[]{"getColumnList", "getCategory"}) {
            s.get(path, r -> {
                JsonArray out = new JsonArray();
                for (JsonObject v : list(st.home.getAsJsonObject("views").get("1"))) {
                    out.add(view(st, v));
                }
                return out;
            });
        }
        s.get("getMomentShareList", r -> {
            State.User u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : st.moments.values()) {
                JsonObject b = st.find(1, s(m, "book_id"));
                String id = s(m, "share_id");
                int praised = st.praises.getOrDefault(id, Set.of()).size();
                l.add(0, o("share_id", id, "type", s(m, "type"), "comment", s(m, "comment"), "share_photos", m.get("share_photos"),
                        "publisher", m.get("publisher"), "create_time", String.valueOf(m.get("time").getAsLong()),
                        "praise", String.valueOf(i(m, "praise") + praised),
                        "already_praise", st.praises.getOrDefault(id, Set.of()).contains(u.id) ? "1" : "0",
                        "discuss_num", String.valueOf(st.discussions.getOrDefault(id, List.of()).size()),
                        "share_book", o("book_id", s(b, "book_id"), "book_pic", s(b, "book_pic"), "title", s(b, "title"),
                                "read_num", s(b, "read_num"), "already_in_rack", u.rack(1).containsValue(s(b, "book_id")) ? "1" : "0")));
            }
            return page(l, r);
        });
        s.post("submitMomentPraise", r -> {
            String id = moment(st, r);
            String b = r.str("behavior");
            if (!b.equals("1") && !b.equals("2")) {
                throw new BackendServer.Fail(1002, "behavior must be 1 (praise) or 2 (cancel)");
            }
            Set<Integer> set = st.praises.computeIfAbsent(id, k -> new java.util.HashSet<>());
            if (b.equals("1")) {
                set.add(r.user().id);
            } else {
                set.remove(r.user().id);
            }
            return new JsonObject();
        });
        s.get("getMomentDiscussList", r -> {
            List<JsonObject> l = new ArrayList<>(st.discussions.getOrDefault(moment(st, r), List.of()));
            Collections.reverse(l);
            return o("items", page(l, r), "paging_data", o("total", String.valueOf(l.size())));
        });
        s.post("submitMomentDiscuss", r -> {
            String id = moment(st, r);
            State.User u = r.user();
            if (!u.isAccount()) {
                throw new BackendServer.Fail(401, "please log in to comment");
            }
            String content = r.str("content").trim();
            if (content.isEmpty() || content.length() > 500) {
                throw new BackendServer.Fail(1002, "comment must be 1 to 500 characters");
            }
            st.discussions.computeIfAbsent(id, k -> new ArrayList<>()).add(o("avatar", u.avatar, "nickname", u.nickname,
                    "create_time", String.valueOf(State.now()), "comment", content));
            return new JsonObject();
        });
    }

    private static String moment(State st, BackendServer.Req r) {
        String id = r.str("share_id");
        if (!st.moments.containsKey(id)) {
            throw new BackendServer.Fail(1004, "moment not found: " + id);
        }
        return id;
    }

    private static JsonObject view(State st, JsonObject v) {
        return o("view_type", s(v, "view_type"), "view_id", s(v, "view_id"), "view_name", s(v, "view_name"),
                "view_subtitle", s(v, "view_subtitle"), "view_mode", s(v, "view_mode"), "view_slides", "",
                "view_items", items(st, v));
    }

    private static List<JsonObject> items(State st, JsonObject v) {
        int type = s(v, "view_type").startsWith("audio") ? 2 : s(v, "view_type").startsWith("video") ? 3 : 1;
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement id : v.getAsJsonArray("items")) {
            JsonObject it = st.item(type, st.find(type, id.getAsString()));
            it.addProperty("view_id", s(v, "view_id"));
            l.add(it);
        }
        return l;
    }

    /** Other novels, those of the same category first. */
    private static List<JsonObject> related(State st, JsonObject b) {
        List<JsonObject> same = new ArrayList<>(), other = new ArrayList<>();
        for (JsonObject x : st.novels.values()) {
            if (x != b) {
                (s(x, "cate_id").equals(s(b, "cate_id")) ? same : other).add(st.item(1, x));
            }
        }
        same.addAll(other);
        return same;
    }

    private static JsonObject playDetails(JsonObject code, BackendServer.Req r) {
        return o("id", s(code, "id"), "list_order", i(code, "list_order"),
                "lang", code.has("lang") ? s(code, "lang") : r.language);
    }

    private static Object addRack(State st, BackendServer.Req r, int type, String id) {
        st.find(type, id);
        State.User u = r.user();
        if (!u.rack(type).containsValue(id)) {
            int limit = i(st.settings, "shelf_limit");
            if (limit > 0 && u.rack(type).size() >= limit) {
                throw new BackendServer.Fail(2010, "the shelf is full (" + limit + ")");
            }
            u.rack(type).put(String.valueOf(st.nextId()), id);
        }
        return new JsonObject();
    }

    private static String rackIdOf(State.User u, int type, String id, String def) {
        for (Map.Entry<String, String> e : u.rack(type).entrySet()) {
            if (e.getValue().equals(id)) {
                return e.getKey();
            }
        }
        return def;
    }

    private static int rackCount(State st, int type, String id) {
        int n = 0;
        for (Map<String, State.User> m : List.of(st.byDevice, st.byAccount)) {
            for (State.User u : m.values()) {
                n += u.rack(type).containsValue(id) ? 1 : 0;
            }
        }
        return n;
    }

    /** Shelf count, collect count and the user's rack id, with the given field prefix ("" or "audio_"). */
    private static void addCounts(State st, State.User u, JsonObject d, int type, String id, String prefix) {
        JsonObject c = st.content(type).get(id);
        d.addProperty(prefix + "add_rack_num", i(c, "collect_num") + rackCount(st, type, id));
        d.addProperty(prefix + "collect_num", i(c, "collect_num") + rackCount(st, type, id));
        d.addProperty("rack_id", Integer.parseInt(rackIdOf(u, type, id, "0")));
    }

    private static JsonObject audioChapter(State st, State.User u, JsonObject a, JsonObject ch) {
        int price = State.price(2, ch);
        String aid = s(a, "id");
        JsonObject o = o("id", i(ch, "id"), "itemId", i(ch, "id"), "audio_id", i(a, "id"), "title", s(ch, "title"),
                "list_order", State.chapters(2, a).indexOf(ch) + 1, "price", price, "charge_type", price > 0 ? 1 : 0,
                "unlock_type", price > 0 ? "1" : "0", "unlock", st.open(u, 2, aid, ch) ? 0 : 1,
                "book_id", i(a, "book_id"), "cover", s(a, "cover"), "audio_title", s(a, "title"),
                "audio_title_cn", s(a, "title"), "audio_cover", s(a, "cover"), "audio_intro", s(a, "intro"),
                "audio_watch_num", i(a, "watch_num"), "audio_praise_num", i(a, "praise_num"),
                "audio_chapter_vod", arr(voices(a, ch)));
        // captions are served by audio/getAudioCaptioning
        o.getAsJsonArray("audio_chapter_vod").forEach(v -> v.getAsJsonObject().remove("lrc"));
        addCounts(st, u, o, 2, aid, "audio_");
        return o;
    }

    /** A chapter's voice records: the standard voice (type 1), then the seed's "voices"; id = chapter id * 10 + type. */
    private static List<JsonObject> voices(JsonObject a, JsonObject ch) {
        List<JsonObject> l = new ArrayList<>();
        l.add(o("id", i(ch, "id") * 10 + 1, "audio_id", i(a, "id"), "chapter_id", i(ch, "id"),
                "duration", i(ch, "duration"), "vod_id", s(ch, "vod_id"), "vod_type", 1, "vod_type_name", "Standard",
                "captioning_url", "", "lrc", s(ch, "lrc")));
        for (JsonObject v : list(ch.get("voices"))) {
            l.add(o("id", i(ch, "id") * 10 + i(v, "vod_type"), "audio_id", i(a, "id"), "chapter_id", i(ch, "id"),
                    "duration", i(ch, "duration"), "vod_id", s(v, "vod_id"), "vod_type", i(v, "vod_type"),
                    "vod_type_name", s(v, "name"), "captioning_url", "", "lrc", s(v, "lrc")));
        }
        return l;
    }

    private static JsonObject episode(State st, State.User u, JsonObject v, JsonObject ep) {
        int price = State.price(3, ep);
        String vid = s(v, "id");
        int idx = State.chapters(3, v).indexOf(ep);
        JsonObject o = o("id", i(ep, "id"), "itemId", i(ep, "id"), "video_id", i(v, "id"), "book_id", i(v, "book_id"),
                "title", s(ep, "title"), "list_order", idx + 1, "index", idx, "cover", s(v, "cover"),
                "video_cover", s(v, "cover"), "vod_id", s(ep, "vod_id"), "duration", i(ep, "duration"),
                "price", String.valueOf(price), "charge_type", price > 0 ? 1 : 0, "unlock_type", price > 0 ? "1" : "0",
                "unlock", st.open(u, 3, vid, ep) ? 0 : 1, "video_title", s(v, "title"), "video_title_cn", s(v, "title"),
                "video_intro", s(v, "intro"), "video_watch_num", i(v, "watch_num"), "video_praise_num", i(v, "praise_num"));
        addCounts(st, u, o, 3, vid, "video_");
        return o;
    }

    private static JsonObject historyItem(State st, State.User u, int type, String id, JsonObject h) {
        JsonObject c = st.content(type).get(id);
        JsonObject it = st.item(type, c);
        it.remove("extend");
        it.remove("chapter_num");
        it.addProperty("his_id", s(h, "his_id"));
        it.addProperty("user_id", String.valueOf(u.id));
        it.addProperty("section_id", s(h, "section_id"));
        it.addProperty("list_order", i(h, "list_order"));
        it.addProperty("update_time", String.valueOf(h.get("time").getAsLong()));
        if (type != 1) {
            it.addProperty(type == 2 ? "audio_id" : "video_id", id);
        }
        return it;
    }
}
