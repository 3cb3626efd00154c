/*
 * Stand-in for the online sync server (the service behind https://api.service.example), which this project
 * cannot reach. It keeps everything in memory and speaks the small protocol src/main/c/online.c speaks:
 *
 *   POST /<op>, "Authorization: Bearer <token>" for every op but login; the body is key=value lines
 *   (upload: the raw bytes of the database copy, with ?base=<revision> or ?force=1). Replies are
 *   key=value lines, but download, which answers the copy's bytes with an X-Revision header.
 *
 *   login    email, password, device (name)  200 token, device, name | 403 | 423 began, ends
 *   logout   -                                200
 *   download have (revision)                 200 bytes | 204 no copy | 304 unchanged
 *   upload   bytes                            200 revision | 409 revision (stale base)
 *   devices  -                                200 device=<id>\t<name>\t<added>\t<last seen> lines, began, ends
 *   rename   name                             200 | 400
 *   signout  device, password                 200 | 403 | 404 | 429
 *   unlock_logins -                           200 (a signed-in device lifts the login lock)
 *   Any op with a token the server ended: 401 reason=logged_out or reason=signed_out.
 *
 * Accounts come as email:password arguments (sign-up happens on the service's website); passwords are kept
 * as PBKDF2 hashes. The copy is the end-to-end encrypted database file, opaque bytes to this server. Five
 * wrong login passwords within 15 minutes lock new logins for 15 minutes; signed-in devices keep working.
 *
 * Alone: java stubs/OnlineSyncServer.java me@example.com:pw [more accounts]   (prints its URL)
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Serves every request from one HttpServer context: handle reads the body, path and bearer token,
 * then, while holding the server's own lock, passes login to login and every other op to authed,
 * which sets the status in a one-element array and returns the reply bytes that handle writes,
 * sending no body when they are empty. Accounts are keyed by lower-cased email, so login matches
 * the email in any case. Devices are found by token through byToken and accountOfToken, which
 * login fills and end empties together, recording the token in ended so that its later calls get
 * 401 with the stored reason. The login lock lives on the account: checking it through locked also
 * clears an expired lock and its wrong-login list, and unlock_logins clears it at once. An upload
 * is accepted only when the whole query string equals base= followed by the current revision, or
 * when force=1 appears anywhere in it; url gives null until start has run.
 */
public final class OnlineSyncServer {
    static final int LOCK_AFTER = 5;
    static final long LOCK_SECONDS = 15 * 60;

    static final class Device {
        String id, name, token;
        Instant added, lastSeen;
        // what this device last uploaded and downloaded: revision and time
        int uploaded, downloaded;
        Instant uploadedAt, downloadedAt;
        int wrongSignOuts;
        Instant lastWrong;
    }

    static final class Account {
        String email;
        byte[] salt, hash;
        byte[] copy;
        int revision;
        final List<Device> devices = new ArrayList<>();
        final List<Instant> wrongLogins = new ArrayList<>();
        Instant lockBegan, lockEnds;
    }

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Device> byToken = new HashMap<>();
    final Map<String, Account> accountOfToken = new HashMap<>();
    // tokens of devices the server ended, with the reason their next call is told
    final Map<String, String> ended = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    HttpServer http;
    String url;
    int nextDevice = 1;

    public OnlineSyncServer(String... emailPasswords) {
        for (String a : emailPasswords) {
            int colon = a.indexOf(':');
            Account acc = new Account();
            acc.email = a.substring(0, colon);
            acc.salt = new byte[16];
            random.nextBytes(acc.salt);
            acc.hash = hash(a.substring(colon + 1), acc.salt);
            accounts.put(acc.email.toLowerCase(), acc);
        }
    }

