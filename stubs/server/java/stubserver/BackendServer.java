// Stand-in for the app's backend (the server behind base/Webservices), which can't be had here.
// A small working HTTP server on 127.0.0.1: it keeps the brand, its stores, menus, hours and the
// requests it receives, from stubs/server/data.json, and answers each call by computing from them.
// It also serves plain placeholder images for image URLs. Tests and the launcher start it in their
// own JVM and point the app at it through the system properties the app reads.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class BackendServer {

    private static final String[] WEEKDAYS = {"domingo", "segunda-feira", "terça-feira", "quarta-feira", "quinta-feira", "sexta-feira", "sábado"};

    /** One request as received: method, path below /ws/, query and form or JSON body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final String body;
        public final Map<String, String> headers;

        Request(String method, String path, Map<String, String> params, String body, Map<String, String> headers) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body;
            this.headers = headers;
        }
    }

    private final JsonObject data;
    private final HttpServer http;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    /** Facebook access tokens linked to a user (each user keeps its own sessions: token to device). */
    private final Map<String, JsonObject> facebookLinks = new java.util.HashMap<>();
    /** The last id given to an address the app sent. */
    private long lastAddressId = 1000;

    private BackendServer(JsonObject data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on a free port and points the app's settings at it. */
    public static BackendServer start() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/stubserver/data.json")) {
            BackendServer server = new BackendServer(new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            System.setProperty("delivery.baseUrl", server.url());
            System.setProperty("delivery.webservicesUrl", server.url() + "ws/");
            System.setProperty("loggly.baseUrl", server.url() + "loggly/");
            return server;
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The requests received so far whose path (below /ws/) starts with the given prefix. */
    public List<Request> received(String pathPrefix) {
        List<Request> found = new ArrayList<>();
        synchronized (requests) {
            for (Request request : requests) {
                if (request.path.startsWith(pathPrefix)) {
                    found.add(request);
                }
            }
        }
        return found;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            if (path.startsWith("/images/")) {
                send(exchange, 200, "image/png", placeholder(path));
                return;
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(body, params);
            }
            Map<String, String> headers = new LinkedHashMap<>();
            exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values.get(0)));
            String below = path.startsWith("/ws/") ? path.substring(4) : path.substring(1);
            Request request = new Request(exchange.getRequestMethod(), below, params, body, headers);
            requests.add(request);
            // Loggly's bulk input (the app posts to /bulk/<token>) takes every batch as Loggly does.
            JsonObject answer = path.startsWith("/ws/") ? answer(request, below.split("/"))
                    : below.startsWith("bulk/") ? wrap("response", new com.google.gson.JsonPrimitive("ok")) : null;
            if (answer == null) {
                send(exchange, 404, "application/json", "{\"status\":\"error\",\"message\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json", ("{\"status\":\"error\",\"message\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject answer(Request request, String[] p) {
        if (p.length == 1 && p[0].equals("push_open")) {
            return success(null);
        }
        if (!p[0].equals(data.getAsJsonObject("brand").get("encoded_name").getAsString())) {
            return fail("unknown_brand", "Marca desconhecida");
        }
        if (p.length == 1) {
            JsonObject brand = copy(data.getAsJsonObject("brand"));
            JsonArray stores = new JsonArray();
            for (JsonElement store : data.getAsJsonArray("stores")) {
                stores.add(publicStore(store.getAsJsonObject()));
            }
            brand.add("stores", stores);
            return success(wrap("brand", brand));
        }
        if (p.length == 2 && p[1].equals("nearest")) {
            return nearestStore(Double.parseDouble(request.params.get("lat")), Double.parseDouble(request.params.get("lng")));
        }
        if (p.length == 2 && p[1].equals("push_token")) {
            return success(null);
        }
        JsonObject store = store(p[1]);
        if (store == null) {
            return fail("unknown_store", "Loja desconhecida");
        }
        if (p.length == 2) {
            return success(publicStore(store));
        }
        switch (p[2]) {
            case "business_hours":
                return success(wrap("business_hours", businessHours(store)));
            case "categories":
                return success(wrap("categories", store.get("categories")));
            case "loyalty_programs":
                return success(wrap("loyaltyprograms", store.get("loyaltyprograms")));
            case "items":
                JsonElement properties = store.getAsJsonObject("properties").get(p[3]);
                return success(wrap("properties", properties == null ? new JsonArray() : properties));
            case "delivery_fees":
                return success(wrap("fees", store.get("fees")));
            case "login":
                return p.length == 3 ? login(request.params) : p[3].equals("facebook") ? facebookLogin(request.params) : secondStep(request.params);
            case "signup":
                return signUp(request.params);
            case "reset_password":
                JsonObject known = user("email", request.params.get("email"));
                return known == null ? fail("unknown_email", "E-mail não cadastrado") : success(null);
            case "user":
                JsonObject holder = session(request.params.get("token"));
                return holder == null ? fail("invalid_token", "Sessão expirada")
                        : loggedIn(holder, request.params.get("token"), holder.getAsJsonObject("sessions").get(request.params.get("token")).getAsString());
            case "logout":
                return logout(request.params.get("token"));
            case "availability":
                return availability(store, Double.parseDouble(request.params.get("lat")), Double.parseDouble(request.params.get("lng")));
            case "address":
                return setAddress(store, request.params);
            case "vouchers":
                return voucher(p[3]);
            case "loyalty":
                return loyalty(p[1], request.params.get("token"));
            case "scheduling_hours":
                return schedulingHours(store);
            default:
                return null;
        }
    }

    public JsonObject store(String code) {
        for (JsonElement store : data.getAsJsonArray("stores")) {
            if (store.getAsJsonObject().get("encoded_name").getAsString().equals(code)) {
                return store.getAsJsonObject();
            }
        }
        return null;
    }

    /** The store as the app reads it: its own fields, whether it is open now, and none of the menu. */
    private JsonObject publicStore(JsonObject store) {
        JsonObject copy = copy(store);
        for (String key : new String[]{"hours", "categories", "loyaltyprograms", "delivery_radius_km", "properties", "fees"}) {
            copy.remove(key);
        }
        boolean open = false;
        for (JsonElement day : businessHours(store)) {
            open |= day.getAsJsonObject().get("is_open_now").getAsBoolean();
        }
        copy.addProperty("is_open_now", open);
        return copy;
    }

    /** The nearest store within its delivery radius of the point, by great-circle distance. */
    private JsonObject nearestStore(double lat, double lng) {
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonElement element : data.getAsJsonArray("stores")) {
            JsonObject store = element.getAsJsonObject();
            double km = distanceKm(lat, lng, store.get("lat").getAsDouble(), store.get("lng").getAsDouble());
            if (km <= store.get("delivery_radius_km").getAsDouble() && km < best) {
                best = km;
                nearest = store;
            }
        }
        return nearest == null ? fail("no_store_near", "Nenhuma loja perto de você") : success(wrap("store", publicStore(nearest)));
    }

    /** The store's first fee zone whose polygon holds the point, or out of reach. */
    private JsonObject availability(JsonObject store, double lat, double lng) {
        for (JsonElement fee : store.getAsJsonArray("fees")) {
            if (inPolygon(fee.getAsJsonObject().get("polygon").getAsString(), lat, lng)) {
                JsonObject address = new JsonObject();
                address.addProperty("lat", String.valueOf(lat));
                address.addProperty("lng", String.valueOf(lng));
                JsonObject data = wrap("delivery_fee", fee);
                data.add("address", address);
                return success(data);
            }
        }
        JsonObject answer = fail("out_of_reach", "Endereço fora da área de entrega");
        answer.addProperty("status", "error");
        return answer;
    }

    /** Ray casting over a polygon written as "lng,lat|lng,lat|...". */
    static boolean inPolygon(String polygon, double lat, double lng) {
        String[] points = polygon.split("\\|");
        boolean inside = false;
        for (int i = 0, j = points.length - 1; i < points.length; j = i++) {
            String[] a = points[i].split(",");
            String[] b = points[j].split(",");
            double latA = Double.parseDouble(a[1]), lngA = Double.parseDouble(a[0]);
            double latB = Double.parseDouble(b[1]), lngB = Double.parseDouble(b[0]);
            if ((latA > lat) != (latB > lat) && lng < (lngB - lngA) * (lat - latA) / (latB - latA) + lngA) {
                inside = !inside;
            }
        }
        return inside;
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The seven days of the week, Sunday first, with their shifts and what is open now. */
    private JsonArray businessHours(JsonObject store) {
        Calendar now = Calendar.getInstance();
        int today = now.get(Calendar.DAY_OF_WEEK);
        String time = String.format("%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        JsonArray days = new JsonArray();
        long shiftId = 1;
        for (int weekday = Calendar.SUNDAY; weekday <= Calendar.SATURDAY; weekday++) {
            JsonArray shifts = new JsonArray();
            boolean dayOpen = false;
            for (JsonElement rule : store.getAsJsonArray("hours")) {
                if (!rule.getAsJsonObject().getAsJsonArray("weekdays").contains(new com.google.gson.JsonPrimitive(weekday))) {
                    continue;
                }
                for (JsonElement range : rule.getAsJsonObject().getAsJsonArray("shifts")) {
                    String start = range.getAsJsonArray().get(0).getAsString();
                    String end = range.getAsJsonArray().get(1).getAsString();
                    boolean open = weekday == today && time.compareTo(start) >= 0 && time.compareTo(end) < 0;
                    dayOpen |= open;
                    JsonObject shift = new JsonObject();
                    shift.addProperty("id", shiftId++);
                    shift.addProperty("is_open_now", open);
                    shift.addProperty("start", start);
                    shift.addProperty("end", end);
                    shift.addProperty("start_pretty", start.replace(':', 'h'));
                    shift.addProperty("end_pretty", end.replace(':', 'h'));
                    shifts.add(shift);
                }
            }
            if (shifts.size() == 0) {
                continue; // a day the store does not open is left out (the app reads each day's first shift)
            }
            JsonObject day = new JsonObject();
            day.addProperty("id", weekday);
            day.addProperty("is_open_now", dayOpen);
            day.addProperty("weekday", WEEKDAYS[weekday - 1]);
            day.addProperty("weekday_id", weekday);
            day.addProperty("short_weekday", WEEKDAYS[weekday - 1].substring(0, 3));
            day.addProperty("has_2nd_shift", shifts.size() > 1);
            day.addProperty("has_shift", shifts.size() > 0 ? "1" : "0");
            day.addProperty("is_today", weekday == today);
            day.add("shifts", shifts);
            days.add(day);
        }
        return days;
    }

    /** The user (if any) whose field has the value; users created here are kept in memory. */
    private JsonObject user(String field, String value) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            JsonElement own = user.getAsJsonObject().get(field);
            if (value != null && own != null && value.equals(own.getAsString())) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user who holds the session token. */
    private JsonObject session(String token) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (token != null && user.getAsJsonObject().has("sessions") && user.getAsJsonObject().getAsJsonObject("sessions").has(token)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** A session for the user: the LoginResponse's data with status, token and the user (no secrets). */
    private JsonObject loggedIn(JsonObject user, String token, String description) {
        if (!user.has("sessions")) {
            user.add("sessions", new JsonObject());
        }
        user.getAsJsonObject("sessions").addProperty(token, description);
        JsonObject tokenJson = new JsonObject();
        tokenJson.addProperty("token", token);
        tokenJson.addProperty("description", description);
        JsonObject answer = wrap("status", new com.google.gson.JsonPrimitive("success"));
        answer.add("token", tokenJson);
        answer.add("user", publicUser(user));
        return success(answer);
    }

    private static JsonObject publicUser(JsonObject user) {
        JsonObject copy = copy(user);
        copy.remove("password");
        copy.remove("sessions");
        return copy;
    }

    private JsonObject logout(String token) {
        JsonObject user = session(token);
        if (user == null) {
            return fail("invalid_token", "Sessão expirada");
        }
        user.getAsJsonObject("sessions").remove(token);
        return success(null);
    }

    private JsonObject login(Map<String, String> params) {
        JsonObject user = user("email", params.get("email"));
        if (user == null || !user.has("password") || !user.get("password").getAsString().equals(params.get("password"))) {
            return fail("login_failed", "E-mail ou senha incorretos");
        }
        return loggedIn(user, java.util.UUID.randomUUID().toString(), params.get("description"));
    }

    /** A linked access token logs its user in; a new one makes a user waiting for the second step. */
    private JsonObject facebookLogin(Map<String, String> params) {
        JsonObject user = facebookLinks.get(params.get("access_token"));
        if (user != null && user.has("email")) {
            return loggedIn(user, java.util.UUID.randomUUID().toString(), params.get("description"));
        }
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", String.valueOf(nextUserId()));
            user.addProperty("first_name", "Usuário");
            user.addProperty("last_name", "Facebook");
            data.getAsJsonArray("users").add(user);
            facebookLinks.put(params.get("access_token"), user);
        }
        JsonObject second = wrap("status", new com.google.gson.JsonPrimitive("fail"));
        second.add("user", publicUser(user));
        return success(second);
    }

    private JsonObject secondStep(Map<String, String> params) {
        JsonObject user = user("id", params.get("user_id"));
        String duplicate = duplicate(user, params);
        if (user == null || duplicate != null) {
            return fail(user == null ? "unknown_user" : duplicate, "Dados já cadastrados");
        }
        for (String field : new String[]{"email", "telephone", "document", "birth_date"}) {
            user.addProperty(field, params.get(field));
        }
        return loggedIn(user, java.util.UUID.randomUUID().toString(), params.get("description"));
    }

    private JsonObject signUp(Map<String, String> params) {
        String duplicate = duplicate(null, params);
        if (duplicate != null) {
            return fail(duplicate, "Dados já cadastrados");
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(nextUserId()));
        String name = params.get("name").trim();
        user.addProperty("first_name", name.contains(" ") ? name.substring(0, name.indexOf(' ')) : name);
        user.addProperty("last_name", name.contains(" ") ? name.substring(name.indexOf(' ') + 1) : "");
        for (String field : new String[]{"email", "telephone", "document", "birth_date", "password"}) {
            user.addProperty(field, params.get(field));
        }
        data.getAsJsonArray("users").add(user);
        return loggedIn(user, java.util.UUID.randomUUID().toString(), params.get("description"));
    }

    /** The duplicate code when another user has the document (digits compared) or the e-mail. */
    private String duplicate(JsonObject self, Map<String, String> params) {
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject other = element.getAsJsonObject();
            if (other != self && other.has("document") && other.get("document").getAsString().replaceAll("\\D", "").equals(params.get("document").replaceAll("\\D", ""))) {
                return "document_duplicate";
            }
            if (other != self && other.has("email") && other.get("email").getAsString().equals(params.get("email"))) {
                return "email_duplicate";
            }
        }
        return null;
    }

    private long nextUserId() {
        long max = 0;
        for (JsonElement user : data.getAsJsonArray("users")) {
            max = Math.max(max, user.getAsJsonObject().get("id").getAsLong());
        }
        return max + 1;
    }

    /**
     * Test-only: replaces the brand's store list (a test gives a brand one store or none). With
     * null the server has no store list at all, and the calls that read it fail with a server error.
     * Returns the list it had, for the test to put back.
     */
    public JsonElement replaceStores(JsonArray stores) {
        JsonElement had = data.get("stores");
        data.add("stores", stores);
        return had;
    }

    /** An address sent by the app, answered with an id and the fee zone (by polygon) holding it, or out of reach. */
    private JsonObject setAddress(JsonObject store, Map<String, String> params) {
        JsonObject address = new JsonObject();
        for (String key : new String[]{"street", "number", "neighborhood", "city", "state", "complement", "lat", "lng"}) {
            address.addProperty(key, params.getOrDefault("address[" + key + "]", ""));
        }
        String zip = params.getOrDefault("address[zipcode]", "").replaceAll("\\D", "");
        address.addProperty("zipcode", zip.substring(0, Math.min(5, zip.length())));
        address.addProperty("zip_code", zip.substring(Math.min(5, zip.length())));
        address.addProperty("id", params.containsKey("address[id]") ? Long.parseLong(params.get("address[id]")) : ++lastAddressId);
        String ignoreArea = params.get("ignore_delivery_area");
        if (ignoreArea != null && !ignoreArea.isEmpty()) {
            return success(wrap("address", address));
        }
        JsonObject zone = availability(store, Double.parseDouble(address.get("lat").getAsString()), Double.parseDouble(address.get("lng").getAsString()));
        if (!zone.get("status").getAsString().equals("success")) {
            return zone;
        }
        address.add("delivery_fee", zone.getAsJsonObject("data").get("delivery_fee"));
        return success(wrap("address", address));
    }

    /** The voucher with the code (letter case ignored), or an error the app shows. */
    private JsonObject voucher(String code) {
        for (JsonElement voucher : data.getAsJsonArray("vouchers")) {
            if (voucher.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) {
                return success(wrap("voucher", voucher));
            }
        }
        JsonObject answer = fail("invalid_voucher", "Cupom \"" + code + "\" inválido");
        answer.addProperty("status", "error");
        return answer;
    }

    /** The logged-in user's standing in the store's loyalty program: points, and the reward once they reach it. */
    private JsonObject loyalty(String storeCode, String token) {
        JsonObject user = session(token);
        if (user == null) {
            return fail("invalid_token", "Sessão expirada");
        }
        if (!data.getAsJsonObject("loyalty").has(storeCode)) {
            return fail("no_loyalty", "Loja sem programa de fidelidade");
        }
        JsonObject program = copy(data.getAsJsonObject("loyalty").getAsJsonObject(storeCode));
        JsonElement points = program.getAsJsonObject("points").get(user.get("id").getAsString());
        program.remove("points");
        program.addProperty("user_acumulated", points == null ? 0 : points.getAsInt());
        program.addProperty("is_reward_available", points != null && points.getAsInt() >= program.get("value_for_reward").getAsInt());
        return success(program);
    }

    /**
     * The next seven days (today first) on which the store opens, each with its half-hour slots
     * within the shifts; today's start after now plus the longest waiting time. None when the
     * store takes no scheduled orders.
     */
    private JsonObject schedulingHours(JsonObject store) {
        JsonArray days = new JsonArray();
        Calendar now = Calendar.getInstance();
        int earliest = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) + store.get("max_waiting_time").getAsInt();
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        for (int offset = 0; offset < 7 && store.getAsJsonObject("settings").get("accept_scheduled_orders").getAsInt() == 1; offset++) {
            Calendar day = (Calendar) now.clone();
            day.add(Calendar.DAY_OF_MONTH, offset);
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            JsonArray hours = new JsonArray();
            for (JsonElement rule : store.getAsJsonArray("hours")) {
                if (!rule.getAsJsonObject().getAsJsonArray("weekdays").contains(new com.google.gson.JsonPrimitive(day.get(Calendar.DAY_OF_WEEK)))) {
                    continue;
                }
                for (JsonElement range : rule.getAsJsonObject().getAsJsonArray("shifts")) {
                    for (int minute = minutes(range.getAsJsonArray().get(0).getAsString()); minute < minutes(range.getAsJsonArray().get(1).getAsString()); minute += 30) {
                        if (offset > 0 || minute >= earliest) {
                            hours.add(String.format("%d:%02d", minute / 60, minute % 60));
                        }
                    }
                }
            }
            if (hours.size() > 0) {
                JsonObject available = new JsonObject();
                available.addProperty("date", format.format(day.getTime()));
                available.addProperty("weekday_id", day.get(Calendar.DAY_OF_WEEK));
                available.addProperty("day", day.get(Calendar.DAY_OF_MONTH));
                available.addProperty("month_id", day.get(Calendar.MONTH) + 1);
                available.addProperty("year", day.get(Calendar.YEAR));
                available.addProperty("is_today", offset == 0);
                available.add("available_hours", hours);
                days.add(available);
            }
        }
        return success(wrap("available_days", days));
    }

    private static int minutes(String time) {
        return Integer.parseInt(time.substring(0, time.indexOf(':'))) * 60 + Integer.parseInt(time.substring(time.indexOf(':') + 1));
    }

    private static JsonObject copy(JsonObject object) {
        return new JsonParser().parse(object.toString()).getAsJsonObject();
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    private static JsonObject success(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }

    private static JsonObject fail(String code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "fail");
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** A small solid image whose colour follows the path, so different pictures look different. */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xFF) / 255f, 0.5f, 0.8f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
