package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Part of the stand-in server (see StubServer): the reader SDK's book server. Seed: data/reader.json,
 * the books with their chapters, the categories, billboards, shop pages, search page modules, the
 * end-page picks and the ad config; each book's cover is the plain placeholder data/cover.png. Users come from the anonymous login (one per device); each has
 * a bookshelf kept in memory. Chapter content goes out as the SDK reads it: AES with the SDK's
 * content key, as hex text.
 */
final class ReaderEndpoints {
    private static final String SDK = "/lisToRead/sdk/{partnerId}";
    private static final String UNION = "/union/{partnerId}";
    private static final String CONTENT_KEY = "REPLACE_AES_KEY!";
    private static final int PAGE_SIZE = 10;
    /** Chapter n of a book went up n days after this time. */
    private static final long FIRST_UPDATE = 1700000000000L;
    private static final long DAY = 86400000L;

    private final JsonObject seed;
    private final Map<Long, JsonObject> books = new LinkedHashMap<>();
    private final Map<String, Integer> usersByDevice = new HashMap<>();
    private int users;
    /** Each user's shelf by book id, the most recently added or read last. */
    private final Map<Integer, LinkedHashMap<Long, JsonObject>> shelves = new HashMap<>();

    private ReaderEndpoints() throws IOException {
        seed = StubServer.seed("reader.json");
        for (JsonElement book : seed.getAsJsonArray("books")) {
            books.put(book.getAsJsonObject().get("bookId").getAsLong(), book.getAsJsonObject());
        }
    }

    static void register(StubServer server) {
        try {
            ReaderEndpoints reader = new ReaderEndpoints();
            server.on("POST", UNION + "/user/login/{timestamp}", reader::login);
            server.on("GET", SDK + "/page/{type}/{timestamp}", reader::page);
            server.on("GET", SDK + "/page/class/{timestamp}", reader::categories);
            server.on("GET", SDK + "/book/category/listByLevel/{timestamp}", reader::categoryList);
            server.on("GET", SDK + "/subCategory/{subCategoryId}/bookList/{timestamp}", reader::categoryBooks);
            server.on("GET", SDK + "/billblard/billboardList/{timestamp}", reader::billboards);
            server.on("GET", SDK + "/billblard/bookList/{timestamp}", reader::billboardBooks);
            server.on("GET", SDK + "/book/search/{timestamp}", reader::search);
            server.on("GET", SDK + "/book/associative/{timestamp}", reader::associative);
            server.on("GET", SDK + "/book/guessLike/{timestamp}", reader::guessLike);
            server.on("GET", SDK + "/page/search/{timestamp}", reader::searchPage);
            server.on("GET", SDK + "/book/{bookId}/home/{timestamp}", reader::bookHome);
            server.on("GET", SDK + "/chapter/{bookId}/list/{timestamp}", reader::chapterList);
            server.on("GET", SDK + "/chapter/{bookId}/{chapterId}/content/{timestamp}", reader::chapterContent);
            server.on("GET", UNION + "/collect/book/list/{timestamp}", reader::shelf);
            server.on("POST", UNION + "/collect/book/{timestamp}", reader::addToShelf);
            server.on("POST", UNION + "/collect/book/remove/{timestamp}", reader::removeFromShelf);
            server.on("GET", SDK + "/config/{timestamp}", reader::adConfig);
            server.on("GET", SDK + "/book/endPageRecommend/{timestamp}", reader::endPage);
            server.on("GET", "/cover/{bookId}", reader::cover);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The SDK's envelope: code 0 is success. */
    private static Map<String, Object> ok(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", 0);
        answer.put("data", data);
        answer.put("msg", "success");
        answer.put("sysTime", System.currentTimeMillis());
        return answer;
    }

    private static int number(Request request, String name, int otherwise) {
        String value = request.param(name);
        return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
    }

    /** One user per device: the same device id always gets the same user id; no id, a new user. */
    private synchronized Object login(Request request) {
        JsonObject body = request.json();
        String device = body.has("deviceFlag") ? body.get("deviceFlag").getAsString() : "";
        Integer known = usersByDevice.get(device);
        int userId = known != null ? known : 10001 + users++;
        if (!device.isEmpty()) {
            usersByDevice.put(device, userId);
        }
        Map<String, Object> user = new HashMap<>();
        user.put("userId", userId);
        return ok(user);
    }

    // ---- books and chapters

    private JsonArray chapters(JsonObject book) {
        return book.getAsJsonArray("chapters");
    }

    private static long chapterId(long bookId, int index) {
        return bookId * 1000 + index;
    }

    /** The book as the SDK's BookDTO. */
    private JsonObject dto(JsonObject book) {
        JsonObject dto = book.deepCopy();
        dto.remove("chapters");
        long bookId = book.get("bookId").getAsLong();
        int count = chapters(book).size();
        dto.addProperty("id", bookId);
        dto.addProperty("coverImageUrl", StubServer.url() + "/cover/" + bookId);
        dto.addProperty("status", 1);
        dto.addProperty("chapterNum", count);
        dto.addProperty("lastUpdateChapterTime", FIRST_UPDATE + count * DAY);
        dto.addProperty("lastUpdateChapterDate", date(FIRST_UPDATE + count * DAY));
        return dto;
    }

    private List<JsonObject> dtos(JsonArray bookIds) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : bookIds) {
            JsonObject book = books.get(id.getAsLong());
            if (book != null) {
                list.add(dto(book));
            }
        }
        return list;
    }