    /** Listens on a free loopback port; returns the base URL. */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
        url = "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
        return url;
    }

    public String url() {
        return url;
    }

    public void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    static byte[] hash(String password, byte[] salt) {
        try {
            KeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 20000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean passwordOk(Account acc, String password) {
        return MessageDigest.isEqual(acc.hash, hash(password, acc.salt));
    }

    static String iso(Instant t) {
        return t == null ? "" : t.truncatedTo(ChronoUnit.SECONDS).toString();
    }

    static Map<String, String> lines(byte[] body) {
        Map<String, String> m = new HashMap<>();
        for (String line : new String(body, StandardCharsets.UTF_8).split("\n")) {
            int eq = line.indexOf('=');
            if (eq > 0) m.put(line.substring(0, eq), line.substring(eq + 1));
        }
        return m;
    }

    void handle(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String op = ex.getRequestURI().getPath().substring(1);
        String query = ex.getRequestURI().getQuery() == null ? "" : ex.getRequestURI().getQuery();
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : "";
        int[] status = {200};
        byte[] reply;
        synchronized (this) {
            reply = op.equals("login") ? login(lines(body), status) : authed(op, token, body, query, status, ex);
        }
        ex.sendResponseHeaders(status[0], reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply);
        }
    }

    static byte[] text(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    /** Whether the account's login lock holds now; an expired one is dropped. */
    static boolean locked(Account acc, Instant now) {
        if (acc.lockEnds != null && now.isAfter(acc.lockEnds)) {
            acc.lockBegan = acc.lockEnds = null;
            acc.wrongLogins.clear();
        }
        return acc.lockEnds != null;
    }

    static String lockLines(Account acc) {
        return "began=" + iso(acc.lockBegan) + "\nends=" + iso(acc.lockEnds) + "\n";
    }

    byte[] login(Map<String, String> f, int[] status) {
        Account acc = accounts.get(f.getOrDefault("email", "").toLowerCase());
        Instant now = Instant.now();
        if (acc != null && locked(acc, now)) {
            status[0] = 423;
            return text(lockLines(acc));
        }
        if (acc == null || !passwordOk(acc, f.getOrDefault("password", ""))) {
            if (acc != null) {
                acc.wrongLogins.removeIf(t -> t.isBefore(now.minusSeconds(LOCK_SECONDS)));
                acc.wrongLogins.add(now);
                if (acc.wrongLogins.size() >= LOCK_AFTER) {
                    acc.lockBegan = now;
                    acc.lockEnds = now.plusSeconds(LOCK_SECONDS);
                }
            }
            status[0] = 403;
            return text("error=wrong_password\n");
        }
        acc.wrongLogins.clear();
        Device d = new Device();
        d.id = "d" + nextDevice++;
        d.name = f.getOrDefault("device", "");
        d.added = d.lastSeen = now;
        byte[] t = new byte[24];
        random.nextBytes(t);
        d.token = java.util.HexFormat.of().formatHex(t);
        acc.devices.add(d);
        byToken.put(d.token, d);
        accountOfToken.put(d.token, acc);
        return text("token=" + d.token + "\ndevice=" + d.id + "\nname=" + d.name + "\n");
    }

    void end(Account acc, Device d, String reason) {
        acc.devices.remove(d);
        byToken.remove(d.token);
        accountOfToken.remove(d.token);
        ended.put(d.token, reason);
    }

    byte[] authed(String op, String token, byte[] body, String query, int[] status, HttpExchange ex) {
        Device d = byToken.get(token);
        Account acc = accountOfToken.get(token);
        if (d == null) {
            status[0] = 401;
            return text("reason=" + ended.getOrDefault(token, "logged_out") + "\n");
        }
        Instant now = Instant.now();
        d.lastSeen = now;
        Map<String, String> f = op.equals("upload") ? Map.of() : lines(body);
        switch (op) {
            case "logout":
                end(acc, d, "logged_out");
                return text("");
            case "download": {
                if (acc.copy == null) {
                    status[0] = 204;
                    return new byte[0];
                }
                ex.getResponseHeaders().add("X-Revision", Integer.toString(acc.revision));
                if (f.getOrDefault("have", "").equals(Integer.toString(acc.revision))) {
                    status[0] = 304;
                    return new byte[0];
                }
                d.downloaded = acc.revision;
                d.downloadedAt = now;
                return acc.copy;
            }
            case "upload": {
                boolean force = query.contains("force=1");
                if (!force && !query.equals("base=" + acc.revision)) {
                    status[0] = 409;
                    return text("revision=" + acc.revision + "\n");
                }
                acc.copy = body;
                acc.revision++;
                d.uploaded = acc.revision;
                d.uploadedAt = now;
                return text("revision=" + acc.revision + "\n");
            }
            case "devices": {
                StringBuilder sb = new StringBuilder();
                for (Device o : acc.devices) {
                    sb.append("device=").append(o.id).append('\t').append(o.name).append('\t').append(iso(o.added))
                        .append('\t').append(iso(o.lastSeen)).append('\n');
                }
                if (locked(acc, now)) sb.append(lockLines(acc));
                return text(sb.toString());
            }
            case "rename": {
                String name = f.getOrDefault("name", "").trim();
                if (name.isEmpty()) {
                    status[0] = 400;
                    return text("error=empty_name\n");
                }
                d.name = name;
                return text("name=" + name + "\n");
            }
            case "signout": {
                if (d.wrongSignOuts >= 3 && d.lastWrong.isAfter(now.minusSeconds(60))) {
                    status[0] = 429;
                    return text("error=too_many\n");
                }
                if (!passwordOk(acc, f.getOrDefault("password", ""))) {
                    d.wrongSignOuts++;
                    d.lastWrong = now;
                    if (d.wrongSignOuts >= LOCK_AFTER) {
                        end(acc, d, "signed_out");
                        status[0] = 401;
                        return text("reason=signed_out\n");
                    }
                    status[0] = 403;
                    return text("error=wrong_password\n");
                }
                d.wrongSignOuts = 0;
                for (Device o : acc.devices) {
                    if (o.id.equals(f.get("device"))) {
                        end(acc, o, "logged_out");
                        return text("");
                    }
                }
                status[0] = 404;
                return text("error=not_a_device\n");
            }
            case "unlock_logins":
                acc.lockBegan = acc.lockEnds = null;
                acc.wrongLogins.clear();
                return text("");
            default:
                status[0] = 404;
                return text("error=unknown\n");
        }
    }

    public static void main(String[] args) throws Exception {
        OnlineSyncServer server = new OnlineSyncServer(args);
        System.out.println(server.start());
        Thread.currentThread().join();
    }
}
