/*
 * Small replacement for the publisher's servers (not the real service): one JDK HTTP server on
 * 127.0.0.1 with an ephemeral port that serves the content API (catalogues, issues, teasers,
 * archive teasers, search, dates of titles, files), the sign-in service, the live-feed RSS feeds,
 * the YouTube Data API playlist-items feed and the podcasts. Every answer is computed from the
 * content loaded into it (Java calls or load(json)); it holds no canned answers. The sign-in side
 * refuses every user except those a test registers itself with registerUser(...).
 */
package com.velrotor.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public final class ReplacementServer {

    // Keys the server reads in the issues it is given (the content service's JSON names, as ProvisionalKt.ProvisionalItem).
    public static final String CUSTOMER = "customer";
    public static final String CATALOG = "catalog";
    public static final String FOLDER = "folderId";
    public static final String PUBLICATION_DATE = "publicationDate";
    public static final String ARTICLES = "articles";

    private final HttpServer server;
    private final List<Map<String, Object>> catalogs = new CopyOnWriteArrayList<>();
    private final Map<String, List<Map<String, Object>>> feeds = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, List<Map<String, Object>>> playlists = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<Map<String, Object>> podcasts = new CopyOnWriteArrayList<>();
    private final Map<String, byte[]> files = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, Object[]> users = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, String> tokens = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<String> requests = new CopyOnWriteArrayList<>();

    private ReplacementServer(HttpServer server) {
        this.server = server;
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "replacement-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    /** Starts a server on 127.0.0.1 with a free port. */
    public static ReplacementServer start() throws IOException {
        return new ReplacementServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0));
    }

    /** Base URL of the server, ending in '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Request lines received so far ("GET /api/search?query=x"). */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** Forgets all content, users and requests (tests that share one server start from nothing). */
    public void clear() {
        catalogs.clear(); feeds.clear(); playlists.clear(); podcasts.clear(); files.clear(); users.clear(); tokens.clear(); requests.clear();
    }

    // ---- loading content ----

    /**
     * Adds an issue in the content service's form (ProvisionalItem's fields: customer, catalog, folderId, pages,
     * publicationDate (yyyy-MM-dd), title, frontPageUrl, ...) with its "articles" (Article's fields: refId, page,
     * title, blurb, content, images, narratedArticles, ...). Its title in the app is "customer/folderId".
     */
    public void addCatalog(Map<String, Object> catalog) {
        catalogs.add(new LinkedHashMap<>(catalog));
    }

    /** Adds an item (title, link, guid, pubDate, description, category, image, userData, ...) to the RSS feed of the given name. */
    public void addFeedItem(String feed, Map<String, Object> item) {
        feeds.computeIfAbsent(feed, k -> new CopyOnWriteArrayList<>()).add(new LinkedHashMap<>(item));
    }

    /** Adds a video (videoId, title, description, publishedAt, thumbnailUrl) to a YouTube playlist. */
    public void addVideo(String playlistId, Map<String, Object> video) {
        playlists.computeIfAbsent(playlistId, k -> new CopyOnWriteArrayList<>()).add(new LinkedHashMap<>(video));
    }

    public void addPodcast(Map<String, Object> podcast) {
        podcasts.add(new LinkedHashMap<>(podcast));
    }

    /** Serves the bytes under /files/{path} (article engine templates, images, audio). */
    public void addFile(String path, byte[] content) {
        files.put(path, content);
    }

    /** The only way a user gets past the sign-in: a caller registers it (subscribed or not). */
    public void registerUser(String username, String password, boolean subscriber) {
        users.put(username, new Object[]{password, subscriber});
    }

    /**
     * Loads content from a JSON document:
     * {"catalogs":[...], "feeds":{"name":[...]}, "playlists":{"id":[...]}, "podcasts":[...], "files":{"path":"text"}}.
     */
    @SuppressWarnings("unchecked")
    public void load(String json) {
        Map<String, Object> root = (Map<String, Object>) Json.parse(json);
        for (Object catalog : list(root.get("catalogs"))) addCatalog((Map<String, Object>) catalog);
        for (Map.Entry<String, Object> feed : map(root.get("feeds")).entrySet())
            for (Object item : list(feed.getValue())) addFeedItem(feed.getKey(), (Map<String, Object>) item);
        for (Map.Entry<String, Object> playlist : map(root.get("playlists")).entrySet())
            for (Object video : list(playlist.getValue())) addVideo(playlist.getKey(), (Map<String, Object>) video);
        for (Object podcast : list(root.get("podcasts"))) addPodcast((Map<String, Object>) podcast);
        for (Map.Entry<String, Object> file : map(root.get("files")).entrySet())
            addFile(file.getKey(), String.valueOf(file.getValue()).getBytes(StandardCharsets.UTF_8));
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            requests.add(exchange.getRequestMethod() + " " + path + (rawQuery != null ? "?" + rawQuery : ""));
            Map<String, String> params = parseParams(rawQuery);
            if ("POST".equals(exchange.getRequestMethod())) {
                params.putAll(parseParams(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            }
            String[] segments = decodeSegments(path);
            route(exchange, segments, params);
        } finally {
            exchange.close();
        }
    }

    private void route(HttpExchange exchange, String[] s, Map<String, String> p) throws IOException {
        String first = s.length > 0 ? s[0] : "";
        if (first.equals("api") && s.length >= 2) {
            switch (s[1]) {
                case "provisional":
                    if (s.length == 4) { sendJson(exchange, provisionalForCatalog(s[2], parseInt(s[3], -1))); return; }
                    sendJson(exchange, provisionalForTitles(split(p.get("titles")), p.get("date")));
                    return;
                case "catalogs":
                    if (s.length >= 4) {
                        Map<String, Object> catalog = findCatalog(s[2], parseInt(s[3], -1));
                        if (catalog == null) break;
                        if (s.length == 4) { sendJson(exchange, catalogJson(catalog)); return; }
                        if (s.length == 5 && s[4].equals("articles")) { sendJson(exchange, articles(catalog)); return; }
                    }
                    break;
                case "teasers":
                    if (s.length == 4) {
                        Map<String, Object> catalog = findCatalog(s[2], parseInt(s[3], -1));
                        if (catalog == null) break;
                        sendJson(exchange, teasers(catalog));
                        return;
                    }
                    break;
                case "archive":
                    sendJson(exchange, archiveTeasers(split(p.get("titles")), split(p.get("years")), parseInt(p.get("deviationDays"), 0)));
                    return;
                case "search":
                    sendJson(exchange, search(p.get("query"), parseInt(p.get("offset"), 0), parseInt(p.get("limit"), 20)));
                    return;
                case "dates":
                    sendJson(exchange, datesOfTitles(split(p.get("titles"))));
                    return;
                case "podcasts":
                    sendJson(exchange, new ArrayList<>(podcasts));
                    return;
                default:
                    break;
            }
        } else if (first.equals("auth") && s.length == 2 && "POST".equals(exchange.getRequestMethod())) {
            if (s[1].equals("login")) { login(exchange, p); return; }
            if (s[1].equals("access")) { access(exchange, p); return; }
        } else if (first.equals("feeds") && s.length == 2) {
            List<Map<String, Object>> items = feeds.get(s[1]);
            if (items != null) { send(exchange, 200, "application/rss+xml; charset=utf-8", rss(items).getBytes(StandardCharsets.UTF_8)); return; }
        } else if (first.equals("youtube") && s.length == 3 && s[2].equals("playlistItems")) {
            List<Map<String, Object>> videos = playlists.get(p.get("playlistId"));
            if (videos != null) { sendJson(exchange, playlistItems(videos, parseInt(p.get("maxResults"), 5))); return; }
        } else if (first.equals("files") && s.length > 1) {
            byte[] content = files.get(String.join("/", java.util.Arrays.copyOfRange(s, 1, s.length)));
            if (content != null) { send(exchange, 200, contentType(s[s.length - 1]), content); return; }
        }
        send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    // ---- content API ----

    private Map<String, Object> findCatalog(String customer, int catalog) {
        for (Map<String, Object> c : catalogs) {
            if (customer.equals(str(c.get(CUSTOMER))) && catalog == parseInt(str(c.get(CATALOG)), -2)) return c;
        }
        return null;
    }

    /** The title an issue belongs to: "customer/folder". */
    private static String titleOf(Map<String, Object> catalog) {
        return str(catalog.get(CUSTOMER)) + "/" + str(catalog.get(FOLDER));
    }

    private static boolean inTitles(Map<String, Object> catalog, List<String> titles) {
        return titles.isEmpty() || titles.contains(titleOf(catalog));
    }

    /** The issue without its articles: what the kiosk lists. */
    private static Map<String, Object> provisional(Map<String, Object> catalog) {
        Map<String, Object> item = new LinkedHashMap<>(catalog);
        item.remove(ARTICLES);
        return item;
    }

    private Map<String, Object> provisionalResult(List<Map<String, Object>> items) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("provisionalItems", items);
        return result;
    }

    private Map<String, Object> provisionalForCatalog(String customer, int catalog) {
        List<Map<String, Object>> items = new ArrayList<>();
        Map<String, Object> found = findCatalog(customer, catalog);
        if (found != null) items.add(provisional(found));
        return provisionalResult(items);
    }

    /** Per title, the newest issue published on or before the date (all titles when none given), newest first. */
    private Map<String, Object> provisionalForTitles(List<String> titles, String date) {
        Map<String, Map<String, Object>> newest = new LinkedHashMap<>();
        for (Map<String, Object> c : catalogs) {
            String published = str(c.get(PUBLICATION_DATE));
            if (!inTitles(c, titles)) continue;
            if (date != null && !date.isEmpty() && published.compareTo(date) > 0) continue;
            Map<String, Object> current = newest.get(titleOf(c));
            if (current == null || published.compareTo(str(current.get(PUBLICATION_DATE))) > 0) newest.put(titleOf(c), c);
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> c : newest.values()) items.add(provisional(c));
        items.sort((a, b) -> str(b.get(PUBLICATION_DATE)).compareTo(str(a.get(PUBLICATION_DATE))));
        return provisionalResult(items);
    }

    /** The issue as the app's Catalog. */
    private static Map<String, Object> catalogJson(Map<String, Object> c) {
        Map<String, Object> catalog = new LinkedHashMap<>();
        catalog.put("customer", c.get(CUSTOMER));
        catalog.put("catalogId", c.get(CATALOG));
        catalog.put("folderId", str(c.get(FOLDER)));
        catalog.put("published", c.get(PUBLICATION_DATE));
        catalog.put("pages", c.get("pages"));
        return catalog;
    }

    /** The articles, each completed with its issue's customer, catalog, folder and date. */
    private static List<Object> articles(Map<String, Object> c) {
        List<Object> result = new ArrayList<>();
        for (Object a : list(c.get(ARTICLES))) {
            Map<String, Object> article = new LinkedHashMap<>(map(a));
            article.put("customer", c.get(CUSTOMER));
            article.put("catalogId", c.get(CATALOG));
            article.put("articleFolder", str(c.get(FOLDER)));
            article.putIfAbsent("published", c.get(PUBLICATION_DATE));
            result.add(article);
        }
        return result;
    }

    /** The articles as teasers: headline, blurb, first image, article id and page. */
    private static List<Object> teasers(Map<String, Object> c) {
        List<Object> result = new ArrayList<>();
        for (Object a : list(c.get(ARTICLES))) {
            Map<String, Object> article = map(a);
            Map<String, Object> image = list(article.get("images")).isEmpty() ? Collections.emptyMap() : map(list(article.get("images")).get(0));
            Map<String, Object> teaser = new LinkedHashMap<>();
            teaser.put("headline", article.get("title"));
            teaser.put("blurb", article.get("blurb"));
            teaser.put("imageUrl", image.containsKey("medium") ? image.get("medium") : image.get("large"));
            teaser.put("imageWidth", image.get("width"));
            teaser.put("imageHeight", image.get("height"));
            teaser.put("articleId", article.get("refId"));
            teaser.put("pageCount", article.get("page"));
            result.add(teaser);
        }
        return result;
    }

    /**
     * Archive teasers: for each title and each number of years back, the issue published nearest to
     * this day of that year, within deviationDays.
     */
    private Map<String, Object> archiveTeasers(List<String> titles, List<String> years, int deviationDays) {
        List<Object> teasers = new ArrayList<>();
        String today = format(new Date());
        for (String title : titles) {
            for (String yearsBack : years) {
                int back = parseInt(yearsBack, -1);
                if (back < 0) continue;
                String target = (Integer.parseInt(today.substring(0, 4)) - back) + today.substring(4);
                Map<String, Object> best = null;
                long bestDistance = Long.MAX_VALUE;
                for (Map<String, Object> c : catalogs) {
                    if (!title.equals(titleOf(c))) continue;
                    long distance = Math.abs(daysBetween(target, str(c.get(PUBLICATION_DATE))));
                    if (distance <= deviationDays && distance < bestDistance) { best = c; bestDistance = distance; }
                }
                if (best == null) continue;
                Map<String, Object> image = new LinkedHashMap<>();
                image.put("url", best.get("frontPageUrl"));
                image.put("width", best.get("frontPageWidth"));
                image.put("height", best.get("frontPageHeight"));
                Map<String, Object> teaser = new LinkedHashMap<>();
                teaser.put("customer", best.get(CUSTOMER));
                teaser.put("catalog", best.get(CATALOG));
                teaser.put("folderId", best.get(FOLDER));
                teaser.put("publicationDate", best.get(PUBLICATION_DATE));
                teaser.put("title", best.get("title"));
                teaser.put("images", best.get("frontPageUrl") == null ? new ArrayList<>() : Collections.singletonList(image));
                teasers.add(teaser);
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("teasers", teasers);
        return result;
    }

    private static final String[] SEARCHED_FIELDS = {"title", "supertitle", "subtitle", "blurb", "content"};

    /** Full-text search (every word must occur) over all articles, newest first, paged. */
    private Map<String, Object> search(String query, int offset, int limit) {
        List<Map<String, Object>> hits = new ArrayList<>();
        String q = query.trim().toLowerCase(Locale.ROOT);
        if (!q.isEmpty()) {
            String[] words = q.split("\\s+");
            for (Map<String, Object> c : catalogs) {
                for (Object a : list(c.get(ARTICLES))) {
                    Map<String, Object> article = map(a);
                    StringBuilder text = new StringBuilder();
                    for (String field : SEARCHED_FIELDS) if (!str(article.get(field)).isEmpty()) text.append(str(article.get(field))).append(' ');
                    String lower = text.toString().toLowerCase(Locale.ROOT);
                    boolean all = true;
                    for (String word : words) if (!lower.contains(word)) { all = false; break; }
                    if (!all) continue;
                    Map<String, Object> hit = new LinkedHashMap<>();
                    hit.put("customer", c.get(CUSTOMER));
                    hit.put("catalog", c.get(CATALOG));
                    hit.put("page", article.get("page"));
                    hit.put("articleRef", article.get("refId"));
                    hit.put("title", article.get("title"));
                    hit.put("snippets", Collections.singletonList(snippet(text.toString().trim(), words[0])));
                    hit.put("date", c.get(PUBLICATION_DATE));
                    hits.add(hit);
                }
            }
        }
        hits.sort((a, b) -> str(b.get("date")).compareTo(str(a.get("date"))));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("total", hits.size());
        int from = Math.min(offset, hits.size());
        result.put("items", new ArrayList<Object>(hits.subList(from, Math.min(from + limit, hits.size()))));
        return result;
    }

    private static String snippet(String text, String word) {
        int at = Math.max(text.toLowerCase(Locale.ROOT).indexOf(word), 0);
        int start = Math.max(0, at - 60);
        int end = Math.min(text.length(), at + 120);
        return (start > 0 ? "…" : "") + text.substring(start, end) + (end < text.length() ? "…" : "");
    }

    /** The first and last publication dates of the given titles' issues. */
    private Map<String, Object> datesOfTitles(List<String> titles) {
        String min = "";
        String max = "";
        for (Map<String, Object> c : catalogs) {
            if (!inTitles(c, titles)) continue;
            String published = str(c.get(PUBLICATION_DATE));
            if (min.isEmpty() || published.compareTo(min) < 0) min = published;
            if (max.isEmpty() || published.compareTo(max) > 0) max = published;
        }
        Map<String, Object> aggregates = new LinkedHashMap<>();
        aggregates.put("min_date", min);
        aggregates.put("max_date", max);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("aggregates", aggregates);
        return result;
    }

    // ---- sign-in ----

    private void login(HttpExchange exchange, Map<String, String> p) throws IOException {
        String username = p.getOrDefault("username", "");
        Object[] user = users.get(username);
        if (user == null || !String.valueOf(user[0]).equals(p.get("password"))) {
            send(exchange, 401, "application/json", "{\"error\":\"unknown user\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, username);
        sendJson(exchange, userJson(username, token));
    }

    private void access(HttpExchange exchange, Map<String, String> p) throws IOException {
        String username = tokens.get(p.get("token"));
        if (username == null) {
            send(exchange, 401, "application/json", "{\"error\":\"not signed in\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String customer = p.get("customer");
        if (!Boolean.TRUE.equals(users.get(username)[1])
                || (customer != null && findCatalog(customer, parseInt(p.get("catalog"), -1)) == null)) {
            send(exchange, 403, "application/json", "{\"error\":\"no access\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        sendJson(exchange, userJson(username, p.get("token")));
    }

    private Map<String, Object> userJson(String username, String token) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("loginName", username);
        user.put("loginHash", Integer.toHexString(username.hashCode()));
        user.put("loginToken", token);
        user.put("subscriber", users.get(username)[1]);
        return user;
    }

    // ---- feeds ----

    /** RSS 2.0: each given field becomes an element of the item. */
    private String rss(List<Map<String, Object>> items) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\"><channel>");
        for (Map<String, Object> item : items) {
            xml.append("<item>");
            for (Map.Entry<String, Object> field : item.entrySet()) {
                xml.append('<').append(field.getKey()).append('>').append(escapeXml(str(field.getValue())))
                        .append("</").append(field.getKey()).append('>');
            }
            xml.append("</item>");
        }
        return xml.append("</channel></rss>").toString();
    }

    /** The YouTube Data API v3 playlistItems answer (its first maxResults videos, newest first). */
    private Map<String, Object> playlistItems(List<Map<String, Object>> videos, int maxResults) {
        List<Map<String, Object>> sorted = new ArrayList<>(videos);
        sorted.sort((a, b) -> str(b.get("publishedAt")).compareTo(str(a.get("publishedAt"))));
        int end = Math.min(sorted.size(), maxResults);
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < end; i++) {
            Map<String, Object> video = sorted.get(i);
            Map<String, Object> thumbnail = new LinkedHashMap<>();
            thumbnail.put("url", str(video.get("thumbnailUrl")));
            Map<String, Object> thumbnails = new LinkedHashMap<>();
            thumbnails.put("high", thumbnail);
            Map<String, Object> resourceId = new LinkedHashMap<>();
            resourceId.put("videoId", str(video.get("videoId")));
            Map<String, Object> snippet = new LinkedHashMap<>();
            snippet.put("publishedAt", str(video.get("publishedAt")));
            snippet.put("title", str(video.get("title")));
            snippet.put("description", str(video.get("description")));
            snippet.put("thumbnails", thumbnails);
            snippet.put("resourceId", resourceId);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("snippet", snippet);
            items.add(item);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("items", items);
        return result;
    }

    // ---- helpers ----

    private static void sendJson(HttpExchange exchange, Object value) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".html")) return "text/html; charset=utf-8";
        if (name.endsWith(".json")) return "application/json; charset=utf-8";
        if (name.endsWith(".jpg")) return "image/jpeg";
        return "application/octet-stream";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> parseParams(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            params.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return params;
    }

    private static String[] decodeSegments(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) if (!segment.isEmpty()) segments.add(decode(segment));
        return segments.toArray(new String[0]);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static List<String> split(String csv) {
        List<String> values = new ArrayList<>();
        if (csv == null) return values;
        for (String value : csv.split(",")) if (!value.trim().isEmpty()) values.add(value.trim());
        return values;
    }

    private static int parseInt(String s, int defaultValue) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    private static String str(Object o) {
        if (o == null) return "";
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return String.valueOf(o);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : Collections.emptyList();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : Collections.emptyMap();
    }

    private static SimpleDateFormat dayFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    private static String format(Date date) {
        return dayFormat().format(date);
    }

    private static long daysBetween(String a, String b) {
        try {
            return (dayFormat().parse(b).getTime() - dayFormat().parse(a).getTime()) / 86_400_000L;
        } catch (ParseException e) {
            return Long.MAX_VALUE / 2;
        }
    }

    private static String escapeXml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Minimal JSON reader/writer (maps, lists, strings, numbers, booleans, null); fields without a value are left out. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            return new Json(text).value();
        }

        private void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                i++;
                skip();
                if (s.charAt(i) == '}') { i++; return map; }
                while (true) {
                    skip();
                    String key = string();
                    skip();
                    expect(':');
                    map.put(key, value());
                    skip();
                    if (s.charAt(i) == ',') { i++; continue; }
                    expect('}');
                    return map;
                }
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                i++;
                skip();
                if (s.charAt(i) == ']') { i++; return list; }
                while (true) {
                    list.add(value());
                    skip();
                    if (s.charAt(i) == ',') { i++; continue; }
                    expect(']');
                    return list;
                }
            }
            if (c == '"') return string();
            if (s.startsWith("true", i)) { i += 4; return Boolean.TRUE; }
            if (s.startsWith("false", i)) { i += 5; return Boolean.FALSE; }
            if (s.startsWith("null", i)) { i += 4; return null; }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String number = s.substring(start, i);
            if (number.isEmpty()) throw new IllegalArgumentException("Unexpected '" + c + "' at " + start);
            if (number.contains(".") || number.contains("e") || number.contains("E")) return Double.parseDouble(number);
            long value = Long.parseLong(number);
            return value == (int) value ? (Object) (int) value : (Object) value;
        }

        private void expect(char c) {
            if (s.charAt(i) != c) throw new IllegalArgumentException("Expected '" + c + "' at " + i);
            i++;
        }

        private String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            while (true) {
                char c = s.charAt(i++);
                if (c == '"') return out.toString();
                if (c != '\\') { out.append(c); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': out.append('\n'); break;
                    case 't': out.append('\t'); break;
                    case 'r': out.append('\r'); break;
                    case 'b': out.append('\b'); break;
                    case 'f': out.append('\f'); break;
                    case 'u': out.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: out.append(e);
                }
            }
        }

        static String write(Object value) {
            StringBuilder out = new StringBuilder();
            write(value, out);
            return out.toString();
        }

        private static void write(Object value, StringBuilder out) {
            if (value == null) {
                out.append("null");
            } else if (value instanceof Map) {
                out.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    if (entry.getValue() == null) continue;
                    if (!first) out.append(',');
                    first = false;
                    writeString(String.valueOf(entry.getKey()), out);
                    out.append(':');
                    write(entry.getValue(), out);
                }
                out.append('}');
            } else if (value instanceof Iterable) {
                out.append('[');
                boolean first = true;
                for (Object item : (Iterable<?>) value) {
                    if (!first) out.append(',');
                    first = false;
                    write(item, out);
                }
                out.append(']');
            } else if (value instanceof Number || value instanceof Boolean) {
                out.append(str(value));
            } else {
                writeString(String.valueOf(value), out);
            }
        }

        private static void writeString(String s, StringBuilder out) {
            out.append('"');
            for (int k = 0; k < s.length(); k++) {
                char c = s.charAt(k);
                if (c == '"' || c == '\\') out.append('\\').append(c);
                else if (c == '\n') out.append("\\n");
                else if (c == '\r') out.append("\\r");
                else if (c == '\t') out.append("\\t");
                else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
                else out.append(c);
            }
            out.append('"');
        }
    }
}
