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
            String page = path.startsWith("/ws/") ? null : page(below.split("/"), params.get("token"));
            if (page != null) {
                send(exchange, 200, "text/html", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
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
        if (p[0].equals("maps") && p.length == 5) {
            return places(p[3], request.params);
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
            case "orders":
                return request.method.equals("GET") ? userOrders(store, request)
                        : submitOrder(store, session(request.params.get("token")), new JsonParser().parse(request.body).getAsJsonObject());
            case "address":
                return p.length == 3 ? saveAddress(store, request) : addressByZipcode(store, p[4], request.params.get("ignore_delivery_area"));
            case "addresses":
                return p.length == 3 ? viableAddresses(store, request.params.get("context"), request.params.get("token"))
                        : addressesByZipcode(store, new JsonParser().parse(request.body).getAsJsonObject().getAsJsonArray("zipcodes"));
            case "availability":
                return availability(store, Double.parseDouble(request.params.get("lat")), Double.parseDouble(request.params.get("lng")));
            case "vouchers":
                return voucher(p[3]);
            case "loyalty":
                return loyalty(p[1], request.params.get("token"));
            case "scheduling_hours":
                return schedulingHours(store);
            case "payment_methods":
                return success(wrap("payment_forms", data.getAsJsonObject("payment_forms").get(p[1])));
            case "credit_cards":
                JsonObject owner = session(request.headers.get("x-user-token"));
                return owner == null ? fail("invalid_token", "Sessão expirada") : success(wrap("creditcards", cards(owner)));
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
                JsonObject street = nearestStreet(lat, lng);
                for (String key : street == null ? new String[0] : new String[]{"zipcode", "zip_code", "street", "neighborhood", "city", "state"}) {
                    address.add(key, street.get(key));
                }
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

    /** The user's saved cards (kept per user id; a card saved with an order joins them). */
    private JsonArray cards(JsonObject user) {
        JsonObject all = data.getAsJsonObject("credit_cards");
        if (!all.has(user.get("id").getAsString())) {
            all.add(user.get("id").getAsString(), new JsonArray());
        }
        return all.getAsJsonArray(user.get("id").getAsString());
    }

    /**
     * Checks an order against the store's payment methods and the user's cards, then keeps it in
     * "orders" (with its user and store, as the user's order list reads them) and answers it. A saved card without a billing address
     * asks for one until an order brings it.
     */
    private JsonObject submitOrder(JsonObject store, JsonObject user, JsonObject order) {
        if (user == null) {
            return fail("invalid_token", "Sessão expirada. Entre de novo na sua conta.");
        }
        JsonObject payment = order.getAsJsonObject("payment");
        boolean online = payment.get("type").getAsString().equals("online");
        JsonObject method = null;
        for (JsonElement form : data.getAsJsonObject("payment_forms").getAsJsonArray(store.get("encoded_name").getAsString())) {
            if (!online && form.getAsJsonObject().get("id").getAsLong() == payment.get("id").getAsLong()) {
                method = form.getAsJsonObject();
            }
        }
        if (!online && method == null) {
            return fail("invalid_payment_method", "A forma de pagamento escolhida <b>não é aceita</b> por esta loja.");
        }
        if (online && !store.get("online_payment_available").getAsBoolean()) {
            return fail("online_payment_unavailable", "Esta loja não aceita pagamento online.");
        }
        JsonObject card = payment.has("card") ? payment.getAsJsonObject("card") : new JsonObject();
        if (online && payment.get("new_card").getAsInt() == 0) {
            JsonObject saved = null;
            for (JsonElement element : cards(user)) {
                if (element.getAsJsonObject().get("id").getAsLong() == payment.get("cards_id").getAsLong()) {
                    saved = element.getAsJsonObject();
                }
            }
            if (saved == null) {
                return fail("unknown_card", "Cartão não encontrado.");
            }
            if (!saved.has("billing_address") && !card.has("billing_address")) {
                return fail("need_billing_address", "Informe o endereço de cobrança do cartão.");
            }
            if (card.has("billing_address")) {
                JsonObject billing = copy(card.getAsJsonObject("billing_address"));
                billing.remove("delivery_fee"); // a billing address has no fee zone
                saved.add("billing_address", billing);
            }
        } else if (online && payment.get("save_card").getAsInt() == 1) {
            String number = card.get("number").getAsString();
            long id = 7001;
            for (Map.Entry<String, JsonElement> held : data.getAsJsonObject("credit_cards").entrySet()) {
                id += held.getValue().getAsJsonArray().size();
            }
            JsonObject saved = new JsonObject();
            saved.addProperty("id", id);
            saved.addProperty("card_brand", number.startsWith("4") ? "Visa" : number.startsWith("5") ? "Mastercard" : "Cartão");
            saved.addProperty("card_last_numbers", number.substring(number.length() - 4));
            saved.add("card_expiry_month", card.get("exp_month"));
            saved.add("card_expiry_year", card.get("exp_year"));
            saved.add("card_holder_name", payment.get("holder_name"));
            cards(user).add(saved);
        }
        JsonObject values = order.getAsJsonObject("order_values");
        boolean takeout = order.getAsJsonObject("address").get("is_takeout").getAsInt() == 1;
        JsonObject address = takeout ? copy(store.getAsJsonObject("address")) : copy(order.getAsJsonObject("address"));
        address.remove("delivery_fee");
        address.addProperty("is_takeout", takeout ? 1 : 0);
        StringBuilder text = new StringBuilder();
        JsonArray items = new JsonArray();
        for (JsonElement item : order.getAsJsonArray("items")) {
            JsonObject line = orderItem(store, item.getAsJsonObject());
            if (line == null) {
                return fail("unknown_item", "Um item do pedido não está mais no cardápio.");
            }
            items.add(line);
            text.append(text.length() > 0 ? ", " : "").append(line.get("amount").getAsInt()).append("x ").append(line.get("name").getAsString());
        }
        JsonObject kept = new JsonObject();
        long id = 9001;
        for (JsonElement held : data.getAsJsonArray("orders")) {
            id = Math.max(id, held.getAsJsonObject().get("id").getAsLong() + 1);
        }
        kept.addProperty("id", id);
        kept.add("user_id", user.get("id"));
        kept.add("store_id", store.get("id"));
        kept.add("address", address);
        JsonObject contact = copy(order.getAsJsonObject("contact"));
        contact.add("doc", user.get("document"));
        contact.add("email", user.get("email"));
        contact.add("telephone", user.get("telephone"));
        contact.addProperty("signup", true);
        kept.add("contact", contact);
        kept.add("items", items);
        kept.add("notes", order.get("notes"));
        JsonObject paid = new JsonObject();
        paid.addProperty("id", online ? "online" : method.get("id").getAsString());
        paid.addProperty("name", online ? "Pagamento online" : method.get("name").getAsString());
        paid.addProperty("require_change", payment.has("required_change") ? (int) payment.get("required_change").getAsDouble() : 0);
        paid.addProperty("type", payment.get("type").getAsString());
        kept.add("payment", paid);
        kept.add("order_values", values);
        kept.addProperty("status", order.has("scheduling_order") ? "SCHEDULED" : "WAITING");
        kept.addProperty("original_status", kept.get("status").getAsString());
        kept.addProperty("created", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(new java.util.Date()));
        kept.addProperty("type", takeout ? "takeout" : "delivery");
        kept.addProperty("is_online_payment", online);
        kept.addProperty("is_takeout", takeout ? 1 : 0);
        kept.addProperty("is_scheduled", order.has("scheduling_order"));
        kept.addProperty("formatted_total", String.format(new java.util.Locale("pt", "BR"), "R$ %.2f", values.get("total").getAsDouble()));
        kept.addProperty("formatted_delivery_fee", String.format(new java.util.Locale("pt", "BR"), "R$ %.2f", values.get("delivery_fee").getAsDouble()));
        kept.addProperty("text_items", text.toString());
        data.getAsJsonArray("orders").add(kept);
        JsonObject answer = wrap("order", kept);
        answer.addProperty("transaction_result", 1);
        return success(answer);
    }

    /** The menu's item with the line's amount, total and notes, and the chosen options of its properties. */
    private JsonObject orderItem(JsonObject store, JsonObject line) {
        for (JsonElement category : store.getAsJsonArray("categories")) {
            for (JsonElement element : category.getAsJsonObject().getAsJsonArray("items")) {
                if (element.getAsJsonObject().get("id").getAsLong() != line.get("id").getAsLong()) {
                    continue;
                }
                JsonObject item = copy(element.getAsJsonObject());
                for (String key : new String[]{"amount", "total", "comments"}) {
                    item.add(key, line.get(key));
                }
                JsonArray chosen = new JsonArray();
                JsonElement properties = store.getAsJsonObject("properties").get(item.get("id").getAsString());
                for (JsonElement property : properties == null ? new JsonArray() : properties.getAsJsonArray()) {
                    for (JsonElement wanted : line.getAsJsonArray("properties")) {
                        if (wanted.getAsJsonObject().get("id").getAsString().equals(property.getAsJsonObject().get("id").getAsString())) {
                            JsonObject kept = copy(property.getAsJsonObject());
                            kept.add("options", wanted.getAsJsonObject().get("options"));
                            chosen.add(kept);
                        }
                    }
                }
                item.add("properties", chosen);
                return item;
            }
        }
        return null;
    }

    /** The session user's orders at the store (user by the X-User-Token header or a token), newest first. */
    private JsonObject userOrders(JsonObject store, Request request) {
        String token = request.headers.getOrDefault("x-user-token", request.params.get("token"));
        JsonObject user = session(token);
        return user == null ? fail("invalid_token", "Sessão expirada") : success(wrap("orders", orders(user, store)));
    }

    private JsonArray orders(JsonObject user, JsonObject store) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement order : data.getAsJsonArray("orders")) {
            JsonObject own = order.getAsJsonObject();
            if (own.get("user_id").getAsString().equals(user.get("id").getAsString()) && own.get("store_id").getAsLong() == store.get("id").getAsLong()) {
                found.add(own);
            }
        }
        found.sort((a, b) -> b.get("created").getAsString().compareTo(a.get("created").getAsString()));
        JsonArray orders = new JsonArray();
        found.forEach(orders::add);
        return orders;
    }

    /** The pages the app opens in its web view for the session user: "{brand}/{store}/profile" and ".../loyalty_program". */
    private String page(String[] p, String token) {
        JsonObject store = p.length == 3 && p[0].equals(data.getAsJsonObject("brand").get("encoded_name").getAsString()) ? store(p[1]) : null;
        JsonObject user = session(token);
        if (store == null || !p[2].equals("profile") && !p[2].equals("loyalty_program")) {
            return null;
        }
        if (user == null) {
            return html("Sessão expirada", "Entre novamente no aplicativo.");
        }
        if (p[2].equals("profile")) {
            return html("Meus dados", user.get("first_name").getAsString() + " " + user.get("last_name").getAsString(), user.get("email").getAsString(),
                    "Telefone: " + user.get("telephone").getAsString(), "CPF: " + user.get("document").getAsString(), "Nascimento: " + user.get("birth_date").getAsString());
        }
        List<String> lines = new ArrayList<>();
        lines.add(store.get("name").getAsString());
        lines.add(user.get("first_name").getAsString() + ", você tem " + orders(user, store).size() + " pedido(s) nesta loja.");
        for (JsonElement program : store.getAsJsonArray("loyaltyprograms")) {
            lines.add("Programa: " + program.getAsJsonObject().get("status").getAsString());
        }
        return html("Programa de fidelidade", lines.toArray(new String[0]));
    }

    private static String html(String title, String... lines) {
        StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>");
        for (String line : lines) {
            page.append("<p>").append(line.replace("&", "&amp;").replace("<", "&lt;")).append("</p>");
        }
        return page.append("</body></html>").toString();
    }

    /** The store's first fee zone whose polygon holds the point, or null. */
    private static JsonObject zone(JsonObject store, String lat, String lng) {
        for (JsonElement fee : store.getAsJsonArray("fees")) {
            if (!lat.isEmpty() && !lng.isEmpty() && inPolygon(fee.getAsJsonObject().get("polygon").getAsString(), Double.parseDouble(lat), Double.parseDouble(lng))) {
                return fee.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject outOfReach() {
        JsonObject answer = fail("out_of_reach", "Endereço fora da área de entrega");
        answer.addProperty("status", "error");
        return answer;
    }

    private static String digits(String text) {
        return text == null ? "" : text.replaceAll("\\D", "");
    }

    /** The known street (from the data's address book) of the zip code, written with any dash or none. */
    private JsonObject knownAddress(String zip) {
        for (JsonElement known : data.getAsJsonArray("addresses")) {
            JsonObject address = known.getAsJsonObject();
            if (digits(zip).equals(address.get("zipcode").getAsString() + address.get("zip_code").getAsString())) {
                return address;
            }
        }
        return null;
    }

    /** The known street nearest to the point, within 300 m. */
    private JsonObject nearestStreet(double lat, double lng) {
        JsonObject nearest = null;
        double best = 0.3;
        for (JsonElement known : data.getAsJsonArray("addresses")) {
            JsonObject address = known.getAsJsonObject();
            double km = distanceKm(lat, lng, address.get("lat").getAsDouble(), address.get("lng").getAsDouble());
            if (!address.get("street").getAsString().isEmpty() && km < best) {
                best = km;
                nearest = address;
            }
        }
        return nearest;
    }

    /** The address of a zip code with the store's fee zone for it; "fail" when the zip names no street. */
    private JsonObject addressByZipcode(JsonObject store, String zip, String ignoreDeliveryArea) {
        JsonObject known = knownAddress(zip);
        if (known == null) {
            return fail("unknown_zipcode", "CEP não encontrado");
        }
        JsonObject address = copy(known);
        JsonObject fee = zone(store, known.get("lat").getAsString(), known.get("lng").getAsString());
        if (fee == null && !"1".equals(ignoreDeliveryArea)) {
            return outOfReach();
        }
        address.add("delivery_fee", fee);
        JsonObject answer = success(wrap("address", address));
        answer.addProperty("status", known.get("street").getAsString().isEmpty() ? "fail" : "success");
        return answer;
    }

    /**
     * Saves the posted address (form fields address[...]) with its fee zone by its point (the zip's
     * point when it has none) and an id; the signed-in user (X-User-Token) keeps it among their addresses.
     */
    private JsonObject saveAddress(JsonObject store, Request request) {
        JsonObject address = new JsonObject();
        for (String key : new String[]{"street", "number", "complement", "neighborhood", "city", "state", "lat", "lng"}) {
            address.addProperty(key, request.params.getOrDefault("address[" + key + "]", ""));
        }
        String zip = digits(request.params.get("address[zipcode]"));
        address.addProperty("zipcode", zip.substring(0, Math.min(5, zip.length())));
        address.addProperty("zip_code", zip.substring(Math.min(5, zip.length())));
        JsonObject known = knownAddress(zip);
        if (address.get("lat").getAsString().isEmpty() && known != null) {
            address.add("lat", known.get("lat"));
            address.add("lng", known.get("lng"));
        }
        JsonObject fee = zone(store, address.get("lat").getAsString(), address.get("lng").getAsString());
        if (fee == null && !"1".equals(request.params.get("ignore_delivery_area"))) {
            return outOfReach();
        }
        JsonObject user = session(request.headers.get("x-user-token"));
        JsonArray saved = data.getAsJsonArray("saved_addresses");
        long id = 0;
        for (JsonElement other : saved) {
            id = Math.max(id, other.getAsJsonObject().get("id").getAsLong());
        }
        address.addProperty("id", id + 1);
        address.addProperty("user_id", user == null ? "" : user.get("id").getAsString());
        saved.add(address);
        JsonObject answer = copy(address);
        answer.add("delivery_fee", fee);
        return success(wrap("address", answer));
    }

    private static JsonObject addressList(JsonArray addresses) {
        JsonObject list = new JsonObject();
        list.addProperty("total", addresses.size());
        list.add("addresses", addresses);
        return success(list);
    }

    /** The user's saved addresses, each with the store's fee zone; for checkout only those the store reaches. */
    private JsonObject viableAddresses(JsonObject store, String context, String token) {
        JsonObject user = session(token);
        if (user == null) {
            return fail("invalid_token", "Sessão expirada");
        }
        JsonArray addresses = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("saved_addresses")) {
            JsonObject address = copy(element.getAsJsonObject());
            JsonObject fee = zone(store, address.get("lat").getAsString(), address.get("lng").getAsString());
            if (address.remove("user_id").getAsString().equals(user.get("id").getAsString()) && (fee != null || !"checkout".equals(context))) {
                address.add("delivery_fee", fee);
                addresses.add(address);
            }
        }
        return addressList(addresses);
    }

    /** The known streets of the zip codes that the store reaches, each with its fee zone. */
    private JsonObject addressesByZipcode(JsonObject store, JsonArray zipcodes) {
        JsonArray addresses = new JsonArray();
        for (JsonElement zip : zipcodes) {
            JsonObject known = knownAddress(zip.getAsString());
            JsonObject fee = known == null ? null : zone(store, known.get("lat").getAsString(), known.get("lng").getAsString());
            if (fee != null && !known.get("street").getAsString().isEmpty()) {
                JsonObject address = copy(known);
                address.add("delivery_fee", fee);
                addresses.add(address);
            }
        }
        return addressList(addresses);
    }

    private static String plain(String text) {
        return java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
    }

    /**
     * Google's Places web service over the data's streets: autocomplete lists the streets whose
     * text holds every word typed (place id = the zip's digits), details gives one street's parts.
     */
    private JsonObject places(String call, Map<String, String> params) {
        JsonObject answer = new JsonObject();
        // Only a missing or empty key is refused here; Google's Places service also answers
        // REQUEST_DENIED for a key it does not accept.
        if (params.getOrDefault("key", "").isEmpty()) {
            answer.addProperty("status", "REQUEST_DENIED");
            answer.addProperty("error_message", "The provided API key is invalid.");
            return answer;
        }
        JsonArray predictions = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("addresses")) {
            JsonObject known = element.getAsJsonObject();
            String placeId = known.get("zipcode").getAsString() + known.get("zip_code").getAsString();
            String text = known.get("street").getAsString() + " - " + known.get("neighborhood").getAsString() + ", "
                    + known.get("city").getAsString() + " - " + known.get("state").getAsString() + ", Brasil";
            boolean matches = !known.get("street").getAsString().isEmpty();
            // Google's autocomplete ranks its predictions and returns only a few, but here every
            // street whose text holds each typed word is listed in data order. A word made only of
            // digits, such as a house number, is not checked at all.
            for (String word : plain(params.getOrDefault("input", "")).split("[^\\p{Alnum}]+")) {
                matches &= word.matches("\\d*") || plain(text).contains(word);
            }
            if (call.equals("details") && placeId.equals(params.get("placeid"))) {
                String street = known.get("street").getAsString(), neighborhood = known.get("neighborhood").getAsString();
                String city = known.get("city").getAsString(), zip = placeId.substring(0, 5) + "-" + placeId.substring(5);
                // The state's long_name is always "São Paulo" here, whatever state the data holds,
                // whereas Google gives each state its own full name.
                String[][] parts = {{"route", street, street}, {"sublocality,sublocality_level_1,political", neighborhood, neighborhood},
                        {"locality,political", city, city}, {"administrative_area_level_2,political", city, city},
                        {"administrative_area_level_1,political", "São Paulo", known.get("state").getAsString()},
                        {"country,political", "Brasil", "BR"}, {"postal_code", zip, zip}};
                JsonArray components = new JsonArray();
                for (String[] part : parts) {
                    JsonObject component = new JsonObject();
                    component.add("types", new Gson().toJsonTree(part[0].split(",")));
                    component.addProperty("long_name", part[1]);
                    component.addProperty("short_name", part[2]);
                    components.add(component);
                }
                JsonObject result = wrap("address_components", components);
                JsonObject location = new JsonObject();
                location.add("lat", known.get("lat"));
                location.add("lng", known.get("lng"));
                result.add("geometry", wrap("location", location));
                result.addProperty("formatted_address", text);
                result.add("name", known.get("street"));
                answer.add("result", result);
            } else if (call.equals("autocomplete") && matches) {
                // These predictions carry only description, place_id, reference and types, while
                // Google's also hold terms and matched_substrings.
                JsonObject prediction = new JsonObject();
                prediction.addProperty("description", text);
                prediction.addProperty("place_id", placeId);
                prediction.addProperty("reference", placeId);
                prediction.add("types", new Gson().toJsonTree(new String[]{"route", "geocode"}));
                predictions.add(prediction);
            }
        }
        if (call.equals("autocomplete")) {
            answer.add("predictions", predictions);
        }
        // A details call without placeid matches nothing here and ends as NOT_FOUND, whereas
        // Google's service answers such a call with INVALID_REQUEST.
        answer.addProperty("status", answer.has("result") || predictions.size() > 0 ? "OK" : call.equals("details") ? "NOT_FOUND" : "ZERO_RESULTS");
        return answer;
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