    private static String date(long time) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(time));
    }

    /** Chapter index (1-based) of the book as the SDK's ChapterBean. */
    private JsonObject chapterBean(JsonObject book, int index) {
        long bookId = book.get("bookId").getAsLong();
        JsonObject chapter = chapters(book).get(index - 1).getAsJsonObject();
        JsonObject bean = new JsonObject();
        bean.addProperty("bookId", bookId);
        bean.addProperty("chapterId", chapterId(bookId, index));
        bean.addProperty("chapterIndex", index);
        bean.addProperty("chapterName", chapter.get("name").getAsString());
        bean.addProperty("createTimeValue", FIRST_UPDATE + index * DAY);
        bean.addProperty("isVIP", "0");
        bean.addProperty("updateDate", date(FIRST_UPDATE + index * DAY));
        bean.addProperty("updateTimeValue", FIRST_UPDATE + index * DAY);
        bean.addProperty("volumeCode", 1);
        bean.addProperty("volumeId", bookId * 10 + 1);
        bean.addProperty("bookName", book.get("bookName").getAsString());
        return bean;
    }

    /** The 1-based index of the chapter id in its book, or 0. */
    private int chapterIndex(JsonObject book, long chapterId) {
        long index = chapterId - book.get("bookId").getAsLong() * 1000;
        return index >= 1 && index <= chapters(book).size() ? (int) index : 0;
    }

    private static String text(JsonObject chapter, String separator) {
        List<String> paragraphs = new ArrayList<>();
        chapter.getAsJsonArray("paragraphs").forEach(p -> paragraphs.add(p.getAsString()));
        return String.join(separator, paragraphs);
    }

    private JsonObject book(Request request) {
        String id = request.param("bookId");
        return id == null || !id.matches("\\d+") ? null : books.get(Long.parseLong(id));
    }

    private Object chapterList(Request request) {
        JsonObject book = book(request);
        if (book == null) {
            return StubServer.fail(404, "书籍不存在");
        }
        JsonArray list = new JsonArray();
        for (int i = 1; i <= chapters(book).size(); i++) {
            list.add(chapterBean(book, i));
        }
        JsonObject volume = new JsonObject();
        volume.addProperty("bookId", book.get("bookId").getAsLong());
        volume.add("chapterList", list);
        volume.addProperty("volumeId", book.get("bookId").getAsLong() * 10 + 1);
        volume.addProperty("volumeName", "正文");
        volume.addProperty("bookName", book.get("bookName").getAsString());
        JsonArray volumes = new JsonArray();
        volumes.add(volume);
        JsonObject data = new JsonObject();
        data.add("bookInfo", dto(book));
        data.add("volumes", volumes);
        return ok(data);
    }

    /** Paragraphs joined by a double <br>, AES-encrypted with the content key, as hex. */
    private Object chapterContent(Request request) throws IOException {
        JsonObject book = book(request);
        String chapterId = request.param("chapterId");
        int index = book == null || !chapterId.matches("\\d+") ? 0 : chapterIndex(book, Long.parseLong(chapterId));
        if (index == 0) {
            return StubServer.fail(404, "章节不存在");
        }
        JsonObject chapter = chapters(book).get(index - 1).getAsJsonObject();
        String text = text(chapter, "<br><br>");
        StringBuilder hex = new StringBuilder();
        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(CONTENT_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            for (byte b : cipher.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
        JsonObject data = new JsonObject();
        data.addProperty("chapterContent", hex.toString());
        data.addProperty("chapterIndex", index);
        data.addProperty("chapterName", chapter.get("name").getAsString());
        data.addProperty("isRecommend", "0");
        data.addProperty("isVIP", "0");
        data.addProperty("wordCount", text(chapter, "").length());
        return ok(data);
    }

    /** The detail page's rows: head, intro, first chapter (when asked for) and copyright. */
    private Object bookHome(Request request) {
        JsonObject book = book(request);
        if (book == null) {
            return StubServer.fail(404, "书籍不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        if (number(request, "page", 1) == 1) {
            rows.add(row("book_top", dto(book)));
            rows.add(row("book_intro", dto(book)));
            if (!"false".equals(request.param("firstChapterFlag"))) {
                JsonObject first = chapterBean(book, 1);
                first.addProperty("content", text(chapters(book).get(0).getAsJsonObject(), "\n"));
                first.addProperty("nextChapterId", chapters(book).size() > 1 ? chapterId(book.get("bookId").getAsLong(), 2) : 0);
                JsonObject data = dto(book);
                data.add("firstChapter", first);
                rows.add(row("first_chapter", data));
            }
            JsonObject copyright = new JsonObject();
            copyright.addProperty("authorPenName", book.get("authorPenname").getAsString());
            copyright.addProperty("copy_right", "本书由作者授权发布");
            copyright.addProperty("description", "本书为作者原创作品");
            copyright.addProperty("law", "未经许可，不得转载");
            copyright.addProperty("publisher", "");
            JsonObject data = dto(book);
            data.add("copyRight", copyright);
            rows.add(row("copy_right", data));
        }
        return ok(rows);
    }

    private static JsonObject row(String moduleType, JsonObject data) {
        JsonObject row = new JsonObject();
        row.addProperty("moduleType", moduleType);
        row.add("data", data);
        return row;
    }

    // ---- shop pages, categories, billboards

    /** A shop page's modules by page; past the last page one "end_module" says the page ends. */
    private Object page(Request request) {
        JsonArray pages = seed.getAsJsonObject("pages").getAsJsonArray(request.param("type"));
        if (pages == null) {
            return StubServer.fail(404, "页面不存在");
        }
        int page = number(request, "page", 1);
        List<JsonObject> modules = new ArrayList<>();
        if (page >= 1 && page <= pages.size()) {
            for (JsonElement element : pages.get(page - 1).getAsJsonArray()) {
                modules.add(module(element.getAsJsonObject()));
            }
        } else {
            JsonObject end = new JsonObject();
            end.addProperty("moduleType", "end_module");
            end.add("books", new JsonArray());
            modules.add(module(end));
        }
        return ok(modules);
    }

    /** A module with its books; a rank module ("billboards") has a rank an item, each with its books. */
    private JsonObject module(JsonObject seedModule) {
        JsonObject module = seedModule.deepCopy();
        module.remove("books");
        module.remove("billboards");
        JsonArray items = new JsonArray();
        if (seedModule.has("billboards")) {
            for (JsonElement id : seedModule.getAsJsonArray("billboards")) {
                items.add(rank(id.getAsInt()));
            }
        } else {
            dtos(seedModule.getAsJsonArray("books")).forEach(items::add);
        }
        module.add("items", items);
        return module;
    }

    /** A rank as the feed's rank rows take it: its name, where its "more" goes, its books. */
    private JsonObject rank(int billboardId) {
        JsonObject rank = new JsonObject();
        for (JsonElement element : seed.getAsJsonArray("billboards")) {
            JsonObject board = element.getAsJsonObject();
            if (board.get("id").getAsInt() == billboardId) {
                rank.addProperty("name", board.get("billboardName").getAsString());
                rank.addProperty("targetBillboardId", billboardId);
                rank.addProperty("topLabelType", board.get("topLabelType").getAsInt());
                JsonArray items = new JsonArray();
                dtos(board.getAsJsonArray("books")).forEach(items::add);
                rank.add("items", items);
            }
        }
        return rank;
    }

    private Object categories(Request request) {
        List<JsonObject> sections = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("categories")) {
            JsonObject section = element.getAsJsonObject().deepCopy();
            section.addProperty("moduleType", "category");
            section.addProperty("moduleDesc", "");
            section.addProperty("targetPath", "");
            section.addProperty("targetBillboardId", 0);
            section.addProperty("topLabelType", "");
            section.addProperty("type", sections.size() + 1);
            sections.add(section);
        }
        return ok(sections);
    }

    /** Level 2: every sub-category; otherwise the top sections. */
    private Object categoryList(Request request) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("categories")) {
            JsonObject section = element.getAsJsonObject();
            if ("2".equals(request.param("level"))) {
                section.getAsJsonArray("items").forEach(item -> list.add(item.getAsJsonObject()));
            } else {
                JsonObject category = new JsonObject();
                category.addProperty("id", list.size() + 1);
                category.addProperty("name", section.get("name").getAsString());
                category.addProperty("imgPath", "");
                category.addProperty("authorCategory", String.valueOf(list.size() + 1));
                list.add(category);
            }
        }
        return ok(list);
    }

    /** A sub-category's books, filtered by status and by word count in units of 10 000. */
    private Object categoryBooks(Request request) {
        String category = request.param("subCategoryId");
        String status = request.param("bookStatue");
        String from = request.param("startWord");
        String to = request.param("endWord");
        return ok(pageOf(filter(book -> book.get("categoryId").getAsString().equals(category)
                && (status == null || status.isEmpty() || status.equals(book.get("bookStatus").getAsString()))
                && (from == null || from.isEmpty() || book.get("wordCount").getAsLong() >= Long.parseLong(from) * 10000)
                && (to == null || to.isEmpty() || book.get("wordCount").getAsLong() < Long.parseLong(to) * 10000)),
                number(request, "pageNumber", 1)));
    }

    private Object billboards(Request request) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("billboards")) {
            JsonObject board = element.getAsJsonObject();
            if (board.get("topLabelType").getAsString().equals(request.param("topLabelType"))) {
                JsonObject rank = board.deepCopy();
                rank.remove("books");
                rank.addProperty("billboardType", 1);
                rank.add("bookList", JsonNull.INSTANCE);
                rank.add("categorySub", JsonNull.INSTANCE);
                rank.addProperty("orderNo", list.size() + 1);
                rank.addProperty("status", 1);
                list.add(rank);
            }
        }
        return ok(list);
    }

    private Object billboardBooks(Request request) {
        for (JsonElement element : seed.getAsJsonArray("billboards")) {
            JsonObject board = element.getAsJsonObject();
            if (board.get("id").getAsString().equals(request.param("billboardId"))) {
                return ok(pageOf(dtos(board.getAsJsonArray("books")), number(request, "pageNumber", 1)));
            }
        }
        return StubServer.fail(404, "榜单不存在");
    }

    private List<JsonObject> filter(Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject book : books.values()) {
            if (test.test(book)) {
                list.add(dto(book));
            }
        }
        return list;
    }

    /** Page n (1-based) of the list, PAGE_SIZE items a page. */
    private static Map<String, Object> pageOf(List<JsonObject> all, int page) {
        int offset = Math.max(0, (page - 1) * PAGE_SIZE);
        List<JsonObject> items = all.subList(Math.min(offset, all.size()), Math.min(offset + PAGE_SIZE, all.size()));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", items.size());
        data.put("hasMore", offset + items.size() < all.size());
        data.put("items", items);
        data.put("offset", offset);
        data.put("total", all.size());
        return data;
    }

    // ---- search

    private static boolean matches(JsonObject book, String words) {
        return words != null && !words.isEmpty() && (book.get("bookName").getAsString().contains(words)
                || book.get("authorPenname").getAsString().contains(words)
                || book.get("keyWord").getAsString().contains(words));
    }

    private Object search(Request request) {
        String words = request.param("searchName");
        return ok(pageOf(filter(book -> matches(book, words)), number(request, "pageNumber", 1)));
    }

    private Object associative(Request request) {
        String words = request.param("searchName");
        return ok(filter(book -> words != null && !words.isEmpty() && book.get("bookName").getAsString().contains(words)));
    }

    /** Books the user has not shelved yet. */
    private synchronized Object guessLike(Request request) {
        Map<Long, JsonObject> shelf = shelves.getOrDefault(number(request, "userId", 0), new LinkedHashMap<>());
        List<JsonObject> list = filter(book -> !shelf.containsKey(book.get("bookId").getAsLong()));
        return ok(list.subList(0, Math.min(3, list.size())));
    }

    /** The search page's modules (guess_like, six_book, forty_book), each a BookDTO with its items. */
    private Object searchPage(Request request) {
        List<JsonObject> modules = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("search")) {
            JsonObject module = module(element.getAsJsonObject());
            module.addProperty("bookId", 0);
            module.addProperty("id", 0);
            module.addProperty("bookName", "");
            modules.add(module);
        }
        return ok(modules);
    }

    private Object endPage(Request request) {
        String current = request.param("bookId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject book : dtos(seed.getAsJsonArray("endPage"))) {
            if (!book.get("bookId").getAsString().equals(current)) {
                list.add(book);
            }
        }
        return ok(list);
    }

    /** A book's cover: the placeholder art, for the books there are. */
    private Object cover(Request request) throws IOException {
        for (Long bookId : books.keySet()) {
            if (bookId.toString().equals(request.param("bookId"))) {
                return Files.readAllBytes(Paths.get("stubs/server/data/cover.png"));
            }
        }
        return null;
    }

    private Object adConfig(Request request) {
        return ok(seed.getAsJsonObject("adConfig"));
    }

    // ---- bookshelf

    private synchronized Object shelf(Request request) {
        int userId = number(request, "userId", 0);
        List<JsonObject> items = new ArrayList<>(shelves.getOrDefault(userId, new LinkedHashMap<>()).values());
        java.util.Collections.reverse(items);
        int offset = Math.min(number(request, "offset", 0), items.size());
        int count = number(request, "count", 36);
        List<JsonObject> page = items.subList(offset, Math.min(offset + count, items.size()));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", page.size());
        data.put("hasMore", offset + page.size() < items.size());
        data.put("items", page);
        data.put("offset", offset);
        data.put("total", items.size());
        return ok(data);
    }

    /** Adds the book to the user's shelf, or moves its bookmark: the chapter and progress sent. */
    private synchronized Object addToShelf(Request request) {
        JsonObject body = request.json();
        int userId = body.has("userId") ? body.get("userId").getAsInt() : 0;
        if (userId <= 0) {
            return StubServer.fail(401, "请先登录");
        }
        JsonObject sent = body.getAsJsonObject("book");
        JsonObject book = sent == null ? null : books.get(sent.get("bookId").getAsLong());
        if (book == null) {
            return StubServer.fail(404, "书籍不存在");
        }
        JsonObject mark = body.has("bookmarkChapter") && body.get("bookmarkChapter").isJsonObject()
                ? body.getAsJsonObject("bookmarkChapter") : null;
        int index = mark == null ? 0 : chapterIndex(book, mark.get("chapterId").getAsLong());
        int total = chapters(book).size();
        JsonObject item = new JsonObject();
        item.add("book", dto(book));
        item.addProperty("bookAuthorId", 0);
        item.add("bookmarkChapter", index == 0 ? JsonNull.INSTANCE : chapterBean(book, index));
        item.addProperty("categoryId", body.has("categoryId") ? body.get("categoryId").getAsInt() : 0);
        item.addProperty("progress", body.has("progress") ? body.get("progress").getAsInt() : 0);
        item.addProperty("userId", userId);
        item.add("lastUpdateChapter", chapterBean(book, total));
        item.addProperty("bookmarkTimeValue", System.currentTimeMillis());
        item.addProperty("unReadChapterCount", total - index);
        LinkedHashMap<Long, JsonObject> shelf = shelves.computeIfAbsent(userId, u -> new LinkedHashMap<>());
        shelf.remove(book.get("bookId").getAsLong());
        shelf.put(book.get("bookId").getAsLong(), item);
        return ok(item);
    }

    /** Removes the listed books (comma-separated ids); true when each was on the shelf. */
    private synchronized Object removeFromShelf(Request request) {
        Map<Long, JsonObject> shelf = shelves.getOrDefault(number(request, "userId", 0), new LinkedHashMap<>());
        String ids = request.param("bookIds");
        if (ids == null || ids.isEmpty()) {
            return StubServer.fail(400, "请选择删除的作品");
        }
        boolean all = true;
        for (String id : ids.split(",")) {
            all &= id.matches("\\d+") && shelf.remove(Long.parseLong(id)) != null;
        }
        return ok(all);
    }
}
