/*
 * Stand-in for the operator's back end (its subscriber, edge and billing servers), which the app can't
 * reach from here. It listens on this machine only: HTTPS for api.sample.example (stubs/hosts maps that name
 * here) with a self-signed key made at start, and plain HTTP for the streams and logos (Media). It answers
 * every call of SHttpClient.LivyeAPI from the data files in stubs/data, computed per request (which device,
 * what changed); each status code is a hash of what that device would be served, so it changes with the data.
 * Billing (qr/channel) always answers unpaid; login/otp is a plain sign-in with the OTP of settings.json.
 * Tests call the static methods below; `main` runs it alone.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class OperatorStub {
    /** BuildConfig.ENCRYPT_KEY: the password of encrypted_content_id. */
    static final String ENCRYPT_KEY = "ENCRYPT_KEY_PLACEHOLDER";
    /** Subscriber fields that go into the subscription-status answer as they are. */
    private static final String[] SUBSCRIPTION_KEYS = {"status", "subscription_status", "expiry_date", "qr_enabled",
            "category_type", "menu_landing_type", "hide_all_channels", "show_subscribed_channels",
            "show_favourite_channels", "landing_channel_id"};
    static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stubs-http");
        t.setDaemon(true);
        return t;
    });

    private OperatorStub() {
    }

    public static void main(String[] args) {
        start();
        System.out.println("[stub] running on this machine; Ctrl-C ends it");
    }

    /** Starts the servers once per JVM (Robolectric loads this class again per sandbox, so the state and the
     *  started flag live in one JDK map in the system properties, shared by every copy of this class). */
    public static void start() {
        Map<String, Object> s = state();
        synchronized (s) {
            if (s.containsKey("started")) return;
            try {
                load();
                JsonObject settings = file("settings");
                InetAddress here = InetAddress.getLoopbackAddress();
                HttpsServer api = HttpsServer.create(new InetSocketAddress(here, settings.get("https_port").getAsInt()), 0);
                api.setHttpsConfigurator(new HttpsConfigurator(selfSigned()));
                api.createContext("/", OperatorStub::handle);
                api.setExecutor(POOL);
                api.start();
                Media.start(here, settings.get("stream_port").getAsInt());
            } catch (Exception e) {
                throw new IllegalStateException("stand-in could not start", e);
            }
            s.put("started", true);
            System.out.println("[stub] operator stand-in started from " + dataDir().toAbsolutePath());
        }
    }

    /** stubs/data, or -Dstubs.dir=DIR/data. */
    public static Path dataDir() {
        return Paths.get(System.getProperty("stubs.dir", "stubs"), "data");
    }

    /** Reads the data files again and forgets the requests, OTPs and runtime changes. */
    public static void reset() {
        load();
    }

    // ---- runtime changes (tests) ----

    /** Adds a channel or replaces the one with its channel_id; a content_id is served encrypted. */
    public static void putChannel(JsonObject channel) {
        JsonObject c = withEncryptedId(channel.deepCopy());
        edit("channels", f -> {
            removeWhere(f.getAsJsonArray("channels"), "channel_id", str(c, "channel_id"));
            f.getAsJsonArray("channels").add(c);
        });
    }

    public static void removeChannel(String channelId) {
        edit("channels", f -> removeWhere(f.getAsJsonArray("channels"), "channel_id", channelId));
    }

    /** Adds a command or replaces the one with its uid; a missing time is now. */
    public static void putCommand(JsonObject command) {
        JsonObject c = command.deepCopy();
        if (!c.has("time")) c.addProperty("time", Instant.now().toEpochMilli());
        edit("commands", f -> {
            removeWhere(f.getAsJsonArray("commands"), "uid", str(c, "uid"));
            f.getAsJsonArray("commands").add(c);
        });
    }

    public static void clearCommands() {
        edit("commands", f -> f.add("commands", new JsonArray()));
    }

    /** Binds the device to the subscriber with this mobile number (as a sign-in does). */
    public static void activate(String mac, String serialNo, String mobileNo) {
        edit("devices", f -> {
            unbind(f, mac);
            JsonObject device = new JsonObject();
            device.addProperty("mac", mac);
            device.addProperty("serial_no", serialNo);
            subscriber(f, mobileNo).getAsJsonArray("devices").add(device);
        });
    }

    public static void deactivate(String mac) {
        edit("devices", f -> unbind(f, mac));
    }

    /** Sets one field of a subscriber in devices.json, e.g. subscribed_channel_ids, category_type, error_code. */
    public static void setSubscriberField(String mobileNo, String key, JsonElement value) {
        edit("devices", f -> subscriber(f, mobileNo).add(key, value));
    }

    /** Sets one field of settings.json, e.g. edge_ip, pool_timer, app_version. */
    public static void setSetting(String key, JsonElement value) {
        edit("settings", f -> f.add(key, value));
    }

    // ---- what the stand-in saw (tests) ----

    /** The latest OTP sent to this mobile number, or null. */
    public static String lastOtp(String mobileNo) {
        return otps().get(mobileNo);
    }

    /** The last ping_status body of this device, or null. */
    public static JsonObject lastPing(String mac) {
        return lastBody("/api/iptvsubscription/ping_status", mac);
    }

    public static JsonObject lastLanguageChange() {
        return lastBody("/api/iptvsubscription/language-change", null);
    }

    /** The requests to this path (all when null), oldest first: {method, path, query, mac, body}. */
    public static List<JsonObject> requests(String path) {
        List<JsonObject> out = new ArrayList<>();
        for (String r : log()) {
            JsonObject o = JsonParser.parseString(r).getAsJsonObject();
            if (path == null || path.equals(str(o, "path"))) out.add(o);
        }
        return out;
    }

    /** The body of the last request to this path (from this device when mac isn't null), or null. */
    public static JsonObject lastBody(String path, String mac) {
        JsonObject last = null;
        for (JsonObject r : requests(path)) if (mac == null || mac.equalsIgnoreCase(str(r, "mac"))) last = r;
        return last == null || !last.get("body").isJsonObject() ? null : last.getAsJsonObject("body");
    }

    // ---- the protocol ----

    private static void handle(HttpExchange ex) throws java.io.IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
        JsonObject in = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        String mac = str(in, "mac");
        if (mac == null) mac = q.get("mac_address");
        if (mac == null) mac = ex.getRequestHeaders().getFirst("mac");
        JsonObject r = new JsonObject();
        r.addProperty("method", ex.getRequestMethod());
        r.addProperty("path", path);
        r.addProperty("query", ex.getRequestURI().getRawQuery());
        r.addProperty("mac", mac);
        r.add("body", body);
        log().add(r.toString());
        System.out.println("[stub] " + ex.getRequestMethod() + " " + ex.getRequestURI() + (text.isBlank() ? "" : " " + text));
        Object answer;
        try {
            answer = answer(path, in, mac);
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = null;
        }
        byte[] out = (answer == null ? reply(false, "Not found") : answer).toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", answer instanceof String ? "text/plain" : "application/json");
        ex.sendResponseHeaders(answer == null ? 404 : 200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static Object answer(String path, JsonObject in, String mac) {
        switch (path) {
            case "/api/obvobex/app-inventory-status":
                return with(reply(true, "registered"), "sms_url", file("settings").get("sms_url"));
            case "/api/iptvsubscription/subscription-status":
            case "/api/data/player/org/v1":
                return status(mac);
            case "/api/iptvsubscription/login":
                return login(str(in, "mobile_no"));
            case "/api/iptvsubscription/otp":
                return otp(in);
            case "/api/iptvsubscription/app-version":
                return file("settings").get("app_version");
            case "/api/iptvsubscription/ping_status":
                return "ok";
            case "/api/player/status":
                return codes(mac);
            case "/api/data/player/epg/v1":
                return epg();
            case "/api/data/player/catalog/v1":
                return catalog(mac);
            case "/api/player/subscription/v1":
                return subscription(mac);
            case "/api/player/commands/v1":
                return commands(mac);
            case "/api/qr/channel":
                return qr(in);
            case "/api/iptvsubscription/unsubscribed_channels":
                return reply(true, "Subscription request for " + str(in, "channel_id") + " sent to " + org("org_name"));
            case "/api/iptvsubscription/language-change":
                return reply(true, "Language changed to " + str(in, "language"));
            case "/api/player/app/subscription": {
                Owner o = owner(mac);
                return reply(o != null && strings(o.sub, "subscribed_channel_ids").contains(str(in, "channel_id")),
                        o == null ? "Device not activated" : "Subscription checked");
            }
            case "/api/player/depair":
                deactivate(mac);
                return reply(true, "Device deactivated");
            default:
                return null;
        }
    }

    /** subscription-status and org: the device's subscription, or why it has none. */
    static JsonObject status(String mac) {
        Owner o = owner(mac);
        if (o == null) return with(reply(false, "Device not activated"), "code", "NOT_ACTIVATED");
        if (o.sub.has("error_code")) return with(reply(false, str(o.sub, "error_message")), "code", str(o.sub, "error_code"));
        JsonObject settings = file("settings");
        JsonObject data = settings.getAsJsonObject("org").deepCopy();
        data.remove("billing_payee");
        for (String k : SUBSCRIPTION_KEYS) if (o.sub.has(k)) data.add(k, o.sub.get(k));
        data.add("edge_url", settings.get("edge_url"));
        data.add("edge_ip", o.device.has("edge_ip") ? o.device.get("edge_ip") : settings.get("edge_ip"));
        data.add("socket_upstream", settings.get("socket_url"));
        data.add("stb_number", o.device.get("serial_no"));
        data.add("mac_address", o.device.get("mac"));
        data.addProperty("token", hash(str(o.device, "mac") + "/" + str(o.sub, "mobile_no")));
        data.add("ssubscriber_name", o.sub.get("name"));
        data.addProperty("uid", "sub-" + str(o.sub, "mobile_no"));
        data.addProperty("message", "Subscription active till " + str(o.sub, "expiry_date"));
        data.add("subscription_cost", file("devices").get("plans"));
        data.add("pool_timer", settings.get("pool_timer"));
        data.add("monitor_time", settings.get("monitor_time"));
        JsonArray packs = new JsonArray();
        Set<String> own = strings(o.sub, "language_packs");
        for (JsonElement p : file("languages").getAsJsonArray("language_packs"))
            if (own.contains(str(p.getAsJsonObject(), "package_id"))) packs.add(p);
        data.add("language_packs", packs);
        return with(with(reply(true, null), "code", "200"), "data", data);
    }

    /** player/status: one code per kind of data, a hash of what this device would be served. */
    static JsonObject codes(String mac) {
        JsonObject c = new JsonObject();
        c.addProperty("epg_code", hash(epg().toString()));
        c.addProperty("catalog_code", hash(catalog(mac).toString()));
        c.addProperty("subscription_code", hash(subscription(mac).toString()));
        c.addProperty("org_code", hash(status(mac).toString()));
        c.addProperty("command_code", hash(commands(mac).toString()));
        return c;
    }

    static JsonArray catalog(String mac) {
        Owner o = owner(mac);
        Set<String> favourites = o == null ? Set.of() : strings(o.sub, "favourite_channel_ids");
        JsonArray out = new JsonArray();
        for (JsonElement e : file("channels").getAsJsonArray("channels")) {
            JsonObject c = e.getAsJsonObject();
            c.addProperty("isFavourite", favourites.contains(str(c, "channel_id")));
            out.add(c);
        }
        return out;
    }

    static JsonObject subscription(String mac) {
        Owner o = owner(mac);
        JsonObject s = new JsonObject();
        s.addProperty("uid", o == null ? "" : "subdata-" + str(o.sub, "mobile_no"));
        s.addProperty("message", o == null ? "Device not activated" : "Subscribed channels of " + str(o.sub, "name"));
        s.addProperty("status", o == null ? "inactive" : str(o.sub, "status"));
        if (o == null) {
            s.add("subscribed_channel_ids", new JsonArray());
            s.add("favourite_channels", new JsonArray());
            return s;
        }
        s.add("name", o.sub.get("name"));
        s.add("expiry_date", o.sub.get("expiry_date"));
        s.add("subscribed_channel_ids", o.sub.get("subscribed_channel_ids"));
        JsonArray favourites = new JsonArray();
        Set<String> ids = strings(o.sub, "favourite_channel_ids");
        for (JsonElement e : file("channels").getAsJsonArray("channels")) {
            JsonObject c = e.getAsJsonObject();
            if (!ids.contains(str(c, "channel_id"))) continue;
            JsonObject f = new JsonObject();
            f.addProperty("uid", "fav-" + str(o.sub, "mobile_no") + "-" + str(c, "channel_id"));
            for (String k : new String[]{"channel_id", "channel_name", "lcn", "channel_cost", "channel_type", "iptv",
                    "channel_logo", "media_url"}) f.add(k, c.get(k));
            favourites.add(f);
        }
        s.add("favourite_channels", favourites);
        s.add("landing_channel_id", o.sub.get("landing_channel_id"));
        return s;
    }

    static JsonObject commands(String mac) {
        JsonArray out = new JsonArray();
        for (JsonElement e : file("commands").getAsJsonArray("commands")) {
            String to = str(e.getAsJsonObject(), "mac");
            if (to == null || to.equalsIgnoreCase(mac)) out.add(e);
        }
        return with(new JsonObject(), "commands", out);
    }

    /** Each channel's programmes repeated from today's midnight to the end of tomorrow. */
    static JsonArray epg() {
        ZonedDateTime day = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS);
        DateTimeFormatter hm = DateTimeFormatter.ofPattern("hh:mm a");
        JsonArray out = new JsonArray();
        for (JsonElement e : file("epg").getAsJsonArray("epg")) {
            JsonObject ch = e.getAsJsonObject();
            JsonArray programmes = ch.getAsJsonArray("programmes");
            ZonedDateTime t = day;
            for (int i = 0; t.isBefore(day.plusDays(2)); i++) {
                JsonObject p = programmes.get(i % programmes.size()).getAsJsonObject();
                ZonedDateTime end = t.plusMinutes(p.get("minutes").getAsInt());
                JsonObject row = new JsonObject();
                row.addProperty("uid", str(ch, "channel_id") + "-" + t.toInstant().toEpochMilli());
                row.add("channel_name", ch.get("channel_name"));
                row.add("channel_id", ch.get("channel_id"));
                row.addProperty("start_time_ms", String.valueOf(t.toInstant().toEpochMilli()));
                row.addProperty("end_time_ms", String.valueOf(end.toInstant().toEpochMilli()));
                row.add("program_name", p.get("program_name"));
                row.add("description", p.get("description"));
                row.addProperty("display_time", hm.format(t) + " - " + hm.format(end));
                out.add(row);
                t = end;
            }
        }
        return out;
    }

    private static JsonObject login(String mobileNo) {
        if (mobileNo == null || findSubscriber(file("devices"), mobileNo) == null)
            return reply(false, "Mobile number not registered");
        String otp = str(file("settings"), "otp");
        otps().put(mobileNo, otp);
        System.out.println("[stub] OTP for " + mobileNo + ": " + otp);
        return reply(true, "OTP sent");
    }

    private static JsonObject otp(JsonObject in) {
        String mobileNo = str(in, "mobile_no");
        String otp = str(in, "otp");
        if (mobileNo == null || otp == null || !otp.equals(otps().get(mobileNo))) return reply(false, "Invalid OTP");
        otps().remove(mobileNo);
        activate(str(in, "mac"), str(in, "serial_no"), mobileNo);
        return reply(true, "Activated");
    }

    /** Billing stand-in: a payment string for the plan, never paid. */
    private static JsonObject qr(JsonObject in) {
        String ref = UUID.randomUUID().toString().substring(0, 12);
        String qr = "upi://pay?pa=" + org("billing_payee") + "&pn=" + org("org_name").replace(' ', '+')
                + "&am=" + str(in, "amount") + "&tn=" + str(in, "channel_id") + "+" + str(in, "days") + "+days&tr=" + ref;
        return with(with(reply(true, null), "qr_data", qr), "payment_status", "UNPAID");
    }

    // ---- data ----

    private record Owner(JsonObject sub, JsonObject device) {
    }

    private static Owner owner(String mac) {
        if (mac == null) return null;
        for (JsonElement s : file("devices").getAsJsonArray("subscribers"))
            for (JsonElement d : s.getAsJsonObject().getAsJsonArray("devices"))
                if (mac.equalsIgnoreCase(str(d.getAsJsonObject(), "mac")))
                    return new Owner(s.getAsJsonObject(), d.getAsJsonObject());
        return null;
    }

    private static JsonObject findSubscriber(JsonObject devices, String mobileNo) {
        for (JsonElement s : devices.getAsJsonArray("subscribers"))
            if (mobileNo.equals(str(s.getAsJsonObject(), "mobile_no"))) return s.getAsJsonObject();
        return null;
    }

    private static JsonObject subscriber(JsonObject devices, String mobileNo) {
        JsonObject s = findSubscriber(devices, mobileNo);
        if (s == null) throw new IllegalArgumentException("no subscriber " + mobileNo);
        return s;
    }

    private static void unbind(JsonObject devices, String mac) {
        for (JsonElement s : devices.getAsJsonArray("subscribers"))
            removeWhere(s.getAsJsonObject().getAsJsonArray("devices"), "mac", mac);
    }

    private static String org(String key) {
        return str(file("settings").getAsJsonObject("org"), key);
    }

    /** Loads every data file into the shared state; OTT content ids are encrypted and command times set here. */
    private static void load() {
        Map<String, Object> s = state();
        synchronized (s) {
            for (String name : new String[]{"settings", "devices", "channels", "epg", "commands", "languages"}) {
                try {
                    s.put(name, Files.readString(dataDir().resolve(name + ".json")));
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            edit("channels", f -> f.getAsJsonArray("channels").forEach(c -> withEncryptedId(c.getAsJsonObject())));
            long now = Instant.now().toEpochMilli();
            edit("commands", f -> f.getAsJsonArray("commands").forEach(c -> {
                if (!c.getAsJsonObject().has("time")) c.getAsJsonObject().addProperty("time", now);
            }));
            s.put("log", new CopyOnWriteArrayList<String>());
            s.put("otps", new ConcurrentHashMap<String, String>());
        }
    }

    /** Replaces a plain content_id with encrypted_content_id as AESUtils.decryptWithPassword reads it:
     *  base64(salt16 | iv16 | AES-256-CBC), key from PBKDF2WithHmacSHA1, 1989 iterations. */
    private static JsonObject withEncryptedId(JsonObject channel) {
        if (!channel.has("content_id")) return channel;
        try {
            SecureRandom random = new SecureRandom();
            byte[] salt = new byte[16];
            byte[] iv = new byte[16];
            random.nextBytes(salt);
            random.nextBytes(iv);
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(ENCRYPT_KEY.toCharArray(), salt, 1989, 256)).getEncoded();
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            byte[] sealed = cipher.doFinal(channel.remove("content_id").getAsString().getBytes(StandardCharsets.UTF_8));
            byte[] all = new byte[32 + sealed.length];
            System.arraycopy(salt, 0, all, 0, 16);
            System.arraycopy(iv, 0, all, 16, 16);
            System.arraycopy(sealed, 0, all, 32, sealed.length);
            channel.addProperty("encrypted_content_id", Base64.getEncoder().encodeToString(all));
            return channel;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A key pair and self-signed certificate for this run, made by the JDK's keytool into a temporary keystore;
     *  the certificate goes into a temporary trust store that this JVM then uses. */
    private static SSLContext selfSigned() throws Exception {
        Path dir = Files.createTempDirectory("stubs-key");
        Path store = dir.resolve("key.p12");
        String pass = UUID.randomUUID().toString();
        Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "365",
                "-dname", "CN=api.sample.example", "-ext", "SAN=dns:api.sample.example", "-storetype", "PKCS12",
                "-keystore", store.toString(), "-storepass", pass, "-keypass", pass).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("keytool failed");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(store)) {
            keys.load(in, pass.toCharArray());
        }
        Files.delete(store);
        // The TV trusts its operator's certificate: this JVM's trust store holds it alone
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("stub", keys.getCertificate("stub"));
        Path trust = dir.resolve("trust.p12");
        dir.toFile().deleteOnExit();
        trust.toFile().deleteOnExit();
        try (OutputStream out = Files.newOutputStream(trust)) {
            trusted.store(out, pass.toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", trust.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", pass);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(keys, pass.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        ssl.createSSLEngine(); // sets up the JDK's TLS tables now, before Robolectric may put Conscrypt first
        return ssl;
    }

    // ---- shared state: JDK types only, so every class loader's copy of this class sees the same ----

    @SuppressWarnings("unchecked")
    private static Map<String, Object> state() {
        return (Map<String, Object>) System.getProperties()
                .computeIfAbsent("stubs.OperatorStub.state", k -> new ConcurrentHashMap<String, Object>());
    }

    @SuppressWarnings("unchecked")
    private static List<String> log() {
        return (List<String>) state().get("log");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> otps() {
        return (Map<String, String>) state().get("otps");
    }

    /** A data file as loaded and changed since (a fresh copy: change it through edit). */
    static JsonObject file(String name) {
        return JsonParser.parseString((String) state().get(name)).getAsJsonObject();
    }

    private static void edit(String name, Consumer<JsonObject> change) {
        Map<String, Object> s = state();
        synchronized (s) {
            JsonObject f = file(name);
            change.accept(f);
            s.put(name, f.toString());
        }
    }

    // ---- small helpers ----

    private static JsonObject reply(boolean status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        if (message != null) o.addProperty("message", message);
        return o;
    }

    private static JsonObject with(JsonObject o, String key, Object value) {
        if (value instanceof JsonElement) o.add(key, (JsonElement) value);
        else o.addProperty(key, (String) value);
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Set<String> strings(JsonObject o, String key) {
        Set<String> out = new HashSet<>();
        if (o.has(key)) o.getAsJsonArray(key).forEach(e -> out.add(e.getAsString()));
        return out;
    }

    private static void removeWhere(JsonArray a, String key, String value) {
        for (int i = a.size() - 1; i >= 0; i--)
            if (value != null && value.equalsIgnoreCase(str(a.get(i).getAsJsonObject(), key))) a.remove(i);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return q;
    }

    private static String hash(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 8; i++) sb.append(String.format("%02x", d[i]));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
