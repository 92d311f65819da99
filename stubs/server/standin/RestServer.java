// Stand-in for the app's REST server (a service): a small HTTP server on a loopback port that keeps
// what it is sent in memory and answers from that. One store keyed by path (the part after the
// version folder v0/v1, or after /api/ for the unversioned auth calls); PUT/POST store the JSON body
// (an object sent onto a stored object is merged into it), GET answers the stored value, or the
// stored list, or the values stored one level below the path as a list (none below a path ending in a number is a missing
// item, 404, but a schedule day club/<id>/event/<y>/<m>/<d> is an empty list); DELETE removes the path and
// what is below it. Lists honour sync_from (seconds or milliseconds: what was stored since), query
// (text in any field), parameters naming an item field (equal values), max_results and page (posts newest first);
// `<path>/search` lists `<path>`. A PUT or POST on a list the app creates items in (CREATED) stores the
// item one level below under a new id, answered in the id field the app reads. Joining or leaving an
// event, its waiting list or a group changes what the event or group answers (what was sent to join or leave
// an event is kept under its path; a joined or left event is listed, deleted once left, in the user's booked_club_events; a member's join or
// leave of a challenge it does not hold, PUT challenge/<id>?user_id=.., is refused with 404); a posted comment is
// listed under its message (and the update made from it) and counted in the post's nr_comments. A post (PUT user/<id>/message,
// group/<id>/message) is listed, by its author, in user/<id>/updates or group/<id>/messages. POST upload/image (multipart) keeps the
// image under a new file name, and an image body (image/*) is kept under its path; both are served
// at that path and at thumb/<size>/<path>. PUT user registers a user (given the next id, from 100, an empty
// list of selected profile metrics and the settings record; 406 when the e-mail address is taken);
// user/current is the registered user whose Basic credentials (or auth/login token) come with the
// request (length and weight from its latest height and weight body values, in its units), and
// user/current/.. is kept under user/<id>/... Granting support access (user/current/support_access,
// grant_access) gives it a week from now as its access_until, revoking clears it. A member POSTed to club/<id>/coach/<id>/clients is
// listed under it with the club's record of the member (an edit sent onto the member is listed there too), in the list's fields and form. coach_profiles?member_id=<id>
// lists the profiles of the coaches whose clients hold that member. A like or follow (PUT user/<id>/like, follow; update, message or
// comment/<id>/like) marks the user's profile (user/<id>), or the posts and comments of that update_id, message_id or comment_id:
// user_liked (1 or 0 on posts and comments), counted in their nr_likes, or user_following. A plan definition PUT on plan/definition (a new
// one, or an edit, which the app sends anew) is listed among the user's (plan/definition/mine) under a new id, answered as its plan_id, its
// activities with kcal (0 where the app left it out), as the download reads them; a DELETE of
// plan/definition/<id> removes it from there. Envelopes are those the app parses: {"result": ..} with statuscode,
// statusmessage, timestamp, result_count, results_remaining, next_page at the top level (v0) or in
// a "status" object (v1); the auth calls answer plain JSON.
package server.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public final class RestServer {

    /** A stored value and when it was stored (seconds). */
    private static final class Entry {
        final JsonElement value;
        final long time;

        Entry(JsonElement value, long time) {
            this.value = value;
            this.time = time;
        }
    }

    /** The lists the app creates items in, with the field of the new item's id that the app reads. */
    private static final Map<String, String> CREATED = Map.of("activity", "act_inst_id", "syvevio", "id",
            "club/\\d+/notes", "note_id", "medical_info", "guid");
    /** A new account's settings record: every push notification on, no calories added, the default avatar. */
    private static final String SETTINGS = "{\"push_social_profile_reaction\":1,\"push_social_new_follower\":1,"
            + "\"push_social_private_message\":1,\"push_social_achievement\":1,\"push_social_comment_after_group_comment\":1,"
            + "\"push_social_comment_after_blog_comment\":1,\"push_social_comment_after_group_msg\":1,"
            + "\"push_social_comment_after_blog\":1,\"push_social_new_group_msg\":1,\"push_social_likes\":1,"
            + "\"push_schedule_event_booking\":1,\"add_nutrition_exercise_calories\":0,\"avatar_type\":0}";

    private final Map<String, Entry> store = new TreeMap<>();
    /** Images kept by path (an uploaded one under its new file name). */
    private final Map<String, byte[]> images = new HashMap<>();
    /** Tokens given out by auth/login and auth/refresh, with the e-mail address of their user. */
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final HttpServer http;

    /** Starts on a free loopback port. */
    public RestServer() throws IOException {
        this(0);
    }

    /** Starts on the given loopback port (the one the app's server settings name). */
    public RestServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", exchange -> {
            try {
                handle(exchange);
            } finally {
                exchange.close();
            }
        });
        http.start();
    }

    /** Scheme, host and port, e.g. "http://127.0.0.1:40123". */
    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String method = exchange.getRequestMethod();
        String[] segments = uri.getPath().replaceAll("^/+|/+$", "").split("/+");
        String version = null;
        int start = segments.length > 0 && segments[0].equals("api") ? 1 : 0;
        for (int i = 0; i < segments.length; i++) {
            if (segments[i].matches("v\\d+")) {
                version = segments[i];
                start = i + 1;
                break;
            }
        }
        String key = String.join("/", java.util.Arrays.copyOfRange(segments, Math.min(start, segments.length), segments.length));
        Map<String, String> params = new LinkedHashMap<>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        JsonElement body = null;
        final String requested = key;
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (method.equals("POST") && key.equals("upload/image") && type.startsWith("multipart/form-data")) {
            String name = UUID.randomUUID() + ".jpg";
            images.put(name, imagePart(raw, type.substring(type.indexOf("boundary=") + "boundary=".length())));
            JsonObject file = new JsonObject();
            file.addProperty("filename", name);
            answer(exchange, version, 200, file, null);
            return;
        }
        if (type.startsWith("image/") && !method.equals("GET")) {
            images.put(key, raw);
            answer(exchange, version, 200, JsonNull.INSTANCE, null);
            return;
        }
        if (method.equals("GET") && (images.containsKey(key) || key.startsWith("thumb/"))) {
            // thumb/<size>/<path>, where a size may hold a slash (userpic/l)
            byte[] image = images.entrySet().stream().filter(i -> requested.equals(i.getKey()) || requested.endsWith("/" + i.getKey()))
                    .map(Map.Entry::getValue).findFirst().orElse(null);
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            exchange.sendResponseHeaders(image != null ? 200 : 404, image != null ? image.length : -1);
            if (image != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(image);
                }
            }
            return;
        }
        if (raw.length > 0) {
            try {
                body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                answer(exchange, version, 400, JsonNull.INSTANCE, null);
                return;
            }
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");

        if (key.startsWith("auth/")) {
            authCall(exchange, key, body, auth);
            return;
        }
        if (key.equals("user") && body != null && body.isJsonObject() && !method.equals("GET")) {
            register(exchange, version, body.getAsJsonObject());
            return;
        }
        if (key.equals("user/current") || key.startsWith("user/current/")) {
            JsonObject user = currentUser(auth);
            if (user == null) {
                answer(exchange, version, 401, JsonNull.INSTANCE, null);
                return;
            }
            if (key.equals("user/current")) {
                if (body != null && body.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> field : body.getAsJsonObject().entrySet()) {
                        user.add(field.getKey(), field.getValue());
                    }
                    store.put("user", new Entry(store.get("user").value, now()));
                }
                answer(exchange, version, 200, withoutPassword(measured(user)), null);
                return;
            }
            key = "user/" + user.get("id").getAsString() + key.substring("user/current".length());
        }

        if (method.equals("POST") && key.equals("device_registrations") && body != null && body.isJsonObject()) {
            // A new device registration gets its guid (the app sends it with each change after).
            body.getAsJsonObject().addProperty("device_registration_guid", UUID.randomUUID().toString());
        }
        if (method.equals("POST") && key.matches("club/\\d+/member")) {
            // A new club member (a coach's new client): stored under the next member id, answered with it.
            final String members = key;
            long memberId = 1000 + store.keySet().stream().filter(k -> k.startsWith(members + "/")).count();
            JsonObject member = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            member.addProperty("member_id", memberId);
            store.put(key + "/" + memberId, new Entry(member, now()));
            answer(exchange, version, 200, member, null);
            return;
        }
        if (method.equals("POST") && key.matches("club/\\d+/coach/\\d+/clients") && body != null && body.isJsonObject() && body.getAsJsonObject().has("member_id")) {
            // A member assigned to a coach: listed among the coach's clients with the club's record of the member.
            String memberId = body.getAsJsonObject().get("member_id").getAsString();
            Entry member = store.get(key.replaceFirst("coach/\\d+/clients$", "member/") + memberId);
            JsonObject client = new JsonObject();
            if (member != null && member.value.isJsonObject()) {
                member.value.getAsJsonObject().entrySet().forEach(field -> asClient(client, field));
            }
            body.getAsJsonObject().entrySet().forEach(field -> client.add(field.getKey(), field.getValue()));
            store.put(key + "/" + memberId, new Entry(client, now()));
            answer(exchange, version, 200, client, null);
            return;
        }
        if (!method.equals("GET") && key.matches("club/\\d+/member/\\d+") && body != null && body.isJsonObject()) {
            // An edited member: the coaches' client lists (the club's record of the member) list the edit from now on, in the
            // list's own fields and form (the phones as phone_mobile and phone_landline, the birthday as dd-MM-yyyy).
            String clients = "club/" + key.split("/")[1] + "/coach/\\d+/clients/" + key.split("/")[3];
            for (Map.Entry<String, Entry> stored : store.entrySet()) {
                if (stored.getKey().matches(clients) && stored.getValue().value.isJsonObject()) {
                    JsonObject client = stored.getValue().value.getAsJsonObject();
                    body.getAsJsonObject().entrySet().forEach(field -> asClient(client, field));
                    stored.setValue(new Entry(client, now()));
                }
            }
        }
        if (method.equals("PUT") && key.equals("plan/definition") && body != null && body.isJsonObject()) {
            // A plan definition sent (a new one, or an edit, which the app sends anew) is the user's (plan/definition/mine) under a new id,
            // answered as its plan_id.
            long id = 1 + store.keySet().stream().filter(k -> k.matches("plan/definition/(\\w+/)?\\d+"))
                    .mapToLong(k -> Long.parseLong(k.substring(k.lastIndexOf('/') + 1))).max().orElse(0);
            body.getAsJsonObject().addProperty("id", id);
            // Listed in the download's form: an activity sent without kcal (the app leaves out a 0) has kcal 0.
            if (body.getAsJsonObject().get("act_days") instanceof JsonArray days) {
                for (JsonElement day : days) {
                    for (JsonElement act : day.getAsJsonArray()) {
                        if (!act.getAsJsonObject().has("kcal")) {
                            act.getAsJsonObject().addProperty("kcal", 0);
                        }
                    }
                }
            }
            store.put("plan/definition/mine/" + id, new Entry(body, now()));
            JsonObject plan = new JsonObject();
            plan.addProperty("plan_id", id);
            answer(exchange, version, 200, plan, null);
            return;
        }
        String liked = key.replaceFirst("/(like|follow)$", "");
        if (method.equals("PUT") && key.matches("(user|update|message|comment)/\\d+/(like|follow)") && body != null && body.isJsonObject()) {
            // A like or follow marks what it is for, wherever it is kept (a user's profile user/<id>; a post or comment by its
            // update_id, message_id or comment_id, as 1 or 0): user_liked (counted in its nr_likes) or user_following.
            String kind = key.substring(liked.length() + 1);
            String field = kind.equals("like") ? "user_liked" : "user_following";
            String[] what = liked.split("/");
            boolean on = text(body, kind).equals("1");
            for (Map.Entry<String, Entry> stored : store.entrySet()) {
                if (stored.getValue().value.isJsonObject() && (what[0].equals("user") ? stored.getKey().equals(liked) : what[1].equals(text(stored.getValue().value, what[0] + "_id")))) {
                    JsonObject item = stored.getValue().value.getAsJsonObject();
                    if (kind.equals("like") && text(item, field).matches("true|1") != on) {
                        item.addProperty("nr_likes", (int) number(item, "nr_likes") + (on ? 1 : -1));
                    }
                    item.add(field, what[0].equals("user") ? new com.google.gson.JsonPrimitive(on) : new com.google.gson.JsonPrimitive(on ? 1 : 0));
                    stored.setValue(new Entry(item, now()));
                }
            }
        }
        final String path = key;
        String created = CREATED.entrySet().stream().filter(c -> path.matches(c.getKey())).map(Map.Entry::getValue).findFirst().orElse(null);
        if ((method.equals("PUT") || method.equals("POST")) && created != null && body != null && body.isJsonObject()) {
            // A new item (no id, or id 0) gets the next id; one sent with its id changes that item.
            JsonObject item = body.getAsJsonObject();
            String id = item.has(created) && item.get(created).isJsonPrimitive() && !item.get(created).getAsString().matches("0?")
                    ? item.get(created).getAsString() : null;
            if (id == null) {
                id = String.valueOf(1 + store.keySet().stream().filter(k -> k.matches(java.util.regex.Pattern.quote(path) + "/\\d+"))
                        .mapToLong(k -> Long.parseLong(k.substring(path.length() + 1))).max().orElse(0));
                item.addProperty(created, Long.parseLong(id));
            }
            key = key + "/" + id;
        }
        if (method.equals("PUT") && key.matches("club/\\d+/event/[^/]+(/waitinglist)?/(join|leave)")) {
            String event = key.split("/")[3];
            boolean join = key.endsWith("/join");
            boolean waitingList = key.contains("/waitinglist/");
            JsonObject booking = new JsonObject();
            for (Map.Entry<String, Entry> stored : store.entrySet()) {
                if (stored.getKey().startsWith(key.substring(0, key.indexOf("/event/") + 7))) {
                    for (JsonObject found : objects(stored.getValue().value)) {
                        if (found.has("event_id") && found.get("event_id").getAsString().equals(event)) {
                            if (waitingList) {
                                found.addProperty("can_join_waiting_list", !join);
                            } else if ((found.has("joined") ? found.get("joined").getAsInt() : 0) != (join ? 1 : 0)) {
                                found.addProperty("joined", join ? 1 : 0);
                                found.addProperty("attendees", (found.has("attendees") ? found.get("attendees").getAsInt() : 0) + (join ? 1 : -1));
                            }
                            stored.setValue(new Entry(stored.getValue().value, now()));
                            if (found.has("event_start")) {
                                booking.addProperty("event_id", event);
                                booking.add("activity_definition_id", found.get("activity_id"));
                                booking.add("start", found.get("event_start"));
                                booking.add("end", found.has("event_end") ? found.get("event_end") : found.get("event_start"));
                            }
                        }
                    }
                }
            }
            JsonObject user = currentUser(auth);
            if (!waitingList && user != null && booking.has("event_id")) {
                booking.addProperty("club_id", Long.parseLong(key.split("/")[1]));
                booking.add("user_id", user.get("id"));
                booking.addProperty("deleted", join ? 0 : 1);
                booking.addProperty("timestamp_edit", now());
                store.put("user/" + user.get("id").getAsString() + "/booked_club_events/" + event, new Entry(booking, now()));
            }
            store.put(key, new Entry(body != null ? body : new JsonObject(), now()));
            answer(exchange, version, 200, new JsonObject(), null);
            return;
        }
        if (method.equals("PUT") && key.matches("group/\\d+/join") && store.containsKey("group/" + key.split("/")[1])) {
            String group = "group/" + key.split("/")[1];
            JsonObject found = store.get(group).value.getAsJsonObject();
            boolean join = body != null && body.isJsonObject() && body.getAsJsonObject().has("join") && body.getAsJsonObject().get("join").getAsInt() == 1;
            if ((found.has("joined") && found.get("joined").getAsBoolean()) != join) {
                found.addProperty("nr_members", (found.has("nr_members") ? found.get("nr_members").getAsInt() : 0) + (join ? 1 : -1));
            }
            found.addProperty("joined", join);
            store.put(group, new Entry(found, now()));
            if (join) {
                store.put("group/joined/" + key.split("/")[1], new Entry(found, now()));
            } else {
                store.remove("group/joined/" + key.split("/")[1]);
            }
            answer(exchange, version, 200, found, null);
            return;
        }
        if (method.equals("PUT") && key.matches("challenge/\\d+") && params.containsKey("user_id") && !store.containsKey(key)) {
            // a member's join or leave of a challenge the server does not hold (any more) is refused
            answer(exchange, version, 404, JsonNull.INSTANCE, null);
            return;
        }
        if (method.equals("PUT") && key.matches("(user|group)/\\d+/message") && body != null && body.isJsonObject()) {
            // A post: listed now, by its author, in the user's stream (updates) or among the group's messages, under a new id.
            String field = key.startsWith("user/") ? "update_id" : "message_id";
            long id = 1 + store.entrySet().stream().filter(e -> e.getKey().matches(".*/(updates|messages)/\\d+") && e.getValue().value.isJsonObject())
                    .mapToLong(e -> Math.max(Long.parseLong(e.getKey().substring(e.getKey().lastIndexOf('/') + 1)),
                            (long) Math.max(number(e.getValue().value, "update_id"), number(e.getValue().value, "message_id")))).max().orElse(0);
            JsonObject post = body.getAsJsonObject();
            post.addProperty(field, id);
            post.addProperty("timestamp", now());
            author(post, currentUser(auth));
            store.put(key.replaceFirst("message$", field.equals("update_id") ? "updates/" : "messages/") + id, new Entry(post, now()));
            answer(exchange, version, 200, post, null);
            return;
        }
        if (method.equals("POST") && key.matches("message/\\d+/comment") && body != null && body.isJsonObject()) {
            // Listed under the message, and under the update made from it (or the update of that id).
            String message = key.split("/")[1];
            JsonObject comment = body.getAsJsonObject();
            JsonObject user = currentUser(auth);
            long id = 1 + store.keySet().stream().filter(k -> k.matches("(message|update)/\\d+/comments/\\d+"))
                    .mapToLong(k -> Long.parseLong(k.substring(k.lastIndexOf('/') + 1))).max().orElse(0);
            comment.addProperty("comment_id", id);
            comment.addProperty("timestamp", now());
            author(comment, user);
            store.put("message/" + message + "/comments/" + id, new Entry(comment, now()));
            for (Map.Entry<String, Entry> post : store.entrySet()) {
                // the post it belongs to counts it: an update of that id (its comments are the message's of that id), a message of that id
                String field = post.getKey().matches("(.*/)?updates?/\\d+") ? "update_id" : post.getKey().matches("(.*/)?messages?/\\d+") ? "message_id" : "";
                if (!field.isEmpty() && post.getValue().value.isJsonObject() && message.equals(text(post.getValue().value, field))) {
                    post.getValue().value.getAsJsonObject().addProperty("nr_comments", (int) number(post.getValue().value, "nr_comments") + 1);
                    post.setValue(new Entry(post.getValue().value, now()));
                }
            }
            for (String update : new ArrayList<>(store.keySet())) {
                JsonElement value = store.get(update).value;
                if (update.matches("update/\\d+") && value.isJsonObject() && (value.getAsJsonObject().has("message_id")
                        ? value.getAsJsonObject().get("message_id").getAsString().equals(message) : update.equals("update/" + message))) {
                    store.put(update + "/comments/" + id, new Entry(comment, now()));
                }
            }
            answer(exchange, version, 200, comment, null);
            return;
        }
        if (method.equals("GET") && key.equals("coach_profiles") && params.containsKey("member_id")) {
            // A member's coaches: the profiles of the coaches whose client lists hold the member.
            String member = params.remove("member_id");
            List<Entry> coaches = new ArrayList<>();
            for (String clients : store.keySet()) {
                if (clients.matches("club/\\d+/coach/\\d+/clients/" + java.util.regex.Pattern.quote(member))) {
                    store.entrySet().stream().filter(p -> p.getKey().startsWith("coach_profiles/") && p.getValue().value.isJsonObject()
                            && p.getValue().value.getAsJsonObject().has("member_id")
                            && p.getValue().value.getAsJsonObject().get("member_id").getAsString().equals(clients.split("/")[3]))
                            .forEach(p -> coaches.add(p.getValue()));
                }
            }
            list(exchange, version, coaches, params);
            return;
        }
        if (key.matches("club/\\d+/user/\\d+/habit(/[^/]+)?")) {
            habitCall(exchange, method, key, body, params);
            return;
        }
        switch (method) {
            case "PUT":
            case "POST": {
                if (body == null) {
                    body = new JsonObject();
                }
                if (key.matches("user/\\d+/support_access") && body.isJsonObject() && body.getAsJsonObject().has("grant_access")) {
                    // granting gives support a week's access from now; revoking ends it
                    body.getAsJsonObject().add("access_until", body.getAsJsonObject().get("grant_access").getAsBoolean()
                            ? new com.google.gson.JsonPrimitive(now() + 7 * 86400) : JsonNull.INSTANCE);
                }
                Entry old = store.get(key);
                if (old != null && old.value.isJsonObject() && body.isJsonObject()) {
                    JsonObject merged = old.value.deepCopy().getAsJsonObject();
                    for (Map.Entry<String, JsonElement> field : body.getAsJsonObject().entrySet()) {
                        merged.add(field.getKey(), field.getValue());
                    }
                    body = merged;
                }
                store.put(key, new Entry(body, now()));
                answer(exchange, version, 200, withoutPassword(body), null);
                return;
            }
            case "DELETE": {
                // a plan definition is listed among the user's (plan/definition/mine/<id>) as well
                Entry removed = key.matches("plan/definition/\\d+") && !store.containsKey(key) ? store.remove(key.replace("definition/", "definition/mine/")) : store.remove(key);
                String below = key + "/";
                boolean any = store.keySet().removeIf(k -> k.startsWith(below));
                answer(exchange, version, removed != null || any ? 200 : 404,
                        removed != null ? removed.value : JsonNull.INSTANCE, null);
                return;
            }
            default: {
                Entry entry = store.get(key);
                if (entry != null && !entry.value.isJsonArray()) {
                    answer(exchange, version, 200, withoutPassword(entry.value), null);
                    return;
                }
                String listed = entry == null && key.endsWith("/search") ? key.substring(0, key.length() - "/search".length()) : key;
                entry = store.get(listed);
                List<Entry> items = new ArrayList<>();
                if (entry != null && entry.value.isJsonArray()) {
                    for (JsonElement item : entry.value.getAsJsonArray()) {
                        items.add(new Entry(item, entry.time));
                    }
                } else {
                    for (Map.Entry<String, Entry> stored : store.entrySet()) {
                        String k = stored.getKey();
                        // an item is an object one level below (a list there is a collection of its own)
                        if (k.startsWith(listed + "/") && k.indexOf('/', listed.length() + 1) < 0 && !stored.getValue().value.isJsonArray()) {
                            items.add(stored.getValue());
                        }
                    }
                    // nothing below a path ending in a number is a missing item; a schedule day (club/<id>/event/<y>/<m>/<d>) is a list, empty then
                    if (items.isEmpty() && key.matches(".*/\\d+") && !key.matches("club/\\d+/event/\\d+/\\d+/\\d+")) {
                        answer(exchange, version, 404, JsonNull.INSTANCE, null);
                        return;
                    }
                }
                if (listed.matches(".*/(updates|messages)")) {
                    // posts: newest first, by the time the post carries (the order the stream's pages are read in)
                    items.sort(java.util.Comparator.comparingLong((Entry item) -> item.value.isJsonObject() && item.value.getAsJsonObject()
                            .has("timestamp") ? item.value.getAsJsonObject().get("timestamp").getAsLong() : 0).reversed());
                }
                list(exchange, version, items, params);
            }
        }
    }

    /** Filters and pages a list, then answers it. */
    private void list(HttpExchange exchange, String version, List<Entry> items, Map<String, String> params) throws IOException {
        long syncFrom = params.containsKey("sync_from") ? Long.parseLong(params.get("sync_from")) : 0;
        if (syncFrom > 100_000_000_000L) {
            syncFrom /= 1000;
        }
        String query = params.getOrDefault("query", "").toLowerCase(Locale.ROOT);
        JsonArray matching = new JsonArray();
        for (Entry item : items) {
            if (item.time < syncFrom || !matches(item.value, query, params)) {
                continue;
            }
            matching.add(withoutPassword(item.value));
        }
        int total = matching.size();
        int max = Math.max(1, params.containsKey("max_results") ? Integer.parseInt(params.get("max_results")) : total);
        int page = Math.max(1, params.containsKey("page") ? Integer.parseInt(params.get("page")) : 1);
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * max; i < Math.min(total, page * max); i++) {
            result.add(matching.get(i));
        }
        int remaining = Math.max(0, total - page * max);
        JsonObject paging = new JsonObject();
        paging.addProperty("result_count", result.size());
        paging.addProperty("results_remaining", remaining);
        if (remaining > 0) {
            paging.addProperty("next_page", page + 1);
        }
        answer(exchange, version, 200, result, paging);
    }

    /** The query is found in a text field, and each parameter naming a field of the item equals it. */
    private static boolean matches(JsonElement item, String query, Map<String, String> params) {
        if (!item.isJsonObject()) {
            return query.isEmpty();
        }
        JsonObject object = item.getAsJsonObject();
        for (Map.Entry<String, String> param : params.entrySet()) {
            JsonElement field = object.get(param.getKey());
            // "mine" stands for the caller's own, which the stand-in does not follow.
            if (field != null && field.isJsonPrimitive() && !param.getValue().equals("mine")
                    && !field.getAsString().equals(param.getValue())) {
                return false;
            }
        }
        if (query.isEmpty()) {
            return true;
        }
        for (Map.Entry<String, JsonElement> field : object.entrySet()) {
            if (field.getValue().isJsonPrimitive() && field.getValue().getAsJsonPrimitive().isString()
                    && field.getValue().getAsString().toLowerCase(Locale.ROOT).contains(query)) {
                return true;
            }
        }
        return false;
    }

    /** Adds a user to the registered ones (a list at "user"), unless its e-mail address is taken. */
    private void register(HttpExchange exchange, String version, JsonObject user) throws IOException {
        Entry users = store.get("user");
        JsonArray list = users != null && users.value.isJsonArray() ? users.value.getAsJsonArray() : new JsonArray();
        if (user.has("email") && findUser(user.get("email").getAsString(), null) != null) {
            answer(exchange, version, 406, JsonNull.INSTANCE, null);
            return;
        }
        if (!user.has("id")) {
            // account ids start at 100: the app takes user id 1 for no user
            user.addProperty("id", list.size() + 100);
        }
        // a new account's profile metrics: none selected (the app reads the list as given)
        if (!user.has("selected_meltato")) {
            user.add("selected_meltato", new JsonArray());
        }
        list.add(user);
        store.put("user", new Entry(list, now()));
        store.put("user/" + user.get("id").getAsString() + "/settings", new Entry(JsonParser.parseString(SETTINGS), now()));
        answer(exchange, version, 200, withoutPassword(user), null);
    }

    /**
     * The user with the length and weight of its latest height and weight body values (else as
     * stored, in cm and kg), in the units it reads them in (length_unit inch, weight_unit lbs).
     */
    private JsonObject measured(JsonObject user) {
        JsonObject answer = user.deepCopy();
        for (String[] metric : new String[][] {{"height", "length", "inch", "2.54"}, {"weight", "weight", "lbs", "0.45359237"}}) {
            double factor = Double.parseDouble(metric[3]);
            JsonObject latest = null;
            long latestId = 0;
            for (Map.Entry<String, Entry> stored : store.entrySet()) {
                JsonElement value = stored.getValue().value;
                if (stored.getKey().matches("syvevio/\\d+") && value.isJsonObject() && metric[0].equals(text(value, "type"))
                        && user.get("id").getAsString().equals(text(value, "user_id"))) {
                    long id = Long.parseLong(stored.getKey().substring("syvevio/".length()));
                    double time = number(value, "timestamp");
                    if (latest == null || time > number(latest, "timestamp") || time == number(latest, "timestamp") && id > latestId) {
                        latest = value.getAsJsonObject();
                        latestId = id;
                    }
                }
            }
            Double cmOrKg = latest != null ? Double.valueOf(number(latest, "value") * (metric[2].equals(text(latest, "unit")) ? factor : 1))
                    : user.has(metric[1]) ? Double.valueOf(user.get(metric[1]).getAsDouble()) : null;
            if (cmOrKg != null) {
                answer.addProperty(metric[1], metric[2].equals(text(user, metric[1] + "_unit")) ? cmOrKg / factor : cmOrKg);
            }
        }
        return answer;
    }

    /** A club member's field (as the app sends it) as the coaches' client lists keep it: the phones as phone_mobile and
     *  phone_landline, the birthday as dd-MM-yyyy. */
    private static void asClient(JsonObject client, Map.Entry<String, JsonElement> field) {
        String name = field.getKey();
        client.add(name.equals("mobile") ? "phone_mobile" : name.equals("phone") ? "phone_landline" : name, !name.equals("birthday") ? field.getValue()
                : new com.google.gson.JsonPrimitive(field.getValue().getAsString().replaceAll("^(\\d{4})-(\\d+)-(\\d+)$", "$3-$2-$1")));
    }

    /** The author a post or comment carries: the user's id, names (first and last name, else the name it was given) and avatar. */
    private static void author(JsonObject item, JsonObject user) {
        if (user != null) {
            item.add("user_id", user.get("id"));
            String names = ((user.has("firstname") ? user.get("firstname").getAsString() : "") + " "
                    + (user.has("lastname") ? user.get("lastname").getAsString() : "")).trim();
            item.add("user_displayname", names.isEmpty() ? user.get("name") : new com.google.gson.JsonPrimitive(names));
            item.addProperty("user_avatar", user.has("user_avatar") ? user.get("user_avatar").getAsString() : "");
        }
    }

    private static String text(JsonElement object, String field) {
        JsonElement value = object.getAsJsonObject().get(field);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : "";
    }

    private static double number(JsonElement object, String field) {
        return text(object, field).isEmpty() ? 0 : Double.parseDouble(text(object, field));
    }

    /** The registered user with these Basic credentials, or the one a Bearer token was given to. */
    private JsonObject currentUser(String auth) {
        if (auth == null) {
            return null;
        }
        if (auth.startsWith("Bearer ")) {
            String email = accessTokens.get(auth.substring(7));
            return email == null ? null : findUser(email, null);
        }
        if (!auth.startsWith("Basic ")) {
            return null;
        }
        String encoded = auth.substring(6).trim();
        String credentials;
        try {
            credentials = new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            // the legacy client encodes with the URL-safe alphabet
            credentials = new String(Base64.getUrlDecoder().decode(encoded), StandardCharsets.UTF_8);
        }
        int colon = credentials.indexOf(':');
        return colon > 0 ? findUser(credentials.substring(0, colon), credentials.substring(colon + 1)) : null;
    }

    /** The registered user with this e-mail address (and this password, unless null). */
    private JsonObject findUser(String email, String password) {
        Entry users = store.get("user");
        if (users == null || !users.value.isJsonArray()) {
            return null;
        }
        for (JsonElement element : users.value.getAsJsonArray()) {
            JsonObject user = element.getAsJsonObject();
            if (user.has("email") && user.get("email").getAsString().equalsIgnoreCase(email)
                    && (password == null || user.has("password") && user.get("password").getAsString().equals(password))) {
                return user;
            }
        }
        return null;
    }

    /** auth/login (username, password) and auth/refresh (Bearer refresh token) give tokens. */
    private void authCall(HttpExchange exchange, String key, JsonElement body, String auth) throws IOException {
        String email = null;
        if (key.equals("auth/login")) {
            JsonObject login = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            if (login.has("username") && login.has("password")
                    && findUser(login.get("username").getAsString(), login.get("password").getAsString()) != null) {
                email = login.get("username").getAsString();
            }
        } else if (key.equals("auth/refresh") && auth != null && auth.startsWith("Bearer ")) {
            email = refreshTokens.get(auth.substring(7));
            // a removed account gets no new token
            email = email != null && findUser(email, null) != null ? email : null;
        }
        if (email == null) {
            send(exchange, 401, new JsonObject());
            return;
        }
        JsonObject tokens = new JsonObject();
        tokens.addProperty("accessToken", UUID.randomUUID().toString());
        tokens.addProperty("refreshToken", UUID.randomUUID().toString());
        accessTokens.put(tokens.get("accessToken").getAsString(), email);
        refreshTokens.put(tokens.get("refreshToken").getAsString(), email);
        send(exchange, 200, tokens);
    }

    /**
     * The habits API (club/<id>/user/<id>/habit): POST stores a new habit under a new guid and PUT
     * habit/<guid> changes a stored one, both answering {"data": {"guid"}} (the 0/1 flags sent are
     * kept as the booleans the habits are listed with); GET lists the habits stored since sync_from
     * in pages: {"data": [..], "timestamp", "meta": {"total_results", "page", "per_page"}}.
     */
    private void habitCall(HttpExchange exchange, String method, String key, JsonElement body, Map<String, String> params) throws IOException {
        JsonObject answer = new JsonObject();
        if (method.equals("GET")) {
            long syncFrom = Long.parseLong(params.getOrDefault("sync_from", "0"));
            int page = Integer.parseInt(params.getOrDefault("page", "1"));
            int perPage = Integer.parseInt(params.getOrDefault("per_page", "200"));
            List<JsonElement> habits = new ArrayList<>();
            for (Map.Entry<String, Entry> stored : store.entrySet()) {
                if (stored.getKey().startsWith(key + "/") && stored.getValue().time >= syncFrom) {
                    habits.add(stored.getValue().value);
                }
            }
            JsonArray data = new JsonArray();
            habits.subList(Math.min(habits.size(), (page - 1) * perPage), Math.min(habits.size(), page * perPage)).forEach(data::add);
            JsonObject meta = new JsonObject();
            meta.addProperty("total_results", habits.size());
            meta.addProperty("page", page);
            meta.addProperty("per_page", perPage);
            answer.add("data", data);
            answer.addProperty("timestamp", now());
            answer.add("meta", meta);
        } else {
            String path = method.equals("POST") ? key + "/" + UUID.randomUUID() : key;
            Entry old = store.get(path);
            if (body == null || !body.isJsonObject() || old == null && !method.equals("POST")) {
                send(exchange, body == null || !body.isJsonObject() ? 400 : 404, new JsonObject());
                return;
            }
            JsonObject habit = old != null ? old.value.deepCopy().getAsJsonObject() : new JsonObject();
            for (Map.Entry<String, JsonElement> field : body.getAsJsonObject().entrySet()) {
                boolean flag = field.getKey().endsWith("enabled") && field.getValue().isJsonPrimitive();
                habit.add(field.getKey(), flag ? new com.google.gson.JsonPrimitive(field.getValue().getAsInt() != 0) : field.getValue());
            }
            habit.addProperty("guid", path.substring(path.lastIndexOf('/') + 1));
            habit.addProperty("user_id", Long.parseLong(key.split("/")[3]));
            if (!habit.has("timestamp_edit")) {
                habit.add("timestamp_edit", habit.get("timestamp_start"));
            }
            store.put(path, new Entry(habit, now()));
            JsonObject guid = new JsonObject();
            guid.add("guid", habit.get("guid"));
            answer.add("data", guid);
        }
        send(exchange, 200, answer);
    }

    /** The objects a stored value holds: itself, or the items of a list. */
    private static List<JsonObject> objects(JsonElement value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : value.isJsonArray() ? value.getAsJsonArray() : java.util.Collections.singletonList(value)) {
            if (item.isJsonObject()) {
                found.add(item.getAsJsonObject());
            }
        }
        return found;
    }

    /** The bytes of the first file in a multipart body. */
    private static byte[] imagePart(byte[] raw, String boundary) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n", text.indexOf("filename=")) + 4;
        int end = text.indexOf("\r\n--" + boundary, start);
        return java.util.Arrays.copyOfRange(raw, start, end);
    }

    private static JsonElement withoutPassword(JsonElement value) {
        if (!value.isJsonObject() || !value.getAsJsonObject().has("password")) {
            return value;
        }
        JsonObject copy = value.deepCopy().getAsJsonObject();
        copy.remove("password");
        return copy;
    }

    /** The envelope: status fields at the top level (v0) or in "status" (v1), the value as "result". */
    private static void answer(HttpExchange exchange, String version, int code, JsonElement result, JsonObject paging) throws IOException {
        JsonObject status = paging != null ? paging : new JsonObject();
        status.addProperty("statuscode", code);
        status.addProperty("statusmessage", code == 200 ? "OK" : code == 401 ? "Unauthorized" : code == 404 ? "Not found"
                : code == 406 ? "Email address already in use" : "Bad request");
        status.addProperty("timestamp", now());
        JsonObject envelope = "v1".equals(version) ? new JsonObject() : status;
        if ("v1".equals(version)) {
            envelope.add("status", status);
        }
        envelope.add("result", result);
        send(exchange, code, envelope);
    }

    private static void send(HttpExchange exchange, int code, JsonElement json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
