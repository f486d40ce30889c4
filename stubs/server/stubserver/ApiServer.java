/*
 * Stand-in for the insurer's REST API (the app's BuildConfig.BASE_URL, served here under /api/v1/)
 * and for its web sign-in page (BuildConfig.AUTH_URL, served here under /Lt/HI/authorize). Neither
 * can be reached from here, so this small server keeps its own state, seeded from
 * stubs/server/seed.json (members with their user data, cards, limits, private claims with their
 * events and organisation events; medical institutions, offices, the banner and the current Android
 * version), and computes each answer from that state and the request. Card and banner images are
 * made in code.
 *
 * Alone: ApiServer.main [host] [port] (or -Dapiserver.host, -Dapiserver.port; 127.0.0.1:8080 by
 * default), with -Dapiserver.tokenLifetime=<seconds> and -Dapiserver.maintenance=<message>.
 * In-process: ApiServer.start(host, port), or ApiServer.shared(), which also points the app's
 * settings prirabex.baseUrl and prirabex.authUrl at it.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Year;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class ApiServer {

    public static final String API_PATH = "/api/v1/";
    public static final String AUTH_PATH = "/Lt/HI/authorize";
    private static final long MAX_DOCUMENT = 10L * 1024 * 1024;
    private static final Duration DEFAULT_LIFETIME = Duration.ofHours(1);
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static ApiServer shared;

    private record Session(String member, String accessToken, String refreshToken, long expiresAt) {
    }

    private record Upload(String member, String filename, String contentType, byte[] bytes) {
    }

    private final HttpServer http;
    private final String host;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    private final Map<String, String> signInTokens = new HashMap<>();
    private final Map<String, String> esignSessions = new HashMap<>();
    private final Map<String, Upload> documents = new HashMap<>();
    private JsonObject state;
    private JsonObject lastClaim;
    private String maintenance;
    private boolean offline;
    private String userAgent;
    private Duration tokenLifetime;
    private int sequence;

    public static void main(String[] args) {
        String host = args.length > 0 ? args[0] : System.getProperty("apiserver.host", "127.0.0.1");
        int port = Integer.parseInt(args.length > 1 ? args[1] : System.getProperty("apiserver.port", "8080"));
        ApiServer server = start(host, port);
        server.setMaintenance(System.getProperty("apiserver.maintenance"));
        String lifetime = System.getProperty("apiserver.tokenLifetime");
        if (lifetime != null) {
            server.setTokenLifetime(Duration.ofSeconds(Long.parseLong(lifetime)));
        }
        System.out.println("API " + server.baseUrl() + " , sign-in page " + server.authUrl());
    }

    /** Starts a server with the seeded state; port 0 takes a free one. */
    public static ApiServer start(String host, int port) {
        try {
            return new ApiServer(host, port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * One server on a free loopback port for the whole run. The app's BuildConfig reads the
     * settings once, so they are set here, before the app first runs.
     */
    public static synchronized ApiServer shared() {
        if (shared == null) {
            shared = start("127.0.0.1", 0);
            System.setProperty("prirabex.baseUrl", shared.baseUrl());
            System.setProperty("prirabex.authUrl", shared.authUrl());
        }
        return shared;
    }

    private ApiServer(String host, int port) throws IOException {
        this.host = host;
        reset();
        http = HttpServer.create(new InetSocketAddress(host, port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "ApiServer");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
    }

    public String baseUrl() {
        return "http://" + host + ":" + http.getAddress().getPort() + API_PATH;
    }

    public String authUrl() {
        return "http://" + host + ":" + http.getAddress().getPort() + AUTH_PATH;
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * Back to the seeded state: online, no sessions, uploads or maintenance, the default token
     * lifetime.
     */
    public synchronized void reset() {
        try (Reader reader = Files.newBufferedReader(Path.of(System.getProperty("apiserver.seed", "stubs/server/seed.json")))) {
            state = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        sessions.clear();
        refreshTokens.clear();
        signInTokens.clear();
        esignSessions.clear();
        documents.clear();
        lastClaim = null;
        maintenance = null;
        offline = false;
        tokenLifetime = DEFAULT_LIFETIME;
        sequence = 1000;
    }

    /** A message turns maintenance on: every API call answers 503 with it. Null turns it off. */
    public synchronized void setMaintenance(String message) {
        maintenance = message;
    }

    /** Offline, as for a phone without network, every connection closes with no answer. */
    public synchronized void setOffline(boolean offline) {
        this.offline = offline;
    }

    /** Lifetime of the access tokens issued from now on. */
    public synchronized void setTokenLifetime(Duration lifetime) {
        tokenLifetime = lifetime;
    }

    /** The live state (seed plus what the app changed); tests may read or change it. */
    public synchronized JsonObject state() {
        return state;
    }

    /** The form of the last accepted POST claims: each field, and documents[] as an array. */
    public synchronized JsonObject lastClaim() {
        return lastClaim;
    }

    /** The bytes of an uploaded document, or null. */
    public synchronized byte[] document(String id) {
        Upload upload = documents.get(id);
        return upload == null ? null : upload.bytes();
    }

    /** The User-Agent header of the last API request. */
    public synchronized String lastUserAgent() {
        return userAgent;
    }

    /** A one-time token for POST auth, as the sign-in page gives it to the member with this code. */
    public synchronized String signInToken(String personalCode) {
        String token = newToken();
        signInTokens.put(token, personalCode);
        return token;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            synchronized (this) {
                if (offline) {
                    return;
                } else if (path.startsWith(API_PATH)) {
                    userAgent = ex.getRequestHeaders().getFirst("User-Agent");
                    api(ex, path.substring(API_PATH.length()));
                } else if (path.equals(AUTH_PATH) || path.startsWith(AUTH_PATH + "/")) {
                    signInPage(ex, path.substring(AUTH_PATH.length()));
                } else if (path.startsWith("/img/")) {
                    image(ex, path.substring("/img/".length()));
                } else {
                    error(ex, 404, 404, "Not found");
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            error(ex, 500, 500, String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String route) throws IOException {
        String method = ex.getRequestMethod();
        if (maintenance != null) {
            error(ex, 503, 503, maintenance);
            return;
        }
        if (route.equals("auth") && method.equals("POST")) {
            String code = signInTokens.remove(String.valueOf(first(form(text(ex)), "token")));
            if (code == null) {
                error(ex, 400, 400, "The sign-in token is unknown or already used");
            } else {
                JsonObject answer = tokens(newSession(code));
                answer.add("user", member(code).get("user"));
                send(ex, 200, answer);
            }
            return;
        }
        if (route.equals("auth/refresh") && method.equals("PUT")) {
            Session old = refreshTokens.remove(String.valueOf(first(form(text(ex)), "refreshToken")));
            if (old == null) {
                error(ex, 401, 401, "Unknown refresh token");
            } else {
                send(ex, 200, tokens(newSession(old.member())));
            }
            return;
        }
        if (route.equals("version/android") && method.equals("GET")) {
            send(ex, 200, state.get("androidVersion"));
            return;
        }
        Session session = session(ex);
        // Offices, institutions and the banner are public: the dashboard asks for them signed out.
        boolean open = method.equals("GET") && Arrays.asList("offices", "institutions", "banner").contains(route);
        if (session == null && !open) {
            error(ex, 401, 401, "Unauthorized");
            return;
        }
        JsonObject member = session == null ? null : member(session.member());
        String[] segments = route.split("/");
        String id = segments.length == 3 ? segments[1] : null;
        switch (method + " " + (id != null ? segments[0] + "/{id}/" + segments[2] : route)) {
            case "DELETE auth" -> {
                sessions.remove(session.accessToken());
                refreshTokens.remove(session.refreshToken());
                send(ex, 204, null);
            }
            case "GET user" -> send(ex, 200, member.get("user"));
            case "PATCH user/consents" -> patchConsents(ex, member);
            case "GET cards" -> {
                JsonArray cards = new JsonArray();
                for (JsonElement card : member.getAsJsonArray("cards")) {
                    JsonObject copy = card.getAsJsonObject().deepCopy();
                    copy.remove("limits");
                    copy.addProperty("imageUrl", origin(ex) + "/img/" + copy.get("id").getAsString() + ".png");
                    cards.add(copy);
                }
                if (cards.isEmpty()) {
                    error(ex, 404, 404, "No insurance cards");
                } else {
                    send(ex, 200, cards);
                }
            }
            case "GET cards/{id}/limits" -> {
                JsonObject card = find(member.getAsJsonArray("cards"), "id", id);
                if (card == null) {
                    error(ex, 404, 404, "No such card");
                } else {
                    send(ex, 200, card.get("limits"));
                }
            }
            case "GET limits" -> {
                JsonArray limits = new JsonArray();
                for (JsonElement card : member.getAsJsonArray("cards")) {
                    limits.addAll(card.getAsJsonObject().getAsJsonObject("limits").getAsJsonArray("limits"));
                }
                send(ex, 200, limits);
            }
            case "POST claimFile" -> upload(ex, session.member());
            case "POST claims" -> saveClaim(ex, session.member(), member);
            case "GET claims" -> {
                List<JsonObject> claims = new ArrayList<>();
                for (JsonElement claim : member.getAsJsonArray("claims")) {
                    JsonObject copy = claim.getAsJsonObject().deepCopy();
                    copy.remove("events");
                    claims.add(copy);
                }
                claims.sort(Comparator.comparingLong((JsonObject claim) -> claim.get("date").getAsLong()).reversed());
                send(ex, 200, GSON.toJsonTree(claims));
            }
            case "GET claims/{id}/events" -> {
                JsonObject claim = find(member.getAsJsonArray("claims"), "id", id);
                if (claim == null) {
                    error(ex, 404, 404, "No such claim");
                } else {
                    send(ex, 200, claim.get("events"));
                }
            }
            case "GET organisationEvents" -> send(ex, 200, member.get("organisationEvents"));
            case "GET institutions" -> send(ex, 200, state.get("institutions"));
            case "GET offices" -> send(ex, 200, state.get("offices"));
            case "GET banner" -> {
                JsonObject banner = state.getAsJsonObject("banner").deepCopy();
                if (!banner.get("id").isJsonNull()) {
                    banner.addProperty("imageUrl", origin(ex) + "/img/banner.png");
                }
                send(ex, 200, banner);
            }
            default -> error(ex, 404, 404, "No endpoint " + method + " " + route);
        }
    }

    /** Sets each consent that the JSON body names and the user has; answers the user. */
    private void patchConsents(HttpExchange ex, JsonObject member) throws IOException {
        JsonObject body;
        try {
            body = JsonParser.parseString(text(ex)).getAsJsonObject();
        } catch (RuntimeException e) {
            error(ex, 400, 400, "The body must be a JSON object");
            return;
        }
        JsonObject consents = member.getAsJsonObject("user").getAsJsonObject("consents");
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            if (consents.has(entry.getKey()) && entry.getValue().isJsonPrimitive()
                    && entry.getValue().getAsJsonPrimitive().isBoolean()) {
                consents.add(entry.getKey(), entry.getValue());
            }
        }
        send(ex, 200, member.get("user"));
    }

    /** Stores the multipart part "document" and answers its id; 413 past 10 MiB. */
    private void upload(HttpExchange ex, String code) throws IOException {
        byte[] body = bytes(ex, MAX_DOCUMENT + 64 * 1024);
        Upload upload = body == null ? null : part(code, ex.getRequestHeaders().getFirst("Content-Type"), body, "document");
        if (body == null || upload != null && upload.bytes().length > MAX_DOCUMENT) {
            error(ex, 413, 413, "The file is larger than 10 MiB");
        } else if (upload == null) {
            JsonObject data = new JsonObject();
            addError(data, "document", "Attach a file");
            validationError(ex, data);
        } else {
            String id = "D" + ++sequence;
            documents.put(id, upload);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", id);
            send(ex, 200, answer);
        }
    }

    /**
     * Checks the claim form. A bad field answers 422 {"error":{"data":{field:[message]}}}; an
     * expense date no card of the member covers answers code 2000. A good claim is stored with its
     * first event, and the contact details it carries become the member's.
     */
    private void saveClaim(HttpExchange ex, String code, JsonObject member) throws IOException {
        Map<String, List<String>> form = form(text(ex));
        JsonObject data = new JsonObject();
        String phone = first(form, "phone");
        String email = first(form, "email");
        String iban = first(form, "iban") == null ? null : first(form, "iban").replace(" ", "").toUpperCase();
        Long date = number(first(form, "date"));
        Long amount = number(first(form, "amount"));
        Long returnAmount = number(first(form, "returnAmount"));
        String institutionId = first(form, "institutionId");
        String institutionName = first(form, "institutionName");
        String qrCode = first(form, "qrCode");
        List<String> documentIds = form.getOrDefault("documents[]", List.of());

        if (phone == null || !phone.matches("\\+?[0-9]{8,15}")) {
            addError(data, "phone", "Enter a valid phone number");
        }
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            addError(data, "email", "Enter a valid e-mail address");
        }
        if (iban == null || !iban.matches("[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}")) {
            addError(data, "iban", "Enter a valid bank account (IBAN)");
        }
        if (date == null) {
            addError(data, "date", "Choose the date of the expense");
        } else if (date > System.currentTimeMillis() / 1000 + 86400) {
            addError(data, "date", "The date of the expense cannot be in the future");
        }
        JsonObject institution = institutionId == null ? null : find(state.getAsJsonArray("institutions"), "id", institutionId);
        if (institutionId != null && institution == null) {
            addError(data, "institutionId", "Unknown medical institution");
        } else if (institution == null && (institutionName == null || institutionName.isBlank())) {
            addError(data, "institutionName", "Choose or enter the medical institution");
        }
        if (qrCode != null && find(state.getAsJsonArray("institutions"), "code", qrCode) == null) {
            addError(data, "qrCode", "The receipt's QR code names no known medical institution");
        }
        if (amount == null || amount <= 0) {
            addError(data, "amount", "Enter the amount of the expense");
        }
        if (form.containsKey("returnAmount") && (returnAmount == null || returnAmount < 0
                || amount != null && returnAmount > amount)) {
            addError(data, "returnAmount", "The amount to return must not exceed the expense");
        }
        if (documentIds.isEmpty()) {
            addError(data, "documents", "Attach at least one document");
        }
        for (String documentId : documentIds) {
            if (!documents.containsKey(documentId) || !documents.get(documentId).member().equals(code)) {
                addError(data, "documents", "Unknown document " + documentId);
            }
        }
        if (data.size() > 0) {
            validationError(ex, data);
            return;
        }
        JsonObject card = null;
        for (JsonElement element : member.getAsJsonArray("cards")) {
            JsonObject candidate = element.getAsJsonObject();
            if (candidate.get("startDate").getAsLong() <= date && date < candidate.get("endDate").getAsLong() + 86400) {
                card = candidate;
            }
        }
        if (card == null) {
            error(ex, 400, 2000, "No insurance card of yours was valid on the date of the expense");
            return;
        }

        int n = ++sequence;
        JsonObject event = new JsonObject();
        event.addProperty("status", "Submitted");
        event.addProperty("date", System.currentTimeMillis() / 1000);
        event.add("cardNumber", card.get("number"));
        event.addProperty("totalAmount", amount);
        event.addProperty("paidAmount", 0);
        event.addProperty("institution", institution != null ? institution.get("name").getAsString() : institutionName);
        event.add("risk", null);
        event.add("refusalReason", null);
        JsonObject claim = new JsonObject();
        claim.addProperty("id", "R" + n);
        claim.addProperty("number", "CL-" + Year.now() + "-" + n);
        claim.addProperty("date", date);
        claim.addProperty("totalAmount", amount);
        claim.addProperty("paidAmount", 0);
        claim.addProperty("settled", false);
        claim.addProperty("status", "Submitted");
        claim.add("refusalReason", null);
        JsonArray events = new JsonArray();
        events.add(event);
        claim.add("events", events);
        member.getAsJsonArray("claims").add(claim);

        JsonObject user = member.getAsJsonObject("user");
        user.addProperty("phone", phone);
        user.addProperty("email", email);
        user.addProperty("iban", iban);
        lastClaim = new JsonObject();
        form.forEach((key, values) -> {
            if (key.equals("documents[]")) {
                lastClaim.add(key, GSON.toJsonTree(values));
            } else {
                lastClaim.addProperty(key, values.get(0));
            }
        });

        JsonObject answer = claim.deepCopy();
        answer.remove("events");
        send(ex, 201, answer);
    }

    /**
     * The sign-in page at AUTH_PATH: a member signs in by personal code (typed, or picked from the
     * list), which redirects to AUTH_PATH/result?status=true&token=<one-time token>; the cancel link
     * goes to AUTH_PATH/result?status=false. Each member also has an e-signature link whose success
     * address AUTH_PATH/esign?session=S redirects to the result the same way.
     */
    private void signInPage(HttpExchange ex, String page) throws IOException {
        String authUrl = origin(ex) + AUTH_PATH;
        Map<String, List<String>> query = form(ex.getRequestURI().getRawQuery());
        switch (page) {
            case "" -> {
                String code = first(query, "personalCode");
                if (code != null && member(code.trim()) != null) {
                    redirect(ex, authUrl + "/result?status=true&token=" + signInToken(code.trim()));
                    return;
                }
                StringBuilder html = new StringBuilder("<h1>Sign in</h1>");
                if (code != null) {
                    html.append("<p>No member has the personal code ").append(escape(code)).append(".</p>");
                }
                html.append("<form method=\"get\" action=\"").append(authUrl).append("\"><label>Personal code ")
                        .append("<input name=\"personalCode\" inputmode=\"numeric\"></label> <button type=\"submit\">Sign in</button></form><ul>");
                for (JsonElement element : state.getAsJsonArray("members")) {
                    JsonObject member = element.getAsJsonObject();
                    String memberCode = member.get("personalCode").getAsString();
                    String session = newToken();
                    esignSessions.put(session, memberCode);
                    html.append("<li><a href=\"").append(authUrl).append("?personalCode=").append(memberCode).append("\">")
                            .append(escape(member.getAsJsonObject("user").get("fullName").getAsString())).append(" (")
                            .append(memberCode).append(")</a> &middot; <a href=\"eparakstsid://sign?successurl=")
                            .append(encode(authUrl + "/esign?session=" + session)).append("&amp;failureurl=")
                            .append(encode(authUrl + "/result?status=false")).append("\">e-signature</a></li>");
                }
                html.append("</ul><p><a href=\"").append(authUrl).append("/result?status=false\">Cancel</a></p>");
                html(ex, html.toString());
            }
            case "/esign" -> {
                String code = esignSessions.remove(String.valueOf(first(query, "session")));
                redirect(ex, authUrl + (code == null ? "/result?status=false" : "/result?status=true&token=" + signInToken(code)));
            }
            case "/result" -> html(ex, "<p>" + ("true".equals(first(query, "status")) ? "Signed in." : "Not signed in.")
                    + " Return to the app.</p>");
            default -> error(ex, 404, 404, "Not found");
        }
    }

    /** A card image in a colour of its own, or the banner image in the banner's colour. */
    private void image(HttpExchange ex, String name) throws IOException {
        Integer colour = null;
        JsonObject banner = state.getAsJsonObject("banner");
        if (name.equals("banner.png") && !banner.get("id").isJsonNull()) {
            colour = Integer.parseInt(banner.get("backgroundColor").getAsString().substring(1), 16);
        }
        for (JsonElement member : state.getAsJsonArray("members")) {
            if (name.endsWith(".png") && find(member.getAsJsonObject().getAsJsonArray("cards"), "id", name.substring(0, name.length() - 4)) != null) {
                int[] palette = {0x1E6FB8, 0x2E7D32, 0x6A1B9A, 0xC62828};
                colour = palette[Math.floorMod(name.hashCode(), palette.length)];
            }
        }
        if (colour == null) {
            error(ex, 404, 404, "No such image");
            return;
        }
        BufferedImage image = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 320; x++) {
                image.setRGB(x, y, y >= 150 && y < 160 && x >= 20 && x < 180 ? 0xFFFFFF : colour);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        ex.getResponseBody().write(png.toByteArray());
    }

    private Session newSession(String code) {
        Session session = new Session(code, newToken(), newToken(), System.currentTimeMillis() + tokenLifetime.toMillis());
        sessions.put(session.accessToken(), session);
        refreshTokens.put(session.refreshToken(), session);
        return session;
    }

    /** The session of the request's bearer token, or null when it is missing, unknown or expired. */
    private Session session(HttpExchange ex) {
        String authorization = ex.getRequestHeaders().getFirst("Authorization");
        Session session = authorization == null || !authorization.startsWith("Bearer ") ? null : sessions.get(authorization.substring(7));
        return session == null || System.currentTimeMillis() >= session.expiresAt() ? null : session;
    }

    private static JsonObject tokens(Session session) {
        JsonObject answer = new JsonObject();
        answer.addProperty("accessToken", session.accessToken());
        answer.addProperty("refreshToken", session.refreshToken());
        return answer;
    }

    private JsonObject member(String code) {
        return find(state.getAsJsonArray("members"), "personalCode", code);
    }

    private String newToken() {
        byte[] bytes = new byte[18];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private String origin(HttpExchange ex) {
        String hostHeader = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (hostHeader != null ? hostHeader : host + ":" + http.getAddress().getPort());
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement element : array) {
            JsonElement field = element.getAsJsonObject().get(key);
            if (field != null && !field.isJsonNull() && field.getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static void addError(JsonObject data, String field, String message) {
        if (!data.has(field)) {
            data.add(field, new JsonArray());
        }
        data.getAsJsonArray(field).add(message);
    }

    private static void validationError(HttpExchange ex, JsonObject data) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", 422);
        error.addProperty("message", "The data is not valid");
        error.add("data", data);
        JsonObject body = new JsonObject();
        body.add("error", error);
        send(ex, 422, body);
    }

    private static void error(HttpExchange ex, int status, int code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        send(ex, status, body);
    }

    private static void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        if (body == null) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static void html(HttpExchange ex, String body) throws IOException {
        byte[] bytes = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>Sign in</title></head><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static void redirect(HttpExchange ex, String location) throws IOException {
        ex.getResponseHeaders().set("Location", location);
        ex.sendResponseHeaders(302, -1);
    }

    /** The request body, or null when it is longer than limit (it is read to the end either way). */
    private static byte[] bytes(HttpExchange ex, long limit) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] buffer = new byte[65536];
        long total = 0;
        for (int n; (n = in.read(buffer)) > 0; ) {
            total += n;
            if (total <= limit) {
                out.write(buffer, 0, n);
            }
        }
        return total > limit ? null : out.toByteArray();
    }

    private static String text(HttpExchange ex) throws IOException {
        return new String(bytes(ex, Long.MAX_VALUE), StandardCharsets.UTF_8);
    }

    /** URL-encoded pairs (a form body or a query) by name, each with all its values. */
    private static Map<String, List<String>> form(String encoded) {
        Map<String, List<String>> form = new LinkedHashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                form.computeIfAbsent(key, k -> new ArrayList<>())
                        .add(eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String first(Map<String, List<String>> form, String key) {
        List<String> values = form.get(key);
        return values == null ? null : values.get(0);
    }

    private static Long number(String text) {
        try {
            return text == null ? null : Long.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The multipart/form-data part of the given name, or null. */
    private static Upload part(String member, String contentType, byte[] body, String name) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!boundary.find()) {
            return null;
        }
        byte[] delimiter = ("\r\n--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        for (int at = indexOf(data, delimiter, 0); at >= 0; ) {
            int headersStart = at + delimiter.length + 2;
            int headersEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = headersEnd < 0 ? -1 : indexOf(data, delimiter, headersEnd + 4);
            if (next < 0) {
                return null;
            }
            String headers = new String(data, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            if (Pattern.compile("(?i)content-disposition:[^\\r\\n]*\\bname=\"" + Pattern.quote(name) + "\"").matcher(headers).find()) {
                Matcher filename = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                Matcher type = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
                return new Upload(member, filename.find() ? filename.group(1) : null, type.find() ? type.group(1) : null,
                        Arrays.copyOfRange(data, headersEnd + 4, next));
            }
            at = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
